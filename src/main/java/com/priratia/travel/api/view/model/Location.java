/*
 * A screen point in integer coordinates; the fields are public, so accessors and direct field
 * access reach the same values.
 */
package com.priratia.travel.api.view.model;

/**
 * 屏幕坐标点
 */
public class Location {
    public int X; ///< X轴坐标
    public int Y; ///< Y轴坐标

    public int getX() {
        return X;
    }

    public void setX(int x) {
        X = x;
    }

    public int getY() {
        return Y;
    }

    public void setY(int y) {
        Y = y;
    }
}
