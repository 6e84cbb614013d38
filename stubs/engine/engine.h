/*
 * Stand-in for the native navigation engine "Engine" (libEngine.so): shared declarations.
 * Not the real engine: a plain stand-in that keeps its state in memory and computes every answer
 * from its inputs, so that the app's Java code (Engine/Interface, Engine/NativeInteraction) runs.
 *
 * Each struct mirrors its Java JNA Structure field by field, in getFieldOrder() order, with the
 * compiler's natural alignment (JNA's default): NativeLong = long, Java byte[N] = char[N].
 * Geo units: int milliseconds of arc (1/3600000 degree); distances in metres.
 */
#ifndef ENGINE_H
#define ENGINE_H

/* Type/GeoLocation_t */
typedef struct {
    int Longitude;
    int Latitude;
} GeoLocation_t;

/* Type/PIF_UFOInfo_t: the own position */
typedef struct {
    GeoLocation_t stAbsPos;
} PIF_UFOInfo_t;

/* Type/PIF_AreaName_t */
typedef struct {
    int ulAreaCode;
    char acProvinceName[32];
    char acCityName[32];
    char acCountyName[32];
} PIF_AreaName_t;

/* Type/PIF_OftenCity_t */
typedef struct {
    int iFirstCityCode;
    GeoLocation_t slFirstCity;
    int iSecondCityCode;
    GeoLocation_t slSecondCity;
    int iThreedCityCode;
    GeoLocation_t slThirdCity;
} PIF_OftenCity_t;

/* Type/PIF_UserOptionMem_t (the system settings kept by the EDB) */
typedef struct {
    int iVerifyCode;
    char ucMainScale, cMainAzimuth, ucSubScale, cSubAzimuth, cFocusUserMode, ucSkinType;
    char cIsRoutePickUp, cIsPOIPickUp, cIsRunRestrictOn, cUILanguageKind, cIsMutiCalcMode;
    char cIsEnterDestEdit;
    PIF_OftenCity_t m_OftenCity;
    char m_bisAccept, m_SayRemebrance;
    short usDealerMenuCode;
    char ucSearchScale, cUFOStyle, ucInputMode;
    int iWriteSpeed;
    char ucDaySkinType, ucNightSkinType, bPassPoint, bFirstUser;
    char abIsAutoHide[5];
    int iBtnIconCheck, iRoadEnum;
    char bIsCarLightMode;
    int ePOISearchMode;
    char m_bSelect;
    int eDataContralMode;
    short usMute;
    char cISRouteGuideStartImmedialtely, cSelectCrsRoad, cSelectCrossing, cIsShowDialog;
    char cIsCartoon, cIsAutoBackFU, cCurrentShow, cMoveStyleAfterCalcCourse, ucEMainScale;
    char ucESubScale, ucScreenState, ucGesturePinch, ucGestureEddy, ucSinglehandDbClick;
    char ucBothhandsClick, ucMagnetism, ucSinaBlogs, ucTencentBlogs, ucIsMultiCourseCalc;
    short usWineHouseMenuCode, usTravelPlaceMenuCode;
    int enCityListEnterWay, enModeChooseType, enShortCutMode, enCourseDetailSwitchMode;
    int enScreenLighteness, enSearchAreaType, dEEyeUpdateTime;
    char bIsScreenLockAble;
} PIF_UserOptionMem_t;

/* NativeCallback.NativeCallbackMethod: the Java callbacks handed over by PluginAndroidCallback */
typedef struct {
    void (*post_me)(int data);
    int (*init_sound)(int rate, int channels, int data);
    int (*uninit_sound)(void);
    void (*start_play_sound)(void);
    void (*stop_play_sound)(void);
    int (*write_sound)(void *data, int offset, int length, int timeout_usecs);
    void (*flush_sound)(void);
    int (*get_sound_stream_max_volume)(void);
    int (*get_sound_stream_volume)(void);
    void (*set_sound_stream_volume)(int volume);
    void (*play_path_sound)(const char *path);
    void (*stop_path_sound)(void);
    void (*draw_init)(int width, int height, int gles_flags);
    void *(*get_pixels_buffer)(void);
    void (*image_update)(int horizon);
    int (*get_network_state)(void);
    char (*weixin_payment_req)(const char *json);
} NativeCallbackMethod;

/* engine.c: the callbacks as handed over (all NULL before PluginAndroidCallback) */
extern NativeCallbackMethod engine_callback;
/* posts an engine event (8194 route calculated, 8267 point data ready, 8296 search done, ...) */
void engine_post_me(int event);
/* IF_SysDirector: nonzero while a map DB (the sample region) is loaded */
int PIF_GetIsLoadDB(void);
/* engine.c: nonzero once the app found WeChat (Weixin.InitWeixinIntc) */
extern int engine_weixin_ready;

/* the DB key of the one region of the data (the whole of Japan), the sample region's data */
#define ENGINE_REGION_JAPAN "JPN"
/* shop.c: nonzero when a data product covers the region of this DB key */
int engine_shop_covers(const char *key);
/* shop.c: WeChat's answer to the pay request (Weixin.PayResultEnum: 0 paid, 1 failed, 2 cancelled) */
void engine_shop_pay_result(int result, const char *errStr);

/* view.c: the view state; the own position */
void engine_ufo(GeoLocation_t *ufo);
void engine_set_ufo(const GeoLocation_t *ufo);

/* places.c: the sample places */
typedef struct {
    const char *name;       /* Chinese name, as the app shows it */
    const char *name_ja;    /* Japanese name */
    GeoLocation_t geo;
    const char *tel;
    const char *addr;       /* address name */
    int kind;               /* category, assets/OftenSrhArd.plist: 1 美食 2 住宿 3 景点 4 娱乐
                               5 购物 6 交通 7 服务 */
    int addr_code;          /* JIS X 0402 municipality code; addr_code / 1000 = prefecture */
    const char *province, *city, *county;
} EnginePlace;

extern const EnginePlace engine_places[];
extern const int engine_place_count;
/* great-circle distance in metres between two points given in milliseconds of arc */
int engine_distance(int lat1, int lon1, int lat2, int lon2);
/* the sample place nearest to geo */
const EnginePlace *engine_nearest_place(const GeoLocation_t *geo);

#endif
