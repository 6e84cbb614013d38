/*
 * Five single-byte flags with no padding between them; Java bytes are signed, so values above 127
 * written natively read back as negative.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * point属性 - PIF_UD_PointAttr_t.java
 */
public class PIF_UD_PointAttr_t extends Structure {
    public byte isDisplay;
    public byte isDisplayName;
    public byte isRemind;
    public byte isPast;
    public byte isActivated;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "isDisplay", "isDisplayName", "isRemind", "isPast", "isActivated"
        });
    }
}
