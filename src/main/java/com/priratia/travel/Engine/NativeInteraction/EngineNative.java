/*
 * Builds one shared bridge that gives the native engine its table of Java callbacks. The
 * constructor creates Android-side adapters for networking, sound, map drawing, GPS and sensors.
 * It copies their callback objects into one NativeCallbackMethod structure and gives each group of
 * callbacks a JNA thread initializer. It then registers the filled structure with the library
 * through PluginAndroidCallback. getInstance returns null until Create has run, and SetDisplayer
 * then sends rendered map frames to a view.
 */
package com.priratia.travel.Engine.NativeInteraction;

import android.content.Context;

import com.priratia.travel.Engine.NativeInteraction.Interaction.AndroidGPS;
import com.priratia.travel.Engine.NativeInteraction.Interaction.AndroidMapView;
import com.priratia.travel.Engine.NativeInteraction.Interaction.AndroidNet;
import com.priratia.travel.Engine.NativeInteraction.Interaction.AndroidSensor;
import com.priratia.travel.Engine.NativeInteraction.Interaction.AndroidSound;
import com.priratia.travel.Engine.NativeInteraction.Interaction.NativeCallback;
import com.priratia.travel.Engine.NativeInteraction.Interaction.NativeNotify;
import com.sun.jna.CallbackThreadInitializer;
import com.sun.jna.Native;

public class EngineNative{
	/**
	 * Sole instance; stays null until the first Create call.
	 */
	private static EngineNative mEngineNative = null;
	private EngineNative(Context context,MEListener engineCallback,NativeCallback.WeixinPaymentReq weixinPaymentReq){
		net = new AndroidNet(context);
		sound = new AndroidSound(context);
		notify = new NativeNotify(engineCallback);
		map_view = new AndroidMapView();		
		gps = new AndroidGPS(context);		
		sensor = new AndroidSensor(context);
		
		callback = new NativeCallback.NativeCallbackMethod();
		
		callback.post_me = notify;
		// Registering a thread initializer tells JNA how to set up the native threads that invoke
		// this callback; the engine-message, sound, drawing and miscellaneous groups each share
		// one initializer object.
		Native.setCallbackThreadInitializer(callback.post_me, me_thread_initializer);
		
		callback.init_sound = sound.init_sound;
		callback.uninit_sound = sound.uninit_sound;
		callback.start_play_sound = sound.start_play_sound;
		callback.stop_play_sound = sound.stop_play_sound ;
		callback.write_sound = sound.write_sound;
		callback.flush_sound = sound.flush_sound ;
		callback.get_sound_stream_max_volume = sound.get_sound_stream_max_volume;
		callback.get_sound_stream_volume = sound.get_sound_stream_volume ;
		callback.set_sound_stream_volume = sound.set_sound_stream_volume ;
		callback.play_path_sound = sound.play_path_sound;
		callback.stop_path_sound = sound.stop_path_sound;
		Native.setCallbackThreadInitializer(callback.init_sound, sound_thread_initializer);
		Native.setCallbackThreadInitializer(callback.uninit_sound, sound_thread_initializer);
		Native.setCallbackThreadInitializer(callback.start_play_sound, sound_thread_initializer);
		Native.setCallbackThreadInitializer(callback.stop_play_sound, sound_thread_initializer);
		Native.setCallbackThreadInitializer(callback.write_sound, sound_thread_initializer);
		Native.setCallbackThreadInitializer(callback.flush_sound, sound_thread_initializer);
		Native.setCallbackThreadInitializer(callback.get_sound_stream_max_volume, sound_thread_initializer);
		Native.setCallbackThreadInitializer(callback.get_sound_stream_volume, sound_thread_initializer);
		Native.setCallbackThreadInitializer(callback.set_sound_stream_volume, sound_thread_initializer);
		Native.setCallbackThreadInitializer(callback.play_path_sound, sound_thread_initializer);
		Native.setCallbackThreadInitializer(callback.stop_path_sound, sound_thread_initializer);
		
		callback.draw_init = map_view.draw_init;
		callback.get_pixels_buffer = map_view.get_pixels_buffer;
		callback.image_update = map_view.image_update;		
		Native.setCallbackThreadInitializer(callback.draw_init, draw_thread_initializer);
		Native.setCallbackThreadInitializer(callback.get_pixels_buffer, draw_thread_initializer);
		Native.setCallbackThreadInitializer(callback.image_update, draw_thread_initializer);

		callback.get_network_state = net.net_status;
		Native.setCallbackThreadInitializer(callback.get_network_state, misc_thread_initializer);
		

		// The payment handler comes from the caller rather than from an adapter built here.
		callback.weixin_payment_req = weixinPaymentReq;
		Native.setCallbackThreadInitializer(callback.weixin_payment_req, misc_thread_initializer);
		
		// This call must come last: JNA writes the structure's fields to native memory when it is
		// passed, so a callback assigned after it would not reach the engine.
		NativeCallback.INSTANCE.PluginAndroidCallback(callback);	
	}
	
	/**
	 * Builds the bridge only on the first call; later calls ignore their arguments and return the
	 * existing instance, so the first context, listener and payment handler stay in force.
	 */
	public static EngineNative Create(Context context,MEListener engineCallback,NativeCallback.WeixinPaymentReq weixinPaymentReq){
		if(mEngineNative == null){
			mEngineNative = new EngineNative(context, engineCallback, weixinPaymentReq);
		}
		return mEngineNative;
	}
	
	public static EngineNative getInstance(){
		return mEngineNative;
	}

	/**
	 * Forwards to the map adapter, which at once redraws the last frame onto the new displayer.
	 */
	public void SetDisplayer(Displayer displayer) {
		map_view.SetDisplayer(displayer);
	}
	
	/**
	 * Field initializers run before the constructor body, so these four objects already exist when
	 * the constructor passes them to setCallbackThreadInitializer.
	 */
	CallbackThreadInitializer sound_thread_initializer = new CallbackThreadInitializer();
	CallbackThreadInitializer me_thread_initializer = new CallbackThreadInitializer();
	CallbackThreadInitializer draw_thread_initializer = new CallbackThreadInitializer();
	CallbackThreadInitializer misc_thread_initializer = new CallbackThreadInitializer();
	
	/**
	 * These are kept as fields so the structure and the adapters that hold each callback object
	 * stay reachable; JNA frees a callback's native stub once its Java object is garbage
	 * collected, and the engine would then call a dangling pointer.
	 */
	NativeCallback.NativeCallbackMethod callback;
	AndroidNet net;
	AndroidSound sound;
	NativeNotify notify;
	AndroidMapView map_view;
	AndroidGPS gps;
	AndroidSensor sensor;
}
