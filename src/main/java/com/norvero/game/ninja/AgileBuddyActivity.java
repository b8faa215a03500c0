/*
 * Hosts the game screen: it loads the main layout, attaches a YouMi banner and an AdMob view, and
 * feeds input into AgileBuddyView. Movement comes either from accelerometer readings, when the
 * SENSOR_MODE intent extra is true, or from horizontal fling distance; a tap toggles pause, and
 * the AdMob view is shown while paused and hidden while playing. Sound and vibration flags come
 * from shared preferences into SoundManager, and background music loops through an AsyncPlayer.
 * Pausing the activity finishes it, and finish stops the music and unregisters the sensor
 * listener.
 */
package com.norvero.game.ninja;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;
import com.norvero.common.AdYouMi;
import com.norvero.game.ninja.sys.SoundManager;

public class AgileBuddyActivity extends Activity {
	private MediaPlayer mMusicMP = null;
	private AsyncPlayer mAsyncPlayer = null;
	private SharedPreferences mBaseSettings;
	private String mAPId;
	private GestureDetector mGestureDetector = null;
	private boolean mIsSensorMode;
	private AlertDialog mExitDlg;
	private AgileBuddyView mAgileBuddyView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //全屏
		setContentView(R.layout.main);
		mAgileBuddyView = (AgileBuddyView)findViewById(R.id.agile_buddy);
		
		//显示YouMi Ad
		AdYouMi.add(AgileBuddyActivity.this);
		
