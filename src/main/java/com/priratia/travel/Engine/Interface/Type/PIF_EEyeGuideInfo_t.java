/*
 * Maps a native struct through JNA that pairs a guide status code and a distance with one
 * PIF_EEyeRecord_t, embedded inline rather than by pointer.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 电子眼诱导引导信息 - PIF_EEyeGuideInfo_t.java
 */
public class PIF_EEyeGuideInfo_t extends Structure {
    public int enGuideStatus;
    public PIF_EEyeRecord_t stRecord;
    public int ulUFOToEEyeDist;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "enGuideStatus", "stRecord", "ulUFOToEEyeDist"
        });
    }
}
