package com.priratia.travel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * A SurfaceView whose surface is a bitmap, so that what MapView draws can be looked at. Under
 * Robolectric a surface is never created and lockCanvas gives null; here {@link #create} tells
 * the holder's callbacks that the surface exists, as Android does once the view is shown.
 */
@Implements(SurfaceView.class)
public class ShadowMapSurface extends ShadowSurfaceView {

    @RealObject
    private SurfaceView surfaceView;
    private Bitmap surface;

    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        @Override
        public Canvas lockCanvas(Rect dirty) {
            if (surface == null) {
                surface = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
            }
            return new Canvas(surface);
        }
    };

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    /** The surface's pixels, null until something has been drawn on it. */
    public Bitmap getSurface() {
        return surface;
    }

    public static ShadowMapSurface create(SurfaceView view) {
        ShadowMapSurface shadow = org.robolectric.shadow.api.Shadow.extract(view);
        for (SurfaceHolder.Callback callback : shadow.holder.getCallbacks()) {
            callback.surfaceCreated(shadow.holder);
        }
        return shadow;
    }
}
