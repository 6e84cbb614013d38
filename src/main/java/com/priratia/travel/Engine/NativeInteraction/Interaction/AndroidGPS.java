package com.priratia.travel.Engine.NativeInteraction.Interaction;

import android.content.Context;

/**
 * GPS input for the engine. The engine takes no position from Java yet, so it holds nothing.
 */
public class AndroidGPS {

	public AndroidGPS(Context context) {
	}
}
