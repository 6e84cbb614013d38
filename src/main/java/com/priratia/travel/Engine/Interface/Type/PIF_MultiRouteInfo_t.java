/*
 * Four PIF_RouteInfo_t records stored inline as a fixed array; PIF_SingleRouteInfo_t uses the same
 * element type with six slots.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 多路线信息 - PIF_MultiRouteInfo_t.java
 */
public class PIF_MultiRouteInfo_t extends Structure {
    public PIF_RouteInfo_t[] astRouteInfo = new PIF_RouteInfo_t[4];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "astRouteInfo"
        });
    }
}
