/*
 * Static and instance wrappers over native routines reached through JNA via IF_Unit.INSTANCE. They
 * cover point-to-point and point-to-line distance and control of log-file playback.
 * Lib_calcDistancePointToPoint copies GeoLocation values into native structures and returns the
 * distance itself. The other methods return the native status code.
 */
package com.priratia.travel.api.Unit;

import com.priratia.travel.Engine.Interface.IF_Unit;
import com.priratia.travel.Engine.Interface.Type.GeoLine_t;
import com.priratia.travel.Engine.Interface.Type.GeoLocation_t;
import com.priratia.travel.api.model.GeoLocation;
import com.sun.jna.ptr.IntByReference;

public class OtherUnit {
    public OtherUnit() {
    }

    /**
     * The native call writes its result into the IntByReference, and the method reads it back only
     * after the call succeeds.
     */
    static public int Lib_calcDistancePointToPoint(GeoLocation geoLocationA, GeoLocation geoLocationB)
    {
        GeoLocation_t pstLocationA = new GeoLocation_t();
        GeoLocation_t pstLocationB = new GeoLocation_t();
        pstLocationA.Latitude = geoLocationA.getLatitude();
        pstLocationA.Longitude = geoLocationA.getLongitude();
        pstLocationB.Latitude = geoLocationB.getLatitude();
        pstLocationB.Longitude = geoLocationB.getLongitude();
        IntByReference pstDistance = new IntByReference();
        int iRet = IF_Unit.INSTANCE.Lib_calcDistancePointToPoint(pstDistance, pstLocationA, pstLocationB);
        // Any nonzero status becomes 0, so a failure can't be told apart from a real distance of
        // 0.
        if (iRet != 0) {
            return 0;
        } else {
            return pstDistance.getValue();
        }
    }

    /**
     * The caller builds the native structures and the output holder, and gets the raw status back
     * instead of the distance.
     */
    static public int Lib_calcDistancePointToLine(IntByReference pstDistance, GeoLocation_t pstLocationA, GeoLine_t pstLine)
    {
        return IF_Unit.INSTANCE.Lib_calcDistancePointToLine(pstDistance, pstLocationA, pstLine);
    }

    //vdd begin
    public int UPF_VDD_Get_LogFile_Record_Count(byte[] log_file_name)
    {
        // The caller passes the file name as bytes already encoded, unlike the start method, which
        // encodes a String itself.
        return IF_Unit.INSTANCE.UPF_VDD_Get_LogFile_Record_Count(log_file_name);
    }

    public int UPF_VDD_Start_Playing_LogFile(String log_file_name, int playing_interval, int is_loop_playing)
    {
        // getBytes uses the platform's default charset.
        byte[] file_path= log_file_name.getBytes();
        return IF_Unit.INSTANCE.UPF_VDD_Start_Playing_LogFile(file_path, playing_interval, is_loop_playing);
    }

    /**
     * The playback controls below forward to the native library without checks and return its
     * status.
     */
    public int UPF_VDD_Stop_Playing_LogFile()
    {
        return IF_Unit.INSTANCE.UPF_VDD_Stop_Playing_LogFile();
    }

    public int UPF_VDD_Pause_Playing_LogFile()
    {
        return IF_Unit.INSTANCE.UPF_VDD_Pause_Playing_LogFile();
    }

    public int UPF_VDD_Continue_Playing_LogFile()
    {
        return IF_Unit.INSTANCE.UPF_VDD_Continue_Playing_LogFile();
    }

    public int UPF_VDD_Set_Playing_Interval(int playing_interval)
    {
        return IF_Unit.INSTANCE.UPF_VDD_Set_Playing_Interval(playing_interval);
    }

    public int UPF_VDD_Set_Is_Loop_Playing(int is_loop_playing)
    {
        return IF_Unit.INSTANCE.UPF_VDD_Set_Is_Loop_Playing(is_loop_playing);
    }
    //vdd end
}
