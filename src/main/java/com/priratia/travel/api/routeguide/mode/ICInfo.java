/*
 * Holds the direction name.
 */
package com.priratia.travel.api.routeguide.mode;

/**
 * IC信息类
 */
public class ICInfo {
    public String acDirName; // 【方向名称】

    public void setAcDirName(String acDirName) {
        this.acDirName = acDirName;
    }
}
