/*
 * Five shorts and a trailing byte; Java has no unsigned types, so shorts above 32767 set by native
 * code read as negative, as do bytes above 127.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * point提醒选项 - PIF_UD_PointRemindOption_t.java
 */
public class PIF_UD_PointRemindOption_t extends Structure {
    public short sSoundID;
    public short sDirection;
    public short sAngle;
    public short usDistance;
    public short usRelieveDistance;
    public byte ucLimitSpeed;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "sSoundID", "sDirection", "sAngle", "usDistance", "usRelieveDistance", "ucLimitSpeed"
        });
    }
}
