/*
 * Static helpers. They parse a GBK-encoded stream into a JSON array, copy text to and paste text
 * from the system clipboard, and build a device identifier. That identifier is the telephony
 * device id or, when it is empty, the Wi-Fi MAC address.
 */
package com.priratia.travel.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;

public class Util {
	/**
	 * Reads the whole stream into memory in 8192-character chunks and parses the text as a single
	 * JSON array. Text that is not a JSON array throws JSONException. Neither the reader nor the
	 * stream is closed here.
	 */
	public static JSONArray inputStream2String(InputStream is) throws Exception, JSONException {
		// 用 GBK 解码整个流，避免多字节字符被缓冲区边界截断
		BufferedReader in = new BufferedReader(new InputStreamReader(is, "GBK"));
		StringBuilder sb = new StringBuilder();
        char[] b = new char[8192];
        while (true){
            int i = in.read(b);
            if(i == -1){
                break;
            }
            // Only the i characters actually read are appended, because any read may fill the
            // buffer only in part.
            sb.append(b, 0, i);
        }
		return new JSONArray(sb.toString());
	}

	public static void copy(String content, Context context) {
		ClipboardManager cmb = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// The content is trimmed before it is stored, and a null content throws
		// NullPointerException.
		cmb.setText(content.trim());
	}

	public static String paste(Context context) {
		ClipboardManager cmb = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		CharSequence text = cmb.getText();
		// An empty clipboard gives the empty string instead of null, and any text is trimmed.
		return text == null ? "" : text.toString().trim();
	}

	// 通过设备id和MAC地址确定唯一标识
	public static String getAndroidUUID(Activity activity) {
		String uuidString = getAndroidIMEI(activity);
		// Falls back to the MAC when the device id is null or empty. Colons are removed, so
		// aa:bb:cc:dd:ee:ff becomes aabbccddeeff, and a null MAC gives the empty string.
		if (uuidString == null || uuidString.equals("")) {
			WifiManager wifi = (WifiManager) activity
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			String mac = info.getMacAddress();
			uuidString = mac == null ? "" : mac.replaceAll(":", "");
		}
		// The identifier is written to the log at error level under the tag AndroidUUID--.
		Log.e("AndroidUUID--", uuidString);
		return uuidString;
	}

	// 获取设备id
	public static String getAndroidIMEI(Activity activity) {
		TelephonyManager telephonyManager = (TelephonyManager) activity
				.getSystemService(Context.TELEPHONY_SERVICE);
		return telephonyManager.getDeviceId();
	}
}
