/*
 * Declares JNA bindings to the native map view functions together with the Structure and Union
 * types that mirror their native arguments. Most map calls take a NativeLong view number first.
 * Screen positions travel as Location_t or plain int X/Y, geographic ones as GeoLocation_t, and
 * ConvertDotToGeo and ConvertGeoToDot translate between the two. Results come back as return
 * values, through ByReference holders, or through Structures that JNA writes before and reads
 * after each call. Gestures and searches are declared as start, step and end calls, such as
 * DragStart, DragMove and DragEnd.
 */
package com.priratia.travel.Engine.Interface;

import com.priratia.travel.Engine.Interface.Type.GeoLocation_t;
import com.priratia.travel.Engine.Interface.Type.GeoRect_t;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Union;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;
import com.sun.jna.ptr.ShortByReference;

import java.nio.Buffer;
import java.util.Arrays;
import java.util.List;

/**
 * 地图View接口 - IF_View.java
 */
public interface IF_View extends Library {

    /**
     * Every IF_ interface here names this same library, and one loaded copy serves the process, so
     * they all act on one shared native state.
     */
    String ENGINE_LIBRARY_NAME = "Engine";

    //屏幕坐标点
    class Location_t extends Structure {
        /**
         * Screen coordinates in pixels. When used as a field of another struct, the two ints are
         * copied inline, not referenced.
         */
        public int X;
        public int Y;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("X", "Y");
        }
    }

    //屏幕移动向量
    class Vector_t extends Structure {
        /**
         * Same two-int layout as Location_t, kept as its own class for the scroll calls
         * StartScroll, IS_Can_Scroll and SetCursorPos.
         */
        public int X;
        public int Y;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("X", "Y");
        }
    }

    //线段
    class Line_t extends Structure {
        /**
         * Nested Structures are inlined, so a Line_t is four ints in a row (A.X, A.Y, B.X, B.Y),
         * 16 bytes in all.
         */
        public Location_t LocationA;
        public Location_t LocationB;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("LocationA", "LocationB");
        }
    }

    //显示区域
    class PIF_ViewFrame_t extends Structure {
        /**
         * Shorts limit each value to -32768..32767; the frame is 8 bytes with no padding.
         */
        public short OffsetX;
        public short OffsetY;
        public short Width;
        public short Height;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("OffsetX", "OffsetY", "Width", "Height");
        }
    }

    //联动时间
    class PIF_VIEWLinkageTime_t extends Structure {
        /**
         * Java bytes are signed, but hours up to 23 and minutes and seconds up to 59 stay below
         * 128, so they read back unchanged.
         */
        public byte ucHour;
        public byte ucMinute;
        public byte ucSecond;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("ucHour", "ucMinute", "ucSecond");
        }
    }

    //颜色模式参数
    class PIF_ViewColorModeParam_t extends Structure {
        public PIF_VIEWLinkageTime_t startTime;
        public PIF_VIEWLinkageTime_t endTime;
        /**
         * With 4-byte alignment the two 3-byte times take bytes 0 to 5 and IllumiOnOff takes byte
         * 6; one padding byte then puts CurrentMapColor at 8, for 12 bytes in all.
         */
        public byte IllumiOnOff;
        public int CurrentMapColor;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("startTime", "endTime", "IllumiOnOff", "CurrentMapColor");
        }
    }

    //速度自动缩放设置
    class PIF_ViewSpeedZoomOPtion_t extends Structure {
        public byte bIsSpeedZoom;
        public byte ucSpeedZoomTopScaleLevel;
        /**
         * NativeLong follows the native long size: 4 bytes on 32-bit builds and 8 on 64-bit, so
         * this struct's size and offsets differ between the two.
         */
        public NativeLong ulLowerspeed;
        public NativeLong ulMiddlespeed;
        public NativeLong ulUpperspeed;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("bIsSpeedZoom", "ucSpeedZoomTopScaleLevel", "ulLowerspeed",
                    "ulMiddlespeed", "ulUpperspeed");
        }
    }

    //附近道路名称
    class PIF_NearRoadName_t extends Structure {
        public short usRoadtNameSize;
        /**
         * An inline 128-byte buffer after a 2-byte short makes the struct 130 bytes. The call
         * fills the bytes in place, and the Java side decodes them itself.
         */
        public byte[] acRoadName = new byte[128];

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("usRoadtNameSize", "acRoadName");
        }
    }

    //附近道路信息
    class PIF_ViewNearRoadInfo_t extends Structure {
        public int ulDistance;
        public int ulLinkID;
        public int ulEndLinkID;
        public short usRoadClass;
        /**
         * The two GeoLocation_t values are inlined after the short usRoadClass, which JNA pads up
         * to GeoLocation_t's alignment.
         */
        public GeoLocation_t stStartGeoLocation;
        public GeoLocation_t stEndGeoLocation;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("ulDistance", "ulLinkID", "ulEndLinkID", "usRoadClass",
                    "stStartGeoLocation", "stEndGeoLocation");
        }
    }

    //用户点
    class PIF_ViewUserMarkInfo_t extends Structure {
        /**
         * Two NativeLongs inline take 8 bytes on 32-bit builds and 16 on 64-bit, which also makes
         * this the larger member of the union.
         */
        public NativeLong[] stPointDataID = new NativeLong[2];

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("stPointDataID");
        }
    }

    //POI点
    class PIF_ViewPOIMarkInfo_t extends Structure {
        public int iPOIMarkID;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("iPOIMarkID");
        }
    }

    //点数据详细信息（联合体）
    class PIF_ViewPointDataMarkInfo_t extends Union {
        public PIF_ViewUserMarkInfo_t stUserMarkInfo;
        public PIF_ViewPOIMarkInfo_t stPOIMarkInfo;

        /**
         * A Union reads only its active Structure member, so both members are read here: which
         * one is valid is told by iPointDataKind of the enclosing struct.
         */
        @Override
        public void read() {
            super.read();
            // Both members start at the union's first byte, so each readField decodes the same
            // bytes in its own layout.
            readField("stUserMarkInfo");
            readField("stPOIMarkInfo");
        }
    }

    //点数据信息
    class PIF_ViewPointDataInfo_t extends Structure {
        /**
         * The union comes first, so every later offset depends on the native long size. With
         * 4-byte longs and alignment the union takes 8 bytes, iPointDataKind sits at 8 and acName
         * at 12.
         */
        public PIF_ViewPointDataMarkInfo_t unPointDataInfo;
        public int iPointDataKind;
        /**
         * In that layout the 81 bytes end at 93, so three padding bytes move ulKiwiCode to 96.
         */
        public byte[] acName = new byte[81];
        public NativeLong ulKiwiCode;
        public int iDistance;
        public GeoLocation_t stGeo;
        public int enPointAttribute;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("unPointDataInfo", "iPointDataKind", "acName", "ulKiwiCode",
                    "iDistance", "stGeo", "enPointAttribute");
        }
    }

    //车标显示信息
    class PIF_ViewUFODisplayInfo_t extends Structure {
        /**
         * With 4-byte alignment, IsDisplayUFO is followed by 3 padding bytes. X is at 4, Y at 8,
         * UFOPosition at 12, RotateAngle and RefAngle at 20 and 22, IsDispGuide at 24,
         * GuideDirection at 28 and GuideLine at 32, for 48 bytes in all.
         */
        public byte IsDisplayUFO;
        public int X;
        public int Y;
        public Location_t UFOPosition;
        public short RotateAngle;
        public short RefAngle;
        public byte IsDispGuide;
        public int GuideDirection;
        public Line_t GuideLine;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("IsDisplayUFO", "X", "Y", "UFOPosition", "RotateAngle", "RefAngle",
                    "IsDispGuide", "GuideDirection", "GuideLine");
        }
    }

    //TMC事件信息
    class PIF_VIEWTMCEvent_info_t extends Structure {
        public int ulLinkID;
        /**
         * An inline 128-byte name sits between the int link id and the inlined event position.
         */
        public byte[] acRoadName = new byte[128];
        public GeoLocation_t eventPos;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("ulLinkID", "acRoadName", "eventPos");
        }
    }

    //图标信息
    class PIF_ViewIconInfo_t extends Structure {
        public GeoLocation_t stGeoLocation;
        public NativeLong ulSubKind;
        public int enViewPOIType;
        public int enViewPOIKind;
        /**
         * The trailing short is followed by padding up to the struct's alignment, so the elements
         * of an array of these stay aligned.
         */
        public short sProductID;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("stGeoLocation", "ulSubKind", "enViewPOIType", "enViewPOIKind",
                    "sProductID");
        }
    }

    //绕行图标信息
    class PIF_ViewCircuityIconInfo_t extends Structure {
        public int iIconCount;
        /**
         * The array is part of the struct, so one call can carry at most ten icons, and all ten
         * slots are laid out however many are in use.
         */
        public PIF_ViewIconInfo_t[] astIconList = new PIF_ViewIconInfo_t[10];

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("iIconCount", "astIconList");
        }
    }

    //开图图标信息
    class PIF_ViewOpenMapIconInfo_t extends Structure {
        public int iIconCount;
        /**
         * Unlike the circuity struct, this list is a Pointer: JNA writes only the address. The
         * records it points to must be put in native memory by the caller and stay allocated
         * through the call.
         */
        public Pointer pastIconList;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("iIconCount", "pastIconList");
        }
    }

    /**
     * Interface fields are static, so the library loads when INSTANCE is first used. If the load
     * fails, that first use throws and the interface stays unusable.
     */
    IF_View INSTANCE = Native.loadLibrary(ENGINE_LIBRARY_NAME, IF_View.class);

    //View
    int PIF_VIEW_AttachView(NativeLong ViewNo);
    int PIF_VIEW_DetachView(NativeLong ViewNo);
    int PIF_VIEW_Freeze(NativeLong ViewNo);
    int PIF_VIEW_Wakeup(NativeLong ViewNo);
    int PIF_VIEW_FreezeAllViewSync();
    int PIF_VIEW_WakeupAllViewSync();
    int PIF_VIEW_UpdateOneView(NativeLong ViewNo);
    int PIF_VIEW_UpdateAllView();
    /**
     * Byte parameters such as ucNextLevel are signed in Java, so a level above 127 is passed as
     * its low 8 bits, for example (byte) 200.
     */
    int PIF_VIEW_AnimateScale(NativeLong ViewNo, byte ucNextLevel, int iTime);

    //Map
    int PIF_MAP_SetVisible(NativeLong ViewNo, byte bIsVisible);
    int PIF_MAP_GetVisible(NativeLong ViewNo);
    int PIF_MAP_WaitForFirstDrawComplete();
    int PIF_MAP_FocusUser(NativeLong ViewNo);
    int PIF_MAP_OpenMapByPoint(NativeLong ViewNo, GeoLocation_t pstGeoPos, byte bWaitEnd);
    int PIF_MAP_ScrollToGeoPoint(NativeLong ViewNo, GeoLocation_t pstGeoPos);
    int PIF_MAP_OpenMapByRect(NativeLong ViewNo, GeoLocation_t pstMin, GeoLocation_t pstMax, PIF_ViewFrame_t pstViewFrame, byte bWaitEnd);
    int PIF_MAP_RestoreDefaultSetting(NativeLong ViewNo);
    int PIF_MAP_SetAzimuth(NativeLong ViewNo, int enAzimuth);
    int PIF_MAP_GetAzimuth(NativeLong ViewNo);
    int PIF_MAP_SetSurveyAngle(NativeLong ViewNo, short Angle360D);
    short PIF_MAP_GetSurveyAngle(NativeLong ViewNo);
    int PIF_MAP_SetScaleLevel(NativeLong ViewNo, byte ScaleLevel);
    /**
     * The level comes back as a signed byte; apply & 0xFF to read values above 127 as 128..255.
     */
    byte PIF_MAP_GetScaleLevel(NativeLong ViewNo);
    byte PIF_MAP_GetMinScaleLevel();
    byte PIF_MAP_GetMaxScaleLevel();
    int PIF_MAP_GetFrameByDisplayMode(NativeLong ViewNo, int DisplayMode, PIF_ViewFrame_t pstViewFrame);
    int PIF_MAP_SetFrame(NativeLong ViewNo, PIF_ViewFrame_t NewViewFrame);
    int PIF_MAP_GetFrame(NativeLong ViewNo, int enDisplayMode, PIF_ViewFrame_t pstViewFrame);
    int PIF_MAP_SetTextIndex(NativeLong ViewNo, int nTextIndex);
    int PIF_MAP_GetTextIndex(NativeLong ViewNo);
    int PIF_MAP_SetPassedRouteStyle(NativeLong ViewNo, byte Style);
    int PIF_MAP_GetPassedRouteStyle(NativeLong ViewNo, ByteByReference pStyle);
    int PIF_MAP_GetMapAngle(NativeLong ViewNo, ShortByReference psAngle);
    /**
     * The angle is passed by address through a ShortByReference, not by value, so set it with
     * setValue before the call.
     */
    int PIF_MAP_SetMapAngle(NativeLong ViewNo, ShortByReference psAngle);
    int PIF_MAP_TurnMapAngle(NativeLong ViewNo, byte bTurnLeft);
    int PIF_MAP_SetColorMode(NativeLong ViewNo, int ColorMode, PIF_ViewColorModeParam_t param);
    int PIF_MAP_GetColorMode(NativeLong ViewNo, int pColorMode, PIF_ViewColorModeParam_t pParam);
    int PIF_MAP_NotifyIllumiOnOff(NativeLong ViewNo, byte bOn);
    int PIF_MAP_SetMapMatchColorInfo(NativeLong ViewNo, int enMatchColorType, int iDayColor, int iNightColor);
    int PIF_MAP_GetMapMatchColorInfo(NativeLong ViewNo, int enMatchColorType, IntByReference piDayColor, IntByReference piNightColor);
    int PIF_MAP_SetCurrentMapMatchColorType(NativeLong ViewNo, int enMatchColorType);
    int PIF_MAP_GetCurrentMapMatchColorType(NativeLong ViewNo, IntByReference penMatchColorType);
    int PIF_MAP_SetDisplayMode(int enDisplayMode);
    int PIF_MAP_GetDisplayMode(IntByReference penDisplayMode);
    int PIF_MAP_SetPoiDisplayBits(NativeLong ViewNo, NativeLong ulDisplayBits);
    int PIF_MAP_GetPoiDisplayBits(NativeLong ViewNo);
    int PIF_MAP_SetDrawPOIMarkDensity(NativeLong ViewNo, byte bIsBigSpace);
    int PIF_MAP_GetDrawPOIMarkDensity(NativeLong ViewNo, ByteByReference pbIsBigSpace);
    int PIF_MAP_SetDrawPOIMarkDensityValue(NativeLong ViewNo, byte ucDensity);
    int PIF_MAP_GetDrawPOIMarkDensityValue(NativeLong ViewNo, ByteByReference pucDensity);
    int PIF_MAP_SetDisplaySatellite(NativeLong ViewNo, byte bIsDisplay);
    int PIF_MAP_GetDisplaySatellite(NativeLong ViewNo);
    int PIF_MAP_SetDisplayTmcInfo(NativeLong ViewNo, byte bIsDisplay);
    int PIF_MAP_GetDisplayTmcInfo(NativeLong ViewNo);
    int PIF_MAP_SetDisplayRealTimeLocus(NativeLong ViewNo, byte bIsDisplay);
    int PIF_MAP_GetDisplayRealTimeLocus(NativeLong ViewNo);
    int PIF_MAP_SetDisplayGuideLine(NativeLong ViewNo, byte bIsDisplay);
    int PIF_MAP_GetDisplayGuideLine(NativeLong ViewNo);
    int PIF_MAP_SetDisplayScrollLine(NativeLong ViewNo, byte bIsDisplay);
    int PIF_MAP_GetDisplayScrollLine(NativeLong ViewNo);
    int PIF_MAP_SetOption(NativeLong ViewNo, NativeLong Contents, int IsOnOFF);
    int PIF_MAP_IsOptionOn(NativeLong ViewNo, NativeLong Contents);
    int PIF_MAP_IsExistMapData(GeoLocation_t pGeo);
    /**
     * NextLevel is the output holder; the three byte arguments before it are inputs.
     */
    int PIF_MAP_GetNextScaleLevel(NativeLong ViewNo, byte CurrentLevel, byte bGetUpperLevel, byte bWantFreeZoom, ByteByReference NextLevel);
    int PIF_MAP_StartFreeZoom(NativeLong ViewNo);
    int PIF_MAP_EndFreeZoom(NativeLong ViewNo);
    int PIF_MAP_SetSpeedZoomOption(NativeLong ViewNo, PIF_ViewSpeedZoomOPtion_t pstSpeedZoomOption);
    int PIF_MAP_GetSpeedZoomOption(NativeLong ViewNo, PIF_ViewSpeedZoomOPtion_t pstSpeedZoomOption);

    //Element hot
    int PIF_MAP_GetEHInfo(NativeLong ViewNo, GeoLocation_t pstGeo, NativeLongByReference pHandle, ByteByReference pName, ByteByReference pAdd);
    int PIF_MAP_GetEHHandle(NativeLong ViewNo, GeoLocation_t pstGeo, NativeLongByReference pHandle);
    /**
     * The name and address go into caller byte arrays whose length is not passed, so each array
     * has to be large enough for what the native side writes.
     */
    int PIF_MAP_GetEHNameByHandle(NativeLongByReference pHandle, byte[] pName);
    int PIF_MAP_GetEHAddByHandle(NativeLongByReference pHandle, byte[] pAdd);
    int PIF_MAP_DisplayElementHot(NativeLong ViewNo, NativeLongByReference pHandle);
    int PIF_MAP_CancelDisplayElementHot(NativeLong ViewNo, NativeLongByReference pHandle);

    //VMap
    int PIF_MAP_IsShowEnableVMap(NativeLong ViewNo, GeoLocation_t pstGeo);
    int PIF_MAP_GetScaleLevelMax(NativeLong ViewNo, GeoLocation_t pstGeo, ByteByReference pucScaleLevel);
    int PIF_MAP_GetScaleLevelMin(NativeLong ViewNo, GeoLocation_t pstGeo, ByteByReference pucScaleLevel);
    int PIF_MAP_IsVMapOptionOn();

    //Avoid area
    int PIF_MAP_SetAppointAvoidArea(GeoRect_t pstRect);
    int PIF_MAP_CancelAppointAvoidArea();
    int PIF_MAP_SetDisplayAvoidArea(NativeLong ViewNo, byte bIsDisplay);
    int PIF_MAP_GetDisplayAvoidArea(NativeLong ViewNo);
    int PIF_MAP_CancelAppointRoadInfo(NativeLong ViewNo);

    //Icon
    int PIF_MAP_SetDisplayIcon(NativeLong ViewNo, GeoLocation_t pstLocation, Buffer pstParam, ByteByReference pbRet);
    int PIF_MAP_CancelDisplayIcon(NativeLong ViewNo, Buffer pstParam);
    int PIF_MAP_SetDisplayPOIIcon(GeoLocation_t pstGeoPos, NativeLongByReference pulKind, ByteByReference pbRet);
    int PIF_MAP_CancelDisplayPOIIcon();
    int PIF_MAP_SetDisplayTrafficLightIcon(GeoLocation_t pstGeoPos);
    int PIF_MAP_CancelDisplayTrafficLightIcon();
    int PIF_MAP_SetDisplayIntersectionIcon(int IconCount, GeoLocation_t pstGeoPosList, ByteByReference pbRet);
    int PIF_MAP_CancelDisplayIntersectionIcon();
    int PIF_MAP_SetDisplayCircuityIcon(PIF_ViewCircuityIconInfo_t pstIconInfo);
    int PIF_MAP_CancelDisplayCircuityIcon();
    int PIF_MAP_SetDisplayOpenMapIcon(PIF_ViewOpenMapIconInfo_t pstIconInfo);
    int PIF_MAP_CancelDisplayOpenMapIcon();
    int PIF_MAP_SetDisplayOpenMapIconIndex(int iIconIndex);
    int PIF_MAP_CancelDisplayCarMeetIcon();
    int PIF_MAP_SetDisplayEEyeIconFlag(NativeLong ViewNo, NativeLong ulBits, byte bAppend);
    int PIF_MAP_GetDisplayEEyeIconFlag(NativeLong ViewNo, NativeLongByReference pulBits);
    int PIF_MAP_SetDisplayRoadInfoBackdoor(NativeLong ViewNo, byte bOn);
    /**
     * poi_name is converted to a zero-terminated native string in JNA's default encoding, for this
     * call only.
     */
    int PIF_MAP_SetDisplayBolloonIcon(NativeLong ulIconKind, NativeLong ulIconCalssCode, GeoLocation_t pstPos, String poi_name);
    int PIF_MAP_CancelDisplayBolloonIcon();
    int PIF_MAP_SetMapDisplayMode(NativeLong ViewNo, int enMapDisplayMode);
    int PIF_MAP_GetMapDisplayMode(NativeLong ViewNo, IntByReference penMapDisplayMode);
    int PIF_MAP_SetAutoSwitchMapMode(NativeLong ViewNo, byte bIsAuto);
    int PIF_MAP_GetAutoSwitchMapMode(NativeLong ViewNo, ByteByReference pbIsAuto);

    //Map search
    int PIF_MAP_EnableMapSearch(NativeLong ViewNo, NativeLong nSearchKindBits, Location_t pstSearchPos);
    /**
     * JNA looks functions up by method name, so this spelling has to stay exactly as the library
     * exports it.
     */
    int PIF_MAP_DisableMapSerach(NativeLong ViewNo);
    /**
     * Two output structs, the road name and the near road info, are read back by JNA after the
     * call; usClassType is a plain input.
     */
    int PIF_MAP_GetRoadNearPoint(NativeLong ViewNo, GeoLocation_t pstLocation, short usClassType, PIF_NearRoadName_t pstNearRoadName, PIF_ViewNearRoadInfo_t pstNearRoadLinkListInfo);
    int PIF_MAP_RequestSearchPointData(NativeLong ViewNo, Location_t pstLocation, NativeLong ReqFlag);
    int PIF_MAP_RequestSearchPointDataEx(NativeLong ViewNo, Location_t pstLocation, NativeLong ReqFlag, int enPointAttribute);
    /**
     * A Structure[] argument must be contiguous, as produced by toArray on one instance. JNA
     * writes every element before the call and reads every one back afterwards.
     */
    int PIF_MAP_GetPointDataInfo(NativeLong ViewNo, IntByReference piCount, PIF_ViewPointDataInfo_t[] pstPointDataInfo);
    int PIF_MAP_EndSearchPointData(NativeLong ViewNo);
    int PIF_MAP_HitButtonType(Location_t pstPos, GeoLocation_t pstIconPos);

    //Coordinate
    int PIF_MAP_ConvertDotToGeo(NativeLong ViewNo, int X, int Y, NativeLongByReference pLongitude, NativeLongByReference pLatitude);
    int PIF_MAP_ConvertGeoToDot(NativeLong ViewNo, NativeLong Longitude, NativeLong Latitude, IntByReference pX, IntByReference pY);
    int PIF_MAP_IsValidGeo(NativeLong Longitude, NativeLong Latitude);

    //Scroll & drag
    int PIF_MAP_IsScrollStatus();
    int PIF_MAP_StartScroll(NativeLong ViewNo, Vector_t pstDirect, byte bIsContinue);
    int PIF_MAP_StopScroll(NativeLong ViewNo);
    int PIF_MAP_IS_Can_Scroll(NativeLong ViewNo, Vector_t pstDirect);
    /**
     * A drag is split over three calls that take screen positions; only the view number carries
     * between them on the Java side.
     */
    int PIF_MAP_DragStart(NativeLong ViewNo, int StartX, int StartY);
    int PIF_MAP_DragMove(NativeLong ViewNo, int DestX, int DestY);
    int PIF_MAP_DragEnd(NativeLong ViewNo);

    //UFO
    int PIF_MAP_SetUfoInfo(Buffer pfGet, Buffer pfRls, short width, short height);
    int PIF_MAP_UFOStyleChanged(NativeLong ViewNo);
    /**
     * The car mark state is read back into pstUFODisplayInfo after the call, using the 48-byte
     * layout worked out above for 4-byte alignment.
     */
    int PIF_MAP_GetUFOStatus(NativeLong ViewNo, PIF_ViewUFODisplayInfo_t pstUFODisplayInfo);
    int PIF_MAP_SetUFOPosition(NativeLong ViewNo, GeoLocation_t NewPosition);
    int PIF_MAP_SetUFOAngle(NativeLong ViewNo, short sCursorAngle);
    int PIF_MAP_TurnUFOAngle(NativeLong ViewNo, byte bTurnLeft, short sTurnAngle);
    int PIF_MAP_GetUFOAngle(NativeLong ViewNo, ShortByReference psCursorAngle);
    int PIF_MAP_SetCursorPos(Vector_t Vector);
    int PIF_MAP_GetViewCenterPosition(NativeLong ViewNo, GeoLocation_t pstCenter);

    //Route display
    int PIF_MAP_DispLocusArea(NativeLong ViewNo, NativeLong ulLocusId, PIF_ViewFrame_t pstViewFrame, PIF_ViewFrame_t pstRouteFrame);
    int PIF_MAP_DisplayCourse(NativeLong ViewNo, PIF_ViewFrame_t pstViewFrame, PIF_ViewFrame_t pstCourseFrame);
    int PIF_MAP_DisplayFocusRoute(int iFocusRoute);
    int PIF_MAP_DisplayRoute(NativeLong ViewNo, NativeLong ulRouteNo, PIF_ViewFrame_t pstViewFrame, PIF_ViewFrame_t pstRouteFrame, byte bIsUFOInSegment);
    int PIF_MAP_SetRouteBrowserStartPoint(NativeLong ViewNo, NativeLong ulRouteNo, NativeLong ulSegmentNo, byte bHaveUFOInSegment, NativeLong ulPoint);
    int PIF_MAP_SetRouteBrowserStartPointByRouteNo(NativeLong ViewNo, NativeLong ulRouteNo, byte bHaveUFOInRoute, NativeLong ulPoint);
    int PIF_MAP_StartRouteBrowser(NativeLong ViewNo, int BrowserSpeed, int BrowserDirection, int BrowserStep);
    int PIF_MAP_StopRouteBrowser(NativeLong ViewNo);
    int PIF_MAP_ExitRouteBrowser(NativeLong ViewNo);
    int PIF_MAP_GetRouteBrowserPoint(NativeLong ViewNo, ShortByReference psPoint);
    int PIF_MAP_GetRouteBrowserCurrentSegmentNo(NativeLong ViewNo, NativeLongByReference pulSegmentNo);
    int PIF_MAP_GetRouteBrowserNextSegmentNo(NativeLong ViewNo, NativeLongByReference pulSegmentNo);
    int PIF_MAP_iManualReclaimMemory();
    int PIF_MAP_IsDrawComplete(NativeLong ViewNo);

    //Guide view
    int PIF_MAG_ShowGuideView();
    int PIF_MAG_HideGuideView();
    int PIF_MAG_IsGuideViewReady();
    int PIF_MAG_ShowGuideUFO(int bShow);
    int PIF_MAG_SetGuideViewScreenMode(int stMode);
    int PIF_MAG_GetGuideViewScreenMode(IntByReference pstMode);
    int PIF_MAG_Is3DFullScreenGuideView();
    int PIF_MAG_IsTMCEventGuideView();
    int PIF_MAG_GetTMCEventInfo(PIF_VIEWTMCEvent_info_t pstTMCEventInfo);

    //Language, media, orientation, pinch
    int PIF_VIEW_GetLanguageMode(IntByReference planguage_mode);
    int PIF_VIEW_SetLanguageMode(int language_mode);
    int PIF_View_ChangeMedia(int file_path);
    int PIF_VIEW_SetScreenOrientation(int enScreenOrientation);
    int PIF_VIEW_GetScreenOrientation(IntByReference penScreenOrientation);
    /**
     * DoPinch returns a byte, the same type that EndPinch takes as its scale level.
     */
    byte PIF_VIEW_DoPinch(NativeLong ViewNo, float fZoom);
    int PIF_VIEW_EndPinch(NativeLong ViewNo, byte ucScaleLevel, int enAzimuth);

    //Stress mode
    int PIF_MAP_SetStressMode(byte bIsStressMode);
    int PIF_MAP_GetStressMode(ByteByReference pbIsStressMode);
}
