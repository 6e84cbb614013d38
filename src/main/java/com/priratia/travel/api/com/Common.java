/*
 * Shared helpers. A persisted test flag lives in SharedPreferences, the data directory lives under
 * the app's files dir, and two formatters turn scale levels and distances in metres into display
 * text. A lazily created single instance serves every caller.
 */
package com.priratia.travel.api.com;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * 公共功能：测试后门开关、数据存储路径、比例尺和距离的显示文字
 */
public class Common {

    private static final String PREFERENCES_NAME = "Common";
    private static final String KEY_TEST_BACKDOOR = "TestBackdoorFlag";
    /** 数据存储目录，在应用的files目录下 */
    private static final String STORAGE_DIR = "data";
    /** 各比例尺级别对应的比例尺文字，级别越大地图越详细 */
    private static final String[] SCALE_TEXT = {
            "2000公里", "1000公里", "500公里", "200公里", "100公里", "50公里", "20公里",
            "10公里", "5公里", "2公里", "1公里", "500米", "200米", "100米", "50米", "20米", "10米"
    };

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static Common common;

    public static Common getInstance() {
        if (common == null) {
            common = new Common();
        }
        return common;
    }

    /**
     * 测试后门开关，保存在SharedPreferences中，重新启动后仍然有效
     */
    public boolean getTestBackdoorFlag(Application app) {
        // Reads false when the flag has never been stored.
        return app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_TEST_BACKDOOR, false);
    }

    public void setTestBackdoorFlag(Application app, boolean flag) {
        SharedPreferences.Editor editor = app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEY_TEST_BACKDOOR, flag);
        // commit writes synchronously, so the value is on disk before the method returns.
        editor.commit();
    }

    /**
     * 数据存储路径（末尾不带"/"），目录不存在时创建
     */
    public String getStoragePath(Application app) {
        File dir = new File(app.getFilesDir(), STORAGE_DIR);
        // mkdirs returns false when the directory already exists, and the path is returned either
        // way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * 比例尺级别转成显示文字，超出范围的级别按最近的一端显示
     */
    public String changeScaleToString(int level) {
        // Clamps to 0..16: level -3 gives index 0, "2000公里", and level 20 gives index 16, "10米".
        int index = Math.max(0, Math.min(level, SCALE_TEXT.length - 1));
        return SCALE_TEXT[index];
    }

    /**
     * 距离（米）转成显示文字：不到1公里显示米，否则显示保留一位小数的公里，例如350米、1.2公里
     */
    public String changeDistance(int distance) {
        if (distance < 1000) {
            return distance + "米";
        }
        // Truncates to one decimal place rather than rounding: 1250 gives 1 + "." + 250/100, which
        // is "1.2公里", and 1999 gives "1.9公里".
        return distance / 1000 + "." + distance % 1000 / 100 + "公里";
    }
}
