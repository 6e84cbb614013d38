/*
 * Runs the map search home screen, which offers four ways to search. There is a keyword box, a
 * list of past inputs, a grid of category buttons built from a plist asset, and a title that opens
 * area selection. onCreate loads the history with getData, builds views in initView, then attaches
 * listeners in setListener, which needs the views initView found. The area code comes from user
 * data and is replaced when area selection returns. Keyword and category searches share it, and
 * each search starts asynchronously through poiSearch after showDialog and stores its title in
 * BaseDoc.
 */
package com.priratia.travel.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.longevitysoft.android.xml.plist.PListXMLHandler;
import com.longevitysoft.android.xml.plist.PListXMLParser;
import com.longevitysoft.android.xml.plist.domain.Array;
import com.longevitysoft.android.xml.plist.domain.Dict;
import com.longevitysoft.android.xml.plist.domain.PList;
import com.longevitysoft.android.xml.plist.domain.PListObject;
import com.priratia.travel.MResource;
import com.priratia.travel.api.doc.BaseDoc;
import com.priratia.travel.api.edb.EDBUserdata;
import com.priratia.travel.api.model.GeoLocation;
import com.priratia.travel.api.routecalculate.RouteCalculate;
import com.priratia.travel.api.search.model.LetterSrhParm;
import com.priratia.travel.api.search.model.SRHArdPointSrhParam;
import com.priratia.travel.base.BaseSearchActivity;
import com.priratia.travel.ui.MyExitDialog;
import com.priratia.travel.ui.MyImageButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 地图搜索首页
 *
 */
