/*
 * Four ints followed by an inline eight-int array, all four-byte aligned, so the native struct
 * takes 48 bytes with no padding.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 路线信息 - PIF_RouteInfo_t.java
 */
public class PIF_RouteInfo_t extends Structure {
    public int ulDistance;
    public int ulTime;
    public int ulCalcDetail;
    public int ulECO;
    public int[] astRoadUnitDis = new int[8];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "ulDistance", "ulTime", "ulCalcDetail", "ulECO", "astRoadUnitDis"
        });
    }
}
