/*
 * Maps each name to one int id through a public static field, so other code reads an id by name,
 * such as ViewIds.btn_login, and compares it with an id it is given. The class is abstract and
 * declares no methods, so it is never created with new; its fields are read through the class name
 * or through a subclass. The fields are not final, so they are not compile-time constants: each
 * read fetches the current value, and an assignment made anywhere is seen by every later reader.
 * Names are listed in character order, and their values rise in that same order with no two alike.
 */
package app.res;

// Resource ids of views, menu items and navigation destinations.
public abstract class ViewIds {
  /**
   * First of two names that start with an uppercase letter; they come before every lowercase name
   * because uppercase letters sort first in the character order the list follows. Because the
   * field is not final, it is not a constant expression and cannot serve as a case label in a
   * switch, so code that dispatches on an id has to compare it with == in if statements.
   */
  public static int FirstFragment = 2131361797;

  /**
   * 2131361805 is 8 above FirstFragment's 2131361797, the smallest value in the class, so
   * neighbouring fields do not always differ by one; adding one to an id can land on a value that
   * no field here holds.
   */
  public static int SecondFragment = 2131361805;

  /**
   * The two action_ fields that join FirstFragment and SecondFragment sit on consecutive values,
   * 2131361848 and 2131361849, but nothing in the class ties one to the other; each is an
   * independent int read by name.
   */
  public static int action_FirstFragment_to_SecondFragment = 2131361848;

  public static int action_SecondFragment_to_FirstFragment = 2131361849;

  /**
   * The other three action_ fields are spread out at 2131361862, 2131361869 and 2131361871, with
   * gaps of 7 and 2; full_screen sorts before pip and pip before search, and the values follow
   * that order.
   */
  public static int action_full_screen = 2131361862;

  public static int action_pip = 2131361869;

  public static int action_search = 2131361871;

  public static int add_download_list = 2131361876;

  public static int app_logo = 2131361896;

  /**
   * The two audioPlayBackSpeed fields differ only after Speed; 'B' sorts before 'T', so the Btn
   * field comes first and gets the lower value, 2131361913 against 2131361914.
   */
  public static int audioPlayBackSpeedBtn = 2131361913;

  public static int audioPlayBackSpeedTV = 2131361914;

  public static int autoCompleteDropDown = 2131361918;

  public static int backBtn = 2131361923;

  /**
   * bottomBorder, bottomBorderTwo, bottomController and bottom_nav_view hold 2131361936 to
   * 2131361939. bottomController comes before bottom_nav_view because 'C' sorts before '_', and
   * '_' in turn sorts before every lowercase letter; this rule fixes the place of each mixed-case
   * name further down.
   */
  public static int bottomBorder = 2131361936;

  public static int bottomBorderTwo = 2131361937;

  public static int bottomController = 2131361938;

  public static int bottom_nav_view = 2131361939;

  /**
   * The 72 btn_ fields, from here to btn_watch_volume_product, hold every value from 2131361954 to
   * 2131362025 with none skipped: 2131362025 minus 2131361954 plus one gives 72. Code that copies
   * one of these numbers into its own variable does not see a later assignment to the field.
   */
  public static int btn_add_audio_to_program = 2131361954;

  public static int btn_add_messages_for_today = 2131361955;

  public static int btn_add_to_watch_list = 2131361956;

  public static int btn_add_video_to_program = 2131361957;

  public static int btn_badges = 2131361958;

  public static int btn_browse_messages = 2131361959;

  public static int btn_buy_audio = 2131361960;

  public static int btn_buy_espees = 2131361961;

  public static int btn_buy_program = 2131361962;

  public static int btn_buy_video = 2131361963;

  public static int btn_cancel = 2131361964;

  public static int btn_cancel_subscription = 2131361965;

  public static int btn_close = 2131361966;

  public static int btn_confirm = 2131361967;

  public static int btn_consume = 2131361968;

  public static int btn_continue_with_kings_chat = 2131361969;

  public static int btn_copy_wallet_address = 2131361970;

  public static int btn_daily_metrics = 2131361971;

  public static int btn_delete_account = 2131361972;

  public static int btn_do_not_show_again = 2131361973;

  public static int btn_download_audio = 2131361974;

  public static int btn_download_video = 2131361975;

  public static int btn_espees_product = 2131361976;

  public static int btn_free_trial = 2131361977;

  public static int btn_fund_wallet = 2131361978;

  public static int btn_get_started = 2131361979;

  public static int btn_gift = 2131361980;

  public static int btn_gift_course = 2131361981;

  public static int btn_gift_of_subscription = 2131361982;

  public static int btn_gift_program = 2131361983;

  public static int btn_gold_classic_subscribe = 2131361984;

  public static int btn_gold_elite_subscribe = 2131361985;

  public static int btn_gold_star_subscribe = 2131361986;

  public static int btn_gold_subscribe = 2131361987;

  public static int btn_listen_to_product = 2131361988;

  public static int btn_listen_volume_product = 2131361989;

  public static int btn_login = 2131361990;

  public static int btn_membership_type = 2131361991;

  public static int btn_message_categories = 2131361992;

  public static int btn_one_time_credit_debit_card_payment = 2131361993;

  public static int btn_pay_now = 2131361994;

  /**
   * btn_pay_now_seer_bit comes directly before btn_pay_now_seer_bit_one_time_payment because a
   * name that is a prefix of another sorts first; they hold 2131361995 and 2131361996, and the two
   * stripe fields below follow the same pattern.
   */
  public static int btn_pay_now_seer_bit = 2131361995;

  public static int btn_pay_now_seer_bit_one_time_payment = 2131361996;

  public static int btn_pay_now_stripe = 2131361997;

  public static int btn_pay_now_stripe_one_time_payment = 2131361998;

  /**
   * btn_pay_with_espees_direct precedes btn_pay_with_espees_one_time_payment since 'd' sorts
   * before 'o', giving 2131361999 and 2131362000.
   */
  public static int btn_pay_with_espees_direct = 2131361999;

  public static int btn_pay_with_espees_one_time_payment = 2131362000;

  public static int btn_purchase = 2131362001;

  public static int btn_register = 2131362002;

  public static int btn_search = 2131362003;

  public static int btn_select_amount_to_sponsor = 2131362004;

  public static int btn_select_another_method = 2131362005;

  public static int btn_select_duration = 2131362006;

