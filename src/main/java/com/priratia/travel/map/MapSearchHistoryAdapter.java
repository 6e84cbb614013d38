/*
 * ListView adapter over a list of maps, one row per map. Each row shows that map's "title" value
 * in the platform's single-text row.
 */
package com.priratia.travel.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * 检索历史列表：每行一条输入过的关键字("title")
 */
public class MapSearchHistoryAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<Map<String, Object>> mData;

	public MapSearchHistoryAdapter(Context context, List<Map<String, Object>> data) {
		this.mInflater = LayoutInflater.from(context);
		this.mData = data;
	}

	/**
	 * Replaces the list without calling notifyDataSetChanged, so the caller has to call it for the
	 * view to redraw.
	 */
	public void setmData(List<Map<String, Object>> mData) {
		this.mData = mData;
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
		// Rows are inflated only when no recycled view is offered; simple_list_item_1 is a single
		// TextView, which is what makes the cast below valid.
		if (convertView == null) {
			convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText((String) mData.get(position).get("title"));
		return convertView;
	}
}
