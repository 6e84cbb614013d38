/*
 * Maps a native filter parameter through JNA: an int kind code followed by a union whose two
 * members overlap in memory.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;
import com.sun.jna.Union;

import java.util.Arrays;
import java.util.List;

/**
 * 筛选选项 - PIF_UD_FiltratePara_t.java
 */
public class PIF_UD_FiltratePara_t extends Structure {
    public int enFiltrateKind;
    public static class Param extends Union {
        public byte[] acFiltrateName = new byte[512];
        public PIF_UD_KindInfo_t stkind;
    }
    /**
     * JNA's Union writes only the member chosen with setType, so select acFiltrateName or stkind
     * before passing this structure to native code.
     */
    public Param u;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "enFiltrateKind", "u"
        });
    }
}
