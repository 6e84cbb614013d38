/*
 * Collects the order inputs on the Java side and converts them into the engine's order struct in
 * getPIF_SHOP_ORDER_PARAM.
 */
package com.priratia.travel.api.shop.modle;

import com.priratia.travel.Engine.Interface.IF_Shop;

/**
 * 下单参数
 */
public class ShopOrderParam {
    private String userId;              //用户ID
    private int payId;                  //3 微信支付
    private ShopOrderParamInfo info;    //商品和交易方式

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }

    public void setInfo(ShopOrderParamInfo info) {
        this.info = info;
    }

    /**
     * 转成底层的下单参数
     */
    public IF_Shop.PIF_SHOP_ORDER_PARAM getPIF_SHOP_ORDER_PARAM() {
        IF_Shop.PIF_SHOP_ORDER_PARAM param = new IF_Shop.PIF_SHOP_ORDER_PARAM();
        // userId must be set before this call; getBytes() encodes with the platform default
        // charset.
        byte[] id = userId.trim().getBytes();
        // The bytes are copied into the struct's existing array, and an ID longer than that array
        // makes arraycopy throw.
        System.arraycopy(id, 0, param.userId, 0, id.length);
        param.payId = payId;
        // info must have been set, or this line throws NullPointerException.
        param.info.commodityId = info.getCommodityId();
        param.info.tradewayId = info.getTradewayId();
        param.info.quantity = info.getQuantity();
        return param;
    }
}
