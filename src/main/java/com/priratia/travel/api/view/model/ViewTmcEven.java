/*
 * Holds one traffic event's link ID, road name bytes and position.
 */
package com.priratia.travel.api.view.model;

import com.priratia.travel.api.model.GeoLocation;

public class ViewTmcEven {

    long ulLinkID;
    /**
     * Starts as a zeroed 128-byte buffer; setAcRoadName replaces the reference without copying or
     * checking the length, and getAcRoadName returns the array itself.
     */
    byte[] acRoadName = new byte[128];
    GeoLocation eventPos;

    public long getUlLinkID() {
        return ulLinkID;
    }

    public void setUlLinkID(long ulLinkID) {
        this.ulLinkID = ulLinkID;
    }

    public byte[] getAcRoadName() {
        return acRoadName;
    }

    public void setAcRoadName(byte[] acRoadName) {
        this.acRoadName = acRoadName;
    }

    public GeoLocation getEventPos() {
        return eventPos;
    }

    public void setEventPos(GeoLocation eventPos) {
        this.eventPos = eventPos;
    }
}
