/*
 * Builds and runs the game's main menu screen. onCreate picks a layout from the display height,
 * sets up the high-score manager, wires the five menu buttons to onClick and starts the logo
 * animation. Sound uses a shared preferences file: the "sounds" flag is read at creation and read
 * again on each onResume. The inner MenuSound owns a single MediaPlayer for menu music; onPause
 * and finish release it, and onResume recreates it.
 */
package com.norvero.game.ninja;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.norvero.common.AdYouMi;
import com.norvero.game.ninja.sys.SoundManager;
import com.scoreloop.android.coreui.HighscoresActivity;
import com.scoreloop.android.coreui.ScoreloopManager;

public class Splash extends Activity implements View.OnClickListener{
	private MenuSound mMenuSound;
	private SharedPreferences mBaseSettings;
	private ImageView mImgGameLogo = null;
	private MoreApp mMoreApp = new MoreApp();

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// set content______________________________________
		Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		int height = display.getHeight();
		// The layout is matched on the exact pixel height. 480 also gets an ad view, and 533 and
		// 534 share one layout. Any other height, such as 800, falls to splash_other.
		switch (height) {
		case 480:
			setContentView(R.layout.splash_480);
			AdYouMi.add(this);
			break;
		case 533:
		case 534:
			setContentView(R.layout.splash_533);
			break;
		case 569:
			setContentView(R.layout.splash_569);
			break;
		default:
			setContentView(R.layout.splash_other);
			break;
		}
		// This may be null if the chosen layout has no img_logo view, which is why
		// startGameLogoMove checks it.
		mImgGameLogo = (ImageView) findViewById(R.id.img_logo);
		// ___________________________________________________
		ScoreloopManager.init(this, "YOUR_GAME_ID",
				"YOUR_GAME_SECRET");
		ScoreloopManager.setNumberOfModes(2);

		// set button listener__________________________________________
		Button but_start = (Button) findViewById(R.id.start_game);
		but_start.setOnClickListener(this);

		Button but_scoreboard = (Button) findViewById(R.id.score_board);
		but_scoreboard.setOnClickListener(this);
		
		Button but_more = (Button) findViewById(R.id.more_app);
		but_more.setOnClickListener(this);

		Button but_option = (Button) findViewById(R.id.options);
		but_option.setOnClickListener(this);

		Button but_exit = (Button) findViewById(R.id.exit);
		but_exit.setOnClickListener(this);

		// sound___________________________________________________
		mBaseSettings = getBaseContext().getSharedPreferences(
				"com.gastudio.game.ninja", MODE_PRIVATE);
		// When the "sounds" key was never stored, the default is true, so sound starts on.
		boolean isSound = getSettingSoundVal();
		SoundManager.init(getBaseContext());
		mMenuSound = new MenuSound();
		mMenuSound.setSoundOn(isSound);
		startGameLogoMove(); // onResume applies the sound setting and starts the music
	}

	// sounds______________________________________________________
	private boolean getSettingSoundVal() {
		return mBaseSettings.getBoolean("sounds", true);
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		// The click sound plays before the switch, so it sounds for every button, exit included.
		SoundManager.play(19);
		switch (v.getId()) {
		case R.id.start_game:
			intent = new Intent(this, TipsActivity.class);
			break;
		case R.id.options:
			intent = new Intent(this, Prefs.class);
			break;
		case R.id.score_board:
			// This case starts its activity directly and leaves intent null, so the call after the
			// switch is skipped.
			startActivity(new Intent(this, HighscoresActivity.class));
			break;
		case R.id.more_app:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mMoreApp
					.getMoreUrl()));
			break;
		case R.id.exit:
			finish();

			break;
		}
		if (null != intent)
			startActivity(intent);
	}

	protected void onPause() {
		super.onPause();
		// Releasing the player here stops menu music whenever another activity covers this one.
		// onResume builds a new player.
		mMenuSound.free();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reading the flag again picks up a change made in the options screen while this activity
		// was paused.
		boolean isSound = getSettingSoundVal();
		SoundManager.setSoundOn(isSound);
		mMenuSound.setSoundOn(isSound);
		mMenuSound.playMusic();
	}

	public void finish() {
		// The player is released before the activity finishes, so no music outlives the menu.
		mMenuSound.free();
		super.finish();
		// 彻底退出清除进程缓存
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	// Menu Sounds___________________________________________________________
	class MenuSound {
		private MediaPlayer mMusicMP = null;
		private boolean mIsMusic;

		public MenuSound() {
		}

		public void setSoundOn(boolean pIsSoundOn) {
			mIsMusic = pIsSoundOn;
		}

		public void free() {
			stopMusic();
		}

		/**
		 * When music is off, nothing happens, so an existing player is left as it is. When music
		 * is on, any existing player is released and a fresh one is created each time. A null from
		 * MediaPlayer.create just skips playback.
		 */
		public void playMusic() {
			if (mIsMusic) {
				stopMusic();
				if (mMusicMP == null)
					mMusicMP = MediaPlayer.create(Splash.this
							.getBaseContext(), R.raw.m_menu);
				if (mMusicMP == null)
					return;
				mMusicMP.start();
			}
		}

		/**
		 * Setting the field to null after release makes repeated calls harmless, for example
		 * onPause followed by finish.
		 */
		private void stopMusic() {
			if (mMusicMP != null) {
				if (mMusicMP.isPlaying())
					mMusicMP.stop();
				mMusicMP.release();
				mMusicMP = null;
			}
		}
	}

	// Logo Move__________________________________________________________
	private void startGameLogoMove() {
		if (mImgGameLogo != null) {
			Animation aniMove = AnimationUtils.loadAnimation(this,
					R.anim.logo_move);
			mImgGameLogo.startAnimation(aniMove);
		}
	}
}
