/*
 * Wraps the user-account functions of the native library reached through the JNA binding
 * IF_UserMng.INSTANCE, such as register, login, logout, password, email and phone binding, and
 * verification codes. Each request method turns its Java arguments into native structs, byte
 * buffers or strings, starts the operation, and returns the native int at once. Later the native
 * side calls invoke(action) on the registered callback. invoke posts the action number to the main
 * thread, where ActionHandler calls the matching UserManager_GetXxxResult reader and passes the
 * outcome to the listener set for that action. A caller must obtain the instance through
 * getInstance, set a listener, and then call the request method; the nested classes list the int
 * codes each operation reports.
 */
package com.priratia.travel.api.usermng;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.priratia.travel.Engine.Interface.IF_UserMng;
import com.priratia.travel.api.usermng.model.BindInfoResult;
import com.priratia.travel.api.usermng.model.LoginInfo;
import com.priratia.travel.api.usermng.model.RegisterInfo;
import com.priratia.travel.api.usermng.model.UserInfo;
import com.sun.jna.ptr.IntByReference;

/**
 * 用户管理接口
 */
public class UserMng implements IF_UserMng.UserManager_CallBackFunc {

    /**
     * Log tag used only by the Log.e calls in the result readers and in UserManager_UserPhoneInfo.
     */
    private String TAG = "UserMng";

    /**
     * Holds the single instance. It also keeps the callback object strongly referenced, which JNA
     * needs so that the native side can keep calling it without it being garbage collected.
     */
    private static UserMng userMng;

    /**
     * 获取单例模式的实例
     */
    public static synchronized UserMng getInstance() {
        // The method is static synchronized, so concurrent first callers cannot both pass this
        // check. The instance is therefore created and registered exactly once.
        if (userMng == null) {
            userMng = new UserMng();
            // Only the instance created here is handed to the native library, so callbacks reach
            // only this object. A UserMng built with new elsewhere receives no callbacks.
            IF_UserMng.INSTANCE
                    .UserManager_PlugInCallFunc(userMng);
        }
        return userMng;
    }

    /**
     * 有对相应的行为回调，通过Handler将发送到消息事件在主线程处理,回调各个对应侦听接口的函数
     */
    @Override
    public void invoke(int action) {
        // invoke can run on whichever thread the native library calls from. Binding a Handler to
        // the main looper moves listener delivery onto the UI thread. A new handler per callback
        // is enough because all state lives in the outer instance.
        Handler handler = new ActionHandler(Looper.getMainLooper());
        // obtainMessage takes a pooled Message whose target is already this handler, so
        // sendMessage routes it to handleMessage below.
        Message msg = handler.obtainMessage();
        // Only the action number travels with the message. The result value is read later by
        // handleMessage on the main thread, not at callback time.
        msg.what = action;
        handler.sendMessage(msg);
    }

    /**
     * An inner, non-static class, so handleMessage can read the enclosing instance's listener
     * fields directly.
     */
    public class ActionHandler extends Handler {

        public ActionHandler(Looper loop) {
            super(loop);
        }

