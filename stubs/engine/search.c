/*
 * Stand-in for the native navigation engine "Engine": the place search (IF_Search) over the
 * sample places. Not the real engine.
 *
 * The app passes its search user number in the search-id slot of every call (the slot after it
 * is unused here), and the length of the menu array in the start slot of the GetMenu calls.
 * A search keeps one result list: the list, size and detail calls of every kind read it.
 */
#include <string.h>
#include "engine.h"

#define LEN_NAME ((255 + 1) * 2)
#define MAXCNT_BRANDCODE 40
#define MAXCNT_CLASS 40
/* PIF_SRH_AMenuLevel: 0 prefectures, 1 cities, 4 the special level above them (the country) */
#define AMENU_LEVEL_0 4

/* IF_Search.PIF_SRH_ListRecAttr_t */
typedef union {
    struct { char ScryLevel[9]; char ScryOnRoute; char ucAttr; short usTextSize; } stScryAttr;
    struct { long offsetToHouseNumber; long long offsetToCrossRoad; int uiCrossRoadCnt; } stAddressSrh;
    struct { long offsetToHouseNumber; } stHouseNum;
    struct { long long offsetToCrossRoad; int uiCrossRoadCnt; } stRoad;
    struct { long long offsetToCrossPoint; int uiCrossPointCnt; } stCrsRoad;
    struct { int SearhWrpKind_enum; } stPOINameF_Ex;
    struct { long ulDistance; int Direction; } stArdRoute;
} PIF_SRH_ListRecAttr_t;

/* IF_Search.PIF_SRH_ListRec_t */
typedef struct {
    char cName[LEN_NAME], cJapanName[LEN_NAME], acAddrName[LEN_NAME], acJapanAddrName[LEN_NAME];
    char cReadCode;
    GeoLocation_t stLocation;
    long usClassCode, lAddrCode;
    long long offsetToDtl;
    long ulDistance;
    char ucScaleCode;
    int srhKind;
    PIF_SRH_ListRecAttr_t stAttr;
    char ucRelationFlag, ucCountryIdx;
} PIF_SRH_ListRec_t;

/* IF_Search.PIF_SRH_DetailInfo_t */
typedef struct {
    char cName[LEN_NAME], cJapanName[LEN_NAME], cReading[2], cAddrName[LEN_NAME];
    char cJapanAddrName[LEN_NAME], cAddrReading[2], cTelNo[256], cFax[2], cEmail[2];
    char cPostCode[9], cWeb[41], cText[2];
    long usClassCode, lAddrCode;
    GeoLocation_t stLocation, stGuideLocation;
    char ucPicForm, ucPicCnt;
    long ucPicID, ulBriefRecSize;
    short ticketSize, openingTimeSize;
    char internetSize, serviceSize, parkingSize, brandSize;
    int stSearchWrpKindEnum;
    struct {
        int uiLinkCnt;
        struct { long ulLinkID; short usDiffLinkID; } astLinkRec[100];
    } stRoadLinkInfo;
} PIF_SRH_DetailInfo_t;

/* IF_Search.PIF_SRH_LetterSrhParm_t */
typedef struct {
    char acKeyWord[256];
    long ulAddrCode;
} PIF_SRH_LetterSrhParm_t;

/* IF_Search.PIF_SRH_ArdPointSrhParam_t */
typedef struct {
    GeoLocation_t stLocation;
    long usClassCode;
    int uiBrandCnt;
    long usBrandCode[MAXCNT_BRANDCODE];
    long ulDistance, ulAddrcode;
} PIF_SRH_ArdPointSrhParam_t;

/* IF_Search.PIF_SRH_TagParam_t */
typedef struct {
    char cName[31];
    long ulAddrcode;
} PIF_SRH_TagParam_t;

/* IF_Search.PIF_SRH_TagListRec_t */
typedef struct {
    char cName[31];
    long usClassCode[MAXCNT_CLASS];
    short usClassCnt;
} PIF_SRH_TagListRec_t;

