package com.priratia.travel.Engine.Interface;

import com.priratia.travel.Engine.Interface.Type.GeoLine_t;
import com.priratia.travel.Engine.Interface.Type.GeoLocation_t;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.ptr.IntByReference;

/**
 * 距离计算与日志回放接口. Each method binds by its exact name to a function of the native
 * "Engine" library.
 */
public interface IF_Unit extends Library {
    String ENGINE_LIBRARY_NAME = "Engine";

    IF_Unit INSTANCE = Native.loadLibrary(ENGINE_LIBRARY_NAME, IF_Unit.class);

    /**
     * 0 is success; only then is pstDistance set.
     */
    int Lib_calcDistancePointToPoint(IntByReference pstDistance, GeoLocation_t pstLocationA, GeoLocation_t pstLocationB);
    int Lib_calcDistancePointToLine(IntByReference pstDistance, GeoLocation_t pstLocationA, GeoLine_t pstLine);

    //vdd begin
    /**
     * log_file_name is passed as given; the callers' arrays carry no terminating zero byte.
     */
    int UPF_VDD_Get_LogFile_Record_Count(byte[] log_file_name);
    int UPF_VDD_Start_Playing_LogFile(byte[] log_file_name, int playing_interval, int is_loop_playing);
    int UPF_VDD_Stop_Playing_LogFile();
    int UPF_VDD_Pause_Playing_LogFile();
    int UPF_VDD_Continue_Playing_LogFile();
    int UPF_VDD_Set_Playing_Interval(int playing_interval);
    int UPF_VDD_Set_Is_Loop_Playing(int is_loop_playing);
    //vdd end
}
