/*
 * Carries a single 256-byte inline buffer for a file name, which passes to and from native code as
 * raw bytes rather than as a Java String.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 导入路线履历记录 - PIF_ImportCourseHistRecordInfo_t.java
 */
public class PIF_ImportCourseHistRecordInfo_t extends Structure {
    public byte[] acFileName = new byte[256];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "acFileName"
        });
    }
}
