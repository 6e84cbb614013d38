/*
 * Wraps a native POI search library reached through the JNA interface IF_Search: Java parameter
 * objects are copied into native structs, and native result arrays are copied back into Java model
 * lists. Every native call passes the static user ID iUsrID, which PIF_SRH_SignInUserID fetches
 * once and caches until logout resets it. The keyword, around-point and around-map searches record
 * their kind in searchMode. After onResume subscribes to a native event, the event handler reads
 * that mode, asks native for the matching result count and hands it to the registered
 * SearchDoneListener. Results are then paged in through the GetList and GetDetailInfo methods,
 * which share getList and getDetailInfo and pass a kind constant to pick the native call.
 */
package com.priratia.travel.api.search;

import android.util.Log;

import com.priratia.travel.Engine.Interface.IF_Search;
import com.priratia.travel.Engine.Interface.Type.GeoLocation_t;
import com.priratia.travel.api.model.GeoLocation;
import com.priratia.travel.api.search.model.AMenuListRec;
import com.priratia.travel.api.search.model.AMenuSrhParam;
import com.priratia.travel.api.search.model.CMenuListRec;
import com.priratia.travel.api.search.model.CMenuListRecAttr;
import com.priratia.travel.api.search.model.CMenuSrhParam;
import com.priratia.travel.api.search.model.CMenuSrhTagParm;
import com.priratia.travel.api.search.model.CMenuTagListRec;
import com.priratia.travel.api.search.model.LetterSrhParm;
import com.priratia.travel.api.search.model.SRHArdMapSrhParam;
import com.priratia.travel.api.search.model.SRHArdPointSrhParam;
import com.priratia.travel.api.search.model.SRHDetailInfo;
import com.priratia.travel.api.search.model.SRHListRec;
import com.priratia.travel.base.MapNatvieCallback;
import com.sun.jna.NativeLong;
import com.sun.jna.ptr.IntByReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each instance holds its own search settings, last search kind and listener, while the user ID is
 * shared across all instances through a static field.
 */
public class PoiSearch {
    private static final String TAG = "PoiSearch";

    /**
     * Cached native user ID, where -1 means not fetched yet. Instance methods read this field
     * directly instead of calling PIF_SRH_SignInUserID, so it has to be filled first, for example
     * by PIF_SRH_Login; until then they pass -1 to native.
     */
    public static int iUsrID = -1;

    /**
     * 未指定搜索方式
     */
    private static final int POI_SYNC_ASYNC = 0;
    /**
     * 关键字
     */
    private static final int POI_LETTER = 1;
    /**
     * 热点
     */
    private static final int POI_ARDPOINT = 2;
    /**
     * 地址
     */
    private static final int POI_ARDMAP = 3;

    /**
     * Passed unchanged as the kind argument to every CMENU, AMENU, keyword and around search call;
     * nothing in this class reassigns it.
     */
    int mdKind = 4;
    /**
     * Sort order used by both around-point searches; the keyword search instead takes its sort
     * kind as a parameter.
     */
    int ardSortKind = IF_Search.PIF_SRH_SORT_DISTANCE;
    int letterSortKind = IF_Search.PIF_SRH_SORT_MATCH;
    /**
     * 分页Size
     */
    int pageSize = 5;

    /**
     * 区分搜索方式
     */
    private int searchMode = POI_SYNC_ASYNC;

    /**
     * Returns the kind of the last search started, or POI_SYNC_ASYNC (0) if none has run yet;
     * nothing resets it afterwards.
     */
    public int getSearchMode() {
        return searchMode;
    }

    /**
     * Lazy fetch: only when the cache holds -1 does it ask native, which writes the ID into the
     * IntByReference out-parameter; the value is stored so later calls skip the native query.
     */
    public static int PIF_SRH_SignInUserID() {
        if (iUsrID != -1)
            return iUsrID;
        IntByReference intByReference = new IntByReference();
        IF_Search.INSTANCE.PIF_SRH_SignInUserID(intByReference);
        iUsrID = intByReference.getValue();
        return intByReference.getValue();
    }

    /**
     * Logging out first ends any previous session, and because logout resets the cache to -1, the
     * SignInUserID call in the return line fetches a fresh ID from native before logging in.
     */
    public static int PIF_SRH_Login() {
        PIF_SRH_Logout();
        Log.d(TAG, "PIF_SRH_Login");
        return IF_Search.INSTANCE.PIF_SRH_Login(PIF_SRH_SignInUserID());
    }

