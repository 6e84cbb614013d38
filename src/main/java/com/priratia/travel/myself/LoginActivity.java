/*
 * Collects a user name and password, hands them to the UserMng singleton for login, and reacts to
 * the result code that is reported back through a listener. onClick validates the input and starts
 * the login with a LoginDoneListener registered. The listener closes the screen on success and
 * forwards any other code through sendMessage to getMessage, which shows a matching alert dialog.
 * The same click handler also opens the register and password-recovery screens.
 */
package com.priratia.travel.myself;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratia.travel.MResource;
import com.priratia.travel.api.usermng.UserMng;
import com.priratia.travel.api.usermng.UserMng.LoginResult;
import com.priratia.travel.api.usermng.model.LoginInfo;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.WeakRefHandler;
import com.priratia.travel.ui.MyAlertDialog;
import com.priratia.travel.util.Util;

public class LoginActivity extends BaseActivity implements View.OnClickListener,WeakRefHandler.HandMessage {
	TextView tv_register;
	Button buttonlogin;
	ImageView back;
	EditText et_username,et_password;
	private String username,password;
	UserMng userMng;
	private TextView tv_forget;
	private SharedPreferences.Editor localEditor;
	/**
	 * Read from the LoginTag intent extra, and 0 when absent. Value 1 makes a successful login set
	 * RESULT_OK with an intent for OfflineBuyActivity before closing.
	 */
	private int loginTag;

	private String TAG = "LoginActivity";

