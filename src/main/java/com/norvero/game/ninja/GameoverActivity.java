/*
 * Shows the result screen after a run: current and high scores arrive as intent extras and are
 * displayed with an "m" suffix, and three buttons submit, retry or quit. Submitting shows a
 * cancelable progress dialog and sends the high score, not the current score, to Scoreloop. The
 * observer closes that dialog on either outcome and, on failure, offers a Yes that calls
 * showSubmitScoreDlg again, so retries can repeat without limit.
 */
package com.norvero.game.ninja;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.norvero.common.AdYouMi;
import com.norvero.game.ninja.sys.SoundManager;
import com.scoreloop.android.coreui.ScoreloopManager;
import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;

public class GameoverActivity extends Activity implements View.OnClickListener 
{
	private int mCurScore;
	private int mHighScore;
    private SharedPreferences mBaseSettings;
    private ProgressDialog waitDlg = null;
    
	@Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //全屏
		
        setContentView(R.layout.gameover);
        
        AdYouMi.add(GameoverActivity.this);
        
        Button submitButton = (Button)findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        
        Button retryButton = (Button)findViewById(R.id.btn_tryagain);
        retryButton.setOnClickListener(this);
        
        Button quitButton = (Button)findViewById(R.id.btn_quit);
        quitButton.setOnClickListener(this);
        
        Bundle b = getIntent().getExtras();
		
        if(b != null)
		{
        	// Missing extras leave both scores at 0.
        	mCurScore = b.getInt("curScore", 0);
			mHighScore = b.getInt("highScore", 0);
		}
        
        TextView tv;
        tv = (TextView)findViewById(R.id.tv_cur_score);
        tv.setText(Integer.toString(mCurScore) + "m");
        
        tv = (TextView)findViewById(R.id.tv_high_score);
        tv.setText(Integer.toString(mHighScore) + "m");
    }
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			showSubmitScoreDlg();
			break;
		case R.id.btn_tryagain:
			// Retry opens TipsActivity and closes this screen, so Back from the next screen does
			// not return here.
			startActivity(new Intent(this, TipsActivity.class));
			finish();
			break;
		case R.id.btn_quit:
			finish();
			break;
		}
		// The click sound plays after every click handled here, including ones that just called
		// finish.
		SoundManager.play(19);
	}
	
	@Override
    protected void onPause() 
    {
        super.onPause();
        
    }

	@Override
	protected void onResume() 
	{
		super.onResume();
	}
	
	private void waitDlgShow()
    {
        // A dialog still on screen is dismissed first, so only one progress dialog shows at a
        // time.
        if(waitDlg != null)
        {
            if(waitDlg.isShowing())
            {
            	waitDlg.dismiss();
            }
        }
        waitDlg=ProgressDialog.show(this, "", "Submit Score to Server...", true);
        waitDlg.setCancelable(true);
    }
    
    private void waitDlgClose()
    {
        if(waitDlg != null)
        {
            // The reference is cleared only when the dialog is still showing; one the user
            // cancelled stays referenced until waitDlgShow replaces it.
            if(waitDlg.isShowing())
            {
                waitDlg.dismiss();
                waitDlg = null;
            }
        }
    }
	
	/**
	 * submit score to scoreloop system
	 */
	public void showSubmitScoreDlg() {
		waitDlgShow();
		// Scores are always submitted under mode 0.
		int gameMode = 0;
		ScoreloopManager.submitScore(mHighScore, gameMode, new ScoreSubmitObserver());
	}
	
	private class ScoreSubmitObserver implements RequestControllerObserver {
        @Override
        public void requestControllerDidFail(final RequestController aRequestController, final Exception anException) {
            waitDlgClose();
            String failureTitle = "Upload Failure!";
            String failureMessage = "Network error, submit again?";
            AlertDialog dlg = new AlertDialog.Builder(GameoverActivity.this)
	            .setTitle(failureTitle)		//"上传失败!"
	            .setMessage(failureMessage)	//"网络问题，是否重新上传成绩？"
	            .setIcon(R.drawable.icon)		//设置标题图片
	            .setPositiveButton("Yes", new DialogInterface.OnClickListener(){
	                public void onClick(DialogInterface dialog, int which) {
	                	dialog.dismiss();
	                	showSubmitScoreDlg();
	                }
	            })
	            .setNeutralButton("Cancel", new DialogInterface.OnClickListener(){
	                public void onClick(DialogInterface dialog, int which) {
	                    dialog.dismiss();
	                }
	            })
	            .create();
	        dlg.show();
        }

        @Override
        public void requestControllerDidReceiveResponse(final RequestController aRequestController) {
            waitDlgClose();
        }
    }
}
