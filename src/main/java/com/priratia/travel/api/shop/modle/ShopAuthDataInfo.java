/*
 * Copies the authorization end time out of the engine's struct into a Java string.
 */
package com.priratia.travel.api.shop.modle;

import com.priratia.travel.Engine.Interface.IF_Shop;

/**
 * 数据的授权信息
 */
public class ShopAuthDataInfo {
    private String endTime;     //授权截止日期

    public ShopAuthDataInfo(IF_Shop.MXP_AUTH_DATA_INFO_T info) {
        // trim() removes whitespace and control characters, NUL included, from both ends.
        endTime = new String(info.endTime).trim();
    }

    public String getEndTime() {
        return endTime;
    }
}
