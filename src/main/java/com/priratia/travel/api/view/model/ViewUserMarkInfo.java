/*
 * Holds a user point ID as a long array, stored by reference.
 */
package com.priratia.travel.api.view.model;

/**
 * 用户点信息
 */
public class ViewUserMarkInfo {
    public long[] stPointDataID; ///< 用户点ID

    public void setStPointDataID(long[] stPointDataID) {
        this.stPointDataID = stPointDataID;
    }
}
