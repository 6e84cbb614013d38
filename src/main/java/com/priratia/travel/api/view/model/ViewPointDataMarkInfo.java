/*
 * Holds user-point or POI-point details. Both fields start null, and nothing here keeps them
 * exclusive, so a reader checks which one is set.
 */
package com.priratia.travel.api.view.model;

/**
 * 点数据的详细信息（用户点或POI点）
 */
public class ViewPointDataMarkInfo {
    public ViewUserMarkInfo stUserMarkInfo; ///< 用户点信息
    public ViewPOIMarkInfo stPOIMarkInfo; ///< POI点信息

    public void setStUserMarkInfo(ViewUserMarkInfo stUserMarkInfo) {
        this.stUserMarkInfo = stUserMarkInfo;
    }

    public ViewPOIMarkInfo getStPOIMarkInfo() {
        return stPOIMarkInfo;
    }

    public void setStPOIMarkInfo(ViewPOIMarkInfo stPOIMarkInfo) {
        this.stPOIMarkInfo = stPOIMarkInfo;
    }
}
