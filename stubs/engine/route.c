/*
 * Stand-in for the native navigation engine "Engine": route calculation (IF_RouteCalculate),
 * route guidance (IF_RouteGuide) and the units (IF_Unit: distances, the log player). Not the real
 * engine: positions and area names come from the view state and the sample places; a route is
 * the straight line from the own position through the destinations, driven at a fixed speed;
 * the log player keeps its state but replays nothing.
 */
#include <string.h>
#include "engine.h"

/* the most destinations of a route, and the speed its time is reckoned at (metres per hour) */
#define MAX_DEST 5
#define ROUTE_SPEED 40000.0

/* Type/PIF_DestEditPoint_t */
typedef struct {
    char bIsValid;
    int ulDestNo;
    char bIsUsable, bIsArrival, bIsTemp;
    int ulAppendAtti;
    GeoLocation_t stAbsLocation, stGuideLocation;
    char acName[256], acAddrName[256], cTelNo[80], cFaxesNo[40], cPostCode[8];
    short usCalcAppendCondtion;
    int lAddrCode;
    int enCalcCondition;
} PIF_DestEditPoint_t;

/* Type/PIF_RouteInfo_t and PIF_SingleRouteInfo_t */
typedef struct {
    int ulDistance, ulTime, ulCalcDetail, ulECO;
    int astRoadUnitDis[8];
} PIF_RouteInfo_t;

typedef struct {
    PIF_RouteInfo_t astRouteInfo[6];
} PIF_SingleRouteInfo_t;

/* PIF_GetDestRouteCalcResult: none, success, failure */
#define CALC_RESULT_NONE 0
#define CALC_RESULT_SUCCESS 1
#define CALC_RESULT_FAILURE 2

/* the destinations decided, and those of an open edit */
static PIF_DestEditPoint_t dests[MAX_DEST], edit_dests[MAX_DEST];
static int dest_count, edit_count, editing;
/* the last calculation: its destinations' numbers and result, and the route */
static int calc_dest_no[MAX_DEST], calc_count, calc_result;
static PIF_RouteInfo_t route;
/* the course chosen of the calculated ones (-1: none) */
static int course = -1;
/* the calculation's extra conditions: none, the default (nothing sets another) */
static short calc_expand_condition;

/* the log player: stopped, playing or paused, with its interval (ms) and loop flag */
enum { PLAYER_STOPPED, PLAYER_PLAYING, PLAYER_PAUSED };
static int player_state, player_interval, player_loop;

int PIF_GetUFOInfo(PIF_UFOInfo_t *info)
{
    engine_ufo(&info->stAbsPos);
    return 0;
}

/* the prefecture, city and ward of the nearest sample place */
int PIF_GetAreaNameByLocation(GeoLocation_t *location, PIF_AreaName_t *area)
{
    const EnginePlace *place = engine_nearest_place(location);
    memset(area, 0, sizeof *area);
    area->ulAreaCode = place->addr_code;
    strncpy(area->acProvinceName, place->province, sizeof area->acProvinceName - 1);
    strncpy(area->acCityName, place->city, sizeof area->acCityName - 1);
    strncpy(area->acCountyName, place->county, sizeof area->acCountyName - 1);
    return 0;
}

/* IF_Unit: the straight-line distance in metres */
int Lib_calcDistancePointToPoint(int *distance, GeoLocation_t *a, GeoLocation_t *b)
{
    *distance = engine_distance(a->Latitude, a->Longitude, b->Latitude, b->Longitude);
    return 0;
}

int PIF_GetCalcExpandCondtion(short *condition)
{
    *condition = calc_expand_condition;
    return 0;
}

/* the destination edit: work on a copy, kept by DecideEdit */
int PIF_DE_StartEdit(void)
{
    memcpy(edit_dests, dests, sizeof dests);
    edit_count = dest_count;
    editing = 1;
    return 0;
}

int PIF_DE_DeleteAllDestPoint(void)
{
    if (!editing)
        return -1;
    edit_count = 0;
    return 0;
}

