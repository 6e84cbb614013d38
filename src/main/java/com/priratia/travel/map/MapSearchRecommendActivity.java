/*
 * Shows the search results stored in BaseDoc under "srhList" as a list below a non-selectable
 * header row, and opens the map for the tapped result. onCreate builds the row data through
 * getData before initView, because initView creates the adapter from mData. getData also fills in
 * any missing distance from the current position. It builds an icon list in the same order as the
 * rows, which onItemClick stores in BaseDoc as "iconlist" before passing the tapped row's
 * zero-based offset into it.
 */
package com.priratia.travel.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.priratia.travel.MResource;
import com.priratia.travel.api.Unit.OtherUnit;
import com.priratia.travel.api.doc.BaseDoc;
import com.priratia.travel.api.routecalculate.RouteCalculate;
import com.priratia.travel.api.search.PoiSearch;
import com.priratia.travel.api.search.model.SRHListRec;
import com.priratia.travel.api.view.model.ViewIconInfo;
import com.priratia.travel.api.view.model.ViewOpenMapIconInfo;
import com.priratia.travel.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//主动推荐
public class MapSearchRecommendActivity extends BaseActivity implements
		AdapterView.OnItemClickListener,View.OnClickListener {

	private TextView title;
	private ImageView back;
	private ListView listView;
	private MapSearchRecommendAddressAdapter adapter;

	private List<Map<String, Object>> mData;

	private View headview;
	private int count;
	private int tag ;
	private int mode;
	private final static byte TRUE = 1;
	
	/**
	 * Records read from BaseDoc's "srhList"; getData may write computed distances into them
	 * through setUlDistance.
	 */
	private List<SRHListRec> listRet;
	private PoiSearch poiSearch;
	/**
	 * Holds one icon per result row, in row order; it is built by getData and stored to BaseDoc on
	 * each item click.
	 */
	private ViewOpenMapIconInfo pstIconInfo;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "map_search_recommend_main"));
		
		this.mData = getData();

		initView();
		setListener();
	}

	private void initView() {
		back = (ImageView) this.findViewById(MResource.getId(app, "back"));
		title = (TextView) this.findViewById(MResource.getId(app, "title"));
		title.setText(BaseDoc.getInstance().getString("title"));
		listView = (ListView) findViewById(MResource
				.getId(app, "map_recommend_list"));
		adapter = new MapSearchRecommendAddressAdapter(this, mData);
		LayoutInflater headInflater = LayoutInflater.from(this);
		headview = headInflater.inflate(MResource.getLayoutId(app, "map_search_recommend_headlistview"), null);
		// The header is added before setAdapter, which older platform versions require, and as
		// non-selectable, so it takes position 0 without acting as an item.
		listView.addHeaderView(headview, null, false);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listView.setOnItemClickListener(this);
	}

	private void setListener() {
		back.setOnClickListener(this);
	}

	// 由检索结果列表填充一个Map列表，同时生成图标信息
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		
		listRet = (List) BaseDoc.getInstance().getObject("srhList");
		List<ViewIconInfo> iconlist = new ArrayList<ViewIconInfo>();
		for(SRHListRec srhListRec:listRet) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("title", srhListRec.getcName());
			map.put("info", srhListRec.getcJapanName());
			ViewIconInfo viewIconInfo = new ViewIconInfo();
			viewIconInfo.setUlSubKind(0);
			viewIconInfo.setStGeoLocation(srhListRec.getStLocation());
			// 距离未设置时按当前位置计算
			if (srhListRec.getUlDistance() == 0) {
				// A stored distance of 0 counts as unset, so the distance from the current
				// absolute position is computed and saved on the record, and the icon and the row
				// text then show the same value.
				long iDistance = OtherUnit.Lib_calcDistancePointToPoint(RouteCalculate.getInstance().PIF_GetUFOInfo().getStAbsPos(), srhListRec.getStLocation());
				srhListRec.setUlDistance(iDistance);
			}
			viewIconInfo.setUlDistance(srhListRec.getUlDistance());
			iconlist.add(viewIconInfo);
			// The distance is kept as its decimal string, so 1500 becomes "1500" with no unit
			// conversion here.
			map.put("distance", Long.toString(srhListRec.getUlDistance()));
			list.add(map);
		}
		// The icon count comes from the list size, so an empty result list gives a count of 0 and
		// no rows.
		pstIconInfo = new ViewOpenMapIconInfo();
		pstIconInfo.setIconList(iconlist);
		pstIconInfo.setiIconCount(iconlist.size());
		return list;
	}

	 @Override
	    public void onItemClick(AdapterView<?> parent, View view, int position,
	    		long id) {
			BaseDoc.getInstance().putObject("iconlist", pstIconInfo);
	        // Tapping the first result row gives position 1 and an index of 0, which is the first
	        // entry of the icon list built in getData.
	        Intent intent = new Intent(MapSearchRecommendActivity.this,MapOpen.class);
	        // 列表首行为头部视图
	        intent.putExtra("index", position - 1);
	        intent.putExtra("pageType", 0);
	        intent.putExtra("Title",title.getText());
	        startActivity(intent);
	    }
	 
	 
	public void onClick(View v) {
		if (v.getId() == MResource.getId(app, "back")) {
			this.onBackPressed();
		}
	}
	
}
