/*
 * Holds a map rectangle as two GeoLocation corners, set through the setters or the public fields
 * directly; nothing checks their order.
 */
package com.priratia.travel.api.model;

/**
 * 矩形类
 * 由2个GeoLocation构成
 *
 */
public class GeoRect {
	public GeoLocation getLocationA() {
		return LocationA;
	}

	public void setLocationA(GeoLocation locationA) {
		LocationA = locationA;
	}

	public GeoLocation getLocationB() {
		return LocationB;
	}

	public void setLocationB(GeoLocation locationB) {
		LocationB = locationB;
	}

	// 长方形的左上角位置
	public GeoLocation LocationA;

	// 长方形的右下角位置
	public GeoLocation LocationB;
}
