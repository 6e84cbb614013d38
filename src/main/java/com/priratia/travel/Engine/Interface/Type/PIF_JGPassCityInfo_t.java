/*
 * Native record with two shorts, two int distances and an embedded PIF_AreaName_t whose 96 bytes
 * of name buffers follow inline, in getFieldOrder order.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 旅游导航途经市信息 - PIF_JGPassCityInfo_t.java
 */
public class PIF_JGPassCityInfo_t extends Structure {
    public short usAbsPos;
    public short usDiffPos;
    public int ulToPreCityDis;
    public int ulToUFODis;
    public PIF_AreaName_t stAreaname;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "usAbsPos", "usDiffPos", "ulToPreCityDis", "ulToUFODis", "stAreaname"
        });
    }
}