  public static int btn_select_subscription = 2131362007;

  public static int btn_send_espees = 2131362008;

  public static int btn_share = 2131362009;

  public static int btn_share_4mtc_course = 2131362010;

  public static int btn_share_course = 2131362011;

  public static int btn_sponsor_more = 2131362012;

  public static int btn_sponsor_translations = 2131362013;

  public static int btn_submit = 2131362014;

  public static int btn_submit_interests = 2131362015;

  /**
   * btn_subscribe and btn_subscription_package share the letters up to subscri and then split on
   * 'b' against 'p', so btn_subscribe is 2131362016 and btn_subscription_package is 2131362017.
   */
  public static int btn_subscribe = 2131362016;

  public static int btn_subscription_package = 2131362017;

  public static int btn_sync_with_kings_chat = 2131362018;

  public static int btn_update_now = 2131362019;

  public static int btn_update_zonal_code = 2131362020;

  public static int btn_upgrade_subscription = 2131362021;

  public static int btn_watch = 2131362022;

  public static int btn_watch_product = 2131362023;

  public static int btn_watch_trailer = 2131362024;

  public static int btn_watch_volume_product = 2131362025;

  /**
   * button follows btn_watch_volume_product at 2131362026, but button_first is 2131362028, not
   * 2131362027; no field holds 2131362027, so the unbroken run that began at
   * btn_add_audio_to_program ends here.
   */
  public static int button = 2131362026;

  public static int button_first = 2131362028;

  public static int button_second = 2131362029;

  /**
   * The card_ fields span 2131362041 to 2131362065 with holes: 2131362043 and 2131362054 through
   * 2131362060 belong to no field, so card_item_product at 2131362053 is followed by
   * card_pcdl_dictionary at 2131362061. card_4_mtc and card_8_dom lead because digits sort before
   * letters.
   */
  public static int card_4_mtc = 2131362041;

  public static int card_8_dom = 2131362042;

  public static int card_coming_soon = 2131362044;

  public static int card_eoy_project = 2131362045;

  public static int card_expose_project = 2131362046;

  public static int card_foundation_school_collection = 2131362047;

  public static int card_gold = 2131362048;

  public static int card_gold_classic = 2131362049;

  public static int card_gold_elite = 2131362050;

  public static int card_gold_star = 2131362051;

  public static int card_growing_with_the_haven = 2131362052;

  public static int card_item_product = 2131362053;

  public static int card_pcdl_dictionary = 2131362061;

  public static int card_product_image = 2131362062;

  public static int card_search_term = 2131362063;

  public static int card_wallet_balance = 2131362064;

  public static int card_word_fest = 2131362065;

  /**
   * cb_terms_and_condition and celebration_lottie are consecutive, 2131362067 and 2131362068,
   * since 'b' sorts before 'e'; the next value used, by civ_main_menu_profile_image, is
   * 2131362091.
   */
  public static int cb_terms_and_condition = 2131362067;

  public static int celebration_lottie = 2131362068;

  public static int civ_main_menu_profile_image = 2131362091;

  public static int cl_home_play_list_section = 2131362092;

  public static int constraintLayoutRoot = 2131362112;

  public static int container = 2131362114;

  public static int crown_lottie = 2131362127;

  /**
   * customSubtitleView precedes custom_button for the same reason bottomController precedes
   * bottom_nav_view, uppercase 'S' sorting before '_'; their values, 2131362131 and 2131362132,
   * keep that order.
   */
  public static int customSubtitleView = 2131362131;

  public static int custom_button = 2131362132;

  /**
   * dashboard_profile_image and data_list share the letters da and split on 's' against 't', so
   * they sit at 2131362146 and 2131362147.
   */
  public static int dashboard_profile_image = 2131362146;

  public static int data_list = 2131362147;

  public static int delete_file = 2131362153;

  public static int dialog_container = 2131362164;

  public static int drawer_iv_profile_pix = 2131362185;

  public static int drawer_layout = 2131362186;

  public static int equalizerBtnPA = 2131362206;

  /**
   * The 18 et_ fields span 2131362216 to 2131362242, which is 27 values, so 9 values inside the
   * span belong to no field; et_amount is 2131362216 while et_confirm_password is 2131362219.
   */
  public static int et_amount = 2131362216;

  public static int et_confirm_password = 2131362219;

  public static int et_email = 2131362221;

  public static int et_espees_pin = 2131362222;

  public static int et_espees_username = 2131362223;

  public static int et_first_name = 2131362225;

  public static int et_goals_and_prayers = 2131362226;

  public static int et_kings_chat_username = 2131362227;

  public static int et_last_name = 2131362228;

  public static int et_name = 2131362229;

  public static int et_password = 2131362231;

  public static int et_phone = 2131362232;

  public static int et_recipient_email = 2131362236;

  /**
   * The three et_search_box_for_all_ fields end in groups, messages and zones and take 2131362237,
   * 2131362238 and 2131362239 in that order, with et_search_text next at 2131362240.
   */
  public static int et_search_box_for_all_groups = 2131362237;

  public static int et_search_box_for_all_messages = 2131362238;

  public static int et_search_box_for_all_zones = 2131362239;

  public static int et_search_text = 2131362240;

  public static int et_zonal_code = 2131362242;

  /**
   * The three exo_ fields lie far apart, at 2131362260, 2131362278 and 2131362281, so their values
   * give no hint that the names belong together.
   */
  public static int exo_ffwd = 2131362260;

  public static int exo_progress = 2131362278;

  public static int exo_rew = 2131362281;

  public static int fab_live_chat = 2131362302;

  public static int fab_share_solution = 2131362303;

  /**
   * The five file_ fields take consecutive values 2131362305 to 2131362309, ordered by their
   * endings progress, size, status, thumbnail and title.
   */
  public static int file_progress = 2131362305;

  public static int file_size = 2131362306;

  public static int file_status = 2131362307;

  public static int file_thumbnail = 2131362308;

  public static int file_title = 2131362309;

  /**
   * flSpecialSurfaceView, at 2131362323, sorts ahead of the five fl_ fields, which follow at
   * 2131362324 to 2131362328, because 'S' comes before '_'.
   */
  public static int flSpecialSurfaceView = 2131362323;

  public static int fl_intro_video = 2131362324;

  public static int fl_library_product = 2131362325;

  public static int fl_play_pause = 2131362326;

  public static int fl_product = 2131362327;

