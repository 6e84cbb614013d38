/*
 * An Android activity that centres the shared map on one entry from a list and shows every entry
 * of that list as a swipeable card under the map. When pageType is 0 the entries are the icons
 * held under "iconlist" in BaseDoc, with card text from PoiSearch; otherwise they are the UserMark
 * list held under "listMark". onCreate runs initView, which reads the extras, then initMap, which
 * centres the map, then setListener, which attaches the matching adapter and selects the starting
 * card. Each swipe, drag, tap, zoom or button press drives the ShowView singleton and then calls
 * PIF_VIEW_UpdateAllView to redraw. The route button starts a native calculation, and the
 * completion event subscribed in bindME opens the result screen.
 */
package com.priratia.travel.map;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.priratia.travel.AutoScrollTextView;
import com.priratia.travel.MResource;
import com.priratia.travel.api.com.Common;
import com.priratia.travel.api.doc.BaseDoc;
import com.priratia.travel.api.edb.EDBUserdata;
import com.priratia.travel.api.edb.model.UserMark;
import com.priratia.travel.api.map.MapView;
import com.priratia.travel.api.model.GeoLocation;
import com.priratia.travel.api.routecalculate.RouteCalculate;
import com.priratia.travel.api.routecalculate.mode.DestEditPoint;
import com.priratia.travel.api.routecalculate.mode.UFOInfo;
import com.priratia.travel.api.routeguide.RouteGuide;
import com.priratia.travel.api.routeguide.mode.AreaName;
import com.priratia.travel.api.search.PoiSearch;
import com.priratia.travel.api.search.model.SRHDetailInfo;
import com.priratia.travel.api.view.ShowView;
import com.priratia.travel.api.view.model.Location;
import com.priratia.travel.api.view.model.VectorPoint;
import com.priratia.travel.api.view.model.ViewIconInfo;
import com.priratia.travel.api.view.model.ViewOpenMapIconInfo;
import com.priratia.travel.api.view.model.ViewPointDataInfo;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.MapNatvieCallback;

import java.util.List;

/**
 * Receives map gestures through MapView.GestureRecognizeInterface and button clicks through
 * View.OnClickListener, and routes both to the ShowView map engine.
 */
public class MapOpen extends BaseActivity implements MapView.GestureRecognizeInterface, View.OnClickListener {
	private MapView mapview;
	private ImageView exitBtn, returnUFO, ufoImage, iv_around, iv_inaround,
			iv_collect, iv_incollect, ufo_image;
	private ViewPager myViewPager;
	private LinearLayout poiNameContent;
	private String titleName;
	private SRHDetailInfo srhDetailInfo;
	private LinearLayout destBtn, documentBtn, aroundBtn;
	private TextView scale;
	private ImageButton zoomIn, zoomOut, northUp, metro;
	private ViewOpenMapIconInfo pstIconInfo;
	private ViewPointDataInfo viewPointDataInfo;
	/**
	 * Starts as FU_STATE_NONE in initView and becomes FU_STATE_SCROLL on the first drag or single
	 * tap; it stays SCROLL afterwards, and getScaleCenterGeo reads it to choose which position to
	 * use.
	 */
	private byte fuState;
	private static final byte FU_STATE_NONE = 0;
	private static final byte FU_STATE_SCROLL = 1;
	private static final String TAG = "MapOpen";
	private ShowView showView = null;
	/**
	 * The native calls take byte flags, so these two constants stand in for boolean arguments.
	 */
	private static final byte FALSE = 0;
	private static final byte TRUE = 1;
	/**
	 * Starts as the entry chosen by the caller, read from the "index" extra; the pager adapters
	 * overwrite it each time they build a page.
	 */
	private int index;
	/**
	 * 0 selects the search-icon mode; any other value selects the user-mark mode, both in the UI
	 * and in the data source.
	 */
	private int pageType;
	private PoiSearch poiSearch;
	private List<UserMark> listMark;
	private UserMark mUserMark;

