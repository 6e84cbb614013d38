/*
 * A 128-byte inline name buffer followed by an int length; since 128 is a multiple of four, ulLen
 * needs no padding.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 旅游导航道路基本统计信息 - PIF_JGRoadBasicInfo_t.java
 */
public class PIF_JGRoadBasicInfo_t extends Structure {
    public byte[] acRoadKindUnitName = new byte[128];
    public int ulLen;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "acRoadKindUnitName", "ulLen"
        });
    }
}