  public static int fl_user_image = 2131362328;

  public static int frame_header = 2131362338;

  public static int fullScreenBtn = 2131362340;

  /**
   * The eight ib_ fields hold 2131362373 to 2131362380 with no gap; ib_play_pause comes before
   * ib_play_pause_new_controls because it is a prefix of that name.
   */
  public static int ib_delete_watch_list_series = 2131362373;

  public static int ib_mute_new_controls = 2131362374;

  public static int ib_orientation_new_controls = 2131362375;

  public static int ib_pip_new_controls = 2131362376;

  public static int ib_play_4mtc_video = 2131362377;

  public static int ib_play_pause = 2131362378;

  public static int ib_play_pause_new_controls = 2131362379;

  public static int ib_refresh_new_controls = 2131362380;

  /**
   * image and image_slider_programs are 2131362388 and 2131362390; input and item_text follow at
   * 2131362397 and 2131362441, a gap of 44 between the last two.
   */
  public static int image = 2131362388;

  public static int image_slider_programs = 2131362390;

  public static int input = 2131362397;

  public static int item_text = 2131362441;

  /**
   * The 35 iv_ fields run without a gap from 2131362443 to 2131362477, ending at iv_word_fest_6.
   * iv_4_mtc comes before iv_4_mtc_banner, which comes before iv_8_dom, as prefixes and lower
   * digits sort first.
   */
  public static int iv_4_mtc = 2131362443;

  public static int iv_4_mtc_banner = 2131362444;

  public static int iv_8_dom = 2131362445;

  public static int iv_app_logo = 2131362446;

  public static int iv_background_image = 2131362447;

  public static int iv_badge_image = 2131362448;

  public static int iv_check_mark = 2131362449;

  public static int iv_close_icon = 2131362450;

  public static int iv_course_banner = 2131362451;

  public static int iv_eoy_project = 2131362452;

  public static int iv_expose_project = 2131362453;

  public static int iv_forward_arrow = 2131362454;

  public static int iv_foundation_school_collection = 2131362455;

  public static int iv_get_started_bg = 2131362456;

  public static int iv_gift_of_subscriptions = 2131362457;

  public static int iv_growing_with_the_haven = 2131362458;

  public static int iv_mark_done = 2131362459;

  public static int iv_media_type = 2131362460;

  public static int iv_menu_icon = 2131362461;

  public static int iv_one_billion_solutions = 2131362462;

  public static int iv_pcdl_4_kids_featured = 2131362463;

  public static int iv_pcdl_dictionary = 2131362464;

  public static int iv_pcdl_logo = 2131362465;

  public static int iv_pcdl_solutions = 2131362466;

  public static int iv_product_image = 2131362467;

  public static int iv_profile_pix_bg = 2131362468;

  public static int iv_qr_code = 2131362469;

  public static int iv_search_icon = 2131362470;

  public static int iv_sponsor_translations = 2131362471;

  public static int iv_study_banner = 2131362472;

  public static int iv_update_image = 2131362473;

  public static int iv_user_photo = 2131362474;

  public static int iv_volume_arrow = 2131362475;

  public static int iv_volume_product_image = 2131362476;

  public static int iv_word_fest_6 = 2131362477;

  /**
   * From kings_login_button at 2131362480 to llPlayerControls at 2131362500, every neighbour
   * differs by more than one: 12, 3, 3 and 2.
   */
  public static int kings_login_button = 2131362480;

  public static int line1 = 2131362492;

  public static int linearLayout2 = 2131362495;

  public static int listView = 2131362498;

  /**
   * llPlayerControls at 2131362500, the 43 ll_ fields and loading together hold every value from
   * 2131362500 to 2131362544, which is 45 values for 45 fields.
   */
  public static int llPlayerControls = 2131362500;

  public static int ll_action_buttons = 2131362501;

  public static int ll_action_buttons_set_two = 2131362502;

  public static int ll_action_buttons_two = 2131362503;

  public static int ll_add_messages_for_today = 2131362504;

  public static int ll_audio_play_back_speed = 2131362505;

  public static int ll_black_theme = 2131362506;

  public static int ll_blue_theme = 2131362507;

  public static int ll_buy_espees = 2131362508;

  public static int ll_daily_metrics_badges = 2131362509;

  public static int ll_documentary_translations = 2131362510;

  /**
   * ll_don_t_have_an_account and tv_don_t_have_an_account share their ending but hold unrelated
   * values, 2131362511 and 2131363175; nothing in the class links fields by a shared suffix.
   */
  public static int ll_don_t_have_an_account = 2131362511;

  public static int ll_existing_pcdl_details = 2131362512;

  public static int ll_faq = 2131362513;

  public static int ll_get_espees = 2131362514;

  public static int ll_gift_action_buttons = 2131362515;

  public static int ll_google_pay = 2131362516;

  public static int ll_headers = 2131362517;

  public static int ll_message_details = 2131362518;

  public static int ll_no_content_found = 2131362519;

  public static int ll_other_payment_options = 2131362520;

  public static int ll_pcdl_tv_controls = 2131362521;

  public static int ll_pcdl_wallet = 2131362522;

  public static int ll_play_buttons = 2131362523;

  public static int ll_purple_theme = 2131362524;

  public static int ll_radio_create_new_account = 2131362525;

  /**
   * The seven ll_radio_status_option_ fields sort by the spelled-out word, five, four, one, seven,
   * six, three, two, so their values 2131362526 to 2131362532 do not follow numeric order;
   * option_one is 2131362528, not the lowest.
   */
  public static int ll_radio_status_option_five = 2131362526;

  public static int ll_radio_status_option_four = 2131362527;

  public static int ll_radio_status_option_one = 2131362528;

  public static int ll_radio_status_option_seven = 2131362529;

  public static int ll_radio_status_option_six = 2131362530;

  public static int ll_radio_status_option_three = 2131362531;

  public static int ll_radio_status_option_two = 2131362532;

  public static int ll_radio_sync_pcdl_with_kings_chat = 2131362533;

  public static int ll_search_box_for_all_messages = 2131362534;

  public static int ll_share_course = 2131362535;

  public static int ll_terms_and_condition = 2131362536;

  public static int ll_transparent_blue_film = 2131362537;

  public static int ll_update_zonal_code = 2131362538;

  public static int ll_upgrade_subscription = 2131362539;

  public static int ll_volume_header = 2131362540;

