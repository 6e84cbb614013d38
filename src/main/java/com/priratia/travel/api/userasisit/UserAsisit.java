package com.priratia.travel.api.userasisit;

import com.priratia.travel.Engine.Interface.IF_UserAsisit;
import com.priratia.travel.Engine.Interface.Type.PIF_TrafficLightInfo_t;
import com.priratia.travel.api.model.GeoLocation;
import com.priratia.travel.api.userasisit.modle.TrafficLightInfo;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.ShortByReference;

/**
 * @ClassName: UserAsisit.java
 * @Description: 用户辅助功能实现:驾车模拟、巡航，电子狗等
 */
public class UserAsisit {

    /**
     * getInstance creates this shared instance on its first call. The constructor is public, so
     * separate instances can still be made.
     */
    private static UserAsisit userAsisit;

    public UserAsisit() {
    }

    public static UserAsisit getInstance(){
        if(userAsisit == null){
            userAsisit = new UserAsisit();
        }
        return userAsisit;
    }

    /**
     * _explain: 查看是否支持驾车模拟模式
     *
     * _param: _param:
     * _return:BOOL_FALSE 否,BOOL_TRUE 是
     */
    public boolean PIF_IsDSPossible() {
        // Any nonzero native result maps to true.
        int result = IF_UserAsisit.INSTANCE.PIF_IsDSPossible();
        return result != 0 ? true : false;
    }

    /**
     * _explain: 开始驾车模拟
     *
     * _param: _param:
     * _return:
     */
    public int PIF_StartDrivingSimulator() {
        int result = IF_UserAsisit.INSTANCE.PIF_StartDrivingSimulator();
        return result;
    }

    /**
     * _explain: 停止驾车模拟
     *
     * _param: _param:
     * _return:
     */
    public int PIF_StopDrivingSimulator() {
        int result = IF_UserAsisit.INSTANCE.PIF_StopDrivingSimulator();
        return result;
    }

    /**
     * _explain: 暂停驾车模拟
     *
     * _param: _param:
     * _return:
     */
    public int PIF_PauseDrivingSimulator() {
        int result = IF_UserAsisit.INSTANCE.PIF_PauseDrivingSimulator();
        return result;
    }

    /**
     * _explain: 继续驾车模拟
     *
     * _param: _param:
     * _return:
     */
    public int PIF_ContinueDrivingSimulator() {
        int result = IF_UserAsisit.INSTANCE.PIF_ContinueDrivingSimulator();
        return result;
    }

    /**
     * _explain: 设置巡航速度等级
     *
     * _param: _param:
     *              [in] 速度等级
     * 0:中/1:高/2:低
     * _return:
     */
    public int PIF_SetDrivingSimulatorSpeedLevel(int enSpeedLevel) {
        // There is no range check here. Values outside 0..2 reach the native side unchanged.
        int result = IF_UserAsisit.INSTANCE.PIF_SetDrivingSimulatorSpeedLevel(enSpeedLevel);
        return result;
    }

    /**
     * _explain: 获取当前巡航速度等级值
     *
     * _param: _param:
     * _return:当前速度等级
     */
    public int PIF_GetDrivingSimulatorSpeedLevel() {
        // The engine writes through the reference. IntByReference starts at 0 and the native
        // return code is dropped, so a call that writes nothing yields 0.
        IntByReference penSpeedLevel = new IntByReference();

        IF_UserAsisit.INSTANCE.PIF_GetDrivingSimulatorSpeedLevel(penSpeedLevel);
        return penSpeedLevel.getValue();
    }

    /**
     * _explain: 获取当前驾车模拟模式状态
     *
     * _param: _param:
     * _return:当前驾车模拟状态
     */

    public int PIF_GetDrivingSimulatorRunStatus() {
        IntByReference penDSStatus = new IntByReference();

        // Same pattern: the holder starts at 0 and the native return code is dropped.
        IF_UserAsisit.INSTANCE.PIF_GetDrivingSimulatorRunStatus(penDSStatus);
        return penDSStatus.getValue();
    }

    /**
     * _explain: 设置是否进行巡回模式
     *
     * _param: _param:
     *              [in] 是否巡回
     * 0:否/1:是
     * _return:
     */
    public int PIF_SetCirculateDSFlag(byte bIsDSCirculate) {
        // Any byte value is forwarded unchecked, not just 0 or 1.
        int result = IF_UserAsisit.INSTANCE.PIF_SetCirculateDSFlag(bIsDSCirculate);
        return result;
    }

