/*
 * Shows a one-button message dialog. The constructors only store the message, the context and an
 * optional click listener. onCreate later inflates the alertdialog layout, puts the message into
 * its text view and wires the button.
 */
package com.priratia.travel.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.priratia.travel.MResource;

public class MyAlertDialog extends Dialog implements View.OnClickListener{
	
	private Button cancelbutton;
	private String title;
	private String message;
	private int cancelid;
	private int layout;
	private View.OnClickListener cancelbuttonListener;
	private Context mcontext;
	
	public MyAlertDialog(Context context, int theme, String title, String message) {
		super(context, theme);
		this.title = title;
		this.message = message;
		mcontext = context;
	}
	
	public MyAlertDialog(Context context, int theme, String message) {
		super(context, theme);
		this.message = message;
		mcontext = context;
	}

	public MyAlertDialog(Context context, String message) {
        // The theme id is looked up by resource name at run time through MResource, using the
        // style named MyDialog.
        super(context, MResource.getStyleId(context, "MyDialog"));
		this.message = message;
		mcontext = context;
	}
	
	public MyAlertDialog(Context context, String message, View.OnClickListener cancelbutton) {
        super(context, MResource.getStyleId(context, "MyDialog"));
		this.message = message;
		mcontext = context;
		cancelbuttonListener = cancelbutton;
	}
	
	public MyAlertDialog(Context context, int theme, String title, String message, View.OnClickListener cancelbutton) {
		super(context, theme);
		this.title = title;
		this.message = message;
		cancelbuttonListener = cancelbutton;
		mcontext = context;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout and view ids are resolved by name through MResource. The layout must contain
		// views named cancelButton and message, or findViewById returns null.
		setContentView(MResource.getLayoutId(mcontext,"alertdialog")); 
		// Touching outside the dialog does not close it, so the button is the way the user
		// dismisses it.
		setCanceledOnTouchOutside(false);
		cancelbutton = (Button)findViewById(MResource.getId(mcontext, "cancelButton"));
		TextView messageView = (TextView)findViewById(MResource.getId(mcontext, "message"));
		messageView.setText(message);
		// Without a caller listener, the dialog handles the click itself and dismisses. A caller's
		// listener replaces that, so the listener must dismiss the dialog itself if it should
		// close.
		if (cancelbuttonListener == null) 
			cancelbutton.setOnClickListener(this);
		else
			cancelbutton.setOnClickListener(cancelbuttonListener);
	}

	@Override
	public void onClick(View v) {
		// Reached only when no cancel listener was passed in, because otherwise the button's
		// listener is the caller's.
		this.dismiss();
	}
}
