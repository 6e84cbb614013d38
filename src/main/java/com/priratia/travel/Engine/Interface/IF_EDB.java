/*
 * Binds Java to the native engine library through JNA for stored user data: map scale, azimuth,
 * skin and similar display settings, memo points, input and search history, UI user options, and
 * course history with its export and import calls. Each method is looked up by its exact name in
 * the loaded library on first use, so names and parameter types must match the native exports.
 * Results come back through by-reference holders, caller-supplied byte buffers or structures that
 * JNA writes before the call and reads back afterwards. Declared returns are int, or byte for
 * yes/no checks.
 */
package com.priratia.travel.Engine.Interface;

import com.priratia.travel.Engine.Interface.Type.GeoLocation_t;
import com.priratia.travel.Engine.Interface.Type.PIF_Course_t;
import com.priratia.travel.Engine.Interface.Type.PIF_ImportCourseHistRecordInfo_t;
import com.priratia.travel.Engine.Interface.Type.PIF_UD_FiltratePara_t;
import com.priratia.travel.Engine.Interface.Type.PIF_UD_InputHistory_t;
import com.priratia.travel.Engine.Interface.Type.PIF_UD_InputSearchHist_t;
import com.priratia.travel.Engine.Interface.Type.PIF_UD_KindInfo_t;
import com.priratia.travel.Engine.Interface.Type.PIF_UD_KindSkipRec_t;
import com.priratia.travel.Engine.Interface.Type.PIF_UD_MonthSkipRec_t;
import com.priratia.travel.Engine.Interface.Type.PIF_UD_POINT_ID_t;
import com.priratia.travel.Engine.Interface.Type.PIF_UD_Point_t;
import com.priratia.travel.Engine.Interface.Type.PIF_UD_SortParam_t;
import com.priratia.travel.Engine.Interface.Type.PIF_UserOptionMem_t;
import com.priratia.travel.Engine.Interface.Type.TypeDef;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.ShortByReference;

import java.util.Arrays;
import java.util.List;

public interface IF_EDB extends Library {

    String ENGINE_LIBRARY_NAME = "Engine";

	/**
	 * Native struct pairing a city code with a nested GeoLocation_t, which JNA embeds inline by
	 * value, so this layout also depends on the field order of GeoLocation_t.
	 */
	class PIF_SubOftenCity_t extends Structure {
        public int		iCityCode;	//city code
        public GeoLocation_t   slCity; //city location

        public PIF_SubOftenCity_t() {
            super();
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("iCityCode", "slCity");
        }
    }

    /**
     * Loaded under the same library name as the other engine interfaces, so all of them call into
     * one loaded copy of the library and share its native state.
     */
    IF_EDB INSTANCE = Native.loadLibrary(ENGINE_LIBRARY_NAME, IF_EDB.class);

    /**
     * Each setting from here to PIF_GetSubAzimuth has a setter, a Default variant and a getter
     * that writes into a ByReference holder. Java byte and short are signed, so a native byte of
     * 200 reads back as -56 unless masked with & 0xFF.
     */
    int PIF_SetMainScale(byte bScale);
    int PIF_SetMainScaleDefault();
    int PIF_GetMainScale(ByteByReference pbScale);
    int PIF_SetMainAzimuth(byte bAzimuth);
    int PIF_SetMainAzimuthDefault();
    int PIF_GetMainAzimuth(ByteByReference pbAzimuth);
    int PIF_SetSkinType(byte bSkinType);
    int PIF_SetSkinTypeDefault();
    int PIF_GetSkinType(ByteByReference pbSkinType);
    int PIF_SetDealerMenuCode(short iDealerMenuCode);
    int PIF_SetDealerMenuCodeDefault();
    int PIF_GetDealerMenuCode(ShortByReference piDealerMenuCode);
    int PIF_SetFocusUserMode(byte byFocusUserMode);
    int PIF_SetFocusUserModeDefault();
    int PIF_GetFocusUserMode(ByteByReference pbyFocusUserMode);
    int PIF_SetSubScale(byte bSubScale);
    int PIF_SetSubScaleDefault();
    int PIF_GetSubScale(ByteByReference pbSubScale);
    int PIF_SetSubAzimuth(byte bSubAzimuth);
    int PIF_SetSubAzimuthDefault();
    int PIF_GetSubAzimuth(ByteByReference pbSubAzimuth);

