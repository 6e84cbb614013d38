/*
 * Wraps a native map-view engine, reached through the JNA interface IF_View.INSTANCE, in a Java
 * singleton whose methods mostly map one-to-one onto native functions. Each method turns the
 * caller's model objects (GeoLocation, ViewFrame, Location, VectorPoint and others) into fresh JNA
 * structures. It then makes the native call. Getters read the results back from JNA by-reference
 * holders or structures and copy them into new model objects. Most calls pass view number 0, so
 * they address the same view, and the class keeps no state beyond the singleton reference. Native
 * status codes are returned as ints or turned into booleans by a nonzero test. A few methods
 * combine calls: PIF_VIEW_InitView attaches the view, PIF_MAP_GetNextAzimuth consults VMap support
 * and the current scale level, and PIF_MAP_GetPointDataInfo reads search results and then ends the
 * search.
 */
package com.priratia.travel.api.view;

import com.priratia.travel.Engine.Interface.IF_View;
import com.priratia.travel.Engine.Interface.IF_View.Location_t;
import com.priratia.travel.Engine.Interface.IF_View.PIF_NearRoadName_t;
import com.priratia.travel.Engine.Interface.IF_View.PIF_VIEWLinkageTime_t;
import com.priratia.travel.Engine.Interface.IF_View.PIF_VIEWTMCEvent_info_t;
import com.priratia.travel.Engine.Interface.IF_View.PIF_ViewCircuityIconInfo_t;
import com.priratia.travel.Engine.Interface.IF_View.PIF_ViewColorModeParam_t;
import com.priratia.travel.Engine.Interface.IF_View.PIF_ViewFrame_t;
import com.priratia.travel.Engine.Interface.IF_View.PIF_ViewNearRoadInfo_t;
import com.priratia.travel.Engine.Interface.IF_View.PIF_ViewPointDataInfo_t;
import com.priratia.travel.Engine.Interface.IF_View.PIF_ViewSpeedZoomOPtion_t;
import com.priratia.travel.Engine.Interface.IF_View.PIF_ViewUFODisplayInfo_t;
import com.priratia.travel.Engine.Interface.IF_View.Vector_t;
import com.priratia.travel.Engine.Interface.Type.GeoLocation_t;
import com.priratia.travel.Engine.Interface.Type.GeoRect_t;
import com.priratia.travel.api.model.GeoLocation;
import com.priratia.travel.api.model.GeoRect;
import com.priratia.travel.api.view.model.Line;
import com.priratia.travel.api.view.model.Location;
import com.priratia.travel.api.view.model.NearRoadName;
import com.priratia.travel.api.view.model.VectorPoint;
import com.priratia.travel.api.view.model.ViewCircuityIconInfo;
import com.priratia.travel.api.view.model.ViewColorModeParam;
import com.priratia.travel.api.view.model.ViewFrame;
import com.priratia.travel.api.view.model.ViewLinkageTime;
import com.priratia.travel.api.view.model.ViewNearRoadInfo;
import com.priratia.travel.api.view.model.ViewPOIMarkInfo;
import com.priratia.travel.api.view.model.ViewPointDataInfo;
import com.priratia.travel.api.view.model.ViewPointDataMarkInfo;
import com.priratia.travel.api.view.model.ViewSpeedZoomOPtion;
import com.priratia.travel.api.view.model.ViewTmcEven;
import com.priratia.travel.api.view.model.ViewUFODisplayInfo;
import com.priratia.travel.api.view.model.ViewUserMarkInfo;
import com.sun.jna.NativeLong;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;
import com.sun.jna.ptr.ShortByReference;

import java.nio.Buffer;

/**
 * Every method builds its JNA structures and by-reference holders anew on each call, so a value
 * read by one call is never reused by the next.
 */
public class ShowView {
	/**
	 * The single shared instance, created by the first getInstance call and kept for the life of
	 * the class.
	 */
	private static ShowView	view;

	/**
	 * Builds the instance lazily: the first call finds view null and creates it, and every later
	 * call returns that same object.
	 */
	public static ShowView getInstance() {
		if (view == null)
			view = new ShowView();
		return view;
	}

	/**
	 * Attaches view 0 but drops the status code that PIF_VIEW_AttachView returns, so a caller who
	 * needs to know whether attaching worked should call PIF_VIEW_AttachView directly.
	 */
	public void PIF_VIEW_InitView() {
		PIF_VIEW_AttachView();
	}

	/*
	 * Function : PIF_VIEW_AttachView Purpose : 绑定View
	 */
	public int PIF_VIEW_AttachView() {
		// Passes view number 0, as most methods here do; PIF_MAP_SetPoiDisplayBits is the one
		// wrapper that lets the caller choose the view number.
		return IF_View.INSTANCE.PIF_VIEW_AttachView(new NativeLong(0));
	}

	/*
	 * Function : PIF_VIEW_DetachView Purpose : 解绑View
	 */
	public int PIF_VIEW_DetachView() {
		// Uses the same view number 0 as attach, so the two calls address the same view.
		return IF_View.INSTANCE.PIF_VIEW_DetachView(new NativeLong(0));
	}

	/*
	 * Function : PIF_VIEW_Freeze Purpose : 冻结View Argout : 返回值指示操作是否成功
	 */
	public int PIF_VIEW_Freeze() {
		return IF_View.INSTANCE.PIF_VIEW_Freeze(new NativeLong(0));
	}

	/*
	 * Function : PIF_VIEW_Wakeup Purpose : 唤醒View Argout : 返回值指示操作是否成功
	 */
	public int PIF_VIEW_Wakeup() {
		return IF_View.INSTANCE.PIF_VIEW_Wakeup(new NativeLong(0));
	}

	/*
	 * Function : PIF_VIEW_FreezeAllViewSync Purpose : 同步冻结所有View Argout :
	 * 返回值指示操作是否成功
	 */
	public int PIF_VIEW_FreezeAllViewSync() {
		// Unlike the single-view freeze and wakeup calls above, this pair and
		// PIF_VIEW_UpdateAllView take no view number at all.
		return IF_View.INSTANCE.PIF_VIEW_FreezeAllViewSync();
	}

	/*
	 * Function : PIF_VIEW_WakeupAllViewSync Purpose : 同步唤醒所有View Argout :
	 * 返回值指示操作是否成功
	 */
	public int PIF_VIEW_WakeupAllViewSync() {
		return IF_View.INSTANCE.PIF_VIEW_WakeupAllViewSync();
	}

	/*
	 * Function : PIF_VIEW_UpdateOneView Purpose : 更新View的显示 Argout : 返回值指示操作是否成功
	 */
	public int PIF_VIEW_UpdateOneView() {
		return IF_View.INSTANCE.PIF_VIEW_UpdateOneView(new NativeLong(0));
	}

	/*
	 * Function : PIF_VIEW_UpdateAllView Purpose : 更新所有View的显示 Argout :
	 * 返回值指示操作是否成功
	 */
	public int PIF_VIEW_UpdateAllView() {
		return IF_View.INSTANCE.PIF_VIEW_UpdateAllView();
	}

	/*
	 * Function : PIF_VIEW_AnimateScale Purpose : 动画缩放到指定的比例尺级别 Argin :
	 * ucNextLevel 要缩放的级别 iTime 响应的时间
	 */
	public int PIF_VIEW_AnimateScale(byte ucNextLevel, int iTime) {
		// ucNextLevel is a signed Java byte, so a level above 127 has to be passed as its signed
		// equivalent; level 200, for example, is the byte -56. iTime is forwarded unchanged.
		return IF_View.INSTANCE.PIF_VIEW_AnimateScale(new NativeLong(0),
				ucNextLevel, iTime);
	}

	/*
	 * Function : PIF_MAP_SetVisible Purpose : 设置地图是否可见 Argin : bIsVisible 是否可见
	 */
	public int PIF_MAP_SetVisible(byte bIsVisible) {
		// bIsVisible goes through as a raw byte; PIF_MAP_GetVisible below reads any nonzero native
		// result back as true.
		return IF_View.INSTANCE.PIF_MAP_SetVisible(new NativeLong(0),
				bIsVisible);
	}

	/*
	 * Function : PIF_MAP_GetVisible Purpose : 地图是否可见
	 */
	public boolean PIF_MAP_GetVisible() {
		// Turns the native int into a boolean by comparing it with 0, so 1, 2 or -1 all read as
		// visible.
		return IF_View.INSTANCE.PIF_MAP_GetVisible(new NativeLong(0)) != 0;
	}

	/*
	 * Function : PIF_MAP_WaitForFirstDrawComplete Purpose : 等待第一次绘制完成
	 */
	public int PIF_MAP_WaitForFirstDrawComplete() {
		return IF_View.INSTANCE.PIF_MAP_WaitForFirstDrawComplete();
	}

	/*
	 * Function : PIF_MAP_FocusUser Purpose : 将地图中心移到自车车标位置 Argout :
	 * 返回值指示操作是否成功
	 */
	public int PIF_MAP_FocusUser() {
		return IF_View.INSTANCE.PIF_MAP_FocusUser(new NativeLong(0));
	}

	/*
	 * Function : PIF_MAP_OpenMapByPoint Purpose : 地图在指定的位置重新装载 Argin :
	 * pstGeoPos 装载位置 bWaitEnd 是否阻塞等待 Argout : 返回值指示操作是否成功
	 */
	public int PIF_MAP_OpenMapByPoint(GeoLocation pstGeoPos, byte bWaitEnd) {
		// Builds a fresh native struct from the model object; pstGeoPos must be non-null, or
		// getLatitude throws NullPointerException before any native call is made.
		GeoLocation_t geoLocation = new GeoLocation_t();
		geoLocation.Latitude = pstGeoPos.getLatitude();
		geoLocation.Longitude = pstGeoPos.getLongitude();
		// bWaitEnd is forwarded as given; this wrapper adds no waiting of its own.
		return IF_View.INSTANCE.PIF_MAP_OpenMapByPoint(new NativeLong(0),
				geoLocation, bWaitEnd);
	}

	/*
	 * Function : PIF_MAP_ScrollToGeoPoint Purpose : 将地图中心移动到指定的地理点 Argin :
	 * pstGeoPos 目标位置 Argout : 返回值指示操作是否成功
	 */
	public int PIF_MAP_ScrollToGeoPoint(GeoLocation pstGeoPos) {
		GeoLocation_t geoLocation = new GeoLocation_t();
		geoLocation.Latitude = pstGeoPos.getLatitude();
		geoLocation.Longitude = pstGeoPos.getLongitude();
		return IF_View.INSTANCE.PIF_MAP_ScrollToGeoPoint(new NativeLong(0),
				geoLocation);
	}

	/*
	 * Function : PIF_MAP_OpenMapByRect Purpose : 地图在指定的范围重新装载
	 * Argin : pstMin pstMax 装载范围 viewFrame 显示范围 bWaitEnd 是否阻塞等待 Argout :
	 * 返回值指示操作是否成功
	 */
	public int PIF_MAP_OpenMapByRect(GeoLocation pstMin, GeoLocation pstMax,
			ViewFrame viewFrame, byte bWaitEnd) {
		// All four frame fields are copied because the struct is new; a field left out would reach
		// native code with its Java default value rather than the caller's value.
		PIF_ViewFrame_t frame = new PIF_ViewFrame_t();
		frame.Height = viewFrame.getHeight();
		frame.Width = viewFrame.getWidth();
		frame.OffsetX = viewFrame.getOffsetX();
		frame.OffsetY = viewFrame.getOffsetY();
		// The two corners become separate structs and are passed in the order pstMin, pstMax;
		// nothing here checks that the minimum corner really lies below the maximum.
		GeoLocation_t geomin = new GeoLocation_t();
		geomin.Latitude = pstMin.getLatitude();
		geomin.Longitude = pstMin.getLongitude();
		GeoLocation_t geomax = new GeoLocation_t();
		geomax.Latitude = pstMax.getLatitude();
		geomax.Longitude = pstMax.getLongitude();
		return IF_View.INSTANCE.PIF_MAP_OpenMapByRect(new NativeLong(0),
				geomin, geomax, frame, bWaitEnd);
	}

