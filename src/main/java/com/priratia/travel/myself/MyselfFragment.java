/*
 * Builds the "myself" tab: a header that shows the logged-in user's name or a login prompt, plus
 * rows that open offline data, favorites, settings, about, feedback and the activity web page. The
 * header text is set when the view is built and again on every resume, so it reflects a login or
 * logout done on another screen.
 */
package com.priratia.travel.myself;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.priratia.travel.MResource;
import com.priratia.travel.api.edb.EDBUserdata;
import com.priratia.travel.api.usermng.UserMng;
import com.priratia.travel.api.usermng.model.UserInfo;

public class MyselfFragment extends Fragment implements View.OnClickListener {

	private View view;
	private RelativeLayout rl_avatar;
	private ImageView iv_avatar, iv_setting;
	private LinearLayout ll_mapdata, ll_collect, ll_about, ll_feeback,
			ll_activity;
	private TextView tv_islogin;
	Application app;
	private ImageView iv_activity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// app must be set before initView, because every MResource lookup there uses it.
		app = getActivity().getApplication();
		view = inflater.inflate(MResource.getLayoutId(app, "myself_layout"),
				container, false);
		initView();
		return view;
	}

	@Override
	public void onResume() {
		// Refreshing here covers the return from LoginActivity or AccountActivity, where the login
		// state may have changed.
		super.onResume();
		Log.e("MyselfFragment", "resume");
		if (UserMng.getInstance().UserManager_IsLogin()) {
			UserInfo userInfo = UserMng.getInstance().UserManager_GetUserInfo();
			tv_islogin.setText(userInfo.getAcUserName());
		} else {
			tv_islogin.setText("登录/注册");
		}

	}

	private void initView() {
		iv_activity = (ImageView) view.findViewById(MResource
				.getId(app, "iv_activity"));
		// The activity icon is hidden when the view is built, while the ll_activity row stays
		// clickable.
		iv_activity.setVisibility(View.GONE);
		tv_islogin = (TextView) view.findViewById(MResource.getId(app,
				"tv_islogin"));
		rl_avatar = (RelativeLayout) view.findViewById(MResource.getId(app,
				"rl_avatar"));
		iv_avatar = (ImageView) view.findViewById(MResource.getId(app,
				"iv_avatar"));
		ll_mapdata = (LinearLayout) view.findViewById(MResource.getId(app,
				"ll_mapdata"));
		ll_collect = (LinearLayout) view.findViewById(MResource.getId(app,
				"ll_collect"));
		iv_setting = (ImageView) view.findViewById(MResource.getId(app,
				"iv_setting"));

		ll_about = (LinearLayout) view.findViewById(MResource.getId(app,
				"ll_about"));
		ll_feeback = (LinearLayout) view.findViewById(MResource.getId(app,
				"ll_feeback"));
		ll_activity = (LinearLayout) view.findViewById(MResource.getId(app,
				"ll_activity"));

		if (UserMng.getInstance().UserManager_IsLogin()) {
			UserInfo userInfo = UserMng.getInstance().UserManager_GetUserInfo();
			tv_islogin.setText(userInfo.getAcUserName());
		} else {
			tv_islogin.setText("登录/注册");
		}

		rl_avatar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View clickedView) {
				// Login state is checked at click time: logged-in users go to AccountActivity and
				// all others to LoginActivity.
				if (UserMng.getInstance().UserManager_IsLogin()) {
					Intent intent = new Intent(getActivity(),
							AccountActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(getActivity(),
							LoginActivity.class);
					startActivity(intent);
				}
			}
		});

		ll_mapdata.setOnClickListener(this);
		ll_collect.setOnClickListener(this);
		iv_setting.setOnClickListener(this);
		ll_about.setOnClickListener(this);
		ll_feeback.setOnClickListener(this);
		ll_activity.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();
		if (vId == MResource.getId(app, "ll_mapdata")) {
			Intent intent1 = new Intent(getActivity(), OfflineActivity.class);
			startActivity(intent1);
		}

		else if (vId == MResource.getId(app, "ll_collect")) {
			// 查询收藏点数量，如果为 0 就不跳转到收藏夹界面
			int count = EDBUserdata.getInstance().PIF_UD_GetMemoPointCount();
			// A count of 0 shows a toast instead of opening an empty favorites screen.
			if (count == 0) {
				Toast.makeText(app, "收藏夹没有数据，请添加后再点击", Toast.LENGTH_SHORT)
						.show();
			} else {
				Intent intent3 = new Intent(getActivity(),
						FavoriteAcivity.class);
				startActivity(intent3);
			}
		}

		else if (vId == MResource.getId(app, "iv_setting")) {
			Intent intent4 = new Intent(getActivity(), SettingActivity.class);
			startActivity(intent4);
		}

		else if (vId == MResource.getId(app, "ll_about")) {
			Intent intent5 = new Intent(getActivity(), AboutActivity.class);
			startActivity(intent5);
		}

		else if (vId == MResource.getId(app, "ll_feeback")) {
			Intent intent6 = new Intent(getActivity(), ContactActivity.class);
			startActivity(intent6);
		}

		else if (vId == MResource.getId(app, "ll_activity")) {
			// Opens the web-based JoinActivity1, not JoinActivity.
			Intent intent7 = new Intent(getActivity(), JoinActivity1.class);
			startActivity(intent7);
		}

	}

}
