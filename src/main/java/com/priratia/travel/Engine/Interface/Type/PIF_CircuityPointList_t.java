/*
 * Same count-plus-array shape as PIF_CircuityDistList_t, but its 16 inline elements are
 * PIF_CircuityPoint_t structures, each wrapping one GeoLocation_t.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 绕路点列表 - PIF_CircuityPointList_t.java
 */
public class PIF_CircuityPointList_t extends Structure {
    public int ulVaildCount;
    public PIF_CircuityPoint_t[] astPointList = new PIF_CircuityPoint_t[16];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "ulVaildCount", "astPointList"
        });
    }
}