/* IF_Search.PIF_SRH_AMenuSrhParam_t */
typedef struct {
    int level;
    char bRecursive;
    long lAddressCode;
} PIF_SRH_AMenuSrhParam_t;

/* IF_Search.PIF_SRH_AMenuListRec_t */
typedef struct {
    int level;
    long lAddressCode;
    char cName[LEN_NAME];
    GeoLocation_t stLocation;
    long ulFeedBackCode;
    int uiBroMenuCnt, uiSubMenuFrm, uiSubMenuCnt;
} PIF_SRH_AMenuListRec_t;

/* the categories of places.c, as assets/OftenSrhArd.plist names them */
static const char *const kind_names[] = { "", "美食", "住宿", "景点", "娱乐", "购物", "交通", "服务" };
#define KIND_COUNT 7

/* the last search user number handed out, and the one logged in (0: none) */
static int last_user;
static int login_user;

/* the last search's results (place indexes) with their distances from the search point */
static int result[64], result_distance[64], result_count;
/* the keyword search's area (0: all), set by PIF_SRH_Letter_Initialize */
static long letter_area;
static int letter_ready;
/* the last category (tag) menu and address menu */
static PIF_SRH_TagListRec_t tag_menu[KIND_COUNT];
static int tag_count;
static PIF_SRH_AMenuListRec_t amenu[32];
static int amenu_count;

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
    result_count = 0;
    return 0;
}

/* an address code holds a place: 0 is the whole country, nnn000 a prefecture, else a city */
static int in_area(const EnginePlace *p, long code)
{
    if (code == 0)
        return 1;
    if (code % 1000 == 0)
        return p->addr_code / 1000 == code / 1000;
    return p->addr_code == code;
}

static void copy(char *to, const char *from, size_t size)
{
    strncpy(to, from, size - 1);
    to[size - 1] = '\0';
}

/* ---- keyword search ---- */

int PIF_SRH_Letter_Initialize(int srhId, int kind, long addrCode)
{
    if (srhId != login_user)
        return -1;
    letter_area = addrCode;
    letter_ready = 1;
    return 0;
}

int PIF_SRH_Letter_UnInitialize(void)
{
    letter_ready = 0;
    return 0;
}

/* the places of the area whose Chinese or Japanese name holds the keyword, in table order; the
   distance is left 0, as the keyword has no reference point */
int PIF_SRH_Letter_SearchAsync(int srhId, int kind, PIF_SRH_LetterSrhParm_t *param, int mode)
{
    int i;
    const EnginePlace *p;
    if (srhId != login_user || !letter_ready)
        return -1;
    result_count = 0;
    for (i = 0; i < engine_place_count; i++) {
        p = &engine_places[i];
        if (in_area(p, letter_area) && in_area(p, param->ulAddrCode)
            && (strstr(p->name, param->acKeyWord) || strstr(p->name_ja, param->acKeyWord))) {
            result_distance[result_count] = 0;
            result[result_count++] = i;
        }
    }
    engine_post_me(8296);
    return 0;
}

/* ---- around-point search ---- */

/* the places of the brand (category) codes, nearest to the point first: within ulDistance
   metres of it, or when no distance is given, within the address area */
static int around(int srhId, PIF_SRH_ArdPointSrhParam_t *param)
{
    int i, j, d, ok;
    const EnginePlace *p;
    if (srhId != login_user || param->uiBrandCnt < 0 || param->uiBrandCnt > MAXCNT_BRANDCODE)
        return -1;
    result_count = 0;
    for (i = 0; i < engine_place_count; i++) {
        p = &engine_places[i];
        for (ok = param->uiBrandCnt == 0, j = 0; j < param->uiBrandCnt; j++)
            ok |= param->usBrandCode[j] == p->kind;
        d = engine_distance(param->stLocation.Latitude, param->stLocation.Longitude,
                            p->geo.Latitude, p->geo.Longitude);
        if (!ok || (param->ulDistance > 0 ? d > param->ulDistance : !in_area(p, param->ulAddrcode)))
            continue;
        for (j = result_count++; j > 0 && result_distance[j - 1] > d; j--) {
            result[j] = result[j - 1];
            result_distance[j] = result_distance[j - 1];
        }
        result[j] = i;
        result_distance[j] = d;
    }
    return 0;
}

