/*
 * Four consecutive int fields with no arrays or nested structures, so the native layout is 16
 * bytes in declared order.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 行驶统计信息 - PIF_RunStatisticInfo_t.java
 */
public class PIF_RunStatisticInfo_t extends Structure {
    public int ulPartingTime;
    public int ulCurSpeed;
    public int ulAveSpeed;
    public int ulTopSpeed;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "ulPartingTime", "ulCurSpeed", "ulAveSpeed", "ulTopSpeed"
        });
    }
}
