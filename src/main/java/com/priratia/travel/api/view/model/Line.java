/*
 * Two screen points, each created with the object, so both ends exist from the start.
 */
package com.priratia.travel.api.view.model;

/**
 * 屏幕上的线段
 */
public class Line {
    public Location LocationA = new Location(); ///< 起点
    public Location LocationB = new Location(); ///< 终点
}
