/*
 * Holds the detail record of one search result as plain fields, each with one getter and one
 * setter and no logic between them. Setters store values as given, with no trimming or checks, and
 * getters return them unchanged. Numeric fields therefore read 0 and reference fields null until
 * set. The fields have package access, so other classes in this package can also read and write
 * them directly without the accessors.
 */
package com.priratia.travel.api.search.model;

import com.priratia.travel.api.model.GeoLocation;

public class SRHDetailInfo {
	/**
	 * String fields keep exactly what the caller set, including surrounding spaces and null;
	 * SRHListRec, by contrast, trims its names in its setters.
	 */
	String cName;
	String cJapanName;
	String cReading;
	String cAddrName;
	String cJapanAddrName;
	String cAddrReading;
	String cTelNo;
	String cFax;
	String cEmail;
	String cPostCode;
	String cWeb;
	String cText;
	/**
	 * Stored as a long, so any 64-bit value passes through unchanged; no range is enforced here.
	 */
	long usClassCode;
	long lAddrCode;
	GeoLocation stLocation;  // 位置信息
	/**
	 * Kept separate from stLocation so the record can carry two positions; the setters store the
	 * passed GeoLocation reference itself, so later changes to that object are seen through this
	 * record.
	 */
	GeoLocation stGuideLocation;
	/**
	 * Java bytes are signed and hold -128 to 127, so a raw count of 200 stored through a cast
	 * reads back as -56; callers needing the unsigned value mask it with 0xFF.
	 */
	byte ucPicForm;  // picture form
	byte ucPicCnt;
	long ucPicID;
	long ulBriefRecSize;
	/**
	 * Shorts hold -32768 to 32767; a value of 40000 narrowed into this field reads back as -25536.
	 */
	short ticketSize;   // 门票信息
	short openingTimeSize;  // 营业时间
	byte internetSize;   // 网络信息
	byte serviceSize;
	byte parkingSize;
	byte brandSize;
	/**
	 * A plain int, so any value is accepted; nothing here maps it to named kinds.
	 */
	int stSearchWrpKindEnum;

	public String getcName() {
	return cName;
}

public void setcName(String cName) {
	this.cName = cName;
}

public String getcJapanName() {
	return cJapanName;
}

public void setcJapanName(String cJapanName) {
	this.cJapanName = cJapanName;
}

public String getcReading() {
	return cReading;
}

public void setcReading(String cReading) {
	this.cReading = cReading;
}

public String getcAddrName() {
	return cAddrName;
}

public void setcAddrName(String cAddrName) {
	this.cAddrName = cAddrName;
}

public String getcJapanAddrName() {
	return cJapanAddrName;
}

public void setcJapanAddrName(String cJapanAddrName) {
	this.cJapanAddrName = cJapanAddrName;
}

public String getcAddrReading() {
	return cAddrReading;
}

public void setcAddrReading(String cAddrReading) {
	this.cAddrReading = cAddrReading;
}

public String getcTelNo() {
	return cTelNo;
}

public void setcTelNo(String cTelNo) {
	this.cTelNo = cTelNo;
}

public String getcFax() {
	return cFax;
}

public void setcFax(String cFax) {
	this.cFax = cFax;
}

public String getcEmail() {
	return cEmail;
}

public void setcEmail(String cEmail) {
	this.cEmail = cEmail;
}

public String getcPostCode() {
	return cPostCode;
}

public void setcPostCode(String cPostCode) {
	this.cPostCode = cPostCode;
}

public String getcWeb() {
	return cWeb;
}

public void setcWeb(String cWeb) {
	this.cWeb = cWeb;
}

public String getcText() {
	return cText;
}

public void setcText(String cText) {
	this.cText = cText;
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

public GeoLocation getStLocation() {
	return stLocation;
}

public void setStLocation(GeoLocation stLocation) {
	this.stLocation = stLocation;
}

public GeoLocation getStGuideLocation() {
	return stGuideLocation;
}

public void setStGuideLocation(GeoLocation stGuideLocation) {
	this.stGuideLocation = stGuideLocation;
}

public byte getUcPicForm() {
	return ucPicForm;
}

public void setUcPicForm(byte ucPicForm) {
	this.ucPicForm = ucPicForm;
}

public byte getUcPicCnt() {
	return ucPicCnt;
}

public void setUcPicCnt(byte ucPicCnt) {
	this.ucPicCnt = ucPicCnt;
}

public long getUcPicID() {
	return ucPicID;
}

public void setUcPicID(long ucPicID) {
	this.ucPicID = ucPicID;
}

public long getUlBriefRecSize() {
	return ulBriefRecSize;
}

public void setUlBriefRecSize(long ulBriefRecSize) {
	this.ulBriefRecSize = ulBriefRecSize;
}

public short getTicketSize() {
	return ticketSize;
}

public void setTicketSize(short ticketSize) {
	this.ticketSize = ticketSize;
}

public short getOpeningTimeSize() {
	return openingTimeSize;
}

public void setOpeningTimeSize(short openingTimeSize) {
	this.openingTimeSize = openingTimeSize;
}

public byte getInternetSize() {
	return internetSize;
}

public void setInternetSize(byte internetSize) {
	this.internetSize = internetSize;
}

public byte getServiceSize() {
	return serviceSize;
}

public void setServiceSize(byte serviceSize) {
	this.serviceSize = serviceSize;
}

public byte getParkingSize() {
	return parkingSize;
}

public void setParkingSize(byte parkingSize) {
	this.parkingSize = parkingSize;
}

public byte getBrandSize() {
	return brandSize;
}

public void setBrandSize(byte brandSize) {
	this.brandSize = brandSize;
}

public int getStSearchWrpKindEnum() {
	return stSearchWrpKindEnum;
}

public void setStSearchWrpKindEnum(int stSearchWrpKindEnum) {
	this.stSearchWrpKindEnum = stSearchWrpKindEnum;
}
}
