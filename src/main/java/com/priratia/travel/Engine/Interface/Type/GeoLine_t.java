/*
 * Native-mapped pair of GeoLocation_t values, LocationA then LocationB, which JNA lays out in the
 * order getFieldOrder lists them.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 经纬度线段 - GeoLine_t.java
 */
public class GeoLine_t extends Structure {
    public GeoLocation_t LocationA;
    public GeoLocation_t LocationB;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "LocationA", "LocationB"
        });
    }
}
