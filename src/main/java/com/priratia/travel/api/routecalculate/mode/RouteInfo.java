/*
 * One route's distance, time, calculation condition and ECO value, plus an array of distances for
 * each road kind; only distance and time have getters.
 */
package com.priratia.travel.api.routecalculate.mode;

/**
 * 路线信息类
 */
public class RouteInfo {
	/**
	 * 路线距离
	 */
	public int ulDistance;
	/**
	 * 路线时间
	 */
	public int ulTime;
	/**
	 * 计算条件
	 */
	public int ulCalcDetail;
	/**
	 * ECO值
	 */
	public int ulECO;
	/**
	 * 各种道路的距离
	 */
	public int[] astRoadUnitDis;

	public int getUlDistance() {
		return ulDistance;
	}

	public void setUlDistance(int ulDistance) {
		this.ulDistance = ulDistance;
	}

	public int getUlTime() {
		return ulTime;
	}

	public void setUlTime(int ulTime) {
		this.ulTime = ulTime;
	}

	public void setUlCalcDetail(int ulCalcDetail) {
		this.ulCalcDetail = ulCalcDetail;
	}

	public void setUlECO(int ulECO) {
		this.ulECO = ulECO;
	}

	public void setAstRoadUnitDis(int[] astRoadUnitDis) {
		this.astRoadUnitDis = astRoadUnitDis;
	}
}
