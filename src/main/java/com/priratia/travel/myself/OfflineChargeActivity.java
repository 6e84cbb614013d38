/*
 * Shows a screen with a back button and a buy button. Buy ends the screen with RESULT_OK and an
 * intent holding the extra "buy" set to 1, so the activity that started it for a result can go on
 * to purchase.
 */
package com.priratia.travel.myself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratia.travel.MResource;
import com.priratia.travel.base.BaseActivity;

public class OfflineChargeActivity extends BaseActivity implements
		View.OnClickListener {

	private ImageView back;
	private TextView title;
	private Button buy;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "myself_offline_buy"));
		initView();
	}

	private void initView() {
		back = (ImageView) findViewById(MResource.getId(app, "back"));
		title = (TextView) findViewById(MResource.getId(app, "title"));
		buy = (Button) findViewById(MResource.getId(app, "button_buy"));
		title.setText (MResource.getStringId(app, "myself_mapata_title"));

		back.setOnClickListener(this);
		buy.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == MResource.getId(app, "back")) {
		   onBackPressed();
		}
		
		if(v.getId() == MResource.getId(app, "button_buy")){
			Intent intent = new Intent(OfflineChargeActivity.this,
					OfflineActivity.class);
			// The class named in this intent does not decide where the result goes; setResult
			// delivers it to the activity that started this one, and finish must follow for that
			// caller to receive it.
			intent.putExtra("buy", 1);
			setResult(RESULT_OK, intent);                                   
			finish();
		}
	}
}
