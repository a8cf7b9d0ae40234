/*
 * Named int IDs, one per field, all public static and non-final, so a write anywhere changes what
 * every later reader sees. Values rise strictly in declaration order, which follows the
 * alphabetical order of the names. The sequence has gaps, so no ID should be derived by adding an
 * offset to another field.
 */
package app.res;

public abstract class LayoutResources {

	/**
	 * The activity_ block has no gaps: 69 fields from 2131558428 to 2131558496, since 2131558496
	 * minus 2131558428 is 68.
	 */
	public static int activity_about_pcdl = 2131558428;
	public static int activity_access_denied = 2131558429;
	public static int activity_areas_of_interests = 2131558430;
	public static int activity_audio_player = 2131558431;
	public static int activity_badges = 2131558432;
	public static int activity_catchup = 2131558433;
	public static int activity_category = 2131558434;
	public static int activity_checkout = 2131558435;
	public static int activity_checkout_v2 = 2131558436;
	public static int activity_course_contents = 2131558437;
	public static int activity_daily_metrics = 2131558438;
	public static int activity_dashboard = 2131558439;
	public static int activity_dashboard_with_drawer = 2131558440;
	public static int activity_deep_link = 2131558441;
	public static int activity_download_manager = 2131558442;
	public static int activity_eight_dom_goals_prayers = 2131558443;
	public static int activity_eight_dom_payment = 2131558444;
	public static int activity_eoy_payment = 2131558445;
	public static int activity_everyday_solutions = 2131558446;
	public static int activity_exit = 2131558447;
	public static int activity_faq_details = 2131558448;
	public static int activity_faqs = 2131558449;
	public static int activity_force_update = 2131558450;
	public static int activity_forgot_password = 2131558451;
	public static int activity_forgot_password_original = 2131558452;
	public static int activity_four_mtc = 2131558453;
	public static int activity_four_mtc_main = 2131558454;
	public static int activity_fund_wallet = 2131558455;
	public static int activity_get_started = 2131558456;
	public static int activity_gift_of_subscription = 2131558457;
	public static int activity_in_app_purchase = 2131558458;
	public static int activity_kings_chat_login = 2131558459;
	public static int activity_kings_chat_login_v2 = 2131558460;
	public static int activity_languages = 2131558461;
	public static int activity_library = 2131558462;
	public static int activity_login = 2131558463;
	public static int activity_main = 2131558464;
	public static int activity_main_menu = 2131558465;
	public static int activity_new_view = 2131558466;
	public static int activity_one_billion_solutions = 2131558467;
	public static int activity_pay_with_espees = 2131558468;
	public static int activity_pcdl4_kidsactivity = 2131558469;
	public static int activity_pcdl4_kidsactivity_backup = 2131558470;
	public static int activity_pcdl_dictionary = 2131558471;
	public static int activity_pcdlsearch = 2131558472;
	public static int activity_pcdlsearch_results = 2131558473;
	public static int activity_product_details = 2131558474;
	public static int activity_profile = 2131558475;
	public static int activity_register = 2131558476;
	public static int activity_restart = 2131558477;
	public static int activity_soel_course_details = 2131558478;
	public static int activity_solutions_category = 2131558479;
	public static int activity_special_player = 2131558480;
	public static int activity_sponsor_translations = 2131558481;
	public static int activity_stripe = 2131558482;
	public static int activity_subscribe_on_web = 2131558483;
	public static int activity_subscription = 2131558484;
	public static int activity_themes = 2131558485;
	public static int activity_update_profile = 2131558486;
	public static int activity_update_profile_eoy_study = 2131558487;
	public static int activity_update_profile_kc = 2131558488;
	public static int activity_update_zone_group = 2131558489;
	public static int activity_video_player = 2131558490;
	public static int activity_wallet = 2131558491;
	public static int activity_watch_history = 2131558492;
	public static int activity_watchlist = 2131558493;
	public static int activity_web_view = 2131558494;
	public static int activity_welcome = 2131558495;
	public static int activity_year_status = 2131558496;
	public static int app_update_layout = 2131558497;
	public static int bottom_sheet_dialog = 2131558498;
	/**
	 * First gap: after 2131558498 the next value is 2131558501, skipping two numbers.
	 */
	public static int buy_extend_subscription = 2131558501;
	public static int content_special_player = 2131558502;
	public static int custom_control_view = 2131558503;
	/**
	 * Jumps from 2131558503 to 2131558520; the entries that follow run without gaps to 2131558529.
	 */
	public static int dialog_available_subtitles = 2131558520;
	public static int dialog_custom_lottie = 2131558521;
	public static int dialog_custom_progress = 2131558522;
	public static int dialog_pcdl_dictionary = 2131558523;
	public static int dialog_pcdl_progress = 2131558524;
	public static int dialog_pcdl_progress_image = 2131558525;
	public static int dialog_playback_speed = 2131558526;
	public static int download_input_dialog = 2131558527;
	public static int download_row = 2131558528;
	public static int espees_payment_bottom_sheet_dialog = 2131558529;
	/**
	 * Jumps by 12, from 2131558529 to 2131558541.
	 */
	public static int fragment_browse = 2131558541;
	public static int fragment_categories = 2131558542;
	public static int fragment_downloads = 2131558543;
	public static int fragment_first = 2131558544;
	public static int fragment_home = 2131558545;
	public static int fragment_home_backup = 2131558546;
	public static int fragment_library = 2131558547;
	public static int fragment_now_playing = 2131558548;
	public static int fragment_second = 2131558549;
	/**
	 * Skips 2131558550.
	 */
	public static int fragment_solutions = 2131558551;
	public static int fund_espees_wallet = 2131558552;
	public static int gift_subscription_popup = 2131558553;
	public static int gold_free_trial_dialog = 2131558554;
	/**
	 * Jumps from 2131558554 to 2131558597. The item_ block then runs without gaps through
	 * 2131558641, which is 45 fields.
	 */
	public static int item_area_of_interest = 2131558597;
	public static int item_badge = 2131558598;
	public static int item_browse_alpha_numeral_layout = 2131558599;
	public static int item_browse_parent_layout = 2131558600;
	public static int item_carousel_layout = 2131558601;
	public static int item_catchup = 2131558602;
	public static int item_catchup_parent_layout = 2131558603;
	public static int item_catchup_video = 2131558604;
	public static int item_category = 2131558605;
	public static int item_child_layout = 2131558606;
	public static int item_dictionary_search_result = 2131558607;
	public static int item_documentary_translation = 2131558608;
	public static int item_download_row_layout = 2131558609;
	public static int item_download_row_layout_backup = 2131558610;
	public static int item_espees_product_layout = 2131558611;
	public static int item_faq_layout = 2131558612;
	public static int item_flow_layout_example = 2131558613;
	public static int item_four_mtc_catchup_video = 2131558614;
	public static int item_gift_of_subscription_layout = 2131558615;
	public static int item_home_playlist = 2131558616;
	public static int item_home_playlist_parent_layout = 2131558617;
	public static int item_main_menu_layout = 2131558618;
	public static int item_number_with_circle_background = 2131558619;
	public static int item_one_billion_solutions_product = 2131558620;
	public static int item_parent_layout = 2131558621;
	public static int item_pcdl4kids_product = 2131558622;
	public static int item_pcdl4kids_production_parent_layout = 2131558623;
	public static int item_playback_speed = 2131558624;
	public static int item_product = 2131558625;
	public static int item_product_documentary = 2131558626;
	public static int item_product_for_library = 2131558627;
	public static int item_product_in_category = 2131558628;
	public static int item_product_in_watch_list = 2131558629;
	public static int item_product_with_name = 2131558630;
	public static int item_program_banner = 2131558631;
	public static int item_search_result_layout = 2131558632;
	public static int item_search_term = 2131558633;
	public static int item_solution = 2131558634;
	public static int item_solution_based_on_area_of_interest = 2131558635;
	public static int item_solution_watched = 2131558636;
	public static int item_solution_with_share = 2131558637;
	public static int item_subscription_detail = 2131558638;
	public static int item_subscription_layout = 2131558639;
	public static int item_tag = 2131558640;
	public static int item_wordfest_video_with_desc = 2131558641;
	public static int kingslogin_button_view = 2131558642;
	public static int login_fragment = 2131558643;
	public static int login_fragment_v2 = 2131558644;
	/**
	 * Jumps from 2131558644 to 2131558705.
	 */
	public static int nav_header = 2131558705;
	public static int notification = 2131558706;
	/**
	 * Jumps from 2131558706 to 2131558723. The next line then skips 2131558724.
	 */
	public static int pay_with_espees_dialog = 2131558723;
	public static int payment_bottom_sheet_dialog = 2131558725;
	/**
	 * The remaining entries are sparse: 2131558742, 2131558746, then a jump to 2131558795 before
	 * the last three consecutive values.
	 */
	public static int row_dropdown = 2131558742;
	public static int send_espees_dialog = 2131558746;
	public static int terms_of_use_dialog = 2131558795;
	public static int update_zonal_code_dialog = 2131558796;
	public static int upgrade_successful_dialog = 2131558797;
}