	/*
	 * Function : PIF_MAP_RestoreDefaultSetting Purpose : 恢复为缺省的显示方式 Argout :
	 * 返回值指示操作是否成功
	 */
	public int PIF_MAP_RestoreDefaultSetting() {
		return IF_View.INSTANCE.PIF_MAP_RestoreDefaultSetting(new NativeLong(0));
	}

	/*
	 * Function : PIF_MAP_SetAzimuth Purpose : 设置地图方位角 Argin : enAzimuth 方位角
	 * Argout : 返回值指示操作是否成功
	 */
	public int PIF_MAP_SetAzimuth(int enAzimuth) {
		return IF_View.INSTANCE.PIF_MAP_SetAzimuth(new NativeLong(0), enAzimuth);
	}

	/*
	 * Function : PIF_MAP_GetAzimuth Purpose : 获得当前地图方位角
	 */
	public int PIF_MAP_GetAzimuth() {
		return IF_View.INSTANCE.PIF_MAP_GetAzimuth(new NativeLong(0));
	}

	/*
	 * Function : PIF_MAP_GetNextAzimuth Purpose : 获得指定方位角的下一个方位角 Argin :
	 * currentAzimuth 当前方位角 location 用于判断能否显示VMap的位置
	 */
	public int PIF_MAP_GetNextAzimuth(int currentAzimuth,
			GeoLocation location) {
		// Starts at 0, so any currentAzimuth other than 1, 2, 3 or 5 (4, for example) drops
		// through the default branch and comes back as 0 without any native call.
		int nextAzimuth = 0;
		// The cycle is 1 -> 2 -> 3 -> 5 -> 1. Only 3 can lead to 5.
		switch (currentAzimuth) {
		case 1:
			nextAzimuth = 2;
			break;
		case 2:
			nextAzimuth = 3;
			break;
		case 3:
			nextAzimuth = 5;
			break;
		case 5:
			nextAzimuth = 1;
			break;
		default:
			break;
		}
		// Only a candidate of 5 is checked, and the check can only lower it to 1. Trace: an input
		// of 3 gives 5; if PIF_MAP_IsShowEnableVMap(location) is false the result is 1; if it is
		// true and PIF_MAP_GetScaleLevel() returns 29 the result is 1; with level 28 it stays 5.
		if (5 == nextAzimuth) {
			// location is read only on this path, so for inputs 1, 2 and 5 it is never touched and
			// may be null; for input 3 it must be non-null.
			if (!this.PIF_MAP_IsShowEnableVMap(location)) {
				// 当前位置不能显示VMap
				nextAzimuth = 1;
			} else {
				// 当前比例尺级别大于28时不切换到5
				if (this.PIF_MAP_GetScaleLevel() > 28)
					nextAzimuth = 1;
			}
		}
		return nextAzimuth;
	}

	/*
	 * Function : PIF_MAP_SetSurveyAngle Purpose : 设置地图角度 Argin : Angle360D
	 * 360度制的角度 Argout : 返回值指示操作是否成功
	 */
	public int PIF_MAP_SetSurveyAngle(short Angle360D) {
		return IF_View.INSTANCE.PIF_MAP_SetSurveyAngle(new NativeLong(0),
				Angle360D);
	}

	/*
	 * Function : PIF_MAP_GetSurveyAngle Purpose : 获取当前地图角度
	 */
	public short PIF_MAP_GetSurveyAngle() {
		return IF_View.INSTANCE.PIF_MAP_GetSurveyAngle(new NativeLong(0));
	}

	/*
	 * Function : PIF_MAP_SetScaleLevel Purpose : 设置地图的比例尺级别 Argout :
	 * 返回值指示操作是否成功
	 */
	public int PIF_MAP_SetScaleLevel(byte ScaleLevel) {
		// The level is a signed byte, as in PIF_VIEW_AnimateScale.
		return IF_View.INSTANCE.PIF_MAP_SetScaleLevel(new NativeLong(0),
				ScaleLevel);
	}

	/*
	 * Function : PIF_MAP_GetScaleLevel Purpose : 获取地图当前的比例尺级别
	 */
	public byte PIF_MAP_GetScaleLevel() {
		return IF_View.INSTANCE.PIF_MAP_GetScaleLevel(new NativeLong(0));
	}

	/*
	 * Function : PIF_MAP_GetMinScaleLevel Purpose : 获取地图显示的最小级别
	 */
	public byte PIF_MAP_GetMinScaleLevel() {
		// Neither the minimum nor the maximum level query takes a view number.
		return IF_View.INSTANCE.PIF_MAP_GetMinScaleLevel();
	}

	/*
	 * Function : PIF_MAP_GetMaxScaleLevel Purpose : 获取地图显示的最大级别
	 */
	public byte PIF_MAP_GetMaxScaleLevel() {
		return IF_View.INSTANCE.PIF_MAP_GetMaxScaleLevel();
	}

	/*
	 * Function : PIF_MAP_GetFrameByDisplayMode Purpose : 根据给定的DisplayMode获取显示范围
	 * Argin : DisplayMode 地图显示模式 Argout : 返回值指示获取的显示范围
	 */
	public ViewFrame PIF_MAP_GetFrameByDisplayMode(int DisplayMode) {
		// The native status code is ignored, so the frame is built from whatever the struct holds
		// after the call; if the call fails, the caller gets the struct's initial values instead
		// of an error.
		PIF_ViewFrame_t vf = new PIF_ViewFrame_t();
		IF_View.INSTANCE.PIF_MAP_GetFrameByDisplayMode(new NativeLong(0),
				DisplayMode, vf);
		// Copies the native struct into a new model object, so the caller never holds on to the
		// JNA structure itself.
		ViewFrame vframe = new ViewFrame();
		vframe.setHeight(vf.Height);
		vframe.setWidth(vf.Width);
		vframe.setOffsetX(vf.OffsetX);
		vframe.setOffsetY(vf.OffsetY);
		return vframe;
	}

	/*
	 * Function : PIF_MAP_SetFrame Purpose : 设置地图显示范围 Argin : NewViewFrame
	 * 要设置的显示范围 Argout : 返回值指示操作是否成功
	 */
	public int PIF_MAP_SetFrame(ViewFrame NewViewFrame) {
		// Same field-by-field conversion as in PIF_MAP_OpenMapByRect; the caller's frame must be
		// non-null.
		PIF_ViewFrame_t vf = new PIF_ViewFrame_t();
		vf.Height = NewViewFrame.getHeight();
		vf.Width = NewViewFrame.getWidth();
		vf.OffsetX = NewViewFrame.getOffsetX();
		vf.OffsetY = NewViewFrame.getOffsetY();
		return IF_View.INSTANCE.PIF_MAP_SetFrame(new NativeLong(0), vf);
	}

	/*
	 * Function : PIF_MAP_GetFrame Purpose : 获取地图当前显示范围 Argin : enDisplayMode
	 * 地图显示模式 Argout : 地图显示范围
	 */
	public ViewFrame PIF_MAP_GetFrame(int enDisplayMode) {
		// Same shape as PIF_MAP_GetFrameByDisplayMode but reaches the native GetFrame; the status
		// code is again dropped.
		PIF_ViewFrame_t vf = new PIF_ViewFrame_t();
		IF_View.INSTANCE.PIF_MAP_GetFrame(new NativeLong(0), enDisplayMode, vf);
		ViewFrame vframe = new ViewFrame();
		vframe.setHeight(vf.Height);
		vframe.setWidth(vf.Width);
		vframe.setOffsetX(vf.OffsetX);
		vframe.setOffsetY(vf.OffsetY);
		return vframe;
	}

	/*
	 * Function :PIF_MAP_SetTextIndex Purpose :设置地图文本显示类型 Argin : nTextIndex
	 * 文本显示方式 Argout : 返回值指示操作是否成功
	 */
	public int PIF_MAP_SetTextIndex(int nTextIndex) {
		return IF_View.INSTANCE
				.PIF_MAP_SetTextIndex(new NativeLong(0), nTextIndex);
	}

	/*
	 * Function :PIF_MAP_GetTextIndex Purpose :获取地图文本显示类型
	 */
	public int PIF_MAP_GetTextIndex() {
		return IF_View.INSTANCE.PIF_MAP_GetTextIndex(new NativeLong(0));
	}

	/*
	 * Function : PIF_MAP_SetPassedRouteStyle Purpose : 设置已走过路线的显示样式 Argin :
	 * Style 样式
	 */
	public int PIF_MAP_SetPassedRouteStyle(byte Style) {
		return IF_View.INSTANCE.PIF_MAP_SetPassedRouteStyle(new NativeLong(0),
				Style);
	}

	/*
	 * Function : PIF_MAP_GetPassedRouteStyle Purpose : 获取已走过路线的显示样式
	 */
	public int PIF_MAP_GetPassedRouteStyle() {
		// The style comes back through a one-byte out-parameter; getValue gives a signed byte,
		// which widens to int with its sign, so a native byte of 0xFF reads as -1.
		ByteByReference Style_ret = new ByteByReference();
		IF_View.INSTANCE.PIF_MAP_GetPassedRouteStyle(new NativeLong(0),
				Style_ret);
		return Style_ret.getValue();
	}

	/*
	 * Function : PIF_MAP_GetMapAngle Purpose : 获取地图角度
	 */
	public int PIF_MAP_GetMapAngle() {
		// The angle comes back as a 16-bit out-parameter and widens to int with its sign kept, so
		// the result lies between -32768 and 32767.
		ShortByReference sAngle_ret = new ShortByReference();
		IF_View.INSTANCE.PIF_MAP_GetMapAngle(new NativeLong(0), sAngle_ret);
		return sAngle_ret.getValue();
	}

	/*
	 * Function : PIF_MAP_SetMapAngle Purpose : 设置地图角度 Argin : sAngle Argout :
	 * 调用后的角度值
	 */
	public int PIF_MAP_SetMapAngle(short sAngle) {
		// The holder is seeded with sAngle and serves as both input and output; if native code
		// leaves it unchanged, the requested angle comes back, so 90 in gives 90 out.
		ShortByReference sAngle_ret = new ShortByReference(sAngle);
		IF_View.INSTANCE.PIF_MAP_SetMapAngle(new NativeLong(0), sAngle_ret);
		return sAngle_ret.getValue();
	}

	/*
	 * Function : PIF_MAP_TurnMapAngle Purpose : 转动地图角度 Argin : bTurnLeft 是否向左转动
	 * Argout : 返回值指示操作是否成功
	 */
	public int PIF_MAP_TurnMapAngle(byte bTurnLeft) {
		return IF_View.INSTANCE
				.PIF_MAP_TurnMapAngle(new NativeLong(0), bTurnLeft);
	}

	/*
	 * Function : PIF_MAP_SetColorMode Purpose : 设置地图的颜色显示模式 Argin : ColorMode
	 * 颜色显示模式 param 颜色模式参数（起止时间等） Argout : 函数返回值标识设置是否成功
	 */
	public int PIF_MAP_SetColorMode(int ColorMode, ViewColorModeParam param) {
		// Both time structs are filled before they are attached to pcm; param and its start and
		// end times must all be non-null, or a NullPointerException is thrown before the native
		// call.
		PIF_ViewColorModeParam_t pcm = new PIF_ViewColorModeParam_t();
		PIF_VIEWLinkageTime_t vlt = new PIF_VIEWLinkageTime_t();
		vlt.ucHour = param.getStartTime().getUcHour();
		vlt.ucMinute = param.getStartTime().getUcMinute();
		vlt.ucSecond = param.getStartTime().getUcSecond();
		PIF_VIEWLinkageTime_t vlt1 = new PIF_VIEWLinkageTime_t();
		vlt1.ucHour = param.getEndTime().getUcHour();
		vlt1.ucMinute = param.getEndTime().getUcMinute();
		vlt1.ucSecond = param.getEndTime().getUcSecond();
		// The nested structs are stored in pcm, so both times travel with IllumiOnOff and
		// CurrentMapColor in a single native call.
		pcm.startTime = vlt;
		pcm.endTime = vlt1;
		pcm.IllumiOnOff = param.getIllumiOnOff();
		pcm.CurrentMapColor = param.getCurrentMapColor();
		return IF_View.INSTANCE.PIF_MAP_SetColorMode(new NativeLong(0),
				ColorMode, pcm);
	}

