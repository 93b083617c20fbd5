package com.lanvalix;

/**
 * Holds one int constant per string resource name, all static, so the class is only a namespace
 * and is never instantiated. Every field is a compile-time constant, so Java copies its literal
 * value into any class compiled against it. Changing a value here leaves those classes on the old
 * number until they are rebuilt too.
 */
public final class R$string {
    /**
     * Private so no instance can be created; nothing here needs one.
     */
    private R$string() {
    }

    /**
     * Values rise by exactly one per field, in alphabetical order of the names. This first field
     * is 2131823560 and the next is 2131823561. Each name must keep a distinct value; if two
     * fields shared one, both names would resolve to the same entry.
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
     * The welcome_1 to welcome_4 values are contiguous, 2131823596 to 2131823599. So welcome_1 +
     * (n - 1) gives welcome_n for n from 1 to 4. That holds only while no other name sorts between
     * them.
     */
    public static final int string_welcome_1 = 2131823596;
    public static final int string_welcome_2 = 2131823597;
    public static final int string_welcome_3 = 2131823598;
    public static final int string_welcome_4 = 2131823599;
    /**
     * The well_done_1 to well_done_3 values are contiguous, 2131823600 to 2131823602, and hold
     * only as long as the alphabetical neighbours stay outside that run.
     */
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
    public static final int string_zego_log_update = 2131823626;
    public static final int string_zego_log_upload = 2131823627;
    /**
     * The string_ prefix run ends above. The sequence carries on without a gap:
     * string_zego_log_upload is 2131823627 and this field is 2131823628. Alphabetical order, not
     * feature, decides where each name sits.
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
     * tip_1 to tip_6 are 2131823655 to 2131823660, so tip_1 + 5 equals tip_6. A seventh numbered
     * name up to tip_9 would extend the run. A "tip_10" would sort between tip_1 and tip_2 and
     * break any base-plus-index use, because "1" followed by "0" orders before "2".
     */
    public static final int tip_1 = 2131823655;
    public static final int tip_2 = 2131823656;
    public static final int tip_3 = 2131823657;
    public static final int tip_4 = 2131823658;
    public static final int tip_5 = 2131823659;
    public static final int tip_6 = 2131823660;
    /**
     * The names below continue the alphabetical sequence after tip_6. Every value from here on is
     * one higher than the line before it.
     */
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
     * Each name in this prefix run keeps its own value, like every other field. A caller holding
     * one of these ids depends only on the value, not on the prefix or on the field's position.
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
    /**
     * These two names differ only in their suffix and hold adjacent values, 2131823734 and
     * 2131823735. Callers must choose between them by name, since neither value can be derived
     * from the other.
     */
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
    /**
     * The sequence leaves the udesk_ run here without a gap: udesk_voice_init is 2131823804 and
     * this field is 2131823805.
     */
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
    public static final int vehicle_effect_off = 2131823820;
    public static final int vehicle_effect_on = 2131823821;
    public static final int vehicle_effect_settings = 2131823822;
    public static final int verification_desc = 2131823823;
    public static final int verification_title = 2131823824;
    public static final int version_update_button = 2131823825;
    public static final int video = 2131823826;
    public static final int video_saved_to_album = 2131823827;
    public static final int vip9_gif_avatar_tip = 2131823828;
    public static final int vip_give_msg = 2131823829;
    public static final int vip_pay_dialog_title = 2131823830;
    public static final int vip_pay_failed = 2131823831;
    public static final int vip_pay_user_setup_failed = 2131823832;
    /**
     * voice_room_ names run in alphabetical order through the lines below. Related entries, such
     * as the title, hint and confirm forms of one dialog, sit next to each other only where their
     * names happen to sort together.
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
     * The names with "has_been_kicked_out" and "have_been_kicked_out" are separate entries with
     * separate values. A caller picks one of them by its exact name.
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
    /**
     * These two long names share a stem and differ in the last word. Their values are 2131823862
     * and 2131823863, in the order the names sort.
     */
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
    /**
     * The three xlistview_footer_ names are contiguous, 2131823938 to 2131823940, following the
     * same alphabetical order as the rest.
     */
    public static final int xlistview_footer_hint_finish = 2131823938;
    public static final int xlistview_footer_hint_normal = 2131823939;
    public static final int xlistview_footer_no_more = 2131823940;
    public static final int yes_report = 2131823941;
    public static final int you_banned = 2131823942;
    /**
     * This is the last field. With 384 fields starting at 2131823560, the final value is
     * 2131823560 + 383 = 2131823943. A value outside this range does not belong to any name in
     * this class.
     */
    public static final int you_got = 2131823943;
}
