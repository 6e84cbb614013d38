/*
 * Binds the account functions of the native "Engine" library through JNA: registration, login and
 * logout, password change and recovery, email and phone binding, and phone verification. Input
 * goes in as fixed-layout Structures or Java Strings. Results come back as codes written into
 * IntByReference holders or, for bind info and user info, into Structures the native call fills.
 * The callback set with UserManager_PlugInCallFunc has to be in place before requests are made,
 * since the action number it receives tells which Get...Result to read.
 */
package com.priratia.travel.Engine.Interface;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;

import java.util.Arrays;
import java.util.List;

/**
 * 用户管理（注册、登录、密码、绑定）接口. Each request answers later through the callback's action
 * number, after which the matching Get...Result call gives the result code.
 */
public interface IF_UserMng extends Library {
    String ENGINE_LIBRARY_NAME = "Engine";

    IF_UserMng INSTANCE = Native.loadLibrary(ENGINE_LIBRARY_NAME, IF_UserMng.class);

    /**
     * action: 4095 register, 4096 login, 4099 logout, 4100 find password, 4101 update password,
     * 4102 bind email, 4103 bind phone, 4105 bind info, 4106 remove email binding, 4107 check
     * online, 4108 send valid number, 4109 check valid number, 4110 remove phone binding, 4111
     * user phone info.
     */
    public static interface UserManager_CallBackFunc extends Callback
    {
        /**
         * JNA turns the native call into this method. The callback object must stay strongly
         * referenced in Java while it is plugged in, because a collected callback leaves the
         * native side holding a dead function pointer.
         */
        void invoke(int action);
    }

    class UserManager_RegisterInfo extends Structure
    {
        /**
         * Each byte array is laid out inline at its full length, so this struct is 432 bytes with
         * no padding (128 + 64 + 32 + 64 + 128 + 16). Text longer than a field cannot fit, and a
         * value that fills a whole array leaves no terminating zero byte.
         */
        public byte[] user_name = new byte[128];
        public byte[] user_pwd = new byte[64];
        public byte[] mobile_num = new byte[32];
        public byte[] device_no = new byte[64];
        public byte[] mail = new byte[128];
        public byte[] valid_num = new byte[16];

        @Override
        protected List<String> getFieldOrder()
        {
            // JNA lays out fields in the order this list gives, so it has to match the native
            // declaration; swapping two entries would shift every later field.
            return Arrays.asList("user_name", "user_pwd", "mobile_num", "device_no", "mail", "valid_num");
        }
    }

    class UserManager_LoginInfo extends Structure
    {
        public byte[] device_no = new byte[64];
        public byte[] user_name = new byte[128];
        public byte[] user_pwd = new byte[64];
        /**
         * After 256 bytes of arrays, force lands at offset 256 and source_kind at 260. JNA adds
         * trailing padding so the size is a multiple of the int alignment.
         */
        public int force;
        public short source_kind;

        @Override
        protected List<String> getFieldOrder()
        {
            return Arrays.asList("device_no", "user_name", "user_pwd", "force", "source_kind");
        }
    }

    class UserManager_BindInfoResult extends Structure
    {
        public int status;                      //0 未绑定
        public byte[] email = new byte[128];
        public byte[] phone = new byte[32];

        @Override
        protected List<String> getFieldOrder()
        {
            return Arrays.asList("status", "email", "phone");
        }
    }

    class UserManager_UserInfo extends Structure
    {
        public byte[] phone = new byte[32];
        /**
         * Here status sits between phone and email, but it comes first in
         * UserManager_BindInfoResult, so the two records cannot be read through each other.
         */
        public int status;
        public byte[] email = new byte[128];
        public byte[] acUserId = new byte[32];
        public byte[] acUserName = new byte[128];

        @Override
        protected List<String> getFieldOrder()
        {
            return Arrays.asList("phone", "status", "email", "acUserId", "acUserName");
        }
    }

    void UserManager_PlugInCallFunc(UserManager_CallBackFunc callback);

    int UserManager_Register(UserManager_RegisterInfo param);
    int UserManager_GetRegisterResult(IntByReference result);
    int UserManager_Login(UserManager_LoginInfo param);
    int UserManager_GetLoginResult(IntByReference result);
    int UserManager_Logout();
    int UserManager_GetLogoutResult(IntByReference result);
    int UserManager_AutoLogin();
    int UserManager_ForceLogin();
    int UserManager_IsLogin();
    /**
     * JNA copies the returned native string into a Java String using its default encoding; a null
     * native pointer comes back as null.
     */
    String UserManager_GetCookies();
    byte UserManager_CheckDBSignature();
    /**
     * username: 128 bytes, userId: 32 bytes.
     */
    int UserManager_GetCurrentUserName(byte[] username);
    /**
     * The id lands in the caller's array as raw bytes, so the Java side decodes it itself,
     * stopping at the first zero byte if one is present.
     */
    int UserManager_GetCurrentUserId(byte[] userId);
    int UserManager_GetUserInfo(UserManager_UserInfo info);
    int UserManager_GetCheckOnLineResult(IntByReference result);

    /**
     * Java Strings are passed as zero-terminated native strings in JNA's default encoding, and
     * those native copies live only for the duration of the call.
     */
    int UserManager_FindPassword(String phone, String unused_empty, String password, String valid_num);
    int UserManager_GetFindPasswordResult(IntByReference result);
    int UserManager_UpdatePwd(String strOldPwd, String strNewPwd);
    int UserManager_GetUpdatePwdResult(IntByReference result);

    int UserManager_BindEmail(String email);
    int UserManager_GetBindEmailResult(IntByReference result);
    int UserManager_BindPhone(String phone, String valid_num);
    int UserManager_GetBindPhoneResult(IntByReference result);
    int UserManager_GetBindInfo();
    /**
     * This result call fills a Structure: JNA writes it before the call and reads it back
     * afterwards, so its fields hold the native values on return.
     */
    int UserManager_GetBindInfoResult(UserManager_BindInfoResult result);
    int UserManager_RemoveEmailBinding(String pwd);
    int UserManager_GetRemoveEmailBindingResult(IntByReference result);
    int UserManager_RemovePhoneBinding(String pwd);
    int UserManager_GetRemovePhoneBindingResult(IntByReference result);

    int UserManager_SendPhoneValidNum(String cellPhoneNumber, int iType);
    int UserManager_GetSendPhoneValidNumResult(IntByReference result);
    int UserManager_CheckValidNum(String auth_code);
    int UserManager_GetCheckValidNumResult(IntByReference result);
    /**
     * phone is a 32-byte buffer, not a zero-terminated string.
     */
    int UserManager_UserPhoneInfo(byte[] phone);
    int UserManager_GetUserPhoneInfoResult(IntByReference result);
}
