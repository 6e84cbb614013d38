/*
 * Stand-in for the native navigation engine "Engine": its client of the sign-in server
 * (IF_UserMng). Not the real engine and no real server: accounts are kept in memory.
 *
 * Each request answers at once through the action callback (UserMng's invoke(action)); the
 * matching Get...Result call then gives the result code that UserMng names. The SMS code that
 * SendPhoneValidNum "sends" is random per request and is written, as "<phone> <code>", to the
 * file named by the environment variable ENGINE_SMS_CODE_FILE (default: engine_sms_code.txt in
 * $TMPDIR, else /tmp). CheckValidNum, BindPhone, Register and FindPassword check it.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>
#include "engine.h"

/* IF_UserMng.UserManager_RegisterInfo */
typedef struct {
    char user_name[128], user_pwd[64], mobile_num[32], device_no[64], mail[128], valid_num[16];
} UserManager_RegisterInfo;

/* IF_UserMng.UserManager_LoginInfo */
typedef struct {
    char device_no[64], user_name[128], user_pwd[64];
    int force;
    short source_kind;
} UserManager_LoginInfo;

/* IF_UserMng.UserManager_BindInfoResult */
typedef struct {
    int status;
    char email[128], phone[32];
} UserManager_BindInfoResult;

/* IF_UserMng.UserManager_UserInfo */
typedef struct {
    char phone[32];
    int status;
    char email[128], acUserId[32], acUserName[128];
} UserManager_UserInfo;

/* UserMng's invoke(action): told when a request (4095 register, 4096 login, ...) is done */
typedef void (*UserManager_CallBackFunc)(int action);

enum {
    ACTION_REGISTER = 4095, ACTION_LOGIN = 4096, ACTION_LOGOUT = 4099, ACTION_FIND_PWD = 4100,
    ACTION_UPDATE_PWD = 4101, ACTION_BIND_PHONE = 4103, ACTION_BIND_INFO = 4105,
    ACTION_SEND_VALID_NUM = 4108, ACTION_CHECK_VALID_NUM = 4109, ACTION_REMOVE_PHONE = 4110,
    ACTION_USER_PHONE_INFO = 4111
};

/* UserMng.BindStatus: no email is ever bound here */
enum { BIND_NONE = 0, BIND_PHONE = 2 };

#define MAX_ACCOUNTS 64

typedef struct {
    char name[128], pwd[64], phone[32], id[32];
} Account;

static UserManager_CallBackFunc user_callback;
static Account accounts[MAX_ACCOUNTS];
static int account_count;
/* the logged-in account, -1 when nobody is; AutoLogin logs in the last one registered */
static int current = -1;
static int last_registered = -1;
/* the last SMS code sent, and the phone it went to ("" when none is pending) */
static char sms_phone[32], sms_code[8];

static int register_result, login_result, logout_result, find_pwd_result, update_pwd_result;
static int bind_phone_result, send_valid_result, check_valid_result, remove_phone_result;
static int phone_info_result;

/* copies a Java byte[] field, which has no NUL when it is full, as a C string */
static void field(char *dst, size_t size, const char *src, size_t src_size)
{
    size_t n = strnlen(src, src_size);
    if (n >= size)
        n = size - 1;
    memcpy(dst, src, n);
    dst[n] = '\0';
}

/* the account with that name, or with that phone bound, -1 when there is none */
static int find_account(const char *value, int by_phone)
{
    for (int i = 0; i < account_count; i++)
        if (value[0] && strcmp(by_phone ? accounts[i].phone : accounts[i].name, value) == 0)
            return i;
    return -1;
}

#define FIND_NAME(v) find_account(v, 0)
#define FIND_PHONE(v) find_account(v, 1)

/* 1 when code is the one last sent to phone (any phone when phone is NULL), -1 when it is not,
   0 when no code was sent to that phone */
static int code_matches(const char *phone, const char *code)
{
    if (!sms_code[0] || (phone && strcmp(phone, sms_phone) != 0))
        return 0;
    return strcmp(code, sms_code) == 0 ? 1 : -1;
}

static int answer(int *result, int value, int action)
{
    *result = value;
    if (user_callback)
        user_callback(action);
    return 0;
}

void UserManager_PlugInCallFunc(UserManager_CallBackFunc callback)
{
    user_callback = callback;
}

int UserManager_IsLogin(void)
{
    return current >= 0;
}