    public static int PIF_SRH_Logout() {
        Log.d(TAG, "PIF_SRH_Logout");
        // The ID is read, and fetched from native if the cache is empty, before logging out. The
        // cache is then reset whatever iRet the native call returned.
        int iRet = IF_Search.INSTANCE.PIF_SRH_Logout(PIF_SRH_SignInUserID());
        iUsrID = -1;
        return iRet;
    }

    //set searchDoneListener
    public void setSearchDoneListener(SearchDoneListener msearchDoneListener) {
        // Stored and read at each search-done event; it may be null, in which case the count is
        // still queried but nobody receives it.
        this.searchDoneListener = msearchDoneListener;
    }

    SearchDoneListener searchDoneListener;

    //subscribe to the search-completed event and report the result count
    private void bindME() {
        // The event number is passed as is to MapNatvieCallback. Each call to bindME, and so each
        // onResume, creates and subscribes a new anonymous handler.
        MapNatvieCallback.getInstance().subscribeEvent(8296L, new MapNatvieCallback.CDealEventFunc() {
            @Override
            public void callBack(long lEvent, long taskNo) {
                int totalCount = 0;
                // The mode is read when the event fires, not when the search started, so the count
                // comes from whichever search kind was started last.
                switch (searchMode) {
                    // No search started yet: the listener receives 0.
                    case POI_SYNC_ASYNC:
                        break;
                    case POI_ARDMAP:
                         totalCount = PIF_SRH_ARNDMAP_GetListSize();
                        break;
                    case POI_ARDPOINT:
                        totalCount = PIF_SRH_ArdPoint_GetListSize();
                        break;
                    case POI_LETTER:
                        totalCount = PIF_SRH_Letter_GetListSize();
                        break;
                    default:
                        break;
                }

                if (searchDoneListener != null)
                    searchDoneListener.onSearchDone(totalCount);
            }
        });
    }

    /**
     * Takes the user ID as a parameter that shadows the static field, so the caller decides which
     * session is cancelled.
     */
    public int PIF_SRH_CancelSearchAsync( int iUsrID) {
        return IF_Search.INSTANCE.PIF_SRH_CancelSearchAsync(iUsrID);
    }

    /*
     * 搜索信息-GetListSize
     */
    public int PIF_SRH_GetListSize() {
        // The native return code is ignored; if native writes nothing, the result is the
        // IntByReference default of 0.
        IntByReference intByReference = new IntByReference();
        IF_Search.INSTANCE.PIF_SRH_GetListSize(iUsrID, intByReference);
        return intByReference.getValue();
    }
    /*
     * 搜索信息-GetMenuSize
     */
    public int PIF_SRH_GetMenuSize() {
        IntByReference puiSize = new IntByReference();
        IF_Search.INSTANCE.PIF_SRH_GetMenuSize(iUsrID, puiSize);
        return puiSize.getValue();
    }

/***********************************************************CMENU**************************************************************************/
    /**
     * 分类菜单同步搜索
     *
     * @param cMenuSrhParam
     * @return
     */
    public int PIF_SRH_CMENU_SearchSync(CMenuSrhParam cMenuSrhParam) {
        // The boolean becomes byte 1 or 0 for the native struct, and the codes are wrapped in
        // NativeLong so they match the platform's C long width.
        IF_Search.PIF_SRH_CMenuSrhParam_t.ByReference pstParam = new IF_Search.PIF_SRH_CMenuSrhParam_t.ByReference();
        pstParam.bRecursive = (byte) (cMenuSrhParam.isbRecursive() ? 1 : 0);
        pstParam.level = cMenuSrhParam.getLevel();
        pstParam.usClassCode = new NativeLong(cMenuSrhParam.getUsClassCode());
        pstParam.ulAddrcode = new NativeLong(cMenuSrhParam.getUlAddrcode());
        return IF_Search.INSTANCE.PIF_SRH_CMENU_SearchSync(iUsrID, mdKind, pstParam);
    }

