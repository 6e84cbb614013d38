/*
 * Holds the start and end segment points of a route.
 */
package com.priratia.travel.api.routecalculate.mode;

/**
 * 路线起止点信息类
 */
public class RoutePointInfo {
	/**
	 * 路线起点信息
	 */
	public SegmentPointInfo stStartSegPoint;
	/**
	 * 路线终点信息
	 */
	public SegmentPointInfo stEndSegPoint;

	public void setStStartSegPoint(SegmentPointInfo stStartSegPoint) {
		this.stStartSegPoint = stStartSegPoint;
	}

	public void setStEndSegPoint(SegmentPointInfo stEndSegPoint) {
		this.stEndSegPoint = stEndSegPoint;
	}
}
