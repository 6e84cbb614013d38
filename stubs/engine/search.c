/*
 * Stand-in for the native navigation engine "Engine": the place search (IF_Search) over the
 * sample places. Not the real engine.
 */
#include "engine.h"

/* the last search user number handed out, and the one logged in (0: none) */
static int last_user;
static int login_user;

int PIF_SRH_SignInUserID(int *userId)
{
    *userId = ++last_user;
    return 0;
}

int PIF_SRH_Login(int userId)
{
    if (userId <= 0 || userId > last_user)
        return -1;
    login_user = userId;
    return 0;
}

int PIF_SRH_Logout(int userId)
{
    if (userId != login_user)
        return -1;
    login_user = 0;
    return 0;
}
