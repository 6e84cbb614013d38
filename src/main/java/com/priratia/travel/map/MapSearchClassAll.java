/*
 * Shows every search category for the current area and starts a nearby search when a sub-category
 * is tapped. onCreate calls initView, which reads the area and intent location, then initListView.
 * initListView loads a two-level tag menu synchronously with getCmenu and inflates one item per
 * top-level entry with getView. Each item shows an icon, a name and a table of sub-categories
 * three to a row. getView reads cMenuClassList1, cMenuClassList2 and iconList by the same index,
 * so getCmenu must leave them aligned.
 */
package com.priratia.travel.map;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.priratia.travel.MResource;
import com.priratia.travel.api.doc.BaseDoc;
import com.priratia.travel.api.edb.EDBUserdata;
import com.priratia.travel.api.model.GeoLocation;
import com.priratia.travel.api.search.model.CMenuSrhTagParm;
import com.priratia.travel.api.search.model.CMenuTagListRec;
import com.priratia.travel.api.search.model.SRHArdPointSrhParam;
import com.priratia.travel.base.BaseSearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类检索
 *
 */
public class MapSearchClassAll extends BaseSearchActivity implements View.OnClickListener {
	
	private static final String TAG = "MapSearchClassAll";
	private ImageView back;
	private TextView title;
	private LayoutInflater mInflater;
	private LinearLayout listLayout;
	private List<CMenuTagListRec> cMenuClassList1; // 第一层菜单
	private List<List<CMenuTagListRec>> cMenuClassList2;//第二层菜单
	private long adCode;
	/**
	 * Starts as seven names ordered by top-level menu position; getCmenu replaces it with the
	 * names of the kept entries only.
	 */
	private String[] iconList; //图标的资源名称
	/**
	 * Centre of the nearby search started from a tapped cell, taken from the "lat"/"long" extras.
	 */
	private GeoLocation geoLocation;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "map_search_class_all"));
		mInflater = LayoutInflater.from(app);
		initView();
		setListener();
	}

	/**
	 * 初始化View
	 */
	private void initView() {
		title = (TextView) findViewById(MResource.getId(app, "title"));//标题
		listLayout = (LinearLayout) findViewById(MResource.getId(app, "content_layout"));//内容
		back = (ImageView) findViewById(MResource.getId(app, "back"));//返回
		title.setText(getIntent().getStringExtra("title")); //获取到已经决定的标题
		// 用于区域选择界面显示（默认检索：当前城市）
		adCode = EDBUserdata.getInstance().PIF_UD_GetSearchAear();
		geoLocation = new GeoLocation();
		Bundle bundle = this.getIntent().getExtras();
		int iLat = bundle.getInt("lat");
		int iLong = bundle.getInt("long");
		geoLocation.setLatitude(iLat);
		geoLocation.setLongitude(iLong);
		// Must be filled before initListView, because getCmenu looks icons up by the top-level
		// position in this array.
		iconList = new String[]{"searchnearbyfood","searchnearbylive","searchnearbyscenic","searchnearbyplay",
				"searchnearbyshopping","searchnearbytraffic","searchnearbyservice"};
		initListView();
	}

	/**
	 * 为控件设置监听事件
	 */
	private void setListener() {
		back.setOnClickListener(this);
	}
	
	public void initListView() {// 初始化分类表内容
		getCmenu();// 取得分类项数据
		// The list stays null when the first tag search fails, and then no items are added.
		if (cMenuClassList1 != null) {
			for (int i = 0; i < cMenuClassList1.size(); i++) {
				View view = getView(i);
				listLayout.addView(view);
			}
		}
	}
	
	public View getView(int i) {
		View view = mInflater.inflate(MResource.getLayoutId(app, "map_search_all_item"), null);//获取view
		ImageView icon = (ImageView) view.findViewById(MResource.getId(app, "class_icon"));
		if (icon != null) { //获取图标
			icon.setImageResource(MResource.getMipmapId(app, iconList[i]));
		}
		TextView title = (TextView) view.findViewById(MResource.getId(app, "class_title"));
		if (title != null) {//获取title
			title.setText(cMenuClassList1.get(i).getStrName());
			title.setTextColor(getResources().getColor(MResource.getColorId(app, "black_font_color")));
		}
		List<CMenuTagListRec> tableData = cMenuClassList2.get(i);
		int iCellCnt = 3;
		// The row count rounds up, e.g. seven sub-categories give 7 / 3 = 2 plus one for the
		// remainder, so three rows, the last holding one item and two blank cells.
		int iRowCnt = tableData.size() / iCellCnt;
		if (tableData.size() % iCellCnt > 0)
			iRowCnt++;
		int iTableDataCnt = tableData.size();
		Log.d(TAG, "iTableDataCnt = " + iTableDataCnt);

		TableLayout content = (TableLayout) view.findViewById(MResource.getId(app, "content"));

		TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.0f);

		// Cell dividers are 35dp tall with 6dp top and bottom margins, converted to pixels for the
		// current density.
		int height = dip2px(this, 35);
		int margin = dip2px(this, 6);

		TableRow.LayoutParams layoutLineV = new TableRow.LayoutParams(1, height);
		layoutLineV.bottomMargin = margin;
		layoutLineV.topMargin = margin;

		TableLayout.LayoutParams layoutLineH = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1);
		layoutLineH.leftMargin = 10;
		layoutLineH.rightMargin = 10;

		int index = 0;
		for (int iRow = 0; iRow < iRowCnt; iRow++) {
			if (iRow != 0) {
				View viewLineH = new View(app);
				viewLineH.setLayoutParams(layoutLineH);
				viewLineH.setBackgroundResource(MResource.getColorId(app, "list_splitline"));
				content.addView(viewLineH);
			}

			TableRow tableRow = new TableRow(app);

			for (int iCell = 0; iCell < iCellCnt; iCell++) {
				MyTextView textView = new MyTextView(app);
				textView.setLayoutParams(layoutParams);
				textView.setGravity(Gravity.CENTER);
				textView.setTextColor(getResources().getColor(MResource.getColorId(app, "black_font_color")));
				textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

				// Cells past the data stay blank and get no listener, so onClick never receives a
				// blank cell.
				if (index < iTableDataCnt) {
					textView.setText(tableData.get(index).getStrName());
					textView.setClassCode(tableData.get(index).getUsClassCode());
					textView.setOnClickListener(this);
				}

				tableRow.addView(textView);

				// A divider follows every cell but the last in a row, and it is coloured only when
				// the cell before it has data, so trailing blanks show no lines.
				if (iCell != iCellCnt - 1) {
					View viewLineV = new View(app);
					viewLineV.setLayoutParams(layoutLineV);
					if (index < iTableDataCnt) {
						viewLineV.setBackgroundResource(MResource.getColorId(app, "list_splitline"));
					}
					tableRow.addView(viewLineV);
				}

				index++;
			}

			content.addView(tableRow);
		}

		return view;
	}
	
	/**
	 * Rounds to the nearest pixel, e.g. 35dp at density 1.5 gives 52.5 + 0.5 = 53.
	 */
	public static int dip2px(Context context, float dipValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}
	
	/**
	 * The first search, with only the area code, yields the top level. Each top-level name is then
	 * searched on the same param to get its children. Top-level items whose child search fails or
	 * returns nothing are skipped in both lists and in iconList, so the three stay index-aligned.
	 */
	private void getCmenu() {// 取得分类项数据
		// The same param is reused. Its name is left unset for the first search and then set per
		// entry, narrowing each child search to that top-level name in the area.
		CMenuSrhTagParm param = new CMenuSrhTagParm();
		param.setlAddressCode(adCode);
		int iRet = poiSearch.PIF_SRH_Tag_SearchSync(param);
		if (iRet == 0) {// 检索成功
			int iCnt = poiSearch.PIF_SRH_Tag_GetMenuSize();//得到分类的数量
			cMenuClassList1 = new ArrayList<CMenuTagListRec>(); // 第一层数据
			cMenuClassList2 = new ArrayList<List<CMenuTagListRec>>();//第二层数据
			List<CMenuTagListRec> cMenuListRecs = poiSearch.PIF_SRH_Tag_GetMenu(iCnt);
			List<String> icons = new ArrayList<String>(); // 保留项的图标
			for(CMenuTagListRec item : cMenuListRecs){
				param.setStrName(item.getStrName());
				iRet = poiSearch.PIF_SRH_Tag_SearchSync(param);
				if(iRet != 0){//检索失败
					Log.d(TAG, "PIF_SRH_Tag_SearchSync error");
					continue;
				}
				iCnt = poiSearch.PIF_SRH_Tag_GetMenuSize();
				// Entries with no children are dropped before anything is added, keeping the two
				// lists and the icons in step.
				if (iCnt < 1)
					continue;
				List<CMenuTagListRec> cMenuChildRecs = poiSearch.PIF_SRH_Tag_GetMenu(iCnt);
				cMenuClassList1.add(item);
				cMenuClassList2.add(cMenuChildRecs);
				// indexOf gives the entry's position in the first result, which selects its icon
				// from the seven-name array.
				icons.add(iconList[cMenuListRecs.indexOf(item)]);
			}
			iconList = icons.toArray(new String[0]);
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == MResource.getId(app, "back")) { //返回按钮
			onBackPressed();
		} else {
			showDialog();
			MyTextView textView = (MyTextView) view;
			Log.d("button", "button = " + textView.getText());
			SRHArdPointSrhParam ardPointParam = new SRHArdPointSrhParam();
			ardPointParam.setUiBrandCnt(1);
			ardPointParam.setUlDistance(2000);
			ardPointParam.setUlAddrcode(adCode);
			// Centred on the intent location, whereas MapSearchActivity's buttons use the
			// RouteCalculate position.
			ardPointParam.setStLocation(geoLocation);
			// Passes the whole class-code array of the tag record, while the brand count stays 1.
			ardPointParam.setUsBrandCode(textView.getClassCode());
			BaseDoc.getInstance().putString("title", textView.getText().toString());
			int iRet = poiSearch.PIF_SRH_ArdPoint_SearchAsync(ardPointParam);
			if (iRet != 0)
				Log.d(TAG, "检索失败");
		}
	}

	/**
	 * Carries the class-code array of its sub-category; it stays null for blank cells, which have
	 * no listener.
	 */
	public class MyTextView extends TextView {
		private long[] classCode = null;

		public MyTextView(Context context) {
			super(context);
		}

		public long[] getClassCode() {
			return classCode;
		}

		public void setClassCode(long[] classCode) {
			this.classCode = classCode;
		}
	}
}
