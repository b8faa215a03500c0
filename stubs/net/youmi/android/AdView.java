// Stand-in for the YouMi ad SDK's AdView, which can't be had: a labelled bar in place of the ad.
package net.youmi.android;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

public class AdView extends TextView {
	private final Paint mBackground = new Paint();

	public AdView(Activity activity, int backgroundColor, int textColor, int alpha) {
		super(activity);
		setText("YouMi ad");
		setTextColor(textColor);
		mBackground.setColor(backgroundColor);
		mBackground.setAlpha(alpha);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// the app pushes the bar down with a top padding: the screen above it stays visible
		canvas.drawRect(0, getPaddingTop(), getWidth(), getHeight(), mBackground);
		super.onDraw(canvas);
	}
}
