/*
 * Wraps the WeChat SDK for in-app payment. createInstance builds the helper, checks that WeChat is
 * installed and supports the API, and registers the app id. Only when all three succeed is the
 * native Weixin interaction initialised and are payments sent. paymentReq turns a JSON parameter
 * string into a PayReq and sends it. onPaymentResp maps the SDK result code to a
 * Weixin.PayResultEnum and reports it through Weixin.INSTANCE.
 */
package com.priratia.travel.weixin;

import android.content.Context;

import com.priratia.travel.Engine.NativeInteraction.Interaction.NativeCallback;
import com.priratia.travel.Engine.NativeInteraction.Interaction.Weixin;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WeixinHelper implements NativeCallback.WeixinPaymentReq {
	private boolean mIsWXInstalled = false;
	private boolean mIsWXSupportAPI = false;
	private boolean mIsRegistrSuccess = false;
	private boolean mIsAvailable = false;

	private IWXAPI mMsgApi;
	private String mAppID;
	
	/**
	 * Stays null until createInstance runs, and each createInstance call replaces the previous
	 * helper.
	 */
	private static WeixinHelper instance = null;
	
	/**
	 * These are the JSON keys paymentReq reads. Each must be present, or getString throws
	 * JSONException.
	 */
	private final String APP_ID_KEY      = "appid";
	private final String PARTNER_ID_KEY  = "partnerid";
	private final String PREPAY_ID_KEY   = "prepayid";
	private final String PACKAGE_KEY     = "package";
	private final String NONCE_STR_KEY   = "noncestr";
	private final String TIMES_TAMP_KEY  = "timestamp";
	private final String SIGN_KEY        = "sign";

	private WeixinHelper(Context context, String appID) {
        mAppID = appID;
        mMsgApi = WXAPIFactory.createWXAPI(context, mAppID);
        mIsWXInstalled = mMsgApi.isWXAppInstalled();
        mIsWXSupportAPI = mMsgApi.isWXAppSupportAPI();
        if (mIsWXInstalled) {
            // Registration is tried only when WeChat is installed; otherwise the registration flag
            // stays false.
            mIsRegistrSuccess = mMsgApi.registerApp(appID);
        }
        
        // Availability needs all three flags. It is computed once here and not checked again
        // later.
        mIsAvailable = (mIsWXInstalled&&mIsWXSupportAPI&&mIsRegistrSuccess);
        
        if (mIsAvailable) {
        	Weixin.INSTANCE.InitWeixinIntc();
        }
	}
	
	public static void createInstance(Context context, String appID) {
		instance = new WeixinHelper(context, appID);
	}
	
	public static WeixinHelper getInstance() {
		return instance;
	}

    public IWXAPI getWXAPIInstance() {
        return mMsgApi;
    }
	
	public boolean isAvailable() {
		return mIsAvailable;
	}

	@Override
	public byte paymentReq(String wxPayParam) throws JSONException {
		byte Ret = 0;
		
		if (mIsAvailable) {			
			JSONObject json = new JSONObject(wxPayParam);
			
            PayReq req = new PayReq();
            req.appId        = json.getString(APP_ID_KEY);
            req.partnerId    = json.getString(PARTNER_ID_KEY);
            req.prepayId     = json.getString(PREPAY_ID_KEY);
            req.packageValue = json.getString(PACKAGE_KEY);
            req.nonceStr     = json.getString(NONCE_STR_KEY);
            req.timeStamp    = json.getString(TIMES_TAMP_KEY);
            req.sign         = json.getString(SIGN_KEY);
            
            // checkArgs is the SDK's own field check, and a request it rejects is never sent.
            if (req.checkArgs()) {
                Ret = mMsgApi.sendReq(req) ? (byte)1 : (byte)0;
            }
		}
		
		return Ret;
	}

	public void onPaymentResp(int result, String msg) {
		Weixin.PayResultEnum PayResult = null;
		
		// 微信支付返回码：0 成功，-1 失败，-2 用户取消
		switch (result) {
		case 0:
			PayResult = Weixin.PayResultEnum.PAY_SUCCESS;
			break;
		case -2:
			PayResult = Weixin.PayResultEnum.PAY_CANCEL;
			break;
		case -1:
			PayResult = Weixin.PayResultEnum.PAY_FAILURE;
			break;
		// Any unlisted code is reported as a failure, the same as -1.
		default:
			PayResult = Weixin.PayResultEnum.PAY_FAILURE;
			break;
		}
		
		// PayResult is never null here, because every branch, including default, assigns it.
		Weixin.INSTANCE.NotifyWeixinPayResult(PayResult.getValue(), msg);
	}
}
