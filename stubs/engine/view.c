/*
 * Stand-in for the native navigation engine "Engine": the map view (IF_View). Not the real
 * engine and not its renderer: it keeps the view state (centre, scale level, azimuth, stress
 * mode, own position) and draws a plain map into the Java pixel buffer: a background, the sample
 * places as dots and the own position as a mark.
 */
#include <math.h>
#include "engine.h"

/* the frame drawn into the RGB_565 buffer, in pixels: the size of the map view on the default
   Robolectric screen (320x470 dp, mdpi), so that the view's centre is the map's centre */
#define FRAME_W 320
#define FRAME_H 315

/* scale levels: higher is more detailed; the default shows central Tokyo */
#define MIN_LEVEL 0
#define MAX_LEVEL 16
#define DEFAULT_LEVEL 9

/* azimuth: 1 north-up, 2 head-up, 3 3D */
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

#define RGB(r, g, b) (unsigned short)((((r) >> 3) << 11) | (((g) >> 2) << 5) | ((b) >> 3))

static GeoLocation_t center, ufo;
static int level = DEFAULT_LEVEL;
static int azimuth = AZIMUTH_NORTH_UP;
static char stress_mode;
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
