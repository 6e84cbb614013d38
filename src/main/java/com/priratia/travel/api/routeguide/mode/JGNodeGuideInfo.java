/*
 * Describes one node ahead on a guided route: its identity and type, angles, the names of the node
 * and of the roads in and out, two distance and time pairs, the link IDs around it, three nested
 * records and three positions. Every field is public with a matching getter and setter. The
 * setters for the four name strings trim them. Every other setter stores its argument as given, so
 * nested objects and locations are shared by reference with the caller.
 */
package com.priratia.travel.api.routeguide.mode;

import com.priratia.travel.api.model.GeoLocation;

public class JGNodeGuideInfo {
    //节点特征结构体信息
    public byte bIsLastDest; // 【将要到达的是不是最后一个目的地】
    public int uiDestNum; // 【是第几个目的地】
    public int ulNodeID; // 【节点ID】
    public short usAbsPos; // 【节点绝对方位角】
    public short usDiffPos; // 【进入线与道路的相对位置角】
    public int ulNodeType; // 【形状点为0，否则,详见nav_types.h 中定义的路口类型

    /**
     * The four name fields stay null until set. Only values passed through the setters are
     * trimmed; values written to the public fields directly are stored as given.
     */
    public String acNodeName; // 【路口名称】
    public String acInRoadName; // 【进入道路名称】
    public String acOutRoadName; // 【出道路名称】
    public String acOutDirName; // 【路口方向名称】

    /**
     * Two distance and time pairs are kept side by side. No method relates them, so each pair must
     * be filled by whoever builds the record.
     */
    public int ulDistance; // 【到达该节点的距离】m
    public int ulTime; // 【到达该节点时间】s
    public int ulDistance_UFOToNode; // 【从uFO点到达该节点的距离】m
    public int ulTime_UFOToNode; // 【从uFO点到达该节点时间】s
    public int ulInLinkID; // 【进入link的ID】
    public int ulOutLinkID; // 【出去link的ID】

    /**
     * A short spans -32768 to 32767, so the 0 to 360 range fits without sign trouble. Nothing here
     * checks that range.
     */
    public short usDirection; // 【路口前进方向0~360】

    /**
     * These three nested records start as null and stay so until their setters run, so readers
     * must check for null.
     */
    public JGTMCInfo stTMCInfo; // 【道路TMC信息】
    public EnterToJGNRoadInfo stRoadInfo; // 【车要进入JGNRoad的信息】
    public AllJGNPersonalInfo stPersonalInfo; //【个性化显示的表现】

    /**
     * These three positions default to null. The setters store the caller's GeoLocation reference,
     * so later changes to that object show through here.
     */
    public GeoLocation stOutLinkEndPos; // 【出路口Link终点】
    public GeoLocation stOutLinkStartPos; // 【出路口Link起点】
    public GeoLocation stNodePos; // 【节点位置信息】

    public byte getbIsLastDest() {
        return bIsLastDest;
    }

    public void setbIsLastDest(byte bIsLastDest) {
        this.bIsLastDest = bIsLastDest;
    }

    public int getUiDestNum() {
        return uiDestNum;
    }

    public void setUiDestNum(int uiDestNum) {
        this.uiDestNum = uiDestNum;
    }

    public int getUlNodeID() {
        return ulNodeID;
    }

    public void setUlNodeID(int ulNodeID) {
        this.ulNodeID = ulNodeID;
    }

    public short getUsAbsPos() {
        return usAbsPos;
    }

    public void setUsAbsPos(short usAbsPos) {
        this.usAbsPos = usAbsPos;
    }

    public short getUsDiffPos() {
        return usDiffPos;
    }

    public void setUsDiffPos(short usDiffPos) {
        this.usDiffPos = usDiffPos;
    }

    public int getUlNodeType() {
        return ulNodeType;
    }

    public void setUlNodeType(int ulNodeType) {
        this.ulNodeType = ulNodeType;
    }

    public String getAcNodeName() {
        return acNodeName;
    }

    /**
     * Trims before storing. Passing null throws NullPointerException, as it does for the other
     * three name setters below.
     */
    public void setAcNodeName(String acNodeName) {
        this.acNodeName = acNodeName.trim();
    }

    public String getAcInRoadName() {
        return acInRoadName;
    }

    public void setAcInRoadName(String acInRoadName) {
        this.acInRoadName = acInRoadName.trim();
    }

    public String getAcOutRoadName() {
        return acOutRoadName;
    }

    public void setAcOutRoadName(String acOutRoadName) {
        this.acOutRoadName = acOutRoadName.trim();
    }

    public String getAcOutDirName() {
        return acOutDirName;
    }

    public void setAcOutDirName(String acOutDirName) {
        this.acOutDirName = acOutDirName.trim();
    }

    public short getUsDirection() {
        return usDirection;
    }

    public void setUsDirection(short usDirection) {
        this.usDirection = usDirection;
    }

    public int getUlDistance() {
        return ulDistance;
    }

    public void setUlDistance(int ulDistance) {
        this.ulDistance = ulDistance;
    }

    public int getUlTime() {
        return ulTime;
    }

    public void setUlTime(int ulTime) {
        this.ulTime = ulTime;
    }

    public int getUlDistance_UFOToNode() {
        return ulDistance_UFOToNode;
    }

    public void setUlDistance_UFOToNode(int ulDistance_UFOToNode) {
        this.ulDistance_UFOToNode = ulDistance_UFOToNode;
    }

    public int getUlTime_UFOToNode() {
        return ulTime_UFOToNode;
    }

    public void setUlTime_UFOToNode(int ulTime_UFOToNode) {
        this.ulTime_UFOToNode = ulTime_UFOToNode;
    }

    public int getUlInLinkID() {
        return ulInLinkID;
    }

    public void setUlInLinkID(int ulInLinkID) {
        this.ulInLinkID = ulInLinkID;
    }

    public int getUlOutLinkID() {
        return ulOutLinkID;
    }

    public void setUlOutLinkID(int ulOutLinkID) {
        this.ulOutLinkID = ulOutLinkID;
    }

    public GeoLocation getStNodePos() {
        return stNodePos;
    }

    public void setStNodePos(GeoLocation stNodePos) {
        this.stNodePos = stNodePos;
    }

    public EnterToJGNRoadInfo getStRoadInfo() {
        return stRoadInfo;
    }

    public void setStRoadInfo(EnterToJGNRoadInfo stRoadInfo) {
        this.stRoadInfo = stRoadInfo;
    }

    public JGTMCInfo getStTMCInfo() {
        return stTMCInfo;
    }

    public void setStTMCInfo(JGTMCInfo stTMCInfo) {
        this.stTMCInfo = stTMCInfo;
    }

    public AllJGNPersonalInfo getStPersonalInfo() {
        return stPersonalInfo;
    }

    public void setStPersonalInfo(AllJGNPersonalInfo stPersonalInfo) {
        this.stPersonalInfo = stPersonalInfo;
    }

    public GeoLocation getStOutLinkEndPos() {
        return stOutLinkEndPos;
    }

    public void setStOutLinkEndPos(GeoLocation stOutLinkEndPos) {
        this.stOutLinkEndPos = stOutLinkEndPos;
    }

    public GeoLocation getStOutLinkStartPos() {
        return stOutLinkStartPos;
    }

    public void setStOutLinkStartPos(GeoLocation stOutLinkStartPos) {
        this.stOutLinkStartPos = stOutLinkStartPos;
    }
}
