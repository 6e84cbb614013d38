/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk, not served by any registry): the members that
 * the app calls. A request that the app sends to WeChat.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    /** 5 = pay. */
    public abstract int getType();
}
