/*
 * Holds the current route's information as an array, with both a getter and a setter.
 */
package com.priratia.travel.api.routecalculate.mode;

/**
 * 当前路线信息类
 */
public class SingleRouteInfo {
	/**
	 * 路线信息
	 */
	public RouteInfo[] astRouteInfo;

	public RouteInfo[] getAstRouteInfo() {
		return astRouteInfo;
	}

	public void setAstRouteInfo(RouteInfo[] astRouteInfo) {
		this.astRouteInfo = astRouteInfo;
	}
}
