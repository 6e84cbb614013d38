/*
 * Binds a second interface to the same native Engine library for payments: NotifyWeixinPayResult
 * reports an outcome code with error text.
 */
package com.priratia.travel.Engine.NativeInteraction.Interaction;

import com.sun.jna.Library;
import com.sun.jna.Native;

public interface Weixin  extends Library {
	public final static String ENGINE_LIBRARY_NAME = "Engine";
	public final static Weixin INSTANCE = (Weixin) Native.loadLibrary(ENGINE_LIBRARY_NAME, Weixin.class);
	
	/**
	 * getValue gives each outcome's int code, from 0 to 2.
	 */
	public enum PayResultEnum{
		PAY_SUCCESS(0),PAY_FAILURE(1),PAY_CANCEL(2);
		private int mValue;
		private PayResultEnum(int value){
			mValue = value;
		}
		public int getValue(){
			return mValue;
		}
	}
	
	public void NotifyWeixinPayResult(int result, String errStr);
	public void InitWeixinIntc();
}