	/*
	 * Function : PIF_MAP_GetColorMode Purpose : 获取地图的颜色显示模式参数 Argin :
	 * pColorMode 颜色显示模式 Argout : 颜色模式参数
	 */
	public ViewColorModeParam PIF_MAP_GetColorMode(int pColorMode) {
		// pColorMode is passed by value to choose the mode whose parameters are read; the result
		// is built only from what vcmp holds after the call, and the status code is dropped.
		PIF_ViewColorModeParam_t vcmp = new PIF_ViewColorModeParam_t();
		IF_View.INSTANCE.PIF_MAP_GetColorMode(new NativeLong(0), pColorMode,
				vcmp);
		// Fresh model time objects are built, so the returned parameters share nothing with the
		// JNA struct.
		ViewColorModeParam pParam = new ViewColorModeParam();
		ViewLinkageTime vlt = new ViewLinkageTime();
		ViewLinkageTime vlt1 = new ViewLinkageTime();
		vlt.setUcHour(vcmp.startTime.ucHour);
		vlt.setUcMinute(vcmp.startTime.ucMinute);
		vlt.setUcSecond(vcmp.startTime.ucSecond);
		pParam.setStartTime(vlt);
		vlt1.setUcHour(vcmp.endTime.ucHour);
		vlt1.setUcMinute(vcmp.endTime.ucMinute);
		vlt1.setUcSecond(vcmp.endTime.ucSecond);
		pParam.setEndTime(vlt1);
		pParam.setIllumiOnOff(vcmp.IllumiOnOff);
		pParam.setCurrentMapColor(vcmp.CurrentMapColor);
		return pParam;
	}

	/*
	 * Function : PIF_MAP_NotifyIllumiOnOff Purpose : 通知地图车灯状态 Argin : bOn 开关状态
	 * Argout : 返回值指示操作是否成功
	 */
	public int PIF_MAP_NotifyIllumiOnOff(byte bOn) {
		return IF_View.INSTANCE.PIF_MAP_NotifyIllumiOnOff(new NativeLong(0),
				bOn);
	}

	/*
	 * Function : PIF_MAP_SetMapMatchColorInfo Purpose : 设置匹配颜色类型的日间/夜间颜色
	 * Argin : enMatchColorType 匹配颜色类型 DayColor 日间颜色 NightColor 夜间颜色
	 * Argout : 返回值指示操作结果
	 */
	public int PIF_MAP_SetMapMatchColorInfo(int enMatchColorType,
			int DayColor, int NightColor) {
		return IF_View.INSTANCE.PIF_MAP_SetMapMatchColorInfo(new NativeLong(0),
				enMatchColorType, DayColor, NightColor);
	}

	/*
	 * Function : PIF_MAP_GetMapMatchColorInfo Purpose : 获取匹配颜色类型的日间/夜间颜色
	 * Argin : enMatchColorType 匹配颜色类型 Argout : {日间颜色, 夜间颜色}
	 */
	public int[] PIF_MAP_GetMapMatchColorInfo(int enMatchColorType) {
		// Two separate holders collect the day and the night colour from one native call; the
		// status code is not kept.
		IntByReference DayColor_ret = new IntByReference();
		IntByReference NightColor_ret = new IntByReference();
		IF_View.INSTANCE.PIF_MAP_GetMapMatchColorInfo(new NativeLong(0),
				enMatchColorType, DayColor_ret, NightColor_ret);
		int[] info = new int[2];
		// Each pass of the loop writes both slots, so info ends as {day, night}; a day colour of
		// 16777215 and a night colour of 0 give {16777215, 0}.
		for (int i = 0; i < info.length; i++) {
			info[0] = DayColor_ret.getValue();
			info[1] = NightColor_ret.getValue();
		}
		return info;
	}

	/*
	 * Function : PIF_MAP_SetCurrentMapMatchColorType Purpose : 设置当前匹配颜色类型
	 * Argin : enMatchColorType 匹配颜色类型 Argout : 返回值指示操作结果
	 */
	public int PIF_MAP_SetCurrentMapMatchColorType(int enMatchColorType) {
		return IF_View.INSTANCE.PIF_MAP_SetCurrentMapMatchColorType(
				new NativeLong(0), enMatchColorType);
	}

	/*
	 * Function : PIF_MAP_GetCurrentMapMatchColorType Purpose : 获取当前匹配颜色类型
	 */
	public int PIF_MAP_GetCurrentMapMatchColorType() {
		// The type is read back through an int holder, and the status code of the native call is
		// dropped.
		IntByReference enMatchColorType_ret = new IntByReference();
		IF_View.INSTANCE.PIF_MAP_GetCurrentMapMatchColorType(
				new NativeLong(0), enMatchColorType_ret);
		return enMatchColorType_ret.getValue();
	}

	/*
	 * Function : PIF_MAP_SetDisplayMode Purpose : 设置地图显示模式 Argin :
	 * enDisplayMode 要设置的显示模式 Argout : 返回值指示设置是否成功
	 */
	public int PIF_MAP_SetDisplayMode(int enDisplayMode) {
		// Passes no view number, unlike most setters in this class.
		return IF_View.INSTANCE.PIF_MAP_SetDisplayMode(enDisplayMode);
	}

	/*
	 * Function : PIF_MAP_GetDisplayMode Purpose : 获取地图显示模式
	 */
	public int PIF_MAP_GetDisplayMode(int penDisplayMode) {
		// The mode that is returned comes from the out-holder filled by the native call.
		IntByReference penDisplayMode_ret = new IntByReference();
		IF_View.INSTANCE.PIF_MAP_GetDisplayMode(penDisplayMode_ret);
		return penDisplayMode_ret.getValue();
	}

	/*
	 * Function : PIF_MAP_SetPoiDisplayBits Purpose : 设置地图POI设施显示Bits Argin :
	 * ViewNo View号 ulDisplayBits POI设施Bits Argout : 返回值指示操作是否成功
	 */
	public int PIF_MAP_SetPoiDisplayBits(long ViewNo, long ulDisplayBits) {
		// The view number comes from the caller here; both it and the bit set are wrapped in
		// NativeLong, whose width matches the platform's native long.
		return IF_View.INSTANCE.PIF_MAP_SetPoiDisplayBits(
				new NativeLong(ViewNo), new NativeLong(ulDisplayBits));
	}

	/*
	 * Function : PIF_MAP_GetPoiDisplayBits Purpose : 获得地图POI设施显示Bits
	 */
	public long PIF_MAP_GetPoiDisplayBits() {
		// new NativeLong() holds 0, so this getter always reads view 0, whatever view number was
		// given to PIF_MAP_SetPoiDisplayBits.
		NativeLong ViewNo_param = new NativeLong();
		return IF_View.INSTANCE.PIF_MAP_GetPoiDisplayBits(ViewNo_param);
	}

	/*
	 * Function : PIF_MAP_SetDrawPOIMarkDensity Purpose : 设置是否强制大间距绘制POI标记
	 * Argin : bIsBigSpace 是否强制大间距绘制 Argout : 返回值 是否成功
	 */
	public int PIF_MAP_SetDrawPOIMarkDensity(byte bIsBigSpace) {
		return IF_View.INSTANCE.PIF_MAP_SetDrawPOIMarkDensity(new NativeLong(0),
				bIsBigSpace);
	}

	/*
	 * Function : PIF_MAP_GetDrawPOIMarkDensity Purpose : 获取是否强制大间距绘制POI标记
	 */
	public int PIF_MAP_GetDrawPOIMarkDensity() {
		// The flag comes back as a single byte and is returned widened to int.
		ByteByReference ret = new ByteByReference();
		IF_View.INSTANCE.PIF_MAP_GetDrawPOIMarkDensity(new NativeLong(0), ret);
		return ret.getValue();
	}

	/*
	 * Function : PIF_MAP_SetDrawPOIMarkDensityValue Purpose : 设置POI标记绘制密度 Argin :
	 * ucDensity 绘制密度 Argout : 返回值 是否成功
	 */
	public int PIF_MAP_SetDrawPOIMarkDensityValue(byte ucDensity) {
		return IF_View.INSTANCE.PIF_MAP_SetDrawPOIMarkDensityValue(
				new NativeLong(0), ucDensity);
	}

	/*
	 * Function : PIF_MAP_GetDrawPOIMarkDensityValue Purpose : 获取POI标记绘制密度
	 */
	public int PIF_MAP_GetDrawPOIMarkDensityValue() {
		// The density is a signed byte widened to int, so a native density above 127 reads as
		// negative.
		ByteByReference densityRet = new ByteByReference();
		IF_View.INSTANCE.PIF_MAP_GetDrawPOIMarkDensityValue(new NativeLong(0),
				densityRet);
		return densityRet.getValue();
	}

	/*
	 * Function : PIF_MAP_SetDisplaySatellite Purpose : 设置地图是否显示卫星状态 Argin :
	 * bIsDisplay 是否显示
	 */
	public int PIF_MAP_SetDisplaySatellite(byte bIsDisplay) {
		return IF_View.INSTANCE.PIF_MAP_SetDisplaySatellite(new NativeLong(0),
				bIsDisplay);
	}

	/*
	 * Function : PIF_MAP_GetDisplaySatellite Purpose : 获取地图是否显示卫星状态
	 */
	public boolean PIF_MAP_GetDisplaySatellite() {
		// Nonzero from native code means the satellite state is shown; the same nonzero test is
		// used by the TMC, locus, guide line and scroll line getters below.
		return IF_View.INSTANCE.PIF_MAP_GetDisplaySatellite(new NativeLong(0)) != 0;
	}

	/*
	 * Function : PIF_MAP_SetDisplayTmcInfo Purpose : 设置地图是否显示Tmc信息 Argin :
	 * bIsDisplay 是否显示
	 */
	public int PIF_MAP_SetDisplayTmcInfo(byte bIsDisplay) {
		return IF_View.INSTANCE.PIF_MAP_SetDisplayTmcInfo(new NativeLong(0),
				bIsDisplay);
	}

	/*
	 * Function : PIF_MAP_GetDisplayTmcInfo Purpose : 获取地图是否显示Tmc信息
	 */
	public boolean PIF_MAP_GetDisplayTmcInfo() {
		return IF_View.INSTANCE.PIF_MAP_GetDisplayTmcInfo(new NativeLong(0)) != 0;
	}

	/*
	 * Function : PIF_MAP_SetDisplayRealTimeLocus Purpose : 设置是否显示实时轨迹 Argin :
	 * bIsDisplay 是否显示
	 */
	public int PIF_MAP_SetDisplayRealTimeLocus(byte bIsDisplay) {
		return IF_View.INSTANCE.PIF_MAP_SetDisplayRealTimeLocus(new NativeLong(
				0), bIsDisplay);
	}

	/*
	 * Function : PIF_MAP_GetDisplayRealTimeLocus Purpose : 获取是否显示实时轨迹
	 */
	public boolean PIF_MAP_GetDisplayRealTimeLocus() {
		return IF_View.INSTANCE.PIF_MAP_GetDisplayRealTimeLocus(new NativeLong(
				0)) != 0;
	}

	/*
	 * Function : PIF_MAP_SetDisplayGuideLine Purpose : 设置是否显示引导线 Argin :
	 * bIsDisplay 是否显示
	 */
	public int PIF_MAP_SetDisplayGuideLine(byte bIsDisplay) {
		return IF_View.INSTANCE.PIF_MAP_SetDisplayGuideLine(
				new NativeLong(0), bIsDisplay);
	}

	/*
	 * Function : PIF_MAP_GetDisplayGuideLine Purpose : 获取是否显示引导线
	 */
	public boolean PIF_MAP_GetDisplayGuideLine() {
		return IF_View.INSTANCE.PIF_MAP_GetDisplayGuideLine(
				new NativeLong(0)) != 0;
	}

