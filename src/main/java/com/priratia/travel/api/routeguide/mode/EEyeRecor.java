/*
 * Carries a type code, a position, an angle and a speed as public fields, with accessors for all
 * but the type code.
 */
package com.priratia.travel.api.routeguide.mode;

import com.priratia.travel.api.model.GeoLocation;

public class EEyeRecor {

    public int     enType;//E_Eye_Type
    public GeoLocation stPosition;//GeoLocation
    public short   usAngle;
    /**
     * Java byte is signed, so this holds -128 to 127.
     */
    public byte    ucSpeed;

    public GeoLocation getStPosition() {
        return stPosition;
    }

    public void setStPosition(GeoLocation stPosition) {
        this.stPosition = stPosition;
    }

    public short getUsAngle() {
        return usAngle;
    }

    public void setUsAngle(short usAngle) {
        this.usAngle = usAngle;
    }

    public byte getUcSpeed() {
        return ucSpeed;
    }

    public void setUcSpeed(byte ucSpeed) {
        this.ucSpeed = ucSpeed;
    }
}
