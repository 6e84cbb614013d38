/*
 * Describes one category menu entry: an attribute record, a level, a list of class codes with its
 * count, a name, a code, and the counts and offsets for child entries. Fields are package-private
 * with plain accessors. Every setter, including the name setter, stores its argument unchanged.
 */
package com.priratia.travel.api.search.model;

public class CMenuListRec {

        /**
         * Null until setStAttr is called.
         */
        CMenuListRecAttr    stAttr;                      //菜单属性信息
        int             level;                      //菜单级别
        /**
         * Preallocated with 40 slots, all zero. usClassCnt says how many are in use.
         * setUsClassCode swaps in the caller's array without checking its length against that
         * count.
         */
        long[]           usClassCode = new long[40];  //点类别码
        short           usClassCnt;                 //点类别码个数
        String           cName;                      //点名
        long             ulFeedBackCode;             //点所在的行政区划
        int      uiBroMenuCnt;                //广地数（子菜单是点时页有效）
        int      uiSubMenuFrm;                //行政区划菜单下子菜单开始偏移位置
        int      uiSubMenuCnt;                //行政区划菜单下子菜单总个数

    public CMenuListRecAttr getStAttr() {
        return stAttr;
    }

    public void setStAttr(CMenuListRecAttr stAttr) {
        this.stAttr = stAttr;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Returns the internal array itself, so writes by the caller change this record.
     */
    public long[] getUsClassCode() {
        return usClassCode;
    }

    public void setUsClassCode(long[] usClassCode) {
        this.usClassCode = usClassCode;
    }

    public short getUsClassCnt() {
        return usClassCnt;
    }

    public void setUsClassCnt(short usClassCnt) {
        this.usClassCnt = usClassCnt;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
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
