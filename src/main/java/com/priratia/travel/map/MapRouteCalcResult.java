/*
 * Screen that shows the distance and travel time of the route held by RouteCalculate. Its title
 * comes from the Intent, and the back button closes it.
 */
package com.priratia.travel.map;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratia.travel.MResource;
import com.priratia.travel.api.com.Common;
import com.priratia.travel.api.routecalculate.RouteCalculate;
import com.priratia.travel.api.routecalculate.mode.RouteInfo;
import com.priratia.travel.base.BaseActivity;

/**
 * 路线规划结果：算路成功后显示所选路线的距离和时间
 */
public class MapRouteCalcResult extends BaseActivity implements View.OnClickListener {

	private ImageView back;
	private TextView title;
	private TextView routeDetail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout and view IDs are looked up by name through MResource, not through R constants.
		setContentView(MResource.getLayoutId(app, "map_route_calc_result"));
		back = (ImageView) findViewById(MResource.getId(app, "back"));
		title = (TextView) findViewById(MResource.getId(app, "title"));
		routeDetail = (TextView) findViewById(MResource.getId(app, "route_detail"));
		title.setText(getIntent().getStringExtra("title"));
		back.setOnClickListener(this);

		// the course selected before this screen opened is the first route of the list
		RouteInfo routeInfo = RouteCalculate.getInstance().PIF_GetSingleRouteInfo().getAstRouteInfo()[0];
		// Adding 59 before the integer division rounds up to whole minutes: 61 gives (61+59)/60 =
		// 2, and 60 gives 1.
		routeDetail.setText("距离：" + Common.getInstance().changeDistance(routeInfo.getUlDistance())
				+ "\n时间：" + (routeInfo.getUlTime() + 59) / 60 + "分钟");
	}

	@Override
	public void onClick(View v) {
		// The ID is resolved by name again on each click, the same way as in onCreate.
		if (v.getId() == MResource.getId(app, "back")) {
			finish();
		}
	}
}
