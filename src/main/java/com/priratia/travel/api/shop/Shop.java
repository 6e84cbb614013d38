/*
 * Wraps the native shop library, reached through the JNA interface IF_Shop, as one shared object.
 * getInstance creates it on first use and registers it with the library as the notify callback.
 * Native events then arrive in invoke, which hands the event code to whichever PayFinishResult
 * listener is set. The other methods each make one native call, moving data between native
 * structures or buffers and Java model objects; list results are copied out before the native
 * memory is released.
 */
package com.priratia.travel.api.shop;

import android.util.Log;

import com.priratia.travel.Engine.Interface.IF_Shop;
import com.priratia.travel.api.shop.modle.ShopAuthDataInfo;
import com.priratia.travel.api.shop.modle.ShopCommodityRelaInfo;
import com.priratia.travel.api.shop.modle.ShopOrderForTraInfo;
import com.priratia.travel.api.shop.modle.ShopOrderParam;
import com.priratia.travel.api.shop.modle.ShopOrderProgressForTraInfo;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.ArrayList;
import java.util.List;

public class Shop implements IF_Shop.PFSHOPNotifyResult{

    private static final String TAG = "Shop";
    public static final int IN_EVENT_MW_ON_ORDER_FOR_TRA = 12;
    public static final int IN_EVENT_MW_ON_PAY_FINISH = 13;
    public static final int IN_EVENT_MW_ON_PAY_CANCEL = 18;
    public static final int IN_EVENT_MW_ON_ORDER_UNFILLED = 19;

    private static Shop Shop;
    /**
     * Replaces any earlier listener, so only one receives events at a time; passing null stops
     * forwarding.
     */
    public void setPayFinishResult(PayFinishResult payFinishResult) {
        this.payFinishResult = payFinishResult;
    }

    private PayFinishResult payFinishResult;

	public interface PayFinishResult
	{
	    public void callback(int event);
	}

    /**
     * Only the first call creates the object and registers it with the native library; later calls
     * return that same object, so the callback is registered once.
     */
    public static Shop getInstance(){
        if (Shop == null){
            Shop = new Shop();
            IF_Shop.INSTANCE.PIF_SHOP_RegistNotifyCallback(Shop);
        }

        return Shop;
    }

    @Override
    public void invoke(int pri, int me) {
        Log.e(TAG, "invoke me -> " + me);
        if (payFinishResult != null){
            Log.e(TAG, "payFinishResult me -> " + me);
            payFinishResult.callback(me);
        }
    }

	public List<ShopCommodityRelaInfo> PIF_SHOP_Get_CommodityInfosForTra(){

		IntByReference commodityNum = new IntByReference();
		PointerByReference pData = new PointerByReference();

		IF_Shop.INSTANCE.PIF_SHOP_Get_CommodityInfosForTra(commodityNum,pData);

		List<ShopCommodityRelaInfo> com = new ArrayList<ShopCommodityRelaInfo>();
        if (commodityNum.getValue() != 0) {
			Pointer nativeMemory = pData.getValue();
			for (int i = 0; i < commodityNum.getValue(); i++) {
				ShopCommodityRelaInfo shopCommodityInfo = new ShopCommodityRelaInfo();
				IF_Shop.PIF_SHOP_COMMODITYRELA_INFO pifShopCommodityrelaInfo = new IF_Shop.PIF_SHOP_COMMODITYRELA_INFO(nativeMemory);
				shopCommodityInfo.GetShopCommodityRelaInfo(pifShopCommodityrelaInfo);
				com.add(shopCommodityInfo);
				// Advances by one structure size, so with three entries of size S at address A the
				// loop reads A, A+S and A+2S.
				nativeMemory = new Pointer(Pointer.nativeValue(nativeMemory) + pifShopCommodityrelaInfo.size());
			}
			// Runs only after every entry has been copied into its Java object, because the
			// structures read directly from this memory. When the count is 0, neither the loop nor
			// this release call runs and an empty list is returned.
			IF_Shop.INSTANCE.PIF_SHOP_Destory_CommodityInfosForTra(commodityNum.getValue(), pData.getValue());
		}
        return com;
    }

	public int PIF_SHOP_RequestOrderForTra(ShopOrderParam shopOrderParam){
		IF_Shop.PIF_SHOP_ORDER_PARAM param = shopOrderParam.getPIF_SHOP_ORDER_PARAM();
		// write() copies the Java field values into the structure's native memory, which the call
		// below reads through the raw pointer; the native result code is returned unchanged.
		param.write();

        int iResult = IF_Shop.INSTANCE.PIF_SHOP_RequestOrderForTra(param.getPointer());

		return iResult;
	}

