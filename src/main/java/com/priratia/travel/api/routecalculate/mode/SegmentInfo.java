/*
 * Road kind of a segment as an int code, together with its start and end segment points.
 */
package com.priratia.travel.api.routecalculate.mode;

/**
 * 分段信息类
 */
public class SegmentInfo {
	/**
	 * 道路种类
	 */
	public int enRoadKind;
	/**
	 * 分段起点信息
	 */
	public SegmentPointInfo stStartSegPoint;
	/**
	 * 分段终点信息
	 */
	public SegmentPointInfo stEndSegPoint;

	public void setEnRoadKind(int enRoadKind) {
		this.enRoadKind = enRoadKind;
	}

	public void setStStartSegPoint(SegmentPointInfo stStartSegPoint) {
		this.stStartSegPoint = stStartSegPoint;
	}

	public void setStEndSegPoint(SegmentPointInfo stEndSegPoint) {
		this.stEndSegPoint = stEndSegPoint;
	}
}
