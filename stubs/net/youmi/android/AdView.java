// Stand-in for the YouMi ad SDK's AdView, which can't be had: a labelled bar in place of the ad.
package net.youmi.android;

import android.app.Activity;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Activity activity, int backgroundColor, int textColor, int alpha) {
		super(activity);
		setText("YouMi ad");
		setTextColor(textColor);
		setBackgroundColor(backgroundColor);
	}
}