        // 消息号为底层回调的行为编号
        @Override
        public void handleMessage(Message msg) {
            // Maps each action code to one reader and one listener. For example, 4096 calls
            // UserManager_GetLoginResult() and passes the value to onLoginDone. Codes with no
            // case, such as 4097, 4098 and 4104, fall to default and are dropped.
            switch (msg.what) {
                case 4095:
                    // The null check runs when the message is handled, not when the request is
                    // made. A listener set in between still receives the result. With no listener,
                    // the reader is never called.
                    if (registerDoneListener != null) registerDoneListener.onRegisterDone(UserManager_GetRegisterResult());
                    break;
                case 4096:
                    if (loginDoneListener != null) loginDoneListener.onLoginDone(UserManager_GetLoginResult());
                    break;
                case 4099:
                    if (loginOutDoneListener != null) loginOutDoneListener.onLoginOutDone(UserManager_GetLogoutResult());
                    break;
                case 4100:
                    if (findPswDoneListener != null) findPswDoneListener.onFindPswDone(UserManager_GetFindPasswordResult());
                    break;
                case 4101:
                    if (updatePwdDoneListener != null) updatePwdDoneListener.onUpdatePwdDone(UserManager_GetUpdatePwdResult());
                    break;
                case 4102:
                    if (bindEmailDoneListener != null) bindEmailDoneListener.onBindEmailDone(UserManager_GetBindEmailResult());
                    break;
                case 4103:
                    if (bindPhoneDoneListener != null) bindPhoneDoneListener.onBindPhoneDone(UserManager_GetBindPhoneResult());
                    break;
                case 4105:
                    // The reader returns null when the status is BindStatus_None, so
                    // onGetBindInfoDone can receive null.
                    if (getBindInfoListener != null) getBindInfoListener.onGetBindInfoDone(UserManager_GetBindInfoResult());
                    break;
                case 4106:
                    if (removeEmailBindingDoneListener != null) removeEmailBindingDoneListener.onRemoveEmailBindingDone(UserManager_GetRemoveEmailBindingResult());
                    break;
                case 4107:
                    if (checkOnLineDoneListener != null) checkOnLineDoneListener.onCheckOnLineDone(UserManager_GetCheckOnLineResult());
                    break;
                case 4108:
                    if (sendPhoneValidNumDoneListener != null) sendPhoneValidNumDoneListener.onSendPhoneValidNumDone(UserManager_GetSendPhoneValidNumResult());
                    break;
                case 4109:
                    if (checkValidNumDoneListener != null) checkValidNumDoneListener.onCheckValidNumDone(UserManager_GetCheckValidNumResult());
                    break;
                case 4110:
                    if (removePhoneBindingDoneListener != null) removePhoneBindingDoneListener.onRemovePhoneBindingDone(UserManager_GetRemovePhoneBindingResult());
                    break;
                case 4111:
                    if (userPhoneInfoDoneListener != null) userPhoneInfoDoneListener.onUserPhoneInfoDone(UserManager_GetUserPhoneInfoResult());
                    break;
                default:
                    break;
            }
        }
    }

    // 底层回调接口
    public interface UserManager_CallBackFunc extends com.sun.jna.Callback {
        /**
         * Same invoke(int) signature as the callback type this class implements; extending
         * com.sun.jna.Callback lets JNA pass an implementation to native code as a function
         * pointer.
         */
        void invoke(int action);
    }

    //==========验证码处理返回消息==========
    /**
     * 1:成功，-999:Session超时
     */
    public class UserManager_AuthCodeProcessResult {

        /**
         * These constants are compile-time constants, so they are allowed inside a non-static
         * inner class and can be used as UserManager_AuthCodeProcessResult.X without any instance.
         */
        public static final int UserManager_AuthCodeProcess_Success = 1; // 成功，短信验证码正确

        public static final int UserManager_AuthCodeProcess_Failure = -1; // 传输失败，非短信验证码不正确

        public static final int UserManager_AuthCodeProcess_conn_failed = -2; // 服务器链接失败

        public static final int UserManager_AuthCodeProcess_server_error = -3; // 服务器内部错误

        public static final int UserManager_AuthCodeProcess_SendTimes_Upper = -4; // 发送次数已达上限

        public static final int UserManager_AuthCodeProcess_SessionTimeOut = -999; // Session超时

    }

    public class CheckOnLineResult {

        /**
         * The result readers return raw ints and nothing here maps them to these classes. Callers
         * compare against the constants of the class that matches the operation.
         */
        public static final int UserManager_CheckOnLine_OK = 1;  //在线

        public static final int UserManager_CheckOnLine_Timeout = -8; // 离线

        public static final int UserManager_CheckOnLine_InvalidParam = -9;  //无效参数

        public static final int UserManager_CheckOnLine_Error = -18;  // 错误

        /**
         * -999 means session timeout in several classes here, but most other numbers differ from
         * class to class. For example, -18 is an error here, connection failure for register, and
         * user already online for login.
         */
        public static final int UserManager_CheckOnLine_SessionTimeout = -999;  // session超时
    }
    //==========绑定信息状态==========

    /**
     * 绑定信息状态,见UserManager_GetBindInfoResult()返回结果中的status
     */
    public class BindStatus {

        /**
         * Compared against result.status in UserManager_GetBindInfoResult. Only this value yields
         * a null result.
         */
        public static final int BindStatus_None = 0; // 无任何绑定信息

        public static final int BindStatus_Email = 1; // 存在邮箱，已激活

        public static final int BindStatus_Phone = 2; // 存在手机，已激活

        public static final int BindStatus_Both = 3; // 存在手机和邮箱，都已激活

        /**
         * Status 4 is not BindStatus_None, so a timed-out binding still produces a BindInfoResult
         * object.
         */
        public static final int BindStatus_Timeout = 4; // 绑定信息超时，都未激活

    }

    //==========注册返回消息==========

    public class RegisterResult {

        /**
         * Success is 1 here. Failures are negative and not contiguous: -8, -10, -11 and -16 are
         * absent.
         */
        public static final int UserManager_RegisterResult_OK = 1; // 注册成功

