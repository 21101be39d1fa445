/*
 * Robolectric tests of the start screen against MainUI's real layout. They check the two category
 * lists' sizes, labels and icons, that a tap on a chart row launches MusicListUI with its type,
 * and that the word list shows rows written straight into the database. The text helper renders a
 * row through the adapter with no recycled view and reads its text, so each check sees what the
 * adapter builds.
 */
package com.ada.adamusice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ada.adamusice.dao.WordDao;
import com.aldaza.content.content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainUITest {

	private static String text(ListView list, int position) {
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}

	@Test
	public void startsWithDomesticAndChartLists() {
		MainUI main = Robolectric.setupActivity(MainUI.class);
		// setupActivity creates the application and runs its onCreate before the activity's, so
		// the static instance and its engine exist by now.
		assertNotNull(JamendoApplication.getInstance().getPlayerEngineInterface());

		ListView china = main.findViewById(R.id.chinalist);
		ListView all = main.findViewById(R.id.alllist);
		// Five domestic rows and twelve chart rows; the last chart label is matched exactly,
		// including its two trailing spaces.
		assertEquals(5, china.getAdapter().getCount());
		assertEquals(12, all.getAdapter().getCount());
		assertEquals("新歌", text(china, 0));
		assertEquals("Channel V  ", text(all, 11));
		TextView row = (TextView) all.getAdapter().getView(0, null, all);
		// Index 0 of getCompoundDrawables is the left drawable, which holds the row's label image.
		assertNotNull(row.getCompoundDrawables()[0]);
	}

	@Test
	public void tapOnChartRowOpensItsType() {
		MainUI main = Robolectric.setupActivity(MainUI.class);
		ListView all = main.findViewById(R.id.alllist);
		assertEquals("香港中文龙虎榜", text(all, 4));

		// performItemClick calls the list's click listener directly; Robolectric records
		// startActivity instead of launching, and getNextStartedActivity reads that intent back.
		all.performItemClick(all.getAdapter().getView(4, null, all), 4, 0);

		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(MusicListUI.class.getName(), started.getComponent().getClassName());
		// Row 4 gives type 15, so the extra is not the row's position; the default of -1 makes a
		// missing extra fail the check.
		assertEquals(15, started.getIntExtra("type", -1));
	}

	@Test
	public void savedWordsShowInStoredOrder() {
		MainUI empty = Robolectric.setupActivity(MainUI.class);
		// A first launch sees an empty word list.
		assertEquals(0, ((ListView) empty.findViewById(R.id.wordlist)).getAdapter().getCount());

		// Building a WordDao creates the database file and the word table, so the raw inserts
		// below have a table to write to.
		new WordDao(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
				RuntimeEnvironment.getApplication().getFilesDir() + content.DB_PATH, null);
		for (String word : new String[] { "zebra", "apple", "mango" }) {
			db.execSQL("INSERT INTO word (name) VALUES (?)", new Object[] { word });
		}
		db.close();

		// A second launch builds a new MainUI, whose word adapter reads the three stored rows.
		ListView words = Robolectric.setupActivity(MainUI.class).findViewById(R.id.wordlist);
		ListAdapter adapter = words.getAdapter();
		assertEquals(3, adapter.getCount());
		// zebra, apple, mango is not alphabetical, so these checks prove the list follows
		// insertion order.
		assertEquals("zebra", text(words, 0));
		assertEquals("apple", text(words, 1));
		assertEquals("mango", text(words, 2));
		// Word rows alternate backgrounds by position: 0 gets itembg2 and 1 gets itembg3.
		assertEquals(R.drawable.itembg2,
				shadowOf(adapter.getView(0, null, words).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.itembg3,
				shadowOf(adapter.getView(1, null, words).getBackground()).getCreatedFromResId());
	}
}
