/*
 * A short followed by a 256-byte inline buffer; the byte array needs no alignment, so it starts
 * right after the two-byte short.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 输入履历 - PIF_UD_InputHistory_t.java
 */
public class PIF_UD_InputHistory_t extends Structure {
    public short usInputHstKind;
    public byte[] acInputContent = new byte[256];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "usInputHstKind", "acInputContent"
        });
    }
}
