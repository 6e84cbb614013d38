/*
 * Road kind, as an int code, of the JGN road about to be entered.
 */
package com.priratia.travel.api.routeguide.mode;

/**
 * 车要进入JGNRoad的信息类
 */
public class EnterToJGNRoadInfo {
    public int enRoadKind; // 【道路种类】

    public void setEnRoadKind(int enRoadKind) {
        this.enRoadKind = enRoadKind;
    }
}
