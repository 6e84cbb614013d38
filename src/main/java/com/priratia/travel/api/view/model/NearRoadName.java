/*
 * Holds a road name as raw bytes plus a separate length; the setter stores the array reference as
 * given.
 */
package com.priratia.travel.api.view.model;

/**
 * 附近道路名称
 */
public class NearRoadName {
    public short usRoadtNameSize; ///< 道路名称长度
    public byte[] acRoadName; ///< 道路名称

    public void setUsRoadtNameSize(short usRoadtNameSize) {
        this.usRoadtNameSize = usRoadtNameSize;
    }

    public void setAcRoadName(byte[] acRoadName) {
        this.acRoadName = acRoadName;
    }
}