    /**
     * _explain: 是否为巡回模式状态
     *
     * _param: _param:
     * _return:PIF_BOOL_t 0:否/1:是
     */
    public int PIF_GetCirculateDSFlag() {
        ByteByReference pbIsDSCirculate = new ByteByReference();

        IF_UserAsisit.INSTANCE.PIF_GetCirculateDSFlag(pbIsDSCirculate);
        // A Java byte is signed and keeps its sign when widened to int. A native 0xFF therefore
        // comes back as -1, not 255.
        return pbIsDSCirculate.getValue();
    }

    /**
     * _explain: 获取当前红绿灯状态
     *
     * _param: _param:
     * _return:红绿灯状态
     */
    public TrafficLightInfo PIF_GetTrafficLightInfo() {
        // The engine fills this struct, and its fields are copied into a new TrafficLightInfo and
        // GeoLocation. The returned object does not refer to the native struct.
        PIF_TrafficLightInfo_t pstTrafficLightInfo =new PIF_TrafficLightInfo_t();

        IF_UserAsisit.INSTANCE.PIF_GetTrafficLightInfo(pstTrafficLightInfo);

        TrafficLightInfo traffic = new TrafficLightInfo();
        traffic.setUcCountDown(pstTrafficLightInfo.ucCountDown);
        traffic.setEnGuideStatus(pstTrafficLightInfo.enGuideStatus);
        traffic.setEnTrafficLightStatus(pstTrafficLightInfo.enTrafficLightStatus);

        GeoLocation geoLocation = new GeoLocation();
        geoLocation.setLongitude(pstTrafficLightInfo.stPostion.Longitude);
        geoLocation.setLatitude(pstTrafficLightInfo.stPostion.Latitude);
        traffic.setStPostion(geoLocation);
        return traffic;
    }

    /**
     * _explain: 当前是否处于模拟模式中
     *
     * _param: _param:
     * _return:true 模拟中,false 不是模拟中
     */
    public boolean PIF_GetIsDSStatus() {
        ByteByReference pbIsDSStatus = new ByteByReference();

        IF_UserAsisit.INSTANCE.PIF_GetIsDSStatus(pbIsDSStatus);
        // Any nonzero byte counts as simulating.
        return pbIsDSStatus.getValue() != 0 ? true : false ;
    }

    /**
     * _explain: 设置巡航速度可变选项
     *
     * _param: _param:
     *              [in] 可变速 1/不可变速 0
     *
     * _return:
     */
    public int PIF_SetDSOptionVarySpeed(int stSwitch) {
        // stSwitch is forwarded unchecked. Values other than 0 and 1 reach the engine as given.
        int result = IF_UserAsisit.INSTANCE.PIF_SetDSOptionVarySpeed(stSwitch);
        return result;

    }

    /**
     * _explain: 获取巡航速度可变选项
     *
     * _param: _param:
     * _return:
     */
    public int PIF_GetDSOptionVarySpeed() {
        IntByReference pstSwitch = new IntByReference();

        IF_UserAsisit.INSTANCE.PIF_GetDSOptionVarySpeed(pstSwitch);
        return pstSwitch.getValue();
    }
    /**
     * _explain: 本接口是获取行車軌潠中是否存在行駛路径
     *
     * _param: _param:
     * _return:BOOL_FALSE 行車軌跡中不存在行駛路径,BOOL_TRUE 行車軌跡中存在行駛路径
     */
    public boolean PIF_IsExistLocusPoints()
    {
        int result = IF_UserAsisit.INSTANCE.PIF_IsExistLocusPoints();
        return result != 0 ? true : false;
    }

    /**
     * _explain: 清除行車軌跡点
     *
     * _param: _param:
     * _return:
     */
    public int PIF_ClearLocus()
    {
        int result = IF_UserAsisit.INSTANCE.PIF_ClearLocus();
        return result;
    }

    /**
     * _explain: Set the Default Simulate
     *
     * _param: _param:
     * _return:
     */
    public int PIF_SetDemoOptionDefault()
    {
        int result = IF_UserAsisit.INSTANCE.PIF_SetDemoOptionDefault();
        return result;
    }

    /**
     * _explain: Set RoutePrimFlag
     *
     * _param: _param:
     * _return:
     */
    public int PIF_SetRoutePrimFlag(byte bRoutePrimFlag)
    {
        int result = IF_UserAsisit.INSTANCE.PIF_SetRoutePrimFlag(bRoutePrimFlag);
        return result;
    }

