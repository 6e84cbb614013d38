/*
 * Holds the start and end point information of one split road segment.
 */
package com.priratia.travel.api.routecalculate.mode;

/**
 * 分路段起止点信息类
 */
public class GetSegmentInfo {
	/**
	 * 分路段起点信息
	 */
	public SegmentPointInfo pstStartPointInfo;
	/**
	 * 分路段终点信息
	 */
	public SegmentPointInfo pstEndPointInfo;

	public void setPstStartPointInfo(SegmentPointInfo pstStartPointInfo) {
		this.pstStartPointInfo = pstStartPointInfo;
	}

	public void setPstEndPointInfo(SegmentPointInfo pstEndPointInfo) {
		this.pstEndPointInfo = pstEndPointInfo;
	}
}
