/*
 * Holds the inputs of a category-tag search, a tag name and an area code, behind plain accessors;
 * strName is null and the code 0 until set.
 */
package com.priratia.travel.api.search.model;

/**
 * 分类标签搜索参数
 */
public class CMenuSrhTagParm {
    String strName; //标签名称
    long lAddressCode; //行政区划编码

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public long getlAddressCode() {
        return lAddressCode;
    }

    public void setlAddressCode(long lAddressCode) {
        this.lAddressCode = lAddressCode;
    }
}
