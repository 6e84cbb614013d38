/*
 * Maps a native record of position, 16-bit angle, type code and 8-bit speed through JNA.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 电子眼记录 - PIF_EEyeRecord_t.java
 */
public class PIF_EEyeRecord_t extends Structure {
    public GeoLocation_t stPosition;
    public short usAngle;
    public int enType;
    /**
     * Java bytes are signed, so speeds above 127 read as negative unless masked with 0xFF.
     */
    public byte ucSpeed;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "stPosition", "usAngle", "enType", "ucSpeed"
        });
    }
}
