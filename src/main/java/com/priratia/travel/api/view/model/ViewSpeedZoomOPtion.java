/*
 * Holds the speed-based automatic zoom settings: an on/off flag, the highest scale level the zoom
 * may reach, and three speed thresholds.
 */
package com.priratia.travel.api.view.model;

/**
 * 速度自动缩放设置
 */
public class ViewSpeedZoomOPtion {
    /**
     * A byte flag rather than a boolean; every setter stores its value as given.
     */
    public byte bIsSpeedZoom; ///< 是否速度自动缩放
    public byte ucSpeedZoomTopScaleLevel; ///< 自动缩放的最大比例尺级别
    /**
     * The three speeds are Java longs. Nothing here keeps them in order, so lower, middle and
     * upper may be set to values of any relative size.
     */
    public long ulLowerspeed; ///< 低速
    public long ulMiddlespeed; ///< 中速
    public long ulUpperspeed; ///< 高速

    public byte getbIsSpeedZoom() {
        return bIsSpeedZoom;
    }

    public void setbIsSpeedZoom(byte bIsSpeedZoom) {
        this.bIsSpeedZoom = bIsSpeedZoom;
    }

    public byte getUcSpeedZoomTopScaleLevel() {
        return ucSpeedZoomTopScaleLevel;
    }

    public void setUcSpeedZoomTopScaleLevel(byte ucSpeedZoomTopScaleLevel) {
        this.ucSpeedZoomTopScaleLevel = ucSpeedZoomTopScaleLevel;
    }

    public long getUlLowerspeed() {
        return ulLowerspeed;
    }

    public void setUlLowerspeed(long ulLowerspeed) {
        this.ulLowerspeed = ulLowerspeed;
    }

    public long getUlMiddlespeed() {
        return ulMiddlespeed;
    }

    public void setUlMiddlespeed(long ulMiddlespeed) {
        this.ulMiddlespeed = ulMiddlespeed;
    }

    public long getUlUpperspeed() {
        return ulUpperspeed;
    }

    public void setUlUpperspeed(long ulUpperspeed) {
        this.ulUpperspeed = ulUpperspeed;
    }
}
