/*
 * Stand-in for the native navigation engine "Engine": its client of the shop (billing) server
 * (IF_Shop). Not the real engine and no real billing: it answers unpaid.
 */
#include "engine.h"

/* Shop's invoke(pri, me): me is the event, 12 order, 13 pay finish, 18 pay cancel, 19 unfilled */
typedef void (*PFSHOPNotifyResult)(int pri, int me);

static PFSHOPNotifyResult shop_callback;

void PIF_SHOP_RegistNotifyCallback(PFSHOPNotifyResult callback)
{
    shop_callback = callback;
}