    int PIF_UD_GetSearchAear(IntByReference aPiIsoAreaCodeArray);
    int PIF_UD_SetSearchAear(int aIsoAreaCode);
    //点相关
    int PIF_UD_GetMemoPointCount(IntByReference piCount);
    int PIF_UD_GetMemoPointAllKind(int iCount, IntByReference iPtrInputBuff, ShortByReference iOut);
    int PIF_UD_GetMemoPointCountInList(IntByReference piCount);
    /**
     * Room for iCount points needs one contiguous block, such as element 0 of
     * Structure.toArray(iCount); piSizeFetch receives an int after the call.
     */
    int PIF_UD_GetMemoPointList(int iStartIndex, int iCount, int iSortType, IntByReference piSizeFetch, PIF_UD_Point_t pri);
    int PIF_UD_GetMemoPointKindSkipIndex(int iSortType, IntByReference piCount, PIF_UD_KindSkipRec_t pcsti);
    int PIF_UD_GetMemoPointMonthSkipIndex(int iSortType, IntByReference piCount, PIF_UD_MonthSkipRec_t pciti);
    int PIF_UD_MakeMemoPointList(PIF_UD_SortParam_t psi, int iCount, PIF_UD_FiltratePara_t pfp, short iOldestCount);
    int PIF_UD_GetMemoPointWeekAndMonthSkipIndex(int iSortType, IntByReference piCount, PIF_UD_MonthSkipRec_t pciti);
    int PIF_UD_GetDestHistWeekAndMonthSkipIndex(int iSortType, IntByReference piCount, PIF_UD_MonthSkipRec_t pciti);
    /**
     * pszText is a caller-owned buffer of iTextSize bytes that JNA copies to native memory before
     * the call and back into the array afterwards; piTextSize receives an int.
     */
    int PIF_UD_GetMemoPoint(int iIndex, PIF_UD_Point_t pPoint, byte[] pszText, int iTextSize, IntByReference piTextSize);
    int PIF_UD_MakePointList(int iSortType, PIF_UD_SortParam_t psi, int iCount, PIF_UD_FiltratePara_t pfp, short iOldestCount);
    int PIF_GetMemoPointCapacityInfo(IntByReference pnCur, IntByReference pnFree);
    int PIF_iSetMMUpdateTime(int time);
    int PIF_iGetMMUpdateTime(IntByReference time);
    /**
     * JNA passes String arguments as NUL-terminated bytes in its default encoding; iTextSize is
     * sent as given and is not derived from the string.
     */
    int PIF_UD_AddMemoPoint(PIF_UD_Point_t ppi, String pwzName, int iTextSize, PIF_UD_POINT_ID_t pPointID);
    int PIF_UD_DeleteMemoPoint(int iIndex);
    int PIF_UD_EditMemoPoint(int iIndex, PIF_UD_Point_t ppi);
    int PIF_UD_AddMemoPointText(int iIndex, String pszText, int iTextSize);
    int PIF_UD_EditMemoPointText(int iIndex, String pszText, int iTextSize);
    int PIF_UD_DeleteMemoPointText(int iIndex);
    int PIF_UD_IndexToPointID(int iIndex, PIF_UD_POINT_ID_t pPointID);
    int PIF_UD_PointIDToIndex(PIF_UD_POINT_ID_t pPointID, IntByReference piIndex);
    int PIF_UD_DeleteMemoPointBySubKind(TypeDef.PIF_MemoSortKindEnum eSubKind);
    /**
     * pIndexTable is copied to native memory for the call, while iChosenNum is passed on its own
     * and is not taken from the array length.
     */
    int PIF_UD_DeleteMemoPointOfMoreChoiceModel(int[] pIndexTable, int iChosenNum);
    int PIF_UD_DeleteAllMemoPoint();
    int PIF_UD_CopyMemoPointList(TypeDef.PIF_UD_MediaKind eMediaType, int iStartIndex, int iCount, IntByReference piCopyNum);
    int PIF_UD_MoveMemoPointList(TypeDef.PIF_UD_MediaKind eMediaType, int iStartIndex, int iCount, IntByReference piMoveNum);
    int PIF_UD_DestroyPointList();
    int PIF_UD_GetPoint(int iIndex, PIF_UD_Point_t pPoint, byte[] pwzName, int iNameSize, IntByReference piSizeFetched);
    int PIF_UD_GetPointAllKind(int iCount, IntByReference iPtrInputBuff, PIF_UD_KindInfo_t outP);
    int PIF_UD_GetPointCount(int iSortType, IntByReference piCount);
    int PIF_UD_GetPointKindSkipIndex(int iSortType, IntByReference piCount, PIF_UD_KindSkipRec_t pcsti);
    int PIF_UD_GetPointWeekAndMonthSkipIndex(int iSortType, IntByReference piCount, PIF_UD_MonthSkipRec_t pciti);
    int PIF_UD_GetPointCountInList(IntByReference piCount);
    int PIF_UD_GetPointList(int iStartIndex, int iCount, IntByReference iPtrPoint, PIF_UD_Point_t pPoint);

