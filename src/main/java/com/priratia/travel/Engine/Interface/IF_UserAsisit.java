/*
 * Declares JNA bindings to the native driving simulation, track and start position functions.
 * Setters and getters mostly come in pairs: getters take a ByReference holder that the native call
 * writes into, and flags travel as single bytes. The simulator's Start, Stop, Pause and Continue
 * calls, and the Start and Stop calls of each mode, are separate native entry points with no Java
 * state kept between them.
 */
package com.priratia.travel.Engine.Interface;

import com.priratia.travel.Engine.Interface.Type.PIF_TrafficLightInfo_t;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.ShortByReference;

/**
 * 模拟驾驶、轨迹、出发地模式等辅助接口. Each method binds by its exact name to a function of the
 * native "Engine" library.
 */
public interface IF_UserAsisit extends Library {
    String ENGINE_LIBRARY_NAME = "Engine";

    IF_UserAsisit INSTANCE = Native.loadLibrary(ENGINE_LIBRARY_NAME, IF_UserAsisit.class);

    //	驾车模拟
    int PIF_IsDSPossible();
    int PIF_StartDrivingSimulator();
    int PIF_StopDrivingSimulator();
    int PIF_PauseDrivingSimulator();
    int PIF_ContinueDrivingSimulator();
    int PIF_SetDrivingSimulatorSpeedLevel(int enSpeedLevel);
    /**
     * Read the value from the holder's getValue() after the call; the int return is a separate
     * value.
     */
    int PIF_GetDrivingSimulatorSpeedLevel(IntByReference penSpeedLevel);
    int PIF_GetDrivingSimulatorRunStatus(IntByReference penDSStatus);
    /**
     * A Java byte maps to a one-byte native value, so a flag is passed as a byte cast.
     */
    int PIF_SetCirculateDSFlag(byte bIsDSCirculate);
    int PIF_GetCirculateDSFlag(ByteByReference pbIsDSCirculate);
    int PIF_GetTrafficLightInfo(PIF_TrafficLightInfo_t pstTrafficLightInfo);
    int PIF_GetIsDSStatus(ByteByReference pbIsDSStatus);
    int PIF_SetDSOptionVarySpeed(int stSwitch);
    int PIF_GetDSOptionVarySpeed(IntByReference pstSwitch);

    //	轨迹
    int PIF_IsExistLocusPoints();
    int PIF_ClearLocus();

    int PIF_SetDemoOptionDefault();
    int PIF_SetRoutePrimFlag(byte bRoutePrimFlag);
    int PIF_SetTrafficLightSimulateOption(int stSwitch);
    int PIF_GetTrafficLightSimulateOption(IntByReference pstSwitch);
    int PIF_GetDrivingSimulatorSpeed(ShortByReference psSpeed);
    int PIF_SetDrivingSimulatorSpeed(short sSpeed);
    int PIF_StartDrivingSimulateMode();
    int PIF_StopDrivingSimulateMode();
    int PIF_StopDrivingSimulateMode_WithoutRestoreCourse();
    int PIF_IsDrivingSimulateMode();
    int PIF_StartNextDrivingSimulator();
    int PIF_CourseDS_JumpToNextGuidePoint(int enDirection);

    //	出发地模式
    int PIF_StartStartPosMode();
    int PIF_StopStartPosMode();
    int PIF_IsStartPosMode();
}
