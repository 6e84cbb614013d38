/*
 * The handler is bound to the main looper in its constructor, so messages sent from any thread are
 * handled on the main thread.
 */
package com.priratia.travel.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 主线程的 Handler：消息交给界面的 getMessage；只弱引用界面，界面回收后消息被丢弃。
 */
public class WeakRefHandler extends Handler {

	public interface HandMessage {
		void getMessage(Message msg);
	}

	private WeakReference<HandMessage> mHandMessage;

	public WeakRefHandler(HandMessage handMessage) {
		// Naming the main looper explicitly lets this handler be created on a worker thread too.
		super(Looper.getMainLooper());
		mHandMessage = new WeakReference<HandMessage>(handMessage);
	}

	@Override
	public void handleMessage(Message msg) {
		HandMessage handMessage = mHandMessage.get();
		if (handMessage != null) {
			handMessage.getMessage(msg);
		}
	}
}
