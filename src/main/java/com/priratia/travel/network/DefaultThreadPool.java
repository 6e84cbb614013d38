/*
 * A lazily created, process-wide singleton around a cached thread pool; execute hands each
 * Runnable to that pool, so requests run off the caller's thread. getInstance is synchronized, so
 * concurrent first calls still create one instance.
 */
package com.priratia.travel.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求共用的线程池。
 */
public class DefaultThreadPool {
	private static DefaultThreadPool instance;
	private ExecutorService executor = Executors.newCachedThreadPool();

	public static synchronized DefaultThreadPool getInstance() {
		if (instance == null) {
			instance = new DefaultThreadPool();
		}
		return instance;
	}

	public void execute(Runnable request) {
		executor.execute(request);
	}
}
