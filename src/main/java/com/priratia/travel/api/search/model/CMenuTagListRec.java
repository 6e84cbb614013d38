/*
 * Names a tag and lists its class codes alongside a separate count. The name setter trims its
 * argument and throws on null.
 */
package com.priratia.travel.api.search.model;

public class CMenuTagListRec {
    /*
    *标签名称
     */
    private String strName;
    /*
    *点类别码
     */
    private long[]  usClassCode;
    private short   usClassCnt;

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName.trim();
    }

    /**
     * The array is stored and returned by reference, and its length is never checked against
     * usClassCnt.
     */
    public long[] getUsClassCode() {
        return usClassCode;
    }

    public void setUsClassCode(long[] usClassCode) {
        this.usClassCode = usClassCode;
    }

    public short getUsClassCnt() {
        return usClassCnt;
    }

    public void setUsClassCnt(short usClassCnt) {
        this.usClassCnt = usClassCnt;
    }
	
}
