/*
 * Drives the game end to end under Robolectric. Each screen is built from the intent the previous
 * one fired, and the main looper advances in simulated time to run the frame loop. Rule tests
 * pause that loop and call step directly on a board layout they set up. The view's fields are
 * package-visible, so tests can set position and boards and read health.
 */
package com.norvero.game.ninja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** J2 tips, J3 play, J4 pause, J5 back key, J6 game music, and the rules of the game. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/** The game as the tips screen starts it: by a touch (touch mode) or by the button (sensor mode). */
	static AgileBuddyActivity startGame(boolean sensorMode) {
		// The tips screen must finish and fire an intent for the game; that same intent, carrying
		// the mode extra, builds the game activity.
		TipsActivity tips = Robolectric.buildActivity(TipsActivity.class).setup().get();
		tips.findViewById(sensorMode ? R.id.sensor_to_start : R.id.bg_tips).performClick();
		assertTrue(tips.isFinishing());
		Intent intent = shadowOf(tips).getNextStartedActivity();
		assertEquals(AgileBuddyActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(AgileBuddyActivity.class, intent).setup().get();
	}

	private static AgileBuddyView view(AgileBuddyActivity game) {
		return (AgileBuddyView) game.findViewById(R.id.agile_buddy);
	}

	private static void idle(long millis) {
		// Runs every task due within the span of simulated time, so 1000 ms runs about 33 frames
		// of the 30 ms loop.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void tipsStartTouchModeByATouchAndSensorModeByTheButton() {
		assertFalse(startGame(false).isSensorMode());
		assertTrue(startGame(true).isSensorMode());
	}

	@Test
	public void leftAloneTheGameEndsAndKeepsTheBest() {
		AgileBuddyActivity game = startGame(false);
		// Five minutes untouched must end the game on its own.
		idle(300_000);
		assertTrue(game.isFinishing());
		Intent over = shadowOf(game).getNextStartedActivity();
		assertEquals(GameoverActivity.class.getName(), over.getComponent().getClassName());
		int depth = over.getIntExtra("curScore", -1);
		int best = over.getIntExtra("highScore", -1);
		assertTrue(depth > 0 && best >= depth);
		SharedPreferences settings = RuntimeEnvironment.getApplication()
				.getSharedPreferences("com.gastudio.game.ninja", 0);
		assertEquals(best, settings.getInt("highScore", 0));
		// Seeding a higher stored best checks that a shorter run keeps it rather than overwriting
		// it.
		settings.edit().putInt("highScore", depth + 1000).commit();
		game = startGame(false);
		idle(300_000);
		assertEquals(depth + 1000, shadowOf(game).getNextStartedActivity().getIntExtra("highScore", -1));
	}

	private static void tap(AgileBuddyActivity game) {
		// A down and an up at one point 50 ms apart make the tap; the idle afterwards lets any
		// posted work run.
		long now = SystemClock.uptimeMillis();
		game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
		game.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
		idle(1000);
	}

	@Test
	public void aTapPausesWithTheAdAndAnotherResumes() {
		AgileBuddyActivity game = startGame(false);
		AgileBuddyView view = view(game);
		View ad = game.findViewById(R.id.ad);
		assertEquals(View.GONE, ad.getVisibility());
		tap(game);
		assertTrue(view.isGamePause());
		assertEquals(View.VISIBLE, ad.getVisibility());
		float risen = view.mRisen;
		idle(5000);
		// An unchanged mRisen over five seconds shows that no frame ran while paused.
		assertEquals(risen, view.mRisen, 0);
		tap(game);
		assertFalse(view.isGamePause());
		assertEquals(View.GONE, ad.getVisibility());
		assertTrue(view.mRisen > risen);
		game.openOptionsMenu(); // the menu key
		assertTrue(view.isGamePause());
	}

	@Test
	public void backKeyAsksToExitYesLeavesCancelStays() {
		AgileBuddyActivity game = startGame(false);
		// Neutral is tried first because it keeps the game open for the positive round; each back
		// key must pause the game.
		for (int button : new int[]{AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_POSITIVE}) {
			game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertTrue(view(game).isGamePause());
			AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Do you want to exit?", shadowOf(dlg).getMessage());
			dlg.getButton(button).performClick();
			idle(100);
			assertFalse(dlg.isShowing());
			assertEquals(button == AlertDialog.BUTTON_POSITIVE, game.isFinishing());
		}
	}

	private static Object music(AgileBuddyActivity game) throws Exception {
		// Reads the activity's private music player; null means no game music.
		Field player = AgileBuddyActivity.class.getDeclaredField("mAsyncPlayer");
		player.setAccessible(true);
		return player.get(game);
	}

	@Test
	public void gameMusicPlaysWhileSoundIsOnAndStopsAtTheEnd() throws Exception {
		AgileBuddyActivity game = startGame(false);
		assertNotNull(music(game));
		idle(300_000);
		assertTrue(game.isFinishing());
		assertNull(music(game));
		RuntimeEnvironment.getApplication().getSharedPreferences("com.gastudio.game.ninja", 0)
				.edit().putBoolean("sounds", false).commit();
		assertNull(music(startGame(false)));
	}

	/** A paused game whose buddy stands alone on a board of the given kind, in the middle. */
	private static AgileBuddyView standOn(AgileBuddyActivity game, int kind) {
		AgileBuddyView view = view(game);
		// Pausing first keeps the posted loop from stepping the view while the test does.
		view.gamePause();
		view.mBoards.clear();
		// The board starts at 6 units and is four wide, so the buddy at 7.5 units lies fully over
		// it, three units above its top.
		AgileBuddyView.Board board = view.new Board(kind, 6 * view.mUnit, view.getHeight() / 2f);
		view.mBoards.add(board);
		view.mX = 7.5f * view.mUnit;
		view.mY = board.y - 3 * view.mUnit;
		view.mVy = 0;
		view.mStand = null;
		// Steps until the buddy stands on the board, is launched upward by a spring, or passes
		// below the board's top.
		while (view.mStand != board && view.mVy >= 0 && view.mY < board.y)
			view.step();
		return view;
	}

	@Test
	public void tiltAndFlingMoveTheBuddy() {
		AgileBuddyActivity game = startGame(true);
		AgileBuddyView view = standOn(game, AgileBuddyView.NORMAL);
		float x = view.mX;
		// A positive tilt moves left, and a negative one twice as strong more than undoes it.
		view.handleMoving(true, 3);
		view.step();
		assertTrue(view.mX < x);
		view.handleMoving(true, -6);
		view.step();
		assertTrue(view.mX > x);

		game = startGame(false);
		view = standOn(game, AgileBuddyView.NORMAL);
		x = view.mX;
		long now = SystemClock.uptimeMillis();
		// A drag from x 200 to 120 within 40 ms is expected to fling the buddy more than 40 px
		// left over 40 frames.
		MotionEvent from = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 100, 0);
		MotionEvent to = MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 160, 100, 0);
		game.dispatchTouchEvent(from);
		game.dispatchTouchEvent(to);
		game.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 120, 100, 0));
		for (int i = 0; i < 40; i++)
			view.step();
		assertTrue(view.mX < x - 40);
		// Tilting left into the wall for up to 40 frames must never put mX below zero; the loop
		// ends early if the buddy falls off its board.
		for (int i = 0; i < 40 && view.mStand != null; i++) {
			view.handleMoving(true, 9); // tilted hard left, against the wall
			view.step();
		}
		assertTrue(view.mX >= 0);
	}

	@Test
	public void boardsAndTheRoofActOnTheBuddy() {
		AgileBuddyActivity game = startGame(false);
		AgileBuddyView view = standOn(game, AgileBuddyView.SPIKED);
		// Health carries over between standOn calls on one view: spiked takes 12 to 8, normal
		// heals to 9, then the roof brings it to 5.
		assertEquals(AgileBuddyView.MAX_HP - AgileBuddyView.SPIKE_DAMAGE, view.mHp);
		view = standOn(game, AgileBuddyView.NORMAL);
		assertEquals(AgileBuddyView.MAX_HP - AgileBuddyView.SPIKE_DAMAGE + 1, view.mHp);

		AgileBuddyView.Board board = view.mStand;
		while (view.mStand == board)
			view.step(); // the board carries the buddy up to the roof
		assertEquals(AgileBuddyView.MAX_HP - AgileBuddyView.SPIKE_DAMAGE + 1 - AgileBuddyView.ROOF_DAMAGE,
				view.mHp);
		for (int i = 0; i < 5; i++)
			view.step();
		// After the roof knocks it off, the buddy must fall past the board it rode rather than
		// land on it again.
		assertTrue(view.mY > board.y); // dropped through its board

		view = standOn(game, AgileBuddyView.SPRING);
		assertTrue(view.mVy < 0);
		assertNull(view.mStand);

		view = standOn(game, AgileBuddyView.MOVING_RIGHT);
		float x = view.mX;
		view.step();
		assertTrue(view.mX > x);

		view = standOn(game, AgileBuddyView.UNSTABLE);
		board = view.mStand;
		// UNSTABLE_FRAMES plus one steps let the timer reach zero and the board be removed.
		for (int i = 0; i <= AgileBuddyView.UNSTABLE_FRAMES; i++)
			view.step();
		assertFalse(view.mBoards.contains(board));
		assertNull(view.mStand);

		// With no boards the buddy can only fall, so the game ends by dropping out of the bottom,
		// not by health.
		view.mBoards.clear();
		while (!game.isFinishing())
			view.step();
		assertTrue(view.mHp > 0); // it fell out of the bottom
		assertEquals(GameoverActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
