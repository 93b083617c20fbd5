/*
 * Maps each string resource name to an int id of the kind the platform's Resources.getString(int)
 * accepts. Every field is a static final int set to a literal, so the class is a fixed table with
 * no mutable state, no methods and no call order to respect. The ids fall into four runs that each
 * climb by one per field, two written in decimal and two in hex. Both notations hold the same
 * three-part id layout: 2131820544 is 0x7F110000 in hex. Java copies each constant into the
 * classes that read it at compile time, so an edited value only reaches readers that are
 * recompiled.
 */
package com.lanvalix;

/**
 * Declaring the class final stops subclassing, and the private constructor stops instances, so the
 * fields can only be read statically. The dollar sign is part of this top-level class's own name,
 * so Java source refers to it as R$string rather than R.string.
 */
public final class R$string {
    /**
     * First field of the first decimal run. 2131820544 is 0x7F110000, so its low 16 bits, the
     * entry index, are 0. Each value stays below Integer.MAX_VALUE, 2147483647, so the literal
     * compiles as a plain int and needs no L suffix. A value whose high byte were 0x80 or more
     * could only be written in decimal as a negative number.
     */
    public final static int Confirm_leave_room_alert = 2131820544;
    /**
     * Each later field in this run adds one. CountdownToRoom is 2131820545, that is 0x7F110001
     * with entry 1, and FollowReminderMessages below it is entry 2. Each field is a constant
     * variable, so it may also serve as a case label in a switch. A reader compiled against an
     * older value keeps that old number until it is rebuilt, even after this file changes.
     */
    public final static int CountdownToRoom = 2131820545;
    public final static int FollowReminderMessages = 2131820546;
    public final static int Gift_wall_empty_page = 2131820547;
    public final static int Gift_wall_title_1 = 2131820548;
    public final static int Gift_wall_title_2 = 2131820549;
    public final static int Rank_in_room_entrance = 2131820550;
    public final static int Room_rank_entrance_in = 2131820551;
    public final static int Room_rank_entrance_out = 2131820552;
    public final static int Room_theme_title = 2131820553;
    /**
     * The capitalised names come before the lowercase ones, which matches ASCII order, where
     * uppercase letters (0x41 to 0x5A) sort below lowercase ones (0x61 to 0x7A). X_people, the
     * last capitalised field, is 2131820569, and aaa_min follows it at 2131820570.
     */
    public final static int String_day_ago = 2131820554;
    public final static int String_hours_ago = 2131820555;
    public final static int String_keep_your_vip = 2131820556;
    public final static int String_min_ago = 2131820557;
    public final static int String_wait_for_respond = 2131820558;
    /**
     * The three numbered intro fields take the consecutive values 2131820559, 2131820560 and
     * 2131820561. The class does nothing to tie them together, so a reader that wants one of them
     * names that field directly.
     */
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
     * The aaa_ names are used exactly as written. Readers bind to the identifier, so renaming a
     * field breaks every reader at compile time, while its number stays the same.
     */
    public final static int aaa_min = 2131820570;
    public final static int aaa_send_gift_to_N = 2131820571;
    public final static int aaa_send_gift_to_bbb = 2131820572;
    /**
     * The abc_ block runs from 2131820573 to 2131820599, which is 27 consecutive ids. Its first
     * entry index is 2131820573 minus 2131820544, which is 29 or 0x1D, and its last is 55 or 0x37.
     */
    public final static int abc_action_bar_home_description = 2131820573;
    public final static int abc_action_bar_up_description = 2131820574;
    public final static int abc_action_menu_overflow_description = 2131820575;
    public final static int abc_action_mode_done = 2131820576;
    public final static int abc_activity_chooser_view_see_all = 2131820577;
    public final static int abc_activitychooserview_choose_application = 2131820578;
    public final static int abc_capital_off = 2131820579;
    public final static int abc_capital_on = 2131820580;
    /**
     * In this stretch the suffixes follow ASCII order: alt, ctrl, delete, enter, function, meta,
     * shift, space, sym. These nine shortcut-label fields take 2131820581 through 2131820589, and
     * the prepend field comes after them at 2131820590.
     */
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
    /**
     * The account_ fields start at 2131820600, which is 0x7F110038. Subtracting the run's first
     * value gives entry 56.
     */
    public final static int account_delete_failed = 2131820600;
    public final static int account_delete_succ = 2131820601;
    public final static int account_deleted = 2131820602;
    public final static int account_new_displayName_hint = 2131820603;
    public final static int account_new_profile = 2131820604;
    public final static int account_unbind_error = 2131820605;
    /**
     * aduido_denied (2131820607) and audio_denied (2131820618) are two separate fields with
     * different values. Code that reads one of them never gets the other's id.
     */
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
    public final static int audio_denied = 2131820618;
    public final static int available_after = 2131820619;
    public final static int avatar_error_tip = 2131820620;
    public final static int avatar_sdcard_not_enough = 2131820621;
    /**
     * The three award items appear in text order, not numeric order: _100 is 2131820622, _400 is
     * 2131820623 and _50 is 2131820624. So _50 holds the highest of the three, because the
     * character 1 sorts below 4 and 4 below 5.
     */
    public final static int award_item_100 = 2131820622;
    public final static int award_item_400 = 2131820623;
    public final static int award_item_50 = 2131820624;
    public final static int award_item_baloot = 2131820625;
    public final static int award_item_sira = 2131820626;
    public final static int bag_back_message_desc = 2131820627;
    public final static int bag_back_message_title = 2131820628;
    public final static int balo_blocked_name = 2131820629;
    /**
     * bank_account is 2131820630, and its five _text_ fields follow at 2131820631 to 2131820635.
     * Within those five the order is ASCII: account_hoder_name, bank_account, bank_name,
     * extra_info, tax_id.
     */
    public final static int bank_account = 2131820630;
    public final static int bank_account_text_account_hoder_name = 2131820631;
    public final static int bank_account_text_bank_account = 2131820632;
    public final static int bank_account_text_bank_name = 2131820633;
    public final static int bank_account_text_extra_info = 2131820634;
    public final static int bank_account_text_tax_id = 2131820635;
    public final static int bankruptcy_title = 2131820636;
    public final static int banner_adapter_null_error = 2131820637;
    /**
     * The battle_ fields form a run of ten ids, from 2131820638 to 2131820647.
     */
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
    /**
     * The seven beauty_panel_ suffixes run in ASCII order, from beautify at 2131820648 to
     * whitening at 2131820654.
     */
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
    /**
     * brvah_loading comes last of the four, at 2131820669. The strings load_complete, load_end and
     * load_failed all share the prefix load_, and the underscore (0x5F) sorts below the letter i
     * (0x69).
     */
    public final static int brvah_load_complete = 2131820666;
    public final static int brvah_load_end = 2131820667;
    public final static int brvah_load_failed = 2131820668;
    public final static int brvah_loading = 2131820669;
    /**
     * The btn_ fields and the button_ fields further down are separate constants with unrelated
     * values. btn_cancel is 2131820670, while cancel and cancel_button are further fields again.
     */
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
     * cancel is 2131820687, cancel_button 2131820688, cancel_report 2131820689 and cancelled
     * 2131820690. cancel_report comes before cancelled because the underscore (0x5F) sorts below
     * the letter l (0x6C).
     */
    public final static int cancel = 2131820687;
    public final static int cancel_button = 2131820688;
    public final static int cancel_report = 2131820689;
    public final static int cancelled = 2131820690;
    /**
     * A shorter name comes before longer names that start with it, so car_permanently (2131820691)
     * precedes its _inhour and _to variants.
     */
    public final static int car_permanently = 2131820691;
    public final static int car_permanently_inhour = 2131820692;
    public final static int car_permanently_to = 2131820693;
    /**
     * The five cashout_state_ fields take 2131820694 through 2131820697, and the last one,
     * _transferring, takes 2131820698.
     */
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
    /**
     * charm_Level keeps its capital L. Java identifiers are case-sensitive, so a reader that
     * spells it charm_level will not compile against this class. charisma_level (2131820704) and
     * charm (2131820705) are separate fields with their own values.
     */
    public final static int charisma_level = 2131820704;
    public final static int charm = 2131820705;
    public final static int charm_Level = 2131820706;
    /**
     * chatting is 2131820707, and the chatting_ fields continue up to 2131820728, which makes 22
     * consecutive ids.
     */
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
    /**
     * The com_ fields start at 2131820733, which is entry 189 (0xBD), and end at 2131820778. That
     * is 46 ids in all.
     */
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
    /**
     * Several base names here are followed by an _f1gender and an _m2gender field that take the
     * next two values. For the send_button_text triple these are 2131820759, 2131820760 and
     * 2131820761.
     */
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
    /**
     * The common_ block starts at 2131820779, which is 0x7F1100EB, entry 235.
     */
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
     * Singular and plural forms are separate ids, for example date_day_ago (2131820811) and
     * date_days_ago (2131820812). The reader picks one of them, because this class only supplies
     * numbers.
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
    /**
     * This field, like the other id-style names such as the facebook_app_ and google_ fields,
     * holds a resource id and not the text itself. The text is fetched through the platform's
     * resources at run time, so changing that text needs no change here.
     */
    public final static int default_web_client_id = 2131820823;
    public final static int delete_account_btn = 2131820824;
    public final static int delete_account_confirmation = 2131820825;
    public final static int delete_account_confirmation_desc_1 = 2131820826;
    /**
     * The reasons run in text order, not numeric order. reason_1 is 2131820827, reason_10 through
     * reason_13 follow at 2131820828 to 2131820831, and reason_2 only comes at 2131820832.
     * reason_9 ends the group at 2131820839.
     */
    public final static int delete_account_reason_1 = 2131820827;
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
    public final static int entered_desc = 2131820857;
    /**
     * The exo_ block runs from 2131820858 to 2131820911, which is 54 consecutive ids. Its first
     * value is 0x7F11013A, entry 314.
     */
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
    /**
     * The nine exo_download_ fields take 2131820885 to 2131820893.
     */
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
    /**
     * In the track fields, surround (2131820908) precedes its _5_point_1 and _7_point_1 variants
     * (2131820909 and 2131820910), because a name sorts before longer names that begin with it.
     */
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
    /**
     * Last field of the first decimal run. 2131820917 is 0x7F110175, entry 373, which is exactly
     * 373 more than the first field.
     */
    public final static int failed_to_save_video = 2131820917;