    int PIF_SetUIUserOption(int option, int value);
    int PIF_SetUIUserOptionDefault(int option);
    int PIF_SetUIUserOptionDefaultAll();
    int PIF_GetUIUserOption(int option, IntByReference piValue);
    int PIF_SetUIUserSettingDefaultAll();
    int PIF_iSetSoftVersion(String pwzPackageName);
    int PIF_iGetSoftVersion(byte[] strVersion);
    int PIF_UD_EditInputHistoryType(int inIHistoryType,  PIF_UD_InputHistory_t ptrPIF_UD_InputHistory,TypeDef.PIF_HistoryStorageTypeEnum eType);
    int PIF_UD_DeleteInputHistoryType(int inIIndex, TypeDef.PIF_HistoryStorageTypeEnum eType);
    int PIF_UD_DeleteInputHistoryTypeAll(TypeDef.PIF_HistoryStorageTypeEnum eType);
    /**
     * Takes a raw Pointer, so JNA neither writes nor reads any structure here. The caller must
     * fill the memory before the call, for example by calling write() on a structure and passing
     * its getPointer().
     */
    int PIF_UD_AddInputHistory(Pointer ptrPIF_UD_InputHistory, IntByReference piIndex);
    int PIF_UD_EditInputHistory(int inIIndex, PIF_UD_InputHistory_t ptrPIF_UD_InputHistory);
    int PIF_UD_DeleteInputHistory(int inIIndex);
    int PIF_UD_DeleteInputHistoryAll();
    /**
     * Output goes to raw memory as well, so after the call the caller must read() the structures
     * laid over that memory to see the fetched entries.
     */
    int PIF_UD_GetInputHistoryList(int inIIndex, int inISizeFetch, int inISortType, IntByReference iPtrSizeFetched, Pointer ptrPIF_UD_InputHistory);
    int PIF_UD_AddSearchInputHist(PIF_UD_InputSearchHist_t ptrPIF_UD_InputSearchHist);
    int PIF_UD_GetSearchInputCount(IntByReference iPtrCount);
    /**
     * JNA requires structure arrays passed to native code to use contiguous memory, so this array
     * has to come from Structure.toArray; an array of separately created structures is rejected.
     */
    int PIF_UD_GetSearchInputList(int iIndex, int iSizeFetch, IntByReference iPtrSizeFetched, PIF_UD_InputSearchHist_t[] ptrPIF_UD_InputSearchHist);
    int PIF_UD_DeleteSearchInputHistAll();
    int PIF_UD_GetInputHistory(int inIIndex, PIF_UD_InputHistory_t ptrPIF_UD_InputHistory);
    int PIF_UD_GetInputHistoryCapacityInfo(IntByReference piCurrentCount, IntByReference piCapacity);
    int PIF_UD_GetInputHistoryTypeCapacity(IntByReference aPiCapacity,TypeDef.PIF_HistoryStorageTypeEnum eType);
    int  PIF_UD_GetInputHistoryType(int inIIndex, PIF_UD_InputHistory_t ptrPIF_UD_InputHistory,TypeDef.PIF_HistoryStorageTypeEnum aEHistoryType);
    int PIF_UD_GetInputHistrotyTypeList(int inIIndex, int inISizeFetch, int inISortType, IntByReference iPtrSizeFetched, PIF_UD_InputHistory_t ptrPIF_UD_InputHistory,TypeDef.PIF_HistoryStorageTypeEnum eType);