    /**
     * 分类菜单的结构信息获取
     *
     * @param uiMaxCnt
     * @return
     */
    public List<CMenuListRec> PIF_SRH_CMENU_GetMenu(int uiMaxCnt) {
        List<CMenuListRec> list = new ArrayList<>();
        // A non-positive maximum returns an empty list without calling native.
        if (uiMaxCnt < 1) return list;
        // toArray allocates uiMaxCnt structs as one contiguous native block, so native can fill
        // them as a C array.
        IF_Search.PIF_SRH_CMenuListRec_t[] pstCMenuList = (IF_Search.PIF_SRH_CMenuListRec_t[]) new IF_Search.PIF_SRH_CMenuListRec_t().toArray(uiMaxCnt);
        IntByReference puiCnt = new IntByReference();
        IF_Search.INSTANCE.PIF_SRH_CMENU_GetMenu(iUsrID, uiMaxCnt, puiCnt, pstCMenuList);
        // Native reports how many entries it filled, and only that many are converted.
        int count = puiCnt.getValue();

        if (count > 0) {
            for (int i = 0; i < count; i++) {
                CMenuListRec cMenuListRec = new CMenuListRec();
                // Decodes the whole fixed-size byte buffer with the platform default charset,
                // without trimming, so any trailing zero bytes stay in the string.
                cMenuListRec.setcName(new String(pstCMenuList[i].cName));
                cMenuListRec.setLevel(pstCMenuList[i].level);
                CMenuListRecAttr stAttr = new CMenuListRecAttr();
                stAttr.setUcArdMenuPrty(pstCMenuList[i].stAttr.ucArdMenuPrty);
                stAttr.setUcClsMenuPrty(pstCMenuList[i].stAttr.ucClsMenuPrty);
                stAttr.setUcSrhFlg(pstCMenuList[i].stAttr.ucSrhFlg);
                stAttr.setUcArdMenuPrty(pstCMenuList[i].stAttr.ucArdMenuPrty);
                stAttr.setUiDistArdPnt(pstCMenuList[i].stAttr.uiDistArdPnt);
                stAttr.setUiDistArdPntEx(pstCMenuList[i].stAttr.uiDistArdPntEx);
                cMenuListRec.setStAttr(stAttr);
                cMenuListRec.setUiBroMenuCnt(pstCMenuList[i].uiBroMenuCnt);
                cMenuListRec.setUiSubMenuFrm(pstCMenuList[i].uiSubMenuFrm);
                cMenuListRec.setUlFeedBackCode(pstCMenuList[i].ulFeedBackCode.longValue());
                cMenuListRec.setUiSubMenuCnt(pstCMenuList[i].uiSubMenuCnt);
                cMenuListRec.setUsClassCnt(pstCMenuList[i].usClassCnt);
                // Copies every slot of the struct's usClassCode array, not just the first
                // usClassCnt entries.
                int length = pstCMenuList[i].usClassCode.length;
                long[] usClassCodeArray = new long[length];
                for (int k = 0; k < length; k++) {
                    usClassCodeArray[k] = pstCMenuList[i].usClassCode[k].longValue();
                }
                cMenuListRec.setUsClassCode(usClassCodeArray);
                list.add(cMenuListRec);
            }
        }

        return list;
    }

    public int PIF_SRH_Tag_SearchSync(CMenuSrhTagParm param) {
        IF_Search.PIF_SRH_TagParam_t.ByReference pstParam = new IF_Search.PIF_SRH_TagParam_t.ByReference();
        // The name's default-charset bytes go into the fixed cName buffer; a name longer than that
        // buffer makes arraycopy throw IndexOutOfBoundsException. A null name leaves cName
        // untouched.
        if (param.getStrName() != null) {
            System.arraycopy(param.getStrName().getBytes(), 0, pstParam.cName, 0, param.getStrName().getBytes().length);
        }

        pstParam.ulAddrcode = new NativeLong(param.getlAddressCode());
        return IF_Search.INSTANCE.PIF_SRH_Tag_SearchSync(iUsrID, pstParam);
    }

    /**
     * Size of the tag menu produced by PIF_SRH_Tag_SearchSync, meant as the maxCnt for
     * PIF_SRH_Tag_GetMenu.
     */
    public int PIF_SRH_Tag_GetMenuSize() {
        IntByReference puiSize = new IntByReference();
        IF_Search.INSTANCE.PIF_SRH_Tag_GetMenuSize(iUsrID, puiSize);
        return puiSize.getValue();
    }

    public List<CMenuTagListRec> PIF_SRH_Tag_GetMenu(int uiMaxCnt) {
        List<CMenuTagListRec> listRecs = new ArrayList<>();
        // A non-positive maximum returns an empty list without a native call.
        if (uiMaxCnt < 1) return listRecs;

        // One contiguous native array of uiMaxCnt tag records for native to fill.
        IF_Search.PIF_SRH_TagListRec_t[] pstList = (IF_Search.PIF_SRH_TagListRec_t[]) new IF_Search.PIF_SRH_TagListRec_t().toArray(uiMaxCnt);
        IntByReference puiCnt = new IntByReference();
        IF_Search.INSTANCE.PIF_SRH_Tag_GetMenu(iUsrID, uiMaxCnt, puiCnt, pstList);
        int iListSize = puiCnt.getValue();
        for (int i = 0; i < iListSize; i++) {
            CMenuTagListRec aMenuListRec = new CMenuTagListRec();
            aMenuListRec.setStrName(new String(pstList[i].cName));
            aMenuListRec.setUsClassCnt(pstList[i].usClassCnt);
            // Only the first usClassCnt codes are copied, so the array length always equals the
            // reported count.
            long[] usClassCode = new long[pstList[i].usClassCnt];
            for (int j = 0; j < pstList[i].usClassCnt; j++) {
                usClassCode[j] = pstList[i].usClassCode[j].longValue();
            }
            aMenuListRec.setUsClassCode(usClassCode);
            listRecs.add(aMenuListRec);
        }
        return listRecs;
    }

