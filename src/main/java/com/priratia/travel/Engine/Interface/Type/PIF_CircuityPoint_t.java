/*
 * Wraps a single embedded GeoLocation_t so that it can serve as the element type of the inline
 * array in PIF_CircuityPointList_t.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 绕路点 - PIF_CircuityPoint_t.java
 */
public class PIF_CircuityPoint_t extends Structure {
    public GeoLocation_t stLocation;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "stLocation"
        });
    }
}
