/*
 * Table-driven field checks for the account screens. Each row holds the text for every field, then
 * the name of a string resource; check types the row, taps the button and compares the newest
 * dialog's message with that string. Rows run in order on one screen, and each fixes the previous
 * failure while breaking a later check, so a table follows the order in which the screen
 * validates. Typing, tapping and dialog reading come from AccountJobsTest.
 */
package com.priratia.travel.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;

import com.priratia.travel.myself.GetPasswordActivity;
import com.priratia.travel.myself.RegisterActivity;
import com.priratia.travel.myself.SetPasswordActivity;
import com.priratia.travel.myself.SetUsernameActivity;
import com.priratia.travel.myself.UpdatePasswrodActivity;
import com.priratia.travel.myself.bindPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.priratia.travel.account.AccountJobsTest.dialog;
import static com.priratia.travel.account.AccountJobsTest.string;
import static com.priratia.travel.account.AccountJobsTest.tap;
import static com.priratia.travel.account.AccountJobsTest.type;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Empty and invalid fields: each case fills the fields, taps the button and expects the message
 * (a string name) of the dialog that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountFieldChecksTest {

    /**
     * Row layout: fields.length texts, then the expected string name; with three fields, c[3] is
     * the name. Every field is typed again for each row, so no text carries over, and earlier
     * dialogs are not closed, so only the newest one is read.
     */
    private static void check(Activity screen, String button, String[] fields, String[][] cases) {
        for (String[] c : cases) {
            for (int i = 0; i < fields.length; i++) {
                type(screen, fields[i], c[i]);
            }
            tap(screen, button);
            // The row joined with '|' labels a failure: the row {" ", "", "",
            // "myself_tip_username_required"} shows as " |||myself_tip_username_required".
            assertEquals(String.join("|", c), string(screen, c[fields.length]), dialog());
        }
    }

    private static <T extends Activity> T screen(Class<T> type, Intent intent) {
        // Built with the full lifecycle, like a real launch, so the intent's extras are present
        // when the screen is created.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void register() throws Exception {
        // Registers the name beforehand so the last row, which passes every field check, reaches a
        // name that is already taken.
        AccountJobsTest.account("taken", "taken123", null);
        RegisterActivity register = screen(RegisterActivity.class, null);
        // Order shown by the rows: a lone space counts as no name; one character is too short and
        // 33 (26 letters, 7 digits) too long; all digits and an underscore are refused; a
        // 5-character password is too short while 14 passes. A password with a space reports its
        // format while the confirmation is still empty, so the format check comes before the
        // confirmation-required check.
        check(register, "btn_register", new String[] {"et_username", "et_psw", "et_confirm_psw"},
                new String[][] {
                        {" ", "", "", "myself_tip_username_required"},
                        {"a", "", "", "myself_register_length_enough"},
                        {"abcdefghijklmnopqrstuvwxyz1234567", "", "", "myself_register_length_over"},
                        {"2024", "", "", "myself_tip_username_number_error"},
                        {"taro_1", "", "", "myself_tip_username_format_error"},
                        {"taro", "", "", "myself_tip_psw_required"},
                        {"taro", "abc12", "", "myself_tip_psw_length_error"},
                        {"taro", "abc12345678901", "", "myself_tip_confirmpsw_required"},
                        {"taro", "abc 123", "", "myself_tip_psw_format_error"},
                        {"taro", "abc123", "abc124", "myself_tip_confirm_same_error"},
                        {"taken", "abc123", "abc123", "myself_register_usernamedone"},
                });
        ((CheckBox) AccountJobsTest.find(register, "ck_agreement")).setChecked(false);
        // Unticking the agreement box disables the register button, so the box's state decides
        // whether registering is possible.
        assertFalse(AccountJobsTest.find(register, "btn_register").isEnabled());
    }

    @Test
    public void getPassword() {
        // The code field stays empty in the first table, since only the phone is checked when a
        // code is requested; a 10-digit number is refused and 11 digits pass.
        GetPasswordActivity getPassword = screen(GetPasswordActivity.class, null);
        String[] fields = {"et_getbackphone", "et_valid"};
        check(getPassword, "btn_getvalid", fields, new String[][] {
                {"", "", "myself_tip_phone_required"},
                {"1380000000", "", "myself_phone_error"},
        });
        // With a code typed, getting the password back still checks the phone first, then asks for
        // a code when the phone passes.
        check(getPassword, "btn_getback", fields, new String[][] {
                {"1380000000", "123456", "myself_phone_error"},
                {"13800000000", "", "myself_tip_validcode_required"},
        });
    }

    @Test
    public void setPassword() {
        Intent intent = new Intent().putExtra("phone", "13800000000").putExtra("valid", "123456");
        // A missing new password is reported even with the confirmation filled; then 5 characters
        // are too short, a space fails the format, and a mismatch comes last.
        check(screen(SetPasswordActivity.class, intent), "button_sure",
                new String[] {"et_setpsw", "et_confirm_psw"}, new String[][] {
                        {"", "abc123", "myself_tip_newpsw_required"},
                        {"abc123", "", "myself_tip_confirmpsw_required"},
                        {"abc12", "abc12", "myself_tip_newpsw_length_error"},
                        {"abc 123", "abc 123", "myself_tip_newpsw_format_error"},
                        {"abc123", "abc124", "myself_tip_psw_same_error"},
                });
    }

    @Test
    public void updatePassword() {
        // Required checks run old, new, confirm in that order; here a 15-character new password is
        // too long and one with Chinese characters fails the format.
        check(screen(UpdatePasswrodActivity.class, null), "btn_updatepsw",
                new String[] {"et_old_password", "et_new_password", "et_confirm_password"},
                new String[][] {
                        {"", "abc123", "abc123", "myself_tip_oldpsw_required"},
                        {"old123", "", "abc123", "myself_tip_newpsw_required"},
                        {"old123", "abc123", "", "myself_tip_confirmpsw_required"},
                        {"old123", "abc123456789012", "abc123456789012", "myself_tip_newpsw_length_error"},
                        {"old123", "新密码abc", "新密码abc", "myself_tip_newpsw_format_error"},
                        {"old123", "abc123", "abc1234", "myself_tip_psw_same_error"},
                });
    }

    @Test
    public void bindPhone() {
        // Flag 0 is the value the bind screen gets when the account screen opens it; after
        // registration it gets 1.
        bindPhoneActivity bind = screen(bindPhoneActivity.class, new Intent().putExtra("Flag", 0));
        String[] fields = {"et_bindphone", "et_valid"};
        check(bind, "btn_getvalid", fields, new String[][] {
                {"1380000000", "", "myself_phone_error"},
        });
        // The same 10-digit number gives a different message here than on the get-code button,
        // which is why both buttons are checked.
        check(bind, "btn_bind", fields, new String[][] {
                {"", "123456", "myself_tip_phone_required"},
                {"1380000000", "123456", "myself_tip_phone_format_error"},
                {"13800000000", "", "myself_tip_validcode_required"},
        });
    }

    @Test
    public void setsTheUserNameWhenStartedByIntent() {
        // An empty intent, as when another screen starts it with no extras.
        SetUsernameActivity setUsername = screen(SetUsernameActivity.class, new Intent());
        // Rows: an empty name, an all-digit name, and a name with a space inside.
        check(setUsername, "btn_save", new String[] {"et_username"}, new String[][] {
                {"", "myself_tip_username_required"},
                {"123", "myself_tip_username_number_error"},
                {"taro san", "myself_tip_username_format_error"},
        });
        // A name mixing Chinese and Latin letters passes every check and brings up an AlertDialog
        // asking to confirm, so it is read through ShadowAlertDialog instead of dialog().
        type(setUsername, "et_username", "太郎taro");
        tap(setUsername, "btn_save");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(setUsername, "myself_tip_usernameset_confirm"),
                shadowOf(confirm).getMessage());
        // Confirming saves the name; once the looper has idled the screen has called finish.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(setUsername.isFinishing());
    }
}
