/*
 * Three consecutive ints, kind, uiCnt and uiIdx, forming a 12-byte native record with no padding.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 种别列表 - PIF_UD_KindSkipRec_t.java
 */
public class PIF_UD_KindSkipRec_t extends Structure {
    public int kind;
    public int uiCnt;
    public int uiIdx;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "kind", "uiCnt", "uiIdx"
        });
    }
}
