/*
 * Lets a user choose a new password after a phone-based reset, using the "phone" and "valid"
 * extras from the launching intent. initView registers findPswDoneListener with the UserMng
 * singleton before any request is made. It also registers this activity as the message receiver.
 * onClick validates both fields in a fixed order and calls UserMng.UserManager_FindPassword only
 * when every check passes. The result comes back through onFindPswDone as a Message whose what
 * field is the result code, and getMessage turns that code into a toast or an alert. On code 1,
 * the screen switches to LoginActivity after two seconds.
 */
package com.priratia.travel.myself;

import android.app.Dialog;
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
import android.widget.Toast;

import com.priratia.travel.MResource;
import com.priratia.travel.api.usermng.UserMng;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.WeakRefHandler;
import com.priratia.travel.ui.MyAlertDialog;

import java.util.Timer;
import java.util.TimerTask;

public class SetPasswordActivity extends BaseActivity implements View.OnClickListener,WeakRefHandler.HandMessage{
	private TextView title;
	private ImageView back;
	private Button button_sure;
	private EditText et_setpsw,et_confirm_psw;
    private TimeCount timeCount;
    private String TAG = "SetPasswordActivity";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(MResource.getLayoutId(app, "myself_set_password"));
		initView();
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	private void initView() {
		back = (ImageView)findViewById(MResource.getId(app, "back"));
		title = (TextView) findViewById(MResource.getId(app, "title"));
		button_sure = (Button) findViewById(MResource.getId(app, "button_sure"));
		title.setText(MResource.getStringId(app, "myself_setpsw_title"));
		et_setpsw = (EditText)findViewById(MResource.getId(app, "et_setpsw"));
		et_confirm_psw = (EditText)findViewById(MResource.getId(app, "et_confirm_psw"));
		// Registered here rather than on submit so that the callback is already in place when the
		// reset result arrives.
		UserMng.getInstance().setFindPswDoneListener(findPswDoneListener);
		back.setOnClickListener(this);
		button_sure.setOnClickListener(this);
		// Passes this activity as the WeakRefHandler.HandMessage target, so messages sent through
		// sendMessage come back to getMessage.
		setListenerMessage(this);
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == MResource.getId(app, "back")) {
			this.onBackPressed();
		}
		
