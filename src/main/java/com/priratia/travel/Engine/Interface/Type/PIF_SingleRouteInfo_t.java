/*
 * Six PIF_RouteInfo_t records stored inline; the array is allocated here so that JNA can compute
 * the struct size from its length.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 当前路线信息 - PIF_SingleRouteInfo_t.java
 */
public class PIF_SingleRouteInfo_t extends Structure {
    public PIF_RouteInfo_t[] astRouteInfo = new PIF_RouteInfo_t[6];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "astRouteInfo"
        });
    }
}
