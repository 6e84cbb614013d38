/*
 * Binds Java to the native engine library through JNA for route calculation and destination
 * editing. It starts and stops several kinds of calculation and polls their progress and status.
 * It reads courses, routes, segments and multi-route results, and it edits, reorders and flags
 * destination points. Every method maps by exact name to a native export on first call, and data
 * returns through by-reference holders or through structures that JNA reads back after the call.
 * Destinations are addressed by int numbers, and some calls convert between destination numbers
 * and route numbers.
 */
package com.priratia.travel.Engine.Interface;

import com.priratia.travel.Engine.Interface.Type.GeoLocation_t;
import com.priratia.travel.Engine.Interface.Type.GeoRect_t;
import com.priratia.travel.Engine.Interface.Type.PIF_AllCoursePoint_t;
import com.priratia.travel.Engine.Interface.Type.PIF_CircuityDistList_t;
import com.priratia.travel.Engine.Interface.Type.PIF_CircuityPointList_t;
import com.priratia.travel.Engine.Interface.Type.PIF_CoursePoint_t;
import com.priratia.travel.Engine.Interface.Type.PIF_DestEditPoint_t;
import com.priratia.travel.Engine.Interface.Type.PIF_MultiRouteInfo_t;
import com.priratia.travel.Engine.Interface.Type.PIF_RoutePointInfo_t;
import com.priratia.travel.Engine.Interface.Type.PIF_SegmentInfo_t;
import com.priratia.travel.Engine.Interface.Type.PIF_SegmentPointInfo_t;
import com.priratia.travel.Engine.Interface.Type.PIF_SingleRouteInfo_t;
import com.priratia.travel.Engine.Interface.Type.PIF_UFOInfo_t;
import com.priratia.travel.Engine.Interface.Type.TypeDef;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.ShortByReference;

public interface IF_RouteCalculate extends Library {
    String ENGINE_LIBRARY_NAME = "Engine";
    /**
     * Loaded under the same name as the other engine interfaces, so all of them reach one copy of
     * the library.
     */
    IF_RouteCalculate INSTANCE = Native.loadLibrary(ENGINE_LIBRARY_NAME, IF_RouteCalculate.class);


    //	Route Calculation Interface	路径演算接口
    int PIF_RegularCalculate();		//通常演算
    int PIF_NoOrderCalculate();		//自由順演算

    int PIF_Recalculate();			//再演算

    int PIF_RestoreCalculate();		//復元演算

    int PIF_ReturnCalculate(PIF_DestEditPoint_t ptrSelfDefPointInfo);	//帰り値演算
    /**
     * Both locations are output structures that JNA reads back after the call, and any fields set
     * before the call are written to native memory first.
     */
    int PIF_GetReturnCalculatePos(GeoLocation_t start, GeoLocation_t end);	//帰り値演算位置取得

    int PIF_StopCalculate();

    int PIF_NotifyRotueCalcTimeOut();	//通知路径演算超时
    /**
     * Yes/no results here and further down come back as byte, so compare them with zero;
     * bCoursePlanExe is passed as an int flag.
     */
    byte PIF_IsCalcPossible(int bCoursePlanExe);	//判定是否能够演算
    int PIF_GetCalcType(IntByReference ptrEngineCalcTyp);	//获得演算类型

    int PIF_CircuityCalculate();	//遠回り演算

    int PIF_GetCourseCount(IntByReference ptrCount);
    int PIF_GetCoursePoint(int iDestNo, PIF_CoursePoint_t ptrCoursePoi);
    int PIF_GetAllCoursePoint(PIF_AllCoursePoint_t ptrAllCoursePoint);
    int PIF_GetDestCount(IntByReference ptrCount);

    int PIF_SelectCourse(int iDestNo);		//Course选择
    int PIF_DecideSelect();			//經路情報の確定

    int PIF_DecideUFOPosModify(GeoLocation_t slPoint, short iDistance);