  public static int ll_wallet_balance = 2131362541;

  public static int ll_white_theme = 2131362542;

  public static int ll_word_fest_action_bar = 2131362543;

  public static int loading = 2131362544;

  /**
   * login_activity_content at 2131362548 and main_activity_content at 2131362553 leave 4 values
   * unused between them; main_app_bar and main_rel follow at 2131362554 and 2131362555.
   */
  public static int login_activity_content = 2131362548;

  public static int main_activity_content = 2131362553;

  public static int main_app_bar = 2131362554;

  public static int main_rel = 2131362555;

  /**
   * The four mcv_ fields are consecutive, 2131362584 to 2131362587.
   */
  public static int mcv_faqs = 2131362584;

  public static int mcv_library = 2131362585;

  public static int mcv_main_menu_item = 2131362586;

  public static int mcv_pcdl_dictionary = 2131362587;

  public static int message = 2131362590;

  /**
   * The min_ fields sort by character, which matches numeric order here only because every suffix
   * has two digits; they hold 2131362592, 2131362593 and 2131362594.
   */
  public static int min_15 = 2131362592;

  public static int min_30 = 2131362593;

  public static int min_60 = 2131362594;

  public static int mobile_navigation = 2131362596;

  public static int moreFeaturesBtn = 2131362604;

  /**
   * navView precedes the nav_ fields because 'V' sorts before '_'. The 17 nav_ fields span
   * 2131362635 to 2131362653, which is 19 values, leaving 2131362636 and 2131362643 unused.
   */
  public static int navView = 2131362634;

  public static int nav_about_pcdl = 2131362635;

  public static int nav_faqs = 2131362637;

  public static int nav_feedback = 2131362638;

  public static int nav_follow_us = 2131362639;

  public static int nav_graph = 2131362640;

  public static int nav_history = 2131362641;

  /**
   * The two nav_host_fragment_ fields split at activity against content; 'a' sorts first, so the
   * dashboard one is 2131362642 and the special_player one is 2131362644.
   */
  public static int nav_host_fragment_activity_dashboard = 2131362642;

  public static int nav_host_fragment_content_special_player = 2131362644;

  public static int nav_image_view = 2131362645;

  public static int nav_library = 2131362646;

  public static int nav_logout = 2131362647;

  public static int nav_pcdl_for_kids = 2131362648;

  public static int nav_pcdl_search = 2131362649;

  public static int nav_privacy_policy = 2131362650;

  public static int nav_profile = 2131362651;

  public static int nav_subscription = 2131362652;

  public static int nav_watch_list = 2131362653;

  /**
   * The five navigation_ fields hold 2131362660 to 2131362665, skipping 2131362663 between
   * navigation_downloads and navigation_home.
   */
  public static int navigation_browse = 2131362660;

  public static int navigation_categories = 2131362661;

  public static int navigation_downloads = 2131362662;

  public static int navigation_home = 2131362664;

  public static int navigation_library = 2131362665;

  /**
   * nextBtnNP and nextBtnPA, at 2131362670 and 2131362671, differ only in their last two letters,
   * and 'N' sorts before 'P'; the same NP before PA order holds for the playPauseBtn and song
   * pairs below.
   */
  public static int nextBtnNP = 2131362670;

  public static int nextBtnPA = 2131362671;

  /**
   * not_Found_Lottie sorts before nowPlaying because the names already differ at the third
   * character, 't' before 'w', so the uppercase F has no effect on its place.
   */
  public static int not_Found_Lottie = 2131362677;

  public static int nowPlaying = 2131362687;

  public static int nsv_course_contents = 2131362689;

  public static int nsv_message_details = 2131362690;

  public static int opacityFilter = 2131362695;

  public static int orientationBtn = 2131362696;

  public static int paste = 2131362708;

  public static int pause_resume = 2131362711;

  public static int pay_with_stripe_button = 2131362714;

  /**
   * The 14 pb_ fields hold every value from 2131362718 to 2131362731; pb_pcdl4kids comes before
   * the four longer pcdl4kids names, which follow in the order of their endings.
   */
  public static int pb_all_playlists = 2131362718;

  public static int pb_all_solutions = 2131362719;

  public static int pb_everyday_solutions = 2131362720;

  public static int pb_message_of_the_week = 2131362721;

  public static int pb_messages = 2131362722;

  public static int pb_pcdl4kids = 2131362723;

  public static int pb_pcdl4kids_new_releases = 2131362724;

  public static int pb_pcdl4kids_production = 2131362725;

  public static int pb_pcdl4kids_recent_videos = 2131362726;

  public static int pb_pcdl4kids_trending = 2131362727;

  public static int pb_prayer = 2131362728;

  public static int pb_seasons = 2131362729;

  public static int pb_tags = 2131362730;

  public static int pb_trending = 2131362731;

  /**
   * playBackSpeedBtn through playPauseBtnPA take five consecutive values, 2131362735 to
   * 2131362739, since the 'B' of Back sorts before the 'P' of Pause.
   */
  public static int playBackSpeedBtn = 2131362735;

  public static int playBackSpeedTV = 2131362736;

  public static int playPauseBtn = 2131362737;

  public static int playPauseBtnNP = 2131362738;

  public static int playPauseBtnPA = 2131362739;

  /**
   * previousBtnPA, profile_profile_image and progressBar sit at 2131362752, 2131362756 and
   * 2131362758; profile sorts before progress because 'f' comes before 'g'.
   */
  public static int previousBtnPA = 2131362752;

  public static int profile_profile_image = 2131362756;

  public static int progressBar = 2131362758;

  /**
   * The nine radio_ fields hold 2131362764 to 2131362772 with no gap. As with the ll_radio_ group,
   * the status options sort by spelled-out word, so radio_status_option_one is 2131362767 and
   * radio_status_option_two, at 2131362771, is the last option.
   */
  public static int radio_create_new_account = 2131362764;

  public static int radio_status_option_five = 2131362765;

  public static int radio_status_option_four = 2131362766;

  public static int radio_status_option_one = 2131362767;

  public static int radio_status_option_seven = 2131362768;

  public static int radio_status_option_six = 2131362769;

  public static int radio_status_option_three = 2131362770;

  public static int radio_status_option_two = 2131362771;

  public static int radio_sync_pcdl_with_kings_chat = 2131362772;

