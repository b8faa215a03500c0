/*
 * Runs the falling game inside one custom view. Each frame scrolls the boards up, spawns and
 * removes boards, moves the buddy with player speed, conveyors, walls and gravity, resolves
 * landings and roof hits, then redraws. setActivity starts the loop; gamePause and gameResume stop
 * and restart it. Every size and speed scales with mUnit, so nothing moves until the first layout
 * sets it. Reaching zero health or dropping below the view ends the game, stores the best depth
 * and hands both depths to the game-over screen.
 */
package com.norvero.game.ninja;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.norvero.game.ninja.sys.SoundManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * The shaft: boards rise from the bottom, the buddy falls from board to board. Sizes are in units of
 * a sixteenth of the view's width; one metre of depth is two units of rise. It runs on the main thread,
 * one step each FRAME_MS, and leaves the touches to AgileBuddyActivity.
 */
public class AgileBuddyView extends View implements Runnable {
	/**
	 * Board kinds double as indexes into BOARD_ART, so their order must match that array, and new
	 * boards pick a kind uniformly from its length.
	 */
	static final int NORMAL = 0;
	static final int SPIKED = 1;
	static final int SPRING = 2;
	static final int UNSTABLE = 3;
	static final int MOVING_LEFT = 4;
	static final int MOVING_RIGHT = 5;
	static final int MAX_HP = 12;
	static final int SPIKE_DAMAGE = 4;
	static final int ROOF_DAMAGE = 4;
	/**
	 * Frames an unstable board survives after being landed on; at 30 ms a frame that is about 0.45
	 * s.
	 */
	static final int UNSTABLE_FRAMES = 15;
	private static final int FRAME_MS = 30;
	/**
	 * Share of horizontal speed kept each frame; a speed v set once travels v / (1 - 0.8) = 5v
	 * pixels in total.
	 */
	private static final float FRICTION = 0.8f;
	private static final int[] BOARD_ART = new int[]{
		R.drawable.footboard_normal,
		R.drawable.footboard_spiked,
		R.drawable.footboard_spring,
		R.drawable.footboard_unstable1,
		R.drawable.footboard_moving_left1,
		R.drawable.footboard_moving_right1,};

	class Board {
		int kind;
		float x, y;
		int timer = -1; // frames until an unstable board gives way

		Board(int kind, float x, float y) {
			this.kind = kind;
			this.x = x;
			this.y = y;
		}
	}

	/**
	 * Boards are kept in creation order, so the newest, lowest ones are last; step removes boards
	 * while looping, hence the explicit Iterator there.
	 */
	final List<Board> mBoards = new ArrayList<Board>();
	float mX, mY, mVx, mVy; // the buddy's top left corner and speed
	/**
	 * The board the buddy rides, or null while falling or springing up; it is cleared once the
	 * board leaves mBoards or stops overlapping the buddy.
	 */
	Board mStand = null;
	private Board mDropped = null; // the board that the roof knocked the buddy off
	int mHp = MAX_HP;
	/**
	 * Total pixels the shaft has scrolled; both depth and the spawn schedule derive from it.
	 */
	float mRisen = 0;
	private float mNextBoard = 0;
	/**
	 * A sixteenth of the view's width, zero until the first layout; a view 480 px wide gives 30
	 * px.
	 */
	float mUnit = 0;
	private boolean mPause = false;
	private boolean mOver = false;
	private AgileBuddyActivity mActivity;
	private final Random mRand = new Random();
	private final Paint mPaint = new Paint();
	private final Drawable[] mBoardArt = new Drawable[BOARD_ART.length];
	private final Drawable mRoleArt, mHpTotalArt, mHpRemainArt;

