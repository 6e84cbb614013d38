/*
 * Holds one map icon: its position, its distance in metres and a sub-kind code.
 * ViewOpenMapIconInfo reads the latitude and longitude from each of these when it builds the
 * native icon array.
 */
package com.priratia.travel.api.view.model;

import com.priratia.travel.api.model.GeoLocation;

public class ViewIconInfo {

    private GeoLocation stGeoLocation;
    private long ulDistance; //距离 单位: 米
    private long ulSubKind;


    public long getUlDistance() {
        return ulDistance;
    }

    public void setUlDistance(long ulDistance) {
        this.ulDistance = ulDistance;
    }

    public GeoLocation getStGeoLocation() {
        return stGeoLocation;
    }

    public void setStGeoLocation(GeoLocation stGeoLocation) {
        this.stGeoLocation = stGeoLocation;
    }

    public long getUlSubKind() {
        return ulSubKind;
    }

    public void setUlSubKind(long ulSubKind) {
        this.ulSubKind = ulSubKind;
    }
}
