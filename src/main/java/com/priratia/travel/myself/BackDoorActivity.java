/*
 * Diagnostic screen that shows build and device identifiers plus server hosts, and lets the user
 * flip a test backdoor flag kept by Common. initView fills the labels from several sources:
 * product id and version strings from resources, a UUID from Util, a JSON of MAC and device id,
 * the package's version code and name, and user, shop and auth hosts read from tsconfig.json in
 * Common's storage path. setListener makes the back control compare the toggle with the stored
 * flag. If the two are equal it simply finishes; if they differ it asks for confirmation, then
 * writes the new value to Common and Shop before finishing.
 */
package com.priratia.travel.myself;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.priratia.travel.MResource;
import com.priratia.travel.api.com.Common;
import com.priratia.travel.api.shop.Shop;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class BackDoorActivity extends BaseActivity {
	private String TAG = "BackDoorActivity";
	private ToggleButton mTogBtn_backdoor;
	private TextView backdoor_activity;
	private TextView backdoor_user;
	private TextView backdoor_shop;
	private TextView backdoor_auth;
	private TextView umengid;
	private TextView softid;
	TextView title;
	ImageView back;
	private TextView softcode;
	private TextView softvision;
	private TextView deviceid;
	private TextView productid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "backdoor"));
		initView();
		setListener();
	}

	private void initView() {
		back = (ImageView) findViewById(MResource.getId(app, "back"));
		title = (TextView) findViewById(MResource.getId(app, "title"));
		mTogBtn_backdoor = (ToggleButton) findViewById(MResource.getId(app, "mTogBtn_backdoor"));
		title.setText("后门");
		// The toggle starts at the stored flag, so the back handler can tell whether the user
		// changed it.
		mTogBtn_backdoor.setChecked(Common.getInstance().getTestBackdoorFlag(app));
		backdoor_activity = (TextView) findViewById(MResource.getId(app, "backdoor_activity"));
		backdoor_user = (TextView) findViewById(MResource.getId(app, "backdoor_user"));
		backdoor_shop = (TextView) findViewById(MResource.getId(app, "backdoor_shop"));
		backdoor_auth = (TextView) findViewById(MResource.getId(app, "backdoor_auth"));
		productid = (TextView) findViewById(MResource.getId(app, "productid"));
		softcode = (TextView) findViewById(MResource.getId(app, "softcode"));
		softid = (TextView) findViewById(MResource.getId(app, "softid"));
		softvision = (TextView) findViewById(MResource.getId(app, "softvision"));
		umengid = (TextView) findViewById(MResource.getId(app, "umengid"));
		productid.setText(getString(MResource.getStringId(app, "softid"))
				+ getString(MResource.getStringId(app, "product_id")));
		softvision.setText(getString(MResource.getStringId(app, "softversion"))
				+ getString(MResource.getStringId(app, "soft_version")));

		deviceid = (TextView) findViewById(MResource.getId(app, "deviceid"));
		deviceid.setText("deviceID：" + Util.getAndroidUUID(this));

		// getDeviceInfo runs twice here and rebuilds the JSON each time; it returns null only when
		// an exception was caught inside it.
		if (getDeviceInfo(BackDoorActivity.this) != null) {
			umengid.setText(getDeviceInfo(BackDoorActivity.this));
			Log.e(TAG, "umengid:" + umengid.getText());
		}

		PackageInfo info = null;
		try {
			info = this.getPackageManager().getPackageInfo(
					this.app.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		int versionCode = info.versionCode;
		String versionName = info.versionName;
		softcode.setText("versionCode:" + versionCode);
		softid.setText("versionName:" + versionName);

		backdoor_activity.setText(getString(MResource.getStringId(app,
				"backdoor_activity"))
				+ getString(MResource.getStringId(app, "free_auth_url")));

		// Reading and parsing are chained: if the file can't be read, an empty string goes on to
		// getData, which fails parsing and leaves the host labels with their layout text.
		getData(getJsonData());
	}

	/**
	 * 检查是否保持有权限
	 * 
	 * @param context
	 *            上下文
	 * @param permission
	 *            权限
	 * @return true 拥有该权限 ,false 不拥有该权限
	 */
	@SuppressLint("NewApi")
	public static boolean checkPermission(Context context, String permission) {
		boolean result = false;
		PackageManager pm = context.getPackageManager();
		// The check is made against this app's own package name, so it reports what this install
		// was granted.
		if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
			result = true;
		}
		return result;
	}

	/**
	 * get device id/device mac
	 */
	public static String getDeviceInfo(Context context) {
		// The device id falls back in three steps: the telephony id, used only if READ_PHONE_STATE
		// is granted; then the Wi-Fi MAC; then ANDROID_ID. For example, with no permission and an
		// empty MAC, ANDROID_ID ends up as "device_id". Any exception gives null.
		try {
			org.json.JSONObject json = new org.json.JSONObject();
			android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String device_id = null;
			if (checkPermission(context, "android.permission.READ_PHONE_STATE")) {
				device_id = tm.getDeviceId();
			}

			WifiManager wifi = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);

			String mac = wifi.getConnectionInfo().getMacAddress();
			// The MAC is always stored under "mac", even when device_id came from telephony.
			json.put("mac", mac);

			// TextUtils.isEmpty treats null and "" alike, so either one moves on to the next
			// fallback.
			if (TextUtils.isEmpty(device_id)) {
				device_id = mac;
			}

			if (TextUtils.isEmpty(device_id)) {
				device_id = android.provider.Settings.Secure.getString(
						context.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
			}

			json.put("device_id", device_id);

			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private String getJsonData() {
		String jsonFileString = "";
		String path = Common.getInstance().getStoragePath(app);
		path = path + "/tsconfig.json";
		File file = new File(path);
		// A single read of at most 1024 bytes is made, so only the bytes that read returns become
		// the string. A missing file throws IOException, and an empty file makes read return -1 so
		// new String throws. In both cases the method returns "".
		try (FileInputStream fileInput = new FileInputStream(file)) {
			byte[] data = new byte[1024];

			int len = fileInput.read(data);
			jsonFileString = new String(data, 0, len);
			Log.e(TAG, "" + jsonFileString);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception exception) {
			exception.printStackTrace();

		}
		return jsonFileString;
	}

	private void getData(String jsonText) {
		try {
			// The text must be an object holding SHOP, USER and AUTH, each with its host key. All
			// three values are read before any label is set, so one missing key throws
			// JSONException and leaves all three labels unchanged.
			JSONObject jsonObject = new JSONObject(jsonText);
			JSONObject jsonObject_shop = jsonObject.getJSONObject("SHOP");
			JSONObject jsonObject_user = jsonObject.getJSONObject("USER");
			JSONObject jsonObject_auth = jsonObject.getJSONObject("AUTH");

			String shopurl = jsonObject_shop.getString("shop_server_host");
			Log.e(TAG, "" + shopurl);
			String userurl = jsonObject_user.getString("user_server_host");
			Log.e(TAG, "" + userurl);
			String authurl = jsonObject_auth.getString("auth_server_host");
			Log.e(TAG, "" + authurl);

			backdoor_user.setText(getString(MResource.getStringId(app,
					"backdoor_user")) + userurl);
			backdoor_shop.setText(getString(MResource.getStringId(app,
					"backdoor_shop")) + shopurl);
			backdoor_auth.setText(getString(MResource.getStringId(app,
					"backdoor_auth")) + authurl);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void setListener() {

		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// If the toggle still matches the stored flag, nothing is saved and the screen
				// just closes.
				if (Common.getInstance().getTestBackdoorFlag(app) != mTogBtn_backdoor
						.isChecked()) {
					// Only a positive button is set, so cancelling this dialog keeps the screen
					// open and writes nothing.
					new AlertDialog.Builder(BackDoorActivity.this)
							.setTitle("友情提示")
							.setMessage("后门设置有改动,需要重新启动应用程序！")
							.setPositiveButton(
									"确定",
									new android.content.DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											// The new value is saved in Common first, then passed
											// to Shop, and then the screen finishes.
											Common.getInstance()
													.setTestBackdoorFlag(
															app,
															mTogBtn_backdoor
																	.isChecked());
											Shop.getInstance()
													.PIF_SHOP_SetBackDoor(
															mTogBtn_backdoor
																	.isChecked());

											finish();
										}
									}).show();

				} else {
					finish();
				}
			}
		});
	}
}
