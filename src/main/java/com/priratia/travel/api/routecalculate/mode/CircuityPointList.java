/*
 * A count of valid points next to the point array; this class does not tie the count to the array
 * length.
 */
package com.priratia.travel.api.routecalculate.mode;

/**
 * 迂回点列表类
 */
public class CircuityPointList {
	/**
	 * 有效的迂回点个数
	 */
	public int ulVaildCount;
	/**
	 * 迂回点列表
	 */
	public CircuityPoint[] astPointList;

	public void setUlVaildCount(int ulVaildCount) {
		this.ulVaildCount = ulVaildCount;
	}

	public void setAstPointList(CircuityPoint[] astPointList) {
		this.astPointList = astPointList;
	}
}