        public static final int UserManager_RegisterResult_ERR = -1; // 系统错误

        public static final int UserManager_RegisterResult_UpperLimit = -2; // 用户已达到上限,不能注册

        public static final int UserManager_RegisterResult_Dev_OVER_LIMIT = -3; // 设备已经绑定过用户,不能再次注册

        public static final int UserManager_RegisterResult_TelErr = -4; // 手机存在,不能重复注册

        public static final int UserManager_RegisterResult_DevErr = -5; // 设备号已经存在,不能重复注册

        public static final int UserManager_RegisterResult_NameErr = -6; // 用户名已经存在,不能重复注册

        public static final int UserManager_RegisterResult_MailErr = -7; // 邮箱号已经存在,不能重复注册

        public static final int UserManager_RegisterResult_UnComplete = -9; // 注册信息不完整

        public static final int UserManager_RegisterResult_RegisterTypeErr = -12; // 注册方式错误

        public static final int UserManager_RegisterResult_TelUnCheck = -13; // 该手机号尚未核实

        public static final int UserManager_RegisterResult_CheckNumErr = -14; // 注册核实码错误

        public static final int UserManager_RegisterResult_SpecialNum = -15; // 长尾号不够,不能返注册新用户

        public static final int UserManager_RegisterResult_Over_UserName = -17; // 用户名超过最大长度限制

        /**
         * -18 is connection failure for register. The same number means user already online in
         * LoginResult.
         */
        public static final int UserManager_RegisterResult_conn_failed = -18; // 服务器链接失败

        public static final int UserManager_RegisterResult_User_OVER_LIMIT = -19; // 当前手机注册的账号已达上限，不能再注册
    }

    //==========登录返回消息==========
    public class LoginResult {

        public static final int UserManager_LoginResult_OK = 1; // 登录成功

        public static final int UserManager_LoginResult_ERR = -1; // 系统错误

        public static final int UserManager_LoginResult_PWD_ERR = -2; // 密码错误

        public static final int UserManager_LoginResult_OVER_LIMIT = -3; // 登录次数超出限制

        public static final int UserManager_LoginResult_UnComplete = -9; // 登录信息不完整

        public static final int UserManager_LoginResult_NameErr = -10; // 用户名错误

        public static final int UserManager_LoginResult_conn_failed = -11; // 服务器链接失败

        public static final int UserManager_LoginResult_Timeout = -12; // 登录超时

        /**
         * -18 here means already logged in, unlike RegisterResult, where -18 is a connection
         * failure.
         */
        public static final int UserManager_LoginResult_User_ONLINE = -18; // 用户已登录

        public static final int UserManager_LoginResult_User_OVER_LIMIT = -19; // 当前用户登录的设备已达上限

        /**
         * Force-login outcomes share this table with normal login.
         */
        public static final int UserManager_LoginResult_DifferentDevice = -20 ; // 请求强制登录用户的所在的设备跟历史登录不是同一台设备

    }

    //==========登出返回消息==========

    public class LogoutResult {

        public static final int UserManager_LogoutResult_OK = 1; // 登出成功

        public static final int UserManager_LogoutResult_ERR = -1; // 登出失败

        public static final int UserManager_LogoutResult_SessionTimeOut = -999; // Session超时
    }

    //==========找回密码结果,手机方式返回消息==========

    public class FindPasswordResult {

        public static final int UserManager_FindPasswordResult_OK = 1; // OK

        public static final int UserManager_FindPasswordResult_ERR = -1; // 系统错误

        public static final int UserManager_FindPasswordResult_MallUnRegister = -16; // 该用户尚未在Mall注册

        /**
         * Listed out of numeric order; -8 and -16 are values from the same code space as the other
         * entries.
         */
        public static final int UserManager_FindPasswordResult_MesFailed = -8; // 短信发送失败

        public static final int UserManager_FindPasswordResult_UnComplete = -9; // 信息不完整

        public static final int UserManager_FindPasswordResult_TelAndPwdErr = -14; // 手机号与新密码已存在

        public static final int UserManager_FindPasswordResult_TelUnBind = -13; // 手机号未经绑定

        public static final int UserManager_FindPasswordResult_NODoxy = -22;                // 不能访问代理

        public static final int UserManager_FindPasswordResult_Conn_Failed = -17; // 连接失败
    }

    //==========更新密码返回消息==========

    public class UpdatePwdResult {

