/*
 * Carries the login form values as plain fields with getters and setters. Nothing is checked or
 * converted here, so empty or null values pass through exactly as the caller set them.
 */
package com.priratia.travel.api.usermng.model;

/**
 * 登录信息
 */
public class LoginInfo {
    private String userName; //用户名
    private String userPwd; //密码
    private String deviceNo; //设备号
    /**
     * A short, so a caller holding an int code must cast it before calling setSourceKind.
     */
    private short sourceKind; //登录来源
    private int force; //是否强制登录

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public short getSourceKind() {
        return sourceKind;
    }

    public void setSourceKind(short sourceKind) {
        this.sourceKind = sourceKind;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }
}
