package com.priratia.travel.Engine.NativeInteraction;

/**
 * Receives the engine's events (ME). Called on the engine's thread.
 */
public interface MEListener {
	void onMEEvent(long lEvent, long lParam);
}
