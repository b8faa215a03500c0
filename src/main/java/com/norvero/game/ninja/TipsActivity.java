/*
 * Shows the tips screen and starts the game in one of two control modes, passing the choice as a
 * boolean extra, then finishes so it is not left under the game.
 */
package com.norvero.game.ninja;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norvero.game.ninja.sys.SoundManager;

public class TipsActivity extends Activity implements View.OnClickListener {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.tips);
		// a touch anywhere starts touch mode, the button starts sensor mode
		findViewById(R.id.bg_tips).setOnClickListener(this);
		findViewById(R.id.sensor_to_start).setOnClickListener(this);
	}

	public void onClick(View v) {
		SoundManager.play(19);
		Intent intent = new Intent(this, AgileBuddyActivity.class);
		// True only for the button; the background touch sends false, which selects touch mode.
		intent.putExtra("SENSOR_MODE", v.getId() == R.id.sensor_to_start);
		startActivity(intent);
		finish();
	}
}