    /**
     * _explain: 设置路口有红绿灯的时候巡航是否暂停的参数
     *
     * _param: _param:
     *              [in] On :1 /Off :0
     *
     * _return:
     */
    public int PIF_SetTrafficLightSimulateOption(int stSwitch)
    {
        int result = IF_UserAsisit.INSTANCE.PIF_SetTrafficLightSimulateOption(stSwitch);
        return result;
    }

    /**
     * _explain: 获得路口有红绿灯的时候巡航是否暂停的参数
     *
     * _param: _param:
     * _return:红绿灯的是否有参数
     * 0:不可红灯等待　／1:可红灯等待
     */
    public int PIF_GetTrafficLightSimulateOption()
    {
        IntByReference pstSwitch = new IntByReference();

        IF_UserAsisit.INSTANCE.PIF_GetTrafficLightSimulateOption(pstSwitch);
        return pstSwitch.getValue();
    }

    /**
     * _explain: 获取巡航速度
     *
     * _param: _param:
     * _return:巡航速度
     */
    public int PIF_GetDrivingSimulatorSpeed()
    {
        ShortByReference psSpeed = new ShortByReference();

        IF_UserAsisit.INSTANCE.PIF_GetDrivingSimulatorSpeed(psSpeed);
        // The short keeps its sign when widened to int, so the result always lies in
        // -32768..32767.
        return psSpeed.getValue();
    }

    /**
     * _explain: 设置巡航速度
     *
     * _param: _param:
     *              [in] 速度
     *
     * _return:
     */
    public int PIF_SetDrivingSimulatorSpeed(short sSpeed)
    {
        int result = IF_UserAsisit.INSTANCE.PIF_SetDrivingSimulatorSpeed(sSpeed);
        return result;
    }

    /**
     * _explain: 开始跳转驾车模拟模式
     *
     * _param: _param:
     * _return:
     */
    public int PIF_StartDrivingSimulateMode()
    {
        int result = IF_UserAsisit.INSTANCE.PIF_StartDrivingSimulateMode();
        return result;
    }

    /**
     * _explain: 停止跳转驾车模拟模式
     *
     * _param: _param:
     * _return:
     */
    public int PIF_StopDrivingSimulateMode()
    {
        int result = IF_UserAsisit.INSTANCE.PIF_StopDrivingSimulateMode();
        return result;
    }

    /**
     * _explain: 停止跳转驾车模拟模式包含偏移的情況
     *
     * _param: _param:
     * _return:
     */
    public int PIF_StopDrivingSimulateMode_WithoutRestoreCourse()
    {
        int result = IF_UserAsisit.INSTANCE.PIF_StopDrivingSimulateMode_WithoutRestoreCourse();
        return result;
    }

    /**
     * _explain: 判断是否在模拟导航状态中
     *
     * _param: _param:
     * _return:BOOL_FALSE 否,BOOL_TRUE 是
     */
    public boolean PIF_IsDrivingSimulateMode()
    {
        int result = IF_UserAsisit.INSTANCE.PIF_IsDrivingSimulateMode();
        return result != 0 ? true : false;
    }

    /**
     * _explain: 跳转开始驾车模拟
     *
     * _param: _param:
     * _return:
     */
    public int PIF_StartNextDrivingSimulator() {
        int result = IF_UserAsisit.INSTANCE.PIF_StartNextDrivingSimulator();
        return result;
    }
    /**
     * PIF_CourseDS_JumpToNextGuidePoint
     */
    public int PIF_CourseDS_JumpToNextGuidePoint(int enDirection)
    {
        // enDirection is forwarded unchanged. The engine defines what its values mean.
        int result = IF_UserAsisit.INSTANCE.PIF_CourseDS_JumpToNextGuidePoint(enDirection);
        return result;
    }

    /**
     * _explain: 开始StartPos模式
     *
     * _param: _param:
     * _return:
     */
    public int PIF_StartStartPosMode()
    {
        int result = IF_UserAsisit.INSTANCE.PIF_StartStartPosMode();
        return result;
    }

    /**
     * _explain: 停止StartPos模式
     *
     * _param: _param:
     * _return:
     */
    public int PIF_StopStartPosMode()
    {
        int result = IF_UserAsisit.INSTANCE.PIF_StopStartPosMode();
        return result;
    }

    /**
     * _explain: 判断StartPos是否ON
     *
     * _param: _param:
     * _return:
     */
    public boolean PIF_IsStartPosMode()
    {
        int result = IF_UserAsisit.INSTANCE.PIF_IsStartPosMode();
        return result != 0 ? true : false;
    }

}
