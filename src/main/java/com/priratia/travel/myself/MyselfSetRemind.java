/*
 * Stores the user's choice between two options as an accept flag of 1 or 0 in the EDBUserdata
 * singleton and marks the current choice with a check box. onCreate reads the flag once to decide
 * which box is visible, and each button click writes the flag, moves the mark and closes the
 * screen.
 */
package com.priratia.travel.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratia.travel.MResource;
import com.priratia.travel.api.edb.EDBUserdata;
import com.priratia.travel.base.BaseActivity;

public class MyselfSetRemind extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView title;

    private Button btn_remind;
    private Button btn_agreement;
    private CheckBox rb_agreement;
    private CheckBox rb_remind;
    private TextView tv_remind;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MResource.getLayoutId(app, "myself_dialog"));

        back = (ImageView) findViewById(MResource.getId(app, "back"));
        title = (TextView) findViewById(MResource.getId(app, "title"));
        title.setText(MResource.getStringId(app, "myself_setting_text3"));

        btn_remind = (Button) findViewById(MResource.getId(app, "btn_remind"));
        btn_agreement = (Button) findViewById(MResource.getId(app, "btn_agreement"));
        rb_agreement = (CheckBox) findViewById(MResource.getId(app, "rb_agreement"));
        rb_remind = (CheckBox) findViewById(MResource.getId(app, "rb_remind"));
        tv_remind = (TextView) findViewById(MResource.getId(app, "tv_remind"));

        // Only a flag of exactly 1 shows the agreement mark, so 0 and any other stored value all
        // show the remind mark.
        int accept = EDBUserdata.getInstance().getIsAccept();
        if (accept!=1){
            // INVISIBLE, not GONE, keeps the hidden box's space reserved in the layout.
            rb_remind.setVisibility(View.VISIBLE);
            rb_agreement.setVisibility(View.INVISIBLE);
        }else {
            rb_agreement.setVisibility(View.VISIBLE);
            rb_remind.setVisibility(View.INVISIBLE);
        }

        back.setOnClickListener(this);
        btn_remind.setOnClickListener(this);
        btn_agreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch compares the clicked id with a resource id looked up by name at click time.
        if (v.getId() == MResource.getId(app, "back")) {
            this.onBackPressed();
        }
        if (v.getId() == MResource.getId(app, "btn_agreement")) {
            // The flag is written before finish(), so the next onCreate rebuilds the same marks
            // from the stored value.
            EDBUserdata.getInstance().setIsAccept(1);

            rb_remind.setVisibility(View.INVISIBLE);
            rb_agreement.setVisibility(View.VISIBLE);

            finish();

        }
        if (v.getId() == MResource.getId(app, "btn_remind")) {
            EDBUserdata.getInstance().setIsAccept(0);

            rb_remind.setVisibility(View.VISIBLE);
            rb_agreement.setVisibility(View.INVISIBLE);

            finish();

        }

    }
}