    //分享视频失败提示
    public static final int failed_to_share_video = 0x7F130176;
    //粉丝团新手指引
    public static final int fans_group_guide_tip_pop = 0x7F130177;
    /**
     * The entry indices here carry on from the decimal run. failed_to_save_video ended that run at
     * entry 0x175, and the two fields above take 0x176 and 0x177, so this field has entry 0x178.
     * In decimal, 0x7F130176 is 2131951990.
     */
    public static final int fb_login_protocol_scheme = 0x7F130178;
    public static final int fcm_fallback_notification_channel_label = 0x7F130179;

    /**
     * feed and feed_create_succ are neighbouring ids, 0x7F13017A and 0x7F13017B. Blank lines and
     * comments between the fields have no effect on their values.
     */
    public static final int feed = 0x7F13017A;

    //Feed 发布成功
    public static final int feed_create_succ = 0x7F13017B;

    public static final int file = 0x7F13017C;
    public static final int file_denied = 0x7F13017D;
    public static final int fill_in_other_reasons = 0x7F13017E;
    public static final int find_please_wait = 0x7F13017F;
    public static final int firebase_database_url = 0x7F130180;
    public static final int first_bid_title = 0x7F130181;
    public static final int floor = 0x7F130182;
    //PK期间赠送鲜花提示信息
    public static final int flower_in_pk = 0x7F130183;
    public static final int follow_her = 0x7F130184;
    public static final int follow_him = 0x7F130185;
    public static final int for_sale_title = 0x7F130186;
    public static final int fraud = 0x7F130187;
    public static final int friend_number_exceeded_max = 0x7F130188;
    public static final int funtion_camera = 0x7F130189;
    /**
     * game_app_enter_current_password (0x7F13018A) comes before game_app_enter_password
     * (0x7F13018B), because c sorts below p.
     */
    public static final int game_app_enter_current_password = 0x7F13018A;
    public static final int game_app_enter_password = 0x7F13018B;
    public static final int game_app_sign_up_failed = 0x7F13018C;
    public static final int game_avatar_edit = 0x7F13018D;
    public static final int game_avatar_edit_choose_avatar = 0x7F13018E;
    public static final int game_avatar_edit_choose_your_avatar = 0x7F13018F;
    public static final int game_blocked_name = 0x7F130190;
    public static final int game_error_retry = 0x7F130191;

    public static final int game_room_creater_invite_tips = 0x7F130192;
    public static final int game_string_composite = 0x7F130193;
    public static final int game_string_composite_success = 0x7F130194;
    public static final int game_string_composite_title = 0x7F130195;
    public static final int game_view_content_description = 0x7F130196;
    public static final int game_voice_chat_room_nty_desc = 0x7F130197;

    //房间分享描述文本
    public static final int game_voice_chat_room_share_desc = 0x7F130198;

    /**
     * gcm_defaultSenderId keeps its mixed case exactly as written. It is a resource id like its
     * neighbours, not the value the name suggests.
     */
    public static final int gcm_defaultSenderId = 0x7F130199;
    public static final int gcm_fallback_notification_channel_label = 0x7F13019A;
    public static final int gift_bag = 0x7F13019B;
    public static final int gift_btn_send = 0x7F13019C;
    public static final int gift_effect_off = 0x7F13019D;
    public static final int gift_effect_on = 0x7F13019E;
    public static final int gift_effect_settings = 0x7F13019F;
    public static final int gift_num_input_placeholder = 0x7F1301A0;

    public static final int gift_select_flower_value = 0x7F1301A1;

    public static final int go_check = 0x7F1301A2;
    public static final int go_grab = 0x7F1301A3;
    /**
     * google_api_key through google_storage_bucket take 0x7F1301A4 to 0x7F1301A7. Like every field
     * here, each is only an int that code uses to look up a string at run time.
     */
    public static final int google_api_key = 0x7F1301A4;
    public static final int google_app_id = 0x7F1301A5;
    public static final int google_crash_reporting_api_key = 0x7F1301A6;
    public static final int google_storage_bucket = 0x7F1301A7;
    public static final int group_pk = 0x7F1301A8;

    /**
     * Hex makes the step of one easy to check. guard_gift is 0x7F1301A9, and guardian_title_rules,
     * 34 fields later, is 0x7F1301A9 plus 0x22, which is 0x7F1301CB. The guard_ fields come before
     * the guardian_ ones because the underscore sorts below the letter i.
     */
    public static final int guard_gift = 0x7F1301A9;
    public static final int guard_gift_light_up = 0x7F1301AA;
    public static final int guard_gift_toast_Lit_up = 0x7F1301AB;
    public static final int guard_gift_toast_successfully = 0x7F1301AC;
    public static final int guard_helpList_gift = 0x7F1301AD;
    public static final int guard_helpList_light_up = 0x7F1301AE;
    public static final int guard_helpList_text = 0x7F1301AF;
    /**
     * The guardian_ fields span 0x7F1301B0 to 0x7F1301CB, which is 28 ids.
     */
    public static final int guardian_acting_guardian_knight = 0x7F1301B0;
    public static final int guardian_barrage_content = 0x7F1301B1;
    public static final int guardian_barrage_defeated = 0x7F1301B2;
    public static final int guardian_barrage_expried = 0x7F1301B3;
    public static final int guardian_barrage_guarding = 0x7F1301B4;
    public static final int guardian_bid = 0x7F1301B5;
    public static final int guardian_bid_failed = 0x7F1301B6;
    public static final int guardian_bid_success = 0x7F1301B7;
    public static final int guardian_countdown = 0x7F1301B8;
    public static final int guardian_countdown_defeated = 0x7F1301B9;
    public static final int guardian_countdown_expired = 0x7F1301BA;
    public static final int guardian_countdown_gaurding = 0x7F1301BB;
    public static final int guardian_cur_name = 0x7F1301BC;
    public static final int guardian_desc = 0x7F1301BD;
    public static final int guardian_dialog_content_text = 0x7F1301BE;
    public static final int guardian_dialog_title_text = 0x7F1301BF;
    public static final int guardian_exclusive_privilege = 0x7F1301C0;
    public static final int guardian_no_enough_money = 0x7F1301C1;
    public static final int guardian_pre_name = 0x7F1301C2;
    public static final int guardian_privilege_avatar = 0x7F1301C3;
    public static final int guardian_privilege_bullet = 0x7F1301C4;
    public static final int guardian_privilege_gift = 0x7F1301C5;
    public static final int guardian_privilege_join = 0x7F1301C6;
    public static final int guardian_privilege_message = 0x7F1301C7;
    public static final int guardian_privilege_more = 0x7F1301C8;
    public static final int guardian_privilege_xp = 0x7F1301C9;
    public static final int guardian_title_i_guard = 0x7F1301CA;
    public static final int guardian_title_rules = 0x7F1301CB;

    public static final int guide_hit_cue = 0x7F1301CC;
    public static final int guide_hit_failure = 0x7F1301CD;
    public static final int guide_hit_success = 0x7F1301CE;
    public static final int guide_mov_cue = 0x7F1301CF;
    public static final int guide_red_last = 0x7F1301D0;
    public static final int happy_birthday = 0x7F1301D1;
    public static final int harassing_people = 0x7F1301D2;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7F1301D3;

    //撞球游戏用语
    public static final int hit_again = 0x7F1301D4;

    public static final int hms_apk_not_installed_hints = 0x7F1301D5;
    public static final int hms_bindfaildlg_message = 0x7F1301D6;
    public static final int hms_bindfaildlg_title = 0x7F1301D7;
    public static final int hms_confirm = 0x7F1301D8;
    public static final int hms_is_spoof = 0x7F1301D9;
    public static final int hms_push_channel = 0x7F1301DA;
    public static final int hms_spoof_hints = 0x7F1301DB;
    public static final int home_recharge_title = 0x7F1301DC;
    public static final int hwid_huawei_login_button_text = 0x7F1301DD;
    /**
     * The four im_stranger_ fields take 0x7F1301DE to 0x7F1301E1, in ASCII order of their
     * suffixes.
     */
    public static final int im_stranger_add = 0x7F1301DE;
    public static final int im_stranger_agree = 0x7F1301DF;
    public static final int im_stranger_gift = 0x7F1301E0;
    public static final int im_stranger_light_up = 0x7F1301E1;
    public static final int image_filter_pic_load_fail = 0x7F1301E2;
    public static final int immediately = 0x7F1301E3;
    public static final int in_jail_content = 0x7F1301E4;
    public static final int in_jail_pay = 0x7F1301E5;
    public static final int in_jail_title = 0x7F1301E6;
    public static final int income = 0x7F1301E7;
    public static final int income_cash_out = 0x7F1301E8;
    public static final int income_cash_out_history = 0x7F1301E9;
    public static final int income_exchange = 0x7F1301EA;
    public static final int indicator_color_error = 0x7F1301EB;
    public static final int input_panel_permission_camera = 0x7F1301EC;
    public static final int insufficient_build_mine = 0x7F1301ED;
    public static final int insufficient_build_other_party = 0x7F1301EE;
    public static final int is_report_tips = 0x7F1301EF;
    public static final int join_host_fans_group_tip = 0x7F1301F0;


