/*
 * Maps a native mark record through JNA: a sound type code, an embedded GeoLocation_t position, a
 * distance and a 256-byte inline name buffer.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 标记信息 - PIF_MarkInfo_t.java
 */
public class PIF_MarkInfo_t extends Structure {
    public int enSoundType;
    public GeoLocation_t stPostion;
    public int ulDistance;
    public byte[] acName = new byte[256];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "enSoundType", "stPostion", "ulDistance", "acName"
        });
    }
}
