/*
 * Holds what every request runnable needs, a URL and a result callback, plus a shared timeout
 * constant; run is left to subclasses.
 */
package com.priratia.travel.network;

/**
 * 在线程池里执行的一个网络请求：地址和结果回调。
 */
public abstract class BaseRequest implements Runnable {
	protected static final int TIMEOUT = 15000;

	protected String url;
	protected RequestResultCallback requestCallback;

	protected BaseRequest(String url, RequestResultCallback requestCallback) {
		this.url = url;
		this.requestCallback = requestCallback;
	}
}
