/*
 * A one-byte flag then three ints; default alignment pads after the byte, so POI_ID starts at
 * offset four rather than one.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * point的POI信息 - PIF_UD_POI_Infos_t.java
 */
public class PIF_UD_POI_Infos_t extends Structure {
    public byte IsPOIInfosValid;
    public int POI_ID;
    public int Country;
    public int POIKind;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "IsPOIInfosValid", "POI_ID", "Country", "POIKind"
        });
    }
}
