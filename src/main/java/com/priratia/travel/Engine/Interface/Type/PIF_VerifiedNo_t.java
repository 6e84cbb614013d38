/*
 * Holds one 32-byte inline byte buffer, which makes the native struct exactly 32 bytes with no
 * padding.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * DB verifiedNo - PIF_VerifiedNo_t.java
 */
public class PIF_VerifiedNo_t extends Structure {
    public byte[] acNo = new byte[32];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "acNo"
        });
    }
}
