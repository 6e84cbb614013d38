/*
 * Lets the signed-in user remove the phone number bound to their account after re-entering their
 * password. initView shows the current number taken from UserMng's user info and registers a
 * listener for the removal result. A click on the relieve button checks that the password is not
 * empty, asks for confirmation, and only then starts the removal with the stored password. The
 * listener turns the result code into a Message whose what is that code, and getMessage chooses a
 * toast or an alert from it.
 */
package com.priratia.travel.myself;

import android.app.Dialog;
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
import com.priratia.travel.api.usermng.UserMng.UserManager_RemovePhoneBindingResult;
import com.priratia.travel.api.usermng.model.UserInfo;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.WeakRefHandler;
import com.priratia.travel.ui.MyAlertDialog;
import com.priratia.travel.ui.MyExitDialog;

import java.util.Timer;
import java.util.TimerTask;

public class UpdatePhoneActivity extends BaseActivity implements View.OnClickListener,WeakRefHandler.HandMessage{

	private ImageView back;
	private TextView title;
	private TextView tv_binded_phone;
	EditText et_bindpsw;
	Button  btn_relieve_bind;
	private MyExitDialog myExitDialog; 
	/**
	 * Trimmed password from the latest relieve click; the confirm button's callback reads this
	 * field later rather than the text box.
	 */
	private String psw;
	private String TAG = "UpdatePhoneActivity";
	 
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
			setContentView(MResource.getLayoutId(app, "myself_update_phone"));
			initView();
	}
	private void initView(){
		back = (ImageView)findViewById(MResource.getId(app, "back"));
		title = (TextView)findViewById(MResource.getId(app, "title"));
		title.setText(MResource.getStringId(app, "myself_updatephone_title"));
		back.setOnClickListener(this);
		
		tv_binded_phone = (TextView)findViewById(MResource.getId(app, "tv_binded_phone"));
		
		UserInfo userInfoTmp = UserMng.getInstance().UserManager_GetUserInfo();
		
		String bind_phone = userInfoTmp.getPhone();
		
		String username = userInfoTmp.getAcUserName();
		Log.e(TAG, username+"username");
		
		tv_binded_phone.setText("您的手机号是："+bind_phone);
		et_bindpsw = (EditText)findViewById(MResource.getId(app, "et_bindpsw"));
		btn_relieve_bind =(Button)findViewById(MResource.getId(app, "btn_relieve_bind"));
		
		btn_relieve_bind.setOnClickListener(this);
		
		// Registers this activity as the message receiver, so a Message sent from the removal
		// listener is handed to getMessage.
		setListenerMessage(this);

		// The listener is set before any removal can start, so the result of every request made
		// from this screen comes back here.
		UserMng.getInstance().setRemovePhoneBindingDoneListener(removePhoneBindingDoneListener);
	}
	@Override
	public void onClick(View v) {
		if(v.getId() ==MResource.getId(app, "back")){
			onBackPressed();
		}
		if (v.getId() == MResource.getId(app, "btn_relieve_bind")) {
			psw = et_bindpsw.getText().toString().trim();
			// Because the text is trimmed first, a password of only spaces counts as empty and
			// shows the required-password alert instead of the confirmation.
			if (psw.length() == 0) {
				Dialog alertDialog = new MyAlertDialog(UpdatePhoneActivity.this,
						getString(MResource.getStringId(app, "myself_tip_psw_required")));
				alertDialog.show();
			} else {
				myExitDialog = new MyExitDialog(UpdatePhoneActivity.this,getString(
						MResource.getStringId(app, "relive_bind_msg")),
						getString(MResource.getStringId(app, "relive_bind")),getString(
								MResource.getStringId(app, "not_label")),
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// 确定
								myExitDialog.dismiss();
								// showDialog runs before the request starts; hideDialog in the
								// listener closes it once a result code arrives.
								showDialog();
								
								// The return value is only logged; the outcome that drives the
								// screen comes through removePhoneBindingDoneListener.
								int nRet = UserMng.getInstance().UserManager_RemovePhoneBinding(psw);
								Log.e(TAG, "result--"+nRet);
							}
						}, new View.OnClickListener() {
							// 取消；
							@Override
							public void onClick(View v) {
								myExitDialog.dismiss();
							}
						});
				myExitDialog.show();
			}
		}
	}
	
	
	
	private UserMng.RemovePhoneBindingDoneListener removePhoneBindingDoneListener = new UserMng.RemovePhoneBindingDoneListener() {
		
		@Override
		public void onRemovePhoneBindingDone(int removePhoneBindingResult) {
			Message msg = new Message();
			Log.e(TAG, "removePhoneBindingResult--"+removePhoneBindingResult);
			hideDialog();
			// The raw result code goes into what, so getMessage can switch directly on the
			// UserManager_RemovePhoneBindingResult constants.
			msg.what = removePhoneBindingResult;
			sendMessage(msg);
		}
	};
	
	
	@Override
	public void getMessage(Message msg) {
		// For example, OK shows the success toast and finishes later, ERR_PWD shows the
		// wrong-password alert, and any code other than the three named ones falls to the
		// connection-failed alert.
		switch (msg.what) {
		case UserManager_RemovePhoneBindingResult.UserManager_RemovePhoneBinding_OK:
			Toast toast=Toast.makeText(getApplicationContext(), getString(
					MResource.getStringId(app, "myself_tip_update_success")), Toast.LENGTH_SHORT);
			toast.show();
			TimerTask task = new TimerTask() {
				@Override
				public void run() {
					finish();
				}
			};
			Timer timer = new Timer();
			// The 2000 ms delay keeps the success toast on screen before finish is called from the
			// timer's thread.
			timer.schedule(task, 2000);
			break;
		case UserManager_RemovePhoneBindingResult.UserManager_RemovePhoneBinding_ERR:
			Dialog myAlertDialog = new MyAlertDialog(
					UpdatePhoneActivity.this,
					getString(MResource.getStringId(app, "myself_removebind_phone_fail")));
			myAlertDialog.show();
			break;
		case UserManager_RemovePhoneBindingResult.UserManager_RemovePhoneBinding_ERR_PWD:
			myAlertDialog = new MyAlertDialog(UpdatePhoneActivity.this,
					getString(MResource.getStringId(app, "myself_login_pwderror")));
			myAlertDialog.show();
			break;
		default:
			myAlertDialog = new MyAlertDialog(UpdatePhoneActivity.this,
					getString(MResource.getStringId(app, "myself_register_con_failed")));
			myAlertDialog.show();
			break;
		}
	}

}
