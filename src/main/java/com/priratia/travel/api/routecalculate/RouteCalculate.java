package com.priratia.travel.api.routecalculate;

import com.priratia.travel.Engine.Interface.IF_RouteCalculate;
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
import com.priratia.travel.api.model.GeoLocation;
import com.priratia.travel.api.model.GeoRect;
import com.priratia.travel.api.routecalculate.mode.AllCoursePoint;
import com.priratia.travel.api.routecalculate.mode.CircuityPoint;
import com.priratia.travel.api.routecalculate.mode.CircuityPointList;
import com.priratia.travel.api.routecalculate.mode.DestEditPoint;
import com.priratia.travel.api.routecalculate.mode.GetSegmentInfo;
import com.priratia.travel.api.routecalculate.mode.MultiRouteInfo;
import com.priratia.travel.api.routecalculate.mode.RouteInfo;
import com.priratia.travel.api.routecalculate.mode.RoutePointInfo;
import com.priratia.travel.api.routecalculate.mode.SegmentInfo;
import com.priratia.travel.api.routecalculate.mode.SegmentPointInfo;
import com.priratia.travel.api.routecalculate.mode.SingleRouteInfo;
import com.priratia.travel.api.routecalculate.mode.UFOInfo;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.ShortByReference;

/**
 * 算路关系函数
 */
public  class RouteCalculate {
	
	private static RouteCalculate routeCalculate = null;
	
	/**
	 * The instance is created on first call and reused afterward. The class keeps no instance
	 * state, and every method forwards to the shared IF_RouteCalculate.INSTANCE, so all callers
	 * act on one engine.
	 */
	public static RouteCalculate getInstance() {

		if(routeCalculate == null){
			routeCalculate = new RouteCalculate();
		}
		return routeCalculate;
	}

	
	/**
	 * @brief 函数说明 开始算路进入目的地编辑状态.
	 * @brief 返回值说明 请参考错误码表
	 */
	public  int PIF_DE_StartEdit() {

		// This opens the edit session that PIF_DE_AddDestPoint and the other PIF_DE_ edit calls
		// work in. Per their method comments, PIF_DE_DecideEdit keeps the changes and
		// PIF_DE_CancelEdit leaves without them.
		return 	 IF_RouteCalculate.INSTANCE.PIF_DE_StartEdit();

	}

	/**
	 * @brief 函数说明 非约数型的可变长数据结构简化处理，通过添加抽象地点和辅助地点两种方式
	 *        向目的点编辑机制内添加目的地;若没有经过PIF_DE_StartEdit函数，添加目的无效
	 * @param pdestEditPoints
	 *            参数定义：添加目的地参数，包含抽象地点和辅助地点
	 * @brief 返回值说明 请参考错误码表
	 */
	public  int PIF_DE_AddDestPoint(DestEditPoint pdestEditPoints) {
		
		// A new native struct is built from the caller's object on each call. pdestEditPoints and
		// both its stAbsLocation and stGuideLocation must be non-null, or a NullPointerException
		// is thrown before the engine is reached.
		PIF_DestEditPoint_t dep = new  PIF_DestEditPoint_t();
		
		dep.bIsValid = pdestEditPoints.getbIsValid();
		dep.ulDestNo = pdestEditPoints.getUlDestNo();
		dep.bIsUsable = pdestEditPoints.getbIsUsable();
		dep.bIsArrival = pdestEditPoints.getbIsArrival();
		dep.bIsTemp = pdestEditPoints.getbIsTemp();
		dep.ulAppendAtti = pdestEditPoints.getUlAppendAtti();
		dep.stAbsLocation.Longitude = pdestEditPoints.stAbsLocation.getLongitude();
		dep.stAbsLocation.Latitude = pdestEditPoints.stAbsLocation.getLatitude();
		dep.stGuideLocation.Longitude = pdestEditPoints.stGuideLocation.getLongitude();
		dep.stGuideLocation.Latitude = pdestEditPoints.stGuideLocation.getLatitude();
		dep.acName = pdestEditPoints.getAcName();
		dep.acAddrName = pdestEditPoints.getAcAddrName();
		dep.cTelNo = pdestEditPoints.getcTelNo();
		dep.cFaxesNo = pdestEditPoints.getcFaxesNo();
		dep.cPostCode = pdestEditPoints.getcPostCode();
		dep.usCalcAppendCondtion = pdestEditPoints.getUsCalcAppendCondtion();
		dep.lAddrCode = pdestEditPoints.getlAddrCode();
		dep.enCalcCondition=pdestEditPoints.getCalcCondition();
		
		return 	IF_RouteCalculate.INSTANCE.PIF_DE_AddDestPoint(dep);
		
		
	}

	/**
	 * @longdescription 函数长描述:得到所有目的编辑点信息
	 *
	 * @param ulInCount
	 *            ：入参，输入结构体的长度
	 * @param pulOutCount
	 *            ：入参，为0时不返回目的点信息
	 *
	 * @return 目的编辑点信息，ulInCount或pulOutCount为0时返回null
	 */
	public  DestEditPoint PIF_DE_GetAllDestPoint(int ulInCount, int pulOutCount) {

		DestEditPoint pdestEditPoints = new DestEditPoint();
		// The engine fills up to ulInCount records, so it gets room for them. Only the first one
		// is returned.
		PIF_DestEditPoint_t dep = (PIF_DestEditPoint_t) new PIF_DestEditPoint_t().toArray(Math.max(ulInCount, 1))[0];

		IntByReference mt = new IntByReference();
		IF_RouteCalculate.INSTANCE.PIF_DE_GetAllDestPoint(dep, ulInCount, mt);

		// The engine call above runs in every case, and only afterwards is the result dropped when
		// either count is 0. pulOutCount is never passed to the engine; it acts only as this
		// Java-side switch for returning null.
		if (ulInCount == 0 || pulOutCount == 0) {
			pdestEditPoints = null;

		} else {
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

		}

		return pdestEditPoints;
	}

