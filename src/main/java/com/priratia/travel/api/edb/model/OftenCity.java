/*
 * Holds a user's frequent places as three pairs of an integer city code and a GeoLocation city
 * centre, with one plain getter and setter for each field.
 */
package com.priratia.travel.api.edb.model;

import com.priratia.travel.api.model.GeoLocation;

public class OftenCity {
	int iFirstCityCode; /*常用出发地1的城市Code*/
	GeoLocation slFirstCity; /*常用出发地1的城市中心位置*/
	int iSecondCityCode; /*常用目的地的城市Code*/
	GeoLocation slSecondCity; /*常用目的地城市中心位置*/
	/**
	 * Pairs with slThirdCity. Until they are set, the int codes read as 0 and the GeoLocation
	 * fields read as null.
	 */
	int iThreedCityCode; /*常用出发地2的城市Code*/
	GeoLocation slThirdCity; /*常用出发地2的城市中心位置*/
	public int getiFirstCityCode() {
		return iFirstCityCode;
	}
	public void setiFirstCityCode(int iFirstCityCode) {
		this.iFirstCityCode = iFirstCityCode;
	}
	public GeoLocation getSlFirstCity() {
		return slFirstCity;
	}
	/**
	 * The location setters store the caller's GeoLocation reference, so later changes to that
	 * object show through the matching getter.
	 */
	public void setSlFirstCity(GeoLocation slFirstCity) {
		this.slFirstCity = slFirstCity;
	}
	public int getiSecondCityCode() {
		return iSecondCityCode;
	}
	public void setiSecondCityCode(int iSecondCityCode) {
		this.iSecondCityCode = iSecondCityCode;
	}
	public GeoLocation getSlSecondCity() {
		return slSecondCity;
	}
	public void setSlSecondCity(GeoLocation slSecondCity) {
		this.slSecondCity = slSecondCity;
	}
	public int getiThreedCityCode() {
		return iThreedCityCode;
	}
	public void setiThreedCityCode(int iThreedCityCode) {
		this.iThreedCityCode = iThreedCityCode;
	}
	public GeoLocation getSlThirdCity() {
		return slThirdCity;
	}
	public void setSlThirdCity(GeoLocation slThirdCity) {
		this.slThirdCity = slThirdCity;
	}
	
}
