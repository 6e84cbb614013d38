/*
 * Stand-in for the native navigation engine "Engine": its user data base (IF_EDB: settings,
 * favourites, history). Not the real engine: the data are kept in memory.
 */
#include "engine.h"

/* the system settings; all zero at first (m_bisAccept 0: the declaration is shown each time) */
static PIF_UserOptionMem_t user_option;

int PIF_UD_GetUserOption(PIF_UserOptionMem_t *option, int *actualSize)
{
    *option = user_option;
    *actualSize = sizeof user_option;
    return 0;
}