		// mAdTop must be assigned before showAd, which dereferences it.
		mAdTop = (AdView)findViewById(R.id.ad);
		showAd(false);
		// mAPId must be read before ckMobAPid, which takes its last four characters.
		mAPId = AdManager.getPublisherId(getBaseContext());
		mAgileBuddyView.setActivity(this);
		Bundle b = getIntent().getExtras();
		// Without extras, mIsSensorMode keeps its default of false, so fling control is used.
		if(b != null)
			mIsSensorMode = b.getBoolean("SENSOR_MODE", false);
		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);       

        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			
	    // The listener is registered in both modes; readings are ignored unless sensor mode is on,
	    // and values[0] is the x-axis acceleration passed as the move amount.
	    mSensorEventListener = new SensorEventListener() 
		{
	    	public void onAccuracyChanged(Sensor sensor, int accuracy) 
	    	{
	    	}
	    	public void onSensorChanged(SensorEvent event) {
	    		if(mIsSensorMode){
					mAgileBuddyView.handleMoving(true, event.values[0]);
	    		}
			}
		}; 
		mSensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_GAME);    
		
        mGestureDetector = new GestureDetector(this, new LearnGestureListener());
        
		// If the publisher id's last four characters differ from the built-in id's, this throws
		// and onCreate stops here, before preferences and music are set up.
		ckMobAPid();
        
		mBaseSettings = getBaseContext().getSharedPreferences("com.gastudio.game.ninja", MODE_PRIVATE);
        
		boolean soundOn = mBaseSettings.getBoolean("sounds", true);
        boolean vibrateOn = mBaseSettings.getBoolean("vibrate", true);
        
		SoundManager.setSoundOn(soundOn);
		SoundManager.setVibrateOn(vibrateOn);
		
		// Music starts only when the sounds preference is on; vibration needs no start-up work.
		if(soundOn)
			playMusic();
	}
	public boolean isSensorMode(){
		return mIsSensorMode;
	}
	@Override
	protected void onPause() 
	{
		super.onPause();
		// Any pause ends the activity, so leaving the screen ends the run instead of resuming it
		// later.
		finish();
	}
	@Override
	protected void onResume() 
	{
		super.onResume();
	}
	@Override
	public void finish(){
		stopMusic();
		// Balances the registerListener call made in onCreate.
		mSensorManager.unregisterListener(mSensorEventListener, mSensor);
		super.finish();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg)
	{
		boolean ret = true;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			mAgileBuddyView.gamePause();
        	showAd(true);
			confirmExitDlg();
			ret = false;
	    }
	    else
	    {
			ret = super.onKeyDown(keyCode, msg);
	    }
	    
		return ret;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		mAgileBuddyView.gamePause();
		showAd(true);
		// Returning false means no options menu is displayed; the menu key only pauses and shows
		// the ad.
		return false;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    return super.onOptionsItemSelected(item);
	}
	
	public void showAd(boolean isShow){
		if(isShow)
			mAdTop.setVisibility(View.VISIBLE);
		else
			mAdTop.setVisibility(View.GONE);
	}
	
	public void playMusic_old(){
		stopMusic();
		if(mMusicMP == null)
			mMusicMP = MediaPlayer.create(getBaseContext(), R.raw.m_game);
		float vol = 0.5f;
		mMusicMP.setVolume(vol, vol);
		mMusicMP.start();
		mMusicMP.setLooping(true); //循环
	}
	/**
	 * AsyncPlayer plays on its own thread with looping on; stopMusic nulls the player, so each
	 * later call builds a fresh one.
	 */
	public void playMusic(){
		if (mAsyncPlayer == null) {
        	mAsyncPlayer = new AsyncPlayer("aPlayer");
        }
        if (mAsyncPlayer == null) return;
        Uri tmpUri = Uri.parse("android.resource://" +
                getPackageName() + "/" + R.raw.m_game);
        mAsyncPlayer.play (getBaseContext(), tmpUri, true, AudioManager.STREAM_MUSIC);
	}
	private void stopMusic(){
		if(mAsyncPlayer != null){
			mAsyncPlayer.stop();
			mAsyncPlayer = null;
		}
	}
	// 校验发布者ID的末四位，不符则中止
	private void ckMobAPid(){
		// Compares only the last four characters of each id, ignoring case.
		String strSrc = mAPId.substring(mAPId.length()-4, mAPId.length());
		String nAPid = "34kd344ud-0914-07k8-32o9-be06";
		String strNb = nAPid.substring(nAPid.length()-4, nAPid.length());
		int r = strNb.compareToIgnoreCase(strSrc);
		if(r != 0)
			throw new NullPointerException();
	}
	class LearnGestureListener extends SimpleOnGestureListener 
	{
		// 用户轻触触摸屏，由1个MotionEvent ACTION_DOWN触发
        public boolean onDown(MotionEvent e) 
        {
        	return true;
        }
        public boolean onSingleTapUp(MotionEvent e) {
        	SoundManager.play(11);
        	// Each tap flips the state: a paused game resumes with the ad hidden, a running game
        	// pauses with the ad shown.
        	if(mAgileBuddyView.isGamePause())
        	{
        		showAd(false);
        		mAgileBuddyView.gameResume();
        	}
        	else
        	{
        		showAd(true);
        		mAgileBuddyView.gamePause();
        	}
        	return true;
        }
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) 
        {
        	if(!mIsSensorMode){
	        	// dx is start x minus end x, so a swipe from 300 to 100 gives 200 and a rightward
	        	// swipe gives a negative value.
	        	float dx = e1.getX() - e2.getX();
	        	boolean isSensor = false;
	        	mAgileBuddyView.handleMoving(isSensor, dx);
        	}
        	return true;
        }
        
        public void onLongPress(MotionEvent e) {
        	return ;
        }
        public void onShowPress(MotionEvent e) {
        	return ;
        }
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY){
        	return true;
        }
		public boolean onDoubleTap(MotionEvent e) {
			return true;
		}
	}
	private void confirmExitDlg(){
		AlertDialog dlg = new AlertDialog.Builder(this)
	            .setMessage("Do you want to exit?")
	            .setTitle("Exit")
	            .setIcon(R.drawable.tip_awesome)//设置标题图片  
	            .setPositiveButton("Yes", new DialogInterface.OnClickListener(){
	                public void onClick(DialogInterface dialog, int which) {   
	                	dialog.dismiss();
	                	AgileBuddyActivity.this.finish();
	                }
	            })
	            .setNeutralButton("Cancel", new DialogInterface.OnClickListener(){
	                public void onClick(DialogInterface dialog, int which) {
	                    dialog.dismiss();
	                }
	            })
	            .create();
	    dlg.setOnDismissListener(new DialogInterface.OnDismissListener(){
        	public void onDismiss(DialogInterface dialog){

        	}
        });
		dlg.show();
	}
	
	private AdView mAdTop;
	private SensorManager mSensorManager;   
	private Sensor mSensor;   
	private SensorEventListener mSensorEventListener;  
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		// Every touch is routed through the gesture detector, whose listener consumes all
		// gestures.
		return mGestureDetector.onTouchEvent(event);
	}
}
