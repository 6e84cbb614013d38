/*
 * Wraps the native engine's user-data functions, reached through the JNA binding IF_EDB.INSTANCE,
 * behind plain Java methods for memo points, user options, input and search history, and map
 * display settings. Nearly every method follows the same pattern: allocate JNA reference holders
 * or structures, call the native function, then read the output values back into Java types.
 * Adding a memo point or an input-history entry first queries the used and total counts, and
 * returns a negative code without calling the add function when storage is full. Loading memo
 * points works as a count, a clamp to the range, and then one native read per index.
 */
package com.priratia.travel.api.edb;

import com.priratia.travel.Engine.Interface.IF_EDB;
import com.priratia.travel.Engine.Interface.Type.PIF_UD_InputHistory_t;
import com.priratia.travel.Engine.Interface.Type.PIF_UD_InputSearchHist_t;
import com.priratia.travel.Engine.Interface.Type.PIF_UD_POINT_ID_t;
import com.priratia.travel.Engine.Interface.Type.PIF_UD_Point_t;
import com.priratia.travel.Engine.Interface.Type.PIF_UD_SortParam_t;
import com.priratia.travel.Engine.Interface.Type.PIF_UserOptionMem_t;
import com.priratia.travel.api.edb.model.UserMark;
import com.priratia.travel.api.edb.model.UserOptionMem;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.ShortByReference;

import java.util.ArrayList;
import java.util.List;

public class EDBUserdata {
	/**
	 * Returned by PIF_UD_AddMemoPoint, without calling the native add, when the used count equals
	 * the capacity.
	 */
	public static final int CAPACITY_FULL = -3;
	public static final int HaveSamePoint = -2;
	private static EDBUserdata edbUserdata;

	/**
	 * Creates the single instance on the first call and returns that same object afterwards; there
	 * is no locking around the null check.
	 */
	public static EDBUserdata getInstance() {
		if (edbUserdata == null) {
			edbUserdata = new EDBUserdata();
		}
		return edbUserdata;
	}
 
	/**
	 * Returns a two-element array, used count first and capacity second, read from the
	 * out-parameters. The native return code is not checked, so a failed call yields whatever the
	 * holders were initialised with.
	 */
	public int[] PIF_GetMemoPointCapacityInfo() {			//获取目的地已用数量和容量上限
		IntByReference piUsedRecCnt = new IntByReference();
		IntByReference piTotalRecCnt = new IntByReference();
		IF_EDB.INSTANCE.PIF_GetMemoPointCapacityInfo(piUsedRecCnt, piTotalRecCnt);
	 
		int[] result={piUsedRecCnt.getValue(),piTotalRecCnt.getValue()};
	
		return result;
	}

