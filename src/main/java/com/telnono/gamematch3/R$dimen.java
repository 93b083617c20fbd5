/*
 * Gives names to a set of int constants so that other code can refer to each value by name instead
 * of repeating a hexadecimal literal. Every field is public static final and set from a literal,
 * so each is a compile-time constant that javac copies into any class that reads it. A class
 * compiled against an older value therefore keeps that older number until it is itself recompiled.
 * The class is final and has only a private constructor, so outside code reads the constants
 * statically as R$dimen.name. The values rise strictly from the first field to the last, so no two
 * fields share a value.
 */
package com.telnono.gamematch3;

/**
 * All members are static and the class has no methods, so there is no state to set up and no order
 * of calls to keep: reading a field is the whole interface. Because the fields are constant
 * expressions, they may be used as case labels in a switch over an int. Since no two fields share
 * a value, such a switch cannot get a duplicate-label error from these constants alone.
 */
public final class R$dimen {
    /**
     * The fields are listed in ascending order of name, and their values rise in that same order.
     * In this first run of abc_ names the values step by exactly one, from 0x7f070001 here to
     * 0x7f070051 on the last abc_ field, which is eighty-one constants with no number skipped.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070001;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070002;
    public static final int abc_action_bar_default_height_material = 0x7f070003;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070004;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070005;
    public static final int abc_action_bar_elevation_material = 0x7f070006;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070007;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070008;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070009;
    /**
     * Names are compared character by character. abc_action_bar_stacked_max_height comes before
     * abc_action_bar_stacked_tab_max_width because m sorts before t at the first position where
     * the two names differ, and the values agree: 0x7f07000a, then 0x7f07000b.
     */
    public static final int abc_action_bar_stacked_max_height = 0x7f07000a;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;
    public static final int abc_action_button_min_height_material = 0x7f07000e;
    public static final int abc_action_button_min_width_material = 0x7f07000f;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070010;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070011;
    public static final int abc_alert_dialog_button_dimen = 0x7f070012;
    public static final int abc_button_inset_horizontal_material = 0x7f070013;
    public static final int abc_button_inset_vertical_material = 0x7f070014;
    public static final int abc_button_padding_horizontal_material = 0x7f070015;
    public static final int abc_button_padding_vertical_material = 0x7f070016;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070017;
    public static final int abc_config_prefDialogWidth = 0x7f070018;
    public static final int abc_control_corner_material = 0x7f070019;
    public static final int abc_control_inset_material = 0x7f07001a;
    public static final int abc_control_padding_material = 0x7f07001b;
    public static final int abc_dialog_corner_radius_material = 0x7f07001c;
    public static final int abc_dialog_fixed_height_major = 0x7f07001d;
    public static final int abc_dialog_fixed_height_minor = 0x7f07001e;
    public static final int abc_dialog_fixed_width_major = 0x7f07001f;
    public static final int abc_dialog_fixed_width_minor = 0x7f070020;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070021;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070022;
    public static final int abc_dialog_min_width_major = 0x7f070023;
    public static final int abc_dialog_min_width_minor = 0x7f070024;
    public static final int abc_dialog_padding_material = 0x7f070025;
    public static final int abc_dialog_padding_top_material = 0x7f070026;
    public static final int abc_dialog_title_divider_material = 0x7f070027;
    /**
     * These two names differ only in the _dark and _light suffix, yet they hold separate values,
     * 0x7f070028 and 0x7f070029. They sit next to each other only because of the sort order, so
     * each should be read through its own field.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f070028;
    public static final int abc_disabled_alpha_material_light = 0x7f070029;
    public static final int abc_dropdownitem_icon_width = 0x7f07002a;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002b;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002c;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07002d;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002e;
    public static final int abc_edit_text_inset_top_material = 0x7f07002f;
    public static final int abc_floating_window_z = 0x7f070030;
    public static final int abc_list_item_height_large_material = 0x7f070031;
    public static final int abc_list_item_height_material = 0x7f070032;
    public static final int abc_list_item_height_small_material = 0x7f070033;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070034;
    public static final int abc_panel_menu_list_width = 0x7f070035;
    public static final int abc_progress_bar_height_material = 0x7f070036;
    public static final int abc_search_view_preferred_height = 0x7f070037;
    public static final int abc_search_view_preferred_width = 0x7f070038;
    public static final int abc_seekbar_track_background_height_material = 0x7f070039;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07003a;
    public static final int abc_select_dialog_padding_start_material = 0x7f07003b;
    public static final int abc_star_big = 0x7f07003c;
    public static final int abc_star_medium = 0x7f07003d;
    public static final int abc_star_small = 0x7f07003e;
    public static final int abc_switch_padding = 0x7f07003f;
    public static final int abc_text_size_body_1_material = 0x7f070040;
    public static final int abc_text_size_body_2_material = 0x7f070041;
    public static final int abc_text_size_button_material = 0x7f070042;
    public static final int abc_text_size_caption_material = 0x7f070043;
    public static final int abc_text_size_display_1_material = 0x7f070044;
    public static final int abc_text_size_display_2_material = 0x7f070045;
    public static final int abc_text_size_display_3_material = 0x7f070046;
    public static final int abc_text_size_display_4_material = 0x7f070047;
    public static final int abc_text_size_headline_material = 0x7f070048;
    public static final int abc_text_size_large_material = 0x7f070049;
    public static final int abc_text_size_medium_material = 0x7f07004a;
    public static final int abc_text_size_menu_header_material = 0x7f07004b;
    public static final int abc_text_size_menu_material = 0x7f07004c;
    public static final int abc_text_size_small_material = 0x7f07004d;
    public static final int abc_text_size_subhead_material = 0x7f07004e;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07004f;
    public static final int abc_text_size_title_material = 0x7f070050;
    public static final int abc_text_size_title_material_toolbar = 0x7f070051;
    /**
     * The one-step rhythm breaks here. After 0x7f070051 the next value is 0x7f07007b, a jump of
     * 42, while the names still follow sorted order. The values keep rising, but code must not
     * assume that neighbouring fields differ by one.
     */
    public static final int cardview_compat_inset_shadow = 0x7f07007b;
    public static final int cardview_default_elevation = 0x7f07007c;
    public static final int cardview_default_radius = 0x7f07007d;
    /**
     * Another jump follows: 0x7f07007d on the last cardview_ field, then 0x7f07009f here, a step
     * of 34. The compat_ names then run in steps of one up to 0x7f0700a5.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07009f;
    public static final int compat_button_inset_vertical_material = 0x7f0700a0;
    public static final int compat_button_padding_horizontal_material = 0x7f0700a1;
    public static final int compat_button_padding_vertical_material = 0x7f0700a2;
    public static final int compat_control_corner_material = 0x7f0700a3;
    public static final int compat_notification_large_icon_max_height = 0x7f0700a4;
    public static final int compat_notification_large_icon_max_width = 0x7f0700a5;
    /**
     * The design_ run covers forty-four fields with consecutive values, from 0x7f0700ca here to
     * 0x7f0700f5 on design_textinput_caption_translate_y.
     */
    public static final int design_appbar_elevation = 0x7f0700ca;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0700cb;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f0700cc;
    public static final int design_bottom_navigation_active_text_size = 0x7f0700cd;
    public static final int design_bottom_navigation_elevation = 0x7f0700ce;
    public static final int design_bottom_navigation_height = 0x7f0700cf;
    public static final int design_bottom_navigation_icon_size = 0x7f0700d0;
    public static final int design_bottom_navigation_item_max_width = 0x7f0700d1;
    public static final int design_bottom_navigation_item_min_width = 0x7f0700d2;
    public static final int design_bottom_navigation_margin = 0x7f0700d3;
    public static final int design_bottom_navigation_shadow_height = 0x7f0700d4;
    public static final int design_bottom_navigation_text_size = 0x7f0700d5;
    public static final int design_bottom_sheet_modal_elevation = 0x7f0700d6;
    public static final int design_bottom_sheet_peek_height_min = 0x7f0700d7;
    public static final int design_fab_border_width = 0x7f0700d8;
    public static final int design_fab_elevation = 0x7f0700d9;
    public static final int design_fab_image_size = 0x7f0700da;
    public static final int design_fab_size_mini = 0x7f0700db;
    public static final int design_fab_size_normal = 0x7f0700dc;
    public static final int design_fab_translation_z_hovered_focused = 0x7f0700dd;
    public static final int design_fab_translation_z_pressed = 0x7f0700de;
    public static final int design_navigation_elevation = 0x7f0700df;
    public static final int design_navigation_icon_padding = 0x7f0700e0;
    public static final int design_navigation_icon_size = 0x7f0700e1;
    public static final int design_navigation_item_horizontal_padding = 0x7f0700e2;
    public static final int design_navigation_item_icon_padding = 0x7f0700e3;
    public static final int design_navigation_max_width = 0x7f0700e4;
    public static final int design_navigation_padding_bottom = 0x7f0700e5;
    public static final int design_navigation_separator_vertical_padding = 0x7f0700e6;
    public static final int design_snackbar_action_inline_max_width = 0x7f0700e7;
    public static final int design_snackbar_background_corner_radius = 0x7f0700e8;
    public static final int design_snackbar_elevation = 0x7f0700e9;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700ea;
    public static final int design_snackbar_max_width = 0x7f0700eb;
    public static final int design_snackbar_min_width = 0x7f0700ec;
    public static final int design_snackbar_padding_horizontal = 0x7f0700ed;
    public static final int design_snackbar_padding_vertical = 0x7f0700ee;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0700ef;
    public static final int design_snackbar_text_size = 0x7f0700f0;
    public static final int design_tab_max_width = 0x7f0700f1;
    public static final int design_tab_scrollable_min_width = 0x7f0700f2;
    public static final int design_tab_text_size = 0x7f0700f3;
    public static final int design_tab_text_size_2line = 0x7f0700f4;
    public static final int design_textinput_caption_translate_y = 0x7f0700f5;
    /**
     * This field stands alone. Its value, 0x7f070104, jumps past 0x7f0700f5, and the next field
     * jumps again, to 0x7f0701a6.
     */
    public static final int dimen_1dip = 0x7f070104;
    /**
     * This field shares its text after the prefix with abc_disabled_alpha_material_dark, yet holds
     * a different value: 0x7f0701a6 against 0x7f070028. The prefix is part of the name, so
     * dropping or swapping it selects a different constant.
     */
    public static final int disabled_alpha_material_dark = 0x7f0701a6;
    public static final int disabled_alpha_material_light = 0x7f0701a7;
    /**
     * The three fastscroll_ fields take the consecutive values 0x7f0701d1 to 0x7f0701d3.
     */
    public static final int fastscroll_default_thickness = 0x7f0701d1;
    public static final int fastscroll_margin = 0x7f0701d2;
    public static final int fastscroll_minimum_range = 0x7f0701d3;
    /**
     * From here to item_touch_helper_swipe_escape_velocity the values run 0x7f0701ff, 0x7f070200
     * and so on up to 0x7f070208 in steps of one, across the highlight_, hint_ and
     * item_touch_helper_ prefixes. A run of consecutive values is therefore not tied to one
     * prefix.
     */
    public static final int highlight_alpha_material_colored = 0x7f0701ff;
    public static final int highlight_alpha_material_dark = 0x7f070200;
    public static final int highlight_alpha_material_light = 0x7f070201;
    public static final int hint_alpha_material_dark = 0x7f070202;
    public static final int hint_alpha_material_light = 0x7f070203;
    public static final int hint_pressed_alpha_material_dark = 0x7f070204;
    public static final int hint_pressed_alpha_material_light = 0x7f070205;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070206;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070207;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070208;
    /**
     * This field also stands alone. Its value, 0x7f070211, is separated from its neighbours
     * 0x7f070208 and 0x7f07022b by gaps.
     */
    public static final int lightning_width = 0x7f070211;
    /**
     * The order compares character codes, not letters regardless of case. This name comes before
     * mtrl_bottomappbar_fab_cradle_margin because uppercase O (0x4F) is below underscore (0x5F).
     * Comparing in lowercase would put o (0x6F) after underscore and reverse the pair. The values
     * agree with the code-based order: 0x7f07022b, then 0x7f07022c.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07022b;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f07022c;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07022d;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07022e;
    public static final int mtrl_bottomappbar_height = 0x7f07022f;
    /**
     * The mtrl_ run is consecutive throughout, forty-eight fields from 0x7f07022b on the first
     * mtrl_ field to 0x7f07025a on mtrl_toolbar_default_height.
     */
    public static final int mtrl_btn_corner_radius = 0x7f070230;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f070231;
    public static final int mtrl_btn_disabled_elevation = 0x7f070232;
    public static final int mtrl_btn_disabled_z = 0x7f070233;
    public static final int mtrl_btn_elevation = 0x7f070234;
    public static final int mtrl_btn_focused_z = 0x7f070235;
    public static final int mtrl_btn_hovered_z = 0x7f070236;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f070237;
    public static final int mtrl_btn_icon_padding = 0x7f070238;
    public static final int mtrl_btn_inset = 0x7f070239;
    public static final int mtrl_btn_letter_spacing = 0x7f07023a;
    public static final int mtrl_btn_padding_bottom = 0x7f07023b;
    public static final int mtrl_btn_padding_left = 0x7f07023c;
    public static final int mtrl_btn_padding_right = 0x7f07023d;
    public static final int mtrl_btn_padding_top = 0x7f07023e;
    public static final int mtrl_btn_pressed_z = 0x7f07023f;
    public static final int mtrl_btn_stroke_size = 0x7f070240;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f070241;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f070242;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f070243;
    public static final int mtrl_btn_text_size = 0x7f070244;
    public static final int mtrl_btn_z = 0x7f070245;
    public static final int mtrl_card_elevation = 0x7f070246;
    public static final int mtrl_card_spacing = 0x7f070247;
    public static final int mtrl_chip_pressed_translation_z = 0x7f070248;
    public static final int mtrl_chip_text_size = 0x7f070249;
    public static final int mtrl_fab_elevation = 0x7f07024a;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07024b;
    public static final int mtrl_fab_translation_z_pressed = 0x7f07024c;
    public static final int mtrl_navigation_elevation = 0x7f07024d;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f07024e;
    public static final int mtrl_navigation_item_icon_padding = 0x7f07024f;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f070250;
    public static final int mtrl_snackbar_margin = 0x7f070251;
    public static final int mtrl_textinput_box_bottom_offset = 0x7f070252;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070253;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f070254;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070255;
    public static final int mtrl_textinput_box_padding_end = 0x7f070256;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070257;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070258;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070259;
    public static final int mtrl_toolbar_default_height = 0x7f07025a;
    /**
     * The fifteen notification_ fields take the consecutive values 0x7f070263 to 0x7f070271.
     */
    public static final int notification_action_icon_size = 0x7f070263;
    public static final int notification_action_text_size = 0x7f070264;
    public static final int notification_big_circle_margin = 0x7f070265;
    public static final int notification_content_margin_start = 0x7f070266;
    public static final int notification_large_icon_height = 0x7f070267;
    public static final int notification_large_icon_width = 0x7f070268;
    public static final int notification_main_column_padding_top = 0x7f070269;
    public static final int notification_media_narrow_margin = 0x7f07026a;
    public static final int notification_right_icon_size = 0x7f07026b;
    public static final int notification_right_side_padding_top = 0x7f07026c;
    public static final int notification_small_icon_background_padding = 0x7f07026d;
    public static final int notification_small_icon_size_as_large = 0x7f07026e;
    public static final int notification_subtext_size = 0x7f07026f;
    public static final int notification_top_pad = 0x7f070270;
    public static final int notification_top_pad_large_text = 0x7f070271;
    /**
     * The eight tooltip_ fields close the list with the consecutive values 0x7f070293 to
     * 0x7f07029a.
     */
    public static final int tooltip_corner_radius = 0x7f070293;
    public static final int tooltip_horizontal_padding = 0x7f070294;
    public static final int tooltip_margin = 0x7f070295;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070296;
    public static final int tooltip_precise_anchor_threshold = 0x7f070297;
    public static final int tooltip_vertical_padding = 0x7f070298;
    public static final int tooltip_y_offset_non_touch = 0x7f070299;
    /**
     * This last field holds the largest value in the class, 0x7f07029a, which is the top of the
     * ascending order that starts at 0x7f070001.
     */
    public static final int tooltip_y_offset_touch = 0x7f07029a;

    /**
     * The constructor is empty and is the class's only constructor. Declaring it stops Java from
     * supplying a public default one, so new R$dimen() compiles only inside this class and outside
     * code reaches the constants through the class name alone.
     */
    private R$dimen() {
    }
}
