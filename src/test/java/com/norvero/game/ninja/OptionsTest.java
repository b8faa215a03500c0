/*
 * Checks that the option switches are stored and followed by the menu music, the sound effects and
 * vibration, using Robolectric's shadow media player, sound pool and vibrator. Settings are
 * written to the shared preferences file before each screen starts, and private static state is
 * read by reflection.
 */
package com.norvero.game.ninja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Vibrator;
import android.widget.CheckBox;

import com.norvero.game.ninja.sys.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

/** J11 options, J13 sound effects and vibration. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	@Test
	public void switchesAreSavedAndTheMenuFollowsThem() throws Exception {
		// Gives every media source a 60-second length so the menu music can be prepared under the
		// shadow player.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ActivityController<Splash> menuLife = SplashTest.launchLife();
		Splash menu = menuLife.get();
		assertNotNull(SplashTest.menuMusic(menu));
		menu.findViewById(R.id.options).performClick();
		// Pausing and stopping the menu while the options screen covers it lets the later restart
		// and resume take the real return path.
		menuLife.pause().stop();
		Prefs prefs = Robolectric.buildActivity(Prefs.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		CheckBox sounds = (CheckBox) prefs.findViewById(R.id.options_sounds_checkbox);
		CheckBox vibrate = (CheckBox) prefs.findViewById(R.id.options_vibrate_checkbox);
		assertTrue(sounds.isChecked() && vibrate.isChecked());
		// Both switches start on, so one click each turns them off.
		sounds.performClick();
		vibrate.performClick();
		prefs.findViewById(R.id.btn_back).performClick();
		assertTrue(prefs.isFinishing());

		SharedPreferences settings = RuntimeEnvironment.getApplication()
				.getSharedPreferences("com.gastudio.game.ninja", 0);
		assertFalse(settings.getBoolean("sounds", true));
		assertFalse(settings.getBoolean("vibrate", true));
		// Once sound is off, neither the returning menu nor a fresh one may start music.
		menuLife.restart().resume(); // back to the menu
		assertNull(SplashTest.menuMusic(menu));
		assertNull(SplashTest.menuMusic(SplashTest.launch()));
		prefs = Robolectric.buildActivity(Prefs.class).setup().get();
		assertFalse(((CheckBox) prefs.findViewById(R.id.options_vibrate_checkbox)).isChecked());
	}

	private static SoundPool soundPool() throws Exception {
		Field pool = SoundManager.class.getDeclaredField("sSoundPool");
		pool.setAccessible(true);
		return (SoundPool) pool.get(null);
	}

	@Test
	public void effectsAreSilentWithSoundOffAndHurtVibratesOnlyWithVibrationOn() throws Exception {
		SharedPreferences settings = RuntimeEnvironment.getApplication()
				.getSharedPreferences("com.gastudio.game.ninja", 0);
		for (boolean soundOn : new boolean[]{true, false}) {
			settings.edit().putBoolean("sounds", soundOn).commit();
			SplashTest.launch().findViewById(R.id.start_game).performClick();
			// The click must have been played through the pool exactly when the sound switch was
			// on.
			assertEquals(soundOn, shadowOf(soundPool()).wasResourcePlayed(R.raw.click));
		}

		Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication()
				.getSystemService(Context.VIBRATOR_SERVICE);
		for (boolean vibrateOn : new boolean[]{false, true}) {
			settings.edit().putBoolean("vibrate", vibrateOn).commit();
			AgileBuddyView view = (AgileBuddyView) GameTest.startGame(false).findViewById(R.id.agile_buddy);
			// Clearing mStand keeps step from pinning the buddy to a board, and y 0 lies above the
			// half-unit roof. One step therefore hits the roof and calls hurt, which vibrates only
			// when the switch is on.
			view.mStand = null;
			view.mY = 0; // against the roof
			view.step();
			assertEquals(vibrateOn, shadowOf(vibrator).isVibrating());
		}
	}
}
