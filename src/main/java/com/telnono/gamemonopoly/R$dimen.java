/*
 * Holds named int constants, one per dimension entry, listed mostly in alphabetical order of their
 * names. The class has no behaviour and no mutable state. Every field is static and final, so each
 * value is fixed once the class is initialized and is the same for every reader. Most fields are
 * constant variables, and the Java compiler copies their values into any class that uses them.
 * cell_rect_h and cell_rect_w are blank finals set by the static initializer, so they are read
 * from this class at run time. The private constructor and the final modifier leave reading these
 * constants as the class's only use.
 */
package com.telnono.gamemonopoly;

/**
 * Being final, the class cannot be subclassed, and the private constructor below stops it from
 * being instantiated, so callers can only read its static fields. No code in the class assigns any
 * field after initialization, so the values stay fixed for the life of the class and need no
 * synchronization when read from several threads.
 */
public final class R$dimen {
    /**
     * The abc_ fields take consecutive values. This one is 2131165185, each following line adds
     * one, and abc_text_size_title_material_toolbar ends the run at 2131165265: 81 values for 81
     * fields. Because the initializer is a constant expression, a class reading this field has the
     * number copied in at compile time. Changing it here has no effect on such a class until that
     * class is recompiled.
     */
    public static final int abc_action_bar_content_inset_material = 2131165185;
    public static final int abc_action_bar_content_inset_with_nav = 2131165186;
    public static final int abc_action_bar_default_height_material = 2131165187;
    public static final int abc_action_bar_default_padding_end_material = 2131165188;
    public static final int abc_action_bar_default_padding_start_material = 2131165189;
    public static final int abc_action_bar_elevation_material = 2131165190;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165191;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165192;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165193;
    public static final int abc_action_bar_stacked_max_height = 2131165194;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
    public static final int abc_action_button_min_height_material = 2131165198;
    public static final int abc_action_button_min_width_material = 2131165199;
    public static final int abc_action_button_min_width_overflow_material = 2131165200;
    public static final int abc_alert_dialog_button_bar_height = 2131165201;
    public static final int abc_alert_dialog_button_dimen = 2131165202;
    public static final int abc_button_inset_horizontal_material = 2131165203;
    public static final int abc_button_inset_vertical_material = 2131165204;
    public static final int abc_button_padding_horizontal_material = 2131165205;
    public static final int abc_button_padding_vertical_material = 2131165206;
    public static final int abc_cascading_menus_min_smallest_width = 2131165207;
    public static final int abc_config_prefDialogWidth = 2131165208;
    public static final int abc_control_corner_material = 2131165209;
    public static final int abc_control_inset_material = 2131165210;
    public static final int abc_control_padding_material = 2131165211;
    public static final int abc_dialog_corner_radius_material = 2131165212;
    public static final int abc_dialog_fixed_height_major = 2131165213;
    public static final int abc_dialog_fixed_height_minor = 2131165214;
    public static final int abc_dialog_fixed_width_major = 2131165215;
    public static final int abc_dialog_fixed_width_minor = 2131165216;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165217;
    public static final int abc_dialog_list_padding_top_no_title = 2131165218;
    public static final int abc_dialog_min_width_major = 2131165219;
    public static final int abc_dialog_min_width_minor = 2131165220;
    public static final int abc_dialog_padding_material = 2131165221;
    public static final int abc_dialog_padding_top_material = 2131165222;
    public static final int abc_dialog_title_divider_material = 2131165223;
    public static final int abc_disabled_alpha_material_dark = 2131165224;
    public static final int abc_disabled_alpha_material_light = 2131165225;
    public static final int abc_dropdownitem_icon_width = 2131165226;
    public static final int abc_dropdownitem_text_padding_left = 2131165227;
    public static final int abc_dropdownitem_text_padding_right = 2131165228;
    public static final int abc_edit_text_inset_bottom_material = 2131165229;
    public static final int abc_edit_text_inset_horizontal_material = 2131165230;
    public static final int abc_edit_text_inset_top_material = 2131165231;
    public static final int abc_floating_window_z = 2131165232;
    public static final int abc_list_item_height_large_material = 2131165233;
    public static final int abc_list_item_height_material = 2131165234;
    public static final int abc_list_item_height_small_material = 2131165235;
    public static final int abc_list_item_padding_horizontal_material = 2131165236;
    public static final int abc_panel_menu_list_width = 2131165237;
    public static final int abc_progress_bar_height_material = 2131165238;
    public static final int abc_search_view_preferred_height = 2131165239;
    public static final int abc_search_view_preferred_width = 2131165240;
    public static final int abc_seekbar_track_background_height_material = 2131165241;
    public static final int abc_seekbar_track_progress_height_material = 2131165242;
    public static final int abc_select_dialog_padding_start_material = 2131165243;
    public static final int abc_star_big = 2131165244;
    public static final int abc_star_medium = 2131165245;
    public static final int abc_star_small = 2131165246;
    public static final int abc_switch_padding = 2131165247;
    public static final int abc_text_size_body_1_material = 2131165248;
    public static final int abc_text_size_body_2_material = 2131165249;
    public static final int abc_text_size_button_material = 2131165250;
    public static final int abc_text_size_caption_material = 2131165251;
    public static final int abc_text_size_display_1_material = 2131165252;
    public static final int abc_text_size_display_2_material = 2131165253;
    public static final int abc_text_size_display_3_material = 2131165254;
    public static final int abc_text_size_display_4_material = 2131165255;
    public static final int abc_text_size_headline_material = 2131165256;
    public static final int abc_text_size_large_material = 2131165257;
    public static final int abc_text_size_medium_material = 2131165258;
    public static final int abc_text_size_menu_header_material = 2131165259;
    public static final int abc_text_size_menu_material = 2131165260;
    public static final int abc_text_size_small_material = 2131165261;
    public static final int abc_text_size_subhead_material = 2131165262;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165263;
    public static final int abc_text_size_title_material = 2131165264;
    public static final int abc_text_size_title_material_toolbar = 2131165265;
    /**
     * The cardview_ values, 2131165307 to 2131165309, do not continue straight on from the abc_
     * block. Values skip between prefixes, so nothing should rely on one group following directly
     * after the one before.
     */
    public static final int cardview_compat_inset_shadow = 2131165307;
    public static final int cardview_default_elevation = 2131165308;
    public static final int cardview_default_radius = 2131165309;
    /**
     * This field has no initializer, so the static block below must assign it exactly once, and
     * the compiler rejects the class if that assignment is removed or repeated. Unlike its
     * neighbours it is not a constant variable. Readers load it from this class at run time, which
     * triggers class initialization, and it cannot be used as a case label in a switch statement.
     */
    public static final int cell_rect_h;
    /**
     * Same blank-final form as cell_rect_h. Its value, 2131165317, comes from the static block and
     * lies between cell_rect_h at 2131165316 and cell_square_size at 2131165318.
     */
    public static final int cell_rect_w;
    /**
     * The cell_ and center_ entries share one unbroken run of values, 2131165315 to 2131165319,
     * but the fields are not declared in that numeric order.
     */
    public static final int cell_square_size = 2131165318;
    public static final int center_bg_size = 2131165319;
    /**
     * Declared after center_bg_size, yet it holds the smallest value of the cell_ run, 2131165315.
     * Readers reach each field by name, so the order of declarations here has no effect on the
     * values.
     */
    public static final int cell_padding = 2131165315;
    /**
     * The compat_ entries run from 2131165343 to 2131165349, one value per field, seven in all,
     * after a gap from center_bg_size.
     */
    public static final int compat_button_inset_horizontal_material = 2131165343;
    public static final int compat_button_inset_vertical_material = 2131165344;
    public static final int compat_button_padding_horizontal_material = 2131165345;
    public static final int compat_button_padding_vertical_material = 2131165346;
    public static final int compat_control_corner_material = 2131165347;
    public static final int compat_notification_large_icon_max_height = 2131165348;
    public static final int compat_notification_large_icon_max_width = 2131165349;
    /**
     * The design_ block holds 44 consecutive values, one per line, from 2131165386 here to
     * 2131165429 at design_textinput_caption_translate_y.
     */
    public static final int design_appbar_elevation = 2131165386;
    public static final int design_bottom_navigation_active_item_max_width = 2131165387;
    public static final int design_bottom_navigation_active_item_min_width = 2131165388;
    public static final int design_bottom_navigation_active_text_size = 2131165389;
    public static final int design_bottom_navigation_elevation = 2131165390;
    public static final int design_bottom_navigation_height = 2131165391;
    public static final int design_bottom_navigation_icon_size = 2131165392;
    public static final int design_bottom_navigation_item_max_width = 2131165393;
    public static final int design_bottom_navigation_item_min_width = 2131165394;
    public static final int design_bottom_navigation_margin = 2131165395;
    public static final int design_bottom_navigation_shadow_height = 2131165396;
    public static final int design_bottom_navigation_text_size = 2131165397;
    public static final int design_bottom_sheet_modal_elevation = 2131165398;
    public static final int design_bottom_sheet_peek_height_min = 2131165399;
    public static final int design_fab_border_width = 2131165400;
    public static final int design_fab_elevation = 2131165401;
    public static final int design_fab_image_size = 2131165402;
    public static final int design_fab_size_mini = 2131165403;
    public static final int design_fab_size_normal = 2131165404;
    public static final int design_fab_translation_z_hovered_focused = 2131165405;
    public static final int design_fab_translation_z_pressed = 2131165406;
    public static final int design_navigation_elevation = 2131165407;
    public static final int design_navigation_icon_padding = 2131165408;
    public static final int design_navigation_icon_size = 2131165409;
    public static final int design_navigation_item_horizontal_padding = 2131165410;
    public static final int design_navigation_item_icon_padding = 2131165411;
    public static final int design_navigation_max_width = 2131165412;
    public static final int design_navigation_padding_bottom = 2131165413;
    public static final int design_navigation_separator_vertical_padding = 2131165414;
    public static final int design_snackbar_action_inline_max_width = 2131165415;
    public static final int design_snackbar_background_corner_radius = 2131165416;
    public static final int design_snackbar_elevation = 2131165417;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165418;
    public static final int design_snackbar_max_width = 2131165419;
    public static final int design_snackbar_min_width = 2131165420;
    public static final int design_snackbar_padding_horizontal = 2131165421;
    public static final int design_snackbar_padding_vertical = 2131165422;
    public static final int design_snackbar_padding_vertical_2lines = 2131165423;
    public static final int design_snackbar_text_size = 2131165424;
    public static final int design_tab_max_width = 2131165425;
    public static final int design_tab_scrollable_min_width = 2131165426;
    public static final int design_tab_text_size = 2131165427;
    public static final int design_tab_text_size_2line = 2131165428;
    public static final int design_textinput_caption_translate_y = 2131165429;
    /**
     * The dialog_ entries take 2131165430 to 2131165434, carrying on directly from the last
     * design_ value.
     */
    public static final int dialog_bg_height_large = 2131165430;
    public static final int dialog_bg_height_small = 2131165431;
    public static final int dialog_bg_width = 2131165432;
    public static final int dialog_bt_height = 2131165433;
    public static final int dialog_bt_width = 2131165434;
    /**
     * Stands alone at 2131165444. There is a gap of ten from dialog_bt_width below it and a gap of
     * 162 up to disabled_alpha_material_dark at 2131165606.
     */
    public static final int dimen_1dip = 2131165444;
    /**
     * The two disabled_alpha_ fields take the adjacent values 2131165606 and 2131165607.
     */
    public static final int disabled_alpha_material_dark = 2131165606;
    public static final int disabled_alpha_material_light = 2131165607;
    /**
     * Starts a run of six consecutive values covering the fastscroll_, fixed_ and game_board_
     * fields, 2131165649 to 2131165654.
     */
    public static final int fastscroll_default_thickness = 2131165649;
    public static final int fastscroll_margin = 2131165650;
    public static final int fastscroll_minimum_range = 2131165651;
    public static final int fixed_icon_size = 2131165652;
    public static final int fixed_text_zone_size = 2131165653;
    /**
     * Ends the run that starts at fastscroll_default_thickness. The next value, 2131165695 for
     * highlight_alpha_material_colored, comes after a gap.
     */
    public static final int game_board_top_margin = 2131165654;
    /**
     * The highlight_, hint_ and item_touch_helper_ fields run without a gap from 2131165695 to
     * 2131165704, ten values for ten fields.
     */
    public static final int highlight_alpha_material_colored = 2131165695;
    public static final int highlight_alpha_material_dark = 2131165696;
    public static final int highlight_alpha_material_light = 2131165697;
    public static final int hint_alpha_material_dark = 2131165698;
    public static final int hint_alpha_material_light = 2131165699;
    public static final int hint_pressed_alpha_material_dark = 2131165700;
    public static final int hint_pressed_alpha_material_light = 2131165701;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165702;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165703;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165704;
    /**
     * After abc_, the mtrl_ block is the longest consecutive run in the class: 48 fields valued
     * 2131165739 through 2131165786.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165739;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165740;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165741;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165742;
    public static final int mtrl_bottomappbar_height = 2131165743;
    public static final int mtrl_btn_corner_radius = 2131165744;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165745;
    public static final int mtrl_btn_disabled_elevation = 2131165746;
    public static final int mtrl_btn_disabled_z = 2131165747;
    public static final int mtrl_btn_elevation = 2131165748;
    public static final int mtrl_btn_focused_z = 2131165749;
    public static final int mtrl_btn_hovered_z = 2131165750;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165751;
    public static final int mtrl_btn_icon_padding = 2131165752;
    public static final int mtrl_btn_inset = 2131165753;
    public static final int mtrl_btn_letter_spacing = 2131165754;
    public static final int mtrl_btn_padding_bottom = 2131165755;
    public static final int mtrl_btn_padding_left = 2131165756;
    public static final int mtrl_btn_padding_right = 2131165757;
    public static final int mtrl_btn_padding_top = 2131165758;
    public static final int mtrl_btn_pressed_z = 2131165759;
    public static final int mtrl_btn_stroke_size = 2131165760;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165761;
    public static final int mtrl_btn_text_btn_padding_left = 2131165762;
    public static final int mtrl_btn_text_btn_padding_right = 2131165763;
    public static final int mtrl_btn_text_size = 2131165764;
    public static final int mtrl_btn_z = 2131165765;
    public static final int mtrl_card_elevation = 2131165766;
    public static final int mtrl_card_spacing = 2131165767;
    public static final int mtrl_chip_pressed_translation_z = 2131165768;
    public static final int mtrl_chip_text_size = 2131165769;
    public static final int mtrl_fab_elevation = 2131165770;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165771;
    public static final int mtrl_fab_translation_z_pressed = 2131165772;
    public static final int mtrl_navigation_elevation = 2131165773;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165774;
    public static final int mtrl_navigation_item_icon_padding = 2131165775;
    public static final int mtrl_snackbar_background_corner_radius = 2131165776;
    public static final int mtrl_snackbar_margin = 2131165777;
    public static final int mtrl_textinput_box_bottom_offset = 2131165778;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165779;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165780;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165781;
    public static final int mtrl_textinput_box_padding_end = 2131165782;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165783;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165784;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165785;
    public static final int mtrl_toolbar_default_height = 2131165786;
    /**
     * The notification_ values run from 2131165795 to 2131165809, 15 values for 15 fields.
     */
    public static final int notification_action_icon_size = 2131165795;
    public static final int notification_action_text_size = 2131165796;
    public static final int notification_big_circle_margin = 2131165797;
    public static final int notification_content_margin_start = 2131165798;
    public static final int notification_large_icon_height = 2131165799;
    public static final int notification_large_icon_width = 2131165800;
    public static final int notification_main_column_padding_top = 2131165801;
    public static final int notification_media_narrow_margin = 2131165802;
    public static final int notification_right_icon_size = 2131165803;
    public static final int notification_right_side_padding_top = 2131165804;
    public static final int notification_small_icon_background_padding = 2131165805;
    public static final int notification_small_icon_size_as_large = 2131165806;
    public static final int notification_subtext_size = 2131165807;
    public static final int notification_top_pad = 2131165808;
    public static final int notification_top_pad_large_text = 2131165809;
    /**
     * The seat_, solid_ and square_ entries come in small groups with gaps between them:
     * 2131165815 and 2131165816, then 2131165829 and 2131165830, then 2131165832 on its own.
     */
    public static final int seat_bg_height = 2131165815;
    public static final int seat_bg_width = 2131165816;
    public static final int solid_color_width = 2131165829;
    public static final int solid_text_len = 2131165830;
    public static final int square_bg_size = 2131165832;
    /**
     * The tooltip_ fields end the list with eight consecutive values, 2131165843 to 2131165850. No
     * two fields in the class share a value.
     */
    public static final int tooltip_corner_radius = 2131165843;
    public static final int tooltip_horizontal_padding = 2131165844;
    public static final int tooltip_margin = 2131165845;
    public static final int tooltip_precise_anchor_extra_offset = 2131165846;
    public static final int tooltip_precise_anchor_threshold = 2131165847;
    public static final int tooltip_vertical_padding = 2131165848;
    public static final int tooltip_y_offset_non_touch = 2131165849;
    public static final int tooltip_y_offset_touch = 2131165850;

    static {
        // Runs once, when the class is first actively used, and is the only place the two blank
        // finals receive values. Neither assignment depends on the other, so their order does not
        // matter.
        cell_rect_h = 2131165316;
        cell_rect_w = 2131165317;
    }

    /**
     * The constructor is private and empty, so no code outside the class can create an instance.
     * The constants are reached through the class name alone.
     */
    private R$dimen() {}
}