    int PIF_GetLastDestNum(IntByReference ptr_iDestNo);
    int PIF_GetLastCalcSuccessDestNum(IntByReference ptr_iDestNo);
    int PIF_GetCalcRate(IntByReference ptr_iRate);	//獲取演算進度
    /**
     * Both structures are written before the call and read back after it, so one call fills two
     * outputs.
     */
    int PIF_GetCircuityPointList(int iPointOfDistNo, PIF_CircuityDistList_t ptrDistList, PIF_CircuityPointList_t ptrCircuityPointList);

    int PIF_GetUFOInfo(PIF_UFOInfo_t slUFOInfo);

    int PIF_GetAllDestRouteCalcStatus(IntByReference ptr_status);
    int PIF_GetDestRouteCalcStatus(int iDestNo, IntByReference ptr_status);
    int PIF_GetAllDestRouteCalcResult(IntByReference ptr_result);
    int PIF_GetDestRouteCalcResult(int iDestNo, IntByReference ptr_result);
    int PIF_GetAllDestRouteCalcDetailResult(IntByReference ptr_result);
    int PIF_GetDestRouteCalcDetailResult(int iDestNo, IntByReference ptr_result);

    int PIF_GetUFORouteNoAndSegmentNo(IntByReference ptrRouteNo, IntByReference ptrSegNo);
    /**
     * Declared void, so the only result is the value left in the holder, which keeps its previous
     * value if nothing is written.
     */
    void PIF_GetUFORunningSpeed(ShortByReference ptrSpeed);
    void PIF_GetUFORunningStatus(IntByReference ptrStatus);

    int PIF_MultiRouteCalculate();
    int PIF_SetSelectedMultiRoute(int iChosenNo);
    byte PIF_DE_IsDestPointPassed(int iDestNo);
    int PIF_DE_SetDestPointPassed(int iDestNo);
    int PIF_DE_SetDestPointUnPassed(int iDestNo);
    /**
     * wAvoidAreaType is a 16-bit short, so a value above 32767 must be passed in its wrapped
     * negative form; for example, 40000 becomes -25536.
     */
    int PIF_DE_ChangeDestPointCalcCondition(int iDestNo, TypeDef.PIF_CalcConditionEnum nCalcCondition, short wAvoidAreaType);
    int PIF_GetMultiRouteInfo(PIF_MultiRouteInfo_t slMultiRouteInfo);

    int PIF_GetRouteCount(IntByReference ptrCount);
    int PIF_GetRouteInfo(int iDestNo, PIF_RoutePointInfo_t ptrRouteInfo);
    int PIF_GetSegmentCountOfRoute(int iDestNo, IntByReference ptrCount);
    int PIF_GetSegmentLength(int iDestNo, int iSegNo, IntByReference ptrLength);
    /**
     * Start and destination point info come back in two separate structures, both read after the
     * call.
     */
    int PIF_GetSegmentPointInfo(int iRouteNo, int iSegNo, PIF_SegmentPointInfo_t slSegPointInfoStart, PIF_SegmentPointInfo_t slSegPointInfoDest);
    int PIF_GetRouteNoByDestNo(int iDestNo, IntByReference pRouteNo);
    int PIF_GetDestNoByRouteNo(int iRouteNo, IntByReference pDestNo);
    int PIF_GetRouteScopeByDist(int iRouteNo, int iStartDistance, GeoRect_t slRect);
    /**
     * bDisp is passed as an int flag, not as a Java boolean.
     */
    int PIF_DisplayFocusRoute(int bDisp, int iRouteNo);
    int PIF_GetUserChoosRoadType(IntByReference ptrChoosResInfo);
    int PIF_SetUserChoosRoadResult(int iChoosRes);
    byte PIF_IsDestPointEffective(int iDestNo);

    int PIF_CancelFrontageCircuity();
    byte PIF_IsCancelFrontageCircuityPossible();

