/*
 * Holds the default CP name.
 */
package com.priratia.travel.api.routeguide.mode;

/**
 * CP信息类
 */
public class CPInfo {
    public String acDefaultName; // 【默认名称】

    public void setAcDefaultName(String acDefaultName) {
        this.acDefaultName = acDefaultName;
    }
}
