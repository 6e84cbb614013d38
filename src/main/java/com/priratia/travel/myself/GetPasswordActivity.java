/*
 * Runs the forgotten-password flow: the user enters a phone number and requests a code, UserMng
 * checks that the number is bound, a code is sent, and the entered code is verified before moving
 * to SetPasswordActivity with the phone and code. The three UserMng listeners registered in
 * initView only turn results into Messages: what 2 for the binding query, 3 for sending, and 1 for
 * checking. getMessage turns each result into navigation or an alert. A 60-second TimeCount locks
 * the request button, and timeFinish unlocks the button and phone field when a step fails.
 */
package com.priratia.travel.myself;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratia.travel.MResource;
import com.priratia.travel.api.usermng.UserMng;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.WeakRefHandler;
import com.priratia.travel.ui.MyAlertDialog;

public class GetPasswordActivity extends BaseActivity implements View.OnClickListener, WeakRefHandler.HandMessage {
    private ImageView back;
    private String TAG="GetPasswordActivity";
    private TextView title;
    /**
     * Created in onCreate, started on each valid code request, and cancelled in onDestroy so it
     * stops updating views afterwards.
     */
    private TimeCount timeCount;
    Button btn_getvalid,btn_getback;
    EditText et_getbackphone,et_valid;
    /**
     * Both values are read from their fields at each button press and later passed to
     * SetPasswordActivity.
     */
    private String phone,validcode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MResource.getLayoutId(app, "myself_getback_password"));
        initView();
        timeCount = new TimeCount(60000, 1000);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeCount.cancel();
    }
    /**
     * Calls onFinish directly to restore the request button and unlock the phone field at once,
     * then cancels so no later onTick disables the button again.
     */
    private void timeFinish(){
        timeCount.onFinish();
        timeCount.cancel();
    }

    private void initView() {
        back=(ImageView)findViewById(MResource.getId(app,"back"));
        title = (TextView) findViewById(MResource.getId(app, "title"));
        title.setText(MResource.getStringId(app, "myself_findpsw_title"));
        et_getbackphone=(EditText)findViewById(MResource.getId(app,"et_getbackphone"));
        et_valid=(EditText)findViewById(MResource.getId(app,"et_valid"));
        btn_getvalid=(Button)findViewById(MResource.getId(app,"btn_getvalid"));
        btn_getback=(Button)findViewById(MResource.getId(app,"btn_getback"));
        // Listeners are set on the shared UserMng instance, and results for this screen's requests
        // arrive through these three fields.
        UserMng.getInstance().setSendPhoneValidNumDoneListener(sendPhoneValidNumDoneListener);
        UserMng.getInstance().setCheckValidNumDoneListener(checkValidNumDoneListener);
        UserMng.getInstance().setuserPhoneInfoDoneListener(userPhoneInfoDoneListener);
        back.setOnClickListener(this);
        btn_getvalid.setOnClickListener(this);
        btn_getback.setOnClickListener(this);
        setListenerMessage(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==MResource.getId(app,"back")){
            onBackPressed();
        }
        if (v.getId()==MResource.getId(app,"btn_getvalid")){
            phone = et_getbackphone.getText().toString().trim();
            // Empty input and input shorter than 11 characters get different alerts; 11 or more
            // characters pass, so a 10-digit number is rejected and a 12-character one accepted.
            if (phone.length() == 0) {
                MyAlertDialog myAlertDialog = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_tip_phone_required")));
                myAlertDialog.show();
                return;
            }

            if (phone.length() < 11) {
                MyAlertDialog myAlertDialog = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_phone_error")));
                myAlertDialog.show();
                return;
            }
            // The countdown starts before the binding query so the button is locked while the
            // request runs; a failing query result calls timeFinish to unlock it.
            timeCount.start();
            // The result arrives later through userPhoneInfoDoneListener as what 2, and only 100
            // leads to sending the code.
            int result = UserMng.getInstance().UserManager_UserPhoneInfo(phone); //查询手机号绑定信息
            Log.e(TAG, "resultbind--" + result);
        }
        if (v.getId()==MResource.getId(app,"btn_getback")){
            validcode = et_valid.getText().toString().trim();
            phone= et_getbackphone.getText().toString().trim();
            // An empty phone also fails here, since length 0 is below 11.
            if (phone.length()<11){
                MyAlertDialog myAlertDialog = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_phone_error")));
                myAlertDialog.show();
            }else if (validcode.length()==0){
                MyAlertDialog myAlertDialog = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_tip_validcode_required")));
                myAlertDialog.show();
            }else {
                // The progress dialog stays up until the check result arrives as what 1, where
                // hideDialog runs first for every result.
                showDialog();
                phone = et_getbackphone.getText().toString().trim();
                int result = UserMng.getInstance().UserManager_CheckValidNum(validcode);
                Log.e(TAG, "resultcheck--" + result);
            }
        }
    }
    //手机号绑定信息查询结果
    private UserMng.UserPhoneInfoDoneListener userPhoneInfoDoneListener = new UserMng.UserPhoneInfoDoneListener() {

        @Override
        public void onUserPhoneInfoDone(int userPhoneInfoResult) {
            Log.e(TAG, "userPhoneInfoResult--" + userPhoneInfoResult);
            Message msg = Message.obtain();
            msg.what = 2;
            msg.arg1 = userPhoneInfoResult;
            sendMessage(msg);
        }
    };
    //发送验证码结果
    private UserMng.SendPhoneValidNumDoneListener sendPhoneValidNumDoneListener = new UserMng.SendPhoneValidNumDoneListener() {

        @Override
        public void onSendPhoneValidNumDone(int sendPhoneValidNumeResult) {
            Log.e(TAG, "sendPhoneValidNumeResult--" + sendPhoneValidNumeResult);
            switch (sendPhoneValidNumeResult) {

                case -999:
                case -4:
                case 1:
                    break;
                default:
                    Message msg = Message.obtain();
                    msg.what = 3;
                    msg.arg1 = sendPhoneValidNumeResult;
                    sendMessage(msg);
                    break;
            }
        }
    };
    //验证码校验结果
    private UserMng.CheckValidNumDoneListener checkValidNumDoneListener = new UserMng.CheckValidNumDoneListener() {

        @Override
        public void onCheckValidNumDone(int checkValidNumResult) {
            Log.e(TAG, "checkValidNumResult--" + checkValidNumResult);
            Message msg = Message.obtain();
            msg.what = 1;
            msg.arg1 = checkValidNumResult;
            sendMessage(msg);
        }
    };

    @Override
    public void getMessage(Message msg) {
        switch (msg.what){
            case 1:
                hideDialog();
                switch (msg.arg1) {
                    case 1:
                        // On success the phone and code are forwarded and this screen finishes, so
                        // going back from the next screen does not return here.
                        Intent intent=new Intent(this,SetPasswordActivity.class);
                        intent.putExtra("phone",phone);
                        intent.putExtra("valid",validcode);
                        startActivity(intent);
                        finish();
                        break;
                    case -4:
                        MyAlertDialog myAlertDialog1 = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_checkvalid_error")));
                        myAlertDialog1.show();
                        break;
                    case -1:
                        MyAlertDialog myAlertDialog3 = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_checkvalid_error")));
                        myAlertDialog3.show();
                        break;
                    case -999:
                        MyAlertDialog myAlertDialog4 = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_logonout_session_timeout")));
                        myAlertDialog4.show();
                        break;
                    case -3:
                        MyAlertDialog myAlertDialog5 = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_getvalid_server")));
                        myAlertDialog5.show();
                        break;
                    default:
                        MyAlertDialog myAlertDialog6 = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_register_con_failed")));
                        myAlertDialog6.show();
                        break;
                }
                break;
            case 2:
                switch (msg.arg1) {
                    case 104:
                        timeFinish();
                        MyAlertDialog myAlertDialog1 = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_getpsw_phone_unbind")));
                        myAlertDialog1.show();
                        break;
                    case -102:
                        timeFinish();
                        MyAlertDialog myAlertDialog2 = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_paramerror")));
                        myAlertDialog2.show();
                        break;
                    case -103:
                        timeFinish();
                        MyAlertDialog myAlertDialog3 = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_login_disconnect")));
                        myAlertDialog3.show();
                        break;
                    case -100:
                        timeFinish();
                        MyAlertDialog myAlertDialog4 = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_systemerror")));
                        myAlertDialog4.show();
                        break;
                    // The number is bound, so request the code with second argument 0 and lock the
                    // phone field so it keeps the number the code was sent to; TimeCount.onFinish
                    // unlocks it again.
                    case 100:
                        int result = UserMng.getInstance().UserManager_SendPhoneValidNum(phone, 0); //获取验证码
                        Log.e(TAG, "resultsend--" + result);
                        et_getbackphone.setFocusable(false);
                        et_getbackphone.setEnabled(false);
                        break;
                    // Any unlisted binding result also stops the countdown.
                    default:
                        timeFinish();
                        MyAlertDialog myAlertDialog6 = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_register_con_failed")));
                        myAlertDialog6.show();
                        break;
                }
                break;
            case 3:
                switch (msg.arg1) {
                    case -2:
                        timeFinish();
                        MyAlertDialog myAlertDialog1 = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_register_con_failed")));
                        myAlertDialog1.show();
                        break;
                    case -1:
                        timeFinish();
                        MyAlertDialog myAlertDialog2 = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_getvalid_fail")));
                        myAlertDialog2.show();
                        break;
                    case -3:
                        timeFinish();
                        MyAlertDialog myAlertDialog3 = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_getvalid_server")));
                        myAlertDialog3.show();
                        break;
                    // Unlisted send results show the connection-failure alert but, unlike -1, -2
                    // and -3, leave the countdown running.
                    default:
                        MyAlertDialog myAlertDialog4 = new MyAlertDialog(this, getString(MResource.getStringId(app, "myself_register_con_failed")));
                        myAlertDialog4.show();
                        break;
                }
                break;
        }
    }
    /**
     * Runs 60000 ms in 1000 ms steps as created in onCreate; onTick keeps the button unclickable
     * and shows the remaining seconds, and onFinish restores the button and phone field.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btn_getvalid.setText(getString(MResource.getStringId(app, "myself_validcode_time")));
            btn_getvalid.setClickable(true);
            btn_getvalid.setBackgroundResource(MResource.getDrawableId(app, "myself_btn_valid_time"));
            et_getbackphone.setEnabled(true);
            et_getbackphone.setFocusable(true);
            et_getbackphone.setFocusableInTouchMode(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_getvalid.setClickable(false);
            btn_getvalid.setBackgroundResource(MResource.getMipmapId(app, "myself_validcodebg_p"));
            // Integer division truncates, so 59500 ms remaining shows 59.
            btn_getvalid.setText("再次获取" + millisUntilFinished / 1000 + "秒");
        }
    }
}
