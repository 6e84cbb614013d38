/*
 * Collects the inputs for an area search on the map: a center position, a class code, brand codes
 * with their count, half the side length of the area, and a region code.
 */
package com.priratia.travel.api.search.model;

import com.priratia.travel.api.model.GeoLocation;

public class SRHArdMapSrhParam {
    GeoLocation stLocation;         //经纬度
    /**
     * Held as a short here, while the point search keeps its class code as a long, so values are
     * limited to -32768 to 32767.
     */
    short       usClassCode;        //点类别码
    int     uiBrandCnt;         //品牌个数
    /**
     * Brand codes up to 0xFFFF fit in a long. uiBrandCnt is set separately, and no method checks
     * it against the array length.
     */
    long     usBrandCode[];         //品牌码 16进制表示，取值范围 0x0000-0xFFFF
    long    ulDistance;         //范围边长的一半，[单位M]
    long    ulAddrcode;         //目标地点行政区划码

    public GeoLocation getStLocation() {
        return stLocation;
    }

    public void setStLocation(GeoLocation stLocation) {
        this.stLocation = stLocation;
    }

    public short getUsClassCode() {
        return usClassCode;
    }

    public void setUsClassCode(short usClassCode) {
        this.usClassCode = usClassCode;
    }

    public int getUiBrandCnt() {
        return uiBrandCnt;
    }

    public void setUiBrandCnt(int uiBrandCnt) {
        this.uiBrandCnt = uiBrandCnt;
    }

    public long[] getUsBrandCode() {
        return usBrandCode;
    }

    public void setUsBrandCode(long[] usBrandCode) {
        this.usBrandCode = usBrandCode;
    }

    public long getUlDistance() {
        return ulDistance;
    }

    public void setUlDistance(long ulDistance) {
        this.ulDistance = ulDistance;
    }

    public long getUlAddrcode() {
        return ulAddrcode;
    }

    public void setUlAddrcode(long ulAddrcode) {
        this.ulAddrcode = ulAddrcode;
    }
}
