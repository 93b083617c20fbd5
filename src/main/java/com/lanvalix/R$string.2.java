package com.lanvalix;

/**
 * Holds the int ID of each string resource, one constant per name. Every value is a compile-time
 * constant, so Java copies the number into each class that reads it. A changed value here has no
 * effect on classes built against the old one until they are compiled again.
 */
public final class R$string {

    //分享视频失败提示
    public static final int failed_to_share_video = 0x7F130176;
    //粉丝团新手指引
    public static final int fans_group_guide_tip_pop = 0x7F130177;
    /**
     * IDs rise by exactly one per entry in name order, with no gaps. failed_to_share_video is
     * 0x7F130176, and this entry, two places later, is 0x7F130178. Adding or removing one name
     * therefore changes the value of every constant after it.
     */
    public static final int fb_login_protocol_scheme = 0x7F130178;
    /**
     * Firebase Messaging reads this resource by name as the label of its fallback notification
     * channel, so the name has to stay spelled as it is.
     */
    public static final int fcm_fallback_notification_channel_label = 0x7F130179;

    /**
     * Blank lines and comments do not break the sequence. feed follows
     * fcm_fallback_notification_channel_label, so 0x7F130179 + 1 = 0x7F13017A.
     */
    public static final int feed = 0x7F13017A;

    //Feed 发布成功
    public static final int feed_create_succ = 0x7F13017B;

    public static final int file = 0x7F13017C;
    public static final int file_denied = 0x7F13017D;
    public static final int fill_in_other_reasons = 0x7F13017E;
    public static final int find_please_wait = 0x7F13017F;
    /**
     * The Firebase library reads firebase_database_url, gcm_defaultSenderId, google_api_key,
     * google_app_id, google_crash_reporting_api_key and google_storage_bucket by resource name at
     * startup. Renaming any of them breaks that lookup even though the code here still compiles.
     */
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
    public static final int game_app_enter_current_password = 0x7F13018A;
    public static final int game_app_enter_password = 0x7F13018B;
    public static final int game_app_sign_up_failed = 0x7F13018C;
    public static final int game_avatar_edit = 0x7F13018D;
    public static final int game_avatar_edit_choose_avatar = 0x7F13018E;
    public static final int game_avatar_edit_choose_your_avatar = 0x7F13018F;
    public static final int game_blocked_name = 0x7F130190;
    public static final int game_error_retry = 0x7F130191;

    /**
     * Code should refer to these constants by name and never copy a raw number. Each number
     * depends on every name that sorts before it, so it only holds for this exact set of names.
     */
    public static final int game_room_creater_invite_tips = 0x7F130192;
    public static final int game_string_composite = 0x7F130193;
    public static final int game_string_composite_success = 0x7F130194;
    public static final int game_string_composite_title = 0x7F130195;
    public static final int game_view_content_description = 0x7F130196;
    public static final int game_voice_chat_room_nty_desc = 0x7F130197;

    //房间分享描述文本
    public static final int game_voice_chat_room_share_desc = 0x7F130198;

    /**
     * Same naming rule as firebase_database_url above: the library finds this entry by its exact
     * name, including the capital I.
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
     * google_api_key through google_storage_bucket belong to the same Firebase set as
     * firebase_database_url and must keep their names.
     */
    public static final int google_api_key = 0x7F1301A4;
    public static final int google_app_id = 0x7F1301A5;
    public static final int google_crash_reporting_api_key = 0x7F1301A6;
    public static final int google_storage_bucket = 0x7F1301A7;
    public static final int group_pk = 0x7F1301A8;

    public static final int guard_gift = 0x7F1301A9;
    public static final int guard_gift_light_up = 0x7F1301AA;
    public static final int guard_gift_toast_Lit_up = 0x7F1301AB;
    public static final int guard_gift_toast_successfully = 0x7F1301AC;
    public static final int guard_helpList_gift = 0x7F1301AD;
    public static final int guard_helpList_light_up = 0x7F1301AE;
    public static final int guard_helpList_text = 0x7F1301AF;
    /**
     * Every guardian_ entry comes after all guard_ entries because '_' (0x5F) sorts before 'i'
     * (0x69). guard_helpList_text is 0x7F1301AF, and guardian_acting_guardian_knight follows at
     * 0x7F1301B0.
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
    /**
     * Entries that come from merged libraries, such as this one, share the same numbering. They
     * shift along with the app's own names when either set changes.
     */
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

    public static final int live_game_dragon_vs_tigger_3 = 0x7F13024B;
    /**
     * finsh_shrimp_crab sorts ahead of finshing because '_' comes before 'i'. That gives
     * 0x7F13024C and 0x7F13024D.
     */
    public static final int live_game_finsh_shrimp_crab = 0x7F13024C;
    public static final int live_game_finshing = 0x7F13024D;
    public static final int live_game_fruit_machine = 0x7F13024E;
    public static final int live_game_golden_flower = 0x7F13024F;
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
    /**
     * Sub-entries such as _3_1 follow their parent _3 directly. The parent name is a prefix of the
     * sub-entry's name and so sorts first, giving 0x7F130264 for _3 and 0x7F130265 for _3_1.
     */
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
    public static final int live_game_overall_desc_fruit_machine_1 = 0x7F13027E;
    /**
     * Order is by character, not by number, so _10 through _16 sit between _1 and _2. _1 is
     * 0x7F13027E, _10 is 0x7F13027F, and _2 only comes at 0x7F130286. Adding a _17 would shift _2
     * and everything after it.
     */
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
    public static final int live_game_overall_desc_roulette_1 = 0x7F13029D;
    /**
     * roulette_10 and its nine sub-entries sit between roulette_1 and roulette_2. roulette_1 is
     * 0x7F13029D and roulette_2 is 0x7F1302A8, eleven places later.
     */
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
     * The slots group keeps the same rule. slots_1 to slots_1_4 take 0x7F1302B0 to 0x7F1302B4, and
     * slots_2 starts at 0x7F1302B5.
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
     * Last entry of this run, at 0x7F1302C3. Counting from 0x7F130176, the run holds 0x14D + 1 =
     * 334 constants.
     */
    public static final int live_game_race_cars = 0x7F1302C3;

}