	/**
	 * Reads the whole option structure, passing a packet size of 100, and widens only the accept
	 * flag byte to int.
	 */
	public int getIsAccept( ) {
		PIF_UserOptionMem_t pstUserOptMem = new PIF_UserOptionMem_t();
		IntByReference stPacketSize = new IntByReference(100);
		IF_EDB.INSTANCE.PIF_UD_GetUserOption(pstUserOptMem, stPacketSize);
		return pstUserOptMem.m_bisAccept;
	}
	/**
	 * Read-modify-write: the current options are loaded first so that saving the structure leaves
	 * every other field unchanged. The byte cast keeps only the low 8 bits, e.g. 257 is stored as
	 * 1.
	 */
	public void setIsAccept(int i) {
		PIF_UserOptionMem_t pstUserOptMem = new PIF_UserOptionMem_t();
		IntByReference stPacketSize = new IntByReference(100);
		IF_EDB.INSTANCE.PIF_UD_GetUserOption(pstUserOptMem, stPacketSize);
		pstUserOptMem.m_bisAccept = (byte) i;
		IF_EDB.INSTANCE.PIF_UD_SaveUserOption(pstUserOptMem,
				stPacketSize);
	}
 	/**
 	 * Returns the object produced by the model's conversion method, which is not necessarily the
 	 * freshly constructed one.
 	 */
 	public UserOptionMem PIF_UD_GetUserOption(){
		PIF_UserOptionMem_t pstUserOptMem = new PIF_UserOptionMem_t();
		IntByReference stPacketSize = new IntByReference(100);
		IF_EDB.INSTANCE.PIF_UD_GetUserOption(pstUserOptMem, stPacketSize);
		UserOptionMem userOptionMem = new UserOptionMem();
		userOptionMem = userOptionMem.toPIF_UserOptionMem(pstUserOptMem);
		return userOptionMem;
	}
	/**
	 * Saves a complete option set built from the model, so any field left unset in the model is
	 * written as well; returns the native status.
	 */
	public int PIF_UD_SaveUserOption(UserOptionMem userOptionMem){
		IntByReference stPacketSize = new IntByReference(100);
		PIF_UserOptionMem_t pstUserOptMem = userOptionMem.toPIF_UserOptionMem_t();
		return IF_EDB.INSTANCE.PIF_UD_SaveUserOption(pstUserOptMem,stPacketSize);
	}
	public int PIF_UD_AddMemoPoint(UserMark pint){			//添加目的地
		// Adds a point with no description: a null text and a length of 0.
		return PIF_UD_AddMemoPoint(pint, null, 0);
	}
	public int PIF_UD_AddMemoPoint(UserMark pint, String pcText, int ulTextSz){			//添加目的地
		PIF_UD_Point_t pstPnt = pint.toPIF_UD_Point_t();
		PIF_UD_POINT_ID_t pstPointDataID = new PIF_UD_POINT_ID_t();
		// Capacity is checked before every add, e.g. 50 used of 50 returns -3, while 49 of 50 goes
		// on to the native call. The point ID that the native side fills in is not passed back to
		// the caller.
		int[] capacity = PIF_GetMemoPointCapacityInfo();
		if (capacity[0] == capacity[1]) {
			return CAPACITY_FULL;
		}
		return IF_EDB.INSTANCE.PIF_UD_AddMemoPoint(pstPnt,pcText,ulTextSz,pstPointDataID);
	}
	public int PIF_UD_AddMemoPointText(int uiIdx, String pcText, int ulTextSz){		//添加目的地描述
		return IF_EDB.INSTANCE.PIF_UD_AddMemoPointText(uiIdx, pcText, ulTextSz);
	}
	public int PIF_UD_EditMemoPoint(int uiIdx, UserMark pint){				//编辑目的地
		PIF_UD_Point_t pstPnt = pint.toPIF_UD_Point_t();
		return IF_EDB.INSTANCE.PIF_UD_EditMemoPoint(uiIdx, pstPnt);
	} 
	public int PIF_UD_EditMemoPointText(int uiIdx, String pcText, int ulTextSz){			//编辑目的地描述
		return IF_EDB.INSTANCE.PIF_UD_EditMemoPointText(uiIdx, pcText, ulTextSz);
	}
	public int PIF_UD_DeleteMemoPoint(int uiIdx){								//删除目的地
		return IF_EDB.INSTANCE.PIF_UD_DeleteMemoPoint(uiIdx);
	}
	public int PIF_UD_DeleteMemoPointOfMoreChoiceModel(int[] indexArray,int  indexCout){								//删除目的地
		return IF_EDB.INSTANCE.PIF_UD_DeleteMemoPointOfMoreChoiceModel(indexArray,indexCout);
	}
	public int PIF_UD_DeleteMemoPointText(int uiIdx){								//删除目的地描述
		return IF_EDB.INSTANCE.PIF_UD_DeleteMemoPointText(uiIdx);
	}
	public int PIF_bHaveSameMemoPoint(UserMark userMark){								//目的地是否重复
		PIF_UD_Point_t point = userMark.toPIF_UD_Point_t();
		// The second argument to the duplicate check is always 0 here.
		return IF_EDB.INSTANCE.PIF_bHaveSameMemoPoint(point,0);
	}
	public int PIF_UD_DeleteAllMemoPoint( ){								//删除所有目的地
		return IF_EDB.INSTANCE.PIF_UD_DeleteAllMemoPoint();
	}
	//GetPointList结果存放在一个表单中
	public List<UserMark> PIF_UD_GetMemoPointList(int startIndex,int uiMaxCnt){		//获取已添加目的地
		// The total comes from the native memo count, not from the list built by
		// PIF_UD_MakeMemoPointList.
		int totalCount = PIF_UD_GetMemoPointCount();
		// Never asks for more points than the store holds from startIndex on, e.g. a request for 50
		// from 2 with 12 stored reads 10.
		if(uiMaxCnt>totalCount-startIndex){
			uiMaxCnt=totalCount-startIndex;
		}
		// If startIndex is at or past the total, the clamp makes uiMaxCnt zero or negative, the
		// loop never runs, and an empty list is returned.
		List<UserMark> list = new ArrayList<>();
		for(int i =0;i<uiMaxCnt;i++){
			// A fresh structure is built for each index with its kind preset to memo before the
			// native read fills it, so no data carries over between iterations.
			PIF_UD_Point_t pstPnt = new PIF_UD_Point_t();
			pstPnt.kind=CommonPointTypeEnum.PIF_UD_POINT_TYPE_MEMO;
			IntByReference pulTextSz = new IntByReference();
			byte[] pcText = new byte[200];
			IF_EDB.INSTANCE.PIF_UD_GetMemoPoint(startIndex+i, pstPnt, pcText, 200, pulTextSz);		
			UserMark point = new UserMark();
			 point = point.toUserMark(pstPnt);
			list.add(point);
		}
		return list;
	}
	public int PIF_UD_MakeMemoPointList(){
		PIF_UD_SortParam_t pstSortParam = new PIF_UD_SortParam_t();
		// Builds the list with a fixed sort type of 3, a count argument of 1 and no extra
		// parameter array.
		pstSortParam.enSortType = 3;
		return IF_EDB.INSTANCE.PIF_UD_MakeMemoPointList(pstSortParam, 1,null, (short) 0);
	}
	public int PIF_UD_GetMemoPointCount(){		//获取已添加目的地数量
		IntByReference puiCount = new IntByReference();
		IF_EDB.INSTANCE.PIF_UD_GetMemoPointCount(puiCount);
		return  puiCount.getValue();
	}
	
