/*
 * JNA mapping of one route point: flag bytes, ints, two embedded GeoLocation_t positions,
 * fixed-size name, address, phone, fax and postal-code buffers, then a short and an int.
 * getFieldOrder must list them in the native declaration order.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 路线点信息 - PIF_CoursePoint_t.java
 */
public class PIF_CoursePoint_t extends Structure {
    /**
     * A one-byte field comes before an int, so default JNA alignment inserts padding before
     * ulDestNo; changing either type shifts every later offset.
     */
    public byte bIsValid;
    public int ulDestNo;
    public byte bIsUsable;
    public byte bIsArrival;
    public byte bIsTemp;
    public int ulAppendAtti;
    public GeoLocation_t stAbsLocation;
    public GeoLocation_t stGuideLocation;
    public byte[] acName = new byte[256];
    public byte[] acAddrName = new byte[256];
    public byte[] cTelNo = new byte[80];
    public byte[] cFaxesNo = new byte[40];
    public byte[] cPostCode = new byte[8];
    public short usCalcAppendCondtion;
    public int lAddrCode;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "bIsValid", "ulDestNo", "bIsUsable", "bIsArrival", "bIsTemp",
                "ulAppendAtti", "stAbsLocation", "stGuideLocation", "acName", "acAddrName",
                "cTelNo", "cFaxesNo", "cPostCode", "usCalcAppendCondtion", "lAddrCode"
        });
    }
}
