/*
 * Four int IDs, public static and non-final, with consecutive values 2131689472 to 2131689475.
 */
package app.res;

public abstract class MenuResources {

	public static int bottom_nav_menu = 2131689472;
	public static int drawer_menu = 2131689473;
	public static int pip_menu = 2131689474;
	public static int search_menu = 2131689475;
}
