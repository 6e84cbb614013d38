/*
 * Takes map frames that the native engine renders into a shared direct buffer and shows them
 * through a Displayer. DrawInit sizes two RGB_565 bitmaps, one landscape and one portrait, and the
 * buffer. GetPixelsBuffer gives the engine the buffer's address to draw into, and ImageUpdate then
 * copies the buffer into the bitmap for the orientation flag and passes it on.
 */
package com.priratia.travel.Engine.NativeInteraction.Interaction;

import android.graphics.Bitmap;
import android.util.Log;

import com.priratia.travel.Engine.NativeInteraction.Displayer;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class AndroidMapView {
	
    public static final String TAG = "AndroidMapView";
    
    private Bitmap mBitmapHorizon;
	private Bitmap mBitmapVertical;
	/**
	 * Last orientation flag received, replayed when a displayer is attached; -1 means no frame
	 * yet, and UpdateImage ignores it.
	 */
	private int lastHorizon = -1;
    private int mWidth = 0;
    private int mHeight = 0;  
    private ByteBuffer mPixels = null;
    private Displayer mMapDisplay = null;
    
	public DrawInit draw_init = new DrawInit();
	public GetPixelsBuffer get_pixels_buffer = new GetPixelsBuffer();
    public ImageUpdate image_update = new ImageUpdate();
	
	public synchronized void SetDisplayer(Displayer displayer) {
		mMapDisplay = displayer;
		UpdateImage(lastHorizon);
	}

	private synchronized void UpdateImage(int horizon) {
		lastHorizon = horizon;
		if(mMapDisplay == null){
			return;
		}
		Bitmap bitmap = null;
		// Flag 1 picks the landscape bitmap and 0 the portrait one; any other value is only
		// recorded.
		if (horizon == 1) {
			bitmap = mBitmapHorizon;
			Log.d(TAG, "SetBitmap(CAndroidDisplayLayer mBitmapHorizon" + mBitmapHorizon);
		} else if(horizon == 0){
			bitmap = mBitmapVertical;
			Log.d(TAG, "SetBitmap(CAndroidDisplayLayer mBitmapVertical" + mBitmapVertical);
		}else{
			return;
		}
		bitmap.copyPixelsFromBuffer(mPixels);
		((Buffer) mPixels).rewind();
		mMapDisplay.UpdateImage(bitmap);
	}
	
    public class GetPixelsBuffer implements NativeCallback.GetPixelsBuffer{
		private GetPixelsBuffer() {}

		public Pointer callback(){
			// The address stays valid only until DrawInit allocates a new buffer.
			return Native.getDirectBufferPointer(mPixels);
		}
	};
    
	public class DrawInit implements NativeCallback.DrawInit {
		private DrawInit() {}

		public void callback(int width, int height, int gles_flag) {
			Log.d(TAG, "MapView OnInitGraphics");
			// Locked like UpdateImage, so a frame copy never pairs a bitmap with a buffer of another size.
			synchronized (AndroidMapView.this) {
				mWidth = width;
				mHeight = height;
				// Example: 800 by 480 gives an 800x480 landscape bitmap, a 480x800 portrait one
				// and a 768,000-byte buffer; both bitmaps hold the same pixel count, so either can
				// copy from it.
				if (mWidth > mHeight) {
					mBitmapHorizon = Bitmap.createBitmap(mWidth, mHeight,
							Bitmap.Config.RGB_565);
					mBitmapVertical = Bitmap.createBitmap(mHeight, mWidth,
							Bitmap.Config.RGB_565);					
				} else {
					mBitmapVertical = Bitmap.createBitmap(mWidth, mHeight,
							Bitmap.Config.RGB_565);
					mBitmapHorizon = Bitmap.createBitmap(mHeight, mWidth,
							Bitmap.Config.RGB_565);

				}
				// RGB_565 uses two bytes per pixel
				mPixels = ByteBuffer.allocateDirect((mWidth * mHeight) << 1);
			}
			Log.d(TAG, "MapView OnInitGraphics!!!!!!!!!!!!!!!!!!!!!");
		}
	}

	public class ImageUpdate implements NativeCallback.ImageUpdate {
		private ImageUpdate() {}

		@Override
		public void callback(int flag) {
			Log.d(TAG, "MapView OnImageUpdate");					
			UpdateImage(flag);
		}

	}
}
