/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk, not served by any registry): the members that
 * the app calls.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    boolean registerApp(String appId);

    /** Hands the request to WeChat; false when WeChat does not take it. */
    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the intent and gives it to handler; false when it holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
