/*
 * A byte, two ints and an embedded GeoLocation_t; under default JNA alignment the leading byte is
 * followed by padding before enGuideStatus.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 红绿灯信息 - PIF_TrafficLightInfo_t.java
 */
public class PIF_TrafficLightInfo_t extends Structure {
    public byte ucCountDown;
    public int enGuideStatus;
    public int enTrafficLightStatus;
    public GeoLocation_t stPostion;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "ucCountDown", "enGuideStatus", "enTrafficLightStatus", "stPostion"
        });
    }
}
