package com.priratia.travel.Engine.NativeInteraction;

import android.graphics.Bitmap;

/**
 * Shows each frame that the engine has drawn (AndroidMapView hands it over).
 */
public interface Displayer {
	void UpdateImage(Bitmap bitmap);
}
