/*
 * Carries one map search hit as a mutable bean: a caller sets each field through its setter, and
 * readers get the values back unchanged, with no validation, conversion or links between fields.
 * Until a setter runs, the numeric fields read 0, mHasPicData reads false, and the String, Boolean
 * and GeoLocation fields read null.
 */
package com.priratia.travel.api.view.model;

import com.priratia.travel.api.model.GeoLocation;

public class MapSearchResultItem {

    private long             mPoiId;                  ///< the poi id
    private String              mPoiName;                 ///< the poi name
    private int                 mMarkID;                  ///< the poi mark id
    private long             mAddrCode;                ///< the address id
    private String               mPoiJpnName;                 ///< the poi Japanese name
    /**
     * This is a boxed Boolean, unlike mHasPicData, so it can be null; getmIsDetailedPoi returns
     * that null, and assigning the result to a boolean throws NullPointerException if no setter
     * has run.
     */
    private Boolean              mIsDetailedPoi;           ///< is detailed
    /**
     * Kept apart from mPoiLocation; the two may differ, and no code here copies one into the
     * other.
     */
    private GeoLocation  mPoiGuideLocation;        ///< the poi guide location
    /**
     * This is a short, so callers holding an int kind must cast when calling setmPoiKind, and
     * values outside -32768 to 32767 wrap.
     */
    private short               mPoiKind;                 ///< the poi kind
    private int                 mPoiPicId;              ///< the poi picture id
    private boolean              mHasPicData;               ///< whether the poi has picture data
    private String             mDetailedInfo;            ///< the poi detail info
    private String             mPoiAddress;              ///< the poi address
    private String             mPoiJapAddress;           ///< the poi address Japanese
    private String             mPoiTelNo;                ///< the poi TelNo
    private String             mPoiCanton;               ///< the poi mPoiCanton
    private String             mPoiKindImage;                ///< the poi type'sbmp location
    /**
     * mPoiDistance and mPoiDistToPoint are stored independently; neither is computed from the
     * locations held here.
     */
    private long            mPoiDistance;           ///< the poi distance
    private long              mPoiDistToPoint;           ///< the poi distance to point
    private GeoLocation           mPoiLocation;     ///< the poi position
    private long                  mClassCode;                             ///< the category code

    public String getmPoiJpnName() {
        return mPoiJpnName;
    }

    public Boolean getmIsDetailedPoi() {
        return mIsDetailedPoi;
    }

    public int getmPoiPicId() {
        return mPoiPicId;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean; it returns false when never
     * set.
     */
    public boolean ismHasPicData() {
        return mHasPicData;
    }

    public String getmDetailedInfo() {
        return mDetailedInfo;
    }

    public String getmPoiAddress() {
        return mPoiAddress;
    }

    public String getmPoiJapAddress() {
        return mPoiJapAddress;
    }

    public String getmPoiTelNo() {
        return mPoiTelNo;
    }

    public String getmPoiCanton() {
        return mPoiCanton;
    }

    public String getmPoiKindImage() {
        return mPoiKindImage;
    }

    public long getmPoiDistance() {
        return mPoiDistance;
    }

    public long getmPoiDistToPoint() {
        return mPoiDistToPoint;
    }

    /**
     * Returns the stored GeoLocation itself, not a copy, so changes made through it show in this
     * item too.
     */
    public GeoLocation getmPoiLocation() {
        return mPoiLocation;
    }

    public long getmClassCode() {
        return mClassCode;
    }

    public long getmPoiId() {
        return mPoiId;
    }

    public int getmMarkID() {
        return mMarkID;
    }

    public long getmAddrCode() {
        return mAddrCode;
    }

    public GeoLocation getmPoiGuideLocation() {
        return mPoiGuideLocation;
    }

    public short getmPoiKind() {
        return mPoiKind;
    }

    public void setmPoiJpnName(String mPoiJpnName) {
        this.mPoiJpnName = mPoiJpnName;
    }

    /**
     * Accepts null, which getmIsDetailedPoi then hands back unchanged.
     */
    public void setmIsDetailedPoi(Boolean mIsDetailedPoi) {
        this.mIsDetailedPoi = mIsDetailedPoi;
    }

    public void setmPoiPicId(int mPoiPicId) {
        this.mPoiPicId = mPoiPicId;
    }

    public void setmHasPicData(boolean mHasPicData) {
        this.mHasPicData = mHasPicData;
    }

    public void setmDetailedInfo(String mDetailedInfo) {
        this.mDetailedInfo = mDetailedInfo;
    }

    public void setmPoiAddress(String mPoiAddress) {
        this.mPoiAddress = mPoiAddress;
    }

    public void setmPoiJapAddress(String mPoiJapAddress) {
        this.mPoiJapAddress = mPoiJapAddress;
    }

    public void setmPoiTelNo(String mPoiTelNo) {
        this.mPoiTelNo = mPoiTelNo;
    }

    public void setmPoiCanton(String mPoiCanton) {
        this.mPoiCanton = mPoiCanton;
    }

    public void setmPoiKindImage(String mPoiKindImage) {
        this.mPoiKindImage = mPoiKindImage;
    }

    public void setmPoiDistance(long mPoiDistance) {
        this.mPoiDistance = mPoiDistance;
    }

    public void setmPoiDistToPoint(long mPoiDistToPoint) {
        this.mPoiDistToPoint = mPoiDistToPoint;
    }

    /**
     * Keeps the caller's reference, so later changes to that GeoLocation alter this item.
     */
    public void setmPoiLocation(GeoLocation mPoiLocation) {
        this.mPoiLocation = mPoiLocation;
    }

    public void setmClassCode(long mClassCode) {
        this.mClassCode = mClassCode;
    }

    /**
     * The id is a long; nothing here checks for zero or for duplicates across items.
     */
    public void setmPoiId(long mPoiId) {
        this.mPoiId = mPoiId;
    }

    public void setmMarkID(int mMarkID) {
        this.mMarkID = mMarkID;
    }

    public void setmAddrCode(long mAddrCode) {
        this.mAddrCode = mAddrCode;
    }

    /**
     * Like setmPoiLocation, this stores the reference, so both location fields point to one shared
     * GeoLocation if the caller passes the same object to both.
     */
    public void setmPoiGuideLocation(GeoLocation mPoiGuideLocation) {
        this.mPoiGuideLocation = mPoiGuideLocation;
    }

    public void setmPoiKind(short mPoiKind) {
        this.mPoiKind = mPoiKind;
    }

    public String getmPoiName() {
        return mPoiName;
    }

    public void setmPoiName(String mPoiName) {
        this.mPoiName = mPoiName;
    }
}
