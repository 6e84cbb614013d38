/*
 * Shows the recharge dialog from the paydialog layout. Its rl_click area forwards taps to the
 * listener handed to the constructor. Unlike MyAlertDialog, a tap outside the dialog dismisses it.
 */
package com.priratia.travel.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.priratia.travel.MResource;

/**
 * @ClassName: MyPayDialog
 * @Description: 充值的对话框
 * 
 */
public class MyPayDialog extends Dialog implements View.OnClickListener {

	private RelativeLayout rl_click;
	private Context mcontext;
	private String title;
	private String message;
	private View.OnClickListener rl_clickListener, wxPayListener;
	private int mtag;
	private View.OnClickListener confimbuttonListener;

	public MyPayDialog(Context context, int theme, String title, String message) {
		super(context, theme);
		this.title = title;
		this.message = message;
		this.mcontext = context;
	}

	public MyPayDialog(Context context, int theme, String message) {
		super(context, theme);
		this.message = message;
		this.mcontext = context;
	}

	public MyPayDialog(Context context, View.OnClickListener rl_clickListener) {
		// The style id is resolved by name through MResource, the same MyDialog style the alert
		// dialog uses.
		super(context, MResource.getStyleId(context, "MyDialog"));
		this.mcontext = context;
		this.rl_clickListener = rl_clickListener;
	}

	public MyPayDialog(Context context, int theme, String title,
			String message, View.OnClickListener cancelbutton) {
		super(context, theme);
		this.title = title;
		this.message = message;
		this.mcontext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(mcontext, "paydialog"));
		setCanceledOnTouchOutside(true);
		// The layout must contain a RelativeLayout named rl_click, or findViewById returns null.
		rl_click = (RelativeLayout) findViewById(MResource.getId(mcontext,
				"rl_click"));
		// Only the two-argument constructor sets this listener. With any other constructor it is
		// null, so the area gets no click handler.
		rl_click.setOnClickListener(rl_clickListener);
	}

	@Override
	public void onClick(View v) {
		this.dismiss();
	}
}
