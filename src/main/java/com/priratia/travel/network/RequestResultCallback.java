package com.priratia.travel.network;

/**
 * 网络请求的结果；在请求所在的工作线程上回调。
 */
public interface RequestResultCallback {
	/** obj 是响应正文 (String)。 */
	public void onSuccess(Object obj);

	/** 连接、读写失败或 HTTP 状态不是 200。 */
	public void onFail(Exception e);
}
