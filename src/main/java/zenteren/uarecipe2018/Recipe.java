/*
 * Holds one recipe row as plain fields: an integer id plus category, name, items and method text,
 * each read and set through its own getter and setter with no checks.
 */
package zenteren.uarecipe2018;

/**
 * One row of the table guj_recpy.
 */
public class Recipe {

	/**
	 * Stays 0 until set; DatabaseHelperTest expects getRecipeById on an unknown id to return a
	 * Recipe still holding 0 and a null name.
	 */
	private int id;
	private String category;
	private String name;
	private String items;
	private String method;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getItems() {
		return items;
	}

	public void setItems(String items) {
		this.items = items;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}
}