	/*
	 * Function : PIF_MAP_SetDisplayScrollLine Purpose : 设置是否显示滚动线 Argin :
	 * bIsDisplay 是否显示
	 */
	public int PIF_MAP_SetDisplayScrollLine(byte bIsDisplay) {
		return IF_View.INSTANCE.PIF_MAP_SetDisplayScrollLine(new NativeLong(0),
				bIsDisplay);
	}

	/*
	 * Function : PIF_MAP_GetDisplayScrollLine Purpose : 获取是否显示滚动线
	 */
	public boolean PIF_MAP_GetDisplayScrollLine() {
		return IF_View.INSTANCE.PIF_MAP_GetDisplayScrollLine(new NativeLong(0)) != 0;
	}

	/*
	 * Function : PIF_MAP_SetOption Purpose : 打开或关闭地图特性 Argin : IsOnOFF 开关
	 * Contents 特性内容
	 */
	public int PIF_MAP_SetOption(int IsOnOFF, long Contents) {
		// The argument order differs between the two sides: the caller gives (IsOnOFF, Contents),
		// but the native function receives the view number, then Contents, then IsOnOFF.
		return IF_View.INSTANCE.PIF_MAP_SetOption(new NativeLong(0),
				new NativeLong(Contents), IsOnOFF);
	}

	/*
	 * Function : PIF_MAP_IsOptionOn Purpose : 获取地图特性是否打开 Argin : Contents 特性内容
	 */
	public boolean PIF_MAP_IsOptionOn(long Contents) {
		// Contents is the same feature value used with PIF_MAP_SetOption; a nonzero native result
		// means that feature is on.
		return IF_View.INSTANCE.PIF_MAP_IsOptionOn(new NativeLong(0),
				new NativeLong(Contents)) != 0;
	}

	/*
	 * Function : PIF_MAP_IsExistMapData Purpose : 判断指定地点是否存在地图数据 Argin :
	 * pGeo 地点
	 */
	public boolean PIF_MAP_IsExistMapData(GeoLocation pGeo) {
		// Passes no view number, so the answer depends only on the point.
		GeoLocation_t geoLocation_t = new GeoLocation_t();
		geoLocation_t.Longitude = pGeo.getLongitude();
		geoLocation_t.Latitude = pGeo.getLatitude();
		return IF_View.INSTANCE.PIF_MAP_IsExistMapData(geoLocation_t) != 0;
	}

	/*
	 * Function : PIF_MAP_GetNextScaleLevel Purpose : 获取下一个比例尺级别 Argin :
	 * CurrentLevel 当前比例尺级别 bGetUpperLevel 是否取上一级 bWantFreeZoom 是否需要自由级别
	 * Argout : 下一个比例尺级别
	 */
	public int PIF_MAP_GetNextScaleLevel(byte CurrentLevel,
			byte bGetUpperLevel, byte bWantFreeZoom) {
		// The next level comes back through a byte holder and is returned as a widened signed
		// byte; the native status code is dropped.
		ByteByReference NextLevel = new ByteByReference();
		IF_View.INSTANCE.PIF_MAP_GetNextScaleLevel(new NativeLong(0),
				CurrentLevel, bGetUpperLevel, bWantFreeZoom, NextLevel);
		return NextLevel.getValue();
	}

	/*
	 * 函数描述：地图开始自由缩放
	 */
	public int PIF_MAP_StartFreeZoom() {
		// No state is recorded between PIF_MAP_StartFreeZoom and PIF_MAP_EndFreeZoom, so any
		// pairing of the two is left to the caller and the native side.
		return IF_View.INSTANCE.PIF_MAP_StartFreeZoom(new NativeLong(0));
	}

	/*
	 * 函数描述：地图自由缩放结束
	 */
	public int PIF_MAP_EndFreeZoom() {
		return IF_View.INSTANCE.PIF_MAP_EndFreeZoom(new NativeLong(0));
	}

	/*
	 * Function : PIF_MAP_SetSpeedZoomOption Purpose : 设置地图速度自动缩放的相关设置
	 */
	public int PIF_MAP_SetSpeedZoomOption(ViewSpeedZoomOPtion pstSpeedZoomOption) {
		// The three speed thresholds are wrapped in NativeLong to match the native struct's long
		// fields, while bIsSpeedZoom and the top scale level are copied as given.
		PIF_ViewSpeedZoomOPtion_t vsz = new PIF_ViewSpeedZoomOPtion_t();
		vsz.bIsSpeedZoom = pstSpeedZoomOption.getbIsSpeedZoom();
		vsz.ucSpeedZoomTopScaleLevel = pstSpeedZoomOption
				.getUcSpeedZoomTopScaleLevel();
		vsz.ulLowerspeed = new NativeLong(pstSpeedZoomOption.getUlLowerspeed());
		vsz.ulMiddlespeed = new NativeLong(pstSpeedZoomOption.getUlMiddlespeed());
		vsz.ulUpperspeed = new NativeLong(pstSpeedZoomOption.getUlUpperspeed());
		return IF_View.INSTANCE.PIF_MAP_SetSpeedZoomOption(new NativeLong(0),
				vsz);
	}

	/*
	 * Function : PIF_MAP_GetSpeedZoomOption Purpose : 获取地图速度自动缩放的相关设置
	 */
	public ViewSpeedZoomOPtion PIF_MAP_GetSpeedZoomOption() {
		// The reverse of PIF_MAP_SetSpeedZoomOption: each NativeLong speed is widened to a Java
		// long with longValue.
		ViewSpeedZoomOPtion pstSpeedZoomOption = new ViewSpeedZoomOPtion();
		PIF_ViewSpeedZoomOPtion_t vszo = new PIF_ViewSpeedZoomOPtion_t();
		IF_View.INSTANCE.PIF_MAP_GetSpeedZoomOption(new NativeLong(0), vszo);
		pstSpeedZoomOption.setbIsSpeedZoom(vszo.bIsSpeedZoom);
		pstSpeedZoomOption.setUcSpeedZoomTopScaleLevel(vszo.ucSpeedZoomTopScaleLevel);
		pstSpeedZoomOption.setUlLowerspeed(vszo.ulLowerspeed.longValue());
		pstSpeedZoomOption.setUlMiddlespeed(vszo.ulMiddlespeed.longValue());
		pstSpeedZoomOption.setUlUpperspeed(vszo.ulUpperspeed.longValue());
		return pstSpeedZoomOption;
	}

	/*
	 * 得到电子眼的信息 Argin : geo 位置点
	 */
	public int PIF_MAP_GetEHInfo(GeoLocation geo) {
		// handleRet, firstRet and secondRet receive native outputs that are thrown away, so only
		// the status code reaches the caller; use PIF_MAP_GetEHHandle when the handle itself is
		// needed.
		GeoLocation_t geoLocation_t = new GeoLocation_t();
		geoLocation_t.Longitude = geo.getLongitude();
		geoLocation_t.Latitude = geo.getLatitude();
		NativeLongByReference handleRet = new NativeLongByReference();
		ByteByReference firstRet = new ByteByReference();
		ByteByReference secondRet = new ByteByReference();
		return IF_View.INSTANCE.PIF_MAP_GetEHInfo(new NativeLong(0),
				geoLocation_t, handleRet, firstRet, secondRet);
	}

	/*
	 * Function : PIF_MAP_GetEHHandle Purpose : 根据电子眼坐标得到电子眼的句柄 Argin : geo
	 * 电子眼位置点 Argout : 电子眼句柄
	 */
	public int PIF_MAP_GetEHHandle(GeoLocation geo) {
		GeoLocation_t geoLocation_t = new GeoLocation_t();
		geoLocation_t.Longitude = geo.getLongitude();
		geoLocation_t.Latitude = geo.getLatitude();
		NativeLongByReference handleRet = new NativeLongByReference();
		// The status code is ignored; because NativeLongByReference starts at 0, a lookup that
		// writes nothing returns a handle of 0.
		IF_View.INSTANCE.PIF_MAP_GetEHHandle(new NativeLong(0), geoLocation_t,
				handleRet);
		// intValue keeps the low 32 bits of the native long.
		return handleRet.getValue().intValue();
	}

	/*
	 * Function : PIF_MAP_GetEHNameByHandle Purpose : 根据电子眼句柄得到电子眼的名字
	 */
	public String PIF_MAP_GetEHNameByHandle(int handle) {
		// The int handle is wrapped in a by-reference holder, so native code receives a pointer to
		// the value rather than the value itself.
		NativeLongByReference handleRet = new NativeLongByReference(new NativeLong(handle));
		// A fresh 128-byte buffer, all zeros, receives the name.
		byte[] pcEHName = new byte[128];
		IF_View.INSTANCE.PIF_MAP_GetEHNameByHandle(handleRet, pcEHName);
		// new String decodes with the platform default charset, and trim then drops the trailing
		// zero bytes, because trim removes every leading and trailing char at or below U+0020,
		// including U+0000; a 5-byte name loses the other 123 zeros.
		return new String(pcEHName).trim();
	}

	/*
	 * Function : PIF_MAP_GetEHAddByHandle Purpose : 根据电子眼句柄得到电子眼的地址
	 */
	public String PIF_MAP_GetEHAddByHandle(int handle) {
		NativeLongByReference handleRet = new NativeLongByReference(new NativeLong(handle));
		byte[] pcEHAddr = new byte[128];
		IF_View.INSTANCE.PIF_MAP_GetEHAddByHandle(handleRet, pcEHAddr);
		// Decoded and trimmed in the same way as the name in PIF_MAP_GetEHNameByHandle.
		return new String(pcEHAddr).trim();
	}

	/*
	 * Function : PIF_MAP_DisplayElementHot Purpose : 显示电子眼 Argout : 电子眼位置句柄
	 */
	public int PIF_MAP_DisplayElementHot() {
		// The handle comes back through an out-holder that starts at 0, so 0 is returned if native
		// code writes nothing; the status code is dropped.
		NativeLongByReference handleRet = new NativeLongByReference();
		IF_View.INSTANCE.PIF_MAP_DisplayElementHot(new NativeLong(0), handleRet);
		return handleRet.getValue().intValue();
	}

	/*
	 * Function : PIF_MAP_CancelDisplayElementHot Purpose : 取消显示电子眼 Argout :
	 * 电子眼位置句柄
	 */
	public int PIF_MAP_CancelDisplayElementHot() {
		// Same out-holder pattern as PIF_MAP_DisplayElementHot.
		NativeLongByReference handleRet = new NativeLongByReference();
		IF_View.INSTANCE.PIF_MAP_CancelDisplayElementHot(new NativeLong(0),
				handleRet);
		return handleRet.getValue().intValue();
	}

	/*
	 * Function : PIF_MAP_IsShowEnableVMap Purpose : 给定位置能否显示矢量地图 Argin : geo
	 * 给定的点
	 */
	public boolean PIF_MAP_IsShowEnableVMap(GeoLocation geo) {
		// PIF_MAP_GetNextAzimuth also calls this to decide whether 5 may be chosen.
		GeoLocation_t gl = new GeoLocation_t();
		gl.Latitude = geo.getLatitude();
		gl.Longitude = geo.getLongitude();
		return IF_View.INSTANCE.PIF_MAP_IsShowEnableVMap(new NativeLong(0), gl) != 0;
	}

	/*
	 * Function : PIF_MAP_GetScaleLevelMax Purpose : 获得给定位置的最大比例尺级别的值 Argin :
	 * geo 给定的点
	 */
	public int PIF_MAP_GetScaleLevelMax(GeoLocation geo) {
		// The per-location maximum comes back as a signed byte widened to int;
		// PIF_MAP_GetScaleLevelMin below works the same way.
		GeoLocation_t gl = new GeoLocation_t();
		gl.Latitude = geo.getLatitude();
		gl.Longitude = geo.getLongitude();
		ByteByReference levelRet = new ByteByReference();
		IF_View.INSTANCE.PIF_MAP_GetScaleLevelMax(new NativeLong(0), gl,
				levelRet);
		return levelRet.getValue();
	}

