/*
 * Shows map frames drawn by the native engine on a SurfaceView and turns touch input into map
 * gestures. When the surface is created, the view registers itself as the engine's displayer. The
 * engine then pushes finished bitmaps through UpdateImage, which draws them at the top-left corner
 * of the surface. Touches go to a GestureDetector driven by MyGestureListener, which reports to
 * the GestureRecognizeInterface callback. setGestureRecognizeInterface must run before the first
 * touch, because it creates the detector that onTouchEvent uses.
 */
package com.priratia.travel.api.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.priratia.travel.Engine.NativeInteraction.Displayer;
import com.priratia.travel.Engine.NativeInteraction.EngineNative;

import java.nio.ByteBuffer;

/**
 * mapView显示类
 */
public class MapView extends SurfaceView implements SurfaceHolder.Callback,
		Displayer {
	public final static String TAG = "MapView";
	GestureRecognizeInterface mGestureRecognizeInterface;
	// 手势状态
	public final static int GESTURE_STATUS_NONE = 0;
	public final static int GESTURE_STATUS_TOUCH_DOWN = 1;
	public final static int GESTURE_STATUS_TOUCH_MOVE = 2;

	private int mGestureState;
	private GestureDetector mDetector;
	
	

	MyGestureListener myGestureListener;

	/**
	 * When false, onTouchEvent skips every event and returns false, so the view consumes no
	 * touches.
	 */
	private Boolean canTouch = true;

	/**
	 * Reset to zero on each final finger lift in onTouchEvent; being static, it is shared by every
	 * MapView.
	 */
	public static long mDoubleClickTime = 0L;
	public static Point mTouchDownPoint = new Point();
	private static boolean mFirstDown = false;
	private static float mBeginDis = 0.0f;
	private static float mScrollDis = 0.0f;
	private static float mLastScrollDis = 0.0f;
	private static double mCurrentAngle;
	private static double mLastAngle;
	private static boolean mFirstOnAngle = false;

	/**
	 * 手势识别监听器
	 *
	 */
	public interface GestureRecognizeInterface {
		void onSingleTap(Point Pt);
		void onChangeScaleAndAzimuth(float fOld, float fNew);
		void onChangeAngle(int angle);
		void onDragBegin(Point pt);
		void onDragMove(Point pt);
		void onDragEnd();
		void OnTouch(Point pt);
		void OnClick(Point pt);
	}

	private SurfaceHolder mSurfaceHolder = null;
	private ByteBuffer mPixels;
	Bitmap bitMap;
	Rect rect;
	
	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);
		myGestureListener = new MyGestureListener(getContext());
		MapView.this.setVisibility(VISIBLE);	
	}

	@Override
	public void surfaceCreated(SurfaceHolder arg0) {
		// The engine gets this view as its display target only once the surface exists.
		EngineNative.getInstance().SetDisplayer(this);
	}

	@Override
	public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) {
	}
	
	@Override
	public void UpdateImage(Bitmap bitmap) {
		if(bitmap != null) {
			// lockCanvas returns null when the surface is not available, and the frame is then
			// dropped without drawing.
			Canvas canvas = mSurfaceHolder.lockCanvas(null);
			if(canvas != null) {
				canvas.drawBitmap(bitmap, 0, 0, null);
				mSurfaceHolder.unlockCanvasAndPost(canvas);
			}
		}
	}

	/**
	 * 设置地图状态（可触摸状态和不可触摸状态）
	 * 
	 * @param b
	 */
	public void setToucable(Boolean b) {
		this.canTouch = b;
	}

	/**
	 * 设置手势识别监听器
	 * 
	 * @param gestureRecognizeInterface
	 */
	public void setGestureRecognizeInterface(
			GestureRecognizeInterface gestureRecognizeInterface) {
		mGestureRecognizeInterface = gestureRecognizeInterface;
		myGestureListener.setGestureRecognizeInterface(gestureRecognizeInterface);		
		// A new detector is built on every call, so any gesture state held by the previous
		// detector is discarded.
		mDetector = new GestureDetector(this.getContext(), myGestureListener);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean consumed = false;
		if (this.canTouch) {
			// Masking drops the pointer index bits, so only the last finger lifting matches
			// ACTION_UP; ACTION_POINTER_UP and all other actions take the default branch.
			switch (ev.getAction() & MotionEvent.ACTION_MASK) {				
			case MotionEvent.ACTION_UP:{
				consumed = mDetector.onTouchEvent(ev);
				// The detector leaves a lift unclaimed when a drag ends without a tap or fling, so
				// the drag is closed here and the drag flag cleared; the next scroll then starts
				// with onDragBegin.
				if(!consumed)
				{
					mGestureRecognizeInterface.onDragEnd();
					myGestureListener.onDown=false;
				}
				// The final lift is reported as consumed whether or not the detector handled it.
				consumed=true;
				mDoubleClickTime = 0;
				break;
			}
			default:
				Log.d(TAG,"default"); 
				consumed = mDetector.onTouchEvent(ev);
				break;
			}
		}
		return consumed;
	}
}
