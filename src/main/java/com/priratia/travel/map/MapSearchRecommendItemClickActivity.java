/*
 * Shows the details of one place and acts on it: it saves the place as a memo point, calls its
 * phone number, or makes it the only destination and starts a route calculation. The intent's page
 * type picks the source. A page type of 0 uses the search detail and icon list kept in BaseDoc,
 * and any other value uses a saved user mark from BaseDoc. The outcome of the route calculation is
 * handled in the event callback subscribed in bindME, which opens the route result screen on
 * success.
 */
package com.priratia.travel.map;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.priratia.travel.AutoScrollTextView;
import com.priratia.travel.MResource;
import com.priratia.travel.api.Unit.OtherUnit;
import com.priratia.travel.api.com.Common;
import com.priratia.travel.api.doc.BaseDoc;
import com.priratia.travel.api.edb.EDBUserdata;
import com.priratia.travel.api.edb.model.UserMark;
import com.priratia.travel.api.routecalculate.RouteCalculate;
import com.priratia.travel.api.routecalculate.mode.DestEditPoint;
import com.priratia.travel.api.search.model.SRHDetailInfo;
import com.priratia.travel.api.search.model.SRHListRec;
import com.priratia.travel.api.view.model.ViewIconInfo;
import com.priratia.travel.api.view.model.ViewOpenMapIconInfo;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.MapNatvieCallback;

import java.util.List;

public class MapSearchRecommendItemClickActivity extends BaseActivity implements View.OnClickListener{

	private TextView title;
	private ImageView back;
	private ImageView iv_insave;
	private ImageView iv_save;
	private ImageView tel_img;
	private LinearLayout telLayout;
	private LinearLayout destLayout;
	private LinearLayout documentLayout;
	 
	 private AutoScrollTextView poiName;
	private AutoScrollTextView poiContent;
	 private TextView poiAddress;
	 private TextView pio_dis;
	 /**
	  * Byte flags for the boolean-like fields of DestEditPoint.
	  */
	 private final static byte TRUE = 1;
	 private final static byte FALSE = 0;
	 private static final String TAG = "MapSearchRecommendItemClickActivity";
	 
