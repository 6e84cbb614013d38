/*
 * Changes a password when given the old one. onClick checks the old, new and confirmation fields
 * in order and shows one alert for the first failure. When all checks pass, it registers
 * updatePwdDoneListener with UserMng, shows progress and calls UserManager_UpdatePwd. The listener
 * hides the progress and forwards the result code as a Message to getMessage, which maps the
 * UpdatePwdResult constants to a toast or an alert. On success the button is disabled, and the
 * activity finishes two seconds later.
 */
package com.priratia.travel.myself;

import android.os.Bundle;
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
import com.priratia.travel.api.usermng.UserMng.UpdatePwdResult;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.WeakRefHandler;
import com.priratia.travel.ui.MyAlertDialog;

import java.util.Timer;
import java.util.TimerTask;

public class UpdatePasswrodActivity extends BaseActivity implements View.OnClickListener,WeakRefHandler.HandMessage{

	EditText et_old_password,et_new_password,et_confirm_password;
	/**
	 * Used by getMessage; the alerts in onClick are locals that shadow this field.
	 */
	MyAlertDialog myAlertDialog;
	Button btn_updatepsw;
	private static final String TAG = "UpdatePasswrodActivity";
    private TextView title;
    private ImageView back;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "myself_update_password"));
		initView();
	}
	private void initView() {
		back = (ImageView)findViewById(MResource.getId(app, "back"));
		title = (TextView) findViewById(MResource.getId(app, "title"));
		title.setText(MResource.getStringId(app, "myself_updatepsw_title"));
		back.setOnClickListener(this);
		et_old_password = (EditText)findViewById(MResource.getId(app, "et_old_password"));
		et_new_password = (EditText)findViewById(MResource.getId(app, "et_new_password"));
		et_confirm_password = (EditText)findViewById(MResource.getId(app, "et_confirm_password"));
		btn_updatepsw = (Button)findViewById(MResource.getId(app, "btn_updatepsw"));
		btn_updatepsw.setOnClickListener(this);
		// Registers this activity as the HandMessage target, so messages from sendMessage reach
		// getMessage.
		setListenerMessage(this);
	}
	@Override
	public void onClick(View v) {
		if (v.getId() == MResource.getId(app, "back")) {
			this.onBackPressed();
		}
		if (v.getId() == MResource.getId(app, "btn_updatepsw")) {
			String oldPsw = et_old_password.getText().toString().trim();

			if (oldPsw.length() == 0) {
				MyAlertDialog myAlertDialog = new MyAlertDialog(UpdatePasswrodActivity.this, getString(MResource.getStringId(app,"myself_tip_oldpsw_required")));
	    		myAlertDialog.show();
			} else {
				String newPsw = et_new_password.getText().toString().trim();
				if (newPsw.length() == 0) {
					MyAlertDialog myAlertDialog = new MyAlertDialog(UpdatePasswrodActivity.this, getString(MResource.getStringId(app,"myself_tip_newpsw_required")));
		    		myAlertDialog.show();
				} else {
					String confirmPsw = et_confirm_password.getText().toString().trim();
					if (confirmPsw.length() == 0) {
						MyAlertDialog myAlertDialog = new MyAlertDialog(UpdatePasswrodActivity.this, getString(MResource.getStringId(app,"myself_tip_confirmpsw_required")));
			    		myAlertDialog.show();
					} else {
						// Empty values were already rejected above, so only the range counts here:
						// 5 characters fail, 6 and 14 pass, and 15 fail.
						if (newPsw.length() == 0 || newPsw.length() < 6 || newPsw.length() > 14) {
							MyAlertDialog myAlertDialog = new MyAlertDialog(UpdatePasswrodActivity.this, getString(MResource.getStringId(app,"myself_tip_newpsw_length_error")));
				    		myAlertDialog.show();
						} else {
							// True when at least one character in U+4E00–U+9FA5 appears anywhere.
							// After trimming, only inner spaces reach the contains test.
							boolean result = newPsw.matches("^.*([\u4e00-\u9fa5])+([\u4e00-\u9fa5]){0,}.*$");
							
							if(result||newPsw.contains(" ")){
								MyAlertDialog myAlertDialog = new MyAlertDialog(UpdatePasswrodActivity.this, getString(MResource.getStringId(app,"myself_tip_newpsw_format_error")));
					    		myAlertDialog.show();
							}else{
								// Both values are trimmed first, so " abc123" and "abc123 " are
								// treated as the same password.
								if (!newPsw.equals(confirmPsw)) {
									MyAlertDialog myAlertDialog = new MyAlertDialog(UpdatePasswrodActivity.this, getString(MResource.getStringId(app,"myself_tip_psw_same_error")));
						    		myAlertDialog.show();
								} else {
									// The listener is registered on each submit, just before the
									// request, so it is in place when the result arrives.
									UserMng.getInstance().setUpdatePwdDoneListener(updatePwdDoneListener);
									showDialog();
									// Only logged; the outcome arrives through onUpdatePwdDone.
									int result2 = UserMng.getInstance().UserManager_UpdatePwd(oldPsw, newPsw);
									Log.e(TAG, "result--" + result2);
									
									
								}
							}
						}
					}
				}
			}
		}
	}
	UserMng.UpdatePwdDoneListener updatePwdDoneListener = new UserMng.UpdatePwdDoneListener() {
		@Override
		public void onUpdatePwdDone(int updatePwdResultCode) {
			Log.e(TAG, "updatePwdResultCode--" + updatePwdResultCode);
			// The progress dialog is hidden here, before the message is posted, so it closes for
			// every result code.
			hideDialog();
			Message msg = Message.obtain();
			msg.what = updatePwdResultCode;
			sendMessage(msg);
		}
	};
