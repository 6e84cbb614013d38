/*
 * Holds one 256-byte inline buffer for a text file name, stored directly in the struct rather than
 * as a pointer.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * point附加信息 - PIF_UD_Point_AddInfo_t.java
 */
public class PIF_UD_Point_AddInfo_t extends Structure {
    public byte[] acTextFileName = new byte[256];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "acTextFileName"
        });
    }
}
