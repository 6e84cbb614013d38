/*
 * Current road kind, link kind, road number with its count of digits, two letter bytes for the
 * road number, and the road name; all fields have setters only.
 */
package com.priratia.travel.api.routeguide.mode;

/**
 * 当前道路信息类
 */
public class CurrentRoadInfo {
    public short usRoadKind; // 【道路种别】
    public short usLinkKind; // 【Link种别】
    public short usRoadDigitalNumber; // 【道路编号】
    public short usBitCountOfRoadDigitalNumber; // 【道路编号的位数】
    public byte cRoadEnglishCharFirst; // 【道路编号的第一个英文字母】
    public byte cRoadEnglishCharSecond; // 【道路编号的第二个英文字母】
    public String acRoadName; // 【道路名称】

    public void setUsRoadKind(short usRoadKind) {
        this.usRoadKind = usRoadKind;
    }

    public void setUsLinkKind(short usLinkKind) {
        this.usLinkKind = usLinkKind;
    }

    public void setUsRoadDigitalNumber(short usRoadDigitalNumber) {
        this.usRoadDigitalNumber = usRoadDigitalNumber;
    }

    public void setUsBitCountOfRoadDigitalNumber(short usBitCountOfRoadDigitalNumber) {
        this.usBitCountOfRoadDigitalNumber = usBitCountOfRoadDigitalNumber;
    }

    public void setcRoadEnglishCharFirst(byte cRoadEnglishCharFirst) {
        this.cRoadEnglishCharFirst = cRoadEnglishCharFirst;
    }

    public void setcRoadEnglishCharSecond(byte cRoadEnglishCharSecond) {
        this.cRoadEnglishCharSecond = cRoadEnglishCharSecond;
    }

    public void setAcRoadName(String acRoadName) {
        this.acRoadName = acRoadName;
    }
}