int PIF_DE_AddDestPoint(PIF_DestEditPoint_t *dest)
{
    if (!editing || edit_count == MAX_DEST)
        return -1;
    edit_dests[edit_count++] = *dest;
    return 0;
}

int PIF_DE_DecideEdit(void)
{
    if (!editing)
        return -1;
    memcpy(dests, edit_dests, sizeof dests);
    dest_count = edit_count;
    editing = 0;
    return 0;
}

/* the straight line from the own position through each destination; event 8194
   (ME_SF_ROUTE_CALC_FINISHED) tells that it is done. Without a map DB it fails. */
int PIF_RegularCalculate(void)
{
    GeoLocation_t from, *to;
    int i, distance = 0;
    if (dest_count == 0)
        return -1;
    engine_ufo(&from);
    for (i = 0; i < dest_count; i++) {
        to = &dests[i].stAbsLocation;
        distance += engine_distance(from.Latitude, from.Longitude, to->Latitude, to->Longitude);
        from = *to;
        calc_dest_no[i] = dests[i].ulDestNo;
    }
    calc_count = dest_count;
    calc_result = PIF_GetIsLoadDB() ? CALC_RESULT_SUCCESS : CALC_RESULT_FAILURE;
    memset(&route, 0, sizeof route);
    route.ulDistance = distance;
    route.ulTime = (int)(distance * 3600.0 / ROUTE_SPEED + 0.5);
    course = -1;
    engine_post_me(8194);
    return 0;
}

int PIF_GetDestRouteCalcResult(int destNo, int *result)
{
    int i;
    *result = CALC_RESULT_NONE;
    for (i = 0; i < calc_count; i++)
        if (calc_dest_no[i] == destNo)
            *result = calc_result;
    return 0;
}

/* every course of the stand-in is the same straight line */
int PIF_SelectCourse(int courseType)
{
    if (calc_result != CALC_RESULT_SUCCESS || courseType < 0 || courseType > 5)
        return -1;
    course = courseType;
    return 0;
}

/* the chosen course's route comes first */
int PIF_GetSingleRouteInfo(PIF_SingleRouteInfo_t *info)
{
    memset(info, 0, sizeof *info);
    if (course < 0)
        return -1;
    info->astRouteInfo[0] = route;
    return 0;
}

/* the own position is corrected to the given point */
int PIF_DecideUFOPosModify(GeoLocation_t *point, short distance)
{
    engine_set_ufo(point);
    return 0;
}

/* IF_Unit, the log player. The file name comes without its ending zero (OtherUnit passes
   String.getBytes()), so it is not read. */
int UPF_VDD_Start_Playing_LogFile(const char *fileName, int interval, int isLoop)
{
    if (!fileName || interval <= 0)
        return -1;
    player_state = PLAYER_PLAYING;
    player_interval = interval;
    player_loop = isLoop != 0;
    return 0;
}

int UPF_VDD_Pause_Playing_LogFile(void)
{
    if (player_state != PLAYER_PLAYING)
        return -1;
    player_state = PLAYER_PAUSED;
    return 0;
}

int UPF_VDD_Continue_Playing_LogFile(void)
{
    if (player_state != PLAYER_PAUSED)
        return -1;
    player_state = PLAYER_PLAYING;
    return 0;
}

int UPF_VDD_Stop_Playing_LogFile(void)
{
    if (player_state == PLAYER_STOPPED)
        return -1;
    player_state = PLAYER_STOPPED;
    return 0;
}

int UPF_VDD_Set_Playing_Interval(int interval)
{
    if (interval <= 0)
        return -1;
    player_interval = interval;
    return 0;
}

/* the guidance option "download map data only over WIFI": on at first (the settings' default) */
static int only_in_wifi_download = 1;

int PIF_SetOnlyInWIFIModeDownloadOption(int on)
{
    only_in_wifi_download = on;
    return 0;
}

int PIF_GetOnlyInWIFIModeDownloadOption(int *on)
{
    *on = only_in_wifi_download;
    return 0;
}
