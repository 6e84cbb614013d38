/*
 * Builds a two-button dialog whose theme, layout and view ids are resolved by name through
 * MResource. The constructors only store the message, labels and listeners; nothing reaches the
 * views until onCreate inflates the layout and applies them. The ok listener goes straight onto
 * the button, so the dialog stays open unless that listener dismisses it.
 */
package com.priratia.travel.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.priratia.travel.MResource;

/**
 * 两个按钮的确认对话框。按钮只调用调用方的监听，由监听自己关闭对话框；
 * 没有给取消监听时，取消按钮只关闭对话框。没有给按钮文字时用布局里的文字。
 */
public class MyExitDialog extends Dialog implements View.OnClickListener {

	private Context mcontext;
	private String message;
	private String okText;
	private String cancelText;
	private View.OnClickListener okbuttonListener;
	private View.OnClickListener cancelbuttonListener;

	public MyExitDialog(Context context, String message, String okText, String cancelText,
			View.OnClickListener okbutton, View.OnClickListener cancelbutton) {
		// The theme is looked up by its name at runtime rather than through a compiled resource
		// constant.
		super(context, MResource.getStyleId(context, "MyDialog"));
		this.mcontext = context;
		this.message = message;
		this.okText = okText;
		this.cancelText = cancelText;
		this.okbuttonListener = okbutton;
		this.cancelbuttonListener = cancelbutton;
	}

	/**
	 * 按钮用布局里的文字（确定／取消），取消只关闭对话框。tag 不影响对话框。
	 */
	public MyExitDialog(Context context, String message, int tag, View.OnClickListener okbutton) {
		// okText, cancelText and cancelbuttonListener stay null here, and that is what makes
		// onCreate keep the layout's labels and route the cancel button to this dialog's own
		// onClick.
		super(context, MResource.getStyleId(context, "MyDialog"));
		this.mcontext = context;
		this.message = message;
		this.okbuttonListener = okbutton;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(mcontext, "myexitdialog"));
		// Taps outside the window no longer dismiss it, so a stray touch cannot skip the choice.
		setCanceledOnTouchOutside(false);
		TextView messageView = (TextView) findViewById(MResource.getId(mcontext, "message"));
		Button okbutton = (Button) findViewById(MResource.getId(mcontext, "okButton"));
		Button cancelbutton = (Button) findViewById(MResource.getId(mcontext, "cancelButton"));
		messageView.setText(message);
		if (okText != null)
			okbutton.setText(okText);
		if (cancelText != null)
			cancelbutton.setText(cancelText);
		// A null ok listener leaves the ok button with nothing to do when tapped.
		okbutton.setOnClickListener(okbuttonListener);
		if (cancelbuttonListener == null)
			cancelbutton.setOnClickListener(this);
		else
			cancelbutton.setOnClickListener(cancelbuttonListener);
	}

	@Override
	public void onClick(View v) {
		// Reached only from the cancel button when no cancel listener was given; dismiss closes
		// the dialog without calling a cancel listener.
		this.dismiss();
	}
}
