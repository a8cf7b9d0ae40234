/*
 * Named int IDs, public static and non-final, listed in ascending value order. Values are sparse
 * rather than consecutive, so no ID should be computed from a neighbour.
 */
package app.res;

public abstract class StyleResources {

	/**
	 * The first six values are consecutive, 2132082697 to 2132082702, before a jump to 2132082808.
	 */
	public static int App_Custom_Indicator = 2132082697;
	public static int App_Custom_NoIndicator = 2132082698;
	public static int App_Custom_NoIndicatorThemed = 2132082699;
	public static int App_Custom_PeterRiverIndicator = 2132082700;
	public static int AppBarTextSize = 2132082701;
	public static int AppTheme_AppBarOverlay = 2132082702;
	public static int Base_Theme_PastorChrisDigitalLibrary = 2132082808;
	public static int Base_Theme_PastorChrisDigitalLibrary_Dark = 2132082809;
	public static int BlackTheme = 2132082982;
	public static int BlueTheme = 2132082983;
	public static int BottomNavigationViewTextStyle = 2132082984;
	public static int BottomNavigationViewTextStyleActive = 2132082985;
	public static int ColorSwitchStyle = 2132082989;
	public static int DrawerTextStyle = 2132082991;
	public static int PurpleTheme = 2132083121;
	public static int SeekBarColor = 2132083139;
	public static int ShapeAppearanceOverlay_App_rounded50 = 2132083180;
	public static int TextInputLayoutStyle = 2132083373;
	/**
	 * Another run of six consecutive values, 2132083478 to 2132083483.
	 */
	public static int Theme_PastorChrisDigitalLibrary = 2132083478;
	public static int Theme_PastorChrisDigitalLibrary_DarkActionBar = 2132083479;
	public static int Theme_PastorChrisDigitalLibrary_DarkMode = 2132083480;
	public static int Theme_PastorChrisDigitalLibrary_NoActionBar = 2132083481;
	public static int Theme_PastorChrisDigitalLibrary_NoActionBarForLogin = 2132083482;
	public static int Theme_ZalroVel = 2132083483;
	public static int WhiteTextInputLayout = 2132083599;
	public static int WhiteTheme = 2132083600;
	public static int curved = 2132083975;
}
