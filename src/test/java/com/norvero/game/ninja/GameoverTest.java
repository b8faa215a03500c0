/*
 * Checks the game-over screen built from depth extras: its labels and buttons, submitting the best
 * depth to the score service, and the failure dialog with its retry. The submission test gets its
 * setup from launching the menu; the failure test undoes that setup by clearing a static field.
 */
package com.norvero.game.ninja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.scoreloop.android.coreui.HighscoresActivity;
import com.scoreloop.android.coreui.ScoreloopManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** J7 game over, J8 score submission, J9 score board. */
@RunWith(RobolectricTestRunner.class)
public class GameoverTest {
	/**
	 * Builds the screen as the game does, from the run's depth and the best depth.
	 */
	private static GameoverActivity gameover(int curScore, int highScore) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameoverActivity.class);
		intent.putExtra("curScore", curScore);
		intent.putExtra("highScore", highScore);
		return Robolectric.buildActivity(GameoverActivity.class, intent).setup().get();
	}

	@Test
	public void showsTheDepthsAndLeadsOn() {
		GameoverActivity over = gameover(37, 120);
		// Depths show with an m suffix.
		assertEquals("37m", ((TextView) over.findViewById(R.id.tv_cur_score)).getText().toString());
		assertEquals("120m", ((TextView) over.findViewById(R.id.tv_high_score)).getText().toString());
		over.findViewById(R.id.btn_tryagain).performClick();
		assertEquals(TipsActivity.class.getName(),
				shadowOf(over).getNextStartedActivity().getComponent().getClassName());
		assertTrue(over.isFinishing());
		over = gameover(37, 120);
		over.findViewById(R.id.btn_quit).performClick();
		assertTrue(over.isFinishing());
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void submittedScoreReachesTheScoreBoard() {
		SplashTest.launch(); // sets Scoreloop up
		GameoverActivity over = gameover(5, 4321);
		over.findViewById(R.id.btn_submit).performClick();
		Dialog wait = ShadowDialog.getLatestDialog();
		// A progress dialog shows while the submission runs and closes once the main looper has
		// run its work.
		assertTrue(wait instanceof ProgressDialog && wait.isShowing());
		idle();
		assertFalse(wait.isShowing());
		// ProgressDialog is itself an AlertDialog, so its still being the latest proves nothing
		// newer was shown.
		assertSame(wait, ShadowAlertDialog.getLatestAlertDialog()); // no failure dialog

		// A second submission of the same best gives the board two rows, both showing the best
		// depth 4321 rather than the run's 5.
		over.findViewById(R.id.btn_submit).performClick();
		idle();
		Splash menu = SplashTest.launch();
		menu.findViewById(R.id.score_board).performClick();
		HighscoresActivity board = Robolectric.buildActivity(HighscoresActivity.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		ListView list = board.getListView();
		assertEquals("4321m", list.getAdapter().getItem(0));
		assertEquals("4321m", list.getAdapter().getItem(1));
	}

	@Test
	public void submitWithoutSetUpFailsAndOffersARetry() throws Exception {
		// Clearing the static game id by reflection leaves the score service without setup, so the
		// submission fails.
		Field gameId = ScoreloopManager.class.getDeclaredField("sGameId");
		gameId.setAccessible(true);
		gameId.set(null, null);
		GameoverActivity over = gameover(5, 77);
		over.findViewById(R.id.btn_submit).performClick();
		idle();
		AlertDialog failure = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Upload Failure!", shadowOf(failure).getTitle());
		// The positive button submits again, which fails again and opens a new dialog; the neutral
		// one just closes it.
		failure.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(failure, again); // submitted again, failed again
		assertFalse(failure.isShowing());
		again.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertFalse(again.isShowing());
	}
}