        /**
         * Success is 1, but OldPwdErr below is the positive value 2. A test such as result > 0
         * would treat a wrong old password as success, so compare with == OK.
         */
        public static final int UserManager_UpdatePwdResult_OK = 1; // 更新密码成功

        public static final int UserManager_UpdatePwdResult_ERR = -1; // 系统错误

        public static final int UserManager_UpdatePwdResult_Conn_Failed = -2; // 服务器链接失败

        public static final int UserManager_UpdatePwdResult_Timeout = -3; // 根据登录邮箱或手机处理过程超时

        public static final int UserManager_UpdatePwdResult_OldPwdErr = 2; // 原密码错

        public static final int UserManager_UpdatePwdResult_SessionTimeOut = -999; // Session超时
    }

    //==========绑定邮箱返回消息==========

    public class UserManager_BindEmailResult {

        /**
         * Email binding reports success as 100 and system error as -100, not 1 and -1 as most
         * other operations do.
         */
        public static final int UserManager_BindEmail_OK = 100; // 邮箱绑定成功

        public static final int UserManager_BindEmail_ERR = -100; // 系统错误

        public static final int UserManager_BindEmail_Exist = -7; // 邮箱已经被注册

        public static final int UserManager_BindEmail_Conn_Failed = -8; // 服务器链接失败

        public static final int UserManager_BindEmail_Session_TimeOut = -999; // Session超时
    }

    //==========绑定手机返回消息==========

    public class UserManager_BindPhoneResult {

        /**
         * Unlike email binding, phone binding uses 1 for success.
         */
        public static final int UserManager_BindPhone_OK = 1; // 手机绑定成功

        public static final int UserManager_BindPhone_ERR = -1; // 系统错误

        public static final int UserManager_BindPhone_Exist = -4; // 手机号已经存在

        public static final int UserManager_BindPhone_NotVerify = -13; // 该手机号尚未核实

        public static final int UserManager_BindPhone_Invalid = -14 ; // 核实码错误

        public static final int UserManager_BindPhone_Conn_Failed = -15; // 服务器链接失败

        public static final int UserManager_BindPhone_SessionTimeOut = -999; // Session超时
    }

    //==========解除邮箱绑定返回消息==========

    public class UserManager_RemoveEmailBindingResult {

        /**
         * Both unbind operations use 100 and -100, but their connection-failure and wrong-password
         * codes differ: -3 and -4 here, -1 and -2 for phone.
         */
        public static final int UserManager_RemoveEmailBinding_OK = 100; // 解除绑定成功

        public static final int UserManager_RemoveEmailBinding_ERR = -100; // 解除绑定失败

        public static final int UserManager_RemoveEmailBinding_Conn_Failed = -3; // 服务器链接失败

        public static final int UserManager_RemoveEmailBinding_ERR_PWD = -4; // 发送密码错误

    }

    //==========解除手机绑定返回消息==========

    public class UserManager_RemovePhoneBindingResult {

        public static final int UserManager_RemovePhoneBinding_OK = 100; // 解除绑定成功

        public static final int UserManager_RemovePhoneBinding_ERR = -100; // 解除绑定失败

        public static final int UserManager_RemovePhoneBinding_Conn_Failed = -1; // 服务器链接失败

        public static final int UserManager_RemovePhoneBinding_ERR_PWD = -2; // 发送密码错误
    }
    // ========================================================================================

    //    ============ 设置对应接口的监听=======================================
    RegisterDoneListener registerDoneListener;
    /**
     * One package-private listener per action, each read only on the main thread in handleMessage.
     * Each holds a single listener, which its setter replaces.
     */
    LoginDoneListener loginDoneListener;
    LoginOutDoneListener loginOutDoneListener;
    FindPswDoneListener findPswDoneListener;
    UpdatePwdDoneListener updatePwdDoneListener;
    BindEmailDoneListener bindEmailDoneListener;
    BindPhoneDoneListener bindPhoneDoneListener;
    /**
     * The field is named getBindInfoListener, and its setter is setGetBindInfoListener, without
     * "Done".
     */
    GetBindInfoDoneListener getBindInfoListener;
    RemoveEmailBindingDoneListener removeEmailBindingDoneListener;
    CheckOnLineDoneListener checkOnLineDoneListener;
    SendPhoneValidNumDoneListener sendPhoneValidNumDoneListener;
    CheckValidNumDoneListener checkValidNumDoneListener;
    RemovePhoneBindingDoneListener removePhoneBindingDoneListener;
    /**
     * Its setter is spelled setuserPhoneInfoDoneListener, with a lowercase u.
     */
    UserPhoneInfoDoneListener userPhoneInfoDoneListener;


