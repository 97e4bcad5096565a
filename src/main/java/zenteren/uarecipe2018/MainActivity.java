package zenteren.uarecipe2018;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.io.IOException;

/**
 * The launcher: copies the bundled database on the first start and lists its categories.
 */
public class MainActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DatabaseHelper db = new DatabaseHelper(this);
		try {
			db.CreateDatabase();
		} catch (IOException e) {
			// Without the copied file there are no categories to list.
			throw new RuntimeException(e);
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, db.getCategory()));
	}
}
