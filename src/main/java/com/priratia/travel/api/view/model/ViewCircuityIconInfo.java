/*
 * Pairs an icon count with an engine icon array; the count is stored separately, and nothing here
 * ties it to the array length.
 */
package com.priratia.travel.api.view.model;

import com.priratia.travel.Engine.Interface.IF_View.PIF_ViewIconInfo_t;

/**
 * 迂回点图标信息
 */
public class ViewCircuityIconInfo {
    public int iIconCount; ///< 图标个数
    public PIF_ViewIconInfo_t[] astIconList; ///< 图标列表

    public int getiIconCount() {
        return iIconCount;
    }

    public PIF_ViewIconInfo_t[] getAstIconList() {
        return astIconList;
    }
}
