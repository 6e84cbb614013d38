/*
 * Walks through the myself tab's screens from the launched app: favourites, settings with its
 * reminder, the hidden back-door entry, about and contact, and the web activity page. The helpers
 * open a screen by clicking a view, checking the started intent's target, and building that
 * activity from the same intent, so each screen runs as the app would start it. The user data
 * store, the route-guide option, the back-door flag and the shop state are process-wide, so the
 * tests that change them reset or restore them in finally. myselfTab, view and open are
 * package-visible and FreeTrialJoinTest uses them too.
 */
package com.priratia.travel.myself;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.priratia.travel.CommonMainActivity;
import com.priratia.travel.Decaration;
import com.priratia.travel.MResource;
import com.priratia.travel.StartTest;
import com.priratia.travel.api.com.Common;
import com.priratia.travel.api.edb.EDBUserdata;
import com.priratia.travel.api.edb.model.UserMark;
import com.priratia.travel.api.model.GeoLocation;
import com.priratia.travel.api.routeguide.RouteGuide;
import com.priratia.travel.api.shop.Shop;
import com.priratia.travel.api.view.ShowView;
import com.priratia.travel.map.MapOpen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The myself tab's favourites, settings, back door, about, contact and activity page, from the
 * app's start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyselfScreensTest {

    /** the app started, on its myself tab (the declaration it opens at the start is left aside) */
    static CommonMainActivity myselfTab() {
        CommonMainActivity main = StartTest.start(null);
        // The tab click only switches views inside the main activity. Clearing afterwards drops
        // any start queued during launch, so open and the null checks see only later starts.
        view(main, "tab_myself").performClick();
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    static View view(Activity activity, String id) {
        return StartTest.view(activity, id);
    }

    static String text(Activity activity, String id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** taps a view and builds the screen that it starts */
    static <T extends Activity> T open(Activity from, String id, Class<T> type) {
        view(from, id).performClick();
        // Idling before reading the intent lets click handlers that start the screen through
        // posted work finish.
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails right here, naming the screen that was started instead, rather than later on a
        // missing view.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void tapDialog(String id) {
        // Ids are looked up through the application's resources, and only the newest dialog is
        // searched.
        ShadowDialog.getLatestDialog().findViewById(MResource.getId(RuntimeEnvironment.getApplication(), id))
                .performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static int ms(double degrees) {
        // Converts degrees to the integer unit the map engine reports, for example 35.685175 ×
        // 3,600,000 = 128,466,630. Rounding before the cast keeps a floating-point result such as
        // …629.9999 from truncating one unit short.
        return (int) Math.round(degrees * 3600000);
    }

    private static UserMark mark(String name, double latitude, double longitude) {
        UserMark mark = new UserMark();
        GeoLocation at = new GeoLocation();
        at.setLatitude(ms(latitude));
        at.setLongitude(ms(longitude));
        mark.setStLocation(at);
        mark.setStGuideLocation(at);
        mark.setcName(name);
        mark.setcAddrName(name + "的地址");
        return mark;
    }

    /** the names the favourites list shows, under its header row */
    private static List<String> names(FavoriteAcivity favourites) {
        ListView list = (ListView) view(favourites, "list");
        List<String> names = new ArrayList<>();
        // Position 0 is the header, so rows start at 1. Each row view is built fresh from the
        // adapter, so the names can be read whatever the list has laid out.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(MResource.getId(favourites, "map_a_title"))).getText().toString());
        }
        return names;
    }

    private static View rowDelete(FavoriteAcivity favourites, int position) {
        ListView list = (ListView) view(favourites, "list");
        // The button is taken from a row view the adapter builds fresh for that position, not from
        // the laid-out list.
        return list.getAdapter().getView(position, null, list).findViewById(MResource.getId(favourites, "delete"));
    }

    @Test
    public void theFavouritesOpenOnTheMapAndAreDeletedOneOrByChoiceUntilTheEmptyListGoesBack() {
        EDBUserdata edb = EDBUserdata.getInstance();
        // the favourites already stored are set aside, so that the list holds this test's alone
        List<UserMark> setAside = edb.PIF_UD_GetMemoPointList(0, 100);
        for (int i = 0; i < setAside.size(); i++) {
            edb.PIF_UD_DeleteMemoPoint(0);
        }
        try {
            CommonMainActivity main = myselfTab();
            view(main, "ll_collect").performClick();
            // With no points, the entry shows a toast and starts nothing.
            assertEquals("收藏夹没有数据，请添加后再点击", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());

            // Coordinates are given in degrees and converted by ms. The list shows the points in
            // insertion order, as the next assertion checks.
            edb.PIF_UD_AddMemoPoint(mark("皇居", 35.685175, 139.752800));
            edb.PIF_UD_AddMemoPoint(mark("东京塔", 35.658581, 139.745433));
            edb.PIF_UD_AddMemoPoint(mark("浅草寺", 35.714765, 139.796655));
            FavoriteAcivity favourites = open(main, "ll_collect", FavoriteAcivity.class);
            assertEquals(Arrays.asList("皇居", "东京塔", "浅草寺"), names(favourites));

            // a row opens its point on the map; paging goes on to the next point
            ListView list = (ListView) view(favourites, "list");
            // Position 2 is the second point, because row 0 is the header. The intent carries
            // pageType 1, and the map opens titled as the favourites and centred on that point's
            // latitude.
            list.performItemClick(null, 2, 0);
            Intent intent = shadowOf(favourites).getNextStartedActivity();
            assertEquals(1, intent.getIntExtra("pageType", 0));
            MapOpen map = Robolectric.buildActivity(MapOpen.class, intent).setup().get();
            assertEquals("收藏夹", text(map, "title"));
            assertEquals(ms(35.658581), ShowView.getInstance().PIF_MAP_ConvertDotToGeo(160, 157).getLatitude());
            ViewGroup pages = (ViewGroup) view(map, "linearLayout");
            // The pager is the last child of linearLayout and its pages count from zero, so the
            // second point is page 1. Turning to page 2 recentres on the third point's longitude.
            ViewPager pager = (ViewPager) pages.getChildAt(pages.getChildCount() - 1);
            assertEquals(1, pager.getCurrentItem());
            pager.setCurrentItem(2);
            assertEquals(ms(139.796655), ShowView.getInstance().PIF_MAP_ConvertDotToGeo(160, 157).getLongitude());
            // The map is finished so that the favourites screen is again the one under test.
            map.finish();

            // a long press deletes one point once confirmed
            list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
            tapDialog("okButton");
            assertEquals(Arrays.asList("东京塔", "浅草寺"), names(favourites));
            assertEquals(2, edb.PIF_UD_GetMemoPointCount());

            // edit mode: rows open nothing and each chosen one is deleted with its button
            view(favourites, "btn_right").performClick();
            assertEquals("完成", text(favourites, "btn_right"));
            list.performItemClick(null, 1, 0);
            assertNull(shadowOf(favourites).getNextStartedActivity());
            rowDelete(favourites, 2).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(Arrays.asList("东京塔"), names(favourites));
            rowDelete(favourites, 1).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(0, edb.PIF_UD_GetMemoPointCount());

            // the empty list goes back to the myself tab
            Intent back = shadowOf(favourites).getNextStartedActivity();
            assertEquals(CommonMainActivity.class.getName(), back.getComponent().getClassName());
            assertEquals(3, back.getIntExtra("viewFlag", 0));
            assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(favourites.isFinishing());
        } finally {
            // Clears whatever this test left, then re-adds the set-aside points in their old
            // order.
            while (edb.PIF_UD_GetMemoPointCount() > 0) {
                edb.PIF_UD_DeleteMemoPoint(0);
            }
            for (UserMark kept : setAside) {
                edb.PIF_UD_AddMemoPoint(kept);
            }
        }
    }

    @Test
    public void theSettingsWifiToggleKeepsTheOptionTheLanguageToggleLeavesItAndTheDefaultsComeBack() {
        RouteGuide guide = RouteGuide.getInstance();
        // Both settings this test changes are read first and written back in finally.
        boolean wifi = guide.PIF_GetOnlyInWIFIModeDownloadOption();
        int accept = EDBUserdata.getInstance().getIsAccept();
        try {
            SettingActivity setting = open(myselfTab(), "iv_setting", SettingActivity.class);
            ToggleButton wifiToggle = (ToggleButton) view(setting, "mTogBtn_wifi");
            ToggleButton language = (ToggleButton) view(setting, "mTogBtn_lanuage");
            assertEquals(wifi, wifiToggle.isChecked());
            // The Wi-Fi toggle writes through to the route guide at once. The language toggle
            // checks itself but leaves that option as the Wi-Fi click set it.
            wifiToggle.performClick();
            assertEquals(!wifi, guide.PIF_GetOnlyInWIFIModeDownloadOption());
            language.performClick();
            assertTrue(language.isChecked());
            assertEquals(!wifi, guide.PIF_GetOnlyInWIFIModeDownloadOption());

            // Restoring the defaults, once confirmed, turns Wi-Fi-only on, the language toggle off
            // and the reminder value to 0, and updates the labels on the open screen.
            view(setting, "tv_recovery").performClick();
            tapDialog("okButton");
            assertTrue(wifiToggle.isChecked());
            assertFalse(language.isChecked());
            assertTrue(guide.PIF_GetOnlyInWIFIModeDownloadOption());
            assertEquals(0, EDBUserdata.getInstance().getIsAccept());
            assertEquals("每次提醒", text(setting, "tv_agreement"));
        } finally {
            guide.PIF_SetOnlyInWIFIModeDownloadOption(wifi);
            EDBUserdata.getInstance().setIsAccept(accept);
        }
    }

    @Test
    public void theDeclarationOpensAtEachStartUntilTheReminderIsSetToAcceptForGood() {
        int accept = EDBUserdata.getInstance().getIsAccept();
        try {
            // Nested open: settings opens from the tab, then the reminder screen opens from
            // settings.
            MyselfSetRemind remind = open(open(myselfTab(), "iv_setting", SettingActivity.class),
                    "btn_remind", MyselfSetRemind.class);
            // Keeping the every-time reminder closes the screen, and a fresh start then queues the
            // declaration screen again.
            view(remind, "btn_remind").performClick();
            assertTrue(remind.isFinishing());
            Intent declaration = shadowOf(StartTest.start(null)).getNextStartedActivity();
            assertEquals(Decaration.class.getName(), declaration.getComponent().getClassName());

            SettingActivity setting = open(myselfTab(), "iv_setting", SettingActivity.class);
            assertEquals("每次提醒", text(setting, "tv_agreement"));
            remind = open(setting, "btn_remind", MyselfSetRemind.class);
            // The radio mark sits beside the current choice: visible on remind and invisible on
            // agreement.
            assertEquals(View.VISIBLE, view(remind, "rb_remind").getVisibility());
            assertEquals(View.INVISIBLE, view(remind, "rb_agreement").getVisibility());
            view(remind, "btn_agreement").performClick();
            assertTrue(remind.isFinishing());
            // Accepting for good stores 1, after which a start opens nothing.
            assertEquals(1, EDBUserdata.getInstance().getIsAccept());
            assertNull(shadowOf(StartTest.start(null)).getNextStartedActivity());

            setting = open(myselfTab(), "iv_setting", SettingActivity.class);
            assertEquals("永久接受", text(setting, "tv_agreement"));
            remind = open(setting, "btn_remind", MyselfSetRemind.class);
            assertEquals(View.VISIBLE, view(remind, "rb_agreement").getVisibility());
        } finally {
            EDBUserdata.getInstance().setIsAccept(accept);
        }
    }

    /** a triple tap on the settings' title enables the hidden button that opens the dialog */
    private static AlertDialog backDoorDialog(SettingActivity setting) {
        View hidden = view(setting, "btn_right");
        // The button starts disabled, so a plain click cannot reach the dialog.
        assertFalse(hidden.isEnabled());
        for (int i = 0; i < 3; i++) {
            // Each event is a bare ACTION_DOWN at (0, 0) with down and event time 0. Three of them
            // on the title are enough to enable the button.
            view(setting, "title").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        }
        assertTrue(hidden.isEnabled());
        hidden.performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void enter(AlertDialog dialog, String password) {
        ((EditText) dialog.findViewById(MResource.getId(dialog.getContext(), "pwd"))).setText(password);
        // The positive button submits the text, and idling runs the check it posts together with
        // any toast or start that follows.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void theBackDoorDialogOpensTheBackDoorWithTheNamedPasswordAlone() {
        SettingActivity setting = open(myselfTab(), "iv_setting", SettingActivity.class);
        AlertDialog dialog = backDoorDialog(setting);
        enter(dialog, "backdoor");
        // A wrong password shows an error toast and starts nothing. The button stays enabled, so
        // clicking it again opens a new dialog.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(setting).getNextStartedActivity());
        view(setting, "btn_right").performClick();
        enter(ShadowAlertDialog.getLatestAlertDialog(), " BACKDOOR_PASSWORD ");
        // The padded input is accepted, so surrounding spaces are dropped before the comparison.
        assertEquals("密码正确", ShadowToast.getTextOfLatestToast());
        assertEquals(BackDoorActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBackDoorShowsTheDeviceAndItsSwitchWorksAfterARestartWhileTheShopStaysUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            SettingActivity setting = open(myselfTab(), "iv_setting", SettingActivity.class);
            enter(backDoorDialog(setting), "BACKDOOR_PASSWORD");
            // The correct password starts the back-door screen, which is built here from that
            // intent.
            BackDoorActivity door = Robolectric.buildActivity(BackDoorActivity.class,
                    shadowOf(setting).getNextStartedActivity()).setup().get();
            assertEquals("versionName:1.0.0", text(door, "softid"));
            assertEquals("versionCode:1", text(door, "softcode"));
            assertEquals("软件ID：1001", text(door, "productid"));
            // The device id varies, so only the label prefix is fixed.
            assertTrue(text(door, "deviceid").startsWith("deviceID："));
            assertEquals("活动服务器：http://127.0.0.1:18090/free_auth", text(door, "backdoor_activity"));

            // unchanged, back just leaves; changed, it asks for the restart first
            ToggleButton toggle = (ToggleButton) view(door, "mTogBtn_backdoor");
            assertFalse(toggle.isChecked());
            // Once the switch is flipped, back asks before leaving. Confirming finishes the screen
            // and stores the flag in the app's settings.
            toggle.performClick();
            view(door, "back").performClick();
            assertFalse(door.isFinishing());
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(getMainLooper()).idle();
            assertTrue(door.isFinishing());
            assertTrue(Common.getInstance().getTestBackdoorFlag(app));
            // The flag does not mark the shop's JPN data as bought: both the shop back door and
            // the data authorisation stay false.
            assertFalse(Shop.getInstance().PIF_SHOP_GetBackDoor("JPN"));
            assertFalse(Shop.getInstance().PIF_SHOP_GetDataHasAuth("JPN"));

            // A new start reads the stored flag and shows all four back-door buttons.
            CommonMainActivity restarted = StartTest.start(null);
            for (String id : new String[]{"ufo_pos", "pos", "play_log", "map_code"}) {
                assertEquals(id, View.VISIBLE, view(restarted, id).getVisibility());
            }
        } finally {
            // Both switches are set to false, not restored to earlier values, so later tests start
            // with the back door off.
            Common.getInstance().setTestBackdoorFlag(app, false);
            Shop.getInstance().PIF_SHOP_SetBackDoor(false);
        }
    }

    @Test
    public void aboutShowsTheVersionAndTheDeclarationAndContactShowsItsPage() {
        CommonMainActivity main = myselfTab();
        // Each open consumes its own intent, so the same main activity serves as the source for
        // both about and contact.
        AboutActivity about = open(main, "ll_about", AboutActivity.class);
        assertEquals("关于我们", text(about, "title"));
        assertEquals("版本号：V1.0.0", text(about, "soft_ver"));
        Decaration declaration = open(about, "btn_agreement", Decaration.class);
        assertEquals("使用声明", text(declaration, "title"));
        // back finishes each screen instead of starting the previous one.
        view(declaration, "back").performClick();
        assertTrue(declaration.isFinishing());

        ContactActivity contact = open(main, "ll_feeback", ContactActivity.class);
        assertEquals("联系我们", text(contact, "title"));
        view(contact, "back").performClick();
        assertTrue(contact.isFinishing());
    }

    @Test
    public void theActivityPageLoadsItsSiteKeepsItsLinksAndItsCopyBridgeCopiesForThePage() throws Exception {
        CommonMainActivity main = myselfTab();
        view(main, "ll_activity").performClick();
        ActivityController<JoinActivity1> controller =
                Robolectric.buildActivity(JoinActivity1.class, shadowOf(main).getNextStartedActivity()).create();
        JoinActivity1 page = controller.get();
        assertEquals("活动", text(page, "title"));
        WebView web = (WebView) view(page, "webView");
        ShadowWebView shadow = shadowOf(web);
        // the site first, then, once it has loaded, the page is asked for its copy text
        String site = "http://www.activity-site.example/actionFile/mobile/client.html";
        assertEquals(site, shadow.getLastLoadedUrl());
        controller.start().resume();
        shadowOf(getMainLooper()).idle();
        // Starting and resuming does not load the site again.
        assertEquals(site, shadow.getLastLoadedUrl());
        WebViewClient client = shadow.getWebViewClient();
        // onPageFinished is called directly because no real page loads. The client answers by
        // loading a javascript URL that asks the page for its copy text.
        client.onPageFinished(web, site);
        shadowOf(getMainLooper()).idle();
        assertEquals("javascript:window.copy()", shadow.getLastLoadedUrl());

        // A link on the same site loads inside the web view and starts nothing. A link to another
        // host starts an ACTION_VIEW intent instead.
        client.shouldOverrideUrlLoading(web, "https://www.activity-site.example/actionFile/mobile/rule.html");
        assertEquals("https://www.activity-site.example/actionFile/mobile/rule.html", shadow.getLastLoadedUrl());
        assertNull(shadowOf(page).getNextStartedActivity());
        client.shouldOverrideUrlLoading(web, "http://elsewhere.example/");
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://elsewhere.example/", browser.getDataString());

        // the page reaches only the bridge's methods marked for JavaScript
        Object bridge = shadow.getJavascriptInterface("mxlvniao");
        Method paste = bridge.getClass().getMethod("pasteText", String.class, String.class);
        assertTrue(paste.isAnnotationPresent(JavascriptInterface.class));
        // The text is trimmed before it reaches the clipboard, and the second argument names the
        // page function that is called once the copy is done.
        paste.invoke(bridge, " JP2024 ", "pasted");
        shadowOf(getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JP2024", clipboard.getText().toString());
        assertEquals("javascript:window.pasted()", shadow.getLastLoadedUrl());
    }
}
