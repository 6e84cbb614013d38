/*
 * Wraps one data key of a commodity; the constructor turns the engine's array into a trimmed
 * string.
 */
package com.priratia.travel.api.shop.modle;

import com.priratia.travel.Engine.Interface.IF_Shop;

/**
 * 商品包含的数据
 */
public class ShopEntityInfo {
    private String entityKey;   //数据的key，与DownloadInfo的key相同

    public ShopEntityInfo(IF_Shop.PIF_SHOP_ENTITY_INFO info) {
        entityKey = new String(info.entityKey).trim();
    }

    public String getEntityKey() {
        return entityKey;
    }
}
