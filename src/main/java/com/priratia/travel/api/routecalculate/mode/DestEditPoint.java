/*
 * Carries one destination or waypoint for route calculation: flags, sequence number, coordinates,
 * contact text and calculation condition fields. Every field is public and also has a getter and
 * setter that read or replace it directly. The text fields start as zero-filled byte arrays of
 * fixed sizes: 256 for name and address, 80 for telephone, 40 for fax and 8 for postal code. The
 * flag fields are bytes rather than booleans.
 */
package com.priratia.travel.api.routecalculate.mode;

import com.priratia.travel.api.model.GeoLocation;

/**
 * 途经点类
 */
public class DestEditPoint {

	public byte getbIsValid() {
		return bIsValid;
	}

	public void setbIsValid(byte bIsValid) {
		this.bIsValid = bIsValid;
	}

	public int getUlDestNo() {
		return ulDestNo;
	}

	public void setUlDestNo(int ulDestNo) {
		this.ulDestNo = ulDestNo;
	}

	public byte getbIsUsable() {
		return bIsUsable;
	}

	public void setbIsUsable(byte bIsUsable) {
		this.bIsUsable = bIsUsable;
	}

	public byte getbIsArrival() {
		return bIsArrival;
	}

	public void setbIsArrival(byte bIsArrival) {
		this.bIsArrival = bIsArrival;
	}

	public byte getbIsTemp() {
		return bIsTemp;
	}

	public void setbIsTemp(byte bIsTemp) {
		this.bIsTemp = bIsTemp;
	}

	public int getUlAppendAtti() {
		return ulAppendAtti;
	}

	public void setUlAppendAtti(int ulAppendAtti) {
		this.ulAppendAtti = ulAppendAtti;
	}

	/**
	 * The absolute and guide positions are separate GeoLocation references that start as null;
	 * nothing here copies or links them.
	 */
	public GeoLocation getStAbsLocation() {
		return stAbsLocation;
	}

	public void setStAbsLocation(GeoLocation stAbsLocation) {
		this.stAbsLocation = stAbsLocation;
	}

	public GeoLocation getStGuideLocation() {
		return stGuideLocation;
	}

	public void setStGuideLocation(GeoLocation stGuideLocation) {
		this.stGuideLocation = stGuideLocation;
	}

	/**
	 * Returns the stored array itself, so writes into it change this object.
	 */
	public byte[] getAcName() {
		return acName;
	}

	/**
	 * The given array replaces the 256-byte default as it is, so its length is whatever the caller
	 * passes; the other byte-array setters work the same way.
	 */
	public void setAcName(byte[] acName) {
		this.acName = acName;
	}

	public byte[] getAcAddrName() {
		return acAddrName;
	}

	public void setAcAddrName(byte[] acAddrName) {
		this.acAddrName = acAddrName;
	}

	public byte[] getcTelNo() {
		return cTelNo;
	}

	public void setcTelNo(byte[] cTelNo) {
		this.cTelNo = cTelNo;
	}

	public byte[] getcFaxesNo() {
		return cFaxesNo;
	}

	public void setcFaxesNo(byte[] cFaxesNo) {
		this.cFaxesNo = cFaxesNo;
	}

	public byte[] getcPostCode() {
		return cPostCode;
	}

	public void setcPostCode(byte[] cPostCode) {
		this.cPostCode = cPostCode;
	}

	public short getUsCalcAppendCondtion() {
		return usCalcAppendCondtion;
	}

	public void setUsCalcAppendCondtion(short usCalcAppendCondtion) {
		this.usCalcAppendCondtion = usCalcAppendCondtion;
	}

	public int getlAddrCode() {
		return lAddrCode;
	}

	public void setlAddrCode(int lAddrCode) {
		this.lAddrCode = lAddrCode;
	}

	/**
	 * This getter and its setter drop the en prefix of the field they access.
	 */
	public int getCalcCondition() {
		return enCalcCondition;
	}

	public void setCalcCondition(int enCalcCondition) {
		this.enCalcCondition = enCalcCondition;
	}

	/**
	 * 函数中必须设为true
	 */
	public byte bIsValid;
	/**
	 * 目的地点的序号
	 */
	public int ulDestNo;
	/**
	 * 此目的地可用
	 */
	public byte bIsUsable;
	/**
	 * 是否是最终目的地
	 */
	public byte bIsArrival;
	/**
	 * 是否为临时目的地
	 */
	public byte bIsTemp;
	/**
	 * 目的地的属性(为后续扩展预留)
	 */
	public int ulAppendAtti;
	/**
	 * 目的地的经纬度
	 */
	public GeoLocation stAbsLocation;
	/**
	 * 目的地的引导位置(上下侧以及语音引导使用)
	 */
	public GeoLocation stGuideLocation;
	/**
	 * 目的地的名称(UTF8)
	 */
	public byte[] acName = new byte[256];
	/**
	 * 目的地的地址(UTF8)
	 */
	public byte[] acAddrName = new byte[256];
	/**
	 * 目的地的电话号码
	 */
	public byte[] cTelNo = new byte[80];
	/**
	 * 目的地的传真号码
	 */
	public byte[] cFaxesNo = new byte[40];
	/**
	 * 目的地的邮政编码
	 */
	public byte[] cPostCode = new byte[8];
	/**
	 * 计算时间的目的地的属性
	 */
	public short usCalcAppendCondtion;
	/**
	 * 计算时间的目的地的地址编码
	 */
	public int lAddrCode;
	/**
	 * 计算时间的目的地的属性
	 */
	public int enCalcCondition;
}
