/*
 * Named int IDs held in public static fields; none is final, so any code may reassign them at run
 * time. Values rise in declaration order but skip numbers, for example from 2131951616 to
 * 2131951620.
 */
package app.res;

public abstract class DrawableResources {

	public static int celebrate = 2131951616;
	public static int gold_crown = 2131951620;
	public static int not_found = 2131951627;
	public static int pcdl_loading = 2131951628;
	public static int pcdl_loading_version_2 = 2131951629;
	public static int pcdl_loading_white_background = 2131951630;
	public static int pcdl_splash_screen = 2131951631;
	public static int pcdl_splash_screen_blue_background = 2131951632;
	public static int pcdl_splash_screen_purple_background = 2131951633;
	public static int pcdl_splash_screen_white_background = 2131951634;
	public static int searching = 2131951635;
	public static int success = 2131951636;
}
