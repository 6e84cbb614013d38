/*
 * Driving time in seconds and the current, average and top speeds.
 */
package com.priratia.travel.api.routeguide.mode;

/**
 * 行驶统计信息类
 */
public class RunStatisticInfo {
    public int ulPartingTime; // 【行驶时间】s
    public int ulCurSpeed; // 【当前速度】
    public int ulAveSpeed; // 【平均速度】
    public int ulTopSpeed; // 【最高速度】

    public void setUlPartingTime(int ulPartingTime) {
        this.ulPartingTime = ulPartingTime;
    }

    public void setUlCurSpeed(int ulCurSpeed) {
        this.ulCurSpeed = ulCurSpeed;
    }

    public void setUlAveSpeed(int ulAveSpeed) {
        this.ulAveSpeed = ulAveSpeed;
    }

    public void setUlTopSpeed(int ulTopSpeed) {
        this.ulTopSpeed = ulTopSpeed;
    }
}
