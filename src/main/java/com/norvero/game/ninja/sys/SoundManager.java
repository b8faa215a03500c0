/*
 * Keeps one process-wide sound pool, vibrator and pair of on/off switches, all static. init loads
 * every listed clip and must run first; until then play and vibrate do nothing, since their
 * objects are null. Callers pick a sound by its index in the table, and the options screen sets
 * the switches.
 */
package com.norvero.game.ninja.sys;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;

import com.norvero.game.ninja.R;

public class SoundManager {
	// Indexes into the sound table; the screens play 19 (button click) and 11 (pause) directly.
	public static final int JUMPON = 0;
	public static final int SPIKED = 1;
	public static final int SPRING = 2;
	public static final int UNSTABLE = 3;
	public static final int ROOF = 4;
	public static final int GAMEOVER = 5;
	/**
	 * Positions in this table are the public indexes, so the zero entries hold slots 6 to 10 and
	 * 12 to 18 open; init skips them, and their loaded id stays 0.
	 */
	private static final int[] RAW_IDS = new int[]{
		R.raw.jumpon, R.raw.spiked, R.raw.spring, R.raw.unstable, R.raw.roof, R.raw.gameover,
		0, 0, 0, 0, 0,
		R.raw.pause,
		0, 0, 0, 0, 0, 0, 0,
		R.raw.click,};
	private static final long VIBRATE_MS = 100;
	private static final int[] sSoundIds = new int[RAW_IDS.length];
	private static SoundPool sSoundPool = null;
	private static Vibrator sVibrator = null;
	private static boolean sSoundOn = true;
	private static boolean sVibrateOn = true;

	public static void init(Context context) {
		// At most four clips play at the same time.
		sSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		for (int i = 0; i < RAW_IDS.length; i++) {
			if (RAW_IDS[i] != 0)
				sSoundIds[i] = sSoundPool.load(context, RAW_IDS[i], 1);
		}
		sVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public static void setSoundOn(boolean soundOn) {
		sSoundOn = soundOn;
	}

	public static void setVibrateOn(boolean vibrateOn) {
		sVibrateOn = vibrateOn;
	}

	public static void play(int index) {
		if (sSoundOn && sSoundPool != null)
			sSoundPool.play(sSoundIds[index], 1.0f, 1.0f, 0, 0, 1.0f);
	}

	public static void vibrate() {
		if (sVibrateOn && sVibrator != null)
			sVibrator.vibrate(VIBRATE_MS);
	}
}
