/*
 * Maps a fixed set of names to int identifiers and contains no logic, so anything using it can
 * only read static fields. The fields come in two kinds. Most are given a literal in their
 * declaration, which makes them compile-time constants that the compiler copies into each class
 * using them. The names declared without a value are blank finals that the static initializer
 * fills in once, when the class is first initialized. Both kinds share one number range, from
 * CountdownToRoom at 2131820545 to you_banned at 2131823942, with the blank finals' values
 * interleaved among the constants' values.
 */
package lib.basement;

/**
 * Being final with only a private constructor, the class can be neither extended nor instantiated
 * from outside, so its fields are reached only as R$string.name. The dollar sign is an ordinary
 * identifier character in Java source, which makes this a top-level class whose simple name is
 * R$string. A member class named string nested in a class R of this same package would have the
 * same binary name, lib.basement.R$string, so the two could not be compiled together.
 */
public final class R$string {

    /**
     * Names declared here have no initializer, so Java requires the static block below to assign
     * each of them exactly once. Adding a name here without a matching assignment, or assigning
     * one twice, fails to compile. Because these are not constant variables, they cannot serve as
     * case labels in a switch or as annotation element values. Each read goes to this class at run
     * time instead of being copied into the caller, so callers see a changed value without being
     * recompiled.
     */
    public static final int CountdownToRoom, account_deleted,
            account_unbind_error, avatar_error_tip, cancel,
            chatting_abstract_voice, chatting_greeting_received,
            chatting_ixdevik_fail_file,
            chatting_ixdevik_notify_content_default, common_error,
            game_app_sign_up_failed, input_panel_permission_camera,
    name_error_tip, permission_request_camera, permission_request_confirm,
            permission_request_location, permission_request_microphone,
            permission_request_microphone_dis, permission_request_phone,
            permission_request_refuse_dis, permission_request_storage,
            phone_error_tip_code_error,
            phone_error_tip_code_in_effective_time,
            phone_error_tip_code_out_time,
            phone_error_tip_code_send_failed,
            phone_error_tip_phone_format_error,
    share_copy_link_to_friends, share_option_fb,
            share_option_fb_ar, share_option_instagram,
            share_option_instagram_ar, share_option_messenger,
            share_option_messenger_ar, share_option_what_app,
            share_option_what_app_ar, signin_account_exist,
            signin_account_invalid, signin_email_verify_wrong,
            signin_password_wrong,
    signin_single_point, signup_name_exist,
            string_account_limit_tip, string_account_no_pwd,
    string_allow_toptop_user_camera, string_app_update_tip,
    string_cancel, string_chat_picture,
            string_chat_verify_invite, string_clone_lock,
            string_coin_not_enough,
    string_coins_not_enough,
    string_content_sensitive_tips,
    string_double_game_msg_recv_pre,
            string_double_game_msg_send_pre,
            string_double_game_msg_send_pre_female,
            string_exceed_register_limit_tips,
    string_game_chat_become_friend,
            string_game_chat_received_message,
            string_game_chat_type_not_support,
            string_game_friends_share,
            string_game_friends_share_ar, string_game_from_cloned,
            string_game_from_cloned_desc,
    string_game_room_double_result_victory,
            string_game_room_result_draw,
            string_game_room_result_failed,
            string_game_wealth_msg_tip_end,
            string_game_wealth_msg_tip_in,
            string_game_wealth_msg_tip_limit,
            string_game_wealth_msg_tip_out,
            string_get_salary_overdue,
    string_gift_has_been_capped, string_gift_is_unavailable,
    string_gift_label,
    string_give_gift_notify,
    string_invitation,
    string_know,
    string_mobile_area_default_desc,
            string_mobile_verification_sent_new_code,
            string_more, string_more_ar,
            string_msg_guard_protect_1,
            string_msg_guard_protect_begin,
            string_msg_guard_rebound_broke_1,
            string_msg_guard_rebound_protect,
            string_msg_guard_rebound_rebound,
            string_msg_guard_trap_broke_1,
            string_msg_guard_trap_protect,
            string_msg_withdraw_tip_friend,
            string_msg_withdraw_tip_self,
    string_no_friends, string_no_register_with_phone,
    string_option_snap_chat, string_option_snap_chat_ar,
            string_option_telegram, string_option_telegram_ar,
            string_password_has_been_incorrect_too_many_times,
            string_payment_cancel,
    string_permission_storage,
    string_second_ar, string_second_en,
    string_share_copy_link, string_share_copy_link_ar,
            string_share_failed, string_share_success,
            string_user_info_update_limit,
    tips,
    user_limited_tip, xlistview_footer_hint_finish,
            xlistview_footer_hint_normal;

    /**
     * Each name from here on carries a literal initializer, which makes it a constant variable
     * under the Java rules. The compiler copies such a value into every class that uses it, so if
     * a number here is edited, those classes keep the old number until they are recompiled. These
     * fields can appear as switch case labels, and reading one does not by itself start
     * initialization of this class, unlike the blank finals above. Moving one of these names into
     * the uninitialized list would break any switch that uses it as a label.
     */
    public static final int abc_action_bar_home_description = 2131820573,
            abc_action_bar_up_description = 2131820574,
            abc_action_menu_overflow_description = 2131820575,
            abc_action_mode_done = 2131820576,
    abc_activity_chooser_view_see_all = 2131820577,
            abc_activitychooserview_choose_application = 2131820578,
            abc_capital_off = 2131820579, abc_capital_on = 2131820580,
            abc_menu_alt_shortcut_label = 2131820581,
    abc_menu_ctrl_shortcut_label = 2131820582, abc_menu_delete_shortcut_label = 2131820583,
            abc_menu_enter_shortcut_label = 2131820584,
            abc_menu_function_shortcut_label = 2131820585,
    abc_menu_meta_shortcut_label = 2131820586, abc_menu_shift_shortcut_label = 2131820587,
            abc_menu_space_shortcut_label = 2131820588,
            abc_menu_sym_shortcut_label = 2131820589,
    abc_prepend_shortcut_label = 2131820590, abc_search_hint = 2131820591,
            abc_searchview_description_clear = 2131820592,
            abc_searchview_description_query = 2131820593,
    abc_searchview_description_search = 2131820594,
            abc_searchview_description_submit = 2131820595,
            abc_searchview_description_voice = 2131820596,
            abc_shareactionprovider_share_with = 2131820597,
    abc_shareactionprovider_share_with_application = 2131820598,
            abc_toolbar_collapse_description = 2131820599,
            account_new_profile = 2131820604, add_bolcked_tips = 2131820606,
            aduido_denied = 2131820607, advertising = 2131820608, apk_check_md5_fail = 2131820609,
            app_feedback = 2131820610, app_name = 2131820611,
    appbar_scrolling_view_behavior = 2131820615, audience_list = 2131820617,
            audio_denied = 2131820618, bank_account = 2131820630,
            bank_account_text_account_hoder_name = 2131820631,
            bank_account_text_bank_account = 2131820632,
    bank_account_text_bank_name = 2131820633, bank_account_text_extra_info = 2131820634,
            bank_account_text_tax_id = 2131820635, battle_banned_tip = 2131820638,
            battle_can_play = 2131820639,
    battle_choose_mode = 2131820640, battle_collect_cnt = 2131820641,
            battle_enter_prize = 2131820642, battle_free_count = 2131820643,
            battle_free_much = 2131820644,
    battle_help_prize = 2131820645, battle_prize = 2131820646, battle_rank = 2131820647,
            beauty_panel_beautify = 2131820648, beauty_panel_big_eyes = 2131820649,
    beauty_panel_restore = 2131820650, beauty_panel_rosy = 2131820651,
            beauty_panel_slimface = 2131820652, beauty_panel_small_face = 2131820653,
            beauty_panel_whitening = 2131820654,
    bottom_sheet_behavior = 2131820664, break_the_law = 2131820665,
            buddy_source_from_contact = 2131820674, buddy_source_from_invite = 2131820675,
            buddy_source_from_qrcode = 2131820676,
    call_denied = 2131820682, camera_denied = 2131820683, camera_view_tips = 2131820684,
            can_followed_host = 2131820685, can_share_broadcast = 2131820686,
    cancel_report = 2131820689,
    cashout_state_checking = 2131820694, cashout_state_checking_fail = 2131820695,
            cashout_state_fail = 2131820696, cashout_state_success = 2131820697,
            cashout_state_transferring = 2131820698,
    character_counter_content_description = 2131820702,
            character_counter_pattern = 2131820703,
    chatting_abstract_paster = 2131820708,
            chatting_abstract_pic = 2131820709, chatting_abstract_video = 2131820710,
    chatting_me_attention_text = 2131820715,
            chatting_notify_recv_draft_moment = 2131820717,
            chatting_notify_recv_msg_multi = 2131820718,
            chatting_notify_recv_new_user_recommend = 2131820719,
            chatting_notify_recv_pic = 2131820720,
    chatting_notify_recv_sticker = 2131820721, chatting_notify_recv_video = 2131820722,
            chatting_notify_recv_voice = 2131820723,
            chatting_relation_friend_text = 2131820724,
    chatting_say_hi_msg_tips = 2131820725,
            chatting_ixdevik_notify_content_send_tips = 2131820728,
            com_facebook_device_auth_instructions = 2131820734,
    com_facebook_image_download_unknown_error = 2131820735,
            com_facebook_internet_permission_error_message = 2131820736,
            com_facebook_internet_permission_error_title = 2131820737,
            com_facebook_like_button_liked = 2131820738,
    com_facebook_like_button_not_liked = 2131820739, com_facebook_loading = 2131820740,
            com_facebook_loginview_cancel_action = 2131820741,
            com_facebook_loginview_log_in_button = 2131820742,
    com_facebook_loginview_log_in_button_continue = 2131820743,
            com_facebook_loginview_log_in_button_continue_f1gender = 2131820744,
            com_facebook_loginview_log_in_button_continue_m2gender = 2131820745,
            com_facebook_loginview_log_in_button_long = 2131820746,
    com_facebook_loginview_log_out_action = 2131820747,
            com_facebook_loginview_log_out_action_f1gender = 2131820748,
            com_facebook_loginview_log_out_action_m2gender = 2131820749,
            com_facebook_loginview_log_out_button = 2131820750,
    com_facebook_loginview_log_out_button_f1gender = 2131820751,
            com_facebook_loginview_log_out_button_m2gender = 2131820752,
            com_facebook_loginview_logged_in_as = 2131820753,
            com_facebook_loginview_logged_in_as_f1gender = 2131820754,
    com_facebook_loginview_logged_in_as_m2gender = 2131820755,
            com_facebook_loginview_logged_in_using_facebook = 2131820756,
            com_facebook_loginview_logged_in_using_facebook_f1gender = 2131820757,
            com_facebook_loginview_logged_in_using_facebook_m2gender = 2131820758,
    com_facebook_send_button_text = 2131820759,
            com_facebook_send_button_text_f1gender = 2131820760,
            com_facebook_send_button_text_m2gender = 2131820761,
            com_facebook_share_button_text = 2131820762,
    com_facebook_share_button_text_f1gender = 2131820763,
            com_facebook_share_button_text_m2gender = 2131820764,
            com_facebook_smart_device_instructions = 2131820765,
            com_facebook_smart_device_instructions_or = 2131820766,
    com_facebook_smart_login_confirmation_cancel = 2131820767,
            com_facebook_smart_login_confirmation_cancel_f1gender = 2131820768,
            com_facebook_smart_login_confirmation_cancel_m2gender = 2131820769,
            com_facebook_smart_login_confirmation_continue_as = 2131820770,
    com_facebook_smart_login_confirmation_continue_as_f1gender = 2131820771,
            com_facebook_smart_login_confirmation_continue_as_m2gender = 2131820772,
            com_facebook_smart_login_confirmation_title = 2131820773,
            com_facebook_smart_login_confirmation_title_f1gender = 2131820774,
    com_facebook_smart_login_confirmation_title_m2gender = 2131820775,
            com_facebook_tooltip_default = 2131820776,
            com_facebook_tooltip_default_f1gender = 2131820777,
            com_facebook_tooltip_default_m2gender = 2131820778,
            common_download_fail = 2131820779,
    common_google_play_services_enable_button = 2131820781,
            common_google_play_services_enable_text = 2131820782,
            common_google_play_services_enable_title = 2131820783,
    common_google_play_services_install_button = 2131820784,
            common_google_play_services_install_text = 2131820785,
            common_google_play_services_install_title = 2131820786,
            common_google_play_services_notification_channel_name = 2131820787,
    common_google_play_services_notification_ticker = 2131820788,
            common_google_play_services_unknown_issue = 2131820789,
            common_google_play_services_unsupported_text = 2131820790,
            common_google_play_services_update_button = 2131820791,
    common_google_play_services_update_text = 2131820792,
            common_google_play_services_update_title = 2131820793,
            common_google_play_services_updating_text = 2131820794,
            common_google_play_services_wear_update_text = 2131820795,
    common_open_on_phone = 2131820797, common_signin_button_text = 2131820799,
            common_signin_button_text_long = 2131820800, contacts = 2131820806,
            content = 2131820807,
    create_now = 2131820809;

