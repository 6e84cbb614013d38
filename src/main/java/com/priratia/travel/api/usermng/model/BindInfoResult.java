/*
 * Gathers bind status, email and phone through setters only; the class exposes no getters for
 * them.
 */
package com.priratia.travel.api.usermng.model;

/**
 * 绑定信息
 */
public class BindInfoResult {
    private int status; //绑定状态，见UserMng.BindStatus
    private String email; //绑定的邮箱
    private String phone; //绑定的手机号

    public void setStatus(int status) {
        this.status = status;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
