/*
 * Holds data on a nearby road: distance in metres, start and end link IDs, road class, and start
 * and end points. Each field is read and written through a plain getter and setter, with no
 * checks.
 */
package com.priratia.travel.api.view.model;

import com.priratia.travel.api.model.GeoLocation;

public class ViewNearRoadInfo {

    /**
     * These fields have package access, so other classes in this package can read and write them
     * without the accessors.
     */
    long     ulDistance;                  ///< 距离 单位: 米
    /**
     * ulLinkID and ulEndLinkID are stored independently; nothing checks whether they differ.
     */
    long     ulLinkID;                    ///< 路段ＩＤ
    long     ulEndLinkID;                 ///< 终止路段ＩＤ
    short    usRoadClass;                 ///< RoadClass

    /**
     * Both points start null, and the getters return the stored GeoLocation, not a copy.
     */
    GeoLocation stStartGeoLocation;           ///< 起始点
    GeoLocation stEndGeoLocation;             ///< 终止点

    public long getUlDistance() {
        return ulDistance;
    }

    public void setUlDistance(long ulDistance) {
        this.ulDistance = ulDistance;
    }

    public long getUlLinkID() {
        return ulLinkID;
    }

    public void setUlLinkID(long ulLinkID) {
        this.ulLinkID = ulLinkID;
    }

    public long getUlEndLinkID() {
        return ulEndLinkID;
    }

    public void setUlEndLinkID(long ulEndLinkID) {
        this.ulEndLinkID = ulEndLinkID;
    }

    public short getUsRoadClass() {
        return usRoadClass;
    }

    public void setUsRoadClass(short usRoadClass) {
        this.usRoadClass = usRoadClass;
    }

    public GeoLocation getStStartGeoLocation() {
        return stStartGeoLocation;
    }

    public void setStStartGeoLocation(GeoLocation stStartGeoLocation) {
        this.stStartGeoLocation = stStartGeoLocation;
    }

    public GeoLocation getStEndGeoLocation() {
        return stEndGeoLocation;
    }

    public void setStEndGeoLocation(GeoLocation stEndGeoLocation) {
        this.stEndGeoLocation = stEndGeoLocation;
    }
}
