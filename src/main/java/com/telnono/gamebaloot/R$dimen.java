/*
 * Holds int resource IDs for dimension resources, with one public static final constant per
 * dimension, grouped under letter headings by name. Callers pass an ID to the platform Resources
 * lookups such as getDimension or getDimensionPixelSize, which resolve it to a size for the
 * current configuration; the constant itself carries no size. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it, and a changed ID reaches
 * those callers only when they are recompiled. The class keeps no state and cannot be
 * instantiated.
 */
package com.telnono.gamebaloot;

/**
 * Resource IDs of the app's dimension resources.
 */
public final class R$dimen {
	// A
	public final static int abc_action_bar_content_inset_material = 0x7f070001;
	/**
	 * Ordering goes by character code, not by word. abc_action_bar_content_inset_material gets
	 * 0x7f070001 and this name gets 0x7f070002, because at the first differing character "m" sorts
	 * before "w".
	 */
	public final static int abc_action_bar_content_inset_with_nav = 0x7f070002;
	public final static int abc_action_bar_default_height_material = 0x7f070003;
	public final static int abc_action_bar_default_padding_end_material = 0x7f070004;
	public final static int abc_action_bar_default_padding_start_material = 0x7f070005;
	public final static int abc_action_bar_elevation_material = 0x7f070006;
	public final static int abc_action_bar_icon_vertical_padding_material = 0x7f070007;
	public final static int abc_action_bar_overflow_padding_end_material = 0x7f070008;
	public final static int abc_action_bar_overflow_padding_start_material = 0x7f070009;
	public final static int abc_action_bar_stacked_max_height = 0x7f07000a;
	public final static int abc_action_bar_stacked_tab_max_width = 0x7f07000b;
	public final static int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;
	public final static int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;
	/**
	 * The step from the action_bar_ names to this one at 0x7f07000e follows from "bar" sorting
	 * before "button", since a comes before u.
	 */
	public final static int abc_action_button_min_height_material = 0x7f07000e;
	public final static int abc_action_button_min_width_material = 0x7f07000f;
	public final static int abc_action_button_min_width_overflow_material = 0x7f070010;
	public final static int abc_alert_dialog_button_bar_height = 0x7f070011;
	public final static int abc_alert_dialog_button_dimen = 0x7f070012;
	public final static int abc_button_inset_horizontal_material = 0x7f070013;
	public final static int abc_button_inset_vertical_material = 0x7f070014;
	public final static int abc_button_padding_horizontal_material = 0x7f070015;
	public final static int abc_button_padding_vertical_material = 0x7f070016;
	public final static int abc_cascading_menus_min_smallest_width = 0x7f070017;
	public final static int abc_config_prefDialogWidth = 0x7f070018;
	public final static int abc_control_corner_material = 0x7f070019;
	public final static int abc_control_inset_material = 0x7f07001a;
	public final static int abc_control_padding_material = 0x7f07001b;
	public final static int abc_dialog_corner_radius_material = 0x7f07001c;
	public final static int abc_dialog_fixed_height_major = 0x7f07001d;
	public final static int abc_dialog_fixed_height_minor = 0x7f07001e;
	public final static int abc_dialog_fixed_width_major = 0x7f07001f;
	public final static int abc_dialog_fixed_width_minor = 0x7f070020;
	public final static int abc_dialog_list_padding_bottom_no_buttons = 0x7f070021;
    public final static int abc_dialog_list_padding_top_no_title = 0x7f070022;
	public final static int abc_dialog_min_width_major = 0x7f070023;
	public final static int abc_dialog_min_width_minor = 0x7f070024;
	public final static int abc_dialog_padding_material = 0x7f070025;
	public final static int abc_dialog_padding_top_material = 0x7f070026;
	public final static int abc_dialog_title_divider_material = 0x7f070027;
	/**
	 * Being in this class only means the resource was declared as a dimension. An alpha-named
	 * entry gets its ID the same way as the size entries around it.
	 */
	public final static int abc_disabled_alpha_material_dark = 0x7f070028;
	public final static int abc_disabled_alpha_material_light = 0x7f070029;
	public final static int abc_dropdownitem_icon_width = 0x7f07002a;
	public final static int abc_dropdownitem_text_padding_left = 0x7f07002b;
	public final static int abc_dropdownitem_text_padding_right = 0x7f07002c;
	public final static int abc_edit_text_inset_bottom_material = 0x7f07002d;
    public final static int abc_edit_text_inset_horizontal_material = 0x7f07002e;
	public final static int abc_edit_text_inset_top_material = 0x7f07002f;
	public final static int abc_floating_window_z = 0x7f070030;
	public final static int abc_list_item_height_large_material = 0x7f070031;
	public final static int abc_list_item_height_material = 0x7f070032;
	public final static int abc_list_item_height_small_material = 0x7f070033;
    public final static int abc_list_item_padding_horizontal_material = 0x7f070034;
	public final static int abc_panel_menu_list_width = 0x7f070035;
	public final static int abc_progress_bar_height_material = 0x7f070036;
	public final static int abc_search_view_preferred_height = 0x7f070037;
	public final static int abc_search_view_preferred_width = 0x7f070038;
	public final static int abc_seekbar_track_background_height_material = 0x7f070039;
	public final static int abc_seekbar_track_progress_height_material = 0x7f07003a;
	public final static int abc_select_dialog_padding_start_material = 0x7f07003b;
	public final static int abc_star_big = 0x7f07003c;
	public final static int abc_star_medium = 0x7f07003d;
	public final static int abc_star_small = 0x7f07003e;
	public final static int abc_switch_padding = 0x7f07003f;
	/**
	 * The abc_text_size_ entries take eighteen IDs, 0x7f070040 to 0x7f070051. body_1 comes before
	 * body_2 and display_1 through display_4 run in digit order, because digits compare by
	 * character code.
	 */
	public final static int abc_text_size_body_1_material = 0x7f070040;
	public final static int abc_text_size_body_2_material = 0x7f070041;
	public final static int abc_text_size_button_material = 0x7f070042;
	public final static int abc_text_size_caption_material = 0x7f070043;
	public final static int abc_text_size_display_1_material = 0x7f070044;
	public final static int abc_text_size_display_2_material = 0x7f070045;
	public final static int abc_text_size_display_3_material = 0x7f070046;
	public final static int abc_text_size_display_4_material = 0x7f070047;
	public final static int abc_text_size_headline_material = 0x7f070048;
	public final static int abc_text_size_large_material = 0x7f070049;
	public final static int abc_text_size_medium_material = 0x7f07004a;
	public final static int abc_text_size_menu_header_material = 0x7f07004b;
	public final static int abc_text_size_menu_material = 0x7f07004c;
	public final static int abc_text_size_small_material = 0x7f07004d;
	public final static int abc_text_size_subhead_material = 0x7f07004e;
	/**
	 * The comparison stops at the first differing character, so this name lands at 0x7f07004f. It
	 * sits between subhead at 0x4e ("subh" before "subt") and title at 0x50 ("s" before "t").
	 */
	public final static int abc_text_size_subtitle_material_toolbar = 0x7f07004f;
	public final static int abc_text_size_title_material = 0x7f070050;
	/**
	 * A name that is a prefix of another sorts first, so title_material at 0x7f070050 is one below
	 * this title_material_toolbar.
	 */
	public final static int abc_text_size_title_material_toolbar = 0x7f070051;
	// C
	public final static int cardview_compat_inset_shadow = 0x7f07007b;
	public final static int cardview_default_elevation = 0x7f07007c;
	public final static int cardview_default_radius = 0x7f07007d;
	/**
	 * compat_ IDs resume at 0x7f07009f after the cardview_ ones end at 0x7f07007d. The 33 values
	 * between them belong to no field here.
	 */
	public final static int compat_button_inset_horizontal_material = 0x7f07009f;
	public final static int compat_button_inset_vertical_material = 0x7f0700a0;
    public final static int compat_button_padding_horizontal_material = 0x7f0700a1;
    public final static int compat_button_padding_vertical_material = 0x7f0700a2;
	public final static int compat_control_corner_material = 0x7f0700a3;
	/**
	 * max_height sorts before max_width, so these last two C entries take 0x7f0700a4 and
	 * 0x7f0700a5.
	 */
	public final static int compat_notification_large_icon_max_height = 0x7f0700a4;
	public final static int compat_notification_large_icon_max_width = 0x7f0700a5;
	// D
	public final static int design_appbar_elevation = 0x7f0700ca;
	public final static int design_bottom_navigation_active_item_max_width = 0x7f0700cb;
	public final static int design_bottom_navigation_active_item_min_width = 0x7f0700cc;
	public final static int design_bottom_navigation_active_text_size = 0x7f0700cd;
	public final static int design_bottom_navigation_elevation = 0x7f0700ce;
	public final static int design_bottom_navigation_height = 0x7f0700cf;
	/**
	 * icon_size at 0x7f0700d0 precedes item_max_width at 0x7f0700d1 because "ic" sorts before
	 * "it".
	 */
	public final static int design_bottom_navigation_icon_size = 0x7f0700d0;
	public final static int design_bottom_navigation_item_max_width = 0x7f0700d1;
	public final static int design_bottom_navigation_item_min_width = 0x7f0700d2;
	public final static int design_bottom_navigation_margin = 0x7f0700d3;
	public final static int design_bottom_navigation_shadow_height = 0x7f0700d4;
	public final static int design_bottom_navigation_text_size = 0x7f0700d5;
	public final static int design_bottom_sheet_modal_elevation = 0x7f0700d6;
	public final static int design_bottom_sheet_peek_height_min = 0x7f0700d7;
	public final static int design_fab_border_width = 0x7f0700d8;
	public final static int design_fab_elevation = 0x7f0700d9;
	public final static int design_fab_image_size = 0x7f0700da;
	public final static int design_fab_size_mini = 0x7f0700db;
	public final static int design_fab_size_normal = 0x7f0700dc;
	public final static int design_fab_translation_z_hovered_focused = 0x7f0700dd;
	public final static int design_fab_translation_z_pressed = 0x7f0700de;
	public final static int design_navigation_elevation = 0x7f0700df;
	public final static int design_navigation_icon_padding = 0x7f0700e0;
	public final static int design_navigation_icon_size = 0x7f0700e1;
	public final static int design_navigation_item_horizontal_padding = 0x7f0700e2;
	public final static int design_navigation_item_icon_padding = 0x7f0700e3;
	public final static int design_navigation_max_width = 0x7f0700e4;
	public final static int design_navigation_padding_bottom = 0x7f0700e5;
	public final static int design_navigation_separator_vertical_padding = 0x7f0700e6;
	public final static int design_snackbar_action_inline_max_width = 0x7f0700e7;
	public final static int design_snackbar_background_corner_radius = 0x7f0700e8;
	public final static int design_snackbar_elevation = 0x7f0700e9;
	public final static int design_snackbar_extra_spacing_horizontal = 0x7f0700ea;
	public final static int design_snackbar_max_width = 0x7f0700eb;
	public final static int design_snackbar_min_width = 0x7f0700ec;
	public final static int design_snackbar_padding_horizontal = 0x7f0700ed;
    public final static int design_snackbar_padding_vertical = 0x7f0700ee;
    /**
     * The 2lines suffix extends padding_vertical, so this ID is exactly one above
     * design_snackbar_padding_vertical: 0x7f0700ef against 0x7f0700ee.
     */
    public final static int design_snackbar_padding_vertical_2lines = 0x7f0700ef;
	public final static int design_snackbar_text_size = 0x7f0700f0;
	public final static int design_tab_max_width = 0x7f0700f1;
	public final static int design_tab_scrollable_min_width = 0x7f0700f2;
	public final static int design_tab_text_size = 0x7f0700f3;
	public final static int design_tab_text_size_2line = 0x7f0700f4;
	public final static int design_textinput_caption_translate_y = 0x7f0700f5;
	// F
	public final static int fastscroll_default_thickness = 0x7f0701d1;
    public final static int fastscroll_margin = 0x7f0701d2;
	public final static int fastscroll_minimum_range = 0x7f0701d3;
	// Other
	public final static int dimen_1dip = 0x7f070104;
	/**
	 * These IDs differ from abc_disabled_alpha_material_dark and _light at 0x7f070028 and
	 * 0x7f070029. No two fields in this class share a value, so each name resolves its own
	 * resource.
	 */
	public final static int disabled_alpha_material_dark = 0x7f0701a6;
	public final static int disabled_alpha_material_light = 0x7f0701a7;
	// H
	public final static int highlight_alpha_material_colored = 0x7f0701ff;
	public final static int highlight_alpha_material_dark = 0x7f070200;
	public final static int highlight_alpha_material_light = 0x7f070201;
	public final static int hint_alpha_material_dark = 0x7f070202;
	public final static int hint_alpha_material_light = 0x7f070203;
	/**
	 * hint_pressed_ follows hint_alpha_ because "p" sorts after "a".
	 */
	public final static int hint_pressed_alpha_material_dark = 0x7f070204;
	public final static int hint_pressed_alpha_material_light = 0x7f070205;
	// I
	public final static int item_touch_helper_max_drag_scroll_per_frame = 0x7f070206;
	/**
	 * swipe_escape_max_velocity sorts before swipe_escape_velocity ("m" before "v"), giving
	 * 0x7f070207 and 0x7f070208.
	 */
	public final static int item_touch_helper_swipe_escape_max_velocity = 0x7f070207;
	public final static int item_touch_helper_swipe_escape_velocity = 0x7f070208;
	// M
	public final static int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07022b;
	public final static int mtrl_bottomappbar_fab_cradle_margin = 0x7f07022c;
	public final static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07022d;
	public final static int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07022e;
	public final static int mtrl_bottomappbar_height = 0x7f07022f;
	/**
	 * The mtrl_btn_ names follow mtrl_bottomappbar_ because "bo" sorts before "bt".
	 */
	public final static int mtrl_btn_corner_radius = 0x7f070230;
	public final static int mtrl_btn_dialog_btn_min_width = 0x7f070231;
	public final static int mtrl_btn_disabled_elevation = 0x7f070232;
	public final static int mtrl_btn_disabled_z = 0x7f070233;
	public final static int mtrl_btn_elevation = 0x7f070234;
	public final static int mtrl_btn_focused_z = 0x7f070235;
	public final static int mtrl_btn_hovered_z = 0x7f070236;
	public final static int mtrl_btn_icon_btn_padding_left = 0x7f070237;
	public final static int mtrl_btn_icon_padding = 0x7f070238;
	public final static int mtrl_btn_inset = 0x7f070239;
	public final static int mtrl_btn_letter_spacing = 0x7f07023a;
	public final static int mtrl_btn_padding_bottom = 0x7f07023b;
	public final static int mtrl_btn_padding_left = 0x7f07023c;
	public final static int mtrl_btn_padding_right = 0x7f07023d;
	public final static int mtrl_btn_padding_top = 0x7f07023e;
	public final static int mtrl_btn_pressed_z = 0x7f07023f;
	public final static int mtrl_btn_stroke_size = 0x7f070240;
	public final static int mtrl_btn_text_btn_icon_padding = 0x7f070241;
	public final static int mtrl_btn_text_btn_padding_left = 0x7f070242;
	public final static int mtrl_btn_text_btn_padding_right = 0x7f070243;
	public final static int mtrl_btn_text_size = 0x7f070244;
	public final static int mtrl_btn_z = 0x7f070245;
	public final static int mtrl_card_elevation = 0x7f070246;
	public final static int mtrl_card_spacing = 0x7f070247;
	public final static int mtrl_chip_pressed_translation_z = 0x7f070248;
	public final static int mtrl_chip_text_size = 0x7f070249;
	public final static int mtrl_fab_elevation = 0x7f07024a;
	public final static int mtrl_fab_translation_z_hovered_focused = 0x7f07024b;
	public final static int mtrl_fab_translation_z_pressed = 0x7f07024c;
	public final static int mtrl_navigation_elevation = 0x7f07024d;
	public final static int mtrl_navigation_item_horizontal_padding = 0x7f07024e;
	public final static int mtrl_navigation_item_icon_padding = 0x7f07024f;
	public final static int mtrl_snackbar_background_corner_radius = 0x7f070250;
	public final static int mtrl_snackbar_margin = 0x7f070251;
	public final static int mtrl_textinput_box_bottom_offset = 0x7f070252;
	public final static int mtrl_textinput_box_corner_radius_medium = 0x7f070253;
    public final static int mtrl_textinput_box_corner_radius_small = 0x7f070254;
	public final static int mtrl_textinput_box_label_cutout_padding = 0x7f070255;
    public final static int mtrl_textinput_box_padding_end = 0x7f070256;
	public final static int mtrl_textinput_box_stroke_width_default = 0x7f070257;
	public final static int mtrl_textinput_box_stroke_width_focused = 0x7f070258;
	public final static int mtrl_textinput_outline_box_expanded_padding = 0x7f070259;
	/**
	 * The mtrl_ group ends here at 0x7f07025a, forty-eight IDs after it began at 0x7f07022b.
	 */
	public final static int mtrl_toolbar_default_height = 0x7f07025a;
	// N
	public final static int notification_action_icon_size = 0x7f070263;
	public final static int notification_action_text_size = 0x7f070264;
	public final static int notification_big_circle_margin = 0x7f070265;
	public final static int notification_content_margin_start = 0x7f070266;
    public final static int notification_large_icon_height = 0x7f070267;
    public final static int notification_large_icon_width = 0x7f070268;
	public final static int notification_main_column_padding_top = 0x7f070269;
	public final static int notification_media_narrow_margin = 0x7f07026a;
    public final static int notification_right_icon_size = 0x7f07026b;
	public final static int notification_right_side_padding_top = 0x7f07026c;
	public final static int notification_small_icon_background_padding = 0x7f07026d;
	public final static int notification_small_icon_size_as_large = 0x7f07026e;
	public final static int notification_subtext_size = 0x7f07026f;
	public final static int notification_top_pad = 0x7f070270;
	/**
	 * top_pad_large_text is one above notification_top_pad because the shorter name is its prefix.
	 */
	public final static int notification_top_pad_large_text = 0x7f070271;
	// T
	public final static int tooltip_corner_radius = 0x7f070293;
	public final static int tooltip_horizontal_padding = 0x7f070294;
	public final static int tooltip_margin = 0x7f070295;
	public final static int tooltip_precise_anchor_extra_offset = 0x7f070296;
	public final static int tooltip_precise_anchor_threshold = 0x7f070297;
	public final static int tooltip_vertical_padding = 0x7f070298;
	public final static int tooltip_y_offset_non_touch = 0x7f070299;
	/**
	 * y_offset_non_touch comes before y_offset_touch because "n" sorts before "t", so the two IDs
	 * differ by one.
	 */
	public final static int tooltip_y_offset_touch = 0x7f07029a;
	/**
	 * The private constructor, together with the final class, limits the type to holding
	 * constants. It cannot be created or extended, and its fields are read statically as
	 * R$dimen.name.
	 */
	private R$dimen() {
	}
}
