/*
 * Wraps one int field so that native code can read or fill it through a structure pointer.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 种别信息 - PIF_UD_KindInfo_t.java
 */
public class PIF_UD_KindInfo_t extends Structure {
    public int kind;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "kind"
        });
    }
}
