/*
 * Pairs an int count with a fixed 16-element int array stored inline; JNA sizes the struct from
 * that length, so 16 must match the native array.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 绕路距离列表 - PIF_CircuityDistList_t.java
 */
public class PIF_CircuityDistList_t extends Structure {
    public int ulVaildCount;
    public int[] aulDist = new int[16];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "ulVaildCount", "aulDist"
        });
    }
}
