/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk, not served by any registry): the members that
 * the app calls. A payment request.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public int getType() {
        return 5;
    }

    /** Every field of the order must be given. */
    public boolean checkArgs() {
        String[] args = {appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign};
        for (String arg : args) {
            if (arg == null || arg.length() == 0) {
                return false;
            }
        }
        return true;
    }
}
