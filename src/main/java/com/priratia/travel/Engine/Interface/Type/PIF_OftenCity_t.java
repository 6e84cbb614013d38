/*
 * Three pairs of an int code and a GeoLocation_t, interleaved code then location; getFieldOrder
 * must keep that alternating order to match the native struct.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 常用城市 - PIF_OftenCity_t.java
 */
public class PIF_OftenCity_t extends Structure {
    public int iFirstCityCode;
    public GeoLocation_t slFirstCity;
    public int iSecondCityCode;
    public GeoLocation_t slSecondCity;
    /**
     * The name string in getFieldOrder must match this field's spelling exactly, or JNA fails to
     * map the structure.
     */
    public int iThreedCityCode;
    public GeoLocation_t slThirdCity;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "iFirstCityCode", "slFirstCity", "iSecondCityCode", "slSecondCity",
                "iThreedCityCode", "slThirdCity"
        });
    }
}
