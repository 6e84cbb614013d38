/*
 * Copies one trade way of a commodity out of the engine struct at construction; after that the
 * values can only be read.
 */
package com.priratia.travel.api.shop.modle;

import com.priratia.travel.Engine.Interface.IF_Shop;

/**
 * 商品的交易方式
 */
public class ShopTradeWayRelaInfo {
    private int tradewayId;
    /**
     * Counted in the unit given by unit: validity 3 with unit 0 means three months, and with unit
     * 1 three days.
     */
    private int validity;   //有效期
    private int unit;       //0月，1天
    private float price;    //价格（元）

    public ShopTradeWayRelaInfo(IF_Shop.PIF_SHOP_TRADEWAYRELA_INFO info) {
        tradewayId = info.tradewayId;
        validity = info.validity;
        unit = info.unit;
        price = info.price;
    }

    public int getTradewayId() {
        return tradewayId;
    }

    public int getValidity() {
        return validity;
    }

    public int getUnit() {
        return unit;
    }

    public float getPrice() {
        return price;
    }
}