	 private List<SRHListRec> srhListRec;
	 private SRHDetailInfo srhDetailInfo;
	 private UserMark userMark;
	 /**
	  * Holds 0 for a search result and any other value for a saved user mark; it is read once in
	  * initView and checked by the document, tel and dest branches of onClick.
	  */
	 private int pageType;
	 private int index;
	 private ViewOpenMapIconInfo pstIconInfo;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "map_search_recommend_itemclick_main"));
		
		initView();
		setListener();

	}

	
    @Override
    protected void bindME() {
        super.bindME();
        // 8194: ME_SF_ROUTE_CALC_FINISHED
        MapNatvieCallback.getInstance().subscribeEvent(8194L, new MapNatvieCallback.CDealEventFunc(){

			@Override
			public void callBack(long lEvent, long lParam) {
		    	Log.e(TAG, "ME_SF_ROUTE_CALC_FINISHED");
		        // Queried with 5, the same value the dest click sets through setUlDestNo.
		        int iRet = RouteCalculate.getInstance().PIF_GetDestRouteCalcResult(5);
		        // 1: 成功, 2: 失败, 0: 无结果
		        if(iRet == 1) {
		            	//计算成功 跳转到路线规划结果
		        	Log.e(TAG, "PIF_CALC_RESULT_SUCCESS");
		            RouteCalculate.getInstance().PIF_SelectCourse(2);
		            Intent intent = new Intent(app,MapRouteCalcResult.class);
		            intent.putExtra("title","路线规划");
		    	 	startActivity(intent);
		        } else if(iRet == 2) {
		        	Log.d(TAG, "PIF_CALC_RESULT_FAILURE");
		        } else if(iRet == 0) {
		        	Log.d(TAG, "PIF_CALC_RESULT_NONE");
		        } else {
		        	Log.d(TAG, "其它");
		        }
			}
        	
        });
    }
	private void initView() {
		title = (TextView) this.findViewById(MResource.getId(app, "title"));
		back = (ImageView) this.findViewById(MResource.getId(app, "back"));
		iv_save = (ImageView) findViewById(MResource.getId(app,
				"iv_save"));
		iv_insave = (ImageView) findViewById(MResource.getId(app,
				"iv_insave"));
		telLayout = (LinearLayout) findViewById(MResource.getId(app,"tel"));
		tel_img = (ImageView) findViewById(MResource.getId(app,"iv_tel"));
		destLayout = (LinearLayout) findViewById(MResource.getId(app,"dest"));
		documentLayout = (LinearLayout) findViewById(MResource.getId(app,"document"));
		poiName = (AutoScrollTextView) findViewById(MResource.getId(app,"pio_title"));
		poiContent = (AutoScrollTextView) findViewById(MResource.getId(app,"pio_content"));
		poiAddress = (TextView) findViewById(MResource.getId(app,"poi_add"));
		pio_dis = (TextView) findViewById(MResource.getId(app,"pio_dis"));
		
		// getExtras() is used directly, so the intent must carry extras; a missing key gives 0,
		// which selects the search-result branch for pageType and the first icon for Index.
		pageType = this.getIntent().getExtras().getInt("pageType", 0);
		index = this.getIntent().getExtras().getInt("Index", 0);
		if (pageType == 0) {
			title.setText("POI详情");
			srhDetailInfo = (SRHDetailInfo) BaseDoc.getInstance().getObject("poidetail");
			pstIconInfo = (ViewOpenMapIconInfo) BaseDoc.getInstance().getObject("iconlist");
			// The icon list must have an entry at index, or get throws IndexOutOfBoundsException.
			ViewIconInfo viewIconInfo = pstIconInfo.getIconList().get(index);
			
			// onClick also checks for an empty number, so dialing is skipped both by the disabled
			// row and by that check.
			if (srhDetailInfo.getcTelNo().isEmpty()) {
				tel_img.setImageResource(MResource.getMipmapId(app,"map_cal_p"));
				telLayout.setEnabled(false);				
			}
			poiName.setText(srhDetailInfo.getcName());
			poiContent.setText(srhDetailInfo.getcJapanName());
			poiAddress.setText(srhDetailInfo.getcAddrName());
			// The long distance is turned into an int through its decimal string for
			// changeDistance, so 1500L becomes "1500" and then 1500.
			String dis = Long.toString(viewIconInfo.getUlDistance());
			pio_dis.setText(Common.getInstance().changeDistance(Integer.parseInt(dis)));
		} else {
			title.setText("POI详情");
  			// No phone number is read for a saved mark, so the tel icon is swapped and the insave
  			// icon is shown in place of the save icon.
  			tel_img.setImageResource(MResource.getMipmapId(app,"map_cal_p"));
  			iv_save.setVisibility(View.GONE);
  			iv_insave.setVisibility(View.VISIBLE);
  			userMark = (UserMark) BaseDoc.getInstance().getObject("userMark");
  			poiName.setText(userMark.getcName());
  			poiAddress.setText(userMark.getcAddrName());
  			// Unlike the search case, the distance is computed now, from the current absolute
  			// position to the mark's location.
  			int iDistance = OtherUnit.Lib_calcDistancePointToPoint(RouteCalculate.getInstance().PIF_GetUFOInfo().getStAbsPos(), userMark.getStLocation());
  			pio_dis.setText(Common.getInstance().changeDistance(iDistance));
		}	
	}

	private void setListener() {
		back.setOnClickListener(this);
		telLayout.setOnClickListener(this);
		destLayout.setOnClickListener(this);
		documentLayout.setOnClickListener(this);
		
	}

	public void onClick(View v) {
		if (v.getId() == MResource.getId(app, "back")) {
			this.onBackPressed();
		} else if (v.getId() == MResource.getId(app, "document")) {
			if (pageType == 0) {
				// The record is built from the search detail plus the current search area code, so
				// the duplicate check and the add use the same values.
				UserMark usermark = new UserMark();
				usermark.setStLocation(srhDetailInfo.getStLocation());
				usermark.setStGuideLocation(srhDetailInfo.getStGuideLocation());
				usermark.setlAddrCode(EDBUserdata.getInstance().PIF_UD_GetSearchAear());
				usermark.setcName(srhDetailInfo.getcName());
				usermark.setcAddrName(srhDetailInfo.getcAddrName());
				int iRet = EDBUserdata.getInstance().PIF_bHaveSameMemoPoint(usermark);
				// A nonzero result counts as an existing memo point, and nothing is added.
				if (iRet != 0) {
					Log.d(TAG, "当前记录已经存在");
	                Toast.makeText(getApplicationContext(), "当前记录已经存在", Toast.LENGTH_SHORT).show();
					
				} else {
					long ll = EDBUserdata.getInstance().PIF_UD_AddMemoPoint(usermark);
					// A result of 0 means success here; any other value is only logged, with no
					// toast.
					if (ll != 0) {
						Log.d(TAG, "添加收藏夹错误");
					} else {
		                Toast.makeText(getApplicationContext(), "收藏成功", Toast.LENGTH_SHORT).show();	
					}
				}	
			} else {
                // A saved user mark is already stored, so this only reports that it exists.
                Toast.makeText(getApplicationContext(), "当前记录已经存在", Toast.LENGTH_SHORT).show();	
			}
		} else if (v.getId() == MResource.getId(app, "tel")) {
			if (pageType == 0) {
				if (!srhDetailInfo.getcTelNo().isEmpty()) {
					try {
						Intent in = new Intent(Intent.ACTION_CALL);
						// The number gets a leading + and is dialed directly with ACTION_CALL; any
						// exception, such as a SecurityException from a missing call permission,
						// is caught and logged.
						in.setData(Uri.parse("tel:+"+srhDetailInfo.getcTelNo()));
						startActivity(in);
					} catch (Exception e) {
						Log.e("SampleApp", "Failed to invoke call", e);
					}
				}
			} else {
				// For a saved mark, a click only disables the tel row, and nothing is dialed.
				telLayout.setEnabled(false);
			}			
		} else if (v.getId() == MResource.getId(app, "dest")) {
			// The steps run in order: start the edit, clear all destinations, add the single new
			// one, commit with DecideEdit, then calculate.
			RouteCalculate.getInstance().PIF_DE_StartEdit();
			RouteCalculate.getInstance().PIF_DE_DeleteAllDestPoint();
			DestEditPoint destEditPoint = new DestEditPoint();
			if (pageType == 0) {
				destEditPoint.setStAbsLocation(srhDetailInfo.getStLocation());
				destEditPoint.setStGuideLocation(srhDetailInfo.getStGuideLocation());
			} else {
				destEditPoint.setStAbsLocation(userMark.getStLocation());
				destEditPoint.setStGuideLocation(userMark.getStGuideLocation());
			}
			destEditPoint.setbIsArrival(FALSE);
			destEditPoint.setbIsUsable(TRUE);
			destEditPoint.setCalcCondition(0);
			// The expand condition is read from RouteCalculate and cast to short.
			destEditPoint.setUsCalcAppendCondtion((short)RouteCalculate.getInstance().PIF_GetCalcExpandCondtion());
			destEditPoint.setlAddrCode(0);
			destEditPoint.setUlAppendAtti(4);
			destEditPoint.setUlDestNo(5);
			destEditPoint.setbIsTemp(FALSE);
			destEditPoint.setbIsValid(FALSE);
			RouteCalculate.getInstance().PIF_DE_AddDestPoint(destEditPoint);
			RouteCalculate.getInstance().PIF_DE_DecideEdit();
			RouteCalculate.getInstance().PIF_RegularCalculate();
		}
	}
	
	

}
