/*
 * Drives the map screen: it draws through the ShowView singleton, turns MapView gestures and
 * button clicks into pan, zoom, azimuth and mode calls, and refreshes the view after each change.
 * A drag, single tap or the pos button moves the map from following the vehicle (UFO) position
 * into a browse state kept in fuState, which getScaleCenterGeo reads to pick either the vehicle
 * position or the screen center. From that point the user can save a favorite, open a nearby
 * search or start route calculation. Native events subscribed in bindME fill viewPointDataInfo for
 * the collect label and open the route result screen. onCreateView must run before onResume, and
 * setMainMenuControlInterface must be called before any drag or tap arrives, because those
 * handlers call the interface without checking it.
 */
package com.priratia.travel.map;

import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.priratia.travel.MResource;
import com.priratia.travel.api.Unit.OtherUnit;
import com.priratia.travel.api.com.Common;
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
import com.priratia.travel.api.search.model.SRHArdPointSrhParam;
import com.priratia.travel.api.search.model.SRHDetailInfo;
import com.priratia.travel.api.view.ShowView;
import com.priratia.travel.api.view.model.Location;
import com.priratia.travel.api.view.model.VectorPoint;
import com.priratia.travel.api.view.model.ViewPointDataInfo;
import com.priratia.travel.base.BaseFragment;
import com.priratia.travel.base.MapNatvieCallback;

/**
 * Listens both to MapView gestures and to view clicks; a single onClick dispatches every button to
 * runClickEvent by resource id.
 */
public class MapFragment extends BaseFragment implements MapView.GestureRecognizeInterface,View.OnClickListener {
    private static final String TAG = "MapFragment";
    /**
     * Byte flags for the ShowView and RouteCalculate calls that take byte booleans, such as scale
     * stepping and destination fields.
     */
    public static final byte TRUE 			= 1;
    public static final byte FALSE 			= 0;

    /**
     * fuState values: NONE means the map follows the vehicle position, SCROLL means the user has
     * moved the map away from it.
     */
    public static final byte FU_STATE_NONE 		= 0x00;
    public static final byte FU_STATE_SCROLL 	= 0x01;

    /**
     * Set to SCROLL by onDragBegin, onSingleTap and event 9, and back to NONE by initView and
     * event 7; getScaleCenterGeo reads it.
     */
    private byte fuState;

    private ImageView search;
    private Button  btn_search;
    private ImageButton zoomIn;
    private ImageButton zoomOut;
    private ImageButton northUp;
    private ImageButton metro;
    private TextView scale;
    private MapView mapview;
    private TextView collect;
    private TextView tv_copyright;
    private ImageView map,returnUFO,ufoImage;

    private LinearLayout documentBtn;
    private LinearLayout aroundBtn;
    private LinearLayout destBtn;
    private LinearLayout main_button2;

    private ShowView showView;
    Application app;

    private Button ufoPosBtn;
    private Button posBtn;
    private Button logBtn;
    private EditText mapcode;

    /**
     * A single search object is reused, and the collect case reads its result list right after the
     * synchronous search.
     */
    private PoiSearch poiSearch = new PoiSearch();
    /**
     * Point data found at the screen center after the point-data end event; null means no point
     * was found, so area names are used instead.
     */
    private ViewPointDataInfo viewPointDataInfo;
    /**
     * Receives mode 2 when the map leaves the follow state and mode 1 when event 7 returns to it.
     */
    private MainMenuControlInterface mainMenuControlInterface;


