/*
 * Native arrival record mapped by JNA: int fields, two embedded GeoLocation_t positions, a
 * 256-byte inline name buffer and a trailing int, in exactly the getFieldOrder sequence.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 到达记录 - PIF_ArrivalRecord_t.java
 */
public class PIF_ArrivalRecord_t extends Structure {
    /**
     * Declared as int rather than byte, so this flag takes four bytes in the native layout.
     */
    public int bValid;
    public int ulDestNo;
    public int ulAppendAtti;
    public GeoLocation_t stLocation;
    public GeoLocation_t stRouteEnd;
    public byte[] acName = new byte[256];
    public int bIsGiveUpDest;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "bValid", "ulDestNo", "ulAppendAtti", "stLocation", "stRouteEnd", "acName", "bIsGiveUpDest"
        });
    }
}
