/*
 * Holds a fixed table of named int constants, one per drawable entry, that other code reads
 * directly by field name; there are no methods, no call order and no mutable state to share. Every
 * field is static and final with a literal initializer, so each one is a compile-time constant.
 * Values rise strictly in declaration order and are all distinct. They fall into four runs of
 * consecutive numbers separated by gaps, and the comments below trace where each run starts and
 * ends.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed; every member is static, so nothing in the table
 * depends on an instance.
 */
public final class DrawableIds {

  /**
   * First run starts here and climbs by exactly one per field through abc_vector_test, so
   * 2131165389 to 2131165474 covers 86 consecutive values; inserting a field inside this run
   * without renumbering the rest would produce a duplicate or break the ascending order.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165389;
  public static final int abc_action_bar_item_background_material = 2131165390;
  public static final int abc_btn_borderless_material = 2131165391;
  public static final int abc_btn_check_material = 2131165392;
  public static final int abc_btn_check_material_anim = 2131165393;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165394;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131165395;
  /**
   * Because these are constant variables, javac copies the literal value into any class that
   * refers to them, so changing a number here reaches other classes only once they are recompiled
   * as well.
   */
  public static final int abc_btn_colored_material = 2131165396;
  public static final int abc_btn_default_mtrl_shape = 2131165397;
  public static final int abc_btn_radio_material = 2131165398;
  public static final int abc_btn_radio_material_anim = 2131165399;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165400;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165401;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165402;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165403;
  /**
   * The wrapped initializer is only line formatting; the value still continues the run, one past
   * abc_btn_switch_to_on_mtrl_00012 at 2131165403.
   */
  public static final int abc_cab_background_internal_bg =
      2131165404;
  public static final int abc_cab_background_top_material =
      2131165405;
  public static final int abc_cab_background_top_mtrl_alpha =
      2131165406;
  public static final int abc_control_background_material = 2131165407;
  public static final int abc_dialog_material_background = 2131165408;
  public static final int abc_edit_text_material = 2131165409;
  public static final int abc_ic_ab_back_material = 2131165410;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165411;
  public static final int abc_ic_clear_material = 2131165412;
  public static final int abc_ic_commit_search_api_mtrl_alpha =
      2131165413;
  public static final int abc_ic_go_search_api_material = 2131165414;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165415;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165416;
  public static final int abc_ic_menu_overflow_material = 2131165417;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165418;
  public static final int abc_ic_menu_selectall_mtrl_alpha =
      2131165419;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131165420;
  public static final int abc_ic_search_api_material = 2131165421;
  public static final int abc_ic_star_black_16dp = 2131165422;
  public static final int abc_ic_star_black_36dp = 2131165423;
  public static final int abc_ic_star_black_48dp = 2131165424;
  public static final int abc_ic_star_half_black_16dp = 2131165425;
  public static final int abc_ic_star_half_black_36dp = 2131165426;
  public static final int abc_ic_star_half_black_48dp = 2131165427;
  public static final int abc_ic_voice_search_api_material = 2131165428;
  public static final int abc_item_background_holo_dark = 2131165429;
  public static final int abc_item_background_holo_light = 2131165430;
  public static final int abc_list_divider_material = 2131165431;
  public static final int abc_list_divider_mtrl_alpha = 2131165432;
  public static final int abc_list_focused_holo = 2131165433;
  public static final int abc_list_longpressed_holo = 2131165434;
  public static final int abc_list_pressed_holo_dark = 2131165435;
  public static final int abc_list_pressed_holo_light = 2131165436;
  public static final int abc_list_selector_background_transition_holo_dark = 2131165437;
  public static final int abc_list_selector_background_transition_holo_light = 2131165438;
  public static final int abc_list_selector_disabled_holo_dark = 2131165439;
  public static final int abc_list_selector_disabled_holo_light = 2131165440;
  public static final int abc_list_selector_holo_dark = 2131165441;
  public static final int abc_list_selector_holo_light = 2131165442;
  public static final int abc_menu_hardkey_panel_mtrl_mult =
      2131165443;
  public static final int abc_popup_background_mtrl_mult = 2131165444;
  public static final int abc_ratingbar_indicator_material =
      2131165445;
  public static final int abc_ratingbar_material = 2131165446;
  public static final int abc_ratingbar_small_material = 2131165447;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165448;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165449;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165450;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131165451;
  public static final int abc_scrubber_track_mtrl_alpha = 2131165452;
  public static final int abc_seekbar_thumb_material = 2131165453;
  public static final int abc_seekbar_tick_mark_material = 2131165454;
  public static final int abc_seekbar_track_material = 2131165455;
  public static final int abc_spinner_mtrl_am_alpha = 2131165456;
  public static final int abc_spinner_textfield_background_material =
      2131165457;
  public static final int abc_switch_thumb_material = 2131165458;
  public static final int abc_switch_track_mtrl_alpha = 2131165459;
  public static final int abc_tab_indicator_material = 2131165460;
  public static final int abc_tab_indicator_mtrl_alpha = 2131165461;
  public static final int abc_text_cursor_material = 2131165462;
  public static final int abc_text_select_handle_left_mtrl_dark =
      2131165463;
  public static final int abc_text_select_handle_left_mtrl_light =
      2131165464;
  public static final int abc_text_select_handle_middle_mtrl_dark =
      2131165465;
  public static final int abc_text_select_handle_middle_mtrl_light =
      2131165466;
  public static final int abc_text_select_handle_right_mtrl_dark =
      2131165467;
  public static final int abc_text_select_handle_right_mtrl_light =
      2131165468;
  public static final int abc_textfield_activated_mtrl_alpha =
      2131165469;
  public static final int abc_textfield_default_mtrl_alpha = 2131165470;
  public static final int abc_textfield_search_activated_mtrl_alpha =
      2131165471;
  public static final int abc_textfield_search_default_mtrl_alpha =
      2131165472;
  public static final int abc_textfield_search_material = 2131165473;
  public static final int abc_vector_test = 2131165474;
  /**
   * Second run begins after a gap of ten: abc_vector_test holds 2131165474 and this field
   * 2131165484, so the nine values between them are not named by this class; the run then climbs
   * by one over eight fields to 2131165491.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165484;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165485;
  public static final int btn_checkbox_unchecked_mtrl = 2131165486;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165487;
  public static final int btn_radio_off_mtrl = 2131165488;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131165489;
  public static final int btn_radio_on_mtrl = 2131165490;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131165491;
  /**
   * Third run jumps from 2131165491 to 2131165583 and covers twelve consecutive values, ending at
   * notify_panel_notification_icon_bg with 2131165594.
   */
  public static final int notification_action_background = 2131165583;
  public static final int notification_bg = 2131165584;
  public static final int notification_bg_low = 2131165585;
  public static final int notification_bg_low_normal = 2131165586;
  public static final int notification_bg_low_pressed = 2131165587;
  public static final int notification_bg_normal = 2131165588;
  public static final int notification_bg_normal_pressed = 2131165589;
  public static final int notification_icon_background = 2131165590;
  public static final int notification_template_icon_bg = 2131165591;
  public static final int notification_template_icon_low_bg =
      2131165592;
  public static final int notification_tile_bg = 2131165593;
  public static final int notify_panel_notification_icon_bg =
      2131165594;
  /**
   * Last run holds just two values, 2131165615 and 2131165616, after a gap of twenty following
   * 2131165594; these are the highest numbers in the table.
   */
  public static final int tooltip_frame_dark = 2131165615;
  public static final int tooltip_frame_light = 2131165616;

  /**
   * Public no-argument constructor whose instances carry no fields of their own; reading any
   * constant needs no instance, since every field is static.
   */
  public DrawableIds() {
  }
}
