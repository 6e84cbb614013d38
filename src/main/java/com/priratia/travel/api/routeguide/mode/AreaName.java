/*
 * An area code held as a long, plus the province, city and county names, each with a getter and
 * setter.
 */
package com.priratia.travel.api.routeguide.mode;

/**
 * 地区名称类
 */
public class AreaName {
    public long ulAreaCode; // 【地区编码】
    public String acProvinceName; // 【省名称】
    public String acCityName; // 【市名称】
    public String acCountyName; // 【区县名称】

    public long getUlAreaCode() {
        return ulAreaCode;
    }

    public void setUlAreaCode(long ulAreaCode) {
        this.ulAreaCode = ulAreaCode;
    }

    public String getAcProvinceName() {
        return acProvinceName;
    }

    public void setAcProvinceName(String acProvinceName) {
        this.acProvinceName = acProvinceName;
    }

    public String getAcCityName() {
        return acCityName;
    }

    public void setAcCityName(String acCityName) {
        this.acCityName = acCityName;
    }

    public String getAcCountyName() {
        return acCountyName;
    }

    public void setAcCountyName(String acCountyName) {
        this.acCountyName = acCountyName;
    }
}
