/*
 * Named int constants, one public static field per drawable name, read elsewhere by name. The
 * fields are not final, so any code can reassign one and later reads see the new value. Several
 * names also appear in ColorRes with other values, so a caller must pick the class as well as the
 * name; variants of one picture, such as size or colour forms, are separate fields with separate
 * values.
 */
package app.res;

public abstract class DrawableRes {

    /**
     * ic_play (2131231082), ic_play_24dp (2131231083) and ic_play_white_24dp (2131231084) are
     * three separate values, so swapping one name for another changes the result.
     */
    public static int ic_play = 2131231082;

    public static int ic_play_white_24dp = 2131231084;

    /**
     * Likewise ic_pause, ic_pause_24dp and ic_pause_white_24dp hold 2131231074, 2131231075 and
     * 2131231076.
     */
    public static int ic_pause = 2131231074;

    public static int ic_pause_white_24dp = 2131231076;

    /**
     * The two back arrows differ by colour only in name; back_icon further down is a third,
     * unrelated value, 2131230861.
     */
    public static int ic_back_black_24dp = 2131231024;

    public static int ic_back_white_24dp = 2131231025;

    public static int ic_arrow_down_24dp = 2131231019;

    public static int ic_arrow_up_24dp = 2131231021;

    public static int ic_arrow_down_white_24dp = 2131231020;

    public static int ic_download_24dp = 2131231044;

    /**
     * ic_pip_24dp, ic_pip_30dp and ic_pip_grey_24dp are 2131231079, 2131231080 and 2131231081, one
     * field per size or colour.
     */
    public static int ic_pip_24dp = 2131231079;

    public static int ic_pip_grey_24dp = 2131231081;

    public static int ic_forward_arrow_24dp = 2131231047;

    public static int ic_refresh_24dp = 2131231089;

    /**
     * ic_default_repeat_24dp (2131231042) is separate from repeat_off and repeat_one near the end
     * (2131231379, 2131231380).
     */
    public static int ic_default_repeat_24dp = 2131231042;

    public static int eight_months_transformation = 2131230913;

    public static int seer_bit_logo = 2131231383;

    public static int ic_logout_24dp = 2131231061;

    public static int gold_border_background = 2131231008;

    public static int wordfest_6_banner_updated = 2131231550;

    public static int gift_of_subscriptions_16_9 = 2131231006;

    public static int gift_of_subscriptions_new_logo_resized = 2131231007;

    public static int ic_privacy_policy_24dp = 2131231086;

    public static int ic_subscription_24dp = 2131231095;

    public static int ic_history_24dp = 2131231050;

    /**
     * The filled and border bookmark fields are 2131231026 and 2131231027.
     */
    public static int ic_bookmark_24dp = 2131231026;

    public static int ic_bookmark_border_24dp = 2131231027;

    /**
     * ic_aspect_ratio_24dp and its grey form are 2131231022 and 2131231023.
     */
    public static int ic_aspect_ratio_24dp = 2131231022;

    public static int border_background_curves = 2131230868;

    /**
     * blank_badge (2131230864) and blank_badge_new (2131230865) are both kept; neither replaces
     * the other.
     */
    public static int blank_badge = 2131230864;

    public static int complete_icon = 2131230897;

    public static int next_icon = 2131231340;

    public static int previous_icon = 2131231376;

    public static int ic_library_24dp = 2131231059;

    public static int prevailing_prayer_part_2 = 2131231375;

    public static int ic_info_24dp = 2131231053;

    /**
     * Same name as ColorRes.ic_launcher_background but a different value: 2131231057 here against
     * 2131099797 there.
     */
    public static int ic_launcher_background = 2131231057;

    public static int ic_launcher_foreground = 2131231058;

    public static int timer_icon = 2131231544;

    public static int pastor_chris_thumb = 2131231357;

    public static int foundation_school_collection = 2131231000;

    public static int blue_circle_background = 2131230866;

    public static int black_circle_background = 2131230863;

    public static int grey_circle_background = 2131231016;

    public static int ic_close = 2131231040;

    public static int user_image_background = 2131231548;

    public static int update_image = 2131231547;

    public static int image_placeholder = 2131231102;

    public static int equalizer_icon = 2131230914;

    public static int play_icon = 2131231373;

    public static int subscription_category_background = 2131231539;

    public static int ic_music_note_24dp = 2131231071;

    public static int subscription_box_category_background = 2131231538;

    public static int pcdl_search_temp_logo = 2131231371;

    public static int orientation_icon = 2131231356;

    public static int access_denied_background = 2131230856;

    public static int red_border_background = 2131231378;

    public static int ic_question_24dp = 2131231088;

    public static int blank_badge_new = 2131230865;

    public static int ic_sun_24dp = 2131231096;

    public static int pastor_chris_thumb_bitmap = 2131231358;

    public static int ic_check_mark_24dp = 2131231037;

    public static int menu_icon = 2131231301;

    public static int ten_thoughts_on_completion = 2131231540;

    public static int one_billion_solutions_join_now = 2131231354;

    public static int espees_product_background = 2131230917;

    public static int stripe_logo = 2131231534;

    public static int google_play_logo_cropped = 2131231009;

