/*
 * Keeps a list of "more apps" links: slot 0 is a general more-games link and slots 1 to 5 pair
 * with fixed names and icons. The constructor fills defaults and starts a background thread that
 * waits 2 s, fetches a text over HTTP and overwrites entries from its first line. Synchronized
 * methods share mUrlList with that thread, and initAppList copies the current links into mApps.
 */
package com.norvero.game.ninja;

import android.util.Log;

import com.norvero.game.ninja.net.MyHttp;

import java.io.InputStream;
import java.util.Random;

public class MoreApp{
	private Random mRand;
	private final int MAX_APP_CNT = 5;
	private final String GAE_URL = ("http://moreapp.example/"); 
	private final String DEFAULT_MOREGAME_URL = "market://search?q=pub:\"Acme Apps\"";
	private final int[] ICON_LIST = new int[]{
		R.drawable.icon,
		R.drawable.icon,
		R.drawable.icon,
		R.drawable.icon,
		R.drawable.icon,};
	private final String[] NAME_LIST = new String[]{
		"Game",
		"Movie",
		"Cartoon",
		"Personal",
		"Ringtone",};
	private final String[] DEFAULT_URL_LIST = new String[]{
		"http://market.android.com/search?q=Tag:YX",
		"http://market.android.com/search?q=Tag:DY",
		"http://market.android.com/search?q=Tag:KT",
		"http://market.android.com/search?q=Tag:RW",
		"http://market.android.com/search?q=Tag:LS",};
	public AppInfo[] mApps = null;
	private String[] mUrlList;
	private int mCnt = -1;
	public void refreshUrlList(){
		new Thread(){
			public void run() 
			{
				try{
					sleep(2000);
				}catch(Exception e){
				}
				MyHttp httpTool = new MyHttp();
				// A null stream leaves the current links unchanged.
				InputStream isTmp = httpTool.doGet(GAE_URL, null);
				if(isTmp != null){
					String txt = "";
					try{
						byte b[] = new byte[512];
						int len;
						while((len = isTmp.read(b)) != -1){
							txt += new String(b, 0, len);
						}
					}
					catch(Exception ex){}
					try{ isTmp.close(); }catch(Exception ex){}
					txt = firstLine(txt);
					Log.v("MoreApp", "txt=" + txt);
					getUrlListByString(txt);
				}
			}
		}.start();
	}
	public synchronized String getMoreUrl(){
		return mUrlList[0];
	}
	/**
	 * Cuts at the first CRLF; text with only "\n" line ends is returned whole.
	 */
	private String firstLine(String txt){
		int b = txt.indexOf("\r\n");
		if(b < 0)
			b = txt.length();
		return txt.substring(0, b);
	}
	
	/**
	 * maxCnt may be at most 5, since it indexes the five-entry name, icon and app arrays; entries
	 * from maxCnt on keep their previous value.
	 */
	public synchronized boolean initAppList(int maxCnt){
		for(int i = 0; i < maxCnt; i++){
			String name = NAME_LIST[i];
    		String url = mUrlList[i+1];
    		int icId = ICON_LIST[i];
    		mApps[i] = new AppInfo(name, url, icId);
    	}
		return true;
	}
	
	public MoreApp(){
		mApps = new AppInfo[MAX_APP_CNT];
		mRand = new Random();
		mUrlList = new String[MAX_APP_CNT+1];
		mUrlList[0] = this.DEFAULT_MOREGAME_URL;
		for(int i = 1; i < mUrlList.length; i++)
			mUrlList[i] = this.DEFAULT_URL_LIST[i-1];
		
		refreshUrlList();
	}
	// 格式: 更多游戏地址|地址1#地址2#...
	private synchronized void getUrlListByString(String txt){
		int ibegin = 0;
		int iend = txt.indexOf("|");
		if(iend >= 0){
			mUrlList[0] = txt.substring(ibegin, iend);
			for(int i = 0; i < mUrlList.length - 1; i++){
				ibegin = iend + 1;
				iend = txt.indexOf("#", ibegin);
				if(iend < 0)
					break;
				mUrlList[i+1] = txt.substring(ibegin, iend);
				Log.v("MoreApp", "mUrlList[" + (i+1) + "]=" + mUrlList[i+1]);
			}
		}
	}
	/**
	 * Returns null for indexes outside 0 to 4, and also for slots initAppList has not filled.
	 */
	public AppInfo getAppInfo(int i){
		if(i >= 0 && i < this.MAX_APP_CNT)
			return mApps[i];
		return null;
	}
	class AppInfo{
		public AppInfo(String name, String url, int icon){
			mName = name;
			mUrl = url;
			mIconId = icon;
		}
		public String getName(){ return mName; }
		public String getUrl(){ return mUrl; }
		public int getIcon() { return mIconId; }
		private String mName = "";
		private String mUrl = "";
		private int mIconId;
	}
}
