/*
 * Collects a username and password for a new account, checks them locally, and submits them to
 * UserMng. onClick runs the checks in order and stops at the first failure with an alert. Only
 * when all checks pass does it set registerDoneListener, show a dialog and call
 * UserManager_Register. The later result reaches onRegisterDone, which hides the dialog and posts
 * the result code as a message. getMessage maps each code to an alert, and on success logs in
 * automatically and offers phone binding; registering is possible only while the agreement box is
 * checked.
 */
package com.priratia.travel.myself;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratia.travel.CommonMainActivity;
import com.priratia.travel.Decaration;
import com.priratia.travel.MResource;
import com.priratia.travel.api.usermng.UserMng;
import com.priratia.travel.api.usermng.UserMng.RegisterResult;
import com.priratia.travel.api.usermng.model.RegisterInfo;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.WeakRefHandler;
import com.priratia.travel.ui.MyAlertDialog;
import com.priratia.travel.ui.MyExitDialog;
import com.priratia.travel.util.Util;

public class RegisterActivity extends BaseActivity implements View.OnClickListener,
        WeakRefHandler.HandMessage {
    EditText et_username;
    EditText et_confirm_psw;
    EditText et_password;
    Button btn_register;
    private ImageView back;
    CheckBox ck_agreement;
    private TextView title;
    private TextView tv_agree;

    /**
     * Kept as a field because the success dialog's two button listeners and its key listener all
     * dismiss it through this reference.
     */
    private MyExitDialog myExitDialog;
    private static final String TAG = "RegisterActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MResource.getLayoutId(app, "myself_register"));
        initView();
    }

    private void initView() {
        back = (ImageView) findViewById(MResource.getId(app, "back"));
        title = (TextView) findViewById(MResource.getId(app, "title"));
        title.setText(MResource.getStringId(app, "myself_register_title"));
        back.setOnClickListener(this);
        et_username = (EditText) findViewById(MResource.getId(app, "et_username"));
        et_confirm_psw = (EditText) findViewById(MResource
                .getId(app, "et_confirm_psw"));
        et_password = (EditText) findViewById(MResource.getId(app, "et_psw"));
        btn_register = (Button) findViewById(MResource.getId(app, "btn_register"));
        tv_agree = (TextView) findViewById(MResource.getId(app, "tv_agree"));
        tv_agree.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 加下划线
        tv_agree.setOnClickListener(this);
        ck_agreement = (CheckBox) findViewById(MResource
                .getId(app, "ck_agreement"));
        // The box starts checked with the button enabled, matching MyOnCheckListener, which keeps
        // the button enabled only while the box is checked.
        ck_agreement.setChecked(true);
        MyOnCheckListener oncheck = new MyOnCheckListener();
        ck_agreement.setOnCheckedChangeListener(oncheck);
        btn_register.setEnabled(true);
        btn_register.setOnClickListener(this);
        // Registers this activity as the HandMessage receiver, so result codes passed to
        // sendMessage in onRegisterDone reach getMessage.
        setListenerMessage(this);
    }

    /**
     * Ties btn_register's enabled state to the agreement box, so the register branch of onClick
     * can only be reached while the box is checked.
     */
    class MyOnCheckListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {

            if (isChecked) {
                btn_register.setEnabled(true);
            } else {
                btn_register.setEnabled(false);
            }
        }
    }

    @Override
    public void getMessage(Message msg) {

        // msg.what is the RegisterResult code posted by onRegisterDone. Each failure code shows
        // one alert text, any code not listed falls to the connection-failed text, and only OK
        // goes further.
        switch (msg.what) {
            case RegisterResult.UserManager_RegisterResult_User_OVER_LIMIT:
                Dialog dialog1 = new MyAlertDialog(RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_binduser_over")));
                dialog1.show();
                break;
            case RegisterResult.UserManager_RegisterResult_conn_failed:
                Dialog dialog2 = new MyAlertDialog(RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_con_failed")));
                dialog2.show();
                break;
            case RegisterResult.UserManager_RegisterResult_Over_UserName:
                Dialog dialog3 = new MyAlertDialog(RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_length_over")));
                dialog3.show();
                break;
            case RegisterResult.UserManager_RegisterResult_SpecialNum:
                Dialog dialog4 = new MyAlertDialog(RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_special")));
                dialog4.show();
                break;
            case RegisterResult.UserManager_RegisterResult_CheckNumErr:
                Dialog dialog5 = new MyAlertDialog(RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_tel_invalid")));
                dialog5.show();
                break;
            case RegisterResult.UserManager_RegisterResult_TelUnCheck:
                Dialog dialog6 = new MyAlertDialog(RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_tel_notvalid")));
                dialog6.show();
                break;
            case RegisterResult.UserManager_RegisterResult_RegisterTypeErr:
                Dialog dialog7 = new MyAlertDialog(RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_typenull")));
                dialog7.show();
                break;
            case RegisterResult.UserManager_RegisterResult_UnComplete:
                Dialog dialog8 = new MyAlertDialog(RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_uncomplete")));
                dialog8.show();
                break;
            case RegisterResult.UserManager_RegisterResult_MailErr:
                Dialog dialog9 = new MyAlertDialog(RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_maildone")));
                dialog9.show();
                break;
            case RegisterResult.UserManager_RegisterResult_NameErr:
                Dialog dialog10 = new MyAlertDialog(RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_usernamedone")));
                dialog10.show();
                break;
            case RegisterResult.UserManager_RegisterResult_DevErr:
                Dialog dialog11 = new MyAlertDialog(RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_devdone")));
                dialog11.show();
                break;
            case RegisterResult.UserManager_RegisterResult_TelErr:
                Dialog dialog12 = new MyAlertDialog(RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_teldone")));
                dialog12.show();
                break;
            case RegisterResult.UserManager_RegisterResult_Dev_OVER_LIMIT:
                Dialog dialog13 = new MyAlertDialog(RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_binddev_over")));
                dialog13.show();
                break;
            case RegisterResult.UserManager_RegisterResult_UpperLimit:
                Dialog dialog14 = new MyAlertDialog(RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_user_over")));
                dialog14.show();
                break;
            case RegisterResult.UserManager_RegisterResult_ERR:
                Dialog dialog15 = new MyAlertDialog(RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_error")));
                dialog15.show();
                break;
            case RegisterResult.UserManager_RegisterResult_OK:
                // The auto-login result is only logged, and the success dialog appears whatever it
                // returns.
                int resultauot = UserMng.getInstance().UserManager_AutoLogin();
                Log.e("RegisterActivity", "resultauot----" + resultauot);
                // "Yes" opens bindPhoneActivity with Flag 1. "No" brings up CommonMainActivity
                // with viewFlag 3 and clears the activities above it. Both finish this screen, so
                // back cannot return to the filled form.
                myExitDialog = new MyExitDialog(this,
                        getString(MResource.getStringId(app, "myself_register_success")), "是",
                        "否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myExitDialog.dismiss();
                        Intent intent = new Intent(RegisterActivity.this, bindPhoneActivity.class);
                        intent.putExtra("Flag", 1);
                        startActivity(intent);
                        finish();
                    }
                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        myExitDialog.dismiss();
                        Intent intent = new Intent(RegisterActivity.this,
                                CommonMainActivity.class);
                        intent.putExtra("viewFlag", 3);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
                myExitDialog.show();
                // A back press with repeat count 0 takes the same path as "No". Returning false
                // leaves the key event unconsumed. The listener is attached after show() because
                // the dialog is built inside this case.
                myExitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK
                                && event.getRepeatCount() == 0) {
                            myExitDialog.dismiss();
                            Intent intent = new Intent(RegisterActivity.this,
                                    CommonMainActivity.class);
                            intent.putExtra("viewFlag", 3);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                        return false;
                    }
                });
                break;
            default:
                Dialog dialog16 = new MyAlertDialog(RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_con_failed")));
                dialog16.show();
                break;
        }

    }


    /**
     * Hides the dialog shown in onClick and forwards the code through sendMessage instead of
     * acting here, so all result dialogs are built in getMessage.
     */
    private UserMng.RegisterDoneListener registerDoneListener = new UserMng.RegisterDoneListener() {

        @Override
        public void onRegisterDone(int registerResultCode) {
            Log.e(TAG, "registerResultCode--" + registerResultCode);
            hideDialog();
            Message msg = Message.obtain();
            msg.what = registerResultCode;
            sendMessage(msg);
        }
    };


    @Override
    public void onClick(View v) {
        // The branches are separate ifs on the view id, and each click matches at most one id.
        if (v.getId() == MResource.getId(app, "back")) {
            onBackPressed();
        }

        if (v.getId() == MResource.getId(app, "tv_agree")) {
            Intent intent = new Intent(RegisterActivity.this,
                    Decaration.class);
            startActivity(intent);
        }

        if (v.getId() == MResource.getId(app, "btn_register")) {
            // The trimmed username is checked in order: empty, one character, over 32 characters,
            // all digits, then allowed characters. The first failure shows its alert and ends the
            // click.
            String username = (et_username.getText().toString()).trim();
            if (username.length() == 0) {
                Dialog MyAlertDialog = new MyAlertDialog( RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_tip_username_required")));
                MyAlertDialog.show();
            }else if(username.length()==1){
                Dialog MyAlertDialog = new MyAlertDialog( RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_length_enough")));
                MyAlertDialog.show();
            } else if (username.length() > 32) {
                Dialog MyAlertDialog = new MyAlertDialog( RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_register_length_over")));
                MyAlertDialog.show();
            } else if(username.matches("^[0-9]*")){
                Dialog MyAlertDialog = new MyAlertDialog( RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_tip_username_number_error")));
                MyAlertDialog.show();
            } else if (!username.matches("^([0-9A-Za-z]|[\u4E00-\u9FA5]|[\u4E00-\u9FA5]){0,}$")) {
                Dialog MyAlertDialog = new MyAlertDialog( RegisterActivity.this,
                        getString(MResource.getStringId(app, "myself_tip_username_format_error")));
                MyAlertDialog.show();
            } else {
                // The password is trimmed before checking, so "  abcdef  " counts as six
                // characters. Lengths 6 to 14 are accepted.
                String psw = (et_password.getText().toString()).trim();
                if(psw.length() == 0){
                    Dialog MyAlertDialog = new MyAlertDialog( RegisterActivity.this,
                            getString(MResource.getStringId(app, "myself_tip_psw_required")));
                    MyAlertDialog.show();
                }else if ((psw.length() < 6) || (psw.length() > 14)) {
                        Dialog MyAlertDialog = new MyAlertDialog( RegisterActivity.this,
                                getString(MResource.getStringId(app, "myself_tip_psw_length_error")));
                        MyAlertDialog.show();
                }else if(psw.matches("^.*([\u4e00-\u9fa5])+([\u4e00-\u9fa5]){0,}.*$") || psw.contains(" ") ){
                        Dialog MyAlertDialog = new MyAlertDialog( RegisterActivity.this,
                                getString(MResource.getStringId(app, "myself_tip_psw_format_error")));
                        MyAlertDialog.show();
                    }
                else {

                    // The confirmation is trimmed the same way and must equal the trimmed password
                    // exactly, case included.
                    String confirm_psw = (et_confirm_psw.getText().toString())
                            .trim();
                    if (confirm_psw.length() == 0) {
                        Dialog MyAlertDialog = new MyAlertDialog( RegisterActivity.this,
                                getString(MResource.getStringId(app, "myself_tip_confirmpsw_required")));
                        MyAlertDialog.show();
                    } else if (!confirm_psw.equals(psw)) {
                        Dialog MyAlertDialog = new MyAlertDialog(
                                RegisterActivity.this,
                                getString(MResource.getStringId(app, "myself_tip_confirm_same_error")));
                        MyAlertDialog.show();
                    } else {

                        // Set before UserManager_Register, so the result callback has a receiver
                        // whenever the manager delivers it.
                        UserMng.getInstance().setRegisterDoneListener(
                                registerDoneListener);

                        RegisterInfo registerInfo = new RegisterInfo();

                        String device_no = Util.getAndroidUUID(this);


                        // Only the device number, password and username carry data, and the mail,
                        // mobile and validation fields are sent as empty strings.
                        registerInfo.setDeviceNo(device_no);
                        registerInfo.setUserPwd(psw);
                        registerInfo.setMail("");
                        registerInfo.setMobileNum("");
                        registerInfo.setUserName(username);
                        registerInfo.setValidNum("");

                        /**
                         * 注册
                         */
                        showDialog();
                        int result = UserMng.getInstance()
                                .UserManager_Register(registerInfo);
                        // A nonzero immediate result hides the dialog here and tells of the failure.
                        // On zero the dialog stays up until onRegisterDone hides it.
                        if (result != 0) {
                            hideDialog();
                            new MyAlertDialog(RegisterActivity.this, getString(MResource.getStringId(app, "myself_register_con_failed"))).show();
                        }
                        Log.e(TAG, "result---" + result);

                    }
                }
            }
        }
    }

}
