/*
 * Collects icons and hands them to the native view layer. PIF_MAP_SetDisplayOpenMapIcon packs the
 * first iIconCount entries of iconList into one native array, then passes the array with the count
 * to IF_View and returns its result.
 */
package com.priratia.travel.api.view.model;

import com.priratia.travel.Engine.Interface.IF_View;
import com.sun.jna.NativeLong;

import java.util.List;

public class ViewOpenMapIconInfo {

    public int iIconCount;
    public List<ViewIconInfo> iconList;

    public List<ViewIconInfo> getIconList() {
        return iconList;
    }

    public void setIconList(List<ViewIconInfo> iconList) {
        this.iconList = iconList;
    }

    public int getiIconCount() {
        return iIconCount;
    }

    public void setiIconCount(int iIconCount) {
        this.iIconCount = iIconCount;
    }


    public int PIF_MAP_SetDisplayOpenMapIcon() {

        IF_View.PIF_ViewOpenMapIconInfo_t voic = new IF_View.PIF_ViewOpenMapIconInfo_t();
        voic.iIconCount = this.getiIconCount();

        // With a count of zero or less, no array is built and pastIconList is not assigned here.
        if (voic.iIconCount > 0) {

            // contiguous native array of icon structures
            IF_View.PIF_ViewIconInfo_t[] pastIconList = (IF_View.PIF_ViewIconInfo_t[])new IF_View.PIF_ViewIconInfo_t().toArray(voic.iIconCount);

            // iconList must hold at least iIconCount entries with non-null locations, or the loop
            // throws; for example, a count of 3 with two icons fails at i = 2.
            List<ViewIconInfo> iconList  = this.getIconList();

            for(int i = 0; i < voic.iIconCount; i++){

                pastIconList[i].stGeoLocation.Latitude = iconList.get(i).getStGeoLocation().latitude;
                pastIconList[i].stGeoLocation.Longitude = iconList.get(i).getStGeoLocation().longitude;
                pastIconList[i].ulSubKind = new NativeLong(0);
                pastIconList[i].enViewPOIType = 0;
                pastIconList[i].enViewPOIKind = 0;
                pastIconList[i].sProductID = 0;

                // write() copies the Java field values into native memory; without it, the native
                // side sees none of the values set above.
                pastIconList[i].write();
            }

            // The first element's pointer serves as the start of the whole array.
            voic.pastIconList = pastIconList[0].getPointer();
        }

        int ret = IF_View.INSTANCE.PIF_MAP_SetDisplayOpenMapIcon(voic);

        return ret;
    }
}
