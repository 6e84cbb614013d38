/*
 * Native guidance record for one node, built partly from nested structures that JNA embeds by
 * value. PIF_AllJGNPersonalInfo_t bundles four of them. PIF_JGTMCInfo_t, PIF_EnterToJGNRoadInfo_t
 * and that bundle sit directly in the outer struct, together with three GeoLocation_t positions.
 * Each nested class has its own getFieldOrder. Every list must keep the native order, because JNA
 * computes each offset from the declared sequence and alignment.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 旅游导航节点引导信息 - PIF_JGNodeGuideInfo_t.java
 */
public class PIF_JGNodeGuideInfo_t extends Structure {

    //车要进入JGNRoad的信息
    public static class PIF_EnterToJGNRoadInfo_t extends Structure {
        public int enRoadKind;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList(new String[]{ "enRoadKind" });
        }
    }

    //道路TMC信息
    public static class PIF_JGTMCInfo_t extends Structure {
        /**
         * A byte precedes an int, so typical alignment pads three bytes ahead of ulLinkID.
         */
        public byte ucTMCStatus;
        public int ulLinkID;
        public GeoLocation_t stPos;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList(new String[]{ "ucTMCStatus", "ulLinkID", "stPos" });
        }
    }

    //服务区
    public static class PIF_SAInfo_t extends Structure {
        public int ulBuildType;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList(new String[]{ "ulBuildType" });
        }
    }

    //道路名称变化
    public static class PIF_RNCInfo_t extends Structure {
        public byte[] acOutRoadName = new byte[128];

        @Override
        protected List getFieldOrder() {
            return Arrays.asList(new String[]{ "acOutRoadName" });
        }
    }

    //CP
    public static class PIF_CPInfo_t extends Structure {
        public byte[] acDefaultName = new byte[128];

        @Override
        protected List getFieldOrder() {
            return Arrays.asList(new String[]{ "acDefaultName" });
        }
    }

    //IC
    public static class PIF_ICInfo_t extends Structure {
        public byte[] acDirName = new byte[128];

        @Override
        protected List getFieldOrder() {
            return Arrays.asList(new String[]{ "acDirName" });
        }
    }

    //个性化显示的表现
    public static class PIF_AllJGNPersonalInfo_t extends Structure {
        /**
         * Four structures embedded back to back by value, so their offsets follow the sizes and
         * alignments of the nested records.
         */
        public PIF_SAInfo_t stSAInfo;
        public PIF_RNCInfo_t stRNCInfo;
        public PIF_CPInfo_t stCPInfo;
        public PIF_ICInfo_t stICInfo;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList(new String[]{ "stSAInfo", "stRNCInfo", "stCPInfo", "stICInfo" });
        }
    }

    /**
     * Starts with one byte followed by an int, so alignment inserts padding here, as in
     * PIF_JGTMCInfo_t.
     */
    public byte bIsLastDest;
    public int uiDestNum;
    public int ulNodeID;
    /**
     * Two shorts together fill four bytes, which keeps ulNodeType on an int boundary without
     * padding.
     */
    public short usAbsPos;
    public short usDiffPos;
    public int ulNodeType;
    /**
     * Four 128-byte inline buffers, 512 bytes in total, stored directly in the struct rather than
     * behind pointers.
     */
    public byte[] acNodeName = new byte[128];
    public byte[] acInRoadName = new byte[128];
    public byte[] acOutRoadName = new byte[128];
    public byte[] acOutDirName = new byte[128];
    public int ulDistance;
    public int ulTime;
    public int ulDistance_UFOToNode;
    public int ulTime_UFOToNode;
    public int ulInLinkID;
    public int ulOutLinkID;
    /**
     * The short is followed by stTMCInfo, whose alignment comes from its widest member, so padding
     * may appear between them.
     */
    public short usDirection;
    public PIF_JGTMCInfo_t stTMCInfo;
    public PIF_EnterToJGNRoadInfo_t stRoadInfo;
    public PIF_AllJGNPersonalInfo_t stPersonalInfo;
    public GeoLocation_t stOutLinkEndPos;
    public GeoLocation_t stOutLinkStartPos;
    public GeoLocation_t stNodePos;

    @Override
    protected List getFieldOrder() {
        // Twenty-three names, one per instance field; JNA rejects a list that omits or misnames a
        // public field, so any field edit must be mirrored here.
        return Arrays.asList(new String[]{
                "bIsLastDest", "uiDestNum", "ulNodeID", "usAbsPos", "usDiffPos", "ulNodeType",
                "acNodeName", "acInRoadName", "acOutRoadName", "acOutDirName",
                "ulDistance", "ulTime", "ulDistance_UFOToNode", "ulTime_UFOToNode", "ulInLinkID", "ulOutLinkID",
                "usDirection", "stTMCInfo", "stRoadInfo", "stPersonalInfo",
                "stOutLinkEndPos", "stOutLinkStartPos", "stNodePos"
        });
    }
}
