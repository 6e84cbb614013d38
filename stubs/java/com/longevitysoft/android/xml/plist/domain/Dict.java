/*
 * Stand-in for android-plist-parser (com.longevitysoft.android.xml.plist, not served by any
 * registry): the members that the app calls. The parsing itself is done by dd-plist.
 * A plist <dict>. A key that is missing gives null.
 */
package com.longevitysoft.android.xml.plist.domain;

import java.util.LinkedHashMap;
import java.util.Map;

public class Dict implements PListObject {
    private final Map<java.lang.String, PListObject> configMap =
            new LinkedHashMap<java.lang.String, PListObject>();

    public Map<java.lang.String, PListObject> getConfigMap() {
        return configMap;
    }

    public String getConfiguration(java.lang.String key) {
        return (String) configMap.get(key);
    }

    public Integer getConfigurationInteger(java.lang.String key) {
        return (Integer) configMap.get(key);
    }

    public Array getConfigurationArray(java.lang.String key) {
        return (Array) configMap.get(key);
    }
}
