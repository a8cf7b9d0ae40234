/*
 * Holds a flat table of named integer identifiers. Each name is one public static int field, so
 * other code can write StringIds.name instead of the raw number. There are no methods and no
 * instance state. Every field is set once when the class is initialised, and reading any of them
 * triggers that step. The numbers climb as the names run down the list, from 2132017152 to
 * 2132018960, with skipped values along the way. None of the fields is final, so each access reads
 * the current number at run time and any class can assign a new one.
 */
package app.res;

/**
 * Declared abstract, so it cannot be created with new. It still gets the implicit no-argument
 * constructor, so a subclass could exist, but no instance is ever needed because all 684 members
 * are static fields read through the class name.
 */
public abstract class StringIds {
    /**
     * This name is listed first because upper-case C (character code 67) sorts before every
     * lower-case letter (97 and up), and the names otherwise follow character-code order. Its
     * value, 2132017152, is the smallest in the table. The largest, 2132018960, leaves 2147483647
     * - 2132018960 = 15464687 of room below the int maximum, so no literal here overflows.
     */
    public static int Confirm = 2132017152;
    public static int a = 2132017153;
    /**
     * The numbering jumps here from 2132017153 to 2132017181, skipping 27 values. Gaps like this
     * recur throughout the table, so an id must never be computed by adding an offset to a
     * neighbouring field. Always name the field itself.
     */
    public static int about_pcdl = 2132017181;
    public static int about_pcdl_description = 2132017182;
    public static int add_audio_to_program = 2132017183;
    public static int add_audio_to_today_program = 2132017184;
    public static int add_code = 2132017185;
    public static int add_download_url = 2132017186;
    /**
     * Fields that share a stem, such as add_messages and add_messages_for_today, hold separate
     * consecutive numbers (2132017187 and 2132017188). Picking the longer name yields a different
     * id, not a variant of the same one.
     */
    public static int add_messages = 2132017187;
    public static int add_messages_for_today = 2132017188;
    public static int add_to_watch_list = 2132017189;
    public static int add_video_to_program = 2132017190;
    public static int add_video_to_today_program = 2132017191;
    public static int agree_to_privacy_policy = 2132017192;
    public static int agree_to_terms = 2132017193;
    public static int already_bought = 2132017194;
    public static int already_have_an_account = 2132017195;
    public static int amount = 2132017196;
    /**
     * The step from 2132017196 to 2132017198 skips one value, so even names that sit next to each
     * other are not guaranteed consecutive numbers.
     */
    public static int app_meta_data = 2132017198;
    /**
     * No field is final, so any class may assign a new number here. Every later reader in the same
     * class loader sees that change, since all of them share one static slot. Because these are
     * not constant expressions, Java also rejects them as switch case labels, so callers have to
     * compare them with if or equals-style checks.
     */
    public static int app_name = 2132017199;
    public static int areas_of_interests = 2132017201;
    public static int areas_of_interests_description = 2132017202;
    public static int areas_of_interests_title = 2132017203;
    public static int attempting_sync_please_wait = 2132017204;
    public static int audio = 2132017205;
    public static int audio_messages = 2132017206;
    public static int available_translations = 2132017207;
    public static int awaiting_results = 2132017208;
    public static int back_btn = 2132017209;
    public static int bad_connection = 2132017211;
    public static int badge_name = 2132017212;
    public static int badges = 2132017213;
    public static int badges_description = 2132017214;
    public static int black = 2132017215;
    public static int blue = 2132017216;
    /**
     * The numbering jumps by seven here, from 2132017216 to 2132017223. This is another gap that
     * breaks any assumption of contiguous numbering.
     */
    public static int browse_all = 2132017223;
    public static int browse_messages = 2132017224;
    /**
     * The btn_lbl_ group (login, register, save, search, submit) runs from 2132017225 to
     * 2132017229 with no gap, one number per field in spelling order.
     */
    public static int btn_lbl_login = 2132017225;
    public static int btn_lbl_register = 2132017226;
    public static int btn_lbl_save = 2132017227;
    public static int btn_lbl_search = 2132017228;
    public static int btn_lbl_submit = 2132017229;
    public static int buy_access_denied = 2132017230;
    public static int buy_audio = 2132017231;
    public static int buy_course = 2132017232;
    public static int buy_course_normal = 2132017233;
    public static int buy_espees = 2132017234;
    public static int buy_extend_subscription = 2132017235;
    public static int buy_failed = 2132017236;
    public static int buy_price_espees = 2132017237;
    public static int buy_product = 2132017238;
    public static int buy_program = 2132017239;
    public static int buy_video = 2132017240;
    /**
     * There is an eight-value step here, from 2132017240 on buy_video to 2132017248. The buy_
     * fields above it are contiguous from 2132017230, but nothing carries that pattern into the
     * next group.
     */
    public static int cancel = 2132017248;
    public static int cancel_subscription = 2132017249;
    public static int cancel_subscription_info = 2132017250;
    public static int catch_up_day = 2132017251;
    public static int category = 2132017252;
    public static int change_log = 2132017253;
    public static int change_log_text = 2132017254;
    public static int check_app_update_failed = 2132017258;
    public static int check_out = 2132017259;
    public static int check_your_internet = 2132017260;
    public static int check_your_internet_for_pcdl_tv = 2132017261;
    public static int click_for_study_guide = 2132017263;
    public static int clickable_privacy_policy = 2132017264;
    public static int close = 2132017265;
    /**
     * Like every other field, this holds only an integer, 2132017268. The class stores no text or
     * other data behind any name, so changing this number changes only which id callers receive.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017268;
    public static int coming_soon = 2132017269;
    public static int coming_soon_gift = 2132017270;
    public static int coming_soon_thanks_for_interest = 2132017271;
    /**
     * The step from 2132017271 to 2132017290 skips 18 values, the widest gap in the table up to
     * this point.
     */
    public static int confirm_buy_product = 2132017290;
    public static int confirm_espees_order_sample_text = 2132017291;
    public static int confirm_free_trial_description = 2132017292;
    public static int congratulations = 2132017293;
    public static int congratulations_name = 2132017294;
    public static int copy = 2132017295;
    public static int copy_wallet_address = 2132017297;
    public static int course_caption = 2132017298;
    public static int course_completion = 2132017299;
    public static int course_description = 2132017300;
    public static int course_details = 2132017301;
    public static int course_payment_narration = 2132017302;
    public static int course_payment_narration_final = 2132017303;
    public static int course_payment_successful_message = 2132017304;
    public static int course_title = 2132017305;
    public static int create_a_new_account = 2132017306;
    public static int create_a_new_account_or_login = 2132017307;
    public static int create_a_new_account_or_login_now = 2132017308;
    public static int create_an_account = 2132017309;
    public static int credit_debit_card = 2132017310;
    public static int custom_espees_order = 2132017311;
    public static int daily_metrics = 2132017312;
    public static int daily_metrics_description = 2132017313;
    public static int dashboard = 2132017314;
    public static int deep_link_loading = 2132017315;
    /**
     * This and the other identifier-like names further down (gcm_defaultSenderId, project_id and
     * those ending in _api_key, _app_id or _bucket) are plain int fields like the rest. No key or
     * setting text is stored in this class.
     */
    public static int default_web_client_id = 2132017319;
    public static int delete = 2132017320;
    public static int delete_account = 2132017321;
    public static int describe_your_year = 2132017322;
    public static int description = 2132017323;
    public static int dictionary = 2132017325;
    public static int dictionary_definition = 2132017326;
    public static int dictionary_search_result = 2132017327;
    public static int dictionary_title = 2132017328;
    public static int did_you_mean = 2132017329;
    public static int do_not_show_again = 2132017330;
    public static int dollars_per_month = 2132017331;
    public static int don_t_have_an_account = 2132017332;
    public static int donate = 2132017333;
    public static int download = 2132017334;
    public static int download_audio = 2132017335;
    public static int download_video = 2132017336;
    public static int downloaded_100_percent = 2132017337;
    public static int downloaded_15mb = 2132017338;
    public static int downloaded_file_size = 2132017339;
    public static int dummy_text = 2132017341;
    public static int duration = 2132017342;
    /**
     * The six eight_dom_2026 fields run contiguously from 2132017343 to 2132017348. The option
     * fields come out as four, one, three, two because they sort by spelling, not by the numbers
     * their names spell.
     */
    public static int eight_dom_2026_course_description = 2132017343;
    public static int eight_dom_2026_option_four = 2132017344;
    public static int eight_dom_2026_option_one = 2132017345;
    public static int eight_dom_2026_option_three = 2132017346;
    public static int eight_dom_2026_option_two = 2132017347;
    public static int eight_dom_2026_payment_successful_message = 2132017348;
    public static int eight_dom_title = 2132017349;
    public static int ellipsis = 2132017350;
    public static int email = 2132017351;
    public static int email_already_exists = 2132017352;
    public static int email_not_accepted = 2132017353;
    public static int email_sent_success = 2132017354;
    public static int end_of_year_project = 2132017355;
    public static int end_tv = 2132017356;
    public static int enrol_for_4_mtc = 2132017357;
    public static int enrol_for_4_mtc_new = 2132017358;
    public static int enrol_for_course = 2132017359;
    public static int enrolment_successful_no_content_found = 2132017360;
    public static int eoy_course_description = 2132017361;
    public static int eoy_payment_description = 2132017362;
    public static int eoy_payment_narration_updated = 2132017363;
    public static int eoy_payment_narration_updated_final = 2132017364;
    public static int eoy_payment_successful_message = 2132017365;
    public static int equalizer_btn = 2132017366;
    /**
     * The err_ group starts here at 2132017367 and runs without a gap to err_subscription_plan at
     * 2132017391. That is 25 numbers for the 25 fields from this line to that one.
     */
    public static int err_another_email = 2132017367;
    public static int err_areas_of_interests = 2132017368;
    public static int err_invalid_amount = 2132017369;
    public static int err_invalid_email = 2132017370;
    public static int err_invalid_goals_and_prayers = 2132017371;
    public static int err_invalid_recipient = 2132017372;
    public static int err_invalid_wallet_address = 2132017373;
    public static int err_invalid_zonal_code = 2132017374;
    public static int err_msg_agree_terms_and_condition = 2132017375;
    public static int err_msg_enter_confirm_password = 2132017376;
    public static int err_msg_enter_email = 2132017377;
    public static int err_msg_enter_espees_username = 2132017378;
    public static int err_msg_enter_first_name = 2132017379;
    public static int err_msg_enter_kings_chat_name = 2132017380;
    public static int err_msg_enter_last_name = 2132017381;
    public static int err_msg_enter_password = 2132017382;
    public static int err_msg_enter_phone = 2132017383;
    public static int err_msg_enter_pin = 2132017384;
    public static int err_msg_enter_search_text = 2132017385;
    public static int err_msg_password_and_confirm_password_mismatch = 2132017386;
    public static int err_msg_select_group = 2132017387;
    public static int err_msg_select_year_status = 2132017388;
    public static int err_msg_select_zone = 2132017389;
    public static int err_number_of_months = 2132017390;
    public static int err_subscription_plan = 2132017391;
    /**
     * After err_subscription_plan at 2132017391, the numbering jumps 22 to reach 2132017413 here.
     * A new err_ field therefore could not be slotted between the two without breaking the upward
     * order.
     */
    public static int espees = 2132017413;
    public static int espees_bought = 2132017414;
    public static int espees_per_month = 2132017415;
    public static int espees_pin = 2132017416;
    public static int et_amount_to_send = 2132017417;
    public static int et_enter_keyword_to_search = 2132017418;
    public static int et_espees_username = 2132017419;
    public static int et_espees_username_or_email_address = 2132017420;
    /**
     * The et_hint_ fields (confirm_password, email_id, name, password, search, title) take six
     * consecutive numbers, 2132017421 to 2132017426. They sit between
     * et_espees_username_or_email_address and et_password by spelling.
     */
    public static int et_hint_confirm_password = 2132017421;
    public static int et_hint_email_id = 2132017422;
    public static int et_hint_name = 2132017423;
    public static int et_hint_password = 2132017424;
    public static int et_hint_search = 2132017425;
    public static int et_hint_title = 2132017426;
    public static int et_password = 2132017427;
    public static int et_search_all_messages = 2132017428;
    public static int et_search_now = 2132017429;
    public static int everyday_solutions = 2132017430;
    public static int everyday_solutions_header = 2132017431;
    public static int exit_message = 2132017432;
    /**
     * This step, from 2132017432 on exit_message to 2132017486, skips 53 values. The singular and
     * plural names on this line and the next are two separate fields with consecutive numbers, and
     * nothing here chooses between them.
     */
    public static int expires_in_day = 2132017486;
    public static int expires_in_days = 2132017487;
    public static int expose_project = 2132017488;
    public static int faq = 2132017496;
    public static int faq_answer = 2132017497;
    public static int faq_question = 2132017498;
    public static int faqs = 2132017499;
    /**
     * The faq names above run 2132017496 to 2132017499. The next step, from 2132017500 here to
     * featured at 2132017502, skips one value.
     */
    public static int fast_track_and_give = 2132017500;
    public static int featured = 2132017502;
    public static int featured_product_get_it_now = 2132017503;
    public static int featured_upcoming = 2132017504;
    public static int featured_video = 2132017505;
    public static int feedback = 2132017506;
    public static int fetching_audio = 2132017507;
    public static int fetching_video = 2132017508;
    public static int fiat = 2132017509;
    public static int file_name = 2132017510;
    public static int first_fragment_label = 2132017511;
    public static int first_name = 2132017512;
    public static int five_day_badge = 2132017513;
    public static int folder_name = 2132017514;
    public static int follow_us = 2132017515;
    public static int for_international_payments = 2132017516;
    public static int for_naira_payments = 2132017517;
    public static int forgot_password = 2132017518;
    public static int forgot_password_title_description = 2132017519;
    public static int foundation_school_collection = 2132017520;
    public static int four_months_transformation = 2132017521;
    public static int four_mtc = 2132017522;
    public static int four_mtc_espees_payment_url = 2132017523;
    public static int four_mtc_payment_narration = 2132017524;
    public static int four_mtc_payment_narration_final = 2132017525;
    public static int four_mtc_payment_successful_message = 2132017526;
    public static int four_mtc_section_1_text = 2132017527;
    public static int four_mtc_section_2_text = 2132017528;
    public static int four_mtc_section_2_text_new = 2132017529;
    public static int four_mtc_section_3_text = 2132017530;
    public static int free_membership = 2132017531;
    public static int full_name = 2132017532;
    public static int full_screen = 2132017533;
    public static int fullscreen_btn = 2132017534;
    public static int fund_wallet = 2132017535;
    public static int fund_wallet_instructions = 2132017536;
    public static int gcm_defaultSenderId = 2132017537;
    public static int get_espees = 2132017538;
    public static int get_instant_access_with_kings_chat = 2132017539;
    public static int get_started = 2132017540;
    public static int get_started_caption = 2132017541;
    public static int get_started_now = 2132017542;
    public static int get_started_title = 2132017543;
    public static int gift = 2132017544;
    public static int gift_course = 2132017545;
    public static int gift_course_normal = 2132017546;
    public static int gift_of_subscription_espees_upgrade_url = 2132017547;
    /**
     * Capital I (73) sorts before lower-case d (100), which is why payment_Id precedes
     * payment_description here. The same order holds for personal_subscription_payment_Id further
     * down. A reference must match the capital letter exactly, since Java names are
     * case-sensitive.
     */
    public static int gift_of_subscription_payment_Id = 2132017548;
    public static int gift_of_subscription_payment_description = 2132017549;
    public static int gift_of_subscription_payment_description_months = 2132017550;
    /**
     * Names ending in _updated and _updated_final are distinct fields with the next numbers in
     * turn, 2132017551 and 2132017552. Each suffix names its own id rather than replacing the base
     * one.
     */
    public static int gift_of_subscription_payment_narration_updated = 2132017551;
    public static int gift_of_subscription_payment_narration_updated_final = 2132017552;
    public static int gift_of_subscription_upgrade_successful_message = 2132017553;
    public static int gift_of_subscriptions = 2132017554;
    public static int gift_of_subscriptions_description = 2132017555;
    public static int gift_program = 2132017556;
    public static int gift_subscription = 2132017557;
    public static int gifting_course_payment_successful_message = 2132017558;
    public static int gifting_err_invalid_recipient = 2132017559;
    public static int gifting_four_mtc_payment_successful_message = 2132017560;
    public static int goals_and_prayers = 2132017561;
    public static int goals_and_prayers_title = 2132017562;
    /**
     * Each gold tier name is followed by its _price partner with the next number, for example
     * gold_classic 2132017564 and gold_classic_price 2132017565. By contrast, gold (2132017563)
     * and gold_price (2132017569) are six apart, because the other gold_ names sort between them.
     */
    public static int gold = 2132017563;
    public static int gold_classic = 2132017564;
    public static int gold_classic_price = 2132017565;
    public static int gold_elite = 2132017566;
    public static int gold_elite_price = 2132017567;
    public static int gold_free_trial = 2132017568;
    public static int gold_price = 2132017569;
    public static int gold_star = 2132017570;
    public static int gold_star_price = 2132017571;
    public static int google_api_key = 2132017572;
    public static int google_app_id = 2132017573;
    public static int google_crash_reporting_api_key = 2132017574;
    public static int google_pay = 2132017575;
    public static int google_storage_bucket = 2132017576;
    public static int gos_err_invalid_recipient = 2132017577;
    public static int grow_more_give_more = 2132017579;
    public static int growing_with_haven = 2132017580;
    public static int hello_user = 2132017581;
    public static int hint_first_name = 2132017583;
    public static int hint_kings_chat_username = 2132017584;
    public static int hint_last_name = 2132017585;
    public static int hint_phone = 2132017586;
    public static int hint_phone_number = 2132017587;
    public static int history = 2132017588;
    public static int how_to_proceed = 2132017589;
    public static int i_agree_to_the_terms = 2132017590;
    public static int i_agree_to_the_terms_v2 = 2132017591;
    public static int image = 2132017593;
    public static int img_transition = 2132017594;
    public static int in_app_purchase = 2132017595;
    public static int info_on_espees_payment = 2132017598;
    public static int insufficient_espees_available = 2132017599;
    public static int insufficient_espees_balance = 2132017600;
    public static int insufficient_espees_balance_updated = 2132017601;
    /**
     * The number leaps from 2132017601 to 2132018054 here, skipping 452 values. This is the widest
     * step in the listing.
     */
    public static int kc_package_name = 2132018054;
    public static int language = 2132018055;
    public static int languages = 2132018056;
    public static int last_name = 2132018057;
    public static int lbl_forgot_password = 2132018058;
    public static int let_us_know_you_more = 2132018060;
    public static int library = 2132018061;
    public static int listen = 2132018062;
    public static int listen_first_item = 2132018063;
    public static int listen_now = 2132018064;
    public static int listen_watch = 2132018065;
    public static int live_chat = 2132018066;
    public static int loading = 2132018067;
    public static int lock = 2132018068;
    public static int log_on_to_cepf_portal = 2132018069;
    public static int login = 2132018070;
    public static int login_details_confirmed = 2132018071;
    public static int login_failed = 2132018072;
    public static int login_successful = 2132018073;
    public static int login_via_midara = 2132018074;
    public static int logout = 2132018075;
    public static int lorem_ipsum = 2132018076;
    public static int love = 2132018077;
    /**
     * There is a step of exactly 100, from 2132018077 on love to 2132018177 here, with nothing in
     * between.
     */
    public static int menu = 2132018177;
    public static int message_categories = 2132018178;
    public static int message_description = 2132018179;
    public static int message_info = 2132018180;
    public static int message_name = 2132018181;
    public static int message_of_the_week = 2132018182;
    public static int messages = 2132018183;
    /**
     * The min_ fields take consecutive numbers 2132018184 to 2132018186. Their name suffixes 15,
     * 30 and 60 do not affect the values.
     */
    public static int min_15 = 2132018184;
    public static int min_30 = 2132018185;
    public static int min_60 = 2132018186;
    public static int monthly_recurring_billing = 2132018187;
    public static int monthly_subscription_payment_terms = 2132018188;
    public static int monthly_subscription_payment_terms_before_fiat = 2132018189;
    /**
     * A step of 63 here, from 2132018189 to 2132018252.
     */
    public static int my_balance = 2132018252;
    public static int naira_per_month = 2132018253;
    public static int new_motw = 2132018257;
    public static int new_releases = 2132018258;
    public static int new_version_available = 2132018259;
    public static int next = 2132018260;
    public static int next_btn = 2132018261;
    public static int no_active_subscription = 2132018262;
    public static int no_category_found = 2132018263;
    public static int no_content_found = 2132018264;
    public static int no_content_found_four_mtc = 2132018265;
    public static int no_download_found = 2132018266;
    public static int no_faq_found = 2132018267;
    public static int no_interest_found = 2132018268;
    public static int no_language_found = 2132018269;
    public static int no_message_found = 2132018270;
    public static int no_playlist_found = 2132018271;
    public static int no_search_result_found = 2132018272;
    public static int no_solution_found = 2132018273;
    public static int no_subscription_found = 2132018274;
    public static int no_text_definition_found = 2132018275;
    public static int no_video_available = 2132018276;
    public static int no_video_found = 2132018277;
    public static int no_zonal_code = 2132018278;
    public static int not_found = 2132018279;
    /**
     * The step from 2132018279 to 2132018282 skips two values. The one_billion names that follow
     * are contiguous from 2132018286 to 2132018290.
     */
    public static int now_live_one_billion_solutions = 2132018282;
    public static int now_live_one_billion_solutions_updated = 2132018283;
    public static int one_billion_section_one_text = 2132018286;
    public static int one_billion_section_three_text = 2132018287;
    public static int one_billion_section_two_text = 2132018288;
    public static int one_billion_solutions = 2132018289;
    public static int one_billion_solutions_payment = 2132018290;
    public static int one_month = 2132018291;
    public static int one_time_payment = 2132018292;
    public static int one_time_payment_no_months = 2132018293;
    public static int one_time_payment_terms = 2132018294;
    public static int one_time_payment_terms_before_fiat = 2132018295;
    public static int open = 2132018296;
    public static int orientation = 2132018297;
    public static int other_options = 2132018298;
    public static int other_payment_options = 2132018299;
    public static int pastor_chris = 2132018301;
    public static int pause = 2132018306;
    public static int paused = 2132018307;
    public static int pay_now = 2132018308;
    public static int pay_now_seer_bit = 2132018309;
    public static int pay_one_time = 2132018310;
    public static int pay_with = 2132018311;
    public static int pay_with_espees = 2132018312;
    public static int pay_with_espees_now = 2132018313;
    public static int pay_with_espees_now_old = 2132018314;
    public static int pay_with_fiat_now = 2132018315;
    public static int pay_with_fiat_now_old = 2132018316;
    public static int pay_with_pcdl_wallet_espees = 2132018317;
    public static int payment_method = 2132018318;
    public static int payment_narration = 2132018319;
    public static int payment_narration_updated = 2132018320;
    public static int payment_narration_updated_final = 2132018321;
    public static int payment_reference_url = 2132018322;
    public static int pcdl4kids_video_channel = 2132018323;
    public static int pcdl4kids_video_id = 2132018324;
    public static int pcdl_4_kids_header = 2132018325;
    public static int pcdl_4_kids_videos = 2132018326;
    public static int pcdl_dictionary = 2132018327;
    public static int pcdl_dictionary_title = 2132018328;
    public static int pcdl_fast_track_your_growth = 2132018329;
    public static int pcdl_for_kids = 2132018330;
    public static int pcdl_search = 2132018331;
    public static int pcdl_search_desc = 2132018332;
    public static int pcdl_search_header = 2132018333;
    public static int pcdl_search_result_details = 2132018334;
    public static int pcdl_solutions = 2132018335;
    public static int pcdl_solutions_desc = 2132018336;
    public static int pcdl_specials = 2132018337;
    public static int pcdl_specials_content_title = 2132018338;
    public static int pcdl_specials_section_header = 2132018339;
    public static int pcdl_version_6 = 2132018340;
    public static int pcdlsearch_video_id = 2132018341;
    public static int pending = 2132018342;
    public static int personal_subscription_payment_Id = 2132018343;
    public static int personal_subscription_payment_description = 2132018344;
    public static int personal_subscription_payment_description_months = 2132018345;
    public static int pip = 2132018346;
    public static int pip_notice = 2132018347;
    public static int play_btn = 2132018348;
    public static int playback_ended = 2132018349;
    /**
     * The playback_speed_ fields sort by spelling: 0_25x, 0_5x, 1_5x, 1x, 2x, 3x, 4x, then btn,
     * taking 2132018350 to 2132018357. The name 1_5x comes before 1x because underscore (95) sorts
     * before x (120). The numbers carry no speed.
     */
    public static int playback_speed_0_25x = 2132018350;
    public static int playback_speed_0_5x = 2132018351;
    public static int playback_speed_1_5x = 2132018352;
    public static int playback_speed_1x = 2132018353;
    public static int playback_speed_2x = 2132018354;
    public static int playback_speed_3x = 2132018355;
    public static int playback_speed_4x = 2132018356;
    public static int playback_speed_btn = 2132018357;
    public static int playing_now = 2132018358;
    public static int please_provide_the_details_for_your_existing_pcdl_account = 2132018359;
    public static int please_update = 2132018360;
    public static int please_wait = 2132018361;
    public static int prayer = 2132018362;
    public static int preparing_download = 2132018364;
    public static int preparing_to_download = 2132018365;
    public static int preparing_video = 2132018366;
    public static int prev_btn = 2132018367;
    public static int previous = 2132018368;
    public static int privacy_policy = 2132018369;
    public static int proceed_with_kings_chat = 2132018370;
    public static int processing = 2132018371;
    public static int processing_please_wait = 2132018372;
    public static int product_bought = 2132018373;
    public static int product_bought_transaction = 2132018374;
    public static int product_desc = 2132018375;
    public static int product_description = 2132018376;
    public static int product_details = 2132018377;
    public static int product_details_description = 2132018378;
    public static int product_name = 2132018379;
    public static int profile = 2132018380;
    public static int programs_with_pastor_chris = 2132018381;
    public static int project_id = 2132018382;
    public static int purchase = 2132018383;
    public static int purchase_of_message_narration = 2132018384;
    public static int purchase_of_message_narration_final = 2132018385;
    public static int purchase_of_message_narration_updated = 2132018386;
    public static int purchase_subscription = 2132018387;
    public static int purchase_successful = 2132018388;
    public static int purchased = 2132018389;
    public static int purple = 2132018390;
    public static int quiz = 2132018391;
    public static int receive_espees = 2132018394;
    public static int recent_videos = 2132018395;
    public static int recipient_email = 2132018396;
    public static int recurring_monthly = 2132018397;
    public static int register = 2132018398;
    public static int register_failed = 2132018399;
    public static int register_success = 2132018400;
    public static int register_successful = 2132018401;
    public static int registration_successful = 2132018402;
    public static int remove = 2132018403;
    public static int repeat_btn = 2132018404;
    public static int restart_message = 2132018405;
    public static int resume = 2132018406;
    public static int running = 2132018407;
    public static int sample_amount = 2132018408;
    public static int sample_area_of_interest = 2132018409;
    public static int sample_espees_amount = 2132018410;
    public static int sample_product = 2132018411;
    public static int sample_subscription = 2132018412;
    public static int saving_your_preorder = 2132018413;
    public static int school_of_divine_life = 2132018414;
    public static int school_of_eternal_life = 2132018415;
    public static int search = 2132018416;
    public static int search_info = 2132018417;
    /**
     * A one-value gap, from 2132018417 to 2132018419.
     */
    public static int search_mode = 2132018419;
    public static int search_results_title = 2132018420;
    public static int search_results_total = 2132018421;
    public static int search_terms = 2132018422;
    public static int search_text_value = 2132018423;
    public static int searching = 2132018425;
    /**
     * Mixed-case names such as searching_for_searchText and, later, webViewTitle are ordinary
     * fields. Callers must spell them with this exact casing. This one is 2132018426, followed by
     * a jump of three to 2132018429.
     */
    public static int searching_for_searchText = 2132018426;
    public static int second_fragment_label = 2132018429;
    public static int section_header = 2132018430;
    public static int section_sub_header = 2132018431;
    public static int see_your_profile = 2132018432;
    public static int select_another_method = 2132018433;
    public static int select_duration = 2132018434;
    public static int select_group = 2132018435;
    public static int select_language_sponsorship_category = 2132018436;
    public static int select_number_of_months_to_pay_for = 2132018437;
    public static int select_number_of_prisoners = 2132018438;
    public static int select_payment_method = 2132018439;
    public static int select_playback_speed = 2132018440;
    public static int select_subscription = 2132018441;
    public static int select_subscription_plan = 2132018442;
    public static int select_subtitle = 2132018443;
    public static int select_theme = 2132018444;
    public static int select_zone = 2132018445;
    /**
     * The select_ fields end at 2132018445, then one value is skipped before the selected_ group
     * begins at 2132018447.
     */
    public static int selected_category_name = 2132018447;
    public static int selected_duration = 2132018448;
    public static int selected_durations = 2132018449;
    public static int selected_plan = 2132018450;
    public static int selected_subscription_category = 2132018451;
    public static int selection_sponsorship_category = 2132018452;
    public static int semi_colon = 2132018453;
    public static int send_email = 2132018454;
    public static int send_espees = 2132018455;
    public static int share = 2132018456;
    public static int share_btn = 2132018457;
    public static int share_course = 2132018458;
    public static int share_testimony = 2132018459;
    public static int showing_results_for_searchText = 2132018460;
    public static int sign_in = 2132018463;
    public static int sign_up = 2132018464;
    public static int sign_up_for_solutions = 2132018465;
    public static int solutions_category = 2132018466;
    public static int something_went_wrong = 2132018467;
    public static int something_went_wrong_check_connection = 2132018468;
    public static int song_name = 2132018469;
    public static int special_feature = 2132018470;
    public static int sponsor = 2132018471;
    /**
     * The sponsor_eoy_project_description variants with _updated, _updated_again, _updated_again_1
     * and _updated_again_2 hold four consecutive numbers, 2132018472 to 2132018475. Each is
     * independent of the others.
     */
    public static int sponsor_eoy_project_description_updated = 2132018472;
    public static int sponsor_eoy_project_description_updated_again = 2132018473;
    public static int sponsor_eoy_project_description_updated_again_1 = 2132018474;
    public static int sponsor_eoy_project_description_updated_again_2 = 2132018475;
    public static int sponsor_language_payment = 2132018476;
    public static int sponsor_more = 2132018477;
    public static int sponsor_now = 2132018478;
    public static int sponsor_translation_payment_description = 2132018479;
    public static int sponsor_translations = 2132018480;
    public static int sponsor_translations_description = 2132018481;
    public static int sponsor_translations_description_updated = 2132018482;
    public static int sponsor_translations_espees_payment_url = 2132018483;
    public static int sponsor_translations_payment_narration_updated = 2132018484;
    public static int sponsor_translations_payment_narration_updated_final = 2132018485;
    public static int sponsorship_translation_payment_successful_message = 2132018486;
    public static int start_free_trial = 2132018487;
    public static int start_tv = 2132018488;
    /**
     * The numbering jumps from 2132018488 on start_tv to 2132018809 here, skipping 320 values.
     * This is the second-widest step in the listing.
     */
    public static int study_guide = 2132018809;
    public static int submit = 2132018810;
    public static int subscribe = 2132018811;
    public static int subscribe_monthly = 2132018812;
    public static int subscribe_on_web_desc = 2132018813;
    public static int subscribe_on_web_desc_part_1 = 2132018814;
    public static int subscribe_on_web_desc_part_2 = 2132018815;
    public static int subscribe_on_web_url = 2132018816;
    public static int subscribe_to_proceed = 2132018817;
    public static int subscription = 2132018818;
    public static int subscription_category = 2132018819;
    public static int subscription_check_failed = 2132018820;
    public static int subscription_desc = 2132018821;
    public static int subscription_duration = 2132018822;
    public static int subscription_duration_v2 = 2132018823;
    /**
     * As with expires_in_day and expires_in_days, the singular and plural forms here are separate
     * fields, 2132018824 and 2132018825. They are kept apart only by their names.
     */
    public static int subscription_expiration_notification_day = 2132018824;
    public static int subscription_expiration_notification_days = 2132018825;
    public static int subscription_expiry_date = 2132018826;
    public static int subscription_membership = 2132018827;
    public static int subscription_plan = 2132018828;
    public static int subscription_upgraded_successfully = 2132018829;
    public static int subtitles = 2132018830;
    public static int success = 2132018831;
    /**
     * The values skip two in a row here, 2132018831 to 2132018833 to 2132018835, and again at
     * tags, 2132018837 to 2132018839.
     */
    public static int switch_currency = 2132018833;
    public static int switch_text = 2132018835;
    public static int sync_pcdl_with_kings_chat = 2132018836;
    public static int sync_with_kings_chat = 2132018837;
    public static int tags = 2132018839;
    public static int take_pcdl_academy_courses = 2132018840;
    public static int terms_and_conditions = 2132018842;
    public static int terms_of_use = 2132018843;
    public static int themes = 2132018844;
    public static int timer_btn = 2132018845;
    public static int title = 2132018846;
    public static int title_activity_checkout_v2 = 2132018847;
    public static int title_activity_compose_seer_bit = 2132018848;
    public static int title_activity_dashboard = 2132018849;
    public static int title_activity_main = 2132018850;
    public static int title_activity_special_player = 2132018851;
    public static int title_browse = 2132018852;
    public static int title_categories = 2132018853;
    public static int title_downloads = 2132018854;
    public static int title_forgot_password = 2132018855;
    public static int title_home = 2132018856;
    public static int title_library = 2132018857;
    public static int title_login = 2132018858;
    public static int title_solutions = 2132018859;
    /**
     * total_amount_due and total_amount_due_updated follow a skip of two, taking 2132018862 and
     * 2132018863.
     */
    public static int total_amount_due = 2132018862;
    public static int total_amount_due_updated = 2132018863;
    public static int total_search_results_found = 2132018864;
    public static int trailer_id = 2132018865;
    public static int trailer_title = 2132018866;
    public static int transaction_reference = 2132018867;
    public static int transfer_sent = 2132018868;
    public static int transfer_successful = 2132018869;
    public static int translations = 2132018870;
    public static int trending = 2132018871;
    public static int tried_searching_for = 2132018872;
    public static int unable_to_play_audio = 2132018873;
    public static int unable_to_play_message = 2132018874;
    public static int unable_to_play_video = 2132018875;
    public static int underlined_privacy_policy = 2132018876;
    public static int underlined_terms_of_use = 2132018877;
    public static int unknown_subscription_status = 2132018878;
    public static int upcoming_programs = 2132018879;
    public static int update = 2132018880;
    public static int update_account = 2132018881;
    public static int update_code = 2132018882;
    public static int update_now = 2132018883;
    public static int update_profile = 2132018884;
    public static int update_zonal_code = 2132018885;
    public static int update_zone_group = 2132018886;
    public static int upgrade_subscription_now = 2132018887;
    public static int upgrade_successful_message = 2132018888;
    public static int user_button = 2132018889;
    public static int user_full_name = 2132018890;
    /**
     * Another skip of two, from 2132018890 to 2132018893. Names near the end of the alphabet still
     * keep their numbers in upward order.
     */
    public static int valid_till = 2132018893;
    public static int version_name = 2132018894;
    public static int video = 2132018895;
    public static int video_messages = 2132018896;
    public static int video_name = 2132018897;
    public static int volume_number = 2132018898;
    public static int wallet = 2132018899;
    public static int wallet_address = 2132018900;
    public static int wallet_address_sample = 2132018901;
    public static int wallet_balance = 2132018902;
    public static int watch = 2132018904;
    public static int watch_first_item = 2132018905;
    public static int watch_history = 2132018906;
    public static int watch_listen_access_denied = 2132018907;
    public static int watch_now = 2132018908;
    public static int watch_trailer = 2132018909;
    public static int watch_video = 2132018910;
    public static int watchlist = 2132018911;
    public static int webViewTitle = 2132018912;
    public static int welcome = 2132018913;
    public static int welcome_subtext = 2132018914;
    public static int welcome_to_pcdl = 2132018915;
    public static int welcome_user_full_name = 2132018916;
    public static int what_are_searching_for = 2132018917;
    public static int what_is_on_your_mind = 2132018918;
    public static int white = 2132018919;
    public static int word_fest_2023_description = 2132018920;
    public static int word_fest_2023_header = 2132018921;
    public static int word_fest_2023_title = 2132018922;
    public static int word_fest_2024_description = 2132018923;
    public static int word_fest_2024_header = 2132018924;
    public static int word_fest_2024_title = 2132018925;
    /**
     * The word_fest_2023 and word_fest_2024 fields (2132018920 to 2132018925) come before this
     * word_fest_5 block because digit 2 sorts before 5. The 11 fields from here to
     * word_fest_5_write_testimony run contiguously from 2132018926 to 2132018936.
     */
    public static int word_fest_5 = 2132018926;
    public static int word_fest_5_avatar = 2132018927;
    public static int word_fest_5_catch_up = 2132018928;
    public static int word_fest_5_catch_up_new = 2132018929;
    public static int word_fest_5_header = 2132018930;
    public static int word_fest_5_quiz = 2132018931;
    public static int word_fest_5_quiz_page = 2132018932;
    public static int word_fest_5_record_testimony = 2132018933;
    public static int word_fest_5_share_testimony = 2132018934;
    public static int word_fest_5_study_guide = 2132018935;
    public static int word_fest_5_write_testimony = 2132018936;
    public static int word_fest_6 = 2132018937;
    public static int word_fest_6_catch_up = 2132018938;
    public static int word_fest_6_catch_up_new = 2132018939;
    public static int word_fest_6_header = 2132018940;
    public static int word_fest_7 = 2132018941;
    public static int word_fest_7_catch_up_new = 2132018942;
    /**
     * word_fest_day comes after word_fest_7_catch_up_new because the digit 7 (55) sorts before the
     * letter d (100). It takes 2132018943.
     */
    public static int word_fest_day = 2132018943;
    public static int word_fest_video = 2132018944;
    public static int wordfest_registration_check_failed = 2132018945;
    /**
     * The year_status_ fields sort by spelling, not by the numbers named: five, four, four_new,
     * header, one, one_new, seven, six, three, three_new, two, two_new. So year_status_one is
     * 2132018950 while year_status_five is 2132018946.
     */
    public static int year_status_five = 2132018946;
    public static int year_status_four = 2132018947;
    public static int year_status_four_new = 2132018948;
    public static int year_status_header = 2132018949;
    public static int year_status_one = 2132018950;
    public static int year_status_one_new = 2132018951;
    public static int year_status_seven = 2132018952;
    public static int year_status_six = 2132018953;
    public static int year_status_three = 2132018954;
    public static int year_status_three_new = 2132018955;
    public static int year_status_two = 2132018956;
    public static int year_status_two_new = 2132018957;
    public static int you_are_a_free_user = 2132018958;
    public static int you_are_a_gold_member = 2132018959;
    /**
     * Closes the table at 2132018960. The 684 fields span 2132018960 - 2132017152 = 1808, so 1809
     * possible numbers of which 1125 are unused. A new field must take a number not already in
     * use, since nothing in this class checks for repeats.
     */
    public static int zonal_code = 2132018960;
}
