package zenteren.uarecipe2018;

import static org.junit.Assert.assertEquals;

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
		ListAdapter list = Robolectric.buildActivity(MainActivity.class).setup().get().getListAdapter();
		List<Object> shown = new ArrayList<Object>();
		for (int i = 0; i < list.getCount(); i++) {
			shown.add(list.getItem(i));
		}
		System.out.println("Categories on the screen: " + shown);
		assertEquals(Arrays.asList("ફરસાણ", "મીઠાઈ", "શાક"), shown);
	}
}