    public static int ic_feedback_24dp = 2131231046;

    public static int espees_logo = 2131230916;

    public static int ic_email_24dp = 2131231045;

    public static int ic_share_24dp = 2131231093;

    public static int ic_categories_24dp = 2131231035;

    public static int ic_dashboard_black_24dp = 2131231041;

    public static int ic_home_black_24dp = 2131231051;

    public static int ic_notifications_black_24dp = 2131231072;

    public static int ic_menu_24dp = 2131231065;

    public static int ic_check_24dp = 2131231036;

    public static int ic_image_24dp = 2131231052;

    public static int ic_delete_24dp = 2131231043;

    public static int ic_profile_24dp = 2131231087;

    public static int round_blue_button = 2131231382;

    public static int themed_border_background = 2131231542;

    public static int black_background = 2131230862;

    public static int ic_cancel_24dp = 2131231034;

    public static int language_champion_resized = 2131231201;

    public static int ic_star_24dp = 2131231094;

    public static int ic_watchlist_24dp = 2131231101;

    /**
     * gift_of_subscription is 2131231005 here and 2131099790 in ColorRes.
     */
    public static int gift_of_subscription = 2131231005;

    public static int ic_wallet_24dp = 2131231100;

    public static int one_billion_solutions_transparent = 2131231355;

    public static int ic_midara = 2131231055;

    /**
     * ic_midara and ic_midara_black are 2131231055 and 2131231056.
     */
    public static int ic_midara_black = 2131231056;

    public static int ic_money_24dp = 2131231066;

    /**
     * The volume pair are adjacent values, 2131231098 for off and 2131231099 for on; code choosing
     * between them by state must map each state to its own field.
     */
    public static int ic_volume_off_24dp = 2131231098;

    public static int ic_volume_on_24dp = 2131231099;

    public static int ic_user_placeholder = 2131231097;

    public static int ic_gift_card_24dp = 2131231048;

    public static int ic_hide_show_password = 2131231049;

    public static int ic_pcdl_for_kids_24dp = 2131231077;

    public static int four_mtc_logo = 2131231002;

    public static int rewind_icon = 2131231381;

    public static int purple_circle_background = 2131231377;

    public static int ic_playback_speed_24dp = 2131231085;

    public static int ic_pause_24dp = 2131231075;

    public static int ic_aspect_ratio_grey_24dp = 2131231023;

    public static int fullscreen_icon = 2131231004;

    public static int ic_pip_30dp = 2131231080;

    public static int ic_live_chat_24dp = 2131231060;

    public static int ic_play_24dp = 2131231083;

    public static int repeat_off = 2131231379;

    public static int repeat_one = 2131231380;

    public static int fast_forward_icon = 2131230999;

    public static int back_icon = 2131230861;

    public static int share_icon = 2131231384;

    public static int green_sea_color_background = 2131231015;

    public static int amber_button_background = 2131230857;

    public static int curved_grey_border_background = 2131230898;

    public static int four_months_transformation_advanced = 2131231001;

    /**
     * button_background is 2131230877 here but 2131099704 in ColorRes, so the two must not be
     * mixed.
     */
    public static int button_background = 2131230877;

    public static int subscribe_button_background = 2131231537;

    public static int green_circle_background = 2131231014;

    /**
     * The four pcdl_logo forms (plain, new, shadowed, transparent icon) are 2131231367,
     * 2131231368, 2131231369 and 2131231370.
     */
    public static int pcdl_logo_new = 2131231368;

    public static int pcdl_logo = 2131231367;

    public static int growing_with_the_haven = 2131231017;

    /**
     * default_profile_pix, its cropped form and its old form are 2131230903, 2131230904 and
     * 2131230905.
     */
    public static int default_profile_pix = 2131230903;

    public static int white_circle_background = 2131231549;

    public static int sponsor_translations_16_9 = 2131231386;

    public static int app_gradient_color_background = 2131230858;

    public static int four_mtc_video_banner = 2131231003;

    public static int border_background = 2131230867;

    public static int default_profile_pix_cropped = 2131230904;

    public static int default_profile_pix_old = 2131230905;

    public static int ic_palette_24dp = 2131231073;

    /**
     * ic_pcdl_search_24dp (2131231078) is separate from ic_search_24dp (2131231090) and
     * ic_search_white_24dp (2131231092).
     */
    public static int ic_pcdl_search_24dp = 2131231078;

    public static int ic_search_24dp = 2131231090;

    public static int ic_search_white_24dp = 2131231092;

    public static int pause_icon = 2131231359;

    /**
     * pcdl4kids_logo and its gradient-background form are 2131231364 and 2131231365.
     */
    public static int pcdl4kids_logo = 2131231364;

    public static int pcdl4kids_logo_gradient_background = 2131231365;

    public static int pcdl_dictionary = 2131231366;

    public static int pcdl_logo_shadowed = 2131231369;

    public static int pcdl_logo_transparent_icon = 2131231370;

    public static int splash_bg = 2131231385;

    /**
     * themed_border_background_v2 (2131231543) sits beside themed_border_background (2131231542);
     * both stay available.
     */
    public static int themed_border_background_v2 = 2131231543;
}
