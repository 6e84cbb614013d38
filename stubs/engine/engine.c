/*
 * Stand-in for the native navigation engine "Engine" (libEngine.so), see README: its link to the
 * Java side (PluginAndroidCallback), the system director (IF_SysDirector) and the WeChat hooks.
 * Not the real engine: a plain stand-in with its state in memory.
 */
#include <stdio.h>
#include "engine.h"

NativeCallbackMethod engine_callback;

/* The sample region is the map DB loaded from the start; PIF_SwitchBDB("") unloads it. */
static int db_loaded = 1;

/* NativeCallback: keeps a copy of the Java callbacks */
void PluginAndroidCallback(NativeCallbackMethod *callback)
{
    engine_callback = *callback;
}

void engine_post_me(int event)
{
    if (engine_callback.post_me)
        engine_callback.post_me(event);
}

/* IF_SysDirector */
int PIF_GetIsLoadDB(void)
{
    return db_loaded;
}

int PIF_SwitchBDB(const char *dbKey)
{
    db_loaded = dbKey[0] != '\0';
    return 0;
}

/* the region the engine opens at its next start; "" clears it */
static char last_region[128];

int PIF_iSetLastRegionInfo(const char *dbKey)
{
    snprintf(last_region, sizeof(last_region), "%s", dbKey);
    return 0;
}

/* Weixin: the app found WeChat; the pay requests of the shop go to it from now on */
int engine_weixin_ready;

void InitWeixinIntc(void)
{
    engine_weixin_ready = 1;
}

/* WeChat's answer to the last pay request goes on to the shop */
void NotifyWeixinPayResult(int result, const char *errStr)
{
    engine_shop_pay_result(result, errStr);
}
