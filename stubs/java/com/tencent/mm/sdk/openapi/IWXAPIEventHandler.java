/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk, not served by any registry): the members that
 * the app calls. Receives what IWXAPI.handleIntent reads from WeChat's intent.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