int PIF_SRH_ArdPoint_SearchSync(int srhId, int kind, PIF_SRH_ArdPointSrhParam_t *param, int mode)
{
    return around(srhId, param);
}

int PIF_SRH_ArdPoint_SearchAsync(int srhId, int kind, PIF_SRH_ArdPointSrhParam_t *param, int mode)
{
    int ret = around(srhId, param);
    if (ret == 0)
        engine_post_me(8296);
    return ret;
}

/* ---- the result list ---- */

static int list_size(int srhId, int *size)
{
    *size = srhId == login_user ? result_count : 0;
    return srhId == login_user ? 0 : -1;
}

int PIF_SRH_GetListSize(int srhId, int *size) { return list_size(srhId, size); }
int PIF_SRH_Letter_GetListSize(int srhId, int *size) { return list_size(srhId, size); }
int PIF_SRH_ArdPoint_GetListSize(int srhId, int *size) { return list_size(srhId, size); }

static int get_list(int srhId, int start, int count, PIF_SRH_ListRec_t *list)
{
    int n;
    const EnginePlace *p;
    if (srhId != login_user || start < 0 || count < 0 || start + count > result_count)
        return -1;
    for (n = 0; n < count; n++) {
        p = &engine_places[result[start + n]];
        memset(&list[n], 0, sizeof list[n]);
        copy(list[n].cName, p->name, LEN_NAME);
        copy(list[n].cJapanName, p->name_ja, LEN_NAME);
        copy(list[n].acAddrName, p->addr, LEN_NAME);
        list[n].stLocation = p->geo;
        list[n].usClassCode = p->kind;
        list[n].lAddrCode = p->addr_code;
        list[n].offsetToDtl = start + n;
        list[n].ulDistance = result_distance[start + n];
    }
    return 0;
}

int PIF_SRH_Letter_GetList(int srhId, int start, int count, PIF_SRH_ListRec_t *list)
{
    return get_list(srhId, start, count, list);
}

int PIF_SRH_ArdPoint_GetList(int srhId, int start, int count, PIF_SRH_ListRec_t *list)
{
    return get_list(srhId, start, count, list);
}

int PIF_SRH_ArdPoint_GetDetailInfo(int srhId, int index, PIF_SRH_DetailInfo_t *info)
{
    const EnginePlace *p;
    if (srhId != login_user || index < 0 || index >= result_count)
        return -1;
    p = &engine_places[result[index]];
    memset(info, 0, sizeof *info);
    copy(info->cName, p->name, LEN_NAME);
    copy(info->cJapanName, p->name_ja, LEN_NAME);
    copy(info->cAddrName, p->addr, LEN_NAME);
    copy(info->cTelNo, p->tel, sizeof info->cTelNo);
    info->usClassCode = p->kind;
    info->lAddrCode = p->addr_code;
    info->stLocation = info->stGuideLocation = p->geo;
    return 0;
}

/* ---- the category (tag) menu: the categories, and under each, all of that category ---- */

int PIF_SRH_Tag_SearchSync(int srhId, PIF_SRH_TagParam_t *param)
{
    int k;
    if (srhId != login_user)
        return -1;
    memset(tag_menu, 0, sizeof tag_menu);
    if (param->cName[0] == '\0') {
        for (k = 1; k <= KIND_COUNT; k++) {
            copy(tag_menu[k - 1].cName, kind_names[k], sizeof tag_menu[0].cName);
            tag_menu[k - 1].usClassCode[0] = k;
            tag_menu[k - 1].usClassCnt = 1;
        }
        tag_count = KIND_COUNT;
        return 0;
    }
    for (k = 1; k <= KIND_COUNT; k++) {
        if (strncmp(param->cName, kind_names[k], sizeof param->cName) == 0) {
            strcpy(tag_menu[0].cName, "全部");
            strcat(tag_menu[0].cName, kind_names[k]);
            tag_menu[0].usClassCode[0] = k;
            tag_menu[0].usClassCnt = 1;
            tag_count = 1;
            return 0;
        }
    }
    tag_count = 0;
    return -1;
}

