/*
 * Holds the single GeoLocation of a detour point, exposed as a public field and through its getter
 * and setter.
 */
package com.priratia.travel.api.routecalculate.mode;

import com.priratia.travel.api.model.GeoLocation;

/**
 * 迂回点类
 *
 */
public class CircuityPoint {


	public GeoLocation getStLocation() {
		return stLocation;
	}

	public void setStLocation(GeoLocation stLocation) {
		this.stLocation = stLocation;
	}

	/**
	 * 迂回点坐标
	 */
	public GeoLocation stLocation;
	
}
