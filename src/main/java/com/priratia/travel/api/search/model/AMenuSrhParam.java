/*
 * Holds the inputs of an administrative-area menu search as plain fields with accessors.
 */
package com.priratia.travel.api.search.model;

/**
 * 行政区划菜单搜索参数
 */
public class AMenuSrhParam {
    /**
     * Has no setter, so it stays false unless code in this package assigns the package-private
     * field.
     */
    boolean bRecursive; //是否需要递归查找
    int level; //目标菜单的级别
    long lAddressCode; //行政区划编码

    public boolean isbRecursive() {
        return bRecursive;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getlAddressCode() {
        return lAddressCode;
    }

    public void setlAddressCode(long lAddressCode) {
        this.lAddressCode = lAddressCode;
    }
}
