/*
 * Shows the options screen with two switches, sound and vibration. Each is loaded from and saved
 * to the app's private preferences, and applied to SoundManager at once so the running process
 * follows without a restart; the back button closes the screen.
 */
package com.norvero.game.ninja;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.norvero.game.ninja.sys.SoundManager;

public class Prefs extends Activity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	private SharedPreferences mBaseSettings;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.options);
		mBaseSettings = getBaseContext().getSharedPreferences(
				"com.gastudio.game.ninja", MODE_PRIVATE);

		CheckBox sounds = (CheckBox) findViewById(R.id.options_sounds_checkbox);
		sounds.setChecked(mBaseSettings.getBoolean("sounds", true));
		sounds.setOnCheckedChangeListener(this);

		CheckBox vibrate = (CheckBox) findViewById(R.id.options_vibrate_checkbox);
		vibrate.setChecked(mBaseSettings.getBoolean("vibrate", true));
		vibrate.setOnCheckedChangeListener(this);

		findViewById(R.id.btn_back).setOnClickListener(this);
	}

	/**
	 * Any checkbox other than sound is treated as vibration. The sound plays after the switch is
	 * set, so turning sound off is silent and turning it on is heard. commit writes synchronously,
	 * before any later screen reads the value.
	 */
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		if (button.getId() == R.id.options_sounds_checkbox) {
			mBaseSettings.edit().putBoolean("sounds", isChecked).commit();
			SoundManager.setSoundOn(isChecked);
		} else {
			mBaseSettings.edit().putBoolean("vibrate", isChecked).commit();
			SoundManager.setVibrateOn(isChecked);
		}
		SoundManager.play(19);
	}

	public void onClick(View v) {
		SoundManager.play(19);
		finish();
	}
}
