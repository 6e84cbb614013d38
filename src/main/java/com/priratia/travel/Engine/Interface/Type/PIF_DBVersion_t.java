/*
 * Maps a native struct of two inline 32-byte buffers, format then version, through JNA.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * DB版本号 - PIF_DBVersion_t.java
 */
public class PIF_DBVersion_t extends Structure {
    /**
     * Both arrays are preallocated because JNA sizes an inline array field from the array it
     * finds.
     */
    public byte[] acFormat = new byte[32];
    public byte[] acVersion = new byte[32];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "acFormat", "acVersion"
        });
    }
}
