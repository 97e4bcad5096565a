/*
 * Checks the string tests in SunriseCommons.Page: the static isRandom, isLike and isIndex, and
 * isEmpty on an instance.
 */
package zenteren.uarecipe2018;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SunriseCommonsTest {

	@Test
	public void pageChecksMatchTheirNameInAnyCase() {
		assertTrue(SunriseCommons.Page.isRandom("PAGE_RANDOM"));
		assertTrue(SunriseCommons.Page.isLike("Page_Like"));
		assertTrue(SunriseCommons.Page.isIndex("PAGE_index"));
		// null, the empty string and the CATEGORY constant each fail all three checks.
		for (String other : new String[] { null, "", SunriseCommons.Page.CATEGORY }) {
			assertFalse(SunriseCommons.Page.isRandom(other));
			assertFalse(SunriseCommons.Page.isLike(other));
			assertFalse(SunriseCommons.Page.isIndex(other));
		}
	}

	@Test
	public void pageIsEmptyForNullAndEmptyAlone() {
		SunriseCommons.Page page = new SunriseCommons.Page();
		assertTrue(page.isEmpty(null));
		assertTrue(page.isEmpty(""));
		// A single space does not count as empty, so isEmpty does no trimming.
		assertFalse(page.isEmpty(" "));
	}
}
