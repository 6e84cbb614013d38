/*
 * Stand-in for the native navigation engine "Engine": its client of the shop (billing) server
 * (IF_Shop). Not the real engine and no real billing: it lists the data products and takes
 * orders, but it answers unpaid. No order is ever paid (WeChat's answer is passed on, no money
 * comes in), PIF_SHOP_GetDataHasAuth and PIF_SHOP_GetBackDoor are false, and SetBackDoor only
 * records its switch. Its paid state is the exported variable stub_shop_paid_days, which starts at
 * 0 (unpaid) and which nothing here writes: only the tests set it, through JNA.
 *
 * Each request answers at once through the notify callback (Shop's invoke(pri, me)); the
 * result code and text then come from PIF_SHOP_GetPayFinishResult.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include "engine.h"

/* Shop's invoke(pri, me): me is the event, 12 order, 13 pay finish, 18 pay cancel, 19 unfilled */
typedef void (*PFSHOPNotifyResult)(int pri, int me);

enum { EVENT_ORDER_FOR_TRA = 12, EVENT_PAY_FINISH = 13, EVENT_PAY_CANCEL = 18,
       EVENT_ORDER_UNFILLED = 19 };

/* PIF_SHOP_GetPayFinishResult's code: 1000001 an unfilled order exists / the cancel is done */
enum { RESULT_NO = 1000000, RESULT_YES = 1000001 };

/* Weixin.PayResultEnum */
enum { PAY_SUCCESS = 0, PAY_FAILURE = 1, PAY_CANCEL = 2 };

/* OfflineBuyActivity: payId 3 is WeChat pay */
#define PAY_WEIXIN 3

/* IF_Shop.PIF_SHOP_TRADEWAYRELA_INFO: a term; unit 0 month, 1 day */
typedef struct {
    int tradewayId;
    int validity;
    int unit;
    float price;
} PIF_SHOP_TRADEWAYRELA_INFO;

/* IF_Shop.PIF_SHOP_ENTITY_INFO: the DB key of a region (IF_Download.DBInfo.key) */
typedef struct {
    char entityKey[128];
} PIF_SHOP_ENTITY_INFO;

/* IF_Shop.PIF_SHOP_COMMODITYRELA_INFO */
typedef struct {
    int id;
    char name[128];
    int tradewayNum;
    PIF_SHOP_TRADEWAYRELA_INFO tradewayInfo[4];
    int entityNum;
    PIF_SHOP_ENTITY_INFO entityInfo[4];
} PIF_SHOP_COMMODITYRELA_INFO;

/* IF_Shop.PIF_SHOP_ORDER_PARAM with its PIF_SHOP_ORDER_PARAM_INFO */
typedef struct {
    char userId[32];
    int payId;
    int commodityId;
    int tradewayId;
    int quantity;
} PIF_SHOP_ORDER_PARAM;

/* IF_Shop.MXP_AUTH_DATA_INFO_T */
typedef struct {
    char endTime[32];
} MXP_AUTH_DATA_INFO_T;

/* the shop's data products: the whole of Japan, the one region of the Japan build's data */
static const PIF_SHOP_COMMODITYRELA_INFO products[] = {
    { 1, "日本(全国)", 3,
      { { 1, 1, 0, 30.0f }, { 2, 12, 0, 198.0f }, { 3, 7, 1, 10.0f } },
      1, { { ENGINE_REGION_JAPAN } } },
};
static const int product_count = sizeof(products) / sizeof(products[0]);

/* the merchant's WeChat account, as the shop server knows it */
#define WX_APP_ID "wxpriratiatravel"
#define WX_PARTNER_ID "1900000109"

static PFSHOPNotifyResult shop_callback;
static int back_door;
/* days of access from today, for every product's regions; 0: unpaid. Only the tests write it. */
int stub_shop_paid_days;
/* the last order: open until it is cancelled (no order is ever paid) */
static struct {
    int open, commodityId, tradewayId;
    char id[64];
} order;
static int order_count;
static int result_code = RESULT_NO;
static char result_text[128];

static void notify(int event)
{
    if (shop_callback)
        shop_callback(0, event);
}

void PIF_SHOP_RegistNotifyCallback(PFSHOPNotifyResult callback)
{
    shop_callback = callback;
}

int PIF_SHOP_Get_CommodityInfosForTra(int *commodityNum, void **pData)
{
    PIF_SHOP_COMMODITYRELA_INFO *list = malloc(sizeof(products));
    memcpy(list, products, sizeof(products));
    *commodityNum = product_count;
    *pData = list;
    return 0;
}

int PIF_SHOP_Destory_CommodityInfosForTra(int commodityNum, void *data)
{
    free(data);
    return 0;
}

int engine_shop_covers(const char *key)
{
    int i, j;
    for (i = 0; i < product_count; i++)
        for (j = 0; j < products[i].entityNum; j++)
            if (strcmp(products[i].entityInfo[j].entityKey, key) == 0)
                return 1;
    return 0;
}

