/*
 * Names one line of an order, the commodity, the trade way and the quantity, which ShopOrderParam
 * copies field by field into the engine struct; all three are 0 until set.
 */
package com.priratia.travel.api.shop.modle;

/**
 * 下单的商品和交易方式
 */
public class ShopOrderParamInfo {
    private int commodityId;    //商品ID
    private int tradewayId;     //交易方式ID
    private int quantity;       //数量

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public int getTradewayId() {
        return tradewayId;
    }

    public void setTradewayId(int tradewayId) {
        this.tradewayId = tradewayId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
