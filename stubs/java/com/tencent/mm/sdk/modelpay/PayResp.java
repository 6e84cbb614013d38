/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk, not served by any registry). The answer to a
 * payment request, as IWXAPI.handleIntent hands it to the app.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return 5;
    }
}
