/*
 * Shows the usage statement screen and sets its title in code. Tapping the back image closes it
 * through onBackPressed, the same path the system back key takes.
 */
package com.priratia.travel;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratia.travel.base.BaseActivity;

/**
 * 使用声明（用户协议）页面：关于、注册和启动时打开；返回即关闭。
 */
public class Decaration extends BaseActivity implements View.OnClickListener {
	private ImageView back;
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "decaration"));
		back = (ImageView) findViewById(MResource.getId(app, "back"));
		title = (TextView) findViewById(MResource.getId(app, "title"));
		title.setText("使用声明");
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Views are found by resource name through MResource, in onClick as in onCreate.
		if (v.getId() == MResource.getId(app, "back")) {
			onBackPressed();
		}
	}
}