    /**
     * result is the raw value from UserManager_GetRegisterResult, to be compared with the
     * RegisterResult constants.
     */
    public interface RegisterDoneListener {
        void onRegisterDone(int result);
    }

    public interface LoginDoneListener {
        /**
         * @param result 登录返回消息
         */
        void onLoginDone(int result);
    }

    public interface LoginOutDoneListener {
        /**
         * @param result 登出返回消息
         */
        void onLoginOutDone(int result);
    }

    public interface FindPswDoneListener {
        /**
         * @param result 找回密码返回消息
         */
        void onFindPswDone(int result);
    }

    public interface UpdatePwdDoneListener {
        /**
         * @param result 更新密码结果
         */
        void onUpdatePwdDone(int result);
    }

    public interface BindEmailDoneListener {
        /**
         * @param result 绑定邮箱结果
         */
        void onBindEmailDone(int result);
    }

    public interface BindPhoneDoneListener {
        /**
         * @param result 绑定手机结果
         */
        void onBindPhoneDone(int result);
    }

    /**
     * Receives null when the native bind status is BindStatus_None. Any other status, timeout
     * included, gives a filled object.
     */
    public interface GetBindInfoDoneListener {
        /**
         * @param result 获取绑定信息结果
         */
        void onGetBindInfoDone(BindInfoResult result);
    }

    public interface RemoveEmailBindingDoneListener {
        /**
         * @param result 解绑邮箱结果
         */
        void onRemoveEmailBindingDone(int result);
    }

    public interface CheckOnLineDoneListener {
        /**
         * @param result 检查在线
         */
        void onCheckOnLineDone(int result);
    }

    public interface SendPhoneValidNumDoneListener {
        /**
         * @param result 发送验证码结果
         */
        void onSendPhoneValidNumDone(int result);
    }

    public interface CheckValidNumDoneListener {
        /**
         * @param result 验证验证码
         */
        void onCheckValidNumDone(int result);
    }

    public interface RemovePhoneBindingDoneListener {
        /**
         * @param result 解绑手机结果
         */
        void onRemovePhoneBindingDone(int result);
    }

//    获取手机号绑定信息
    public interface UserPhoneInfoDoneListener {
        /*
        * @param result 结果
        * */
        void onUserPhoneInfoDone(int result);
    }

    /********************
     * 设置对应接口或状态监听的函数
     *******************/
    public void setRegisterDoneListener(RegisterDoneListener registerDoneListener) {
        // Passing null clears the listener, so later results for action 4095 are ignored. A second
        // call replaces the first listener; it does not add one.
        this.registerDoneListener = registerDoneListener;
    }

    public void setLoginDoneListener(LoginDoneListener loginDoneListener) {
        this.loginDoneListener = loginDoneListener;
    }

    public void setLoginOutDoneListener(LoginOutDoneListener loginOutDoneListener) {
        this.loginOutDoneListener = loginOutDoneListener;
    }

    public void setFindPswDoneListener(FindPswDoneListener findPswDoneListener) {
        this.findPswDoneListener = findPswDoneListener;
    }

    public void setUpdatePwdDoneListener(UpdatePwdDoneListener updatePwdDoneListener) {
        this.updatePwdDoneListener = updatePwdDoneListener;
    }

    public void setBindEmailDoneListener(BindEmailDoneListener bindEmailDoneListener) {
        this.bindEmailDoneListener = bindEmailDoneListener;
    }

    public void setBindPhoneDoneListener(BindPhoneDoneListener bindPhoneDoneListener) {
        this.bindPhoneDoneListener = bindPhoneDoneListener;
    }

    public void setGetBindInfoListener(GetBindInfoDoneListener getBindInfoListener) {
        this.getBindInfoListener = getBindInfoListener;
    }

    public void setRemoveEmailBindingDoneListener(RemoveEmailBindingDoneListener removeEmailBindingDoneListener) {
        this.removeEmailBindingDoneListener = removeEmailBindingDoneListener;
    }

    public void setCheckOnLineDoneListener(CheckOnLineDoneListener checkOnLineDoneListener) {
        this.checkOnLineDoneListener = checkOnLineDoneListener;
    }

    public void setSendPhoneValidNumDoneListener(SendPhoneValidNumDoneListener sendPhoneValidNumDoneListener) {
        this.sendPhoneValidNumDoneListener = sendPhoneValidNumDoneListener;
    }

    public void setCheckValidNumDoneListener(CheckValidNumDoneListener checkValidNumDoneListener) {
        this.checkValidNumDoneListener = checkValidNumDoneListener;
    }

