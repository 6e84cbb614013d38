/*
 * Maps a native destination-edit point record through JNA. It combines flag bytes, two embedded
 * GeoLocation_t positions, fixed-size name, address, phone, fax and postcode buffers, and
 * condition codes. The names listed in getFieldOrder fix the native layout, so that list must
 * follow the C struct's member order.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 道点出发终点类型 - PIF_DestEditPoint_t.java
 */
public class PIF_DestEditPoint_t extends Structure {
    public byte bIsValid;
    /**
     * Under JNA's default alignment on common platforms, padding follows the preceding byte so
     * this int starts on a 4-byte boundary.
     */
    public int ulDestNo;
    public byte bIsUsable;
    public byte bIsArrival;
    public byte bIsTemp;
    public int ulAppendAtti;
    public GeoLocation_t stAbsLocation;
    public GeoLocation_t stGuideLocation;
    public byte[] acName = new byte[256];
    public byte[] acAddrName = new byte[256];
    public byte[] cTelNo  = new byte[80];
    public byte[] cFaxesNo = new byte[40];
    public byte[] cPostCode = new byte[8];
    public short usCalcAppendCondtion;
    public int lAddrCode;
    public int enCalcCondition;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "bIsValid", "ulDestNo", "bIsUsable", "bIsArrival", "bIsTemp",
                "ulAppendAtti", "stAbsLocation", "stGuideLocation", "acName", "acAddrName",
                "cTelNo", "cFaxesNo", "cPostCode", "usCalcAppendCondtion", "lAddrCode", "enCalcCondition"
        });
    }
}
