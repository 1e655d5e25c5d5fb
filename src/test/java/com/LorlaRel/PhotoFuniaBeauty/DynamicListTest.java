/*
 * Builds DynamicList under Robolectric and checks its list: 21 rows, row 20 reading Books with the
 * book drawable, clicks on rows 0, 2 and 20 each starting an intent whose data path names that
 * category, and the back view finishing the activity.
 */
package com.LorlaRel.PhotoFuniaBeauty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamicListTest {
	@Test
	public void rowsOpenTheirCategoriesAndBackCloses() {
		DynamicList activity = Robolectric.buildActivity(DynamicList.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list);
		assertEquals(21, list.getAdapter().getCount());
		View row = list.getAdapter().getView(20, null, list);
		assertEquals("Books", ((TextView) row.findViewById(R.id.txt)).getText().toString());
		// getCreatedFromResId reports which resource id the drawable was loaded from.
		assertEquals(R.drawable.book, shadowOf(((ImageView) row.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());

		String[] paths = {"/categories/all_effects", "/categories/valentines_day", "/categories/books"};
		int[] rows = {0, 2, 20};
		for (int i = 0; i < rows.length; i++) {
			// The view is null, and position and id are both the row index; each click queues one
			// intent, read back in order below.
			list.performItemClick(null, rows[i], rows[i]);
			assertEquals(paths[i], shadowOf(activity).getNextStartedActivity().getData().getPath());
		}

		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}
}