	/*
	 * Function : PIF_MAP_GetScaleLevelMin Purpose : 获得给定位置的最小比例尺级别的值
	 * Argin : geo 给定的点
	 */
	public int PIF_MAP_GetScaleLevelMin(GeoLocation geo) {
		GeoLocation_t gl = new GeoLocation_t();
		gl.Latitude = geo.getLatitude();
		gl.Longitude = geo.getLongitude();
		ByteByReference levelRet = new ByteByReference();
		IF_View.INSTANCE.PIF_MAP_GetScaleLevelMin(new NativeLong(0), gl,
				levelRet);
		return levelRet.getValue();
	}

	/*
	 * Function : PIF_MAP_IsVMapOptionOn Purpose : 获得地图VMap选项是否打开
	 */
	public boolean PIF_MAP_IsVMapOptionOn() {
		return IF_View.INSTANCE.PIF_MAP_IsVMapOptionOn() != 0;
	}

	/*
	 * Function : PIF_MAP_SetAppointAvoidArea Purpose : 设置避让范围
	 */
	public int PIF_MAP_SetAppointAvoidArea(GeoRect pstRect) {
		// gl is pointed at a new struct before LocationB is filled, which keeps the two corners
		// apart; reusing the first struct would leave both corners referring to one object holding
		// B's values.
		GeoRect_t rect_t = new GeoRect_t();
		GeoLocation_t gl = new GeoLocation_t();
		gl.Latitude = pstRect.getLocationA().getLatitude();
		gl.Longitude = pstRect.getLocationA().getLongitude();
		rect_t.LocationA = gl;
		gl = new GeoLocation_t();
		gl.Latitude = pstRect.getLocationB().getLatitude();
		gl.Longitude = pstRect.getLocationB().getLongitude();
		rect_t.LocationB = gl;
		// Passes no view number, only the rectangle.
		return IF_View.INSTANCE.PIF_MAP_SetAppointAvoidArea(rect_t);
	}

	/*
	 * Function : PIF_MAP_CancelAppointAvoidArea Purpose : 取消避让范围 Argout :
	 * 返回值指示操作是否成功
	 */
	public int PIF_MAP_CancelAppointAvoidArea() {
		return IF_View.INSTANCE.PIF_MAP_CancelAppointAvoidArea();
	}

	/*
	 * Function : PIF_MAP_SetDisplayAvoidArea Purpose : 设置是否显示避让框 Argin :
	 * bIsDisplay 是否显示
	 */
	public int PIF_MAP_SetDisplayAvoidArea(byte bIsDisplay) {
		return IF_View.INSTANCE.PIF_MAP_SetDisplayAvoidArea(new NativeLong(0),
				bIsDisplay);
	}

	/*
	 * Function : PIF_MAP_GetDisplayAvoidArea Purpose : 获取是否显示避让框
	 */
	public boolean PIF_MAP_GetDisplayAvoidArea() {
		return IF_View.INSTANCE.PIF_MAP_GetDisplayAvoidArea(new NativeLong(0)) != 0;
	}

	/*
	 * Function : PIF_MAP_CancelAppointRoadInfo Purpose : 取消指定的道路信息
	 */
	public int PIF_MAP_CancelAppointRoadInfo() {
		return IF_View.INSTANCE.PIF_MAP_CancelAppointRoadInfo(new NativeLong(0));
	}

	/*
	 * Function : PIF_MAP_SetDisplayIcon Purpose : 设置ICON显示 Argin : pstLocation
	 * ICON显示所在地图位置点 pstParam ICON显示附带的参数 Argout : 返回值指示操作是否成功
	 */
	public int PIF_MAP_SetDisplayIcon(GeoLocation pstLocation, Buffer pstParam) {
		// ret receives a native output that is thrown away; pstParam is forwarded unchanged as the
		// icon's parameter buffer.
		GeoLocation_t gl = new GeoLocation_t();
		gl.Latitude = pstLocation.getLatitude();
		gl.Longitude = pstLocation.getLongitude();
		ByteByReference ret = new ByteByReference();
		return IF_View.INSTANCE.PIF_MAP_SetDisplayIcon(new NativeLong(0), gl,
				pstParam, ret);
	}

	/*
	 * Function : PIF_MAP_CancelDisplayIcon Purpose : 取消ICON显示 Argin : pstParam
	 * ICON显示附带的参数 Argout : 返回值指示操作是否成功
	 */
	public int PIF_MAP_CancelDisplayIcon(Buffer pstParam) {
		// Takes only the parameter buffer, not a location.
		return IF_View.INSTANCE
				.PIF_MAP_CancelDisplayIcon(new NativeLong(0), pstParam);
	}

	/*
	 * Function : PIF_MAP_SetDisplayPOIIcon Purpose : 设置地图上的POI图标显示 Argin :
	 * pstGeoPos 图标位置点
	 */
	public int PIF_MAP_SetDisplayPOIIcon(GeoLocation pstGeoPos) {
		GeoLocation_t gl = new GeoLocation_t();
		gl.Latitude = pstGeoPos.getLatitude();
		gl.Longitude = pstGeoPos.getLongitude();
		NativeLongByReference ret = new NativeLongByReference();
		ByteByReference mret = new ByteByReference();
		// Both out-holders, ret and mret, are thrown away, so only the status code is returned; no
		// view number is passed.
		return IF_View.INSTANCE.PIF_MAP_SetDisplayPOIIcon(gl, ret, mret);
	}

	/*
	 * Function : PIF_MAP_CancelDisplayPOIIcon Purpose : 取消地图上的POI图标显示
	 */
	public int PIF_MAP_CancelDisplayPOIIcon() {
		return IF_View.INSTANCE.PIF_MAP_CancelDisplayPOIIcon();
	}

	/*
	 * Function : PIF_MAP_SetDisplayTrafficLightIcon Purpose : 设置地图上的红绿灯显示
	 * Argin : pstGeoPos 红绿灯的位置点
	 */
	public int PIF_MAP_SetDisplayTrafficLightIcon(GeoLocation pstGeoPos) {
		GeoLocation_t gl = new GeoLocation_t();
		gl.Latitude = pstGeoPos.getLatitude();
		gl.Longitude = pstGeoPos.getLongitude();
		// No view number and no out-parameters are involved.
		return IF_View.INSTANCE.PIF_MAP_SetDisplayTrafficLightIcon(gl);
	}

	/*
	 * Function : PIF_MAP_CancelDisplayTrafficLightIcon Purpose : 取消红绿灯图标显示
	 */
	public int PIF_MAP_CancelDisplayTrafficLightIcon() {
		return IF_View.INSTANCE.PIF_MAP_CancelDisplayTrafficLightIcon();
	}

	/*
	 * Function : PIF_MAP_SetDisplayIntersectionIcon Purpose : 设置地图上的交叉点图标显示
	 * Argin : IconCount 图标位置点个数 GeoPosList 图标位置点
	 */
	public int PIF_MAP_SetDisplayIntersectionIcon(int IconCount,
			GeoLocation GeoPosList) {
		// Only the one given location is converted, and IconCount is forwarded next to it
		// unchanged; ret_m is thrown away.
		GeoLocation_t gl = new GeoLocation_t();
		gl.Latitude = GeoPosList.getLatitude();
		gl.Longitude = GeoPosList.getLongitude();
		ByteByReference ret_m = new ByteByReference();
		return IF_View.INSTANCE.PIF_MAP_SetDisplayIntersectionIcon(IconCount,
				gl, ret_m);
	}

	/*
	 * Function : PIF_MAP_CancelDisplayIntersectionIcon Purpose : 取消交叉点图标显示
	 */
	public int PIF_MAP_CancelDisplayIntersectionIcon() {
		return IF_View.INSTANCE.PIF_MAP_CancelDisplayIntersectionIcon();
	}

	/*
	 * Function : PIF_MAP_SetDisplayCircuityIcon Purpose : 设置图标信息显示 Argin :
	 * pstIconInfo 图标信息 Argout : 函数返回值标识操作是否成功
	 */
	public int PIF_MAP_SetDisplayCircuityIcon(ViewCircuityIconInfo pstIconInfo) {
		// The count and the list are read from pstIconInfo through two separate getters and are
		// not checked against each other before the struct is passed.
		PIF_ViewCircuityIconInfo_t vci = new PIF_ViewCircuityIconInfo_t();
		vci.iIconCount = pstIconInfo.getiIconCount();
		vci.astIconList = pstIconInfo.getAstIconList();
		return IF_View.INSTANCE.PIF_MAP_SetDisplayCircuityIcon(vci);
	}

	/*
	 * Function : PIF_MAP_CancelDisplayCircuityIcon Purpose : 取消图标信息显示
	 */
	public int PIF_MAP_CancelDisplayCircuityIcon() {
		return IF_View.INSTANCE.PIF_MAP_CancelDisplayCircuityIcon();
	}

	/*
	 * Function : PIF_MAP_CancelDisplayOpenMapIcon Purpose : 删除打开地图时显示的图标
	 */
	public int PIF_MAP_CancelDisplayOpenMapIcon() {
		return IF_View.INSTANCE.PIF_MAP_CancelDisplayOpenMapIcon();
	}

	/*
	 * Function : PIF_MAP_SetDisplayOpenMapIconIndex Purpose : 设置打开地图时显示的图标
	 * Argin : iIconIndex 图片标号
	 */
	public int PIF_MAP_SetDisplayOpenMapIconIndex(int iIconIndex) {
		return IF_View.INSTANCE.PIF_MAP_SetDisplayOpenMapIconIndex(iIconIndex);
	}

	/*
	 * Function : PIF_MAP_CancelDisplayCarMeetIcon Purpose : 取消CarMeet图标显示
	 */
	public int PIF_MAP_CancelDisplayCarMeetIcon() {
		return IF_View.INSTANCE.PIF_MAP_CancelDisplayCarMeetIcon();
	}

	/*
	 * Function : PIF_MAP_SetDisplayEEyeIconFlag Purpose : 设置电子眼显示标志 Argin :
	 * bAppend 是否附加 ulBits 标志位
	 */
	public int PIF_MAP_SetDisplayEEyeIconFlag(byte bAppend, long ulBits) {
		// The same swap as in PIF_MAP_SetOption: the caller gives (bAppend, ulBits), but native
		// code receives the view number, then ulBits, then bAppend.
		return IF_View.INSTANCE.PIF_MAP_SetDisplayEEyeIconFlag(new NativeLong(
				0), new NativeLong(ulBits), bAppend);
	}

	/*
	 * Function : PIF_MAP_GetDisplayEEyeIconFlag Purpose : 获取电子眼显示标志值
	 */
	public int PIF_MAP_GetDisplayEEyeIconFlag() {
		NativeLongByReference flagRet = new NativeLongByReference();
		IF_View.INSTANCE.PIF_MAP_GetDisplayEEyeIconFlag(new NativeLong(0),
				flagRet);
		// longValue and then a cast to int keep the low 32 bits; a value that fits in 32 bits
		// comes back unchanged.
		return (int) flagRet.getValue().longValue();
	}

	/*
	 * Function : PIF_MAP_SetDisplayRoadInfoBackdoor Purpose : 后门设置道路信息显示
	 * Argin : bOn 开关
	 */
	public int PIF_MAP_SetDisplayRoadInfoBackdoor(byte bOn) {
		return IF_View.INSTANCE.PIF_MAP_SetDisplayRoadInfoBackdoor(new NativeLong(
				0), bOn);
	}

