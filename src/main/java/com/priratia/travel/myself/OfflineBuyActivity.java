/*
 * Shows the trade ways (validity periods and prices) of one offline commodity, chosen by the
 * launching intent, and runs a purchase of one of them through the WX API. Tapping a row's buy
 * icon stores the row index and sends the user to log in first if needed. It then shows a pay
 * dialog whose confirm asks Shop about an unfilled order. Shop's results arrive as numbered
 * messages handled in getMessage, which cancels, hands over or places the order and shows the
 * outcome. shopPosition, tradewayPosition and bCancelOrderFlag carry the user's choice and the
 * pending-cancel state across these asynchronous steps.
 */
package com.priratia.travel.myself;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.priratia.travel.MResource;
import com.priratia.travel.api.shop.Shop;
import com.priratia.travel.api.shop.modle.ShopCommodityRelaInfo;
import com.priratia.travel.api.shop.modle.ShopOrderParam;
import com.priratia.travel.api.shop.modle.ShopOrderParamInfo;
import com.priratia.travel.api.shop.modle.ShopTradeWayRelaInfo;
import com.priratia.travel.api.usermng.UserMng;
import com.priratia.travel.api.usermng.model.UserInfo;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.WeakRefHandler;
import com.priratia.travel.ui.MyAlertDialog;
import com.priratia.travel.ui.MyExitDialog;
import com.priratia.travel.ui.MyPayDialog;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class OfflineBuyActivity extends BaseActivity implements View.OnClickListener, WeakRefHandler.HandMessage  {
    private static final String TAG = "OfflineBuyActivity";
    
    /**
     * Request code for the login screen; onActivityResult resumes the purchase only when this code
     * comes back with RESULT_OK.
     */
    private final static int REQUEST_CODE = 1;
    private int shopPosition; // 商品列表中要购买商品的position
    private int tradewayPosition; // 要购买商品中的交易方式的position
    private boolean bCancelOrderFlag = false; //用户购买离线地图时取消旧订单后，在收到取消订单成功信息后，是否继续购买地图
    private TextView title;
    private ListView listView;
    /**
     * Fetched once in onCreate and read by requestOrderForTra for the chosen commodity and trade
     * way; the adapter holds the list from a separate getOffline call made in initView.
     */
    private List<ShopCommodityRelaInfo> mShopCommodityRelaInfos;
    private MyBuyAdapter myBuyAdapter;
    private MyPayDialog myPayDialog;
    private MyExitDialog myExitDialog;
    private MyExitDialog myDialog_continuePay;
    private ImageView back;
    private MyAlertDialog myAlertDialog;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        setContentView(MResource.getLayoutId(app, "myself_offline_shop"));
        
        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing, and the index is used unchecked, so it must
        // lie within the list Shop returns or getCount and getView will throw.
        shopPosition = intent.getIntExtra("POSITION", 0); //该商品的所在的位置
        Log.e(TAG, "shopPosition" + shopPosition);
        
        mShopCommodityRelaInfos = getOffline();
        
        initView();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on every resume; each code Shop passes is posted as an empty message
        // with that code as its what, which getMessage then switches on.
        Shop.getInstance().setPayFinishResult(new Shop.PayFinishResult() {
            
            @Override
            public void callback(int me) {
                OfflineBuyActivity.this.sendEmptyMessage(me);
            }
        });
    }
    
    private void initView() {
        title = (TextView) findViewById(MResource.getId(app, "title"));
        title.setText(MResource.getStringId(app, "buy_title"));

        listView = (ListView) findViewById(MResource.getId(app, "download_list"));
        myBuyAdapter = new MyBuyAdapter(this, getOffline());
        listView.setAdapter(myBuyAdapter);
        myBuyAdapter.notifyDataSetChanged();
        back = (ImageView)findViewById(MResource.getId(app, "back"));
        back.setOnClickListener(this);
        // Makes this activity the receiver of handler messages, so posted codes reach getMessage.
        setListenerMessage(this);
        bCancelOrderFlag = false;
    }   
    
    /**
     * Adapts the trade ways of the single commodity at shopPosition, not the commodity list, so
     * each row is one trade way.
     */
    class MyBuyAdapter extends BaseAdapter {
        
        private LayoutInflater mInflater;
        private Context context;
        private List<ShopCommodityRelaInfo> mShopCommodityRelaInfos;

        public MyBuyAdapter(Context context, List<ShopCommodityRelaInfo> infos) {
            mShopCommodityRelaInfos = infos;
            this.context = context;
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Row count comes from getTradewayNum, or is 0 for a null or empty list; getView and
            // getItem index getTradewayInfo by row position, so that count and the list size must
            // agree.
            return ((mShopCommodityRelaInfos != null) && (mShopCommodityRelaInfos
                    .size() != 0)) ? mShopCommodityRelaInfos
                    .get(shopPosition).getTradewayNum() : 0;
        }

        @Override
        public Object getItem(int i) {
            return mShopCommodityRelaInfos.get(shopPosition).getTradewayInfo().get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public class ViewHolder {
            public TextView old_price;
            public TextView orderName;
            public TextView price;
            public ImageView off_charge;            
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
           
            // A recycled row carries its ViewHolder as its tag, so findViewById runs only when a
            // row is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(
                        MResource.getLayoutId(app, "myself_offline_shop_listview"), null);
                holder.old_price = (TextView) convertView.findViewById(MResource.getId(app, "old_price"));
                holder.orderName = (TextView) convertView.findViewById(MResource.getId(app, "orderName"));
                holder.price = (TextView) convertView.findViewById(MResource.getId(app, "price"));
                holder.off_charge = (ImageView) convertView.findViewById(MResource.getId(app, "off_charge"));   
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ShopTradeWayRelaInfo shopTradeWayRelaInfo = (ShopTradeWayRelaInfo) mShopCommodityRelaInfos.get(shopPosition).getTradewayInfo().get(position);                  
            //有效期0月，1天           
            String valid_time;
            
            // A unit of 0 selects the first suffix (month), and any other value the second (day).
            if(shopTradeWayRelaInfo.getUnit() == 0){
                valid_time = "\u6708";
            }else{
                valid_time = "\u5929";
            }
            
            // The label is the validity number, then the unit suffix, then a fixed text; for
            // example validity 3 with unit 0 gives 3, then the month suffix, then that text.
            holder.orderName.setText((shopTradeWayRelaInfo.getValidity() + valid_time) + "\u4f7f\u7528\u6743\u9650");
            holder.price.setText((shopTradeWayRelaInfo.getPrice() + "\u5143") );
            // A price of 30.0 shows the struck-through old price and 40.0 hides it; INVISIBLE
            // rather than GONE keeps the row layout the same either way.
            if ((shopTradeWayRelaInfo.getPrice() < 40.00f)) {  //价格低于40元时显示划线的原价
                holder.old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.old_price.setVisibility(View.VISIBLE);
            } else {
                holder.old_price.setVisibility(View.INVISIBLE);
            }
            holder.off_charge.setOnClickListener(OfflineBuyActivity.this);
            // A view keeps only one click listener, so this one replaces the listener set just
            // above; it records the captured row as tradewayPosition before buying.
            holder.off_charge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tradewayPosition = position;
                    if(UserMng.getInstance().UserManager_IsLogin()){                                        
                        commenBuyDialog();
                    }else{
                        // When logged out, the purchase waits for the login screen's result, and
                        // onActivityResult reopens the pay dialog with tradewayPosition still set.
                        Toast.makeText(OfflineBuyActivity.this, getString(MResource.getStringId(app, "wx_buy_toast")), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(OfflineBuyActivity.this, LoginActivity.class);
                        intent.putExtra("LoginTag", 1);
                        startActivityForResult(intent, REQUEST_CODE);
                    }                
                }
            });       
            
            return convertView;
        }
    }
    

    /**
     * Walks every installed package looking for that exact package name, and returns false when
     * the list is null or has no match.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }
    
    /**
     * 检查微信接口是否安装
     */   
    private boolean isWXAppInstalledAndSupported() {
        // The API object is made with no app id only to ask whether the app is installed and
        // supports the API; both must be true.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);

        boolean sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled()
                && msgApi.isWXAppSupportAPI();
        return sIsWXAppInstalledAndSupported;
    }
    
    private List<ShopCommodityRelaInfo> getOffline() {
        List<ShopCommodityRelaInfo> list = Shop.getInstance()
                .PIF_SHOP_Get_CommodityInfosForTra();
        // A null from Shop becomes an empty list, so the adapter shows no rows instead of failing.
        return list == null ? new ArrayList<ShopCommodityRelaInfo>() : list;
    }  
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {  
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult start.....");
        
        // Only a successful return from the login started in getView reopens the pay dialog;
        // cancelled logins do nothing.
        if (REQUEST_CODE == requestCode && resultCode == RESULT_OK) {
                Log.e(TAG, "onActivityResult requestCode..... " + requestCode + " resultCode..... " + resultCode);
                commenBuyDialog();                 
        }
    }  
    
    //如果微信接口安装，则显示微信付费对话框，否则提示安装微信
    public void commenBuyDialog(){
        // Without the app or API support, only an alert appears and no Shop request is made.
        if (isWXAppInstalledAndSupported()) {                          
            myPayDialog = new MyPayDialog(this, new View.OnClickListener() {                                 
                @Override
                public void onClick(View v) {                        
                    // No order is placed here. The unfilled-order answer arrives as message 19,
                    // which decides whether to cancel, handle or order. showDialog stays up until
                    // hideDialog in case 12 or 13, or a failed cancel in case 18.
                    Shop.getInstance().PIF_SHOP_RequestUnfilledOrderForTravel();
                    myPayDialog.dismiss();
                    showDialog();                        
                }                    
            });
            myPayDialog.show();
        } else {
            myAlertDialog = new MyAlertDialog(OfflineBuyActivity.this,
                    getString(MResource.getStringId(app,
                            "buy_uninstallwx")));
            myAlertDialog.show();
        }         
    }
    
    //下单请求，购买地图
    public void requestOrderForTra(){         
        ShopOrderParam shopOrderParam = new ShopOrderParam();
        // The user info is read without a null check, so this must run only while logged in, as
        // both ways into commenBuyDialog ensure.
        UserInfo userInfo = UserMng.getInstance().UserManager_GetUserInfo();
        shopOrderParam.setUserId(userInfo.getAcUserId());
        shopOrderParam.setPayId(3);  //3表示微信支付
        ShopOrderParamInfo orderParamInfo = new ShopOrderParamInfo();
        // The order is one unit of the commodity at shopPosition with the trade way at
        // tradewayPosition, both read from the list loaded in onCreate.
        orderParamInfo.setCommodityId(mShopCommodityRelaInfos.get(shopPosition).getId());
        ShopTradeWayRelaInfo shopTradeWayRelaInfo = (ShopTradeWayRelaInfo) mShopCommodityRelaInfos.get(shopPosition).getTradewayInfo().get(tradewayPosition);
        orderParamInfo.setTradewayId(shopTradeWayRelaInfo.getTradewayId());
        orderParamInfo.setQuantity(1);  //数量固定为1份
        shopOrderParam.setInfo(orderParamInfo);
        Shop.getInstance().PIF_SHOP_RequestOrderForTra(shopOrderParam);                         
        myPayDialog.dismiss();
    } 
    
    @Override
    public void getMessage(Message msg) {
        switch (msg.what) {
        case 12: //微信支付遇到问题
            // Closes the progress shown after the pay confirm; both buttons of the dialog below
            // only dismiss it.
            hideDialog();
            myExitDialog = new MyExitDialog(this,
                    getString(MResource.getStringId(app,
                            "buy_cancel_msg")),
                    getString(MResource.getStringId(app,
                            "buy_havetrouble")), getString(MResource
                            .getStringId(app, "buy_complete")),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OfflineBuyActivity.this.myExitDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OfflineBuyActivity.this.myExitDialog.dismiss();
                        }
                    });
           myExitDialog.show();
           break;
           
        case 13:
            // Shows Shop's own result text, then also closes the dialog from case 12 if one was
            // built.
            String str = Shop.getInstance().PIF_SHOP_GetPayFinishResult();
            Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
            hideDialog();
            if(myExitDialog != null){
                myExitDialog.dismiss();
            }
            break;
             
        case 19: //设置前一次未完成地图订单的回调消息
            int bMsg = Shop.getInstance().PIF_SHOP_GetUnfilledOrderResult();                
            // When the result is 1000001, a paid unfilled order is passed to Shop to handle, and
            // an unpaid one is cancelled with the flag set so that case 18 orders afterwards; any
            // other result orders at once.
            if (bMsg == 1000001) {                
                if(Shop.getInstance().PIF_SHOP_IsUnfilledOrderPayed()){
                    Shop.getInstance().PIF_SHOP_HandleUnfilledOrder();
                }else{
                    bCancelOrderFlag = true;
                    Shop.getInstance().PIF_SHOP_CancelOrder();                        
                }
            } else {
                requestOrderForTra();     //下单购买地图           
            }
            break;
             
        case 18: //取消未完成地图订单的回调，1000001成功
            int cMsg = Shop.getInstance().PIF_SHOP_GetPaycalcelResult();
            if (cMsg == 1000001) { //取消订单成功后，是否需要下订单
                // With the flag set, the cancel came from the purchase flow, so the order goes out
                // and the flag is cleared; otherwise the user is asked whether to continue, and
                // yes places the order.
                if(bCancelOrderFlag){
                    requestOrderForTra(); 
                    bCancelOrderFlag = false;
                }else{
                    if(myExitDialog != null){
                        myExitDialog.dismiss();
                    }
                    
                    myDialog_continuePay = new MyExitDialog(this, getString(MResource.getStringId(app, "buy_continuepay")), getString(MResource.getStringId(app, "remove_history_yes")), getString(MResource.getStringId(app, "remove_history_no")),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {                                                              
                                    requestOrderForTra();                                 
                                    myDialog_continuePay.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    myDialog_continuePay.dismiss();
                                }
                            });
                    myDialog_continuePay.show();               
                }
            }else{
                // Clearing the flag on a failed cancel keeps a later successful cancel from
                // placing an order unasked.
                bCancelOrderFlag = false;
                hideDialog();
                Toast.makeText(OfflineBuyActivity.this, "取消订单失败!", Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }
    
    @Override
    public void onClick(View view) {       
        // Only the back button comes here; each row's buy icon uses its own listener.
        if(view.getId() == MResource.getId(app, "back")){
           onBackPressed(); //返回上一个界面                 
       }
    }
}