	public int PIF_UD_AddInputHistory(String input) {
		IntByReference puiUsedRecCnt = new IntByReference();
		IntByReference puiTotalRecCnt = new IntByReference();
		IF_EDB.INSTANCE.PIF_UD_GetInputHistoryCapacityInfo(puiUsedRecCnt,
				puiTotalRecCnt);
		// A full history store returns -1 without adding anything.
		if (puiUsedRecCnt.getValue() == puiTotalRecCnt.getValue()) {
			return -1;
		} else {
			IntByReference pulIndex = new IntByReference();
			PIF_UD_InputHistory_t pstUserInput = new PIF_UD_InputHistory_t();
			pstUserInput.usInputHstKind = 0;	
			// getBytes uses the platform default charset, so the number of bytes copied depends on
			// that charset as well as on the string length.
			byte[] inputBytes = input.getBytes();
			// the native buffer has a fixed size; longer input is cut off
			System.arraycopy(inputBytes, 0, pstUserInput.acInputContent, 0,
					Math.min(inputBytes.length, pstUserInput.acInputContent.length));
			// The structure is passed as a raw pointer rather than as a Structure, so JNA will not
			// sync it automatically; write() must copy the Java fields into native memory first or
			// the native side would see an empty record.
			pstUserInput.write();
			int flag = IF_EDB.INSTANCE
					.PIF_UD_AddInputHistory(pstUserInput.getPointer(), pulIndex);
			pulIndex.getValue();
			return flag;
		}

	}
	public List<String> PIF_UD_GetInputHistoryList() {
		IntByReference puiUsedRecCnt = new IntByReference();
		IntByReference puiTotalRecCnt = new IntByReference();
		IF_EDB.INSTANCE.PIF_UD_GetInputHistoryCapacityInfo(puiUsedRecCnt,
				puiTotalRecCnt);
		// The used count sizes both the request and the array; zero returns a new empty list and
		// skips the native call.
		int cnt = puiUsedRecCnt.getValue();
		if (cnt == 0) {
			return new ArrayList<String>();
		} else {
			IntByReference puiOutCnt = new IntByReference();
			// toArray allocates cnt structures in one contiguous native block, so a pointer to the
			// first element lets the native code fill all of them.
			PIF_UD_InputHistory_t[] pstUserInputList = (PIF_UD_InputHistory_t[]) new PIF_UD_InputHistory_t()
					.toArray(cnt);
			List<String> infos = new ArrayList<String>();
			IF_EDB.INSTANCE.PIF_UD_GetInputHistoryList(0, cnt, cnt,
					puiOutCnt, pstUserInputList[0].getPointer());
			for (int j = 0; j < puiOutCnt.getValue(); j++) {
				// Because the array went out as a pointer, each element must be read() explicitly,
				// and only the first puiOutCnt entries are converted. trim strips the trailing
				// zero bytes, e.g. "abc" followed by NULs becomes "abc".
				pstUserInputList[j].read();
				String info = new String(pstUserInputList[j].acInputContent)
						.trim();
				infos.add(info);
			}
			return infos;
		}

	}
	public int PIF_UD_DeleteInputHistoryAll(){
		return IF_EDB.INSTANCE.PIF_UD_DeleteInputHistoryAll();	
	}
	/**
	 * Unlike input history, no capacity check is made here; the native return code alone reports
	 * the result.
	 */
	public int PIF_UD_AddSearchInputHist(String iuputsearch){
		PIF_UD_InputSearchHist_t pstInputSearchHistRec = new PIF_UD_InputSearchHist_t(); 
		byte[] searchBytes = iuputsearch.getBytes();
		// the native buffer has a fixed size; longer input is cut off
		 System.arraycopy(searchBytes, 0,
				 pstInputSearchHistRec.acInputString, 0,
				 Math.min(searchBytes.length, pstInputSearchHistRec.acInputString.length));
		return IF_EDB.INSTANCE.PIF_UD_AddSearchInputHist(pstInputSearchHistRec);	
	}
	public int PIF_UD_DeleteSearchInputHistAll(){
		return IF_EDB.INSTANCE.PIF_UD_DeleteSearchInputHistAll();	
	}
	public int PIF_UD_GetSearchInputCount(){
		IntByReference piValidCount = new IntByReference();
		IF_EDB.INSTANCE.PIF_UD_GetSearchInputCount(piValidCount);
		return piValidCount.getValue();
	}
	public List<String> PIF_UD_GetSearchInputList(int iStartIndex,int iMaxCount){
		List<String> list = new ArrayList<>();
		// A count below 1 returns an empty list without calling the native function, because
		// toArray cannot build a zero-length array.
		if(iMaxCount>=1){
			PIF_UD_InputSearchHist_t[] pstDataList =(PIF_UD_InputSearchHist_t[]) new PIF_UD_InputSearchHist_t().toArray(iMaxCount);
			IntByReference piValidCount = new IntByReference();
			// Passed as a Structure array, which JNA writes before the call and reads back after
			// it, so no explicit read() is needed, unlike the pointer-based history list.
			IF_EDB.INSTANCE.PIF_UD_GetSearchInputList(iStartIndex, iMaxCount, piValidCount, pstDataList);
			int count=piValidCount.getValue();
			// Only the entries the native side reports as valid are converted; the rest of the
			// array is ignored.
			for(int i=0;i<count;i++){
				list.add( new String(pstDataList[i].acInputString).trim());
			}
		}
		return list;
	}
	public int PIF_UD_SetSearchAear(int lSearchAearAddressCode){
		return IF_EDB.INSTANCE.PIF_UD_SetSearchAear(lSearchAearAddressCode);
	}
	public int PIF_UD_GetSearchAear(){
		IntByReference plSearchAearAddressCode = new IntByReference();
		IF_EDB.INSTANCE.PIF_UD_GetSearchAear(plSearchAearAddressCode);
		return plSearchAearAddressCode.getValue();
	}
	public int PIF_UD_DestroyPointList(){
		return IF_EDB.INSTANCE.PIF_UD_DestroyPointList();
	}
	/**
	 * The mask is passed through unchanged; the count comes back through the out-parameter.
	 */
	public int PIF_UD_GetPointCount(int ulUsePointMask){
		IntByReference puiCount = new IntByReference();
		IF_EDB.INSTANCE.PIF_UD_GetPointCount(ulUsePointMask,puiCount);
		return puiCount.getValue();
	}
		public int PIF_GetMainScale(){	
		ByteByReference pucMainScale = new ByteByReference();
		IF_EDB.INSTANCE.PIF_GetMainScale(pucMainScale);	
		// The byte is sign-extended when widened, so stored values above 127 come back negative,
		// e.g. 200 is returned as -56.
		return pucMainScale.getValue();
	}	
		public int PIF_SetMainScale(int mainScale){
		// Only the low 8 bits are kept, e.g. 300 is sent as 44.
		byte ucMainScale = (byte) mainScale;
		return 	IF_EDB.INSTANCE.PIF_SetMainScale(ucMainScale);
	}
	public int PIF_SetMainScaleDefault(){
		return IF_EDB.INSTANCE.PIF_SetMainScaleDefault();
	}
	public int PIF_GetMainAzimuth(){
		ByteByReference pcMainAzimuth = new ByteByReference();
		IF_EDB.INSTANCE.PIF_GetMainAzimuth(pcMainAzimuth);	
		// The same sign extension applies to the azimuth byte.
		return pcMainAzimuth.getValue();
	}
	public int PIF_SetMainAzimuth(int mainAzimuth){
		byte cMainAzimuth = (byte) mainAzimuth;
		return IF_EDB.INSTANCE.PIF_SetMainAzimuth(cMainAzimuth);
	}
	public int PIF_SetMainAzimuthDefault(){
		return IF_EDB.INSTANCE.PIF_SetMainAzimuthDefault();
	}
	public int PIF_GetSubScale(){	
		ByteByReference pucSubScale = new ByteByReference();
		IF_EDB.INSTANCE.PIF_GetSubScale(pucSubScale);	
		return pucSubScale.getValue();
	}	
	public int PIF_SetSubScale(int subScale){
		byte ucSubScale = (byte) subScale;
		return IF_EDB.INSTANCE.PIF_SetSubScale(ucSubScale);
	}
	public int PIF_SetSubScaleDefault(){
		return IF_EDB.INSTANCE.PIF_SetSubScaleDefault();
	}
	public int PIF_GetSubAzimuth(){
		ByteByReference pcSubAzimuth = new ByteByReference();
		IF_EDB.INSTANCE.PIF_GetSubAzimuth(pcSubAzimuth);	
		return pcSubAzimuth.getValue();
	}
	public int PIF_SetSubAzimuth(int subAzimuth){
		byte cSubAzimuth = (byte) subAzimuth;
		return IF_EDB.INSTANCE.PIF_SetSubAzimuth(cSubAzimuth);
	}
	public int PIF_SetSubAzimuthDefault(){
		return IF_EDB.INSTANCE.PIF_SetSubAzimuthDefault();
	}
	public int PIF_GetFocusUserMode(){
		ByteByReference pcFocusUserMode = new ByteByReference();
		IF_EDB.INSTANCE.PIF_GetFocusUserMode(pcFocusUserMode);	
		return pcFocusUserMode.getValue();
	}
	public int PIF_SetFocusUserMode(int focusUserMode){
		byte cFocusUserMode = (byte) focusUserMode;
		return IF_EDB.INSTANCE.PIF_SetFocusUserMode(cFocusUserMode);
	}
	public int PIF_SetFocusUserModeDefault(){
		return IF_EDB.INSTANCE.PIF_SetFocusUserModeDefault();
	}
	public int PIF_GetSkinType(){
		ByteByReference pucSkinType = new ByteByReference();
		IF_EDB.INSTANCE.PIF_GetSkinType(pucSkinType);
		return pucSkinType.getValue();
	}
	public int PIF_SetSkinType(int skinType){
		byte ucSkinType = (byte) skinType;
		return IF_EDB.INSTANCE.PIF_SetSkinType(ucSkinType);
	}
	public int PIF_SetSkinTypeDefault(){
		return IF_EDB.INSTANCE.PIF_SetSkinTypeDefault();
	}
	public int PIF_GetDealerMenuCode(){
		ShortByReference pusDealerMenuCode = new ShortByReference() ;
		IF_EDB.INSTANCE.PIF_GetDealerMenuCode(pusDealerMenuCode);
		// The short is sign-extended, so codes above 32767 come back negative, e.g. 40000 is
		// returned as -25536.
		return pusDealerMenuCode.getValue();
	}
	public int PIF_SetDealerMenuCode(int dealerMenuCode){
		// The cast keeps the low 16 bits of the code.
		short usDealerMenuCode = (short) dealerMenuCode;
		return IF_EDB.INSTANCE.PIF_SetDealerMenuCode(usDealerMenuCode);
	}
	public int PIF_SetDealerMenuCodeDefault(){
		return IF_EDB.INSTANCE.PIF_SetDealerMenuCodeDefault();
	}
	/**
	 * The option identifier selects which setting is read; its value comes back through the
	 * IntByReference.
	 */
	public int PIF_GetUIUserOption(int enUserOption){
		IntByReference pstSwitch = new IntByReference() ;
		IF_EDB.INSTANCE.PIF_GetUIUserOption(enUserOption,pstSwitch);
		return pstSwitch.getValue();
	}
	public int PIF_SetUIUserOption(int enUserOption,int stSwitch){
		return IF_EDB.INSTANCE.PIF_SetUIUserOption(enUserOption, stSwitch);
	}
	public int PIF_SetUIUserOptionDefault(int enUserOption){
		return IF_EDB.INSTANCE.PIF_SetUIUserOptionDefault(enUserOption);
	}
	public int PIF_SetUIUserOptionDefaultAll(){
		return IF_EDB.INSTANCE.PIF_SetUIUserOptionDefaultAll();
	}
	public int PIF_SetUIUserSettingDefaultAll(){
		return IF_EDB.INSTANCE.PIF_SetUIUserSettingDefaultAll();
	}
	public int PIF_iGetMMUpdateTime(){
		IntByReference pulUpdate_time = new IntByReference() ;
		// The native return code is discarded; the value comes only from the out-parameter.
		IF_EDB.INSTANCE.PIF_iGetMMUpdateTime(pulUpdate_time);
		return pulUpdate_time.getValue();
	}
	public int PIF_iSetMMUpdateTime(int ulUpdate_time){
		return IF_EDB.INSTANCE.PIF_iSetMMUpdateTime(ulUpdate_time);
	}
	public int PIF_iSetSoftVersion(String pcSoftVer){
		return IF_EDB.INSTANCE.PIF_iSetSoftVersion(pcSoftVer);
	}
	public String PIF_iGetSoftVersion(){
		// Reads into a fixed 64-byte buffer and decodes it with the default charset; trim removes
		// the trailing zero bytes of the unused space.
		byte[] pcSoftVer = new byte[64];
		IF_EDB.INSTANCE.PIF_iGetSoftVersion(pcSoftVer);
		return new String(pcSoftVer).trim();
	}
	/**
	 * Point-kind codes used as the kind field of point structures; the memo code is the one preset
	 * when memo points are loaded.
	 */
	public class CommonPointTypeEnum {
		/** < 类型：未知 */
		public static final int PIF_UD_POINT_TYPE_NONE = -1;
		/** < 类型：Home地址 */
		public static final int PIF_UD_POINT_TYPE_HOME = 0;
		/** < 类型： 记忆点 */
		public static final int PIF_UD_POINT_TYPE_MEMO = 1;
		/** < 类型：收藏点 */
		public static final int PIF_UD_POINT_TYPE_FAVOR = 2;
		/** < 类型：EEYE */
		public static final int PIF_UD_POINT_TYPE_EEYE = 3;
		/** < 类型：轨迹 */
		public static final int PIF_UD_POINT_TYPE_COURSE = 4;
		/** < 类型个数 */
		public static final int PIF_UD_POINT_TYPE_COUNT = 5;
	}
}