	/*
	 * Function : PIF_MAP_SetDisplayBolloonIcon Purpose : 在POI的位置显示气球图标 Argin :
	 * ulIconKind 图标种类 ulIconCalssCode 图标分类代码 pstPos POI位置 poi_name POI名字
	 * Argout : 返回值标识当前操作是否成功
	 */
	public int PIF_MAP_SetDisplayBolloonIcon(long ulIconKind,
			long ulIconCalssCode, GeoLocation pstPos, String poi_name) {
		GeoLocation_t geoLocation_t = new GeoLocation_t();
		geoLocation_t.Latitude = pstPos.getLatitude();
		geoLocation_t.Longitude = pstPos.getLongitude();
		// poi_name is passed as a Java String, which JNA turns into a NUL-terminated C string;
		// both numbers are wrapped in NativeLong.
		return IF_View.INSTANCE.PIF_MAP_SetDisplayBolloonIcon(new NativeLong(
				ulIconKind), new NativeLong(ulIconCalssCode), geoLocation_t,
				poi_name);
	}

	/*
	 * Function : PIF_MAP_CancelDisplayBolloonIcon Purpose : 删除气球图标 Argout :
	 * 返回值标识当前操作是否成功
	 */
	public int PIF_MAP_CancelDisplayBolloonIcon() {
		return IF_View.INSTANCE.PIF_MAP_CancelDisplayBolloonIcon();
	}

	/*
	 * Function : PIF_MAP_SetMapDisplayMode Purpose : 设置地图显示模式 Argin :
	 * enMapDisplayMode 要设置的地图显示模式
	 */
	public int PIF_MAP_SetMapDisplayMode(int enMapDisplayMode) {
		return IF_View.INSTANCE.PIF_MAP_SetMapDisplayMode(new NativeLong(0),
				enMapDisplayMode);
	}

	/*
	 * Function : PIF_MAP_GetMapDisplayMode Purpose : 获得地图显示模式
	 */
	public int PIF_MAP_GetMapDisplayMode() {
		IntByReference modeRet = new IntByReference();
		IF_View.INSTANCE
				.PIF_MAP_GetMapDisplayMode(new NativeLong(0), modeRet);
		// The mode is read from the out-holder; the status code is dropped.
		return modeRet.getValue();
	}

	/*
	 * Function : PIF_MAP_SetAutoSwitchMapMode Purpose : 设置是否自动切换地图显示模式 Argin :
	 * bIsAuto 是否自动切换
	 */
	public int PIF_MAP_SetAutoSwitchMapMode(byte bIsAuto) {
		return IF_View.INSTANCE.PIF_MAP_SetAutoSwitchMapMode(new NativeLong(0),
				bIsAuto);
	}

	/*
	 * Function : PIF_MAP_GetAutoSwitchMapMode Purpose : 获取是否自动切换地图显示模式
	 */
	public int PIF_MAP_GetAutoSwitchMapMode() {
		ByteByReference autoRet = new ByteByReference();
		IF_View.INSTANCE
				.PIF_MAP_GetAutoSwitchMapMode(new NativeLong(0), autoRet);
		// The auto-switch flag comes back as a byte widened to int, so a nonzero value means
		// automatic switching.
		return autoRet.getValue();
	}

	/*
	 * Function : PIF_MAP_EnableMapSearch Purpose : 打开地图搜索模式 Argin :
	 * nSearchKindBits 搜索类型 pstSearchPos 搜索位置 Argout : 函数返回值表示设置是否成功
	 */
	public int PIF_MAP_EnableMapSearch(long nSearchKindBits,
			Location pstSearchPos) {
		// Search works from a screen Location (X, Y), not a geo point; the bit set of search kinds
		// is wrapped in NativeLong.
		Location_t location = new Location_t();
		location.X = pstSearchPos.getX();
		location.Y = pstSearchPos.getY();
		return IF_View.INSTANCE.PIF_MAP_EnableMapSearch(new NativeLong(0),
				new NativeLong(nSearchKindBits), location);
	}

	/*
	 * Function : PIF_MAP_DisableMapSerach Purpose : 关闭地图搜索模式 Argout :
	 * 函数返回值指示设置是否成功
	 */
	public int PIF_MAP_DisableMapSerach() {
		return IF_View.INSTANCE.PIF_MAP_DisableMapSerach(new NativeLong(0));
	}

	/*
	 * Function : PIF_MAP_GetRoadNearPoint Purpose : 查找给定点附近的道路
	 * Argin : pstLocation 给定点的地理位置 usClassType 道路类别 Argout : pstNearRoadName
	 * 传出道路名 返回值为附近道路信息
	 */
	public ViewNearRoadInfo PIF_MAP_GetRoadNearPoint(GeoLocation pstLocation,
			short usClassType, NearRoadName pstNearRoadName) {
		// The road name goes into the caller's pstNearRoadName, which must be non-null, while the
		// link data comes back in a new object; both are filled from the same native call.
		ViewNearRoadInfo pstNearRoadLinkListInfo = new ViewNearRoadInfo();
		GeoLocation_t gl = new GeoLocation_t();
		gl.Latitude = pstLocation.getLatitude();
		gl.Longitude = pstLocation.getLongitude();
		PIF_NearRoadName_t pnr = new PIF_NearRoadName_t();
		PIF_ViewNearRoadInfo_t vnri = new PIF_ViewNearRoadInfo_t();
		IF_View.INSTANCE.PIF_MAP_GetRoadNearPoint(new NativeLong(0), gl,
				usClassType, pnr, vnri);
		// The name size and raw name are copied as the native struct holds them, with no decoding
		// into a Java string here.
		pstNearRoadName.setUsRoadtNameSize(pnr.usRoadtNameSize);
		pstNearRoadName.setAcRoadName(pnr.acRoadName);
		pstNearRoadLinkListInfo.setUlDistance(vnri.ulDistance);
		pstNearRoadLinkListInfo.setUlLinkID(vnri.ulLinkID);
		pstNearRoadLinkListInfo.setUlEndLinkID(vnri.ulEndLinkID);
		pstNearRoadLinkListInfo.setUsRoadClass(vnri.usRoadClass);
		// The start and end geo points are copied into two separate new GeoLocation objects.
		GeoLocation stLocation = new GeoLocation();
		stLocation.setLongitude(vnri.stStartGeoLocation.Longitude);
		stLocation.setLatitude(vnri.stStartGeoLocation.Latitude);
		pstNearRoadLinkListInfo.setStStartGeoLocation(stLocation);
		GeoLocation endLocation = new GeoLocation();
		endLocation.setLongitude(vnri.stEndGeoLocation.Longitude);
		endLocation.setLatitude(vnri.stEndGeoLocation.Latitude);
		pstNearRoadLinkListInfo.setStEndGeoLocation(endLocation);
		return pstNearRoadLinkListInfo;
	}

	/*
	 * Function : PIF_MAP_RequestSearchPointData Purpose : 搜索点数据 Argin :
	 * pstLocation 查询点 ReqFlag 查询类型
	 */
	public int PIF_MAP_RequestSearchPointData(Location pstLocation,
			long ReqFlag) {
		Location_t location = new Location_t();
		location.X = pstLocation.getX();
		location.Y = pstLocation.getY();
		// Starts a point-data search at a screen position; the results are read with
		// PIF_MAP_GetPointDataInfo.
		return IF_View.INSTANCE.PIF_MAP_RequestSearchPointData(new NativeLong(
				0), location, new NativeLong(ReqFlag));
	}

	/*
	 * Function : PIF_MAP_RequestSearchPointDataEx Purpose : 按点的属性搜索点数据 Argin :
	 * pstLocation 查询点 ReqFlag 查询类型 enPointAttribute 点的属性
	 */
	public int PIF_MAP_RequestSearchPointDataEx(Location pstLocation,
			long ReqFlag, int enPointAttribute) {
		Location_t location = new Location_t();
		location.X = pstLocation.getX();
		location.Y = pstLocation.getY();
		// Adds enPointAttribute to the plain request; its results are read the same way.
		return IF_View.INSTANCE.PIF_MAP_RequestSearchPointDataEx(new NativeLong(
				0), location, new NativeLong(ReqFlag), enPointAttribute);
	}

	/*
	 * Function : PIF_MAP_GetPointDataInfo Purpose : 获取搜索到的点数据并结束搜索 Argout :
	 * 第一个点的数据，没有结果时返回null
	 */
	public ViewPointDataInfo PIF_MAP_GetPointDataInfo() {
		// ret starts at 0, so if native code leaves it unwritten the search counts as empty and
		// null is returned.
		IntByReference ret = new IntByReference();
		ret.setValue(0);
		// toArray(2) creates two structs in one contiguous block for the native call, but only
		// vpd[0] is read below.
		PIF_ViewPointDataInfo_t[] vpd = (PIF_ViewPointDataInfo_t[]) new PIF_ViewPointDataInfo_t()
				.toArray(2);
		IF_View.INSTANCE.PIF_MAP_GetPointDataInfo(new NativeLong(0), ret, vpd);
		// The search is ended before ret is checked, so it is closed whether or not any point was
		// found.
		IF_View.INSTANCE.PIF_MAP_EndSearchPointData(new NativeLong(0));
		ViewPointDataInfo pstPointDataInfo = new ViewPointDataInfo();
		// A count of 0 or less yields null; with a count of 3, only the first point is returned.
		if (ret.getValue() > 0) {
			pstPointDataInfo.setiPointDataKind(vpd[0].iPointDataKind);
			pstPointDataInfo.setAcName(new String(vpd[0].acName));
			// The mark-info holders are made for every result, but are attached only when the kind
			// is 1 or 2; for any other kind, unPointDataInfo is never set.
			ViewPointDataMarkInfo vpdi = new ViewPointDataMarkInfo();
			ViewPOIMarkInfo poi = new ViewPOIMarkInfo();
			ViewUserMarkInfo user = new ViewUserMarkInfo();
			pstPointDataInfo.setUlKiwiCode(vpd[0].ulKiwiCode.longValue());
			pstPointDataInfo.setiDistance(vpd[0].iDistance);
			GeoLocation gl = new GeoLocation();
			gl.setLatitude(vpd[0].stGeo.Latitude);
			gl.setLongitude(vpd[0].stGeo.Longitude);
			pstPointDataInfo.setStGeo(gl);
			pstPointDataInfo.setEnPointAttribute(vpd[0].enPointAttribute);
			// Both stPointDataID entries are widened from NativeLong to long.
			if (vpd[0].iPointDataKind == PIF_VIEW_POINT_DATA_USERMARK) {
				// The two user-mark IDs are copied in order into a new long array.
				long[] stPointDataID = {
						vpd[0].unPointDataInfo.stUserMarkInfo.stPointDataID[0]
								.longValue(),
						vpd[0].unPointDataInfo.stUserMarkInfo.stPointDataID[1]
								.longValue() };
				user.setStPointDataID(stPointDataID);
				vpdi.setStUserMarkInfo(user);
				pstPointDataInfo.setUnPointDataInfo(vpdi);
			}
			// The two checks are separate ifs, but a single kind value can match only one of them.
			if (vpd[0].iPointDataKind == PIF_VIEW_POINT_DATA_POIMARK) {
				// Only the POI mark ID is taken from the POI branch of the native data.
				poi.setiPOIMarkID(vpd[0].unPointDataInfo.stPOIMarkInfo.iPOIMarkID);
				vpdi.setStPOIMarkInfo(poi);
				pstPointDataInfo.setUnPointDataInfo(vpdi);
			}
		} else {
			pstPointDataInfo = null;
		}
		return pstPointDataInfo;
	}

	/*
	 * Function : PIF_MAP_EndSearchPointData Purpose : 结束搜索点数据
	 */
	public int PIF_MAP_EndSearchPointData() {
		return IF_View.INSTANCE.PIF_MAP_EndSearchPointData(new NativeLong(0));
	}

	/*
	 * Function : PIF_MAP_HitButtonType Purpose : 判断用户按下对象的类型 Argin : pstPos
	 * 按键点 pstIconPos 图标位置 Argout : 返回值指示判断结果
	 */
	public int PIF_MAP_HitButtonType(Location pstPos, GeoLocation pstIconPos) {
		Location_t location = new Location_t();
		location.X = pstPos.getX();
		location.Y = pstPos.getY();
		GeoLocation_t geoLocation_t = new GeoLocation_t();
		geoLocation_t.Latitude = pstIconPos.getLatitude();
		geoLocation_t.Longitude = pstIconPos.getLongitude();
		return IF_View.INSTANCE.PIF_MAP_HitButtonType(location, geoLocation_t);
	}

