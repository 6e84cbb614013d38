/*
 * Binds a phone number to the account in three asynchronous steps: send a verification code to the
 * entered number, check the code the user types, and then bind the number with that code. Each
 * UserMng step reports through its own listener, which wraps the result in a Message whose what is
 * 1 for send, 2 for check or 3 for bind, with the code in arg1. getMessage maps each pair either
 * to an alert string or to the next step. A 60-second TimeCount locks the code button and the
 * phone field while a code is pending. The Flag extra decides whether leaving goes back to
 * CommonMainActivity's view 3 or simply finishes.
 */
package com.priratia.travel.myself;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.priratia.travel.CommonMainActivity;
import com.priratia.travel.MResource;
import com.priratia.travel.api.usermng.UserMng;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.WeakRefHandler;
import com.priratia.travel.ui.MyAlertDialog;

import java.util.Timer;
import java.util.TimerTask;

public class bindPhoneActivity extends BaseActivity implements View.OnClickListener,
		WeakRefHandler.HandMessage {

	private ImageView back;
	private TextView title;
	private EditText et_bindphone;
	private EditText et_valid;
	private Button btn_getvalid;
	private Button btn_bind;
	/**
	 * Value of the "Flag" extra, 0 when absent; 1 makes the back icon, back key and bind success
	 * return to CommonMainActivity with viewFlag 3.
	 */
	private int flag;
	private TimeCount timeCount;

	private UserMng userMng = UserMng.getInstance();
	private Dialog myAlertDialog;
	private String TAG = "bindPhoneActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "myself_bind"));
		initView();
		// 60000 ms in total with a tick every 1000 ms, so the code button shows the remaining
		// whole seconds once a second for one minute.
		timeCount = new TimeCount(60000, 1000);

	}

	protected void onResume() {
		super.onResume();
		// Requests the current bind info each time the screen comes back to the foreground.
		userMng.UserManager_GetBindInfo();
	};

	/**
	 * Calls onFinish directly to unlock the button and phone field at once, then cancel stops the
	 * remaining ticks so a later onTick cannot lock the button again.
	 */
	private void timeFinish() {
		timeCount.onFinish();
		timeCount.cancel();
	}

	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {
			// Undoes what onClick and onTick did while a code was pending: the button becomes
			// clickable and the phone field becomes editable and focusable again.
			btn_getvalid
					.setText(getString(MResource.getStringId(app, "myself_validcode_time")));
			btn_getvalid.setClickable(true);
			btn_getvalid.setBackgroundResource(MResource.getDrawableId(app, "myself_btn_valid_time"));
			et_bindphone.setEnabled(true);
			et_bindphone.setFocusable(true);
			et_bindphone.setFocusableInTouchMode(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			btn_getvalid.setClickable(false);
			btn_getvalid.setBackgroundResource(MResource.getMipmapId(app, "myself_validcodebg_p"));
			// Integer division gives whole seconds, e.g. 42500 ms left shows 42.
			btn_getvalid.setText("再次获取" + millisUntilFinished / 1000 + "秒");
		}
	}

	private void initView() {
		flag = getIntent().getIntExtra("Flag", 0);
		back = (ImageView) findViewById(MResource.getId(app, "back"));
		title = (TextView) findViewById(MResource.getId(app, "title"));
		title.setText(MResource.getStringId(app, "myself_updatephone_title"));
		back.setOnClickListener(this);

		et_bindphone = (EditText) findViewById(MResource.getId(app, "et_bindphone"));
		et_valid = (EditText) findViewById(MResource.getId(app, "et_valid"));
		btn_getvalid = (Button) findViewById(MResource.getId(app, "btn_getvalid"));
		btn_getvalid.setOnClickListener(this);
		btn_bind = (Button) findViewById(MResource.getId(app, "btn_bind"));
		btn_bind.setOnClickListener(this);

		// All three listeners and the message receiver are registered before any click can start a
		// request, so every result reaches getMessage.
		userMng.setBindPhoneDoneListener(bindPhoneDoneListener);
		userMng.setCheckValidNumDoneListener(checkValidNumDoneListener);
		userMng.setSendPhoneValidNumDoneListener(sendPhoneValidNumDoneListener);
		setListenerMessage(this);
	}

	/**
	 * The back key, when not repeated, behaves like the back icon; the method returns false for
	 * every key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			if (flag == 1) {
				Intent intent = new Intent(this, CommonMainActivity.class);
				intent.putExtra("viewFlag", 3);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			} else {
				this.finish();
			}
		}
		return false;

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == MResource.getId(app, "back")) {
			if (flag == 1) {
				Intent intent = new Intent(this, CommonMainActivity.class);
				intent.putExtra("viewFlag", 3);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			} else {
				this.finish();
			}
		} else if (v.getId() == MResource.getId(app, "btn_getvalid")) {
			String phoneNum = et_bindphone.getText().toString().trim();
			// Numbers shorter than 11 characters after trimming, including an empty field, get the
			// phone error alert, and no code is sent.
			if (phoneNum.length() == 0 || phoneNum.length() < 11) {
				myAlertDialog = new MyAlertDialog(
						bindPhoneActivity.this,
						getString(MResource.getStringId(app, "myself_phone_error")));
				myAlertDialog.show();
			} else {
				// The countdown starts together with the send request, and the phone field is
				// disabled so the number cannot change while the code is pending.
				timeCount.start();
				userMng.UserManager_SendPhoneValidNum(phoneNum, 0);
				et_bindphone.setFocusable(false);
				et_bindphone.setEnabled(false);
			}
		} else if (v.getId() == MResource.getId(app, "btn_bind")) {// 绑定btn_bind
			String bindphone = et_bindphone.getText().toString().trim();
			if (bindphone.length() == 0) {
				Dialog alertDialog = new MyAlertDialog(
						bindPhoneActivity.this,
						getString(MResource.getStringId(app, "myself_tip_phone_required")));
				alertDialog.show();
			} else if (bindphone.length() < 11) {
				Dialog alertDialog = new MyAlertDialog(
						bindPhoneActivity.this,
						getString(MResource.getStringId(app, "myself_tip_phone_format_error")));
				alertDialog.show();
			} else {
				String validContent = et_valid.getText().toString().trim();
				if (validContent.length() == 0) {
					Dialog alertDialog = new MyAlertDialog(
							bindPhoneActivity.this,
							getString(MResource.getStringId(app, "myself_tip_validcode_required")));
					alertDialog.show();
				} else {
					// Only the code check starts here; the bind itself is issued from getMessage
					// once the check returns 1.
					showDialog();
					int result = userMng.UserManager_CheckValidNum(validContent);
					Log.e(TAG, "result--" + result);
				}
			}
		}
	}
	
	//获取验证码
	private UserMng.SendPhoneValidNumDoneListener sendPhoneValidNumDoneListener = new UserMng.SendPhoneValidNumDoneListener() {

		@Override
		public void onSendPhoneValidNumDone(int sendPhoneValidNumeResult) {
			Log.e(TAG, "sendPhoneValidNumeResult--"+sendPhoneValidNumeResult);
			Message msg;
			switch (sendPhoneValidNumeResult) {
			// Codes -999, -4 and 1 send no message, so the countdown keeps running; every other
			// code goes to getMessage with what 1.
			case -999:
			case -4:
			case 1:				
				break;
	
			default:
				msg = Message.obtain();
				msg.arg1 = sendPhoneValidNumeResult;
				msg.what = 1;
				sendMessage(msg);
				break;
			}
		}
	};
		
	//验证验证码
	private UserMng.CheckValidNumDoneListener checkValidNumDoneListener = new UserMng.CheckValidNumDoneListener() {
		
		@Override
		public void onCheckValidNumDone(int checkValidNumResult) {
			Log.e(TAG, "checkValidNumResult--"+checkValidNumResult);
			Message msg = Message.obtain();
			msg.arg1 = checkValidNumResult;
			msg.what = 2;
			sendMessage(msg);
		}
	};
	
	//绑定手机号
	private UserMng.BindPhoneDoneListener bindPhoneDoneListener = new UserMng.BindPhoneDoneListener() {
		
		@Override
		public void onBindPhoneDone(int bindPhoneResultCode) {
			Log.e(TAG, "bindPhoneResultCode--"+bindPhoneResultCode);
			Message msg = Message.obtain();
			msg.arg1 = bindPhoneResultCode;
			msg.what = 3;
			sendMessage(msg);
		}
	};
	
	@Override
	public void getMessage(Message msg) {
		myAlertDialog = null;
		// Default alert key, kept for any result code that the inner switches do not name.
		String strTitle = "myself_register_con_failed";
		switch (msg.what) {
		// Only failed sends arrive here; e.g. arg1 -3 shows the server alert, and timeFinish
		// unlocks the button so a new code can be requested.
		case 1:
			switch (msg.arg1) {
			case -1:
				timeFinish();
				strTitle = "myself_getvalid_fail";
				break;
			case -3:
				strTitle = "myself_getvalid_server";
				break;
			case -2:
				strTitle = "myself_register_con_failed";
				break;
			default:
				strTitle = "myself_register_con_failed";
				break;
			}
			myAlertDialog = new MyAlertDialog(bindPhoneActivity.this,
					getString(MResource.getStringId(app, strTitle)));
			myAlertDialog.show();
			timeFinish();
			break;
		// hideDialog closes the progress dialog opened in onClick; arg1 1 means the code passed,
		// so the bind starts with the two field values and return skips the alert.
		case 2:
			hideDialog();
			switch (msg.arg1) {
			case -2:
				strTitle = "myself_register_con_failed";
				break;
			case -3:
				strTitle = "myself_getvalid_server";
				break;
			case 1:
				userMng.UserManager_BindPhone(et_bindphone.getText().toString(),et_valid.getText().toString());
				return;
			case -4:
				strTitle = "myself_checkvalid_error";
				break;
			case -999:
				strTitle = "myself_logonout_session_timeout";
				break;
			case -1:
				strTitle = "myself_checkvalid_error";
				break;
			default:
				strTitle = "myself_register_con_failed";
				break;
			}
			myAlertDialog = new MyAlertDialog(bindPhoneActivity.this,
					getString(MResource.getStringId(app, strTitle)));
			myAlertDialog.show();
			break;
		// Bind result: 1 shows the success toast and leaves after 2000 ms; other codes map to
		// alert keys, e.g. -14 shows myself_phone_notvalid and -4 shows myself_bind_phone.
		case 3:
			hideDialog();
			switch (msg.arg1) {
			case -15:
				strTitle = "myself_register_con_failed";				
				break;
			case -14:
				strTitle = "myself_phone_notvalid";
				break;
			case -4:
				strTitle = "myself_bind_phone";
				break;
			case -1:
				strTitle = "myself_bind_error";
				break;
			case 1:
				// 绑定成功
				Toast.makeText(getApplicationContext(),
						getString(MResource.getStringId(app, "myself_bind_success")),
						Toast.LENGTH_SHORT).show();
				final Timer timer = new Timer();
				TimerTask task = new TimerTask() {
					public void run() {
						// Cancelling inside the task stops the Timer's thread after this single
						// run.
						timer.cancel();
						if (flag == 1) {
							Intent intent = new Intent(bindPhoneActivity.this,
									CommonMainActivity.class);
							intent.putExtra("viewFlag", 3);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
						}
						finish();
					}
				};
				timer.schedule(task, 2000);
				return;
			default:
				strTitle = "myself_register_con_failed";
				break;
			}
			myAlertDialog = new MyAlertDialog(bindPhoneActivity.this,
					getString(MResource.getStringId(app, strTitle)));
			myAlertDialog.show();			
			break;
		default:
			break;
		}
	}
}