  /**
   * repeatBtn and repeatBtnPA are consecutive, 2131362779 and 2131362780, the shorter name first.
   */
  public static int repeatBtn = 2131362779;

  public static int repeatBtnPA = 2131362780;

  public static int rl_header_image = 2131362791;

  /**
   * The 51 rv_ fields, from rv_all_alpha_numerals to rv_volumes, fill every value from 2131362799
   * to 2131362849: 2131362849 minus 2131362799 plus one is 51.
   */
  public static int rv_all_alpha_numerals = 2131362799;

  public static int rv_all_available_subtitles = 2131362800;

  public static int rv_all_categories = 2131362801;

  public static int rv_all_documentary_translations = 2131362802;

  public static int rv_all_languages = 2131362803;

  public static int rv_all_main_menu_items = 2131362804;

  public static int rv_all_messages = 2131362805;

  public static int rv_all_playlists = 2131362806;

  public static int rv_all_search_terms = 2131362807;

  public static int rv_all_solutions = 2131362808;

  public static int rv_all_word_fest_playlists = 2131362809;

  public static int rv_areas_of_interests = 2131362810;

  public static int rv_badges = 2131362811;

  public static int rv_catchup_sections = 2131362812;

  public static int rv_daily_metrics = 2131362813;

  public static int rv_espees_products = 2131362814;

  public static int rv_everyday_solutions = 2131362815;

  public static int rv_faqs = 2131362816;

  public static int rv_fast_track_your_growth = 2131362817;

  public static int rv_filtered_messages = 2131362818;

  public static int rv_general_package = 2131362819;

  /**
   * The gold package fields sort on the word after rv_gold_: classic at 2131362820, elite at
   * 2131362821, package at 2131362822 and star at 2131362823, so rv_gold_package lands between
   * elite and star.
   */
  public static int rv_gold_classic_package = 2131362820;

  public static int rv_gold_elite_package = 2131362821;

  public static int rv_gold_package = 2131362822;

  public static int rv_gold_star_package = 2131362823;

  public static int rv_library = 2131362824;

  public static int rv_message_of_the_week = 2131362825;

  public static int rv_messages = 2131362826;

  public static int rv_messages_in_volume = 2131362827;

  public static int rv_messages_sections = 2131362828;

  public static int rv_one_billion_solutions = 2131362829;

  public static int rv_pcdl4kids = 2131362830;

  public static int rv_pcdl4kids_new_releases = 2131362831;

  public static int rv_pcdl4kids_production = 2131362832;

  public static int rv_pcdl4kids_production_channel_videos = 2131362833;

  public static int rv_pcdl4kids_recent_videos = 2131362834;

  public static int rv_pcdl4kids_trending = 2131362835;

  public static int rv_pcdl_dictionary = 2131362836;

  public static int rv_prayer = 2131362837;

  public static int rv_products_in_category = 2131362838;

  public static int rv_products_in_watch_list = 2131362839;

  public static int rv_school_of_eternal_life = 2131362840;

  public static int rv_search_results = 2131362841;

  public static int rv_section = 2131362842;

  public static int rv_sections = 2131362843;

  public static int rv_solutions_in_category = 2131362844;

  public static int rv_subscription_packages = 2131362845;

  public static int rv_suggested_search_words = 2131362846;

  public static int rv_tags = 2131362847;

  public static int rv_trending = 2131362848;

  public static int rv_volumes = 2131362849;

  /**
   * seekBarPA at 2131362893 follows rv_volumes at 2131362849, a gap of 44; the two
   * seer_bit_web_view fields then take 2131362896 and 2131362897.
   */
  public static int seekBarPA = 2131362893;

  public static int seer_bit_web_view = 2131362896;

  public static int seer_bit_web_view_wallet = 2131362897;

  /**
   * shareBtnPA precedes sharefile because uppercase 'B' sorts before lowercase 'f'; their values
   * are 2131362905 and 2131362908.
   */
  public static int shareBtnPA = 2131362905;

  public static int sharefile = 2131362908;

  /**
   * The four song fields hold 2131362932 to 2131362935: both Img fields before both Name fields,
   * and NP before PA in each pair.
   */
  public static int songImgNP = 2131362932;

  public static int songImgPA = 2131362933;

  public static int songNameNP = 2131362934;

  public static int songNamePA = 2131362935;

  public static int space = 2131362937;

  public static int specialSurfaceView = 2131362942;

  /**
   * The two spinner_ fields are consecutive, 2131362946 for groups and 2131362947 for zones.
   */
  public static int spinner_groups = 2131362946;

  public static int spinner_zones = 2131362947;

  /**
   * The seven sv_ fields take 2131362980 to 2131362986 with no gap; switch_fiat_espees follows at
   * 2131362988, skipping 2131362987.
   */
  public static int sv_all_contents = 2131362980;

  public static int sv_faqs = 2131362981;

  public static int sv_interests = 2131362982;

  public static int sv_library = 2131362983;

  public static int sv_pcdl_dictionary = 2131362984;

  public static int sv_product_details = 2131362985;

  public static int sv_products = 2131362986;

  public static int switch_fiat_espees = 2131362988;

  /**
   * textView at 2131363012 sorts before textview_first at 2131363028 because uppercase 'V' comes
   * before lowercase 'v'; the names match up to that letter.
   */
  public static int textView = 2131363012;

  public static int textview_first = 2131363028;

  public static int textview_second = 2131363029;

  /**
   * The 16 til_ fields hold every value from 2131363031 to 2131363046; til_phone sorts before
   * til_phone_number because it is a prefix of it.
   */
  public static int til_amount = 2131363031;

  public static int til_confirm_password = 2131363032;

  public static int til_email = 2131363033;

  public static int til_first_name = 2131363034;

  public static int til_groups = 2131363035;

  public static int til_kings_chat_username = 2131363036;

  public static int til_last_name = 2131363037;

  public static int til_name = 2131363038;

  public static int til_password = 2131363039;

  public static int til_phone = 2131363040;

  public static int til_phone_number = 2131363041;

  public static int til_search_box = 2131363042;

  public static int til_search_box_for_all_messages = 2131363043;

  public static int til_title = 2131363044;

  public static int til_zonal_code = 2131363045;

  public static int til_zones = 2131363046;

  /**
   * timerBtnPA and title follow at 2131363048 and 2131363049, leaving 2131363047 unused after
   * til_zones.
   */
  public static int timerBtnPA = 2131363048;

