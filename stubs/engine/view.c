/*
 * Stand-in for the native navigation engine "Engine": the map view (IF_View). Not the real
 * engine and not its renderer: it keeps the view state (centre, scale level, azimuth, stress
 * mode, own position, the marked places of an opened list) and draws a plain map into the Java
 * pixel buffer: a background, the sample places as dots, the marked places as squares (the
 * current one larger and in another colour) and the own position as a mark.
 */
#include <math.h>
#include <string.h>
#include "engine.h"

/* the frame drawn into the RGB_565 buffer, in pixels: the size of the map view on the default
   Robolectric screen (320x470 dp, mdpi), so that the view's centre is the map's centre */
#define FRAME_W 320
#define FRAME_H 315

/* scale levels: higher is more detailed; the default shows central Tokyo */
#define MIN_LEVEL 0
#define MAX_LEVEL 16
#define DEFAULT_LEVEL 9

/* azimuth: 1 north-up, 2 head-up, 3 3D (5, the VMap view, needs data the stand-in has not) */
#define AZIMUTH_NORTH_UP 1
#define AZIMUTH_3D 3

/* the length in metres of each level's scale text (api/com/Common.java SCALE_TEXT), which
   stands for 100 pixels of the frame */
static const int scale_metres[MAX_LEVEL + 1] = {
    2000000, 1000000, 500000, 200000, 100000, 50000, 20000, 10000, 5000, 2000,
    1000, 500, 200, 100, 50, 20, 10
};

/* milliseconds of arc per metre along a meridian (6371 km sphere) */
#define MS_PER_METRE (3600000.0 * 180.0 / (M_PI * 6371000.0))

/* a sample place within this many pixels of a requested dot is its point data */
#define POINT_DATA_PIXELS 8
/* the most marked places an opened list may show */
#define MAX_OPEN_MAP_ICONS 50

#define RGB(r, g, b) (unsigned short)((((r) >> 3) << 11) | (((g) >> 2) << 5) | ((b) >> 3))

static GeoLocation_t center, ufo;
static int level = DEFAULT_LEVEL;
static int azimuth = AZIMUTH_NORTH_UP;
static char stress_mode;
/* a drag's last dot */
static int drag_x, drag_y;

/* IF_View.Location_t, a dot of the frame; IF_View.Vector_t, a move in pixels, has its layout */
typedef struct {
    int X;
    int Y;
} Location_t;

/* IF_View.PIF_ViewPointDataInfo_t; unPointDataInfo is a union of the user-mark and POI-mark ids */
typedef struct {
    union {
        long stPointDataID[2];
        int iPOIMarkID;
    } unPointDataInfo;
    int iPointDataKind;
    char acName[81];
    long ulKiwiCode;
    int iDistance;
    GeoLocation_t stGeo;
    int enPointAttribute;
} PIF_ViewPointDataInfo_t;

/* iPointDataKind: the sample places are POI marks; a mark's id is its place's category, which
   the around search takes as a brand code */
#define POINT_DATA_POIMARK 2

/* IF_View.PIF_ViewIconInfo_t and PIF_ViewOpenMapIconInfo_t */
typedef struct {
    GeoLocation_t stGeoLocation;
    long ulSubKind;
    int enViewPOIType;
    int enViewPOIKind;
    short sProductID;
} PIF_ViewIconInfo_t;

typedef struct {
    int iIconCount;
    PIF_ViewIconInfo_t *pastIconList;
} PIF_ViewOpenMapIconInfo_t;

/* the point data found by the last request, until read or ended */
static int point_data_count;
static PIF_ViewPointDataInfo_t point_data;

/* the marked places of an opened list and the current one (-1: none) */
static GeoLocation_t open_icons[MAX_OPEN_MAP_ICONS];
static int open_icon_count, open_icon_index = -1;
/* the draw_init that has allocated the Java buffer; a new PluginAndroidCallback needs another */
static void (*frame_ready)(int width, int height, int gles_flags);

/* the own position and the view start at the first sample place, Tokyo Station */
__attribute__((constructor)) static void view_start(void)
{
    ufo = center = engine_places[0].geo;
}

void engine_ufo(GeoLocation_t *pos)
{
    *pos = ufo;
}

void engine_set_ufo(const GeoLocation_t *pos)
{
    ufo = *pos;
}

/* milliseconds of arc per pixel: [0] north-south, [1] east-west at the centre's latitude */
static void arc_per_pixel(double step[2])
{
    step[0] = scale_metres[level] / 100.0 * MS_PER_METRE;
    step[1] = step[0] / cos(center.Latitude / 3600000.0 * M_PI / 180.0);
}

