/*
 * Holds one set of user option values as plain fields and converts them to and from the engine
 * type PIF_UserOptionMem_t by reflection. Each field declared here is paired with the public field
 * of the same name on that type. Values move as they are, except the single String field, which
 * travels as a byte array, and the OftenCity field, which only the outbound conversion copies.
 * Both conversions stop at the first reflection exception, print its stack trace and return the
 * object as far as it was filled, so every field declared here needs a public, type-compatible
 * namesake on PIF_UserOptionMem_t.
 */
package com.priratia.travel.api.edb.model;

import com.priratia.travel.Engine.Interface.Type.PIF_UserOptionMem_t;

import java.lang.reflect.Field;

public class UserOptionMem {
	/**
	 * The only String field, so the only one the conversions re-encode: outbound it becomes a
	 * 5-byte array, and inbound the struct's byte array is decoded back into a String.
	 */
	String abIsAutoHide;
		
	/**
	 * Field names here are the keys of the reflective mapping; renaming a field, or adding one
	 * without a public namesake on PIF_UserOptionMem_t, throws NoSuchFieldException and ends the
	 * copy at that field.
	 */
	byte bIsCarLightMode;
	byte bPassPoint;
	byte bFirstUser;
	int iVerifyCode;
	byte ucMainScale;
	byte cMainAzimuth;
		
		byte ucSubScale;
		
		byte cSubAzimuth;
		
		byte cFocusUserMode;
		
		byte ucSkinType;
		
		byte cIsRoutePickUp;
		
		byte cIsPOIPickUp;
		
		byte cIsRunRestrictOn;
		
		byte cUILanguageKind;
		
		byte cIsMutiCalcMode;
		
		byte cIsEnterDestEdit;
		
		/**
		 * Copied outbound as the object reference itself, but skipped inbound, so
		 * toPIF_UserOptionMem keeps whatever value this object already had.
		 */
		OftenCity m_OftenCity;
		
		byte m_bisAccept;
		
		byte m_SayRemebrance;
		
		short usDealerMenuCode;
		
		byte ucSearchScale;
		
		byte cUFOStyle;
		
		byte ucInputMode;
		
		/**
		 * Changing a field's type needs care: Field.set unboxes and allows widening, so a byte
		 * here can fill an int on the struct, but a wider value into a narrower struct field
		 * raises IllegalArgumentException.
		 */
		int iWriteSpeed;
		
		byte ucDaySkinType;
		
		byte ucNightSkinType;
		
		int iBtnIconCheck;
		
		int iRoadEnum;

		int ePOISearchMode;
		
		byte m_bSelect;
		
		int eDataContralMode;
		
		short usMute;
		
		byte cISRouteGuideStartImmedialtely;

		byte cSelectCrsRoad;

		byte cSelectCrossing;
		
		byte cIsShowDialog;
		
		byte cIsCartoon;
		
		byte cIsAutoBackFU;
		
		byte cCurrentShow;
		
		byte cMoveStyleAfterCalcCourse;
		
		byte ucEMainScale;
		
		byte ucESubScale;
		
		byte ucScreenState;

		byte ucGesturePinch;

		byte ucGestureEddy ;

		byte ucSinglehandDbClick ;

		byte ucBothhandsClick ;

		byte ucMagnetism ;

		byte ucSinaBlogs ;
		    
		byte ucTencentBlogs;

		byte ucIsMultiCourseCalc ;
		
		short usWineHouseMenuCode;
		short usTravelPlaceMenuCode;
		
		int enCityListEnterWay;
		int enModeChooseType; 
		int enShortCutMode;
		
		int enCourseDetailSwitchMode;
		
		int enScreenLighteness; 
		int enSearchAreaType ;

		int dEEyeUpdateTime;
		/**
		 * Declaration order does not fix the copy order, because getDeclaredFields returns fields
		 * in no guaranteed order.
		 */
		byte bIsScreenLockAble;
		
