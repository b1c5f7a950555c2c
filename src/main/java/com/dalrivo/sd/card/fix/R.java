package com.dalrivo.sd.card.fix;

public final class R {

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131427337;
        public static final int activity_margin = 2131427331;
        public static final int article_body_text_size = 2131427336;
        public static final int list_padding = 2131427334;
        public static final int padding_large = 2131427330;
        public static final int padding_medium = 2131427329;
        public static final int padding_small = 2131427328;
        public static final int shadow_width = 2131427335;
        public static final int slidingmenu_offset = 2131427333;
        public static final int text_detail_margin = 2131427332;
    }

    public static final class drawable {
        public static final int add = 2130837504;
        public static final int background_activity = 2130837505;
        public static final int barre_hor = 2130837506;
        public static final int barre_hor_bitmap = 2130837507;
        public static final int barre_ver = 2130837508;
        public static final int barre_ver_bitmap = 2130837509;
        public static final int button_main = 2130837510;
        public static final int button_option = 2130837511;
        public static final int common_full_open_on_phone = 2130837512;
        public static final int common_ic_googleplayservices = 2130837513;
        public static final int common_signin_btn_icon_dark = 2130837514;
        public static final int common_signin_btn_icon_disabled_dark = 2130837515;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837516;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837517;
        public static final int common_signin_btn_icon_disabled_light = 2130837518;
        public static final int common_signin_btn_icon_focus_dark = 2130837519;
        public static final int common_signin_btn_icon_focus_light = 2130837520;
        public static final int common_signin_btn_icon_light = 2130837521;
        public static final int common_signin_btn_icon_normal_dark = 2130837522;
        public static final int common_signin_btn_icon_normal_light = 2130837523;
        public static final int common_signin_btn_icon_pressed_dark = 2130837524;
        public static final int common_signin_btn_icon_pressed_light = 2130837525;
        public static final int common_signin_btn_text_dark = 2130837526;
        public static final int common_signin_btn_text_disabled_dark = 2130837527;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837528;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837529;
        public static final int common_signin_btn_text_disabled_light = 2130837530;
        public static final int common_signin_btn_text_focus_dark = 2130837531;
        public static final int common_signin_btn_text_focus_light = 2130837532;
        public static final int common_signin_btn_text_light = 2130837533;
        public static final int common_signin_btn_text_normal_dark = 2130837534;
        public static final int common_signin_btn_text_normal_light = 2130837535;
        public static final int common_signin_btn_text_pressed_dark = 2130837536;
        public static final int common_signin_btn_text_pressed_light = 2130837537;
        public static final int favori_off = 2130837538;
        public static final int favori_on = 2130837539;
        public static final int green_back = 2130837540;
        public static final int green_point = 2130837541;
        public static final int green_point_small = 2130837542;
        public static final int grid_repeat = 2130837543;
        public static final int grip_repeat = 2130837544;
        public static final int ic_launcher = 2130837545;
        public static final int ic_plusone_medium_off_client = 2130837546;
        public static final int ic_plusone_small_off_client = 2130837547;
        public static final int ic_plusone_standard_off_client = 2130837548;
        public static final int ic_plusone_tall_off_client = 2130837549;
        public static final int notificaion_exit = 2130837550;
        public static final int notificaion_exit_ = 2130837551;
        public static final int powered_by_google_dark = 2130837552;
        public static final int powered_by_google_light = 2130837553;
        public static final int row_article = 2130837554;
        public static final int shadow = 2130837555;
        public static final int shadowright = 2130837556;
        public static final int share_icon = 2130837557;
    }

    public static final class id {
        public static final int action_add_friend = 2131558450;
        public static final int btnWriteReview = 2131558427;
        public static final int btn_add_pranked = 2131558441;
        public static final int btn_cancel = 2131558433;
        public static final int btn_delete_friend = 2131558432;
        public static final int btn_new_search = 2131558443;
        public static final int btn_ok = 2131558438;
        public static final int btn_save_friend = 2131558431;
        public static final int btn_start_scanning = 2131558440;
        public static final int cb_active = 2131558430;
        public static final int et_firstname = 2131558428;
        public static final int et_lastname = 2131558429;
        public static final int friendName = 2131558426;
        public static final int ll_banner = 2131558424;
        public static final int lv_friends = 2131558425;
        public static final int rl_container = 2131558444;
        public static final int scan_bar_hor_container = 2131558445;
        public static final int scan_bar_ver_containter = 2131558446;
        public static final int tv_friend_bomb = 2131558436;
        public static final int tv_friend_kill = 2131558437;
        public static final int tv_friend_name = 2131558434;
        public static final int tv_friend_violence = 2131558435;
        public static final int tv_scaning_status = 2131558442;
        public static final int tv_status = 2131558439;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131296256;
    }

    public static final class layout {
        public static final int activity_main = 2130903041;
        public static final int activity_myfriends = 2130903040;
        public static final int fragment_result = 2130903043;
        public static final int fragment_save_friend = 2130903042;
        public static final int list_item = 2130903044;
        public static final int scanner_layout = 2130903045;
    }

    public static final class menu {
        public static final int friends = 2131492864;
        public static final int settings = 2131492865;
    }

    public static final class raw {
        public static final int found = 2131034112;
        public static final int gtm_analytics = 2131034113;
        public static final int result = 2131034114;
        public static final int scanner = 2131034115;
    }

    public static final class string {
        public static final int a_terrorist_found = 2131165248;
        public static final int accept = 2131165186;
        public static final int actived = 2131165230;
        public static final int add_button = 2131165239;
        public static final int add_pranked = 2131165241;
        public static final int all_terrorist_found = 2131165247;
        public static final int app_name = 2131165222;
        public static final int cancel_form = 2131165233;
        public static final int common_android_wear_notification_needs_update_text = 2131165193;
        public static final int common_android_wear_update_text = 2131165206;
        public static final int common_android_wear_update_title = 2131165204;
        public static final int common_google_play_services_enable_button = 2131165202;
        public static final int common_google_play_services_enable_text = 2131165201;
        public static final int common_google_play_services_enable_title = 2131165200;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131165195;
        public static final int common_google_play_services_install_button = 2131165199;
        public static final int common_google_play_services_install_text_phone = 2131165197;
        public static final int common_google_play_services_install_text_tablet = 2131165198;
        public static final int common_google_play_services_install_title = 2131165196;
        public static final int common_google_play_services_invalid_account_text = 2131165210;
        public static final int common_google_play_services_invalid_account_title = 2131165209;
        public static final int common_google_play_services_needs_enabling_title = 2131165194;
        public static final int common_google_play_services_network_error_text = 2131165208;
        public static final int common_google_play_services_network_error_title = 2131165207;
        public static final int common_google_play_services_notification_needs_installation_title = 2131165191;
        public static final int common_google_play_services_notification_needs_update_title = 2131165192;
        public static final int common_google_play_services_notification_ticker = 2131165190;
        public static final int common_google_play_services_sign_in_failed_text = 2131165220;
        public static final int common_google_play_services_sign_in_failed_title = 2131165219;
        public static final int common_google_play_services_unknown_issue = 2131165211;
        public static final int common_google_play_services_unsupported_text = 2131165213;
        public static final int common_google_play_services_unsupported_title = 2131165212;
        public static final int common_google_play_services_update_button = 2131165214;
        public static final int common_google_play_services_update_text = 2131165205;
        public static final int common_google_play_services_update_title = 2131165203;
        public static final int common_open_on_phone = 2131165217;
        public static final int common_signin_button_text = 2131165215;
        public static final int common_signin_button_text_long = 2131165216;
        public static final int commono_google_play_services_api_unavailable_text = 2131165218;
        public static final int create_calendar_message = 2131165189;
        public static final int create_calendar_title = 2131165188;
        public static final int decline = 2131165187;
        public static final int delete_name = 2131165232;
        public static final int exit_yes = 2131165237;
        public static final int first_things = 2131165256;
        public static final int firstname = 2131165228;
        public static final int form_add_friend_title = 2131165234;
        public static final int form_update_friend_title = 2131165235;
        public static final int invalid_name = 2131165225;
        public static final int lastname = 2131165229;
        public static final int loading_message = 2131165227;
        public static final int looking_for_terrorist = 2131165246;
        public static final int menu_add_friend = 2131165238;
        public static final int message_friend_added = 2131165258;
        public static final int message_friend_removed = 2131165257;
        public static final int new_scan = 2131165245;
        public static final int no_friend_message = 2131165260;
        public static final int no_friend_title = 2131165259;
        public static final int save_friend = 2131165231;
        public static final int shared_with = 2131165224;
        public static final int show_a_video = 2131165242;
        public static final int show_more = 2131165243;
        public static final int splash_screen_message = 2131165236;
        public static final int start_scanning = 2131165240;
        public static final int status_message = 2131165244;
        public static final int store_picture_message = 2131165185;
        public static final int store_picture_title = 2131165184;
        public static final int terrorist_popup_msg1 = 2131165249;
        public static final int terrorist_popup_msg2 = 2131165250;
        public static final int terrorist_popup_msg3 = 2131165251;
        public static final int terrorist_popup_msg4 = 2131165252;
        public static final int terrorist_popup_no = 2131165254;
        public static final int terrorist_popup_ok = 2131165255;
        public static final int terrorist_popup_yes = 2131165253;
        public static final int title_activity_favoris = 2131165226;
        public static final int title_activity_main = 2131165223;
        public static final int wallet_buy_button_place_holder = 2131165221;
    }
}
