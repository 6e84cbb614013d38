/*
 * Holds the settings attached to a category menu entry: a search flag, two weights and three
 * distances in meters. Each has a plain getter and setter, and none has a range check.
 */
package com.priratia.travel.api.search.model;

public class CMenuListRecAttr {

    byte ucSrhFlg;                     //之后是否可直接搜索
    /**
     * Java bytes are signed, -128 to 127, so the 0 to 100 weights fit. The setters do not enforce
     * that range.
     */
    byte ucClsMenuPrty;                //点种类菜单的权重[0-100]
    byte ucArdMenuPrty;                //范围菜单的权重[0-100]
    /**
     * Three separate distance fields. Nothing here ties the extended distance to the basic one.
     */
    int uiDistArdRut;                 //相对ROUTE的周边距离     [单位M]
    int uiDistArdPnt;                 //相对经纬度的周边距离         [单位M]
    int uiDistArdPntEx;               //相对经纬度的周边距离         [单位M] 扩大范围

    public byte getUcSrhFlg() {
        return ucSrhFlg;
    }

    public void setUcSrhFlg(byte ucSrhFlg) {
        this.ucSrhFlg = ucSrhFlg;
    }

    public byte getUcClsMenuPrty() {
        return ucClsMenuPrty;
    }

    public void setUcClsMenuPrty(byte ucClsMenuPrty) {
        this.ucClsMenuPrty = ucClsMenuPrty;
    }

    public byte getUcArdMenuPrty() {
        return ucArdMenuPrty;
    }

    public void setUcArdMenuPrty(byte ucArdMenuPrty) {
        this.ucArdMenuPrty = ucArdMenuPrty;
    }

    public int getUiDistArdRut() {
        return uiDistArdRut;
    }

    public void setUiDistArdRut(int uiDistArdRut) {
        this.uiDistArdRut = uiDistArdRut;
    }

    public int getUiDistArdPnt() {
        return uiDistArdPnt;
    }

    public void setUiDistArdPnt(int uiDistArdPnt) {
        this.uiDistArdPnt = uiDistArdPnt;
    }

    public int getUiDistArdPntEx() {
        return uiDistArdPntEx;
    }

    public void setUiDistArdPntEx(int uiDistArdPntEx) {
        this.uiDistArdPntEx = uiDistArdPntEx;
    }
}
