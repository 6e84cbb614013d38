/*
 * Contains only an embedded GeoLocation_t, so its native layout and size equal those of that
 * location record.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * UFO信息 - PIF_UFOInfo_t.java
 */
public class PIF_UFOInfo_t extends Structure {
    public GeoLocation_t stAbsPos;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "stAbsPos"
        });
    }
}
