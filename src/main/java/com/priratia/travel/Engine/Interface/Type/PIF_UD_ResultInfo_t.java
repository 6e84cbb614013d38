/*
 * Maps a native result summary through JNA as two 32-bit ints: a result code enResult and a count
 * iCount.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 结果（集） - PIF_UD_ResultInfo_t.java
 */
public class PIF_UD_ResultInfo_t extends Structure {
    public int enResult;
    public int iCount;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "enResult", "iCount"
        });
    }
}
