/*
 * Home screen with four routes: the static frame editor, the category list, the developer's store
 * page and this app's rating page. Pressing back asks the user to rate the app before leaving.
 * Every handler shares one interstitial ad. Each tap first shows the ad if a load has finished,
 * then starts its target straight away without waiting for the ad to close. The banner request
 * registers the emulator as a test device, and a separate plain request is reused for every
 * interstitial load.
 */
package com.LorlaRel.PhotoFuniaBeauty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements View.OnClickListener {
	ImageView more,rate;
	LinearLayout staticimage,dynamicimage;
	/**
	 * The store URLs open through ACTION_VIEW. rateing is used both by the rate button and by the
	 * Yes button of the exit dialog.
	 */
	String moreApps = "https://play.google.com/store/apps/developer?id=LorlaRel";
	String rateing = "https://play.google.com/store/apps/details?id=com.LorlaRel.PhotoFuniaBeauty";
	/**
	 * Static, so the ad outlives this instance; each onCreate replaces it and starts a new load,
	 * and each close of a shown ad loads the next.
	 */
	static InterstitialAd interstitial;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_TEST_DEVICE_ID_HERE")
				.build();
		adView.loadAd(adRequest);

		// This runs on every onCreate, so a recreated activity replaces the shared static ad and
		// drops any ad that had already loaded.
		interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId(getResources().getString(R.string.add_idntra));
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest1);
		// Only the close event is handled. After a shown ad is dismissed, the same request is sent
		// again so the next tap can have an ad ready. A failed load gets no retry here.
		interstitial.setAdListener(new AdListener() {
			public void onAdClosed() {
				interstitial.loadAd(adRequest1);
			}
		});

		staticimage=(LinearLayout) findViewById(R.id.staticimage);
		dynamicimage=(LinearLayout)findViewById(R.id.dynamicimage);

		more=(ImageView)findViewById(R.id.more);
		rate=(ImageView)findViewById(R.id.rate);

		staticimage.setOnClickListener(this);
		dynamicimage.setOnClickListener(this);
		more.setOnClickListener(this);
		rate.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Only the four views registered above use this listener, so any other id matches no case
		// and does nothing.
		switch (v.getId()) {
			case R.id.staticimage:
				// When no ad has finished loading, the check skips the ad, and the editor still
				// starts either way.
				if(interstitial.isLoaded()) {
					interstitial.show();
				}
				startActivity(new Intent(this, StaticFrameEditor.class));
				break;

			case R.id.dynamicimage:
				if(interstitial.isLoaded()) {
					interstitial.show();
				}
				startActivity(new Intent(this, DynamicList.class));
				break;

			case R.id.more:
				if(interstitial.isLoaded()) {
					interstitial.show();
				}
				Intent moreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(moreApps));
				startActivity(moreIntent);
				break;

			case R.id.rate:
				if(interstitial.isLoaded()) {
					interstitial.show();
				}
				Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(rateing));
				startActivity(rateIntent);
				break;
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so pressing back only shows the ad and the dialog.
		// The activity closes only through the Exit button.
		if(interstitial.isLoaded()) {
			interstitial.show();
		}

		// This two-argument Builder takes a theme constant. The NewApi lint suppression on this
		// method covers it.
		AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this,AlertDialog.THEME_HOLO_LIGHT).create();

		alertDialog.setTitle("Exit Alert");
		alertDialog.setIcon(R.drawable.icon);
		alertDialog.setMessage("If you enjoy using Photo Funia Beauty, please take a moment to rate it. Thanks for your support!");

		// setButton, setButton2 and setButton3 fill the positive, negative and neutral buttons. An
		// AlertDialog dismisses itself after any of them is clicked.
		alertDialog.setButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(rateing));
				startActivity(rateIntent);
			}
		});

		alertDialog.setButton2("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});

		alertDialog.setButton3("Exit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// This ends the whole process immediately, not just this activity.
				System.exit(0);
				MainActivity.this.finish();
			}
		});

		alertDialog.show();

	}
}