	/*
	 * Function : PIF_MAP_ConvertDotToGeo Purpose : 设备坐标转换为地理坐标 Argin : X 设备X坐标
	 * Y 设备Y坐标 Argout : 地理坐标
	 */
	public GeoLocation PIF_MAP_ConvertDotToGeo(int X, int Y) {
		// Both holders start at 0 and the status code is ignored, so a failed conversion yields
		// longitude 0 and latitude 0.
		NativeLongByReference longitudeRet = new NativeLongByReference();
		NativeLongByReference latitudeRet = new NativeLongByReference();
		IF_View.INSTANCE.PIF_MAP_ConvertDotToGeo(new NativeLong(0), X, Y,
				longitudeRet, latitudeRet);
		GeoLocation geoLocation = new GeoLocation();
		// Each NativeLong is narrowed to int with intValue when it is stored.
		geoLocation.setLongitude(longitudeRet.getValue().intValue());
		geoLocation.setLatitude(latitudeRet.getValue().intValue());
		return geoLocation;
	}

	/*
	 * Function : PIF_MAP_ConvertGeoToDot Purpose : 地理坐标转换为设备坐标 Argin :
	 * longitude 经度 latitude 纬度 Argout : {X, Y}
	 */
	public int[] PIF_MAP_ConvertGeoToDot(int longitude, int latitude) {
		// The holders are seeded with the inputs, so if native code writes nothing the result
		// echoes them: longitude 100 and latitude 40 would come back as {100, 40}.
		IntByReference m_ret = new IntByReference(longitude);
		IntByReference m_ret1 = new IntByReference(latitude);
		IF_View.INSTANCE.PIF_MAP_ConvertGeoToDot(new NativeLong(0),
				new NativeLong(longitude), new NativeLong(latitude), m_ret, m_ret1);
		int[] Dot = new int[2];
		// Each pass writes both slots, leaving {X, Y}.
		for (int i = 0; i < Dot.length; i++) {
			Dot[0] = m_ret.getValue();
			Dot[1] = m_ret1.getValue();
		}
		return Dot;
	}

	/*
	 * Function : PIF_MAP_IsValidGeo Purpose : 地理坐标是否有效 Argin : c 地理坐标
	 */
	public boolean PIF_MAP_IsValidGeo(GeoLocation c) {
		// Longitude goes first and latitude second, each wrapped in NativeLong; no view number is
		// passed.
		return IF_View.INSTANCE.PIF_MAP_IsValidGeo(
				new NativeLong(c.getLongitude()), new NativeLong(c.getLatitude())) != 0;
	}

	/* 画面滑动相关 */
	public boolean PIF_MAP_IsScrollStatus() {
		// Nonzero from native code means the map is scrolling.
		return IF_View.INSTANCE.PIF_MAP_IsScrollStatus() != 0;
	}

	/**
	 * The direction is copied from VectorPoint into a new Vector_t; bIsContinue is forwarded
	 * unchanged.
	 */
	public int PIF_MAP_StartScroll(VectorPoint pstDirect, byte bIsContinue) {
		Vector_t vector_t = new Vector_t();
		vector_t.X = pstDirect.getX();
		vector_t.Y = pstDirect.getY();
		return IF_View.INSTANCE.PIF_MAP_StartScroll(new NativeLong(0),vector_t,bIsContinue);
	}

	public int PIF_MAP_StopScroll() {
		return IF_View.INSTANCE.PIF_MAP_StopScroll(new NativeLong(0));
	}

	/**
	 * Builds the direction vector the same way as PIF_MAP_StartScroll and reads a nonzero result
	 * as true.
	 */
	public boolean PIF_MAP_IS_Can_Scroll(VectorPoint pstDirect) {
		Vector_t vector_t = new Vector_t();
		vector_t.X = pstDirect.getX();
		vector_t.Y = pstDirect.getY();
		return IF_View.INSTANCE.PIF_MAP_IS_Can_Scroll(new NativeLong(0),vector_t)!=0;
	}

	/*
	 * Function : PIF_MAP_DragStart Purpose : 开始拖动地图 Argin : StartX,StartY 拖动起点坐标
	 */
	public int PIF_MAP_DragStart(int StartX, int StartY) {
		// No drag state is kept here; any ordering of DragStart, DragMove and DragEnd is left to
		// the caller and the native side.
		return IF_View.INSTANCE.PIF_MAP_DragStart(new NativeLong(0), StartX,
				StartY);
	}

	/*
	 * Function : PIF_MAP_DragMove Purpose : 拖动地图 Argin : DestX，DestY 移动坐标值
	 */
	public int PIF_MAP_DragMove(int DestX, int DestY) {
		return IF_View.INSTANCE
				.PIF_MAP_DragMove(new NativeLong(0), DestX, DestY);
	}

	/*
	 * Function : PIF_MAP_DragEnd Purpose : 结束拖动地图
	 */
	public int PIF_MAP_DragEnd() {
		return IF_View.INSTANCE.PIF_MAP_DragEnd(new NativeLong(0));
	}

	/* UFO相关 */
	public int PIF_MAP_SetUfoInfo(Buffer pfGet, Buffer pfRls, short width,
			short height) {
		// Both buffers are forwarded unchanged; width and height are shorts, so they cannot exceed
		// 32767.
		return IF_View.INSTANCE.PIF_MAP_SetUfoInfo(pfGet, pfRls, width, height);
	}

	/*
	 * Function : PIF_MAP_UFOStyleChanged Purpose : 通知车标样式已修改 Argout :
	 * 返回值指示操作是否成功
	 */
	public int PIF_MAP_UFOStyleChanged() {
		return IF_View.INSTANCE.PIF_MAP_UFOStyleChanged(new NativeLong(0));
	}

	/*
	 * Function : PIF_MAP_GetUFOStatus Purpose : 获取车标显示状态
	 */
	public ViewUFODisplayInfo PIF_MAP_GetUFOStatus() {
		// Copies every field of the native status into a new model object, creating nested
		// Location and Line objects for the position and the guide line.
		ViewUFODisplayInfo vudi = new ViewUFODisplayInfo();
		PIF_ViewUFODisplayInfo_t vufo = new PIF_ViewUFODisplayInfo_t();
		IF_View.INSTANCE.PIF_MAP_GetUFOStatus(new NativeLong(0), vufo);
		vudi.setIsDisplayUFO(vufo.IsDisplayUFO);
		vudi.setX(vufo.X);
		vudi.setY(vufo.Y);
		Location location = new Location();
		location.setX(vufo.UFOPosition.X);
		location.setY(vufo.UFOPosition.Y);
		vudi.setUFOPosition(location);
		vudi.setRotateAngle(vufo.RotateAngle);
		vudi.setRefAngle(vufo.RefAngle);
		vudi.setIsDispGuide(vufo.IsDispGuide);
		vudi.setGuideDirection(vufo.GuideDirection);
		// LocationA and LocationB are used straight after new Line(), so Line must create both; if
		// either is null, setX throws NullPointerException.
		Line line=new Line();
		line.LocationA.setX(vufo.GuideLine.LocationA.X);
		line.LocationA.setY(vufo.GuideLine.LocationA.Y);
		line.LocationB.setX(vufo.GuideLine.LocationB.X);
		line.LocationB.setY(vufo.GuideLine.LocationB.Y);
		vudi.setGuideLine(line);
		return vudi;
	}

	/**
	 * This method has no access modifier, so only code in com.priratia.travel.api.view can call it.
	 */
	int PIF_MAP_SetUFOPosition(GeoLocation NewPosition) {
		GeoLocation_t gl = new GeoLocation_t();
		gl.Latitude = NewPosition.getLatitude();
		gl.Longitude = NewPosition.getLongitude();
		return IF_View.INSTANCE.PIF_MAP_SetUFOPosition(new NativeLong(0), gl);
	}

	/*
	 * Function : PIF_MAP_SetUFOAngle Purpose : 设置车标角度 Argin : sCursorAngle 设置的角度
	 */
	public int PIF_MAP_SetUFOAngle(short sCursorAngle) {
		// The angle is a short and is forwarded unchanged.
		return IF_View.INSTANCE.PIF_MAP_SetUFOAngle(new NativeLong(0),
				sCursorAngle);
	}

	/*
	 * Function : PIF_MAP_TurnUFOAngle Purpose : 转动车标角度 Argin : bTurnLeft 是否向左转
	 * sTurnAngle 转动角度
	 */
	public int PIF_MAP_TurnUFOAngle(byte bTurnLeft, short sTurnAngle) {
		return IF_View.INSTANCE.PIF_MAP_TurnUFOAngle(new NativeLong(0),
				bTurnLeft, sTurnAngle);
	}

	/*
	 * Function : PIF_MAP_GetUFOAngle Purpose : 获取车标当前角度
	 */
	public int PIF_MAP_GetUFOAngle() {
		ShortByReference m_ret = new ShortByReference();
		IF_View.INSTANCE.PIF_MAP_GetUFOAngle(new NativeLong(0), m_ret);
		// The angle comes back as a signed short widened to int; the status code is dropped.
		return m_ret.getValue();
	}

	/* Cursor相关 */
	/*
	 * Function : PIF_MAP_SetCursorPos Purpose : 设置光标位置 Argin : Vector 光标像素偏移位置
	 */
	public int PIF_MAP_SetCursorPos(VectorPoint Vector) {
		Vector_t vector_t = new Vector_t();
		vector_t.X = Vector.getX();
		vector_t.Y = Vector.getY();
		// Passes no view number, only the pixel offset.
		return IF_View.INSTANCE.PIF_MAP_SetCursorPos(vector_t);
	}

	/*
	 * Function : PIF_MAP_GetViewCenterPosition Purpose : 获取当前视图中心位置的地理坐标
	 */
	public GeoLocation PIF_MAP_GetViewCenterPosition() {
		// The centre is read from the struct after the call, and the status code is ignored.
		GeoLocation Center = new GeoLocation();
		GeoLocation_t gl = new GeoLocation_t();
		IF_View.INSTANCE
				.PIF_MAP_GetViewCenterPosition(new NativeLong(0), gl);
		Center.setLongitude(gl.Longitude);
		Center.setLatitude(gl.Latitude);
		return Center;
	}

	/* Locus轨迹 */
	/*
	 * Function : PIF_MAP_DispLocusArea Purpose : 显示用户轨迹 Argin : ulLocusId 轨迹ID
	 * pstViewFrame 显示范围 pstRouteFrame 轨迹范围
	 */
	public int PIF_MAP_DispLocusArea(long ulLocusId, ViewFrame pstViewFrame,
			ViewFrame pstRouteFrame) {
		// Both frames are copied field by field into separate structs, and the locus ID is wrapped
		// in NativeLong.
		PIF_ViewFrame_t viewFrameT = new PIF_ViewFrame_t();
		viewFrameT.Height = pstViewFrame.getHeight();
		viewFrameT.Width = pstViewFrame.getWidth();
		viewFrameT.OffsetX = pstViewFrame.getOffsetX();
		viewFrameT.OffsetY = pstViewFrame.getOffsetY();
		PIF_ViewFrame_t routeFrameT = new PIF_ViewFrame_t();
		routeFrameT.Height = pstRouteFrame.getHeight();
		routeFrameT.Width = pstRouteFrame.getWidth();
		routeFrameT.OffsetX = pstRouteFrame.getOffsetX();
		routeFrameT.OffsetY = pstRouteFrame.getOffsetY();
		return IF_View.INSTANCE.PIF_MAP_DispLocusArea(new NativeLong(0),
				new NativeLong(ulLocusId), viewFrameT, routeFrameT);
	}

