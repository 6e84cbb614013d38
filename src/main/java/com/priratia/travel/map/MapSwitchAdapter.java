/*
 * ListView adapter for the map switch list. Each row inflates map_switch_item and fills its
 * "title" and "info" views from the matching keys of one map.
 */
package com.priratia.travel.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priratia.travel.MResource;

import java.util.List;
import java.util.Map;

/**
 * 地图切换列表：每行标题、说明和一个默认隐藏的选中标记
 */
public class MapSwitchAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<Map<String, Object>> mData;
	Context mcontext;

	public MapSwitchAdapter(Context context, List<Map<String, Object>> data) {
		this.mInflater = LayoutInflater.from(context);
		this.mData = data;
		this.mcontext = context;
	}

	public int getCount() {
		return mData.size();
	}

	public Object getItem(int position) {
		return mData.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Only new rows are inflated. A recycled row keeps whatever else was set on it, and
			// only the two texts are overwritten here.
			convertView = mInflater.inflate(MResource.getLayoutId(mcontext, "map_switch_item"), null);
		}
		((TextView) convertView.findViewById(MResource.getId(mcontext, "title"))).setText((String) mData.get(position).get("title"));
		((TextView) convertView.findViewById(MResource.getId(mcontext, "info"))).setText((String) mData.get(position).get("info"));
		return convertView;
	}
}
