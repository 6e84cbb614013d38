/*
 * Native road-information record: four shorts, two single bytes and a 128-byte name buffer, mapped
 * in declared order.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 当前道路信息 - PIF_CurrentRoadInfo_t.java
 */
public class PIF_CurrentRoadInfo_t extends Structure {
    public short usRoadKind;
    public short usLinkKind;
    public short usRoadDigitalNumber;
    public short usBitCountOfRoadDigitalNumber;
    /**
     * These two single-byte fields sit between the shorts and the name buffer; Java bytes are
     * signed, so values above 127 read as negative.
     */
    public byte cRoadEnglishCharFirst;
    public byte cRoadEnglishCharSecond;
    public byte[] acRoadName = new byte[128];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "usRoadKind", "usLinkKind", "usRoadDigitalNumber", "usBitCountOfRoadDigitalNumber",
                "cRoadEnglishCharFirst", "cRoadEnglishCharSecond", "acRoadName"
        });
    }
}
