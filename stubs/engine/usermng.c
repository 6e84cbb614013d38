/*
 * Stand-in for the native navigation engine "Engine": its client of the sign-in server
 * (IF_UserMng). Not the real engine and no real server: accounts are kept in memory.
 */
#include "engine.h"

/* UserMng's invoke(action): told when a request (4095 register, 4096 login, ...) is done */
typedef void (*UserManager_CallBackFunc)(int action);

static UserManager_CallBackFunc user_callback;
/* nobody is logged in until a login succeeds */
static int logged_in;

void UserManager_PlugInCallFunc(UserManager_CallBackFunc callback)
{
    user_callback = callback;
}

int UserManager_IsLogin(void)
{
    return logged_in;
}
