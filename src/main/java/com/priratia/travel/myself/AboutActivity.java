/*
 * Shows an about screen that displays the installed app's version and offers a way into the
 * agreement screen. Its layout, view ids and title text are all looked up by name through
 * MResource. Only two controls get click handling: the back control acts like a system back press,
 * and the agreement button opens the Decaration activity.
 */
package com.priratia.travel.myself;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratia.travel.Decaration;
import com.priratia.travel.MResource;
import com.priratia.travel.base.BaseActivity;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
	private ImageView back;
	private TextView title;
	private TextView ver;
	private Button btn_agreement;
	private ImageView use_agreement;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "myself_about"));
		initView();
	}

	private void initView() {
		back = (ImageView) findViewById(MResource.getId(app, "back"));
		title = (TextView) findViewById(MResource.getId(app, "title"));
		use_agreement = (ImageView) findViewById(MResource.getId(app,
				"use_agreement"));

		// An int passed to setText is read as a string resource id, so the title comes from
		// resources.
		title.setText(MResource.getStringId(app, "myself_about_title"));
		btn_agreement = (Button) findViewById(MResource.getId(app,
				"btn_agreement"));
		ver=(TextView) findViewById(MResource.getId(app,
				"soft_ver"));
		PackageManager pm = getPackageManager();
		PackageInfo pi = null;
		try {
			pi = pm.getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}  
		// The version name is appended to the label's existing layout text, so that text works as
		// a prefix; a null versionName becomes the literal "null".
		String versionName = String.valueOf(pi.versionName);  
		ver.setText(ver.getText().toString()+versionName);
		btn_agreement.setOnClickListener(this);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Ids are looked up again through MResource on every click instead of being cached.
		if (v.getId() == MResource.getId(app, "back")) {
			onBackPressed();
		}
		if (v.getId() == MResource.getId(app, "btn_agreement")) {
			Intent intent = new Intent(this, Decaration.class);
			startActivity(intent);
		}
	}
}
