/*
 * Groups the route's course points and all destination points as arrays of the JNA structure
 * types.
 */
package com.priratia.travel.api.routecalculate.mode;

import com.priratia.travel.Engine.Interface.Type.PIF_CoursePoint_t;
import com.priratia.travel.Engine.Interface.Type.PIF_DestEditPoint_t;

/**
 * 所有路径点信息类
 */
public class AllCoursePoint {
	/**
	 * 路径点
	 */
	public PIF_CoursePoint_t[] astCoursePoint;
	/**
	 * 所有目的地点
	 */
	public PIF_DestEditPoint_t[] astAllDestPoint;

	public void setAstCoursePoint(PIF_CoursePoint_t[] astCoursePoint) {
		this.astCoursePoint = astCoursePoint;
	}

	public void setAstAllDestPoint(PIF_DestEditPoint_t[] astAllDestPoint) {
		this.astAllDestPoint = astAllDestPoint;
	}
}
