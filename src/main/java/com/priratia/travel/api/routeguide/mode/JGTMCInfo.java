/*
 * Groups a TMC status byte, a link ID and a position for one point, with a plain getter and setter
 * for each public field.
 */
package com.priratia.travel.api.routeguide.mode;

import com.priratia.travel.api.model.GeoLocation;

public class JGTMCInfo {

    public byte                ucTMCStatus;//0 非TMC模式 ，1 TMC模式
    public int                  ulLinkID;
    public GeoLocation          stPos;// 经纬度

    public byte getUcTMCStatus() {
        return ucTMCStatus;
    }

    public void setUcTMCStatus(byte ucTMCStatus) {
        this.ucTMCStatus = ucTMCStatus;
    }

    public int getUlLinkID() {
        return ulLinkID;
    }

    public void setUlLinkID(int ulLinkID) {
        this.ulLinkID = ulLinkID;
    }

    public GeoLocation getStPos() {
        return stPos;
    }

    /**
     * Stores the caller's reference, not a copy.
     */
    public void setStPos(GeoLocation stPos) {
        this.stPos = stPos;
    }
}
