package com.lanvalix;

/**
 * Excerpt of a generated resource-id holder. This part declares a run of
 * string resource identifiers; the rest of the class is in other parts.
 */
public final class R$string {
    /**
     * Each value packs three fields in the usual Android resource-id layout: the high byte 0x7f is
     * the app package, the next byte 0x13 is shared by every entry in this class, and the low 16
     * bits are the entry index. For 0x7f13073a, the entry index is 0x073a, which is 1850.
     */
    public static final int string_gamecoin_type_5                     = 0x7f13073a;
    public static final int string_gamecoin_type_6                     = 0x7f13073b;
    public static final int string_gamecoin_type_7                     = 0x7f13073c;
    public static final int string_gamecoin_type_8                     = 0x7f13073d;
    public static final int string_gamecoin_type_9                     = 0x7f13073e;
    /**
     * Entries are numbered in the character order of their names. string_gamecoin_type_other
     * follows string_gamecoin_type_9 because 'o' (0x6f) sorts after '9' (0x39).
     */
    public static final int string_gamecoin_type_other                 = 0x7f13073f;
    public static final int string_garage                              = 0x7f130740;
    public static final int string_get                                 = 0x7f130741;
    /**
     * An id one higher than another only means the next name in sort order. Names that share a
     * prefix, like the string_get_ group, are related by name alone, not by any id arithmetic.
     */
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
     * The ar, en, ja and pt variants here are four separate ids with no link between them in this
     * class. Choosing one is a plain lookup by name.
     */
    public static final int string_greet_her_ar                        = 0x7f13076b;
    public static final int string_greet_her_en                        = 0x7f13076c;
    public static final int string_greet_her_ja                        = 0x7f13076d;
    public static final int string_greet_her_pt                        = 0x7f13076e;
    public static final int string_greet_him_ar                        = 0x7f13076f;
    public static final int string_greet_him_en                        = 0x7f130770;
    public static final int string_greet_him_ja                        = 0x7f130771;
    public static final int string_greet_him_pt                        = 0x7f130772;
    /**
     * string_greet_new_user_jp is spelled with _jp, unlike the _ja used by the greet_her and
     * greet_him entries. Code must reference it by this exact name.
     */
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
     * The female and male forms are separate entries one apart. Neither id can be derived from the
     * other except by this sort position.
     */
    public static final int string_i_want_to_send_female               = 0x7f1307a0;
    public static final int string_i_want_to_send_male                 = 0x7f1307a1;
    public static final int string_id_1                                = 0x7f1307a2;
    public static final int string_ignore                              = 0x7f1307a3;
    /**
     * Numbers inside names, such as 30 here or 500 and 7 further down, are not values held by this
     * class. Each field holds only a resource id; any number the user sees comes from the string
     * resource itself.
     */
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
    /**
     * Crossing from entry 0x07ff to 0x0800 (2047 to 2048) is an ordinary increment. The entry
     * index is a full 16-bit field, so this boundary has no special meaning.
     */
    public static final int string_leave_tips_for_game_begins          = 0x7f130800;
    public static final int string_less_than_500                       = 0x7f130801;
    public static final int string_level_charm_up                      = 0x7f130802;
    public static final int string_level_over                          = 0x7f130803;
    public static final int string_level_up                            = 0x7f130804;
    public static final int string_level_wealth_up                     = 0x7f130805;
    public static final int string_liar_tips                           = 0x7f130806;
    public static final int string_light_up                            = 0x7f130807;
    /**
     * The ordering compares characters, not numbers. string_light_up1 sorts before
     * string_light_up10 because it is a prefix of it, and string_light_up10 sorts before
     * string_light_up30 because '1' comes before '3'. string_light_up_1 comes last of these
     * because '_' (0x5f) sorts after every digit.
     */
    public static final int string_light_up1                           = 0x7f130808;
    public static final int string_light_up10                          = 0x7f130809;
    public static final int string_light_up30                          = 0x7f13080a;
    public static final int string_light_up_1                          = 0x7f13080b;
    public static final int string_like_run_out                        = 0x7f13080c;
    public static final int string_link_mic_game_not_support           = 0x7f13080d;
    public static final int string_linking_live_close                  = 0x7f13080e;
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
     * This name is longer than the alignment column, so its '=' sits further right. The spacing
     * before '=' is layout only and has no effect on the value.
     */
    public static final int string_live_share_default_audience_screen_shot = 0x7f130848;
    public static final int string_live_share_default_presenter_end    = 0x7f130849;
    public static final int string_live_share_default_presenter_room   = 0x7f13084a;
    /**
     * As with the audience entries above, end, room, screen_shot and start follow character order,
     * which puts screen_shot before start ('c' before 't').
     */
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
    public static final int string_more                                = 0x7f1308b3;
    /**
     * string_more_500_friends sorts before string_more_ar because '5' (0x35) is lower than 'a'
     * (0x61). Both come after plain string_more, which is a prefix of them.
     */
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
     * Last entry of this run, at entry index 0x08bd (2237). Because numbering follows name order,
     * adding or removing a name that sorts earlier would shift the id of every entry after it. A
     * stored or hard-coded literal such as 0x7f1308bd therefore stays tied to this exact
     * numbering, whereas code that names the constant picks up a new value when recompiled.
     */
    public static final int string_msg_guard_trap_protect              = 0x7f1308bd;
}