    /**
     * The date_ names hold the unbroken run 2131820811 through 2131820818. Here the numbers follow
     * character order. date_day_ago (811) comes before date_days_ago (812) because a name that is
     * a prefix of another sorts first. date_just_now (815) falls between date_hours_ago (814) and
     * date_min_ago (816). The number 2131820810, between create_now and date_day_ago, belongs to
     * no field in this class.
     */
    public static final int date_day_ago = 2131820811;
    public static final int date_days_ago = 2131820812;
    public static final int date_hour_ago = 2131820813;
    public static final int date_hours_ago = 2131820814;
    public static final int date_just_now = 2131820815;
    public static final int date_min_ago = 2131820816;
    public static final int date_mins_ago = 2131820817;
    public static final int date_yesterday = 2131820818;
    /**
     * delete_and_report jumps to 2131820841 from date_yesterday at 2131820818. No field of this
     * class holds any number from 2131820819 through 2131820840, so code that turns a number back
     * into a name using only this class must allow for numbers with no match.
     */
    public static final int delete_and_report = 2131820841;
    public static final int dialog_share_to = 2131820843;
    public static final int distance_km = 2131820844;
    public static final int distance_none = 2131820845;
    public static final int done = 2131820846;
    /**
     * The value before this one is done at 2131820846, and no field here takes 2131820847 through
     * 2131820911. The scrim entry (912) precedes the sheet entry (913) because 'c' ranks below
     * 'h'.
     */
    public static final int fab_transformation_scrim_behavior = 2131820912;
    public static final int fab_transformation_sheet_behavior = 2131820913;
    /**
     * facebook_app_client_token (2131820914) and facebook_app_id (2131820915) are constants, so a
     * class compiled against them holds those two numbers itself. Editing them here changes
     * nothing in such a class until it is rebuilt. client_token sorts before id because 'c'
     * precedes 'i'.
     */
    public static final int facebook_app_client_token = 2131820914;
    public static final int facebook_app_id = 2131820915;
    public static final int failed_to_save_video = 2131820917;
    public static final int failed_to_share_video = 2131820918;
    public static final int fans_group_guide_tip_pop = 2131820919;
    public static final int fb_login_protocol_scheme = 2131820920;
    public static final int fcm_fallback_notification_channel_label = 2131820921;
    public static final int feed = 2131820922;
    public static final int file = 2131820924;
    public static final int file_denied = 2131820925;
    public static final int fill_in_other_reasons = 2131820926;
    public static final int fraud = 2131820935;
    public static final int funtion_camera = 2131820937;
    /**
     * gcm_fallback_notification_channel_label sits 33 above
     * fcm_fallback_notification_channel_label (2131820921); they are separate fields with separate
     * numbers. The blank final game_app_sign_up_failed is assigned 2131820940, which lands between
     * funtion_camera (2131820937) and this entry.
     */
    public static final int gcm_fallback_notification_channel_label = 2131820954;
    public static final int gift_btn_send = 2131820956;
    /**
     * The guardian_ names fill 2131820976 through 2131821003 without a gap, so
     * guardian_title_rules is 27 above guardian_acting_guardian_knight. Inside the run, the four
     * guardian_barrage_ entries (977 to 980) precede the guardian_bid entries (981 to 983) because
     * 'a' ranks below 'i'.
     */
    public static final int guardian_acting_guardian_knight = 2131820976;
    public static final int guardian_barrage_content = 2131820977;
    public static final int guardian_barrage_defeated = 2131820978;
    public static final int guardian_barrage_expried = 2131820979;
    public static final int guardian_barrage_guarding = 2131820980;
    public static final int guardian_bid = 2131820981;
    public static final int guardian_bid_failed = 2131820982;
    public static final int guardian_bid_success = 2131820983;
    public static final int guardian_countdown = 2131820984;
    public static final int guardian_countdown_defeated = 2131820985;
    public static final int guardian_countdown_expired = 2131820986;
    public static final int guardian_countdown_gaurding = 2131820987;
    public static final int guardian_cur_name = 2131820988;
    public static final int guardian_desc = 2131820989;
    public static final int guardian_dialog_content_text = 2131820990;
    public static final int guardian_dialog_title_text = 2131820991;
    public static final int guardian_exclusive_privilege = 2131820992;
    public static final int guardian_no_enough_money = 2131820993;
    public static final int guardian_pre_name = 2131820994;
    public static final int guardian_privilege_avatar = 2131820995;
    public static final int guardian_privilege_bullet = 2131820996;
    public static final int guardian_privilege_gift = 2131820997;
    public static final int guardian_privilege_join = 2131820998;
    public static final int guardian_privilege_message = 2131820999;
    public static final int guardian_privilege_more = 2131821000;
    public static final int guardian_privilege_xp = 2131821001;
    public static final int guardian_title_i_guard = 2131821002;
    public static final int guardian_title_rules = 2131821003;
    public static final int happy_birthday = 2131821009;
    public static final int harassing_people = 2131821010;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821011;
    /**
     * The hms_ fields run from 2131821013 through 2131821019. No field here holds 2131821020, and
     * hwid_huawei_login_button_text follows at 2131821021.
     */
    public static final int hms_apk_not_installed_hints = 2131821013;
    public static final int hms_bindfaildlg_message = 2131821014;
    public static final int hms_bindfaildlg_title = 2131821015;
    public static final int hms_confirm = 2131821016;
    public static final int hms_is_spoof = 2131821017;
    public static final int hms_push_channel = 2131821018;
    public static final int hms_spoof_hints = 2131821019;
    public static final int hwid_huawei_login_button_text = 2131821021;
    /**
     * income is a prefix of income_cash_out (1032), which is a prefix of income_cash_out_history
     * (1033), and each shorter name takes the lower number. income_exchange (1034) follows because
     * 'c' precedes 'e'. The blank final input_panel_permission_camera is assigned 2131821036, just
     * after this group.
     */
    public static final int income = 2131821031;
    public static final int income_cash_out = 2131821032;
    public static final int income_cash_out_history = 2131821033;
    public static final int income_exchange = 2131821034;
    public static final int is_report_tips = 2131821039;
    public static final int join_host_fans_group_tip = 2131821040;
    /**
     * like_each_preview is the first value after join_host_fans_group_tip (2131821040); no field
     * here holds 2131821041 through 2131821101.
     */
    public static final int like_each_preview = 2131821102;
    public static final int live = 2131821103;
    public static final int live_exit = 2131821104;
    /**
     * live_face_enhance_closed and live_face_enhance_opened are adjacent but distinct numbers,
     * 2131821105 and 2131821106. The closed entry ranks first because 'c' precedes 'o'.
     */
    public static final int live_face_enhance_closed = 2131821105;
    public static final int live_face_enhance_opened = 2131821106;
    public static final int live_game_cath_dolls = 2131821107;
    /**
     * Among the golden_flower descriptions, a bare number comes before its sub-entries, which come
     * before the next bare number. For example, _5 is 2131821112, _5_1 through _5_3 take 1113 to
     * 1115, and _6 is 1116. A name that ends where a longer one continues sorts first, and '5'
     * ranks below '6'.
     */
    public static final int live_game_desc_golden_flower_1 = 2131821108;
    public static final int live_game_desc_golden_flower_2 = 2131821109;
    public static final int live_game_desc_golden_flower_3 = 2131821110;
    public static final int live_game_desc_golden_flower_4 = 2131821111;
    public static final int live_game_desc_golden_flower_5 = 2131821112;
    public static final int live_game_desc_golden_flower_5_1 = 2131821113;
    public static final int live_game_desc_golden_flower_5_2 = 2131821114;
    public static final int live_game_desc_golden_flower_5_3 = 2131821115;
    public static final int live_game_desc_golden_flower_6 = 2131821116;
    public static final int live_game_desc_golden_flower_6_1 = 2131821117;
    public static final int live_game_desc_golden_flower_6_2 = 2131821118;
    public static final int live_game_desc_golden_flower_6_3 = 2131821119;
    public static final int live_game_desc_golden_flower_7 = 2131821120;
    public static final int live_game_desc_golden_flower_7_1 = 2131821121;
    public static final int live_game_desc_golden_flower_7_2 = 2131821122;
    public static final int live_game_desc_golden_flower_8 = 2131821123;
    public static final int live_game_desc_golden_flower_8_1 = 2131821124;
    public static final int live_game_desc_golden_flower_8_2 = 2131821125;
    public static final int live_game_desc_golden_flower_8_3 = 2131821126;
    public static final int live_game_desc_golden_flower_8_4 = 2131821127;
    public static final int live_game_dice = 2131821128;
    public static final int live_game_domino = 2131821129;
    public static final int live_game_dragon_vs_tigger = 2131821130;
    public static final int live_game_dragon_vs_tigger_3 = 2131821131;
    public static final int live_game_finsh_shrimp_crab = 2131821132;
    public static final int live_game_finshing = 2131821133;
    public static final int live_game_fruit_machine = 2131821134;
    public static final int live_game_golden_flower = 2131821135;
    /**
     * The catch_dolls descriptions take 2131821136 through 2131821139, and the domino descriptions
     * follow at 1140. 'c' ranks below 'd', and inside domino the _6 and _7 entries again carry
     * sub-entries before the next bare number.
     */
    public static final int live_game_overall_desc_catch_dolls_1 = 2131821136;
    public static final int live_game_overall_desc_catch_dolls_2 = 2131821137;
    public static final int live_game_overall_desc_catch_dolls_3 = 2131821138;
    public static final int live_game_overall_desc_catch_dolls_4 = 2131821139;
    public static final int live_game_overall_desc_domino_1 = 2131821140;
    public static final int live_game_overall_desc_domino_2 = 2131821141;
    public static final int live_game_overall_desc_domino_3 = 2131821142;
    public static final int live_game_overall_desc_domino_4 = 2131821143;
    public static final int live_game_overall_desc_domino_5 = 2131821144;
    public static final int live_game_overall_desc_domino_6 = 2131821145;
    public static final int live_game_overall_desc_domino_6_1 = 2131821146;
    public static final int live_game_overall_desc_domino_6_2 = 2131821147;
    public static final int live_game_overall_desc_domino_7 = 2131821148;
    public static final int live_game_overall_desc_domino_7_1 = 2131821149;
    public static final int live_game_overall_desc_domino_7_2 = 2131821150;
    public static final int live_game_overall_desc_domino_7_3 = 2131821151;
    public static final int live_game_overall_desc_domino_7_4 = 2131821152;
    public static final int live_game_overall_desc_domino_7_5 = 2131821153;
    /**
     * dragon_vs_tigger_3 at 2131821156 is followed by _3_1 through _3_7 at 1157 to 1163. As a
     * result, _4 lands at 1164, eight above _3 rather than one.
     */
    public static final int live_game_overall_desc_dragon_vs_tigger_1 = 2131821154;
    public static final int live_game_overall_desc_dragon_vs_tigger_2 = 2131821155;
    public static final int live_game_overall_desc_dragon_vs_tigger_3 = 2131821156;
    public static final int live_game_overall_desc_dragon_vs_tigger_3_1 = 2131821157;
    public static final int live_game_overall_desc_dragon_vs_tigger_3_2 = 2131821158;
    public static final int live_game_overall_desc_dragon_vs_tigger_3_3 = 2131821159;
    public static final int live_game_overall_desc_dragon_vs_tigger_3_4 = 2131821160;
    public static final int live_game_overall_desc_dragon_vs_tigger_3_5 = 2131821161;
    public static final int live_game_overall_desc_dragon_vs_tigger_3_6 = 2131821162;
    public static final int live_game_overall_desc_dragon_vs_tigger_3_7 = 2131821163;
    public static final int live_game_overall_desc_dragon_vs_tigger_4 = 2131821164;
    /**
     * In the finsh_shrimp_crab descriptions, _2 (1166) is followed by four sub-entries at 1167 to
     * 1170, then _3 through _9 at 1171 to 1177. The last entry, _9, ends up 12 above _1.
     */
    public static final int live_game_overall_desc_finsh_shrimp_crab_1 = 2131821165;
    public static final int live_game_overall_desc_finsh_shrimp_crab_2 = 2131821166;
    public static final int live_game_overall_desc_finsh_shrimp_crab_2_1 = 2131821167;
    public static final int live_game_overall_desc_finsh_shrimp_crab_2_2 = 2131821168;
    public static final int live_game_overall_desc_finsh_shrimp_crab_2_3 = 2131821169;
    public static final int live_game_overall_desc_finsh_shrimp_crab_2_4 = 2131821170;
    public static final int live_game_overall_desc_finsh_shrimp_crab_3 = 2131821171;
    public static final int live_game_overall_desc_finsh_shrimp_crab_4 = 2131821172;
    public static final int live_game_overall_desc_finsh_shrimp_crab_5 = 2131821173;
    public static final int live_game_overall_desc_finsh_shrimp_crab_6 = 2131821174;
    public static final int live_game_overall_desc_finsh_shrimp_crab_7 = 2131821175;
    public static final int live_game_overall_desc_finsh_shrimp_crab_8 = 2131821176;
    public static final int live_game_overall_desc_finsh_shrimp_crab_9 = 2131821177;
    public static final int live_game_overall_desc_finshing_1 = 2131821178;
    public static final int live_game_overall_desc_finshing_2 = 2131821179;
    public static final int live_game_overall_desc_finshing_3 = 2131821180;
    public static final int live_game_overall_desc_finshing_4 = 2131821181;
    /**
     * Names are compared character by character, not as numbers. fruit_machine_1 is 2131821182,
     * then _10 through _16 take 1183 to 1189, and only after them does _2 appear at 1190. Code
     * that adds 1 to the identifier of _1 reaches _10, not _2.
     */
    public static final int live_game_overall_desc_fruit_machine_1 = 2131821182;
    public static final int live_game_overall_desc_fruit_machine_10 = 2131821183;
    public static final int live_game_overall_desc_fruit_machine_11 = 2131821184;
    public static final int live_game_overall_desc_fruit_machine_12 = 2131821185;
    public static final int live_game_overall_desc_fruit_machine_13 = 2131821186;
    public static final int live_game_overall_desc_fruit_machine_14 = 2131821187;
    public static final int live_game_overall_desc_fruit_machine_15 = 2131821188;
    public static final int live_game_overall_desc_fruit_machine_16 = 2131821189;
    public static final int live_game_overall_desc_fruit_machine_2 = 2131821190;
    public static final int live_game_overall_desc_fruit_machine_2_1 = 2131821191;
    public static final int live_game_overall_desc_fruit_machine_2_2 = 2131821192;
    public static final int live_game_overall_desc_fruit_machine_2_3 = 2131821193;
    public static final int live_game_overall_desc_fruit_machine_2_4 = 2131821194;
    public static final int live_game_overall_desc_fruit_machine_3 = 2131821195;
    public static final int live_game_overall_desc_fruit_machine_3_1 = 2131821196;
    public static final int live_game_overall_desc_fruit_machine_3_2 = 2131821197;
    public static final int live_game_overall_desc_fruit_machine_3_3 = 2131821198;
    public static final int live_game_overall_desc_fruit_machine_3_4 = 2131821199;
    public static final int live_game_overall_desc_fruit_machine_4 = 2131821200;
    public static final int live_game_overall_desc_fruit_machine_5 = 2131821201;
    public static final int live_game_overall_desc_fruit_machine_6 = 2131821202;
    public static final int live_game_overall_desc_fruit_machine_7 = 2131821203;
    public static final int live_game_overall_desc_fruit_machine_8 = 2131821204;
    public static final int live_game_overall_desc_fruit_machine_9 = 2131821205;
    /**
     * play_doung takes 2131821206 to 1208 and race_cars takes 1209 to 1212. Both sit between
     * fruit_machine (up to 1205) and roulette (from 1213) in character order.
     */
    public static final int live_game_overall_desc_play_doung_1 = 2131821206;
    public static final int live_game_overall_desc_play_doung_2 = 2131821207;
    public static final int live_game_overall_desc_play_doung_3 = 2131821208;
    public static final int live_game_overall_desc_race_cars_1 = 2131821209;
    public static final int live_game_overall_desc_race_cars_2 = 2131821210;
    public static final int live_game_overall_desc_race_cars_3 = 2131821211;
    public static final int live_game_overall_desc_race_cars_4 = 2131821212;
    /**
     * roulette_1 is 2131821213, roulette_10 is 1214, and _10_1 through _10_9 fill 1215 to 1223. As
     * a result, roulette_2 is 2131821224, eleven above roulette_1.
     */
    public static final int live_game_overall_desc_roulette_1 = 2131821213;
    public static final int live_game_overall_desc_roulette_10 = 2131821214;
    public static final int live_game_overall_desc_roulette_10_1 = 2131821215;
    public static final int live_game_overall_desc_roulette_10_2 = 2131821216;
    public static final int live_game_overall_desc_roulette_10_3 = 2131821217;
    public static final int live_game_overall_desc_roulette_10_4 = 2131821218;
    public static final int live_game_overall_desc_roulette_10_5 = 2131821219;
    public static final int live_game_overall_desc_roulette_10_6 = 2131821220;
    public static final int live_game_overall_desc_roulette_10_7 = 2131821221;
    public static final int live_game_overall_desc_roulette_10_8 = 2131821222;
    public static final int live_game_overall_desc_roulette_10_9 = 2131821223;
    public static final int live_game_overall_desc_roulette_2 = 2131821224;
    public static final int live_game_overall_desc_roulette_3 = 2131821225;
    public static final int live_game_overall_desc_roulette_4 = 2131821226;
    public static final int live_game_overall_desc_roulette_5 = 2131821227;
    public static final int live_game_overall_desc_roulette_6 = 2131821228;
    public static final int live_game_overall_desc_roulette_7 = 2131821229;
    public static final int live_game_overall_desc_roulette_8 = 2131821230;
    public static final int live_game_overall_desc_roulette_9 = 2131821231;
    /**
     * In the slots descriptions, _1 (1232) has four sub-entries at 1233 to 1236, _2 (1237) has
     * three at 1238 to 1240, and _3 (1241) has eight at 1242 to 1249. So _3_8 at 2131821249 is the
     * last overall_desc entry.
     */
    public static final int live_game_overall_desc_slots_1 = 2131821232;
    public static final int live_game_overall_desc_slots_1_1 = 2131821233;
    public static final int live_game_overall_desc_slots_1_2 = 2131821234;
    public static final int live_game_overall_desc_slots_1_3 = 2131821235;
    public static final int live_game_overall_desc_slots_1_4 = 2131821236;
    public static final int live_game_overall_desc_slots_2 = 2131821237;
    public static final int live_game_overall_desc_slots_2_1 = 2131821238;
    public static final int live_game_overall_desc_slots_2_2 = 2131821239;
    public static final int live_game_overall_desc_slots_2_3 = 2131821240;
    public static final int live_game_overall_desc_slots_3 = 2131821241;
    public static final int live_game_overall_desc_slots_3_1 = 2131821242;
    public static final int live_game_overall_desc_slots_3_2 = 2131821243;
    public static final int live_game_overall_desc_slots_3_3 = 2131821244;
    public static final int live_game_overall_desc_slots_3_4 = 2131821245;
    public static final int live_game_overall_desc_slots_3_5 = 2131821246;
    public static final int live_game_overall_desc_slots_3_6 = 2131821247;
    public static final int live_game_overall_desc_slots_3_7 = 2131821248;
    public static final int live_game_overall_desc_slots_3_8 = 2131821249;
    /**
     * This field is separate from live_game_overall_desc_play_doung_1 (2131821206). It comes after
     * the whole overall_desc block because 'p' follows 'o' at the first differing character.
     */
    public static final int live_game_play_doung = 2131821250;
    public static final int live_game_race_cars = 2131821251;
    public static final int live_game_record_empty = 2131821252;
    public static final int live_game_record_title = 2131821253;
    /**
     * The five result names are numbered 2131821254 to 1259 in the order deuse, dragon, lane_1,
     * lane_2, lane_3, tigger. "de" ranks below "dr", 'd' below 'l', and 'l' below 't'.
     */
    public static final int live_game_result_deuse = 2131821254;
    public static final int live_game_result_dragon = 2131821255;
    public static final int live_game_result_lane_1 = 2131821256;
    public static final int live_game_result_lane_2 = 2131821257;
    public static final int live_game_result_lane_3 = 2131821258;
    public static final int live_game_result_tigger = 2131821259;
    public static final int live_game_roulette = 2131821260;
    public static final int live_game_slots = 2131821261;
    public static final int live_gesture_slide_right = 2131821262;
    public static final int live_gesture_slide_up_down = 2131821263;
    public static final int live_gift_give_tip_price = 2131821264;
    public static final int live_gift_pay_never_notice = 2131821265;
    public static final int live_gift_pay_no_balance = 2131821266;
    /**
     * live_gift_pay_no_balance (1266) is a prefix of this name, so it takes the lower number. The
     * two remain distinct identifiers one apart.
     */
    public static final int live_gift_pay_no_balance_pfft = 2131821267;
    public static final int live_guest_call = 2131821268;
    public static final int live_has_new_msg = 2131821269;
    public static final int live_helper_name = 2131821270;
    public static final int live_income_diamond = 2131821271;
    public static final int live_limit_push_fans_tips = 2131821272;
    public static final int live_menu_beauty = 2131821273;
    public static final int live_msg_sys_exception = 2131821274;
    public static final int live_network_bad = 2131821275;
    public static final int live_notify_content = 2131821276;
    public static final int live_paused = 2131821277;
    public static final int live_persenter_resume = 2131821278;
    public static final int live_persenter_resume_tip = 2131821279;
    public static final int live_pop_start = 2131821280;
    public static final int live_position = 2131821281;
    public static final int live_push_fans_tips = 2131821282;
    public static final int live_rank_month = 2131821283;
    public static final int live_rank_this_time = 2131821284;
    public static final int live_rank_title = 2131821285;
    public static final int live_rank_total = 2131821286;
    public static final int live_recoder_timer_limit = 2131821287;
    public static final int live_refuse_start = 2131821288;
    public static final int live_stream_info = 2131821289;
    public static final int live_string_report_presenter_only = 2131821290;
    public static final int live_title_tip = 2131821291;
    public static final int live_toolbox_game_rule = 2131821292;
    /**
     * Each toolbox switch has a plain name followed by an _off and an _on variant. For example,
     * mirror is 2131821293, mirror_off is 1294 and mirror_on is 1295. off precedes on because 'f'
     * ranks below 'n'.
     */
    public static final int live_toolbox_mirror = 2131821293;
    public static final int live_toolbox_mirror_off = 2131821294;
    public static final int live_toolbox_mirror_on = 2131821295;
    /**
     * mute follows the same pattern as mirror: mute at 1296, mute_off at 1297, mute_on at 1298.
     * Likewise video_off (1302) precedes video_on (1303).
     */
    public static final int live_toolbox_mute = 2131821296;
    public static final int live_toolbox_mute_off = 2131821297;
    public static final int live_toolbox_mute_on = 2131821298;
    public static final int live_toolbox_screenthot = 2131821299;
    public static final int live_toolbox_small_window = 2131821300;
    public static final int live_toolbox_sticker = 2131821301;
    public static final int live_toolbox_video_off = 2131821302;
    public static final int live_toolbox_video_on = 2131821303;
    public static final int live_view_num = 2131821304;
    public static final int locate_2f_km = 2131821305;
    public static final int locate_2f_mi = 2131821306;
    public static final int location = 2131821307;
    public static final int location_denied = 2131821308;
    public static final int long_press_capture = 2131821309;
    /**
     * messenger_send_button_text is the first value after long_press_capture (2131821309); no
     * field here holds 2131821310 through 2131821330.
     */
    public static final int messenger_send_button_text = 2131821331;
    /**
     * The million_ names occupy 2131821332 through 2131821359 with no gap, so million_won is 27
     * above million_all_right.
     */
    public static final int million_all_right = 2131821332;
    public static final int million_answer_correct = 2131821333;
    public static final int million_answer_error = 2131821334;
    public static final int million_answer_out = 2131821335;
    public static final int million_answer_over_time = 2131821336;
    public static final int million_answer_relive = 2131821337;
    public static final int million_bad = 2131821338;
    public static final int million_congrats = 2131821339;
    public static final int million_continue_watching = 2131821340;
    public static final int million_correct_round = 2131821341;
    public static final int million_eliminated = 2131821342;
    public static final int million_extra_life = 2131821343;
    public static final int million_give_up_alert = 2131821344;
    public static final int million_give_up_win = 2131821345;
    public static final int million_id_copy = 2131821346;
    public static final int million_life_card = 2131821347;
    public static final int million_live_exit_tip = 2131821348;
    public static final int million_live_invite_code = 2131821349;
    public static final int million_live_load_fail = 2131821350;
    public static final int million_no_correct = 2131821351;
    public static final int million_re_loading = 2131821352;
    public static final int million_share = 2131821353;
    public static final int million_share_install = 2131821354;
    public static final int million_time_up = 2131821355;
    public static final int million_used_extra_life = 2131821356;
    public static final int million_winer_money = 2131821357;
    public static final int million_winer_num = 2131821358;
    public static final int million_won = 2131821359;
    /**
     * move_up_cancel (1363) and mtrl_chip_close_icon_content_description (1364) are followed by
     * my_bill (1366) and my_bill_empty (1367). 1368 is missing from these constants, but the
     * static block fills it with name_error_tip. Reading only the constants therefore shows holes
     * that the blank finals close.
     */
    public static final int move_up_cancel = 2131821363;
    public static final int mtrl_chip_close_icon_content_description = 2131821364;
    public static final int my_bill = 2131821366;
    public static final int my_bill_empty = 2131821367;
    public static final int never_prompt = 2131821369;
    public static final int no_attention_alive = 2131821371;
    public static final int no_data_available = 2131821372;
    /**
     * notice_title is the first value after no_data_available (2131821372); no field here holds
     * 2131821373 through 2131821386.
     */
    public static final int notice_title = 2131821387;
    public static final int on_mars = 2131821388;
    public static final int op_consume = 2131821390;
    public static final int op_exchange = 2131821391;
    public static final int op_recharge = 2131821392;
    public static final int opt_unblock_user = 2131821394;
    public static final int oss_message_content = 2131821395;
    public static final int oss_message_wakaid_error = 2131821396;
    public static final int other = 2131821397;
    /**
     * The password_ entries (1405, 1406) precede the path_password_ entries (1407 to 1410) because
     * "pas" ranks below "pat". permission_open_mico follows at 1411.
     */
    public static final int password_length = 2131821405;
    public static final int password_toggle_content_description = 2131821406;
    public static final int path_password_eye = 2131821407;
    public static final int path_password_eye_mask_strike_through = 2131821408;
    public static final int path_password_eye_mask_visible = 2131821409;
    public static final int path_password_strike_through = 2131821410;
    /**
     * The permission_request_ numbers alternate between the two field kinds: av_dis 1412 is a
     * constant, camera 1413 is a blank final, camera_scan_dis 1414 is a constant, confirm 1415 is
     * a blank final, contacts 1416 and load_alert_dis 1417 are constants, and location 1418 is a
     * blank final. A switch over these numbers can use case labels for 1412, 1414, 1416 and 1417,
     * but has to test 1413, 1415 and 1418 some other way.
     */
    public static final int permission_open_mico = 2131821411;
    public static final int permission_request_av_dis = 2131821412;
    public static final int permission_request_camera_scan_dis = 2131821414;
    public static final int permission_request_contacts = 2131821416;
    public static final int permission_request_load_alert_dis = 2131821417;
    public static final int permission_request_location_dis = 2131821419;
    /**
     * phone_guide (1423) comes right after three blank finals, microphone (1420), microphone_dis
     * (1421) and phone (1422). photo_dis (1424) is followed by the blank finals refuse_dis (1425)
     * and storage (1426) before storage_save_dis resumes the constants at 1427.
     */
    public static final int permission_request_phone_guide = 2131821423;
    public static final int permission_request_photo_dis = 2131821424;
    public static final int permission_request_storage_save_dis = 2131821427;
    public static final int permission_request_storage_scan_bgm = 2131821428;
    public static final int permission_request_video_chat_dis = 2131821429;
    public static final int permission_request_video_dis = 2131821430;
    /**
     * photo comes directly after the five blank phone_error_tip_ entries at 1436 to 1440. No field
     * here holds 2131821431 through 2131821435.
     */
    public static final int photo = 2131821441;
    public static final int photo_denied = 2131821442;
    public static final int popup_block_user = 2131821449;
    public static final int popup_copy_url = 2131821450;
    public static final int popup_open_in_browser = 2131821451;
    public static final int press_record = 2131821452;
    public static final int profile_ban_tip_me = 2131821453;
    public static final int profile_tel_verified_tel_error = 2131821460;
    /**
     * push_cat_body precedes push_cat_head because 'b' ranks below 'h'. The two are adjacent
     * distinct numbers.
     */
    public static final int push_cat_body = 2131821469;
    public static final int push_cat_head = 2131821470;
    public static final int rank_list_empty = 2131821472;
    public static final int record_screen_fail = 2131821484;
    public static final int record_to_short = 2131821485;
    public static final int relation_block_succ = 2131821487;
    public static final int relation_follow = 2131821488;
    public static final int relation_follow_succ = 2131821489;
    public static final int relation_modify_fail = 2131821490;
    public static final int relation_operate_illegal = 2131821491;
    public static final int relation_operate_limit = 2131821492;
    public static final int relation_unblock_succ = 2131821493;
    public static final int relation_unfollow_succ = 2131821494;
    public static final int release_cancel = 2131821496;
    public static final int release_end = 2131821497;
    /**
     * report_reason (1504) is a prefix of report_reason_1 (1505), so it ranks first.
     * report_success (1506) and report_violence (1507) follow in character order.
     */
    public static final int report_abuse = 2131821501;
    public static final int report_political = 2131821502;
    public static final int report_porn = 2131821503;
    public static final int report_reason = 2131821504;
    public static final int report_reason_1 = 2131821505;
    public static final int report_success = 2131821506;
    public static final int report_violence = 2131821507;
    public static final int search_menu_title = 2131821526;
    public static final int send_gift_to_host = 2131821533;
    public static final int send_gift_to_host_pfft = 2131821534;
    public static final int service_valuation = 2131821538;
    public static final int set_profile_photo = 2131821539;
    public static final int setting_notify_live_start = 2131821543;
    public static final int settings_notification_live = 2131821544;
    public static final int sexual_contents = 2131821545;
    /**
     * This constant and the next number, share_copy_link_to_friends at 2131821547, are of
     * different kinds. This one can be a switch case label and is copied into callers, while the
     * other is a blank final read from this class at run time.
     */
    public static final int share_copy_link_success = 2131821546;
    /**
     * shortContent follows the blank final share_option_what_app_ar (2131821555). "sha" ranks
     * below "sho", so the capital C never takes part in the comparison. sign_up_title (1558) comes
     * next because 'h' ranks below 'i'.
     */
    public static final int shortContent = 2131821556;
    /**
     * sign_up_title ranks before the signin_ names because '_' ranks below 'i'. No field here
     * holds 2131821559, and signin_account_exist takes 1560 in the static block.
     */
    public static final int sign_up_title = 2131821558;
    /**
     * signin_account_tip (1562) is a constant sitting between two blank finals,
     * signin_account_invalid (1561) and signin_email_verify_wrong (1563). signin_put_your_password
     * (1566) likewise sits between the blank finals signin_password_wrong (1565) and
     * signin_single_point (1567).
     */
    public static final int signin_account_tip = 2131821562;
    public static final int signin_put_your_password = 2131821566;
    public static final int snap_connect_login_button_text = 2131821570;
    public static final int status_bar_notification_info_overflow = 2131821574;
    /**
     * string_account is a constant, but the longer names string_account_limit_tip (1592) and
     * string_account_no_pwd (1593) are blank finals. A prefix relation in names says nothing about
     * which kind a field is.
     */
    public static final int string_account = 2131821580;
    public static final int string_add_contact_bottom_tip1 = 2131821609;
    public static final int string_add_contact_bottom_tip2 = 2131821610;
    /**
     * string_agree_and_following (1620) and string_anchor_grade (1628) bracket the blank final
     * string_allow_toptop_user_camera at 1625. "ag" ranks below "al", which ranks below "an".
     */
    public static final int string_agree_and_following = 2131821620;
    public static final int string_anchor_grade = 2131821628;
    public static final int string_anchor_grade_progress = 2131821629;
    public static final int string_anchor_grade_required = 2131821630;
    public static final int string_anchor_hangup_call = 2131821631;
    public static final int string_anchor_notice = 2131821632;
    public static final int string_anchor_notice_invalid = 2131821633;
    public static final int string_anchor_notice_limit = 2131821634;
    /**
     * string_anchor_notice_publish (1635) is a prefix of publish_error (1636) and
     * publish_timelimit (1637), so it ranks first. 'e' ranks below 't', which places the error
     * entry before the timelimit entry.
     */
    public static final int string_anchor_notice_publish = 2131821635;
    public static final int string_anchor_notice_publish_error = 2131821636;
    public static final int string_anchor_notice_publish_timelimit = 2131821637;
    public static final int string_anchor_notice_removed = 2131821638;
    public static final int string_anchor_notice_send_hint = 2131821639;
    public static final int string_anchor_sendnotice_tips = 2131821640;
    /**
     * The blank final string_app_update_tip (1643) precedes these auto_renew constants because 'p'
     * ranks below 'u'. string_auto_renew (1650) is a prefix of its three longer siblings at 1651
     * to 1653.
     */
    public static final int string_auto_renew = 2131821650;
    public static final int string_auto_renew_cancel_desc = 2131821651;
    public static final int string_auto_renew_cancel_tip = 2131821652;
    public static final int string_auto_renew_opened = 2131821653;
    public static final int string_avatar_decoration = 2131821657;
    public static final int string_backpack = 2131821662;
    public static final int string_backpack_empty = 2131821663;
    public static final int string_backpack_equip = 2131821664;
    /**
     * string_backpack_equip (1664) is followed by its own sub-entries, equip_noble_content (1665),
     * equip_vehicle_content (1666) and equip_vehicle_title (1667). string_backpack_equiped comes
     * only at 1668 because '_' ranks below 'e'.
     */
    public static final int string_backpack_equip_noble_content = 2131821665;
    public static final int string_backpack_equip_vehicle_content = 2131821666;
    public static final int string_backpack_equip_vehicle_title = 2131821667;
    public static final int string_backpack_equiped = 2131821668;
    public static final int string_backpack_expired = 2131821669;
    public static final int string_backpack_inactive = 2131821670;
    public static final int string_backpack_stop = 2131821671;
    public static final int string_backpack_stop_noble_content = 2131821672;
    public static final int string_backpack_stop_noble_title = 2131821673;
    public static final int string_backpack_stop_vehicle_content = 2131821674;
    public static final int string_backpack_stop_vehicle_title = 2131821675;
    public static final int string_baggage_item_overdure = 2131821679;
    public static final int string_baggage_overdue = 2131821680;
    public static final int string_baggage_tips = 2131821681;
    public static final int string_balance_not_enough = 2131821682;
    public static final int string_bank_account_bind_quit_tips = 2131821683;
    public static final int string_barrage_hint = 2131821684;
    public static final int string_barrage_tip = 2131821685;
    public static final int string_beauty_switch_off = 2131821690;
    public static final int string_beauty_switch_on = 2131821691;
    public static final int string_best_wishes = 2131821695;
    public static final int string_bill_filter = 2131821699;
    public static final int string_bill_filter_all = 2131821700;
    /**
     * string_bind is 2131821701, but the bind_facebook_ entries start at 1703, so no field here
     * holds 2131821702. The bind_phone_ entries jump to 1715.
     */
    public static final int string_bind = 2131821701;
    public static final int string_bind_facebook_error = 2131821703;
    public static final int string_bind_facebook_result_title = 2131821704;
    public static final int string_bind_facebook_success = 2131821705;
    public static final int string_bind_facebook_success_tip = 2131821706;
    public static final int string_bind_facebook_tip = 2131821707;
    public static final int string_bind_facebook_title = 2131821708;
    public static final int string_bind_phone_has_bind = 2131821715;
    public static final int string_bind_phone_number = 2131821716;
    public static final int string_bind_phone_set_password_tip = 2131821717;
    public static final int string_bind_snapchat_result_title = 2131821719;
    public static final int string_bind_success = 2131821722;
    public static final int string_bind_success_tip = 2131821723;
    public static final int string_bind_title_snapchat = 2131821724;
    public static final int string_bonus = 2131821736;
    public static final int string_bound_by_snapchat = 2131821741;
    public static final int string_buy = 2131821748;
    public static final int string_buy_success_tips = 2131821753;
    public static final int string_camera_not_ready = 2131821755;
    public static final int string_can_create_fans_group = 2131821756;
    /**
     * string_cancel_auto_pay comes right after the blank final string_cancel (2131821758). Both
     * differ from the blank final cancel (2131820687) and from udesk_cancel (2131823705), so
     * picking one of these names instead of another yields a different number.
     */
    public static final int string_cancel_auto_pay = 2131821759;
    public static final int string_cash_out_close = 2131821771;
    public static final int string_cashout_account_none = 2131821772;
    public static final int string_cashout_all_limit = 2131821773;
    public static final int string_cashout_before = 2131821774;
    public static final int string_cashout_bottom_tips = 2131821775;
    public static final int string_cashout_bottom_tips_kitty = 2131821776;
    public static final int string_cashout_empty = 2131821777;
    public static final int string_cashout_help = 2131821778;
    public static final int string_cashout_time_limit = 2131821779;
    /**
     * The chat entries interleave the two field kinds. The blank final string_chat_picture is
     * 1791, this constant is 1794, string_chat_start_video_chat is 1798, the blank final
     * string_chat_verify_invite is 1799, and the video constants resume at 1800.
     */
    public static final int string_chat_sensitive_msg_continue_chat = 2131821794;
    public static final int string_chat_start_video_chat = 2131821798;
    public static final int string_chat_video_cancel_invite_myself = 2131821800;
    public static final int string_chat_video_msg_get_invite = 2131821801;
    public static final int string_chat_video_msg_no_response = 2131821802;
    public static final int string_chat_video_msg_other_end_invite = 2131821803;
    public static final int string_chat_video_msg_out_time_send = 2131821804;
    public static final int string_chat_video_msg_refuse_receive = 2131821805;
    public static final int string_chat_video_msg_refuse_send = 2131821806;
    /**
     * string_comfirm_end_link (1840) and string_comfirm_exit_link (1841) come before
     * string_common_forget_password (1842) because "comf" ranks below "comm". The names are used
     * exactly as declared.
     */
    public static final int string_comfirm_end_link = 2131821840;
    public static final int string_comfirm_exit_link = 2131821841;
    public static final int string_common_forget_password = 2131821842;
    public static final int string_common_next = 2131821843;
    public static final int string_common_phone_num = 2131821844;
    public static final int string_common_phone_password_update = 2131821845;
    public static final int string_confirm = 2131821852;
    public static final int string_connecting = 2131821864;
    public static final int string_contact_empty_content = 2131821866;
    public static final int string_contact_friends = 2131821867;
    /**
     * string_continue directly follows the blank final string_content_sensitive_tips (2131821871).
     * "conte" ranks below "conti".
     */
    public static final int string_continue = 2131821872;
    public static final int string_conv_group_share = 2131821879;
    public static final int string_conv_group_share_group = 2131821880;
    public static final int string_conv_moment_share = 2131821881;
    public static final int string_conv_moment_share_group = 2131821882;
    public static final int string_conv_user_share = 2131821883;
    public static final int string_conv_user_share_group = 2131821884;
    /**
     * string_copy is a prefix of string_copy_success, yet the two are 2 apart (1887 and 1889),
     * with no field here at 1888.
     */
    public static final int string_copy = 2131821887;
    public static final int string_copy_success = 2131821889;
    public static final int string_count_month = 2131821890;
    public static final int string_country_region = 2131821891;
    public static final int string_cur_diamond = 2131821896;
    public static final int string_current_progress = 2131821899;
    /**
     * The daily_signin_task names fill 2131821905 through 2131821928 without a gap, 23 steps from
     * aristocrat_check to waiting.
     */
    public static final int string_daily_signin_task_aristocrat_check = 2131821905;
    public static final int string_daily_signin_task_aristocrat_reward = 2131821906;
    public static final int string_daily_signin_task_checked_days = 2131821907;
    public static final int string_daily_signin_task_checked_in = 2131821908;
    public static final int string_daily_signin_task_checkin = 2131821909;
    public static final int string_daily_signin_task_comments = 2131821910;
    public static final int string_daily_signin_task_congrats = 2131821911;
    public static final int string_daily_signin_task_daily_checkin = 2131821912;
    public static final int string_daily_signin_task_enjoy_in = 2131821913;
    public static final int string_daily_signin_task_failed = 2131821914;
    public static final int string_daily_signin_task_finish = 2131821915;
    public static final int string_daily_signin_task_follow_bro = 2131821916;
    public static final int string_daily_signin_task_get_rewards = 2131821917;
    public static final int string_daily_signin_task_get_rewards_has = 2131821918;
    public static final int string_daily_signin_task_get_silver = 2131821919;
    public static final int string_daily_signin_task_hearts = 2131821920;
    public static final int string_daily_signin_task_like_bro = 2131821921;
    public static final int string_daily_signin_task_play_golden = 2131821922;
    public static final int string_daily_signin_task_put_cart = 2131821923;
    public static final int string_daily_signin_task_send_gift = 2131821924;
    public static final int string_daily_signin_task_share_bro = 2131821925;
    public static final int string_daily_signin_task_spend_coinss = 2131821926;
    public static final int string_daily_signin_task_unfinished = 2131821927;
    public static final int string_daily_signin_task_waiting = 2131821928;
    public static final int string_danmu = 2131821929;
    public static final int string_day = 2131821930;
    public static final int string_decoration = 2131821934;
    public static final int string_discard_change = 2131821943;
    public static final int string_discover_group = 2131821944;
    public static final int string_done = 2131821949;
    /**
     * string_early (1957) follows string_done (1949) and the three blank double_game entries (1951
     * to 1953). "don" ranks below "dou", and no field here holds 1950 or 1954 to 1956.
     */
    public static final int string_early = 2131821957;
    public static final int string_email_address = 2131821960;
    public static final int string_end_pk_punishing_tip = 2131821964;
    public static final int string_end_pk_tip_title = 2131821965;
    public static final int string_end_pking_tip = 2131821966;
    public static final int string_enter_phone_number = 2131821970;
    /**
     * The blank final string_exceed_register_limit_tips (1979) ranks before
     * string_exchange_bottom_tips (1981) because "exce" ranks below "exch". No field here holds
     * 1980.
     */
    public static final int string_exchange_bottom_tips = 2131821981;
    public static final int string_exchange_confirm = 2131821982;
    public static final int string_exit = 2131821984;
    public static final int string_facebook = 2131821990;
    public static final int string_failed = 2131821992;
    /**
     * The finsh_ names take 1996 to 2001 in character order. sea_turtle (1998) precedes
     * sea_urchins (1999) because 't' ranks below 'u'.
     */
    public static final int string_finsh_octopus = 2131821996;
    public static final int string_finsh_saimon = 2131821997;
    public static final int string_finsh_sea_turtle = 2131821998;
    public static final int string_finsh_sea_urchins = 2131821999;
    public static final int string_finsh_tuna = 2131822000;
    public static final int string_finsh_whale = 2131822001;
    public static final int string_first_price = 2131822002;
    public static final int string_first_recharge = 2131822004;
    public static final int string_following = 2131822010;
    public static final int string_friends_moments = 2131822035;
    public static final int string_from_member_invite_other = 2131822038;
    public static final int string_game_alms_desc = 2131822059;
    public static final int string_game_alms_empty_desc = 2131822060;
    public static final int string_game_alms_title = 2131822061;
    /**
     * string_game_binggo_content (2067) ranks before string_game_bingo_congrats (2068) because,
     * after "bing", 'g' ranks below 'o'. These are two distinct fields with different spellings.
     */
    public static final int string_game_binggo_content = 2131822067;
    public static final int string_game_bingo_congrats = 2131822068;
    public static final int string_game_bingo_dialog_congrats = 2131822069;
    public static final int string_game_bingo_dialog_content = 2131822070;
    public static final int string_game_bingo_msg = 2131822071;
    public static final int string_game_bingo_presenter_prompt = 2131822072;
    public static final int string_game_bingo_send_gift_prompt = 2131822073;
    public static final int string_game_bingo_won = 2131822074;
    public static final int string_game_catch_reward_title = 2131822076;
    /**
     * string_game_coin (2104) is a prefix of the exchange entries (2105 to 2110) and the transfer
     * entries (2111 to 2120), so it ranks first. string_game_coin_you_have closes the run at 2121.
     */
    public static final int string_game_coin = 2131822104;
    public static final int string_game_coin_exchange = 2131822105;
    public static final int string_game_coin_exchange_desc = 2131822106;
    public static final int string_game_coin_exchange_failed = 2131822107;
    public static final int string_game_coin_exchange_help_content = 2131822108;
    public static final int string_game_coin_exchange_success = 2131822109;
    public static final int string_game_coin_not_enough_tips = 2131822110;
    public static final int string_game_coin_transfer = 2131822111;
    public static final int string_game_coin_transfer_confirm = 2131822112;
    public static final int string_game_coin_transfer_count_tips = 2131822113;
    public static final int string_game_coin_transfer_free_tips = 2131822114;
    public static final int string_game_coin_transfer_hint = 2131822115;
    public static final int string_game_coin_transfer_id_tips = 2131822116;
    public static final int string_game_coin_transfer_select_tips = 2131822117;
    public static final int string_game_coin_transfer_succ = 2131822118;
    public static final int string_game_coin_transfer_title = 2131822119;
    public static final int string_game_coin_transfer_user_not_exists = 2131822120;
    public static final int string_game_coin_you_have = 2131822121;
    /**
     * The blank final string_game_chat_ entries (2081, 2095, 2099) precede this one because "ch"
     * ranks below "co". string_game_connection_error is 2131822134.
     */
    public static final int string_game_connection_error = 2131822134;
    public static final int string_game_datail = 2131822139;
    public static final int string_game_ddd_kind_title = 2131822140;
    public static final int string_game_error = 2131822160;
    public static final int string_game_exchange_coin_prompt = 2131822163;
    public static final int string_game_finsh_kind_title = 2131822164;
    /**
     * This constant follows two blank finals, string_game_from_cloned (2195) and
     * string_game_from_cloned_desc (2196), each a prefix of the next. No field here holds 2194.
     */
    public static final int string_game_from_cloned_desc_click = 2131822197;
    public static final int string_game_go_activity = 2131822200;
    public static final int string_game_hit_reward_title = 2131822218;
    public static final int string_game_if_won_logic = 2131822219;
    public static final int string_game_invite = 2131822222;
    public static final int string_game_invited = 2131822223;
    /**
     * string_game_login_with_snapchat (2233) is a prefix of string_game_login_with_snapchat_space
     * (2234), so it ranks first. The facebook and phone _space entries come before both at 2231
     * and 2232.
     */
    public static final int string_game_loading = 2131822229;
    public static final int string_game_login_with_facebook_space = 2131822231;
    public static final int string_game_login_with_phone_space = 2131822232;
    public static final int string_game_login_with_snapchat = 2131822233;
    public static final int string_game_login_with_snapchat_space = 2131822234;
    public static final int string_game_lose_content = 2131822235;
    public static final int string_game_mode = 2131822240;
    public static final int string_game_play_with_contracts = 2131822244;
    public static final int string_game_play_with_title = 2131822249;
    public static final int string_game_rank_bet = 2131822252;
    public static final int string_game_rank_title = 2131822253;
    public static final int string_game_rank_winner = 2131822254;
    public static final int string_game_recharge_for_activity = 2131822255;
    public static final int string_game_recharged = 2131822258;
    public static final int string_game_result_soon = 2131822260;
    public static final int string_game_reward_tip_title = 2131822270;
    public static final int string_game_rewarded = 2131822271;
    /**
     * This constant is adjacent to the blank final string_game_room_double_result_victory (2273).
     * "double_game" ranks below "double_result".
     */
    public static final int string_game_room_double_game_invite = 2131822272;
    public static final int string_game_room_link_mic_not_support = 2131822281;
    /**
     * This constant (2301) directly follows two blank finals, string_game_room_result_draw (2299)
     * and string_game_room_result_failed (2300). string_game_room_result_victory_room comes at
     * 2304.
     */
    public static final int string_game_room_result_failed_room = 2131822301;
    public static final int string_game_room_result_victory_room = 2131822304;
    public static final int string_game_save = 2131822317;
    public static final int string_game_setting_contact_us = 2131822322;
    public static final int string_game_single_condition = 2131822324;
    public static final int string_game_start = 2131822325;
    public static final int string_game_successfully_join = 2131822326;
    public static final int string_game_the_value = 2131822332;
    public static final int string_game_waiting_result_award_tips = 2131822356;
    public static final int string_game_waiting_result_tips = 2131822357;
    /**
     * The wealth constants run from 2131822358 to string_game_wealth_msg_remind_3 at 2375. After
     * that, the four blank msg_tip_ entries take 2376 to 2379, and string_game_wealth_remind_hint
     * resumes the constants at 2380.
     */
    public static final int string_game_wealth_applied = 2131822358;
    public static final int string_game_wealth_apply = 2131822359;
    public static final int string_game_wealth_club_desc_1 = 2131822360;
    public static final int string_game_wealth_club_desc_2 = 2131822361;
    public static final int string_game_wealth_in_room_coin = 2131822362;
    public static final int string_game_wealth_in_room_invite = 2131822363;
    public static final int string_game_wealth_in_room_invite_me = 2131822364;
    public static final int string_game_wealth_in_room_to_recharge = 2131822365;
    public static final int string_game_wealth_join = 2131822366;
    public static final int string_game_wealth_msg_btn_coin = 2131822367;
    public static final int string_game_wealth_msg_btn_joined = 2131822368;
    public static final int string_game_wealth_msg_coin = 2131822369;
    public static final int string_game_wealth_msg_invite = 2131822370;
    public static final int string_game_wealth_msg_invite_me = 2131822371;
    public static final int string_game_wealth_msg_joined = 2131822372;
    public static final int string_game_wealth_msg_remind_1 = 2131822373;
    public static final int string_game_wealth_msg_remind_2 = 2131822374;
    public static final int string_game_wealth_msg_remind_3 = 2131822375;
    public static final int string_game_wealth_remind_hint = 2131822380;
    public static final int string_game_win_msg = 2131822381;
    public static final int string_game_win_msg_default = 2131822382;
    public static final int string_game_win_times = 2131822383;
    public static final int string_game_won_congrats = 2131822384;
    /**
     * The gamecoin types are ordered by characters, not by value. _0 is 2386, _1 is 2387, _10 to
     * _12 take 2388 to 2390, _2 is 2391, _9 is 2398 and _other is 2399. A type number n therefore
     * cannot be turned into a field by adding n to the _0 identifier.
     */
    public static final int string_gamecoin_type_0 = 2131822386;
    public static final int string_gamecoin_type_1 = 2131822387;
    public static final int string_gamecoin_type_10 = 2131822388;
    public static final int string_gamecoin_type_11 = 2131822389;
    public static final int string_gamecoin_type_12 = 2131822390;
    public static final int string_gamecoin_type_2 = 2131822391;
    public static final int string_gamecoin_type_3 = 2131822392;
    public static final int string_gamecoin_type_4 = 2131822393;
    public static final int string_gamecoin_type_5 = 2131822394;
    public static final int string_gamecoin_type_6 = 2131822395;
    public static final int string_gamecoin_type_7 = 2131822396;
    public static final int string_gamecoin_type_8 = 2131822397;
    public static final int string_gamecoin_type_9 = 2131822398;
    public static final int string_gamecoin_type_other = 2131822399;
    /**
     * string_get_red_packet (2404) is followed directly by the blank final
     * string_get_salary_overdue (2405). 'r' ranks below 's'.
     */
    public static final int string_get_red_packet = 2131822404;
    /**
     * string_gift_not_exist (2413) comes after three blank finals: string_gift_has_been_capped
     * (2408), string_gift_is_unavailable (2411) and string_gift_label (2412). No field here holds
     * 2409 or 2410.
     */
    public static final int string_gift_not_exist = 2131822413;
    public static final int string_go_follow = 2131822421;
    public static final int string_go_to_purchase = 2131822426;
    public static final int string_goods_not_exists = 2131822435;
    public static final int string_greetings = 2131822456;
    public static final int string_group = 2131822457;
    public static final int string_group_active_quit = 2131822458;
    public static final int string_group_apply_group_msg = 2131822459;
    public static final int string_group_card = 2131822460;
    public static final int string_group_enter_sayhi = 2131822461;
    public static final int string_group_new_joined = 2131822462;
    public static final int string_group_notify_at_me = 2131822463;
    public static final int string_group_recomend_title = 2131822464;
    public static final int string_group_removed_user = 2131822465;
    public static final int string_has_new_msg = 2131822473;
    public static final int string_home_page = 2131822485;
    public static final int string_huangup_tips_admin = 2131822489;
    public static final int string_huangup_tips_me = 2131822490;
    public static final int string_ignore = 2131822499;
    public static final int string_income_balance = 2131822505;
    public static final int string_income_help = 2131822506;
    public static final int string_income_live_tips = 2131822507;
    public static final int string_income_src_award = 2131822508;
    public static final int string_income_src_chat = 2131822509;
    public static final int string_income_src_live = 2131822510;
    /**
     * The blank final string_invitation (2521) ranks before string_invite because, after "invit",
     * 'a' ranks below 'e'. No field here holds 2522 to 2524.
     */
    public static final int string_invite = 2131822525;
    public static final int string_invite_contact_limit = 2131822530;
    public static final int string_invite_count_limit = 2131822531;
    public static final int string_invite_fail_tips = 2131822532;
    public static final int string_invite_join_continue = 2131822539;
    public static final int string_invite_join_refues = 2131822540;
    public static final int string_invite_respond_agree = 2131822543;
    public static final int string_invite_succ_tips = 2131822546;
    public static final int string_invite_user_join_expired = 2131822549;
    public static final int string_invite_user_join_tips = 2131822550;
    public static final int string_invited = 2131822553;
    public static final int string_invited_by_group_owner = 2131822554;
    /**
     * The two kitty tab constants (2582, 2583) are followed by the blank final string_know at
     * 2584.
     */
    public static final int string_kitty_tab_discover = 2131822582;
    public static final int string_kitty_tab_game = 2131822583;
    public static final int string_later = 2131822588;
    /**
     * The level entries ascend by character: charm_up (2594), over (2595), up (2596), wealth_up
     * (2597). Their order reflects spelling only.
     */
    public static final int string_level_charm_up = 2131822594;
    public static final int string_level_over = 2131822595;
    public static final int string_level_up = 2131822596;
    public static final int string_level_wealth_up = 2131822597;
    /**
     * From this field at 2131822605 through string_load_network_error at 2131822698, each name is
     * exactly one above the previous one.
     */
    public static final int string_link_mic_game_not_support = 2131822605;
    public static final int string_linking_live_close = 2131822606;
    public static final int string_live_anchor_in_livehouse = 2131822607;
    public static final int string_live_back_gateway = 2131822608;
    public static final int string_live_ban_failed = 2131822609;
    public static final int string_live_ban_success = 2131822610;
    public static final int string_live_bid_guard = 2131822611;
    public static final int string_live_commenting = 2131822612;
    public static final int string_live_diamonds = 2131822613;
    public static final int string_live_empty = 2131822614;
    public static final int string_live_ended = 2131822615;
    public static final int string_live_exchange = 2131822616;
    public static final int string_live_follow_empty = 2131822617;
    public static final int string_live_force_stop_tips = 2131822618;
    public static final int string_live_game_limit = 2131822619;
    public static final int string_live_game_open_limit = 2131822620;
    public static final int string_live_gift = 2131822621;
    public static final int string_live_gift_consume = 2131822622;
    public static final int string_live_gift_not_ready = 2131822623;
    public static final int string_live_gift_tips = 2131822624;
    public static final int string_live_hours_rank_down = 2131822625;
    public static final int string_live_hours_rank_megaphone_down = 2131822626;
    public static final int string_live_hours_rank_megaphone_up = 2131822627;
    public static final int string_live_hours_rank_top = 2131822628;
    public static final int string_live_hours_rank_up = 2131822629;
    public static final int string_live_house_close_linkmic = 2131822630;
    public static final int string_live_like = 2131822631;
    public static final int string_live_limited_title = 2131822632;
    public static final int string_live_link_agree = 2131822633;
    public static final int string_live_link_mic_level_unable = 2131822634;
    public static final int string_live_link_refuse = 2131822635;
    public static final int string_live_list_game = 2131822636;
    public static final int string_live_list_game_empty = 2131822637;
    public static final int string_live_list_game_popup_tips = 2131822638;
    public static final int string_live_millionaire_enter = 2131822639;
    public static final int string_live_millionaire_not_start = 2131822640;
    public static final int string_live_millionaire_rank_unavaliable = 2131822641;
    public static final int string_live_mini_game_close_tips = 2131822642;
    public static final int string_live_mini_game_tips = 2131822643;
    public static final int string_live_mute_tips = 2131822644;
    public static final int string_live_new_fans = 2131822645;
    public static final int string_live_newest = 2131822646;
    public static final int string_live_no_redirect = 2131822647;
    public static final int string_live_no_redirect_detail = 2131822648;
    public static final int string_live_noble_center_detail_btn = 2131822649;
    public static final int string_live_noble_gift_content = 2131822650;
    public static final int string_live_now = 2131822651;
    public static final int string_live_prepare_share = 2131822652;
    public static final int string_live_rank_heart_tab = 2131822653;
    public static final int string_live_rank_my_tip = 2131822654;
    public static final int string_live_rank_nomore_tip = 2131822655;
    public static final int string_live_rank_nomore_tip_current = 2131822656;
    public static final int string_live_rank_share_tab = 2131822657;
    public static final int string_live_recommend = 2131822658;
    public static final int string_live_record = 2131822659;
    public static final int string_live_send_gift_tips = 2131822660;
    public static final int string_live_sent = 2131822661;
    public static final int string_live_share_default_audience_end = 2131822662;
    public static final int string_live_share_default_audience_room = 2131822663;
    public static final int string_live_share_default_audience_screen_shot = 2131822664;
    public static final int string_live_share_default_presenter_end = 2131822665;
    public static final int string_live_share_default_presenter_room = 2131822666;
    public static final int string_live_share_default_presenter_screen_shot = 2131822667;
    public static final int string_live_share_default_presenter_start = 2131822668;
    public static final int string_live_speak_fast = 2131822669;
    public static final int string_live_speak_same = 2131822670;
    public static final int string_live_status_failed = 2131822671;
    public static final int string_live_tips = 2131822672;
    public static final int string_live_top1_content = 2131822673;
    public static final int string_live_top1_dialog_content = 2131822674;
    public static final int string_live_top1_dialog_title = 2131822675;
    public static final int string_live_viewers = 2131822676;
    public static final int string_livehouse_close_link_mic_tip = 2131822677;
    public static final int string_livehouse_next_coming = 2131822678;
    public static final int string_livehouse_noanchor = 2131822679;
    public static final int string_livehouse_will_enter_anchor = 2131822680;
    public static final int string_livehouse_will_enter_audience = 2131822681;
    public static final int string_livehouse_will_prepare = 2131822682;
    public static final int string_liverank_empty_heart = 2131822683;
    public static final int string_liverank_empty_share = 2131822684;
    public static final int string_liveroom_enter_block = 2131822685;
    public static final int string_liveroom_enter_invisible = 2131822686;
    public static final int string_liveroom_enter_invisible_desc = 2131822687;
    public static final int string_liveroom_share_tips = 2131822688;
    public static final int string_living_kitty = 2131822689;
    public static final int string_living_mico = 2131822690;
    public static final int string_lm_cashout_alert_tips = 2131822691;
    public static final int string_lm_cashout_status_finish = 2131822692;
    public static final int string_lm_cashout_status_invalid = 2131822693;
    public static final int string_lm_cashout_status_record = 2131822694;
    public static final int string_lm_cashout_status_transfer_failed = 2131822695;
    public static final int string_lm_cashout_status_transferring = 2131822696;
    public static final int string_lm_cashout_success = 2131822697;
    public static final int string_load_network_error = 2131822698;
    /**
     * string_location (2700) is a prefix of string_location_invisible (2701). No field here holds
     * 2699, between string_load_network_error and this entry.
     */
    public static final int string_location = 2131822700;
    public static final int string_location_invisible = 2131822701;
    public static final int string_longin_password_update_success = 2131822710;
    public static final int string_longin_trouble = 2131822711;
    public static final int string_longin_trouble_desc = 2131822712;
    public static final int string_luck_gift_reward = 2131822715;
    public static final int string_lucky_gift = 2131822716;
    public static final int string_lucky_gift_receive = 2131822717;
    public static final int string_lucky_gift_reward = 2131822718;
    public static final int string_lucky_gift_send_a = 2131822719;
    public static final int string_m_coin = 2131822734;
    public static final int string_mall_price_no_avaliable = 2131822739;
    public static final int string_mall_purchase_tips = 2131822740;
    public static final int string_mall_purchase_tips_one = 2131822741;
    public static final int string_mall_purchase_tips_two = 2131822742;
    public static final int string_mall_renew_day = 2131822743;
    public static final int string_mall_renew_month = 2131822744;
    /**
     * string_many_people_update is 2746, and the next value, string_me_coin, is 2757.
     * string_mall_renew_month (2744) precedes this entry.
     */
    public static final int string_many_people_update = 2131822746;
    public static final int string_me_coin = 2131822757;
    public static final int string_mico_coin_balance = 2131822760;
    public static final int string_microphone_not_ready = 2131822761;
    public static final int string_mini_game_win_tips = 2131822762;
    /**
     * This constant (2765) lies between two blank finals, string_mobile_area_default_desc (2764)
     * and string_mobile_verification_sent_new_code (2766). "desc" ranks below "new".
     */
    public static final int string_mobile_verification_sent_desc = 2131822765;
    /**
     * string_month (2769) and string_monthly_income (2770) come before the blank finals
     * string_more (2771) and string_more_ar (2773) because "mon" ranks below "mor". No field here
     * holds 2772.
     */
    public static final int string_month = 2131822769;
    public static final int string_monthly_income = 2131822770;
    /**
     * string_msg_opt_delete follows the seven blank guard entries at 2775 to 2781, because "gu"
     * ranks below "op".
     */
    public static final int string_msg_opt_delete = 2131822782;
    public static final int string_msg_opt_delete_confirm = 2131822783;
    public static final int string_msg_opt_withdraw = 2131822784;
    public static final int string_msg_opt_withdraw_old_version = 2131822785;
    public static final int string_msg_opt_withdraw_tip = 2131822786;
    public static final int string_msg_opt_withdraw_tip_timeout = 2131822787;
    /**
     * This constant (2788) is followed directly by the blank finals string_msg_withdraw_tip_friend
     * (2789) and string_msg_withdraw_tip_self (2790).
     */
    public static final int string_msg_withdraw_tip_edit = 2131822788;
    public static final int string_my_qr_tip = 2131822799;
    public static final int string_nearby = 2131822806;
    public static final int string_network_error = 2131822811;
    public static final int string_new = 2131822815;
    public static final int string_next_round = 2131822824;
    public static final int string_no_balance = 2131822828;
    /**
     * string_no_follow (2834) directly precedes the blank final string_no_friends (2835) because
     * "fo" ranks below "fr".
     */
    public static final int string_no_follow = 2131822834;
    public static final int string_no_goods = 2131822841;
    public static final int string_no_notify = 2131822848;
    /**
     * The noble rank names are numbered in character order: baron 2862, duke 2867, earl 2871, king
     * 2872, knight 2873, marquis 2874, viscount 2915. Their numbers carry no order beyond
     * spelling.
     */
    public static final int string_noble_baron = 2131822862;
    public static final int string_noble_buy_success_tips = 2131822863;
    public static final int string_noble_center = 2131822864;
    public static final int string_noble_continue = 2131822865;
    public static final int string_noble_due = 2131822866;
    public static final int string_noble_duke = 2131822867;
    /**
     * The three duration entries take consecutive numbers 2868 to 2870 for suffixes 1, 3 and 6.
     * The numeric suffix does not determine the identifier.
     */
    public static final int string_noble_duration_month_1 = 2131822868;
    public static final int string_noble_duration_month_3 = 2131822869;
    public static final int string_noble_duration_month_6 = 2131822870;
    public static final int string_noble_earl = 2131822871;
    public static final int string_noble_king = 2131822872;
    public static final int string_noble_knight = 2131822873;
    public static final int string_noble_marquis = 2131822874;
    public static final int string_noble_not_enable_yet = 2131822875;
    public static final int string_noble_note = 2131822876;
    public static final int string_noble_privilege = 2131822877;
    public static final int string_noble_privilege_avatar_decoration = 2131822878;
    public static final int string_noble_privilege_chat_background = 2131822879;
    public static final int string_noble_privilege_coin_rebate = 2131822880;
    public static final int string_noble_privilege_daily_gift = 2131822881;
    public static final int string_noble_privilege_detail_desc_1 = 2131822882;
    public static final int string_noble_privilege_detail_desc_2 = 2131822883;
    public static final int string_noble_privilege_detail_desc_3 = 2131822884;
    public static final int string_noble_privilege_detail_desc_4 = 2131822885;
    public static final int string_noble_privilege_detail_desc_5 = 2131822886;
    public static final int string_noble_privilege_entry_se = 2131822887;
    public static final int string_noble_privilege_exclusive_barrage = 2131822888;
    public static final int string_noble_privilege_exclusive_barrage_desc = 2131822889;
    public static final int string_noble_privilege_exclusive_gift = 2131822890;
    public static final int string_noble_privilege_exclusive_gift_desc = 2131822891;
    public static final int string_noble_privilege_exclusive_id = 2131822892;
    public static final int string_noble_privilege_exp_bonus = 2131822893;
    public static final int string_noble_privilege_exp_bonus_desc = 2131822894;
    public static final int string_noble_privilege_immune_ban = 2131822895;
    public static final int string_noble_privilege_immune_ban_desc = 2131822896;
    public static final int string_noble_privilege_invisible_entry = 2131822897;
    public static final int string_noble_privilege_invisible_entry_desc = 2131822898;
    public static final int string_noble_privilege_invisible_ranking = 2131822899;
    public static final int string_noble_privilege_mini_skin = 2131822900;
    public static final int string_noble_privilege_shots_title_card = 2131822901;
    public static final int string_noble_privilege_shots_title_chat = 2131822902;
    public static final int string_noble_privilege_shots_title_gift = 2131822903;
    public static final int string_noble_privilege_shots_title_rank = 2131822904;
    public static final int string_noble_purchase = 2131822905;
    public static final int string_noble_purchase_limit = 2131822906;
    public static final int string_noble_purchase_note_1 = 2131822907;
    public static final int string_noble_purchase_note_2 = 2131822908;
    public static final int string_noble_purchase_renew_success = 2131822909;
    public static final int string_noble_purchase_success = 2131822910;
    public static final int string_noble_renew = 2131822911;
    public static final int string_noble_renew_day = 2131822912;
    public static final int string_noble_renew_info = 2131822913;
    public static final int string_noble_unavailable = 2131822914;
    public static final int string_noble_viscount = 2131822915;
    public static final int string_not_in_this_room = 2131822919;
    public static final int string_not_yet_added = 2131822925;
    public static final int string_now = 2131822927;
    public static final int string_online = 2131822934;
    /**
     * string_order_failed (2951) follows the four blank finals string_option_snap_chat (2945), its
     * _ar (2946), string_option_telegram (2947) and its _ar (2948). "op" ranks below "or".
     */
    public static final int string_order_failed = 2131822951;
    public static final int string_other_charge = 2131822952;
    public static final int string_other_consume = 2131822953;
    public static final int string_other_invite_other = 2131822954;
    public static final int string_other_invite_you = 2131822955;
    public static final int string_others = 2131822957;
    public static final int string_owner_invite_other = 2131822965;
    public static final int string_owner_remove_someone = 2131822967;
    public static final int string_pay_coin = 2131822974;
    public static final int string_pay_email_require = 2131822977;
    public static final int string_pay_email_submit = 2131822978;
    public static final int string_pay_recharge = 2131822979;
    public static final int string_pay_restriction = 2131822980;
    public static final int string_pay_tab_game_coin = 2131822982;
    /**
     * The blank final string_payment_cancel (2983) sits between string_pay_tab_game_coin (2982)
     * and this constant (2984). "pay_" ranks below "paym".
     */
    public static final int string_payment_customer_service = 2131822984;
    public static final int string_payment_failed = 2131822985;
    public static final int string_payment_flexible_desc = 2131822986;
    public static final int string_payment_google = 2131822987;
    public static final int string_payment_issue_prompt = 2131822988;
    public static final int string_payment_purchase = 2131822989;
    public static final int string_payment_success = 2131822990;
    public static final int string_payment_title = 2131822991;
    public static final int string_people = 2131822992;
    public static final int string_perform_shutup_tips = 2131822995;
    /**
     * This constant follows the blank final string_permission_storage (2996). 'st' ranks below
     * 'sy'.
     */
    public static final int string_permission_sys_alert_win = 2131822997;
    public static final int string_permission_sys_alert_win_live = 2131822998;
    public static final int string_permission_update_apk_download = 2131822999;
    public static final int string_pk_broadcast_content = 2131823005;
    public static final int string_pk_exit_tip = 2131823006;
    public static final int string_pk_exit_tip_title = 2131823007;
    public static final int string_pk_fail_reason_content = 2131823008;
    public static final int string_pk_fail_reason_label = 2131823009;
    public static final int string_pk_invite_content = 2131823010;
    public static final int string_pk_mode = 2131823011;
    public static final int string_pk_punish = 2131823012;
    public static final int string_pk_quit = 2131823013;
    public static final int string_pk_rule = 2131823014;
    public static final int string_pk_start_tip_content = 2131823015;
    public static final int string_pk_state_match_failed = 2131823016;
    public static final int string_pk_state_matching = 2131823017;
    public static final int string_pk_state_prepare = 2131823018;
    public static final int string_pk_tip = 2131823019;
    public static final int string_please_level_up = 2131823038;
    public static final int string_point_need = 2131823042;
    public static final int string_privilege_avoid_kickout = 2131823046;
    public static final int string_privilege_invisible = 2131823047;
    public static final int string_privilege_kickout = 2131823048;
    public static final int string_privilege_privacy_desc = 2131823049;
    /**
     * The seven purchase_level_limit entries are numbered 3074 to 3080 by spelling. Their noble
     * suffix marquess is spelled differently from the marquis in string_noble_marquis, so the two
     * families do not share suffixes exactly.
     */
    public static final int string_purchase_level_limit_baron = 2131823074;
    public static final int string_purchase_level_limit_duke = 2131823075;
    public static final int string_purchase_level_limit_earl = 2131823076;
    public static final int string_purchase_level_limit_king = 2131823077;
    public static final int string_purchase_level_limit_knight = 2131823078;
    public static final int string_purchase_level_limit_marquess = 2131823079;
    public static final int string_purchase_level_limit_viscount = 2131823080;
    public static final int string_purchase_noble_car = 2131823081;
    public static final int string_purchase_noble_title = 2131823082;
    public static final int string_pwd_no_equal = 2131823083;
    public static final int string_rank_coins = 2131823091;
    public static final int string_rank_day = 2131823092;
    public static final int string_rank_diamonds = 2131823093;
    public static final int string_rank_followers = 2131823094;
    public static final int string_rank_hour = 2131823095;
    public static final int string_rank_received = 2131823096;
    public static final int string_rank_send = 2131823097;
    public static final int string_recent_contacts = 2131823110;
    public static final int string_recent_online_user = 2131823111;
    public static final int string_recharge = 2131823112;
    public static final int string_recharge_tips = 2131823125;
    public static final int string_recommend = 2131823127;
    public static final int string_record_gold_coin = 2131823128;
    public static final int string_record_silver_coin = 2131823129;
    /**
     * string_red_env_follow (3130) ranks before string_red_envelope (3131) because '_' ranks below
     * 'e'. The envelope names then run without a gap to 3146.
     */
    public static final int string_red_env_follow = 2131823130;
    public static final int string_red_envelope = 2131823131;
    public static final int string_red_envelope_barrage_content = 2131823132;
    public static final int string_red_envelope_empty = 2131823133;
    public static final int string_red_envelope_lucky = 2131823134;
    public static final int string_red_envelope_miss = 2131823135;
    public static final int string_red_envelope_presenter_hint = 2131823136;
    public static final int string_red_envelope_quantity = 2131823137;
    public static final int string_red_envelope_send = 2131823138;
    public static final int string_red_envelope_send_hint = 2131823139;
    public static final int string_red_envelope_send_more = 2131823140;
    public static final int string_red_envelope_send_success = 2131823141;
    public static final int string_red_envelope_send_title = 2131823142;
    public static final int string_red_envelope_snatch = 2131823143;
    public static final int string_red_envelope_snatch_tips = 2131823144;
    public static final int string_red_envelope_someone_send = 2131823145;
    public static final int string_red_envelope_you_got = 2131823146;
    public static final int string_refresh = 2131823150;
    public static final int string_refund_red_packet = 2131823151;
    public static final int string_relive_card = 2131823154;
    public static final int string_relive_card_failed_answered = 2131823155;
    public static final int string_relive_card_failed_error = 2131823156;
    public static final int string_relive_card_failed_used = 2131823157;
    public static final int string_relive_card_get_error = 2131823158;
    public static final int string_relive_card_input_intro = 2131823159;
    public static final int string_relive_card_input_success = 2131823160;
    public static final int string_relive_card_invite_rule1 = 2131823161;
    public static final int string_relive_card_invite_rule2 = 2131823162;
    public static final int string_relive_card_invite_rule3 = 2131823163;
    public static final int string_relive_card_invite_share = 2131823164;
    public static final int string_relive_card_invite_text = 2131823165;
    public static final int string_relive_card_invite_title = 2131823166;
    public static final int string_relive_code_input = 2131823167;
    public static final int string_relive_code_invite = 2131823168;
    public static final int string_remove_decoration = 2131823174;
    public static final int string_renew_price = 2131823179;
    public static final int string_resend = 2131823183;
    public static final int string_room_admin_appoint = 2131823194;
    public static final int string_room_admin_ban_user = 2131823195;
    public static final int string_room_admin_cancel_confirm = 2131823196;
    public static final int string_room_admin_cancel_failed = 2131823197;
    public static final int string_room_admin_cancel_success = 2131823198;
    public static final int string_room_admin_discharge = 2131823199;
    /**
     * string_room_admin_discharge is 3199 and string_room_admin_exceed is 3201. No field here
     * holds 3200.
     */
    public static final int string_room_admin_exceed = 2131823201;
    public static final int string_room_admin_list_empty = 2131823202;
    public static final int string_room_admin_list_title = 2131823203;
    public static final int string_room_admin_notify = 2131823204;
    public static final int string_room_admin_option_ban = 2131823205;
    public static final int string_room_admin_option_report = 2131823206;
    public static final int string_room_admin_option_unban = 2131823207;
    public static final int string_room_admin_presenter_ban_user = 2131823208;
    public static final int string_room_admin_presenter_unban = 2131823209;
    public static final int string_room_admin_prompt = 2131823210;
    public static final int string_room_admin_prompt_about_1 = 2131823211;
    public static final int string_room_admin_prompt_about_2 = 2131823212;
    public static final int string_room_admin_prompt_about_3 = 2131823213;
    public static final int string_room_admin_prompt_ans = 2131823214;
    public static final int string_room_admin_prompt_how = 2131823215;
    public static final int string_room_admin_set_failed = 2131823216;
    public static final int string_room_admin_set_success = 2131823217;
    public static final int string_room_admin_unban_success = 2131823218;
    public static final int string_room_admin_unban_user = 2131823219;
    public static final int string_roomin_effect = 2131823235;
    public static final int string_roomineffect_equip_success = 2131823236;
    public static final int string_roomineffect_stop_success = 2131823237;
    public static final int string_rotate = 2131823238;
    public static final int string_save = 2131823241;
    public static final int string_scan_bt_text_switch_to_me = 2131823250;
    public static final int string_scan_bt_text_switch_to_others = 2131823251;
    public static final int string_scan_qr_error = 2131823252;
    public static final int string_scan_qr_success_tip = 2131823253;
    public static final int string_scan_qr_tip = 2131823254;
    /**
     * string_secret_circle (3263) follows the blank finals string_second_ar (3261) and
     * string_second_en (3262). "seco" ranks below "secr".
     */
    public static final int string_secret_circle = 2131823263;
    public static final int string_send_failed = 2131823275;
    public static final int string_send_gift_to_link_user_info = 2131823281;
    public static final int string_send_gift_to_link_user_title = 2131823282;
    public static final int string_send_msg_tip = 2131823284;
    public static final int string_send_red_packet = 2131823285;
    public static final int string_set_noble_after_purchase = 2131823292;
    public static final int string_set_vehicle_after_purchase = 2131823298;
    /**
     * This constant (3301) starts a run that alternates kinds. The blank finals share_copy_link
     * (3302), its _ar (3303) and share_failed (3304) come next, then the constants
     * share_noapp_tips (3305) and share_result_coinup and expup (3306, 3307), then the blank final
     * share_success (3308), and then share_to_facebook (3309).
     */
    public static final int string_share = 2131823301;
    public static final int string_share_noapp_tips = 2131823305;
    public static final int string_share_result_coinup = 2131823306;
    public static final int string_share_result_expup = 2131823307;
    public static final int string_share_to_facebook = 2131823309;
    public static final int string_share_to_twitter = 2131823310;
    public static final int string_shop_mall_more_discount_tips = 2131823321;
    public static final int string_shop_mall_price_or = 2131823322;
    public static final int string_shopping_mall = 2131823324;
    public static final int string_short_video_action_open_mouth = 2131823325;
    public static final int string_short_video_action_tip_blink = 2131823326;
    public static final int string_short_video_action_tip_brow_jump = 2131823327;
    public static final int string_short_video_action_tip_node_head = 2131823328;
    public static final int string_short_video_action_tip_shake_head = 2131823329;
    public static final int string_short_video_filter_none = 2131823330;
    public static final int string_should_update_cover = 2131823331;
    public static final int string_success = 2131823376;
    public static final int string_super_danmu = 2131823382;
    public static final int string_super_danmu_hint = 2131823383;
    public static final int string_super_red_envelope_content = 2131823384;
    public static final int string_super_red_envelope_duplicate = 2131823385;
    public static final int string_super_red_envelope_not_start = 2131823386;
    public static final int string_switch_link_tips = 2131823392;
    public static final int string_tab_normal_red_env = 2131823396;
    public static final int string_tab_super_red_env = 2131823397;
    public static final int string_task_award_acquired = 2131823402;
    public static final int string_task_get = 2131823403;
    public static final int string_task_reward_claim_failed = 2131823404;
    public static final int string_task_reward_claim_success = 2131823405;
    public static final int string_task_title = 2131823406;
    public static final int string_task_title_daily_login = 2131823407;
    /**
     * string_task_title_play_10_games (3408) precedes string_task_title_play_game (3409) because
     * '1' ranks below 'g'.
     */
    public static final int string_task_title_play_10_games = 2131823408;
    public static final int string_task_title_play_game = 2131823409;
    public static final int string_task_title_watch_live = 2131823410;
    /**
     * string_task_title_win_10000_coins (3411) ranks before win_10_rounds (3412) because, after
     * "win_10", '0' ranks below '_'. win_5_rounds follows at 3413 since '1' ranks below '5'.
     */
    public static final int string_task_title_win_10000_coins = 2131823411;
    public static final int string_task_title_win_10_rounds = 2131823412;
    public static final int string_task_title_win_5_rounds = 2131823413;
    public static final int string_tb_title_my_qr = 2131823414;
    public static final int string_tb_title_sweep_qr = 2131823415;
    /**
     * string_today (3436), string_tomorrow (3438), string_toolbox (3439) and string_top_fans
     * (3440) are close together. string_toptop_id jumps to 3463.
     */
    public static final int string_today = 2131823436;
    public static final int string_tomorrow = 2131823438;
    public static final int string_toolbox = 2131823439;
    public static final int string_top_fans = 2131823440;
    public static final int string_toptop_id = 2131823463;
    public static final int string_total_income = 2131823465;
    public static final int string_trans_ok = 2131823466;
    public static final int string_translate = 2131823467;
    public static final int string_translation_guide = 2131823468;
    public static final int string_tyfon_buy_noble = 2131823473;
    public static final int string_tyfon_rank = 2131823474;
    public static final int string_update = 2131823479;
    public static final int string_use = 2131823485;
    public static final int string_use_link_tips = 2131823489;
    public static final int string_use_noble_content = 2131823490;
    public static final int string_use_noble_title = 2131823491;
    public static final int string_use_vehicle_content = 2131823494;
    public static final int string_use_vehicle_title = 2131823495;
    public static final int string_user_ban_byanchor_tips = 2131823499;
    public static final int string_user_ban_tips_kitty = 2131823500;
    public static final int string_user_be_kicked = 2131823501;
    public static final int string_user_grade = 2131823512;
    public static final int string_user_grade_required = 2131823513;
    /**
     * string_user_level follows the blank final string_user_info_update_limit (3517), which in
     * turn follows string_user_grade_required (3513). "gr" ranks below "in", and "in" ranks below
     * "le".
     */
    public static final int string_user_level = 2131823523;
    public static final int string_user_level_up = 2131823524;
    public static final int string_verified = 2131823544;
    public static final int string_video_mode = 2131823552;
    public static final int string_vip = 2131823554;
    public static final int string_vip_save = 2131823567;
    public static final int string_wealth_grade = 2131823587;
    public static final int string_wealth_grade_progress = 2131823588;
    public static final int string_wealth_grade_required = 2131823589;
    public static final int string_webpay_close_tips = 2131823591;
    public static final int string_webpay_feedback = 2131823592;
    public static final int string_webpay_pay_irregular = 2131823593;
    public static final int string_webpay_try_other_methods = 2131823594;
    public static final int string_weekly_rank = 2131823595;
    public static final int string_what_is_new = 2131823603;
    public static final int string_world_gift = 2131823605;
    public static final int string_world_gift_desc = 2131823606;
    public static final int string_world_gift_notification = 2131823607;
    public static final int string_world_message = 2131823608;
    public static final int string_world_message_hint = 2131823609;
    public static final int string_world_message_send_failed = 2131823610;
    public static final int string_you_have_too_many_friends = 2131823617;
    public static final int string_you_invite_other = 2131823618;
    public static final int string_you_may_like = 2131823620;
    public static final int string_you_will_get = 2131823623;
    public static final int string_zego_log_update = 2131823626;
    public static final int success_report = 2131823628;
    public static final int summit_must_remark = 2131823631;
    public static final int summit_must_survey = 2131823632;
    public static final int summit_out_of_range = 2131823633;
    public static final int summit_remark = 2131823634;
    /**
     * string survy (3640) and this_month (3654) precede the blank final tips (3664), and
     * to_recharge follows at 3666. No field here holds 3665.
     */
    public static final int survy = 2131823640;
    public static final int this_month = 2131823654;
    public static final int to_recharge = 2131823666;
    public static final int to_recharge_pfft = 2131823667;
    public static final int translate_failed = 2131823689;
    /**
     * The udesk_ names fill 2131823694 through 2131823804 without a gap, so udesk_voice_init is
     * 110 above udesk_agent_connecting.
     */
    public static final int udesk_agent_connecting = 2131823694;
    public static final int udesk_agent_connecting_error_net_uavailabl = 2131823695;
    public static final int udesk_agent_inti = 2131823696;
    public static final int udesk_all_video = 2131823697;
    public static final int udesk_answer_has_survey = 2131823698;
    public static final int udesk_api_error = 2131823699;
    public static final int udesk_asr_close = 2131823700;
    public static final int udesk_asr_fail = 2131823701;
    public static final int udesk_audio_permission_error = 2131823702;
    public static final int udesk_can_not_be_evaluated = 2131823703;
    public static final int udesk_can_not_be_video = 2131823704;
    public static final int udesk_cancel = 2131823705;
    public static final int udesk_change_group = 2131823706;
    public static final int udesk_clean = 2131823707;
    public static final int udesk_close_chart = 2131823708;
    public static final int udesk_collapse = 2131823709;
    public static final int udesk_common = 2131823710;
    public static final int udesk_copy = 2131823711;
    public static final int udesk_customer_leavemsg = 2131823712;
    public static final int udesk_download_failure = 2131823713;
    public static final int udesk_edit_content = 2131823714;
    public static final int udesk_edit_hint_msg = 2131823715;
    public static final int udesk_error = 2131823716;
    public static final int udesk_expand = 2131823717;
    public static final int udesk_fail_save_image = 2131823718;
    public static final int udesk_file_not_exist = 2131823719;
    public static final int udesk_file_to_large = 2131823720;
    public static final int udesk_get_more_history = 2131823721;
    public static final int udesk_gps_downfile_tips = 2131823722;
    public static final int udesk_gps_tips = 2131823723;
    public static final int udesk_has_bad_net = 2131823724;
    public static final int udesk_has_downed = 2131823725;
    public static final int udesk_has_download = 2131823726;
    public static final int udesk_has_not_open_robot = 2131823727;
    public static final int udesk_has_send = 2131823728;
    public static final int udesk_has_survey = 2131823729;
    public static final int udesk_has_uncomplete_tip = 2131823730;
    public static final int udesk_has_wrong_net = 2131823731;
    public static final int udesk_helper_loadding = 2131823732;
    public static final int udesk_im_record_error = 2131823733;
    public static final int udesk_im_time_format_dby = 2131823734;
    public static final int udesk_im_time_format_yday = 2131823735;
    public static final int udesk_img_video = 2131823736;
    public static final int udesk_in_the_line = 2131823737;
    public static final int udesk_in_the_line_max_send = 2131823738;
    public static final int udesk_input_recommendation = 2131823739;
    public static final int udesk_label_customer_offline = 2131823740;
    public static final int udesk_label_hint_cancel = 2131823741;
    public static final int udesk_label_no_sd = 2131823742;
    public static final int udesk_label_search_fail = 2131823743;
    public static final int udesk_label_send_commondity_link = 2131823744;
    public static final int udesk_loading_more = 2131823745;
    public static final int udesk_max_tips = 2131823746;
    public static final int udesk_msg_busy_default_to_form = 2131823747;
    public static final int udesk_msg_busyline_to_form = 2131823748;
    public static final int udesk_msg_busyline_to_wait = 2131823749;
    public static final int udesk_msg_offline_to_form = 2131823750;
    public static final int udesk_navi_helper_input_hint = 2131823751;
    public static final int udesk_navi_helper_title_main = 2131823752;
    public static final int udesk_navi_open_im = 2131823753;
    public static final int udesk_news = 2131823754;
    public static final int udesk_no_app_handle = 2131823755;
    public static final int udesk_no_more_history = 2131823756;
    public static final int udesk_no_network = 2131823757;
    public static final int udesk_no_sdktoken = 2131823758;
    public static final int udesk_no_set_survey = 2131823759;
    public static final int udesk_nonexistent_agent = 2131823760;
    public static final int udesk_nonexistent_groupId = 2131823761;
    public static final int udesk_offline = 2131823762;
    public static final int udesk_offline_reply_msg = 2131823763;
    public static final int udesk_ok = 2131823764;
    public static final int udesk_online = 2131823765;
    public static final int udesk_options_agentgroup = 2131823766;
    public static final int udesk_original_photos = 2131823767;
    public static final int udesk_photo_pre = 2131823768;
    public static final int udesk_please_talk = 2131823769;
    public static final int udesk_press_speak = 2131823770;
    public static final int udesk_release_to_get_more = 2131823771;
    public static final int udesk_remark_must = 2131823772;
    public static final int udesk_resend_msg = 2131823773;
    public static final int udesk_robot_recommendation_question = 2131823774;
    public static final int udesk_robot_survey = 2131823775;
    public static final int udesk_robot_title = 2131823776;
    public static final int udesk_rollback_tips = 2131823777;
    public static final int udesk_satisfy_evaluation = 2131823778;
    public static final int udesk_satisfy_evaluation_remark = 2131823779;
    public static final int udesk_satisfy_evaluation_title = 2131823780;
    public static final int udesk_save = 2131823781;
    public static final int udesk_selector_action_done_photo_pre = 2131823782;
    public static final int udesk_selector_action_done_photos = 2131823783;
    public static final int udesk_selector_photo_index_num = 2131823784;
    public static final int udesk_selector_photos = 2131823785;
    public static final int udesk_send_message = 2131823786;
    public static final int udesk_send_message_empty = 2131823787;
    public static final int udesk_service = 2131823788;
    public static final int udesk_service_line = 2131823789;
    public static final int udesk_service_offline = 2131823790;
    public static final int udesk_statify = 2131823791;
    public static final int udesk_success_save_image = 2131823792;
    public static final int udesk_sure = 2131823793;
    public static final int udesk_survey_done = 2131823794;
    public static final int udesk_survey_error = 2131823795;
    public static final int udesk_thanks_survy = 2131823796;
    public static final int udesk_titlebar_back = 2131823797;
    public static final int udesk_too_short = 2131823798;
    public static final int udesk_transfer_out_of_data = 2131823799;
    public static final int udesk_transfer_person = 2131823800;
    public static final int udesk_transfer_success = 2131823801;
    public static final int udesk_unstatify = 2131823802;
    public static final int udesk_upload_img_error = 2131823803;
    public static final int udesk_voice_init = 2131823804;
    public static final int update_cover_succ_tips = 2131823806;
    public static final int upload_cover_tips = 2131823808;
    /**
     * The user_ entries run from user_ban_tip (3809) through user_join_room (3812). The blank
     * final user_limited_tip takes 3813, and user_send_a_gift resumes at 3815, with no field here
     * holding 3814.
     */
    public static final int user_ban_tip = 2131823809;
    public static final int user_banned = 2131823810;
    public static final int user_follow = 2131823811;
    public static final int user_join_room = 2131823812;
    public static final int user_send_a_gift = 2131823815;
    public static final int user_send_gift = 2131823816;
    public static final int user_send_liked = 2131823817;
    public static final int user_share_room = 2131823818;
    public static final int uv_extreme = 2131823819;
    public static final int video = 2131823826;
    public static final int video_saved_to_album = 2131823827;
    public static final int vip_give_msg = 2131823829;
    public static final int vip_pay_dialog_title = 2131823830;
    public static final int vip_pay_failed = 2131823831;
    public static final int vip_pay_user_setup_failed = 2131823832;
    /**
     * wait_try_again is 3932. The blank finals xlistview_footer_hint_finish (3938) and
     * xlistview_footer_hint_normal (3939) follow, and xlistview_footer_no_more closes that group
     * at 3940 because "hi" ranks below "no".
     */
    public static final int wait_try_again = 2131823932;
    public static final int xlistview_footer_no_more = 2131823940;
    public static final int yes_report = 2131823941;
    /**
     * This is the highest number in the class. It leaves 15,659,705 below Integer.MAX_VALUE
     * (2147483647), so every value here is a positive int. The span from the lowest value,
     * 2131820545, is 3397.
     */
    public static final int you_banned = 2131823942;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // CountdownToRoom gets the lowest number in the class, 28 below
        // abc_action_bar_home_description (2131820573), because its capital C ranks below any
        // lowercase letter. Each right side in this block is a literal and no assignment reads
        // another field, so the order of the assignments has no effect. The block also cannot
        // depend on how any other class is initialized.
        CountdownToRoom = 2131820545;
        // account_deleted takes 2131820602, below the constant account_new_profile (604). 603
        // belongs to no field here.
        account_deleted = 2131820602;
        // account_unbind_error fills 2131820605, between account_new_profile (604) and
        // add_bolcked_tips (606), so 604 to 606 form one run across the two field kinds.
        account_unbind_error = 2131820605;
        // avatar_error_tip lands at 2131820620, after audio_denied (618) and before bank_account
        // (630). No field here holds 619 or 621 through 629.
        avatar_error_tip = 2131820620;
        // cancel takes 2131820687, between can_share_broadcast (686) and cancel_report (689); 688
        // belongs to no field here. It is unrelated to string_cancel (2131821758) and udesk_cancel
        // (2131823705).
        cancel = 2131820687;
        // chatting_abstract_voice (711) follows the constant chatting_abstract_video (710) because
        // 'd' ranks below 'i'. chatting_greeting_received takes 712 just below.
        chatting_abstract_voice = 2131820711;
        chatting_greeting_received = 2131820712;
        // This entry and the next (726, 727) are blank finals, while their sibling
        // chatting_ixdevik_notify_content_send_tips at 728 is a constant. Of three neighbouring
        // names, only the last is copied into callers and usable as a case label.
        chatting_ixdevik_fail_file = 2131820726;
        chatting_ixdevik_notify_content_default = 2131820727;
        // common_error fills 2131820780, between the constants common_download_fail (779) and
        // common_google_play_services_enable_button (781).
        common_error = 2131820780;
        // game_app_sign_up_failed at 2131820940 lies between funtion_camera (937) and
        // gcm_fallback_notification_channel_label (954).
        game_app_sign_up_failed = 2131820940;
        input_panel_permission_camera = 2131821036;
        // name_error_tip fills 2131821368, the gap between my_bill_empty (1367) and never_prompt
        // (1369).
        name_error_tip = 2131821368;
        // permission_request_camera at 1413 sits between the constants av_dis (1412) and
        // camera_scan_dis (1414). permission_request_confirm at 1415 sits between camera_scan_dis
        // and contacts (1416).
        permission_request_camera = 2131821413;
        permission_request_confirm = 2131821415;
        permission_request_location = 2131821418;
        // permission_request_microphone, microphone_dis and phone take the consecutive numbers
        // 1420, 1421 and 1422. permission_request_location (1418) is separated from them by the
        // constant location_dis (1419).
        permission_request_microphone = 2131821420;
        permission_request_microphone_dis = 2131821421;
        permission_request_phone = 2131821422;
        permission_request_refuse_dis = 2131821425;
        permission_request_storage = 2131821426;
        // The five phone_error_tip_ names take 1436 to 1440 in character order: code_error,
        // code_in_effective_time, code_out_time, code_send_failed, then phone_format_error. The
        // constant photo comes next at 1441.
        phone_error_tip_code_error = 2131821436;
        phone_error_tip_code_in_effective_time = 2131821437;
        phone_error_tip_code_out_time = 2131821438;
        phone_error_tip_code_send_failed = 2131821439;
        phone_error_tip_phone_format_error = 2131821440;
        share_copy_link_to_friends = 2131821547;
        // Each share_option_ base name is followed directly by its _ar sibling: fb 1548 and 1549,
        // instagram 1550 and 1551, messenger 1552 and 1553, what_app 1554 and 1555.
        share_option_fb = 2131821548;
        share_option_fb_ar = 2131821549;
        share_option_instagram = 2131821550;
        share_option_instagram_ar = 2131821551;
        share_option_messenger = 2131821552;
        share_option_messenger_ar = 2131821553;
        share_option_what_app = 2131821554;
        share_option_what_app_ar = 2131821555;
        // signin_account_exist (1560) and signin_account_invalid (1561) precede the constant
        // signin_account_tip (1562) because 'e' and 'i' rank below 't'.
        signin_account_exist = 2131821560;
        signin_account_invalid = 2131821561;
        signin_email_verify_wrong = 2131821563;
        signin_password_wrong = 2131821565;
        // signin_single_point (1567) precedes signup_name_exist (1568) because "signi" ranks below
        // "signu".
        signin_single_point = 2131821567;
        signup_name_exist = 2131821568;
        string_account_limit_tip = 2131821592;
        string_account_no_pwd = 2131821593;
        // string_allow_toptop_user_camera at 1625 lies between string_agree_and_following (1620)
        // and string_anchor_grade (1628).
        string_allow_toptop_user_camera = 2131821625;
        string_app_update_tip = 2131821643;
        // string_cancel (1758) is directly followed by the constant string_cancel_auto_pay (1759),
        // a longer name with the same prefix.
        string_cancel = 2131821758;
        string_chat_picture = 2131821791;
        string_chat_verify_invite = 2131821799;
        // string_clone_lock takes 2131821821, after string_chat_video_msg_refuse_send (1806) and
        // before the blank final string_coin_not_enough (1831).
        string_clone_lock = 2131821821;
        // string_coin_not_enough (1831) and string_coins_not_enough (1837) differ by one letter
        // and are six apart. Each name resolves only to its own number.
        string_coin_not_enough = 2131821831;
        string_coins_not_enough = 2131821837;
        string_content_sensitive_tips = 2131821871;
        // The three double_game entries take 1951, 1952 and 1953. send_pre is a prefix of
        // send_pre_female, so it takes the lower number.
        string_double_game_msg_recv_pre = 2131821951;
        string_double_game_msg_send_pre = 2131821952;
        string_double_game_msg_send_pre_female = 2131821953;
        string_exceed_register_limit_tips = 2131821979;
        // string_game_chat_become_friend (2081), string_game_chat_received_message (2095) and
        // string_game_chat_type_not_support (2099) are not consecutive, because constants with
        // other chat names fall between them.
        string_game_chat_become_friend = 2131822081;
        string_game_chat_received_message = 2131822095;
        string_game_chat_type_not_support = 2131822099;
        // string_game_friends_share (2192) and its _ar sibling (2193) are followed by the
        // from_cloned blank finals at 2195 and 2196, with 2194 unused here.
        string_game_friends_share = 2131822192;
        string_game_friends_share_ar = 2131822193;
        string_game_from_cloned = 2131822195;
        string_game_from_cloned_desc = 2131822196;
        // string_game_room_double_result_victory (2273) follows the constant
        // string_game_room_double_game_invite (2272). The draw and failed results take 2299 and
        // 2300.
        string_game_room_double_result_victory = 2131822273;
        string_game_room_result_draw = 2131822299;
        string_game_room_result_failed = 2131822300;
        // The four string_game_wealth_msg_tip_ names fill 2376 to 2379 in the order end, in,
        // limit, out. They sit between the constants remind_3 (2375) and remind_hint (2380).
        string_game_wealth_msg_tip_end = 2131822376;
        string_game_wealth_msg_tip_in = 2131822377;
        string_game_wealth_msg_tip_limit = 2131822378;
        string_game_wealth_msg_tip_out = 2131822379;
        // string_get_salary_overdue at 2405 directly follows the constant string_get_red_packet
        // (2404).
        string_get_salary_overdue = 2131822405;
        // string_gift_has_been_capped (2408), string_gift_is_unavailable (2411) and
        // string_gift_label (2412) precede the constant string_gift_not_exist (2413).
        string_gift_has_been_capped = 2131822408;
        string_gift_is_unavailable = 2131822411;
        string_gift_label = 2131822412;
        string_give_gift_notify = 2131822417;
        // string_invitation (2521) ranks below the constant string_invite (2525) because, after
        // "invit", 'a' ranks below 'e'.
        string_invitation = 2131822521;
        string_know = 2131822584;
        // string_mobile_area_default_desc (2764) and string_mobile_verification_sent_new_code
        // (2766) bracket the constant string_mobile_verification_sent_desc (2765).
        string_mobile_area_default_desc = 2131822764;
        string_mobile_verification_sent_new_code = 2131822766;
        // string_more (2771) and string_more_ar (2773) are two apart; no field here holds 2772.
        string_more = 2131822771;
        string_more_ar = 2131822773;
        // The seven guard entries take 2775 to 2781 in character order. protect_1 precedes
        // protect_begin because '1' ranks below 'b'.
        string_msg_guard_protect_1 = 2131822775;
        string_msg_guard_protect_begin = 2131822776;
        string_msg_guard_rebound_broke_1 = 2131822777;
        string_msg_guard_rebound_protect = 2131822778;
        string_msg_guard_rebound_rebound = 2131822779;
        string_msg_guard_trap_broke_1 = 2131822780;
        string_msg_guard_trap_protect = 2131822781;
        // string_msg_withdraw_tip_friend (2789) and string_msg_withdraw_tip_self (2790) follow the
        // constant string_msg_withdraw_tip_edit (2788).
        string_msg_withdraw_tip_friend = 2131822789;
        string_msg_withdraw_tip_self = 2131822790;
        string_no_friends = 2131822835;
        string_no_register_with_phone = 2131822855;
        // The snap_chat and telegram options each pair a base name with an _ar sibling, numbered
        // 2945 to 2948.
        string_option_snap_chat = 2131822945;
        string_option_snap_chat_ar = 2131822946;
        string_option_telegram = 2131822947;
        string_option_telegram_ar = 2131822948;
        // This long name takes 2969, between the constant string_owner_remove_someone (2967) and
        // string_pay_coin (2974).
        string_password_has_been_incorrect_too_many_times = 2131822969;
        // string_payment_cancel (2983) falls between string_pay_tab_game_coin (2982) and
        // string_payment_customer_service (2984).
        string_payment_cancel = 2131822983;
        string_permission_storage = 2131822996;
        // string_second_ar (3261) and string_second_en (3262) are adjacent; the constant
        // string_secret_circle follows at 3263.
        string_second_ar = 2131823261;
        string_second_en = 2131823262;
        // string_share_copy_link (3302) and its _ar sibling (3303) come right after the constant
        // string_share (3301). string_share_failed (3304) follows them.
        string_share_copy_link = 2131823302;
        string_share_copy_link_ar = 2131823303;
        string_share_failed = 2131823304;
        // string_share_success (3308) sits between the constants string_share_result_expup (3307)
        // and string_share_to_facebook (3309).
        string_share_success = 2131823308;
        string_user_info_update_limit = 2131823517;
        // tips at 3664 falls between this_month (3654) and to_recharge (3666).
        tips = 2131823664;
        user_limited_tip = 2131823813;
        // xlistview_footer_hint_finish (3938) and xlistview_footer_hint_normal (3939) are the
        // highest blank-final numbers. They are followed by the constant xlistview_footer_no_more
        // (3940).
        xlistview_footer_hint_finish = 2131823938;
        xlistview_footer_hint_normal = 2131823939;
    }

    /**
     * The only constructor is private and is not called anywhere in the class, so no instance
     * exists. Declaring it also suppresses the public default constructor the compiler would
     * otherwise add.
     */
    private R$string()
    {
    }
}