	public AgileBuddyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		for (int i = 0; i < BOARD_ART.length; i++)
			mBoardArt[i] = context.getResources().getDrawable(BOARD_ART[i]);
		mRoleArt = context.getResources().getDrawable(R.drawable.role_standing);
		mHpTotalArt = context.getResources().getDrawable(R.drawable.hp_bar_total);
		mHpRemainArt = context.getResources().getDrawable(R.drawable.hp_bar_remain);
		mPaint.setColor(Color.WHITE);
		mPaint.setAntiAlias(true);
	}

	/**
	 * run reads mActivity, so the loop must not start before this call.
	 */
	public void setActivity(AgileBuddyActivity activity) {
		mActivity = activity;
		post(this);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mUnit = w / 16f;
		mPaint.setTextSize(mUnit);
		// The first board is set up only once, so a later size change keeps the running game. For
		// a 480 by 800 view the board spans x 180 to 300 at y 400, and the buddy stands at x 225,
		// y 370.
		if (mBoards.isEmpty()) {
			// start on a normal board in the middle of the screen
			Board first = new Board(NORMAL, (w - boardWidth()) / 2, h / 2);
			mBoards.add(first);
			mX = (w - mUnit) / 2;
			stand(first);
		}
	}

	public void run() {
		// Returning without reposting ends the loop; after game over mOver keeps it stopped even
		// if gameResume posts it again.
		if (mPause || mOver || mActivity.isFinishing())
			return;
		if (mUnit > 0)
			step();
		invalidate();
		postDelayed(this, FRAME_MS);
	}

	public void gamePause() {
		mPause = true;
		removeCallbacks(this);
	}

	public void gameResume() {
		mPause = false;
		// Pending callbacks are removed first so a second loop can't run alongside, which would
		// double the game speed.
		removeCallbacks(this);
		post(this);
	}

	public boolean isGamePause() {
		return mPause;
	}

	/** A positive value moves the buddy left, a negative one right. */
	public void handleMoving(boolean isSensor, float value) {
		// Tilt is scaled to the view: with a 30 px unit, 3 gives 9 px a frame to the left. For a
		// fling, friction spreads the value so the total equals it: 50 gives 10, 8, 6.4 px and so
		// on, summing to 50 px left.
		if (isSensor)
			mVx = -value * mUnit / 10; // tilt, refreshed by every sensor event
		else
			mVx = -value * (1 - FRICTION); // a fling slows down to a stop after its own distance
	}

	int getDepth() {
		// Two units of scroll make a metre: with a 30 px unit, 600 px risen is 10 m.
		return mUnit > 0 ? (int) (mRisen / (2 * mUnit)) : 0;
	}

	private float boardWidth() {
		return 4 * mUnit;
	}

	private float roof() {
		return mUnit / 2;
	}

	/** One frame of the game. */
	void step() {
		// Scroll speed grows with depth: with a 30 px unit it is 3 px a frame at 0 m and 6 px at
		// 100 m.
		float speed = mUnit * (0.1f + getDepth() / 1000f);
		mRisen += speed;
		for (Iterator<Board> it = mBoards.iterator(); it.hasNext();) {
			Board b = it.next();
			b.y -= speed;
			if (b.timer > 0)
				b.timer--;
			// Only unstable boards get a positive timer, so only they reach 0. The others go once
			// their top is a unit above the view, which is past their drawn height of half a unit.
			if (b.timer == 0 || b.y + mUnit < 0)
				it.remove();
		}
		if (mRisen >= mNextBoard) {
			// A board spawns every three units of scroll, 90 px with a 30 px unit, which is 30
			// frames at the starting speed. It appears at the bottom edge, at a random x that
			// keeps it fully inside.
			mNextBoard += 3 * mUnit;
			mBoards.add(new Board(mRand.nextInt(BOARD_ART.length),
					mRand.nextFloat() * (getWidth() - boardWidth()), getHeight()));
		}

		// Player speed comes before the conveyor push and the wall clamp, so a moving board can
		// press the buddy against a wall but not through it.
		mX += mVx;
		mVx *= FRICTION;
		if (mStand != null && mStand.kind == MOVING_LEFT)
			mX -= mUnit / 10;
		if (mStand != null && mStand.kind == MOVING_RIGHT)
			mX += mUnit / 10;
		mX = Math.max(0, Math.min(getWidth() - mUnit, mX)); // the walls

		if (mStand != null && (!mBoards.contains(mStand) || !over(mStand)))
			mStand = null; // the board gave way, or the buddy walked off it
		if (mStand != null) {
			mY = mStand.y - mUnit;
		} else {
			// The bottom is taken before moving, so the landing test can tell whether the buddy
			// crossed a board's top during this frame.
			float bottom = mY + mUnit;
			// Gravity adds a twelfth of a unit per frame, so a spring's upward launch of 0.6 units
			// is spent after about 7 frames.
			mVy += mUnit / 12;
			mY += mVy;
			for (Board b : mBoards) {
				// A landing needs a fall, overlap, and a crossing: the old bottom was at or above
				// the board's previous top (b.y + speed, before this frame's rise) and the new
				// bottom is at or below its top. That way a fast fall can't skip a board. The
				// board the roof knocked the buddy off is excluded, and the first match in list
				// order wins.
				if (mVy > 0 && b != mDropped && bottom <= b.y + speed && mY + mUnit >= b.y && over(b)) {
					land(b);
					break;
				}
			}
		}

		// Touching the roof costs ROOF_DAMAGE and knocks the buddy off its board. mDropped records
		// that board so the landing test skips it and the buddy falls through instead of landing
		// on it again at once.
		if (mY < roof()) {
			hurt(ROOF_DAMAGE, SoundManager.ROOF);
			mDropped = mStand;
			mStand = null;
			mVy = 0;
			mY = roof();
		}
		if (mHp <= 0 || mY > getHeight())
			gameOver();
	}

	private boolean over(Board b) {
		return mX + mUnit > b.x && mX < b.x + boardWidth();
	}

	private void stand(Board b) {
		mStand = b;
		mDropped = null;
		mVy = 0;
		mY = b.y - mUnit;
	}

	private void land(Board b) {
		switch (b.kind) {
		case NORMAL:
			mHp = Math.min(MAX_HP, mHp + 1);
			SoundManager.play(SoundManager.JUMPON);
			stand(b);
			break;
		case SPIKED:
			hurt(SPIKE_DAMAGE, SoundManager.SPIKED);
			stand(b);
			break;
		case SPRING:
			SoundManager.play(SoundManager.SPRING);
			// A spring never sets mStand: the buddy shoots up and mDropped is cleared, so any
			// board, this one included, can catch it on the way down.
			mDropped = null;
			mY = b.y - mUnit;
			mVy = -0.6f * mUnit;
			break;
		case UNSTABLE:
			SoundManager.play(SoundManager.UNSTABLE);
			// Starts the countdown that step uses to remove the board; mStand is dropped in that
			// same frame.
			b.timer = UNSTABLE_FRAMES;
			stand(b);
			break;
		default:
			SoundManager.play(SoundManager.JUMPON);
			stand(b);
			break;
		}
	}

	private void hurt(int damage, int sound) {
		mHp -= damage;
		SoundManager.play(sound);
		SoundManager.vibrate();
	}

	private void gameOver() {
		mOver = true;
		SoundManager.play(SoundManager.GAMEOVER);
		int depth = getDepth();
		SharedPreferences settings = getContext().getSharedPreferences("com.gastudio.game.ninja", Context.MODE_PRIVATE);
		// The stored best only ever grows; the next screen gets both this run's depth and the
		// best.
		int best = Math.max(depth, settings.getInt("highScore", 0));
		settings.edit().putInt("highScore", best).commit();
		Intent intent = new Intent(mActivity, GameoverActivity.class);
		intent.putExtra("curScore", depth);
		intent.putExtra("highScore", best);
		mActivity.startActivity(intent);
		mActivity.finish();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.BLACK);
		canvas.drawRect(0, 0, getWidth(), roof(), mPaint);
		for (Board b : mBoards)
			draw(canvas, mBoardArt[b.kind], b.x, b.y, boardWidth(), mUnit / 2);
		draw(canvas, mRoleArt, mX, mY, mUnit, mUnit);
		draw(canvas, mHpTotalArt, mUnit, mUnit, 4 * mUnit, mUnit / 3);
		// Remaining health scales the bar: 8 of 12 points fills 80 of its 120 px with a 30 px
		// unit, and health below zero draws nothing.
		draw(canvas, mHpRemainArt, mUnit, mUnit, 4 * mUnit * Math.max(0, mHp) / MAX_HP, mUnit / 3);
		canvas.drawText(getDepth() + "m", getWidth() - 4 * mUnit, 1.5f * mUnit, mPaint);
	}

	private void draw(Canvas canvas, Drawable art, float x, float y, float w, float h) {
		art.setBounds((int) x, (int) y, (int) (x + w), (int) (y + h));
		art.draw(canvas);
	}
}
