/*
 * Holds one arrival record for a route: whether it is valid, which destination index was reached,
 * its attribute kind, positions for the arrival point and the route end, a name, and a give-up
 * flag. Fields are public and also exposed through plain getters and setters, so callers may use
 * either path.
 */
package com.priratia.travel.api.routeguide.mode;

import com.priratia.travel.api.model.GeoLocation;

public class ArrivalRecord {
    /** 是否有效*/
    public boolean bValid;
    /** 到达的目的地号 第一个目的地号是0*/
    public int ulDestNo;
    /** 附加属性0x00 - 目的地 0x01 - 途经点 */
    public int ulAppendAtti;
    /** 到达的目的地经纬度 */
    public GeoLocation stLocation;
    /** 线路的终点 */
    public GeoLocation stRouteEnd;
    /** 地点名称（地点名？或是指客户端拼接的名称）*/
    public String acName;
    /** 是否是放弃的目的地 */
    public boolean  bIsGiveUpDest;

    public boolean isbValid() {
        return bValid;
    }

    public void setbValid(boolean bValid) {
        this.bValid = bValid;
    }

    public int getUlDestNo() {
        return ulDestNo;
    }

    public void setUlDestNo(int ulDestNo) {
        this.ulDestNo = ulDestNo;
    }

    public int getUlAppendAtti() {
        return ulAppendAtti;
    }

    public void setUlAppendAtti(int ulAppendAtti) {
        this.ulAppendAtti = ulAppendAtti;
    }

    public GeoLocation getStLocation() {
        return stLocation;
    }

    public void setStLocation(GeoLocation stLocation) {
        this.stLocation = stLocation;
    }

    public GeoLocation getStRouteEnd() {
        return stRouteEnd;
    }

    public void setStRouteEnd(GeoLocation stRouteEnd) {
        this.stRouteEnd = stRouteEnd;
    }

    public String getAcName() {
        return acName;
    }

    /**
     * Trims surrounding whitespace before storing. A null argument throws NullPointerException,
     * and writing the public field directly skips the trim.
     */
    public void setAcName(String acName) {
        this.acName = acName.trim();
    }

    public boolean isbIsGiveUpDest() {
        return bIsGiveUpDest;
    }

    public void setbIsGiveUpDest(boolean bIsGiveUpDest) {
        this.bIsGiveUpDest = bIsGiveUpDest;
    }
}
