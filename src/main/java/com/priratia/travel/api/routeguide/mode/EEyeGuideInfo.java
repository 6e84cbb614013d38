/*
 * Guide status, the record being guided to, and the distance in metres to it.
 */
package com.priratia.travel.api.routeguide.mode;

/**
 * 电子眼引导信息类
 */
public class EEyeGuideInfo {
    public int enGuideStatus; // 【引导状态】
    public EEyeRecor stRecord; // 【电子眼信息】
    public int ulUFOToEEyeDist; // 【车到电子眼的距离】m

    public void setEnGuideStatus(int enGuideStatus) {
        this.enGuideStatus = enGuideStatus;
    }

    public void setStRecord(EEyeRecor stRecord) {
        this.stRecord = stRecord;
    }

    public void setUlUFOToEEyeDist(int ulUFOToEEyeDist) {
        this.ulUFOToEEyeDist = ulUFOToEEyeDist;
    }
}