    public void setRemovePhoneBindingDoneListener(RemovePhoneBindingDoneListener removePhoneBindingDoneListener) {
        this.removePhoneBindingDoneListener = removePhoneBindingDoneListener;
    }

    public void setuserPhoneInfoDoneListener(UserPhoneInfoDoneListener userPhoneInfoDoneListener) {
        this.userPhoneInfoDoneListener = userPhoneInfoDoneListener;
    }

    /************************************************************************************
     ************************************************************************************
     *
     * 用户管理,业务接口
     ***********************************************************************************
     ***********************************************************************************/

    public int UserManager_Register(RegisterInfo registerInfo) {
        // param is a JNA structure with fixed-size byte arrays that start zeroed. Each string's
        // bytes are copied from offset 0, and the unused tail stays zero, which ends the string on
        // the native side.
        IF_UserMng.UserManager_RegisterInfo param = new IF_UserMng.UserManager_RegisterInfo();

        // Only the user name may be null; it then counts as length 0 and is not copied. Password,
        // mobile number, device number, mail and validation code must be non-null, or getBytes
        // throws NullPointerException.
        int username_len = registerInfo.getUserName() != null ? registerInfo.getUserName().getBytes().length : 0;
        // getBytes() uses the platform default charset, UTF-8 on Android, so the length counts
        // bytes rather than characters. For example, a password of two Chinese characters takes 6
        // bytes. A byte length larger than the target array makes System.arraycopy throw
        // IndexOutOfBoundsException.
        int userpwd_len = registerInfo.getUserPwd().getBytes().length;
        int mobilenum_len = registerInfo.getMobileNum().getBytes().length;
        int deviceno_len = registerInfo.getDeviceNo().getBytes().length;
        int mail_len = registerInfo.getMail().getBytes().length;
        int valid_len = registerInfo.getValidNum().getBytes().length;
        if (registerInfo.getUserName() != null) {
            System.arraycopy(registerInfo.getUserName().getBytes(), 0,
                    param.user_name, 0, username_len);
        }
        System.arraycopy(registerInfo.getUserPwd().getBytes(), 0,
                param.user_pwd, 0, userpwd_len);
        System.arraycopy(registerInfo.getMobileNum().getBytes(), 0,
                param.mobile_num, 0, mobilenum_len);
        System.arraycopy(registerInfo.getDeviceNo().getBytes(), 0,
                param.device_no, 0, deviceno_len);
        System.arraycopy(registerInfo.getMail().getBytes(), 0, param.mail, 0,
                mail_len);
        System.arraycopy(registerInfo.getValidNum().getBytes(), 0,
                param.valid_num, 0, valid_len);
        // The return value only reports whether the request started. The registration outcome
        // arrives later as action 4095 and is read by UserManager_GetRegisterResult for
        // onRegisterDone.
        return IF_UserMng.INSTANCE.UserManager_Register(param);
    }

    public int UserManager_GetRegisterResult() {
        // IntByReference allocates native memory for one int, initialized to 0, which the native
        // call fills. If the native side writes nothing, 0 is returned.
        IntByReference result = new IntByReference();
        IF_UserMng.INSTANCE.UserManager_GetRegisterResult(result);
        Log.e(TAG, "" + result.getValue());
        return result.getValue();

    }

    public int UserManager_Login(LoginInfo loginInfo) {
        IF_UserMng.UserManager_LoginInfo param = new IF_UserMng.UserManager_LoginInfo();
        // All three login strings must be non-null. Each copies as in UserManager_Register, with
        // the same byte-length limits against the struct arrays.
        int deviceno_len = loginInfo.getDeviceNo().getBytes().length;
        int username_len = loginInfo.getUserName().getBytes().length;
        int userpwd_len = loginInfo.getUserPwd().getBytes().length;
        System.arraycopy(loginInfo.getDeviceNo().getBytes(), 0,
                param.device_no, 0, deviceno_len);
        System.arraycopy(loginInfo.getUserName().getBytes(), 0,
                param.user_name, 0, username_len);
        System.arraycopy(loginInfo.getUserPwd().getBytes(), 0,
                param.user_pwd, 0, userpwd_len);
        // force and source_kind are plain ints copied unchanged. The login outcome comes back
        // through action 4096.
        param.force = loginInfo.getForce();
        param.source_kind = loginInfo.getSourceKind();
        return IF_UserMng.INSTANCE.UserManager_Login(param);
    }

    public int UserManager_GetLoginResult() {
        IntByReference result = new IntByReference();
        IF_UserMng.INSTANCE.UserManager_GetLoginResult(result);
        return result.getValue();
    }