int UserManager_Register(UserManager_RegisterInfo *param)
{
    Account a;
    memset(&a, 0, sizeof a);
    field(a.name, sizeof a.name, param->user_name, sizeof param->user_name);
    field(a.pwd, sizeof a.pwd, param->user_pwd, sizeof param->user_pwd);
    field(a.phone, sizeof a.phone, param->mobile_num, sizeof param->mobile_num);
    char valid[16];
    field(valid, sizeof valid, param->valid_num, sizeof param->valid_num);

    int code;
    if (!a.name[0] || !a.pwd[0] || !param->device_no[0])
        code = -9;                              /* RegisterResult_UnComplete */
    else if (FIND_NAME(a.name) >= 0)
        code = -6;                              /* NameErr */
    else if (a.phone[0] && FIND_PHONE(a.phone) >= 0)
        code = -4;                              /* TelErr */
    else if (a.phone[0] && code_matches(a.phone, valid) == 0)
        code = -13;                             /* TelUnCheck */
    else if (a.phone[0] && code_matches(a.phone, valid) < 0)
        code = -14;                             /* CheckNumErr */
    else if (account_count == MAX_ACCOUNTS)
        code = -2;                              /* UpperLimit */
    else {
        if (a.phone[0])
            sms_code[0] = '\0';
        snprintf(a.id, sizeof a.id, "%d", 10001 + account_count);
        last_registered = account_count;
        accounts[account_count++] = a;
        code = 1;
    }
    return answer(&register_result, code, ACTION_REGISTER);
}

int UserManager_GetRegisterResult(int *result)
{
    *result = register_result;
    return 0;
}

int UserManager_AutoLogin(void)
{
    if (last_registered < 0)
        return -1;
    current = last_registered;
    return 0;
}

int UserManager_Login(UserManager_LoginInfo *param)
{
    char name[128], pwd[64];
    field(name, sizeof name, param->user_name, sizeof param->user_name);
    field(pwd, sizeof pwd, param->user_pwd, sizeof param->user_pwd);
    int i = FIND_NAME(name);
    int code;
    if (!name[0] || !pwd[0] || !param->device_no[0])
        code = -9;                              /* LoginResult_UnComplete */
    else if (i < 0)
        code = -10;                             /* NameErr */
    else if (strcmp(pwd, accounts[i].pwd) != 0)
        code = -2;                              /* PWD_ERR */
    else {
        current = i;
        code = 1;
    }
    return answer(&login_result, code, ACTION_LOGIN);
}

int UserManager_GetLoginResult(int *result)
{
    *result = login_result;
    return 0;
}

int UserManager_Logout(void)
{
    int code = current >= 0 ? 1 : -999;        /* LogoutResult_OK, SessionTimeOut */
    current = -1;
    return answer(&logout_result, code, ACTION_LOGOUT);
}

int UserManager_GetLogoutResult(int *result)
{
    *result = logout_result;
    return 0;
}

/* the file that the "sent" SMS is written to */
static const char *sms_file(char *buf, size_t size)
{
    const char *path = getenv("ENGINE_SMS_CODE_FILE");
    if (path && path[0])
        return path;
    const char *tmp = getenv("TMPDIR");
    snprintf(buf, size, "%s/engine_sms_code.txt", tmp && tmp[0] ? tmp : "/tmp");
    return buf;
}

int UserManager_SendPhoneValidNum(const char *cellPhoneNumber, int iType)
{
    static int seeded;
    if (!seeded) {
        srand((unsigned)time(NULL) ^ (unsigned)getpid());
        seeded = 1;
    }
    int code = 1;                               /* AuthCodeProcess_Success */
    if (!cellPhoneNumber || !cellPhoneNumber[0] || strlen(cellPhoneNumber) >= sizeof sms_phone) {
        code = -1;                              /* Failure */
    } else {
        char buf[512];
        FILE *f = fopen(sms_file(buf, sizeof buf), "w");
        if (!f) {
            code = -3;                          /* server_error */
        } else {
            strcpy(sms_phone, cellPhoneNumber);
            snprintf(sms_code, sizeof sms_code, "%06d", rand() % 1000000);
            fprintf(f, "%s %s\n", sms_phone, sms_code);
            fclose(f);
        }
    }
    return answer(&send_valid_result, code, ACTION_SEND_VALID_NUM);
}

int UserManager_GetSendPhoneValidNumResult(int *result)
{
    *result = send_valid_result;
    return 0;
}

int UserManager_CheckValidNum(const char *auth_code)
{
    /* AuthCodeProcess_Success, or Failure: no code was sent or it is another */
    int code = code_matches(NULL, auth_code) > 0 ? 1 : -1;
    return answer(&check_valid_result, code, ACTION_CHECK_VALID_NUM);
}

int UserManager_GetCheckValidNumResult(int *result)
{
    *result = check_valid_result;
    return 0;
}

