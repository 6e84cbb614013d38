/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk, not served by any registry): the members that
 * the app calls. It behaves as an installed WeChat that takes a pay request and answers that the
 * payment was not made: the user cancelled it (errCode -2). The answer goes back the way WeChat
 * sends it: WeChat starts <package>.wxapi.WXPayEntryActivity with the answer in the intent's
 * extras, and IWXAPI.handleIntent turns those into IWXAPIEventHandler.onResp.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    static final String EXTRA_TYPE = "wxstub_resp_type";
    static final String EXTRA_ERR_CODE = "wxstub_resp_errcode";
    static final String EXTRA_ERR_STR = "wxstub_resp_errstr";

    /** the application that asked last: WeChat answers it (on a device there is only one) */
    private static Context context;

    public static IWXAPI createWXAPI(Context context, String appId) {
        WXAPIFactory.context = context.getApplicationContext();
        return new StandInWXAPI();
    }

    private static class StandInWXAPI implements IWXAPI {
        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean isWXAppSupportAPI() {
            return true;
        }

        @Override
        public boolean registerApp(String appId) {
            return appId != null && appId.length() > 0;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq) || !((PayReq) req).checkArgs()) {
                return false;
            }
            // WeChat answers in the app's own entry activity, in a task of its own.
            String pkg = context.getPackageName();
            Intent intent = new Intent();
            intent.setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EXTRA_TYPE, req.getType());
            intent.putExtra(EXTRA_ERR_CODE, -2);
            intent.putExtra(EXTRA_ERR_STR, "支付未完成");
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != 5) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
            resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
            handler.onResp(resp);
            return true;
        }
    }
}
