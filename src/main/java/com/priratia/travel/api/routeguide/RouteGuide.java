/*
 * Wraps the route-guidance engine interface IF_RouteGuide.INSTANCE so callers work with Java
 * values and model objects instead of JNA by-reference holders and engine structs. Setters and
 * actions pass their arguments through and return the engine's int status unchanged. Most getters
 * allocate an IntByReference or ShortByReference, let the engine write into it, ignore the
 * engine's own return value and return what the holder contains, which is 0 when nothing is
 * written. Struct calls fill a fresh *_t struct and copy its fields one by one into the matching
 * model class, building a new GeoLocation for each position and decoding byte buffers with new
 * String, where only area-name fields are trimmed. The class itself keeps no state besides the
 * lazily created shared instance, so it imposes no call order of its own.
 */
package com.priratia.travel.api.routeguide;

import com.priratia.travel.Engine.Interface.IF_RouteGuide;
import com.priratia.travel.Engine.Interface.Type.GeoLocation_t;
import com.priratia.travel.Engine.Interface.Type.PIF_AreaName_t;
import com.priratia.travel.Engine.Interface.Type.PIF_ArrivalRecord_t;
import com.priratia.travel.Engine.Interface.Type.PIF_CurrentRoadInfo_t;
import com.priratia.travel.Engine.Interface.Type.PIF_DestEditPoint_t;
import com.priratia.travel.Engine.Interface.Type.PIF_EEyeGuideInfo_t;
import com.priratia.travel.Engine.Interface.Type.PIF_JGNodeGuideInfo_t;
import com.priratia.travel.Engine.Interface.Type.PIF_JGPassCityInfo_t;
import com.priratia.travel.Engine.Interface.Type.PIF_JGRoadBasicInfo_t;
import com.priratia.travel.Engine.Interface.Type.PIF_JGRoadDetailInfo_t;
import com.priratia.travel.Engine.Interface.Type.PIF_LaneInfo_t;
import com.priratia.travel.Engine.Interface.Type.PIF_RunStatisticInfo_t;
import com.priratia.travel.Engine.Interface.Type.PIF_ShortcutMenus_t;
import com.priratia.travel.Engine.Interface.Type.TypeDef;
import com.priratia.travel.api.model.GeoLocation;
import com.priratia.travel.api.routecalculate.mode.DestEditPoint;
import com.priratia.travel.api.routeguide.mode.AllJGNPersonalInfo;
import com.priratia.travel.api.routeguide.mode.AreaName;
import com.priratia.travel.api.routeguide.mode.ArrivalRecord;
import com.priratia.travel.api.routeguide.mode.CPInfo;
import com.priratia.travel.api.routeguide.mode.CurrentRoadInfo;
import com.priratia.travel.api.routeguide.mode.EEyeGuideInfo;
import com.priratia.travel.api.routeguide.mode.EEyeRecor;
import com.priratia.travel.api.routeguide.mode.EnterToJGNRoadInfo;
import com.priratia.travel.api.routeguide.mode.ICInfo;
import com.priratia.travel.api.routeguide.mode.JGNodeGuideInfo;
import com.priratia.travel.api.routeguide.mode.JGPassCityInfo;
import com.priratia.travel.api.routeguide.mode.JGRoadBasicInfo;
import com.priratia.travel.api.routeguide.mode.JGRoadDetailInfo;
import com.priratia.travel.api.routeguide.mode.JGTMCInfo;
import com.priratia.travel.api.routeguide.mode.LaneInfo;
import com.priratia.travel.api.routeguide.mode.RNCInfo;
import com.priratia.travel.api.routeguide.mode.RunStatisticInfo;
import com.priratia.travel.api.routeguide.mode.SAInfo;
import com.priratia.travel.api.routeguide.mode.ShortcutMenus;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.ShortByReference;

import java.util.ArrayList;

public class RouteGuide {
	/**
	 * Shared instance, null until getInstance first runs; it is the only field, and every method
	 * reaches the engine through the same IF_RouteGuide.INSTANCE.
	 */
	private static RouteGuide routeGuide;

	/**
	 * Creates the shared RouteGuide on the first call and returns that same object on every later
	 * call; the class has no explicit constructor, so the default public one also allows direct
	 * construction.
	 */
	public static RouteGuide getInstance() {
		if (routeGuide == null) {
			routeGuide = new RouteGuide();
		}
		return routeGuide;
	}
	/**
	 * PIF_NotifySystemStartFinished						启动结束，传入消息通知内核
	 */
	public void PIF_NotifySystemStartFinished() {
		IF_RouteGuide.INSTANCE.PIF_NotifySystemStartFinished();
	}

	/**
	 *PIF_IsGuideStatus									判断是否为导航状态
	 */
	public boolean PIF_IsGuideStatus(){
		// The engine reports the flag as an int; any nonzero value, 1 or 2 alike, reads as true
		// and only 0 as false. Every boolean getter in this class uses this != 0 rule except
		// PIF_GetOnlyInWIFIModeDownloadOption.
		return IF_RouteGuide.INSTANCE.PIF_IsGuideStatus()!=0;
	}
	/**
	 * PIF_IsMatchOnStatus									判断当前位置是否在道路上
	 */
	public boolean PIF_IsMatchOnStatus() {
		return IF_RouteGuide.INSTANCE.PIF_IsMatchOnStatus()!=0;
	}
	/**
	 *PIF_IsOffRouteStatus								判断位置是否偏离路线
	 */
	public boolean PIF_IsOffRouteStatus(){
		return IF_RouteGuide.INSTANCE.PIF_IsOffRouteStatus()!=0;
	}
	/**
	 *PIF_StartGuide										启动导航
	 */
	public int PIF_StartGuide(){
		// The engine status comes back untouched and no exception is thrown on a failing code, so
		// callers have to interpret the value themselves; the other action wrappers behave the
		// same way.
		return IF_RouteGuide.INSTANCE.PIF_StartGuide();
	}
	/**
	 * PIF_StartGuideWithOutStartSound						启动导航开机音效不能播放
	 */
	public int PIF_StartGuideWithOutStartSound(){
		return IF_RouteGuide.INSTANCE.PIF_StartGuideWithOutStartSound();
	}
	/**
	 * PIF_StartGuideSound									当前为导航状态要求播放开机音效
	 */
	public int PIF_StartGuideSound(){
		return IF_RouteGuide.INSTANCE.PIF_StartGuideSound();
	}
	/**
	 * PIF_StopGuide										停止导航
	 */
	public int PIF_StopGuide(){
		return IF_RouteGuide.INSTANCE.PIF_StopGuide();
	}
	/**
	 * PIF_GetCurArrivalDestNo								将当前到达的目的地编号获取出来
	 */
	public int PIF_GetCurArrivalDestNo(){
		// IntByReference starts at 0 and the engine's return value is not checked, so if the
		// engine leaves the holder unwritten the caller gets 0. Most single-value getters below
		// follow this same pattern.
		IntByReference ret = new IntByReference() ;
		IF_RouteGuide.INSTANCE.PIF_GetCurArrivalDestNo(ret);
		return ret.getValue();
	}
	/**
	 * PIF_GetLastArrivalRecord								获取记录的信息
	 */
	public ArrivalRecord PIF_GetLastArrivalRecord(){
		// The engine fills this struct in place; its return value is ignored, so on failure the
		// model is built from whatever the fresh struct holds.
		PIF_ArrivalRecord_t arrivalRecord_t = new PIF_ArrivalRecord_t();
		IF_RouteGuide.INSTANCE.PIF_GetLastArrivalRecord(arrivalRecord_t);
		ArrivalRecord arrivalRecord =  new ArrivalRecord();
		// bValid and bIsGiveUpDest are engine ints mapped with != 0, so any nonzero flag becomes
		// true.
		arrivalRecord.setbValid(arrivalRecord_t.bValid!=0);
		// acName is decoded in full with the platform default charset and not trimmed, so zero
		// padding after the name stays part of the string.
		arrivalRecord.setAcName(new String(arrivalRecord_t.acName));
		arrivalRecord.setbIsGiveUpDest(arrivalRecord_t.bIsGiveUpDest!=0);
		arrivalRecord.setUlAppendAtti(arrivalRecord_t.ulAppendAtti);
		arrivalRecord.setUlDestNo(arrivalRecord_t.ulDestNo);
		// Two separate GeoLocation objects are built, so the arrival location and the route end
		// never share an instance; coordinates are copied without any unit conversion.
		GeoLocation geo = new GeoLocation();
		geo.setLongitude(arrivalRecord_t.stLocation.Longitude);
		geo.setLatitude(arrivalRecord_t.stLocation.Latitude);
		GeoLocation geo1 = new GeoLocation();
		geo1.setLongitude(arrivalRecord_t.stRouteEnd.Longitude);
		geo1.setLatitude(arrivalRecord_t.stRouteEnd.Latitude);
		arrivalRecord.setStLocation(geo);
		arrivalRecord.setStRouteEnd(geo1);
		return arrivalRecord;
	}
	/**
	 * PIF_GetGuideMarkCount								获取VIA点的数目
	 */
	public int PIF_GetGuideMarkCount(){
		IntByReference ret = new IntByReference() ;
		// Same holder pattern as PIF_GetCurArrivalDestNo: the count the engine writes, or 0 when
		// it writes nothing.
		IF_RouteGuide.INSTANCE.PIF_GetGuideMarkCount(ret);
		return ret.getValue();
	}
	/**
	 * PIF_GetGuideMarkInfo								获取VIA点的名称
	 */
	public int PIF_GetGuideMarkInfo(){
		byte []pcMarkName = new byte[128];
		return IF_RouteGuide.INSTANCE.PIF_GetGuideMarkInfo(pcMarkName);
	}