	public MapOpen() {
		super();
		// Created in the constructor, before onCreate, because initView already queries its search
		// mode.
		poiSearch = new PoiSearch();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getLayoutId(app, "map_open"));
		// Fetched before initView, which reads the current scale level to fill the scale label.
		showView = ShowView.getInstance();
		initView();
		initMap();
		setListener();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-reads the scale and the stress mode on every resume, so the zoom buttons and the
		// metro button match the engine state even if it changed while this screen was hidden.
		updateZoomBtnState();
		metro.setSelected(showView.PIF_MAP_GetStressMode());
	}

	@Override
	protected void onDestroy() {
		Log.d(TAG, "onDestroy");
		// Removes the open-map icons that initMap and the page listener registered, then redraws,
		// so the shared map no longer shows them after this screen is gone.
		showView.PIF_MAP_CancelDisplayOpenMapIcon();
		showView.PIF_VIEW_UpdateAllView();
		super.onDestroy();
	}

	private void initView() {
		fuState = FU_STATE_NONE;
		iv_around = (ImageView) findViewById(MResource.getId(app, "iv_around"));
		iv_inaround = (ImageView) findViewById(MResource
				.getId(app, "iv_inaround"));
		iv_collect = (ImageView) findViewById(MResource
				.getId(app, "iv_collect"));
		iv_incollect = (ImageView) findViewById(MResource
				.getId(app, "iv_incollect"));
		// Precondition: the launching intent must carry extras with "index" and "pageType";
		// getExtras returns null when there are none, and this line would then throw.
		index = getIntent().getExtras().getInt("index");
		pageType = getIntent().getExtras().getInt("pageType");
		titleName = getIntent().getStringExtra("Title");
		zoomIn = (ImageButton) findViewById(MResource.getId(app, "zoom_in"));
		zoomOut = (ImageButton) findViewById(MResource.getId(app, "zoom_out"));
		northUp = (ImageButton) findViewById(MResource.getId(app, "north_up"));
		scale = (TextView) findViewById(MResource.getId(app, "scale"));
		mapview = (MapView) findViewById(MResource.getId(app, "mapview"));
		metro = (ImageButton) findViewById(MResource.getId(app, "metro_btn"));
		returnUFO = (ImageView) findViewById(MResource.getId(app, "return_ufo"));
		ufoImage = (ImageView) findViewById(MResource.getId(app, "ufo_image"));
		exitBtn = (ImageView) findViewById(MResource.getId(app, "back"));
		destBtn = (LinearLayout) findViewById(MResource.getId(app, "dest_btn"));
		documentBtn = (LinearLayout) findViewById(MResource
				.getId(app, "document_btn"));
		aroundBtn = (LinearLayout) findViewById(MResource.getId(app,
				"around_btn"));
		poiNameContent = (LinearLayout) findViewById(MResource.getId(app,
				"linearLayout"));

		TextView title = (TextView) findViewById(MResource.getId(app, "title"));
		// The pager is built in code, not inflated, and given MATCH_PARENT in both directions so
		// it fills the poiNameContent container.
		myViewPager = new ViewPager(app);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		myViewPager.setLayoutParams(layoutParams);
		poiNameContent.addView(myViewPager);
		scale.setText(Common.getInstance().changeScaleToString(
				showView.PIF_MAP_GetScaleLevel()));
		// Search mode keeps the caller's title; user-mark mode uses a fixed title and swaps the
		// collect and around icon pairs.
		if (0 == pageType) {
			title.setText(titleName);
		} else {
			title.setText("收藏夹");
			iv_incollect.setVisibility(View.VISIBLE);
			iv_collect.setVisibility(View.GONE);
			iv_around.setVisibility(View.VISIBLE);
			iv_inaround.setVisibility(View.GONE);
		}

		// Applied after the pageType branch, so search mode 2 overrides the around icons in either
		// page type.
		if (poiSearch.getSearchMode() == 2) {
			iv_around.setVisibility(View.GONE);
			iv_inaround.setVisibility(View.VISIBLE);
		}
		ufo_image = (ImageView) findViewById(MResource.getId(app, "ufo_image"));
	}

	private void initMap() {
		mapview.setToucable(true);
		if (pageType == 0) {
			ViewIconInfo viewIconInfo = null;
			// Precondition: BaseDoc must hold a ViewOpenMapIconInfo under "iconlist" with more
			// than index icons, or get(index) throws.
			pstIconInfo = (ViewOpenMapIconInfo) BaseDoc.getInstance()
					.getObject("iconlist");
			viewIconInfo = pstIconInfo.getIconList().get(
					index);
			// The order matters: clear any earlier icon set, register this set, centre on the
			// chosen icon, mark it as selected, redraw, then ask for point data at the screen
			// centre and read it back.
			showView.PIF_MAP_CancelDisplayOpenMapIcon();
			pstIconInfo.PIF_MAP_SetDisplayOpenMapIcon();
			showView.PIF_MAP_OpenMapByPoint(
					viewIconInfo.getStGeoLocation(), TRUE);
			showView.PIF_MAP_SetDisplayOpenMapIconIndex(index);
			showView.PIF_VIEW_UpdateAllView();
			showView.PIF_MAP_RequestSearchPointData(getScreenCenterDot(), 2);
			showView.PIF_VIEW_UpdateAllView();
			getCollectResult(getScreenCenterDot());
		} else {
			// Unchecked cast: "listMark" must hold a List of UserMark with more than index
			// elements.
			listMark = (List<UserMark>) BaseDoc.getInstance()
					.getObject("listMark");
			mUserMark = listMark.get(index);
			showView.PIF_MAP_OpenMapByPoint(mUserMark.getStLocation(), TRUE);
			showView.PIF_VIEW_UpdateAllView();
		}
	}

	private void setListener() {
		if (0 == pageType) {
			// The adapter and listener pair must match the data that initMap loaded for the same
			// pageType.
			myViewPager.setAdapter(new IconPagerAdapter());
			myViewPager.setOnPageChangeListener(new IconPageChangeListener());
		} else {
			myViewPager.setAdapter(new UserMarkPagerAdapter());
			myViewPager.setOnPageChangeListener(new UserMarkPageChangeListener());
		}
		// Called after setAdapter so the pager can open on the entry the caller chose.
		myViewPager.setCurrentItem(index);
		mapview.setGestureRecognizeInterface(this);
		zoomOut.setOnClickListener(this);
		zoomIn.setOnClickListener(this);
		northUp.setOnClickListener(this);
		metro.setOnClickListener(this);
		exitBtn.setOnClickListener(this);
		returnUFO.setOnClickListener(this);
		destBtn.setOnClickListener(this);
		documentBtn.setOnClickListener(this);
		aroundBtn.setOnClickListener(this);
	}

	@Override
	protected void bindME() {
		super.bindME();
		// route calculation finished
		MapNatvieCallback.getInstance().subscribeEvent(
				8194L,
				new MapNatvieCallback.CDealEventFunc() {

					@Override
					public void callBack(long lEvent, long lParam) {
						Log.d(TAG, "ME_SF_ROUTE_CALC_FINISHED");
						// The result codes are told apart only by their log tags: 1 is success, 2
						// is failure, 0 is no result, and any other value falls to the last
						// branch.
						int iRet = RouteCalculate.getInstance()
								.PIF_GetDestRouteCalcResult(5);
						if (iRet == 1) {
							Log.d(TAG, "PIF_CALC_RESULT_SUCCESS");
							// Selects course 2 before opening MapRouteCalcResult, so that screen
							// starts with that course chosen.
							RouteCalculate.getInstance().PIF_SelectCourse(2);
							Intent intent = new Intent(app,
									MapRouteCalcResult.class);
							intent.putExtra("title", "路线规划");
							startActivity(intent);
						} else if (iRet == 2) {
							Log.d(TAG, "PIF_CALC_RESULT_FAILURE");
						} else if (iRet == 0) {
							Log.d(TAG, "PIF_CALC_RESULT_NONE");
						} else {
							Log.d(TAG, "其它");
						}
					}
				});
		// point data search finished
		MapNatvieCallback.getInstance().subscribeEvent(
						8267L,
						new MapNatvieCallback.CDealEventFunc() {

							@Override
							public void callBack(long lEvent, long taskNo) {
								Log.d(TAG, "ME_VIEW_SEARCH_POINTDATA_END");
								// Point-data searches finish asynchronously, so the stored point
								// data is read again once the engine reports that the search has
								// ended.
								getCollectResult(getScreenCenterDot());
							}
						});
	}

	@Override
	public void OnTouch(Point turningPoint) {
		Log.d(TAG, "OnTouch");
	}

	@Override
	public void OnClick(Point turningPoint) {
		Log.d(TAG, "OnClick");

	}

	@Override
	public void onDragBegin(Point turningPoint) {
		// Switching to SCROLL makes later actions use the screen centre instead of the UFO
		// position; the return button lets the user jump back.
		fuState = FU_STATE_SCROLL;
		returnUFO.setVisibility(View.VISIBLE);
		Log.d(TAG, "onDragBegin beg");
		// DragStart, DragMove and DragEnd must come in this order; each step redraws so the map
		// follows the finger.
		showView.PIF_MAP_DragStart(turningPoint.x, turningPoint.y);
		showView.PIF_VIEW_UpdateAllView();
		Log.d(TAG, "onDragBegin end");
	}

	@Override
	public void onDragMove(Point turningPoint) {
		Log.d(TAG, "onDragMove beg");
		showView.PIF_MAP_DragMove(turningPoint.x, turningPoint.y);
		showView.PIF_VIEW_UpdateAllView();
		Log.d(TAG, "onDragMove end");
	}

	@Override
	public void onDragEnd() {
		Log.d(TAG, "onDragEnd beg");
		showView.PIF_MAP_DragEnd();
		showView.PIF_VIEW_UpdateAllView();
		returnUFO.setVisibility(View.VISIBLE);
		Log.d(TAG, "onDragEnd end");
	}

	@Override
	public void onSingleTap(Point turningPoint) {
		Log.d(TAG, "onSingleTap begin");
		fuState = FU_STATE_SCROLL;
		returnUFO.setVisibility(View.VISIBLE);
		ufoImage.setVisibility(View.VISIBLE);
		VectorPoint pstDirect = new VectorPoint();
		// Turns the tap into an offset from the map centre; for example, a tap at (700, 500) on a
		// 1080×1920 view gives (160, -460).
		pstDirect.setX(turningPoint.x - mapview.getWidth() / 2);
		pstDirect.setY(turningPoint.y - mapview.getHeight() / 2);
		// Scrolls toward the tap, requests and reads the point data at the new centre, and only
		// then stops the scroll.
		showView.PIF_MAP_StartScroll(pstDirect, FALSE);
		showView.PIF_MAP_RequestSearchPointData(getScreenCenterDot(), 2);
		showView.PIF_VIEW_UpdateAllView();
		getCollectResult(getScreenCenterDot());
		showView.PIF_MAP_StopScroll();
		Log.d(TAG, "onSingleTap end");
	}

	@Override
	public void onChangeScaleAndAzimuth(float xSpan, float ySpan) {
		Log.d(TAG, "onChangeScaleAndAzimuth " + xSpan + " - " + ySpan);
		// A wider-than-tall pinch takes the same scale step as the zoom-in button (TRUE); any
		// other pinch, equal spans included, takes the zoom-out step.
		if (xSpan > ySpan) {
			byte bNextLevel = (byte) showView.PIF_MAP_GetNextScaleLevel(
					showView.PIF_MAP_GetScaleLevel(),
					TRUE,
					FALSE);
			showView.PIF_VIEW_AnimateScale(bNextLevel, 200);
			showView.PIF_VIEW_UpdateAllView();
		} else {
			byte bNextLevel = (byte) showView.PIF_MAP_GetNextScaleLevel(
					showView.PIF_MAP_GetScaleLevel(),
					FALSE,
					FALSE);
			showView.PIF_VIEW_AnimateScale(bNextLevel, 200);
			showView.PIF_VIEW_UpdateAllView();
		}
		updateZoomBtnState();
	}

	@Override
	public void onChangeAngle(int angle) {
		Log.d(TAG, "onChangeAngle");
	}

	/**
	 * Pixel centre of the map view, using integer division; a width of 1081 gives x = 540.
	 */
	private Location getScreenCenterDot() {
		Location dotCenter = new Location();
		dotCenter.setX(mapview.getWidth() / 2);
		dotCenter.setY(mapview.getHeight() / 2);
		return dotCenter;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The ids come from MResource at runtime, so they cannot be switch labels; the chain maps
		// each id to an action code for runClickEvent. The document button acts only in search
		// mode, and the around button only in user-mark mode.
		if (id == MResource.getId(app, "document_btn")) {
			if (0 == pageType) {
				runClickEvent(0, v);
			}
		} else if (id == MResource.getId(app, "around_btn")) {
			if (1 == pageType) {
				runClickEvent(1, v);
			}
		} else if (id == MResource.getId(app, "dest_btn")) {
			runClickEvent(2, v);
		} else if (id == MResource.getId(app, "zoom_in")) {
			runClickEvent(3, v);
		} else if (id == MResource.getId(app, "zoom_out")) {
			runClickEvent(4, v);
		} else if (id == MResource.getId(app, "north_up")) {
			runClickEvent(5, v);
		} else if (id == MResource.getId(app, "metro_btn")) {
			runClickEvent(6, v);
		} else if (id == MResource.getId(app, "return_ufo")) {
			runClickEvent(7, v);
		} else if (id == MResource.getId(app, "right_arrow")) {
			runClickEvent(8, v);
		} else if (id == MResource.getId(app, "back")) {
			runClickEvent(9, v);
		} else if (id == MResource.getId(app, "route_detail")) {
			runClickEvent(10, v);
		}
	}

	/**
	 * Runs one click action by code: 0 collect, 1 around search, 2 route, 3/4 zoom, 5 azimuth, 6
	 * stress mode, 7 return, 8 detail, 9 back.
	 */
	private void runClickEvent(int id, View v) {
		switch (id) {
		case 0:
			UserMark userMark = new UserMark();
			// The area names are looked up at getScaleCenterGeo, so they come from the UFO
			// position until the user first drags or taps.
			AreaName areaName = RouteGuide.getInstance()
					.PIF_GetAreaNameByLocation(getScaleCenterGeo());
			userMark.setAcCityName(areaName.getAcCityName());
			userMark.setAcCountyName(areaName.getAcCountyName());
			userMark.setAcProvinceName(areaName.getAcProvinceName());
			userMark.setKind(1);
			// The current pager item picks the search detail; when it is null, the mark gets the
			// centre position for both its location and its guide location, with no name.
			srhDetailInfo = poiSearch.PIF_SRH_ArdPoint_GetDetailInfo(myViewPager.getCurrentItem());
			if (srhDetailInfo != null) {
				userMark.setStLocation(srhDetailInfo.getStLocation());
				userMark.setStGuideLocation(srhDetailInfo.getStGuideLocation());
				userMark.setcName(srhDetailInfo.getcName());
				userMark.setcAddrName(srhDetailInfo.getcAddrName());
			} else {
				userMark.setStLocation(getScaleCenterGeo());
				userMark.setStGuideLocation(userMark.getStLocation());
			}
			userMark.setlAddrCode(EDBUserdata.getInstance()
					.PIF_UD_GetSearchAear());
			// Reached only in search mode (see onClick), so "iconlist" is present; its distance
			// for the current card is copied into the mark.
			pstIconInfo = (ViewOpenMapIconInfo) BaseDoc.getInstance().getObject(
					"iconlist");
			ViewIconInfo viewIconInfo = pstIconInfo.getIconList().get(myViewPager.getCurrentItem());
			userMark.setUlDistance(viewIconInfo.getUlDistance());
			int iRet = EDBUserdata.getInstance().PIF_bHaveSameMemoPoint(
					userMark);
			// A nonzero result means a matching mark already exists: a toast is shown and nothing
			// is added. Otherwise, an add that returns 0 shows a success toast.
			if (iRet != 0) {
				Log.d(TAG, "当前记录已经存在");
				Toast.makeText(getApplicationContext(), "当前记录已经存在",
						Toast.LENGTH_SHORT).show();
			} else {
				if (EDBUserdata.getInstance().PIF_UD_AddMemoPoint(userMark) == 0) {
					Toast.makeText(getApplicationContext(), "收藏成功",
							Toast.LENGTH_SHORT).show();
				} else {
					Log.d(TAG, "添加收藏夹错误");
				}
			}
			break;
		case 1:
			// Passes the centre chosen by getScaleCenterGeo as the "lat" and "long" extras to the
			// around-search screen.
			Intent i1 = new Intent(app, MapSearchClassAll.class);
			i1.putExtra("title", "周边检索");
			GeoLocation geoLocation = getScaleCenterGeo();
			i1.putExtra("lat", geoLocation.getLatitude());
			i1.putExtra("long", geoLocation.getLongitude());
			startActivity(i1);
			break;
		case 2:
			DestEditPoint destEditPoint = new DestEditPoint();
			// Opens an edit session, clears every destination, adds one destination at the screen
			// centre, commits the edit, then calculates; the result arrives through the
			// route-finished subscription in bindME.
			RouteCalculate.getInstance().PIF_DE_StartEdit();
			RouteCalculate.getInstance().PIF_DE_DeleteAllDestPoint();
			destEditPoint.setStAbsLocation(getScreenCenterGeo());
			destEditPoint.setStGuideLocation(getScreenCenterGeo());
			destEditPoint.setbIsArrival(FALSE);
			destEditPoint.setbIsUsable(TRUE);
			destEditPoint.setCalcCondition(0);
			destEditPoint.setUsCalcAppendCondtion((short) RouteCalculate
					.getInstance().PIF_GetCalcExpandCondtion());
			destEditPoint.setlAddrCode(0);
			destEditPoint.setUlAppendAtti(4);
			destEditPoint.setUlDestNo(5);
			destEditPoint.setbIsTemp(FALSE);
			destEditPoint.setbIsValid(FALSE);
			RouteCalculate.getInstance().PIF_DE_AddDestPoint(destEditPoint);
			RouteCalculate.getInstance().PIF_DE_DecideEdit();
			RouteCalculate.getInstance().PIF_RegularCalculate();
			break;
		case 3:
			// Java scopes a variable declared in a case to the whole switch, so case 4 reuses
			// bNextLevel and assigns it before use.
			byte bNextLevel = (byte) showView.PIF_MAP_GetNextScaleLevel(
					showView.PIF_MAP_GetScaleLevel(),
					TRUE,
					FALSE);
			showView.PIF_VIEW_AnimateScale(bNextLevel, 200);
			showView.PIF_VIEW_UpdateAllView();
			updateZoomBtnState();
			break;

		case 4:
			bNextLevel = (byte) showView.PIF_MAP_GetNextScaleLevel(
					showView.PIF_MAP_GetScaleLevel(),
					FALSE,
					FALSE);
			showView.PIF_VIEW_AnimateScale(bNextLevel, 200);
			showView.PIF_VIEW_UpdateAllView();
			updateZoomBtnState();
			break;

		case 5:
			// Asks the engine for the azimuth that follows the current one at the screen centre,
			// applies it, then updates the button icon to match.
			int azimuth = showView.PIF_MAP_GetAzimuth();
			int next_azimuth = showView.PIF_MAP_GetNextAzimuth(azimuth,
					getScreenCenterGeo());
			showView.PIF_MAP_SetAzimuth(next_azimuth);
			showView.PIF_VIEW_UpdateAllView();
			northUp.setImageResource(changeTravelAzimuthToImage());
			break;

		case 6:
			// Flips the engine flag and mirrors it in the button's selected state; onResume
			// restores that state from the engine.
			boolean stressMode = !showView.PIF_MAP_GetStressMode();
			v.setSelected(stressMode);
			showView.PIF_MAP_SetStressMode(stressMode);
			showView.PIF_VIEW_UpdateAllView();
			break;
		case 7:
			showView.PIF_MAP_FocusUser();
			showView.PIF_VIEW_UpdateAllView();
			// After refocusing on the user, the return button is hidden until the next drag or tap
			// shows it again.
			returnUFO.setVisibility(View.GONE);
			break;
		case 8:
			// The tag is the page position set by the adapter; the detail object is passed through
			// BaseDoc, under "poidetail" or "userMark", and the position is also sent as the
			// "Index" extra.
			Intent intent = new Intent(this,
					MapSearchRecommendItemClickActivity.class);
			if (pageType == 0) {
				BaseDoc.getInstance().putObject("poidetail",
						poiSearch.PIF_SRH_ArdPoint_GetDetailInfo(Integer
								.parseInt(v.getTag().toString())));
				intent.putExtra("pageType", 0);
				intent.putExtra("Index",
						Integer.parseInt(v.getTag().toString()));
			} else {
				BaseDoc.getInstance().putObject("userMark",
						listMark.get(Integer.parseInt(v.getTag().toString())));
				intent.putExtra("pageType", 1);
				intent.putExtra("Index",
						Integer.parseInt(v.getTag().toString()));
			}
			startActivity(intent);
			break;

		case 9:
			finish();
			break;
		default:
			break;
		}

	}

	/**
	 * On each selection, repeats the same cancel, register, select, centre, redraw and point-data
	 * sequence as initMap, for the newly shown icon.
	 */
	private class IconPageChangeListener implements ViewPager.OnPageChangeListener {
		protected int oldPosition = 0;

		@Override
		public void onPageSelected(int position) {
			Log.d("IconPageChangeListener", "onPageSelected - " + position);
			ViewIconInfo viewIconInfo = pstIconInfo.getIconList().get(
					position);
			showView.PIF_MAP_CancelDisplayOpenMapIcon();
			pstIconInfo.PIF_MAP_SetDisplayOpenMapIcon();
			showView.PIF_MAP_SetDisplayOpenMapIconIndex(position);
			showView.PIF_MAP_OpenMapByPoint(
					viewIconInfo.getStGeoLocation(), TRUE);
			showView.PIF_VIEW_UpdateAllView();
			showView.PIF_MAP_RequestSearchPointData(getScreenCenterDot(), 2);
			showView.PIF_VIEW_UpdateAllView();
			getCollectResult(getScreenCenterDot());
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			Log.d("IconPageChangeListener", "onPageScrollStateChanged - " + state);
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			Log.d("IconPageChangeListener", "onPageScrolled - " + arg0 + " "
					+ arg1 + " " + arg2);
		}

	}

	private class IconPagerAdapter extends PagerAdapter {
		private LayoutInflater inflater = LayoutInflater.from(app);

		@Override
		public int getCount() {
			// 返回了页面数目
			return pstIconInfo.getiIconCount();
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public Object instantiateItem(View container, final int position) {
			// 插入数据，即创建一个页面视图,放进ViewPager，然后返回该视图
			View view = inflater.inflate(MResource.getLayoutId(app,
					"map_search_poi"), null);
			ImageView rightArrow = (ImageView) view.findViewById(MResource
					.getId(app, "right_arrow"));
			AutoScrollTextView info_1 = (AutoScrollTextView) view
					.findViewById(MResource.getId(app, "info_1"));
			AutoScrollTextView info_2 = (AutoScrollTextView) view
					.findViewById(MResource.getId(app, "info_2"));
			TextView info_3 = (TextView) view.findViewById(MResource.getId(app,
					"info_3"));
			TextView poiIndex = (TextView) view.findViewById(MResource.getId(
					app, "poi_index"));
			rightArrow.setTag(position);
			rightArrow.setOnClickListener(MapOpen.this);
			// Overwrites the activity's index with each page built.
			index = position;
			srhDetailInfo = poiSearch.PIF_SRH_ArdPoint_GetDetailInfo(position);
			// Positions start at 0, so the first card is labelled "1.".
			poiIndex.setText(position + 1 + ".");
			info_1.setText(srhDetailInfo.getcName());
			info_2.setText(srhDetailInfo.getcJapanName());
			info_3.setText(srhDetailInfo.getcAddrName());
			((ViewPager) container).addView(view, 0);
			return view;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			// 删除当前页面
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Each page's view is its own key, so identity comparison is enough.
			return arg0 == (arg1);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}

	}

	/**
	 * Same card layout as IconPagerAdapter, filled from listMark; the second line shows the county
	 * name instead of the search detail's second name.
	 */
	private class UserMarkPagerAdapter extends PagerAdapter {
		private LayoutInflater inflater = LayoutInflater.from(app);

		@Override
		public int getCount() {
			// 返回了页面数目
			return listMark.size();
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public Object instantiateItem(View container, final int position) {
			// 插入数据，即创建一个页面视图,放进ViewPager，然后返回该视图
			View view = inflater.inflate(MResource.getLayoutId(app,
					"map_search_poi"), null);
			ImageView rightArrow = (ImageView) view.findViewById(MResource
					.getId(app, "right_arrow"));
			AutoScrollTextView info_1 = (AutoScrollTextView) view
					.findViewById(MResource.getId(app, "info_1"));
			AutoScrollTextView info_2 = (AutoScrollTextView) view
					.findViewById(MResource.getId(app, "info_2"));
			TextView info_3 = (TextView) view.findViewById(MResource.getId(app,
					"info_3"));
			TextView poiIndex = (TextView) view.findViewById(MResource.getId(
					app, "poi_index"));
			rightArrow.setOnClickListener(MapOpen.this);
			rightArrow.setTag(position);
			index = position;
			mUserMark = listMark.get(position);
			info_1.setText(mUserMark.getcName());
			info_2.setText(mUserMark.getAcCountyName());
			info_3.setText(mUserMark.getcAddrName());
			poiIndex.setText(position + 1 + ".");
			((ViewPager) container).addView(view);
			return view;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == (arg1);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}

	}

	private class UserMarkPageChangeListener implements ViewPager.OnPageChangeListener {
		protected int oldPosition = 0;

		@Override
		public void onPageSelected(int position) {
			Log.d("UserMarkPageChangeListener", "onPageSelected - " + position);
			// Only recentres the map on the mark; marks register no open-map icons and request no
			// point data.
			UserMark userMark = listMark.get(position);
			showView.PIF_MAP_OpenMapByPoint(userMark.getStLocation(), TRUE);
			showView.PIF_VIEW_UpdateAllView();
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			Log.d("UserMarkPageChangeListener", "onPageScrollStateChanged - " + state);
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			Log.d("UserMarkPageChangeListener", "onPageScrolled - " + arg0 + " "
					+ arg1 + " " + arg2);
		}

	}

	/**
	 * Refreshes the scale label, then sets the zoom buttons: at or above the maximum only zoom-out
	 * is enabled, at or below the minimum only zoom-in, otherwise both. The maximum is checked
	 * first, so if both limits hold, only zoom-in is disabled.
	 */
	private void updateZoomBtnState() {
		  UFOInfo ufoInfo =
		  RouteCalculate.getInstance().PIF_GetUFOInfo();
		  scale.setText(Common.getInstance().changeScaleToString(showView.PIF_MAP_GetScaleLevel()));
		if(isMaxScale(ufoInfo.getStAbsPos())){
		  zoomIn.setEnabled(false);
		  zoomOut.setEnabled(true); }else
		  if(isMinScale(ufoInfo.getStAbsPos())){
		  zoomIn.setEnabled(true);
		  zoomOut.setEnabled(false); }else{ zoomIn.setEnabled(true);
		  zoomOut.setEnabled(true); }
	}

	/**
	 * Maps azimuth values 1, 2 and 3 to the button images; any other value returns 0.
	 */
	private int changeTravelAzimuthToImage() {
		int azimuth = ShowView.getInstance().PIF_MAP_GetAzimuth();
		int image = 0;
		switch (azimuth) {
		case 1:
			image = MResource.getMipmapId(app, "map_northup_n");
			break;
		case 2:
			image = MResource.getMipmapId(app, "azimuth_headup_n");
			break;
		case 3:
			image = MResource.getMipmapId(app, "azimuth_3d_n");
			break;
		default:
			break;
		}
		return image;
	}

	private boolean isMaxScale(GeoLocation location) {
		boolean isMaxLevel = false;
		Log.d(TAG, "PIF_MAP_GetScaleLevelMax");
		// The current level counts as maximal once it is no longer below the engine's maximum
		// level.
		if (showView.PIF_MAP_GetScaleLevel() < showView.PIF_MAP_GetMaxScaleLevel()) {
			isMaxLevel = false;
			Log.d(TAG, "PIF_MAP_GetScaleLevelMax false");
		} else {
			isMaxLevel = true;
			Log.d(TAG, "PIF_MAP_GetScaleLevelMax true");
		}
		return isMaxLevel;
	}

	private boolean isMinScale(GeoLocation location) {
		return showView.PIF_MAP_GetScaleLevel() <= showView.PIF_MAP_GetMinScaleLevel();
	}

	/**
	 * Converts the pixel centre of the map view to a geographic position through the engine.
	 */
	private GeoLocation getScreenCenterGeo() {
		return showView.PIF_MAP_ConvertDotToGeo(
				mapview.getWidth() / 2, mapview.getHeight() / 2);
	}

	private GeoLocation getScaleCenterGeo() {
		GeoLocation geoLocation = null;
		// Before any drag or tap the UFO position from RouteCalculate is used; after one, it is
		// the geographic position at the screen centre.
		if (fuState == FU_STATE_NONE) {
			geoLocation = RouteCalculate.getInstance().PIF_GetUFOInfo()
					.getStAbsPos();
		} else {
			geoLocation = getScreenCenterGeo();
		}
		return geoLocation;
	}

	private void getCollectResult(Location point) {
		// Stores the engine's latest point-data result; it is called after each point-data request
		// and on the search-end event.
		viewPointDataInfo = showView.PIF_MAP_GetPointDataInfo();
	}
}
