/*
 * Lets a logged-in user join a promotional activity for a commodity and reports the outcome as a
 * toast. A click on the join button takes the first commodity from Shop, posts the user id plus an
 * encrypted JSON payload on DefaultThreadPool, and the callback turns the reply into a Message.
 * That Message comes back through the listener registered with setListenerMessage into getMessage,
 * which hides the progress dialog and picks a text for each response code. On success it also asks
 * Shop to refresh local authorization and, when PIF_GetIsLoadDB returns non-zero, returns to
 * CommonMainActivity.
 */
package com.priratia.travel.myself;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.priratia.travel.CommonMainActivity;
import com.priratia.travel.Engine.Interface.IF_SysDirector;
import com.priratia.travel.MResource;
import com.priratia.travel.api.shop.Shop;
import com.priratia.travel.api.shop.modle.ShopCommodityRelaInfo;
import com.priratia.travel.api.shop.modle.ShopTradeWayRelaInfo;
import com.priratia.travel.api.usermng.UserMng;
import com.priratia.travel.api.usermng.model.UserInfo;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.WeakRefHandler;
import com.priratia.travel.encrypt.Encryption;
import com.priratia.travel.network.AsyncHttpPost;
import com.priratia.travel.network.BaseRequest;
import com.priratia.travel.network.DefaultThreadPool;
import com.priratia.travel.network.RequestResultCallback;
import com.priratia.travel.network.utils.RequestParameter;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinActivity extends BaseActivity implements View.OnClickListener, WeakRefHandler.HandMessage {

    private static final String TAG = "JoinActivity";
    private ImageView back;
    private Button btn_join;
    /**
     * Commodity picked on the last join click. getMessage reads its name and first trade-way
     * entry, so it must be set before any reply arrives.
     */
    private ShopCommodityRelaInfo shopCommodityRelaInfo;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MResource.getLayoutId(app, "myself_activity"));
        // Created before initView so every request started from a click can be appended to it.
        requestList = new ArrayList<BaseRequest>();
        initView();
    }

    private void initView() {
        btn_join = (Button) findViewById(MResource.getId(app, "btn_join"));
        btn_join.setOnClickListener(this);
        back = (ImageView) findViewById(MResource.getId(app, "back"));
        back.setOnClickListener(this);
        title = (TextView) findViewById(MResource.getId(app, "title"));
        title.setText("活动详情");
        // Registers this activity as the receiver of messages passed to sendMessage, so replies
        // from the HTTP callback end up in getMessage.
        this.setListenerMessage(this);
    }

    private ArrayList<HashMap<String, Integer>> listData = null;
    private List<BaseRequest> requestList = null;

    @Override
    public void onClick(View v) {
        if (v.getId() == MResource.getId(app, "btn_join")) {
            // A user who isn't logged in only sees a toast, and no request is made.
            if (!UserMng.getInstance().UserManager_IsLogin()) {
                // 未登录
                Toast.makeText(JoinActivity.this,
                        getString(MResource.getStringId(app, "myself_activity_logindone")),
                        Toast.LENGTH_LONG).show();
            } else {
                // 已登录，获取活动商品信息
                List<ShopCommodityRelaInfo> shopCommodityRelaInfos = Shop.getInstance()
                        .PIF_SHOP_Get_CommodityInfosForTra();
                // A null or empty list gives the network-unconnected toast instead of a request.
                if (shopCommodityRelaInfos != null && shopCommodityRelaInfos.size() != 0) {
                    // 取第一条记录
                    shopCommodityRelaInfo = shopCommodityRelaInfos.get(0);

                    // 用户 id 和 商品 id 上报服务器
                    String url = getString(MResource.getStringId(app, "free_auth_url"));
                    List<RequestParameter> parameter = new ArrayList<RequestParameter>();
                    UserInfo userInfo = UserMng.getInstance().UserManager_GetUserInfo();
                    // user_id goes as a plain parameter, while product, commodity and activity
                    // type travel together inside the encrypted param value.
                    parameter.add(new RequestParameter("user_id", userInfo.getAcUserId()));
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("productId",
                                getString(MResource.getStringId(app, "product_id")));
                        jsonObject.put("commodityId", String.valueOf(shopCommodityRelaInfo.getId()));
                        // activityType is sent as the string "2", not as a number.
                        jsonObject.put("activityType", "2");
                        parameter.add(new RequestParameter("param", Encryption.encrypt(
                                jsonObject.toString(), "UTF-8")));

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The dialog stays up until getMessage runs, and both callbacks reach it
                    // through sendMessage.
                    showDialog();
                    httpget1 = new AsyncHttpPost(null, url, parameter,
                            new RequestResultCallback() {

                                @Override
                                public void onSuccess(Object obj) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(obj.toString());
                                        Message msg = Message.obtain();
                                        // what 0 means the server answered, with its respCode in
                                        // arg1; for example, 1 is handled as success and -100 as
                                        // already joined.
                                        msg.what = 0;
                                        msg.arg1 = jsonObject.getInt("respCode");
                                        // Only code -100 carries dayCount, which getMessage
                                        // formats into the already-joined text. A reply without
                                        // respCode, or -100 without dayCount, lands in the catch
                                        // below.
                                        if (msg.arg1 == -100) {
                                            msg.arg2 = jsonObject.getInt("dayCount");
                                        }
                                        sendMessage(msg);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Message msg = Message.obtain();
                                        // what 1 carries a string resource id in arg1 rather than
                                        // a code, so getMessage can show it with getString
                                        // directly.
                                        msg.what = 1;
                                        msg.arg1 = MResource.getStringId(app,
                                                "myself_activity_server_error");
                                        sendMessage(msg);
                                    }
                                }

                                @Override
                                public void onFail(Exception e) {
                                    Log.d("http", "onFail");
                                    Message msg = Message.obtain();
                                    msg.what = 1;
                                    msg.arg1 = MResource.getStringId(app,
                                            "myself_activity_network_uncon");
                                    sendMessage(msg);
                                }
                            });
                    // Runs the post off the UI thread, and each started request is also kept in
                    // requestList.
                    DefaultThreadPool.getInstance().execute(httpget1);
                    requestList.add(httpget1);
                } else {
                    Toast.makeText(JoinActivity.this,
                            getString(MResource.getStringId(app, "myself_activity_network_uncon")),
                            Toast.LENGTH_LONG).show();
                }
            }
        } else if (v.getId() == MResource.getId(app, "back")) {
            onBackPressed();
        }
    }

    /**
     * Latest request started by a join click; a new click replaces the reference.
     */
    AsyncHttpPost httpget1 = null;

    @Override
    public void getMessage(Message msg) {
        // Both kinds of reply end the wait, so the dialog is hidden before anything else.
        hideDialog();
        // Stays 0 unless the success branch stores the result of the local auth refresh, which the
        // final log line prints.
        int iRet = 0;
        switch (msg.what) {
            case 0:
                // Code 1 is success. It reads the first trade-way entry of the stored commodity,
                // so that list needs at least one item.
                if (msg.arg1 == 1) {
                    int validity = ((ShopTradeWayRelaInfo) shopCommodityRelaInfo.getTradewayInfo().get(0)).getValidity();
                    String unit = "";
                    // Unit 0 picks 月 and any other value picks 天. Validity 3 with unit 0 gives the
                    // commodity's success text followed by 3月 and the validity suffix.
                    if (((ShopTradeWayRelaInfo) shopCommodityRelaInfo.getTradewayInfo().get(0)).getUnit() == 0) {
                        unit = "月";
                    } else {
                        unit = "天";
                    }
                    // getString fills the commodity name into the success text; the outer
                    // String.format gets no arguments of its own.
                    String toast = String.format(
                            getString(MResource.getStringId(app, "myself_activity_success"),
                            shopCommodityRelaInfo.getName()))
                            + validity
                            + unit
                            + getString(MResource.getStringId(app, "myself_activity_validity"));
                    showToast(this, toast);
                    iRet = Shop.getInstance().PIF_SHOP_NotifyUpdateLocalAuth();

                    // Only when PIF_GetIsLoadDB returns non-zero does it open CommonMainActivity
                    // with viewFlag 1, clearing activities above it, and close this screen;
                    // otherwise the user stays here.
                    if (IF_SysDirector.INSTANCE.PIF_GetIsLoadDB() != 0) {
                        Intent intent = new Intent(this, CommonMainActivity.class);
                        intent.putExtra("viewFlag", 1);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }

                } else if (msg.arg1 == -1) {
                    showToast(this, getString(MResource.getStringId(app,
                            "myself_activity_server_error")));
                } else if (msg.arg1 == -2) {
                    showToast(this,
                            getString(MResource.getStringId(app, "myself_activity_null")));
                } else if (msg.arg1 == -3) {
                    showToast(this, getString(MResource.getStringId(app,
                            "myself_activity_format_error")));
                } else if (msg.arg1 == -100) {
                    // -100 is the only code whose day count came in arg2, and that count is
                    // formatted into the joined text.
                    int dayCount = msg.arg2;
                    showToast(this, String.format(getString(MResource.getStringId(app,
                            "myself_activity_joined")), dayCount));
                } else if (msg.arg1 == -101) {
                    showToast(this, getString(MResource.getStringId(app,
                            "myself_activity_notstart")));
                } else if (msg.arg1 == -102) {
                    showToast(this, getString(MResource.getStringId(app, "myself_activity_end")));
                } else if (msg.arg1 == -103) {
                    showToast(this,
                            getString(MResource.getStringId(app, "myself_activity_logindone")));
                } else if (msg.arg1 == -104) {
                    showToast(this, getString(MResource.getStringId(app, "myself_activity_grab")));
                } else if (msg.arg1 == -105) {
                    showToast(this, getString(MResource.getStringId(app, "myself_activity_over")));
                } else {
                    // Any respCode not listed above, including 0, shows the generic failure text.
                    showToast(this,
                            getString(MResource.getStringId(app, "myself_activity_fail")));
                }
                break;
            case 1:
                // arg1 already holds a string resource id set in the callback.
                showToast(this, getString(msg.arg1));
                break;
        }
        Log.d(TAG, " PIF_SHOP_Get_UpdateAuthInfos iRet = " + iRet);
    }
}