    /***********************************************************AMENU**************************************************************************/
    /**
     * 行政区划菜单同步搜索-PIF_SRH_AMENU_SearchSync
     *
     * @param param
     * @return
     */
    public int PIF_SRH_AMENU_SearchSync(AMenuSrhParam param) {

        // Level, recursion flag and address code select which administrative menu native builds
        // for later reads through PIF_SRH_AMENU_GetMenu.
        IF_Search.PIF_SRH_AMenuSrhParam_t.ByReference pstParam = new IF_Search.PIF_SRH_AMenuSrhParam_t.ByReference();
        pstParam.level = param.getLevel();
        pstParam.bRecursive = (byte) (param.isbRecursive() ? 1 : 0);
        pstParam.lAddressCode = new NativeLong(param.getlAddressCode());

        return IF_Search.INSTANCE.PIF_SRH_AMENU_SearchSync(iUsrID, mdKind, pstParam);
    }

    /**
     * 行政区划菜单的结构信息获取-PIF_SRH_AMENU_GetMenu
     *
     * @param uiMaxCnt
     * @return
     */
    public List<AMenuListRec> PIF_SRH_AMENU_GetMenu(int uiMaxCnt) {
        List<AMenuListRec> list = new ArrayList<>();
        // A zero maximum returns an empty list without calling native.
        if (uiMaxCnt == 0) return list;

        // Contiguous native array of uiMaxCnt records, filled up to the count native reports.
        IF_Search.PIF_SRH_AMenuListRec_t[] pstAMenuList = (IF_Search.PIF_SRH_AMenuListRec_t[]) new IF_Search.PIF_SRH_AMenuListRec_t().toArray(uiMaxCnt);
        IntByReference puiCnt = new IntByReference();
        IF_Search.INSTANCE.PIF_SRH_AMENU_GetMenu(iUsrID, uiMaxCnt, puiCnt, pstAMenuList);
        int count = puiCnt.getValue();
        for (int i = 0; i < count; i++) {
            AMenuListRec aMenuListRec = new AMenuListRec();
            aMenuListRec.setLevel(pstAMenuList[i].level);
            // The name is decoded from the full fixed buffer without trimming.
            aMenuListRec.setcName(new String(pstAMenuList[i].cName));
            aMenuListRec.setlAddressCode(pstAMenuList[i].lAddressCode.longValue());
            // Native coordinates are copied into a Java GeoLocation so the returned record does
            // not refer to native memory.
            GeoLocation stLocation = new GeoLocation();
            stLocation.setLatitude(pstAMenuList[i].stLocation.Latitude);
            stLocation.setLongitude(pstAMenuList[i].stLocation.Longitude);
            aMenuListRec.setStLocation(stLocation);
            aMenuListRec.setUiBroMenuCnt(pstAMenuList[i].uiBroMenuCnt);
            aMenuListRec.setUiSubMenuFrm(pstAMenuList[i].uiSubMenuFrm);
            aMenuListRec.setUiSubMenuCnt(pstAMenuList[i].uiSubMenuCnt);
            aMenuListRec.setUlFeedBackCode(pstAMenuList[i].ulFeedBackCode.longValue());
            list.add(aMenuListRec);
        }

        return list;
    }

    /**
     * 获取行政区划名
     *
     * @param ulAddrCode
     * @return
     */
    public List<String> PIF_SRH_AMENU_GetAddressNameUseAddrCode(long ulAddrCode) {
        // Three fixed 255-byte slots, one name per slot, filled by native for the given address
        // code.
        byte[] addrName = new byte[255 * 3];
        NativeLong addrCode = new NativeLong(ulAddrCode);
        IF_Search.INSTANCE.PIF_SRH_AMENU_GetAddressNameUseAddrCode(addrCode, addrName);

        List<String> addrNameArray = new ArrayList<>();
        // Each slot is decoded and trimmed separately. trim also drops zero padding because it
        // strips characters up to the space character. Empty slots are skipped, so with names in
        // slots 0 and 2 only, the list holds two names in slot order.
        for (int i = 0; i < 3; i++) {
            String temp = new String(Arrays.copyOfRange(addrName, i * 255, (i + 1) * 255)).trim();
            if (!temp.equals("")) {
                addrNameArray.add(temp);
            }
        }
        return addrNameArray;
    }

