/*
 * Robolectric tests that drive the offline map screens through their real views. A test opens a
 * screen through the host app or an intent, taps views looked up by resource name through
 * MResource, and idles the main looper so posted work runs. It then reads back texts, view tags,
 * toasts, dialogs and started intents. The row button's tags hold the action code and the
 * DownloadInfo record, so a test can check what the next tap will do without asking the engine.
 * After each test, tearDown clears the paid days, destroys the screens kept in listening and logs
 * out, so the next test finds no paid access and no logged-in account.
 */
package com.priratia.travel.offline;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.priratia.travel.CommonMainActivity;
import com.priratia.travel.Engine.Interface.IF_Download;
import com.priratia.travel.Engine.Interface.IF_SysDirector;
import com.priratia.travel.MResource;
import com.priratia.travel.api.com.Common;
import com.priratia.travel.api.shop.Shop;
import com.priratia.travel.account.AccountJobsTest;
import com.priratia.travel.japan.wxapi.WXPayEntryActivity;
import com.priratia.travel.myself.LoginActivity;
import com.priratia.travel.myself.OfflineActivity;
import com.priratia.travel.myself.OfflineBuyActivity;
import com.priratia.travel.myself.OfflineChargeActivity;
import com.priratia.travel.myself.OfflineDownloadActivity;
import com.priratia.travel.myself.downloadbean.DownloadInfo;
import com.priratia.travel.ui.MyPayDialog;
import com.sun.jna.NativeLibrary;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The offline map data and purchase jobs from the myself tab, against the billing and data server
 * stand-ins. The download record lives in the engine for the whole run: the region starts as the
 * older copy that the device holds (an update is offered). The tests run in name order: the data
 * screen's test starts from that copy, and the my-maps test takes the region on from there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OfflineJobsTest {

    /** sets the billing stand-in's days of paid access (0: unpaid), a variable only the tests write */
    static void setPaidDays(int days) {
        // Writes the int at offset 0 of the named global in the native library loaded as "Engine"
        // through JNA, with no call into the engine's API. The value stays in that library's
        // memory until it is written again, which is why tearDown writes 0.
        NativeLibrary.getInstance("Engine").getGlobalVariableAddress("stub_shop_paid_days").setInt(0, days);
    }

    /** the screens that listen to the data server, closed at the end */
    private final List<ActivityController<?>> listening = new ArrayList<>();

    /**
     * JUnit runs this after every test, passing or failing, so a failed assertion still resets the
     * access, closes the screens and logs out.
     */
    @After
    public void tearDown() {
        // This comes first so that no later test sees the access that the data screen's test
        // grants with setPaidDays(30).
        setPaidDays(0);
        // The list is never cleared, but JUnit 4 builds a new test instance for each test method,
        // so it starts empty each time and holds only this test's screens.
        for (ActivityController<?> screen : listening)
            screen.destroy();
        AccountJobsTest.logOutQuietly();
    }

    /**
     * Ids are resolved by name at run time through MResource, so the tests need no compile-time R
     * ids.
     */
    static View find(Activity activity, String id) {
        return activity.findViewById(MResource.getId(activity, id));
    }

    static String text(View parent, String id) {
        return ((TextView) parent.findViewById(MResource.getId(parent.getContext(), id))).getText().toString();
    }

    /**
     * performClick runs the listener synchronously. Idling the main looper afterwards runs what
     * the listener posted, such as toasts, dialogs or list refreshes, before the caller asserts.
     */
    static void tap(View parent, String id) {
        parent.findViewById(MResource.getId(parent.getContext(), id)).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static String string(Activity activity, String name) {
        return activity.getString(MResource.getStringId(activity, name));
    }

    /** the screen that {@code from} started last, built as the host builds it */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** myself tab → map data */
    private OfflineActivity offlineScreen() {
        // Building with a null intent and calling setup() runs create, start and resume, so the
        // tabs are laid out before they are tapped.
        CommonMainActivity main = Robolectric.buildActivity(CommonMainActivity.class, null).setup().get();
        tap(main.getWindow().getDecorView(), "tab_myself");
        tap(main.getWindow().getDecorView(), "ll_mapdata");
        ActivityController<OfflineActivity> screen = next(main, OfflineActivity.class);
        // Registered so tearDown destroys it. The data test later cycles listening.get(0), which
        // is this screen because it is the first one added.
        listening.add(screen);
        return screen.get();
    }

    /**
     * Idles first so pending list updates are applied. getChildAt indexes the laid-out child
     * views, so 0 is the first visible row, and the result is null when no row is laid out.
     */
    private static View row(Activity screen, int position) {
        shadowOf(getMainLooper()).idle();
        return ((ListView) find(screen, "download_list")).getChildAt(position);
    }

    /** what the row's download button sends: 0 download, 1 pause, 2 continue, 3 update, 100 open */
    private static int event(Activity screen) {
        // The adapter stores the action code on the button under tag_first. Unboxing throws
        // NullPointerException if the tag was never set.
        View button = row(screen, 0).findViewById(MResource.getId(screen, "iv_download_state"));
        return (Integer) button.getTag(MResource.getId(screen, "tag_first"));
    }

    private static DownloadInfo record(Activity screen) {
        // The record under tag_second lets the test check progress exactly as the row was bound.
        View button = row(screen, 0).findViewById(MResource.getId(screen, "iv_download_state"));
        return (DownloadInfo) button.getTag(MResource.getId(screen, "tag_second"));
    }

    /** the total and available space of the storage at path, in blocks of 4096 bytes */
    private static void storage(String path, int total, int available) {
        // Free and available blocks are both set to the same count. With 4096-byte blocks, 25600
        // blocks are 100 MiB and 12800 are 50 MiB.
        ShadowStatFs.registerStats(path, total, available, available);
    }

    /**
     * One region goes through every button state: update 3, download 0, pause 1, continue 2,
     * deletion back to 0, the finished state 100 and, once paid, opening on the map.
     */
    @Test
    public void theDataScreenUpdatesDownloadsPausesResumesDeletesAndOpensTheRegionOnceBought() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String path = Common.getInstance().getStoragePath(app);
        // With only 50 MiB free, the first download tap below is expected to be refused. The
        // storage is enlarged to 10 GiB before the next tap.
        storage(path, 25600, 12800);
        OfflineActivity screen = offlineScreen();
        // The expected text is built with the same Formatter and context, so it matches whatever
        // unit format the locale gives.
        assertEquals("总容量" + Formatter.formatFileSize(screen, 25600L * 4096) + "/剩余容量"
                + Formatter.formatFileSize(screen, 12800L * 4096), text(screen.getWindow().getDecorView(), "tv_storage_size"));
        View row = row(screen, 0);
        assertEquals("日本(全国)", text(row, "tv_offline_name"));
        assertEquals("350.0MB", text(row, "tv_offline_size"));
        assertEquals("未购买", text(row, "myself_offline_date"));

        // the update drops the older copy, and the region is downloaded anew
        assertEquals(3, event(screen));
        // Tapping update drops the older copy and leaves the row at download.
        tap(row(screen, 0), "iv_download_state");
        assertEquals(0, event(screen));
        tap(row(screen, 0), "iv_download_state");
        assertEquals(string(screen, "myself_offiline_toast"), ShadowToast.getTextOfLatestToast());
        assertEquals(0, event(screen));
        // 2621440 blocks of 4096 bytes are 10 GiB with half free, so the next tap starts the
        // download and the button turns to pause.
        storage(path, 2621440, 1310720);
        tap(row(screen, 0), "iv_download_state");
        assertEquals(1, event(screen));
        tap(row(screen, 0), "iv_download_state");
        assertEquals(2, event(screen));
        // Read while paused. The bar must show the same percent and the speed must read zero, so a
        // download that kept running after the pause fails here.
        int paused = record(screen).getDownload_process_percent();
        assertTrue(paused < 100);
        assertEquals(paused, ((ProgressBar) row(screen, 0).findViewById(MResource.getId(screen, "progressBar_download"))).getProgress());
        assertEquals("0.0KB/s", text(row(screen, 0), "tv_speed"));

        // a paused download is deleted from the list's long press
        ListView list = (ListView) find(screen, "download_list");
        // Calls the list's long-press listener directly with the first row's view, position 0 and
        // id 0, instead of simulating a touch.
        list.getOnItemLongClickListener().onItemLongClick(list, row(screen, 0), 0, 0);
        Dialog delete = ShadowDialog.getLatestDialog();
        assertEquals(string(screen, "download_msg1"), text(delete.getWindow().getDecorView(), "message"));
        tap(delete.getWindow().getDecorView(), "okButton");
        assertEquals(0, event(screen));
        assertEquals(0, record(screen).getDownload_process_percent());

        // Download then pause puts the row in continue, and the third tap resumes it to pause.
        tap(row(screen, 0), "iv_download_state");
        tap(row(screen, 0), "iv_download_state");
        assertEquals(2, event(screen));
        tap(row(screen, 0), "iv_download_state");
        assertEquals(1, event(screen));
        // The download runs off the main thread, so this polls up to 300 times 10 ms, about three
        // seconds, until the button reaches 100. Each check idles the looper through row.
        for (int i = 0; i < 300 && event(screen) != 100; i++)
            Thread.sleep(10);
        assertEquals(100, event(screen));
        // A finished region that is not paid reports map_unbuy instead of opening.
        assertEquals(string(screen, "map_unbuy"), ShadowToast.getTextOfLatestToast());

        // bought: the row shows the end of the access, and the finished region opens on the map
        setPaidDays(30);
        // Index 0 is this screen, added by offlineScreen. Pausing and resuming its controller lets
        // the screen rebind the row after the paid days changed.
        listening.get(0).pause().resume();
        // The date is compared in LocalDate.toString form, yyyy-MM-dd, as today plus the 30 paid
        // days.
        assertEquals(LocalDate.now().plusDays(30).toString(), text(row(screen, 0), "myself_offline_date"));
        tap(row(screen, 0), "iv_download_state");
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonMainActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(1, map.getIntExtra("viewFlag", 0));
        assertTrue(screen.isFinishing());
        // The host is built from the very intent the data screen started, to check that viewFlag 1
        // lands on a shown map view.
        CommonMainActivity main = Robolectric.buildActivity(CommonMainActivity.class, map).setup().get();
        assertTrue(find(main, "mapview").isShown());
    }

    @Test
    public void buysATermAfterLoggingInAndWeChatAnswersThatNothingWasPaid() throws Exception {
        // Uses the same name and password that are typed into the login screen below.
        AccountJobsTest.account("sakura", "sakura11", null);

        OfflineActivity offline = offlineScreen();
        // The row's off_charge button opens the buy screen with the terms for sale.
        tap(row(offline, 0), "off_charge");
        OfflineBuyActivity buy = next(offline, OfflineBuyActivity.class).get();
        ListView terms = (ListView) find(buy, "download_list");
        // The terms are expected in the shop's listing order, not by length or price: one month,
        // twelve months, then seven days.
        String[][] shown = {{"1月使用权限", "30.0元"}, {"12月使用权限", "198.0元"}, {"7天使用权限", "10.0元"}};
        assertEquals(shown.length, terms.getCount());
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i][0], text(terms.getChildAt(i), "orderName"));
            assertEquals(shown[i][1], text(terms.getChildAt(i), "price"));
        }
        assertFalse(terms.getChildAt(1).findViewById(MResource.getId(buy, "old_price")).isShown());

        // logged out: log in first, and come back to the term chosen
        tap(terms.getChildAt(1), "off_charge");
        assertEquals(string(buy, "wx_buy_toast"), ShadowToast.getTextOfLatestToast());
        Intent loginIntent = shadowOf(buy).getNextStartedActivity();
        assertEquals(1, loginIntent.getIntExtra("LoginTag", 0));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ((EditText) find(login, "et_username")).setText("sakura");
        ((EditText) find(login, "et_password")).setText("sakura11");
        tap(login.getWindow().getDecorView(), "buttonlogin");
        assertTrue(login.isFinishing());
        // Robolectric does not deliver results between separately built activities, so the login
        // result is handed to the buy screen by hand. The buy screen then opens the pay dialog for
        // the chosen term.
        shadowOf(buy).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        pay(buy);

        // an order left unpaid is cancelled before the next one goes out
        tap(terms.getChildAt(2), "off_charge");
        pay(buy);
        // Neither order was paid, so the shop reports no access to the JPN data.
        assertFalse(Shop.getInstance().PIF_SHOP_GetDataHasAuth("JPN"));
    }

    /** pays with WeChat in the pay dialog; WeChat answers that the payment was not made */
    private static void pay(OfflineBuyActivity buy) {
        // The latest dialog must be the pay dialog the buy screen opened, and rl_click is its
        // WeChat choice.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyPayDialog);
        tap(dialog.getWindow().getDecorView(), "rl_click");
        // the order is placed: the screen asks whether it was paid, while WeChat takes the request
        assertEquals(string(buy, "buy_cancel_msg"), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "message"));
        Intent answer = shadowOf(buy).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Building WXPayEntryActivity from the started intent plays WeChat's answer. Idling lets
        // it show its toast and finish.
        WXPayEntryActivity weixin = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(weixin.isFinishing());
        assertEquals("支付已取消，地图未购买", ShadowToast.getTextOfLatestToast());
        // The latest dialog is now the question whether the order was paid, and the answer has
        // closed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theChargeScreenStartedByIntentReportsTheBuyChoiceToItsCaller() {
        // Built from an empty Intent, so the screen runs with no extras.
        OfflineChargeActivity charge = Robolectric.buildActivity(OfflineChargeActivity.class, new Intent()).setup().get();
        assertEquals(string(charge, "myself_mapata_title"), text(charge.getWindow().getDecorView(), "title"));
        // The buy button ends the screen with RESULT_OK and buy set to 1 in the result intent, for
        // a caller to read in onActivityResult.
        tap(charge.getWindow().getDecorView(), "button_buy");
        assertTrue(charge.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(charge).getResultCode());
        assertEquals(1, shadowOf(charge).getResultIntent().getIntExtra("buy", 0));
    }

    @Test
    public void theMyMapsScreenStartedByIntentShowsAPausedDownloadAndOpensTheRegionWhenItIsDone() throws Exception {
        // The my-maps screen is given the data directory's stats, whereas the data screen's test
        // registers Common's storage path.
        storage(Environment.getDataDirectory().getPath(), 2621440, 1310720);
        ActivityController<OfflineDownloadActivity> controller =
                Robolectric.buildActivity(OfflineDownloadActivity.class, new Intent()).setup();
        listening.add(controller);
        OfflineDownloadActivity screen = controller.get();
        View content = screen.getWindow().getDecorView();
        assertEquals("我的地图", text(content, "title"));
        assertEquals("总容量" + Formatter.formatFileSize(screen, 2621440L * 4096) + "/剩余容量"
                + Formatter.formatFileSize(screen, 1310720L * 4096), text(content, "tv_storage_size"));

        // a download paused on its way: size, speed, progress, the continue icon and the buy button
        IF_Download.INSTANCE.ActionTo("JPN", IF_Download.DBAction.DB_ACTION_DELETE);
        IF_Download.INSTANCE.ActionTo("JPN", IF_Download.DBAction.DB_ACTION_DOWNLOAD);
        ListView list = (ListView) find(screen, "download_list");
        // A busy wait with no sleep. Each row call idles the main looper, letting posted progress
        // updates run, until at least 30 percent is done.
        while (((DownloadInfo) list.getAdapter().getItem(0)).getDownload_process_percent() < 30)
            row(screen, 0);
        IF_Download.INSTANCE.ActionTo("JPN", IF_Download.DBAction.DB_ACTION_PAUSE);
        View row = row(screen, 0);
        // The percent is read after the pause and the idle in row, so the bar must match it
        // exactly.
        int percent = ((DownloadInfo) list.getAdapter().getItem(0)).getDownload_process_percent();
        assertEquals("日本(全国)", text(row, "tv_offline_name"));
        assertEquals("350.0MB", text(row, "tv_offline_size"));
        assertEquals("0.0B/s", text(row, "tv_speed"));
        assertTrue(row.findViewById(MResource.getId(screen, "tv_speed")).isShown());
        assertEquals("未购买", text(row, "myself_offline_date"));
        ProgressBar progress = (ProgressBar) row.findViewById(MResource.getId(screen, "progressBar_download"));
        assertTrue(progress.isShown());
        assertEquals(percent, progress.getProgress());
        ImageView state = (ImageView) row.findViewById(MResource.getId(screen, "iv_download_state"));
        // getCreatedFromResId tells which drawable the icon was made from; myshelf_play_icon is
        // the continue icon of a paused row.
        assertEquals(MResource.getDrawableId(screen, "myshelf_play_icon"), shadowOf(state.getDrawable()).getCreatedFromResId());
        tap(row, "off_charge");
        assertEquals(OfflineBuyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // with no map loaded, the finished download is loaded and opened on the map
        IF_SysDirector.INSTANCE.PIF_SwitchBDB("");
        IF_Download.INSTANCE.ActionTo("JPN", IF_Download.DBAction.DB_ACTION_RESUME);
        // Polls up to 300 times, sleeping 10 ms and idling each time, about three seconds, so the
        // load and finish posted to the main thread can run.
        for (int i = 0; i < 300 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        // PIF_GetIsLoadDB answers 1 once the finished region has been loaded as map data.
        assertEquals(1, IF_SysDirector.INSTANCE.PIF_GetIsLoadDB());
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonMainActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(1, map.getIntExtra("viewFlag", 0));
    }
}
