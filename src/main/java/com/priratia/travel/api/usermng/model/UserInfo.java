/*
 * Holds a user record as set by the code that fills it. status and email have setters but no
 * getters, so only phone, ID and name can be read back. Every field is null or 0 until set.
 */
package com.priratia.travel.api.usermng.model;

/**
 * 用户信息
 */
public class UserInfo {
    private String phone; //手机号
    private int status; //状态
    private String email; //邮箱
    private String acUserId; //用户ID
    private String acUserName; //用户名

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAcUserId() {
        return acUserId;
    }

    public void setAcUserId(String acUserId) {
        this.acUserId = acUserId;
    }

    public String getAcUserName() {
        return acUserName;
    }

    public void setAcUserName(String acUserName) {
        this.acUserName = acUserName;
    }
}