public class MapSearchActivity extends BaseSearchActivity implements View.OnClickListener,
AdapterView.OnItemClickListener,TextView.OnEditorActionListener{

	private static final String	TAG = "MapSearchActivity";
	/**
	 * Compared with the return codes of the async search calls; any other value is only logged.
	 */
	private static final int SUCCESS = 0; //接口返回正常的
	/**
	 * Request code for the area selection screen; onActivityResult acts only on results carrying
	 * it.
	 */
	private static final int REQUESTCODE_ADCODE = 1; //选择区域返回的
	private TextView tv_title;

	/**
	 * History rows, each a map with the single key "title". onItemClick indexes into it, so a
	 * position at or past its size is the footer.
	 */
	private List<Map<String, Object>> mData;
	private MapSearchHistoryAdapter adapter;
	private ListView listView;
	private EditText input;
	private LinearLayout lin_history;
	private View footerView;
	private MyExitDialog myExitDialog;
	private LinearLayout btn_content;//按钮列表

	/**
	 * Set from user data in initView and replaced by the area selection result; passed to the
	 * letter search initializer and to every search param.
	 */
	private long adCode; //当前城市的代码
	private SharedPreferences.Editor localEditor;
	/**
	 * Persisted under "group_position" (default 0) and passed to area selection so that screen can
	 * open at the same group.
	 */
	private int groupPosition; //当前城市当地图区域选择界面的位置
	/**
	 * Built from the int extras "lat" and "long"; here it is only forwarded to MapSearchClassAll.
	 */
	private GeoLocation geoLocation; //当前位置的经纬度
	private ImageView back;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "map_search_main"));
		// Loaded before initView, because initView checks mData and hands it to the adapter.
		mData = getData();
		initView();
		setListener();
	}
	protected void onResume() {
		// Reloads history so inputs added while another screen was in front show up; the adapter
		// gets the same new list that onItemClick checks positions against.
		mData = getData();
		adapter.setmData(mData);
		adapter.notifyDataSetChanged();
		if (mData.size()>0 && mData!=null) {
			lin_history.setVisibility(View.VISIBLE);
		}
		listView.setOnItemClickListener(this);
		super.onResume();
	}
	
	private void initView() {
		back = (ImageView) findViewById(MResource.getId(app, "back"));
		/**
		 * 记录上次选择城市的位置信息
		 */
		SharedPreferences settings = getSharedPreferences("Groupposition", Context.MODE_PRIVATE);
		// Kept as a field so onActivityResult can write the chosen group position back to the same
		// "Groupposition" file.
		localEditor = settings.edit();
		groupPosition = settings.getInt("group_position", 0);
		tv_title = (TextView) findViewById(MResource.getId(app, "map_search_title"));
		input = (EditText) findViewById(MResource.getId(app, "map_search_input"));
		lin_history = (LinearLayout) findViewById(MResource.getId(app, "lin_history"));//搜索历史
		if (mData.size()>0 && mData!=null) {
			lin_history.setVisibility(View.VISIBLE);
		}

		//获取传递过来的值
		Bundle bundle = this.getIntent().getExtras();
		// The launching intent must carry extras; absent "lat"/"long" keys read as 0.
		int iLat = bundle.getInt("lat");
		int iLong = bundle.getInt("long");
		geoLocation = new GeoLocation();
		geoLocation.setLatitude(iLat);
		geoLocation.setLongitude(iLong);

		// 用于区域选择界面显示（默认检索：当前城市）
		adCode = EDBUserdata.getInstance().PIF_UD_GetSearchAear();
		// The letter search is re-initialized on the stored area before that area's names are
		// looked up.
		poiSearch.PIF_SRH_Letter_UnInitialize();
		poiSearch.PIF_SRH_Letter_Initialize(adCode);
		// The last name in the returned list is used as the city title, so the list must not be
		// empty.
		List<String> list = poiSearch.PIF_SRH_AMENU_GetAddressNameUseAddrCode(adCode);
		String  strCityName = list.get(list.size()-1);
		// Names longer than four characters are shortened, e.g. a five-character name shows its
		// first three characters plus "…"; shorter names are shown whole.
		if (strCityName.length() > 4) {
			tv_title.setText(strCityName.substring(0, 3)+"…");
		}else{
			tv_title.setText(strCityName);
		}
		rootLayout = findViewById(MResource.getId(app, "root_layout"));
		btn_content = (LinearLayout) findViewById(MResource.getId(app, "btn_content"));//按钮列表
		footerView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(MResource.getLayoutId(app, "map_search_history_footer"), null,false);   // 创建ListView的Footer布局
		listView = (ListView) findViewById(MResource.getId(app, "list_search_backup")); //搜索历史

		// Added before setAdapter, which older Android versions require for list footers.
		listView.addFooterView(footerView);
		adapter = new MapSearchHistoryAdapter(this, mData); //自定义搜索历史的adapter
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		btn_content.addView(getButtonList()); //动态列入图标列表按钮
	}
	
	/**
	 * Builds the category grid from the plist array of dicts with TITLE, ICON and CODE, four
	 * buttons per row with a divider between rows. For example, six entries give two rows: four
	 * buttons, then two buttons and two empty spacers.
	 */
	private View getButtonList(){
        SearchClassListener listener = new SearchClassListener();
        
		PListXMLParser parser = new PListXMLParser();
		PListXMLHandler handler = new PListXMLHandler();
		parser.setHandler(handler);
		try{
			// On IOException the trace is printed and the code goes on with whatever plist the
			// handler holds.
			parser.parse(getAssets().open("OftenSrhArd.plist"));
		}catch(IOException e){
			e.printStackTrace();
		}
		PList actualPList = ((PListXMLHandler)parser.getHandler()).getPlist();
		Array root = (Array)actualPList.getRootElement();
		Iterator<PListObject> iterator = root.iterator();
		
		LinearLayout content = new LinearLayout(this);
		content.setOrientation(LinearLayout.VERTICAL);
		
		// Width 0 with weight 1 lets the four cells of a row share its width equally; one params
		// object serves every cell.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
		LinearLayout.LayoutParams layoutLineH = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1);
		layoutLineH.leftMargin = 40;
		layoutLineH.rightMargin = 40;
		
		int iRow = 0;
		while(iterator.hasNext()){
			// Dividers go only between rows, never above the first.
			if(iRow != 0){
				View viewLineH = new View(app);
				viewLineH.setLayoutParams(layoutLineH);
				viewLineH.setBackgroundResource(MResource.getColorId(app, "list_splitline"));
				content.addView(viewLineH);
			}
			
			LinearLayout row = new LinearLayout(this);
			content.setOrientation(LinearLayout.VERTICAL);
			
			// When the entries run out, the row is padded with empty views, so a short last row
			// keeps the same button widths as full rows.
			for(int i=0;i<4;i++){
				if(iterator.hasNext()){
					MyImageButton btn = new MyImageButton(this);
					Dict dict = (Dict)iterator.next();
					btn.setViewText(dict.getConfiguration("TITLE").getValue());
					
					String str = dict.getConfiguration("ICON").getValue();
					// The last four characters of ICON are removed and the rest lowercased to form
					// the mipmap name, e.g. "Food.png" becomes "food".
					str = str.substring(0, str.length() - 4);
					btn.setImageResource(MResource.getMipmapId(app, str.toLowerCase()));
					
					btn.setLayoutParams(layoutParams);
					// This code drives SearchClassListener, where 0 opens the full category
					// screen.
					btn.setClassCode(dict.getConfigurationInteger("CODE").getValue().intValue());
					btn.setOnClickListener(listener);
					
					row.addView(btn);
				}else{
					row.addView(new View(this), layoutParams);
				}
			}
			
			content.addView(row);
			iRow++;
		}
		
		return content;
	}

	/**
	 * 为控件添加监听事件
	 */
	private void setListener() {
		back.setOnClickListener(this);
		tv_title.setOnClickListener(this);
		input.setOnEditorActionListener(this);//输入框的监听
		listView.setOnItemClickListener(this);
		// Tapping empty space on the root layout hides the soft keyboard.
		rootLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(),0); //关闭软件盘
			}
		});
		// The footer asks for confirmation. "Yes" deletes all input history, reloads the adapter
		// from getData and hides the history section; "no" only closes the dialog.
		footerView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				myExitDialog = new MyExitDialog(MapSearchActivity.this, getString(MResource.getStringId(app, "remove_history")), 
						 getString(MResource.getStringId(app, "remove_history_yes")), getString(MResource.getStringId(app, "remove_history_no")),
						new View.OnClickListener() { //去除缓存
							@Override
							public void onClick(View view) {
								myExitDialog.dismiss();
								EDBUserdata.getInstance().PIF_UD_DeleteInputHistoryAll();
								adapter.setmData(getData());
								adapter.notifyDataSetChanged();
								lin_history.setVisibility(View.GONE);
							}
						}, new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								myExitDialog.dismiss();
							}
						});
				myExitDialog.show();
			}
		});
	}
	//region类型，接收返回值用
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.e("ts","onActivityResult start.....");
		// Only an OK result from area selection is handled; a cancelled selection keeps the
		// previous area.
		if (requestCode == REQUESTCODE_ADCODE && resultCode == Activity.RESULT_OK) {
			Bundle bundle = data.getExtras();
			groupPosition = bundle.getInt("groupPosition");
			// commit writes synchronously, so the next launch reads the new group position.
			localEditor.putInt("group_position", groupPosition);//设置groupPosition的值
			localEditor.commit();
			adCode = bundle.getLong("adCode");
			// Re-initializes the letter search for the new area before looking up its name, then
			// shortens the title as initView does.
			poiSearch.PIF_SRH_Letter_UnInitialize();
			poiSearch.PIF_SRH_Letter_Initialize(adCode);
			List<String> list = poiSearch.PIF_SRH_AMENU_GetAddressNameUseAddrCode(adCode);
			String strCityName = list.get(list.size()-1);
			if (strCityName.length() > 4) {
				tv_title.setText(strCityName.substring(0, 3)+"…");
			}else{
				tv_title.setText(strCityName);
			}
			// Stored in user data so later launches and MapSearchClassAll search the same area.
			EDBUserdata.getInstance().PIF_UD_SetSearchAear((int)adCode);
		}
	}
	/**
	 * Wraps each stored input history string in a map under "title", keeping the stored order;
	 * empty history gives an empty list.
	 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		List<String> mIhList = EDBUserdata.getInstance().PIF_UD_GetInputHistoryList();
		for (String history:mIhList) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("title", history);
			list.add(map);
		}
		return list;
	}
	
	@Override
	public void onClick(View view) {//返回按钮与标题
		// IDs are resolved at runtime through MResource, so they are compared in an if chain
		// rather than a switch on constants.
		if (view.getId() == MResource.getId(app, "back")) {
			onBackPressed();
		}else if (view.getId() == MResource.getId(app, "map_search_title")) {
			// The result comes back through onActivityResult with REQUESTCODE_ADCODE.
			Intent i1 = new Intent(MapSearchActivity.this, MapAreaSelectionActivity.class);
			i1.putExtra("groupPosition", groupPosition);
			startActivityForResult(i1, REQUESTCODE_ADCODE);
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // With three history rows the footer sits at position 3, which fails this check and is
        // left to the footer's own listener.
        if (position < mData.size()) //忽略Footer的点击
        {
            input.setFocusable(true);
            input.setFocusableInTouchMode(true);
            // Fills the box with the chosen entry, puts the cursor at the trimmed length and shows
            // the keyboard; the search itself waits for an editor action.
            input.setText(mData.get(position).get("title").toString());
            int length = input.getText().toString().trim().length();
            input.setSelection(length);
            input.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(input, 0);
        }
	}
	@Override
	public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		if (!input.getText().toString().equals("")) {
			showDialog();
			LetterSrhParm letterSrhParm = new LetterSrhParm();
			letterSrhParm.setAcKeyWord(input.getText().toString());
			letterSrhParm.setUlAddrCode(adCode);
			int iRet = poiSearch.PIF_SRH_Letter_SearchAsync(letterSrhParm,16); //模糊检索
			// The trimmed text is stored as the title, while the untrimmed text is the search
			// keyword.
			BaseDoc.getInstance().putString("title", input.getText().toString().trim());
			if (iRet != SUCCESS)
				Log.d("Search","检索失败");
		}
		return true;
	}

    //--- 按钮事件
    private class SearchClassListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            MyImageButton btn = (MyImageButton)view;
            if(btn.getClassCode() == 0){
            	//用于弹出全类界面
                Intent i1 = new Intent(MapSearchActivity.this.app, MapSearchClassAll.class);
                i1.putExtra("title", "分类检索");
            	i1.putExtra("lat", geoLocation.getLatitude());
            	i1.putExtra("long", geoLocation.getLongitude());
            	startActivity(i1);
			} else {
	        	showDialog();
				SRHArdPointSrhParam ardPointParam = new SRHArdPointSrhParam();
				// A brand count of 1 matches the one-element code array set below.
				ardPointParam.setUiBrandCnt(1);
				ardPointParam.setUlDistance(2000);
				ardPointParam.setUlAddrcode(adCode);
				ardPointParam.setStLocation(RouteCalculate.getInstance().PIF_GetUFOInfo().getStAbsPos());
				ardPointParam.setUsBrandCode(new long[]{btn.getClassCode()});
				BaseDoc.getInstance().putString("title", btn.getViewText());
				int iRet = poiSearch.PIF_SRH_ArdPoint_SearchAsync(ardPointParam);
				if (iRet != SUCCESS) {
					Log.d(TAG, "检索失败");
				}
			}
        }
    }
   
}
