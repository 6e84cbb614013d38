/*
 * Stand-in for the native navigation engine "Engine": its user data base (IF_EDB: settings,
 * favourites, history). Not the real engine: the data are kept in memory.
 */
#include <string.h>
#include <time.h>
#include "engine.h"

/* the most favourites ("memo points") kept */
#define MEMO_CAPACITY 100

/* Type/PIF_UD_Point_t and the types it holds */
typedef struct {
    int aulValue[2];
} PIF_UD_POINT_ID_t;

typedef struct {
    short Year;
    char Month, Day, DayOfTheWeek, Hour, Minute, Second;
} StdTime_t;

typedef struct {
    PIF_UD_POINT_ID_t stPointDataID;
    int kind;
    short subKindNo;
    short usClassCode;
    int lAddrCode;
    GeoLocation_t stLocation;
    GeoLocation_t stGuideLocation;
    StdTime_t stCreateTime;
    StdTime_t stLastModifyTime;
    struct {
        short sSoundID, sDirection, sAngle, usDistance, usRelieveDistance;
        char ucLimitSpeed;
    } stRemindOption;
    struct {
        char isDisplay, isDisplayName, isRemind, isPast, isActivated;
    } stAttr;
    char cName[512], cAddrName[128], cTelNo[80], cFaxesNo[40], cPostCode[8];
    char acProvinceName[32], acCityName[32], acCountyName[32];
    int emKind;
    short usSameNameNo;
    int uiExistFileFlag;
    struct {
        char acTextFileName[256];
    } stAddInfo;
    struct {
        char IsPOIInfosValid;
        int POI_ID, Country, POIKind;
    } stPOIInfos;
} PIF_UD_Point_t;

/* the system settings; all zero at first (m_bisAccept 0: the declaration is shown each time) */
static PIF_UserOptionMem_t user_option;

int PIF_UD_GetUserOption(PIF_UserOptionMem_t *option, int *actualSize)
{
    *option = user_option;
    *actualSize = sizeof user_option;
    return 0;
}

int PIF_UD_SaveUserOption(PIF_UserOptionMem_t *option, int *actualSize)
{
    user_option = *option;
    return 0;
}

/* the favourites in the order they were added; each gets the next id */
static PIF_UD_Point_t memo[MEMO_CAPACITY];
static int memo_count, memo_last_id;

int PIF_GetMemoPointCapacityInfo(int *used, int *capacity)
{
    *used = memo_count;
    *capacity = MEMO_CAPACITY;
    return 0;
}

/* the point is kept with a new id and the time it was added; no text is kept */
int PIF_UD_AddMemoPoint(PIF_UD_Point_t *point, const char *text, int textSize,
                        PIF_UD_POINT_ID_t *pointId)
{
    time_t now = time(NULL);
    struct tm *t = localtime(&now);
    PIF_UD_Point_t *p;
    if (memo_count == MEMO_CAPACITY)
        return -1;
    p = &memo[memo_count++];
    *p = *point;
    memset(&p->stPointDataID, 0, sizeof p->stPointDataID);
    p->stPointDataID.aulValue[0] = ++memo_last_id;
    p->stCreateTime.Year = (short)(t->tm_year + 1900);
    p->stCreateTime.Month = (char)(t->tm_mon + 1);
    p->stCreateTime.Day = (char)t->tm_mday;
    p->stCreateTime.DayOfTheWeek = (char)t->tm_wday;
    p->stCreateTime.Hour = (char)t->tm_hour;
    p->stCreateTime.Minute = (char)t->tm_min;
    p->stCreateTime.Second = (char)t->tm_sec;
    p->stLastModifyTime = p->stCreateTime;
    if (pointId)
        *pointId = p->stPointDataID;
    return 0;
}

/* nonzero when a favourite stands at the same place */
int PIF_bHaveSameMemoPoint(PIF_UD_Point_t *point, int kind)
{
    int i;
    for (i = 0; i < memo_count; i++)
        if (memo[i].stLocation.Longitude == point->stLocation.Longitude
            && memo[i].stLocation.Latitude == point->stLocation.Latitude)
            return 1;
    return 0;
}

int PIF_UD_GetMemoPointCount(int *count)
{
    *count = memo_count;
    return 0;
}

/* the list that GetMemoPoint and DeleteMemoPoint index is the store itself, in the order of
   adding, whatever sort is asked for */
int PIF_UD_MakeMemoPointList(void *sortParam, int count, void *filter, short oldestCount)
{
    return 0;
}

int PIF_UD_GetMemoPoint(int index, PIF_UD_Point_t *point, char *text, int textSize, int *textSizeOut)
{
    if (index < 0 || index >= memo_count)
        return -1;
    *point = memo[index];
    if (text && textSize > 0)
        text[0] = '\0';
    if (textSizeOut)
        *textSizeOut = 0;
    return 0;
}

int PIF_UD_DeleteMemoPoint(int index)
{
    if (index < 0 || index >= memo_count)
        return -1;
    memmove(&memo[index], &memo[index + 1], (memo_count - index - 1) * sizeof memo[0]);
    memo_count--;
    return 0;
}