	 @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MResource.getLayoutId(app, "myself_login"));
        initView();
    }

    private void initView() {
        this.loginTag = (getIntent().getIntExtra("LoginTag", 0));
        back = (ImageView) findViewById(MResource.getId(app, "back"));
        tv_register = (TextView) findViewById(MResource.getId(app, "tv_register"));
        tv_forget = (TextView) findViewById(MResource.getId(app, "forget_psw"));
        buttonlogin = (Button) findViewById(MResource.getId(app, "buttonlogin"));
        et_username = (EditText) findViewById(MResource.getId(app, "et_username"));
        et_password = (EditText) findViewById(MResource.getId(app, "et_password"));
        back.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        buttonlogin.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
        // Routes messages passed to sendMessage into getMessage.
        this.setListenerMessage(this);
    }

    @Override
    public void onClick(View v) {
        // The four checks are independent ifs, not else-ifs. Back calls finish without returning,
        // and the later checks simply don't match its id.
        if (v.getId() == MResource.getId(app, "back")) {
            // 返回
            finish();
        }
        if (v.getId() == MResource.getId(app, "tv_register")) {
            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
            startActivity(intent);
        }
        if (v.getId() == MResource.getId(app, "buttonlogin")) {
            // Both fields are trimmed first, so input of only spaces counts as empty and shows the
            // required-field alert without a login call.
            username = et_username.getText().toString().trim();
            if (username.length() == 0) {
                Dialog MyAlertDialog = new MyAlertDialog(
                        LoginActivity.this, getString(MResource.getStringId(app,
                                "myself_tip_username_required")));
                MyAlertDialog.show();
                return;
            }
            password = et_password.getText().toString().trim();
            if (password.length() == 0) {
                Dialog MyAlertDialog = new MyAlertDialog(
                        LoginActivity.this, getString(MResource.getStringId(app,
                                "myself_tip_psw_required")));
                MyAlertDialog.show();
                return;
            }
            userMng = UserMng.getInstance();
            // The listener is set on the shared singleton before each login call, so the result of
            // this attempt reaches this activity.
            userMng.setLoginDoneListener(loginDoneListener);
            LoginInfo loginInfo = new LoginInfo();
            loginInfo.setUserName(username);
            loginInfo.setUserPwd(password);
            String device_no = Util.getAndroidUUID(this);
            loginInfo.setDeviceNo(device_no);
            // Source kind 0 and force 1 are sent on every attempt; the device number comes from
            // Util.getAndroidUUID.
            loginInfo.setSourceKind((short) 0);
            loginInfo.setForce(1);
            // The progress dialog is hidden in onLoginDone, whatever the result code.
            showDialog();
            // The return value is only logged; the outcome the user sees comes from the listener.
            int result = userMng.UserManager_Login(loginInfo);

            Log.e(TAG, "device_no--" + device_no);
            Log.e(TAG, "result--" + result);
        }

        if (v.getId() == MResource.getId(app, "forget_psw")) {
            Intent intent = new Intent(LoginActivity.this, GetPasswordActivity.class);
            startActivity(intent);
        }

    }

    private UserMng.LoginDoneListener loginDoneListener = new UserMng.LoginDoneListener() {
        @Override
        public void onLoginDone(int loginResultCode) {
            hideDialog();
            Log.e(TAG, "loginResultCode --" + loginResultCode);

            // The default label sits first, yet Java still matches the OK case by value, so only
            // non-OK codes reach default.
            switch (loginResultCode) {
                default:
                    Message msg = Message.obtain();
                    // The raw result code becomes msg.what, which getMessage switches on.
                    msg.what = loginResultCode;
                    sendMessage(msg);
                    break;
                case LoginResult.UserManager_LoginResult_OK:
                    if (loginTag == 1) {
                        Intent intent = new Intent(LoginActivity.this, OfflineBuyActivity.class);
                        setResult(RESULT_OK, intent);
                    }
                    // Closes on success whether or not a result was set.
                    finish();
                    break;
            }

        }
    };

    @Override
    public void getMessage(Message msg) {
        switch (msg.what) {
            case LoginResult.UserManager_LoginResult_PWD_ERR:
                // 密码错误
                Dialog MyAlertDialog1 = new MyAlertDialog(
                        LoginActivity.this, getString(MResource.getStringId(app,
                                "myself_login_pwderr")));
                MyAlertDialog1.show();
                break;
            // The online and different-device codes fall through together and show no dialog.
            case LoginResult.UserManager_LoginResult_User_ONLINE:
            case LoginResult.UserManager_LoginResult_DifferentDevice:
                break;
            case LoginResult.UserManager_LoginResult_UnComplete:
                Dialog MyAlertDialog3 = new MyAlertDialog(
                        LoginActivity.this, getString(MResource.getStringId(app,
                                "myself_login_uncomplete")));
                MyAlertDialog3.show();
                break;
            case LoginResult.UserManager_LoginResult_NameErr:
                Dialog MyAlertDialog4 = new MyAlertDialog(
                        LoginActivity.this, getString(MResource.getStringId(app,
                                "myself_login_nameError")));
                MyAlertDialog4.show();
                break;
            case LoginResult.UserManager_LoginResult_conn_failed:
                Dialog MyAlertDialog5 = new MyAlertDialog(
                        LoginActivity.this, getString(MResource.getStringId(app,
                                "myself_login_disconnect")));
                MyAlertDialog5.show();
                break;
            case LoginResult.UserManager_LoginResult_Timeout:
                Dialog MyAlertDialog6 = new MyAlertDialog(
                        LoginActivity.this, getString(MResource.getStringId(app,
                                "myself_login_timeout")));
                MyAlertDialog6.show();
                break;
            case LoginResult.UserManager_LoginResult_OVER_LIMIT:
                Dialog MyAlertDialog7 = new MyAlertDialog(
                        LoginActivity.this, getString(MResource.getStringId(app,
                                "myself_register_binddev_over")));
                MyAlertDialog7.show();
                break;
            case LoginResult.UserManager_LoginResult_User_OVER_LIMIT:
                Dialog MyAlertDialog8 = new MyAlertDialog(
                        LoginActivity.this, getString(MResource.getStringId(app,
                                "myself_register_binduser_over")));
                MyAlertDialog8.show();
                break;
            // Codes without a case of their own get the same disconnect text as a failed
            // connection.
            default:
                Dialog MyAlertDialog9 = new MyAlertDialog(
                        LoginActivity.this, getString(MResource.getStringId(app,
                                "myself_login_disconnect")));
                MyAlertDialog9.show();
                break;
        }
    }

}
