/*
 * Maps a native struct of two 32-bit ints, longitude then latitude, through JNA; other structures
 * here embed it by value.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 经纬度 - GeoLocation_t.java
 */
public class GeoLocation_t extends Structure {
    public int Longitude;
    public int Latitude;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "Longitude", "Latitude"
        });
    }
}