    public static final int just_talk = 0x7F1301F1;
    public static final int kick_by_aaa = 0x7F1301F2;
    public static final int kick_out_24h = 0x7F1301F3;
    public static final int kick_out_permanent = 0x7F1301F4;
    public static final int kicked_out_alert = 0x7F1301F5;
    public static final int kicked_out_toast = 0x7F1301F6;
    /**
     * The kill_ prefix covers 51 fields, from kill_game_be_killed_user_title at 0x7F1301F7 to
     * kill_waiting_player at 0x7F130229.
     */
    public static final int kill_game_be_killed_user_title = 0x7F1301F7;
    public static final int kill_game_begin_countdown = 0x7F1301F8;
    public static final int kill_game_black_begin_tip = 0x7F1301F9;
    public static final int kill_game_check_result_tip = 0x7F1301FA;
    public static final int kill_game_checked_text_no = 0x7F1301FB;
    public static final int kill_game_full_result_day_no_one_desc = 0x7F1301FC;
    public static final int kill_game_full_result_night_no_one_desc = 0x7F1301FD;
    public static final int kill_game_full_result_safe_day = 0x7F1301FE;
    public static final int kill_game_full_result_safe_night = 0x7F1301FF;
    public static final int kill_game_full_result_tip = 0x7F130200;
    public static final int kill_game_gift_enter = 0x7F130201;
    public static final int kill_game_in_act_tip = 0x7F130202;
    public static final int kill_game_intro = 0x7F130203;
    public static final int kill_game_intro_desc_1 = 0x7F130204;
    public static final int kill_game_intro_desc_2 = 0x7F130205;
    public static final int kill_game_intro_desc_3 = 0x7F130206;
    public static final int kill_game_intro_desc_4 = 0x7F130207;
    public static final int kill_game_kill_act_tip = 0x7F130208;
    public static final int kill_game_kill_end_speak = 0x7F130209;
    public static final int kill_game_out_last_word_tip = 0x7F13020A;
    public static final int kill_game_out_last_word_you_color = 0x7F13020B;
    public static final int kill_game_out_last_word_you_tip = 0x7F13020C;
    public static final int kill_game_out_text_default = 0x7F13020D;
    public static final int kill_game_out_text_no = 0x7F13020E;
    public static final int kill_game_out_voting = 0x7F13020F;
    public static final int kill_game_out_voting_tip = 0x7F130210;
    public static final int kill_game_please_act = 0x7F130211;
    public static final int kill_game_police_act_tip = 0x7F130212;
    public static final int kill_game_select_identity_empty = 0x7F130213;
    public static final int kill_game_select_identity_got_it = 0x7F130214;
    public static final int kill_game_select_identity_random = 0x7F130215;
    public static final int kill_game_select_identity_result = 0x7F130216;
    public static final int kill_game_select_identity_result_kill_desc = 0x7F130217;
    public static final int kill_game_select_identity_result_people_desc = 0x7F130218;
    public static final int kill_game_select_identity_result_police_desc = 0x7F130219;
    public static final int kill_game_select_identity_result_time = 0x7F13021A;
    public static final int kill_game_select_identity_time = 0x7F13021B;
    public static final int kill_game_store = 0x7F13021C;
    public static final int kill_game_time_per = 0x7F13021D;
    public static final int kill_game_waiting_for_down = 0x7F13021E;
    public static final int kill_game_word_tip = 0x7F13021F;
    public static final int kill_game_word_your_tip = 0x7F130220;
    /**
     * Each kill_identity_ role has a singular and a plural field with separate ids: civilian is
     * 0x7F130221 and civilians is 0x7F130222.
     */
    public static final int kill_identity_civilian = 0x7F130221;
    public static final int kill_identity_civilians = 0x7F130222;
    public static final int kill_identity_grab_time = 0x7F130223;
    public static final int kill_identity_killer = 0x7F130224;
    public static final int kill_identity_killers = 0x7F130225;
    public static final int kill_identity_police = 0x7F130226;
    public static final int kill_identity_polices = 0x7F130227;
    public static final int kill_identity_select_free = 0x7F130228;
    public static final int kill_waiting_player = 0x7F130229;
    public static final int land_bought_title = 0x7F13022A;
    public static final int large_number_lantern_tips = 0x7F13022B;
    public static final int learn_vip_privileges = 0x7F13022C;
    public static final int leave_room_during_pk = 0x7F13022D;
    public static final int like_each_preview = 0x7F13022E;
    public static final int live = 0x7F13022F;
    public static final int live_exit = 0x7F130230;

    public static final int live_face_enhance_closed = 0x7F130231;
    public static final int live_face_enhance_opened = 0x7F130232;
    public static final int live_game_cath_dolls = 0x7F130233;
    /**
     * Sub-numbered fields follow their parent name directly. _5 is 0x7F130238, _5_1 to _5_3 take
     * 0x7F130239 to 0x7F13023B, and _6 resumes at 0x7F13023C.
     */
    public static final int live_game_desc_golden_flower_1 = 0x7F130234;
    public static final int live_game_desc_golden_flower_2 = 0x7F130235;
    public static final int live_game_desc_golden_flower_3 = 0x7F130236;
    public static final int live_game_desc_golden_flower_4 = 0x7F130237;
    public static final int live_game_desc_golden_flower_5 = 0x7F130238;
    public static final int live_game_desc_golden_flower_5_1 = 0x7F130239;
    public static final int live_game_desc_golden_flower_5_2 = 0x7F13023A;
    public static final int live_game_desc_golden_flower_5_3 = 0x7F13023B;
    public static final int live_game_desc_golden_flower_6 = 0x7F13023C;
    public static final int live_game_desc_golden_flower_6_1 = 0x7F13023D;
    public static final int live_game_desc_golden_flower_6_2 = 0x7F13023E;
    public static final int live_game_desc_golden_flower_6_3 = 0x7F13023F;
    public static final int live_game_desc_golden_flower_7 = 0x7F130240;
    public static final int live_game_desc_golden_flower_7_1 = 0x7F130241;
    public static final int live_game_desc_golden_flower_7_2 = 0x7F130242;
    public static final int live_game_desc_golden_flower_8 = 0x7F130243;
    public static final int live_game_desc_golden_flower_8_1 = 0x7F130244;
    public static final int live_game_desc_golden_flower_8_2 = 0x7F130245;
    public static final int live_game_desc_golden_flower_8_3 = 0x7F130246;
    public static final int live_game_desc_golden_flower_8_4 = 0x7F130247;
    public static final int live_game_dice = 0x7F130248;
    public static final int live_game_domino = 0x7F130249;

    // 直播间游戏
    public static final int live_game_dragon_vs_tigger = 0x7F13024A;

