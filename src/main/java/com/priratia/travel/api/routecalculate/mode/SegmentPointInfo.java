/*
 * Describes one route segment point by type, destination number, location and a 256-byte name
 * buffer, each reachable as a public field or through a getter and setter.
 */
package com.priratia.travel.api.routecalculate.mode;

import com.priratia.travel.api.model.GeoLocation;

/**
 * 分段信息类
 *
 */
public class SegmentPointInfo {

	/**
	 * Another SegmentPointInfo, reachable only through setSpinfo and getSpinfo; it starts as null.
	 */
	SegmentPointInfo spinfo;

	public SegmentPointInfo getSpinfo() {
		return spinfo;
	}

	public void setSpinfo(SegmentPointInfo spinfo) {
		this.spinfo = spinfo;
	}

	public int getEnType() {
		return enType;
	}

	public void setEnType(int enType) {
		this.enType = enType;
	}

	public int getUlDestNo() {
		return ulDestNo;
	}

	public void setUlDestNo(int ulDestNo) {
		this.ulDestNo = ulDestNo;
	}

	public GeoLocation getStLocation() {
		return stLocation;
	}

	public void setStLocation(GeoLocation stLocation) {
		this.stLocation = stLocation;
	}

	public byte[] getAcName() {
		return acName;
	}

	public void setAcName(byte[] acName) {
		this.acName = acName;
	}

	/**
	 * 目的地的种类
	 */
	public int enType;
	/**
	 * 目的地的序号
	 */
	public int ulDestNo;
	/**
	 * 位置信息
	 */
	public GeoLocation stLocation;
	/**
	 * 名称
	 */
	public byte[] acName = new byte[256];
}
