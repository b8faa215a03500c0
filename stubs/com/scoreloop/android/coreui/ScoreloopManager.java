// Stand-in for the Scoreloop SDK's ScoreloopManager, which can't be had: the scores are kept in memory
// instead of on the score server.
package com.scoreloop.android.coreui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScoreloopManager {
	private static String sGameId = null;
	private static int sModes = 1;
	private static final List<Integer> sScores = new ArrayList<Integer>();

	/**
	 * Only the game id is kept; the context and secret are ignored, so a call to init never fails.
	 */
	public static void init(Context context, String gameId, String gameSecret) {
		sGameId = gameId;
	}

	public static void setNumberOfModes(int modes) {
		sModes = modes;
	}

	/** Keeps the score and answers the observer on the main thread. */
	public static void submitScore(final int score, int mode, final RequestControllerObserver observer) {
		final RequestController request = new RequestController();
		final Exception failure = sGameId == null ? new IllegalStateException("ScoreloopManager.init was not called")
				: mode < 0 || mode >= sModes ? new IllegalArgumentException("no game mode " + mode) : null;
		if (failure == null)
			sScores.add(score);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (failure == null)
					observer.requestControllerDidReceiveResponse(request);
				else
					observer.requestControllerDidFail(request, failure);
			}
		});
	}

	/** The kept scores, best first. */
	static List<Integer> getScores() {
		List<Integer> scores = new ArrayList<Integer>(sScores);
		Collections.sort(scores, Collections.reverseOrder());
		return scores;
	}
}
