/*
 * Native lane record: ints, a short, six single-byte counts, two shorts and a 16-element inline
 * short array, mapped by JNA in declared order with platform alignment.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 车道信息 - PIF_LaneInfo_t.java
 */
public class PIF_LaneInfo_t extends Structure {
    public int lGUID;
    public int enGuideStatus;
    /**
     * A short between two ints, so typical alignment leaves two padding bytes before ulGuideDist.
     */
    public short usGuidanceCode;
    public int ulGuideDist;
    public byte ucLaneCount;
    public byte ucLeftAddLaneCount;
    public byte ucRightAddLaneCount;
    public byte ucLeftSubLaneCount;
    public byte ucRightSubLaneCount;
    public byte ucStraightAddLaneCount;
    public short usRecommendLaneFlag;
    public short usBusLaneFlag;
    public short[] ausLaneInfo = new short[16];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "lGUID", "enGuideStatus", "usGuidanceCode", "ulGuideDist", "ucLaneCount",
                "ucLeftAddLaneCount", "ucRightAddLaneCount", "ucLeftSubLaneCount", "ucRightSubLaneCount",
                "ucStraightAddLaneCount", "usRecommendLaneFlag", "usBusLaneFlag", "ausLaneInfo"
        });
    }
}
