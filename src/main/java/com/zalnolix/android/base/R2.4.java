package com.zalnolix.android.base;

// Nested resource-ID holder classes (attr, array and anim) that map resource names to integer IDs.
public final class R2 {
  /**
   * IDs run from 1 to 59 with no gaps, ordered by name. Spellings such as anim_sild_down_in are
   * part of the field name and must match wherever the field is referenced.
   */
  public static final class anim {
    /**
     * These are compile-time constants, so they can be used as annotation arguments and as switch
     * case labels. The compiler copies each value into every class that references it. A changed
     * number therefore only reaches code that is recompiled against this file.
     */
    public static final int abc_fade_in=1;

    public static final int abc_fade_out=2;

    public static final int abc_grow_fade_in_from_bottom=3;

    public static final int abc_popup_enter=4;

    public static final int abc_popup_exit=5;

    public static final int abc_shrink_fade_out_from_bottom=6;

    public static final int abc_slide_in_bottom=7;

    public static final int abc_slide_in_top=8;

    public static final int abc_slide_out_bottom=9;

    public static final int abc_slide_out_top=10;

    public static final int abc_tooltip_enter=11;

    public static final int abc_tooltip_exit=12;

    public static final int activity_fake_x_anim=13;

    public static final int activity_fake_y_anim=14;

    public static final int activity_silent_anim=15;

    public static final int activity_slide_bottom_in=16;

    public static final int activity_slide_bottom_out=17;

    public static final int activity_slide_left_in=18;

    public static final int activity_slide_left_out=19;

    public static final int activity_slide_right_in=20;

    public static final int activity_slide_right_out=21;

    public static final int anim_sild_down_in=22;

    public static final int anim_sild_up_exit=23;

    public static final int bottom_sheet_dialog_enter_translate_bottom=24;

    public static final int bottom_sheet_dialog_exit_translate_bottom=25;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation=26;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation=27;

    public static final int btn_checkbox_to_checked_icon_null_animation=28;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=29;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=30;

    public static final int btn_checkbox_to_unchecked_icon_null_animation=31;

    public static final int btn_radio_to_off_mtrl_dot_group_animation=32;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation=33;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=34;

    public static final int btn_radio_to_on_mtrl_dot_group_animation=35;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation=36;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=37;

    public static final int design_bottom_sheet_slide_in=38;

    public static final int design_bottom_sheet_slide_out=39;

    public static final int design_snackbar_in=40;

    public static final int design_snackbar_out=41;

    public static final int dialog_from_bottom_enter=42;

    public static final int dialog_scale_enter=43;

    public static final int dialog_scale_exit=44;

    public static final int dialog_to_bottom_exit=45;

    public static final int enter_ios_anim=46;

    public static final int exit_ios_anim=47;

    public static final int fragment_close_enter=48;

    public static final int fragment_close_exit=49;

    public static final int fragment_fade_enter=50;

    public static final int fragment_fade_exit=51;

    public static final int fragment_fast_out_extra_slow_in=52;

    public static final int fragment_open_enter=53;

    public static final int fragment_open_exit=54;

    public static final int mtrl_bottom_sheet_slide_in=55;

    public static final int mtrl_bottom_sheet_slide_out=56;

    public static final int mtrl_card_lowers_interpolator=57;

    public static final int ucrop_loader_circle_path=58;

    public static final int ucrop_loader_circle_scale=59;
  }
  /**
   * The two entries take 60 and 61, continuing directly after the last anim value (59). This keeps
   * the anim and array ranges disjoint.
   */
  public static final class array {
    public static final int WheelArrayDefault=60;

    public static final int WheelArrayWeek=61;
  }
  /**
   * Numbering here starts at 1146, not at 62 after the last array entry. Within this class it runs
   * without gaps up to 1193, with names in ASCII order ('_' sorts before lowercase letters, so
   * v_distance comes before valueTextColor). A new attr has to get a value outside every other
   * range in this file. Otherwise two names from different nested classes would compare equal in a
   * switch or a lookup keyed by int.
   */
  public static final class attr {
    public static final int v_distance=1146;

    public static final int valueTextColor=1147;

    public static final int values=1148;

    public static final int verticalOffset=1149;

    public static final int verticalSpace=1150;

    public static final int viewInflaterClass=1151;

    public static final int visibilityMode=1152;

    public static final int voiceIcon=1153;

    public static final int warmth=1154;

    public static final int waveColor=1155;

    public static final int waveDecay=1156;

    public static final int waveOffset=1157;

    public static final int wavePeriod=1158;

    public static final int waveShape=1159;

    public static final int waveVariesBy=1160;

    public static final int wheel_atmospheric=1161;

    public static final int wheel_curtain=1162;

    public static final int wheel_curtain_color=1163;

    public static final int wheel_curved=1164;

    public static final int wheel_cyclic=1165;

    public static final int wheel_data=1166;

    public static final int wheel_font_path=1167;

    public static final int wheel_indicator=1168;

    public static final int wheel_indicator_color=1169;

    public static final int wheel_indicator_size=1170;

    public static final int wheel_item_align=1171;

    public static final int wheel_item_space=1172;

    public static final int wheel_item_text_color=1173;

    public static final int wheel_item_text_size=1174;

    public static final int wheel_maximum_width_text=1175;

    public static final int wheel_maximum_width_text_position=1176;

    public static final int wheel_same_width=1177;

    public static final int wheel_selected_item_position=1178;

    public static final int wheel_selected_item_text_color=1179;

    public static final int wheel_visible_item_count=1180;

    public static final int windowActionBar=1181;

    public static final int windowActionBarOverlay=1182;

    public static final int windowActionModeOverlay=1183;

    public static final int windowFixedHeightMajor=1184;

    public static final int windowFixedHeightMinor=1185;

    public static final int windowFixedWidthMajor=1186;

    public static final int windowFixedWidthMinor=1187;

    public static final int windowMinWidthMajor=1188;

    public static final int windowMinWidthMinor=1189;

    public static final int windowNoTitle=1190;

    public static final int yearSelectedStyle=1191;

    public static final int yearStyle=1192;

    public static final int yearTodayStyle=1193;
  }
}
