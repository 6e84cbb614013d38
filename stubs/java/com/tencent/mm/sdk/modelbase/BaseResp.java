/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk, not served by any registry): the members that
 * the app calls. WeChat's answer to a request.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /** 0 success, -1 failure, -2 cancelled by the user. */
    public int errCode;
    public String errStr;

    /** 5 = pay. */
    public abstract int getType();
}
