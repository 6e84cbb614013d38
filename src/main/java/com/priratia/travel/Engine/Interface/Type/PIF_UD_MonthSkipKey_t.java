/*
 * Maps a native date key through JNA: a 16-bit year followed by one-byte month and day, four bytes
 * in all.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 查询指定月份存在点的CALLBACK函数数据结构 - PIF_UD_MonthSkipKey_t.java
 */
public class PIF_UD_MonthSkipKey_t extends Structure {
    public short sYear;
    public byte cMonth;
    public byte cDay;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "sYear", "cMonth", "cDay"
        });
    }
}
