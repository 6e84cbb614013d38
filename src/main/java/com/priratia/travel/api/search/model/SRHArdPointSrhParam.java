/*
 * Collects the inputs for a search around a point: a position, a class code, brand codes with
 * their count, a distance in meters and a region code, each with a plain getter and setter.
 */
package com.priratia.travel.api.search.model;

import com.priratia.travel.api.model.GeoLocation;

public class SRHArdPointSrhParam {

	GeoLocation	stLocation; 		                //经纬度
    /**
     * Held as a long, unlike the short used by the map-area parameters, so wider codes pass
     * through unchanged.
     */
    long	    usClassCode;		                //点类别码
    int        uiBrandCnt;                         //品牌个数
    long     usBrandCode[];                         //品牌码 16进制表示，取值范围 0x0000-0xFFFF
    long    ulDistance;		                        //距离 -[单位M]
    long    ulAddrcode;                             //目标地点行政区划码

    public GeoLocation getStLocation() {
        return stLocation;
    }

    public void setStLocation(GeoLocation stLocation) {
        this.stLocation = stLocation;
    }

    public long getUsClassCode() {
        return usClassCode;
    }

    public void setUsClassCode(long usClassCode) {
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
        // Keeps the caller's array. uiBrandCnt must be set on its own to match, since nothing here
        // derives it from the array length.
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
