package com.priratia.travel.api.sysdirector;

import com.priratia.travel.Engine.Interface.IF_SysDirector;
import com.priratia.travel.Engine.Interface.Type.PIF_DBVersion_t;
import com.priratia.travel.Engine.Interface.Type.PIF_VerifiedNo_t;
import com.priratia.travel.api.model.DBVersion;
import com.priratia.travel.api.model.VerifiedNo;

/**
 * @ClassName: SysDirector.java
 * @Description: 底层初始化，启动和关闭等控制
 */
public class SysDirector {

    public SysDirector() {
    }

    /**
     * _explain: 初始化底层引擎，所有数据的初始化
     *
     * _param: _param:
     * _return:>=0 返回 SECUSS =-1 返回 ERROR
     */
    public int PIF_Initialize() {
        return 0;
    }

    /**
     * _explain: 启动底层引擎，启动所有线程
     *
     * _param: _param:
     * _return:>=0 返回 SECUSS =-1 返回 ERROR
     */
    public int PIF_Start() {
        return 0;
    }

    /**
     * _explain: 底层引擎停机前准备工作，停止不必要的线程
     *
     * _param: _param:
     * _return:>=0 返回 SECUSS =-1 返回 ERROR
     */
    public int PIF_PreStop() {
        return 0;
    }

    /**
     * _explain: 底层结束。停止线程，归还资源
     *
     * _param: _param:
     * _return:>=0 返回 SECUSS =-1 返回 ERROR
     */
    public int PIF_Stop() {
        return 0;
    }

    /**
     * _explain: 反初始化底层引擎
     *
     * _param: _param:
     * _return:>=0 返回 SECUSS =-1 返回 ERROR
     */
    public int PIF_UnInitialize() {
        return 0;
    }

    /**
     * _explain: 判断底层是否初始化完成
     *
     * _param: _param:
     * _return:BOOL_TRUE=model data is usable
     * BOOL_FALSE=model data can not be use
     */
    public boolean PIF_IsBootSuccess() {
        // Any nonzero native result maps to true and only 0 maps to false. The other boolean
        // methods in this class use the same rule.
        int result = IF_SysDirector.INSTANCE.PIF_IsBootSuccess();
        return result != 0 ? true : false;
    }

    /**
     * _explain: 底层缩小
     *
     * _param: _param:
     * _return:底层返回值
     */
    public int PIF_Minimize() {
        int result = IF_SysDirector.INSTANCE.PIF_Minimize();
        return result;
    }

    /**
     * _explain: 判断底层是否缩小
     *
     * _param: _param:
     * _return:true 缩小,false 没有缩小
     */
    public boolean PIF_IsMiniStatus() {
        int result = IF_SysDirector.INSTANCE.PIF_IsMiniStatus();
        return result != 0 ? true : false;
    }

    /**
     * _explain: 底层恢复
     *
     * _param: _param:
     * _return:底层返回值
     */
    public int PIF_Restore() {
        int result = IF_SysDirector.INSTANCE.PIF_Restore();
        return result;
    }

    /**
     * _explain: 判断底层DB版本是否匹配
     *
     * _param: _param:
     * _return:true 匹配,false 不匹配
     */
    public boolean PIF_IsDBVersionMatch() {
        int result = IF_SysDirector.INSTANCE.PIF_IsDBVersionMatch();
        return result != 0 ? true : false;
    }

    /**
     * _explain: 判断表扩充后的底层查表库版本是否匹配
     *
     * _param: _param:
     * _return:true 匹配,false 不匹配
     */
    public boolean PIF_IsEDBVersionMatch() {
        int result = IF_SysDirector.INSTANCE.PIF_IsEDBVersionMatch();
        return result != 0 ? true : false;
    }

    /**
     * _explain: SD card capacity check
     *
     * _param: _param:
     * _return:true Enough,false not Enough
     */
    public boolean PIF_IsSDCardCapacityEnough() {
        int result = IF_SysDirector.INSTANCE.PIF_IsSDCardCapacityEnough();
        return result != 0 ? true : false;
    }

    /**
     * _explain: 获取底层DB版本信息
     *
     * _param: _param:
     * _return:DB版本信息
     */
    public DBVersion PIF_GetDBVersion() {
        // A new DBVersion is built on every call, so callers never share one. The native return
        // code is discarded, so a failed read cannot be told apart from a successful one here.
        DBVersion pstVersion = new DBVersion();
        PIF_DBVersion_t dbv = new PIF_DBVersion_t();

        IF_SysDirector.INSTANCE.PIF_GetDBVersion(dbv);

        pstVersion.setAcFormat(dbv.acFormat);
        pstVersion.setAcVersion(dbv.acVersion);

        return pstVersion;
    }

    /**
     * _explain: 获取本程序指定的数据格式
     *
     * _param: _param:
     *              [out] 数据格式
     * _return:底层返回值
     */
    public int PIF_GetSoftSupportDBFormat(byte[] acFormat) {
        // acFormat is an output buffer that the native side fills. The caller allocates it and
        // must make it large enough for what the engine writes.
        int result = IF_SysDirector.INSTANCE.PIF_GetSoftSupportDBFormat(acFormat);
        return result;
    }

    /**
     * _explain: 判断DB格式是否匹配本程序指定的软件格式
     *
     * _param: _param:
     * _return:true 匹配,false 不匹配
     */
    public boolean PIF_IsDBFormatMatchSoft(byte[] acFormat) {
        // A nonzero native result means the DB format matches.
        int result = IF_SysDirector.INSTANCE.PIF_IsDBFormatMatchSoft(acFormat);
        return result != 0 ? true : false;
    }

    /**
     * _explain: 获取DB verifierNo
     *
     * _param: _param:
     * _return:DB verifierNo
     */
    public VerifiedNo PIF_GetVerifiedNo() {
        // A new VerifiedNo is built on every call. The native return code is discarded, as in
        // PIF_GetDBVersion.
        VerifiedNo pstVerifiedNo = new VerifiedNo();
        PIF_VerifiedNo_t vn = new PIF_VerifiedNo_t();

        IF_SysDirector.INSTANCE.PIF_GetVerifiedNo(vn);
        pstVerifiedNo.setAcNo(vn.acNo);
        return pstVerifiedNo;
    }

    /**
     * _explain: 设置进入后台
     *
     * _param: _param:
     * _return:
     */
    public int PIF_Background() {
        int result = IF_SysDirector.INSTANCE.PIF_Background();
        return result;
    }

    /**
     * _explain: 设置进入前台
     *
     * _param: _param:
     * _return:
     */
    public int PIF_Foreground() {
        int result = IF_SysDirector.INSTANCE.PIF_Foreground();
        return result;
    }

    /**
     * _explain: 上次是否正常退出btrue为正常正常退出false为非正常退出
     *
     * _param: _param:
     * _return:
     */
    public boolean PIF_IsLastExitNormally() {
        // Only a native 0 is reported as an abnormal exit. Any other value reads as a normal exit.
        int result = IF_SysDirector.INSTANCE.PIF_IsLastExitNormally();
        return result != 0 ? true : false;
    }

    /**
     * _explain: 异常结束语音API
     *
     * _param: _param:
     * _return:
     */
    public int PIF_AbnormalQuitSound() {
        int result = IF_SysDirector.INSTANCE.PIF_AbnormalQuitSound();
        return result;
    }
}
