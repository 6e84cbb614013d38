/*
 * Groups the personalized display information for service areas, road name changes, CP and IC.
 */
package com.priratia.travel.api.routeguide.mode;

/**
 * 个性化显示的表现类
 */
public class AllJGNPersonalInfo {
    public SAInfo stSAInfo; // 【服务区】
    public RNCInfo stRNCInfo; // 【道路名称变化】
    public CPInfo stCPInfo; // 【CP】
    public ICInfo stICInfo; // 【IC】

    public void setStSAInfo(SAInfo stSAInfo) {
        this.stSAInfo = stSAInfo;
    }

    public void setStRNCInfo(RNCInfo stRNCInfo) {
        this.stRNCInfo = stRNCInfo;
    }

    public void setStCPInfo(CPInfo stCPInfo) {
        this.stCPInfo = stCPInfo;
    }

    public void setStICInfo(ICInfo stICInfo) {
        this.stICInfo = stICInfo;
    }
}
