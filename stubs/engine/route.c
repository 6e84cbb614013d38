/*
 * Stand-in for the native navigation engine "Engine": route calculation (IF_RouteCalculate) and
 * route guidance (IF_RouteGuide). Not the real engine: positions and area names come from the
 * view state and the sample places.
 */
#include <string.h>
#include "engine.h"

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
