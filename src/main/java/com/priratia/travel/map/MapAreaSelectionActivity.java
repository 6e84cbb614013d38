/*
 * Shows the selectable areas as a two-level expandable list and returns the chosen area to the
 * caller. The groups come from two synchronous menu searches. Only the group named by the incoming
 * "groupPosition" extra gets its children loaded up front, and the others load on their first
 * expand. Each group's child list starts with a copy of the group labelled "(全部)". A child whose
 * address code matches the stored search area shows its checkbox, and tapping a child sends back
 * its group position and address code as a RESULT_OK result and closes the screen.
 */
package com.priratia.travel.map;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.priratia.travel.MResource;
import com.priratia.travel.api.edb.EDBUserdata;
import com.priratia.travel.api.search.model.AMenuListRec;
import com.priratia.travel.api.search.model.AMenuSrhParam;
import com.priratia.travel.base.BaseSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class MapAreaSelectionActivity extends BaseSearchActivity implements
		View.OnClickListener, ExpandableListView.OnChildClickListener {

	/*******************定义变量****************/
	private static final String TAG = "MapAreaSelectionActivity";
	private int tag;
	private TextView title;
	private ImageView back;
	private MapAreaSelectionAdapter adapter;
	private ExpandableListView aeralist;
	private ScrollView scroll;

	private LayoutInflater mInflater = null;
	private String area_title;
	/**
	 * Area code of the stored search area; getChildView compares each child's address code with it
	 * to decide which checkbox to show.
	 */
	private long lAdCode;
	private int lastOpenGroupPostion = -1;
	
	private ImageView img_ms;	
	private View headview;
	
	/**
	 * Reused by onChildClick's loop; holds the last checkbox it changed.
	 */
	private CheckBox checkBox; // 复选框
	
	/**
	 * One entry per group, indexed by group position; the adapter and both click listeners read it
	 * directly. Stays null if the first search returns nothing.
	 */
	private List<AMenuInfo> aMenuList;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "map_area_selection_main"));
		initView();
		setListener();
	}

	// 初始化
	private void initView() {
		Intent intent = getIntent();
		// Group to expand and preload, 0 when the caller passes none; onChildClick returns the
		// same key, so a caller can reopen at the last group.
		final int position = intent.getIntExtra("groupPosition", 0);
		back = (ImageView) findViewById(MResource.getId(app, "back"));
		title = (TextView) findViewById(MResource.getId(app, "title"));
		title.setText("区域选择");
		lAdCode = EDBUserdata.getInstance().PIF_UD_GetSearchAear();

		/****************listview多级展示数据*********************/
		mInflater = LayoutInflater.from(this);
		scroll = (ScrollView) findViewById(MResource.getId(app, "scrollview_area"));
		aeralist = (ExpandableListView) findViewById(MResource.getId(app, "area_listview"));
		aeralist.setGroupIndicator(null);
		adapter = new MapAreaSelectionAdapter();

		// First search, address code 0 at level 4; only the first result's address code is used,
		// as the parent of the group rows.
		AMenuSrhParam aMenuSrhParam = new AMenuSrhParam();
		aMenuSrhParam.setlAddressCode(0l);
		aMenuSrhParam.setLevel(4);
		poiSearch.PIF_SRH_AMENU_SearchSync(aMenuSrhParam);
		
		List<AMenuListRec> list = poiSearch.PIF_SRH_AMENU_GetMenu(poiSearch.PIF_SRH_GetMenuSize());
		// On an empty result the method returns before the adapter is set, so the list stays
		// empty; setListener still runs afterwards.
		if(list.size() == 0){
			Log.d(TAG, "initView error");
			return;
		}
		aMenuSrhParam.setlAddressCode(list.get(0).getlAddressCode());
		// Second search, level 0 under that code, yields the group rows.
		aMenuSrhParam.setLevel(0);
		poiSearch.PIF_SRH_AMENU_SearchSync(aMenuSrhParam);
		
		list = poiSearch.PIF_SRH_AMENU_GetMenu(poiSearch.PIF_SRH_GetMenuSize());
		aMenuList = new ArrayList<AMenuInfo>();
		int iLoop = 0;
		for(AMenuListRec item : list){
			AMenuInfo aMenuInfo = new AMenuInfo();
			aMenuInfo.aMenuListRec = item;
			// Only the starting group is searched now. The others get an empty list, so once
			// "(全部)" is added they hold exactly one child, which onGroupClick treats as not
			// loaded.
			if(iLoop == position){
				aMenuSrhParam.setlAddressCode(item.getlAddressCode());
				aMenuSrhParam.setLevel(item.getLevel());
				poiSearch.PIF_SRH_AMENU_SearchSync(aMenuSrhParam);
				aMenuInfo.aMenuChildrenList = poiSearch.PIF_SRH_AMENU_GetMenu(poiSearch.PIF_SRH_GetMenuSize());
			}else{
				aMenuInfo.aMenuChildrenList = new ArrayList<AMenuListRec>();
			}
			aMenuList.add(aMenuInfo);
			
			// The "(全部)" child is a copy of the group record, so picking it returns the group's
			// own address code; a group named X gets a first child "X(全部)".
			AMenuListRec aMenu = new AMenuListRec(aMenuInfo.aMenuListRec);
			aMenu.setcName(aMenu.getcName() + "(全部)");
			aMenuInfo.aMenuChildrenList.add(0, aMenu);
			
			iLoop++;
		}
		
		final LayoutInflater inflater = LayoutInflater.from(this);
		headview = inflater.inflate(MResource.getLayoutId(app, "map_search_recommend_headlistview"), null);
		View footerview = inflater.inflate(MResource.getLayoutId(app, "guide_footerview"), null);
		
		img_ms =(ImageView) headview.findViewById(MResource.getId(app, "ms"));
		img_ms.setImageResource(MResource.getMipmapId(app, "searchadministrativedistrict"));
		// The header shifts list positions by one, which is why selection uses position+1; the
		// footer is added as not selectable.
		aeralist.addHeaderView(headview);
		aeralist.addFooterView(footerview,null,false);
		aeralist.setAdapter(adapter);
		adapter.notifyDataSetChanged();		
		aeralist.expandGroup(position);
		aeralist.setSelection(position+1);
		aeralist.smoothScrollToPosition(position+1);
		Log.e("position", ""+position);
		// Returning true consumes the click, so the list does not expand or collapse on its own;
		// this handler does both.
		aeralist.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition/*组位置*/, long id ) {
				if(parent.isGroupExpanded(groupPosition)){
					parent.collapseGroup(groupPosition);
				}else{
					AMenuSrhParam aMenuSrhParam = new AMenuSrhParam();
					// Size 1 means only the "(全部)" entry, i.e. not yet loaded; loading replaces
					// the list and re-adds that entry. A group whose search returns nothing stays
					// at one child and is searched again on each expand.
					if(aMenuList.get(groupPosition).aMenuChildrenList.size()==1){
						AMenuInfo aMenuInfo = aMenuList.get(groupPosition);
						aMenuSrhParam.setlAddressCode(aMenuInfo.aMenuListRec.getlAddressCode());
						aMenuSrhParam.setLevel(aMenuInfo.aMenuListRec.getLevel());
						poiSearch.PIF_SRH_AMENU_SearchSync(aMenuSrhParam);
						aMenuInfo.aMenuChildrenList = poiSearch.PIF_SRH_AMENU_GetMenu(poiSearch.PIF_SRH_GetMenuSize());
						//添加"(全部)"在第一位
						AMenuListRec aMenu = new AMenuListRec(aMenuInfo.aMenuListRec);
						aMenu.setcName(aMenu.getcName() + "(全部)");
						aMenuInfo.aMenuChildrenList.add(0, aMenu);
					}
					parent.requestFocusFromTouch();
					parent.expandGroup(groupPosition);
					// Plus one again for the header row.
					parent.setSelection(groupPosition+1);
					parent.smoothScrollToPosition(groupPosition+1);
					parent.clearFocus();
				}
				return true;
			}
		});
		/**
		 * 展开一组时收起其他组
		 */
		aeralist.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				// Collapses every other group, so at most one stays open however it was expanded.
				for (int i = 0; i < adapter.getGroupCount(); i++) {
					if (groupPosition != i) {
						aeralist.collapseGroup(i);
					}
				}
			}
		});
	}

	// 设置监听事件
	private void setListener() {
		back.setOnClickListener(this);
		aeralist.setOnChildClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == MResource.getId(app, "back")) {
			this.onBackPressed();

		}
		if (v.getId() == MResource.getId(app, "area_list_content")) {
		}
	}

	/**
	 * Reads groups and children straight from aMenuList; ids are the positions themselves.
	 */
	private class MapAreaSelectionAdapter extends BaseExpandableListAdapter {
		

		public Object getChild(int groupPosition, int childPosition) {
			// Returns the child's display name, not the record; getChildView shows it as the row
			// text.
			return aMenuList.get(groupPosition).aMenuChildrenList.get(childPosition).getcName();
		}

		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		public int getChildrenCount(int groupPosition) {
			return aMenuList.get(groupPosition).aMenuChildrenList.size();
		}
		public Object getGroup(int groupPosition) {
			return aMenuList.get(groupPosition).aMenuListRec.getcName();
		}

		public int getGroupCount() {
			return aMenuList.size();
		}

		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		public boolean hasStableIds() {
			return true;
		}

		public View getChildView(int groupPosition, final int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A recycled row keeps its looked-up views in the tag, so only a new row is inflated
			// and searched.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater
						.inflate(MResource.getLayoutId(app, "map_area_selection_list"), null);
				holder.checkBox = (CheckBox)convertView.findViewById(MResource.getId(app, "map_switch_checkbox"));
				holder.title = (TextView) convertView
						.findViewById(MResource.getId(app, "map_area_child_name"));
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.title.setText(getChild(groupPosition, childPosition).toString());

			// The "(全部)" child carries its group's code, so it is the one marked when the stored
			// area is the group itself; other rows keep their space as INVISIBLE.
			if (lAdCode == aMenuList.get(groupPosition).aMenuChildrenList.get(childPosition).getlAddressCode()) {
				holder.checkBox.setVisibility(View.VISIBLE);
			} else {
				holder.checkBox.setVisibility(View.INVISIBLE);
			}
			return convertView;
		}
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {

			groupViewHolder gholder;
			if (convertView == null) {
				gholder = new groupViewHolder();
				convertView = mInflater
						.inflate(MResource.getLayoutId(app, "map_area_selection_group"), null);
				gholder.view = convertView
						.findViewById(MResource.getId(app, "area_list_split_line"));
				gholder.groupname = (TextView) convertView
						.findViewById(MResource.getId(app, "map_selection_group_name"));
				gholder.arrow = (ImageView) convertView
						.findViewById(MResource.getId(app, "arrow_icon"));
				convertView.setTag(gholder);
			} else {
				gholder = (groupViewHolder) convertView.getTag();
			}
			gholder.groupname.setText(aMenuList.get(groupPosition).aMenuListRec.getcName());
			// The split line is hidden under the last group only.
			if (groupPosition == getGroupCount() - 1) {
				gholder.view.setVisibility(View.GONE);
			} else {
				gholder.view.setVisibility(View.VISIBLE);
			}
			if (isExpanded) {
				gholder.arrow.setImageResource(MResource.getMipmapId(app, "up_arrow"));
			} else {
				gholder.arrow.setImageResource(MResource.getMipmapId(app, "down_arrow"));
			}
			return convertView;
		}


	}
	static class groupViewHolder {
		public TextView groupname;
		public ImageView arrow;
		public View view;
	}

	static class ViewHolder {
		public TextView title;
		public CheckBox checkBox;
	}
	
	/**
	 * Pairs a group record with its child list; every path that fills the list puts the "(全部)"
	 * copy first.
	 */
	static class AMenuInfo{
		public AMenuListRec aMenuListRec;
		public List<AMenuListRec> aMenuChildrenList;
	}

	// 容器中子项单击事件
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// Binds each child through getChildView, passing the clicked row v as the view to fill,
		// and hides its checkbox; then the clicked child is bound and its checkbox shown.
		for (int i = 0; i < adapter.getChildrenCount(groupPosition); i++) {
			View v1 = adapter.getChildView(groupPosition, i, false, v, parent);
			checkBox = (CheckBox)v1.findViewById(MResource.getId(app, "map_switch_checkbox"));
			checkBox.setVisibility(View.GONE);
		}
		final View v2 = adapter.getChildView(groupPosition, childPosition,
				false, v, parent);

		checkBox = (CheckBox)v2.findViewById(MResource.getId(app, "map_switch_checkbox"));
		checkBox.setVisibility(View.VISIBLE);
		// The result carries the group position under the same key initView reads, and the child's
		// address code under "adCode".
		Intent mintent = new Intent(MapAreaSelectionActivity.this,
				MapSearchActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("groupPosition", groupPosition);
		bundle.putLong("adCode", aMenuList.get(groupPosition).aMenuChildrenList.get(childPosition).getlAddressCode());
		mintent.putExtras(bundle);
		setResult(RESULT_OK, mintent);
		finish();
		return true;
	}
}
