/*
 * An int followed by two embedded PIF_SegmentPointInfo_t records, start then end, each carrying
 * its own location and 256-byte name buffer.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 分路段信息 - PIF_SegmentInfo_t.java
 */
public class PIF_SegmentInfo_t extends Structure {
    public int enRoadKind;
    public PIF_SegmentPointInfo_t stStartSegPoint;
    public PIF_SegmentPointInfo_t stEndSegPoint;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "enRoadKind", "stStartSegPoint", "stEndSegPoint"
        });
    }
}
