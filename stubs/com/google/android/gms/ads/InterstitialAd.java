// Stand-in for the ad library's interstitial: there is no ad network here, so no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public void setAdListener(AdListener adListener) {
	}

	/**
	 * Always false, unlike the real one.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
