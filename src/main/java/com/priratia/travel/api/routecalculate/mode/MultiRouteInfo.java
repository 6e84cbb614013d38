/*
 * Holds the information of several routes as an array.
 */
package com.priratia.travel.api.routecalculate.mode;

/**
 * 所有路线信息类
 */
public class MultiRouteInfo {
	/**
	 * 路线信息
	 */
	public RouteInfo[] astRouteInfo;

	public void setAstRouteInfo(RouteInfo[] astRouteInfo) {
		this.astRouteInfo = astRouteInfo;
	}
}
