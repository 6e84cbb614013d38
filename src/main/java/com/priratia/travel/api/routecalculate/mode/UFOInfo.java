/*
 * Pairs a GeoLocation with an int speed level; both are public fields with plain getters and
 * setters, and nothing limits the level's range.
 */
package com.priratia.travel.api.routecalculate.mode;

import com.priratia.travel.api.model.GeoLocation;

public class UFOInfo {

	/**
	 * 位置
	 */
	public GeoLocation stAbsPos;
	/**
	 * 速度等级
	 */
	public int enSpeedLevel;

	public GeoLocation getStAbsPos() {
		return stAbsPos;
	}

	public void setStAbsPos(GeoLocation stAbsPos) {
		this.stAbsPos = stAbsPos;
	}

	public int getEnSpeedLevel() {
		return enSpeedLevel;
	}

	public void setEnSpeedLevel(int enSpeedLevel) {
		this.enSpeedLevel = enSpeedLevel;
	}
}