    /**
     * live_game_dragon_vs_tigger_3 (0x7F13024B) directly follows the shorter
     * live_game_dragon_vs_tigger (0x7F13024A), because a name sorts before longer names that begin
     * with it.
     */
    public static final int live_game_dragon_vs_tigger_3 = 0x7F13024B;
    public static final int live_game_finsh_shrimp_crab = 0x7F13024C;
    public static final int live_game_finshing = 0x7F13024D;
    public static final int live_game_fruit_machine = 0x7F13024E;
    public static final int live_game_golden_flower = 0x7F13024F;
    /**
     * The overall_desc_ fields span 0x7F130250 to 0x7F1302C1, which is 114 consecutive ids.
     */
    public static final int live_game_overall_desc_catch_dolls_1 = 0x7F130250;
    public static final int live_game_overall_desc_catch_dolls_2 = 0x7F130251;
    public static final int live_game_overall_desc_catch_dolls_3 = 0x7F130252;
    public static final int live_game_overall_desc_catch_dolls_4 = 0x7F130253;
    public static final int live_game_overall_desc_domino_1 = 0x7F130254;
    public static final int live_game_overall_desc_domino_2 = 0x7F130255;
    public static final int live_game_overall_desc_domino_3 = 0x7F130256;
    public static final int live_game_overall_desc_domino_4 = 0x7F130257;
    public static final int live_game_overall_desc_domino_5 = 0x7F130258;
    public static final int live_game_overall_desc_domino_6 = 0x7F130259;
    public static final int live_game_overall_desc_domino_6_1 = 0x7F13025A;
    public static final int live_game_overall_desc_domino_6_2 = 0x7F13025B;
    public static final int live_game_overall_desc_domino_7 = 0x7F13025C;
    public static final int live_game_overall_desc_domino_7_1 = 0x7F13025D;
    public static final int live_game_overall_desc_domino_7_2 = 0x7F13025E;
    public static final int live_game_overall_desc_domino_7_3 = 0x7F13025F;
    public static final int live_game_overall_desc_domino_7_4 = 0x7F130260;
    public static final int live_game_overall_desc_domino_7_5 = 0x7F130261;
    public static final int live_game_overall_desc_dragon_vs_tigger_1 = 0x7F130262;
    public static final int live_game_overall_desc_dragon_vs_tigger_2 = 0x7F130263;
    public static final int live_game_overall_desc_dragon_vs_tigger_3 = 0x7F130264;
    public static final int live_game_overall_desc_dragon_vs_tigger_3_1 = 0x7F130265;
    public static final int live_game_overall_desc_dragon_vs_tigger_3_2 = 0x7F130266;
    public static final int live_game_overall_desc_dragon_vs_tigger_3_3 = 0x7F130267;
    public static final int live_game_overall_desc_dragon_vs_tigger_3_4 = 0x7F130268;
    public static final int live_game_overall_desc_dragon_vs_tigger_3_5 = 0x7F130269;
    public static final int live_game_overall_desc_dragon_vs_tigger_3_6 = 0x7F13026A;
    public static final int live_game_overall_desc_dragon_vs_tigger_3_7 = 0x7F13026B;
    public static final int live_game_overall_desc_dragon_vs_tigger_4 = 0x7F13026C;
    public static final int live_game_overall_desc_finsh_shrimp_crab_1 = 0x7F13026D;
    public static final int live_game_overall_desc_finsh_shrimp_crab_2 = 0x7F13026E;
    public static final int live_game_overall_desc_finsh_shrimp_crab_2_1 = 0x7F13026F;
    public static final int live_game_overall_desc_finsh_shrimp_crab_2_2 = 0x7F130270;
    public static final int live_game_overall_desc_finsh_shrimp_crab_2_3 = 0x7F130271;
    public static final int live_game_overall_desc_finsh_shrimp_crab_2_4 = 0x7F130272;
    public static final int live_game_overall_desc_finsh_shrimp_crab_3 = 0x7F130273;
    public static final int live_game_overall_desc_finsh_shrimp_crab_4 = 0x7F130274;
    public static final int live_game_overall_desc_finsh_shrimp_crab_5 = 0x7F130275;
    public static final int live_game_overall_desc_finsh_shrimp_crab_6 = 0x7F130276;
    public static final int live_game_overall_desc_finsh_shrimp_crab_7 = 0x7F130277;
    public static final int live_game_overall_desc_finsh_shrimp_crab_8 = 0x7F130278;
    public static final int live_game_overall_desc_finsh_shrimp_crab_9 = 0x7F130279;
    public static final int live_game_overall_desc_finshing_1 = 0x7F13027A;
    public static final int live_game_overall_desc_finshing_2 = 0x7F13027B;
    public static final int live_game_overall_desc_finshing_3 = 0x7F13027C;
    public static final int live_game_overall_desc_finshing_4 = 0x7F13027D;
    /**
     * The fruit machine fields show text order clearly. _1 is 0x7F13027E, then _10 through _16
     * take 0x7F13027F to 0x7F130285, and _2 only arrives at 0x7F130286.
     */
    public static final int live_game_overall_desc_fruit_machine_1 = 0x7F13027E;
    public static final int live_game_overall_desc_fruit_machine_10 = 0x7F13027F;
    public static final int live_game_overall_desc_fruit_machine_11 = 0x7F130280;
    public static final int live_game_overall_desc_fruit_machine_12 = 0x7F130281;
    public static final int live_game_overall_desc_fruit_machine_13 = 0x7F130282;
    public static final int live_game_overall_desc_fruit_machine_14 = 0x7F130283;
    public static final int live_game_overall_desc_fruit_machine_15 = 0x7F130284;
    public static final int live_game_overall_desc_fruit_machine_16 = 0x7F130285;
    public static final int live_game_overall_desc_fruit_machine_2 = 0x7F130286;
    public static final int live_game_overall_desc_fruit_machine_2_1 = 0x7F130287;
    public static final int live_game_overall_desc_fruit_machine_2_2 = 0x7F130288;
    public static final int live_game_overall_desc_fruit_machine_2_3 = 0x7F130289;
    public static final int live_game_overall_desc_fruit_machine_2_4 = 0x7F13028A;
    public static final int live_game_overall_desc_fruit_machine_3 = 0x7F13028B;
    public static final int live_game_overall_desc_fruit_machine_3_1 = 0x7F13028C;
    public static final int live_game_overall_desc_fruit_machine_3_2 = 0x7F13028D;
    public static final int live_game_overall_desc_fruit_machine_3_3 = 0x7F13028E;
    public static final int live_game_overall_desc_fruit_machine_3_4 = 0x7F13028F;
    public static final int live_game_overall_desc_fruit_machine_4 = 0x7F130290;
    public static final int live_game_overall_desc_fruit_machine_5 = 0x7F130291;
    public static final int live_game_overall_desc_fruit_machine_6 = 0x7F130292;
    public static final int live_game_overall_desc_fruit_machine_7 = 0x7F130293;
    public static final int live_game_overall_desc_fruit_machine_8 = 0x7F130294;
    public static final int live_game_overall_desc_fruit_machine_9 = 0x7F130295;
    public static final int live_game_overall_desc_play_doung_1 = 0x7F130296;
    public static final int live_game_overall_desc_play_doung_2 = 0x7F130297;
    public static final int live_game_overall_desc_play_doung_3 = 0x7F130298;
    public static final int live_game_overall_desc_race_cars_1 = 0x7F130299;
    public static final int live_game_overall_desc_race_cars_2 = 0x7F13029A;
    public static final int live_game_overall_desc_race_cars_3 = 0x7F13029B;
    public static final int live_game_overall_desc_race_cars_4 = 0x7F13029C;
    /**
     * The same text order applies to the roulette fields. _1 is 0x7F13029D, _10 and _10_1 through
     * _10_9 fill 0x7F13029E to 0x7F1302A7, and _2 follows at 0x7F1302A8.
     */
    public static final int live_game_overall_desc_roulette_1 = 0x7F13029D;
    public static final int live_game_overall_desc_roulette_10 = 0x7F13029E;
    public static final int live_game_overall_desc_roulette_10_1 = 0x7F13029F;
    public static final int live_game_overall_desc_roulette_10_2 = 0x7F1302A0;
    public static final int live_game_overall_desc_roulette_10_3 = 0x7F1302A1;
    public static final int live_game_overall_desc_roulette_10_4 = 0x7F1302A2;
    public static final int live_game_overall_desc_roulette_10_5 = 0x7F1302A3;
    public static final int live_game_overall_desc_roulette_10_6 = 0x7F1302A4;
    public static final int live_game_overall_desc_roulette_10_7 = 0x7F1302A5;
    public static final int live_game_overall_desc_roulette_10_8 = 0x7F1302A6;
    public static final int live_game_overall_desc_roulette_10_9 = 0x7F1302A7;
    public static final int live_game_overall_desc_roulette_2 = 0x7F1302A8;
    public static final int live_game_overall_desc_roulette_3 = 0x7F1302A9;
    public static final int live_game_overall_desc_roulette_4 = 0x7F1302AA;
    public static final int live_game_overall_desc_roulette_5 = 0x7F1302AB;
    public static final int live_game_overall_desc_roulette_6 = 0x7F1302AC;
    public static final int live_game_overall_desc_roulette_7 = 0x7F1302AD;
    public static final int live_game_overall_desc_roulette_8 = 0x7F1302AE;
    public static final int live_game_overall_desc_roulette_9 = 0x7F1302AF;
    /**
     * The slots_ fields, with their sub-numbered variants, fill 0x7F1302B0 to 0x7F1302C1.
     */
    public static final int live_game_overall_desc_slots_1 = 0x7F1302B0;
    public static final int live_game_overall_desc_slots_1_1 = 0x7F1302B1;
    public static final int live_game_overall_desc_slots_1_2 = 0x7F1302B2;
    public static final int live_game_overall_desc_slots_1_3 = 0x7F1302B3;
    public static final int live_game_overall_desc_slots_1_4 = 0x7F1302B4;
    public static final int live_game_overall_desc_slots_2 = 0x7F1302B5;
    public static final int live_game_overall_desc_slots_2_1 = 0x7F1302B6;
    public static final int live_game_overall_desc_slots_2_2 = 0x7F1302B7;
    public static final int live_game_overall_desc_slots_2_3 = 0x7F1302B8;
    public static final int live_game_overall_desc_slots_3 = 0x7F1302B9;
    public static final int live_game_overall_desc_slots_3_1 = 0x7F1302BA;
    public static final int live_game_overall_desc_slots_3_2 = 0x7F1302BB;
    public static final int live_game_overall_desc_slots_3_3 = 0x7F1302BC;
    public static final int live_game_overall_desc_slots_3_4 = 0x7F1302BD;
    public static final int live_game_overall_desc_slots_3_5 = 0x7F1302BE;
    public static final int live_game_overall_desc_slots_3_6 = 0x7F1302BF;
    public static final int live_game_overall_desc_slots_3_7 = 0x7F1302C0;
    public static final int live_game_overall_desc_slots_3_8 = 0x7F1302C1;
    public static final int live_game_play_doung = 0x7F1302C2;
    /**
     * live_game_race_cars, at 0x7F1302C3, is the last field of this hex run. Its entry index is
     * 0x2C3, which is 707.
     */
    public static final int live_game_race_cars = 0x7F1302C3;