    int PIF_FrontageCircuity();
    byte PIF_IsFrontageCircuityPossible();

    int PIF_DeleteBackupCourse();//删除备份路线

    int PIF_DeleteBackupCourseForDSMode();//备份路线删除，支持担心模式

    int PIF_GetDestName(int destNo, byte[] pName);

    /**
     * Both rates go in as 16-bit shorts and come back through ShortByReference holders in the
     * getter below.
     */
    int PIF_SetSelfDefRouteReferRate(short sHighwayReferRate, short sNotWayHighReferRate);
    int PIF_GetSelfDefRouteReferRate(ShortByReference sHighwayReferRate, ShortByReference sNotWayHighReferRate);

    int PIF_SetCalcCondtionDefault();

    int PIF_SetFuncOptionReroute(int iOptionType);
    int PIF_GetFuncOptionReroute(IntByReference ptrOptionType);

    int PIF_RecalculateForDemo();
    int PIF_SetAutoCalcSoundOption(int wSetOption); //设置自动重新演算声音选项
    int PIF_GetAutoCalcSoundOption(IntByReference ptrSetOption);
    int PIF_GetDistanceOfCircuity(IntByReference ptrDistance);
    int PIF_SetDistanceOfCircuity(int iChangeDistance);
    int PIF_SetDistanceOfCircuityDefault();


    int PIF_SetCalcExpandCondtion( short iCondition );
    int PIF_GetCalcExpandCondtion( ShortByReference ptruCondition );


    int PIF_GetDefaultClacCondition(IntByReference ptrCondition);
    int PIF_SetDefaultClacCondition(int iCondition);


    int PIF_DE_AddDestPoint(PIF_DestEditPoint_t ptrDestInfo);
    int PIF_DE_DeleteDestPoint(int destNoToBeDeleted);
    int PIF_DE_DeleteAllDestPoint();
    int PIF_DE_ExchangeDestPoint(int iFirstDestNo, int iSecondDesNo);
    int PIF_DE_StartEdit();
    int PIF_DE_CancelEdit();
    int PIF_DE_DecideEdit();
    int PIF_DE_GetDestPoint(int iDestNo, PIF_DestEditPoint_t ptrDestInfo);
    /**
     * Room for iArrayLength points needs one contiguous block, such as element 0 of
     * Structure.toArray(iArrayLength); ptrArrayIndex receives an int after the call.
     */
    int PIF_DE_GetAllDestPoint(PIF_DestEditPoint_t ptrDestInfo, int iArrayLength, IntByReference ptrArrayIndex);
    byte PIF_DE_IsDestPointUsable(int iDestNo);
    int PIF_DE_SetDestPointUsable(int iDestNo);
    int PIF_DE_SetDestPointUnUsable(int iDestNo);
    int PIF_DE_GetLastDestNo(IntByReference pDestNo);
    int PIF_DE_GetLastDestNum(IntByReference pNum);
    /**
     * JNA writes pDestPoint to native memory before the check, so all of its fields must be set
     * first.
     */
    byte PIF_DE_IsExistDest(PIF_DestEditPoint_t pDestPoint);
    byte PIF_DE_IsExistDestPoint(int iDestNo);
    int PIF_DE_SetCourseIgnoreAvoidAreaFlag(byte byIgnoreFlag);
    int PIF_GetRoutePointInfo(int iRouteNo,PIF_SegmentPointInfo_t ptrSegmentPointInfoStart, PIF_SegmentPointInfo_t ptrSegmentPointInfoDest);
    int PIF_GetSegmentInfo(int iRouteNo, int iSegmentNo,PIF_SegmentInfo_t ptrSegmentInfo);

    /**
     * The structure is filled on the native side and read back into its Java fields after the call
     * returns.
     */
    int PIF_GetSingleRouteInfo(PIF_SingleRouteInfo_t ptrSingleRouteInfo);

}
