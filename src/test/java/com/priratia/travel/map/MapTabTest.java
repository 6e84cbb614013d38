/*
 * Drives the map tab of the running app under Robolectric with synthetic touch events and button
 * clicks, then checks the map engine's singletons (ShowView, RouteCalculate, EDBUserdata) and the
 * screens the tab starts. touch builds a one- or two-pointer MotionEvent, fingers sends it to the
 * map view and advances the main looper, and drag and tap combine these into gestures along the
 * centre row or at a point. Most tests begin with start, which discards any activity queued during
 * launch, so later getNextStartedActivity checks see only what the test itself triggered. The
 * engine singletons outlive a single test, so tests that add favourites, move the own position or
 * create log files undo that in finally blocks or before asserting.
 */
package com.priratia.travel.map;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.priratia.travel.CommonMainActivity;
import com.priratia.travel.MResource;
import com.priratia.travel.StartTest;
import com.priratia.travel.api.com.Common;
import com.priratia.travel.api.edb.EDBUserdata;
import com.priratia.travel.api.edb.model.UserMark;
import com.priratia.travel.api.model.GeoLocation;
import com.priratia.travel.api.routecalculate.RouteCalculate;
import com.priratia.travel.api.view.ShowView;
import com.priratia.travel.myself.FavoriteAcivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The map tab's jobs, from the app's start. The map view is 320x315 pixels, the engine's frame,
 * so its centre dot is (160, 157); the own position starts at Tokyo Station.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapTabTest {

    /**
     * Down time of the gesture in progress. It is set only by an ACTION_DOWN event in touch and
     * reused by every later event, including ACTION_POINTER_DOWN, until the next ACTION_DOWN, so
     * all pointer events of one gesture share one down time.
     */
    private static long downTime;

    private static CommonMainActivity start() {
        CommonMainActivity activity = StartTest.start(null);
        // Clearing the queued starts drops whatever the launch opened, so the null and intent
        // checks in the tests see only starts that they caused.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private static View view(Activity activity, String id) {
        return StartTest.view(activity, id);
    }

    private static String text(Activity activity, String id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** a touch event of one or two fingers, given as x, y pairs */
    private static MotionEvent touch(int action, float... xy) {
        // The time comes from the main looper's clock, and fingers advances that clock 50 ms after
        // each event, so the events of one gesture are 50 ms apart.
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        // Two floats per pointer: (x1, y1) gives one finger and (x1, y1, x2, y2) gives two. The
        // integer division drops an odd trailing value.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow the array index, so the second pair is always pointer id 1. This
            // matches the index shifted into ACTION_POINTER_DOWN and ACTION_POINTER_UP in the
            // pinch test.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // The trailing arguments are meta state, button state, x and y precision, device id, edge
        // flags, source and flags. All are zero apart from the two precisions of 1.
        return MotionEvent.obtain(downTime, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void fingers(Activity activity, int action, float... xy) {
        // Events go straight to the map view's dispatchTouchEvent, bypassing the window. The 50 ms
        // idle spaces the events in time and also runs work the view posted while handling this
        // event.
        view(activity, "mapview").dispatchTouchEvent(touch(action, xy));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void drag(Activity activity, float fromX, float toX) {
        // Every point lies on row 157, the centre row, so the drag is purely horizontal. The
        // midpoint move gives the view two steps of motion instead of one jump.
        fingers(activity, MotionEvent.ACTION_DOWN, fromX, 157);
        fingers(activity, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 157);
        fingers(activity, MotionEvent.ACTION_MOVE, toX, 157);
        fingers(activity, MotionEvent.ACTION_UP, toX, 157);
        // Runs the tasks now due on the main looper, so callers can read the new centre right
        // after the drag.
        shadowOf(getMainLooper()).idle();
    }

    private static void tap(Activity activity, float x, float y) {
        fingers(activity, MotionEvent.ACTION_DOWN, x, y);
        fingers(activity, MotionEvent.ACTION_UP, x, y);
        // Advancing 400 ms instead of 50 lets work that the view posts with a delay of up to that
        // long run before the test reads the labels.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** sets the scale level through the zoom buttons */
    private static void zoomTo(Activity activity, int level) {
        // Each click must move the level one step toward the target. The target has to lie within
        // the range the buttons can reach, because these loops have no other exit.
        while (ShowView.getInstance().PIF_MAP_GetScaleLevel() < level) {
            view(activity, "zoom_in").performClick();
        }
        while (ShowView.getInstance().PIF_MAP_GetScaleLevel() > level) {
            view(activity, "zoom_out").performClick();
        }
    }

    private static int centreLongitude() {
        // Longitude at the centre dot, in the engine's integer units, which the tests compare
        // directly with ownLongitude.
        return ShowView.getInstance().PIF_MAP_ConvertDotToGeo(160, 157).getLongitude();
    }

    private static int ownLongitude() {
        // The own position as the route engine holds it. The back-door test moves it and restores
        // it through PIF_DecideUFOPosModify.
        return RouteCalculate.getInstance().PIF_GetUFOInfo().getStAbsPos().getLongitude();
    }

    private static int mipmap(Activity activity, String name) {
        // Resource id of a named mipmap, compared with the id the azimuth button's drawable was
        // created from.
        return MResource.getMipmapId(activity, name);
    }

    @Test
    public void theZoomButtonsAndTheTwoFingerGestureChangeTheScaleUpToItsLimits() {
        CommonMainActivity activity = start();
        // Clicking until the button disables reaches the finest scale. The two label checks show
        // the buttons stop at 10 metres and 2000 km, and that the opposite button stays enabled at
        // each limit.
        while (view(activity, "zoom_in").isEnabled()) {
            view(activity, "zoom_in").performClick();
        }
        assertEquals("10米", text(activity, "scale"));
        assertTrue(view(activity, "zoom_out").isEnabled());
        while (view(activity, "zoom_out").isEnabled()) {
            view(activity, "zoom_out").performClick();
        }
        assertEquals("2000公里", text(activity, "scale"));
        assertTrue(view(activity, "zoom_in").isEnabled());

        // two fingers brought 190 pixels closer step the scale like the zoom-in button
        fingers(activity, MotionEvent.ACTION_DOWN, 40, 150);
        // The action code carries pointer index 1 in its index bits, which marks the second finger
        // as the one going down. Both pointers are listed from here until that finger lifts.
        fingers(activity, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 150, 300, 150);
        // The fingers start 260 pixels apart (300 - 40), and the moves bring them to 250 and then
        // 60. The 190 pixels counted above therefore run from the first move, 250 - 60, not from
        // the pointer-down spacing.
        fingers(activity, MotionEvent.ACTION_MOVE, 40, 150, 290, 150);
        fingers(activity, MotionEvent.ACTION_MOVE, 40, 150, 100, 150);
        fingers(activity, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 150, 100, 150);
        fingers(activity, MotionEvent.ACTION_UP, 40, 150);
        assertEquals("1000公里", text(activity, "scale"));
        assertTrue(view(activity, "zoom_out").isEnabled());

        // a new pinch measures from its own start: 10 pixels leave the scale
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        fingers(activity, MotionEvent.ACTION_DOWN, 40, 150);
        fingers(activity, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 150, 300, 150);
        fingers(activity, MotionEvent.ACTION_MOVE, 40, 150, 290, 150);
        // Here the spacing goes 260, 250, 240, which is ten pixels from the first move. That is
        // too little for a step, so the label stays at 1000 km.
        fingers(activity, MotionEvent.ACTION_MOVE, 40, 150, 280, 150);
        fingers(activity, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 150, 280, 150);
        fingers(activity, MotionEvent.ACTION_UP, 40, 150);
        assertEquals("1000公里", text(activity, "scale"));
    }

    @Test
    public void theAzimuthButtonCyclesNorthUpHeadUpAnd3DWithItsIcon() {
        CommonMainActivity activity = start();
        ImageButton northUp = (ImageButton) view(activity, "north_up");
        // Brings the map to azimuth mode 1 whatever mode an earlier test left, so the three clicks
        // below start from a known state.
        while (ShowView.getInstance().PIF_MAP_GetAzimuth() != 1) {
            northUp.performClick();
        }
        // Expected icons in click order, starting from mode 1. The third click returns to mode 1,
        // as the assertion after the loop checks.
        String[] icons = {"azimuth_headup_n", "azimuth_3d_n", "map_northup_n"};
        for (String icon : icons) {
            northUp.performClick();
            // The icon name doubles as the failure message. The drawable's originating resource id
            // shows which icon the button now displays.
            assertEquals(icon, mipmap(activity, icon), shadowOf(northUp.getDrawable()).getCreatedFromResId());
        }
        assertEquals(1, ShowView.getInstance().PIF_MAP_GetAzimuth());
    }

    @Test
    public void theStressButtonTogglesAndKeepsItsStateAfterAResume() {
        // Built with its own controller instead of start so that the same activity can be paused
        // and resumed. The button's starting state is read, not assumed, because the test does not
        // set it first.
        ActivityController<CommonMainActivity> controller = Robolectric.buildActivity(CommonMainActivity.class).setup();
        View metro = view(controller.get(), "metro_btn");
        boolean before = metro.isSelected();
        metro.performClick();
        assertEquals(!before, ShowView.getInstance().PIF_MAP_GetStressMode());
        // After pause and resume the button still shows the mode. The second click returns the
        // engine to its starting state, so later tests see it unchanged.
        controller.pause().resume();
        assertEquals(!before, view(controller.get(), "metro_btn").isSelected());
        metro.performClick();
        assertEquals(before, ShowView.getInstance().PIF_MAP_GetStressMode());
    }

    @Test
    public void draggingMovesTheViewAndTheReturnButtonBringsItBack() {
        CommonMainActivity activity = start();
        // The level is set explicitly because the scale decides how far a drag in pixels moves the
        // map on the ground.
        zoomTo(activity, 16);
        drag(activity, 100, 160);
        // the finger moved 60 pixels east: the centre lies west of the own position
        assertTrue(centreLongitude() < ownLongitude());
        assertTrue(view(activity, "ufo_image").isShown());
        assertTrue(view(activity, "return_ufo").isShown());
        assertFalse(view(activity, "main_menu").isShown());
        // no place is drawn at the centre: the label gives the area
        assertEquals("东京都 - 千代田区", text(activity, "collect"));

        view(activity, "return_ufo").performClick();
        assertEquals(ownLongitude(), centreLongitude());
        assertFalse(view(activity, "collect").isShown());
        assertFalse(view(activity, "return_ufo").isShown());
        assertFalse(view(activity, "ufo_image").isShown());
        assertTrue(view(activity, "tv_copyright").isShown());
        assertTrue(view(activity, "main_menu").isShown());
    }

    @Test
    public void tappingAPlaceMovesItToTheCentreAndItIsAddedToTheFavouritesWithItsDetails() {
        CommonMainActivity activity = start();
        // The tap point is the centre dot moved by the offset given below: 160 - 65 = 95 and 157 -
        // 22 = 135.
        zoomTo(activity, 9);
        // at level 9 (20 metres a pixel) the Imperial Palace is drawn 65 pixels west and 22 north
        // of Tokyo Station
        tap(activity, 95, 135);
        // The tapped place becomes the centre, so its name fills the label and the return button
        // appears, as it does after a drag.
        assertEquals("皇居", text(activity, "collect"));
        assertTrue(view(activity, "return_ufo").isShown());

        // Adding to favourites appends to the user data store, so the new point is the last in the
        // list, at index count - 1.
        view(activity, "document_btn").performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        int count = EDBUserdata.getInstance().PIF_UD_GetMemoPointCount();
        UserMark mark = EDBUserdata.getInstance().PIF_UD_GetMemoPointList(0, count).get(count - 1);
        // The point is deleted before its fields are checked, so the store returns to its earlier
        // size even when one of the assertions fails.
        EDBUserdata.getInstance().PIF_UD_DeleteMemoPoint(count - 1);
        assertEquals("皇居", mark.getcName());
        assertEquals("东京都千代田区千代田1-1", mark.getcAddrName());
        assertEquals("81-3-3213-1111", mark.getcTelNo());
        assertEquals("千代田区", mark.getAcCityName());
    }

    @Test
    public void addToFavouritesSavesTheCentreOnceAndTheFavouritesOpenFromTheMyselfTab() {
        CommonMainActivity activity = start();
        zoomTo(activity, 16);
        // The finger moves 30 pixels west, so the centre moves east, and the point saved is
        // whatever the engine finds there.
        drag(activity, 160, 130);
        int count = EDBUserdata.getInstance().PIF_UD_GetMemoPointCount();
        view(activity, "document_btn").performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A second save of the same centre is refused with a message and leaves the count at only
        // one more than before.
        view(activity, "document_btn").performClick();
        assertEquals("当前记录已经存在", ShadowToast.getTextOfLatestToast());
        assertEquals(count + 1, EDBUserdata.getInstance().PIF_UD_GetMemoPointCount());
        try {
            view(activity, "tab_myself").performClick();
            // ll_collect on the myself tab starts the favourites screen, which is then built from
            // that started intent.
            view(activity, "ll_collect").performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(FavoriteAcivity.class.getName(), intent.getComponent().getClassName());
            FavoriteAcivity favourites = Robolectric.buildActivity(FavoriteAcivity.class, intent).setup().get();
            ListView list = (ListView) view(favourites, "list");
            // the header row comes first; the point has no data: its name is the city's
            View row = list.getAdapter().getView(count + 1, null, list);
            // With count points stored before this one at positions 1 to count, the new point's
            // row is at count + 1.
            assertEquals("千代田区", ((TextView) row.findViewById(MResource.getId(favourites, "map_a_title"))).getText().toString());
        } finally {
            // The new point sits at index count, the end of the list, so deleting there restores
            // the store whatever the assertions did.
            EDBUserdata.getInstance().PIF_UD_DeleteMemoPoint(count);
        }
    }

    @Test
    public void aRouteToTheCentreIsCalculatedUnlessTheCentreIsTooNear() {
        CommonMainActivity activity = start();
        // Without a drag the centre is where the map opened, too near the own position for a
        // route, so only the toast appears and nothing starts.
        zoomTo(activity, 9);
        view(activity, "dest_btn").performClick();
        assertEquals("算路距离太近！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // 60 pixels at 20 metres a pixel west: the centre, the destination, lies 1200 metres away
        drag(activity, 100, 160);
        view(activity, "dest_btn").performClick();
        // Idling lets the work the destination click posted finish before the started intent is
        // read.
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapRouteCalcResult.class.getName(), intent.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(MapRouteCalcResult.class, intent).setup().get();
        assertEquals("路线规划", text(result, "title"));
        // The distance line shows the 1200 metres as 1.2 km.
        assertEquals("距离：1.2公里\n时间：2分钟", text(result, "route_detail"));
    }

    @Test
    public void theMapSwitchScreenListsItsEntriesAndMarksATappedRow() {
        CommonMainActivity activity = start();
        // iv_map starts the map switch screen. Its list has three rows, and row 1's title is read
        // from the laid-out child view.
        view(activity, "iv_map").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(MapSwitchActivity.class, intent).setup().get();
        ListView list = (ListView) view(screen, "map_switch_list");
        assertEquals(3, list.getCount());
        View row = list.getChildAt(1);
        assertEquals("日本(全国)", ((TextView) row.findViewById(MResource.getId(screen, "title"))).getText().toString());
        View check = row.findViewById(MResource.getId(screen, "map_switch_checkbox"));
        // Clicking the same row twice toggles its check mark on and then off. The position and id
        // are both 1.
        list.performItemClick(row, 1, 1);
        assertTrue(check.isShown());
        list.performItemClick(row, 1, 1);
        assertFalse(check.isShown());
    }

    @Test
    public void theBackDoorButtonsCorrectTheOwnPositionScrollAndOpenTheLogPlayer() throws Exception {
        // The back-door flag is set before start so that the main activity shows map_code, pos,
        // ufo_pos and play_log, the buttons this test uses.
        Common.getInstance().setTestBackdoorFlag(RuntimeEnvironment.getApplication(), true);
        // The own position is saved first because the ufo_pos click below moves it and the finally
        // block puts it back.
        GeoLocation own = RouteCalculate.getInstance().PIF_GetUFOInfo().getStAbsPos();
        // The two empty files in the log folder under the app's storage path are what the player
        // lists. Both are removed in finally.
        File log = new File(Common.getInstance().getStoragePath(RuntimeEnvironment.getApplication()) + "/log");
        log.mkdirs();
        new File(log, "a.log").createNewFile();
        new File(log, "b.log").createNewFile();
        try {
            CommonMainActivity activity = start();
            assertTrue(view(activity, "map_code").isShown());
            drag(activity, 100, 160);
            int centre = centreLongitude();
            // pos leaves the centre where the drag put it, and ufo_pos then moves the own position
            // onto that centre.
            view(activity, "pos").performClick();
            assertEquals(centre, centreLongitude());
            view(activity, "ufo_pos").performClick();
            assertEquals(centre, ownLongitude());

            view(activity, "play_log").performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            Activity player = Robolectric.buildActivity(MapPlayLogActivity.class, intent).setup().get();
            ListView list = (ListView) view(player, "playlist");
            // The test does not fix the listing order, so both names are checked by membership.
            List<String> names = Arrays.asList(
                    list.getAdapter().getItem(0).toString(), list.getAdapter().getItem(1).toString());
            assertEquals(2, list.getCount());
            assertTrue(names.contains("a.log") && names.contains("b.log"));
            // Choosing the second row and starting playback closes the player.
            list.performItemClick(list.getChildAt(1), 1, 0);
            view(player, "start_btn").performClick();
            assertTrue(player.isFinishing());
        } finally {
            // Undoes the flag, the own position and the files even when an assertion failed,
            // because later tests share them.
            Common.getInstance().setTestBackdoorFlag(RuntimeEnvironment.getApplication(), false);
            RouteCalculate.getInstance().PIF_DecideUFOPosModify(own);
            new File(log, "a.log").delete();
            new File(log, "b.log").delete();
        }
    }

    @Test
    public void theLogPlayerWithNoLogFileSaysPlayingFailedAndStaysOpen() {
        // Built without an intent, this expects the log folder to hold no files. The back-door
        // test deletes the two files it makes.
        Activity player = Robolectric.buildActivity(MapPlayLogActivity.class).setup().get();
        assertEquals(0, ((ListView) view(player, "playlist")).getCount());
        view(player, "start_btn").performClick();
        assertEquals("播放Log失败!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(player.isFinishing());
    }
}