  public static int title = 2131363049;

  /**
   * The 50 toolbar_ fields span 2131363065 to 2131363117, which is 53 values, so three are unused:
   * 2131363073, 2131363076 and 2131363101, right after the checkout, daily_metrics and profile
   * activity fields.
   */
  public static int toolbar_about_pcdl_activity = 2131363065;

  public static int toolbar_access_denied_activity = 2131363066;

  public static int toolbar_areas_of_interest_activity = 2131363067;

  public static int toolbar_audio_player_activity = 2131363068;

  public static int toolbar_badges_activity = 2131363069;

  public static int toolbar_catchup_activity = 2131363070;

  public static int toolbar_category_activity = 2131363071;

  public static int toolbar_checkout_activity = 2131363072;

  public static int toolbar_course_details_activity = 2131363074;

  public static int toolbar_daily_metrics_activity = 2131363075;

  public static int toolbar_eoy_payment_activity = 2131363077;

  public static int toolbar_everyday_solutions_activity = 2131363078;

  public static int toolbar_faq_activity = 2131363079;

  public static int toolbar_faq_details_activity = 2131363080;

  public static int toolbar_featured_video = 2131363081;

  public static int toolbar_force_update_activity = 2131363082;

  public static int toolbar_forgot_password_activity = 2131363083;

  public static int toolbar_four_mtc_activity = 2131363084;

  public static int toolbar_four_mtc_main_activity = 2131363085;

  public static int toolbar_fund_wallet_activity = 2131363086;

  public static int toolbar_gift_of_subscription_activity = 2131363087;

  public static int toolbar_in_app_purchase_activity = 2131363088;

  public static int toolbar_kings_chat_login_activity = 2131363089;

  public static int toolbar_languages_activity = 2131363090;

  public static int toolbar_library_activity = 2131363091;

  /**
   * toolbar_ll sorts between toolbar_library_activity and toolbar_main_menu_activity because the
   * second letter after toolbar_ is 'i' in one and 'l' in the other; its value, 2131363092, fits
   * that place.
   */
  public static int toolbar_ll = 2131363092;

  public static int toolbar_main_menu_activity = 2131363093;

  public static int toolbar_one_billion_solutions_activity = 2131363094;

  public static int toolbar_pay_with_espees = 2131363095;

  public static int toolbar_pcdl_dictionary_activity = 2131363096;

  public static int toolbar_pcdl_for_kids_activity = 2131363097;

  public static int toolbar_pcdl_search_activity = 2131363098;

  public static int toolbar_product_details_activity = 2131363099;

  public static int toolbar_profile_activity = 2131363100;

  public static int toolbar_register_activity = 2131363102;

  public static int toolbar_search_results_activity = 2131363103;

  public static int toolbar_solutions_category_activity = 2131363104;

  public static int toolbar_sponsor_translations_activity = 2131363105;

  public static int toolbar_subscribe_on_web_activity = 2131363106;

  public static int toolbar_subscription_activity = 2131363107;

  public static int toolbar_themes_activity = 2131363108;

  public static int toolbar_update_profile_activity = 2131363109;

  public static int toolbar_update_profile_eoy_study_activity = 2131363110;

  public static int toolbar_update_zone_group_activity = 2131363111;

  public static int toolbar_video_player_activity = 2131363112;

  public static int toolbar_wallet_activity = 2131363113;

  public static int toolbar_watch_history_activity = 2131363114;

  public static int toolbar_watchlist_activity = 2131363115;

  public static int toolbar_web_view_activity = 2131363116;

  public static int toolbar_year_status_activity = 2131363117;

  /**
   * topBorder and topController are consecutive, 2131363119 and 2131363120, since 'B' sorts before
   * 'C'.
   */
  public static int topBorder = 2131363119;

  public static int topController = 2131363120;

  /**
   * tvSeekBarEnd and tvSeekBarStart, at 2131363132 and 2131363133, come before the tv_ fields
   * because 'S' sorts before '_'. From here to tv_zonal_code, 238 fields hold every value from
   * 2131363132 to 2131363369 with none skipped.
   */
  public static int tvSeekBarEnd = 2131363132;

  public static int tvSeekBarStart = 2131363133;

  /**
   * The tv_ names that start with a digit come first, tv_4_months_transformation and then
   * tv_8_dom_title, since digits sort before letters.
   */
  public static int tv_4_months_transformation = 2131363134;

  public static int tv_8_dom_title = 2131363135;

  public static int tv_about_pcdl_description = 2131363136;

  public static int tv_about_pcdl_title = 2131363137;

  public static int tv_access_denied_activity_title = 2131363138;

  public static int tv_alpha_numeral = 2131363139;

  public static int tv_alpha_numeral_title = 2131363140;

  public static int tv_already_have_an_account = 2131363141;

  public static int tv_amount = 2131363142;

  public static int tv_amount_due = 2131363143;

  public static int tv_amount_in_figures = 2131363144;

  public static int tv_areas_of_interest_title = 2131363145;

  public static int tv_available_subtitles = 2131363146;

  public static int tv_avatar = 2131363147;

  public static int tv_badge_name = 2131363148;

  public static int tv_badges = 2131363149;

  public static int tv_black_theme = 2131363150;

  public static int tv_blue_theme = 2131363151;

  public static int tv_browse_child_view_no_message = 2131363152;

  public static int tv_browse_no_message = 2131363153;

  public static int tv_buy_espees = 2131363154;

  public static int tv_cancel_subscription_info = 2131363155;

  public static int tv_caption = 2131363156;

  public static int tv_catchup_title = 2131363157;

  public static int tv_categories_no_category = 2131363158;

  public static int tv_category_title = 2131363159;

  public static int tv_change_currency_text = 2131363160;

  public static int tv_change_log = 2131363161;

  public static int tv_change_log_header = 2131363162;

  public static int tv_coming_soon = 2131363163;

  public static int tv_confirm_free_trial_description = 2131363164;

  public static int tv_confirm_order_description = 2131363165;

  public static int tv_course_completion = 2131363166;

  public static int tv_course_description = 2131363167;

  public static int tv_course_title = 2131363168;

  public static int tv_definition = 2131363169;

  public static int tv_description = 2131363170;

  public static int tv_dialog_dismiss = 2131363171;

  public static int tv_dialog_title = 2131363172;

  public static int tv_dictionary_header = 2131363173;

