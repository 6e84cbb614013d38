/*
 * Maps a native month-list record through JNA: an int time key, an embedded PIF_UD_MonthSkipKey_t
 * date, then two ints, uiCnt and uiIdx.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 月份列表 - PIF_UD_MonthSkipRec_t.java
 */
public class PIF_UD_MonthSkipRec_t extends Structure {
    public int stTimeKey;
    public PIF_UD_MonthSkipKey_t stMonthKey;
    public int uiCnt;
    public int uiIdx;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "stTimeKey", "stMonthKey", "uiCnt", "uiIdx"
        });
    }
}
