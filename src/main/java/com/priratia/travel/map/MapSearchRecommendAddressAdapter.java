/*
 * ListView adapter for search results, one row per map in the list. Each row shows the map's
 * "title" and "info" strings, and its "distance" is turned into display text by
 * Common.changeDistance.
 */
package com.priratia.travel.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priratia.travel.MResource;
import com.priratia.travel.api.com.Common;

import java.util.List;
import java.util.Map;

/**
 * 检索结果列表：名称("title")、日文名("info")和距离("distance")
 */
public class MapSearchRecommendAddressAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<Map<String, Object>> mData;
	Context mcontext;

	public MapSearchRecommendAddressAdapter(Context context, List<Map<String, Object>> data) {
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
			// Inflated with a null parent, so the layout parameters of the row's root are not
			// applied; a recycled row is reused as it is.
			convertView = mInflater.inflate(MResource.getLayoutId(mcontext, "map_search_recommend_list"), null);
		}
		// Every map needs "distance" as a decimal-digit string, e.g. "1200" becomes 1200.
		// Integer.parseInt throws NumberFormatException on a missing or non-numeric value.
		Map<String, Object> map = mData.get(position);
		((TextView) convertView.findViewById(MResource.getId(mcontext, "map_s_r_title"))).setText((String) map.get("title"));
		((TextView) convertView.findViewById(MResource.getId(mcontext, "map_s_r_info"))).setText((String) map.get("info"));
		((TextView) convertView.findViewById(MResource.getId(mcontext, "map_s_r_distence")))
				.setText(Common.getInstance().changeDistance(Integer.parseInt((String) map.get("distance"))));
		return convertView;
	}
}