	/**
	 * PIF_GetCurrentAreaName
	 * @return 当前所在地区名称
	 */
	public AreaName PIF_GetCurrentAreaName(){
		// The same four-field AreaName mapping appears in PIF_GetAreaNameByLocation and
		// PIF_GetJGStatisticInfoDetailForPassCity, so a change to AreaName has to be applied in
		// all three places.
		PIF_AreaName_t are = new PIF_AreaName_t();
		IF_RouteGuide.INSTANCE.PIF_GetCurrentAreaName(are);
		AreaName areaName = new AreaName();
		areaName.setUlAreaCode(are.ulAreaCode);
		// trim() strips leading and trailing characters up to U+0020, which includes the NUL
		// padding of the fixed-size name arrays, so a name followed by zero bytes decodes to the
		// name alone.
		areaName.setAcProvinceName(new String(are.acProvinceName).trim());
		areaName.setAcCityName(new String(are.acCityName).trim());
		areaName.setAcCountyName(new String(are.acCountyName).trim());
		return areaName;
	}
	/**
	 * PIF_GetAreaNameByLocation
	 * @param pstLocation
	 * @return 输入经纬度所在地区名称
	 */
	public AreaName PIF_GetAreaNameByLocation(GeoLocation pstLocation){
		PIF_AreaName_t are = new PIF_AreaName_t();
		// pstLocation must not be null; its longitude and latitude are copied unchanged into the
		// engine struct, so the engine receives them in whatever unit GeoLocation stores.
		GeoLocation_t geoLocation_t = new GeoLocation_t();
		geoLocation_t.Longitude = pstLocation.getLongitude();
		geoLocation_t.Latitude = pstLocation.getLatitude();
		IF_RouteGuide.INSTANCE.PIF_GetAreaNameByLocation(geoLocation_t,are);
		AreaName areaName = new AreaName();
		areaName.setUlAreaCode(are.ulAreaCode);
		areaName.setAcProvinceName(new String(are.acProvinceName).trim());
		areaName.setAcCityName(new String(are.acCityName).trim());
		areaName.setAcCountyName(new String(are.acCountyName).trim());
		return areaName;
	}
	/**
	 * PIF_GetCurrentRoadName
	 *获取当前道路信息，如果当前未处于匹配状态，信息为空
	 */
	public CurrentRoadInfo PIF_GetCurrentRoadName(){
		PIF_CurrentRoadInfo_t cri = new PIF_CurrentRoadInfo_t();
		// No match-state check happens here; the fields are copied whatever state the engine
		// reports.
		IF_RouteGuide.INSTANCE.PIF_GetCurrentRoadName(cri);
		CurrentRoadInfo crinfo = new CurrentRoadInfo();
		crinfo.setUsRoadKind(cri.usRoadKind);
		crinfo.setUsLinkKind(cri.usLinkKind);
		crinfo.setUsRoadDigitalNumber(cri.usRoadDigitalNumber);
		crinfo.setUsBitCountOfRoadDigitalNumber(cri.usBitCountOfRoadDigitalNumber);
		crinfo.setcRoadEnglishCharFirst(cri.cRoadEnglishCharFirst);
		crinfo.setcRoadEnglishCharSecond(cri.cRoadEnglishCharSecond);
		// Kind, digital number, bit count and the two English chars are copied as raw engine
		// values; only the name is decoded, untrimmed, into a String.
		crinfo.setAcRoadName(new String(cri.acRoadName));
		return crinfo;
	}
	/**
	 * PIF_TouchSound
	 *触屏音效
	 */
	public int PIF_TouchSound(){
		return IF_RouteGuide.INSTANCE.PIF_TouchSound();
	}
	/**
	 * PIF_GetRestInfo
	 * @param ulRouteNo
	 * @param ulSegmentNo
	 * @return 由目前已剩余的剩余距离和设定模式计算之剩余时间，包括多pass point模式
	 */
	public int[] PIF_GetRestInfo(int ulRouteNo,int ulSegmentNo){
		IntByReference pulRestTime = new IntByReference();
		IntByReference pulRestDist = new IntByReference();
		// The engine return value decides the result: 0 yields a two-element array {rest time,
		// rest distance}, and any other code yields null, so callers must null-check. Example: a
		// return of 0 with holders 600 and 8000 gives {600, 8000}.
		if (IF_RouteGuide.INSTANCE.PIF_GetRestInfo(ulRouteNo,ulSegmentNo,pulRestTime,pulRestDist) == 0){
			return new int[]{pulRestTime.getValue(),pulRestDist.getValue()};
		}else{
			return null;
		}
	}
	/**
	 * PIF_GetLaneInfo
	 * return 获取车道信息
	 */
	public LaneInfo PIF_GetLaneInfo(){
		PIF_LaneInfo_t laneInfo_t  = new PIF_LaneInfo_t();
		IF_RouteGuide.INSTANCE.PIF_GetLaneInfo(laneInfo_t);
		LaneInfo laneInfo = new LaneInfo();

		// Fields are copied one to one with no unit conversion; ausLaneInfo goes to the setter as
		// the whole array value rather than element by element.
		laneInfo.setlGUID(laneInfo_t.lGUID);
		laneInfo.setEnGuideStatus(laneInfo_t.enGuideStatus);
		laneInfo.setUsGuidanceCode(laneInfo_t.usGuidanceCode);
		laneInfo.setUlGuideDist(laneInfo_t.ulGuideDist);
		laneInfo.setUcLaneCount(laneInfo_t.ucLaneCount);
		laneInfo.setUcLeftAddLaneCount(laneInfo_t.ucLeftAddLaneCount);
		laneInfo.setUcRightAddLaneCount(laneInfo_t.ucRightAddLaneCount);
		laneInfo.setUcLeftSubLaneCount(laneInfo_t.ucLeftSubLaneCount);
		laneInfo.setUcRightSubLaneCount(laneInfo_t.ucRightSubLaneCount);
		laneInfo.setUcStraightAddLaneCount(laneInfo_t.ucStraightAddLaneCount);
		laneInfo.setUsRecommendLaneFlag(laneInfo_t.usRecommendLaneFlag);
		laneInfo.setUsBusLaneFlag(laneInfo_t.usBusLaneFlag);
		laneInfo.setAusLaneInfo(laneInfo_t.ausLaneInfo);
		return laneInfo;
	}
	/**
	 * PIF_IsArrivalLastDest
	 * return 是否到达最后一站
	 */
	public boolean PIF_IsArrivalLastDest(){
		return IF_RouteGuide.INSTANCE.PIF_IsArrivalLastDest()!=0;
	}
	/**
	 * PIF_GetSegmentPassInfo
	 * return 获取目前正在行驶的Segment编号信息
	 */
	public int PIF_GetSegmentPassInfo(){
		IntByReference pulRouteNo = new IntByReference();
		IntByReference pulSegmentNo = new IntByReference();
		return IF_RouteGuide.INSTANCE.PIF_GetSegmentPassInfo(pulRouteNo,pulSegmentNo);
	}
	/**
	 * PIF_GetMatchStatus
	 * @return 获取匹配状态状态
	 */
	public int PIF_GetMatchStatus(){
		IntByReference penMatchStatus = new IntByReference();
		// The match state is returned as the raw engine code, not mapped to any Java type.
		IF_RouteGuide.INSTANCE.PIF_GetMatchStatus(penMatchStatus);
		return penMatchStatus.getValue();
	}
	/**
	 * PIF_GetRestDistByFuel
	 * @return 通过RunStatistic信息计算燃料反算 到 剩余距离
	 */
	public int PIF_GetRestDistByFuel(){
		IntByReference pulDist = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetRestDistByFuel(pulDist);
		return pulDist.getValue();
	}
	/**
	 * PIF_GetRestInfoByRouteNo
	 * @param ulRouteNo
	 * @return 剩余时间和剩余距离
	 */
	public int[] PIF_GetRestInfoByRouteNo(int ulRouteNo){
		IntByReference pulRestTime = new IntByReference();
		IntByReference pulRestDist = new IntByReference();
		// Unlike PIF_GetRestInfo, the engine return value is ignored here and an array is always
		// returned: index 0 holds the rest time and index 1 the rest distance, both 0 if the
		// engine writes nothing.
		IF_RouteGuide.INSTANCE.PIF_GetRestInfoByRouteNo(ulRouteNo,pulRestTime,pulRestDist);
		int[] restinfo = new int[2];
		for(int i = 0;i<restinfo.length;i++){
			restinfo[0] = pulRestTime.getValue();
			restinfo[1] = pulRestDist.getValue();
		}
		return restinfo;
	}
	/**
	 * PIF_GetEEyeGuideInfo
	 * @return 获取电子眼信息
	 */
	public EEyeGuideInfo PIF_GetEEyeGuideInfo(){
		PIF_EEyeGuideInfo_t eye_t = new PIF_EEyeGuideInfo_t();
		IF_RouteGuide.INSTANCE.PIF_GetEEyeGuideInfo(eye_t);
		EEyeGuideInfo eye = new EEyeGuideInfo();
		eye.setEnGuideStatus(eye_t.enGuideStatus);
		eye.setUlUFOToEEyeDist(eye_t.ulUFOToEEyeDist);
		// Only the position of the engine record is carried into EEyeRecor; no other field of
		// eye_t.stRecord is read here, so a new record field in the model also needs a line in
		// this method.
		EEyeRecor recor = new EEyeRecor();
		GeoLocation geoLocation = new GeoLocation();
		geoLocation.setLongitude(eye_t.stRecord.stPosition.Longitude);
		geoLocation.setLatitude(eye_t.stRecord.stPosition.Latitude);
		recor.setStPosition(geoLocation);
		eye.setStRecord(recor);
		return eye;
	}
	/**
	 * PIF_GetRoadKindForUFORunOnInGuiding
	 * @return 获取当前道路显示种别,与运行位置显示按钮序号相同
	 */
	public int PIF_GetRoadKindForUFORunOnInGuiding(){
		IntByReference penRoadKind = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetRoadKindForUFORunOnInGuiding(penRoadKind);
		return penRoadKind.getValue();
	}
	/**
	 * PIF_GetGiveUpDestInfo
	 * @return 获取将要被放弃的目的地信息
	 */
	public DestEditPoint PIF_GetGiveUpDestInfo(){
		PIF_DestEditPoint_t dep =new PIF_DestEditPoint_t();
		IF_RouteGuide.INSTANCE.PIF_GetGiveUpDestInfo(dep);
		DestEditPoint pdestEditPoints = new DestEditPoint();
		// Flags and numbers pass through as the struct holds them, without the != 0 conversion
		// used for booleans elsewhere. PIF_SetDecideGiveUpDest copies the same fields back in the
		// same order, so the two methods must change together.
		pdestEditPoints.setbIsValid(dep.bIsValid);
		pdestEditPoints.setUlDestNo(dep.ulDestNo);
		pdestEditPoints.setbIsUsable(dep.bIsUsable);
		pdestEditPoints.setbIsArrival(dep.bIsArrival);
		pdestEditPoints.setbIsTemp(dep.bIsTemp);
		pdestEditPoints.setUlAppendAtti(dep.ulAppendAtti);
		GeoLocation geoLocation = new GeoLocation();
		geoLocation.setLongitude(dep.stAbsLocation.Longitude);
		geoLocation.setLatitude(dep.stAbsLocation.Latitude);
		GeoLocation guideLocation = new GeoLocation();
		guideLocation.setLongitude(dep.stGuideLocation.Longitude);
		guideLocation.setLatitude(dep.stGuideLocation.Latitude);
		pdestEditPoints.setStAbsLocation(geoLocation);
		pdestEditPoints.setStGuideLocation(guideLocation);
		pdestEditPoints.setAcName(dep.acName);
		pdestEditPoints.setAcAddrName(dep.acAddrName);
		pdestEditPoints.setcTelNo(dep.cTelNo);
		pdestEditPoints.setcFaxesNo(dep.cFaxesNo);
		pdestEditPoints.setcPostCode(dep.cPostCode);
		pdestEditPoints.setUsCalcAppendCondtion(dep.usCalcAppendCondtion);
		pdestEditPoints.setlAddrCode(dep.lAddrCode);
		return pdestEditPoints;
	}
	/**
	 * PIF_SetDecideGiveUpDest
	 * @param pdestEditPoints
	 * @param bGiveUp
	 * @return 形成将要Give Up的目的地
	 */
	public int PIF_SetDecideGiveUpDest(DestEditPoint pdestEditPoints, byte bGiveUp){
		// Rebuilds the engine struct from the model field by field, mirroring
		// PIF_GetGiveUpDestInfo. getStAbsLocation() and getStGuideLocation() must both be
		// non-null, or a NullPointerException is thrown before the engine is called; bGiveUp is
		// forwarded unchanged and the engine status is returned.
		PIF_DestEditPoint_t dep = new PIF_DestEditPoint_t();
		dep.bIsValid = pdestEditPoints.getbIsValid();
		dep.ulDestNo = pdestEditPoints.getUlDestNo();
		dep.bIsUsable = pdestEditPoints.getbIsUsable();
		dep.bIsArrival = pdestEditPoints.getbIsArrival();
		dep.bIsTemp = pdestEditPoints.getbIsTemp();
		dep.ulAppendAtti = pdestEditPoints.getUlAppendAtti();
		dep.stAbsLocation.Longitude = pdestEditPoints.getStAbsLocation().getLongitude();
		dep.stAbsLocation.Latitude = pdestEditPoints.getStAbsLocation().getLatitude();
		dep.stGuideLocation.Longitude = pdestEditPoints.getStGuideLocation().getLongitude();
		dep.stGuideLocation.Latitude = pdestEditPoints.getStGuideLocation().getLatitude();
		dep.acName = pdestEditPoints.getAcName();
		dep.acAddrName = pdestEditPoints.getAcAddrName();
		dep.cTelNo = pdestEditPoints.getcTelNo();
		dep.cFaxesNo = pdestEditPoints.getcFaxesNo();
		dep.cPostCode = pdestEditPoints.getcPostCode();
		dep.usCalcAppendCondtion = pdestEditPoints.getUsCalcAppendCondtion();
		dep.lAddrCode = pdestEditPoints.getlAddrCode();
		return IF_RouteGuide.INSTANCE.PIF_SetDecideGiveUpDest(dep,bGiveUp);
	}
	/**
	 * PIF_GetRunStatisticInfo
	 * @return 获取行驶统计信息
	 */
	public RunStatisticInfo PIF_GetRunStatisticInfo(){
		PIF_RunStatisticInfo_t rsinfo = new PIF_RunStatisticInfo_t();
		// The engine fills the struct in place and its status is ignored; four fields are carried
		// into RunStatisticInfo: parting time and the current, average and top speeds.
		IF_RouteGuide.INSTANCE.PIF_GetRunStatisticInfo(rsinfo);
		RunStatisticInfo rinfo = new RunStatisticInfo();
		rinfo.setUlPartingTime(rsinfo.ulPartingTime);
		rinfo.setUlCurSpeed(rsinfo.ulCurSpeed);
		rinfo.setUlAveSpeed(rsinfo.ulAveSpeed);
		rinfo.setUlTopSpeed(rsinfo.ulTopSpeed);
		return rinfo;
	}
	/**
	 * PIF_IsUFOFrontGuideNodeGuided
	 * @return 获取是否经过了离自车最近的路口
	 */
	public boolean PIF_IsUFOFrontGuideNodeGuided(){
		return IF_RouteGuide.INSTANCE.PIF_IsUFOFrontGuideNodeGuided()!=0;
	}
	/**
	 * PIF_IsJGGuideInfoMakeEnd
	 * @return 获取旅行导航的准备工作是否结束，用于通过路口的导航
	 */
	public boolean PIF_IsJGGuideInfoMakeEnd(){
		return IF_RouteGuide.INSTANCE.PIF_IsJGGuideInfoMakeEnd()!=0;
	}
	/**
	 * PIF_IsJourneyGuideInfoPrepare
	 * @param enFilterCondition
	 * @param ulJourneyGuideNodeID
	 * @return 查询旅行导航信息是否已经准备完毕
	 */
	public boolean PIF_IsJourneyGuideInfoPrepare(int enFilterCondition,int ulJourneyGuideNodeID){
		// Both arguments go to the engine unchanged, and the int result is read with the != 0
		// rule.
		return IF_RouteGuide.INSTANCE.PIF_IsJourneyGuideInfoPrepare(enFilterCondition,ulJourneyGuideNodeID)!=0;
	}
	/**
	 * PIF_GetJourneyGuideInfo
	 * @param enFilterCondition
	 * @param ulJourneyGuideNodeID
	 * @param enJGDirection
	 * @param ulInCount
	 * @return 获取Start Node之后J_Guide点，输出时根据enFilterCondition 是否对J_Guide点进行过滤
	 */
	public ArrayList<JGNodeGuideInfo> PIF_GetJourneyGuideInfo(int enFilterCondition,int ulJourneyGuideNodeID,int enJGDirection,int ulInCount){
		// The list is created before the guard, so an ulInCount below 1 returns an empty list
		// without calling the engine at all.
		ArrayList<JGNodeGuideInfo> jgngi = new ArrayList<JGNodeGuideInfo>();
		if(ulInCount>=1){
			// toArray(ulInCount) provides ulInCount struct elements that serve as the engine's
			// output buffer; the engine may fill fewer of them and reports how many through
			// pulOutCount.
			PIF_JGNodeGuideInfo_t[] jgNodeGuideInfo_t = (PIF_JGNodeGuideInfo_t[])new PIF_JGNodeGuideInfo_t().toArray(ulInCount);
			IntByReference pulOutCount = new IntByReference();
			IF_RouteGuide.INSTANCE.PIF_GetJourneyGuideInfo(enFilterCondition,ulJourneyGuideNodeID,enJGDirection,ulInCount,pulOutCount,jgNodeGuideInfo_t);
			// Only the first pulOutCount entries are converted, so the loop relies on the engine
			// reporting no more than ulInCount. Example: ulInCount 10 with pulOutCount 3 yields a
			// list of 3 JGNodeGuideInfo objects.
			for(int i=0;i<pulOutCount.getValue();i++){
				JGNodeGuideInfo jngi = new JGNodeGuideInfo();
				jngi.setbIsLastDest(jgNodeGuideInfo_t[i].bIsLastDest);
				jngi.setUiDestNum(jgNodeGuideInfo_t[i].uiDestNum);
				jngi.setUlNodeID(jgNodeGuideInfo_t[i].ulNodeID);
				jngi.setUsAbsPos(jgNodeGuideInfo_t[i].usAbsPos);
				jngi.setUsDiffPos(jgNodeGuideInfo_t[i].usDiffPos);
				jngi.setUlNodeType(jgNodeGuideInfo_t[i].ulNodeType);
				jngi.setAcNodeName(new String(jgNodeGuideInfo_t[i].acNodeName));
				jngi.setAcInRoadName(new String(jgNodeGuideInfo_t[i].acInRoadName));
				jngi.setAcOutRoadName(new String(jgNodeGuideInfo_t[i].acOutRoadName));
				jngi.setAcOutDirName(new String(jgNodeGuideInfo_t[i].acOutDirName));
				jngi.setUsDirection(jgNodeGuideInfo_t[i].usDirection);
				jngi.setUlDistance(jgNodeGuideInfo_t[i].ulDistance);
				jngi.setUlTime(jgNodeGuideInfo_t[i].ulTime);
				jngi.setUlDistance_UFOToNode(jgNodeGuideInfo_t[i].ulDistance_UFOToNode);
				jngi.setUlTime_UFOToNode(jgNodeGuideInfo_t[i].ulTime_UFOToNode);
				jngi.setUlInLinkID(jgNodeGuideInfo_t[i].ulInLinkID);
				jngi.setUlOutLinkID(jgNodeGuideInfo_t[i].ulOutLinkID);
				GeoLocation gl = new GeoLocation();
				gl.setLongitude(jgNodeGuideInfo_t[i].stNodePos.Longitude);
				gl.setLatitude(jgNodeGuideInfo_t[i].stNodePos.Latitude);
				jngi.setStNodePos(gl);
				// Of the nested road info only enRoadKind is copied; the TMC part keeps its
				// status, link ID and position.
				EnterToJGNRoadInfo etjri = new EnterToJGNRoadInfo();
				etjri.setEnRoadKind(jgNodeGuideInfo_t[i].stRoadInfo.enRoadKind);
				jngi.setStRoadInfo(etjri);
				JGTMCInfo jgmc = new JGTMCInfo();
				jgmc.setUcTMCStatus(jgNodeGuideInfo_t[i].stTMCInfo.ucTMCStatus);
				jgmc.setUlLinkID(jgNodeGuideInfo_t[i].stTMCInfo.ulLinkID);
				GeoLocation gl1 = new GeoLocation();
				gl1.setLongitude(jgNodeGuideInfo_t[i].stTMCInfo.stPos.Longitude);
				gl1.setLatitude(jgNodeGuideInfo_t[i].stTMCInfo.stPos.Latitude);
				jgmc.setStPos(gl1);
				jngi.setStTMCInfo(jgmc);
				// Each of the four personal sub-structs contributes a single field: the SA build
				// type, the RNC out-road name, the CP default name and the IC direction name. No
				// other fields of these sub-structs are read.
				AllJGNPersonalInfo alljp = new AllJGNPersonalInfo();
				SAInfo saInfo = new SAInfo();
				saInfo.setUlBuildType(jgNodeGuideInfo_t[i].stPersonalInfo.stSAInfo.ulBuildType);
				alljp.setStSAInfo(saInfo);
				RNCInfo rncInfo = new RNCInfo();
				rncInfo.setAcOutRoadName(new String(jgNodeGuideInfo_t[i].stPersonalInfo.stRNCInfo.acOutRoadName));
				alljp.setStRNCInfo(rncInfo);
				CPInfo cpInfo = new CPInfo();
				cpInfo.setAcDefaultName(new String(jgNodeGuideInfo_t[i].stPersonalInfo.stCPInfo.acDefaultName));
				alljp.setStCPInfo(cpInfo);
				ICInfo icInfo = new ICInfo();
				icInfo.setAcDirName(new String(jgNodeGuideInfo_t[i].stPersonalInfo.stICInfo.acDirName));
				alljp.setStICInfo(icInfo);
				jngi.setStPersonalInfo(alljp);
				// The start and end of the out link each get their own GeoLocation, like every
				// position in this loop, so list entries never share coordinate objects.
				GeoLocation gl2 = new GeoLocation();
				gl2.setLongitude(jgNodeGuideInfo_t[i].stOutLinkStartPos.Longitude);
				gl2.setLatitude(jgNodeGuideInfo_t[i].stOutLinkStartPos.Latitude);
				jngi.setStOutLinkStartPos(gl2);
				GeoLocation gl3 = new GeoLocation();
				gl3.setLongitude(jgNodeGuideInfo_t[i].stOutLinkEndPos.Longitude);
				gl3.setLatitude(jgNodeGuideInfo_t[i].stOutLinkEndPos.Latitude);
				jngi.setStOutLinkEndPos(gl3);
				jgngi.add(jngi);
			}

		}
		return jgngi;
	}
	/**
	 * PIF_GetUFONextJourneyGuideNodeID
	 * @param enFilterCondition
	 * @return 获取自车前方的且满足条件的第一个J Guide点编号
	 */
	public int[] PIF_GetUFONextJourneyGuideNodeID(int enFilterCondition ){
		IntByReference retNodeId= new IntByReference();
		int []iRet = new int[2];
		// iRet[0] carries the engine status and iRet[1] the node ID it wrote, so iRet[1] is
		// meaningful only when iRet[0] reports success.
		iRet[0] = IF_RouteGuide.INSTANCE.PIF_GetUFONextJourneyGuideNodeID(enFilterCondition, retNodeId);
		iRet[1] = retNodeId.getValue();
		// Prints both values to standard output on every call before returning.
		System.out.println("PIF_GetUFONextJourneyGuideNodeID="+iRet[0]+"-"+iRet[1]);
		return iRet;
	}
	/**
	 * PIF_GetNextGuideNodeID
	 * @param enFilterCondition
	 * @param ulGuideNodeID
	 * @param enTrend
	 * @return 获取旅行导航点的前后的点ID
	 */
	public int PIF_GetNextGuideNodeID(int enFilterCondition,int ulGuideNodeID,int enTrend){
		IntByReference ret = new IntByReference();
		// The engine status is dropped; if no ID is written, the holder's initial 0 is returned,
		// and the caller cannot tell that apart from an ID of 0.
		IF_RouteGuide.INSTANCE.PIF_GetNextGuideNodeID(enFilterCondition,ulGuideNodeID,enTrend,ret);
		return ret.getValue();
	}
	/**
	 * PIF_GetJGNodeCountByFilterCondition
	 * @param enFilterCondition
	 * @param bCareUFO
	 * @return 获取到满足条件的导航节点数目
	 */
	public int PIF_GetJGNodeCountByFilterCondition(int enFilterCondition,byte bCareUFO){
		IntByReference ret = new IntByReference();
		// bCareUFO is a byte forwarded unchanged; the count comes back through the holder.
		IF_RouteGuide.INSTANCE.PIF_GetJGNodeCountByFilterCondition(enFilterCondition,bCareUFO,ret);
		return ret.getValue();
	}
	/**
	 * PIF_SetGuideOptionJGDistShowMode
	 * @param enDistShowMode
	 * @return 设置旅游导航距离展示方式
	 */
	public int PIF_SetGuideOptionJGDistShowMode(int enDistShowMode){
		// enDistShowMode reaches the engine unchanged; PIF_GetGuideOptionJGDistShowMode reads the
		// stored mode back through a holder.
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionJGDistShowMode(enDistShowMode);
	}

