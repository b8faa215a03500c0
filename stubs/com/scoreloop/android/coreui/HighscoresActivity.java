// Stand-in for the Scoreloop SDK's score board screen, which can't be had: lists the scores that
// ScoreloopManager keeps, best first.
package com.scoreloop.android.coreui;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class HighscoresActivity extends ListActivity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		List<String> lines = new ArrayList<String>();
		for (int score : ScoreloopManager.getScores())
			lines.add(score + "m");
		if (lines.isEmpty())
			lines.add("No scores yet");
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, lines));
	}
}
