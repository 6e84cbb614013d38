/*
 * Latitude and longitude held as ints, with plain getters and setters.
 */
package com.priratia.travel.api.model;

/**
 * 经纬度类
 */
public class GeoLocation {
	/**
	 * 纬度
	 */
	public int latitude;
	/**
	 * 经度
	 */
	public int longitude;

	public int getLatitude() {
		return latitude;
	}

	public void setLatitude(int latitude) {
		this.latitude = latitude;
	}

	public int getLongitude() {
		return longitude;
	}

	public void setLongitude(int longitude) {
		this.longitude = longitude;
	}
}
