/*
 * Declares the JNA binding to the native Engine library and the callback shapes it accepts from
 * Java. Each nested Callback interface describes one function pointer. NativeCallbackMethod holds
 * one field per callback in a structure whose declared field order fixes its memory layout.
 * PluginAndroidCallback hands a filled instance to the library, which is loaded through INSTANCE
 * when the interface is first initialized.
 */
package com.priratia.travel.Engine.NativeInteraction.Interaction;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

public interface NativeCallback extends Library {
	public static final String JNA_LIBRARY_NAME = "Engine";
    public static final NativeCallback INSTANCE = Native.loadLibrary(JNA_LIBRARY_NAME, NativeCallback.class);
    
	/**
	 * Named int codes for a disconnected, a Wi-Fi and a mobile network state.
	 */
	public static class NetworkStateEnum {
		public static final int NETWORK_STATE_DISCONNECT = 0;
		public static final int NETWORK_STATE_WIFI = 1;
		public static final int NETWORK_STATE_MOBILE = 2;
	}
	   
    public interface PostME extends Callback {
    	void callback(int data);
    }
    
    public interface InitSound extends Callback {
    	int callback(int rate, int channels, int data);
    }
    
    public interface UninitSound extends Callback {
    	int callback();
    }
    
    public interface StartPlaySound extends Callback {
    	void callback();
    }
    
    public interface StopPlaySound extends Callback {
    	void callback();
    }    
    
    public interface WriteSound extends Callback {
    	/**
    	 * Gives Java a native pointer to sound data, an offset and length within it and a
    	 * timeout_usecs limit; the int result goes back to the engine.
    	 */
    	int callback(Pointer data, int offset, int length, int timeout_usecs);
    }
    
    public interface FlushSound extends Callback {
    	void callback();
    } 
    
    public interface GetSoundStreamMaxVolume extends Callback {
    	int callback();
    } 
    
    public interface GetSoundStreamVolume extends Callback {
    	int callback();
    }   
    
    public interface SetSoundStreamVolume extends Callback {
    	void callback(int volume);
    }         
    
    public interface PlayPathSound extends Callback {
    	void callback(String path);
    } 

    public interface StopPathSound extends Callback {
    	void callback();
    }     
    
    public interface DrawInit extends Callback {
    	void callback(int width, int height, int gles_flags);
    }  
    
    public interface GetPixelsBuffer extends Callback {
    	Pointer callback();
    }  
    
    public interface ImageUpdate extends Callback {
    	void callback(int horizon);
    }  
    
    public interface GetNetworkState extends Callback {
    	int callback();
    } 
    
    /**
     * JNA accepts a method name other than callback here because the interface declares only one
     * method; the byte it returns goes back to the native caller.
     */
    public interface WeixinPaymentReq extends Callback {
    	byte paymentReq(String json) throws JSONException;
    } 
    
    /**
     * JNA passes a Structure parameter by reference, so the library receives a pointer to the
     * filled table.
     */
    public void PluginAndroidCallback(NativeCallbackMethod callback);
    public static class NativeCallbackMethod extends Structure {
    	public PostME post_me;

    	public InitSound init_sound;
    	public UninitSound uninit_sound;
    	public StartPlaySound start_play_sound;
    	public StopPlaySound stop_play_sound;
    	public WriteSound write_sound;
    	public FlushSound flush_sound;
    	public GetSoundStreamMaxVolume get_sound_stream_max_volume;
    	public GetSoundStreamVolume get_sound_stream_volume;        
    	public SetSoundStreamVolume set_sound_stream_volume;   
    	public PlayPathSound play_path_sound;
    	public StopPathSound stop_path_sound;
    	
    	public DrawInit draw_init;
    	public GetPixelsBuffer get_pixels_buffer;
    	public ImageUpdate image_update;
    	
    	public GetNetworkState get_network_state;
    	public WeixinPaymentReq weixin_payment_req;
    	
		@Override
		protected List getFieldOrder() {
			return Arrays.asList(
					new String[] { 
					"post_me",
					"init_sound","uninit_sound",
					"start_play_sound","stop_play_sound",
					"write_sound","flush_sound",
					"get_sound_stream_max_volume",
					"get_sound_stream_volume",
					"set_sound_stream_volume",
					"play_path_sound",
					"stop_path_sound",
					"draw_init",
					"get_pixels_buffer",
					"image_update",
					"get_network_state",
					"weixin_payment_req",
					}
					);
		}
    }
}
