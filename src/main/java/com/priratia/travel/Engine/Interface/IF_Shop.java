package com.priratia.travel.Engine.Interface;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.Arrays;
import java.util.List;

/**
 * 商城（地图数据的购买）接口. Each method binds by its exact name to a function of the native
 * "Engine" library.
 */
public interface IF_Shop extends Library {
    String ENGINE_LIBRARY_NAME = "Engine";

    IF_Shop INSTANCE = (IF_Shop) Native.loadLibrary(ENGINE_LIBRARY_NAME, IF_Shop.class);

    /**
     * me is the event: 12 order for travel, 13 pay finish, 18 pay cancel, 19 unfilled order.
     */
    public static interface PFSHOPNotifyResult extends Callback
    {
        void invoke(int pri, int me);
    }

    //商品的交易方式
    class PIF_SHOP_TRADEWAYRELA_INFO extends Structure
    {
        public int tradewayId;
        public int validity;                    //有效期
        public int unit;                        //0月，1天
        public float price;                     //价格（元）

        @Override
        protected List<String> getFieldOrder()
        {
            return Arrays.asList("tradewayId", "validity", "unit", "price");
        }
    }

    //商品包含的数据
    class PIF_SHOP_ENTITY_INFO extends Structure
    {
        public byte[] entityKey = new byte[128];   //数据的key，与IF_Download.DBInfo.key相同

        @Override
        protected List<String> getFieldOrder()
        {
            return Arrays.asList("entityKey");
        }
    }

    //商品信息; the native list is an array of these records, back to back
    class PIF_SHOP_COMMODITYRELA_INFO extends Structure
    {
        public int id;
        public byte[] name = new byte[128];
        public int tradewayNum;
        public PIF_SHOP_TRADEWAYRELA_INFO[] tradewayInfo = new PIF_SHOP_TRADEWAYRELA_INFO[4];
        public int entityNum;
        public PIF_SHOP_ENTITY_INFO[] entityInfo = new PIF_SHOP_ENTITY_INFO[4];

        /**
         * Reads the record at ptr right away.
         */
        public PIF_SHOP_COMMODITYRELA_INFO(Pointer ptr)
        {
            super(ptr);
            read();
        }

        @Override
        protected List<String> getFieldOrder()
        {
            return Arrays.asList("id", "name", "tradewayNum", "tradewayInfo", "entityNum", "entityInfo");
        }
    }

    class PIF_SHOP_ORDER_PARAM_INFO extends Structure
    {
        public int commodityId;
        public int tradewayId;
        public int quantity;

        @Override
        protected List<String> getFieldOrder()
        {
            return Arrays.asList("commodityId", "tradewayId", "quantity");
        }
    }

    //下单参数
    class PIF_SHOP_ORDER_PARAM extends Structure
    {
        public byte[] userId = new byte[32];
        public int payId;                       //3 微信支付
        public PIF_SHOP_ORDER_PARAM_INFO info;

        @Override
        protected List<String> getFieldOrder()
        {
            return Arrays.asList("userId", "payId", "info");
        }
    }

    //订单信息
    class PIF_SHOP_ORDER_FOR_TRA_INFO extends Structure
    {
        public byte[] orderId = new byte[64];

        @Override
        protected List<String> getFieldOrder()
        {
            return Arrays.asList("orderId");
        }
    }

    //订单进度
    class PIF_SHOP_ORDER_PROGRESS_FOR_TRA_INFO extends Structure
    {
        public int status;

        @Override
        protected List<String> getFieldOrder()
        {
            return Arrays.asList("status");
        }
    }

    //数据的授权信息
    class MXP_AUTH_DATA_INFO_T extends Structure
    {
        public byte[] endTime = new byte[32];  //授权截止日期

        @Override
        protected List<String> getFieldOrder()
        {
            return Arrays.asList("endTime");
        }
    }

    void PIF_SHOP_RegistNotifyCallback(PFSHOPNotifyResult callback);
    /**
     * pData receives an array of commodityNum records; free it with
     * PIF_SHOP_Destory_CommodityInfosForTra(commodityNum, pData.getValue()).
     */
    int PIF_SHOP_Get_CommodityInfosForTra(IntByReference commodityNum, PointerByReference pData);
    int PIF_SHOP_Destory_CommodityInfosForTra(int commodityNum, Pointer data);
    /**
     * A raw Pointer is not synced: write() the PIF_SHOP_ORDER_PARAM before passing getPointer().
     */
    int PIF_SHOP_RequestOrderForTra(Pointer pOrderParam);
    int PIF_SHOP_GetOrderForTra(PIF_SHOP_ORDER_FOR_TRA_INFO info);
    int PIF_SHOP_RequestOrderProgressForTra(PIF_SHOP_ORDER_PROGRESS_FOR_TRA_INFO info);
    /**
     * Writes the result text into result (128 bytes); the return value is the result code.
     */
    int PIF_SHOP_GetPayFinishResult(byte[] result);
    boolean PIF_SHOP_IsUnfilledOrderPayed();
    void PIF_SHOP_HandleUnfilledOrder();
    int PIF_SHOP_SetBackDoor(boolean bet);
    boolean PIF_SHOP_GetBackDoor(String entityKey);
    boolean PIF_SHOP_GetDataHasAuth(String entityKey);
    /**
     * read() the MXP_AUTH_DATA_INFO_T that owns pAuthInfo after the call.
     */
    int PIF_SHOP_Get_UpdateAuthInfos(String key, Pointer pAuthInfo);
    int PIF_SHOP_NotifyUpdateLocalAuth();
    void PIF_SHOP_CancelOrder();
    void PIF_SHOP_RequestUnfilledOrderForTravel();
}
