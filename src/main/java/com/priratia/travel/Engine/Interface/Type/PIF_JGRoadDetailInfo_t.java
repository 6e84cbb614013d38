/*
 * Same buffer-then-int layout as PIF_JGRoadBasicInfo_t: stRoadName is a raw 128-byte array, not a
 * nested structure.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 旅游导航道路详细统计信息 - PIF_JGRoadDetailInfo_t.java
 */
public class PIF_JGRoadDetailInfo_t extends Structure {
    public byte[] stRoadName = new byte[128];
    public int ulLen;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "stRoadName", "ulLen"
        });
    }
}
