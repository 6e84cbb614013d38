/*
 * Lane guidance data for one guide point: ids, status and code, the distance in metres, lane
 * counts added or removed on each side, recommended and bus lane flags, and an array of per-lane
 * info.
 */
package com.priratia.travel.api.routeguide.mode;

/**
 * 车道信息类
 */
public class LaneInfo {
    public int lGUID; // 【车道信息ID】
    public int enGuideStatus; // 【引导状态】
    public short usGuidanceCode; // 【引导码】
    public int ulGuideDist; // 【到引导点的距离】m
    /**
     * The per-side add and remove counts are signed Java bytes, so any stored value above 127
     * reads back as a negative number.
     */
    public byte ucLaneCount; // 【车道数】
    public byte ucLeftAddLaneCount; // 【左侧增加的车道数】
    public byte ucRightAddLaneCount; // 【右侧增加的车道数】
    public byte ucLeftSubLaneCount; // 【左侧减少的车道数】
    public byte ucRightSubLaneCount; // 【右侧减少的车道数】
    public byte ucStraightAddLaneCount; // 【直行增加的车道数】
    /**
     * The recommended and bus lane flags are signed shorts, so a value with the top bit set reads
     * back as negative.
     */
    public short usRecommendLaneFlag; // 【推荐车道标志】
    public short usBusLaneFlag; // 【公交车道标志】
    /**
     * This class does not tie the array length to ucLaneCount.
     */
    public short[] ausLaneInfo; // 【各车道信息】

    public void setlGUID(int lGUID) {
        this.lGUID = lGUID;
    }

    public void setEnGuideStatus(int enGuideStatus) {
        this.enGuideStatus = enGuideStatus;
    }

    public void setUsGuidanceCode(short usGuidanceCode) {
        this.usGuidanceCode = usGuidanceCode;
    }

    public void setUlGuideDist(int ulGuideDist) {
        this.ulGuideDist = ulGuideDist;
    }

    public void setUcLaneCount(byte ucLaneCount) {
        this.ucLaneCount = ucLaneCount;
    }

    public void setUcLeftAddLaneCount(byte ucLeftAddLaneCount) {
        this.ucLeftAddLaneCount = ucLeftAddLaneCount;
    }

    public void setUcRightAddLaneCount(byte ucRightAddLaneCount) {
        this.ucRightAddLaneCount = ucRightAddLaneCount;
    }

    public void setUcLeftSubLaneCount(byte ucLeftSubLaneCount) {
        this.ucLeftSubLaneCount = ucLeftSubLaneCount;
    }

    public void setUcRightSubLaneCount(byte ucRightSubLaneCount) {
        this.ucRightSubLaneCount = ucRightSubLaneCount;
    }

    public void setUcStraightAddLaneCount(byte ucStraightAddLaneCount) {
        this.ucStraightAddLaneCount = ucStraightAddLaneCount;
    }

    public void setUsRecommendLaneFlag(short usRecommendLaneFlag) {
        this.usRecommendLaneFlag = usRecommendLaneFlag;
    }

    public void setUsBusLaneFlag(short usBusLaneFlag) {
        this.usBusLaneFlag = usBusLaneFlag;
    }

    public void setAusLaneInfo(short[] ausLaneInfo) {
        this.ausLaneInfo = ausLaneInfo;
    }
}
