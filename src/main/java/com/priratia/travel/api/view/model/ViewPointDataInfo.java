/*
 * Holds one point of interest for the view layer: its kind, mark details, name, category code,
 * distance, position and attribute, all kept through plain accessors.
 */
package com.priratia.travel.api.view.model;

import com.priratia.travel.api.model.GeoLocation;

public class ViewPointDataInfo {

    /**
     * setAcName stores names of any length; this class never consults this constant.
     */
    public static final int PIF_VIEW_LEN_POINAME = 81;  ///< poi name length

    /**
     * Public fields can also be assigned directly, and a direct assignment to acName bypasses the
     * trim in setAcName.
     */
    public ViewPointDataMarkInfo  unPointDataInfo; ///< detai info of point data
    public int                                  iPointDataKind;
    public String                               acName;     ///< name of point data
    public long                                ulKiwiCode; ///< category code for trip computer
    public int                                  iDistance;  ///< distance to target
    public GeoLocation                          stGeo;      ///< position
    public int                                  enPointAttribute;

    public int getiPointDataKind() {
        return iPointDataKind;
    }

    public void setiPointDataKind(int iPointDataKind) {
        this.iPointDataKind = iPointDataKind;
    }

    public ViewPointDataMarkInfo getUnPointDataInfo() {
        return unPointDataInfo;
    }

    public void setUnPointDataInfo(ViewPointDataMarkInfo unPointDataInfo) {
        this.unPointDataInfo = unPointDataInfo;
    }

    public String getAcName() {
        return acName;
    }

    public void setAcName(String acName) {
        // trim drops characters up to U+0020 at both ends, NUL included, so " Tokyo\0\0" becomes
        // "Tokyo"; a null argument throws NullPointerException.
        this.acName = acName.trim();
    }

    public long getUlKiwiCode() {
        return ulKiwiCode;
    }

    public void setUlKiwiCode(long ulKiwiCode) {
        this.ulKiwiCode = ulKiwiCode;
    }

    public int getiDistance() {
        return iDistance;
    }

    public void setiDistance(int iDistance) {
        this.iDistance = iDistance;
    }

    public GeoLocation getStGeo() {
        return stGeo;
    }

    public void setStGeo(GeoLocation stGeo) {
        this.stGeo = stGeo;
    }

    public int getEnPointAttribute() {
        return enPointAttribute;
    }

    public void setEnPointAttribute(int enPointAttribute) {
        this.enPointAttribute = enPointAttribute;
    }
}
