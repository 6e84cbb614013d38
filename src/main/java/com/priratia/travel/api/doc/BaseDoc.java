/*
 * In-memory key-value store shared through one lazily created instance; string and object values
 * share the same map, so a key written by either put is visible to both gets.
 */
package com.priratia.travel.api.doc;

import java.util.HashMap;

/**
 * 界面之间传递数据：按名称保存在内存中，读取后仍然保留
 */
public class BaseDoc {

    private static BaseDoc baseDoc;

    /**
     * One map for every value type; a later put under the same key replaces the earlier value.
     */
    private HashMap<String, Object> data = new HashMap<String, Object>();

    public static BaseDoc getInstance() {
        if (baseDoc == null) {
            baseDoc = new BaseDoc();
        }
        return baseDoc;
    }

    public void putString(String key, String value) {
        data.put(key, value);
    }

    public String getString(String key) {
        // Returns null when the key is absent and throws ClassCastException when the stored value
        // is not a String.
        return (String) data.get(key);
    }

    public void putObject(String key, Object value) {
        data.put(key, value);
    }

    public Object getObject(String key) {
        return data.get(key);
    }
}