	/**
	 * @longdescription 函数长描述:得到目的编辑点信息
	 * @param ulDestNo
	 *            ：入参,目的地的ID
	 * @return 目的编辑点信息
	 */
	public  DestEditPoint PIF_DE_GetDestPoint(int ulDestNo) {
		// The engine's return code is not checked, so this always returns a non-null
		// DestEditPoint. For a destination number the engine does not know, the fields hold
		// whatever the struct contains after the call. PIF_DE_IsExistDestPoint can be asked
		// first.
		DestEditPoint pdestEditPoints = new DestEditPoint();
		PIF_DestEditPoint_t dep = new PIF_DestEditPoint_t();
		
		IF_RouteCalculate.INSTANCE.PIF_DE_GetDestPoint(ulDestNo, dep);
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
	 * @brief 函数说明 设置目的地为可用状态
	 * @param ulDestNo
	 *            ：入参,目的地的ID
	 * @brief 返回值说明 请参考错误码表
	 */
	public int PIF_DE_SetDestPointUsable(int ulDestNo) {
		return IF_RouteCalculate.INSTANCE.PIF_DE_SetDestPointUsable(ulDestNo);
	}

	/**
	 * @brief 函数说明 设置目的地为不可用状态
	 * @param ulDestNo
	 *            ：入参,目的地的ID
	 * @return 错误码
	 * @brief 返回值说明 请参考错误码表
	 */
	public int PIF_DE_SetDestPointUnUsable(int ulDestNo) {
		return IF_RouteCalculate.INSTANCE.PIF_DE_SetDestPointUnUsable(ulDestNo);

	}

	/**
	 * @brief 函数说明 设置目的地为已通过状态
	 * @param ulDestNo
	 *            ：入参,目的地的ID
	 * @brief 返回值说明 请参考错误码表
	 */
	public int PIF_DE_SetDestPointPassed(int ulDestNo) {
		return IF_RouteCalculate.INSTANCE.PIF_DE_SetDestPointPassed(ulDestNo);
	}

	/**
	 * @brief 函数说明 设置目的地为未通过状态
	 * @param ulDestNo
	 *            ：入参,目的地的ID
	 * @brief 返回值说明 请参考错误码表
	 */
	public int PIF_DE_SetDestPointUnPassed(int ulDestNo) {
		return IF_RouteCalculate.INSTANCE.PIF_DE_SetDestPointUnPassed(ulDestNo);

	}

	/**
	 * @brief 函数说明 交换目的地的连接顺序
	 *
	 * @param ulDestNoA
	 *            ：入参,目的地的ID
	 * @param ulDestNoB
	 *            ：入参,目的地的ID
	 *
	 * @brief 返回值说明 请参考错误码表
	 */
	public int PIF_DE_ExchangeDestPoint(int ulDestNoA, int ulDestNoB) {
		return IF_RouteCalculate.INSTANCE.PIF_DE_ExchangeDestPoint(ulDestNoA,
				ulDestNoB);
	}

	/**
	 * @brief 函数说明 删除目的地
	 *
	 * @param ulDestNo
	 *            ：入参,目的地的ID
	 *
	 * @brief 返回值说明 请参考错误码表
	 */
	public int PIF_DE_DeleteDestPoint(int ulDestNo) {
		return IF_RouteCalculate.INSTANCE.PIF_DE_DeleteDestPoint(ulDestNo);
	}

	/**
	 * @brief 函数说明 删除所有目的地
	 *
	 * @brief 返回值说明 请参考错误码表
	 */
	public int PIF_DE_DeleteAllDestPoint() {
		return IF_RouteCalculate.INSTANCE.PIF_DE_DeleteAllDestPoint();

	}

	/**
	 * @brief 函数说明 取消目的地编辑,从目的地编辑状态退出.
	 *
	 * @brief 返回值说明 请参考错误码表
	 */
	public int PIF_DE_CancelEdit() {
		return IF_RouteCalculate.INSTANCE.PIF_DE_CancelEdit();

	}

	/**
	 * @brief 函数说明 确认, 将路线点编辑的目的地系列保存到目的点编辑机制中调用该函数可以使目的点编辑机制采纳客户的配置
	 *
	 * @brief 返回值说明 请参考错误码表
	 */
	public int PIF_DE_DecideEdit() {
		return IF_RouteCalculate.INSTANCE.PIF_DE_DecideEdit();

	}

	/**
	 * @brief 函数说明 更改目的点的计算属性信息
	 *
	 * @param ulDestNo
	 *            :入参, 目的点的ID
	 *
	 * @param enCalcCondition
	 *            :入参, 目的点的计算参照属性
	 *
	 * @param usCalcAppendCondtion
	 *            :入参, 目的点的计算扩展属性
	 *
	 * @brief 返回值说明 请参考错误码表
	 * @retval 错误码，参照PIF ErrorCode枚举
	 */
	public int PIF_DE_ChangeDestPointCalcCondition(int ulDestNo,TypeDef.PIF_CalcConditionEnum enCalcCondition,short usCalcAppendCondtion) {
		return IF_RouteCalculate.INSTANCE
				.PIF_DE_ChangeDestPointCalcCondition(ulDestNo, enCalcCondition,
						usCalcAppendCondtion);
	}

	/**
	 * @brief 函数说明 目的地是否可用
	 *
	 * @param ulDestNo
	 *            :入参, 目的点的ID
	 *
	 * @return 目的地点是否可用，true 可用，false不可用
	 */
	public boolean PIF_DE_IsDestPointUsable(int ulDestNo) {
		// The engine replies with an int: 0 maps to false, and every other value, negative ones
		// included, maps to true. The other Is wrappers in this class follow the same rule.
		int element=IF_RouteCalculate.INSTANCE.PIF_DE_IsDestPointUsable(ulDestNo);
		if (element==0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * @brief 函数说明 目的点是否为已经通过的点
	 *
	 * @param ulDestNo
	 *            :入参, 目的点的ID
	 *
	 * @return 目的地是否通过，true 已通过，false未通过
	 */
	public boolean PIF_DE_IsDestPointPassed(int ulDestNo) {

		int element=IF_RouteCalculate.INSTANCE.PIF_DE_IsDestPointPassed(ulDestNo);
		if (element==0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * @brief 函数说明 该目的点是否存在.
	 *
	 * @param ulDestNo
	 *            :入参, 目的点的ID
	 *
	 * @return 目的地点是否存在，true 存在，false不存在
	 */
	public boolean PIF_DE_IsExistDestPoint(int ulDestNo) {
		int element=IF_RouteCalculate.INSTANCE.PIF_DE_IsExistDestPoint(ulDestNo);
		if (element==0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * @brief 函数说明 目的点编辑机制内实际存在的最后一个目的地的Index由该函数返回.
	 *
	 * @return 目的点编辑机制内实际存在的最后一个目的地的Index
	 */
	public int PIF_DE_GetLastDestNum() {
		
		// new IntByReference() starts at 0 and the engine's return code is dropped. If the engine
		// writes nothing, the method returns 0, which PIF_GetLastDestNum documents as failure.
		IntByReference num =new IntByReference();
		IF_RouteCalculate.INSTANCE.PIF_DE_GetLastDestNum(num);
		return num.getValue();
		
	}

	/**
	 * @brief 函数说明 查询输入的目的地参数列表中是否有和目的点编辑机制中相同的目的地
	 *
	 * @param pdestEditPoints
	 *            :入参, 用来比较查找目的地的列表
	 *
	 * @return true 存在，false不存在
	 */
	public boolean PIF_DE_IsExistDest(DestEditPoint pdestEditPoints) {
		
		
		// pdestEditPoints and both its locations must be non-null. The comparison itself is done by
		// the engine, and any non-zero reply is reported as true.
		PIF_DestEditPoint_t dep =new  PIF_DestEditPoint_t();
		dep.bIsValid=pdestEditPoints.getbIsValid();
		dep.ulDestNo=pdestEditPoints.getUlDestNo();
		dep.bIsUsable=pdestEditPoints.getbIsUsable();
		dep.bIsArrival=pdestEditPoints.getbIsArrival();
		dep.bIsTemp=pdestEditPoints.getbIsTemp();
		dep.ulAppendAtti=pdestEditPoints.getUlAppendAtti();
		dep.stAbsLocation.Longitude=pdestEditPoints.stAbsLocation.getLongitude();
		dep.stAbsLocation.Latitude=pdestEditPoints.stAbsLocation.getLatitude();
		dep.stGuideLocation.Longitude=pdestEditPoints.stGuideLocation.getLongitude();
		dep.stGuideLocation.Latitude=pdestEditPoints.stGuideLocation.getLatitude();
		dep.acName=pdestEditPoints.getAcName();
		dep.acAddrName=pdestEditPoints.getAcAddrName();
		dep.cTelNo=pdestEditPoints.getcTelNo();
		dep.cFaxesNo=pdestEditPoints.getcFaxesNo();
		dep.cPostCode=pdestEditPoints.getcPostCode();
		dep.usCalcAppendCondtion=pdestEditPoints.getUsCalcAppendCondtion();
		dep.lAddrCode=pdestEditPoints.getlAddrCode();
		
		int element = IF_RouteCalculate.INSTANCE
				.PIF_DE_IsExistDest(dep);
		
		if(element==0){
			return false;
		}else{
			return true;
		}
				
	}

	/**
	 * @brief 函数说明 设置通过此设置后的一次算路将无视禁行区,但是该属性但是在设置之后的一次算路有效
	 *
	 * @param bIsIgnoreAvoidAreaFlag
	 *            :入参 是否无视禁行区
	 *
	 * @return 错误码，参照PIF ErrorCode枚举
	 */
	public int PIF_DE_SetCourseIgnoreAvoidAreaFlag(
			byte bIsIgnoreAvoidAreaFlag) {

		// Per the method comment, the flag applies to the next calculation only. It must be set
		// again before each later calculation that should ignore avoid areas.
		return IF_RouteCalculate.INSTANCE
				.PIF_DE_SetCourseIgnoreAvoidAreaFlag(bIsIgnoreAvoidAreaFlag);

	}
	
	/**
	 * @longdescription 函数长描述: 获取目的编辑点中最后一个点的Index
	 *
	 * @return 最后一个目的编辑点的Index
	 */
	public int PIF_DE_GetLastDestNo() {
		// This calls the same engine function as PIF_DE_GetLastDestNum and PIF_GetLastDestNum, so
		// all three wrappers return the same number.
		IntByReference gldn=new IntByReference();
		IF_RouteCalculate.INSTANCE
				.PIF_DE_GetLastDestNum(gldn);
		
		return gldn.getValue();
	}
	
	
	/**
	 * @longdescription 函数长描述:得到所有的路径点信息
	 *
	 * @return 所有的路径点信息
	 */
	public AllCoursePoint PIF_GetAllCoursePoint() {
		AllCoursePoint pstAllCPInfo = new AllCoursePoint();
		PIF_AllCoursePoint_t acp = new PIF_AllCoursePoint_t();
		
		
		
		IF_RouteCalculate.INSTANCE
				.PIF_GetAllCoursePoint(acp);
		pstAllCPInfo.setAstCoursePoint(acp.astCoursePoint);
		pstAllCPInfo.setAstAllDestPoint(acp.astAllDestPoint);
		
		return pstAllCPInfo;
	}
	
	/**
	 * @param ulDestNo :入参,目的地所在的索引号
	 * @longdescription 函数长描述:得到任意点信息
	 
	 * @return 任意路线点
	 */
	public DestEditPoint PIF_GetCoursePoint(int ulDestNo) {
		// The native course point is mapped into the same DestEditPoint model used for destination
		// edit points.
		DestEditPoint pstCoursePoint =new  DestEditPoint();
		
		PIF_CoursePoint_t dep =new PIF_CoursePoint_t();
		
		IF_RouteCalculate.INSTANCE
		.PIF_GetCoursePoint(ulDestNo, dep);
		pstCoursePoint.setbIsValid(dep.bIsValid);
		pstCoursePoint.setUlDestNo(dep.ulDestNo);
		pstCoursePoint.setbIsUsable(dep.bIsUsable);
		pstCoursePoint.setbIsArrival(dep.bIsArrival);
		pstCoursePoint.setbIsTemp(dep.bIsTemp);
		pstCoursePoint.setUlAppendAtti(dep.ulAppendAtti);
		GeoLocation geoLocation = new GeoLocation();
		geoLocation.setLongitude(dep.stAbsLocation.Longitude);
		geoLocation.setLatitude(dep.stAbsLocation.Latitude);
		GeoLocation guideLocation = new GeoLocation();
		guideLocation.setLongitude(dep.stGuideLocation.Longitude);
		guideLocation.setLatitude(dep.stGuideLocation.Latitude);
		pstCoursePoint.setStAbsLocation(geoLocation);
		pstCoursePoint.setStGuideLocation(guideLocation);
		pstCoursePoint.setAcName(dep.acName);
		pstCoursePoint.setAcAddrName(dep.acAddrName);
		pstCoursePoint.setcTelNo(dep.cTelNo);
		pstCoursePoint.setcFaxesNo(dep.cFaxesNo);
		pstCoursePoint.setcPostCode(dep.cPostCode);
		pstCoursePoint.setUsCalcAppendCondtion(dep.usCalcAppendCondtion);
		pstCoursePoint.setlAddrCode(dep.lAddrCode);
		
		

		return pstCoursePoint;
	}
	
	/**
	 * @brief 函数说明 获取UFO信息
	 
	 * @return ：UFO信息结构
	 */
	public UFOInfo PIF_GetUFOInfo() {
		// Only the absolute position is copied into UFOInfo.
		UFOInfo pstUFOInfo =new UFOInfo();
		PIF_UFOInfo_t ufoInfo_t=new PIF_UFOInfo_t();
		
		IF_RouteCalculate.INSTANCE
		.PIF_GetUFOInfo(ufoInfo_t);
		GeoLocation geoLocation = new GeoLocation();
		geoLocation.setLongitude(ufoInfo_t.stAbsPos.Longitude);
		geoLocation.setLatitude(ufoInfo_t.stAbsPos.Latitude);
		pstUFOInfo.setStAbsPos(geoLocation);
		
		return pstUFOInfo;
	}
	
	/**
	 * @brief 函数说明 查询UFO的运行状态，结果不返回给调用方
	 */
	public  void PIF_GetUFORunningStatus() {
		
		IntByReference gldn=new IntByReference();
		IF_RouteCalculate.INSTANCE
		.PIF_GetUFORunningStatus(gldn);
		
		
	}
	
	/**
	 * @brief 函数说明 查询UFO 的运动速度，结果不返回给调用方
	 */
	public  void PIF_GetUFORunningSpeed() {
		ShortByReference st=new ShortByReference();
		IF_RouteCalculate.INSTANCE
		.PIF_GetUFORunningSpeed(st);
		
	}
	
	
	/**
	 * @brief 函数说明 暂停所有算路引擎，同时将当前的CPU使用率设置为0
	 
	 * @brief 返回值说明  请参考错误码表
	 */
	public int PIF_StopCalculate() {

		
		return 	 IF_RouteCalculate.INSTANCE.PIF_StopCalculate();

	}
	
	/**
	 * @brief 函数说明 发起算路操作,使用目的点编辑机制与约束点管理机制中记录的信息来进行算路操作，
	 *       约束点管理中的信息将被处理为规划段算路的输入信息，类型由约束点管理的接口来确定
	 *       算路结束之后，约束点管理中的信息将被清空
	 
	 * @brief 返回值说明  请参考错误码表
	 */
	public int PIF_RegularCalculate() {

		
		// Per the method comment, the constraint point list is cleared once the calculation ends.
		// Constraint points must be set again before the next call that needs them.
		return 	 IF_RouteCalculate.INSTANCE.PIF_RegularCalculate();

	}
	
	/**
	 * @brief 函数说明 发起算路操作,对目的点编辑机制内所有的点进行算路操作
	 * @brief 返回值说明  请参考错误码表
	 */
	public int PIF_Recalculate() {

		
		return 	 IF_RouteCalculate.INSTANCE.PIF_Recalculate();

	}
	
	/**
	 * @brief 函数说明 对目标地编辑机制内所有的路线进行算路操作
	 *       会清空路线上所有的约束点，进行普通算路
	 *       熟悉模式下进行算路
	 * @brief 返回值说明  请参考错误码表
	 */
	public int PIF_RecalculateForDemo() {

		
		return 	 IF_RouteCalculate.INSTANCE.PIF_RecalculateForDemo();

	}
	
	/**
	 * @brief 函数说明 市内绕路算路接口，以目的点编辑机制内的最后一个目的地为计算对象，先使用推荐模式计算路径，
	 *       之后再找到一条走向目的地反方向的路径，根据用户设置的距离阈值，在此路径上寻找绕路点，将绕路点
	 *       作为约束点进行绕路计算
	 * @brief 返回值说明  请参考错误码表
	 */
	public int PIF_CircuityCalculate() {

		
		return 	 IF_RouteCalculate.INSTANCE.PIF_CircuityCalculate();

	}
	
	
	/**
	 * @brief 函数说明 进行无序优化算法计算，该函数要完全替代其它在无序优化表下的计算方法
	 * 该函数属性：推荐模式，无视禁行区，不找隐含目的地
	 * @brief 返回值说明  请参考错误码表
	 */
	public int PIF_NoOrderCalculate() {

		
		// Per the method comment, this always uses recommended mode and ignores avoid areas,
		// whatever the current calculation settings are.
		return 	 IF_RouteCalculate.INSTANCE.PIF_NoOrderCalculate();

	}
	
	
	/**
	 * @brief 函数说明 选取路线
	 *
	 * @param enCourseType
	 *            说明 :入参，路线选取结构体参数
	 *
	 * @longdescription 函数长描述:指定路线分割计算目的地应用，如果路线规划失败，路线选取不生效
	 *
	 *
	 * @return 返回值说明 错误码
	 * @retval EN_PIF_ErrorCode_Success 成功
	 * @retval EN_PIF_ErrorCode_ParamError 参数错误
	 */
	public int PIF_SelectCourse(int enCourseType) {

		
		return  IF_RouteCalculate.INSTANCE.PIF_SelectCourse(enCourseType);
	}

	
	/**
	 * @brief 函数说明 发起多路线算路操作
	 *
	 * @return 返回值说明 错误码
	 * @retval EN_PIF_ErrorCode_Success 成功
	 * @retval EN_PIF_ErrorCode_ParamError 参数错误
	 */
	public int PIF_MultiRouteCalculate() {

		
		return 	 IF_RouteCalculate.INSTANCE.PIF_MultiRouteCalculate();

	}
	
	
	/**
	 * @longdescription 说明: 发起一次回程算路，计算结果为从当前位置到起点的最优路径
	 *
	 * @return 回程点位置信息
	 */
	public  DestEditPoint PIF_ReturnCalculate() {
		
		DestEditPoint destEditPoint=new DestEditPoint();
		PIF_DestEditPoint_t pdep=new PIF_DestEditPoint_t();
		
		IF_RouteCalculate.INSTANCE.PIF_ReturnCalculate(pdep);
		destEditPoint.setbIsValid(pdep.bIsValid);
		destEditPoint.setUlDestNo(pdep.ulDestNo);
		destEditPoint.setbIsUsable(pdep.bIsUsable);
		destEditPoint.setbIsArrival(pdep.bIsArrival);
		destEditPoint.setbIsTemp(pdep.bIsTemp);
		destEditPoint.setUlAppendAtti(pdep.ulAppendAtti);
		
		GeoLocation geoLocation=new GeoLocation();
		geoLocation.setLatitude(pdep.stAbsLocation.Latitude);
		geoLocation.setLongitude(pdep.stAbsLocation.Longitude);
		GeoLocation guideLocation=new GeoLocation();
		guideLocation.setLatitude(pdep.stGuideLocation.Latitude);
		guideLocation.setLongitude(pdep.stGuideLocation.Longitude);
		destEditPoint.setStAbsLocation(geoLocation);
		destEditPoint.setStGuideLocation(guideLocation);
		destEditPoint.setAcName(pdep.acName);
		destEditPoint.setAcAddrName(pdep.acAddrName);
		destEditPoint.setcTelNo(pdep.cTelNo);
		destEditPoint.setcFaxesNo(pdep.cFaxesNo);
		destEditPoint.setcPostCode(pdep.cPostCode);
		destEditPoint.setUsCalcAppendCondtion(pdep.usCalcAppendCondtion);
		destEditPoint.setlAddrCode(pdep.lAddrCode);
		

		return  destEditPoint;
	}
	
	
	/**
	 * @longdescription 说明: 获取回程算路的起点位置信息
	 *
	 * @return 回程算路的起点位置
	 */
	public GeoLocation PIF_GetReturnCalculatePos() {

		GeoLocation_t pstAbsLocation=new GeoLocation_t();
		GeoLocation_t pstLinkLocation=new GeoLocation_t();
		GeoLocation geoLocation=new GeoLocation();
		IF_RouteCalculate.INSTANCE.PIF_GetReturnCalculatePos(pstAbsLocation, pstLinkLocation);
		
		geoLocation.setLongitude(pstAbsLocation.Longitude);
		geoLocation.setLatitude(pstAbsLocation.Latitude);
		
		return geoLocation;
	}

	
	/**
	 * @brief 函数说明 将路线信息恢复至最后利用某种计算方法重算且成功的状态.
	 *
	 * @longdescription 函数长描述:算路过程中会更新路线信息,可以使最后一次成功的路线信息回滚.
	 
	 */
	public int PIF_RestoreCalculate() {

		
		return 	 IF_RouteCalculate.INSTANCE.PIF_RestoreCalculate();

	}
	
	/**
	 * @brief 函数说明 正常算路之后，判断前方是否可进行绕路操作
	 
	 * @return true 可进行绕路，false 不可进行
	 */
	public boolean PIF_IsFrontageCircuityPossible() {

		int element=IF_RouteCalculate.INSTANCE.PIF_IsFrontageCircuityPossible();
		if(element==0){
			return false;
		}else{
			return true;
		}
		

	}
	
	/**
	 * @brief 函数说明 正常算路之后，沿前方路线绕路算路操作
	 
	 * @return 错误码，参照PIF ErrorCode枚举
	 */
	public int PIF_FrontageCircuity() {

		
		// Per the method comment, this applies only after a normal calculation.
		// PIF_IsFrontageCircuityPossible reports whether it can run now.
		return 	 IF_RouteCalculate.INSTANCE.PIF_FrontageCircuity();

	}
	
	/**
	 * @brief 函数说明 判断是否能够对传统绕路操作进行回滚
	 
	 * @return true 可回滚，false 不可回滚
	 */
	public boolean PIF_IsCancelFrontageCircuityPossible() {

		int element=IF_RouteCalculate.INSTANCE.PIF_IsCancelFrontageCircuityPossible();
		
		if(element==0){
			return false;
		}else{
			return true;
		}

	}
	
	/**
	 * @brief 函数说明 沿前方路线绕路算路回滚操作
	 
	 * @return 错误码，参照PIF ErrorCode枚举
	 */
	public int PIF_CancelFrontageCircuity() {

		
		// PIF_IsCancelFrontageCircuityPossible reports whether a rollback is available before this
		// is called.
		return 	 IF_RouteCalculate.INSTANCE.PIF_CancelFrontageCircuity();

	}
	
	
	/**
	 * @brief 函数说明 删除后备路线
	 
	 * @return 返回值说明  请参考错误码表
	 */
	public int PIF_DeleteBackupCourse() {

		
		return 	 IF_RouteCalculate.INSTANCE.PIF_DeleteBackupCourse();

	}
	
	/**
	 * @longdescription 说明: 删除后备路线
	 */
	public int  PIF_DeleteBackupCourseForDSMode() {

		
		return 	 IF_RouteCalculate.INSTANCE.PIF_DeleteBackupCourseForDSMode();

	}
	
	/**
	 * @brief 函数说明 查询是否可以发起某种算路操作
	 * @param enCalcType
	 *            :入参,要判断的算路类型
	 *            有：普通算路，局部算路，市内绕路，多路线算路
	 * @return 是否可发起算路，true 可进行算路操作，false不可进行
	 */
	public boolean PIF_IsCalcPossible(int enCalcType) {
		int element=IF_RouteCalculate.INSTANCE.PIF_IsCalcPossible(enCalcType);
		if(element==0){
			return false;
		}else{
			return true;
		}
		
	}

	
	/**
	 * @longdescription 函数长描述: 返回算路百分比
	 *
	 * @return 返回值说明 请参考错误码表
	 * @retval EN_PIF_ErrorCode_Success 成功
	 * @retval EN_PIF_ErrorCode_ParamError 参数错误
	 * @retval EN_PIF_ErrorCode_NoInit 未初始化
	 */
	public int PIF_GetCalcRate(IntByReference pcCalcRate) {

		 return IF_RouteCalculate.INSTANCE
				.PIF_GetCalcRate(pcCalcRate);
	}

	/**
	 * @longdescription 函数长描述: 发起算路超时处理
	 *
	 * @return 返回值说明 请参考错误码表
	 * @retval EN_PIF_ErrorCode_Success 成功
	 */
	public int PIF_NotifyRotueCalcTimeOut() {

		return IF_RouteCalculate.INSTANCE
				.PIF_NotifyRotueCalcTimeOut();
	}
	
	/**
	 * @brief 函数说明 查询目的点的状态是否有效
	 * @param ulDestNo
	 *            ：入参,目的地的ID
	 * @return 是否有效，true 有效， false 无效
	 */
	public  boolean PIF_IsDestPointEffective(int ulDestNo) {
		
		int element=IF_RouteCalculate.INSTANCE.PIF_IsDestPointEffective(ulDestNo);
		
		if(element==0){
			return false;
		}else{
			return true;
		}
	}
	
	
	/**
	 * @brief 函数说明 获取某一目的点的算路状态
	 * @param ulDestNo
	 *            :入参，目的地的ID
	 
	 * @return 目的点的算路状态
	 */
	public  int PIF_GetDestRouteCalcStatus(int ulDestNo) {
		
		IntByReference penCalcStatus=new IntByReference();
		
		IF_RouteCalculate.INSTANCE.PIF_GetDestRouteCalcStatus(ulDestNo, penCalcStatus);
		
		return penCalcStatus.getValue();

	}
	
	
	/**
	 * @brief 函数说明 获取某一目的点的算路结果
	 * @param ulDestNo
	 *            : 入参，目的地的ID
	 
	 * @return 目的点的算路结果
	 */
	public  int PIF_GetDestRouteCalcResult(int ulDestNo) {
		IntByReference penCalcResult=new IntByReference();
		
		IF_RouteCalculate.INSTANCE.PIF_GetDestRouteCalcResult(ulDestNo, penCalcResult);
		return penCalcResult.getValue();

		
	}
	
	
	/**
	 * @brief 函数说明 获取某一目的点算路结果详细信息
	 * @param ulDestNo
	 *            : 入参，目的地的ID
	 
	 * @return 目的点算路结果详细信息
	 */
	public  int PIF_GetDestRouteCalcDetailResult(int ulDestNo) {
		IntByReference pulDetailResult=new IntByReference();

		IF_RouteCalculate.INSTANCE
				.PIF_GetDestRouteCalcDetailResult(ulDestNo, pulDetailResult);
		return pulDetailResult.getValue();

	}

	
	/**
	 * @brief 函数说明 获取所有目的点的算路状态
	 
	 * @return 所有目的点的算路状态
	 */
	public  int PIF_GetAllDestRouteCalcStatus() {
		IntByReference ret=new IntByReference();
		IF_RouteCalculate.INSTANCE
				.PIF_GetAllDestRouteCalcStatus(ret);
		return ret.getValue();

	}
	
	
	/**
	 * @brief 函数说明 获取所有目的点的算路结果
	 
	 * @return 所有目的点的算路结果
	 */
	public  int PIF_GetAllDestRouteCalcResult() {
		IntByReference ret=new IntByReference();
		IF_RouteCalculate.INSTANCE.PIF_GetAllDestRouteCalcResult(ret);

		return ret.getValue();

	}
	
	
	/**
	 * @brief 函数说明 获取所有目的点的算路结果详细信息
	 
	 * @return 所有目的点的算路结果详细信息
	 */
	public  int PIF_GetAllDestRouteCalcDetailResult() {
		IntByReference ret=new IntByReference();
		IF_RouteCalculate.INSTANCE
				.PIF_GetAllDestRouteCalcDetailResult(ret);

		return ret.getValue();

	}
	
	/**
	 * @brief 函数说明 获取最后一个算路成功的目的点的ID
	 * @return 0-表示获取失败 大于0-算路成功最后一个目的点的ID
	 */
	public  int PIF_GetLastCalcSuccessDestNum() {
		IntByReference pulDestNo=new IntByReference();
		IF_RouteCalculate.INSTANCE
				.PIF_GetLastCalcSuccessDestNum(pulDestNo);
		return pulDestNo.getValue();
	}
	
	/**
	 * @brief 函数说明 获取最后一个有效目的点的ID
	 * @return 0-表示获取失败 大于0-最后一个有效目的点的ID
	 */
	public int PIF_GetLastDestNum() {
		IntByReference pulDestNo=new IntByReference();
		IF_RouteCalculate.INSTANCE
				.PIF_GetLastDestNum(pulDestNo);
		return pulDestNo.getValue();

		
	}
	
	/**
	 * @brief 函数说明 获取目的点的个数，包括普通目的点和已经通过的目的点
	 * @return 0-表示获取失败 大于0-目的点的个数
	 */
	public  int PIF_GetDestCount() {
		IntByReference pulDestCount=new IntByReference();
		IF_RouteCalculate.INSTANCE
				.PIF_GetDestCount(pulDestCount);
		return pulDestCount.getValue();

		
	}
	
	/**
	 * @brief 函数说明 查询路线中路线的条数
	 * @return 路线中路线的条数
	 */
	public int PIF_GetRouteCount() {
		
		
		IntByReference pulRouteCount=new IntByReference();
		IF_RouteCalculate.INSTANCE
				.PIF_GetRouteCount(pulRouteCount);
		return pulRouteCount.getValue();

		
	}
	
	
	/**
	 * @brief 函数说明 查询某一路线的分路段的个数
	 * @param ulRouteNo
	 *            输入的路线ID
	 
	 * @return 分路段个数
	 */
	public  int PIF_GetSegmentCountOfRoute(int ulRouteNo) {
		
		IntByReference pulSegmentCount=new IntByReference();
		IF_RouteCalculate.INSTANCE.PIF_GetSegmentCountOfRoute(ulRouteNo, pulSegmentCount);
		
		return pulSegmentCount.getValue();
	}
	
	
	
	/**
	 * @longdescription 函数长描述: 获取UFO 所在的路段索引，UFO 设置的是否可用的状态
	 *
	 * @return 成功时返回{路段索引, 状态}，失败返回null
	 */
	public  int[] PIF_GetUFORouteNoAndSegmentNo() {
		
		IntByReference ret=new IntByReference();
		IntByReference ret1=new IntByReference();
		
		// Only a return value of 0 counts as success here. On any other code the method returns
		// null instead of a pair, so callers must null-check before reading index 0 (the first out
		// value) or index 1 (the second).
		if(IF_RouteCalculate.INSTANCE.PIF_GetUFORouteNoAndSegmentNo(ret, ret1)==0){
			
			return  new int[]{ret.getValue(),ret1.getValue()};
		}
		
		
		return null;
	}
	
	
	/**
	 * @brief 函数说明 查询路线中规划点的个数
	 
	 * @return 大于0 规划点的个数
	 */
	public  int PIF_GetCourseCount() {

		IntByReference pulCourseCount=new IntByReference();
		
		IF_RouteCalculate.INSTANCE
				.PIF_GetCourseCount(pulCourseCount);
		
		return pulCourseCount.getValue();
	}

	/**
	 * @longdescription 函数长描述: 根据路线ID和分路段ID获取分路段的起点信息和终点信息
	 * @param ulRouteNo
	 *            有效的路线ID
	 * @param ulSegmentNo
	 *            有效的分路段ID
	 * @return 分路段的起点信息和终点信息
	 */
	public  GetSegmentInfo PIF_GetSegmentPointInfo(int ulRouteNo, int ulSegmentNo) {
		
		// The engine fills both ends in one call. Each end gets its own GeoLocation, so changing
		// one does not affect the other.
		PIF_SegmentPointInfo_t pstStartPointInfo=new PIF_SegmentPointInfo_t();
		PIF_SegmentPointInfo_t pstEndPointInfo=new PIF_SegmentPointInfo_t();
		
		SegmentPointInfo spistart = new SegmentPointInfo();
		SegmentPointInfo spiend = new SegmentPointInfo();
		
		IF_RouteCalculate.INSTANCE.PIF_GetSegmentPointInfo(ulRouteNo, ulSegmentNo, pstStartPointInfo, pstEndPointInfo);
		
		spistart.setEnType(pstStartPointInfo.enType);
		spistart.setUlDestNo(pstStartPointInfo.ulDestNo);
		
		GeoLocation gl=new GeoLocation();
		gl.setLongitude(pstStartPointInfo.stLocation.Longitude);
		gl.setLatitude(pstStartPointInfo.stLocation.Latitude);
		spistart.setStLocation(gl);
		spistart.setAcName(pstStartPointInfo.acName);
		
		
		spiend.setEnType(pstEndPointInfo.enType);
		spiend.setUlDestNo(pstEndPointInfo.ulDestNo);
		
		GeoLocation gl1=new GeoLocation();
		gl1.setLongitude(pstEndPointInfo.stLocation.Longitude);
		gl1.setLatitude(pstEndPointInfo.stLocation.Latitude);
		spiend.setStLocation(gl1);
		spiend.setAcName(pstEndPointInfo.acName);
		
		
		GetSegmentInfo getSegmentInfo = new GetSegmentInfo();
		getSegmentInfo.setPstStartPointInfo(spistart);
		getSegmentInfo.setPstEndPointInfo(spiend);
		
		return getSegmentInfo;
	}

	/**
	 * @longdescription 函数长描述: 根据路线ID和分路段ID获取分路段的详细起止点信息
	 * @param ulRouteNo
	 *            有效的路线ID
	 * @param ulSegmentNo
	 *            有效的分路段ID
	 *
	 * @return 分路段的信息
	 */
	public  SegmentInfo PIF_GetSegmentInfo(int ulRouteNo, int ulSegmentNo) {
		
		// Only the road kind and the type, destination number and name of each end are carried
		// over. Unlike PIF_GetSegmentPointInfo, this method sets no location on either end.
		PIF_SegmentInfo_t psinfo=new PIF_SegmentInfo_t();
		
		IF_RouteCalculate.INSTANCE.PIF_GetSegmentInfo(ulRouteNo, ulSegmentNo, psinfo);
		
		SegmentInfo sinfo=new SegmentInfo();
		
		sinfo.setEnRoadKind(psinfo.enRoadKind);
		SegmentPointInfo spinfo=new SegmentPointInfo();
		SegmentPointInfo spinfo1=new SegmentPointInfo();
		spinfo.setEnType(psinfo.stStartSegPoint.enType);
		spinfo.setUlDestNo(psinfo.stStartSegPoint.ulDestNo);
		spinfo.setAcName(psinfo.stStartSegPoint.acName);
		
		spinfo1.setEnType(psinfo.stEndSegPoint.enType);
		spinfo1.setUlDestNo(psinfo.stEndSegPoint.ulDestNo);
		spinfo1.setAcName(psinfo.stEndSegPoint.acName);
		
		sinfo.setStStartSegPoint(spinfo);
		sinfo.setStEndSegPoint(spinfo1);

		
		return sinfo;
	}

	/**
	 * @longdescription 函数长描述: 根据路线ID和分路段ID获取分路段的路长
	 * @param ulRouteNo
	 *            有效的路线ID
	 * @param ulSegmentNo
	 *            有效的分路段ID
	 *
	 * @return 成功返回分路段路长 失败返回 0，查看error调查问题
	 */
	public  int PIF_GetSegmentLength(int ulRouteNo, int ulSegmentNo) {
		// new IntByReference() starts at 0, so if the engine writes nothing the result is 0, the
		// failure value named in the method comment.
		IntByReference pulLen=new IntByReference();
		IF_RouteCalculate.INSTANCE
				.PIF_GetSegmentLength(ulRouteNo, ulSegmentNo, pulLen);
		
		return pulLen.getValue();
	}

	/**
	 * @brief 获取路线信息详细信息
	 * @param ulRouteNo
	 *            : 输入路线ID
	 * @return 路线的起止点信息
	 */
	public  RoutePointInfo PIF_GetRouteInfo(int ulRouteNo) {
	
		// Start and end come from one struct, and each location is copied into its own
		// GeoLocation, so the two ends never share an object.
		PIF_RoutePointInfo_t rpinfo=new PIF_RoutePointInfo_t();
		IF_RouteCalculate.INSTANCE
				.PIF_GetRouteInfo(ulRouteNo, rpinfo);
		
		RoutePointInfo info=new RoutePointInfo();
		
		SegmentPointInfo spinfo=new SegmentPointInfo();
		SegmentPointInfo spinfo1=new SegmentPointInfo();
		
		GeoLocation gl=new GeoLocation();
		gl.setLongitude(rpinfo.stStartSegPoint.stLocation.Longitude);
		gl.setLatitude(rpinfo.stStartSegPoint.stLocation.Latitude);
		spinfo.setStLocation(gl);
		
		
		
		GeoLocation g2=new GeoLocation();
		g2.setLongitude(rpinfo.stEndSegPoint.stLocation.Longitude);
		g2.setLatitude(rpinfo.stEndSegPoint.stLocation.Latitude);
		
		spinfo1.setStLocation(g2);
		spinfo.setEnType(rpinfo.stStartSegPoint.enType);
		spinfo.setUlDestNo(rpinfo.stStartSegPoint.ulDestNo);
		spinfo.setAcName(rpinfo.stStartSegPoint.acName);
		
		spinfo1.setEnType(rpinfo.stEndSegPoint.enType);
		spinfo1.setUlDestNo(rpinfo.stEndSegPoint.ulDestNo);
		spinfo1.setAcName(rpinfo.stEndSegPoint.acName);
		
		info.setStStartSegPoint(spinfo);
		info.setStEndSegPoint(spinfo1);
		
		
		return info;
	}

	/**
	 * @longdescription 函数长描述:根据周知路线ID获取起点信息和终点信息
	 *
	 * @param ulRouteNo
	 *            : 输入路线ID
	 * @return 起点信息和终点信息
	 */
	public  GetSegmentInfo PIF_GetRoutePointInfo(int ulRouteNo) {
		// This is the same mapping as PIF_GetSegmentPointInfo, taken for a whole route rather than
		// one segment.
		PIF_SegmentPointInfo_t pstStartPointInfo=new PIF_SegmentPointInfo_t();
		PIF_SegmentPointInfo_t pstEndPointInfo=new PIF_SegmentPointInfo_t();
		
		
		SegmentPointInfo spistart = new SegmentPointInfo();
		SegmentPointInfo spiend = new SegmentPointInfo();
		
		IF_RouteCalculate.INSTANCE.PIF_GetRoutePointInfo(ulRouteNo, pstStartPointInfo, pstEndPointInfo);
		
		spistart.setEnType(pstStartPointInfo.enType);
		spistart.setUlDestNo(pstStartPointInfo.ulDestNo);
		
		GeoLocation gl=new GeoLocation();
		gl.setLongitude(pstStartPointInfo.stLocation.Longitude);
		gl.setLatitude(pstStartPointInfo.stLocation.Latitude);
		spistart.setStLocation(gl);
		spistart.setAcName(pstStartPointInfo.acName);
		
		
		spiend.setEnType(pstEndPointInfo.enType);
		spiend.setUlDestNo(pstEndPointInfo.ulDestNo);
		
		GeoLocation gl1=new GeoLocation();
		gl1.setLongitude(pstEndPointInfo.stLocation.Longitude);
		gl1.setLatitude(pstEndPointInfo.stLocation.Latitude);
		spiend.setStLocation(gl1);
		spiend.setAcName(pstEndPointInfo.acName);
		
		
		GetSegmentInfo getSegmentInfo = new GetSegmentInfo();
		getSegmentInfo.setPstStartPointInfo(spistart);
		getSegmentInfo.setPstEndPointInfo(spiend);
		
		
		return getSegmentInfo;
	}

	/**
	 * @brief 函数说明 查询目的点的ID对应的路线ID
	 * @param ulDestNo
	 *            输入的目的地ID
	 * @return 0-表示获取失败 大于0-路线的ID号
	 */
	public  int PIF_GetRouteNoByDestNo(int ulDestNo) {
		IntByReference pulRouteNo=new IntByReference();
		IF_RouteCalculate.INSTANCE
				.PIF_GetRouteNoByDestNo(ulDestNo, pulRouteNo);
		// 0 means failure per the method comment. The IntByReference default of 0 gives the same
		// result when the engine writes nothing.
		return pulRouteNo.getValue();
	}
	
	/**
	 * @brief 函数说明 查询路线的路线ID对应的目的点的ID
	 * @param ulRouteNo
	 *            输入的路线ID
	 * @return 0-表示获取失败 大于0-目的地的ID号
	 */
	public  int PIF_GetDestNoByRouteNo(int ulRouteNo) {
		IntByReference pulDestNo=new IntByReference();
		IF_RouteCalculate.INSTANCE
				.PIF_GetDestNoByRouteNo(ulRouteNo, pulDestNo);
		// As with PIF_GetRouteNoByDestNo, an unwritten result stays at the IntByReference default
		// of 0, the documented failure value.
		return pulDestNo.getValue();
	}
	
	/**
	 * @brief 函数说明 根据路线Index获取相应路线上绕路点信息
	 *
	 * @param ulRouteNo
	 *            入参,所查询绕路点的路线Index
	 *
	 * @return 绕路点信息
	 */
	public  CircuityPointList PIF_GetCircuityPointList(int ulRouteNo) {
		
		PIF_CircuityDistList_t DistList=new PIF_CircuityDistList_t();
		PIF_CircuityPointList_t pstPointList =new PIF_CircuityPointList_t();
		
		IF_RouteCalculate.INSTANCE.PIF_GetCircuityPointList(ulRouteNo, DistList, pstPointList);
		
		CircuityPointList cpl=new CircuityPointList();
		cpl.setUlVaildCount(pstPointList.ulVaildCount);
		
		// The array is sized to the full native astPointList, not to ulVaildCount, and every slot
		// gets a CircuityPoint. With a valid count of 3, only indexes 0 to 2 describe real detour
		// points. The later slots hold whatever coordinates the struct had after the call, so
		// callers should stop at getUlVaildCount().
		CircuityPoint[] cp=new CircuityPoint[pstPointList.astPointList.length];
		
		for(int i1=0; i1<pstPointList.astPointList.length;
				i1++){
			GeoLocation geoLocation=new GeoLocation();
			geoLocation.setLongitude(pstPointList.astPointList[i1].stLocation.Longitude);
			geoLocation.setLatitude(pstPointList.astPointList[i1].stLocation.Latitude);
			cp[i1]=new CircuityPoint();
			cp[i1].setStLocation(geoLocation);
		}
		
		cpl.setAstPointList(cp);
		
		return cpl;
	}
	
	/**
	 * @brief 函数说明 查询相应路线上某一距离的点在路线上的经纬度范围
	 * @param ulRouteNo
	 *            输入的路线ID
	 * @param ulDist
	 *            所输入偏移距离距离起点的偏移
	 
	 * @return 路线上对应点的范围
	 */
	public  GeoRect PIF_GetRouteScopeByDist(int ulRouteNo, int ulDist) {
		
		GeoRect_t geoRect_t=new GeoRect_t();
		
		IF_RouteCalculate.INSTANCE.PIF_GetRouteScopeByDist(ulRouteNo, ulDist, geoRect_t);
		
		GeoRect geoRect=new GeoRect();
		
		GeoLocation geoLocationA=new GeoLocation();
		GeoLocation geoLocationB=new GeoLocation();
		
		
		geoLocationA.setLongitude(geoRect_t.LocationA.Longitude);
		geoLocationA.setLatitude(geoRect_t.LocationA.Latitude);
		
		
		geoLocationB.setLongitude(geoRect_t.LocationB.Longitude);
		geoLocationB.setLatitude(geoRect_t.LocationB.Latitude);
		
		
		geoRect.setLocationA(geoLocationA);
		geoRect.setLocationB(geoLocationB);
		
		
		
		return geoRect;
	}
	
	/**
	 * @brief 函数说明 查询目的点的名
	 *
	 * @param ulDestNo
	 *            入参, 目的地的ID
	 * @param pcDestName
	 *            未使用，目的地名不会传回调用方
	 *
	 * @return　微导航函数执行错误码 EN_PIF_ErrorCode_Success 成功
	 */
	public  int PIF_GetDestName(int ulDestNo, String pcDestName) {
		
		// The engine gets a 256-byte buffer to write the name into. Assigning pcDestName below
		// changes only the local parameter, because Java passes references by value. The caller's
		// String is untouched, and only ret reaches the caller.
		byte[] dest_name=new byte[256];
		
		
		int ret=IF_RouteCalculate.INSTANCE.PIF_GetDestName(ulDestNo, dest_name);
		
		pcDestName=new String(dest_name);
		
		return ret;
	}
	
	/**
	 * @brief 这个方法是用来获取当前使用什么算法进行算路，方便后面更具算法进行多种扩展
	 *
	 * @return 返回当前算法的类型
	 */
	public  int PIF_GetCalcType() {
		
		IntByReference ret=new IntByReference();
		
		IF_RouteCalculate.INSTANCE.PIF_GetCalcType(ret);
		
		return ret.getValue();
	}
	
	/**
	 * @longdescription 说明: 获取当前路线信息
	 *
	 * @return 当前路线信息
	 */
	public  SingleRouteInfo PIF_GetSingleRouteInfo() {
		PIF_SingleRouteInfo_t srinfo=new PIF_SingleRouteInfo_t();
		
		IF_RouteCalculate.INSTANCE.PIF_GetSingleRouteInfo(srinfo);
		
		SingleRouteInfo singleRouteInfo=new SingleRouteInfo();
		
		// The array length follows the native astRouteInfo array, and every slot is mapped whether
		// or not the engine filled it.
		RouteInfo[] routeInfo=new RouteInfo[srinfo.astRouteInfo.length];
		
		for(int i1=0;i1<srinfo.astRouteInfo.length;i1++){
			
			routeInfo[i1]=new RouteInfo();
			routeInfo[i1].setUlDistance(srinfo.astRouteInfo[i1].ulDistance);
			routeInfo[i1].setUlTime(srinfo.astRouteInfo[i1].ulTime);
			routeInfo[i1].setUlCalcDetail(srinfo.astRouteInfo[i1].ulCalcDetail);
			routeInfo[i1].setUlECO(srinfo.astRouteInfo[i1].ulECO);
			routeInfo[i1].setAstRoadUnitDis(srinfo.astRouteInfo[i1].astRoadUnitDis);
			
			
		}
		
		
		singleRouteInfo.setAstRouteInfo(routeInfo);
		
		
		return singleRouteInfo;
	}
	
	/**
	 * @longdescription 说明: 获取所有路线的信息
	 *
	 * @return 所有路线的信息
	 */
	public  MultiRouteInfo PIF_GetMultiRouteInfo() {
		
		PIF_MultiRouteInfo_t mrinfo=new PIF_MultiRouteInfo_t();
		
		IF_RouteCalculate.INSTANCE.PIF_GetMultiRouteInfo(mrinfo);
		
		MultiRouteInfo multiRouteInfo=new MultiRouteInfo();
		
		// As in PIF_GetSingleRouteInfo, the length follows the native array and every slot is
		// mapped.
		RouteInfo[] routeInfo=new RouteInfo[mrinfo.astRouteInfo.length];
		
		for(int i1=0;i1<mrinfo.astRouteInfo.length;i1++){
			routeInfo[i1]=new RouteInfo();
			routeInfo[i1].setUlTime(mrinfo.astRouteInfo[i1].ulTime);
			routeInfo[i1].setUlDistance(mrinfo.astRouteInfo[i1].ulDistance);
			routeInfo[i1].setAstRoadUnitDis(mrinfo.astRouteInfo[i1].astRoadUnitDis);
			routeInfo[i1].setUlECO(mrinfo.astRouteInfo[i1].ulECO);
			routeInfo[i1].setUlCalcDetail(mrinfo.astRouteInfo[i1].ulCalcDetail);
		}
		
		
		
		multiRouteInfo.setAstRouteInfo(routeInfo);
		
		
		return multiRouteInfo;
	}
	
	
	/**
	 * @brief 函数说明 设置所要选定的算路方案
	 *
	 * @param enCalcCondition
	 *            说明 :选中的算路计算方案
	 *
	 * @longdescription 函数长描述:选择一条多路线，设置算路属性，并播放语音，显示新路线的方法
	 * @retval EN_PIF_ErrorCode_Success 成功
	 * @retval EN_PIF_ErrorCode_ParamError 参数错误
	 */
	public  int PIF_SetSelectedMultiRoute(int enCalcCondition) {
		
		return IF_RouteCalculate.INSTANCE.PIF_SetSelectedMultiRoute(enCalcCondition);
	}
	
	/**
	 * @longdescription 函数长描述: 在出现多路线确定预案的时候，选定一条之后，调用该函数，进行选定路线处理
	 *
	 * @return 返回值说明 请参考错误码表
	 * @retval EN_PIF_ErrorCode_Success 成功
	 * @retval EN_PIF_ErrorCode_ParamError 参数错误
	 * @retval EN_PIF_ErrorCode_NoInit 未初始化
	 */
	public  int PIF_DecideSelect() {

		return IF_RouteCalculate.INSTANCE
				.PIF_DecideSelect();
	}
	
	/**
	 * @brief 函数说明 设置其中某一条路线为焦点
	 *
	 * @param iFocusRoute
	 *            说明 :路线Index
	 *
	 * @param ulFocusColor
	 *            说明 :焦点路线颜色
	 *
	 * @longdescription 函数长描述:设置焦点路线
	 * @retval EN_PIF_ErrorCode_Success 成功
	 * @retval EN_PIF_ErrorCode_ParamError 参数错误
	 */
	public  int PIF_DisplayFocusRoute(int iFocusRoute, int ulFocusColor) {

		
		return IF_RouteCalculate.INSTANCE.PIF_DisplayFocusRoute(iFocusRoute, ulFocusColor);
	}
	
	
	/**
	 * @longdescription 说明: 处理UFO的位置信息，计算结果有可能导致算路的行为，不强制修改UFO位置
	 *
	 * @param geoLocation
	 * 说明:入参，修正后的UFO位置
	 *
	 * @return 错误码
	 */
	public int PIF_DecideUFOPosModify(GeoLocation geoLocation) {
		
		GeoLocation_t geoLocation_t=new GeoLocation_t();
		
		geoLocation_t.Longitude=geoLocation.getLongitude();
		geoLocation_t.Latitude=geoLocation.getLatitude();

		// This wrapper always passes 0 as the second engine argument; callers have no way to pass
		// another value.
		return IF_RouteCalculate.INSTANCE.PIF_DecideUFOPosModify(geoLocation_t,(short)0);
	}
	
	/**
	 * @brief 函数说明 主动设置偏重路线
	 * @param usReferHighwayRouteRate
	 *            : 偏重高速比例
	 * @param usReferDistRouteRate
	 *            : 偏重最短比例
	 *
	 * @return 错误码
	 */
	public int PIF_SetSelfDefRouteReferRate(short usReferHighwayRouteRate,short usReferDistRouteRate) {
		
		return IF_RouteCalculate.INSTANCE.PIF_SetSelfDefRouteReferRate(usReferHighwayRouteRate, usReferDistRouteRate);
	}

	/**
	 * @longdescription 说明: 获取主动设置偏重路线的比例
	 *
	 * @return {偏重高速比例, 偏重最短比例}
	 */
	public  short[] PIF_GetSelfDefRouteReferRate() {
		
		ShortByReference ret=new ShortByReference();
		ShortByReference ret1=new ShortByReference();
		
		IF_RouteCalculate.INSTANCE.PIF_GetSelfDefRouteReferRate(ret, ret1);
		
		// Index 0 holds the highway preference rate and index 1 the shortest-distance rate, in the
		// same order as the parameters of PIF_SetSelfDefRouteReferRate.
		short[] gret=new short[2];
		for(int i1=0;i1<gret.length;i1++){
			gret[0]=ret.getValue();
			gret[1]=ret1.getValue();
		}
		
		return gret;
	}
	
	/**
	 * @brief 函数说明 设置策略扩展属性
	 * @param usCalcExpandCondtion
	 *            ：入参, 用：输入的策略扩展属性
	 * @return 错误码，参照PIF ErrorCode枚举
	 */
	public  int PIF_SetCalcExpandCondtion(short usCalcExpandCondtion) {

		
		// A Java short spans -32768 to 32767. A flag pattern above 0x7FFF has to be passed in its
		// negative short form, for example (short)0x8000.
		return IF_RouteCalculate.INSTANCE.PIF_SetCalcExpandCondtion(usCalcExpandCondtion);
	}
	
	/**
	 * @brief 函数说明 获取策略扩展属性
	 
	 * @return 返回策略扩展属性
	 */
	public  int PIF_GetCalcExpandCondtion() {
		
		
		// The engine writes a 16-bit value, and the Java short widens to int with sign extension.
		// A stored 0x8000 comes back as -32768 and 0xFFFF as -1. Tests on the low 16 bits still
		// see the same bits.
		ShortByReference ret=new ShortByReference();
		IF_RouteCalculate.INSTANCE.PIF_GetCalcExpandCondtion(ret);
		
		
		return ret.getValue();
	}
	
	/**
	 * @brief 函数说明 设置市内绕路最大距离参数
	 *
	 * @param ulCircuitousDistance
	 *            : 设置市内绕路最大距离参数(单位:m)
	 *
	 * @return 微导航函数执行错误码
	 */
	public  int PIF_SetDistanceOfCircuity(int ulCircuitousDistance) {
		
		
		return IF_RouteCalculate.INSTANCE.PIF_SetDistanceOfCircuity(ulCircuitousDistance);
	}
	
	/**
	 * @brief 函数说明 获取市内绕路最大距离参数
	 *
	 * @return 市内绕路最大距离参数(单位:m)
	 */
	public  int PIF_GetDistanceOfCircuity() {
		IntByReference pulCircuitousDistance=new IntByReference();
		
		IF_RouteCalculate.INSTANCE.PIF_GetDistanceOfCircuity(pulCircuitousDistance);
		
		
		return pulCircuitousDistance.getValue();
	}
	
	/**
	 * @brief 函数说明 设置市内绕路参数到默认值
	 *
	 * @return 函数执行错误码
	 */
	public  int PIF_SetDistanceOfCircuityDefault() {

		
		return IF_RouteCalculate.INSTANCE.PIF_SetDistanceOfCircuityDefault();
	}
	
	/**
	 * @brief 函数说明 设置默认的算路条件
	 *
	 * @param enDefaultClacCondition
	 *            :输入条件
	 *
	 * @return 函数执行错误码
	 */
	public  int PIF_SetDefaultClacCondition(int enDefaultClacCondition) {
		
		return IF_RouteCalculate.INSTANCE.PIF_SetDefaultClacCondition(enDefaultClacCondition);
	}
	
	
	/**
	 * @brief 函数说明 获取默认的算路条件
	 *
	 * @return 默认的算路条件
	 */
	public  int PIF_GetDefaultClacCondition() {
		
		IntByReference penDefaultClacCondition=new IntByReference();
		
		IF_RouteCalculate.INSTANCE.PIF_GetDefaultClacCondition(penDefaultClacCondition);
		
		return penDefaultClacCondition.getValue();
	}
	
	/**
	 * @brief 函数说明 设置算路条件为默认算路
	 *
	 * @return 函数执行错误码
	 */
	public  int PIF_SetCalcCondtionDefault() {
		
		return IF_RouteCalculate.INSTANCE.PIF_SetCalcCondtionDefault();
	}
	
	/**
	 * @longdescription 说明: 开启关闭算路模块进行偏离算路的功能选项
	 *
	 * @param stSwitch
	 * 说明:入参，开启关闭算路模块进行偏离算路的功能选项
	 *
	 * @return 错误码
	 */
	public  int PIF_SetFuncOptionReroute(int stSwitch) {
		
		return IF_RouteCalculate.INSTANCE.PIF_SetFuncOptionReroute(stSwitch);
	}
	
	/**
	 * @longdescription 说明: 获取导航设置中是否启用智能重算选项
	 *
	 * @return 引擎返回的值
	 */
	public  int PIF_GetFuncOptionReroute() {
		
		IntByReference pstSwitch=new IntByReference();
		
		IF_RouteCalculate.INSTANCE.PIF_GetFuncOptionReroute(pstSwitch);
		
		
		return pstSwitch.getValue();
	}
	
	/**
	 * @longdescription 说明: 获取导航设置中用户指定算路的推荐道路策略，用于多路线处于用户确认状态时的播报信息确定
	 *
	 * @return 当前的推荐道路策略
	 */
	public  int  PIF_GetUserChoosRoadType() {
		
		IntByReference pstUserAssistChooseRoadType=new IntByReference();
		
		
		IF_RouteCalculate.INSTANCE.PIF_GetUserChoosRoadType(pstUserAssistChooseRoadType);
	
		return pstUserAssistChooseRoadType.getValue();
	}
	
	/**
	 * @longdescription 说明: 设置导航设置中用户指定算路的推荐道路策略设置
	 *
	 * @param pstUserAssistChooseRoadResult
	 * 说明:入参，用户指定算路的推荐道路策略设置
	 *
	 * @return 0-设置成功， 非0-设置失败
	 */
	public  int PIF_SetUserChoosRoadResult(int pstUserAssistChooseRoadResult) {
		
		
		// Per the method comment, 0 means the setting was accepted and any other value means it
		// failed.
		return IF_RouteCalculate.INSTANCE.PIF_SetUserChoosRoadResult(pstUserAssistChooseRoadResult);
	}
	
	
	/**
	 * @longdescription 说明: 设置导航设置中算路信息播报的状态
	 *
	 * @param stIsSoundCalc
	 * 说明:入参，算路信息播报状态，正整数为打开，0为关闭
	 *
	 * @return 错误码
	 */
	public  int PIF_SetAutoCalcSoundOption(int stIsSoundCalc) {
		
		
		return IF_RouteCalculate.INSTANCE.PIF_SetAutoCalcSoundOption(stIsSoundCalc);
	}
	
	
	/**
	 * @longdescription 说明: 获取导航设置中算路信息播报的状态
	 *
	 * @return 算路信息播报状态
	 */
	public  int PIF_GetAutoCalcSoundOption() {
		
		// Per PIF_SetAutoCalcSoundOption, a positive value means announcements are on and 0 means
		// off.
		IntByReference pstIsSoundCalc=new IntByReference();
	
		IF_RouteCalculate.INSTANCE.PIF_GetAutoCalcSoundOption(pstIsSoundCalc);
		return pstIsSoundCalc.getValue();
	}
	

}
