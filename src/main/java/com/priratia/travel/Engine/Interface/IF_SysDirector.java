package com.priratia.travel.Engine.Interface;

import com.priratia.travel.Engine.Interface.Type.PIF_DBVersion_t;
import com.priratia.travel.Engine.Interface.Type.PIF_VerifiedNo_t;
import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * 底层的启动、前后台、DB控制接口. Each method binds by its exact name to a function of the native
 * "Engine" library.
 */
public interface IF_SysDirector extends Library {
    String ENGINE_LIBRARY_NAME = "Engine";

    IF_SysDirector INSTANCE = Native.loadLibrary(ENGINE_LIBRARY_NAME, IF_SysDirector.class);

    int PIF_IsBootSuccess();
    int PIF_Minimize();
    int PIF_IsMiniStatus();
    int PIF_Restore();
    int PIF_IsDBVersionMatch();
    int PIF_IsEDBVersionMatch();
    int PIF_IsSDCardCapacityEnough();
    int PIF_GetDBVersion(PIF_DBVersion_t pstVersion);
    int PIF_GetSoftSupportDBFormat(byte[] acFormat);
    int PIF_IsDBFormatMatchSoft(byte[] acFormat);
    int PIF_GetVerifiedNo(PIF_VerifiedNo_t pstVerifiedNo);
    int PIF_Background();
    int PIF_Foreground();
    int PIF_IsLastExitNormally();
    int PIF_AbnormalQuitSound();

    /**
     * 0 means no map DB is loaded.
     */
    int PIF_GetIsLoadDB();
    /**
     * Loads the map DB of the given key; "" unloads it.
     */
    int PIF_SwitchBDB(String dbKey);
    int PIF_iSetLastRegionInfo(String dbKey);
}