static void dot_to_geo(int x, int y, GeoLocation_t *geo)
{
    double step[2];
    arc_per_pixel(step);
    geo->Latitude = center.Latitude - (int)lround((y - FRAME_H / 2) * step[0]);
    geo->Longitude = center.Longitude + (int)lround((x - FRAME_W / 2) * step[1]);
}

static void geo_to_dot(const GeoLocation_t *geo, int *x, int *y)
{
    double step[2];
    arc_per_pixel(step);
    *x = FRAME_W / 2 + (int)lround((geo->Longitude - center.Longitude) / step[1]);
    *y = FRAME_H / 2 + (int)lround((center.Latitude - geo->Latitude) / step[0]);
}

/* a filled disc (square when square is set) of radius r, clipped to the frame */
static void dot(unsigned short *px, int cx, int cy, int r, int square, unsigned short color)
{
    int x, y;
    for (y = cy - r; y <= cy + r; y++)
        for (x = cx - r; x <= cx + r; x++)
            if (x >= 0 && x < FRAME_W && y >= 0 && y < FRAME_H
                && (square || (x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r))
                px[y * FRAME_W + x] = color;
}

/* draws the map from the current centre and scale and hands it to Java */
static int draw(void)
{
    static const unsigned short kind_color[8] = {
        RGB(128, 128, 128), RGB(230, 120, 0), RGB(150, 60, 170), RGB(0, 150, 60),
        RGB(220, 0, 120), RGB(200, 160, 0), RGB(0, 90, 200), RGB(0, 160, 170)
    };
    unsigned short *px;
    int i, x, y, kind;

    if (!engine_callback.draw_init)
        return -1;
    if (frame_ready != engine_callback.draw_init) {
        engine_callback.draw_init(FRAME_W, FRAME_H, 0);
        frame_ready = engine_callback.draw_init;
    }
    px = engine_callback.get_pixels_buffer();
    for (i = 0; i < FRAME_W * FRAME_H; i++)
        px[i] = RGB(242, 238, 226);
    for (i = 0; PIF_GetIsLoadDB() && i < engine_place_count; i++) {
        geo_to_dot(&engine_places[i].geo, &x, &y);
        kind = engine_places[i].kind;
        /* the stress (metro) mode stresses the transport places */
        if (stress_mode && kind == 6)
            dot(px, x, y, 7, 1, kind_color[kind]);
        else
            dot(px, x, y, 5, 0, kind_color[kind]);
    }
    for (i = 0; i < open_icon_count; i++) {
        if (i == open_icon_index)
            continue;
        geo_to_dot(&open_icons[i], &x, &y);
        dot(px, x, y, 7, 1, RGB(255, 255, 255));
        dot(px, x, y, 5, 1, RGB(30, 50, 140));
    }
    if (open_icon_index >= 0 && open_icon_index < open_icon_count) {
        geo_to_dot(&open_icons[open_icon_index], &x, &y);
        dot(px, x, y, 10, 1, RGB(0, 0, 0));
        dot(px, x, y, 8, 1, RGB(255, 215, 0));
    }
    geo_to_dot(&ufo, &x, &y);
    dot(px, x, y, 9, 0, RGB(255, 255, 255));
    dot(px, x, y, 7, 0, RGB(230, 0, 0));
    engine_callback.image_update(FRAME_W > FRAME_H ? 1 : 0);
    return 0;
}

int PIF_VIEW_AttachView(long view)
{
    return draw();
}

int PIF_VIEW_UpdateAllView(void)
{
    return draw();
}

int PIF_MAP_FocusUser(long view)
{
    center = ufo;
    return 0;
}

char PIF_MAP_GetScaleLevel(long view)
{
    return (char)level;
}

char PIF_MAP_GetMinScaleLevel(void)
{
    return MIN_LEVEL;
}

char PIF_MAP_GetMaxScaleLevel(void)
{
    return MAX_LEVEL;
}

/* the next level up (more detail) or down from current, kept within the limits */
int PIF_MAP_GetNextScaleLevel(long view, char current, char upper, char freeZoom, char *next)
{
    int l = current + (upper ? 1 : -1);
    *next = (char)(l < MIN_LEVEL ? MIN_LEVEL : l > MAX_LEVEL ? MAX_LEVEL : l);
    return 0;
}

/* the stand-in does not animate: the level is set at once */
int PIF_VIEW_AnimateScale(long view, char nextLevel, int time)
{
    if (nextLevel < MIN_LEVEL || nextLevel > MAX_LEVEL)
        return -1;
    level = nextLevel;
    return 0;
}

int PIF_MAP_SetAzimuth(long view, int newAzimuth)
{
    if (newAzimuth < AZIMUTH_NORTH_UP || newAzimuth > AZIMUTH_3D)
        return -1;
    azimuth = newAzimuth;
    return 0;
}

int PIF_MAP_GetAzimuth(long view)
{
    return azimuth;
}

int PIF_MAP_SetStressMode(char isStressMode)
{
    stress_mode = isStressMode != 0;
    return 0;
}

int PIF_MAP_GetStressMode(char *isStressMode)
{
    *isStressMode = stress_mode;
    return 0;
}

int PIF_MAP_ConvertDotToGeo(long view, int x, int y, long *longitude, long *latitude)
{
    GeoLocation_t geo;
    dot_to_geo(x, y, &geo);
    *longitude = geo.Longitude;
    *latitude = geo.Latitude;
    return 0;
}

/* the stand-in has no VMap data: azimuth 5 can be shown nowhere */
int PIF_MAP_IsShowEnableVMap(long view, GeoLocation_t *location)
{
    return 0;
}

int PIF_MAP_OpenMapByPoint(long view, GeoLocation_t *geo, char waitEnd)
{
    center = *geo;
    return 0;
}

int PIF_MAP_ScrollToGeoPoint(long view, GeoLocation_t *geo)
{
    center = *geo;
    return 0;
}

/* the map follows the finger: the dot under it stays under it */
int PIF_MAP_DragStart(long view, int x, int y)
{
    drag_x = x;
    drag_y = y;
    return 0;
}

int PIF_MAP_DragMove(long view, int x, int y)
{
    dot_to_geo(FRAME_W / 2 - (x - drag_x), FRAME_H / 2 - (y - drag_y), &center);
    drag_x = x;
    drag_y = y;
    return 0;
}

int PIF_MAP_DragEnd(long view)
{
    return 0;
}

/* one step: the dot at the centre plus the vector becomes the centre */
int PIF_MAP_StartScroll(long view, Location_t *direct, char isContinue)
{
    dot_to_geo(FRAME_W / 2 + direct->X, FRAME_H / 2 + direct->Y, &center);
    return 0;
}

int PIF_MAP_StopScroll(long view)
{
    return 0;
}

/* the sample place drawn nearest to the dot, within a few pixels, is the point data; the search
   is done at once and event 8267 (ME_VIEW_SEARCH_POINTDATA_END) tells so */
int PIF_MAP_RequestSearchPointData(long view, Location_t *location, long reqFlag)
{
    GeoLocation_t geo;
    int i, x, y, best = -1;
    double d, best_d = POINT_DATA_PIXELS * POINT_DATA_PIXELS + 1;
    for (i = 0; PIF_GetIsLoadDB() && i < engine_place_count; i++) {
        geo_to_dot(&engine_places[i].geo, &x, &y);
        d = (double)(x - location->X) * (x - location->X)
            + (double)(y - location->Y) * (y - location->Y);
        if (d < best_d) {
            best_d = d;
            best = i;
        }
    }
    memset(&point_data, 0, sizeof point_data);
    point_data_count = best >= 0;
    if (point_data_count) {
        dot_to_geo(location->X, location->Y, &geo);
        point_data.iPointDataKind = POINT_DATA_POIMARK;
        point_data.unPointDataInfo.iPOIMarkID = engine_places[best].kind;
        strncpy(point_data.acName, engine_places[best].name, sizeof point_data.acName - 1);
        point_data.ulKiwiCode = best + 1;
        point_data.stGeo = engine_places[best].geo;
        point_data.iDistance = engine_distance(geo.Latitude, geo.Longitude,
                                               point_data.stGeo.Latitude, point_data.stGeo.Longitude);
    }
    engine_post_me(8267);
    return 0;
}

/* ShowView hands an array of two; there is at most one point data */
int PIF_MAP_GetPointDataInfo(long view, int *count, PIF_ViewPointDataInfo_t *info)
{
    *count = point_data_count;
    if (point_data_count)
        info[0] = point_data;
    return 0;
}

int PIF_MAP_EndSearchPointData(long view)
{
    point_data_count = 0;
    return 0;
}

int PIF_MAP_SetDisplayOpenMapIcon(PIF_ViewOpenMapIconInfo_t *info)
{
    int i;
    if (info->iIconCount < 0 || info->iIconCount > MAX_OPEN_MAP_ICONS
        || (info->iIconCount > 0 && !info->pastIconList))
        return -1;
    for (i = 0; i < info->iIconCount; i++)
        open_icons[i] = info->pastIconList[i].stGeoLocation;
    open_icon_count = info->iIconCount;
    open_icon_index = -1;
    return 0;
}

int PIF_MAP_SetDisplayOpenMapIconIndex(int index)
{
    if (index < 0 || index >= open_icon_count)
        return -1;
    open_icon_index = index;
    return 0;
}

int PIF_MAP_CancelDisplayOpenMapIcon(void)
{
    open_icon_count = 0;
    open_icon_index = -1;
    return 0;
}
