// Stand-in for the YouMi ad SDK's AdManager, which can't be had: there is no ad server to set up.
package net.youmi.android;

public class AdManager {
	public static void init(String appId, String appSecret, int refreshSeconds, boolean testMode,
			double appVersion) {
	}
}