    public int UserManager_Logout() {
        // No arguments are passed; the outcome arrives as action 4099 for onLoginOutDone.
        return IF_UserMng.INSTANCE.UserManager_Logout();
    }

    public int UserManager_GetLogoutResult() {
        IntByReference result = new IntByReference();
        IF_UserMng.INSTANCE.UserManager_GetLogoutResult(result);
        return result.getValue();
    }

    public int UserManager_FindPassword(String strPhone, String password, String valid_num) {
        // The second native argument is always the empty string here. JNA converts each Java
        // String into a NUL-terminated native string for the call.
        return IF_UserMng.INSTANCE.UserManager_FindPassword(strPhone, "", password, valid_num);
    }

    public int UserManager_GetFindPasswordResult() {
        IntByReference result = new IntByReference();
        IF_UserMng.INSTANCE.UserManager_GetFindPasswordResult(result);
        return result.getValue();
    }

    public int UserManager_UpdatePwd(String strOldPwd, String strNewPwd) {
        // Both passwords go to the native side as strings. Action 4101 delivers the outcome, where
        // 2 means the old password was wrong.
        return IF_UserMng.INSTANCE.UserManager_UpdatePwd(strOldPwd, strNewPwd);
    }

    public int UserManager_GetUpdatePwdResult() {
        IntByReference result = new IntByReference();
        IF_UserMng.INSTANCE.UserManager_GetUpdatePwdResult(result);
        return result.getValue();
    }

    public int UserManager_BindEmail(String email) {
        // The outcome arrives as action 4102 and uses the 100/-100 codes of
        // UserManager_BindEmailResult.
        return IF_UserMng.INSTANCE.UserManager_BindEmail(email);
    }

    public int UserManager_GetBindEmailResult() {
        IntByReference result = new IntByReference();
        IF_UserMng.INSTANCE.UserManager_GetBindEmailResult(result);
        return result.getValue();
    }

    public int UserManager_BindPhone(String phone, String valid_num) {
        // The outcome arrives as action 4103.
        return IF_UserMng.INSTANCE.UserManager_BindPhone(phone, valid_num);
    }

    public int UserManager_GetBindPhoneResult() {
        IntByReference result = new IntByReference();
        IF_UserMng.INSTANCE.UserManager_GetBindPhoneResult(result);
        return result.getValue();
    }

    public int UserManager_GetBindInfo() {
        // Only starts the lookup. The data is read by UserManager_GetBindInfoResult when action
        // 4105 arrives.
        return IF_UserMng.INSTANCE.UserManager_GetBindInfo();
    }

    public BindInfoResult UserManager_GetBindInfoResult() {
        // The struct is filled in place by the native call before status is inspected.
        IF_UserMng.UserManager_BindInfoResult result = new IF_UserMng.UserManager_BindInfoResult();
        IF_UserMng.INSTANCE.UserManager_GetBindInfoResult(result);
        BindInfoResult bindInfoResult;
        // Every other status produces an object, including BindStatus_Timeout (4).
        if (result.status == BindStatus.BindStatus_None) {
            bindInfoResult = null;
        } else {
            bindInfoResult = new BindInfoResult();
            // new String(byte[]) decodes the whole array, trailing zero bytes included. A short
            // address in a larger array therefore becomes the address followed by '\0' characters,
            // and equals() against a plain string returns false.
            bindInfoResult.setEmail(new String(result.email));
            bindInfoResult.setStatus(result.status);
            bindInfoResult.setPhone(new String(result.phone));
        }
        return bindInfoResult;
    }

    public int UserManager_RemoveEmailBinding(String pwd) {
        // The outcome arrives as action 4106.
        return IF_UserMng.INSTANCE.UserManager_RemoveEmailBinding(pwd);
    }

    public int UserManager_GetRemoveEmailBindingResult() {
        IntByReference result = new IntByReference();
        IF_UserMng.INSTANCE.UserManager_GetRemoveEmailBindingResult(result);
        return result.getValue();
    }

    public int UserManager_RemovePhoneBinding(String pwd) {
        // The outcome arrives as action 4110.
        return IF_UserMng.INSTANCE.UserManager_RemovePhoneBinding(pwd);
    }

    public int UserManager_GetRemovePhoneBindingResult() {
        IntByReference result = new IntByReference();
        IF_UserMng.INSTANCE.UserManager_GetRemovePhoneBindingResult(result);
        Log.e(TAG, "" + result.getValue());
        return result.getValue();
    }

