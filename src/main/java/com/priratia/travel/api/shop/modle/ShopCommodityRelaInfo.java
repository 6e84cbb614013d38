/*
 * Mirrors an engine commodity record as Java objects. GetShopCommodityRelaInfo fills this instance
 * from the native struct and wraps each trade way and each data entry in its own model class. Both
 * lists are cleared first, so the same instance can be refilled. The getters hand out the live
 * lists, not copies.
 */
package com.priratia.travel.api.shop.modle;

import com.priratia.travel.Engine.Interface.IF_Shop;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品信息
 */
public class ShopCommodityRelaInfo {
    private int id;
    private String name;
    private int tradewayNum;    //交易方式的个数
    private List<ShopTradeWayRelaInfo> tradewayInfo = new ArrayList<ShopTradeWayRelaInfo>();
    private List<ShopEntityInfo> entityInfo = new ArrayList<ShopEntityInfo>();

    /**
     * 从底层的商品信息复制，交易方式和数据各取前tradewayNum、entityNum个
     */
    public ShopCommodityRelaInfo GetShopCommodityRelaInfo(IF_Shop.PIF_SHOP_COMMODITYRELA_INFO info) {
        id = info.id;
        name = new String(info.name).trim();
        tradewayNum = info.tradewayNum;
        // Clearing keeps a repeated fill from appending to the entries of an earlier call.
        tradewayInfo.clear();
        // The loop runs on the engine's count, not the array length; a count larger than the array
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < info.tradewayNum; i++) {
            tradewayInfo.add(new ShopTradeWayRelaInfo(info.tradewayInfo[i]));
        }
        entityInfo.clear();
        // entityNum is not stored, so callers take the count from getEntityInfo().size().
        for (int i = 0; i < info.entityNum; i++) {
            entityInfo.add(new ShopEntityInfo(info.entityInfo[i]));
        }
        return this;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTradewayNum() {
        return tradewayNum;
    }

    public List<ShopTradeWayRelaInfo> getTradewayInfo() {
        return tradewayInfo;
    }

    public List<ShopEntityInfo> getEntityInfo() {
        return entityInfo;
    }
}
