/*
 * Holds only a 256-byte inline name buffer, so the native struct is exactly 256 bytes with no
 * padding.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 路线履历 - PIF_Course_t.java
 */
public class PIF_Course_t extends Structure {
    public byte[] acName = new byte[256];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "acName"
        });
    }
}
