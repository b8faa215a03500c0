/*
 * Robolectric tests of the Splash menu: they launch it the way the home screen would, click its
 * buttons and check which activity each click starts, and follow the menu music through pause,
 * stop, restart and exit. They also check the layout at several screen heights. launchLife builds
 * the activity from the package's launcher intent and runs it to the resumed state, and the other
 * tests start from it. menuMusic reads the private mMenuSound object and its mMusicMP player by
 * reflection, and a null player is taken to mean the music was released. click pops the intent
 * that a click started, so each assertion sees only its own click.
 */
package com.norvero.game.ninja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import com.scoreloop.android.coreui.HighscoresActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Field;

/** J1 main menu, J10 more apps, J12 exit. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	@Before
	public void knowTheMusic() {
		// Every data source gets media info of 60000 ms length with no preparation delay, so the
		// shadow player can play whatever file the menu music opens.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	static ActivityController<Splash> launchLife() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.norvero.game.ninja");
		// Fails early if the manifest's launcher entry stops pointing at Splash.
		assertEquals(Splash.class.getName(), launcher.getComponent().getClassName());
		// setup() runs create, start, postCreate, resume and visible, so the menu is fully on
		// screen when this returns.
		return Robolectric.buildActivity(Splash.class, launcher).setup();
	}

	static Splash launch() {
		return launchLife().get();
	}

	/**
	 * Throws NoSuchFieldException if either field is renamed, and returns null when mMusicMP holds
	 * no player.
	 */
	static MediaPlayer menuMusic(Splash splash) throws Exception {
		Field sound = Splash.class.getDeclaredField("mMenuSound");
		sound.setAccessible(true);
		Object menuSound = sound.get(splash);
		Field player = menuSound.getClass().getDeclaredField("mMusicMP");
		player.setAccessible(true);
		return (MediaPlayer) player.get(menuSound);
	}

	private static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns and gives null when nothing was
		// started.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherOpensMenuWithMusicAndEachButtonLeadsOn() throws Exception {
		Splash splash = launch();
		assertTrue(menuMusic(splash).isPlaying());
		assertEquals(TipsActivity.class.getName(), click(splash, R.id.start_game).getComponent().getClassName());
		assertEquals(Prefs.class.getName(), click(splash, R.id.options).getComponent().getClassName());
		assertEquals(HighscoresActivity.class.getName(),
				click(splash, R.id.score_board).getComponent().getClassName());
		// The three clicks above each consumed their intent, so null here means no further
		// activity was started.
		assertNull(shadowOf(splash).getNextStartedActivity()); // the score board opens once
	}

	@Test
	public void menuMusicStopsWhileTheMenuIsLeftAndPlaysOnReturn() throws Exception {
		ActivityController<Splash> menu = launchLife();
		menu.pause().stop();
		// A null player means the music was released when the menu stopped, not just paused.
		assertNull(menuMusic(menu.get()));
		menu.restart().resume();
		assertTrue(menuMusic(menu.get()).isPlaying());
	}

	@Test
	public void moreAppsOpensTheMarketAddressWithNoServer() {
		Intent more = click(launch(), R.id.more_app);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("market://search?q=pub:\"Acme Apps\"", more.getDataString());
	}

	/**
	 * Only direct children of the content frame are counted, so an ad nested deeper gives 0.
	 */
	private static int youMiAds(Activity activity) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		int ads = 0;
		for (int i = 0; i < content.getChildCount(); i++)
			if (content.getChildAt(i) instanceof net.youmi.android.AdView)
				ads++;
		return ads;
	}

	@Test
	public void layoutFollowsTheScreenHeightAndOnly480ShowsTheAd() {
		// The qualifiers apply to activities built after this call, so each launch below inflates
		// a fresh menu for its height.
		RuntimeEnvironment.setQualifiers("w320dp-h480dp");
		Splash splash = launch();
		assertEquals(1, youMiAds(splash));
		assertEquals(View.VISIBLE, splash.findViewById(R.id.exit).getVisibility());
		// At these taller heights the menu must still inflate with its buttons but without the
		// YouMi bar.
		for (String height : new String[]{"h533dp", "h569dp", "h600dp"}) {
			RuntimeEnvironment.setQualifiers("w320dp-" + height);
			splash = launch();
			assertEquals(0, youMiAds(splash));
			assertNotNull(splash.findViewById(R.id.start_game));
		}
	}

	@Test
	public void exitFreesTheMusicAndEndsTheApp() throws Exception {
		Splash splash = launch();
		splash.findViewById(R.id.exit).performClick();
		assertNull(menuMusic(splash));
		assertTrue(splash.isFinishing());
		// The shadow records the kill of our own pid instead of ending the test process.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
