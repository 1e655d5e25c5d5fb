package com.LorlaRel.PhotoFuniaBeauty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StaticFrameEditorTest {
	@Test
	public void savesThePickedPhotoInItsFrameAndNothingBefore() throws Exception {
		StaticFrameEditor activity = Robolectric.buildActivity(StaticFrameEditor.class).setup().get();
		File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

		activity.findViewById(R.id.pick).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals("image/*", pick.getType());
		// receiveResult feeds the recorded request back to onActivityResult as if the chooser had
		// answered.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
		activity.findViewById(R.id.save).performClick();
		assertEquals("Pick a photo first", ShadowToast.getTextOfLatestToast());
		// An empty directory proves the refused save wrote nothing.
		assertEquals(0, dir.list().length);

		// The photo is written to the cache directory and returned as a file URI, which the
		// content resolver can open.
		File photo = new File(activity.getCacheDir(), "photo.png");
		FileOutputStream out = new FileOutputStream(photo);
		Bitmap.createBitmap(new int[] {Color.RED}, 1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

		activity.findViewById(R.id.save).performClick();
		activity.findViewById(R.id.save).performClick();
		File[] saved = dir.listFiles();
		// Two clicks give two files because each save gets a unique temporary name.
		assertEquals(2, saved.length);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved to " + dir));
		Bitmap framed = BitmapFactory.decodeFile(saved[0].getPath());
		assertEquals(activity.frame.getWidth(), framed.getWidth());
		assertEquals(activity.frame.getHeight(), framed.getHeight());
		// The single red pixel, scaled to the photo view's size, must cover the frame's centre.
		assertEquals(Color.RED, framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2));
		// Point (1,1) is expected outside the photo view, so the frame background shows through
		// there.
		assertEquals(0xff6d4c41, framed.getPixel(1, 1));
	}
}