    public void setMainMenuControlInterface(MainMenuControlInterface mainMenuControlInterface) {
        this.mainMenuControlInterface = mainMenuControlInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed early because every MResource lookup takes the application; onCreateView assigns
        // it again.
        app = this.getActivity().getApplication();

        // The listener only logs the count, since the collect case uses the synchronous search and
        // reads the list itself.
        poiSearch.setSearchDoneListener(new PoiSearch.SearchDoneListener() {

            @Override
            public void onSearchDone(int totalCount) {
                Log.d(TAG,"totalCount---------"+totalCount);

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscriptions are made again on each resume, after the views exist, because the
        // callbacks touch the collect label and start activities.
        bindME();
        // Brings the metro button's selection back in line with the stress mode held in ShowView,
        // which may have changed while the fragment was paused.
        metro.setSelected(showView.PIF_MAP_GetStressMode());
        showView.PIF_MAP_FocusUser();
        showView.PIF_VIEW_UpdateAllView();
        // Refreshes the scale label and the zoom buttons for the current level.
        updateZoomBtnState();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        app = this.getActivity().getApplication();
        // showView has to be set before setListener, which reads the scale level for the label.
        showView = ShowView.getInstance();



        // initView finds the views first, because setListener attaches listeners to those same
        // fields.
        View view = initView(inflater, container, savedInstanceState);
        setListener();
        return view;
    }

    private View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout and view ids are looked up by name through MResource and not through generated
        // constants.
        View view = inflater.inflate(MResource.getLayoutId(app, "map_layout"), container, false);
        search = (ImageView) view.findViewById(MResource.getId(app, "iv_search"));
        map = (ImageView) view.findViewById(MResource.getId(app, "iv_map"));
        btn_search = (Button) view.findViewById(MResource.getId(app, "btn_search"));



        zoomIn = (ImageButton) view.findViewById(MResource.getId(app, "zoom_in"));
        zoomOut = (ImageButton) view.findViewById(MResource.getId(app, "zoom_out"));
        // Starts disabled; updateZoomBtnState in onResume sets the real state from the current
        // scale level.
        zoomOut.setEnabled(false);
        northUp = (ImageButton) view.findViewById(MResource.getId(app, "north_up"));

        scale = (TextView)view.findViewById(MResource.getId(app,"scale"));
        mapview = (MapView)view.findViewById(MResource.getId(app,"mapview"));
        metro = (ImageButton) view.findViewById(MResource.getId(app,"metro_btn"));
        collect =(TextView)view.findViewById(MResource.getId(app,"collect"));

        tv_copyright = (TextView) view.findViewById(MResource.getId(app, "tv_copyright"));
        returnUFO = (ImageView) view.findViewById(MResource.getId(app,"return_ufo"));
        ufoImage = (ImageView) view.findViewById(MResource.getId(app,"ufo_image"));

        // The fragment opens in the follow state: the center marker is hidden and fuState is NONE.
        ufoImage.setVisibility(View.GONE);
        fuState = FU_STATE_NONE;

        main_button2 = (LinearLayout) view.findViewById(MResource.getId(app,"main_button_2"));
        documentBtn = (LinearLayout) view.findViewById(MResource.getId(app,"document_btn"));
        aroundBtn = (LinearLayout) view.findViewById(MResource.getId(app,"around_btn"));
        destBtn = (LinearLayout)view.findViewById(MResource.getId(app,"dest_btn"));

        ufoPosBtn = (Button)view.findViewById(MResource.getId(app,"ufo_pos"));
        posBtn = (Button)view.findViewById(MResource.getId(app,"pos"));
        logBtn =  (Button)view.findViewById(MResource.getId(app,"play_log"));
        mapcode = (EditText)view.findViewById(MResource.getId(app,"map_code"));



        // Debug controls are shown only when the test flag is set; their clicks reach
        // runClickEvent as events 8, 9 and 10.
        if (Common.getInstance().getTestBackdoorFlag(app)) {
            ufoPosBtn.setVisibility(View.VISIBLE);
            posBtn.setVisibility(View.VISIBLE);
            logBtn.setVisibility(View.VISIBLE);
            mapcode.setVisibility(View.VISIBLE);
        } else {
            ufoPosBtn.setVisibility(View.GONE);
            posBtn.setVisibility(View.GONE);
            logBtn.setVisibility(View.GONE);
            mapcode.setVisibility(View.GONE);
        }


        tv_copyright.setText(tv_copyright.getText().toString()+getString(MResource.getStringId(app,"map_data_company")));
        return view;
    }

    private void setListener()
	{
        documentBtn.setOnClickListener(this);
        aroundBtn.setOnClickListener(this);
        destBtn.setOnClickListener(this);
        zoomOut.setOnClickListener(this);
        zoomIn.setOnClickListener(this);
        northUp.setOnClickListener(this);
        metro.setOnClickListener(this);
        mapview.setGestureRecognizeInterface(this);
        ufoPosBtn.setOnClickListener(this);
        posBtn.setOnClickListener(this);
        logBtn.setOnClickListener(this);

        scale.setText(Common.getInstance().changeScaleToString(showView.PIF_MAP_GetScaleLevel()));
        returnUFO.setOnClickListener(this);

        // Passes the vehicle position as "lat"/"long" in the follow state and the screen center
        // while browsing, chosen by getScaleCenterGeo.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),MapSearchActivity.class);
                GeoLocation geoLocation = getScaleCenterGeo();
                intent.putExtra("lat",geoLocation.getLatitude());
                intent.putExtra("long",geoLocation.getLongitude());
                startActivity(intent);
            }
        });

