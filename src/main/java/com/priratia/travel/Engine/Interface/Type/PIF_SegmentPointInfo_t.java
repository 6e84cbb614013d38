/*
 * Two ints, an embedded GeoLocation_t and a 256-byte inline name buffer; this record serves as
 * start and end point in the segment and route-point structures.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 分路段端点信息 - PIF_SegmentPointInfo_t.java
 */
public class PIF_SegmentPointInfo_t extends Structure {
    public int enType;
    public int ulDestNo;
    public GeoLocation_t stLocation;
    public byte[] acName = new byte[256];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "enType", "ulDestNo", "stLocation", "acName"
        });
    }
}