		// Copies every field by name into the engine struct; String fields become 5-byte arrays.
		public PIF_UserOptionMem_t toPIF_UserOptionMem_t(){
			// A fresh struct is returned even after a failure, holding only the fields copied
			// before it.
			PIF_UserOptionMem_t result = new PIF_UserOptionMem_t();
			try {
				Class cc = this.getClass();
				Class tcc = result.getClass();
				// Only fields declared on this class are read; since their order is unspecified,
				// which fields were already copied when an exception stops the loop is not
				// predictable.
				Field[] fs = cc.getDeclaredFields();
				tcc.getDeclaredFields();
				for(int i=0; i<fs.length; i++){
					Field f = fs[i];
					// The fields are package-private, so access is forced before reading them
					// reflectively.
					f.setAccessible(true);
					Object val = f.get(this);
					// getField finds only public fields of the struct class or its supertypes; a
					// missing name throws NoSuchFieldException and the remaining fields are not
					// copied.
					Field tf = tcc.getField(f.getName());
					// getType().toString() yields "class java.lang.String" for the String field,
					// so the suffix test selects it; any other type whose name ends in "String"
					// would also take this branch.
					if(f.getType().toString().endsWith("String")){
						// A null String writes nothing, leaving the struct's field as the new
						// struct initialised it.
						if(val != null){
							byte[] buffer = new byte[5];
							byte[] tmp = ((String)val).getBytes();
							// Bytes come from the platform default charset and are truncated or
							// zero-padded to five: "abc" gives 61 62 63 00 00, "abcdefg" keeps
							// only "abcde", and a multi-byte character at the boundary can be cut.
							System.arraycopy(tmp, 0, buffer, 0, Math.min(tmp.length, buffer.length));
							tf.set(result, buffer);
						}
					}else{
						// Primitive values arrive boxed from f.get and Field.set unboxes them into
						// the struct; the OftenCity field also passes through here as an object
						// reference.
						tf.set(result, val);
					}
				}
			} catch (SecurityException e) {
				// Each catch only logs, so any of these exceptions ends the loop and the partly
				// filled struct is still returned.
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return result;
		}
		
		// Fills this object from the engine struct by field name, leaving m_OftenCity untouched.
		public UserOptionMem toPIF_UserOptionMem(PIF_UserOptionMem_t vo){
			// vo must be non-null, since its class is read first; a null vo throws
			// NullPointerException, which none of the catches handle.
			try {
				Class tcc = vo.getClass();
				Class cc = this.getClass();
				// Iterates this class's fields, not the struct's, so struct fields without a
				// namesake here are ignored.
				Field[] tfs = cc.getDeclaredFields();
				for(int i=0; i<tfs.length; i++){
					Field tf = tfs[i];
					tf.setAccessible(true);
					// The struct field is looked up and read for every field, m_OftenCity
					// included, so the struct must still expose a public m_OftenCity even though
					// that value is discarded.
					Field f = tcc.getField(tf.getName());
					String type = tf.getType().toString();
					Object val = f.get(vo);
					if(type.endsWith("String")){
						tf.set(this, new String((byte[]) val));
					}else if(!type.endsWith("OftenCity")){
						// Field.set unboxes the struct's value into this field; a struct value of
						// a wider type than its namesake here raises IllegalArgumentException.
						tf.set(this, val);
					}
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			// Returns this same instance, changed in place, so an existing reference already sees
			// the new values; after a failure it holds a mix of old and new values.
			return this;
		}

		/**
		 * The accessors each read or write one field; both conversions bypass them and touch
		 * fields directly by reflection, so logic added to a setter would not run during
		 * conversion.
		 */
		public int getiVerifyCode() {
			return iVerifyCode;
		}

		public void setiVerifyCode(int iVerifyCode) {
			this.iVerifyCode = iVerifyCode;
		}

		public byte getUcMainScale() {
			return ucMainScale;
		}

		public void setUcMainScale(byte ucMainScale) {
			this.ucMainScale = ucMainScale;
		}

		public byte getcMainAzimuth() {
			return cMainAzimuth;
		}

		public void setcMainAzimuth(byte cMainAzimuth) {
			this.cMainAzimuth = cMainAzimuth;
		}

		public byte getUcSubScale() {
			return ucSubScale;
		}

		public void setUcSubScale(byte ucSubScale) {
			this.ucSubScale = ucSubScale;
		}

		public byte getcSubAzimuth() {
			return cSubAzimuth;
		}

		public void setcSubAzimuth(byte cSubAzimuth) {
			this.cSubAzimuth = cSubAzimuth;
		}

		public byte getcFocusUserMode() {
			return cFocusUserMode;
		}

		public void setcFocusUserMode(byte cFocusUserMode) {
			this.cFocusUserMode = cFocusUserMode;
		}

		public byte getUcSkinType() {
			return ucSkinType;
		}

		public void setUcSkinType(byte ucSkinType) {
			this.ucSkinType = ucSkinType;
		}

		public byte getcIsRoutePickUp() {
			return cIsRoutePickUp;
		}

		public void setcIsRoutePickUp(byte cIsRoutePickUp) {
			this.cIsRoutePickUp = cIsRoutePickUp;
		}

		public byte getcIsPOIPickUp() {
			return cIsPOIPickUp;
		}

		public void setcIsPOIPickUp(byte cIsPOIPickUp) {
			this.cIsPOIPickUp = cIsPOIPickUp;
		}

		public byte getcIsRunRestrictOn() {
			return cIsRunRestrictOn;
		}

		public void setcIsRunRestrictOn(byte cIsRunRestrictOn) {
			this.cIsRunRestrictOn = cIsRunRestrictOn;
		}

		public byte getcUILanguageKind() {
			return cUILanguageKind;
		}

		public void setcUILanguageKind(byte cUILanguageKind) {
			this.cUILanguageKind = cUILanguageKind;
		}

		public byte getcIsMutiCalcMode() {
			return cIsMutiCalcMode;
		}

		public void setcIsMutiCalcMode(byte cIsMutiCalcMode) {
			this.cIsMutiCalcMode = cIsMutiCalcMode;
		}

		public byte getcIsEnterDestEdit() {
			return cIsEnterDestEdit;
		}

		public void setcIsEnterDestEdit(byte cIsEnterDestEdit) {
			this.cIsEnterDestEdit = cIsEnterDestEdit;
		}

		/**
		 * Not refreshed by toPIF_UserOptionMem, so this returns whatever was last set on this
		 * object.
		 */
		public OftenCity getM_OftenCity() {
			return m_OftenCity;
		}

		public void setM_OftenCity(OftenCity m_OftenCity) {
			this.m_OftenCity = m_OftenCity;
		}

		public byte getM_bisAccept() {
			return m_bisAccept;
		}

		public void setM_bisAccept(byte m_bisAccept) {
			this.m_bisAccept = m_bisAccept;
		}

		public byte getM_SayRemebrance() {
			return m_SayRemebrance;
		}

		public void setM_SayRemebrance(byte m_SayRemebrance) {
			this.m_SayRemebrance = m_SayRemebrance;
		}

		public short getUsDealerMenuCode() {
			return usDealerMenuCode;
		}

		public void setUsDealerMenuCode(short usDealerMenuCode) {
			this.usDealerMenuCode = usDealerMenuCode;
		}

		public byte getUcSearchScale() {
			return ucSearchScale;
		}

		public void setUcSearchScale(byte ucSearchScale) {
			this.ucSearchScale = ucSearchScale;
		}

		public byte getcUFOStyle() {
			return cUFOStyle;
		}

		public void setcUFOStyle(byte cUFOStyle) {
			this.cUFOStyle = cUFOStyle;
		}

		public byte getUcInputMode() {
			return ucInputMode;
		}

		public void setUcInputMode(byte ucInputMode) {
			this.ucInputMode = ucInputMode;
		}

		public int getiWriteSpeed() {
			return iWriteSpeed;
		}

		public void setiWriteSpeed(int iWriteSpeed) {
			this.iWriteSpeed = iWriteSpeed;
		}

		public byte getUcDaySkinType() {
			return ucDaySkinType;
		}

		public void setUcDaySkinType(byte ucDaySkinType) {
			this.ucDaySkinType = ucDaySkinType;
		}

		public byte getUcNightSkinType() {
			return ucNightSkinType;
		}

		public void setUcNightSkinType(byte ucNightSkinType) {
			this.ucNightSkinType = ucNightSkinType;
		}

		public byte getbPassPoint() {
			return bPassPoint;
		}

		public void setbPassPoint(byte bPassPoint) {
			this.bPassPoint = bPassPoint;
		}

		public byte getbFirstUser() {
			return bFirstUser;
		}

		public void setbFirstUser(byte bFirstUser) {
			this.bFirstUser = bFirstUser;
		}

		public String getAbIsAutoHide() {
			return abIsAutoHide;
		}

		/**
		 * Only the first five encoded bytes of this value survive toPIF_UserOptionMem_t.
		 */
		public void setAbIsAutoHide(String abIsAutoHide) {
			this.abIsAutoHide = abIsAutoHide;
		}

		public int getiBtnIconCheck() {
			return iBtnIconCheck;
		}

		public void setiBtnIconCheck(int iBtnIconCheck) {
			this.iBtnIconCheck = iBtnIconCheck;
		}

		public int getiRoadEnum() {
			return iRoadEnum;
		}

		public void setiRoadEnum(int iRoadEnum) {
			this.iRoadEnum = iRoadEnum;
		}

		public byte getbIsCarLightMode() {
			return bIsCarLightMode;
		}

		public void setbIsCarLightMode(byte bIsCarLightMode) {
			this.bIsCarLightMode = bIsCarLightMode;
		}

		public int getePOISearchMode() {
			return ePOISearchMode;
		}

		public void setePOISearchMode(int ePOISearchMode) {
			this.ePOISearchMode = ePOISearchMode;
		}

		public byte getM_bSelect() {
			return m_bSelect;
		}

		public void setM_bSelect(byte m_bSelect) {
			this.m_bSelect = m_bSelect;
		}

		public int geteDataContralMode() {
			return eDataContralMode;
		}

		public void seteDataContralMode(int eDataContralMode) {
			this.eDataContralMode = eDataContralMode;
		}

		public short getUsMute() {
			return usMute;
		}

		public void setUsMute(short usMute) {
			this.usMute = usMute;
		}

		public byte getcISRouteGuideStartImmedialtely() {
			return cISRouteGuideStartImmedialtely;
		}

		public void setcISRouteGuideStartImmedialtely(
				byte cISRouteGuideStartImmedialtely) {
			this.cISRouteGuideStartImmedialtely = cISRouteGuideStartImmedialtely;
		}

		public byte getcSelectCrsRoad() {
			return cSelectCrsRoad;
		}

		public void setcSelectCrsRoad(byte cSelectCrsRoad) {
			this.cSelectCrsRoad = cSelectCrsRoad;
		}

		public byte getcSelectCrossing() {
			return cSelectCrossing;
		}

		public void setcSelectCrossing(byte cSelectCrossing) {
			this.cSelectCrossing = cSelectCrossing;
		}

		public byte getcIsShowDialog() {
			return cIsShowDialog;
		}

		public void setcIsShowDialog(byte cIsShowDialog) {
			this.cIsShowDialog = cIsShowDialog;
		}

		public byte getcIsCartoon() {
			return cIsCartoon;
		}

		public void setcIsCartoon(byte cIsCartoon) {
			this.cIsCartoon = cIsCartoon;
		}

		public byte getcIsAutoBackFU() {
			return cIsAutoBackFU;
		}

		public void setcIsAutoBackFU(byte cIsAutoBackFU) {
			this.cIsAutoBackFU = cIsAutoBackFU;
		}

		public byte getcCurrentShow() {
			return cCurrentShow;
		}

		public void setcCurrentShow(byte cCurrentShow) {
			this.cCurrentShow = cCurrentShow;
		}

		public byte getcMoveStyleAfterCalcCourse() {
			return cMoveStyleAfterCalcCourse;
		}

		public void setcMoveStyleAfterCalcCourse(byte cMoveStyleAfterCalcCourse) {
			this.cMoveStyleAfterCalcCourse = cMoveStyleAfterCalcCourse;
		}

		public byte getUcEMainScale() {
			return ucEMainScale;
		}

		public void setUcEMainScale(byte ucEMainScale) {
			this.ucEMainScale = ucEMainScale;
		}

		public byte getUcESubScale() {
			return ucESubScale;
		}

		public void setUcESubScale(byte ucESubScale) {
			this.ucESubScale = ucESubScale;
		}

		public byte getUcScreenState() {
			return ucScreenState;
		}

		public void setUcScreenState(byte ucScreenState) {
			this.ucScreenState = ucScreenState;
		}

		public byte getUcGesturePinch() {
			return ucGesturePinch;
		}

		public void setUcGesturePinch(byte ucGesturePinch) {
			this.ucGesturePinch = ucGesturePinch;
		}

		public byte getUcGestureEddy() {
			return ucGestureEddy;
		}

		public void setUcGestureEddy(byte ucGestureEddy) {
			this.ucGestureEddy = ucGestureEddy;
		}

		public byte getUcSinglehandDbClick() {
			return ucSinglehandDbClick;
		}

		public void setUcSinglehandDbClick(byte ucSinglehandDbClick) {
			this.ucSinglehandDbClick = ucSinglehandDbClick;
		}

		public byte getUcBothhandsClick() {
			return ucBothhandsClick;
		}

		public void setUcBothhandsClick(byte ucBothhandsClick) {
			this.ucBothhandsClick = ucBothhandsClick;
		}

		public byte getUcMagnetism() {
			return ucMagnetism;
		}

		public void setUcMagnetism(byte ucMagnetism) {
			this.ucMagnetism = ucMagnetism;
		}

		public byte getUcSinaBlogs() {
			return ucSinaBlogs;
		}

		public void setUcSinaBlogs(byte ucSinaBlogs) {
			this.ucSinaBlogs = ucSinaBlogs;
		}

		public byte getUcTencentBlogs() {
			return ucTencentBlogs;
		}

		public void setUcTencentBlogs(byte ucTencentBlogs) {
			this.ucTencentBlogs = ucTencentBlogs;
		}

		public byte getUcIsMultiCourseCalc() {
			return ucIsMultiCourseCalc;
		}

		public void setUcIsMultiCourseCalc(byte ucIsMultiCourseCalc) {
			this.ucIsMultiCourseCalc = ucIsMultiCourseCalc;
		}

		public short getUsWineHouseMenuCode() {
			return usWineHouseMenuCode;
		}

		public void setUsWineHouseMenuCode(short usWineHouseMenuCode) {
			this.usWineHouseMenuCode = usWineHouseMenuCode;
		}

		public short getUsTravelPlaceMenuCode() {
			return usTravelPlaceMenuCode;
		}

		public void setUsTravelPlaceMenuCode(short usTravelPlaceMenuCode) {
			this.usTravelPlaceMenuCode = usTravelPlaceMenuCode;
		}

		public int getEnCityListEnterWay() {
			return enCityListEnterWay;
		}

		public void setEnCityListEnterWay(int enCityListEnterWay) {
			this.enCityListEnterWay = enCityListEnterWay;
		}

		public int getEnModeChooseType() {
			return enModeChooseType;
		}

		public void setEnModeChooseType(int enModeChooseType) {
			this.enModeChooseType = enModeChooseType;
		}

		public int getEnShortCutMode() {
			return enShortCutMode;
		}

		public void setEnShortCutMode(int enShortCutMode) {
			this.enShortCutMode = enShortCutMode;
		}

		public int getEnCourseDetailSwitchMode() {
			return enCourseDetailSwitchMode;
		}

		public void setEnCourseDetailSwitchMode(int enCourseDetailSwitchMode) {
			this.enCourseDetailSwitchMode = enCourseDetailSwitchMode;
		}

		public int getEnScreenLighteness() {
			return enScreenLighteness;
		}

		public void setEnScreenLighteness(int enScreenLighteness) {
			this.enScreenLighteness = enScreenLighteness;
		}

		public int getEnSearchAreaType() {
			return enSearchAreaType;
		}

		public void setEnSearchAreaType(int enSearchAreaType) {
			this.enSearchAreaType = enSearchAreaType;
		}

		public int getdEEyeUpdateTime() {
			return dEEyeUpdateTime;
		}

		public void setdEEyeUpdateTime(int dEEyeUpdateTime) {
			this.dEEyeUpdateTime = dEEyeUpdateTime;
		}

		public byte getbIsScreenLockAble() {
			return bIsScreenLockAble;
		}

		public void setbIsScreenLockAble(byte bIsScreenLockAble) {
			this.bIsScreenLockAble = bIsScreenLockAble;
		}
		
		
}
