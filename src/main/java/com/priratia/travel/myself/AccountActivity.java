/*
 * Shows the signed-in user's account screen, which leads to phone binding, phone change, password
 * change and logout. The UserMng callbacks never touch views themselves. Each one packs its result
 * into a Message (what 1 for logout, what 2 for bind info) and passes it to sendMessage. Because
 * setListenerMessage(this) is registered, those messages reach getMessage, where the UI is
 * updated. Every onResume asks for bind info again and shows a loading dialog, which only the
 * bind-info branch of getMessage hides. The bind state that comes back decides which phone screen
 * a tap opens.
 */
package com.priratia.travel.myself;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priratia.travel.MResource;
import com.priratia.travel.api.usermng.UserMng;
import com.priratia.travel.api.usermng.UserMng.LogoutResult;
import com.priratia.travel.api.usermng.model.BindInfoResult;
import com.priratia.travel.api.usermng.model.UserInfo;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.WeakRefHandler;
import com.priratia.travel.ui.MyAlertDialog;
import com.priratia.travel.ui.MyExitDialog;

public class AccountActivity extends BaseActivity implements View.OnClickListener, WeakRefHandler.HandMessage {
	private final static String TAG = "AccountActivity";

	private ImageView back;
	private TextView title;
	private RelativeLayout rl_my_phone;
	private RelativeLayout rl_update_pass;
	private Button buttonlogout;
	private int rl_my_phoneId;
	private int rl_update_passId;
	private int buttonlogoutId;
	private TextView my_phone_info;
	/**
	 * Stays false until a non-null bind result arrives; it picks bindPhoneActivity (unbound) or
	 * UpdatePhoneActivity (bound).
	 */
	private boolean bindStatus_Phone;
	private TextView tv_username;

	private MyExitDialog myExitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "myself_account"));
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The request is sent first and the loading dialog shown after; hideDialog in getMessage
		// case 2 closes it once the result arrives.
		UserMng.getInstance().UserManager_GetBindInfo();
		showDialog();
	}

	private void initView() {
		bindStatus_Phone = false;
		my_phone_info = (TextView) findViewById(MResource.getId(app, "my_phone_info"));
		// The listener is registered in onCreate, before onResume sends the first bind-info
		// request, so that first result already has a receiver.
		UserMng.getInstance().setGetBindInfoListener(bindInfoDoneListener);
		UserInfo userInfo = UserMng.getInstance().UserManager_GetUserInfo();

		back = (ImageView) findViewById(MResource.getId(app, "back"));
		title = (TextView) findViewById(MResource.getId(app, "title"));
		tv_username = (TextView) findViewById(MResource.getId(app, "tv_username"));
		tv_username.setText(userInfo.getAcUserName());

		// These ids are cached so onClick can compare them as plain ints.
		rl_my_phoneId = MResource.getId(app, "rl_my_phone");
		rl_update_passId = MResource.getId(app, "rl_update_pass");
		buttonlogoutId = MResource.getId(app, "buttonlogout");

		rl_my_phone = (RelativeLayout) findViewById(rl_my_phoneId);
		rl_update_pass = (RelativeLayout) findViewById(rl_update_passId);
		buttonlogout = (Button) findViewById(buttonlogoutId);

		title.setText(MResource.getStringId(app, "myself_account_title"));

		back.setOnClickListener(this);

		rl_my_phone.setOnClickListener(this);
		rl_update_pass.setOnClickListener(this);
		buttonlogout.setOnClickListener(this);
		
		// Registers this activity as the receiver of messages passed to sendMessage, which both
		// UserMng listeners rely on.
		setListenerMessage(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == MResource.getId(app, "back")) {
			onBackPressed();
		} else if (v.getId() == rl_my_phoneId) {
			if (!bindStatus_Phone) {
				Intent intent = new Intent(this, bindPhoneActivity.class);
				// Flag 0 is passed to the bind screen when no phone is bound yet.
				intent.putExtra("Flag", 0);
				startActivity(intent);
			} else {
				Intent intent = new Intent(this, UpdatePhoneActivity.class);
				startActivity(intent);
			}
		} else if (v.getId() == rl_update_passId) {
			Intent intent = new Intent(this, UpdatePasswrodActivity.class);
			startActivity(intent);
		} else if (v.getId() == buttonlogoutId) {
			// Logout only happens after confirmation: the confirm action closes the dialog,
			// attaches the logout listener just before calling UserManager_Logout, and only logs
			// the immediate return code, while the real outcome arrives later through
			// onLoginOutDone.
			myExitDialog = new MyExitDialog(this,
					getString(MResource.getStringId(app, "loginout_msg")),
					getString(MResource.getStringId(app,"exit_loginout_confirm")),
					getString(MResource.getStringId(app, "not_label")),
					new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							myExitDialog.dismiss();
							UserMng userMng = UserMng.getInstance();
							userMng.setLoginOutDoneListener(loginOutDoneListener);
							int result = userMng.UserManager_Logout();
							Log.e(TAG, "result--" + result);
						}
					}, new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							myExitDialog.dismiss();									
						}
					});
			myExitDialog.show();
		}
	}
	
	private UserMng.LoginOutDoneListener loginOutDoneListener = new UserMng.LoginOutDoneListener() {
		@Override
		public void onLoginOutDone(int loginOutResultCode) {
			Log.d(TAG, "loginOutResultCode--"+loginOutResultCode);
			// Message.obtain takes a message from the shared pool instead of allocating a new one.
			Message msg = Message.obtain();
			msg.arg1 = loginOutResultCode;
			msg.what = 1;
			sendMessage(msg);
		}
	};
	
	private UserMng.GetBindInfoDoneListener bindInfoDoneListener = new UserMng.GetBindInfoDoneListener() {
		@Override
		public void onGetBindInfoDone(BindInfoResult bindInfoResult) {	
			Message msg = Message.obtain();
			msg.what = 2;
			msg.obj = bindInfoResult;
			sendMessage(msg);
		}
	};

	@Override
	public void getMessage(Message msg) {
		switch (msg.what) {
		case 1:
			String strTitle;
			// Session timeout gets its own alert text and OK closes the screen, returning before
			// any alert. Any other code falls through to the generic error text.
			switch (msg.arg1) {
			case LogoutResult.UserManager_LogoutResult_SessionTimeOut:	strTitle = "myself_logonout_session_timeout"; break;
			case LogoutResult.UserManager_LogoutResult_OK:						
				this.finish();
				return;
			default: strTitle = "myself_logonout_err"; break;
			}
			new MyAlertDialog(AccountActivity.this, getString(MResource.getStringId(app, strTitle))).show();			
			break;
		case 2:
			BindInfoResult binfoResult = (BindInfoResult) msg.obj;
			// Any non-null result counts as bound and null as unbound; the loading dialog is
			// hidden in both cases.
			if (binfoResult != null) {
				bindStatus_Phone = true;
				my_phone_info.setText("已绑定");
			} else {
				my_phone_info.setText("未绑定");
				bindStatus_Phone = false;
			}	
			hideDialog();
			break;
		}
	}
}