    /**
     * Each value packs three fields in the usual Android resource-id layout: the high byte 0x7f is
     * the app package, the next byte is the type (0x13 in the hex runs, 0x11 in the decimal runs,
     * and the resource table gives every string 0x11), and the low 16 bits are the entry index.
     * For 0x7f13073a, the entry index is 0x073a, which is 1850.
     */
    public static final int string_gamecoin_type_5                     = 0x7f13073a;
    /**
     * Java hex literals ignore case, so the lowercase 0x7f13073b is the same int as 0x7F13073B.
     * The extra spaces that line the values up in a column are only whitespace.
     */
    public static final int string_gamecoin_type_6                     = 0x7f13073b;
    public static final int string_gamecoin_type_7                     = 0x7f13073c;
    public static final int string_gamecoin_type_8                     = 0x7f13073d;
    public static final int string_gamecoin_type_9                     = 0x7f13073e;
    public static final int string_gamecoin_type_other                 = 0x7f13073f;
    /**
     * string_garage is 0x7f130740, which is 2131953472 in decimal.
     */
    public static final int string_garage                              = 0x7f130740;
    public static final int string_get                                 = 0x7f130741;
    public static final int string_get_gift_from_gift_star_event       = 0x7f130742;
    public static final int string_get_it                              = 0x7f130743;
    public static final int string_get_red_packet                      = 0x7f130744;
    public static final int string_get_salary_overdue                  = 0x7f130745;
    public static final int string_get_toppy_get_gift                  = 0x7f130746;
    public static final int string_gift_guardian                       = 0x7f130747;
    public static final int string_gift_has_been_capped                = 0x7f130748;
    public static final int string_gift_has_distributed                = 0x7f130749;
    public static final int string_gift_is_loading_tips                = 0x7f13074a;
    public static final int string_gift_is_unavailable                 = 0x7f13074b;
    public static final int string_gift_label                          = 0x7f13074c;
    public static final int string_gift_not_exist                      = 0x7f13074d;
    public static final int string_gift_prize_pool                     = 0x7f13074e;
    public static final int string_gift_record                         = 0x7f13074f;
    public static final int string_give_flower_notice                  = 0x7f130750;
    public static final int string_give_gift_notify                    = 0x7f130751;
    public static final int string_give_gift_nty                       = 0x7f130752;
    public static final int string_give_you_desert                     = 0x7f130753;
    public static final int string_go_back_try_again                   = 0x7f130754;
    public static final int string_go_follow                           = 0x7f130755;
    public static final int string_go_home                             = 0x7f130756;
    public static final int string_go_play                             = 0x7f130757;
    public static final int string_go_set                              = 0x7f130758;
    public static final int string_go_to_chat                          = 0x7f130759;
    public static final int string_go_to_purchase                      = 0x7f13075a;
    public static final int string_go_to_see                           = 0x7f13075b;
    public static final int string_go_to_weapon_protect_him            = 0x7f13075c;
    public static final int string_go_to_work                          = 0x7f13075d;
    public static final int string_go_try                              = 0x7f13075e;
    public static final int string_good_man_is_winner                  = 0x7f13075f;
    public static final int string_good_man_victory                    = 0x7f130760;
    public static final int string_good_red_tips                       = 0x7f130761;
    public static final int string_good_tips                           = 0x7f130762;
    public static final int string_goods_not_exists                    = 0x7f130763;
    public static final int string_google_already_bind                 = 0x7f130764;
    public static final int string_google_pay                          = 0x7f130765;
    public static final int string_got_bonus_tips                      = 0x7f130766;
    public static final int string_got_it                              = 0x7f130767;
    public static final int string_got_prize                           = 0x7f130768;
    public static final int string_got_salary_tips                     = 0x7f130769;
    public static final int string_got_star_title                      = 0x7f13076a;
    /**
     * The four greet_her_ fields take 0x7f13076b to 0x7f13076e, and the matching greet_him_ four
     * take 0x7f13076f to 0x7f130772. Each suffix is its own field.
     */
    public static final int string_greet_her_ar                        = 0x7f13076b;
    public static final int string_greet_her_en                        = 0x7f13076c;
    public static final int string_greet_her_ja                        = 0x7f13076d;
    public static final int string_greet_her_pt                        = 0x7f13076e;
    public static final int string_greet_him_ar                        = 0x7f13076f;
    public static final int string_greet_him_en                        = 0x7f130770;
    public static final int string_greet_him_ja                        = 0x7f130771;
    public static final int string_greet_him_pt                        = 0x7f130772;
    public static final int string_greet_new_user_ar                   = 0x7f130773;
    public static final int string_greet_new_user_en                   = 0x7f130774;
    public static final int string_greet_new_user_jp                   = 0x7f130775;
    public static final int string_greet_new_user_pt                   = 0x7f130776;
    public static final int string_greeted_user                        = 0x7f130777;
    public static final int string_greetings                           = 0x7f130778;
    public static final int string_group                               = 0x7f130779;
    public static final int string_group_active_quit                   = 0x7f13077a;
    public static final int string_group_apply_group_msg               = 0x7f13077b;
    public static final int string_group_card                          = 0x7f13077c;
    public static final int string_group_enter_sayhi                   = 0x7f13077d;
    public static final int string_group_new_joined                    = 0x7f13077e;
    public static final int string_group_notify_at_me                  = 0x7f13077f;
    public static final int string_group_recomend_title                = 0x7f130780;
    public static final int string_group_removed_user                  = 0x7f130781;
    public static final int string_guard                               = 0x7f130782;
    public static final int string_guard_broken                        = 0x7f130783;
    public static final int string_guard_remainder_hp                  = 0x7f130784;
    public static final int string_guard_success_tips                  = 0x7f130785;
    public static final int string_guard_tips                          = 0x7f130786;
    public static final int string_guardian_rank                       = 0x7f130787;
    public static final int string_has_car                             = 0x7f130788;
    public static final int string_has_new_msg                         = 0x7f130789;
    public static final int string_have_problem_email_toptop           = 0x7f13078a;
    public static final int string_have_question_contact_toptop        = 0x7f13078b;
    public static final int string_he_is_liar_block                    = 0x7f13078c;
    public static final int string_he_is_liar_unfriend                 = 0x7f13078d;
    public static final int string_he_is_newbie_all_games              = 0x7f13078e;
    public static final int string_heartlessly_refused                 = 0x7f13078f;
    public static final int string_help_list                           = 0x7f130790;
    public static final int string_help_list_give_gift_tips            = 0x7f130791;
    public static final int string_help_list_give_gift_tips_2          = 0x7f130792;
    public static final int string_hide_relationship                   = 0x7f130793;
    public static final int string_hide_relationship_tips              = 0x7f130794;
    public static final int string_home_page                           = 0x7f130795;
    public static final int string_how_much_buy                        = 0x7f130796;
    public static final int string_how_much_oil_to_add                 = 0x7f130797;
    public static final int string_hp                                  = 0x7f130798;
    public static final int string_huangup_tips_admin                  = 0x7f130799;
    public static final int string_huangup_tips_me                     = 0x7f13079a;
    public static final int string_huawei_already_bind                 = 0x7f13079b;
    public static final int string_i_confirm_1                         = 0x7f13079c;
    public static final int string_i_got_it                            = 0x7f13079d;
    public static final int string_i_have                              = 0x7f13079e;
    public static final int string_i_invited                           = 0x7f13079f;
    /**
     * The _female and _male variants are separate ids next to each other, 0x7f1307a0 and
     * 0x7f1307a1.
     */
    public static final int string_i_want_to_send_female               = 0x7f1307a0;
    public static final int string_i_want_to_send_male                 = 0x7f1307a1;
    public static final int string_id_1                                = 0x7f1307a2;
    public static final int string_ignore                              = 0x7f1307a3;
    public static final int string_in_30_days                          = 0x7f1307a4;
    public static final int string_in_equipment                        = 0x7f1307a5;
    public static final int string_in_last_days                        = 0x7f1307a6;
    public static final int string_in_room_by_car                      = 0x7f1307a7;
    public static final int string_inactivated                         = 0x7f1307a8;
    public static final int string_income_balance                      = 0x7f1307a9;
    public static final int string_income_help                         = 0x7f1307aa;
    public static final int string_income_live_tips                   = 0x7f1307ab;
    public static final int string_income_src_award                    = 0x7f1307ac;
    public static final int string_income_src_chat                     = 0x7f1307ad;
    public static final int string_income_src_live                     = 0x7f1307ae;
    public static final int string_input_flower_num_tips               = 0x7f1307af;
    public static final int string_install_tips                        = 0x7f1307b0;
    public static final int string_insufficient_coins                  = 0x7f1307b1;
    public static final int string_insufficient_diamonds               = 0x7f1307b2;
    public static final int string_intimacy_bf                         = 0x7f1307b3;
    public static final int string_intimacy_cp                         = 0x7f1307b4;
    public static final int string_intimacy_relationship               = 0x7f1307b5;
    public static final int string_intimacy_relationship_more          = 0x7f1307b6;
    public static final int string_intimacy_relationship_more_desc     = 0x7f1307b7;
    public static final int string_investigate_identity                = 0x7f1307b8;
    /**
     * string_invitation (0x7f1307b9) and string_invitation_sent (0x7f1307ba) come before _sent_1
     * and _sent_2, because each name sorts before longer names that begin with it.
     */
    public static final int string_invitation                          = 0x7f1307b9;
    public static final int string_invitation_sent                     = 0x7f1307ba;
    public static final int string_invitation_sent_1                   = 0x7f1307bb;
    public static final int string_invitation_sent_2                   = 0x7f1307bc;
    public static final int string_invite                              = 0x7f1307bd;
    public static final int string_invite_activity_carousel            = 0x7f1307be;
    public static final int string_invite_activity_introduction_1      = 0x7f1307bf;
    public static final int string_invite_activity_introduction_2      = 0x7f1307c0;
    public static final int string_invite_activity_introduction_3      = 0x7f1307c1;
    public static final int string_invite_contact_limit                = 0x7f1307c2;
    public static final int string_invite_count_limit                  = 0x7f1307c3;
    public static final int string_invite_fail_tips                    = 0x7f1307c4;
    public static final int string_invite_friend                       = 0x7f1307c5;
    public static final int string_invite_friend_reward_null_tips      = 0x7f1307c6;
    public static final int string_invite_friend_reward_tips           = 0x7f1307c7;
    public static final int string_invite_friends_and_earn_wheels      = 0x7f1307c8;
    public static final int string_invite_friends_give_keepsake_female = 0x7f1307c9;
    public static final int string_invite_friends_give_keepsake_male   = 0x7f1307ca;
    public static final int string_invite_join_continue                = 0x7f1307cb;
    public static final int string_invite_join_refues                  = 0x7f1307cc;
    public static final int string_invite_more                         = 0x7f1307cd;
    public static final int string_invite_now                          = 0x7f1307ce;
    public static final int string_invite_respond_agree                = 0x7f1307cf;
    public static final int string_invite_seat_tips                    = 0x7f1307d0;
    public static final int string_invite_seat_title                   = 0x7f1307d1;
    public static final int string_invite_succ_tips                    = 0x7f1307d2;
    public static final int string_invite_to_be_member                 = 0x7f1307d3;
    public static final int string_invite_to_join                      = 0x7f1307d4;
    public static final int string_invite_user_join_expired            = 0x7f1307d5;
    public static final int string_invite_user_join_tips               = 0x7f1307d6;
    public static final int string_invite_voice_room_nty               = 0x7f1307d7;
    public static final int string_invite_you_become_member_nty        = 0x7f1307d8;
    public static final int string_invited                             = 0x7f1307d9;
    public static final int string_invited_by_group_owner              = 0x7f1307da;
    public static final int string_is_coming                           = 0x7f1307db;
    public static final int string_is_playing_game                     = 0x7f1307dc;
    public static final int string_is_this_head_civilized              = 0x7f1307dd;
    public static final int string_is_this_name_civilized              = 0x7f1307de;
    public static final int string_join_2                              = 0x7f1307df;
    public static final int string_join_friends                        = 0x7f1307e0;
    public static final int string_join_in                             = 0x7f1307e1;
    public static final int string_just_use_this                       = 0x7f1307e2;
    public static final int string_keep                                = 0x7f1307e3;
    public static final int string_keep_watch                          = 0x7f1307e4;
    public static final int string_keepsake_and_coin                   = 0x7f1307e5;
    public static final int string_kick_away                           = 0x7f1307e6;
    /**
     * The kick_failed_ fields put the guard_tip_ pair (0x7f1307e7, 0x7f1307e8) before the tip_
     * pair (0x7f1307e9, 0x7f1307ea), because g sorts below t.
     */
    public static final int string_kick_failed_guard_tip_female        = 0x7f1307e7;
    public static final int string_kick_failed_guard_tip_male          = 0x7f1307e8;
    public static final int string_kick_failed_tip_female              = 0x7f1307e9;
    public static final int string_kick_failed_tip_male                = 0x7f1307ea;
    public static final int string_kick_flourish_tips                  = 0x7f1307eb;
    public static final int string_kick_people_in_game_tips            = 0x7f1307ec;
    public static final int string_kick_people_tips                    = 0x7f1307ed;
    public static final int string_kick_tips                           = 0x7f1307ee;
    public static final int string_kick_tips_1                         = 0x7f1307ef;
    public static final int string_kill_end                            = 0x7f1307f0;
    public static final int string_kill_game_start                     = 0x7f1307f1;
    public static final int string_kill_in_other_room                  = 0x7f1307f2;
    public static final int string_kill_virus_counts_tips              = 0x7f1307f3;
    public static final int string_killer                              = 0x7f1307f4;
    public static final int string_killer_victory                      = 0x7f1307f5;
    public static final int string_kitty_tab_discover                  = 0x7f1307f6;
    public static final int string_kitty_tab_game                      = 0x7f1307f7;
    public static final int string_know                                = 0x7f1307f8;
    public static final int string_last_7_days                         = 0x7f1307f9;
    public static final int string_last_night_was_christmas_eve        = 0x7f1307fa;
    public static final int string_last_upgrade_tips                   = 0x7f1307fb;
    public static final int string_later                               = 0x7f1307fc;
    public static final int string_leave                               = 0x7f1307fd;
    public static final int string_leave_anyway                        = 0x7f1307fe;
    public static final int string_leave_seat_title                    = 0x7f1307ff;
    public static final int string_leave_tips_for_game_begins          = 0x7f130800;
    public static final int string_less_than_500                       = 0x7f130801;
    public static final int string_level_charm_up                      = 0x7f130802;
    public static final int string_level_over                          = 0x7f130803;
    public static final int string_level_up                            = 0x7f130804;
    public static final int string_level_wealth_up                     = 0x7f130805;
    public static final int string_liar_tips                           = 0x7f130806;
    /**
     * light_up is 0x7f130807, light_up1 0x7f130808, light_up10 0x7f130809 and light_up30
     * 0x7f13080a. light_up_1 comes last at 0x7f13080b, because the underscore (0x5F) sorts above
     * the digit 3 (0x33).
     */
    public static final int string_light_up                            = 0x7f130807;
    public static final int string_light_up1                           = 0x7f130808;
    public static final int string_light_up10                          = 0x7f130809;
    public static final int string_light_up30                          = 0x7f13080a;
    public static final int string_light_up_1                          = 0x7f13080b;
    public static final int string_like_run_out                        = 0x7f13080c;
    public static final int string_link_mic_game_not_support           = 0x7f13080d;
    public static final int string_linking_live_close                  = 0x7f13080e;
    /**
     * The string_live_ fields run from 0x7f13080f to 0x7f130854, which is 70 ids.
     */
    public static final int string_live_anchor_in_livehouse            = 0x7f13080f;
    public static final int string_live_back_gateway                   = 0x7f130810;
    public static final int string_live_ban_failed                     = 0x7f130811;
    public static final int string_live_ban_success                   = 0x7f130812;
    public static final int string_live_bid_guard                      = 0x7f130813;
    public static final int string_live_commenting                     = 0x7f130814;
    public static final int string_live_diamonds                       = 0x7f130815;
    public static final int string_live_empty                          = 0x7f130816;
    public static final int string_live_ended                          = 0x7f130817;
    public static final int string_live_exchange                       = 0x7f130818;
    public static final int string_live_follow_empty                   = 0x7f130819;
    public static final int string_live_force_stop_tips                = 0x7f13081a;
    public static final int string_live_game_limit                     = 0x7f13081b;
    public static final int string_live_game_open_limit                = 0x7f13081c;
    public static final int string_live_gift                           = 0x7f13081d;
    public static final int string_live_gift_consume                   = 0x7f13081e;
    public static final int string_live_gift_not_ready                 = 0x7f13081f;
    public static final int string_live_gift_tips                      = 0x7f130820;
    public static final int string_live_hours_rank_down                = 0x7f130821;
    public static final int string_live_hours_rank_megaphone_down      = 0x7f130822;
    public static final int string_live_hours_rank_megaphone_up        = 0x7f130823;
    public static final int string_live_hours_rank_top                 = 0x7f130824;
    public static final int string_live_hours_rank_up                  = 0x7f130825;
    public static final int string_live_house_close_linkmic            = 0x7f130826;
    public static final int string_live_like                           = 0x7f130827;
    public static final int string_live_limited_title                  = 0x7f130828;
    public static final int string_live_link_agree                     = 0x7f130829;
    public static final int string_live_link_mic_level_unable          = 0x7f13082a;
    public static final int string_live_link_refuse                    = 0x7f13082b;
    public static final int string_live_list_game                      = 0x7f13082c;
    public static final int string_live_list_game_empty                = 0x7f13082d;
    public static final int string_live_list_game_popup_tips           = 0x7f13082e;
    public static final int string_live_millionaire_enter              = 0x7f13082f;
    public static final int string_live_millionaire_not_start          = 0x7f130830;
    public static final int string_live_millionaire_rank_unavaliable   = 0x7f130831;
    public static final int string_live_mini_game_close_tips           = 0x7f130832;
    public static final int string_live_mini_game_tips                 = 0x7f130833;
    public static final int string_live_mute_tips                      = 0x7f130834;
    public static final int string_live_new_fans                       = 0x7f130835;
    public static final int string_live_newest                         = 0x7f130836;
    public static final int string_live_no_redirect                    = 0x7f130837;
    public static final int string_live_no_redirect_detail             = 0x7f130838;
    public static final int string_live_noble_center_detail_btn        = 0x7f130839;
    public static final int string_live_noble_gift_content             = 0x7f13083a;
    public static final int string_live_now                            = 0x7f13083b;
    public static final int string_live_prepare_share                  = 0x7f13083c;
    public static final int string_live_rank_heart_tab                 = 0x7f13083d;
    public static final int string_live_rank_my_tip                    = 0x7f13083e;
    public static final int string_live_rank_nomore_tip                = 0x7f13083f;
    public static final int string_live_rank_nomore_tip_current        = 0x7f130840;
    public static final int string_live_rank_share_tab                 = 0x7f130841;
    public static final int string_live_recommend                      = 0x7f130842;
    public static final int string_live_record                         = 0x7f130843;
    public static final int string_live_send_gift_tips                 = 0x7f130844;
    public static final int string_live_sent                           = 0x7f130845;
    public static final int string_live_share_default_audience_end     = 0x7f130846;
    public static final int string_live_share_default_audience_room    = 0x7f130847;
    /**
     * Longer names push past the column of values, but only the literal after the equals sign
     * counts.
     */
    public static final int string_live_share_default_audience_screen_shot = 0x7f130848;
    public static final int string_live_share_default_presenter_end    = 0x7f130849;
    public static final int string_live_share_default_presenter_room   = 0x7f13084a;
    public static final int string_live_share_default_presenter_screen_shot = 0x7f13084b;
    public static final int string_live_share_default_presenter_start  = 0x7f13084c;
    public static final int string_live_speak_fast                     = 0x7f13084d;
    public static final int string_live_speak_same                     = 0x7f13084e;
    public static final int string_live_status_failed                  = 0x7f13084f;
    public static final int string_live_tips                           = 0x7f130850;
    public static final int string_live_top1_content                   = 0x7f130851;
    public static final int string_live_top1_dialog_content            = 0x7f130852;
    public static final int string_live_top1_dialog_title              = 0x7f130853;
    public static final int string_live_viewers                        = 0x7f130854;
    public static final int string_livehouse_close_link_mic_tip        = 0x7f130855;
    public static final int string_livehouse_next_coming               = 0x7f130856;
    public static final int string_livehouse_noanchor                  = 0x7f130857;
    public static final int string_livehouse_will_enter_anchor         = 0x7f130858;
    public static final int string_livehouse_will_enter_audience       = 0x7f130859;
    public static final int string_livehouse_will_prepare              = 0x7f13085a;
    public static final int string_liverank_empty_heart                = 0x7f13085b;
    public static final int string_liverank_empty_share                = 0x7f13085c;
    public static final int string_liveroom_enter_block                = 0x7f13085d;
    public static final int string_liveroom_enter_invisible            = 0x7f13085e;
    public static final int string_liveroom_enter_invisible_desc       = 0x7f13085f;
    public static final int string_liveroom_share_tips                 = 0x7f130860;
    public static final int string_living_kitty                        = 0x7f130861;
    public static final int string_living_mico                         = 0x7f130862;
    public static final int string_lm_cashout_alert_tips               = 0x7f130863;
    public static final int string_lm_cashout_status_finish            = 0x7f130864;
    public static final int string_lm_cashout_status_invalid           = 0x7f130865;
    public static final int string_lm_cashout_status_record            = 0x7f130866;
    public static final int string_lm_cashout_status_transfer_failed   = 0x7f130867;
    public static final int string_lm_cashout_status_transferring      = 0x7f130868;
    public static final int string_lm_cashout_success                  = 0x7f130869;
    public static final int string_load_network_error                  = 0x7f13086a;
    public static final int string_loading                             = 0x7f13086b;
    public static final int string_location                            = 0x7f13086c;
    public static final int string_location_invisible                  = 0x7f13086d;
    /**
     * string_login_ and string_longin_ are two distinct prefixes with their own fields. A reader
     * has to use the exact spelling it needs.
     */
    public static final int string_login_google                        = 0x7f13086e;
    public static final int string_login_huawei                        = 0x7f13086f;
    public static final int string_login_last                          = 0x7f130870;
    public static final int string_login_success                       = 0x7f130871;
    public static final int string_login_through_bound_account         = 0x7f130872;
    public static final int string_login_toptopid                      = 0x7f130873;
    public static final int string_login_with_phone                    = 0x7f130874;
    public static final int string_logout_tips                         = 0x7f130875;
    public static final int string_longin_password_update_success      = 0x7f130876;
    public static final int string_longin_trouble                      = 0x7f130877;
    public static final int string_longin_trouble_desc                 = 0x7f130878;
    public static final int string_look_like                           = 0x7f130879;
    public static final int string_lost                                = 0x7f13087a;
    /**
     * string_luck_gift_reward (0x7f13087b) and string_lucky_gift_reward (0x7f13087e) are different
     * fields. The luck_ name comes first because the underscore sorts below y.
     */
    public static final int string_luck_gift_reward                    = 0x7f13087b;
    public static final int string_lucky_gift                          = 0x7f13087c;
    public static final int string_lucky_gift_receive                  = 0x7f13087d;
    public static final int string_lucky_gift_reward                   = 0x7f13087e;
    public static final int string_lucky_gift_send_a                   = 0x7f13087f;
    public static final int string_lucky_math                          = 0x7f130880;
    public static final int string_lucky_num                           = 0x7f130881;
    public static final int string_lucky_value                         = 0x7f130882;
    public static final int string_lucky_value_intro                   = 0x7f130883;
    public static final int string_ludo_battle_help_title              = 0x7f130884;
    public static final int string_ludo_help                           = 0x7f130885;
    public static final int string_ludo_help_battle_txt                = 0x7f130886;
    public static final int string_ludo_help_classic                   = 0x7f130887;
    public static final int string_ludo_help_classic_txt               = 0x7f130888;
    public static final int string_ludo_help_quick                     = 0x7f130889;
    public static final int string_ludo_help_quick_txt                 = 0x7f13088a;
    public static final int string_ludo_help_title                     = 0x7f13088b;
    public static final int string_ludo_rule                           = 0x7f13088c;
    public static final int string_lv_low                              = 0x7f13088d;
    public static final int string_m_coin                              = 0x7f13088e;
    public static final int string_mafias_1                            = 0x7f13088f;
    public static final int string_mafias_2                            = 0x7f130890;
    public static final int string_maintain_current_level_success      = 0x7f130891;
    public static final int string_make_choice_after                   = 0x7f130892;
    public static final int string_mall_price_no_avaliable             = 0x7f130893;
    public static final int string_mall_purchase_tips                  = 0x7f130894;
    public static final int string_mall_purchase_tips_one              = 0x7f130895;
    public static final int string_mall_purchase_tips_two              = 0x7f130896;
    public static final int string_mall_renew_day                      = 0x7f130897;
    public static final int string_mall_renew_month                    = 0x7f130898;
    public static final int string_manage_auto_renew                   = 0x7f130899;
    public static final int string_many_people_update                  = 0x7f13089a;
    public static final int string_match_be_kick_alert                 = 0x7f13089b;
    public static final int string_match_download_error_title          = 0x7f13089c;
    public static final int string_match_download_exit_cancel          = 0x7f13089d;
    public static final int string_match_download_exit_confirm         = 0x7f13089e;
    public static final int string_match_download_exit_title           = 0x7f13089f;
    public static final int string_match_download_progress             = 0x7f1308a0;
    public static final int string_match_download_title                = 0x7f1308a1;
    public static final int string_match_low_mem                       = 0x7f1308a2;
    public static final int string_match_more                          = 0x7f1308a3;
    public static final int string_max                                 = 0x7f1308a4;
    public static final int string_me_coin                             = 0x7f1308a5;
    public static final int string_method_1                            = 0x7f1308a6;
    public static final int string_method_2                            = 0x7f1308a7;
    public static final int string_mico_coin_balance                   = 0x7f1308a8;
    public static final int string_microphone_not_ready                = 0x7f1308a9;
    public static final int string_mini_game_win_tips                  = 0x7f1308aa;
    public static final int string_minutes_silence                     = 0x7f1308ab;
    public static final int string_mobile_area_default_desc            = 0x7f1308ac;
    public static final int string_mobile_verification_sent_desc       = 0x7f1308ad;
    public static final int string_mobile_verification_sent_new_code   = 0x7f1308ae;
    public static final int string_monopoly_game_rules                 = 0x7f1308af;
    public static final int string_monopoly_game_rules_title           = 0x7f1308b0;
    public static final int string_month                               = 0x7f1308b1;
    public static final int string_monthly_income                      = 0x7f1308b2;
    /**
     * string_more is 0x7f1308b3, followed by string_more_500_friends, string_more_ar and
     * string_more_game_1 at 0x7f1308b4 to 0x7f1308b6. The digit 5 sorts below a, and a below g.
     */
    public static final int string_more                                = 0x7f1308b3;
    public static final int string_more_500_friends                    = 0x7f1308b4;
    public static final int string_more_ar                             = 0x7f1308b5;
    public static final int string_more_game_1                         = 0x7f1308b6;
    public static final int string_msg_guard_protect_1                 = 0x7f1308b7;
    public static final int string_msg_guard_protect_begin             = 0x7f1308b8;
    public static final int string_msg_guard_rebound_broke_1           = 0x7f1308b9;
    public static final int string_msg_guard_rebound_protect           = 0x7f1308ba;
    public static final int string_msg_guard_rebound_rebound           = 0x7f1308bb;
    public static final int string_msg_guard_trap_broke_1              = 0x7f1308bc;
    /**
     * Last field of the hex runs. 0x7f1308bd has entry 0x8bd, which is 2237, and it is 2131953853
     * in decimal.
     */
    public static final int string_msg_guard_trap_protect              = 0x7f1308bd;

