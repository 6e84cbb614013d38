/*
 * Network-state callback for the engine: when called, it asks ConnectivityManager for the active
 * network and maps it to a NativeCallback.NetworkStateEnum code.
 */
package com.priratia.travel.Engine.NativeInteraction.Interaction;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Answers the engine's question about the device's network (NativeCallback.NetworkStateEnum).
 */
public class AndroidNet {

	/**
	 * Kept so the callback can look up ConnectivityManager each time it is called, rather than
	 * only once at construction.
	 */
	private Context mContext;

	/**
	 * Created eagerly and public so the instance can be handed to native code as its callback
	 * object.
	 */
	public GetNetworkState net_status = new GetNetworkState();

	public AndroidNet(Context context) {
		mContext = context;
	}

	public class GetNetworkState implements NativeCallback.GetNetworkState {
		private GetNetworkState() {}

		/**
		 * No active network, or one that is not connected, counts as disconnected; WIFI maps to
		 * the wifi code, and every other connected type, such as mobile or ethernet, maps to the
		 * mobile code.
		 */
		public int callback() {
			ConnectivityManager manager = (ConnectivityManager) mContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manager.getActiveNetworkInfo();
			if (info == null || !info.isConnected()) {
				return NativeCallback.NetworkStateEnum.NETWORK_STATE_DISCONNECT;
			}
			if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				return NativeCallback.NetworkStateEnum.NETWORK_STATE_WIFI;
			}
			return NativeCallback.NetworkStateEnum.NETWORK_STATE_MOBILE;
		}
	}
}
