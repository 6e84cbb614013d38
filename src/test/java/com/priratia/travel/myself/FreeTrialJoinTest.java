/*
 * Checks the message the free-trial join screen shows in four cases: not logged in, a licence
 * server that refuses, no server, and a server whose reply is not JSON. tapJoin clicks join and
 * polls for the toast, because the answer arrives only after a network request. The logged-in case
 * starts a separate JVM running the licence server, and later a loopback HttpServer, each stopped
 * in a finally block before the next case runs.
 */
package com.priratia.travel.myself;

import android.content.Intent;
import android.widget.EditText;

import com.priratia.travel.CommonMainActivity;
import com.priratia.travel.account.AccountJobsTest;
import com.priratia.travel.api.usermng.UserMng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import static android.os.Looper.getMainLooper;
import static com.priratia.travel.myself.MyselfScreensTest.myselfTab;
import static com.priratia.travel.myself.MyselfScreensTest.open;
import static com.priratia.travel.myself.MyselfScreensTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The free-trial join (JoinActivity, started by intent): the request goes to the licence
 * server's stand-in (stubs/licence), which this test starts and stops.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeTrialJoinTest {

    private static JoinActivity join() {
        // An explicit intent to JoinActivity, with the activity set up through resume.
        return Robolectric.buildActivity(JoinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JoinActivity.class)).setup().get();
    }

    /** taps join and waits for the answer's message */
    private static String tapJoin(JoinActivity join) throws InterruptedException {
        // Clearing the toasts first means only a message from this click counts. The loop waits up
        // to 300 × 50 ms, 15 seconds of real time, and idles the main looper on each pass so a
        // reply posted from the request thread gets shown. It returns null if no message came.
        ShadowToast.reset();
        view(join, "btn_join").performClick();
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @After
    public void logOut() {
        // Logs out after each test so that the next one starts without a session.
        AccountJobsTest.logOutQuietly();
    }

    @Test
    public void notLoggedInTheJoinAsksToLogIn() throws Exception {
        assertEquals("请先登录", tapJoin(join()));
    }

    @Test
    public void loggedInTheLicenceServerRefusesAndItsMessageShowsOrTheNetworkFails() throws Exception {
        // A fresh name each run, with a suffix from 0 to 99999, keeps this account apart from
        // accounts made earlier.
        String name = "trial" + System.nanoTime() % 100000;
        AccountJobsTest.account(name, "secret1", null);
        CommonMainActivity main = myselfTab();
        LoginActivity login = open(main, "rl_avatar", LoginActivity.class);
        ((EditText) view(login, "et_username")).setText(name);
        ((EditText) view(login, "et_password")).setText("secret1");
        view(login, "buttonlogin").performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(UserMng.getInstance().UserManager_IsLogin());

        // Runs the server source with the same JVM as the tests, from a path relative to the
        // working directory. Its error stream is merged into the output read below.
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "stubs/licence/FreeAuthServer.java").redirectErrorStream(true).start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
            // Waiting for the first output line holds the request back until the server reports it
            // is listening.
            assertTrue(out.readLine().contains("listening"));
            // a well-formed request from a logged-in user: the trial has ended
            assertEquals("活动已结束", tapJoin(join()));
        } finally {
            // destroy followed by waitFor makes sure the process has ended, so the next join finds
            // no server and fails to connect.
            server.destroy();
            server.waitFor();
        }
        assertEquals("网络连接失败", tapJoin(join()));

        // a reply that is no JSON, such as a busy page, tells of a server error
        HttpServer busy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 18090), 0);
        busy.createContext("/", exchange -> {
            byte[] page = "<html>busy</html>".getBytes();
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        busy.start();
        try {
            assertEquals("服务器错误", tapJoin(join()));
        } finally {
            busy.stop(0);
        }
    }
}