    /**
     * The constructor is empty and private, so no instance of the class can be made. Fields
     * declared after it are still ordinary static constants, and their place in the class body has
     * no effect on their values.
     */
    private R$string() {
    }

    /**
     * The second decimal run starts here. 2131823560 is 0x7F110BC8, entry 3016, and each following
     * field adds one.
     */
    public static final int string_vip_exp_last_season = 2131823560;
    public static final int string_vip_exp_up_level = 2131823561;
    public static final int string_vip_explore = 2131823562;
    public static final int string_vip_gift_tips = 2131823563;
    public static final int string_vip_not_obtain = 2131823564;
    public static final int string_vip_rule = 2131823565;
    public static final int string_vip_rule_title = 2131823566;
    public static final int string_vip_save = 2131823567;
    public static final int string_vip_shop = 2131823568;
    public static final int string_vip_upgrade = 2131823569;
    public static final int string_vip_upgrade_desc = 2131823570;
    public static final int string_vip_upgrade_tips = 2131823571;
    public static final int string_vip_valid = 2131823572;
    public static final int string_vip_valid_tips = 2131823573;
    public static final int string_visit_tips = 2131823574;
    public static final int string_voice_room_confirm = 2131823575;
    public static final int string_voice_room_gift_all = 2131823576;
    public static final int string_voice_room_list_empty_click = 2131823577;
    public static final int string_voice_room_search_by_id = 2131823578;
    public static final int string_voice_room_search_by_id_result_empty = 2131823579;
    public static final int string_voting_results = 2131823580;
    public static final int string_vs = 2131823581;
    public static final int string_wait_game_star_tips = 2131823582;
    public static final int string_wait_lucky = 2131823583;
    public static final int string_waite_response = 2131823584;
    public static final int string_waiting_for_response = 2131823585;
    public static final int string_want_maintain_current_level = 2131823586;
    public static final int string_wealth_grade = 2131823587;
    public static final int string_wealth_grade_progress = 2131823588;
    public static final int string_wealth_grade_required = 2131823589;
    public static final int string_weapons_shop = 2131823590;
    public static final int string_webpay_close_tips = 2131823591;
    public static final int string_webpay_feedback = 2131823592;
    public static final int string_webpay_pay_irregular = 2131823593;
    public static final int string_webpay_try_other_methods = 2131823594;
    public static final int string_weekly_rank = 2131823595;
    /**
     * string_welcome_1 to _4 take 2131823596 to 2131823599, and string_well_done_1 to _3 follow at
     * 2131823600 to 2131823602.
     */
    public static final int string_welcome_1 = 2131823596;
    public static final int string_welcome_2 = 2131823597;
    public static final int string_welcome_3 = 2131823598;
    public static final int string_welcome_4 = 2131823599;
    public static final int string_well_done_1 = 2131823600;
    public static final int string_well_done_2 = 2131823601;
    public static final int string_well_done_3 = 2131823602;
    public static final int string_what_is_new = 2131823603;
    public static final int string_whether_equipped = 2131823604;
    public static final int string_world_gift = 2131823605;
    public static final int string_world_gift_desc = 2131823606;
    public static final int string_world_gift_notification = 2131823607;
    public static final int string_world_message = 2131823608;
    public static final int string_world_message_hint = 2131823609;
    public static final int string_world_message_send_failed = 2131823610;
    public static final int string_write_a_name = 2131823611;
    /**
     * string_you_will_get (2131823623) comes before string_your_are_friend_now (2131823624),
     * because the underscore sorts below r.
     */
    public static final int string_you_are_downgraded = 2131823612;
    public static final int string_you_are_member = 2131823613;
    public static final int string_you_are_removed_from_room = 2131823614;
    public static final int string_you_can_like_people = 2131823615;
    public static final int string_you_have_time = 2131823616;
    public static final int string_you_have_too_many_friends = 2131823617;
    public static final int string_you_invite_other = 2131823618;
    public static final int string_you_lose = 2131823619;
    public static final int string_you_may_like = 2131823620;
    public static final int string_you_need_verify_phone_number = 2131823621;
    public static final int string_you_out_of_room = 2131823622;
    public static final int string_you_will_get = 2131823623;
    public static final int string_your_are_friend_now = 2131823624;
    public static final int string_your_grades = 2131823625;
    /**
     * The two _log_ fields take 2131823626 and 2131823627. The one ending in update comes first
     * because d sorts below l.
     */
    public static final int string_zego_log_update = 2131823626;
    public static final int string_zego_log_upload = 2131823627;
    /**
     * The string_ prefix ends here. success_report, at 2131823628, follows the last string_ field
     * directly, because t sorts below u.
     */
    public static final int success_report = 2131823628;
    public static final int successful_toast = 2131823629;
    public static final int suit_title = 2131823630;
    public static final int summit_must_remark = 2131823631;
    public static final int summit_must_survey = 2131823632;
    public static final int summit_out_of_range = 2131823633;
    public static final int summit_remark = 2131823634;
    public static final int sun = 2131823635;
    public static final int sure_to_clean_chat = 2131823636;
    public static final int sure_to_close_pk = 2131823637;
    public static final int sure_to_remove = 2131823638;
    public static final int sure_to_remove_desc = 2131823639;
    public static final int survy = 2131823640;
    /**
     * The six switch_ fields take 2131823641 to 2131823646. this_month and this_week come before
     * today, because h sorts below o.
     */
    public static final int switch_last_month = 2131823641;
    public static final int switch_last_week = 2131823642;
    public static final int switch_this_month = 2131823643;
    public static final int switch_this_week = 2131823644;
    public static final int switch_today = 2131823645;
    public static final int switch_yesterday = 2131823646;
    public static final int tab_daily = 2131823647;
    public static final int tab_message = 2131823648;
    public static final int tab_monthly = 2131823649;
    public static final int tab_weekly = 2131823650;
    public static final int tap = 2131823651;
    public static final int thank_sender = 2131823652;
    public static final int thank_sender_notice = 2131823653;
    public static final int this_month = 2131823654;
    /**
     * tip_1 to tip_6 take 2131823655 to 2131823660, because digits sort below lowercase letters.
     * tip_cue_enter_invalid, tip_red_enter_invalid and tip_think come next, and tips follows at
     * 2131823664 because the underscore sorts below s.
     */
    public static final int tip_1 = 2131823655;
    public static final int tip_2 = 2131823656;
    public static final int tip_3 = 2131823657;
    public static final int tip_4 = 2131823658;
    public static final int tip_5 = 2131823659;
    public static final int tip_6 = 2131823660;
    public static final int tip_cue_enter_invalid = 2131823661;
    public static final int tip_red_enter_invalid = 2131823662;
    public static final int tip_think = 2131823663;
    public static final int tips = 2131823664;
    public static final int tips_want_to = 2131823665;
    public static final int to_recharge = 2131823666;
    public static final int to_recharge_pfft = 2131823667;
    public static final int too_many_words = 2131823668;
    public static final int tools_scoreboard = 2131823669;
    public static final int tools_scoreboard_on = 2131823670;
    public static final int top_aaa_shown = 2131823671;
    public static final int top_main_guide_tip = 2131823672;
    public static final int top_sponsors = 2131823673;
    public static final int topic_example = 2131823674;
    public static final int topic_is_illegal = 2131823675;
    /**
     * The twelve topic_type_ fields run from children at 2131823676 to sports at 2131823687.
     */
    public static final int topic_type_children = 2131823676;
    public static final int topic_type_education = 2131823677;
    public static final int topic_type_family = 2131823678;
    public static final int topic_type_fashion = 2131823679;
    public static final int topic_type_food = 2131823680;
    public static final int topic_type_friends = 2131823681;
    public static final int topic_type_games = 2131823682;
    public static final int topic_type_gossip = 2131823683;
    public static final int topic_type_love = 2131823684;
    public static final int topic_type_music = 2131823685;
    public static final int topic_type_other = 2131823686;
    public static final int topic_type_sports = 2131823687;
    public static final int totally_worth = 2131823688;
    public static final int translate_failed = 2131823689;
    public static final int turn = 2131823690;
    public static final int turn_on_microphone = 2131823691;
    public static final int turn_on_microphone_tips = 2131823692;
    public static final int type_chat_room = 2131823693;
    /**
     * This block of fields sharing one prefix runs from 2131823694 to 2131823804, which is 111
     * consecutive ids.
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
    public static final int update_alert_desc = 2131823805;
    public static final int update_cover_succ_tips = 2131823806;
    public static final int upgrade_btn = 2131823807;
    public static final int upload_cover_tips = 2131823808;
    public static final int user_ban_tip = 2131823809;
    public static final int user_banned = 2131823810;
    public static final int user_follow = 2131823811;
    public static final int user_join_room = 2131823812;
    public static final int user_limited_tip = 2131823813;
    public static final int user_no_jurisdiction = 2131823814;
    public static final int user_send_a_gift = 2131823815;
    public static final int user_send_gift = 2131823816;
    public static final int user_send_liked = 2131823817;
    public static final int user_share_room = 2131823818;
    public static final int uv_extreme = 2131823819;
    /**
     * The three vehicle_effect_ fields take 2131823820 to 2131823822, in the order off, on,
     * settings.
     */
    public static final int vehicle_effect_off = 2131823820;
    public static final int vehicle_effect_on = 2131823821;
    public static final int vehicle_effect_settings = 2131823822;
    public static final int verification_desc = 2131823823;
    public static final int verification_title = 2131823824;
    public static final int version_update_button = 2131823825;
    public static final int video = 2131823826;
    public static final int video_saved_to_album = 2131823827;
    /**
     * vip9_gif_avatar_tip (2131823828) comes before vip_give_msg (2131823829), because the digit 9
     * (0x39) sorts below the underscore (0x5F).
     */
    public static final int vip9_gif_avatar_tip = 2131823828;
    public static final int vip_give_msg = 2131823829;
    public static final int vip_pay_dialog_title = 2131823830;
    public static final int vip_pay_failed = 2131823831;
    public static final int vip_pay_user_setup_failed = 2131823832;
    /**
     * The voice_room_ fields run from 2131823833 to 2131823931, which is 99 ids.
     */
    public static final int voice_room_admin_tag = 2131823833;
    public static final int voice_room_announcement_setting_hint = 2131823834;
    public static final int voice_room_announcement_setting_title = 2131823835;
    public static final int voice_room_apply_member = 2131823836;
    public static final int voice_room_banned_hint = 2131823837;
    public static final int voice_room_bottom_say_hi = 2131823838;
    public static final int voice_room_confirm_unfollow_room = 2131823839;
    public static final int voice_room_confirm_unfollow_room_confirm = 2131823840;
    public static final int voice_room_confirm_unfollow_room_title = 2131823841;
    public static final int voice_room_copy_room_id = 2131823842;
    public static final int voice_room_drop_mic = 2131823843;
    public static final int voice_room_edit = 2131823844;
    /**
     * kicked_out_24_hour_hint (2131823845) comes before kicked_out_hint (2131823846), because the
     * digit 2 sorts below h.
     */
    public static final int voice_room_enter_has_been_kicked_out_24_hour_hint = 2131823845;
    public static final int voice_room_enter_has_been_kicked_out_hint = 2131823846;
    public static final int voice_room_enter_have_been_kicked_out_title = 2131823847;
    public static final int voice_room_enter_limit_everyone = 2131823848;
    public static final int voice_room_enter_limit_message = 2131823849;
    public static final int voice_room_enter_limit_ok = 2131823850;
    public static final int voice_room_enter_limit_only_member = 2131823851;
    public static final int voice_room_enter_limit_title = 2131823852;
    public static final int voice_room_enter_room_become_member_ok = 2131823853;
    public static final int voice_room_following_list_empty = 2131823854;
    public static final int voice_room_joined_list_empty = 2131823855;
    public static final int voice_room_lock_mic = 2131823856;
    public static final int voice_room_lock_setting_hint = 2131823857;
    public static final int voice_room_lock_setting_title = 2131823858;
    public static final int voice_room_locked_enter_confirm = 2131823859;
    public static final int voice_room_locked_enter_hint = 2131823860;
    public static final int voice_room_locked_enter_password_wrong_hint = 2131823861;
    public static final int voice_room_locked_enter_password_wrong_too_many_content = 2131823862;
    public static final int voice_room_locked_enter_password_wrong_too_many_title = 2131823863;
    public static final int voice_room_max_spectators_hint = 2131823864;
    public static final int voice_room_max_spectators_title = 2131823865;
    public static final int voice_room_member_add_in = 2131823866;
    public static final int voice_room_member_list_count = 2131823867;
    public static final int voice_room_member_owner = 2131823868;
    public static final int voice_room_member_privilege = 2131823869;
    public static final int voice_room_member_privilege_badge = 2131823870;
    public static final int voice_room_member_privilege_free_access = 2131823871;
    public static final int voice_room_member_privilege_friends = 2131823872;
    public static final int voice_room_member_privilege_mic = 2131823873;
    public static final int voice_room_member_quit_confirm = 2131823874;
    public static final int voice_room_member_quit_content = 2131823875;
    public static final int voice_room_member_quit_title = 2131823876;
    public static final int voice_room_member_tag = 2131823877;
    public static final int voice_room_mike_off_by_master = 2131823878;
    public static final int voice_room_mike_open_my_profile = 2131823879;
    public static final int voice_room_mike_seat_locked = 2131823880;
    public static final int voice_room_mike_seat_occupied = 2131823881;
    public static final int voice_room_mike_seat_only_member = 2131823882;
    public static final int voice_room_name_setting_hint = 2131823883;
    public static final int voice_room_name_setting_title = 2131823884;
    public static final int voice_room_new_messages = 2131823885;
    public static final int voice_room_onlooker_list_title = 2131823886;
    public static final int voice_room_onlookers_no_data = 2131823887;
    public static final int voice_room_password_locked = 2131823888;
    public static final int voice_room_password_unlocked = 2131823889;
    public static final int voice_room_pick_up_mic = 2131823890;
    public static final int voice_room_profile_room_announcement = 2131823891;
    public static final int voice_room_profile_room_master_setting = 2131823892;
    public static final int voice_room_profile_room_master_share = 2131823893;
    public static final int voice_room_profile_room_visitor_follow = 2131823894;
    public static final int voice_room_profile_room_visitor_following = 2131823895;
    public static final int voice_room_profile_room_visitor_join = 2131823896;
    public static final int voice_room_profile_room_visitor_join_pending = 2131823897;
    public static final int voice_room_profile_room_visitor_joined = 2131823898;
    public static final int voice_room_profile_view_all = 2131823899;
    public static final int voice_room_profile_who_can_enter = 2131823900;
    public static final int voice_room_quit_confirm = 2131823901;
    public static final int voice_room_quit_content = 2131823902;
    public static final int voice_room_quit_member_success = 2131823903;
    public static final int voice_room_quit_title = 2131823904;
    public static final int voice_room_recently_list_empty = 2131823905;
    public static final int voice_room_recommend_list_empty = 2131823906;
    public static final int voice_room_removed_from_seat = 2131823907;
    public static final int voice_room_setting_announcement = 2131823908;
    public static final int voice_room_setting_cover = 2131823909;
    public static final int voice_room_setting_enter_room_promise = 2131823910;
    public static final int voice_room_setting_every_one = 2131823911;
    public static final int voice_room_setting_mike_promise = 2131823912;
    public static final int voice_room_setting_name = 2131823913;
    public static final int voice_room_setting_only_members = 2131823914;
    public static final int voice_room_setting_save = 2131823915;
    public static final int voice_room_setting_success = 2131823916;
    public static final int voice_room_setting_title = 2131823917;
    public static final int voice_room_settings = 2131823918;
    public static final int voice_room_system_message = 2131823919;
    public static final int voice_room_system_message_member_apply_accepted = 2131823920;
    public static final int voice_room_system_message_member_apply_expired = 2131823921;
    public static final int voice_room_system_message_member_apply_hint = 2131823922;
    public static final int voice_room_system_message_member_apply_rejected = 2131823923;
    public static final int voice_room_top_panel_settings_background = 2131823924;
    public static final int voice_room_top_panel_settings_lock = 2131823925;
    public static final int voice_room_top_panel_settings_share = 2131823926;
    public static final int voice_room_top_panel_settings_unlock = 2131823927;
    public static final int voice_room_turn_off_mic = 2131823928;
    public static final int voice_room_turn_on_mic = 2131823929;
    public static final int voice_room_unlock_mic = 2131823930;
    public static final int voice_room_visitor_tag = 2131823931;
    public static final int wait_try_again = 2131823932;
    public static final int waiting = 2131823933;
    public static final int who_chatting_int_private_chat_room = 2131823934;
    public static final int win_content = 2131823935;
    public static final int win_title = 2131823936;
    public static final int write_a_topic = 2131823937;
    public static final int xlistview_footer_hint_finish = 2131823938;
    public static final int xlistview_footer_hint_normal = 2131823939;
    public static final int xlistview_footer_no_more = 2131823940;
    public static final int yes_report = 2131823941;
    public static final int you_banned = 2131823942;
    /**
     * Last field of the second decimal run. 2131823943 is 0x7F110D47, entry 3399, which is 383
     * more than the first field of that run.
     */
    public static final int you_got = 2131823943;
}
