/*
 * Holds an order number copied from the engine struct; the fill method trims it and returns this
 * so the call can be chained.
 */
package com.priratia.travel.api.shop.modle;

import com.priratia.travel.Engine.Interface.IF_Shop;

/**
 * 订单信息
 */
public class ShopOrderForTraInfo {
    private String orderId;     //订单号

    public ShopOrderForTraInfo getShopOrderForTraInfo(IF_Shop.PIF_SHOP_ORDER_FOR_TRA_INFO info) {
        orderId = new String(info.orderId).trim();
        return this;
    }
}