  public static int tv_did_you_mean = 2131363174;

  public static int tv_don_t_have_an_account = 2131363175;

  public static int tv_download = 2131363176;

  public static int tv_download_no_download_found = 2131363177;

  public static int tv_email = 2131363178;

  public static int tv_eoy_course_description = 2131363179;

  public static int tv_espees = 2131363180;

  public static int tv_espees_amount = 2131363181;

  public static int tv_espees_switch_text = 2131363182;

  public static int tv_everyday_solutions = 2131363183;

  public static int tv_everyday_solutions_activity_title = 2131363184;

  public static int tv_everyday_solutions_no_message = 2131363185;

  public static int tv_expose_project = 2131363186;

  public static int tv_faq_answer = 2131363187;

  public static int tv_faq_details_title = 2131363188;

  public static int tv_faq_question = 2131363189;

  public static int tv_faq_text = 2131363190;

  public static int tv_faqs_no_faq = 2131363191;

  public static int tv_faqs_title = 2131363192;

  public static int tv_fast_track_your_growth = 2131363193;

  public static int tv_featured_video_title = 2131363194;

  /**
   * tv_for_international_payment and its one_time_payment variant sit at 2131363195 and 2131363196
   * by the prefix rule, and the two naira fields repeat that pattern at 2131363197 and 2131363198.
   */
  public static int tv_for_international_payment = 2131363195;

  public static int tv_for_international_payment_one_time_payment = 2131363196;

  public static int tv_for_naira_payment = 2131363197;

  public static int tv_for_naira_payment_one_time_payment = 2131363198;

  public static int tv_forgot_password = 2131363199;

  public static int tv_foundation_school = 2131363200;

  public static int tv_free_user = 2131363201;

  public static int tv_full_name = 2131363202;

  public static int tv_fund_wallet = 2131363203;

  public static int tv_fund_wallet_header = 2131363204;

  public static int tv_fund_wallet_title = 2131363205;

  public static int tv_get_espees = 2131363206;

  /**
   * Each gold price field precedes its title field because 'p' sorts before 't';
   * tv_gold_free_trial_header, tv_gold_price and tv_gold_title fall among the variants by the same
   * letter comparison, ending at 2131363215.
   */
  public static int tv_gold_classic_price = 2131363207;

  public static int tv_gold_classic_title = 2131363208;

  public static int tv_gold_elite_price = 2131363209;

  public static int tv_gold_elite_title = 2131363210;

  public static int tv_gold_free_trial_header = 2131363211;

  public static int tv_gold_price = 2131363212;

  public static int tv_gold_star_price = 2131363213;

  public static int tv_gold_star_title = 2131363214;

  public static int tv_gold_title = 2131363215;

  public static int tv_haven_growing = 2131363216;

  public static int tv_history_title = 2131363217;

  public static int tv_i_agree_to_terms = 2131363218;

  public static int tv_in_app_purchase_title = 2131363219;

  public static int tv_interests_no_interest = 2131363220;

  public static int tv_keep_track = 2131363221;

  public static int tv_languages_no_language = 2131363222;

  public static int tv_languages_title = 2131363223;

  public static int tv_last_name = 2131363224;

  public static int tv_library = 2131363225;

  public static int tv_library_no_message = 2131363226;

  public static int tv_library_title = 2131363227;

  public static int tv_listen_watch = 2131363228;

  public static int tv_login = 2131363229;

  public static int tv_main_menu_title = 2131363230;

  public static int tv_media_type = 2131363231;

  public static int tv_menu_title = 2131363232;

  public static int tv_message_desc = 2131363233;

  public static int tv_message_info = 2131363234;

  public static int tv_message_name = 2131363235;

  public static int tv_message_of_the_week = 2131363236;

  public static int tv_messages = 2131363237;

  public static int tv_messages_no_message = 2131363238;

  public static int tv_monthly_recurring_billing = 2131363239;

  public static int tv_my_balance = 2131363240;

  public static int tv_new_motw = 2131363241;

  public static int tv_no_catchup_found = 2131363242;

  public static int tv_no_playlist_found = 2131363243;

  public static int tv_no_result_found = 2131363244;

  public static int tv_one_billion_solutions_title = 2131363245;

  public static int tv_one_time_payment = 2131363246;

  /**
   * tv_option_1 to tv_option_4 have single-digit endings, so character order matches their numbers
   * and their values rise from 2131363247 to 2131363250.
   */
  public static int tv_option_1 = 2131363247;

  public static int tv_option_2 = 2131363248;

  public static int tv_option_3 = 2131363249;

  public static int tv_option_4 = 2131363250;

  public static int tv_other_options = 2131363251;

  public static int tv_other_translations = 2131363252;

  public static int tv_pay_with_espees_header = 2131363253;

  public static int tv_pay_with_pcdl_wallet_espees = 2131363254;

  public static int tv_payment_method = 2131363255;

  public static int tv_payment_narration = 2131363256;

  public static int tv_payment_terms = 2131363257;

  public static int tv_pcdl4kids = 2131363258;

  public static int tv_pcdl4kids_activity_title = 2131363259;

  public static int tv_pcdl4kids_new_releases = 2131363260;

  public static int tv_pcdl4kids_no_message = 2131363261;

  public static int tv_pcdl4kids_production_channel = 2131363262;

  public static int tv_pcdl4kids_production_channel_no_video = 2131363263;

  public static int tv_pcdl4kids_recent_videos = 2131363264;

  public static int tv_pcdl4kids_trending = 2131363265;

  public static int tv_pcdl_4_kids = 2131363266;

  public static int tv_pcdl_dictionary = 2131363267;

  public static int tv_pcdl_dictionary_activity_title = 2131363268;

  public static int tv_pcdl_search = 2131363269;

  public static int tv_pcdl_search_activity_title = 2131363270;

  public static int tv_pcdl_search_description = 2131363271;

  public static int tv_pcdl_version = 2131363272;

  public static int tv_pip_notice = 2131363273;

  public static int tv_prayer = 2131363274;

  public static int tv_privacy_policy = 2131363275;

  public static int tv_product_desc = 2131363276;

  public static int tv_product_details_title = 2131363277;

  public static int tv_product_name = 2131363278;

  public static int tv_profile_activity_title = 2131363279;

  public static int tv_progress_lottie_text = 2131363280;

  public static int tv_progress_text = 2131363281;

