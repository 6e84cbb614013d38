/*
 * Holds one row of a search result list: names, address, position, codes and distance. Unlike
 * SRHDetailInfo, its four string setters trim their input, while every other setter stores its
 * value as given.
 */
package com.priratia.travel.api.search.model;

import com.priratia.travel.api.model.GeoLocation;

public class SRHListRec {

	String cName; // 施設・目的地名称 (variable)
	String cJapanName;  // 施設・目的地名称 (日本語) (variable)
	String acAddrName; // 完全住所名称 全角 (variable)
	String acJapanAddrName; // 完全住所名称 (日本語) (variable)
	/**
	 * A single signed byte, so only values from -128 to 127 fit.
	 */
	byte cReadCode;
	GeoLocation stLocation; // 位置情報
	long usClassCode;  // 分類コード
	long lAddrCode;
	long offsetToDtl;
	long ulDistance;
	byte ucScaleCode;
	int srhKind;
	byte ucRelationFlag;
	byte ucCountryIdx;
	
	
	public String getcName() {
		return cName;
	}


	public void setcName(String cName) {
		// trim() removes leading and trailing characters up to U+0020, so "  Central Station " is
		// stored as "Central Station". The full-width space U+3000 is not removed, and a null
		// argument throws NullPointerException instead of being stored.
		this.cName = cName.trim();
	}


	public String getcJapanName() {
		return cJapanName;
	}


	public void setcJapanName(String cJapanName) {
		// Trims the same way as setcName, and so do the two address setters below, so none of
		// these four fields can be set to null through its setter.
		this.cJapanName = cJapanName.trim();
	}


	public String getAcAddrName() {
		return acAddrName;
	}


	public void setAcAddrName(String acAddrName) {
		this.acAddrName = acAddrName.trim();
	}


	public String getAcJapanAddrName() {
		return acJapanAddrName;
	}


	public void setAcJapanAddrName(String acJapanAddrName) {
		this.acJapanAddrName = acJapanAddrName.trim();
	}


	public byte getcReadCode() {
		return cReadCode;
	}


	public void setcReadCode(byte cReadCode) {
		this.cReadCode = cReadCode;
	}


	public GeoLocation getStLocation() {
		return stLocation;
	}


	public void setStLocation(GeoLocation stLocation) {
		this.stLocation = stLocation;
	}


	public long getUsClassCode() {
		return usClassCode;
	}


	public void setUsClassCode(long usClassCode) {
		this.usClassCode = usClassCode;
	}


	public long getlAddrCode() {
		return lAddrCode;
	}


	public void setlAddrCode(long lAddrCode) {
		this.lAddrCode = lAddrCode;
	}


	public long getOffsetToDtl() {
		return offsetToDtl;
	}


	public void setOffsetToDtl(long offsetToDtl) {
		this.offsetToDtl = offsetToDtl;
	}


	public long getUlDistance() {
		return ulDistance;
	}


	public void setUlDistance(long ulDistance) {
		this.ulDistance = ulDistance;
	}


	public byte getUcScaleCode() {
		return ucScaleCode;
	}


	public void setUcScaleCode(byte ucScaleCode) {
		this.ucScaleCode = ucScaleCode;
	}


	public int getSrhKind() {
		return srhKind;
	}


	public void setSrhKind(int srhKind) {
		this.srhKind = srhKind;
	}


	public byte getUcRelationFlag() {
		return ucRelationFlag;
	}


	public void setUcRelationFlag(byte ucRelationFlag) {
		this.ucRelationFlag = ucRelationFlag;
	}


	public byte getUcCountryIdx() {
		return ucCountryIdx;
	}


	public void setUcCountryIdx(byte ucCountryIdx) {
		this.ucCountryIdx = ucCountryIdx;
	}
	
	
}
