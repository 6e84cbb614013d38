/*
 * Holds the name of the road being left.
 */
package com.priratia.travel.api.routeguide.mode;

/**
 * 道路名称变化信息类
 */
public class RNCInfo {
    public String acOutRoadName; // 【出道路名称】

    public void setAcOutRoadName(String acOutRoadName) {
        this.acOutRoadName = acOutRoadName;
    }
}