	/**
	 * Works like PIF_MAP_DispLocusArea without an ID: the view frame and the course frame are
	 * converted the same way.
	 */
	public int PIF_MAP_DisplayCourse(ViewFrame pstViewFrame,
			ViewFrame pstCourseFrame) {
		PIF_ViewFrame_t viewFrameT = new PIF_ViewFrame_t();
		viewFrameT.Height = pstViewFrame.getHeight();
		viewFrameT.Width = pstViewFrame.getWidth();
		viewFrameT.OffsetX = pstViewFrame.getOffsetX();
		viewFrameT.OffsetY = pstViewFrame.getOffsetY();
		PIF_ViewFrame_t courseFrameT = new PIF_ViewFrame_t();
		courseFrameT.Height = pstCourseFrame.getHeight();
		courseFrameT.Width = pstCourseFrame.getWidth();
		courseFrameT.OffsetX = pstCourseFrame.getOffsetX();
		courseFrameT.OffsetY = pstCourseFrame.getOffsetY();
		return IF_View.INSTANCE.PIF_MAP_DisplayCourse(new NativeLong(0),
				viewFrameT, courseFrameT);
	}

	/**
	 * Passes no view number, only the route index.
	 */
	public int PIF_MAP_DisplayFocusRoute(int iFocusRoute) {
		return IF_View.INSTANCE.PIF_MAP_DisplayFocusRoute(iFocusRoute);
	}

	/**
	 * Uses the same frame conversion as the locus and course methods; the route number is wrapped
	 * in NativeLong and bIsUFOInSegment is forwarded.
	 */
	public int PIF_MAP_DisplayRoute(long ulRouteNo,
			ViewFrame pstViewFrame, ViewFrame pstRouteFrame,
			byte bIsUFOInSegment) {
		PIF_ViewFrame_t viewFrameT = new PIF_ViewFrame_t();
		viewFrameT.Height = pstViewFrame.getHeight();
		viewFrameT.Width = pstViewFrame.getWidth();
		viewFrameT.OffsetX = pstViewFrame.getOffsetX();
		viewFrameT.OffsetY = pstViewFrame.getOffsetY();
		PIF_ViewFrame_t routeFrameT = new PIF_ViewFrame_t();
		routeFrameT.Height = pstRouteFrame.getHeight();
		routeFrameT.Width = pstRouteFrame.getWidth();
		routeFrameT.OffsetX = pstRouteFrame.getOffsetX();
		routeFrameT.OffsetY = pstRouteFrame.getOffsetY();
		return IF_View.INSTANCE.PIF_MAP_DisplayRoute(new NativeLong(0),
				new NativeLong(ulRouteNo), viewFrameT, routeFrameT,
				bIsUFOInSegment);
	}

	/**
	 * Chooses a start point by route, segment and point number, all wrapped in NativeLong.
	 */
	public int PIF_MAP_SetRouteBrowserStartPoint(long ulRouteNo, long ulSegmentNo, byte bHaveUFOInSegment, long ulPoint)
	{
		return IF_View.INSTANCE.PIF_MAP_SetRouteBrowserStartPoint(new NativeLong(0), new NativeLong(ulRouteNo), new NativeLong(ulSegmentNo), bHaveUFOInSegment, new NativeLong(ulPoint));
	}
	

	/**
	 * Same as PIF_MAP_SetRouteBrowserStartPoint but without a segment number.
	 */
	public int PIF_MAP_SetRouteBrowserStartPointByRouteNo(long ulRouteNo, byte bHaveUFOInRoute, long ulPoint)
	{
		return IF_View.INSTANCE.PIF_MAP_SetRouteBrowserStartPointByRouteNo(new NativeLong(0),new NativeLong(ulRouteNo),bHaveUFOInRoute,new NativeLong(ulPoint));
	}
	

	public int PIF_MAP_StartRouteBrowser(int BrowserSpeed, int BrowserDirection, int BrowserStep)
	{
		// Speed, direction and step are forwarded as plain ints; stop and exit below take only the
		// view number.
		return IF_View.INSTANCE.PIF_MAP_StartRouteBrowser(new NativeLong(0), BrowserSpeed, BrowserDirection, BrowserStep);
	}
	

	public int PIF_MAP_StopRouteBrowser()
	{
		return IF_View.INSTANCE.PIF_MAP_StopRouteBrowser(new NativeLong(0));
	}
	

	public int PIF_MAP_ExitRouteBrowser()
	{
		return IF_View.INSTANCE.PIF_MAP_ExitRouteBrowser(new NativeLong(0));
	}
	

	public int PIF_MAP_GetRouteBrowserPoint()
	{
		ShortByReference pointRet = new ShortByReference();
		// The point comes back as a signed short widened to int.
		IF_View.INSTANCE.PIF_MAP_GetRouteBrowserPoint(new NativeLong(0), pointRet);
		return pointRet.getValue();
	}
	

	public int PIF_MAP_GetRouteBrowserCurrentSegmentNo()
	{
		NativeLongByReference segmentRet = new NativeLongByReference();
		IF_View.INSTANCE.PIF_MAP_GetRouteBrowserCurrentSegmentNo(new NativeLong(0), segmentRet);
		// The segment number is narrowed to int, keeping the low 32 bits; the next-segment getter
		// below does the same.
		return (int)segmentRet.getValue().longValue();
	}
	

	public int PIF_MAP_GetRouteBrowserNextSegmentNo()
	{
		NativeLongByReference segmentRet = new NativeLongByReference();
		IF_View.INSTANCE.PIF_MAP_GetRouteBrowserNextSegmentNo(new NativeLong(0), segmentRet);
		return (int)segmentRet.getValue().longValue();
	}
	

	public int PIF_MAP_iManualReclaimMemory()
	{
		// Passes no view number.
		return IF_View.INSTANCE.PIF_MAP_iManualReclaimMemory();
	}
	
	/*
	 * Function : PIF_MAP_IsDrawComplete Purpose : 地图是否绘制结束 Other : true
	 * 已经结束绘制，false 还在绘制中
	 */
	public boolean PIF_MAP_IsDrawComplete() {
		// Nonzero from native code means drawing has finished.
		return IF_View.INSTANCE.PIF_MAP_IsDrawComplete(new NativeLong(0)) != 0;
	}

	/*
	 * Function : PIF_MAG_ShowGuideView Purpose : 显示引导视图
	 */
	public int PIF_MAG_ShowGuideView() {
		// The guide-view calls take no view number.
		return IF_View.INSTANCE.PIF_MAG_ShowGuideView();
	}

	/*
	 * Function : PIF_MAG_HideGuideView Purpose : 隐藏引导视图
	 */
	public int PIF_MAG_HideGuideView() {
		return IF_View.INSTANCE.PIF_MAG_HideGuideView();
	}

	/*
	 * Function : PIF_MAG_IsGuideViewReady Purpose : 引导视图是否准备就绪 Argout : true
	 * 准备好了 false 还没准备好
	 */
	public boolean PIF_MAG_IsGuideViewReady() {
		return IF_View.INSTANCE.PIF_MAG_IsGuideViewReady() != 0;
	}

	/*
	 * Function : PIF_MAG_ShowGuideUFO Purpose : 显示或者移除GuideUFO
	 * Argin : bShow 是否显示
	 */
	public int PIF_MAG_ShowGuideUFO(int bShow) {
		// bShow is passed as an int here, where most flags in this class are bytes.
		return IF_View.INSTANCE.PIF_MAG_ShowGuideUFO(bShow);
	}

	/*
	 * Function : PIF_MAG_SetGuideViewScreenMode Purpose : 设置引导视图屏幕的显示模式
	 * Argin : stMode 显示模式
	 */
	public int PIF_MAG_SetGuideViewScreenMode(int stMode) {
		return IF_View.INSTANCE.PIF_MAG_SetGuideViewScreenMode(stMode);
	}

	/*
	 * Function : PIF_MAG_GetGuideViewScreenMode Purpose : 获得引导视图屏幕的显示模式
	 */
	public int PIF_MAG_GetGuideViewScreenMode() {
		IntByReference modeRet = new IntByReference();
		// The mode is read from the out-holder; the status code is dropped.
		IF_View.INSTANCE.PIF_MAG_GetGuideViewScreenMode(modeRet);
		return modeRet.getValue();
	}

	/*
	 * Function : PIF_MAG_Is3DFullScreenGuideView Purpose : 是否为全屏显示的3D引导视图
	 */
	public boolean PIF_MAG_Is3DFullScreenGuideView() {
		return IF_View.INSTANCE.PIF_MAG_Is3DFullScreenGuideView() != 0;
	}

	/*
	 * Function : PIF_MAG_IsTMCEventGuideView Purpose : 是否为TMC事件引导视图
	 */
	public boolean PIF_MAG_IsTMCEventGuideView() {
		return IF_View.INSTANCE.PIF_MAG_IsTMCEventGuideView() != 0;
	}

	/*
	 * Function : PIF_MAG_GetTMCEventInfo Purpose : 获取引导TMC事件的相关信息
	 */
	public ViewTmcEven PIF_MAG_GetTMCEventInfo() {
		ViewTmcEven tmc = new ViewTmcEven();
		PIF_VIEWTMCEvent_info_t viewtmcEvent_info_t = new PIF_VIEWTMCEvent_info_t();
		// The native call takes only the struct; the road name is copied as the raw field value.
		IF_View.INSTANCE.PIF_MAG_GetTMCEventInfo(viewtmcEvent_info_t);
		tmc.setUlLinkID(viewtmcEvent_info_t.ulLinkID);
		tmc.setAcRoadName(viewtmcEvent_info_t.acRoadName);
		GeoLocation geoLocation = new GeoLocation();
		geoLocation.setLatitude(viewtmcEvent_info_t.eventPos.Latitude);
		geoLocation.setLongitude(viewtmcEvent_info_t.eventPos.Longitude);
		tmc.setEventPos(geoLocation);
		return tmc;
	}

	/*
	 * 获取地图的语言模式
	 */
	public int PIF_VIEW_GetLanguageMode() {
		IntByReference modeRet = new IntByReference();
		// The language mode comes back through an int holder.
		IF_View.INSTANCE.PIF_VIEW_GetLanguageMode(modeRet);
		return modeRet.getValue();
	}

	public int PIF_VIEW_SetLanguageMode(int language_mode) {
		return IF_View.INSTANCE.PIF_VIEW_SetLanguageMode(language_mode);
	}

	public int PIF_View_ChangeMedia(int file_path) {
		// file_path is an int and is forwarded unchanged.
		return IF_View.INSTANCE.PIF_View_ChangeMedia(file_path);
	}

	public int PIF_VIEW_SetScreenOrientation(int enScreenOrientation) {
		return IF_View.INSTANCE
				.PIF_VIEW_SetScreenOrientation(enScreenOrientation);
	}

	public int PIF_VIEW_GetScreenOrientation() {
		IntByReference modeRet = new IntByReference();
		IF_View.INSTANCE.PIF_VIEW_GetScreenOrientation(modeRet);
		return modeRet.getValue();
	}

	public byte PIF_VIEW_DoPinch(float fZoom) {
		// Returns the native byte directly, with no conversion.
		return IF_View.INSTANCE.PIF_VIEW_DoPinch(new NativeLong(0), fZoom);
	}

	public int PIF_VIEW_EndPinch(byte ucScaleLevel, int enAzimuth) {
		// The scale level and azimuth are forwarded as given, with view number 0.
		return IF_View.INSTANCE.PIF_VIEW_EndPinch(new NativeLong(0),
				ucScaleLevel, enAzimuth);
	}

	public int PIF_MAP_SetStressMode(boolean bIsStressMode) {
		// Maps true to 1 and false to 0 for the native byte flag.
		byte bStressMode = 0;
		if (bIsStressMode) {
			bStressMode = 1;
		}
		return IF_View.INSTANCE.PIF_MAP_SetStressMode(bStressMode);
	}

	public boolean PIF_MAP_GetStressMode() {
		ByteByReference stressRet = new ByteByReference();
		IF_View.INSTANCE.PIF_MAP_GetStressMode(stressRet);
		// Nonzero from native code reads as true.
		return stressRet.getValue() != 0;
	}

	/**
	 * These are the kinds tested in PIF_MAP_GetPointDataInfo.
	 */
	public static final int PIF_VIEW_POINT_DATA_USERMARK = 1;
	public static final int PIF_VIEW_POINT_DATA_POIMARK = 2;
}
