/*
 * Statistics for a city passed on the route: two angles, two distances in metres, and the city's
 * name.
 */
package com.priratia.travel.api.routeguide.mode;

/**
 * 经过城市的统计信息类
 */
public class JGPassCityInfo {
    /**
     * Bearings are shorts; distances are in metres.
     */
    public short usAbsPos; // 【绝对方位角】
    public short usDiffPos; // 【相对位置角】
    public int ulToPreCityDis; // 【到上一个城市的距离】m
    public int ulToUFODis; // 【到车位置的距离】m
    public AreaName stAreaname; // 【城市名称】

    public void setUsAbsPos(short usAbsPos) {
        this.usAbsPos = usAbsPos;
    }

    public void setUsDiffPos(short usDiffPos) {
        this.usDiffPos = usDiffPos;
    }

    public void setUlToPreCityDis(int ulToPreCityDis) {
        this.ulToPreCityDis = ulToPreCityDis;
    }

    public void setUlToUFODis(int ulToUFODis) {
        this.ulToUFODis = ulToUFODis;
    }

    public void setStAreaname(AreaName stAreaname) {
        this.stAreaname = stAreaname;
    }
}
