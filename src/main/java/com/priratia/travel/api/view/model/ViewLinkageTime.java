/*
 * A clock time held as three bytes.
 */
package com.priratia.travel.api.view.model;

/**
 * 联动时间
 */
public class ViewLinkageTime {
    /**
     * Java bytes are signed, which leaves room for values up to 127, enough for hour, minute and
     * second.
     */
    public byte ucHour; ///< 时
    public byte ucMinute; ///< 分
    public byte ucSecond; ///< 秒

    public byte getUcHour() {
        return ucHour;
    }

    public void setUcHour(byte ucHour) {
        this.ucHour = ucHour;
    }

    public byte getUcMinute() {
        return ucMinute;
    }

    public void setUcMinute(byte ucMinute) {
        this.ucMinute = ucMinute;
    }

    public byte getUcSecond() {
        return ucSecond;
    }

    public void setUcSecond(byte ucSecond) {
        this.ucSecond = ucSecond;
    }
}
