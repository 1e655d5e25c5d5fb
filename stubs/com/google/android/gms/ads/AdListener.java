// Stand-in for the ad library's ad events: no ad loads here, so none is called.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
