/*
 * Holds integer constants that name string resources, so code can refer to each string by a
 * compile-time int rather than by its text. Each field is static final with a literal initializer,
 * which makes it a constant variable that the Java compiler copies into any class reading it.
 */
package com.google.firebase.perf;

public final class R$string {

	/**
	 * Values of the abc_ fields rise by one each, from 0x7f11001d to 0x7f110037, giving 27
	 * consecutive IDs.
	 */
	public static final int abc_action_bar_home_description = 0x7f11001d;

	public static final int abc_action_bar_up_description = 0x7f11001e;

	public static final int abc_action_menu_overflow_description = 0x7f11001f;

	public static final int abc_action_mode_done = 0x7f110020;

	public static final int abc_activity_chooser_view_see_all = 0x7f110021;

	public static final int abc_activitychooserview_choose_application = 0x7f110022;

	public static final int abc_capital_off = 0x7f110023;

	public static final int abc_capital_on = 0x7f110024;

	public static final int abc_menu_alt_shortcut_label = 0x7f110025;

	public static final int abc_menu_ctrl_shortcut_label = 0x7f110026;

	public static final int abc_menu_delete_shortcut_label = 0x7f110027;

	public static final int abc_menu_enter_shortcut_label = 0x7f110028;

	public static final int abc_menu_function_shortcut_label = 0x7f110029;

	public static final int abc_menu_meta_shortcut_label = 0x7f11002a;

	public static final int abc_menu_shift_shortcut_label = 0x7f11002b;

	public static final int abc_menu_space_shortcut_label = 0x7f11002c;

	public static final int abc_menu_sym_shortcut_label = 0x7f11002d;

	public static final int abc_prepend_shortcut_label = 0x7f11002e;

	public static final int abc_search_hint = 0x7f11002f;

	public static final int abc_searchview_description_clear = 0x7f110030;

	public static final int abc_searchview_description_query = 0x7f110031;

	public static final int abc_searchview_description_search = 0x7f110032;

	public static final int abc_searchview_description_submit = 0x7f110033;

	public static final int abc_searchview_description_voice = 0x7f110034;

	public static final int abc_shareactionprovider_share_with = 0x7f110035;

	public static final int abc_shareactionprovider_share_with_application = 0x7f110036;

	public static final int abc_toolbar_collapse_description = 0x7f110037;

	/**
	 * The last three values are not adjacent to the abc_ run or to each other, so no code may
	 * treat the whole set as contiguous.
	 */
	public static final int common_google_play_services_unknown_issue = 0x7f1100f5;

	public static final int search_menu_title = 0x7f1103d6;

	public static final int status_bar_notification_info_overflow = 0x7f110406;

	/**
	 * The private constructor blocks instantiation, and the final class blocks subclassing, so
	 * only the static fields are usable.
	 */
	private R$string() {}
}
