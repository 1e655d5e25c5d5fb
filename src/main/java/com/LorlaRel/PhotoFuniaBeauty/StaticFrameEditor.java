/*
 * Lets the user pick an image through a content chooser, shows it in the photo view, and on save
 * renders the frame layout's background with the picked bitmap on top into one PNG in the app's
 * external pictures directory. The pick button starts the chooser, onActivityResult decodes the
 * returned stream into picked, and the save handler reads picked, so save only warns until a pick
 * has decoded.
 */
package com.LorlaRel.PhotoFuniaBeauty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Frame editor: puts a photo picked on the device into a frame and saves the framed picture.
 */
public class StaticFrameEditor extends Activity {
	FrameLayout frame;
	ImageView photo;
	/**
	 * Stays null until a result decodes; decodeStream gives null for undecodable data, which keeps
	 * save refusing.
	 */
	Bitmap picked;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.static_frame_editor);

		frame=(FrameLayout)findViewById(R.id.frame);
		photo=(ImageView)findViewById(R.id.photo);

		Button pick=(Button)findViewById(R.id.pick);
		pick.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
			}
		});

		Button save=(Button)findViewById(R.id.save);
		save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(picked==null) {
					Toast.makeText(StaticFrameEditor.this, "Pick a photo first", Toast.LENGTH_SHORT).show();
					return;
				}
				// The output takes the frame's laid-out size; before layout the width is zero and
				// createBitmap throws IllegalArgumentException.
				Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				// The background is cast to BitmapDrawable, so the frame's background must be a
				// bitmap; it is stretched over the whole output first so the photo drawn next
				// lands on top.
				canvas.drawBitmap(Bitmap.createScaledBitmap(((BitmapDrawable) frame.getBackground()).getBitmap(), frame.getWidth(), frame.getHeight(), true), 0, 0, null);
				// getLeft and getTop are relative to the photo's parent, so the scaled photo lands
				// where it appears only if that parent is the frame.
				canvas.drawBitmap(Bitmap.createScaledBitmap(picked, photo.getWidth(), photo.getHeight(), true), photo.getLeft(), photo.getTop(), null);
				try {
					// createTempFile picks a new unique name each time, so repeated saves add
					// files rather than overwrite one.
					File file = File.createTempFile("frame", ".png", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
					FileOutputStream out = new FileOutputStream(file);
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
					out.close();
					Toast.makeText(StaticFrameEditor.this, "Saved to "+file, Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					Toast.makeText(StaticFrameEditor.this, "Not saved: "+e.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any cancelled result leaves the previous photo in place.
		if(resultCode==RESULT_OK) {
			try {
				// A URI that can't be opened throws FileNotFoundException, an IOException, which
				// ends in the toast below.
				InputStream in = getContentResolver().openInputStream(data.getData());
				picked = BitmapFactory.decodeStream(in);
				photo.setImageBitmap(picked);
				in.close();
			} catch (IOException e) {
				Toast.makeText(this, "Can't open the photo", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
