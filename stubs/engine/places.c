/*
 * Stand-in for the native navigation engine "Engine": its map database is replaced by this small
 * table of real places in Japan. Not the real engine and not its data.
 */
#include <math.h>
#include "engine.h"

/* phone numbers in the form the app dials after "tel:+": Japan's 81, then the number without its
 * leading 0 */

/* degrees to milliseconds of arc */
#define MS(deg) ((int)((deg) * 3600000.0 + 0.5))
#define AT(lat, lon) { MS(lon), MS(lat) }

const EnginePlace engine_places[] = {
    { "东京站", "東京駅", AT(35.681236, 139.767125), "81-50-2016-1600",
      "东京都千代田区丸之内1-9-1", 6, 13101, "东京都", "千代田区", "" },
    { "皇居", "皇居", AT(35.685175, 139.752800), "81-3-3213-1111",
      "东京都千代田区千代田1-1", 3, 13101, "东京都", "千代田区", "" },
    { "帝国饭店", "帝国ホテル東京", AT(35.672650, 139.758570), "81-3-3504-1111",
      "东京都千代田区内幸町1-1-1", 2, 13101, "东京都", "千代田区", "" },
    { "银座三越", "銀座三越", AT(35.671300, 139.765800), "81-3-3562-1111",
      "东京都中央区银座4-6-16", 5, 13102, "东京都", "中央区", "" },
    { "筑地场外市场", "築地場外市場", AT(35.665400, 139.770700), "81-3-3541-9444",
      "东京都中央区筑地4-16-2", 1, 13102, "东京都", "中央区", "" },
    { "东京塔", "東京タワー", AT(35.658581, 139.745433), "81-3-3433-5111",
      "东京都港区芝公园4-2-8", 3, 13103, "东京都", "港区", "" },
    { "东京都厅", "東京都庁", AT(35.689487, 139.691706), "81-3-5321-1111",
      "东京都新宿区西新宿2-8-1", 7, 13104, "东京都", "新宿区", "" },
    { "东京巨蛋", "東京ドーム", AT(35.705639, 139.751891), "81-3-5800-9999",
      "东京都文京区后乐1-3-61", 4, 13105, "东京都", "文京区", "" },
    { "浅草寺", "浅草寺", AT(35.714765, 139.796655), "81-3-3842-0181",
      "东京都台东区浅草2-3-1", 3, 13106, "东京都", "台东区", "" },
    { "东京迪士尼乐园", "東京ディズニーランド", AT(35.632896, 139.880394), "81-570-00-8632",
      "千叶县浦安市舞滨1-1", 4, 12227, "千叶县", "浦安市", "" },
    { "成田国际机场", "成田国際空港", AT(35.771987, 140.392850), "81-476-34-8000",
      "千叶县成田市古込1-1", 6, 12211, "千叶县", "成田市", "" },
    { "大阪城", "大阪城", AT(34.687315, 135.526201), "81-6-6941-3044",
      "大阪府大阪市中央区大阪城1-1", 3, 27128, "大阪府", "大阪市", "中央区" },
    { "黑门市场", "黒門市場", AT(34.665300, 135.506500), "81-6-6631-0007",
      "大阪府大阪市中央区日本桥2-4-1", 1, 27128, "大阪府", "大阪市", "中央区" },
    { "清水寺", "清水寺", AT(34.994856, 135.785046), "81-75-551-1234",
      "京都府京都市东山区清水1-294", 3, 26105, "京都府", "京都市", "东山区" },
    { "京都站", "京都駅", AT(34.985849, 135.758767), "81-570-00-2486",
      "京都府京都市下京区东盐小路町", 6, 26106, "京都府", "京都市", "下京区" },
};

const int engine_place_count = sizeof engine_places / sizeof engine_places[0];

int engine_distance(int lat1, int lon1, int lat2, int lon2)
{
    double rad = M_PI / 180.0 / 3600000.0;
    double dlat = (lat2 - lat1) * rad, dlon = (lon2 - lon1) * rad;
    double a = sin(dlat / 2) * sin(dlat / 2)
             + cos(lat1 * rad) * cos(lat2 * rad) * sin(dlon / 2) * sin(dlon / 2);
    return (int)(2 * 6371000.0 * asin(sqrt(a)) + 0.5);
}

const EnginePlace *engine_nearest_place(const GeoLocation_t *geo)
{
    const EnginePlace *best = &engine_places[0];
    int i, d, best_d = -1;
    for (i = 0; i < engine_place_count; i++) {
        d = engine_distance(geo->Latitude, geo->Longitude,
                            engine_places[i].geo.Latitude, engine_places[i].geo.Longitude);
        if (best_d < 0 || d < best_d) {
            best_d = d;
            best = &engine_places[i];
        }
    }
    return best;
}
