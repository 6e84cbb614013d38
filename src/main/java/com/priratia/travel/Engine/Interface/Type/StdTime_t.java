/*
 * JNA structure for a native date and time record: a two-byte year followed by six one-byte
 * fields, laid out in the order getFieldOrder returns.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 时间 - StdTime_t.java
 */
public class StdTime_t extends Structure {
    public short Year;
    public byte Month;
    public byte Day;
    public byte DayOfTheWeek;
    public byte Hour;
    public byte Minute;
    public byte Second;

    /**
     * JNA lays out native memory from this list, not from the declaration order, so it must name
     * every public field in native order.
     */
    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "Year", "Month", "Day", "DayOfTheWeek", "Hour", "Minute", "Second"
        });
    }
}
