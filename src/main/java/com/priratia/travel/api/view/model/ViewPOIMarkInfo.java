/*
 * Wraps a single POI identifier as a public int with matching accessors.
 */
package com.priratia.travel.api.view.model;

/**
 * POI点信息
 */
public class ViewPOIMarkInfo {
    public int iPOIMarkID; ///< POI点ID

    public int getiPOIMarkID() {
        return iPOIMarkID;
    }

    public void setiPOIMarkID(int iPOIMarkID) {
        this.iPOIMarkID = iPOIMarkID;
    }
}
