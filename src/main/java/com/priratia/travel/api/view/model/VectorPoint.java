/*
 * A screen movement in integer steps along X and Y; public fields and accessors reach the same
 * values.
 */
package com.priratia.travel.api.view.model;

/**
 * 屏幕移动向量
 */
public class VectorPoint {
    public int X; ///< X方向的移动量
    public int Y; ///< Y方向的移动量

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
