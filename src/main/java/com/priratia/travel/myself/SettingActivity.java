/*
 * Settings screen that shows the agreement state stored in EDBUserdata and binds the Wi-Fi-only
 * download toggle to RouteGuide. It also offers a reset to defaults and opens the reminder screen.
 * Beside the title sits an invisible, disabled button. Three quick taps on the title enable it for
 * about one second: onDoubleClick counts presses and schedules the shared TimerTask, which posts
 * message 1 to handler, and handler disables the button again. Tapping the button while it is
 * enabled opens a password dialog that starts BackDoorActivity when the input equals a string
 * resource.
 */
package com.priratia.travel.myself;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.priratia.travel.MResource;
import com.priratia.travel.api.edb.EDBUserdata;
import com.priratia.travel.api.routeguide.RouteGuide;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.ui.MyExitDialog;

import java.util.Timer;
import java.util.TimerTask;

public class SettingActivity extends BaseActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	private TextView title, tv_agreement, tv_recovery;
	private ImageView back, iv_agreement;
	private Button rightBtn, btn_remind;
	MyExitDialog myExitDialog;
	Timer timer;
	private int count;
	private long firClick, secClick;
	private int requestCode;
	private ToggleButton mTogBtn_lanuage, mTogBtn_wifi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "myself_setting"));
		initView();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Read again on every resume, so the label updates after returning from other screens or
		// after a reset. A value of 1 shows "accept permanently"; any other value shows "remind
		// each time".
		if (EDBUserdata.getInstance().getIsAccept() == 1) {
			tv_agreement.setText("永久接受");
		} else {
			tv_agreement.setText("每次提醒");
		}
	}

	private void initView() {
		back = (ImageView) findViewById(MResource.getId(app, "back"));
		title = (TextView) findViewById(MResource.getId(app, "title"));
		btn_remind = (Button) findViewById(MResource.getId(app, "btn_remind"));

		// 隐藏按钮：透明且默认不可用，三击标题后短暂启用
		rightBtn = (Button) findViewById(MResource.getId(app, "btn_right"));
		rightBtn.setVisibility(View.VISIBLE);

		// Alpha 0 hides the button but keeps its space and touch area; being disabled, it ignores
		// taps until a triple tap enables it.
		rightBtn.setAlpha(0);
		rightBtn.setEnabled(false);

		title.setOnTouchListener(new onDoubleClick());
		rightBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showWaiterAuthorizationDialog();
			}
		});

		title.setText(MResource.getStringId(app, "myself_setting_title"));
		back.setOnClickListener(this);
		btn_remind.setOnClickListener(this);
		tv_agreement = (TextView) findViewById(MResource.getId(app,
				"tv_agreement"));
		tv_recovery = (TextView) findViewById(MResource.getId(app,
				"tv_recovery"));
		tv_recovery.setOnClickListener(this);

		mTogBtn_lanuage = (ToggleButton) findViewById(MResource.getId(app,
				"mTogBtn_lanuage"));
		mTogBtn_wifi = (ToggleButton) findViewById(MResource.getId(app,
				"mTogBtn_wifi"));
		mTogBtn_lanuage.setOnCheckedChangeListener(this);
		mTogBtn_wifi.setOnCheckedChangeListener(this);
		// The listener is already attached, so this setChecked fires onCheckedChanged only if the
		// state changes, and then writes the same stored value back.
		boolean onlyInWifi = RouteGuide.getInstance()
				.PIF_GetOnlyInWIFIModeDownloadOption();
		mTogBtn_wifi.setChecked(onlyInWifi);

	}

	@Override
	public void onClick(View v) {

		if (v.getId() == MResource.getId(app, "back")) {
			this.onBackPressed();
		} else if (v.getId() == MResource.getId(app, "tv_recovery")) {

			myExitDialog = new MyExitDialog(SettingActivity.this, getString(MResource.getStringId(app, "myself_dialog_setting")), 0, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Only the Wi-Fi toggle is persisted through onCheckedChanged; the language
					// toggle changes only on screen. onResume is called directly to refresh the
					// agreement label after IsAccept is reset to 0.
					mTogBtn_lanuage.setChecked(false);
					mTogBtn_wifi.setChecked(true);
					EDBUserdata.getInstance().setIsAccept(0);
					onResume();
					myExitDialog.dismiss();
				}
			});
			myExitDialog.show();
		} else if (v.getId() == MResource.getId(app, "btn_remind")) {
			Intent intent = new Intent(SettingActivity.this,
					MyselfSetRemind.class);
			startActivity(intent);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only the Wi-Fi toggle is saved; changes to the language toggle are not persisted.
		if (buttonView == mTogBtn_wifi)
			RouteGuide.getInstance().PIF_SetOnlyInWIFIModeDownloadOption(isChecked);
	}

	/**
	 * 弹出后门密码输入框，密码正确时进入后门页面
	 */
	public void showWaiterAuthorizationDialog() {
		LayoutInflater factory = LayoutInflater.from(app);
		final View textEntryView = factory.inflate(
				MResource.getLayoutId(app, "backdoor_dialog"), null);

		new AlertDialog.Builder(this)
				.setTitle("后门")
				.setView(textEntryView)
				.setPositiveButton("进入", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						EditText etPassword = (EditText) textEntryView
								.findViewById(MResource.getId(app, "pwd"));
						// The trimmed input is compared with a string resource; the dialog closes
						// whether or not the input matches.
						if (etPassword.getText().toString().trim()
								.equals(getString(MResource.getStringId(app, "backdoor_password")))) {
							Toast.makeText(getApplicationContext(), "密码正确",
									Toast.LENGTH_SHORT).show();
							Intent intent = new Intent();
							intent.setClass(app, BackDoorActivity.class);
							startActivity(intent);
						} else {
							Toast.makeText(getApplicationContext(), "密码错误",
									Toast.LENGTH_SHORT).show();
						}
						dialog.dismiss();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				}).show();
	}

	/**
	 * Counts ACTION_DOWN events on the title and returns true, which consumes every touch there.
	 * Taps at 0, 800 and 1500 ms enable the button: the second tap moves firClick to 800, and the
	 * third is 700 ms later. Taps at 0, 1200 and 1500 ms do not: firClick stays at 0, and 1500 is
	 * not under 1000.
	 */
	class onDoubleClick implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				count++;
				if (count == 1) {
					firClick = System.currentTimeMillis();
				} else if (count == 2) {
					secClick = System.currentTimeMillis();
					if (secClick - firClick < 1000) {
						// 双击事件
						firClick = secClick;
					}
				} else if (count == 3) {
					secClick = System.currentTimeMillis();
					// timer is never set back to null, and the single task instance can be
					// scheduled only once. So the button can be enabled only by the first
					// successful triple tap in each activity instance.
					if (secClick - firClick < 1000 && timer == null) {
						// 三击事件
						// 开启延时

						rightBtn.setEnabled(true);
						timer = new Timer();
						timer.schedule(task, 1000);

					}
					// 无论如何，都要进行初始化
					count = 0;
					firClick = 0;
					secClick = 0;
				}
			}
			return true;
		}
	}

	/**
	 * Created during construction on the main thread, so handleMessage runs there. The TimerTask
	 * runs on the Timer's own thread and must not touch views, which is why it goes through this
	 * handler.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				rightBtn.setEnabled(false);
			}
		}
	};

	TimerTask task = new TimerTask() {
		@Override
		public void run() {
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
}
