/*
 * A road name with its length in metres.
 */
package com.priratia.travel.api.routeguide.mode;

/**
 * 道路的详细统计信息类
 */
public class JGRoadDetailInfo {
    public String stRoadName; // 【道路名称】
    public int ulLen; // 【长度】m

    public void setStRoadName(String stRoadName) {
        this.stRoadName = stRoadName;
    }

    public void setUlLen(int ulLen) {
        this.ulLen = ulLen;
    }
}
