/*
 * Edits a username on a screen with a clear icon and a save button. A TextWatcher shows the clear
 * icon only while the field holds text. onClick handles back, clear and save. Save trims the input
 * and, with one alert per failure, rejects empty names, all-digit names and names with characters
 * other than ASCII letters, digits or CJK ideographs. An accepted name opens a confirmation dialog
 * whose positive button only finishes the activity.
 */
package com.priratia.travel.myself;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratia.travel.MResource;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.ui.MyAlertDialog;

public class SetUsernameActivity extends BaseActivity implements View.OnClickListener {

    private TextView title;
    private ImageView back, iv_clean;
    private EditText et_username;
    private Button btn_save;
    Dialog myAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(MResource.getLayoutId(app, "myself_update_username"));
        initView();
    }

    private void initView() {
        back = (ImageView) findViewById(MResource.getId(app, "back"));
        title = (TextView) findViewById(MResource.getId(app, "title"));
        title.setText(MResource.getStringId(app, "myself_setusername_title"));
        back.setOnClickListener(this);

        iv_clean = (ImageView) findViewById(MResource.getId(app, "iv_clean"));
        et_username = (EditText) findViewById(MResource.getId(app, "et_username"));
        iv_clean.setOnClickListener(this);
        // Attached after the field is found; from now on, every edit updates the visibility of the
        // clear icon.
        et_username.addTextChangedListener(textWatcher);
        btn_save = (Button) findViewById(MResource.getId(app, "btn_save"));
        btn_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == MResource.getId(app, "back")) {
            this.onBackPressed();
        }
        if (v.getId() == MResource.getId(app, "iv_clean")) {
            // Clearing the text fires afterTextChanged with an empty value, which hides the icon
            // again.
            et_username.getText().clear();
        }
        if (v.getId() == MResource.getId(app, "btn_save")) {
            String username = et_username.getText().toString().trim();

            if (username.length() == 0) {
                MyAlertDialog myAlertDialog = new MyAlertDialog(SetUsernameActivity.this, getString(MResource.getStringId(app,"myself_tip_username_required")));
                myAlertDialog.show();
            } else {
                // matches() requires the whole string to fit, so "12345" is rejected while "a123"
                // passes. An empty string would also match, but that case was already handled
                // above.
                boolean resultNumber = username.matches("^[0-9]*");
                if (resultNumber) {
                    MyAlertDialog myAlertDialog = new MyAlertDialog(SetUsernameActivity.this, getString(MResource.getStringId(app,"myself_tip_username_number_error")));
                    myAlertDialog.show();
                } else {
                    // Allows only ASCII letters, digits and U+4E00–U+9FA5; the two CJK
                    // alternatives are identical. "ab12" passes, while "ab_c" and "ab c" fail. The
                    // inner space is kept because trim removes spaces only at the ends.
                    boolean result = username.matches("^([0-9A-Za-z]|[\\u4E00-\\u9FA5]|[\\u4E00-\\u9FA5]){0,}$");
                    if (!result) {
                        MyAlertDialog myAlertDialog = new MyAlertDialog(SetUsernameActivity.this, getString(MResource.getStringId(app,"myself_tip_username_format_error")));
                        myAlertDialog.show();
                    } else {
                        new AlertDialog.Builder(this).setTitle("提示框").setMessage(getString(MResource.getStringId(app,"myself_tip_usernameset_confirm"))).setPositiveButton(getString(MResource.getStringId(app,"myself_tip_usernameset_ok")),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        SetUsernameActivity.this.finish();
                                    }
                                }).setNegativeButton(getString(MResource.getStringId(app,"myself_tip_usernameset_cancle")), null).show();

                    }
                }
            }
        }
    }

    protected TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every edit, including the clear(), so the icon follows whether the field
            // is empty.
            if (editable.toString().length() > 0) {
                iv_clean.setVisibility(View.VISIBLE);
            } else {
                iv_clean.setVisibility(View.GONE);
            }
        }
    };

}