    /*-PIF_SRH_Letter_Initialize
     * 關鍵字-初期化
     */
    public int PIF_SRH_Letter_Initialize(long addrCode) {
        // Prepares keyword search for the given address code; expected before
        // PIF_SRH_Letter_SearchAsync.
        NativeLong ulAddrCode = new NativeLong(addrCode);
        int result = IF_Search.INSTANCE.PIF_SRH_Letter_Initialize(iUsrID, mdKind, ulAddrCode);
        return result;
    }

    /*-PIF_SRH_Letter_UnInitialize
     * 關鍵字-終了化
     */
    public int PIF_SRH_Letter_UnInitialize() {
        // Takes no user ID, unlike the other keyword calls.
        return IF_Search.INSTANCE.PIF_SRH_Letter_UnInitialize();
    }

    /*PIF_SRH_Letter_SearchAsync
     * 關鍵字-非同期検索
     */
    public int PIF_SRH_Letter_SearchAsync(LetterSrhParm letterSrhParm, int sortKind) {
        IF_Search.PIF_SRH_LetterSrhParm_t.ByReference pstParam = new IF_Search.PIF_SRH_LetterSrhParm_t.ByReference();
        // The keyword's default-charset bytes are copied into the fixed acKeyWord buffer. A
        // keyword longer than the buffer throws IndexOutOfBoundsException, and a null keyword
        // throws NullPointerException.
        System.arraycopy(letterSrhParm.getAcKeyWord().getBytes(), 0, pstParam.acKeyWord, 0, letterSrhParm.getAcKeyWord().getBytes().length);

        pstParam.ulAddrCode.setValue(letterSrhParm.getUlAddrCode());

        // Set before the native call and kept even if that call fails, so the completion handler
        // queries the keyword count.
        searchMode = POI_LETTER;

        int result = IF_Search.INSTANCE.PIF_SRH_Letter_SearchAsync(iUsrID, mdKind, pstParam, sortKind);
        return result;
    }

    /*private int PIF_SRH_Letter_GetListSize()
     * 关键字-取得件数
     * 异步callback
     */
    private int PIF_SRH_Letter_GetListSize() {
        // Only the event handler in bindME calls this; native writes the count into the
        // out-parameter and the return code is ignored.
        IntByReference puiSize = new IntByReference();
        IF_Search.INSTANCE.PIF_SRH_Letter_GetListSize(iUsrID, puiSize);
        return puiSize.getValue();
    }

    /*-PIF_SRH_Letter_GetList
     * 关键字-取得
     */
    public List<SRHListRec> PIF_SRH_Letter_GetList(int uiStartIdx, int uiCount) {
        // Pages through keyword results via getList; indexes refer to the result set of the last
        // keyword search.
        return getList(POI_LETTER, uiStartIdx, uiCount);
    }

    /*-PIF_SRH_Letter_GetDetailInfo
     * 关键字-取得详细信息
     */
    public SRHDetailInfo PIF_SRH_Letter_GetDetailInfo(int uiRecIdx) {
        // Returns null when native reports failure.
        return getDetailInfo(POI_LETTER, uiRecIdx);
    }


    /*PIF_SRH_ArdPoint_SearchAsync
     * 周辺検索-非同期検索
     */
    public int PIF_SRH_ArdPoint_SearchAsync(SRHArdPointSrhParam ardPointParam) {
        IF_Search.PIF_SRH_ArdPointSrhParam_t.ByReference pstParam = new IF_Search.PIF_SRH_ArdPointSrhParam_t.ByReference();

        // A fresh native location struct is filled from the caller's GeoLocation, which must not
        // be null.
        pstParam.stLocation = new GeoLocation_t();
        pstParam.stLocation.Latitude = ardPointParam.getStLocation().getLatitude();
        pstParam.stLocation.Longitude = ardPointParam.getStLocation().getLongitude();

        pstParam.ulAddrcode = new NativeLong(ardPointParam.getUlAddrcode());
        pstParam.ulDistance = new NativeLong(ardPointParam.getUlDistance());
        pstParam.usClassCode = new NativeLong(ardPointParam.getUsClassCode());
        pstParam.uiBrandCnt = ardPointParam.getUiBrandCnt();
        // Brand codes are copied by index into the struct's fixed usBrandCode array; more codes
        // than it holds throw ArrayIndexOutOfBoundsException. uiBrandCnt comes from the caller and
        // is not derived from this array's length.
        if (ardPointParam.getUsBrandCode() != null) {
            int length = ardPointParam.getUsBrandCode().length;
            for (int i = 0; i < length; i++) {
                pstParam.usBrandCode[i] = new NativeLong(ardPointParam.getUsBrandCode()[i]);
            }
        }
        // Marks around-point as the active kind so the completion handler reads the around-point
        // count.
        searchMode = POI_ARDPOINT;

        int result = IF_Search.INSTANCE.PIF_SRH_ArdPoint_SearchAsync(iUsrID, mdKind, pstParam, ardSortKind);
        return result;
    }

