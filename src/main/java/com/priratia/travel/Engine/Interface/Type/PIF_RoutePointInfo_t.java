/*
 * Embeds two PIF_SegmentPointInfo_t records by value, start then end; PIF_SegmentInfo_t reuses the
 * same pair after a leading int.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 路线起止点信息 - PIF_RoutePointInfo_t.java
 */
public class PIF_RoutePointInfo_t extends Structure {
    public PIF_SegmentPointInfo_t stStartSegPoint;
    public PIF_SegmentPointInfo_t stEndSegPoint;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "stStartSegPoint", "stEndSegPoint"
        });
    }
}
