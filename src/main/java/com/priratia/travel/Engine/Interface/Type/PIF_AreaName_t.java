/*
 * Native area record: an int code followed by three 32-byte byte buffers for province, city and
 * county names, each stored inline rather than reached through a pointer.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 地区名称 - PIF_AreaName_t.java
 */
public class PIF_AreaName_t extends Structure {
    public int ulAreaCode;
    public byte[] acProvinceName = new byte[32];
    public byte[] acCityName = new byte[32];
    public byte[] acCountyName = new byte[32];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "ulAreaCode", "acProvinceName", "acCityName", "acCountyName"
        });
    }
}
