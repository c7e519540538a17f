package com.zalnolix.android.app;

/**
 * Holds int ids grouped by resource type in nested classes. Every field is static final with a
 * literal value, so Java treats it as a compile-time constant. Each use is copied into the calling
 * class when that class is compiled, so a class built against older values keeps the old numbers
 * until it is recompiled too. Because they are constants, these fields can also serve as switch
 * case labels and annotation element values.
 */
public final class R2 {
    /**
     * Animation ids run from 1 to 105 with no gaps, one per entry, in name order. Inserting a name
     * in the middle while keeping both the name order and the step of one would move every later
     * value up by one. For example, one insertion before abc_fade_out would turn 2..105 into
     * 3..106.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * The fake and silent entries are named as they stand; only their ids are known here.
         */
        public static final int activity_fake_x_anim = 13;
        public static final int activity_fake_y_anim = 14;
        public static final int activity_silent_anim = 15;
        public static final int activity_slide_bottom_in = 16;
        public static final int activity_slide_bottom_out = 17;
        public static final int activity_slide_left_in = 18;
        public static final int activity_slide_left_out = 19;
        public static final int activity_slide_right_in = 20;
        public static final int activity_slide_right_out = 21;
        /**
         * sild is spelled as it stands in the name; code that refers to these ids must use the
         * same spelling.
         */
        public static final int anim_sild_down_in = 22;
        public static final int anim_sild_up_exit = 23;
        public static final int ariver_fragment_translate_in_left = 24;
        public static final int ariver_fragment_translate_in_left_default = 25;
        public static final int ariver_fragment_translate_in_right = 26;
        public static final int ariver_fragment_translate_in_right_default = 27;
        public static final int ariver_fragment_translate_out_left = 28;
        public static final int ariver_fragment_translate_out_left_default = 29;
        public static final int ariver_fragment_translate_out_right = 30;
        public static final int ariver_fragment_translate_out_right_default = 31;
        public static final int authsdk_anim_loading = 32;
        public static final int bottom_sheet_dialog_enter_translate_bottom = 33;
        public static final int bottom_sheet_dialog_exit_translate_bottom = 34;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 35;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 36;
        public static final int btn_checkbox_to_checked_icon_null_animation = 37;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 38;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 39;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 40;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 41;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 42;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 43;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 44;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 45;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 46;
        public static final int countdown_translate_in = 47;
        public static final int countdown_translate_out = 48;
        public static final int design_bottom_sheet_slide_in = 49;
        public static final int design_bottom_sheet_slide_out = 50;
        public static final int design_snackbar_in = 51;
        public static final int design_snackbar_out = 52;
        public static final int dialog_from_bottom_enter = 53;
        public static final int dialog_scale_enter = 54;
        public static final int dialog_scale_exit = 55;
        public static final int dialog_to_bottom_exit = 56;
        public static final int enter_ios_anim = 57;
        public static final int exit_ios_anim = 58;
        public static final int fragment_close_enter = 59;
        public static final int fragment_close_exit = 60;
        public static final int fragment_fade_enter = 61;
        public static final int fragment_fade_exit = 62;
        public static final int fragment_fast_out_extra_slow_in = 63;
        public static final int fragment_open_enter = 64;
        public static final int fragment_open_exit = 65;
        public static final int goods_close_left_to_right = 66;
        public static final int goods_close_to_down = 67;
        public static final int goods_open_right_to_left = 68;
        public static final int goods_open_to_up = 69;
        public static final int in_activity = 70;
        public static final int mtrl_bottom_sheet_slide_in = 71;
        public static final int mtrl_bottom_sheet_slide_out = 72;
        public static final int mtrl_card_lowers_interpolator = 73;
        public static final int out_activity = 74;
        public static final int pickerview_dialog_scale_in = 75;
        public static final int pickerview_dialog_scale_out = 76;
        public static final int pickerview_slide_in_bottom = 77;
        public static final int pickerview_slide_out_bottom = 78;
        public static final int rp_anim_face_bottom_in = 79;
        public static final int rp_anim_face_bottom_out = 80;
        public static final int rp_anim_face_left_in = 81;
        public static final int rp_anim_face_left_out = 82;
        public static final int rp_anim_face_right_in = 83;
        public static final int rp_anim_face_right_out = 84;
        public static final int rp_anim_face_top_in = 85;
        public static final int rp_anim_face_top_out = 86;
        public static final int slide_right_in = 87;
        public static final int slide_right_out = 88;
        public static final int tr_cp_push_bottom_in = 89;
        public static final int tr_cp_push_bottom_out = 90;
        public static final int triver_anim_temp = 91;
        public static final int triver_auth_dialog_enter = 92;
        public static final int triver_auth_dialog_exit = 93;
        public static final int triver_enter_down_in = 94;
        public static final int triver_fade_in = 95;
        public static final int triver_fade_out = 96;
        public static final int triver_pri_enter_scale = 97;
        public static final int triver_pri_enter_up_in = 98;
        public static final int triver_pri_exit_down_out = 99;
        public static final int triver_pri_exit_scale = 100;
        public static final int ucrop_loader_circle_path = 101;
        public static final int ucrop_loader_circle_scale = 102;
        public static final int umcsdk_anim_loading = 103;
        public static final int user_follow_bottom_enter = 104;
        /**
         * This is the last animation id. The array group below goes on from 106, so no value is
         * shared between the two groups.
         */
        public static final int user_follow_bottom_exit = 105;
    }

    /**
     * Array ids take 106 and 107, straight after the last animation id. Adding an animation entry
     * at the step of one would collide with WheelArrayDefault unless the array values move as
     * well.
     */
    public static final class array {
        /**
         * The two wheel arrays are told apart only by their ids, 106 and 107. Code that maps an id
         * back to a name has to treat them as two separate entries.
         */
        public static final int WheelArrayDefault = 106;
        public static final int WheelArrayWeek = 107;
    }

    /**
     * Attribute ids run from 1101 to 1329 with no gaps, which is 229 entries, one per line, in
     * name order. The range starts well above 107, so it does not touch the animation or array
     * ids. Any int in this file therefore names at most one entry across all three groups.
     */
    public static final class attr {
        /**
         * This is the first attribute id. Its value does not follow from the groups above, so it
         * cannot be worked out from their counts.
         */
        public static final int tabIndicatorAnimationDuration = 1101;
        public static final int tabIndicatorColor = 1102;
        public static final int tabIndicatorFullWidth = 1103;
        public static final int tabIndicatorGravity = 1104;
        public static final int tabIndicatorHeight = 1105;
        public static final int tabIndicatorScrollable = 1106;
        public static final int tabInlineLabel = 1107;
        public static final int tabMaxWidth = 1108;
        public static final int tabMinWidth = 1109;
        public static final int tabMode = 1110;
        public static final int tabPadding = 1111;
        public static final int tabPaddingBottom = 1112;
        public static final int tabPaddingEnd = 1113;
        public static final int tabPaddingStart = 1114;
        public static final int tabPaddingTop = 1115;
        public static final int tabRippleColor = 1116;
        public static final int tabSelectedTextColor = 1117;
        public static final int tabStyle = 1118;
        public static final int tabTextAppearance = 1119;
        public static final int tabTextColor = 1120;
        public static final int tabUnboundedRipple = 1121;
        /**
         * Entries that start with "t" are sorted by the full name. That is why targetId comes
         * after every tab entry and before the telltales entries.
         */
        public static final int targetId = 1122;
        public static final int telltales_tailColor = 1123;
        public static final int telltales_tailScale = 1124;
        public static final int telltales_velocityMode = 1125;
        public static final int textAllCaps = 1126;
        public static final int textAppearanceBody1 = 1127;
        public static final int textAppearanceBody2 = 1128;
        public static final int textAppearanceButton = 1129;
        public static final int textAppearanceCaption = 1130;
        public static final int textAppearanceHeadline1 = 1131;
        public static final int textAppearanceHeadline2 = 1132;
        public static final int textAppearanceHeadline3 = 1133;
        public static final int textAppearanceHeadline4 = 1134;
        public static final int textAppearanceHeadline5 = 1135;
        public static final int textAppearanceHeadline6 = 1136;
        public static final int textAppearanceLargePopupMenu = 1137;
        public static final int textAppearanceLineHeightEnabled = 1138;
        public static final int textAppearanceListItem = 1139;
        public static final int textAppearanceListItemSecondary = 1140;
        public static final int textAppearanceListItemSmall = 1141;
        public static final int textAppearanceOverline = 1142;
        public static final int textAppearancePopupMenuHeader = 1143;
        public static final int textAppearanceSearchResultSubtitle = 1144;
        public static final int textAppearanceSearchResultTitle = 1145;
        public static final int textAppearanceSmallPopupMenu = 1146;
        public static final int textAppearanceSubtitle1 = 1147;
        public static final int textAppearanceSubtitle2 = 1148;
        public static final int textClickColor = 1149;
        public static final int textColorAlertDialogListItem = 1150;
        public static final int textColorSearchUrl = 1151;
        public static final int textDisableColor = 1152;
        public static final int textEndPadding = 1153;
        public static final int textInputLayoutFocusedRectEnabled = 1154;
        public static final int textInputStyle = 1155;
        public static final int textLocale = 1156;
        public static final int textNormalColor = 1157;
        public static final int textSelectColor = 1158;
        public static final int textStartPadding = 1159;
        public static final int theme = 1160;
        public static final int themeLineHeight = 1161;
        public static final int thickness = 1162;
        public static final int thumb = 1163;
        public static final int thumbColor = 1164;
        public static final int thumbColorNormal = 1165;
        public static final int thumbColorPressed = 1166;
        public static final int thumbElevation = 1167;
        public static final int thumbImageNormal = 1168;
        public static final int thumbImagePressed = 1169;
        public static final int thumbRadius = 1170;
        public static final int thumbStrokeColor = 1171;
        public static final int thumbStrokeWidth = 1172;
        public static final int thumbTextPadding = 1173;
        public static final int thumbTint = 1174;
        public static final int thumbTintMode = 1175;
        public static final int tickColor = 1176;
        public static final int tickColorActive = 1177;
        public static final int tickColorInactive = 1178;
        public static final int tickCount = 1179;
        public static final int tickHeight = 1180;
        public static final int tickMark = 1181;
        public static final int tickMarkTint = 1182;
        public static final int tickMarkTintMode = 1183;
        public static final int tickVisible = 1184;
        public static final int tilt = 1185;
        public static final int tilt_distance = 1186;
        public static final int tint = 1187;
        public static final int tintMode = 1188;
        public static final int title = 1189;
        public static final int titleEnabled = 1190;
        public static final int titleMargin = 1191;
        public static final int titleMarginBottom = 1192;
        public static final int titleMarginEnd = 1193;
        public static final int titleMarginStart = 1194;
        public static final int titleMarginTop = 1195;
        public static final int titleMargins = 1196;
        public static final int titleTextAppearance = 1197;
        public static final int titleTextColor = 1198;
        public static final int titleTextStyle = 1199;
        public static final int toolbarId = 1200;
        public static final int toolbarNavigationButtonStyle = 1201;
        public static final int toolbarStyle = 1202;
        public static final int tooltipForegroundColor = 1203;
        public static final int tooltipFrameBackground = 1204;
        public static final int tooltipStyle = 1205;
        public static final int tooltipText = 1206;
        public static final int touchAnchorId = 1207;
        public static final int touchAnchorSide = 1208;
        public static final int touchRegionId = 1209;
        public static final int track = 1210;
        public static final int trackColor = 1211;
        public static final int trackColorActive = 1212;
        public static final int trackColorInactive = 1213;
        public static final int trackHeight = 1214;
        public static final int trackTint = 1215;
        public static final int trackTintMode = 1216;
        public static final int transitionDisable = 1217;
        public static final int transitionEasing = 1218;
        public static final int transitionFlags = 1219;
        public static final int transitionPathRotate = 1220;
        public static final int transitionShapeAppearance = 1221;
        /**
         * The trcp entries come between the transition and trigger entries because of plain name
         * order, so their ids, 1222 to 1252, fall inside that run.
         */
        public static final int trcpCancelTextColor = 1222;
        public static final int trcpCancelTextSize = 1223;
        public static final int trcpClearTextIcon = 1224;
        public static final int trcpEmptyIcon = 1225;
        public static final int trcpEmptyIconHeight = 1226;
        public static final int trcpEmptyIconWidth = 1227;
        public static final int trcpEmptyText = 1228;
        public static final int trcpEmptyTextColor = 1229;
        public static final int trcpEmptyTextSize = 1230;
        public static final int trcpGridItemBackground = 1231;
        public static final int trcpGridItemSpace = 1232;
        public static final int trcpIndexBarNormalTextColor = 1233;
        public static final int trcpIndexBarSelectedTextColor = 1234;
        public static final int trcpIndexBarTextSize = 1235;
        public static final int trcpListItemHeight = 1236;
        public static final int trcpListItemTextColor = 1237;
        public static final int trcpListItemTextSize = 1238;
        public static final int trcpOverlayBackground = 1239;
        public static final int trcpOverlayHeight = 1240;
        public static final int trcpOverlayTextColor = 1241;
        public static final int trcpOverlayTextSize = 1242;
        public static final int trcpOverlayWidth = 1243;
        public static final int trcpSearchCursorDrawable = 1244;
        public static final int trcpSearchHintText = 1245;
        public static final int trcpSearchHintTextColor = 1246;
        public static final int trcpSearchTextColor = 1247;
        public static final int trcpSearchTextSize = 1248;
        public static final int trcpSectionBackground = 1249;
        public static final int trcpSectionHeight = 1250;
        public static final int trcpSectionTextColor = 1251;
        public static final int trcpSectionTextSize = 1252;
        public static final int triggerId = 1253;
        public static final int triggerReceiver = 1254;
        public static final int triggerSlack = 1255;
        /**
         * ttcIndex sorts after triggerSlack, since "tt" comes after "tr". It therefore takes the
         * next id, 1256, and not a place beside the text entries.
         */
        public static final int ttcIndex = 1256;
        public static final int ucrop_artv_ratio_title = 1257;
        public static final int ucrop_artv_ratio_x = 1258;
        public static final int ucrop_artv_ratio_y = 1259;
        public static final int ucrop_aspect_ratio_x = 1260;
        public static final int ucrop_aspect_ratio_y = 1261;
        public static final int ucrop_circle_dimmed_layer = 1262;
        public static final int ucrop_dimmed_color = 1263;
        public static final int ucrop_frame_color = 1264;
        public static final int ucrop_frame_stroke_size = 1265;
        public static final int ucrop_grid_color = 1266;
        public static final int ucrop_grid_column_count = 1267;
        public static final int ucrop_grid_row_count = 1268;
        public static final int ucrop_grid_stroke_size = 1269;
        public static final int ucrop_show_frame = 1270;
        public static final int ucrop_show_grid = 1271;
        public static final int ucrop_show_oval_crop_frame = 1272;
        public static final int useCompatPadding = 1273;
        public static final int useMaterialThemeColors = 1274;
        public static final int v_distance = 1275;
        public static final int valueTextColor = 1276;
        public static final int values = 1277;
        public static final int verticalOffset = 1278;
        public static final int verticalSpace = 1279;
        public static final int viewInflaterClass = 1280;
        public static final int visibilityMode = 1281;
        public static final int voiceIcon = 1282;
        public static final int warmth = 1283;
        public static final int waveColor = 1284;
        public static final int waveDecay = 1285;
        public static final int waveOffset = 1286;
        public static final int wavePeriod = 1287;
        public static final int waveShape = 1288;
        public static final int waveVariesBy = 1289;
        /**
         * The wheel_ and wheelview_ entries are two separate naming sets, 1290 to 1309 and 1310 to
         * 1316. They stand next to each other only because of name order.
         */
        public static final int wheel_atmospheric = 1290;
        public static final int wheel_curtain = 1291;
        public static final int wheel_curtain_color = 1292;
        public static final int wheel_curved = 1293;
        public static final int wheel_cyclic = 1294;
        public static final int wheel_data = 1295;
        public static final int wheel_font_path = 1296;
        public static final int wheel_indicator = 1297;
        public static final int wheel_indicator_color = 1298;
        public static final int wheel_indicator_size = 1299;
        public static final int wheel_item_align = 1300;
        public static final int wheel_item_space = 1301;
        public static final int wheel_item_text_color = 1302;
        public static final int wheel_item_text_size = 1303;
        public static final int wheel_maximum_width_text = 1304;
        public static final int wheel_maximum_width_text_position = 1305;
        public static final int wheel_same_width = 1306;
        public static final int wheel_selected_item_position = 1307;
        public static final int wheel_selected_item_text_color = 1308;
        public static final int wheel_visible_item_count = 1309;
        public static final int wheelview_dividerColor = 1310;
        public static final int wheelview_dividerWidth = 1311;
        public static final int wheelview_gravity = 1312;
        public static final int wheelview_lineSpacingMultiplier = 1313;
        public static final int wheelview_textColorCenter = 1314;
        public static final int wheelview_textColorOut = 1315;
        public static final int wheelview_textSize = 1316;
        public static final int windowActionBar = 1317;
        public static final int windowActionBarOverlay = 1318;
        public static final int windowActionModeOverlay = 1319;
        public static final int windowFixedHeightMajor = 1320;
        public static final int windowFixedHeightMinor = 1321;
        public static final int windowFixedWidthMajor = 1322;
        public static final int windowFixedWidthMinor = 1323;
        public static final int windowMinWidthMajor = 1324;
        public static final int windowMinWidthMinor = 1325;
        public static final int windowNoTitle = 1326;
        public static final int yearSelectedStyle = 1327;
        public static final int yearStyle = 1328;
        /**
         * This is the last attribute id, 1329. A new attribute added at the end at the step of one
         * would take 1330.
         */
        public static final int yearTodayStyle = 1329;
    }
}
