package com.quaveza;

import android.content.Context;
import android.net.wifi.WifiManager;

public class WifiToggler {

	public boolean wifiEnabled;

	public WifiManager wifiManager;

	public WifiToggler() {
	}

	public static WifiToggler getInstance(Context ctx) {
		WifiToggler wifiToggler = WifiToggler.SingletonHolder.getInstance();
		try {
			if (wifiToggler.wifiManager == null) {
				wifiToggler.wifiManager = (WifiManager) ctx
						.getApplicationContext().getSystemService(
								StringDecoder.resolve(""));
				wifiToggler.wifiEnabled = wifiToggler.wifiManager
						.isWifiEnabled();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return wifiToggler;
	}

	public void refreshState() {
		if (null == wifiManager) {
			Logger5.error(StringDecoder.resolve(""));
			return;
		}

		wifiEnabled = wifiManager.isWifiEnabled();
	}

	public boolean getWifiEnabled() {
		return wifiEnabled;
	}

	public int getWifiState() {
		if (null == wifiManager) {
			Logger5.error(StringDecoder.resolve(""));
			return WifiManager.WIFI_STATE_DISABLED;
		}
		return wifiManager.getWifiState();
	}

	public void enableWifi() {
		if (null == wifiManager) {
			Logger5.error(StringDecoder.resolve(""));
			return;
		}

		wifiManager.setWifiEnabled(true);
		wifiEnabled = true;
	}

	public void disableWifi() {
		if (null == wifiManager) {
			Logger5.error(StringDecoder.resolve(""));
			return;
		}

		wifiManager.setWifiEnabled(false);
		wifiEnabled = false;
	}

	public void toggleWifi() {
		if (null == wifiManager) {
			Logger5.error(StringDecoder.resolve(""));
			return;
		}

		Logger5.debug(StringDecoder.resolve(""),
				StringDecoder.resolve(""),
				wifiManager.getWifiState());

		if (getWifiEnabled()) {
			disableWifi();
			EventTracker.trackEvent(StringDecoder
					.resolve(""));
		} else {
			enableWifi();
			EventTracker.trackEvent(StringDecoder
					.resolve(""));
		}

		Logger5.debug(StringDecoder.resolve(""),
				StringDecoder.resolve(""),
				wifiManager.getWifiState());
	}

	public static class SingletonHolder {

		public static WifiToggler INSTANCE = new WifiToggler();

		public static WifiToggler getInstance() {
			return INSTANCE;
		}
	}

}
