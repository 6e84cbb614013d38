/*
 * Shows a map selection list through MapSwitchAdapter, with three fixed entries that each hold a
 * "title" and an "info" string. Tapping a row only toggles the visibility of that row's checkbox.
 * No selection is recorded in mData or anywhere else, so the mark lives only on the row view.
 */
package com.priratia.travel.map;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.priratia.travel.MResource;
import com.priratia.travel.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapSwitchActivity extends BaseActivity implements
		AdapterView.OnItemClickListener,View.OnClickListener {

	private TextView title;
	private ImageView back;
	private ListView listView;
	private MapSwitchAdapter adapter;

	private List<Map<String, Object>> mData;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "map_switch_main"));
		
		// The data is built before initView because the adapter is created from mData there.
		this.mData = getData();

		initView();
		setListener();
	}

	private void initView() {
		back = (ImageView) this.findViewById(MResource.getId(app, "back"));
		title = (TextView) this.findViewById(MResource.getId(app, "title"));
		title.setText("地图切换");
		listView = (ListView) findViewById(MResource.getId(app, "map_switch_list"));
		adapter = new MapSwitchAdapter(this, mData);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	private void setListener() {
		back.setOnClickListener(this);
		listView.setOnItemClickListener(this);
	}

	// 填充地图列表
	private List<Map<String, Object>> getData() {
		// All three entries carry identical text.
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("title", "日本(全国)");
		map.put("info", "包含全境数据");
		list.add(map);
		Map<String, Object> map1 = new HashMap<String, Object>();
		map1.put("title", "日本(全国)");
		map1.put("info", "包含全境数据");
		list.add(map1);
		Map<String, Object> map2 = new HashMap<String, Object>();
		map2.put("title", "日本(全国)");
		map2.put("info", "包含全境数据");
		list.add(map2);
		return list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		CheckBox cBox = (CheckBox) view.findViewById(MResource.getId(app, "map_switch_checkbox"));
		// Visibility toggles between GONE and VISIBLE; any other state, such as INVISIBLE, counts
		// as shown and becomes GONE.
		if (cBox.getVisibility() == View.GONE) {
			cBox.setVisibility(View.VISIBLE);
		} else {
			cBox.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == MResource.getId(app, "back")) {
			this.onBackPressed();
		}
	}
	
}
