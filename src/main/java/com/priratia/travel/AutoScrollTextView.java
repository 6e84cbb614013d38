/*
 * Keeps a TextView on one line and scrolls text that does not fit as a marquee that never stops;
 * all three constructors apply the same setup after the superclass constructor has run.
 */
package com.priratia.travel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯文字：单行，文字过长时不需要焦点也循环滚动。
 */
public class AutoScrollTextView extends TextView {

	public AutoScrollTextView(Context context) {
		super(context);
		initMarquee();
	}

	public AutoScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initMarquee();
	}

	public AutoScrollTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initMarquee();
	}

	private void initMarquee() {
		setSingleLine(true);
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// A repeat limit of -1 makes the marquee loop forever instead of stopping after a set
		// number of passes.
		setMarqueeRepeatLimit(-1);
	}

	// The marquee only runs in a focused view; reporting focus keeps it running.
	@Override
	public boolean isFocused() {
		return true;
	}
}