	/**
	 * PIF_GetGuideOptionJGDistShowMode
	 * @return 获取旅游导航距离展示方式
	 */
	public int PIF_GetGuideOptionJGDistShowMode(){
		IntByReference ret = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionJGDistShowMode(ret);
		return ret.getValue();
	}
	/**
	 * PIF_GetJGStatisticInfoCntForPassCity
	 * @param bCareUFO
	 * @return 获取旅游导航途经市信息数目
	 */
	public int PIF_GetJGStatisticInfoCntForPassCity(byte bCareUFO){
		IntByReference ret = new IntByReference();
		// bCareUFO is forwarded unchanged; the count comes back through the holder and is 0 if
		// nothing is written.
		IF_RouteGuide.INSTANCE.PIF_GetJGStatisticInfoCntForPassCity(bCareUFO,ret);
		return ret.getValue();
	}
	/**
	 * PIF_GetJGStatisticInfoIndexForUFOCurrentPassCity
	 * @return 获取自车当前途经市在统计信息中的下标
	 */
	public int PIF_GetJGStatisticInfoIndexForUFOCurrentPassCity(){
		IntByReference pulIndex = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetJGStatisticInfoIndexForUFOCurrentPassCity(pulIndex);
		return pulIndex.getValue();
	}
	/**
	 * PIF_GetJGStatisticInfoDetailForPassCity
	 * @param ulIndex
	 * @param ulInCnt
	 * @return 获取对应的市的统计信息
	 */
	public ArrayList<JGPassCityInfo> PIF_GetJGStatisticInfoDetailForPassCity(int ulIndex,int ulInCnt){
		PIF_JGPassCityInfo_t[] astPassCityInfo = new PIF_JGPassCityInfo_t[ulInCnt];
		IntByReference pulOutCnt = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetJGStatisticInfoDetailForPassCity(ulIndex,ulInCnt,pulOutCnt,astPassCityInfo);
		ArrayList<JGPassCityInfo> ajgpc = new ArrayList<JGPassCityInfo>();
		// Entries up to pulOutCnt are mapped, so the loop assumes the engine reports no more than
		// ulInCnt.
		for(int i=0;i<pulOutCnt.getValue();i++){
			JGPassCityInfo jgpc = new JGPassCityInfo();
			jgpc.setUsAbsPos(astPassCityInfo[i].usAbsPos);
			jgpc.setUsDiffPos(astPassCityInfo[i].usDiffPos);
			jgpc.setUlToPreCityDis(astPassCityInfo[i].ulToPreCityDis);
			jgpc.setUlToUFODis(astPassCityInfo[i].ulToUFODis);
			// Area names are trimmed exactly as in PIF_GetCurrentAreaName, which removes the
			// fixed-buffer zero padding.
			AreaName areaName = new AreaName();
			areaName.setUlAreaCode(astPassCityInfo[i].stAreaname.ulAreaCode);
			areaName.setAcProvinceName(new String(astPassCityInfo[i].stAreaname.acProvinceName).trim());
			areaName.setAcCityName(new String(astPassCityInfo[i].stAreaname.acCityName).trim());
			areaName.setAcCountyName(new String(astPassCityInfo[i].stAreaname.acCountyName).trim());
			jgpc.setStAreaname(areaName);
			ajgpc.add(jgpc);
		}
		return ajgpc;
	}
	/**
	 * PIF_GetJGStatisticInfoCourseLen
	 * @return 获取guide total distance
	 */
	public int PIF_GetJGStatisticInfoCourseLen(){
		IntByReference pulLen = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetJGStatisticInfoCourseLen(pulLen);
		return pulLen.getValue();
	}
	/**
	 * PIF_GetJGStatisticInfoCntForRoadBasicInfo
	 * @return 获取guide total road number
	 */
	public int PIF_GetJGStatisticInfoCntForRoadBasicInfo(){
		IntByReference pulCnt = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetJGStatisticInfoCntForRoadBasicInfo(pulCnt);
		return pulCnt.getValue();
	}
	/**
	 * PIF_GetJGStatisticInfoDetailForRoadBasicInfo
	 * @param ulIndex
	 * @param ulInCnt
	 * @return 获取道路基本统计信息
	 */
	public ArrayList<JGRoadBasicInfo> PIF_GetJGStatisticInfoDetailForRoadBasicInfo(int ulIndex,int ulInCnt){
		PIF_JGRoadBasicInfo_t[] astRoadBasicInfo = new PIF_JGRoadBasicInfo_t[ulInCnt];
		IntByReference pulOutCnt = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetJGStatisticInfoDetailForRoadBasicInfo(ulIndex,ulInCnt,pulOutCnt,astRoadBasicInfo);
		ArrayList<JGRoadBasicInfo> ajgrb = new   ArrayList<JGRoadBasicInfo>();
		// Road kind unit names are decoded untrimmed. PIF_GetJGStatisticInfoCntForRoadDetailInfo
		// and PIF_GetJGStatisticInfoDetailForRoadDetailInfo take such an object back and re-encode
		// this name.
		for(int i=0;i<pulOutCnt.getValue();i++){
			JGRoadBasicInfo jgrb =  new JGRoadBasicInfo();
			jgrb.setAcRoadKindUnitName(new String(astRoadBasicInfo[i].acRoadKindUnitName));
			jgrb.setUlLen(astRoadBasicInfo[i].ulLen);
			ajgrb.add(jgrb);
		}
		return ajgrb;
	}
	/**
	 * PIF_GetJGStatisticInfoCntForRoadDetailInfo
	 * @param pstRoadBasicInfo
	 * @return 获取 theguide total number  of road
	 */
	public int PIF_GetJGStatisticInfoCntForRoadDetailInfo(JGRoadBasicInfo pstRoadBasicInfo){
		PIF_JGRoadBasicInfo_t pstRoadBasicInfo_t  = new PIF_JGRoadBasicInfo_t();
		IntByReference pulOutCnt = new IntByReference();
		// Encodes the name with the platform default charset and copies it to the start of the
		// fixed acRoadKindUnitName array. An encoding longer than that array makes
		// System.arraycopy throw IndexOutOfBoundsException, and bytes past the copied length keep
		// their existing content. Example: a name encoding to 12 bytes fills indices 0 to 11.
		System.arraycopy(pstRoadBasicInfo.getAcRoadKindUnitName().getBytes(), 0, pstRoadBasicInfo_t.acRoadKindUnitName, 0, pstRoadBasicInfo.getAcRoadKindUnitName().getBytes().length);
		// The length is copied as well, so the engine gets both fields of the basic-info record.
		pstRoadBasicInfo_t.ulLen = pstRoadBasicInfo.getUlLen();
		IF_RouteGuide.INSTANCE.PIF_GetJGStatisticInfoCntForRoadDetailInfo(pstRoadBasicInfo_t,pulOutCnt);
		return pulOutCnt.getValue();
	}
	/**
	 * PIF_GetJGStatisticInfoDetailForRoadDetailInfo
	 * @param pstRoadBasicInfo
	 * @param ulIndex
	 * @param ulInCnt
	 * @return get the detail info of guide road
	 */
	public ArrayList<JGRoadDetailInfo> PIF_GetJGStatisticInfoDetailForRoadDetailInfo(JGRoadBasicInfo pstRoadBasicInfo,int ulIndex,int ulInCnt){
		PIF_JGRoadDetailInfo_t[] astRoadDetailInfo = new PIF_JGRoadDetailInfo_t[ulInCnt];
		IntByReference pulOutCnt = new IntByReference();
		PIF_JGRoadBasicInfo_t pstRoadBasicInfo_t  = new PIF_JGRoadBasicInfo_t();
		// Builds the same basic-info struct as PIF_GetJGStatisticInfoCntForRoadDetailInfo, with
		// the same length limit on the encoded name.
		System.arraycopy(pstRoadBasicInfo.getAcRoadKindUnitName().getBytes(), 0, pstRoadBasicInfo_t.acRoadKindUnitName, 0, pstRoadBasicInfo.getAcRoadKindUnitName().getBytes().length);
		pstRoadBasicInfo_t.ulLen = pstRoadBasicInfo.getUlLen();
		IF_RouteGuide.INSTANCE.PIF_GetJGStatisticInfoDetailForRoadDetailInfo(pstRoadBasicInfo_t,ulIndex,ulInCnt,pulOutCnt,astRoadDetailInfo);
		ArrayList<JGRoadDetailInfo> ajgroad  = new ArrayList<JGRoadDetailInfo>();
		// Only pulOutCnt entries are read, each giving an untrimmed road name and its length.
		for(int i=0;i<pulOutCnt.getValue();i++){
			JGRoadDetailInfo jgroad = new JGRoadDetailInfo();
			jgroad.setStRoadName(new String(astRoadDetailInfo[i].stRoadName));
			jgroad.setUlLen(astRoadDetailInfo[i].ulLen);
			ajgroad.add(jgroad);
		}
		return ajgroad;
	}
	/**
	 * PIF_SetGuideOptionDefualt
	 * @return 恢复成出厂值
	 */
	public int PIF_SetGuideOptionDefualt(){
		// The ...Default reset wrappers all return the engine status unchanged. Nothing is cached
		// on the Java side, so a later getter reads the reset value straight from the engine.
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionDefualt();
	}
	/**
	 * PIF_SetSysOptionDefualt
	 * @return 恢复设置为初始化界面
	 */
	public int PIF_SetSysOptionDefualt(){
		return IF_RouteGuide.INSTANCE.PIF_SetSysOptionDefualt();
	}
	/**
	 * PIF_SetGuideOptionMark
	 * @param stSwitch
	 * @return 设置导航Mark点选项
	 */
	public int PIF_SetGuideOptionMark(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionMark(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionMark
	 * @return 获取导航Mark点选项
	 */
	public int PIF_GetGuideOptionMark(){
		// The option getters return the switch value the engine writes into the holder. The engine
		// status is discarded, so a failed read looks the same as a switch value of 0; every
		// Get...Option method below follows this pattern.
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionMark(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionJointPoint
	 * @return 设置导航设定设置连接点
	 */
	public int PIF_SetGuideOptionJointPoint(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionJointPoint(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionJointPoint
	 * @return 获取导航设定设置连接点
	 */
	public int PIF_GetGuideOptionJointPoint(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionJointPoint(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionAreaName
	 * @return  设置导航区域名称展示
	 */
	public int PIF_SetGuideOptionAreaName(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionAreaName(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionAreaName
	 * @return  获取导航区域名称展示
	 */
	public int PIF_GetGuideOptionAreaName(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionAreaName(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionRoadName
	 * @return  设置导航道路名称展示
	 */
	public int PIF_SetGuideOptionRoadName(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionRoadName(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionRoadName
	 * @return  获取导航道路名称展示
	 */
	public int PIF_GetGuideOptionRoadName(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionRoadName(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionTrafficLight
	 * @return  设置导航红绿灯展示
	 */
	public int PIF_SetGuideOptionTrafficLight(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionTrafficLight(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionTrafficLight
	 * @return  获取导航红绿灯展示
	 */
	public int PIF_GetGuideOptionTrafficLight(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionTrafficLight(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionRoundabout
	 * @return  设置导航环岛设置
	 */
	public int PIF_SetGuideOptionRoundabout(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionRoundabout(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionRoundabout
	 * @return  获取导航环岛设置
	 */
	public int PIF_GetGuideOptionRoundabout(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionRoundabout(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetOptionStraightLine
	 * @return  设置3D导航直线模式
	 */
	public int PIF_SetOptionStraightLine(int ViewNo, int IsOnOFF){
		// The setting is keyed by ViewNo: PIF_GetOptionStraightLine takes the same ViewNo to read
		// it back, and both ints pass through unchanged.
		return IF_RouteGuide.INSTANCE.PIF_SetOptionStraightLine(ViewNo, IsOnOFF);
	}
	/**
	 * PIF_GetOptionStraightLine
	 * @return  获取3D导航直线模式
	 */
	public int PIF_GetOptionStraightLine(int ViewNo){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetOptionStraightLine(ViewNo, pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetAvgSpeed
	 * @return  设置计算到达时间用的道路平均速度
	 */
	public int PIF_SetAvgSpeed(int enRoadUnitKind, int ulRoadAvgSpeed){
		// Speeds are stored per road unit kind; PIF_GetAvgSpeed passes the same enRoadUnitKind to
		// read one kind's value back through a holder.
		return IF_RouteGuide.INSTANCE.PIF_SetAvgSpeed(enRoadUnitKind, ulRoadAvgSpeed);
	}
	/**
	 * PIF_GetAvgSpeed
	 * @return  获取计算到达时间用的道路平均速度
	 */
	public int PIF_GetAvgSpeed(int enRoadUnitKind){
		IntByReference pulRoadAvgSpeed = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetAvgSpeed(enRoadUnitKind, pulRoadAvgSpeed);
		return pulRoadAvgSpeed.getValue();
	}
	/**
	 * PIF_SetAvgSpeedDefault
	 * @return  恢复道路平均速度默认值
	 */
	public int PIF_SetAvgSpeedDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetAvgSpeedDefault();
	}
	/**
	 * PIF_SetTimeFormat
	 * @return  设置导航到达剩余时间的显示的格式
	 */
	public int PIF_SetTimeFormat(int enTimeFormat){
		return IF_RouteGuide.INSTANCE.PIF_SetTimeFormat(enTimeFormat);
	}
	/**
	 * PIF_GetTimeFormat
	 * @return  获取导航到达剩余时间的显示的格式
	 */
	public int PIF_GetTimeFormat(){
		IntByReference penTimeFormat = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetTimeFormat(penTimeFormat);
		return penTimeFormat.getValue();
	}
	/**
	 * PIF_SetLanguageKind
	 * @return  设置导航语音语言
	 */
	public int PIF_SetLanguageKind(int enLanguageKind){
		return IF_RouteGuide.INSTANCE.PIF_SetLanguageKind(enLanguageKind);
	}
	/**
	 * PIF_GetLanguageKind
	 * @return  获取导航语音语言
	 */
	public int PIF_GetLanguageKind(){
		IntByReference penLanguageKind = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetLanguageKind(penLanguageKind);
		return penLanguageKind.getValue();
	}
	/**
	 * PIF_SetGuideOptionLane
	 * @return  设置导航车道信息展示
	 */
	public int PIF_SetGuideOptionLane(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionLane(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionLane
	 * @return  获取导航车道信息展示
	 */
	public int PIF_GetGuideOptionLane(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionLane(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionCross
	 * @return  设置导航立交导航模式设置
	 */
	public int PIF_SetGuideOptionCross(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionCross(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionCross
	 * @return  获取导航立交导航模式设置
	 */
	public int PIF_GetGuideOptionCross(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionCross(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionFerry
	 * @return  设置导航渡口设置
	 */
	public int PIF_SetGuideOptionFerry(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionFerry(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionFerry
	 * @return  获取导航渡口设置
	 */
	public int PIF_GetGuideOptionFerry(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionFerry(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionServiceArea
	 * @return  设置导航服务区模式
	 */
	public int PIF_SetGuideOptionServiceArea(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionServiceArea(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionServiceArea
	 * @return  获取导航服务区模式
	 */
	public int PIF_GetGuideOptionServiceArea(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionServiceArea(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionTunnel
	 * @return  设置导航隧道模式
	 */
	public int PIF_SetGuideOptionTunnel(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionTunnel(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionTunnel
	 * @return  获取导航隧道模式
	 */
	public int PIF_GetGuideOptionTunnel(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionTunnel(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionTollStation
	 * @return  设置导航收费站模式
	 */
	public int PIF_SetGuideOptionTollStation(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionTollStation(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionTollStation
	 * @return  获取导航收费站模式
	 */
	public int PIF_GetGuideOptionTollStation(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionTollStation(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionRailWay
	 * @return  设置导航铁路模式
	 */
	public int PIF_SetGuideOptionRailWay(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionRailWay(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionRailWay
	 * @return  获取导航铁路模式
	 */
	public int PIF_GetGuideOptionRailWay(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionRailWay(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionCurve
	 * @return  设置导航弯度模式
	 */
	public int PIF_SetGuideOptionCurve(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionCurve(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionCurve
	 * @return  获取导航弯度模式
	 */
	public int PIF_GetGuideOptionCurve(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionCurve(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionParking
	 * @return  设置导航停车场模式
	 */
	public int PIF_SetGuideOptionParking(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionParking(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionParking
	 * @return  获取导航停车场模式
	 */
	public int PIF_GetGuideOptionParking(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionParking(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionDirectionBoard
	 * @return  设置导航命令板
	 */
	public int PIF_SetGuideOptionDirectionBoard(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionDirectionBoard(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionDirectionBoard
	 * @return  获取导航命令板模式
	 */
	public int PIF_GetGuideOptionDirectionBoard(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionDirectionBoard(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionGasStation
	 * @return  设置导航加油站模式
	 */
	public int PIF_SetGuideOptionGasStation(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionGasStation(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionGasStation
	 * @return  获取导航加油站模式
	 */
	public int PIF_GetGuideOptionGasStation(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionGasStation(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionOverSpeed
	 * @return  设置速度太快是否进行语音报警
	 */
	public int PIF_SetGuideOptionOverSpeed(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionOverSpeed(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionOverSpeed
	 * @return  获取速度太快是否进行语音报警
	 */
	public int PIF_GetGuideOptionOverSpeed(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionOverSpeed(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_GetOptionSimulateGuide
	 * @return  获取模拟导航开关
	 */
	public int PIF_GetOptionSimulateGuide(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetOptionSimulateGuide(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetOptionSimulateGuide
	 * @return  开启关闭模拟导航
	 */
	public int PIF_SetOptionSimulateGuide(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetOptionSimulateGuide(stSwitch);
	}
	/**
	 * PIF_SetOptionSimulateGuideDefault
	 * @return  恢复默认设置
	 */
	public int PIF_SetOptionSimulateGuideDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetOptionSimulateGuideDefault();
	}
	/**
	 * PIF_SetGuideOptionOverSpeedDetail
	 * @return  设置各种道路类别等超速报警的限制速度大小
	 */
	public int PIF_SetGuideOptionOverSpeedDetail(int enRoadUnitKind,int stSwitch){
		// Keyed by enRoadUnitKind like the average speeds; the second argument is forwarded
		// unchanged as the value for that kind.
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionOverSpeedDetail(enRoadUnitKind,stSwitch);
	}
	/**
	 * PIF_GetGuideOptionOverSpeedDetail
	 * @return  获取各种道路类别等超速报警的限制速度大小
	 */
	public int PIF_GetGuideOptionOverSpeedDetail(int enRoadUnitKind){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionOverSpeedDetail(enRoadUnitKind,pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionOverSpeedDetailDefault
	 * @return  设置各种道路类别等超速报警的限制速度大小默认值
	 */
	public int PIF_SetGuideOptionOverSpeedDetailDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionOverSpeedDetailDefault();
	}
	/**
	 * PIF_SetGuideOptionRestInfo
	 * @return  设置汽车导航，在巡航过程中，导航信息面板中是否展示到达时间距
	 */
	public int PIF_SetGuideOptionRestInfo(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionRestInfo(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionRestInfo
	 * @return  获取汽车导航，在巡航过程中，导航信息面板中是否展示到达时间距
	 */
	public int PIF_GetGuideOptionRestInfo(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionRestInfo(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetSoundOptionRole
	 * @return  设置是否以男声来播报导航播报音效
	 */
	public int PIF_SetSoundOptionRole(int enSoundRole){
		return IF_RouteGuide.INSTANCE.PIF_SetSoundOptionRole(enSoundRole);
	}
	/**
	 * PIF_GetSoundOptionRole
	 * @return  获取是否以男声来播报导航播报音效
	 */
	public int PIF_GetSoundOptionRole(){
		IntByReference penSoundRole = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetSoundOptionRole(penSoundRole);
		return penSoundRole.getValue();
	}
	/**
	 * PIF_SetOptionVolume
	 * @return  设置音量
	 */
	public int PIF_SetOptionVolume(int ulVolumeLevel){
		// The volume level is forwarded as given; no range check happens in this method.
		return IF_RouteGuide.INSTANCE.PIF_SetOptionVolume(ulVolumeLevel);
	}
	/**
	 * PIF_GetOptionVolume
	 * @return  获取音量
	 */
	public int PIF_GetOptionVolume(){
		IntByReference pulVolumeLevel = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetOptionVolume(pulVolumeLevel);
		return pulVolumeLevel.getValue();
	}
	/**
	 * PIF_SetOptionMute
	 * @return  设置静音
	 */
	public int PIF_SetOptionMute(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetOptionMute(stSwitch);
	}
	/**
	 * PIF_GetOptionMute
	 * @return  获取静音
	 */
	public int PIF_GetOptionMute(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetOptionMute(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetOptionButtonSound
	 * @return  设置按键声音
	 */
	public int PIF_SetOptionButtonSound(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetOptionButtonSound(stSwitch);
	}
	/**
	 * PIF_GetOptionButtonSound
	 * @return  获取按键声音
	 */
	public int PIF_GetOptionButtonSound(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetOptionButtonSound(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_GetOptionAdvertisePromptSound
	 * @return  获取广告音效开关
	 */
	public int PIF_GetOptionAdvertisePromptSound(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetOptionAdvertisePromptSound(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetOptionAdvertisePromptSound
	 * @return  设置广告音效开关
	 */
	public int PIF_SetOptionAdvertisePromptSound(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetOptionAdvertisePromptSound(stSwitch);
	}
	/**
	 * PIF_SetGuideOptionEDog
	 * @return  设置电子狗设置
	 */
	public int PIF_SetGuideOptionEDog(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionEDog(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionEDog
	 * @return  获取电子狗设置
	 */
	public int PIF_GetGuideOptionEDog(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionEDog(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionEEyeDetail
	 * @return  设置用户选择电子眼类别
	 */
	public int PIF_SetGuideOptionEEyeDetail(int enEEyeType,int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionEEyeDetail(enEEyeType, stSwitch);
	}
	/**
	 * PIF_GetGuideOptionEEyeDetail
	 * @return  获取用户选择电子眼类别
	 */
	public int PIF_GetGuideOptionEEyeDetail(int enEEyeType){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionEEyeDetail(enEEyeType,pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionISZoom
	 * @return  设置交叉放大模式设置
	 */
	public int PIF_SetGuideOptionISZoom(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionISZoom(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionISZoom
	 * @return  获取交叉放大模式设置
	 */
	public int PIF_GetGuideOptionISZoom(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionISZoom(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionBMP
	 * @return  设置路口放大图模式设置
	 */
	public int PIF_SetGuideOptionBMP(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionBMP(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionBMP
	 * @return  获取路口放大图模式设置
	 */
	public int PIF_GetGuideOptionBMP(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionBMP(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionMV_Normal
	 * @return  设置导航控制按钮一般设置
	 */
	public int PIF_SetGuideOptionMV_Normal(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionMV_Normal(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionMV_Normal
	 * @return  获取导航控制按钮一般设置
	 */
	public int PIF_GetGuideOptionMV_Normal(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionMV_Normal(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionTMC
	 * @return  设置导航信息更新设置
	 */
	public int PIF_SetGuideOptionTMC(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionTMC(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionTMC
	 * @return  获取导航信息更新是否开关
	 */
	public int PIF_GetGuideOptionTMC(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionTMC(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideLevel
	 * @return  设置声音导航报警设置
	 */
	public int PIF_SetGuideLevel(int enGuideLevel){
		// enGuideLevel is an int code passed straight through; neither this setter nor its getter
		// maps it to a Java enum.
		return IF_RouteGuide.INSTANCE.PIF_SetGuideLevel(enGuideLevel);
	}
	/**
	 * PIF_GetGuideLevel
	 * @return  获取声音导航报警设置
	 */
	public int PIF_GetGuideLevel(){
		IntByReference penGuideLevel = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideLevel(penGuideLevel);
		return penGuideLevel.getValue();
	}
	/**
	 * PIF_SetOverSpeed
	 * @return  设置超速报警更新
	 */
	public int PIF_SetOverSpeed(int enRoadUnitKind,int ulSpeed){
		// PIF_SetOverSpeed takes the road kind as an int, while PIF_GetOverSpeed takes a
		// TypeDef.PIF_RoadUniteKindEnum. Each passes its argument unchanged to the engine, so
		// callers need the int for one and the enum for the other.
		return IF_RouteGuide.INSTANCE.PIF_SetOverSpeed(enRoadUnitKind,ulSpeed);
	}
	/**
	 * PIF_GetOverSpeed
	 * @return  获取超速报警更新
	 */
	public int PIF_GetOverSpeed(TypeDef.PIF_RoadUniteKindEnum enRoadUnitKind){
		IntByReference pulSpeed = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetOverSpeed(enRoadUnitKind,pulSpeed);
		return pulSpeed.getValue();
	}
	/**
	 * PIF_SetTMCUpdateTime
	 * @return  设置交通实时信息更新时间
	 */
	public int PIF_SetTMCUpdateTime(short usTime){
		return IF_RouteGuide.INSTANCE.PIF_SetTMCUpdateTime(usTime);
	}
	/**
	 * PIF_GetTMCUpdateTime
	 * @return  获取交通实时信息更新时间
	 */
	public int PIF_GetTMCUpdateTime(){
		ShortByReference pusTime = new ShortByReference();
		IF_RouteGuide.INSTANCE.PIF_GetTMCUpdateTime(pusTime);
		// ShortByReference.getValue() returns a signed short that is widened to int with sign
		// extension. A stored 16-bit pattern above 32767 comes back negative, for example 0xFFFF
		// as -1, while values up to 32767 read back unchanged.
		return pusTime.getValue();
	}
	/**
	 * PIF_SetTMCUpdateTimeDefault
	 * @return  设置交通实时信息更新的默认值
	 */
	public int PIF_SetTMCUpdateTimeDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetTMCUpdateTimeDefault();
	}
	/**
	 * PIF_RTIC_SetRoadShowKind
	 * @return  设置交通实时路况展示等级
	 */
	public int PIF_RTIC_SetRoadShowKind(int ulRoadShowKind){
		return IF_RouteGuide.INSTANCE.PIF_RTIC_SetRoadShowKind(ulRoadShowKind);
	}
	/**
	 * PIF_RTIC_GetRoadShowKind
	 * @return  获取交通实时路况展示等级
	 */
	public int PIF_RTIC_GetRoadShowKind(){
		IntByReference pulRoadShowKind = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_RTIC_GetRoadShowKind(pulRoadShowKind);
		return pulRoadShowKind.getValue();
	}
	/**
	 * PIF_RTIC_SetRoadTracficState
	 * @return  设置交通实时路况道路自适应设置
	 */
	public int PIF_RTIC_SetRoadTracficState(int ulRoadTracficState){
		return IF_RouteGuide.INSTANCE.PIF_RTIC_SetRoadTracficState(ulRoadTracficState);
	}
	/**
	 * PIF_RTIC_GetRoadTracficState
	 * @return  获取交通实时路况道路自适应设置
	 */
	public int PIF_RTIC_GetRoadTracficState(){
		IntByReference pulRoadTracficState = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_RTIC_GetRoadTracficState(pulRoadTracficState);
		return pulRoadTracficState.getValue();

	}
	/**
	 * PIF_SetOverSpeedDefault
	 * @return  重置超速报警设置为默认值
	 */
	public int PIF_SetOverSpeedDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetOverSpeedDefault();
	}
	/**
	 * PIF_SetGuideOptionTimerGuide
	 * @return  设置导航时导航语音播报
	 */
	public int PIF_SetGuideOptionTimerGuide(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionTimerGuide(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionTimerGuide
	 * @return  获取导航时导航语音播报
	 */
	public int PIF_GetGuideOptionTimerGuide(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionTimerGuide(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetLaneInfoShowMode
	 * @return  设置车道信息,显示在面板还是显示在巨幅
	 */
	public int PIF_SetLaneInfoShowMode(int enLanInfoShowMode){
		return IF_RouteGuide.INSTANCE.PIF_SetLaneInfoShowMode(enLanInfoShowMode);
	}
	/**
	 * PIF_GetLaneInfoShowMode
	 * @return  获取车道信息,显示在面板还是显示在巨幅
	 */
	public int PIF_GetLaneInfoShowMode(){
		IntByReference penLanInfoShowMode = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetLaneInfoShowMode(penLanInfoShowMode);
		return penLanInfoShowMode.getValue();
	}
	/**
	 * PIF_SetAppSoundMixWithIPod
	 * @return  设置应用声音是否与iPod混音
	 */
	public int PIF_SetAppSoundMixWithIPod(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetAppSoundMixWithIPod(stSwitch);
	}
	/**
	 * PIF_GetAppSoundMixWithIPod
	 * @return  获取应用声音是否与iPod混音
	 */
	public int PIF_GetAppSoundMixWithIPod(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetAppSoundMixWithIPod(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * 从导航内核中获得DirNameInfo
	 */
	public int PIF_GetDirNameInfo(String pstDirName){
		byte[] dir_name = new byte[128];
		int ret = IF_RouteGuide.INSTANCE.PIF_GetDirNameInfo(dir_name);
		return ret;
	}
	/**
	 * PIF_SetShadowExpunctionForm
	 * @return  设置阴影表示形式
	 */
	public int PIF_SetShadowExpunctionForm(int enShadowExpunctionForm){
		return IF_RouteGuide.INSTANCE.PIF_SetShadowExpunctionForm(enShadowExpunctionForm);
	}
	/**
	 * PIF_GetShadowExpunctionForm
	 * @return  获取阴影表示形式
	 */
	public int PIF_GetShadowExpunctionForm(){
		IntByReference penShadowExpunctionForm = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetShadowExpunctionForm(penShadowExpunctionForm);
		return penShadowExpunctionForm.getValue();

	}
	/**
	 * PIF_SetShadowExpunctionFormDefault
	 * @return  恢复默认值
	 */
	public int PIF_SetShadowExpunctionFormDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetShadowExpunctionFormDefault();
	}
	/**
	 * PIF_SetGuideOptionCourseAccident
	 * @return  设置交通实时路况导航中，事故发生时语音提示设置
	 */
	public int PIF_SetGuideOptionCourseAccident(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionCourseAccident(stSwitch);
	}
	/**
	 * PIF_GetGuideOptionCourseAccident
	 * @return  获取交通实时路况导航中，事故发生时语音提示设置
	 */
	public int PIF_GetGuideOptionCourseAccident(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionCourseAccident(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_SetGuideOptionCourseAccidentDefault
	 * @return  设置交通实时路况导航中，事故发生时语音提示默认设置
	 */
	public int PIF_SetGuideOptionCourseAccidentDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionCourseAccidentDefault();
	}
	/**
	 * PIF_GetRoadNameForm
	 * @return  获取导航模式中道路名称显示设置
	 */
	public int PIF_GetRoadNameForm(){
		IntByReference penRoadNameForm = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetRoadNameForm(penRoadNameForm);
		return penRoadNameForm.getValue();
	}
	/**
	 * PIF_SetRoadNameForm
	 * @return  设置导航模式中道路名称显示设置
	 */
	public int PIF_SetRoadNameForm(int enRoadNameForm){
		return IF_RouteGuide.INSTANCE.PIF_SetRoadNameForm(enRoadNameForm);
	}
	/**
	 * PIF_SetRoadNameFormDefault
	 * @return  恢复导航模式中道路名称显示设置默认设置
	 */
	public int PIF_SetRoadNameFormDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetRoadNameFormDefault();
	}
	/**
	 * PIF_GetNearestRoadName
	 * @return  由位置信息来展现最近的道路名称
	 */
	public String PIF_GetNearestRoadName(int ulDistanceRange,GeoLocation pstCenterPos,GeoLocation pstRoadPos){
		// pstCenterPos and pstRoadPos must be non-null; both are copied into fresh engine structs
		// without unit conversion.
		GeoLocation_t  pstCenterPos_t = new GeoLocation_t();
		GeoLocation_t pstRoadPos_t =  new GeoLocation_t();
		pstCenterPos_t.Longitude = pstCenterPos.getLongitude();
		pstCenterPos_t.Latitude = pstCenterPos.getLatitude();
		pstRoadPos_t.Longitude = pstRoadPos.getLongitude();
		pstRoadPos_t.Latitude = pstRoadPos.getLatitude();
		byte []road_name = new byte[256];
		IF_RouteGuide.INSTANCE.PIF_GetNearestRoadName(ulDistanceRange, pstCenterPos_t, pstRoadPos_t, road_name);
		// The 256-byte buffer is decoded as a whole with the platform default charset, so a
		// shorter name is followed by zero characters in the returned string.
		return new String(road_name);
	}
	/**
	 * PIF_SetTimeFormatDefault
	 * @return  时间格式化到默认
	 */
	public int PIF_SetTimeFormatDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetTimeFormatDefault();
	}
	/**
	 * PIF_SetLanguageKindDefault
	 * @return  语言设置到默认
	 */
	public int PIF_SetLanguageKindDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetLanguageKindDefault();
	}
	/**
	 * PIF_SetOptionVolumeDefault
	 * @return  音量设置到默认
	 */
	public int PIF_SetOptionVolumeDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetOptionVolumeDefault();
	}
	/**
	 * PIF_SetOptionMuteDefault
	 * @return  静音设置到默认
	 */
	public int PIF_SetOptionMuteDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetOptionMuteDefault();
	}
	/**
	 * PIF_SetOptionSoundRoleDefault
	 * @return  男声播放设置到默认值
	 */
	public int PIF_SetOptionSoundRoleDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetOptionSoundRoleDefault();
	}
	/**
	 * PIF_SetGuideLevelDefault
	 * @return  声音导航报警设置到默认
	 */
	public int PIF_SetGuideLevelDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideLevelDefault();
	}
	/**
	 * PIF_SetOverSpeedHighwayDefault
	 * @return  恢复高速公路超速报警速度默认值
	 */
	public int PIF_SetOverSpeedHighwayDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetOverSpeedHighwayDefault();
	}
	/**
	 * PIF_SetOverSpeedExpressDefault
	 * @return  恢复快速路超速报警速度默认值
	 */
	public int PIF_SetOverSpeedExpressDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetOverSpeedExpressDefault();
	}
	/**
	 * PIF_SetOverSpeedGeneralDefault
	 * @return  恢复一般公路超速报警速度默认值
	 */
	public int PIF_SetOverSpeedGeneralDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetOverSpeedGeneralDefault();
	}
	/**
	 * PIF_SetOverSpeedFerryDefault
	 * @return  恢复渡口超速报警速度默认值
	 */
	public int PIF_SetOverSpeedFerryDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetOverSpeedFerryDefault();
	}
	/**
	 * PIF_SetAvgSpeedHighwayDefault
	 * @return  恢复高速公路平均速度默认值
	 */
	public int PIF_SetAvgSpeedHighwayDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetAvgSpeedHighwayDefault();
	}
	/**
	 * PIF_SetAvgSpeedExpressDefault
	 * @return  恢复快速路平均速度默认值
	 */
	public int PIF_SetAvgSpeedExpressDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetAvgSpeedExpressDefault();
	}
	/**
	 * PIF_SetAvgSpeedGeneralDefault
	 * @return  恢复一般公路平均速度默认值
	 */
	public int PIF_SetAvgSpeedGeneralDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetAvgSpeedGeneralDefault();
	}
	/**
	 * PIF_SetAvgSpeedFerryDefault
	 * @return  恢复渡口平均速度默认值
	 */
	public int PIF_SetAvgSpeedFerryDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetAvgSpeedFerryDefault();
	}
	/**
	 * PIF_SetSkinLanguageKindDefault
	 * @return  恢复皮肤本地化语言默认值
	 */
	public int PIF_SetSkinLanguageKindDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetSkinLanguageKindDefault();
	}
	/**
	 * PIF_SetOptionButtonSoundDefault
	 * @return  设置按键声音默认值
	 */
	public int PIF_SetOptionButtonSoundDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetOptionButtonSoundDefault();
	}
	/**
	 * 2D3D导航模式，路宽扩大地图设置
	 * PIF_iSetRoadwayDisplayModeDefault
	 * @return  恢复默认值
	 */
	public int PIF_iSetRoadwayDisplayModeDefault(){
		return IF_RouteGuide.INSTANCE.PIF_iSetRoadwayDisplayModeDefault();
	}
	/**
	 * PIF_SetCalcExpandCondtionDefault
	 * @return  恢复扩展条件默认值
	 */
	public int PIF_SetCalcExpandCondtionDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetCalcExpandCondtionDefault();
	}
	/**
	 * PIF_SetNoOrderCalcConditionDefault
	 * @return  恢复无序计算默认值
	 */
	public int PIF_SetNoOrderCalcConditionDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetNoOrderCalcConditionDefault();
	}
	/**
	 * PIF_SetReferHighwayRouteRateDefault
	 * @return  恢复使用高速公路比率 默认值
	 */
	public int PIF_SetReferHighwayRouteRateDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetReferHighwayRouteRateDefault();
	}
	/**
	 * PIF_SetReferDistRouteRateDefault
	 * @return  恢复默认值
	 */
	public int PIF_SetReferDistRouteRateDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetReferDistRouteRateDefault();
	}
	/**
	 * PIF_SetDefaultClacConditionDefault
	 * @return  恢复默认值
	 */
	public int PIF_SetDefaultClacConditionDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetDefaultClacConditionDefault();
	}
	/**
	 * PIF_SetCircuitousDistanceDefault
	 * @return  恢复绕行距离默认值
	 */
	public int PIF_SetCircuitousDistanceDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetCircuitousDistanceDefault();
	}
	/**
	 * PIF_SetInitialUFOInfoDefault
	 * @return  设置初始经纬度
	 */
	public int PIF_SetInitialUFOInfoDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetInitialUFOInfoDefault();
	}
	/**
	 * PIF_RevertToDefault
	 * @return  恢复到出厂值
	 */
	public int PIF_RevertToDefault(){
		return IF_RouteGuide.INSTANCE.PIF_RevertToDefault();
	}
	/**
	 * PIF_GetCurrentRoadKind(按钮)
	 * @return  获取当前道路模式显示
	 */
	public int PIF_GetCurrentRoadKind(){
		IntByReference penRoadKind = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetCurrentRoadKind(penRoadKind);
		return penRoadKind.getValue();
	}
	/**
	 * PIF_SetOptionMatchRoute
	 * @return  3D匹配道路选择是否开启 0未开启，其他为开启
	 */
	public int PIF_SetOptionMatchRoute(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetOptionMatchRoute(stSwitch);
	}
	/**
	 * PIF_GetOptionMatchRoute
	 * @return  获取3D匹配道路选择是否开启
	 */
	public int PIF_GetOptionMatchRoute(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetOptionMatchRoute(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * PIF_FormatGuideInfoDist
	 * @param ulDist
	 * @return  获取当前导航显示距离，单位是m
	 */
	public int PIF_FormatGuideInfoDist(int ulDist){
		// ulDist goes in and the formatted distance comes back through the holder; the status is
		// ignored, so a format that writes nothing reads as 0.
		IntByReference pulFormatDist = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_FormatGuideInfoDist(ulDist, pulFormatDist);
		return pulFormatDist.getValue();
	}
	/**
	 * PIF_GetShortcutMenu
	 * @return  获取ShortcutMenus字段
	 */
	public ShortcutMenus PIF_GetShortcutMenu(){
		// Only enShortcutMenuArray is mapped, in this getter and in PIF_SetShortcutMenu alike, so
		// the two round-trip that one field.
		PIF_ShortcutMenus_t pstShortcutMenus = new PIF_ShortcutMenus_t();
		IF_RouteGuide.INSTANCE.PIF_GetShortcutMenu(pstShortcutMenus);
		ShortcutMenus smenu =  new ShortcutMenus();
		smenu.setEnShortcutMenuArray(pstShortcutMenus.enShortcutMenuArray);
		return smenu;
	}
	/**
	 * PIF_SetShortcutMenu
	 * @param stShortcutMenus
	 * @return  设置ShortcutMenu字段
	 */
	public int PIF_SetShortcutMenu(ShortcutMenus stShortcutMenus){
		PIF_ShortcutMenus_t pstShortcutMenus = new PIF_ShortcutMenus_t();
		// stShortcutMenus must not be null; its array is assigned to the struct field as returned
		// by the getter.
		pstShortcutMenus.enShortcutMenuArray = stShortcutMenus.getEnShortcutMenuArray();
		return IF_RouteGuide.INSTANCE.PIF_SetShortcutMenu(pstShortcutMenus);
	}
	/**
	 * PIF_SetShortcutMenuDefault
	 * @return  设置ShortcutMenu字段为默认值
	 */
	public int PIF_SetShortcutMenuDefault(){
		return IF_RouteGuide.INSTANCE.PIF_SetShortcutMenuDefault();
	}
	/**
	 * PIF_SetLanguageOfShow
	 * @param enLanguageOfShow
	 * @return  ShowMode设置，设置导航时显示语言中文与英文切换
	 */
	public int PIF_SetLanguageOfShow(int enLanguageOfShow){
		return IF_RouteGuide.INSTANCE.PIF_SetLanguageOfShow(enLanguageOfShow);
	}
	/**
	 * PIF_GetLanguageOfSHow
	 * @return  获取导航时显示语言设置
	 */
	public int PIF_GetLanguageOfSHow(){
		IntByReference penLanguageOfShow = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetLanguageOfSHow(penLanguageOfShow);
		return penLanguageOfShow.getValue();
	}
	/**
	 * PIF_GetTurnInfo
	 * @param PIF_MMTurnInfo_t
	 * @return 获取转弯信息
	 */
	public int PIF_GetTurnInfo(int PIF_MMTurnInfo_t){
		return IF_RouteGuide.INSTANCE.PIF_GetTurnInfo(PIF_MMTurnInfo_t);
	}
	/**
	 * The five TraffAaution option pairs here (Scurry, Accident, RailRoad, Other, Total) follow
	 * the option pattern: each setter forwards stSwitch and returns the engine status, and each
	 * getter returns the switch written to its holder.
	 */
	public int PIF_SetGuideOptionTraffAautionScurry(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionTraffAautionScurry(stSwitch);
	}
	public int PIF_GetGuideOptionTraffAautionScurry(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionTraffAautionScurry(pstSwitch);
		return pstSwitch.getValue();
	}
	public int PIF_SetGuideOptionTraffAautionAccident(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionTraffAautionAccident(stSwitch);
	}
	public int PIF_GetGuideOptionTraffAautionAccident(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionTraffAautionAccident(pstSwitch);
		return pstSwitch.getValue();
	}
	public int PIF_SetGuideOptionTraffAautionRailRoad(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionTraffAautionRailRoad(stSwitch);
	}
	public int PIF_GetGuideOptionTraffAautionRailRoad(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionTraffAautionRailRoad(pstSwitch);
		return pstSwitch.getValue();
	}
	public int PIF_SetGuideOptionTraffAautionOther(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionTraffAautionOther(stSwitch);
	}
	public int PIF_GetGuideOptionTraffAautionOther(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionTraffAautionOther(pstSwitch);
		return  pstSwitch.getValue();
	}
	public int PIF_SetGuideOptionTraffAautionTotal(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetGuideOptionTraffAautionTotal(stSwitch);
	}
	public int PIF_GetGuideOptionTraffAautionTotal(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetGuideOptionTraffAautionTotal(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * Returns the track status the engine writes; the engine's return code is dropped, so an
	 * unwritten holder yields 0.
	 */
	public int PIF_GetLocusGudieTrackStatus(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetLocusGudieTrackStatus(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * The engine writes the current track position into a fresh GeoLocation_t, whose coordinates
	 * are copied into a new GeoLocation without conversion; the engine status is not checked.
	 */
	public GeoLocation PIF_GetLocusOnTrackPos(){
		GeoLocation_t pstLocusAbsPos_t = new GeoLocation_t();
		IF_RouteGuide.INSTANCE.PIF_GetLocusOnTrackPos(pstLocusAbsPos_t);
		GeoLocation pstLocusAbsPos = new GeoLocation();
		pstLocusAbsPos.setLongitude(pstLocusAbsPos_t.Longitude);
		pstLocusAbsPos.setLatitude(pstLocusAbsPos_t.Latitude);
		return pstLocusAbsPos;
	}
	/**
	 * The guide state is read per history entry iIndex; PIF_SetHistoryLocusGuideState writes the
	 * state for the same index, passing both ints through.
	 */
	public int PIF_GetHistoryLocusGuideState(int iIndex){
		IntByReference nGuideState  = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetHistoryLocusGuideState(iIndex,nGuideState);
		return nGuideState.getValue();
	}
	public int PIF_SetHistoryLocusGuideState(int iIndex,int nGuideState){
		return IF_RouteGuide.INSTANCE.PIF_SetHistoryLocusGuideState(iIndex,nGuideState);
	}
	/**
	 * Maps the boolean to the engine's int convention: true becomes 1 and false becomes 0.
	 */
	public int PIF_SetOnlyInWIFIModeDownloadOption(boolean bSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetOnlyInWIFIModeDownloadOption(bSwitch?1:0);
	}
	/**
	 * Only a stored value of exactly 1 reads as true; 0, 2 or -1 all read as false, unlike the !=
	 * 0 rule of the other boolean getters. Values written through
	 * PIF_SetOnlyInWIFIModeDownloadOption are always 0 or 1, so they round-trip.
	 */
	public boolean PIF_GetOnlyInWIFIModeDownloadOption(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetOnlyInWIFIModeDownloadOption(pstSwitch);
		return pstSwitch.getValue() == 1;
	}
	/**
	 * stSwitch is forwarded as an int, with no boolean conversion like the Wi-Fi option's.
	 */
	public int PIF_SetIsShowMultiLanguageReferrenceWords(int stSwitch){
		return IF_RouteGuide.INSTANCE.PIF_SetIsShowMultiLanguageReferrenceWords(stSwitch);
	}
	public int PIF_GetIsShowMultiLanguageReferrenceWords(){
		IntByReference pstSwitch = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetIsShowMultiLanguageReferrenceWords(pstSwitch);
		return pstSwitch.getValue();
	}
	/**
	 * type passes through unchanged; PIF_GetRecommendPointType returns what the engine writes into
	 * its holder, or 0 if nothing is written.
	 */
	public int PIF_SetRecommendPointType(int type){
		return IF_RouteGuide.INSTANCE.PIF_SetRecommendPointType(type);
	}
	public int PIF_GetRecommendPointType(){
		IntByReference pType  = new IntByReference();
		IF_RouteGuide.INSTANCE.PIF_GetRecommendPointType(pType);
		return pType.getValue();
	}
	/**
	 * Simple guide kinds in a fixed order. No method in this class converts between these
	 * constants and engine ints; ordinal() counts from 0 at E_SIMPLE_GUIDE_STRAIGHT, so inserting
	 * or reordering a constant shifts every later ordinal.
	 */
	public enum EnumSimpleGuideType{
		E_SIMPLE_GUIDE_STRAIGHT,					    //无过多的需要描述的,直走,请继续
		E_SIMPLE_GUIDE_RIGHT,						    //右转
		E_SIMPLE_GUIDE_LEFT,							//左转
		E_SIMPLE_GUIDE_RIGHT_FORWORD,					//向右前方转
		E_SIMPLE_GUIDE_LEFT_FORWORD,					//向左前方转
		E_SIMPLE_GUIDE_RIGHT_BACK,						//向右后方转
		E_SIMPLE_GUIDE_LEFT_BACK,						//向左后方转
		E_SIMPLE_GUIDE_RIGHT_TURNBACK,					//右转调头
		E_SIMPLE_GUIDE_LEFT_TURNBACK,					//左转调头
		E_SIMPLE_GUIDE_CROSS_POINT,					    //立交
		E_SIMPLE_GUIDE_FERRY,							//渡口
		E_SIMPLE_GUIDE_HIGH_WAY_IN,					    //进入高速道路
		E_SIMPLE_GUIDE_HIGH_WAY_OUT,					//退出高速道路
		E_SIMPLE_GUIDE_SA,								//SA
		E_SIMPLE_GUIDE_RA_IN,							//进入 RA
		E_SIMPLE_GUIDE_RA_OUT,						    //出口 RA
		E_SIMPLE_GUIDE_TOLL_GATE,						//收费站
		E_SIMPLE_GUIDE_TUNNEL_IN,						//隧道
		E_SIMPLE_GUIDE_DEST,							//指向目的地
		E_SIMPLE_GUIDE_VIA1,							//通过标志点VIA1
		E_SIMPLE_GUIDE_VIA2,							//通过标志点VIA2
		E_SIMPLE_GUIDE_VIA3,							//通过标志点VIA3
		E_SIMPLE_GUIDE_VIA4,							//通过标志点VIA4
		E_SIMPLE_GUIDE_VIADUCT_IN,					    //进入高架(高架内导航中删除)
		E_SIMPLE_GUIDE_VIADUCT_OUT,					//下高架(高架外导航中删除)
		E_SIMPLE_GUIDE_EXPRESS_IN,					    //进入快速公路(交通路况导航中)
		E_SIMPLE_GUIDE_EXPRESS_OUT,					//交通路况导航中
		E_SIMPLE_GUIDE_TUNNEL_OUT,					    //出隧道
		E_SIMPLE_GUIDE_PA,							    //PA设施，车辆可以停靠
		/**
		 * The last constant has ordinal 29, which equals the number of guide kinds declared before
		 * it; that equality holds only while it stays last.
		 */
		E_SIMPLE_GUIDE_COUNT
	};
}
