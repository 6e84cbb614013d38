/*
 * A single 256-byte inline buffer exchanged with native code as raw bytes; this class does no text
 * conversion.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 搜索输入履历 - PIF_UD_InputSearchHist_t.java
 */
public class PIF_UD_InputSearchHist_t extends Structure {
    public byte[] acInputString = new byte[256];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "acInputString"
        });
    }
}