	public ShopOrderForTraInfo PIF_SHOP_GetOrderForTra(){

		IF_Shop.PIF_SHOP_ORDER_FOR_TRA_INFO pif_shop_order_for_tra_info = new IF_Shop.PIF_SHOP_ORDER_FOR_TRA_INFO();

		IF_Shop.INSTANCE.PIF_SHOP_GetOrderForTra(pif_shop_order_for_tra_info);

        ShopOrderForTraInfo shopOrderForTraInfo = new ShopOrderForTraInfo();

		return shopOrderForTraInfo.getShopOrderForTraInfo(pif_shop_order_for_tra_info);
	}

	public ShopOrderProgressForTraInfo PIF_SHOP_RequestOrderProgressForTra(){

        IF_Shop.PIF_SHOP_ORDER_PROGRESS_FOR_TRA_INFO pifShopOrderProgressForTraInfo = new IF_Shop.PIF_SHOP_ORDER_PROGRESS_FOR_TRA_INFO();

		IF_Shop.INSTANCE.PIF_SHOP_RequestOrderProgressForTra(pifShopOrderProgressForTraInfo);

        ShopOrderProgressForTraInfo shopOrderProgressForTraInfo = new ShopOrderProgressForTraInfo();

		return shopOrderProgressForTraInfo.getShopOrderProgressForTraInfo(pifShopOrderProgressForTraInfo);
	}

	public String PIF_SHOP_GetPayFinishResult(){

		byte[] result = new byte[128];

		IF_Shop.INSTANCE.PIF_SHOP_GetPayFinishResult(result);

        // new String uses the platform default charset, and trim drops the zero bytes left after
        // the text, so "OK" followed by 126 zeros returns "OK".
        return new String(result).trim();
	}

    public int PIF_SHOP_GetPaycalcelResult(){

        byte[] result = new byte[128];

        // Returns only the native call's int result; the text written into the buffer is
        // discarded.
        int iRet = IF_Shop.INSTANCE.PIF_SHOP_GetPayFinishResult(result);

        return iRet;
    }

    public int PIF_SHOP_GetUnfilledOrderResult(){

        byte[] result = new byte[128];

        int iRet = IF_Shop.INSTANCE.PIF_SHOP_GetPayFinishResult(result);

        return iRet;
    }

	public boolean PIF_SHOP_IsUnfilledOrderPayed(){

        return IF_Shop.INSTANCE.PIF_SHOP_IsUnfilledOrderPayed();
	}

	public void PIF_SHOP_HandleUnfilledOrder(){

		IF_Shop.INSTANCE.PIF_SHOP_HandleUnfilledOrder();
	}


	public int PIF_SHOP_SetBackDoor(boolean bet){


        return IF_Shop.INSTANCE.PIF_SHOP_SetBackDoor(bet);
	}

    public boolean PIF_SHOP_GetBackDoor(String entityKey){

        return IF_Shop.INSTANCE.PIF_SHOP_GetBackDoor(entityKey);
    }

    public boolean PIF_SHOP_GetDataHasAuth(String entityKey){
        // A null or empty key returns false without calling native code; only a non-empty key
        // reaches the library.
        if (entityKey == null){
            Log.e(TAG, "entityKey == null");
        }else if(entityKey.isEmpty()){
            Log.e(TAG, "PIF_SHOP_GetDataHasAuth");
        }else{
            Log.e(TAG, "PIF_SHOP_GetDataHasAuth");
            return IF_Shop.INSTANCE.PIF_SHOP_GetDataHasAuth(entityKey);
        }

        return false;
	}

    public ShopAuthDataInfo PIF_SHOP_Get_UpdateAuthInfos(String key){

        IF_Shop.MXP_AUTH_DATA_INFO_T mxp_auth_data_info_t = new IF_Shop.MXP_AUTH_DATA_INFO_T();

        IF_Shop.INSTANCE.PIF_SHOP_Get_UpdateAuthInfos(key,mxp_auth_data_info_t.getPointer());

        // The call receives a raw pointer, so JNA does not sync the structure on its own; read()
        // copies the filled native memory into its fields before ShopAuthDataInfo is built from
        // them.
        mxp_auth_data_info_t.read();

        ShopAuthDataInfo shopAuthDataInfo = new ShopAuthDataInfo(mxp_auth_data_info_t);

        return shopAuthDataInfo;
    }

    public int PIF_SHOP_NotifyUpdateLocalAuth(){
        return IF_Shop.INSTANCE.PIF_SHOP_NotifyUpdateLocalAuth();
    }

    public void PIF_SHOP_CancelOrder(){

        IF_Shop.INSTANCE.PIF_SHOP_CancelOrder();
    }

    public void PIF_SHOP_RequestUnfilledOrderForTravel(){

        Log.e(TAG, "PIF_SHOP_RequestUnfilledOrderForTravel");

        IF_Shop.INSTANCE.PIF_SHOP_RequestUnfilledOrderForTravel();
    }
}