  public static int tv_purple_theme = 2131363282;

  public static int tv_quiz = 2131363283;

  public static int tv_recipient_email = 2131363284;

  public static int tv_register = 2131363285;

  public static int tv_school_of_eternal_life = 2131363286;

  public static int tv_search_info = 2131363287;

  public static int tv_search_mode = 2131363288;

  public static int tv_search_result = 2131363289;

  public static int tv_search_result_date = 2131363290;

  public static int tv_search_result_program_name = 2131363291;

  public static int tv_search_result_text = 2131363292;

  public static int tv_search_results_total = 2131363293;

  public static int tv_search_term = 2131363294;

  public static int tv_search_terms = 2131363295;

  /**
   * tv_section_1, tv_section_2 and tv_section_3 hold 2131363296 to 2131363298, and
   * tv_section_header follows at 2131363299 because digits sort before letters.
   */
  public static int tv_section_1 = 2131363296;

  public static int tv_section_2 = 2131363297;

  public static int tv_section_3 = 2131363298;

  public static int tv_section_header = 2131363299;

  public static int tv_section_sub_header = 2131363300;

  public static int tv_see_full_profile = 2131363301;

  public static int tv_select_areas_of_interests_description = 2131363302;

  public static int tv_select_areas_of_interests_title = 2131363303;

  public static int tv_select_group = 2131363304;

  public static int tv_select_subscription_category = 2131363305;

  public static int tv_select_theme = 2131363306;

  public static int tv_select_zone = 2131363307;

  public static int tv_selected_category = 2131363308;

  public static int tv_selected_category_no_msg_found = 2131363309;

  public static int tv_selected_content = 2131363310;

  public static int tv_selected_everyday_solution_category = 2131363311;

  public static int tv_selected_everyday_solution_category_no_solution_found = 2131363312;

  public static int tv_selected_payment_method = 2131363313;

  public static int tv_selected_subscription_category = 2131363314;

  public static int tv_send_espees_header = 2131363315;

  public static int tv_solution_category_title = 2131363316;

  public static int tv_solutions = 2131363317;

  public static int tv_solutions_description = 2131363318;

  public static int tv_solutions_no_message = 2131363319;

  public static int tv_special_eoy_project = 2131363320;

  public static int tv_study_guide = 2131363321;

  public static int tv_subscribe_dialog_dismiss = 2131363322;

  public static int tv_subscribe_header = 2131363323;

  public static int tv_subscribe_on_web_part_1 = 2131363324;

  public static int tv_subscribe_on_web_part_2 = 2131363325;

  public static int tv_subscribe_on_web_url = 2131363326;

  public static int tv_subscription_activity_title = 2131363327;

  public static int tv_subscription_detail = 2131363328;

  public static int tv_subscription_duration = 2131363329;

  public static int tv_subscription_expiry_date = 2131363330;

  public static int tv_subscription_status = 2131363331;

  public static int tv_suggested_search_words = 2131363332;

  public static int tv_tag = 2131363333;

  public static int tv_tags = 2131363334;

  public static int tv_terms_of_use = 2131363335;

  public static int tv_testimony = 2131363336;

  public static int tv_title = 2131363337;

  public static int tv_title_description = 2131363338;

  public static int tv_title_page = 2131363339;

  public static int tv_translation_language = 2131363340;

  public static int tv_trending = 2131363341;

  public static int tv_update_zonal_code_header = 2131363342;

  public static int tv_upgrade_successful_description = 2131363343;

  public static int tv_upgrade_successful_header = 2131363344;

  public static int tv_user_email = 2131363345;

  public static int tv_user_full_name = 2131363346;

  public static int tv_user_last_name = 2131363347;

  public static int tv_user_subscription = 2131363348;

  public static int tv_volume_number = 2131363349;

  public static int tv_volume_product_name = 2131363350;

  public static int tv_wallet_address = 2131363351;

  public static int tv_wallet_address_title = 2131363352;

  public static int tv_wallet_title = 2131363353;

  public static int tv_watchlist_no_msg_found = 2131363354;

  public static int tv_watchlist_title = 2131363355;

  public static int tv_web_view_title = 2131363356;

  public static int tv_welcome_user = 2131363357;

  public static int tv_what_are_searching_for = 2131363358;

  public static int tv_white_theme = 2131363359;

  /**
   * The seven tv_word_fest_2023 fields hold 2131363360 to 2131363366; the bare name comes first as
   * a prefix of the rest, and tv_word_fest_title follows at 2131363367 because '2' sorts before
   * 't'.
   */
  public static int tv_word_fest_2023 = 2131363360;

  public static int tv_word_fest_2023_avatar = 2131363361;

  public static int tv_word_fest_2023_catch_up = 2131363362;

  public static int tv_word_fest_2023_quiz = 2131363363;

  public static int tv_word_fest_2023_record_testimony = 2131363364;

  public static int tv_word_fest_2023_share_testimony = 2131363365;

  public static int tv_word_fest_2023_study_guide = 2131363366;

  public static int tv_word_fest_title = 2131363367;

  public static int tv_year_status_question = 2131363368;

  public static int tv_zonal_code = 2131363369;

  /**
   * The six v_ fields take 2131363375 to 2131363380, leaving 5 values unused after tv_zonal_code;
   * the four v_vertical_line_ fields are numbered 1 to 4 in the same order as their values.
   */
  public static int v_header_space = 2131363375;

  public static int v_play_pause = 2131363376;

  public static int v_vertical_line_1 = 2131363377;

  public static int v_vertical_line_2 = 2131363378;

  public static int v_vertical_line_3 = 2131363379;

  public static int v_vertical_line_4 = 2131363380;

  /**
   * videoTitle follows the v_ fields because '_' sorts before 'i'; it holds 2131363382.
   */
  public static int videoTitle = 2131363382;

  /**
   * vv_exoPlayerView at 2131363394 and webView at 2131363396 leave 2131363395 unused.
   */
  public static int vv_exoPlayerView = 2131363394;

  public static int webView = 2131363396;

  public static int welcome_subtext = 2131363399;

  /**
   * welcome_text, 2131363400, is the largest value in the class. With the smallest, FirstFragment
   * at 2131361797, the values span 1604 numbers, of which 733 are held by a field and 871 by none;
   * every value is below Integer.MAX_VALUE, 2147483647, by more than sixteen million.
   */
  public static int welcome_text = 2131363400;
}
