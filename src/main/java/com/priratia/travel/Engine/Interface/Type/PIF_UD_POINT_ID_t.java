/*
 * Maps a native point identifier through JNA as an inline array of two 32-bit ints, eight bytes in
 * all.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 点唯一ID int[2] - PIF_UD_POINT_ID_t.java
 */
public class PIF_UD_POINT_ID_t extends Structure {
    public int[] aulValue = new int[2];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "aulValue"
        });
    }
}
