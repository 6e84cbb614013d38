/*
 * Holds the service area facility type as an int.
 */
package com.priratia.travel.api.routeguide.mode;

/**
 * 服务区信息类
 */
public class SAInfo {
    public int ulBuildType; // 【服务区设施类型】

    public void setUlBuildType(int ulBuildType) {
        this.ulBuildType = ulBuildType;
    }
}
