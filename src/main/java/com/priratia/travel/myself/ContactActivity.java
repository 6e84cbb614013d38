/*
 * Shows a fixed contact screen whose title comes from resources and whose back control acts like a
 * system back press.
 */
package com.priratia.travel.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratia.travel.MResource;
import com.priratia.travel.base.BaseActivity;

public class ContactActivity extends BaseActivity implements View.OnClickListener {
	private ImageView back;
	private Button btn_arrow;
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "myself_contact"));
		initView();
	}

	private void initView() {
		back = (ImageView) findViewById(MResource.getId(app, "back"));
		title = (TextView) findViewById(MResource.getId(app, "title"));
		// An int passed to setText is read as a string resource id.
		title.setText(MResource.getStringId(app, "myself_linkme_title"));
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == MResource.getId(app, "back")) {
			onBackPressed();
		}

	}
}