		if (v.getId() == MResource.getId(app, "button_sure")) {
			String newPsw = et_setpsw.getText().toString().trim();

			// Checks run in this order: empty new password, empty confirmation, length 6 to 14,
			// CJK characters or spaces, then equality. The first failure shows its alert and
			// stops. For example, "abc" entered in both fields fails the length check before the
			// fields are compared.
			if (newPsw.length() == 0) {
			    MyAlertDialog myAlertDialog = new MyAlertDialog(SetPasswordActivity.this, getString(MResource.getStringId(app,"myself_tip_newpsw_required")));
				myAlertDialog.show();
			} else {
				String confirmPsw = et_confirm_psw.getText().toString().trim();

				if (confirmPsw.length() == 0) {
                    MyAlertDialog myAlertDialog = new MyAlertDialog(SetPasswordActivity.this, getString(MResource.getStringId(app,"myself_tip_confirmpsw_required")));
                    myAlertDialog.show();
				} else {
					if (newPsw.length() < 6 || newPsw.length() > 14) {
                        MyAlertDialog myAlertDialog = new MyAlertDialog(SetPasswordActivity.this, getString(MResource.getStringId(app,"myself_tip_newpsw_length_error")));
                        myAlertDialog.show();
					} else {
						// Matches any string that contains at least one character in
						// U+4E00–U+9FA5. The second group and the wildcards add no further
						// condition. Because the input was trimmed, only inner spaces reach the
						// contains(" ") test, so "abc 123" is rejected but " abc123" is accepted
						// as "abc123".
						boolean result = newPsw.matches("^.*([\u4e00-\u9fa5])+([\u4e00-\u9fa5]){0,}.*$");
						
						if(result||newPsw.contains(" ")){
							MyAlertDialog myAlertDialog = new MyAlertDialog(SetPasswordActivity.this, getString(MResource.getStringId(app,"myself_tip_newpsw_format_error")));
							myAlertDialog.show();
						}else{
							// Both values are trimmed, so "abc123 " and "abc123" count as equal.
							if (!newPsw.equals(confirmPsw)) {
								MyAlertDialog myAlertDialog = new MyAlertDialog(SetPasswordActivity.this, getString(MResource.getStringId(app,"myself_tip_psw_same_error")));
								myAlertDialog.show();
							} else {
								
								// getExtras() returns null when the intent carries no extras, so
								// whoever starts this activity must put "phone" and "valid" into
								// it.
								String phone = getIntent().getExtras().getString("phone");
								String valid = getIntent().getExtras().getString("valid");
								// The progress dialog stays up until getMessage hides it, whatever
								// the outcome.
								showDialog();
								Log.e(TAG, "phone--" + phone);
								// The returned value is only logged; the outcome is taken from the
								// listener callback.
								int result2 = UserMng.getInstance().UserManager_FindPassword(phone, newPsw, valid);
								Log.e(TAG, "result--" + result2);
								
								
							}
						}
					}
				}
				
			}
			
		}
		
	}
	class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的(millisUntilFinished)时间间隔)
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程中触发

		}
	}
	
    Dialog myAlertDialog;
    private UserMng.FindPswDoneListener findPswDoneListener = new UserMng.FindPswDoneListener() {
		
		@Override
		public void onFindPswDone(int findPswResultCode) {
			
			Log.e(TAG, "findPswResultCode--" + findPswResultCode);
			// Message.obtain takes a message from the pool, and what carries the raw result code
			// so that getMessage can switch on it.
			Message msg = Message.obtain();
			msg.what = findPswResultCode;
			sendMessage(msg);
			
			
		}
	};
	@Override
	public void getMessage(Message msg) {
		// Hidden first, so the progress dialog closes on every result code.
		hideDialog();
		switch (msg.what) {
		case 1:
			// Disabled so that a second tap can't start another request during the two-second
			// wait.
			button_sure.setClickable(false);
        	Toast.makeText(getApplicationContext(),"密码设置成功",Toast.LENGTH_SHORT).show();
            // The task cancels its own Timer, so the timer thread ends after this single run.
            final Timer timer = new Timer();
        	TimerTask task =new TimerTask() {  
	            
                @Override  
                public void run() {  
                    timer.cancel();
           		    Intent intent = new Intent(SetPasswordActivity.this,LoginActivity.class);
           		    // With FLAG_ACTIVITY_CLEAR_TOP, if a LoginActivity is already in the task, the
           		    // activities above it are removed instead of a second copy being stacked.
           		    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
       			    startActivity(intent);
                    SetPasswordActivity.this.finish();
                }
            };
            timer.schedule(task, 2000);

			break;
		// Each listed negative code has its own string resource; -17 and any unlisted code show
		// the same connection-failure text.
		case -13:
       	    myAlertDialog = new MyAlertDialog(
                    SetPasswordActivity.this,
                    getString(MResource.getStringId(app,
                            "myself_getpsw_phone_unbind")));
            myAlertDialog.show();
			break;
        case -14:
        	myAlertDialog = new MyAlertDialog(
                    SetPasswordActivity.this,
                    getString(MResource.getStringId(app,
                            "myself_checkvalid_error")));
            myAlertDialog.show();
        	break;
        case -17:
        	myAlertDialog = new MyAlertDialog(
        		    SetPasswordActivity.this,
        		    getString(MResource.getStringId(app,
                    "myself_register_con_failed")));
            myAlertDialog.show();
        	break;
		default:
            myAlertDialog = new MyAlertDialog(
                    SetPasswordActivity.this,
                    getString(MResource.getStringId(app,
                            "myself_register_con_failed")));
            myAlertDialog.show();
            
			break;
		}
	}
	

}
