package com.priratia.travel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.priratia.travel.Engine.NativeInteraction.EngineNative;
import com.priratia.travel.api.edb.EDBUserdata;
import com.priratia.travel.api.search.PoiSearch;
import com.priratia.travel.api.shop.Shop;
import com.priratia.travel.api.usermng.UserMng;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.MapNatvieCallback;
import com.priratia.travel.map.MapFragment;
import com.priratia.travel.myself.MyselfFragment;
import com.priratia.travel.weixin.WeixinHelper;

/**
 * 主界面：地图和“我的”两个页面
 */
public class CommonMainActivity extends BaseActivity implements MapFragment.MainMenuControlInterface, View.OnClickListener {

    /** 微信开放平台的应用号 */
    private static final String WX_APP_ID = "wxpriratiatravel";

    /** viewFlag: 1 地图, 3 我的 */
    private static final int VIEW_MAP = 1;
    private static final int VIEW_MYSELF = 3;

    private MapFragment mapFragment;
    private MyselfFragment myselfFragment;
    private View mainMenu;
    private View tabMap;
    private View tabMyself;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The engine is linked before any map view exists: MapView hands itself to EngineNative
        // as soon as its surface is created. UserMng and Shop register their callbacks here.
        if (WeixinHelper.getInstance() == null) {
            WeixinHelper.createInstance(getApplicationContext(), WX_APP_ID);
        }
        EngineNative.Create(getApplicationContext(), MapNatvieCallback.getInstance(), WeixinHelper.getInstance());
        UserMng.getInstance();
        Shop.getInstance();
        // every search passes the search user id, so it is fetched once here
        PoiSearch.PIF_SRH_Login();

        setContentView(MResource.getLayoutId(app, "common_main"));
        mainMenu = findViewById(MResource.getId(app, "main_menu"));
        tabMap = findViewById(MResource.getId(app, "tab_map"));
        tabMyself = findViewById(MResource.getId(app, "tab_myself"));
        tabMap.setOnClickListener(this);
        tabMyself.setOnClickListener(this);

        mapFragment = new MapFragment();
        mapFragment.setMainMenuControlInterface(this);
        myselfFragment = new MyselfFragment();
        getSupportFragmentManager().beginTransaction()
                .add(MResource.getId(app, "main_content"), mapFragment)
                .add(MResource.getId(app, "main_content"), myselfFragment)
                .commit();
        showView(getIntent().getIntExtra("viewFlag", VIEW_MAP));

        // 使用声明：除非已选择永久接受，每次启动时提醒
        if (EDBUserdata.getInstance().getIsAccept() != 1) {
            startActivity(new Intent(this, Decaration.class));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showView(intent.getIntExtra("viewFlag", VIEW_MAP));
    }

    private void showView(int viewFlag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (viewFlag == VIEW_MYSELF) {
            transaction.hide(mapFragment).show(myselfFragment);
        } else {
            transaction.hide(myselfFragment).show(mapFragment);
        }
        // onNewIntent comes before the activity resumes, when its state may already be saved
        transaction.commitAllowingStateLoss();
        tabMap.setSelected(viewFlag != VIEW_MYSELF);
        tabMyself.setSelected(viewFlag == VIEW_MYSELF);
        mainMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        showView(v == tabMyself ? VIEW_MYSELF : VIEW_MAP);
    }

    /**
     * 2: the map is dragged or tapped, the tab bar hides (keeping its room, so that the map view
     * keeps the size the engine draws); 1: back to the own position, the tab bar shows again.
     */
    @Override
    public void onButtonControl(int mode) {
        mainMenu.setVisibility(mode == 2 ? View.INVISIBLE : View.VISIBLE);
    }
}
