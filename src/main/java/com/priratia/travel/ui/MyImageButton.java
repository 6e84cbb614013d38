/*
 * A vertical LinearLayout, built in code, that centres an ImageView above a TextView and carries
 * an int class code for the caller to set and read back. The class code starts at 0 until
 * setClassCode is called.
 */
package com.priratia.travel.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 图标在上、文字在下的按钮，带一个分类代码（0 = 全部分类）。
 */
public class MyImageButton extends LinearLayout {

	private ImageView imageView;
	private TextView textView;
	private int classCode;

	public MyImageButton(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		// Makes the layout itself clickable, so taps anywhere on it reach a click listener set on
		// the whole button.
		setClickable(true);
		imageView = new ImageView(context);
		textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		addView(imageView);
		addView(textView);
	}

	public void setImageResource(int resId) {
		imageView.setImageResource(resId);
	}

	public void setViewText(String text) {
		textView.setText(text);
	}

	public String getViewText() {
		return textView.getText().toString();
	}

	public void setClassCode(int classCode) {
		this.classCode = classCode;
	}

	public int getClassCode() {
		return classCode;
	}
}
