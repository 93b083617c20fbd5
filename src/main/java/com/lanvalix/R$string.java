package com.lanvalix;

/**
 * Maps each string resource name to its int ID. The fields are compile-time constants, so javac
 * copies each value into every class that reads it. A changed value here reaches only callers
 * recompiled against it. The numbers must match the compiled resource table, or
 * Resources.getString returns a different string or throws Resources.NotFoundException.
 */
public final class R$string {
    /**
     * IDs run consecutively from 2131820544 with no gaps, one per name. CountdownToRoom is
     * 2131820545, and failed_to_save_video, 373 entries later, is 2131820544 + 373 = 2131820917.
     */
    public final static int Confirm_leave_room_alert = 2131820544;
    public final static int CountdownToRoom = 2131820545;
    public final static int FollowReminderMessages = 2131820546;
    public final static int Gift_wall_empty_page = 2131820547;
    public final static int Gift_wall_title_1 = 2131820548;
    public final static int Gift_wall_title_2 = 2131820549;
    public final static int Rank_in_room_entrance = 2131820550;
    public final static int Room_rank_entrance_in = 2131820551;
    public final static int Room_rank_entrance_out = 2131820552;
    public final static int Room_theme_title = 2131820553;
    public final static int String_day_ago = 2131820554;
    public final static int String_hours_ago = 2131820555;
    public final static int String_keep_your_vip = 2131820556;
    public final static int String_min_ago = 2131820557;
    public final static int String_wait_for_respond = 2131820558;
    public final static int Suggested_friends_intro_1 = 2131820559;
    public final static int Suggested_friends_intro_2 = 2131820560;
    public final static int Suggested_friends_intro_3 = 2131820561;
    public final static int Suggested_friends_refresh_button = 2131820562;
    public final static int Suggested_friends_refresh_toast = 2131820563;
    public final static int Suggested_friends_source_ar = 2131820564;
    public final static int Suggested_friends_source_en = 2131820565;
    public final static int Suggested_friends_title_1 = 2131820566;
    public final static int Suggested_friends_title_2 = 2131820567;
    public final static int Vip_theme_toast = 2131820568;
    public final static int X_people = 2131820569;
    /**
     * X_people (2131820569) comes before aaa_min (2131820570) because names are ordered by
     * character code. Every capitalized name therefore sorts ahead of the lowercase ones.
     */
    public final static int aaa_min = 2131820570;
    public final static int aaa_send_gift_to_N = 2131820571;
    public final static int aaa_send_gift_to_bbb = 2131820572;
    /**
     * Prefixed names such as abc_, exo_, com_facebook_ and common_google_play_services_ are part
     * of the same single sequence as the unprefixed ones. An ID alone says nothing about which
     * module a string belongs to.
     */
    public final static int abc_action_bar_home_description = 2131820573;
    public final static int abc_action_bar_up_description = 2131820574;
    public final static int abc_action_menu_overflow_description = 2131820575;
    public final static int abc_action_mode_done = 2131820576;
    public final static int abc_activity_chooser_view_see_all = 2131820577;
    public final static int abc_activitychooserview_choose_application = 2131820578;
    public final static int abc_capital_off = 2131820579;
    public final static int abc_capital_on = 2131820580;
    public final static int abc_menu_alt_shortcut_label = 2131820581;
    public final static int abc_menu_ctrl_shortcut_label = 2131820582;
    public final static int abc_menu_delete_shortcut_label = 2131820583;
    public final static int abc_menu_enter_shortcut_label = 2131820584;
    public final static int abc_menu_function_shortcut_label = 2131820585;
    public final static int abc_menu_meta_shortcut_label = 2131820586;
    public final static int abc_menu_shift_shortcut_label = 2131820587;
    public final static int abc_menu_space_shortcut_label = 2131820588;
    public final static int abc_menu_sym_shortcut_label = 2131820589;
    public final static int abc_prepend_shortcut_label = 2131820590;
    public final static int abc_search_hint = 2131820591;
    public final static int abc_searchview_description_clear = 2131820592;
    public final static int abc_searchview_description_query = 2131820593;
    public final static int abc_searchview_description_search = 2131820594;
    public final static int abc_searchview_description_submit = 2131820595;
    public final static int abc_searchview_description_voice = 2131820596;
    public final static int abc_shareactionprovider_share_with = 2131820597;
    public final static int abc_shareactionprovider_share_with_application = 2131820598;
    public final static int abc_toolbar_collapse_description = 2131820599;
    public final static int account_delete_failed = 2131820600;
    public final static int account_delete_succ = 2131820601;
    public final static int account_deleted = 2131820602;
    public final static int account_new_displayName_hint = 2131820603;
    public final static int account_new_profile = 2131820604;
    public final static int account_unbind_error = 2131820605;
    public final static int add_bolcked_tips = 2131820606;
    public final static int aduido_denied = 2131820607;
    public final static int advertising = 2131820608;
    public final static int apk_check_md5_fail = 2131820609;
    public final static int app_feedback = 2131820610;
    public final static int app_name = 2131820611;
    public final static int app_privacy = 2131820612;
    public final static int app_protocol = 2131820613;
    public final static int app_protocol_accept = 2131820614;
    public final static int appbar_scrolling_view_behavior = 2131820615;
    public final static int ashkal = 2131820616;
    public final static int audience_list = 2131820617;
    /**
     * audio_denied (2131820618) and aduido_denied (2131820607) are separate entries, and each
     * resolves only its own text.
     */
    public final static int audio_denied = 2131820618;
    public final static int available_after = 2131820619;
    public final static int avatar_error_tip = 2131820620;
    public final static int avatar_sdcard_not_enough = 2131820621;
    /**
     * Numeric suffixes sort as text, so award_item_400 (2131820623) comes before award_item_50
     * (2131820624).
     */
    public final static int award_item_100 = 2131820622;
    public final static int award_item_400 = 2131820623;
    public final static int award_item_50 = 2131820624;
    public final static int award_item_baloot = 2131820625;
    public final static int award_item_sira = 2131820626;
    public final static int bag_back_message_desc = 2131820627;
    public final static int bag_back_message_title = 2131820628;
    public final static int balo_blocked_name = 2131820629;
    public final static int bank_account = 2131820630;
    public final static int bank_account_text_account_hoder_name = 2131820631;
    public final static int bank_account_text_bank_account = 2131820632;
    public final static int bank_account_text_bank_name = 2131820633;
    public final static int bank_account_text_extra_info = 2131820634;
    public final static int bank_account_text_tax_id = 2131820635;
    public final static int bankruptcy_title = 2131820636;
    public final static int banner_adapter_null_error = 2131820637;
    public final static int battle_banned_tip = 2131820638;
    public final static int battle_can_play = 2131820639;
    public final static int battle_choose_mode = 2131820640;
    public final static int battle_collect_cnt = 2131820641;
    public final static int battle_enter_prize = 2131820642;
    public final static int battle_free_count = 2131820643;
    public final static int battle_free_much = 2131820644;
    public final static int battle_help_prize = 2131820645;
    public final static int battle_prize = 2131820646;
    public final static int battle_rank = 2131820647;
    public final static int beauty_panel_beautify = 2131820648;
    public final static int beauty_panel_big_eyes = 2131820649;
    public final static int beauty_panel_restore = 2131820650;
    public final static int beauty_panel_rosy = 2131820651;
    public final static int beauty_panel_slimface = 2131820652;
    public final static int beauty_panel_small_face = 2131820653;
    public final static int beauty_panel_whitening = 2131820654;
    public final static int become_admin_notice = 2131820655;
    public final static int bind_account_notice_alert = 2131820656;
    public final static int bind_no_account_alert_btn = 2131820657;
    public final static int bind_no_account_alert_desc = 2131820658;
    public final static int bind_no_account_alert_title = 2131820659;
    public final static int blacklist = 2131820660;
    public final static int blacklist_desc = 2131820661;
    public final static int bonus_content = 2131820662;
    public final static int bonus_title = 2131820663;
    public final static int bottom_sheet_behavior = 2131820664;
    public final static int break_the_law = 2131820665;
    public final static int brvah_load_complete = 2131820666;
    public final static int brvah_load_end = 2131820667;
    public final static int brvah_load_failed = 2131820668;
    public final static int brvah_loading = 2131820669;
    public final static int btn_cancel = 2131820670;
    public final static int btn_continue = 2131820671;
    public final static int btn_no_thanks_text = 2131820672;
    public final static int btn_not_now = 2131820673;
    public final static int buddy_source_from_contact = 2131820674;
    public final static int buddy_source_from_invite = 2131820675;
    public final static int buddy_source_from_qrcode = 2131820676;
    public final static int build_with_aaa = 2131820677;
    public final static int building_title = 2131820678;
    public final static int button_turn_off = 2131820679;
    public final static int button_turn_on = 2131820680;
    public final static int buy_shield_tips = 2131820681;
    public final static int call_denied = 2131820682;
    public final static int camera_denied = 2131820683;
    public final static int camera_view_tips = 2131820684;
    public final static int can_followed_host = 2131820685;
    public final static int can_share_broadcast = 2131820686;
    /**
     * cancel, cancel_button (next line) and btn_cancel (2131820670) are three independent IDs.
     * Changing the text behind one leaves the other two as they are.
     */
    public final static int cancel = 2131820687;
    public final static int cancel_button = 2131820688;
    public final static int cancel_report = 2131820689;
    public final static int cancelled = 2131820690;
    public final static int car_permanently = 2131820691;
    public final static int car_permanently_inhour = 2131820692;
    public final static int car_permanently_to = 2131820693;
    public final static int cashout_state_checking = 2131820694;
    public final static int cashout_state_checking_fail = 2131820695;
    public final static int cashout_state_fail = 2131820696;
    public final static int cashout_state_success = 2131820697;
    public final static int cashout_state_transferring = 2131820698;
    public final static int cell_pay = 2131820699;
    public final static int cell_price = 2131820700;
    public final static int chance_title = 2131820701;
    public final static int character_counter_content_description = 2131820702;
    public final static int character_counter_pattern = 2131820703;
    public final static int charisma_level = 2131820704;
    public final static int charm = 2131820705;
    /**
     * charm_Level sorts after charm because a prefix sorts first. It sorts before chatting because
     * 'r' precedes 't'. Capital letters later in a name do not lift it into the capitalized block
     * at the top.
     */
    public final static int charm_Level = 2131820706;
    public final static int chatting = 2131820707;
    public final static int chatting_abstract_paster = 2131820708;
    public final static int chatting_abstract_pic = 2131820709;
    public final static int chatting_abstract_video = 2131820710;
    public final static int chatting_abstract_voice = 2131820711;
    public final static int chatting_greeting_received = 2131820712;
    public final static int chatting_input_hint = 2131820713;
    public final static int chatting_mark_read_all = 2131820714;
    public final static int chatting_me_attention_text = 2131820715;
    public final static int chatting_msg_send_fail_notify = 2131820716;
    public final static int chatting_notify_recv_draft_moment = 2131820717;
    public final static int chatting_notify_recv_msg_multi = 2131820718;
    public final static int chatting_notify_recv_new_user_recommend = 2131820719;
    public final static int chatting_notify_recv_pic = 2131820720;
    public final static int chatting_notify_recv_sticker = 2131820721;
    public final static int chatting_notify_recv_video = 2131820722;
    public final static int chatting_notify_recv_voice = 2131820723;
    public final static int chatting_relation_friend_text = 2131820724;
    public final static int chatting_say_hi_msg_tips = 2131820725;
    public final static int chatting_ixdevik_fail_file = 2131820726;
    public final static int chatting_ixdevik_notify_content_default = 2131820727;
    public final static int chatting_ixdevik_notify_content_send_tips = 2131820728;
    public final static int choose_a_type = 2131820729;
    public final static int claim_in_room_toast = 2131820730;
    public final static int clean_chat = 2131820731;
    public final static int coin_bag = 2131820732;
    public final static int com_crashlytics_android_build_id = 2131820733;
    public final static int com_facebook_device_auth_instructions = 2131820734;
    public final static int com_facebook_image_download_unknown_error = 2131820735;
    public final static int com_facebook_internet_permission_error_message = 2131820736;
    public final static int com_facebook_internet_permission_error_title = 2131820737;
    public final static int com_facebook_like_button_liked = 2131820738;
    public final static int com_facebook_like_button_not_liked = 2131820739;
    public final static int com_facebook_loading = 2131820740;
    public final static int com_facebook_loginview_cancel_action = 2131820741;
    public final static int com_facebook_loginview_log_in_button = 2131820742;
    public final static int com_facebook_loginview_log_in_button_continue = 2131820743;
    /**
     * The _f1gender and _m2gender variants sit right after their base name and each has its own
     * ID. Picking the variant is up to the calling code; this class does no selection.
     */
    public final static int com_facebook_loginview_log_in_button_continue_f1gender = 2131820744;
    public final static int com_facebook_loginview_log_in_button_continue_m2gender = 2131820745;
    public final static int com_facebook_loginview_log_in_button_long = 2131820746;
    public final static int com_facebook_loginview_log_out_action = 2131820747;
    public final static int com_facebook_loginview_log_out_action_f1gender = 2131820748;
    public final static int com_facebook_loginview_log_out_action_m2gender = 2131820749;
    public final static int com_facebook_loginview_log_out_button = 2131820750;
    public final static int com_facebook_loginview_log_out_button_f1gender = 2131820751;
    public final static int com_facebook_loginview_log_out_button_m2gender = 2131820752;
    public final static int com_facebook_loginview_logged_in_as = 2131820753;
    public final static int com_facebook_loginview_logged_in_as_f1gender = 2131820754;
    public final static int com_facebook_loginview_logged_in_as_m2gender = 2131820755;
    public final static int com_facebook_loginview_logged_in_using_facebook = 2131820756;
    public final static int com_facebook_loginview_logged_in_using_facebook_f1gender = 2131820757;
    public final static int com_facebook_loginview_logged_in_using_facebook_m2gender = 2131820758;
    public final static int com_facebook_send_button_text = 2131820759;
    public final static int com_facebook_send_button_text_f1gender = 2131820760;
    public final static int com_facebook_send_button_text_m2gender = 2131820761;
    public final static int com_facebook_share_button_text = 2131820762;
    public final static int com_facebook_share_button_text_f1gender = 2131820763;
    public final static int com_facebook_share_button_text_m2gender = 2131820764;
    public final static int com_facebook_smart_device_instructions = 2131820765;
    public final static int com_facebook_smart_device_instructions_or = 2131820766;
    public final static int com_facebook_smart_login_confirmation_cancel = 2131820767;
    public final static int com_facebook_smart_login_confirmation_cancel_f1gender = 2131820768;
    public final static int com_facebook_smart_login_confirmation_cancel_m2gender = 2131820769;
    public final static int com_facebook_smart_login_confirmation_continue_as = 2131820770;
    public final static int com_facebook_smart_login_confirmation_continue_as_f1gender = 2131820771;
    public final static int com_facebook_smart_login_confirmation_continue_as_m2gender = 2131820772;
    public final static int com_facebook_smart_login_confirmation_title = 2131820773;
    public final static int com_facebook_smart_login_confirmation_title_f1gender = 2131820774;
    public final static int com_facebook_smart_login_confirmation_title_m2gender = 2131820775;
    public final static int com_facebook_tooltip_default = 2131820776;
    public final static int com_facebook_tooltip_default_f1gender = 2131820777;
    public final static int com_facebook_tooltip_default_m2gender = 2131820778;
    public final static int common_download_fail = 2131820779;
    public final static int common_error = 2131820780;
    public final static int common_google_play_services_enable_button = 2131820781;
    public final static int common_google_play_services_enable_text = 2131820782;
    public final static int common_google_play_services_enable_title = 2131820783;
    public final static int common_google_play_services_install_button = 2131820784;
    public final static int common_google_play_services_install_text = 2131820785;
    public final static int common_google_play_services_install_title = 2131820786;
    public final static int common_google_play_services_notification_channel_name = 2131820787;
    public final static int common_google_play_services_notification_ticker = 2131820788;
    public final static int common_google_play_services_unknown_issue = 2131820789;
    public final static int common_google_play_services_unsupported_text = 2131820790;
    public final static int common_google_play_services_update_button = 2131820791;
    public final static int common_google_play_services_update_text = 2131820792;
    public final static int common_google_play_services_update_title = 2131820793;
    public final static int common_google_play_services_updating_text = 2131820794;
    public final static int common_google_play_services_wear_update_text = 2131820795;
    public final static int common_no_more_data = 2131820796;
    public final static int common_open_on_phone = 2131820797;
    public final static int common_select_photo_limit = 2131820798;
    public final static int common_signin_button_text = 2131820799;
    public final static int common_signin_button_text_long = 2131820800;
    public final static int complete_build_title = 2131820801;
    public final static int confirm_delete_account_desc = 2131820802;
    public final static int confirm_delete_account_title = 2131820803;
    public final static int confirm_hok = 2131820804;
    public final static int confirm_kick = 2131820805;
    public final static int contacts = 2131820806;
    public final static int content = 2131820807;
    public final static int create_friend_room = 2131820808;
    public final static int create_now = 2131820809;
    public final static int create_room_guide_toast = 2131820810;
    /**
     * Singular and plural forms are separate string entries, for example date_day_ago 2131820811
     * and date_days_ago 2131820812. The caller decides which one to load for a given count.
     * String_day_ago (2131820554) is a further, unrelated entry.
     */
    public final static int date_day_ago = 2131820811;
    public final static int date_days_ago = 2131820812;
    public final static int date_hour_ago = 2131820813;
    public final static int date_hours_ago = 2131820814;
    public final static int date_just_now = 2131820815;
    public final static int date_min_ago = 2131820816;
    public final static int date_mins_ago = 2131820817;
    public final static int date_yesterday = 2131820818;
    public final static int decoration_bag = 2131820819;
    public final static int decoration_send_message = 2131820820;
    public final static int decoration_send_message_button = 2131820821;
    public final static int decoration_shop_title = 2131820822;
    public final static int default_web_client_id = 2131820823;
    public final static int delete_account_btn = 2131820824;
    public final static int delete_account_confirmation = 2131820825;
    public final static int delete_account_confirmation_desc_1 = 2131820826;
    public final static int delete_account_reason_1 = 2131820827;
    /**
     * Text ordering puts reason_10 through reason_13 (2131820828 to 2131820831) between reason_1
     * (2131820827) and reason_2 (2131820832). Walking the IDs upward therefore does not list the
     * reasons in 1..13 order.
     */
    public final static int delete_account_reason_10 = 2131820828;
    public final static int delete_account_reason_11 = 2131820829;
    public final static int delete_account_reason_12 = 2131820830;
    public final static int delete_account_reason_13 = 2131820831;
    public final static int delete_account_reason_2 = 2131820832;
    public final static int delete_account_reason_3 = 2131820833;
    public final static int delete_account_reason_4 = 2131820834;
    public final static int delete_account_reason_5 = 2131820835;
    public final static int delete_account_reason_6 = 2131820836;
    public final static int delete_account_reason_7 = 2131820837;
    public final static int delete_account_reason_8 = 2131820838;
    public final static int delete_account_reason_9 = 2131820839;
    public final static int delete_account_title = 2131820840;
    public final static int delete_and_report = 2131820841;
    public final static int dialog_name = 2131820842;
    public final static int dialog_share_to = 2131820843;
    public final static int distance_km = 2131820844;
    public final static int distance_none = 2131820845;
    public final static int done = 2131820846;
    public final static int duration = 2131820847;
    public final static int each_price = 2131820848;
    public final static int edit_profile_gender_title = 2131820849;
    public final static int edit_profile_hide_button = 2131820850;
    public final static int edit_profile_hide_text = 2131820851;
    public final static int edit_profile_hide_title = 2131820852;
    public final static int effect_settings = 2131820853;
    public final static int enjoy_17_privileges = 2131820854;
    public final static int enjoy_profile_privileges = 2131820855;
    public final static int enter_jail_content = 2131820856;
    /**
     * Because IDs follow name order here, adding or renaming a string shifts the ID of every entry
     * after it on the next build. Storing these numbers outside the running app, such as in
     * preferences or on a server, makes them point at other strings after such a change.
     */
    public final static int entered_desc = 2131820857;
    public final static int exo_controls_cc_disabled_description = 2131820858;
    public final static int exo_controls_cc_enabled_description = 2131820859;
    public final static int exo_controls_custom_playback_speed = 2131820860;
    public final static int exo_controls_fastforward_description = 2131820861;
    public final static int exo_controls_fullscreen_enter_description = 2131820862;
    public final static int exo_controls_fullscreen_exit_description = 2131820863;
    public final static int exo_controls_hide = 2131820864;
    public final static int exo_controls_next_description = 2131820865;
    public final static int exo_controls_overflow_hide_description = 2131820866;
    public final static int exo_controls_overflow_show_description = 2131820867;
    public final static int exo_controls_pause_description = 2131820868;
    public final static int exo_controls_play_description = 2131820869;
    public final static int exo_controls_playback_speed = 2131820870;
    public final static int exo_controls_playback_speed_normal = 2131820871;
    public final static int exo_controls_previous_description = 2131820872;
    public final static int exo_controls_repeat_all_description = 2131820873;
    public final static int exo_controls_repeat_off_description = 2131820874;
    public final static int exo_controls_repeat_one_description = 2131820875;
    public final static int exo_controls_rewind_description = 2131820876;
    public final static int exo_controls_seek_bar_description = 2131820877;
    public final static int exo_controls_settings_description = 2131820878;
    public final static int exo_controls_show = 2131820879;
    public final static int exo_controls_shuffle_off_description = 2131820880;
    public final static int exo_controls_shuffle_on_description = 2131820881;
    public final static int exo_controls_stop_description = 2131820882;
    public final static int exo_controls_time_placeholder = 2131820883;
    public final static int exo_controls_vr_description = 2131820884;
    public final static int exo_download_completed = 2131820885;
    public final static int exo_download_description = 2131820886;
    public final static int exo_download_downloading = 2131820887;
    public final static int exo_download_failed = 2131820888;
    public final static int exo_download_notification_channel_name = 2131820889;
    public final static int exo_download_paused = 2131820890;
    public final static int exo_download_paused_for_network = 2131820891;
    public final static int exo_download_paused_for_wifi = 2131820892;
    public final static int exo_download_removing = 2131820893;
    public final static int exo_item_list = 2131820894;
    public final static int exo_track_bitrate = 2131820895;
    public final static int exo_track_mono = 2131820896;
    public final static int exo_track_resolution = 2131820897;
    public final static int exo_track_role_alternate = 2131820898;
    public final static int exo_track_role_closed_captions = 2131820899;
    public final static int exo_track_role_commentary = 2131820900;
    public final static int exo_track_role_supplementary = 2131820901;
    public final static int exo_track_selection_auto = 2131820902;
    public final static int exo_track_selection_none = 2131820903;
    public final static int exo_track_selection_title_audio = 2131820904;
    public final static int exo_track_selection_title_text = 2131820905;
    public final static int exo_track_selection_title_video = 2131820906;
    public final static int exo_track_stereo = 2131820907;
    public final static int exo_track_surround = 2131820908;
    public final static int exo_track_surround_5_point_1 = 2131820909;
    public final static int exo_track_surround_7_point_1 = 2131820910;
    public final static int exo_track_unknown = 2131820911;
    public final static int fab_transformation_scrim_behavior = 2131820912;
    public final static int fab_transformation_sheet_behavior = 2131820913;
    public final static int facebook_app_client_token = 2131820914;
    public final static int facebook_app_id = 2131820915;
    public final static int failed = 2131820916;
    public final static int failed_to_save_video = 2131820917;
}
