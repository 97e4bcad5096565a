package zenteren.uarecipe2018;

import android.content.Context;

/**
 * The type Sunrise commons.
 */
public class SunriseCommons {

	/**
	 * File name of the Gujarati typeface.
	 */
	public static final String TYPEFACE_GUJARATI         = "SHRUTI.TTF";
	
	public static final String DEFAULT_TEXT_COLOR        = "Default";
	public static final String DEFAULT_TEXT_STYLE        = "Center";
	public static final String DEFAULT_TEXT_ALIGNMENT    = "Center";
	public static final String DEFAULT_TEXT_SIZE         = "16";
	public static final String DEFAULT_TEXT_SPACING      = "1x";
	
	private Context current;

	/**
	 * Instantiates a new Sunrise commons.
	 *
	 * @param context the context
	 */
	public SunriseCommons(Context context) {
		current = context;
	}

	/**
	 * The type Page.
	 */
	public static class Page {
		/**
		 * The constant TYPE.
		 */
		public static final String TYPE   	     = "page";
		/**
		 * The constant STATUS.
		 */
		public static final String STATUS        = "page_status";
		/**
		 * The constant SORT.
		 */
		public static final String SORT          = "page_sort";
		/**
		 * The constant INDEX.
		 */
		public static final String INDEX         = "page_index";
		/**
		 * The constant RANDOM.
		 */
		public static final String RANDOM        = "page_random";
		/**
		 * The constant LIKE.
		 */
		public static final String LIKE          = "page_like";
		/**
		 * The constant CATEGORY.
		 */
		public static final String CATEGORY 	 = "page_category";
		
		/**
		 * Is empty boolean.
		 *
		 * @param arg the arg
		 * @return the boolean
		 */
		public boolean isEmpty(String arg) {
			// Unlike the other checks this one is an instance method, so it needs a Page object.
			// It returns true for null or "".
			if (arg != null && arg.length() > 0) {
				return false;
			}
			return true;
		}
		
		/**
		 * Is random boolean.
		 *
		 * @param arg the arg
		 * @return the boolean
		 */
		public static boolean isRandom(String arg) {
			// The match ignores case, so "PAGE_RANDOM" also counts. null or an empty string gives
			// false.
			if (arg != null && arg.length() > 0 && arg.equalsIgnoreCase(RANDOM)) {
				return true;
			}
			return false;
		}
		
		/**
		 * Is like boolean.
		 *
		 * @param arg the arg
		 * @return the boolean
		 */
		public static boolean isLike(String arg) {
			// The match ignores case. null or an empty string gives false.
			if (arg != null && arg.length() > 0 && arg.equalsIgnoreCase(LIKE)) {
				return true;
			}
			return false;
		}
		
		/**
		 * Is index boolean.
		 *
		 * @param arg the arg
		 * @return the boolean
		 */
		public static boolean isIndex(String arg) {
			// The match ignores case. null or an empty string gives false.
			if (arg != null && arg.length() > 0 && arg.equalsIgnoreCase(INDEX)) {
				return true;
			}
			return false;
		}
	}

	/**
	 * The type Sort.
	 */
	public static class Sort {
		/**
		 * The constant NEW_OLD.
		 */
		public static final int NEW_OLD  		 = 0;
		/**
		 * The constant OLD_NEW.
		 */
		public static final int OLD_NEW  		 = 1;
		/**
		 * The constant A_Z.
		 */
		public static final int A_Z  		     = 2;
		/**
		 * The constant Z_A.
		 */
		public static final int Z_A  		     = 3;
	}
}