/* the back door is recorded, and opens nothing */
int PIF_SHOP_SetBackDoor(int bet)
{
    back_door = bet;
    return 0;
}

int PIF_SHOP_GetBackDoor(const char *entityKey)
{
    return 0;
}

int PIF_SHOP_GetDataHasAuth(const char *entityKey)
{
    return stub_shop_paid_days > 0 && engine_shop_covers(entityKey);
}

/* the end of the access, as yyyy-mm-dd */
int PIF_SHOP_Get_UpdateAuthInfos(const char *key, MXP_AUTH_DATA_INFO_T *info)
{
    time_t end = time(NULL) + (time_t) stub_shop_paid_days * 24 * 3600;
    memset(info->endTime, 0, sizeof(info->endTime));
    if (!PIF_SHOP_GetDataHasAuth(key))
        return -1;
    strftime(info->endTime, sizeof(info->endTime), "%Y-%m-%d", localtime(&end));
    return 0;
}

/* answers whether an order of the traveller is still open (event 19) */
void PIF_SHOP_RequestUnfilledOrderForTravel(void)
{
    result_code = order.open ? RESULT_YES : RESULT_NO;
    snprintf(result_text, sizeof(result_text), "%s", order.open ? order.id : "");
    notify(EVENT_ORDER_UNFILLED);
}

int PIF_SHOP_IsUnfilledOrderPayed(void)
{
    return 0;
}

/* cancels the open order (event 18) */
void PIF_SHOP_CancelOrder(void)
{
    result_code = order.open ? RESULT_YES : RESULT_NO;
    snprintf(result_text, sizeof(result_text), "%s", order.open ? "订单已取消" : "没有未完成的订单");
    order.open = 0;
    notify(EVENT_PAY_CANCEL);
}

int PIF_SHOP_GetPayFinishResult(char *result)
{
    memset(result, 0, 128);
    snprintf(result, 128, "%s", result_text);
    return result_code;
}

/* a hex digest of text (FNV-1a), the order's signature */
static unsigned int digest(const char *text)
{
    unsigned int h = 2166136261u;
    for (; *text; text++)
        h = (h ^ (unsigned char) *text) * 16777619u;
    return h;
}

/* places the order (event 12), then asks WeChat to pay it through weixin_payment_req */
int PIF_SHOP_RequestOrderForTra(PIF_SHOP_ORDER_PARAM *param)
{
    const PIF_SHOP_COMMODITYRELA_INFO *product = NULL;
    char json[512], fields[256];
    int i, term = -1;
    long now = (long) time(NULL);

    for (i = 0; i < product_count; i++)
        if (products[i].id == param->commodityId)
            product = &products[i];
    for (i = 0; product && i < product->tradewayNum; i++)
        if (product->tradewayInfo[i].tradewayId == param->tradewayId)
            term = i;
    if (term < 0 || param->quantity != 1 || param->payId != PAY_WEIXIN
            || strnlen(param->userId, sizeof(param->userId)) == 0)
        return -1;

    order.open = 1;
    order.commodityId = param->commodityId;
    order.tradewayId = param->tradewayId;
    snprintf(order.id, sizeof(order.id), "%ld%04d", now, ++order_count);
    result_code = RESULT_YES;
    snprintf(result_text, sizeof(result_text), "%s", order.id);
    notify(EVENT_ORDER_FOR_TRA);

    snprintf(fields, sizeof(fields), "%s%s%s%08x%ld", WX_APP_ID, WX_PARTNER_ID, order.id,
             digest(order.id) ^ (unsigned int) now, now);
    snprintf(json, sizeof(json),
             "{\"appid\":\"%s\",\"partnerid\":\"%s\",\"prepayid\":\"wx%s\",\"package\":\"Sign=WXPay\","
             "\"noncestr\":\"%08x\",\"timestamp\":\"%ld\",\"sign\":\"%08X\"}",
             WX_APP_ID, WX_PARTNER_ID, order.id, digest(order.id) ^ (unsigned int) now, now,
             digest(fields));
    if (!engine_weixin_ready || !engine_callback.weixin_payment_req
            || !engine_callback.weixin_payment_req(json))
        engine_shop_pay_result(PAY_FAILURE, "");
    return 0;
}

/* WeChat's answer: whatever it says, no money reaches the shop, and the order stays unpaid */
void engine_shop_pay_result(int result, const char *errStr)
{
    if (!order.open)
        return;
    result_code = RESULT_NO;
    snprintf(result_text, sizeof(result_text), "%s",
             result == PAY_CANCEL ? "支付已取消，地图未购买"
             : result == PAY_FAILURE ? "支付失败，地图未购买" : "未收到付款，地图未购买");
    notify(EVENT_PAY_FINISH);
}
