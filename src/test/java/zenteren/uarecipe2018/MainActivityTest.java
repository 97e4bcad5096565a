/*
 * Starts MainActivity under Robolectric and checks what the first start shows, and how the
 * database file behaves on later starts and after its version changes. writeRowEight inserts an
 * eighth row through the helper's writable database and returns it still open, so a test can
 * change the version before closing it.
 */
package zenteren.uarecipe2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void firstStartListsTheBundledCategories() {
		ListAdapter list = start().getListAdapter();
		List<Object> shown = new ArrayList<Object>();
		for (int i = 0; i < list.getCount(); i++) {
			shown.add(list.getItem(i));
		}
		System.out.println("Categories on the screen: " + shown);
		// This is the same order that getCategory with A_Z gives in DatabaseHelperTest.
		assertEquals(Arrays.asList("ફરસાણ", "મીઠાઈ", "શાક"), shown);
	}

	@Test
	public void laterStartKeepsRowsWrittenOnTheDevice() {
		// This expects row 8 to survive a second start, so the CreateDatabase call in onCreate
		// must not replace an existing file.
		writeRowEight(new DatabaseHelper(start())).close();
		DatabaseHelper helper = new DatabaseHelper(start());
		assertEquals("ખાખરા", helper.getRecipeById(8).getName());
		assertEquals(8, helper.getRecipe().size());
	}

	@Test
	public void upgradeCopiesTheAssetAgain() {
		DatabaseHelper helper = new DatabaseHelper(start());
		SQLiteDatabase db = writeRowEight(helper);
		// The changed version makes a later query run the upgrade, which brings back the asset's
		// seven rows.
		db.setVersion(3);
		db.close();
		// The query that upgrades still reads the old file; the asset's rows show from the next one on.
		helper.getCategory();
		// Row 8 is gone, so getRecipeById returns an empty Recipe with a null name.
		assertNull(helper.getRecipeById(8).getName());
		assertEquals(7, helper.getRecipe().size());
	}

	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static SQLiteDatabase writeRowEight(DatabaseHelper helper) {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.execSQL("INSERT INTO guj_recpy VALUES (?, ?, ?, ?, ?)", new Object[] { 8, "ફરસાણ", "ખાખરા", "ઘઉંનો લોટ", "વણીને શેકો." });
		return db;
	}
}
