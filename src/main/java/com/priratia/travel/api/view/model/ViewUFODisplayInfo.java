/*
 * Collects the vehicle icon display state through setters only: whether it shows, its position as
 * separate X/Y values and as a Location, its angles, and the guide direction and line.
 */
package com.priratia.travel.api.view.model;

/**
 * 车标显示状态
 */
public class ViewUFODisplayInfo {
    public byte IsDisplayUFO; ///< 是否显示车标
    public int X; ///< X轴坐标
    public int Y; ///< Y轴坐标
    /**
     * Starts null, unlike the points inside Line; this field and GuideLine hold whatever object
     * the setter received.
     */
    public Location UFOPosition; ///< 车标位置
    public short RotateAngle; ///< 旋转角度
    public short RefAngle; ///< 参考角度
    public byte IsDispGuide; ///< 是否显示引导
    public int GuideDirection; ///< 引导方向
    public Line GuideLine; ///< 引导线

    public void setIsDisplayUFO(byte isDisplayUFO) {
        IsDisplayUFO = isDisplayUFO;
    }

    public void setX(int x) {
        X = x;
    }

    public void setY(int y) {
        Y = y;
    }

    public void setUFOPosition(Location uFOPosition) {
        UFOPosition = uFOPosition;
    }

    public void setRotateAngle(short rotateAngle) {
        RotateAngle = rotateAngle;
    }

    public void setRefAngle(short refAngle) {
        RefAngle = refAngle;
    }

    public void setIsDispGuide(byte isDispGuide) {
        IsDispGuide = isDispGuide;
    }

    public void setGuideDirection(int guideDirection) {
        GuideDirection = guideDirection;
    }

    public void setGuideLine(Line guideLine) {
        GuideLine = guideLine;
    }
}
