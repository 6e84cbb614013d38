/*
 * Carries the registration form as six plain strings with getters and setters. No field is
 * checked, trimmed or converted here, so each keeps exactly what the caller set and is null until
 * set. Checks such as format or a matching verification code are left to whoever reads this
 * object.
 */
package com.priratia.travel.api.usermng.model;

/**
 * 注册信息
 */
public class RegisterInfo {
    private String userName; //用户名
    private String userPwd; //密码
    private String mobileNum; //手机号
    private String deviceNo; //设备号
    private String mail; //邮箱
    private String validNum; //验证码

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

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getValidNum() {
        return validNum;
    }

    public void setValidNum(String validNum) {
        this.validNum = validNum;
    }
}