    public boolean UserManager_IsLogin() {
        // The native call returns an int, and any nonzero value counts as logged in.
        return (IF_UserMng.INSTANCE.UserManager_IsLogin()) != 0;
    }

    public String UserManager_GetCookies() {
        return IF_UserMng.INSTANCE.UserManager_GetCookies();
    }

    public byte UserManager_CheckDBSignature() {
        return IF_UserMng.INSTANCE.UserManager_CheckDBSignature();
    }

    public String UserManager_GetCurrentUserName() {
        // A fixed 128-byte buffer for the native side to fill. trim() removes trailing NULs
        // because it strips every char at or below space, so "alice" followed by 123 zero bytes
        // becomes "alice"; leading spaces are removed as well.
        byte[] username = new byte[128];
        IF_UserMng.INSTANCE.UserManager_GetCurrentUserName(username);
        return new String(username).trim();
    }

    public String UserManager_GetCurrentUserId() {
        // Same pattern with 32 bytes. An id that filled all 32 bytes would have no zero byte, but
        // trim would still return it whole.
        byte[] userId = new byte[32];
        IF_UserMng.INSTANCE.UserManager_GetCurrentUserId(userId);
        return new String(userId).trim();
    }

    public UserInfo UserManager_GetUserInfo() {
        IF_UserMng.UserManager_UserInfo info = new IF_UserMng.UserManager_UserInfo();
        IF_UserMng.INSTANCE.UserManager_GetUserInfo(info);
        UserInfo userInfo = new UserInfo();
        // Like the bind info fields, these arrays are decoded whole, with no trimming; the user
        // id alone is trimmed of its NUL padding, as it goes on to servers as text.
        userInfo.setPhone(new String(info.phone));
        // status is copied as the native int, with no mapping to the BindStatus constants.
        userInfo.setStatus(info.status);
        userInfo.setEmail(new String(info.email));
        userInfo.setAcUserId(new String(info.acUserId).trim());
        userInfo.setAcUserName(new String(info.acUserName));
        return userInfo;
    }

    public int UserManager_GetCheckOnLineResult() {
        IntByReference result = new IntByReference();
        IF_UserMng.INSTANCE.UserManager_GetCheckOnLineResult(result);
        return result.getValue();
    }

    public int UserManager_AutoLogin() {
        return IF_UserMng.INSTANCE.UserManager_AutoLogin();
    }

    public int UserManager_ForceLogin() {
        return IF_UserMng.INSTANCE.UserManager_ForceLogin();
    }

    public int UserManager_SendPhoneValidNum(String CellPhoneNumber, int iType) {
        // iType is forwarded unchanged. The send outcome arrives as action 4108 for
        // onSendPhoneValidNumDone.
        return IF_UserMng.INSTANCE.UserManager_SendPhoneValidNum(CellPhoneNumber, iType);
    }

    public int UserManager_GetSendPhoneValidNumResult() {
        IntByReference result = new IntByReference();
        IF_UserMng.INSTANCE.UserManager_GetSendPhoneValidNumResult(result);
        return result.getValue();
    }

    public int UserManager_CheckValidNum(String auth_code) {
        // The check outcome arrives as action 4109 for onCheckValidNumDone.
        return IF_UserMng.INSTANCE.UserManager_CheckValidNum(auth_code);
    }

    public int UserManager_GetCheckValidNumResult() {
        IntByReference result = new IntByReference();
        IF_UserMng.INSTANCE.UserManager_GetCheckValidNumResult(result);
        return result.getValue();
    }
    public int UserManager_UserPhoneInfo(String phone) {
        // Concatenating a byte[] logs the array's type-and-hash text, not the phone digits.
        Log.e(TAG, "phone.getBytes()--" +phone.getBytes());
        // A zeroed 32-byte buffer. For example, an 11-digit number fills bytes 0 to 10 and leaves
        // 21 zero bytes that end the string; a phone longer than 32 bytes makes arraycopy throw.
        byte[] buff = new byte[32];
        System.arraycopy(phone.getBytes(), 0, buff, 0, phone.getBytes().length);
        // Action 4111 later delivers the result through UserManager_GetUserPhoneInfoResult to
        // onUserPhoneInfoDone.
        return IF_UserMng.INSTANCE.UserManager_UserPhoneInfo(buff);
    }

    public int UserManager_GetUserPhoneInfoResult() {
        // Same read-back pattern as the other result readers, returning 0 if the native side
        // writes nothing.
        IntByReference result = new IntByReference();
        IF_UserMng.INSTANCE.UserManager_GetUserPhoneInfoResult(result);
        return result.getValue();
    }
}
