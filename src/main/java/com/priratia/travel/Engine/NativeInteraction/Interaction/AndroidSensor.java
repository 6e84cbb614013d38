package com.priratia.travel.Engine.NativeInteraction.Interaction;

import android.content.Context;

/**
 * Sensor input for the engine. The engine takes no sensor data from Java yet, so it holds nothing.
 */
public class AndroidSensor {

	public AndroidSensor(Context context) {
	}
}