    /*PIF_SRH_ArdPoint_SearchSync
     * 周辺検索-同期検索
     */
    public int PIF_SRH_ArdPoint_SearchSync(SRHArdPointSrhParam ardPointParam) {
        // Only the address code and brands are set here; location, distance and class code are not
        // filled in by this method.
        IF_Search.PIF_SRH_ArdPointSrhParam_t.ByReference pstParam = new IF_Search.PIF_SRH_ArdPointSrhParam_t.ByReference();

        pstParam.ulAddrcode = new NativeLong(ardPointParam.getUlAddrcode());
        pstParam.uiBrandCnt = ardPointParam.getUiBrandCnt();
        if (ardPointParam.getUsBrandCode() != null) {
            int length = ardPointParam.getUsBrandCode().length;
            for (int i = 0; i < length; i++) {
                pstParam.usBrandCode[i] = new NativeLong(ardPointParam.getUsBrandCode()[i]);
            }
        }
        // The result is returned directly, but searchMode still changes, so getSearchMode and any
        // later event report around-point.
        searchMode = POI_ARDPOINT;

        int result = IF_Search.INSTANCE.PIF_SRH_ArdPoint_SearchSync(iUsrID, mdKind, pstParam, ardSortKind);
        return result;
    }

    /*private int PIF_SRH_ArdPoint_GetListSize()
     * 周辺検索-取得件数
     * 异步callback
     */
    private int PIF_SRH_ArdPoint_GetListSize() {
        // Around-point count, read by the event handler after an around-point search.
        IntByReference puiSize = new IntByReference();
        IF_Search.INSTANCE.PIF_SRH_ArdPoint_GetListSize(iUsrID, puiSize);
        return puiSize.getValue();
    }

    /*-PIF_SRH_ArdPoint_GetList
     * 周辺検索-取得
     */
    public List<SRHListRec> PIF_SRH_ArdPoint_GetList(int uiStartIdx, int uiCount) {
        // Same paging as the other GetList methods, reading around-point results.
        return getList(POI_ARDPOINT, uiStartIdx, uiCount);
    }

    /*-PIF_SRH_ArdPoint_GetDetailInfo
     * 周辺検索-取得详细信息
     */
    public SRHDetailInfo PIF_SRH_ArdPoint_GetDetailInfo(int uiRecIdx) {
        return getDetailInfo(POI_ARDPOINT, uiRecIdx);
    }

    /*-PIF_SRH_ARNDMAP_SearchAsync
     * 周辺地図-非同期検索
     */
    public int PIF_SRH_ARNDMAP_SearchAsync(SRHArdMapSrhParam ardMapParam) {
        // Built like the around-point request, but the native call takes no sort kind.
        IF_Search.PIF_SRH_ArdMapSrhParam_t.ByReference pstParam = new IF_Search.PIF_SRH_ArdMapSrhParam_t.ByReference();
        pstParam.stLocation = new GeoLocation_t();
        pstParam.stLocation.Latitude = ardMapParam.getStLocation().getLatitude();
        pstParam.stLocation.Longitude = ardMapParam.getStLocation().getLongitude();
        pstParam.ulAddrcode = new NativeLong(ardMapParam.getUlAddrcode());
        pstParam.uiBrandCnt = ardMapParam.getUiBrandCnt();
        pstParam.usClassCode = ardMapParam.getUsClassCode();
        pstParam.ulDistance = new NativeLong(ardMapParam.getUlDistance());

        if (ardMapParam.getUsBrandCode() != null) {
            int length = ardMapParam.getUsBrandCode().length;
            for (int i = 0; i < length; i++) {
                pstParam.usBrandCode[i] = new NativeLong(ardMapParam.getUsBrandCode()[i]);
            }
        }

        // Marks around-map as the active kind for the completion handler.
        searchMode = POI_ARDMAP;
        int result = IF_Search.INSTANCE.PIF_SRH_ARNDMAP_SearchAsync(iUsrID, mdKind, pstParam);
        return result;
    }

    /*private int PIF_SRH_ARNDMAP_GetListSize()
     * 周辺地図-取得件数
     * 异步callback
     */
    private int PIF_SRH_ARNDMAP_GetListSize() {
        // Around-map count, read by the event handler after an around-map search.
        IntByReference puiSize = new IntByReference();
        IF_Search.INSTANCE.PIF_SRH_ARNDMAP_GetListSize(iUsrID, puiSize);
        return puiSize.getValue();
    }

