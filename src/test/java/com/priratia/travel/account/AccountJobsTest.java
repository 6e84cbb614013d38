/*
 * End-to-end account flows driven through the real screens: each test opens CommonMainActivity on
 * the myself tab and walks login, registration, phone binding, password recovery or change by
 * typing into fields and tapping views found by id name. Screens that one activity starts are
 * rebuilt from the intent Robolectric recorded, since Robolectric does not launch them. Accounts
 * are made through the UserMng singleton, and logOut runs after each test so the next starts
 * logged out. SMS codes are read from the file named by the ENGINE_SMS_CODE_FILE environment
 * variable.
 */
package com.priratia.travel.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.priratia.travel.CommonMainActivity;
import com.priratia.travel.MResource;
import com.priratia.travel.api.usermng.UserMng;
import com.priratia.travel.api.usermng.model.RegisterInfo;
import com.priratia.travel.myself.AccountActivity;
import com.priratia.travel.myself.GetPasswordActivity;
import com.priratia.travel.myself.LoginActivity;
import com.priratia.travel.myself.RegisterActivity;
import com.priratia.travel.myself.SetPasswordActivity;
import com.priratia.travel.myself.UpdatePasswrodActivity;
import com.priratia.travel.myself.UpdatePhoneActivity;
import com.priratia.travel.myself.bindPhoneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs from the myself tab, against the sign-in stand-in. Accounts stay in the engine
 * for the whole run, so each test uses its own names and phones and logs out at its end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {

    /**
     * Returns the controller rather than the activity, so tests can pause and resume it and make
     * the tab show the current login state.
     */
    static ActivityController<CommonMainActivity> myselfTab() {
        ActivityController<CommonMainActivity> main =
                Robolectric.buildActivity(CommonMainActivity.class, null).setup();
        tap(main.get(), "tab_myself");
        return main;
    }

    /** the screen that from started last, built as the host builds it */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the recorded intent off the queue, so each started screen
        // is fetched once; with nothing started the intent is null and the test fails with an
        // exception.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static View find(Activity activity, String id) {
        return activity.findViewById(MResource.getId(activity, id));
    }

    /**
     * setText replaces the whole content, so typing again in a loop never appends.
     */
    static void type(Activity activity, String id, String text) {
        ((EditText) find(activity, id)).setText(text);
    }

    /**
     * performClick runs the listener at once; idling the main looper then runs what it posted,
     * such as a dialog or a finish, before the caller asserts.
     */
    static void tap(Activity activity, String id) {
        find(activity, id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** the text a TextView shows: UserInfo's strings keep their NUL padding, which draws nothing */
    static String shown(Activity activity, String id) {
        return ((TextView) find(activity, id)).getText()
                .toString().replace("\0", "");
    }

    static String string(Activity activity, String name) {
        // Expectations use the app's own string resources, so they follow its wording instead of
        // repeating it.
        return activity.getString(MResource.getStringId(activity, name));
    }

    /** the message of the dialog shown last (MyAlertDialog, MyExitDialog) */
    static String dialog() {
        // Fails when the newest dialog was already dismissed; both dialog layouts name their
        // message view message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(MResource.getId(dialog.getContext(), "message")))
                .getText().toString();
    }

    static void tapDialog(String id) {
        // Clicks a view inside the newest dialog, such as MyExitDialog's okButton, and idles so
        // the listener's effects are done.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(MResource.getId(dialog.getContext(), id)).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** the code of the SMS that the stand-in "sent" to phone */
    static String smsCode(String phone) throws Exception {
        // The file holds the phone and the code separated by a space: "13800000001 123456" gives
        // "123456". The phone check fails the test when the latest code went to another number.
        String[] sms = new String(Files.readAllBytes(Paths.get(System.getenv("ENGINE_SMS_CODE_FILE"))),
                StandardCharsets.UTF_8).trim().split(" ");
        assertEquals(phone, sms[0]);
        return sms[1];
    }

    /** an account made beforehand, with a bound phone when phone is not null */
    public static void account(String name, String password, String phone) throws Exception {
        // Registers straight through UserMng, without any screen, so a test can begin with an
        // account already there.
        UserMng userMng = UserMng.getInstance();
        RegisterInfo info = new RegisterInfo();
        info.setUserName(name);
        info.setUserPwd(password);
        info.setDeviceNo("test-device");
        info.setMail("");
        info.setMobileNum(phone == null ? "" : phone);
        info.setValidNum("");
        // A bound phone needs a valid code, so one is requested for that phone first and the code
        // read back from the SMS file.
        if (phone != null) {
            userMng.UserManager_SendPhoneValidNum(phone, 0);
            info.setValidNum(smsCode(phone));
        }
        // With no done listener, registration reports to no screen.
        userMng.setRegisterDoneListener(null);
        userMng.UserManager_Register(info);
        // The result is read right after the call, so registration must have finished by then; a
        // result other than OK, such as for a taken name, fails the calling test.
        assertEquals(UserMng.RegisterResult.UserManager_RegisterResult_OK, userMng.UserManager_GetRegisterResult());
    }

    /** the login screen, from the myself tab while logged out */
    static LoginActivity loginScreen(ActivityController<CommonMainActivity> main) {
        // While logged out the avatar opens the login screen; when logged in it opens the account
        // screen, as accountScreen uses.
        tap(main.get(), "rl_avatar");
        return next(main.get(), LoginActivity.class);
    }

    /** logs in through the login screen from the myself tab, and comes back to the tab */
    static void logIn(ActivityController<CommonMainActivity> main, String name, String password) {
        LoginActivity login = loginScreen(main);
        type(login, "et_username", name);
        type(login, "et_password", password);
        tap(login, "buttonlogin");
        // A successful login finishes the login screen; a failed one leaves it open and this
        // fails.
        assertTrue(login.isFinishing());
        // Pausing and resuming brings the main activity back to the front, as closing the login
        // screen would, so the tab shows the new state.
        main.pause().resume();
    }

    static AccountActivity accountScreen(ActivityController<CommonMainActivity> main) {
        tap(main.get(), "rl_avatar");
        AccountActivity account = next(main.get(), AccountActivity.class);
        // Idling again lets the account screen run work posted while it was created before its
        // labels are read.
        shadowOf(getMainLooper()).idle();
        return account;
    }

    @After
    public void logOut() {
        // Runs after every test, so a test that fails midway still leaves nobody logged in.
        logOutQuietly();
    }

    /** Logs out whoever is logged in, with no screen listening; other tests expect nobody. */
    public static void logOutQuietly() {
        // The listener is cleared before logging out, so no screen from the finished test receives
        // the result.
        if (UserMng.getInstance().UserManager_IsLogin()) {
            UserMng.getInstance().setLoginOutDoneListener(null);
            UserMng.getInstance().UserManager_Logout();
        }
        // Idles even when nobody was logged in, so work posted by the test runs now and not in the
        // next test.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void registersThenBindsThePhoneThatTheScreenOffers() throws Exception {
        ActivityController<CommonMainActivity> main = myselfTab();
        LoginActivity login = loginScreen(main);
        // The register link on the login screen starts RegisterActivity.
        tap(login, "tv_register");
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, "et_username", "旅人Taro");
        type(register, "et_psw", "taro2024");
        type(register, "et_confirm_psw", "taro2024");
        tap(register, "btn_register");
        // Success shows a dialog rather than closing the screen; its ok button leads on to binding
        // a phone.
        assertEquals(string(register, "myself_register_success"), dialog());

        // From registration the bind screen gets Flag 1, checked next.
        tapDialog("okButton");
        bindPhoneActivity bind = next(register, bindPhoneActivity.class);
        assertEquals(1, bind.getIntent().getIntExtra("Flag", 0));
        type(bind, "et_bindphone", "13800000001");
        tap(bind, "btn_getvalid");
        // The code is read only after requesting it, so the file holds the code for this phone.
        type(bind, "et_valid", smsCode("13800000001"));
        tap(bind, "btn_bind");
        assertEquals(string(bind, "myself_bind_success"), ShadowToast.getTextOfLatestToast());

        // back goes to the myself tab, which shows the new user, logged in
        tap(bind, "back");
        // Back starts the main activity with viewFlag 3 instead of just finishing, so the activity
        // is rebuilt from that intent to see the tab it would show.
        Intent back = shadowOf(bind).getNextStartedActivity();
        assertEquals(3, back.getIntExtra("viewFlag", 0));
        ActivityController<CommonMainActivity> again =
                Robolectric.buildActivity(CommonMainActivity.class, back).setup();
        assertEquals("旅人Taro", shown(again.get(), "tv_islogin"));
        // The newly registered user is logged in, so the avatar opens the account screen, which
        // shows the phone as bound.
        assertEquals("已绑定", shown(accountScreen(again), "my_phone_info"));
    }

    @Test
    public void logsInShowsTheUserAndLogsOutFromTheAccountScreen() throws Exception {
        account("hanako", "hanako88", null);
        ActivityController<CommonMainActivity> main = myselfTab();
        logIn(main, "hanako", "hanako88");
        assertEquals("hanako", shown(main.get(), "tv_islogin"));

        AccountActivity account = accountScreen(main);
        assertEquals("hanako", shown(account, "tv_username"));
        assertEquals("未绑定", shown(account, "my_phone_info"));
        tap(account, "buttonlogout");
        // Logging out asks for confirmation first; okButton confirms and the account screen
        // finishes.
        assertEquals(string(account, "loginout_msg"), dialog());
        tapDialog("okButton");
        assertTrue(account.isFinishing());
        // Resuming makes the tab show the logged-out label again.
        main.pause().resume();
        assertEquals("登录/注册", shown(main.get(), "tv_islogin"));
    }

    @Test
    public void theLoginScreenChecksItsFieldsAndTellsAWrongPasswordFromAnUnknownUser() throws Exception {
        account("jiro", "jiro1234", null);
        ActivityController<CommonMainActivity> main = myselfTab();
        LoginActivity login = loginScreen(main);
        // Rows share one login screen; the last two separate a known name with a wrong password
        // from an unknown name, which give different messages.
        String[][] cases = {
                {"", "jiro1234", "myself_tip_username_required"},
                {"jiro", "", "myself_tip_psw_required"},
                {"jiro", "jiro9999", "myself_login_pwderr"},
                {"saburo", "jiro1234", "myself_login_nameError"},
        };
        for (String[] c : cases) {
            type(login, "et_username", c[0]);
            type(login, "et_password", c[1]);
            tap(login, "buttonlogin");
            assertEquals(string(login, c[2]), dialog());
        }
        // No row logs in: the screen stays open and UserMng reports nobody logged in.
        assertFalse(login.isFinishing());
        assertFalse(UserMng.getInstance().UserManager_IsLogin());
    }

    @Test
    public void findsAForgottenPasswordThroughAnSmsCode() throws Exception {
        account("kenji", "kenji111", "13800000002");
        ActivityController<CommonMainActivity> main = myselfTab();
        LoginActivity login = loginScreen(main);
        // The forgotten-password link starts GetPasswordActivity.
        tap(login, "forget_psw");
        GetPasswordActivity getPassword = next(login, GetPasswordActivity.class);
        type(getPassword, "et_getbackphone", "13800000002");
        tap(getPassword, "btn_getvalid");
        type(getPassword, "et_valid", smsCode("13800000002"));
        // A correct code for the bound phone moves on to SetPasswordActivity.
        tap(getPassword, "btn_getback");

        SetPasswordActivity setPassword = next(getPassword, SetPasswordActivity.class);
        type(setPassword, "et_setpsw", "kenji222");
        type(setPassword, "et_confirm_psw", "kenji222");
        tap(setPassword, "button_sure");
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());

        // Logging in from the same main activity with the new password shows the change reached
        // UserMng.
        logIn(main, "kenji", "kenji222");
        assertEquals("kenji", shown(main.get(), "tv_islogin"));
    }

    @Test
    public void aPhoneBoundToNoAccountOrAWrongCodeFindsNoPassword() throws Exception {
        account("goro", "goro1234", "13800000003");
        ActivityController<CommonMainActivity> main = myselfTab();
        LoginActivity login = loginScreen(main);
        tap(login, "forget_psw");
        GetPasswordActivity getPassword = next(login, GetPasswordActivity.class);
        // A number that no account has bound is refused when a code is requested.
        type(getPassword, "et_getbackphone", "13899999999");
        tap(getPassword, "btn_getvalid");
        assertEquals(string(getPassword, "myself_getpsw_phone_unbind"), dialog());

        type(getPassword, "et_getbackphone", "13800000003");
        tap(getPassword, "btn_getvalid");
        String code = smsCode("13800000003");
        // Picks six digits that are not the real code: "000000", or "111111" when the real code is
        // "000000".
        type(getPassword, "et_valid", code.equals("000000") ? "111111" : "000000");
        tap(getPassword, "btn_getback");
        assertEquals(string(getPassword, "myself_checkvalid_error"), dialog());

        // a code checked on this screen is checked again when the password is set
        Intent setIntent = new Intent().putExtra("phone", "13800000003").putExtra("valid", "x");
        // Built directly with a code that was never sent, so only the check made when the password
        // is set can reject it.
        SetPasswordActivity setPassword =
                Robolectric.buildActivity(SetPasswordActivity.class, setIntent).setup().get();
        type(setPassword, "et_setpsw", "goro5678");
        type(setPassword, "et_confirm_psw", "goro5678");
        tap(setPassword, "button_sure");
        assertEquals(string(setPassword, "myself_checkvalid_error"), dialog());
    }

    @Test
    public void changesThePasswordFromTheAccountScreen() throws Exception {
        account("shiro", "shiro111", null);
        ActivityController<CommonMainActivity> main = myselfTab();
        logIn(main, "shiro", "shiro111");
        AccountActivity account = accountScreen(main);
        tap(account, "rl_update_pass");
        UpdatePasswrodActivity update = next(account, UpdatePasswrodActivity.class);
        // A wrong old password passes the field checks and is refused when the change is tried.
        type(update, "et_old_password", "shiro999");
        type(update, "et_new_password", "shiro222");
        type(update, "et_confirm_password", "shiro222");
        tap(update, "btn_updatepsw");
        assertEquals(string(update, "myself_updatepsw_olderr"), dialog());

        type(update, "et_old_password", "shiro111");
        tap(update, "btn_updatepsw");
        // Only the old password is retyped; the new and confirm fields keep their earlier text.
        assertEquals(string(update, "myself_success_updatepsw"), ShadowToast.getTextOfLatestToast());

        // The account screen opened earlier is still open; logging out from it and in again with
        // the new password shows the change held.
        tap(account, "buttonlogout");
        tapDialog("okButton");
        main.pause().resume();
        logIn(main, "shiro", "shiro222");
        assertEquals("shiro", shown(main.get(), "tv_islogin"));
    }

    @Test
    public void bindsAPhoneFromTheAccountScreenAndRemovesItOnThePhoneScreen() throws Exception {
        account("rokuro", "rokuro11", null);
        // The second account owns this phone, so binding it to the logged-in account must be
        // refused.
        account("shichiro", "shichi11", "13800000005");
        ActivityController<CommonMainActivity> main = myselfTab();
        logIn(main, "rokuro", "rokuro11");
        AccountActivity account = accountScreen(main);
        tap(account, "rl_my_phone");
        bindPhoneActivity bind = next(account, bindPhoneActivity.class);
        // Opened from the account screen, the bind screen gets Flag 0.
        assertEquals(0, bind.getIntent().getIntExtra("Flag", -1));

        // a wrong code, then a phone that another account has bound
        type(bind, "et_bindphone", "13800000005");
        tap(bind, "btn_getvalid");
        String code = smsCode("13800000005");
        type(bind, "et_valid", code.equals("000000") ? "111111" : "000000");
        tap(bind, "btn_bind");
        assertEquals(string(bind, "myself_checkvalid_error"), dialog());
        // The right code for a phone bound elsewhere passes the code check but gives a different
        // message, about the phone.
        type(bind, "et_valid", code);
        tap(bind, "btn_bind");
        assertEquals(string(bind, "myself_bind_phone"), dialog());

        type(bind, "et_bindphone", "13800000004");
        tap(bind, "btn_getvalid");
        type(bind, "et_valid", smsCode("13800000004"));
        tap(bind, "btn_bind");
        assertEquals(string(bind, "myself_bind_success"), ShadowToast.getTextOfLatestToast());

        // The account screen is opened again so it shows the new binding.
        account = accountScreen(main);
        assertEquals("已绑定", shown(account, "my_phone_info"));
        tap(account, "rl_my_phone");
        // With a phone bound, the same row opens UpdatePhoneActivity instead of the bind screen.
        UpdatePhoneActivity phone = next(account, UpdatePhoneActivity.class);
        assertEquals("您的手机号是：13800000004", shown(phone, "tv_binded_phone"));
        // Removing the binding needs the password: empty gives the required message; a wrong one
        // first asks for confirmation and is refused only after okButton.
        tap(phone, "btn_relieve_bind");
        assertEquals(string(phone, "myself_tip_psw_required"), dialog());
        type(phone, "et_bindpsw", "rokuro99");
        tap(phone, "btn_relieve_bind");
        assertEquals(string(phone, "relive_bind_msg"), dialog());
        tapDialog("okButton");
        assertEquals(string(phone, "myself_login_pwderror"), dialog());
        type(phone, "et_bindpsw", "rokuro11");
        tap(phone, "btn_relieve_bind");
        tapDialog("okButton");
        assertEquals(string(phone, "myself_tip_update_success"), ShadowToast.getTextOfLatestToast());
        // A fresh account screen shows the phone as not bound once the binding is removed.
        account = accountScreen(main);
        assertEquals("未绑定", shown(account, "my_phone_info"));
    }
}
