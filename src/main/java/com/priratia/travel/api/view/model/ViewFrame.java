/*
 * Describes an area by its X and Y offsets plus its width and height, all as shorts. The setters
 * store values without checks, so negative or zero sizes pass through.
 */
package com.priratia.travel.api.view.model;

public class ViewFrame {

    /**
     * X轴坐标
     */
    public short OffsetX;

    /**
     * y轴坐标
     */
    public short OffsetY;

    /**
     * 区域宽度
     */
    public short Width;

    /**
     * 区域高度
     */
    public short Height;

    public short getOffsetX() {
        return OffsetX;
    }

    public void setOffsetX(short offsetX) {
        OffsetX = offsetX;
    }

    public short getOffsetY() {
        return OffsetY;
    }

    public void setOffsetY(short offsetY) {
        OffsetY = offsetY;
    }

    public short getWidth() {
        return Width;
    }

    /**
     * A width above 32767 cannot be passed without a cast, and that cast wraps the value.
     */
    public void setWidth(short width) {
        Width = width;
    }

    public short getHeight() {
        return Height;
    }

    public void setHeight(short height) {
        Height = height;
    }
}
