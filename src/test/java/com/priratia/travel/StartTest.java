/*
 * Robolectric tests that launch CommonMainActivity with or without a viewFlag extra and check
 * which tab comes up first. The first test makes ShadowMapSurface fire the map's surface
 * callbacks, checks that pixels were drawn, then composes one picture from the window, the map
 * bitmap and the views over the map. start and view are reused as helpers.
 */
package com.priratia.travel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priratia.travel.api.map.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The start: the launcher activity as its host starts it. The first test is also the README's
 * start command: it saves what the screen shows to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    public static CommonMainActivity start(Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the window is attached and
        // isShown answers as it would on a device.
        return Robolectric.buildActivity(CommonMainActivity.class, intent).setup().get();
    }

    public static View view(android.app.Activity activity, String id) {
        // Resolves the id by its name at runtime through MResource, the same lookup the dialogs
        // use.
        return activity.findViewById(MResource.getId(activity, id));
    }

    @Test
    public void startsOnTheMapTabAndTheMapViewShowsTheDrawnMap() throws Exception {
        CommonMainActivity activity = start(null);
        MapView mapView = (MapView) view(activity, "mapview");
        assertTrue(mapView.isShown());
        assertFalse(view(activity, "tv_islogin").isShown());

        // Any drawing must happen inside these callbacks, because nothing else locks the canvas
        // before getSurface is read on the next line.
        ShadowMapSurface surface = ShadowMapSurface.create(mapView);
        Bitmap drawn = surface.getSurface();
        assertNotNull("the engine drew nothing on the map view", drawn);
        // An untouched ARGB_8888 bitmap holds 0 in every pixel, so a non-zero centre pixel shows
        // the map painted at least there.
        assertNotEquals(0, drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));

        View root = activity.getWindow().getDecorView();
        // The decor view was laid out during setup, so its width and height size the picture; its
        // draw gives the window's views but not the surface's pixels.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        root.draw(canvas);
        // the surface lies under the window: the map, then the controls laid over it
        int[] at = new int[2];
        mapView.getLocationInWindow(at);
        // Painting the map over the window picture covers any controls that lie over the map,
        // which is why they are drawn again below.
        canvas.drawBitmap(drawn, at[0], at[1], null);
        ViewGroup frame = (ViewGroup) mapView.getParent();
        // A ViewGroup draws later children over earlier ones, so only the siblings after mapView
        // can cover it; hidden ones are skipped.
        for (int i = frame.indexOfChild(mapView) + 1; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            if (child.isShown()) {
                child.getLocationInWindow(at);
                canvas.save();
                // draw paints at the view's own origin, so the canvas is moved to the child's
                // window position and restored before the next child.
                canvas.translate(at[0], at[1]);
                child.draw(canvas);
                canvas.restore();
            }
        }
        // FileOutputStream throws when the target directory does not exist, which fails the test.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void theMyselfTabAsksToLogInWhenNobodyIsLoggedIn() {
        CommonMainActivity activity = start(null);
        view(activity, "tab_myself").performClick();
        // Idling runs whatever the tab switch posted to the main looper before the label is
        // checked.
        shadowOf(getMainLooper()).idle();
        TextView login = (TextView) view(activity, "tv_islogin");
        assertTrue(login.isShown());
        assertEquals("登录/注册", login.getText().toString());
    }

    @Test
    public void viewFlag3OpensTheMyselfTab() {
        // viewFlag 3 opens the myself tab at start: the login label is shown and the map is not.
        CommonMainActivity activity = start(new Intent().putExtra("viewFlag", 3));
        assertTrue(view(activity, "tv_islogin").isShown());
        assertFalse(view(activity, "mapview").isShown());
    }
}
