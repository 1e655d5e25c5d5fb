/*
 * Drives MainActivity under Robolectric: four tiles must start StaticFrameEditor, DynamicList and
 * two ACTION_VIEW intents with fixed store URLs, and back must open an "Exit Alert" dialog whose
 * positive button opens the rateing URL while the negative one only dismisses it.
 */
package com.LorlaRel.PhotoFuniaBeauty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new test instance per method, so each test gets a freshly set-up activity.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	ShadowActivity shadow = shadowOf(activity);

	@Test
	public void tilesStartTheirScreensAndPages() {
		activity.findViewById(R.id.staticimage).performClick();
		assertEquals(StaticFrameEditor.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.dynamicimage).performClick();
		assertEquals(DynamicList.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.more).performClick();
		assertBrowser("https://play.google.com/store/apps/developer?id=LorlaRel");
		activity.findViewById(R.id.rate).performClick();
		assertBrowser("https://play.google.com/store/apps/details?id=com.LorlaRel.PhotoFuniaBeauty");
	}

	@Test
	public void backAsksToRate() {
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Exit Alert", shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs work the click posted before the result is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertBrowser(activity.rateing);

		activity.onBackPressed();
		dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		// Null proves the negative button started nothing.
		assertNull(shadow.getNextStartedActivity());
	}

	/**
	 * Consumes the next started intent, so calls must follow the order the activity started them.
	 */
	void assertBrowser(String url) {
		Intent intent = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}
}
