/*
 * Native sound callbacks backed by Android audio. InitSound builds a streaming AudioTrack that
 * Start, Stop, Write, Flush and UninitSound then use. PlayPathSound and StopPathSound drive one
 * reused MediaPlayer, and the volume callbacks all act on STREAM_MUSIC. The public callback fields
 * are created once so native code can hold them.
 */
package com.priratia.travel.Engine.NativeInteraction.Interaction;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.util.Log;

import com.sun.jna.Pointer;

/**
 * The engine's sound output: its PCM stream goes to an AudioTrack, a sound file to a MediaPlayer,
 * and the volume is the music stream's.
 */
public class AndroidSound {

	public static final String TAG = "AndroidSound";

	private AudioManager mAudioManager;
	/**
	 * Null until InitSound runs and again after UninitSound; the start, stop, write and flush
	 * callbacks assume it is set.
	 */
	private AudioTrack mAudioTrack = null;
	/**
	 * Created lazily on the first PlayPathSound call and then reused for each later file.
	 */
	private MediaPlayer mMediaPlayer = null;

	/**
	 * Each field is a separate callback object whose inner class can reach this instance's audio
	 * state.
	 */
	public InitSound init_sound = new InitSound();
	public UninitSound uninit_sound = new UninitSound();
	public StartPlaySound start_play_sound = new StartPlaySound();
	public StopPlaySound stop_play_sound = new StopPlaySound();
	public WriteSound write_sound = new WriteSound();
	public FlushSound flush_sound = new FlushSound();
	public GetSoundStreamMaxVolume get_sound_stream_max_volume = new GetSoundStreamMaxVolume();
	public GetSoundStreamVolume get_sound_stream_volume = new GetSoundStreamVolume();
	public SetSoundStreamVolume set_sound_stream_volume = new SetSoundStreamVolume();
	public PlayPathSound play_path_sound = new PlayPathSound();
	public StopPathSound stop_path_sound = new StopPathSound();

	public AndroidSound(Context context) {
		mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	/**
	 * rate in Hz, channels 1 or 2, data the bits of a sample (8 or 16). 0 on success, -1 if no
	 * track could be made.
	 */
	public class InitSound implements NativeCallback.InitSound {
		private InitSound() {}

		/**
		 * Any channel count other than 2 gives mono, and any sample size other than 8 gives
		 * 16-bit; for example, 44100, 2, 16 gives a stereo 16-bit track.
		 */
		public int callback(int rate, int channels, int data) {
			int channelConfig = channels == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
			int encoding = data == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
			// getMinBufferSize returns a negative error code for an unsupported rate or format,
			// which is reported here as -1 without creating a track.
			int bufferSize = AudioTrack.getMinBufferSize(rate, channelConfig, encoding);
			if (bufferSize <= 0) {
				return -1;
			}
			mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, rate, channelConfig, encoding,
					bufferSize, AudioTrack.MODE_STREAM);
			// A track that fails to initialize is still stored in mAudioTrack, but the caller gets
			// -1.
			return mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED ? 0 : -1;
		}
	}

	public class UninitSound implements NativeCallback.UninitSound {
		private UninitSound() {}

		/**
		 * Releasing and nulling makes a repeated call a no-op that still returns 0.
		 */
		public int callback() {
			if (mAudioTrack != null) {
				mAudioTrack.release();
				mAudioTrack = null;
			}
			return 0;
		}
	}

	public class StartPlaySound implements NativeCallback.StartPlaySound {
		private StartPlaySound() {}

		public void callback() {
			mAudioTrack.play();
		}
	}

	public class StopPlaySound implements NativeCallback.StopPlaySound {
		private StopPlaySound() {}

		public void callback() {
			mAudioTrack.stop();
		}
	}

	/**
	 * Writes length bytes from data + offset; returns the bytes written. The write blocks until
	 * the track takes them, so timeout_usecs is not used.
	 */
	public class WriteSound implements NativeCallback.WriteSound {
		private WriteSound() {}

		/**
		 * getByteArray copies length bytes starting at data + offset into a new Java array, which
		 * is then written in full from index 0.
		 */
		public int callback(Pointer data, int offset, int length, int timeout_usecs) {
			return mAudioTrack.write(data.getByteArray(offset, length), 0, length);
		}
	}

	public class FlushSound implements NativeCallback.FlushSound {
		private FlushSound() {}

		public void callback() {
			mAudioTrack.flush();
		}
	}

	public class GetSoundStreamMaxVolume implements NativeCallback.GetSoundStreamMaxVolume {
		private GetSoundStreamMaxVolume() {}

		public int callback() {
			return mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		}
	}

	public class GetSoundStreamVolume implements NativeCallback.GetSoundStreamVolume {
		private GetSoundStreamVolume() {}

		public int callback() {
			return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		}
	}

	public class SetSoundStreamVolume implements NativeCallback.SetSoundStreamVolume {
		private SetSoundStreamVolume() {}

		public void callback(int volume) {
			// Flags 0 change the volume without showing any system volume UI or playing a sound.
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
		}
	}

	/**
	 * Plays the sound file at path from its start, stopping the one before.
	 */
	public class PlayPathSound implements NativeCallback.PlayPathSound {
		private PlayPathSound() {}

		public void callback(String path) {
			if (mMediaPlayer == null) {
				mMediaPlayer = new MediaPlayer();
			}
			// reset stops any file that is playing and returns the player to idle, the only state
			// in which setDataSource is allowed.
			mMediaPlayer.reset();
			try {
				mMediaPlayer.setDataSource(path);
				mMediaPlayer.prepare();
				mMediaPlayer.start();
			} catch (Exception e) {
				Log.e(TAG, "play_path_sound " + path, e);
			}
		}
	}

	public class StopPathSound implements NativeCallback.StopPathSound {
		private StopPathSound() {}

		public void callback() {
			// reset rather than release, so the same player can be reused on the next
			// PlayPathSound.
			if (mMediaPlayer != null) {
				mMediaPlayer.reset();
			}
		}
	}
}
