/*
 * Name of a road kind unit and its length in metres, with getters and setters.
 */
package com.priratia.travel.api.routeguide.mode;

/**
 * 道路种别的统计信息类
 */
public class JGRoadBasicInfo {
    public String acRoadKindUnitName; // 【道路种别名称】
    public int ulLen; // 【长度】m

    public String getAcRoadKindUnitName() {
        return acRoadKindUnitName;
    }

    public void setAcRoadKindUnitName(String acRoadKindUnitName) {
        this.acRoadKindUnitName = acRoadKindUnitName;
    }

    public int getUlLen() {
        return ulLen;
    }

    public void setUlLen(int ulLen) {
        this.ulLen = ulLen;
    }
}
