/*
 * Wraps one int sort-type value in a structure so that it can be passed to native calls by
 * pointer.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 排序参数 - PIF_UD_SortParam_t.java
 */
public class PIF_UD_SortParam_t extends Structure {
    public int enSortType;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "enSortType"
        });
    }
}