int PIF_SRH_Tag_GetMenuSize(int srhId, int *size)
{
    *size = srhId == login_user ? tag_count : 0;
    return srhId == login_user ? 0 : -1;
}

int PIF_SRH_Tag_GetMenu(int srhId, int maxCount, int *count, PIF_SRH_TagListRec_t *menu)
{
    int n;
    for (n = 0; srhId == login_user && n < maxCount && n < tag_count; n++)
        menu[n] = tag_menu[n];
    *count = n;
    return srhId == login_user ? 0 : -1;
}

/* ---- the address menu: the country, its prefectures, their cities ---- */

/* adds the area of place p to the menu unless it is there; an area is a prefecture (level 0)
   or a city (level 1) */
static void amenu_add(const EnginePlace *p, int level)
{
    int i;
    long code = level == 0 ? p->addr_code / 1000 * 1000L : p->addr_code;
    PIF_SRH_AMenuListRec_t *rec;
    for (i = 0; i < amenu_count; i++)
        if (amenu[i].lAddressCode == code)
            return;
    rec = &amenu[amenu_count++];
    memset(rec, 0, sizeof *rec);
    rec->level = level;
    rec->lAddressCode = code;
    copy(rec->cName, level == 0 ? p->province : p->city, LEN_NAME);
    strncat(rec->cName, level == 0 ? "" : p->county, LEN_NAME - 1 - strlen(rec->cName));
    rec->stLocation = p->geo;
}

/* the special level lists the country (address code 0); any other level lists the areas
   under the address code */
int PIF_SRH_AMENU_SearchSync(int srhId, int kind, PIF_SRH_AMenuSrhParam_t *param)
{
    int i;
    if (srhId != login_user)
        return -1;
    amenu_count = 0;
    if (param->level == AMENU_LEVEL_0) {
        memset(&amenu[0], 0, sizeof amenu[0]);
        strcpy(amenu[0].cName, "日本");
        amenu[0].level = AMENU_LEVEL_0;
        amenu[0].stLocation = engine_places[0].geo;
        amenu_count = 1;
    } else if (param->lAddressCode == 0 || param->lAddressCode % 1000 == 0) {
        for (i = 0; i < engine_place_count; i++)
            if (in_area(&engine_places[i], param->lAddressCode))
                amenu_add(&engine_places[i], param->lAddressCode == 0 ? 0 : 1);
    }
    for (i = 0; i < amenu_count; i++)
        amenu[i].uiBroMenuCnt = amenu_count;
    return 0;
}

int PIF_SRH_GetMenuSize(int srhId, int *size)
{
    *size = srhId == login_user ? amenu_count : 0;
    return srhId == login_user ? 0 : -1;
}

int PIF_SRH_AMENU_GetMenu(int srhId, int maxCount, int *count, PIF_SRH_AMenuListRec_t *menu)
{
    int n;
    for (n = 0; srhId == login_user && n < maxCount && n < amenu_count; n++)
        menu[n] = amenu[n];
    *count = n;
    return srhId == login_user ? 0 : -1;
}

/* three slots of 255 bytes: prefecture, city and ward (blank where the code has none) */
int PIF_SRH_AMENU_GetAddressNameUseAddrCode(long addrCode, char *addrName)
{
    int i;
    const EnginePlace *p;
    memset(addrName, 0, 255 * 3);
    if (addrCode == 0) {
        strcpy(addrName, "日本");
        return 0;
    }
    for (i = 0; i < engine_place_count; i++) {
        p = &engine_places[i];
        if (in_area(p, addrCode)) {
            copy(addrName, p->province, 255);
            if (addrCode % 1000 != 0) {
                copy(addrName + 255, p->city, 255);
                copy(addrName + 510, p->county, 255);
            }
            return 0;
        }
    }
    return -1;
}