        // Opens the map switch screen with no extras.
        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MapSwitchActivity.class);
                startActivity(intent);
            }
        });

    }

    private void bindME(){
        // ME_VIEW_SCROLL_STATUS_CHANGE
        MapNatvieCallback.getInstance().subscribeEvent(8262L, new MapNatvieCallback.CDealEventFunc() {
            @Override
            public void callBack(long lEvent, long lParam) {
                Log.d(TAG,"ME_VIEW_SCROLL_STATUS_CHANGE");
            }
        });
        // ME_VIEW_SEARCH_POINTDATA_END
        MapNatvieCallback.getInstance().subscribeEvent(8267L,new MapNatvieCallback.CDealEventFunc() {
            @Override
            public void callBack(long lEvent, long lParam) {
                Log.d(TAG,"ME_VIEW_SEARCH_POINTDATA_END");
                // When point data at the center is ready, getCollectResult refreshes the collect
                // label and caches the result for the collect button.
                getCollectResult(getScreenCenterDot());
            }
        });
        // ME_SF_ROUTE_CALC_FINISHED
        MapNatvieCallback.getInstance().subscribeEvent(8194L,new MapNatvieCallback.CDealEventFunc() {
            @Override
            public void callBack(long lEvent, long lParam) {
                Log.d(TAG,"ME_SF_ROUTE_CALC_FINISHED");

                // The 5 is the same destination number that event 2 gives the DestEditPoint; the
                // log lines mark 1 as success, 2 as failure and 0 as no result.
                int iRet = RouteCalculate.getInstance().PIF_GetDestRouteCalcResult(5);
                if (iRet == 1) {
                    Log.d(TAG,"PIF_CALC_RESULT_SUCCESS");
                    // On success a course is selected before the result screen opens, with its
                    // title passed as an extra.
                    RouteCalculate.getInstance().PIF_SelectCourse(2);
                    Intent i1 = new Intent(getActivity(),MapRouteCalcResult.class);
                    i1.putExtra("title", "路线规划");
                    startActivity(i1);
                }
                else if (iRet == 2){
                    Log.d(TAG,"PIF_CALC_RESULT_FAILURE");
                }
                else if (iRet == 0) {
                    Log.d(TAG,"PIF_CALC_RESULT_NONE");
                } else {
                    Log.d(TAG,"其它");
                }
            }
        });


    }

    @Override
    public void OnTouch(Point point) {
        Log.d(TAG,"OnTouch");

    }

    @Override
    public void OnClick(Point point) {
        Log.d(TAG,"OnClick");

    }

    @Override
    public void onDragBegin(Point pos) {
        Log.d(TAG,"onDragBegin beg");
        collect.setVisibility(View.VISIBLE);

        tv_copyright.setVisibility(View.GONE);
        returnUFO.setVisibility(View.VISIBLE);
        ufoImage.setVisibility(View.VISIBLE);
        mainMenuControlInterface.onButtonControl(2);
        fuState = FU_STATE_SCROLL;
        showView.PIF_MAP_DragStart(pos.x,pos.y);
        showView.PIF_VIEW_UpdateAllView();
        Log.d(TAG,"onDragBegin end");
    }

    @Override
    public void onDragMove(Point pos) {
        Log.d(TAG,"onDragMove beg");
        showView.PIF_MAP_DragMove(pos.x,pos.y);
        showView.PIF_VIEW_UpdateAllView();
        Log.d(TAG,"onDragMove end");

    }

    @Override
    public void onDragEnd() {
        Log.d(TAG,"onDragEnd beg");
        showView.PIF_MAP_RequestSearchPointData(getScreenCenterDot(), 2L);
        showView.PIF_MAP_DragEnd();
        showView.PIF_VIEW_UpdateAllView();
        Log.d(TAG,"onDragEnd end");
    }

    @Override
    public void onSingleTap(Point pos) {
        Log.d(TAG,"onSingleTap begin");
        fuState = FU_STATE_SCROLL;
        returnUFO.setVisibility(View.VISIBLE);
        ufoImage.setVisibility(View.VISIBLE);
        mainMenuControlInterface.onButtonControl(2);
        VectorPoint pstDirect = new VectorPoint();

        collect.setVisibility(View.VISIBLE);
        tv_copyright.setVisibility(View.GONE);

        // Offset from the center, with >>1 halving the size; with a 1080x1920 view, a tap at (800,
        // 500) gives (260, -460).
        pstDirect.setX(pos.x - (mapview.getWidth()>>1));
        pstDirect.setY(pos.y - (mapview.getHeight() >> 1));

        // The scroll starts with that offset and stops right after the redraw, all inside this
        // call.
        showView.PIF_MAP_StartScroll(pstDirect, FALSE);
        showView.PIF_MAP_RequestSearchPointData(getScreenCenterDot(), 2L);
        showView.PIF_VIEW_UpdateAllView();
        showView.PIF_MAP_StopScroll();

        Log.d(TAG,"onSingleTap end");

    }

    @Override
    public void onChangeScaleAndAzimuth(float x, float y) {
        Log.d(TAG,"onChangeScaleAndAzimuth "+x+" - "+y);

        if (x > y) {
            byte bType = (byte) showView.PIF_MAP_GetNextScaleLevel(showView.PIF_MAP_GetScaleLevel(), TRUE, FALSE);
            showView.PIF_VIEW_AnimateScale(bType, 200);
            showView.PIF_VIEW_UpdateAllView();
        } else {
            byte bType = (byte) showView.PIF_MAP_GetNextScaleLevel(showView.PIF_MAP_GetScaleLevel(), FALSE, FALSE);
            showView.PIF_VIEW_AnimateScale(bType, 200);
            showView.PIF_VIEW_UpdateAllView();
        }

        // Runs after either branch so the label and buttons match the new level.
        updateZoomBtnState();
    }

    @Override
    public void onChangeAngle(int angle) {
        Log.d(TAG,"onChangeAngle");

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if(id == MResource.getId(app, "document_btn"))
        {
            runClickEvent(0,v);

        }else if(id == MResource.getId(app, "around_btn"))
        {
            runClickEvent(1,v);

        }else if(id == MResource.getId(app, "dest_btn"))
        {
            runClickEvent(2,v);

        }else if(id == MResource.getId(app, "zoom_in"))
        {
            runClickEvent(3,v);

        }else if(id == MResource.getId(app, "zoom_out"))
        {
            runClickEvent(4,v);

        }else if(id == MResource.getId(app, "north_up"))
        {
            runClickEvent(5,v);

        }else if (id == MResource.getId(app,"metro_btn")) {
            runClickEvent(6,v);

        }else if (id == MResource.getId(app,"return_ufo")) {
            runClickEvent(7,v);

        }else if (id == MResource.getId(app, "ufo_pos")) {
            runClickEvent(8,v);

        }else if (id == MResource.getId(app, "pos")) {
            runClickEvent(9,v);

        }
        else if (id == MResource.getId(app, "play_log")) {
            runClickEvent(10,v);

        }
    }

    /**
     * Performs the action for each code from onClick; codes with no case fall to default and do
     * nothing.
     */
    private void runClickEvent(int event,View view) {
        switch (event) {

            case 0://add to collect
                // Builds a favorite at getScaleCenterGeo, with province, city and county names
                // taken from the area at that spot.
                UserMark um = new UserMark();
                AreaName areaName = RouteGuide.getInstance().PIF_GetAreaNameByLocation(getScaleCenterGeo());
                um.setAcCityName(areaName.getAcCityName());
                um.setAcCountyName(areaName.getAcCountyName());
                um.setAcProvinceName(areaName.getAcProvinceName());
                um.setKind(1);
                um.setStLocation(getScaleCenterGeo());
                um.setStGuideLocation(um.getStLocation());
                um.setlAddrCode(EDBUserdata.getInstance().PIF_UD_GetSearchAear());
                // When a point was found, its name is used and a nearby search by its POI mark id
                // tries to add the address and phone number.
                if (viewPointDataInfo != null) {
                    um.setcName(viewPointDataInfo.getAcName());
                    um.setcAddrName(areaName.getAcCityName());
                    SRHArdPointSrhParam param = new SRHArdPointSrhParam();
                    // One brand code, the point's POI mark id, searched within 2000 of the same
                    // location.
                    param.setUsBrandCode(new long[]{viewPointDataInfo.getUnPointDataInfo().getStPOIMarkInfo().getiPOIMarkID()});
                    param.setUiBrandCnt(1);
                    param.setUlDistance(2000L);
                    param.setUlAddrcode(areaName.getUlAreaCode());
                    param.setStLocation(getScaleCenterGeo());
                    int ret = poiSearch.PIF_SRH_ArdPoint_SearchSync(param);
                    // A failed search is only logged; the list size check below decides whether
                    // details are used.
                    if (ret != 0) {
                        Log.d(TAG,"检索失败");
                    }
                    SRHDetailInfo srhDetailInfo = null;
                    Log.d(TAG,"poiSearch.PIF_SRH_GetListSize()-----"+poiSearch.PIF_SRH_GetListSize());
                    // Only the first result is read, and only when the list is not empty;
                    // otherwise the city name stays as the address.
                    if (poiSearch.PIF_SRH_GetListSize() != 0) {
                        srhDetailInfo = poiSearch.PIF_SRH_ArdPoint_GetDetailInfo(0);
                    }
                    if (srhDetailInfo != null) {
                        um.setcAddrName(srhDetailInfo.getcAddrName());
                        um.setcTelNo(srhDetailInfo.getcTelNo());
                        Log.e(TAG,""+srhDetailInfo.getcTelNo());
                    }
                } else {
                    // With no point data, the city name serves as both the name and the address.
                    um.setcName(areaName.getAcCityName());
                    um.setcAddrName(areaName.getAcCityName());
                }
                // A nonzero result means a matching favorite exists, so nothing is added; a
                // nonzero add result is logged as an error.
                int iRet = EDBUserdata.getInstance().PIF_bHaveSameMemoPoint(um);
                if (iRet != 0) {
                    Log.d(TAG,"当前记录已经存在");
                    Toast.makeText(getActivity().getApplicationContext(),"当前记录已经存在", Toast.LENGTH_SHORT).show();
                } else {
                    if (EDBUserdata.getInstance().PIF_UD_AddMemoPoint(um) != 0) {
                        Log.d(TAG,"添加收藏夹错误");
                    } else {
                        Toast.makeText(getActivity().getApplicationContext(),"收藏成功",Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 1:
                // Opens the nearby category search at getScaleCenterGeo, the same choice of
                // position as the search button.
                Intent i1 = new Intent(app,MapSearchClassAll.class);
                i1.putExtra("title", "周边检索");
                GeoLocation geoLocation = getScaleCenterGeo();
                i1.putExtra("lat",geoLocation.getLatitude());
                i1.putExtra("long",geoLocation.getLongitude());
                startActivity(i1);
                break;

            case 2:
                // Uses the screen center even in the follow state; a distance under 80, for
                // example 50, shows a toast and leaves without touching the route.
                int iDistance = OtherUnit.Lib_calcDistancePointToPoint(RouteCalculate.getInstance().PIF_GetUFOInfo().getStAbsPos(), getScreenCenterGeo());
                if (iDistance < 80)
                {
                    Toast.makeText(MapFragment.this.getActivity(), "算路距离太近！", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Editing runs in this order: start, clear all destinations, add the one new
                // point, decide, then calculate; the result comes back through the route-calc
                // finished event in bindME.
                RouteCalculate.getInstance().PIF_DE_StartEdit();
                RouteCalculate.getInstance().PIF_DE_DeleteAllDestPoint();
                DestEditPoint destEdit = new DestEditPoint();
                destEdit.setStAbsLocation(getScreenCenterGeo());
                destEdit.setStGuideLocation(getScreenCenterGeo());
                destEdit.setbIsArrival(FALSE);
                destEdit.setbIsUsable(TRUE);
                destEdit.setCalcCondition(0);
                destEdit.setUsCalcAppendCondtion((short) RouteCalculate.getInstance().PIF_GetCalcExpandCondtion());
                destEdit.setlAddrCode(0);
                destEdit.setUlAppendAtti(0x0004);
                // Matches the 5 that the finished callback passes to PIF_GetDestRouteCalcResult.
                destEdit.setUlDestNo(5);
                destEdit.setbIsTemp(FALSE);
                destEdit.setbIsValid(FALSE);
                RouteCalculate.getInstance().PIF_DE_AddDestPoint(destEdit);
                RouteCalculate.getInstance().PIF_DE_DecideEdit();
                RouteCalculate.getInstance().PIF_RegularCalculate();
                break;

            case 3:
                // Steps one level with TRUE, the same as a pinch where x is greater than y,
                // animates to it and then updates the buttons.
                byte bType = (byte) showView.PIF_MAP_GetNextScaleLevel(showView.PIF_MAP_GetScaleLevel(), TRUE, FALSE);
                showView.PIF_VIEW_AnimateScale(bType, 200);
                showView.PIF_VIEW_UpdateAllView();
                updateZoomBtnState();
                break;

            case 4:
                // Steps one level with FALSE; bType reuses the local declared in case 3.
                bType = (byte) showView.PIF_MAP_GetNextScaleLevel(showView.PIF_MAP_GetScaleLevel(), FALSE, FALSE);
                showView.PIF_VIEW_AnimateScale(bType, 200);
                showView.PIF_VIEW_UpdateAllView();
                updateZoomBtnState();
                break;

            case 5:
                // Moves from the current azimuth to the next one for the screen center, then
                // updates the button icon to match the new mode.
                int azimuth = showView.PIF_MAP_GetAzimuth();
                int nextAzimuth = showView.PIF_MAP_GetNextAzimuth(azimuth, getScreenCenterGeo());
                showView.PIF_MAP_SetAzimuth(nextAzimuth);
                showView.PIF_VIEW_UpdateAllView();
                northUp.setImageResource(changeTravelAzimuthToImage());
                break;

            case 6:
                // Toggles stress mode and mirrors the new value in the button's selected state.
                boolean selected = !showView.PIF_MAP_GetStressMode();
                view.setSelected(selected);
                showView.PIF_MAP_SetStressMode(selected);
                showView.PIF_VIEW_UpdateAllView();
                break;

            case 7:
                // Returns to the follow state by undoing what onDragBegin set; this is the one
                // place where the interface is null-checked before use.
                if (mainMenuControlInterface != null) {
                    mainMenuControlInterface.onButtonControl(1);
                }
                showView.PIF_MAP_FocusUser();
                showView.PIF_VIEW_UpdateAllView();
                collect.setVisibility(View.GONE);
                tv_copyright.setVisibility(View.VISIBLE);
                returnUFO.setVisibility(View.GONE);
                ufoImage.setVisibility(View.GONE);
                fuState = FU_STATE_NONE;
                break;
            case 8://修正位置
                // Applies the screen center as the vehicle position.
                RouteCalculate.getInstance().PIF_DecideUFOPosModify(getScreenCenterGeo());
                showView.PIF_VIEW_UpdateAllView();
                break;
            case 9:
                // Enters the browse state and scrolls to the geo point under the current screen
                // center.
                fuState = FU_STATE_SCROLL;
                showView.PIF_MAP_ScrollToGeoPoint(getScreenCenterGeo());
                showView.PIF_VIEW_UpdateAllView();
                break;
            case 10://播放轨迹
                Intent intent = new Intent(app, MapPlayLogActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    private void updateZoomBtnState() {
        // Sets the scale label and the zoom buttons from the current level; the max check runs
        // first, so if max and min are the same level, zoom-in is disabled and zoom-out enabled.
        UFOInfo ufoInfo = RouteCalculate.getInstance().PIF_GetUFOInfo();
        scale.setText(Common.getInstance().changeScaleToString(showView.PIF_MAP_GetScaleLevel()));
        if (isMaxScale(ufoInfo.getStAbsPos())) {
            zoomIn.setEnabled(false);
            zoomOut.setEnabled(true);
        } else if (isMinScale(ufoInfo.getStAbsPos())) {
            zoomIn.setEnabled(true);
            zoomOut.setEnabled(false);
        } else {
            zoomIn.setEnabled(true);
            zoomOut.setEnabled(true);
        }
    }

    private boolean isMaxScale(GeoLocation geo) {
        Log.d(TAG, "PIF_MAP_GetScaleLevelMax");
        boolean bRet = false;
        // A level at or above the reported maximum counts as max.
        if( showView.PIF_MAP_GetScaleLevel() < showView.PIF_MAP_GetMaxScaleLevel() ) {
            Log.d(TAG, "PIF_MAP_GetScaleLevelMax false");
            bRet = false;
        }
        else {
            Log.d(TAG,"PIF_MAP_GetScaleLevelMax true");
            bRet = true;
        }
        return bRet;
    }

    private boolean isMinScale(GeoLocation geo) {
        boolean bRet;
        // A level at or below the reported minimum counts as min.
        if( showView.PIF_MAP_GetScaleLevel() > showView.PIF_MAP_GetMinScaleLevel() )
            bRet = false;
        else
            bRet = true;
        return bRet;
    }

    private GeoLocation getScreenCenterGeo() {
        // Converts the view center pixel to geo; with a width of 1081, >>1 gives 540.
        return ShowView.getInstance().PIF_MAP_ConvertDotToGeo(mapview.getWidth()>>1,mapview.getHeight()>>1);
    }

    private Location getScreenCenterDot() {
        // The same view center as getScreenCenterGeo, kept as a screen point for the point-data
        // requests.
        Location location = new Location();
        location.setX(mapview.getWidth()>>1);
        location.setY(mapview.getHeight()>>1);
        return location;
    }

    private GeoLocation getScaleCenterGeo() {
        // Gives the vehicle position in the follow state and the screen center while browsing;
        // every favorite, search and area lookup goes through it.
        return fuState == FU_STATE_NONE ? RouteCalculate.getInstance().PIF_GetUFOInfo().getStAbsPos() : getScreenCenterGeo();
    }

    private int changeTravelAzimuthToImage() {
        // Maps azimuth modes 1, 2 and 3 to their icons; any other value returns id 0.
        int azimuth = ShowView.getInstance().PIF_MAP_GetAzimuth();
        int id = 0;
        switch (azimuth) {
            case 1:
                id = MResource.getMipmapId(app,"map_northup_n");
                break;
            case 2:
                id = MResource.getMipmapId(app,"azimuth_headup_n");
                break;
            case 3:
                id = MResource.getMipmapId(app,"azimuth_3d_n");
                break;
            default:
                break;
        }
        return id;
    }

    private void getCollectResult(Location location) {
        // Caches the point data for case 0 of runClickEvent; when there is none, the label shows
        // the province and city at getScaleCenterGeo.
        this.viewPointDataInfo = showView.PIF_MAP_GetPointDataInfo();
        if (viewPointDataInfo != null) {
            collect.setText(viewPointDataInfo.acName);
        } else {
            AreaName areaName = RouteGuide.getInstance().PIF_GetAreaNameByLocation(getScaleCenterGeo());
            collect.setText(areaName.getAcProvinceName() + " - " + areaName.getAcCityName());
        }

    }

    /**
     * Implemented by the host so the fragment can switch the main menu between modes 1 and 2.
     */
    public interface MainMenuControlInterface {
        void onButtonControl(int mode);
    }
}
