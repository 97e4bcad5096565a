/*
 * Checks, under Robolectric, what DatabaseHelper reads from the database that MainActivity
 * prepares when it starts: seven recipes spread over three categories. Each test gets a fresh
 * helper from startApp. The helpers ids, assertWhole and assertDhokla turn a list into its id
 * sequence, check that a row has all four text columns, or check that a row equals row 4 exactly.
 */
package zenteren.uarecipe2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

	private DatabaseHelper helper;

	@Before
	public void startApp() {
		// Building and setting up the activity runs its onCreate, which calls CreateDatabase
		// before the helper is used.
		helper = new DatabaseHelper(Robolectric.buildActivity(MainActivity.class).setup().get());
	}

	@Test
	public void categoriesComeOnceInTheSortOrders() {
		List<String> categories = helper.getCategory();
		// The size check together with the set compare shows that no category appears twice in the
		// unsorted list, while its order is left unchecked.
		assertEquals(3, categories.size());
		assertEquals(new HashSet<String>(Arrays.asList("શાક", "ફરસાણ", "મીઠાઈ")), new HashSet<String>(categories));
		// In the expected orders, OLD_NEW and NEW_OLD are reverses of each other, as are A_Z and
		// Z_A.
		assertEquals(Arrays.asList("શાક", "ફરસાણ", "મીઠાઈ"), helper.getCategory(SunriseCommons.Sort.OLD_NEW));
		assertEquals(Arrays.asList("ફરસાણ", "મીઠાઈ", "શાક"), helper.getCategory(SunriseCommons.Sort.A_Z));
		assertEquals(Arrays.asList("શાક", "મીઠાઈ", "ફરસાણ"), helper.getCategory(SunriseCommons.Sort.Z_A));
		assertEquals(Arrays.asList("મીઠાઈ", "ફરસાણ", "શાક"), helper.getCategory(SunriseCommons.Sort.NEW_OLD));
	}

	@Test
	public void allRecipesAreWholeRows() {
		List<Recipe> recipes = helper.getRecipe();
		// Ids run 1 to 7 in list order, so index 3 holds id 4.
		assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7), ids(recipes));
		for (Recipe recipe : recipes) {
			assertWhole(recipe);
		}
		assertDhokla(recipes.get(3));
	}

	@Test
	public void categoryRecipesComeWholeOrByIdAndNameInTheSortOrders() {
		List<Recipe> recipes = helper.getRecipeByCategory("ફરસાણ");
		assertEquals(Arrays.asList(4, 5), ids(recipes));
		assertDhokla(recipes.get(0));
		assertWhole(recipes.get(1));
		// Within one category, A_Z gives 3, 1, 2 and Z_A gives its reverse, 2, 1, 3.
		assertEquals(Arrays.asList(1, 2, 3), ids(helper.getRecipeByCategory("શાક", SunriseCommons.Sort.OLD_NEW)));
		assertEquals(Arrays.asList(3, 1, 2), ids(helper.getRecipeByCategory("શાક", SunriseCommons.Sort.A_Z)));
		assertEquals(Arrays.asList(2, 1, 3), ids(helper.getRecipeByCategory("શાક", SunriseCommons.Sort.Z_A)));
		List<Recipe> newest = helper.getRecipeByCategory("શાક", SunriseCommons.Sort.NEW_OLD);
		assertEquals(Arrays.asList(3, 2, 1), ids(newest));
		assertEquals("બટાકાનું શાક", newest.get(0).getName());
		// With a sort order, only the id and name are expected; items stays null, unlike the
		// unsorted call, whose rows are whole.
		assertNull(newest.get(0).getItems());
		// An unknown category gives an empty list rather than null, with or without a sort order.
		assertTrue(helper.getRecipeByCategory("દાળ").isEmpty());
		assertTrue(helper.getRecipeByCategory("દાળ", SunriseCommons.Sort.A_Z).isEmpty());
	}

	@Test
	public void recipeByIdIsItsRowOrEmpty() {
		assertDhokla(helper.getRecipeById(4));
		// There is no row 99, yet the result is still a Recipe, with the default id 0 and a null
		// name.
		Recipe none = helper.getRecipeById(99);
		assertEquals(0, none.getId());
		assertNull(none.getName());
	}

	@Test
	public void randomRecipeIsAWholeRowOfTheTable() {
		Recipe random = helper.getRandomRecipes();
		// Finds the same row in the full list; getId() - 1 works because ids run 1 to 7 in list
		// order, so id 4 maps to index 3.
		Recipe row = helper.getRecipe().get(random.getId() - 1);
		assertEquals(row.getId(), random.getId());
		assertEquals(row.getCategory(), random.getCategory());
		assertEquals(row.getName(), random.getName());
		assertEquals(row.getItems(), random.getItems());
		assertEquals(row.getMethod(), random.getMethod());
	}

	private static List<Integer> ids(List<Recipe> recipes) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Recipe recipe : recipes) {
			ids.add(recipe.getId());
		}
		return ids;
	}

	/**
	 * Requires all four text columns to be non-null; the id is not checked.
	 */
	private static void assertWhole(Recipe recipe) {
		assertNotNull(recipe.getCategory());
		assertNotNull(recipe.getName());
		assertNotNull(recipe.getItems());
		assertNotNull(recipe.getMethod());
	}

	private static void assertDhokla(Recipe recipe) {
		assertEquals(4, recipe.getId());
		assertEquals("ફરસાણ", recipe.getCategory());
		assertEquals("ઢોકળા", recipe.getName());
		assertEquals("ચોખા, અડદની દાળ, દહીં, મીઠું", recipe.getItems());
		assertEquals("પલાળેલું ખીરું આથી થાળીમાં પાથરી વરાળે બાફો.", recipe.getMethod());
	}
}