    /**
     * JNA writes pUserOption to native memory before the call and reads it back afterwards, so the
     * save call also refreshes the Java fields from native memory.
     */
    int PIF_UD_GetUserOption( PIF_UserOptionMem_t pUserOption, IntByReference iActualSize);
    int PIF_UD_SaveUserOption( PIF_UserOptionMem_t pUserOption,  IntByReference iActualSize);

    int PIF_bHaveSameMemoPoint(PIF_UD_Point_t pPoi, int ucKind);

    //制定旅行
    byte PIF_bHaveSameCourseHist(PIF_Course_t pCourse,IntByReference piIndex);
    int PIF_AddCourseHist(PIF_Course_t pCourse);
    int PIF_GetCourseHistCnt(IntByReference piCnt);
    /**
     * The contiguous-array rule described for PIF_UD_GetSearchInputList applies to pCourse as
     * well.
     */
    int PIF_GetCourseHistInfo(int iStartIndex,int iCount,IntByReference piSizeFetch, PIF_Course_t[] pCourse);
    int PIF_EdtCourseHistRec(int iIndex,PIF_Course_t pCourse);
    int PIF_DeleteCourseHist(int iIndex);
    int PIF_DeleteCourseHistAll();

    /**
     * Export calls are declared between PIF_StartExportCourseHistRecord and
     * PIF_EndExportCourseHistRecord, and import calls between PIF_StartImportCourseHistPointRecord
     * and PIF_EndImportCourseHistRecord, with list-building and destroy steps in between.
     */
    int PIF_StartExportCourseHistRecord();
    byte  PIF_IsExistExportCourseHistRecord(String inWEDBSortPath);//false : empty export records; true : found
    int PIF_GetImportCourseHistRecordCnt(IntByReference iPtrCount);
    int PIF_GetImportCourseHistRecordInfo(int inIIndex,int inISizeFetch,IntByReference iPtrSizeFetched,PIF_ImportCourseHistRecordInfo_t[] ptrPIF_ImportCourseHistRecordInfo);
    byte  PIF_IsHaveMayImportedCourse();//false: no data
    int PIF_EndExportCourseHistRecord();	//输出停止
    int PIF_ExportCourseHist(String inWNoCurrrentCourseRecordWEDBSortPath);
    //导入EDB相关
    int PIF_StartImportCourseHistPointRecord();
    int PIF_MakeImportCourseHistList(PIF_ImportCourseHistRecordInfo_t getPath);
    int PIF_GetImportCourseHistCntInRecord(IntByReference ptiCnt);
    int PIF_GetImportCourseHistInfo(int inIIndex, int inISizeFetch, IntByReference iPtrSizeFetch, PIF_Course_t[] ptrPIF_Course);
    int PIF_DestroyImportCourseHistList();
    int PIF_EndImportCourseHistRecord();//停止
}
