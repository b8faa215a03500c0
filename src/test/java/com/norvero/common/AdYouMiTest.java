/*
 * Checks, under Robolectric, the ad view on the game-over screen, how the app version is read, and
 * that starting the game fails under a changed publisher metadata value. The tests edit the
 * installed package info in place and rely on Robolectric giving each test a fresh application.
 */
package com.norvero.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import com.norvero.game.ninja.AgileBuddyActivity;
import com.norvero.game.ninja.GameoverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J14: the ads. */
@RunWith(RobolectricTestRunner.class)
public class AdYouMiTest {
	/**
	 * Returns the live package info the package manager reports, so edits to it are seen by the
	 * code under test.
	 */
	private static PackageInfo packageInfo() {
		return shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo("com.norvero.game.ninja");
	}

	@Test
	public void theGameOverScreenShowsTheYouMiAdSetUpOnce() {
		Activity over = Robolectric.buildActivity(GameoverActivity.class).setup().get();
		ViewGroup content = (ViewGroup) over.findViewById(android.R.id.content);
		// The ad view must be the last child of the content frame, and the ad setup flag must be
		// set once the screen is created.
		assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof net.youmi.android.AdView);
		assertTrue(AdYouMi.inited);
	}

	@Test
	public void versionNameIsReadFromTheManifest() {
		// The manifest's version name parses to 1.2; a non-numeric or missing name falls back to
		// 1.0.
		assertEquals(1.2, AdYouMi.getAppVersionName(RuntimeEnvironment.getApplication()), 1e-9);
		packageInfo().versionName = "beta";
		assertEquals(1.0, AdYouMi.getAppVersionName(RuntimeEnvironment.getApplication()), 1e-9);
		packageInfo().versionName = null;
		assertEquals(1.0, AdYouMi.getAppVersionName(RuntimeEnvironment.getApplication()), 1e-9);
	}

	@Test(expected = NullPointerException.class)
	public void theGameStopsWithAnotherAdMobPublisherId() {
		// Replacing this metadata value before the game screen starts is expected to end in a
		// NullPointerException during setup.
		packageInfo().applicationInfo.metaData.putString("ADMOB_PUBLISHER_ID", "a14b0000000000-0000-0000-1234");
		Robolectric.buildActivity(AgileBuddyActivity.class,
				new Intent().putExtra("SENSOR_MODE", true)).setup();
	}
}
