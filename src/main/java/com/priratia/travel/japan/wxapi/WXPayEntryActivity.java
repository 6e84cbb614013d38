/*
 * Receives the WeChat SDK's callbacks for a payment. On creation, and again on each new intent, it
 * hands the intent to the helper's WXAPI so the SDK calls onReq or onResp here. A payment response
 * (type 5) goes to WeixinHelper.onPaymentResp, and every response then posts message 0, which
 * getMessage handles by finishing the activity. With no WeixinHelper instance the process exits
 * instead.
 */
package com.priratia.travel.japan.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.Window;

import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.WeakRefHandler;
import com.priratia.travel.weixin.WeixinHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler, WeakRefHandler.HandMessage {

	private static final String TAG = "WXPayEntryActivity";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (WeixinHelper.getInstance() == null) {
			System.exit(0);
		} else {
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Registers this activity as the message listener, so the message 0 posted in onResp
			// reaches getMessage.
			this.setListenerMessage(this);
			IWXAPI api = WeixinHelper.getInstance().getWXAPIInstance();
			api.handleIntent(getIntent(), this);
			Log.e(TAG, "onCreate");
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Replacing the stored intent keeps getIntent() returning the latest one after the
		// activity is reused.
		this.setIntent(intent);
		IWXAPI api = WeixinHelper.getInstance().getWXAPIInstance();
		api.handleIntent(intent, this);
		Log.e(TAG, "onNewIntent");
	}

	@Override
	public void onReq(BaseReq req) {
		// 5: 微信支付请求
		if (req.getType() == 5) {
			// 支付开始
			Log.e(TAG, "onPayStart, transaction = " + req.transaction + " openId = " + req.openId);
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		switch (resp.getType()) {
		case 5:
			// 支付完毕
			Log.e(TAG, "onPayFinish, errCode = " + resp.errCode + " message = " + resp.errStr);
			WeixinHelper.getInstance().onPaymentResp(resp.errCode, resp.errStr);

			break;
		}
		// Posted for every response type, not only payments, so any response ends with the
		// activity finishing.
		sendEmptyMessage(0);
	}

	@Override
	public void getMessage(Message msg) {
		if(msg.what == 0){
			finish();
		}
	}
}