@Override
	public void getMessage(Message msg) {
		switch (msg.what) {
		case UpdatePwdResult.UserManager_UpdatePwdResult_OK:
			// Disabled so that a second submit can't start while the activity waits to close.
			btn_updatepsw.setClickable(false);
			Toast.makeText(getApplicationContext(), getString(MResource.getStringId(app,"myself_success_updatepsw")), Toast.LENGTH_SHORT).show();
        	// A new Timer is created on each success; after 2000 ms its task calls finish().
        	TimerTask task =new TimerTask() {  
	            
                @Override  
                public void run() {
            	  
                    finish();
                    
                }
            };
            Timer timer = new Timer();
            timer.schedule(task, 2000);
			break;
        // Each known result constant has its own string resource. ERR reuses the logout error
        // text, and unknown codes fall through to the connection-failure text.
        case UpdatePwdResult.UserManager_UpdatePwdResult_OldPwdErr:
       	    myAlertDialog = new MyAlertDialog(
                    UpdatePasswrodActivity.this,
                    getString(MResource.getStringId(app,
                            "myself_updatepsw_olderr")));
            myAlertDialog.show();
        	
			break;
        case UpdatePwdResult.UserManager_UpdatePwdResult_ERR:
        	myAlertDialog = new MyAlertDialog(
                    UpdatePasswrodActivity.this,
                    getString(MResource.getStringId(app,
                            "myself_logonout_err")));
            myAlertDialog.show();
        	break;
        case UpdatePwdResult.UserManager_UpdatePwdResult_Timeout:
        	myAlertDialog = new MyAlertDialog(
                    UpdatePasswrodActivity.this,
                    getString(MResource.getStringId(app,
                            "myself_updatepsw_timeout")));
            myAlertDialog.show();
        	break;
        case UpdatePwdResult.UserManager_UpdatePwdResult_SessionTimeOut:
        	myAlertDialog = new MyAlertDialog(
                    UpdatePasswrodActivity.this,
                    getString(MResource.getStringId(app,
                            "myself_logonout_session_timeout")));
            myAlertDialog.show();
		break;
		default:
            myAlertDialog = new MyAlertDialog(
                    UpdatePasswrodActivity.this,
                    getString(MResource.getStringId(app,
                            "myself_register_con_failed")));
            myAlertDialog.show();
            
			break;
		}
	}
}