    /*-PIF_SRH_ARNDMAP_GetList
     * 周辺地図-取得
     */
    public List<SRHListRec> PIF_SRH_ARNDMAP_GetList(int uiStartIdx, int uiCount) {
        // Pages through around-map results via getList.
        return getList(POI_ARDMAP, uiStartIdx, uiCount);
    }

    /*-PIF_SRH_ARNDMAP_GetDetailInfo
     * 周辺地図-取得详细信息
     */
    public SRHDetailInfo PIF_SRH_ARNDMAP_GetDetailInfo(int uiRecIdx) {
        // Returns null when native reports failure.
        return getDetailInfo(POI_ARDMAP, uiRecIdx);
    }

    /**
     * public List<SRHListRec> PIF_SRH_ARNDMAP_GetList(int uiStartIdx, int uiCount)
     * public List<SRHListRec> PIF_SRH_Letter_GetList(int uiStartIdx, int uiCount)
     * public List<SRHListRec> PIF_SRH_ArdPoint_GetList(int uiStartIdx, int uiCount)
     *
     * @param kind
     * @return
     */
    private List<SRHListRec> getList(int kind, int uiStartIdx, int uiCount) {
        // Number of native calls is uiCount divided by pageSize, rounded up: with uiCount 12 and
        // pageSize 5, 12 % 5 is 2, so iterate is 3. A uiCount of 0 gives 0 iterations and an empty
        // list.
        int iterate;//叠代次数
        if (uiCount % pageSize == 0) {
            iterate = uiCount / pageSize;
        } else {
            iterate = uiCount / pageSize + 1;
        }

        List<SRHListRec> list = new ArrayList<>();
        int count;
        for (int k = 0; k < iterate; k++) {
            // Each page starts pageSize records after the previous one: with uiStartIdx 10 the
            // pages start at 10, 15 and 20.
            int i = uiStartIdx + k * pageSize;
            count = pageSize;
            // The last page asks only for the remainder, so for uiCount 12 the requests are 5, 5
            // and 2 records, 12 in all.
            if (k == iterate - 1) {
                if (uiCount % pageSize == 0) {
                    count = pageSize;
                } else {
                    count = uiCount % pageSize;
                }
            }
            // A fresh native array sized to this page's count for native to fill.
            IF_Search.PIF_SRH_ListRec_t[] pstList = (IF_Search.PIF_SRH_ListRec_t[]) new IF_Search.PIF_SRH_ListRec_t().toArray(count);
            // Stays -1 for POI_SYNC_ASYNC or an unknown kind, so every page is skipped and the
            // list stays empty.
            int result = -1;
            switch (kind) {
                case POI_SYNC_ASYNC:
                    break;
                case POI_ARDMAP:
                    result = IF_Search.INSTANCE.PIF_SRH_ARNDMAP_GetList(iUsrID, i, count, pstList);
                    break;
                case POI_ARDPOINT:
                    result = IF_Search.INSTANCE.PIF_SRH_ArdPoint_GetList(iUsrID, i, count, pstList);
                    Log.d("search", i + " " + count);
                    break;
                case POI_LETTER:
                    result = IF_Search.INSTANCE.PIF_SRH_Letter_GetList(iUsrID, i, count, pstList);
                    break;
                default:
                    break;
            }

            // Only a zero return code counts as success. A failed page is skipped but later pages
            // are still requested, so the list can lack a middle block of records.
            if (result == 0) {
                for (int j = 0; j < count; j++) {
                    // Slots whose name starts with a zero byte are treated as empty and dropped,
                    // so the list can be shorter than uiCount.
                    if (pstList[j].cName[0] != 0) {
                        SRHListRec srhListRec = new SRHListRec();
                        // Strings are decoded from full fixed buffers without trimming, so
                        // trailing zero padding stays in them.
                        srhListRec.setcName(new String(pstList[j].cName));
                        GeoLocation stLocation = new GeoLocation();
                        stLocation.setLongitude(pstList[j].stLocation.Longitude);
                        stLocation.setLatitude(pstList[j].stLocation.Latitude);
                        srhListRec.setStLocation(stLocation);
                        srhListRec.setAcAddrName(new String(pstList[j].acAddrName));
                        srhListRec.setcJapanName(new String(pstList[j].cJapanName));
                        srhListRec.setAcJapanAddrName(new String(pstList[j].acJapanAddrName));
                        srhListRec.setlAddrCode(pstList[j].lAddrCode.longValue());
                        srhListRec.setOffsetToDtl(pstList[j].offsetToDtl);
                        srhListRec.setcReadCode(pstList[j].cReadCode);
                        srhListRec.setSrhKind(pstList[j].srhKind);
                        srhListRec.setUcCountryIdx(pstList[j].ucCountryIdx);
                        srhListRec.setUcRelationFlag(pstList[j].ucRelationFlag);
                        srhListRec.setUcScaleCode(pstList[j].ucScaleCode);
                        srhListRec.setUlDistance(pstList[j].ulDistance.longValue());
                        srhListRec.setUsClassCode(pstList[j].usClassCode.longValue());
                        list.add(srhListRec);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 取得详细信息, 失败时返回null
     *
     * @param kind
     * @param uiRecIdx
     * @return
     */
    private SRHDetailInfo getDetailInfo(int kind, int uiRecIdx) {
        SRHDetailInfo info;
        // A single struct that native fills with one record's details.
        IF_Search.PIF_SRH_DetailInfo_t.ByReference pstParam = new IF_Search.PIF_SRH_DetailInfo_t.ByReference();
        // Stays -1 for POI_SYNC_ASYNC or an unknown kind, which leads to the null return.
        int result = -1;
        switch (kind) {
            case POI_SYNC_ASYNC:
                break;
            case POI_ARDMAP:
                result = IF_Search.INSTANCE.PIF_SRH_ARNDMAP_GetDetailInfo(iUsrID, uiRecIdx, pstParam);
                break;
            case POI_ARDPOINT:
                result = IF_Search.INSTANCE.PIF_SRH_ArdPoint_GetDetailInfo(iUsrID, uiRecIdx, pstParam);
                break;
            case POI_LETTER:
                result = IF_Search.INSTANCE.PIF_SRH_Letter_GetDetailInfo(iUsrID, uiRecIdx, pstParam);
                break;
            default:
                break;
        }

        // Any non-zero native result gives null, so callers must check for it before use.
        if (result == 0) {
            info = new SRHDetailInfo();
            // Name, localized name, address and phone number are trimmed; the other text fields
            // keep their full fixed buffers.
            info.setcName(new String(pstParam.cName).trim());
            info.setcJapanName(new String(pstParam.cJapanName).trim());
            info.setcJapanAddrName(new String(pstParam.cJapanAddrName));
            info.setcAddrName(new String(pstParam.cAddrName).trim());
            info.setcAddrReading(new String(pstParam.cAddrReading));
            info.setUsClassCode(pstParam.usClassCode.longValue());
            info.setBrandSize(pstParam.brandSize);
            info.setcEmail(new String(pstParam.cEmail));
            info.setcReading(new String(pstParam.cReading));
            info.setcFax(new String(pstParam.cFax));
            info.setcPostCode(new String(pstParam.cPostCode));
            info.setcTelNo(new String(pstParam.cTelNo).trim());
            info.setcText(new String(pstParam.cText));
            info.setcWeb(new String(pstParam.cWeb));
            info.setInternetSize(pstParam.internetSize);
            info.setOpeningTimeSize(pstParam.openingTimeSize);
            info.setParkingSize(pstParam.parkingSize);
            info.setServiceSize(pstParam.serviceSize);
            // Two separate GeoLocation objects keep the record's position and its guide position
            // apart.
            GeoLocation stLocation = new GeoLocation();
            GeoLocation stGuideLocation = new GeoLocation();
            stLocation.setLatitude(pstParam.stLocation.Latitude);
            stLocation.setLongitude(pstParam.stLocation.Longitude);
            stGuideLocation.setLatitude(pstParam.stGuideLocation.Latitude);
            stGuideLocation.setLongitude(pstParam.stGuideLocation.Longitude);
            info.setStGuideLocation(stGuideLocation);
            info.setStLocation(stLocation);
            info.setStSearchWrpKindEnum(pstParam.stSearchWrpKindEnum);
            info.setTicketSize(pstParam.ticketSize);
            info.setUcPicCnt(pstParam.ucPicCnt);
            info.setUcPicForm(pstParam.ucPicForm);
            info.setUcPicID(pstParam.ucPicID.longValue());
            info.setUlBriefRecSize(pstParam.ulBriefRecSize.longValue());
        } else {
            info = null;
        }
        return info;
    }



    /**
     * Registers the search-done handler. It has to run before an async search completes for that
     * search's count to reach the listener.
     */
    public void onResume() {
        bindME();
    }


    /*************** interface ********************/
    public interface SearchDoneListener {
        /**
         * Receives the count for the kind that searchMode held when the event fired, or 0 if no
         * search had started.
         */
        void onSearchDone(int totalCount);
    }
}
