/*
 * Holds one user-saved map point as a mutable bean and converts it to and from the engine's
 * PIF_UD_Point_t structure. toPIF_UD_Point_t fills a new engine struct from this object, copying
 * each nested part only when it is non-null and writing the text fields as raw bytes. toUserMark
 * goes the other way: it always creates fresh nested objects and rebuilds the text fields by
 * decoding bytes and trimming. The text fields start as empty strings and their setters trim, so
 * the byte copies begin from a non-null string unless a field is assigned null directly. emKind
 * and ulDistance are carried by neither conversion.
 */
package com.priratia.travel.api.edb.model;

import com.priratia.travel.Engine.Interface.Type.PIF_UD_Point_t;
import com.priratia.travel.api.model.GeoLocation;

public class UserMark {
	PointId stPointDataID;/*PointId to express this data uniquely (4Bytes)  */
	int kind;/*地图编码: 0-> 本地基础地图
			1-> 联通地图
			2-> 移动地图
			3-> 图吧地图
			4-> 省市区地图*/               
	short subKindNo; /*地图种类: 0-> 自建文件*/
	short usClassCode; /*点的类码(0：自建	      1：百宝箱点)*/
	int lAddrCode;/*编码*/
	GeoLocation stLocation;/*经纬度*/ 
	GeoLocation stGuideLocation;/*参考点经纬度*/
	StdTime stCreateTime;/*Creat time*/ 
	StdTime stLastModifyTime;/*Last modified time*/
	PointRemindOption stRemindOption; /* Remind options */ 
	PointAttr stAttr;/*Some attribution values*/ 
	String cName = "";/*点的名称*/
	String cAddrName = "";/*点的地址*/
	String cTelNo = "";/*点的电话  */
	String cFaxesNo = "";/*点的传真*/
	String cPostCode = "";/*点的邮编*/
	String acProvinceName = "";/*name of province*/ 
	String acCityName = ""; /*name of city */
	String acCountyName = "";/*name of county */
	/**
	 * Not carried by toPIF_UD_Point_t or toUserMark, so a converted object reads 0 here.
	 */
	int emKind;/*POI Kind*/    
	short usSameNameNo;/*Num of same name */  
	int uiExistFileFlag; /*ExistFileFlag : 0:No File exist; 1: JPEG File Exist; 2: BMP File Exist; 4:SPH File Exist */   
	PointAddInfo stAddInfo;/*Additional infos*/
	POIInfos stPOIInfos; /*POI infos*/
	/**
	 * Like emKind, left out of both conversions, so it reads 0 on a UserMark returned by
	 * toUserMark.
	 */
	long ulDistance;/*当前点离终点的距离*/
	public PointId getStPointDataID() {
		return stPointDataID;
	}
	public void setStPointDataID(PointId stPointDataID) {
		this.stPointDataID = stPointDataID;
	}
	public int getKind() {
		return kind;
	}
	public void setKind(int kind) {
		this.kind = kind;
	}
	public short getSubKindNo() {
		return subKindNo;
	}
	public void setSubKindNo(short subKindNo) {
		this.subKindNo = subKindNo;
	}
	public short getUsClassCode() {
		return usClassCode;
	}
	public void setUsClassCode(short usClassCode) {
		this.usClassCode = usClassCode;
	}
	public int getlAddrCode() {
		return lAddrCode;
	}
	public void setlAddrCode(int lAddrCode) {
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
	public StdTime getStCreateTime() {
		return stCreateTime;
	}
	public void setStCreateTime(StdTime stCreateTime) {
		this.stCreateTime = stCreateTime;
	}
	public StdTime getStLastModifyTime() {
		return stLastModifyTime;
	}
	public void setStLastModifyTime(StdTime stLastModifyTime) {
		this.stLastModifyTime = stLastModifyTime;
	}
	public PointRemindOption getStRemindOption() {
		return stRemindOption;
	}
	public void setStRemindOption(PointRemindOption stRemindOption) {
		this.stRemindOption = stRemindOption;
	}
	public PointAttr getStAttr() {
		return stAttr;
	}
	public void setStAttr(PointAttr stAttr) {
		this.stAttr = stAttr;
	}
	public String getcName() {
		return cName;
	}
	public void setcName(String cName) {
		// Strips leading and trailing whitespace before storing. A null argument throws
		// NullPointerException at trim, so this setter never stores null. The other text setters
		// below follow the same rule.
		this.cName =cName.trim(); 
	}
	public String getcAddrName() {
		return cAddrName;
	}
	public void setcAddrName(String cAddrName) {
		this.cAddrName = cAddrName.trim();
	}
	public String getcTelNo() {
		return cTelNo;
	}
	public void setcTelNo(String cTelNo) {
		this.cTelNo = cTelNo.trim();
	}
	public String getcFaxesNo() {
		return cFaxesNo;
	}
	public void setcFaxesNo(String cFaxesNo) {
		this.cFaxesNo = cFaxesNo.trim();
	}
	public String getcPostCode() {
		return cPostCode;
	}
	public void setcPostCode(String cPostCode) {
		this.cPostCode = cPostCode.trim();
	}
	public String getAcProvinceName() {
		return acProvinceName;
	}
	public void setAcProvinceName(String acProvinceName) {
		this.acProvinceName = acProvinceName.trim();
	}
	public String getAcCityName() {
		return acCityName;
	}
	public void setAcCityName(String acCityName) {
		this.acCityName = acCityName.trim();
	}
	public String getAcCountyName() {
		return acCountyName;
	}
	public void setAcCountyName(String acCountyName) {
		this.acCountyName = acCountyName.trim();
	}
	public int getEmKind() {
		return emKind;
	}
	public void setEmKind(int emKind) {
		this.emKind = emKind;
	}
	public short getUsSameNameNo() {
		return usSameNameNo;
	}
	public void setUsSameNameNo(short usSameNameNo) {
		this.usSameNameNo = usSameNameNo;
	}
	public int getUiExistFileFlag() {
		return uiExistFileFlag;
	}
	public void setUiExistFileFlag(int uiExistFileFlag) {
		this.uiExistFileFlag = uiExistFileFlag;
	}
	public PointAddInfo getStAddInfo() {
		return stAddInfo;
	}
	public void setStAddInfo(PointAddInfo stAddInfo) {
		this.stAddInfo = stAddInfo;
	}
	public POIInfos getStPOIInfos() {
		return stPOIInfos;
	}
	public void setStPOIInfos(POIInfos stPOIInfos) {
		this.stPOIInfos = stPOIInfos;
	}
	/**
	 * Builds a new engine point from this object. Scalar fields are always copied. Each nested
	 * part (id, both locations, both times, remind options, attributes, add-info and POI infos) is
	 * copied field by field only when it is non-null; a null part leaves the struct's own member
	 * as the PIF_UD_Point_t constructor left it.
	 */
	public PIF_UD_Point_t toPIF_UD_Point_t(){		
		PIF_UD_Point_t UDPoint = new PIF_UD_Point_t();
		if(getStPointDataID()!=null){
			UDPoint.stPointDataID.aulValue = getStPointDataID().aulValue;
		}
		// Copied unconditionally, so an unset object passes its zero defaults into the struct.
		UDPoint.kind = kind;
		UDPoint.subKindNo = subKindNo;
		UDPoint.usClassCode = usClassCode;		
		UDPoint.lAddrCode = lAddrCode;
		if(getStLocation()!=null){
			// GeoLocation is read through its getters and written straight into the struct's
			// Longitude and Latitude fields.
			UDPoint.stLocation.Longitude = getStLocation().getLongitude();
			UDPoint.stLocation.Latitude = getStLocation().getLatitude();
		}
		if(getStGuideLocation()!=null){
			UDPoint.stGuideLocation.Longitude = getStGuideLocation().getLongitude();
			UDPoint.stGuideLocation.Latitude = getStGuideLocation().getLatitude();
		}
		if(getStCreateTime()!=null){
			// Time values are narrowed by cast: the year to short and the rest to byte. Only the
			// low bits survive, so 200 would become -56 as a byte. Normal values such as month 12,
			// hour 23 or second 59 pass unchanged.
			UDPoint.stCreateTime.Year = (short) getStCreateTime().getYear();
			UDPoint.stCreateTime.Month = (byte) getStCreateTime().getMonth();
			UDPoint.stCreateTime.Day = (byte) getStCreateTime().getDay();
			UDPoint.stCreateTime.DayOfTheWeek = (byte) getStCreateTime().getDayOfTheWeek();
			UDPoint.stCreateTime.Hour = (byte) getStCreateTime().getHour();
			UDPoint.stCreateTime.Minute = (byte) getStCreateTime().getMinute();
			UDPoint.stCreateTime.Second = (byte) getStCreateTime().getSecond();
		}
		if(getStLastModifyTime()!=null){
			UDPoint.stLastModifyTime.Year = (short) getStLastModifyTime().getYear();
			UDPoint.stLastModifyTime.Month = (byte) getStLastModifyTime().getMonth();
			UDPoint.stLastModifyTime.Day = (byte) getStLastModifyTime().getDay();
			UDPoint.stLastModifyTime.DayOfTheWeek = (byte) getStLastModifyTime().getDayOfTheWeek();
			UDPoint.stLastModifyTime.Hour = (byte) getStLastModifyTime().getHour();
			UDPoint.stLastModifyTime.Minute = (byte) getStLastModifyTime().getMinute();
			UDPoint.stLastModifyTime.Second = (byte) getStLastModifyTime().getSecond();
		}
		if(getStRemindOption()!=null){
			UDPoint.stRemindOption.sSoundID = getStRemindOption().getsSoundID();
			UDPoint.stRemindOption.sDirection = getStRemindOption().getsDirection();
			UDPoint.stRemindOption.sAngle = getStRemindOption().getsAngle();
			UDPoint.stRemindOption.usDistance = getStRemindOption().getUsDistance();
			UDPoint.stRemindOption.usRelieveDistance = getStRemindOption().getUsRelieveDistance();
			UDPoint.stRemindOption.ucLimitSpeed = getStRemindOption().getUcLimitSpeed();
		}
		if(getStAttr()!=null){
			// Each attribute flag is cast to byte, keeping only its low eight bits, so 256 would
			// arrive as 0.
			UDPoint.stAttr.isDisplay = (byte) getStAttr().getIsDisplay();
			UDPoint.stAttr.isDisplayName = (byte) getStAttr().getIsDisplayName();
			UDPoint.stAttr.isRemind = (byte) getStAttr().getIsRemind();
			UDPoint.stAttr.isPast = (byte) getStAttr().getIsPast();
			UDPoint.stAttr.isActivated = (byte) getStAttr().getIsActivated();
		}
		// Each string is encoded with the platform default charset and cut to the target array's
		// length, so a multi-byte character can be split at the cut. A four-character Chinese name
		// takes 12 bytes in UTF-8 but 8 in GBK. No terminator is written, so bytes past the copied
		// ones keep their previous contents.
		System.arraycopy(cName.getBytes(), 0, UDPoint.cName, 0, Math.min(cName.getBytes().length, UDPoint.cName.length));
		System.arraycopy(cAddrName.getBytes(), 0, UDPoint.cAddrName, 0, Math.min(cAddrName.getBytes().length, UDPoint.cAddrName.length));
		System.arraycopy(cTelNo.getBytes(), 0, UDPoint.cTelNo, 0, Math.min(cTelNo.getBytes().length, UDPoint.cTelNo.length));
		System.arraycopy(cFaxesNo.getBytes(), 0, UDPoint.cFaxesNo, 0, Math.min(cFaxesNo.getBytes().length, UDPoint.cFaxesNo.length));
		System.arraycopy(cPostCode.getBytes(), 0, UDPoint.cPostCode, 0, Math.min(cPostCode.getBytes().length, UDPoint.cPostCode.length));
		System.arraycopy(acProvinceName.getBytes(), 0, UDPoint.acProvinceName, 0, Math.min(acProvinceName.getBytes().length, UDPoint.acProvinceName.length));
		System.arraycopy(acCityName.getBytes(), 0, UDPoint.acCityName, 0, Math.min(acCityName.getBytes().length, UDPoint.acCityName.length));
		System.arraycopy(acCountyName.getBytes(), 0, UDPoint.acCountyName, 0, Math.min(acCountyName.getBytes().length, UDPoint.acCountyName.length));
		// Copied unconditionally like the other scalars.
		UDPoint.usSameNameNo = usSameNameNo;
		UDPoint.uiExistFileFlag = uiExistFileFlag;
		if(stAddInfo!=null){
			// Only the text file name of the add-info is carried. It is encoded and cut to the
			// target array's length in the same way as the text fields above.
			System.arraycopy(stAddInfo.getAcTextFileName().getBytes(), 0, UDPoint.stAddInfo.acTextFileName, 0, Math.min(stAddInfo.getAcTextFileName().getBytes().length, UDPoint.stAddInfo.acTextFileName.length));
		}
		if(stPOIInfos!=null){
			// The four POI values are copied as read, with no cast.
			UDPoint.stPOIInfos.IsPOIInfosValid = stPOIInfos.getIsPOIInfosValid();
			UDPoint.stPOIInfos.POI_ID = stPOIInfos.getPOI_ID();
			UDPoint.stPOIInfos.Country = stPOIInfos.getCountry();
			UDPoint.stPOIInfos.POIKind = stPOIInfos.getPOIKind();
		}
		return UDPoint;
	}
	
	/**
	 * Ignores this object's state and returns a new UserMark built only from the given engine
	 * point, so every instance returns the same result for the same argument. A null UDPoint
	 * throws NullPointerException at the first field access. Each nested object is created before
	 * its source is checked, so none of the result's nested getters returns null. When the engine
	 * struct lacks a part, that object keeps its default values.
	 */
	public UserMark toUserMark(PIF_UD_Point_t UDPoint){
		UserMark userMark = new UserMark();
		userMark.stPointDataID = new PointId();
		if(UDPoint.stPointDataID!=null){
			userMark.stPointDataID.aulValue = UDPoint.stPointDataID.aulValue;
		}
		userMark.kind = UDPoint.kind;
		userMark.subKindNo = UDPoint.subKindNo;
		userMark.usClassCode = UDPoint.usClassCode;
		userMark.lAddrCode = UDPoint.lAddrCode;
		// Latitude is set before longitude here, and the guide location below uses the opposite
		// order. Neither order depends on the other setter.
		userMark.stLocation = new GeoLocation();
		if(UDPoint.stLocation!=null){
			userMark.stLocation.setLatitude(UDPoint.stLocation.Latitude);
			userMark.stLocation.setLongitude(UDPoint.stLocation.Longitude);
		}
		userMark.stGuideLocation = new GeoLocation();
		if(UDPoint.stGuideLocation!=null){
		userMark.stGuideLocation.setLongitude(UDPoint.stGuideLocation.Longitude);
		userMark.stGuideLocation.setLatitude(UDPoint.stGuideLocation.Latitude);
		}
		userMark.stCreateTime = new StdTime();
		if(UDPoint.stCreateTime!=null){
			// Assigned without a cast, so StdTime's fields must be at least as wide as the
			// engine's. Narrowing happens only in toPIF_UD_Point_t.
			userMark.stCreateTime.Year = UDPoint.stCreateTime.Year;
			userMark.stCreateTime.Month = UDPoint.stCreateTime.Month;
			userMark.stCreateTime.Day = UDPoint.stCreateTime.Day;
			userMark.stCreateTime.DayOfTheWeek = UDPoint.stCreateTime.DayOfTheWeek;
			userMark.stCreateTime.Hour = UDPoint.stCreateTime.Hour;
			userMark.stCreateTime.Minute = UDPoint.stCreateTime.Minute;
			userMark.stCreateTime.Second = UDPoint.stCreateTime.Second;		
		}
		userMark.stLastModifyTime = new StdTime();
		if(UDPoint.stLastModifyTime!=null){
			userMark.stLastModifyTime.Year = UDPoint.stLastModifyTime.Year;
			userMark.stLastModifyTime.Month = UDPoint.stLastModifyTime.Month;
			userMark.stLastModifyTime.Day = UDPoint.stLastModifyTime.Day;
			userMark.stLastModifyTime.DayOfTheWeek = UDPoint.stLastModifyTime.DayOfTheWeek;
			userMark.stLastModifyTime.Hour = UDPoint.stLastModifyTime.Hour;
			userMark.stLastModifyTime.Minute = UDPoint.stLastModifyTime.Minute;
			userMark.stLastModifyTime.Second = UDPoint.stLastModifyTime.Second;
		}
		userMark.stRemindOption = new PointRemindOption();
		if(UDPoint.stRemindOption!=null){
			// Remind options and the attributes below are copied straight from the struct's fields
			// with no conversion.
			userMark.stRemindOption.sSoundID = UDPoint.stRemindOption.sSoundID;
			userMark.stRemindOption.sDirection = UDPoint.stRemindOption.sDirection;
			userMark.stRemindOption.sAngle = UDPoint.stRemindOption.sAngle;
			userMark.stRemindOption.usDistance = UDPoint.stRemindOption.usDistance;
			userMark.stRemindOption.usRelieveDistance = UDPoint.stRemindOption.usRelieveDistance;
			userMark.stRemindOption.ucLimitSpeed = UDPoint.stRemindOption.ucLimitSpeed;
		}
		userMark.stAttr = new PointAttr();
		if(UDPoint.stAttr!=null){
			userMark.stAttr.isDisplay = UDPoint.stAttr.isDisplay;
			userMark.stAttr.isDisplayName = UDPoint.stAttr.isDisplayName;
			userMark.stAttr.isRemind = UDPoint.stAttr.isRemind;
			userMark.stAttr.isPast = UDPoint.stAttr.isPast;
			userMark.stAttr.isActivated = UDPoint.stAttr.isActivated;
		}
		// Bytes are decoded with the platform default charset and then trimmed. trim drops every
		// leading and trailing char up to U+0020, which includes NUL, so the bytes of "Park"
		// followed by zero padding come back as "Park". A zero byte inside the text is kept. A
		// multi-byte character cut off at the array end decodes to a replacement character rather
		// than vanishing.
		userMark.cName = new String(UDPoint.cName).trim();
		userMark.cAddrName = new String(UDPoint.cAddrName).trim();
		userMark.cTelNo = new String(UDPoint.cTelNo).trim();
		userMark.cFaxesNo = new String(UDPoint.cFaxesNo).trim();
		userMark.cPostCode = new String(UDPoint.cPostCode).trim();
		userMark.acProvinceName = new String(UDPoint.acProvinceName).trim();
		userMark.acCityName = new String(UDPoint.acCityName).trim();
		userMark.acCountyName = new String(UDPoint.acCountyName).trim();
		// Copied directly because both sides hold the same kind of count and flag values.
		userMark.usSameNameNo = UDPoint.usSameNameNo;
		userMark.uiExistFileFlag = UDPoint.uiExistFileFlag;
		userMark.stAddInfo = new PointAddInfo();
		if(UDPoint.stAddInfo!=null){
			// Trimmed like the text fields above.
			userMark.stAddInfo.acTextFileName =new String(UDPoint.stAddInfo.acTextFileName).trim();
		}
		userMark.stPOIInfos = new POIInfos();
		if(UDPoint.stPOIInfos!=null){
			// The POI values are copied as read. When the struct has no POI part, the fresh
			// POIInfos above keeps its defaults.
			userMark.stPOIInfos.IsPOIInfosValid = UDPoint.stPOIInfos.IsPOIInfosValid;
			userMark.stPOIInfos.POI_ID = UDPoint.stPOIInfos.POI_ID;
			userMark.stPOIInfos.Country = UDPoint.stPOIInfos.Country;
			userMark.stPOIInfos.POIKind = UDPoint.stPOIInfos.POIKind;
		}
		return userMark;
	}
	public long getUlDistance() {
		return ulDistance;
	}
	public void setUlDistance(long ulDistance) {
		this.ulDistance = ulDistance;
	}

}
