// Stand-in for the AdMob SDK's AdManager, which can't be had: only the member that the game calls.
package com.admob.android.ads;

import android.content.Context;
import android.content.pm.PackageManager;

public class AdManager {
	/** The publisher id from the manifest's application meta-data ADMOB_PUBLISHER_ID. */
	public static String getPublisherId(Context context) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("ADMOB_PUBLISHER_ID");
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
