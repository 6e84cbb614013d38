/*
 * Holds one menu entry for search: its level, a region code, a name, a position, a second code,
 * and the counts and offsets that locate its child entries in a list. A copy constructor builds a
 * new record from an existing one, and setters fill fields one by one. Only the name setter
 * changes what it stores, by trimming it.
 */
package com.priratia.travel.api.search.model;

import com.priratia.travel.api.model.GeoLocation;

public class AMenuListRec {
     int             level;                   //菜单级别
     long             lAddressCode;             //点所在的行政区划
     /**
      * Initialised here so that getcName on a new record does not return null. The other reference
      * field, stLocation, still starts as null.
      */
     String      cName = "";                  //点名
     GeoLocation         stLocation;              //经纬度
     long             ulFeedBackCode;         //点所在的行政区划
     int      uiBroMenuCnt;            //广地数（子菜单是点时有效）
     int      uiSubMenuFrm;            //行政区划菜单下子菜单开始偏移位置
     int      uiSubMenuCnt;            //行政区划菜单下子菜单总个数

        public AMenuListRec() {
        }
        /**
         * Copies each field through the source's getters. The GeoLocation reference is shared, not
         * duplicated, so changing that object through either record affects both. The name is
         * copied as it is, without trimming. A null argument throws NullPointerException on the
         * first getter call.
         */
        public AMenuListRec(AMenuListRec aMenuListRecIn) {
            this.level = aMenuListRecIn.getLevel();
            this.lAddressCode = aMenuListRecIn.getlAddressCode();
            this.cName = aMenuListRecIn.getcName();
            this.stLocation = aMenuListRecIn.getStLocation();
            this.ulFeedBackCode = aMenuListRecIn.getUlFeedBackCode();
            this.uiBroMenuCnt = aMenuListRecIn.getUiBroMenuCnt();
            this.uiSubMenuCnt = aMenuListRecIn.getUiSubMenuCnt();
            this.uiSubMenuFrm = aMenuListRecIn.getUiSubMenuFrm();
        }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getlAddressCode() {
        return lAddressCode;
    }

    public void setlAddressCode(long lAddressCode) {
        this.lAddressCode = lAddressCode;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName.trim();
    }

    public GeoLocation getStLocation() {
        return stLocation;
    }

    public void setStLocation(GeoLocation stLocation) {
        this.stLocation = stLocation;
    }

    public long getUlFeedBackCode() {
        return ulFeedBackCode;
    }

    public void setUlFeedBackCode(long ulFeedBackCode) {
        this.ulFeedBackCode = ulFeedBackCode;
    }

    public int getUiBroMenuCnt() {
        return uiBroMenuCnt;
    }

    public void setUiBroMenuCnt(int uiBroMenuCnt) {
        this.uiBroMenuCnt = uiBroMenuCnt;
    }

    public int getUiSubMenuFrm() {
        return uiSubMenuFrm;
    }

    public void setUiSubMenuFrm(int uiSubMenuFrm) {
        this.uiSubMenuFrm = uiSubMenuFrm;
    }

    public int getUiSubMenuCnt() {
        return uiSubMenuCnt;
    }

    public void setUiSubMenuCnt(int uiSubMenuCnt) {
        this.uiSubMenuCnt = uiSubMenuCnt;
    }
}
