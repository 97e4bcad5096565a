/*
 * Installs a prebuilt SQLite database from the app's assets and answers read-only recipe queries
 * on its guj_recpy table. CreateDatabase uses CheckDatabase to test whether the file opens, and if
 * it does not, copies the asset through CopyDatabase. onUpgrade repeats that copy when the stored
 * version is below DATABASE_VERSION. Each query method opens a readable database, reads the cursor
 * into strings or Recipe objects, and then closes both the cursor and the database. The check and
 * copy steps share the static DATABASE_PATH, which the constructor sets.
 */
package zenteren.uarecipe2018;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "deprecation", "unused" })
public class DatabaseHelper extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "guj_recpy_v3";
	// SQLiteOpenHelper compares this with the version stored in the file, so raising it sends
	// older installed copies through onUpgrade, which replaces the whole file.
	private static final int DATABASE_VERSION = 4;
	// Static, so every instance shares the value that the most recent constructor call set; it is
	// null until the first DatabaseHelper is built.
	private static String DATABASE_PATH = null;
	private final Context context;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
		// Ends with a slash so that DATABASE_NAME can be appended directly when the check and copy
		// steps build the file path.
		DATABASE_PATH = context.getFilesDir().getParent() + "/databases/";
	}

	// No tables are created here; the schema and rows come only from the copied asset.
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// With DATABASE_VERSION 4, a file stored at version 3 gives 3 < 4, so the file is deleted
		// and the asset copied in its place; no rows are migrated.
		if (oldVersion < newVersion) {
			File database = new File(context.getFilesDir().getParent() + "/databases/" + DATABASE_NAME);
			if (database.exists()) {
				database.delete();
			}
			try {
				CopyDatabase();
			} catch (Exception e) {
				// The old file is gone already, so a failed copy is reported rather than left unseen.
				throw new RuntimeException(e);
			}
		}
	}

	public void CreateDatabase() throws IOException {
		if (!CheckDatabase()) {
			// Opening the database first makes the databases directory and file exist, so the
			// FileOutputStream in CopyDatabase has somewhere to write; it is closed again so that
			// the next query opens the copied file.
			SQLiteDatabase db = this.getReadableDatabase();
			db.close();
			try {
				CopyDatabase();
			} catch (Exception e) {
				// An empty or partly copied file would pass CheckDatabase on the next start.
				new File(DATABASE_PATH + DATABASE_NAME).delete();
				throw e;
			}
		}
	}

	// Returns true only if the file opens read-write; a missing or unreadable file makes
	// openDatabase throw, the exception is ignored, checkData stays null, and the result is false.
	public boolean CheckDatabase() {
		SQLiteDatabase checkData = null;
		try {
			checkData = SQLiteDatabase.openDatabase(DATABASE_PATH + DATABASE_NAME, null, SQLiteDatabase.OPEN_READWRITE);
		} catch (Exception e) {
		}
		if (checkData != null) {
			checkData.close();
		}
		return checkData != null;
	}

	// Copies the bundled database from the assets into the app's databases directory.
	public void CopyDatabase() throws IOException {
		String CopyFileName = DATABASE_PATH + DATABASE_NAME;
		// The asset must carry the same name as DATABASE_NAME. Both streams are closed on failure too.
		try (InputStream fin = context.getAssets().open(DATABASE_NAME);
				OutputStream fout = new FileOutputStream(CopyFileName)) {
			// Copies in chunks of up to 1048 bytes until read returns -1 at the end of the asset.
			byte[] buffer = new byte[1048];
			int length;
			while ((length = fin.read(buffer)) > 0) {
				fout.write(buffer, 0, length);
			}
			fout.flush();
		}
	}

	public List<String> getCategory() {
		SQLiteDatabase db = this.getReadableDatabase();
		// GROUP BY gives one row per distinct category; there is no ORDER BY, so the order is
		// whatever SQLite returns.
		String selectQuery = "SELECT category FROM guj_recpy GROUP BY category";
		Cursor c = db.rawQuery(selectQuery, null);
		ArrayList<String> categoryList = new ArrayList<String>();
		// An empty result has no first row, so the cursor and database are still closed and an
		// empty list is returned.
		if (c != null && c.moveToFirst()) {
			do {
				String category = c.getString(0);
				categoryList.add(category);
			} while (c.moveToNext());
			c.close();
			db.close();
		} else {
			c.close();
			db.close();
		}
		return categoryList;
	}

	public List<String> getCategory(int sortBy) {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery;
		// OLD_NEW sorts by ascending id, A_Z and Z_A sort by category, and any other value, such
		// as NEW_OLD (0) or 7, sorts by descending id; under GROUP BY, the id used comes from one
		// row of each category.
		if ((sortBy == SunriseCommons.Sort.OLD_NEW)) {
			selectQuery = "SELECT category FROM guj_recpy GROUP BY category ORDER BY id";
		} else if ((sortBy == SunriseCommons.Sort.A_Z)) {
			selectQuery = "SELECT category FROM guj_recpy GROUP BY category ORDER BY category";
		} else if ((sortBy == SunriseCommons.Sort.Z_A)) {
			selectQuery = "SELECT category FROM guj_recpy GROUP BY category ORDER BY category DESC";
		} else {
			selectQuery = "SELECT category FROM guj_recpy GROUP BY category ORDER BY id DESC";
		}
		Cursor c = db.rawQuery(selectQuery, null);
		ArrayList<String> categoryList = new ArrayList<String>();
		if (c != null && c.moveToFirst()) {
			do {
				String category = c.getString(0);
				categoryList.add(category);
			} while (c.moveToNext());
			c.close();
			db.close();
		} else {
			c.close();
			db.close();
		}
		return categoryList;
	}

	// If no row has this id, a Recipe with no fields set is returned; if several rows match, the
	// values of the last one remain.
	public Recipe getRecipeById(int id) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.query("guj_recpy", new String[] { "id", "category", "name", "items", "method" }, "id = ?", new String[] { String.valueOf(id) },
			null, null, null, null);
		Recipe rcp = new Recipe();
		if (cursor != null && cursor.moveToFirst()) {
			do {
				rcp.setId(cursor.getInt(0));
				rcp.setCategory(cursor.getString(1));
				rcp.setName(cursor.getString(2));
				rcp.setItems(cursor.getString(3));
				rcp.setMethod(cursor.getString(4));
			} while (cursor.moveToNext());
			cursor.close();
			db.close();
		} else {
			cursor.close();
			db.close();
		}
		return rcp;
	}

	public List<Recipe> getRecipe() {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.query("guj_recpy", new String[] { "id", "category", "name", "items", "method" }, null, null, null, null, null, null);
		List<Recipe> allRecipes = new ArrayList<Recipe>();
		if (cursor != null && cursor.moveToFirst()) {
			do {
				Recipe recipe = new Recipe();
				// The id is read as text and then parsed, so a non-numeric value would throw
				// NumberFormatException.
				recipe.setId(Integer.parseInt(cursor.getString(0)));
				recipe.setCategory(cursor.getString(1));
				recipe.setName(cursor.getString(2));
				recipe.setItems(cursor.getString(3));
				recipe.setMethod(cursor.getString(4));
				allRecipes.add(recipe);
			} while (cursor.moveToNext());
			cursor.close();
			db.close();
		} else {
			cursor.close();
			db.close();
		}
		return allRecipes;
	}

	public List<Recipe> getRecipeByCategory (String category) {
		SQLiteDatabase db = this.getReadableDatabase();
		List<Recipe> allRecipes = new ArrayList<Recipe>();
		Cursor cursor = db.query("guj_recpy", new String[] { "id", "category", "name", "items", "method" }, "category = ?", new String[] { category },
			null, null, null, null);
		if (cursor != null && cursor.moveToFirst()) {
			do {
				Recipe recipe = new Recipe();
				recipe.setId(Integer.parseInt(cursor.getString(0)));
				recipe.setCategory(cursor.getString(1));
				recipe.setName(cursor.getString(2));
				recipe.setItems(cursor.getString(3));
				recipe.setMethod(cursor.getString(4));
				allRecipes.add(recipe);
			} while (cursor.moveToNext());
			cursor.close();
			db.close();
		} else {
			cursor.close();
			db.close();
		}
		return allRecipes;
	}
	
	// Only id and name are filled, and category, items and method stay unset; the sort codes map
	// as in getCategory(int), but A_Z and Z_A order by name.
	public List<Recipe> getRecipeByCategory(String category, int sortBy) {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery;
		if ((sortBy == SunriseCommons.Sort.OLD_NEW)) {
			selectQuery = "SELECT id, name FROM guj_recpy WHERE category=? ORDER BY id";
		} else if ((sortBy == SunriseCommons.Sort.A_Z)) {
			selectQuery = "SELECT id, name FROM guj_recpy WHERE category=? ORDER BY name";
		} else if ((sortBy == SunriseCommons.Sort.Z_A)) {
			selectQuery = "SELECT id, name FROM guj_recpy WHERE category=? ORDER BY name DESC";
		} else {
			selectQuery = "SELECT id, name FROM guj_recpy WHERE category=? ORDER BY id DESC";
		}
		// String.valueOf turns a null category into the text "null", which is then bound as the
		// parameter.
		Cursor c = db.rawQuery(selectQuery, new String[] { String.valueOf(category) });
		ArrayList<Recipe> recipeList  = new ArrayList<Recipe>();
		if (c != null && c.moveToFirst()) {
			do {
				Recipe rcp = new Recipe();
				rcp.setId(c.getInt(0));
				rcp.setName(c.getString(1));
				recipeList.add(rcp);
			} while (c.moveToNext());
			c.close();
			db.close();
		} else {
			c.close();
			db.close();
		}
		return recipeList;
	}

	public Recipe getRandomRecipes() {
		SQLiteDatabase db = this.getReadableDatabase();
		// ORDER BY RANDOM() with a limit of 1 returns one row chosen at random; an empty table
		// yields a Recipe with no fields set.
		Cursor cursor = db.query("guj_recpy", new String[] { "id", "category", "name", "items", "method" }, null, null, null, null, "RANDOM()", "1");
		Recipe rcp = new Recipe();
		if (cursor != null && cursor.moveToFirst()) {
			do {
				rcp.setId(cursor.getInt(0));
				rcp.setCategory(cursor.getString(1));
				rcp.setName(cursor.getString(2));
				rcp.setItems(cursor.getString(3));
				rcp.setMethod(cursor.getString(4));
			} while (cursor.moveToNext());
			cursor.close();
			db.close();
		} else {
			cursor.close();
			db.close();
		}
		return rcp;
	}
}
