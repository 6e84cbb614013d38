/*
 * Bundles the settings for choosing a map color mode: a time window, an illumination switch and
 * the current color. The two ViewLinkageTime fields start null and are stored by reference, so
 * changing a time object after setting it also changes this parameter.
 */
package com.priratia.travel.api.view.model;

/**
 * 颜色模式参数
 */
public class ViewColorModeParam {
    public ViewLinkageTime startTime; ///< 开始时间
    public ViewLinkageTime endTime; ///< 结束时间
    public byte IllumiOnOff; ///< 照明开关
    public int CurrentMapColor; ///< 当前地图颜色

    public ViewLinkageTime getStartTime() {
        return startTime;
    }

    public void setStartTime(ViewLinkageTime startTime) {
        this.startTime = startTime;
    }

    public ViewLinkageTime getEndTime() {
        return endTime;
    }

    public void setEndTime(ViewLinkageTime endTime) {
        this.endTime = endTime;
    }

    public byte getIllumiOnOff() {
        return IllumiOnOff;
    }

    public void setIllumiOnOff(byte illumiOnOff) {
        IllumiOnOff = illumiOnOff;
    }

    public int getCurrentMapColor() {
        return CurrentMapColor;
    }

    public void setCurrentMapColor(int currentMapColor) {
        CurrentMapColor = currentMapColor;
    }
}
