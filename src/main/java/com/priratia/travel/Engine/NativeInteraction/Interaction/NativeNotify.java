package com.priratia.travel.Engine.NativeInteraction.Interaction;

import com.priratia.travel.Engine.NativeInteraction.MEListener;

/**
 * The post_me callback: the engine posts one int, the event id, which goes on to the MEListener
 * with a parameter of 0.
 */
public class NativeNotify implements NativeCallback.PostME {

	private MEListener mListener;

	public NativeNotify(MEListener listener) {
		mListener = listener;
	}

	public void callback(int data) {
		mListener.onMEEvent(data, 0);
	}
}
