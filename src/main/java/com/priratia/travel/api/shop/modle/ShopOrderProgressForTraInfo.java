/*
 * Holds an order status copied from the engine struct; the fill method overwrites it and returns
 * this so the call can be chained.
 */
package com.priratia.travel.api.shop.modle;

import com.priratia.travel.Engine.Interface.IF_Shop;

/**
 * 订单进度
 */
public class ShopOrderProgressForTraInfo {
    private int status;     //订单状态

    public ShopOrderProgressForTraInfo getShopOrderProgressForTraInfo(IF_Shop.PIF_SHOP_ORDER_PROGRESS_FOR_TRA_INFO info) {
        status = info.status;
        return this;
    }
}
