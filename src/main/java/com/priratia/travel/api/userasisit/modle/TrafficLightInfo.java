/*
 * Holds one traffic light reading as plain Java values. UserAsisit.PIF_GetTrafficLightInfo fills
 * it by copying the countdown, guide status and light status from the native structure, and it
 * wraps the native position in a new GeoLocation.
 */
package com.priratia.travel.api.userasisit.modle;

import com.priratia.travel.api.model.GeoLocation;

public class TrafficLightInfo {

    /**
     * 倒计时
     */
    public byte ucCountDown;

    /**
     * 引导状态
     */
    public int  enGuideStatus;

    /**
     * 交通灯状态
     */
    public int enTrafficLightStatus;

    /**
     * 在实际地图中的位置情报
     */
    public GeoLocation stPostion;

    /**
     * ucCountDown is a signed Java byte, so any stored value above 127 reads back negative; mask
     * it with 0xFF to read it as 0 to 255.
     */
    public byte getUcCountDown() {
        return ucCountDown;
    }

    public void setUcCountDown(byte ucCountDown) {
        this.ucCountDown = ucCountDown;
    }

    public int getEnGuideStatus() {
        return enGuideStatus;
    }

    public void setEnGuideStatus(int enGuideStatus) {
        this.enGuideStatus = enGuideStatus;
    }

    public int getEnTrafficLightStatus() {
        return enTrafficLightStatus;
    }

    public void setEnTrafficLightStatus(int enTrafficLightStatus) {
        this.enTrafficLightStatus = enTrafficLightStatus;
    }

    public GeoLocation getStPostion() {
        return stPostion;
    }

    public void setStPostion(GeoLocation stPostion) {
        this.stPostion = stPostion;
    }
}
