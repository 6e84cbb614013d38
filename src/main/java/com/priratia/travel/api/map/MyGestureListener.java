/*
 * Turns GestureDetector callbacks into map commands for a MapView.GestureRecognizeInterface.
 * One-finger scrolls form a drag: the first scroll sends onDragBegin and each scroll sends
 * onDragMove. A fling, or a non-fling lift seen by MapView, sends onDragEnd and clears onDown.
 * Two-finger scrolls track the spread between the first two pointers and report a zoom once it has
 * changed by more than 100 pixels. Confirmed single taps and double taps are forwarded too, and
 * the forwarding callbacks use the listener without a null check.
 */
package com.priratia.travel.api.map;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.Date;

public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
	
	MapView.GestureRecognizeInterface listener = null;
	
	Context context = null;
	private static final String TAG = "MyGestureListener";
	
	/**
	 * True while a one-finger drag is open; MapView also clears it when a lift ends a drag.
	 */
	boolean onDown=false;
	
	Date curDate;
	/**
	 * Time of the last two-finger scroll; a one-finger scroll within 1000 ms of it is skipped, so
	 * lifting one finger after a pinch does not jump straight into a drag.
	 */
	private long mDoubleClickTime = 0;
	private boolean mFirstDown = true;;
	private static float mBeginDis = 0.0f;
	private static float mScrollDis = 0.0f;
	private static float mLastScrollDis = 0.0f;
	private static double mCurrentAngle;
	private static double mLastAngle;
	private static boolean mFirstOnAngle = false;
	
	
	public MyGestureListener(Context context){
		this.context = context;
	}
	
	public void setGestureRecognizeInterface(
			MapView.GestureRecognizeInterface gestureRecognizeInterface) {
		listener = gestureRecognizeInterface;	
	}

	@Override
	public boolean onDown(MotionEvent e) {
		Log.d(TAG, "onDown");		
		// A new touch starts a new pinch, also after one that ended with both fingers lifted
		// together.
		mFirstDown = true;
		mLastScrollDis = 0;
		return true;
	}
	
	@Override
	public void onShowPress(MotionEvent e) {
		Log.d(TAG, "onShowPress");
	}

	@Override
	public void onLongPress(MotionEvent e) {
		Log.d(TAG, "onLongPress");
	}
	
	
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		Log.d(TAG, "onSingleTapUp");
		
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		Log.d(TAG, "onSingleTapConfirmed");	
		listener.onSingleTap(new Point((int)e.getX(), (int)e.getY()));
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		Log.d(TAG, "onFling");
		listener.onDragEnd();
		onDown=false;
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		Log.d(TAG, "onScroll");
		if(e2.getPointerCount() > 1)
		{
			Log.d(TAG, "多指操空");
			if(mFirstDown)
			{
				// The first two-finger scroll only records the starting spread of pointers 0 and 1
				// as the baseline.
				mBeginDis = (float)Math.sqrt((e2.getX(0)-e2.getX(1))*(e2.getX(0)-e2.getX(1))
						+(e2.getY(0)-e2.getY(1))*(e2.getY(0)-e2.getY(1)));
                mFirstDown = false;				
			}
			// 两次触摸距离
			else{
			    mScrollDis = (float)Math.sqrt((e2.getX(0)-e2.getX(1))*(e2.getX(0)-e2.getX(1))
		                +(e2.getY(0)-e2.getY(1))*(e2.getY(0)-e2.getY(1)));
			    if(mLastScrollDis == 0)
			    {
			        mLastScrollDis = mBeginDis;
			    }
			    
			    // Example: from a baseline of 300 px, spreads up to 400 px report nothing; at 420
			    // px, onChangeScaleAndAzimuth(300, 420) is sent and 420 becomes the new baseline.
			    if(Math.abs(mScrollDis-mLastScrollDis) > 100.0f)
			    {		
			    	try {
						listener.onChangeScaleAndAzimuth(mLastScrollDis, mScrollDis);		      	 
			    	} catch (Exception e) {
			    	}
			    	mLastScrollDis = mScrollDis;
			    }
			}
			// 两次触摸弧度（计算结果未使用）
			double dx = e2.getX(0) - e2.getX(1);
			double dy = e2.getY(0) - e2.getY(1);
			Math.atan2(dy, dx);
			curDate = new Date(System.currentTimeMillis());
			mDoubleClickTime = curDate.getTime();
		}
		else
		{
			// Back to one finger after a pinch: the pinch state is reset, and this scroll is
			// skipped if the last pinch step came less than a second ago.
			if(!mFirstDown)
			{
				mFirstDown = true;
				mLastScrollDis = 0;
				mBeginDis = 0;
				
				mLastAngle = 0;
				mFirstOnAngle = true;
				
				curDate = new Date(System.currentTimeMillis());
	            if(Math.abs(curDate.getTime() - mDoubleClickTime) < 1000)
	            {
	                return true;
	            }
	            
			}
			if(!onDown)
			{
				// The pointer index taken from the action bits picks the drag start: for pointer
				// id 0 it is where the gesture began (e1), otherwise the current position.
				int nIndex = (e2.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >>> MotionEvent.ACTION_POINTER_ID_SHIFT;
				Point pt1 = new Point();
				if(e2.getPointerId(nIndex) == 0)
				{
					pt1.x = (int)e1.getX();
				    pt1.y = (int)e1.getY();
				}
				else
				{
					pt1.x = (int)e2.getX();
				    pt1.y = (int)e2.getY();
				}
				listener.onDragBegin(pt1);
				onDown=true;
			}
			Point pt = new Point();
			pt.x = (int)e2.getX();
			pt.y = (int)e2.getY();
			listener.onDragMove(pt);
			mDoubleClickTime = 0;
		}
		return true;
	}



	@Override
	public boolean onDoubleTap(MotionEvent e) {		
		Log.d(TAG, "onDoubleTap");
		// A double tap is sent as a zoom from 1 to 2, through the same call a pinch uses.
		listener.onChangeScaleAndAzimuth(1.0f, 2.0f);
		    	
		return true;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		Log.d(TAG, "onDoubleTapEvent");
		return true;
	}

}
