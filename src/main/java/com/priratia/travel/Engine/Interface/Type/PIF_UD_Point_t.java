/*
 * Maps a complete native point record through JNA. It groups an embedded PIF_UD_POINT_ID_t, kind
 * and class codes, two GeoLocation_t positions, creation and modification times, remind options,
 * attributes, fixed-size text buffers and added POI information. Every nested structure is stored
 * inline, so the record's size is the sum of its members plus alignment padding. The getFieldOrder
 * list must follow the native member order.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * point整体 - PIF_UD_Point_t.java
 */
public class PIF_UD_Point_t extends Structure {
    public PIF_UD_POINT_ID_t stPointDataID;
    public int kind;
    public short subKindNo;
    public short usClassCode;
    public int lAddrCode;
    public GeoLocation_t stLocation;
    public GeoLocation_t stGuideLocation;
    public StdTime_t stCreateTime;
    public StdTime_t stLastModifyTime;
    public PIF_UD_PointRemindOption_t stRemindOption;
    public PIF_UD_PointAttr_t stAttr;
    /**
     * Text fields are raw bytes with no charset given here, so decoding them depends on how the
     * native side fills them.
     */
    public byte[] cName = new byte[512];
    public byte[] cAddrName = new byte[128];
    public byte[] cTelNo = new byte[80];
    public byte[] cFaxesNo = new byte[40];
    public byte[] cPostCode = new byte[8];
    public byte[] acProvinceName = new byte[32];
    public byte[] acCityName = new byte[32];
    public byte[] acCountyName = new byte[32];
    public int emKind;
    public short usSameNameNo;
    public int uiExistFileFlag;
    public PIF_UD_Point_AddInfo_t stAddInfo;
    public PIF_UD_POI_Infos_t stPOIInfos;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "stPointDataID", "kind", "subKindNo", "usClassCode", "lAddrCode",
                "stLocation", "stGuideLocation", "stCreateTime", "stLastModifyTime",
                "stRemindOption", "stAttr", "cName", "cAddrName", "cTelNo", "cFaxesNo", "cPostCode",
                "acProvinceName", "acCityName", "acCountyName", "emKind", "usSameNameNo",
                "uiExistFileFlag", "stAddInfo", "stPOIInfos"
        });
    }
}
