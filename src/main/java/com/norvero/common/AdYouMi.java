/*
 * Places a YouMi banner along the bottom of an Activity, initializing the YouMi AdManager once per
 * process beforehand. add always calls init first; init does nothing while the device clock is
 * earlier than a fixed cutoff timestamp, and otherwise passes the version from getAppVersionName
 * to AdManager.init, guarded by the static inited flag.
 */
package com.norvero.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.youmi.android.AdManager;
import net.youmi.android.AdView;

public class AdYouMi {
	static boolean inited = false;
	/**
	 * Reads the installed package's versionName, removes every "v" and parses the rest as a
	 * double, so "v1.2" gives 1.2. A null or empty name returns 1.0 early, and a failed lookup or
	 * unparseable text such as "1.2.3" also ends at 1.0.
	 */
	public static double getAppVersionName(Context context) {  
		String versionName = "";  
        // 获取packagemanager的实例  
        try{
        	PackageManager packageManager = context.getPackageManager();  
            // getPackageName()是当前应用的包名  
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);  
            versionName = packInfo.versionName;
            if(versionName == null || versionName.length() <= 0)
            	return 1.0;
        }  
        catch(Exception e){
        	Log.e("VersionInfo", "Exception", e);  
        }
        double version = 1.0f; 
        try{
        	versionName = versionName.replace("v", "");
        	version = Double.parseDouble(versionName);
        }
        catch(Exception ex){}
        
        return version;  
    }
	public static void add(Context context){
		Log.i("adym", "start");
		init(context);
		// The context is cast to Activity here and below, so callers must pass an Activity.
		AdView adView = new AdView((Activity)context, Color.GRAY, Color.WHITE, 100);
		 int left = 0;
		 int right = 0;
		 int bottom = 0;
		 DisplayMetrics localDisplayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
		 int offset = 20;
		 int screenHeight = localDisplayMetrics.heightPixels;
		 int adHeight = 48;
		 // 用上边距把广告推到屏幕底部
		 adView.setPadding(left, screenHeight - adHeight - offset, right, bottom);
		 ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		 Activity activity = (Activity)context;
		 activity.addContentView(adView, params);
	}
	public static void init(Context context){
		Calendar calendarTime = Calendar.getInstance();
		SimpleDateFormat d = new SimpleDateFormat("yyyyMMddHHmm");
		try{
			Date date = d.parse("201104080100");
			// Returning early leaves inited false, so a later call after the cutoff still
			// initializes; a parse failure falls through to initialization.
			if(calendarTime.getTimeInMillis() < date.getTime()){
				return;
			}
		}
		catch(ParseException e){
			Log.e("AdYouMin", "program error");
			e.printStackTrace();
		}
		if(!inited){
			AdManager.init("YOUR_APP_ID", "YOUR_APP_SECRET", 30, false, getAppVersionName(context));
			inited = true;

		}
	}
}