/* phone: a 32-byte buffer, without a NUL when it is full */
int UserManager_UserPhoneInfo(const char *phone)
{
    char p[33];
    field(p, sizeof p, phone, 32);
    /* 100 bound to an account, 104 bound to none, -102 parameter error */
    int code = !p[0] ? -102 : FIND_PHONE(p) >= 0 ? 100 : 104;
    return answer(&phone_info_result, code, ACTION_USER_PHONE_INFO);
}

int UserManager_GetUserPhoneInfoResult(int *result)
{
    *result = phone_info_result;
    return 0;
}

int UserManager_FindPassword(const char *phone, const char *unused_empty, const char *password,
                             const char *valid_num)
{
    int i = FIND_PHONE(phone);
    int code;
    if (!phone[0] || !password[0] || !valid_num[0] || strlen(password) >= sizeof accounts[0].pwd)
        code = -9;                              /* FindPasswordResult_UnComplete */
    else if (i < 0)
        code = -13;                             /* TelUnBind */
    else if (code_matches(phone, valid_num) <= 0)
        code = -14;                             /* the code is wrong */
    else {
        strcpy(accounts[i].pwd, password);
        sms_code[0] = '\0';
        code = 1;
    }
    return answer(&find_pwd_result, code, ACTION_FIND_PWD);
}

int UserManager_GetFindPasswordResult(int *result)
{
    *result = find_pwd_result;
    return 0;
}

int UserManager_UpdatePwd(const char *strOldPwd, const char *strNewPwd)
{
    int code;
    if (current < 0)
        code = -999;                            /* UpdatePwdResult_SessionTimeOut */
    else if (strcmp(strOldPwd, accounts[current].pwd) != 0)
        code = 2;                               /* OldPwdErr */
    else if (!strNewPwd[0] || strlen(strNewPwd) >= sizeof accounts[0].pwd)
        code = -1;                              /* ERR */
    else {
        strcpy(accounts[current].pwd, strNewPwd);
        code = 1;
    }
    return answer(&update_pwd_result, code, ACTION_UPDATE_PWD);
}

int UserManager_GetUpdatePwdResult(int *result)
{
    *result = update_pwd_result;
    return 0;
}

int UserManager_BindPhone(const char *phone, const char *valid_num)
{
    int owner = FIND_PHONE(phone);
    int code;
    if (current < 0)
        code = -999;                            /* BindPhone_SessionTimeOut */
    else if (owner >= 0 && owner != current)
        code = -4;                              /* Exist */
    else if (code_matches(phone, valid_num) == 0)
        code = -13;                             /* NotVerify */
    else if (code_matches(phone, valid_num) < 0)
        code = -14;                             /* Invalid */
    else {
        strcpy(accounts[current].phone, phone);
        sms_code[0] = '\0';
        code = 1;
    }
    return answer(&bind_phone_result, code, ACTION_BIND_PHONE);
}

int UserManager_GetBindPhoneResult(int *result)
{
    *result = bind_phone_result;
    return 0;
}

int UserManager_GetBindInfo(void)
{
    if (user_callback)
        user_callback(ACTION_BIND_INFO);
    return 0;
}

/* the logged-in account's bindings; status 0 (BindStatus_None) when nobody is logged in */
int UserManager_GetBindInfoResult(UserManager_BindInfoResult *result)
{
    memset(result, 0, sizeof *result);
    if (current >= 0) {
        result->status = accounts[current].phone[0] ? BIND_PHONE : BIND_NONE;
        strcpy(result->phone, accounts[current].phone);
    }
    return 0;
}

int UserManager_RemovePhoneBinding(const char *pwd)
{
    int code;
    if (current < 0 || !accounts[current].phone[0])
        code = -100;                            /* RemovePhoneBinding_ERR */
    else if (strcmp(pwd, accounts[current].pwd) != 0)
        code = -2;                              /* ERR_PWD */
    else {
        accounts[current].phone[0] = '\0';
        code = 100;                             /* OK */
    }
    return answer(&remove_phone_result, code, ACTION_REMOVE_PHONE);
}

int UserManager_GetRemovePhoneBindingResult(int *result)
{
    *result = remove_phone_result;
    return 0;
}

/* the logged-in account, all zero when nobody is logged in */
int UserManager_GetUserInfo(UserManager_UserInfo *info)
{
    memset(info, 0, sizeof *info);
    if (current < 0)
        return -1;
    const Account *a = &accounts[current];
    strcpy(info->phone, a->phone);
    info->status = a->phone[0] ? BIND_PHONE : BIND_NONE;
    strcpy(info->acUserId, a->id);
    strcpy(info->acUserName, a->name);
    return 0;
}
