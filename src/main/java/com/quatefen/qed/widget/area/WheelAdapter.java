package com.quatefen.qed.widget.area;

/**
 * Adapter interface for wheel.
 * <p>All you need is as follows:
 * <li><b>getItemsCount</b> returns count of wheel items
 * <li><b>getItem</b> returns wheel item by its index
 * <li><b>getMaximumLength</b> returns maximum length of wheel items.
 * It is used to measure wheel width. If the returned value is negative
 * then wheel will be measured by currently visible items
 * <p>
 * Usage example:
 * <pre>
 * public class CountryAdapter implements WheelAdapter {
 * 
 * 	private ArrayList<Country> countries = new ArrayList<Country>();
 * 
 *  public int getItemsCount() {
 *    return countries.size();
 *  }
 * 
 *  public String getItem(int idx) {
 *    return countries.get(idx).name;
 *  }
 * 
 *  public int getMaximumLength() {
 *    return 10;
 *  }
 * }
 * </pre>
 */
public interface WheelAdapter {
	
	/**
	 * Gets items count
	 * @return count of items
	 */
	public int getItemsCount();
	
	/**
	 * Gets a wheel item by index
	 * @param index the item index
	 * @return the wheel item text or null
	 */
	public String getItem(int index);

	/**
	 * Gets maximum item length. It is used to determine the wheel width.
	 * @return the maximum item length or negative value     
	 */
	public int getMaximumLength();
}
