package com.zalnolix.android.app;

/**
 * Resource ID holder for the app: the styleable and style ID constants, all static final ints.
 */
public final class R2 {
    /**
     * Style IDs. Every field is a static final int set from a literal, so javac copies the number
     * into each class that reads it. Changing a value here does not reach those classes until they
     * are rebuilt too. The same property lets these names serve as switch case labels and
     * annotation values.
     */
    public static final class style {
        /**
         * Fields are listed by name in plain character order, not by value, so declaration order
         * means nothing. A new name can go anywhere without shifting other values, but its value
         * must not repeat one already used.
         */
        public static final int ActivityAnimation = 9971;
        public static final int ActivityTheme = 9972;
        public static final int AlbumTheme = 9973;
        public static final int AlertDialog_AppCompat = 9974;
        public static final int AlertDialog_AppCompat_Light = 9975;
        public static final int AndroidThemeColorAccentYellow = 9976;
        public static final int Animation_AppCompat_Dialog = 9977;
        public static final int Animation_AppCompat_DropDownUp = 9978;
        public static final int Animation_AppCompat_Tooltip = 9979;
        public static final int Animation_Design_BottomSheetDialog = 9980;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 9981;
        public static final int AppActivityDialogTheme = 9982;
        public static final int AppActivityTranslucentTheme = 9983;
        public static final int AppBaseTheme = 9984;
        public static final int AppTheme = 9985;
        public static final int AppUpgradeTheme = 9986;
        /**
         * BaseAppTheme and BaseDayDarKTheme sort here because 'A' and 'D' come before '_'. Their
         * values, 10208 and 10209, lie far above the neighbours 9986 and 9987, so a value cannot
         * be inferred from its position in the list.
         */
        public static final int BaseAppTheme = 10208;
        /**
         * Callers must match this spelling exactly, including case.
         */
        public static final int BaseDayDarKTheme = 10209;
        public static final int Base_AlertDialog_AppCompat = 9987;
        public static final int Base_AlertDialog_AppCompat_Light = 9988;
        public static final int Base_Animation_AppCompat_Dialog = 9989;
        public static final int Base_Animation_AppCompat_DropDownUp = 9990;
        public static final int Base_Animation_AppCompat_Tooltip = 9991;
        public static final int Base_CardView = 9992;
        /**
         * Listed before Base_DialogWindowTitle_AppCompat (9993) but holds 9994, since "TitleB"
         * sorts ahead of "Title_". Adjacent lines can have values in either order.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 9994;
        public static final int Base_DialogWindowTitle_AppCompat = 9993;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 9995;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 9996;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 9997;
        public static final int Base_TextAppearance_AppCompat = 9998;
        public static final int Base_TextAppearance_AppCompat_Body1 = 9999;
        public static final int Base_TextAppearance_AppCompat_Body2 = 10000;
        public static final int Base_TextAppearance_AppCompat_Button = 10001;
        public static final int Base_TextAppearance_AppCompat_Caption = 10002;
        public static final int Base_TextAppearance_AppCompat_Display1 = 10003;
        public static final int Base_TextAppearance_AppCompat_Display2 = 10004;
        public static final int Base_TextAppearance_AppCompat_Display3 = 10005;
        public static final int Base_TextAppearance_AppCompat_Display4 = 10006;
        public static final int Base_TextAppearance_AppCompat_Headline = 10007;
        public static final int Base_TextAppearance_AppCompat_Inverse = 10008;
        public static final int Base_TextAppearance_AppCompat_Large = 10009;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 10010;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 10011;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 10012;
        public static final int Base_TextAppearance_AppCompat_Medium = 10013;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 10014;
        public static final int Base_TextAppearance_AppCompat_Menu = 10015;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 10016;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 10017;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 10018;
        public static final int Base_TextAppearance_AppCompat_Small = 10019;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 10020;
        public static final int Base_TextAppearance_AppCompat_Subhead = 10021;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 10022;
        public static final int Base_TextAppearance_AppCompat_Title = 10023;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 10024;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 10025;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 10026;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 10027;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 10028;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 10029;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 10030;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 10031;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 10032;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 10033;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 10034;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 10035;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 10036;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 10037;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 10038;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 10039;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 10040;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 10041;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 10042;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 10043;
        public static final int Base_TextAppearance_MaterialComponents_Button = 10044;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 10045;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 10046;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 10047;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 10048;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 10049;
        /**
         * Base_ThemeOverlay names sort ahead of Base_Theme_ names. That puts 10083 to 10094 here,
         * before the block 10050 to 10082 that follows.
         */
        public static final int Base_ThemeOverlay_AppCompat = 10083;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 10084;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 10085;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 10086;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 10087;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 10088;
        public static final int Base_ThemeOverlay_AppCompat_Light = 10089;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 10090;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 10091;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 10092;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 10093;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 10094;
        /**
         * This Base_Theme_ run spans 10050 to 10082. Each DialogWhenLarge entry (10056, 10063,
         * 10072, 10082) is listed before its Dialog_ variants but is numbered after them; for
         * example, Dialog_MinWidth is 10055 and DialogWhenLarge is 10056.
         */
        public static final int Base_Theme_AppCompat = 10050;
        public static final int Base_Theme_AppCompat_CompactMenu = 10051;
        public static final int Base_Theme_AppCompat_Dialog = 10052;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 10056;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 10053;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 10054;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 10055;
        public static final int Base_Theme_AppCompat_Light = 10057;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 10058;
        public static final int Base_Theme_AppCompat_Light_Dialog = 10059;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 10063;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 10060;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 10061;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 10062;
        public static final int Base_Theme_MaterialComponents = 10064;
        public static final int Base_Theme_MaterialComponents_Bridge = 10065;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 10066;
        public static final int Base_Theme_MaterialComponents_Dialog = 10067;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 10072;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 10068;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 10069;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 10070;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 10071;
        public static final int Base_Theme_MaterialComponents_Light = 10073;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 10074;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 10075;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 10076;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 10077;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 10082;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 10078;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 10079;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 10080;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 10081;
        /**
         * Base_Translucent holds 10210, the highest value in this class, yet by name it sits among
         * values near 10100.
         */
        public static final int Base_Translucent = 10210;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 10104;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 10105;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 10106;
        public static final int Base_V14_Theme_MaterialComponents = 10095;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 10096;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 10097;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 10098;
        public static final int Base_V14_Theme_MaterialComponents_Light = 10099;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 10100;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 10101;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 10102;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 10103;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 10115;
        public static final int Base_V21_Theme_AppCompat = 10107;
        public static final int Base_V21_Theme_AppCompat_Dialog = 10108;
        public static final int Base_V21_Theme_AppCompat_Light = 10109;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 10110;
        public static final int Base_V21_Theme_MaterialComponents = 10111;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 10112;
        public static final int Base_V21_Theme_MaterialComponents_Light = 10113;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 10114;
        public static final int Base_V22_Theme_AppCompat = 10116;
        public static final int Base_V22_Theme_AppCompat_Light = 10117;
        public static final int Base_V23_Theme_AppCompat = 10118;
        public static final int Base_V23_Theme_AppCompat_Light = 10119;
        public static final int Base_V26_Theme_AppCompat = 10120;
        public static final int Base_V26_Theme_AppCompat_Light = 10121;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 10122;
        public static final int Base_V28_Theme_AppCompat = 10123;
        public static final int Base_V28_Theme_AppCompat_Light = 10124;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 10129;
        public static final int Base_V7_Theme_AppCompat = 10125;
        public static final int Base_V7_Theme_AppCompat_Dialog = 10126;
        public static final int Base_V7_Theme_AppCompat_Light = 10127;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 10128;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 10130;
        public static final int Base_V7_Widget_AppCompat_EditText = 10131;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 10132;
        public static final int Base_Widget_AppCompat_ActionBar = 10133;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 10134;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 10135;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 10136;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 10137;
        public static final int Base_Widget_AppCompat_ActionButton = 10138;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 10139;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 10140;
        public static final int Base_Widget_AppCompat_ActionMode = 10141;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 10142;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 10143;
        public static final int Base_Widget_AppCompat_Button = 10144;
        /**
         * The ButtonBar entries (10150, 10151) are listed here by name but are numbered after the
         * Button_ variants below them (10145 to 10149).
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 10150;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 10151;
        public static final int Base_Widget_AppCompat_Button_Borderless = 10145;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 10146;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 10147;
        public static final int Base_Widget_AppCompat_Button_Colored = 10148;
        public static final int Base_Widget_AppCompat_Button_Small = 10149;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 10152;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 10153;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 10154;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 10155;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 10156;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 10157;
        public static final int Base_Widget_AppCompat_EditText = 10158;
        public static final int Base_Widget_AppCompat_ImageButton = 10159;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 10160;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 10161;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 10162;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 10163;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 10164;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 10165;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 10166;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 10167;
        public static final int Base_Widget_AppCompat_ListMenuView = 10168;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 10169;
        public static final int Base_Widget_AppCompat_ListView = 10170;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 10171;
        public static final int Base_Widget_AppCompat_ListView_Menu = 10172;
        public static final int Base_Widget_AppCompat_PopupMenu = 10173;
    }

    /**
     * Styleable IDs, all between 12500 and 12600. No value shown here collides with a style value,
     * which all fall between 9971 and 10210. Code that compares or switches on these works purely
     * by value, and the same rebuild rule applies as for style.
     */
    public static final class styleable {
        public static final int Toolbar_titleMarginStart = 12500;
        public static final int Toolbar_titleMarginTop = 12501;
        public static final int Toolbar_titleMargins = 12502;
        public static final int Toolbar_titleTextAppearance = 12503;
        public static final int Toolbar_titleTextColor = 12504;
        /**
         * Tooltip values 12505 to 12511 do not follow name order. textAppearance, listed last of
         * the android_ group, has the lowest value, 12505, while minHeight (12509) sits above
         * minWidth (12508).
         */
        public static final int Tooltip_android_layout_margin = 12507;
        public static final int Tooltip_android_minHeight = 12509;
        public static final int Tooltip_android_minWidth = 12508;
        public static final int Tooltip_android_padding = 12506;
        public static final int Tooltip_android_text = 12510;
        public static final int Tooltip_android_textAppearance = 12505;
        public static final int Tooltip_backgroundTint = 12511;
        /**
         * Transform values run from 12512 to 12522. transformPivotX is the lowest at 12512 and
         * elevation the highest at 12522, even though elevation is listed first.
         */
        public static final int Transform_android_elevation = 12522;
        public static final int Transform_android_rotation = 12518;
        public static final int Transform_android_rotationX = 12519;
        public static final int Transform_android_rotationY = 12520;
        public static final int Transform_android_scaleX = 12516;
        public static final int Transform_android_scaleY = 12517;
        public static final int Transform_android_transformPivotX = 12512;
        public static final int Transform_android_transformPivotY = 12513;
        public static final int Transform_android_translationX = 12514;
        public static final int Transform_android_translationY = 12515;
        public static final int Transform_android_translationZ = 12521;
        public static final int Transition_android_id = 12523;
        public static final int Transition_autoTransition = 12524;
        public static final int Transition_constraintSetEnd = 12525;
        public static final int Transition_constraintSetStart = 12526;
        public static final int Transition_duration = 12527;
        public static final int Transition_layoutDuringTransition = 12528;
        public static final int Transition_motionInterpolator = 12529;
        public static final int Transition_pathMotionArc = 12530;
        public static final int Transition_staggered = 12531;
        public static final int Transition_transitionDisable = 12532;
        public static final int Transition_transitionFlags = 12533;
        public static final int Variant_constraints = 12534;
        public static final int Variant_region_heightLessThan = 12535;
        public static final int Variant_region_heightMoreThan = 12536;
        public static final int Variant_region_widthLessThan = 12537;
        public static final int Variant_region_widthMoreThan = 12538;
        /**
         * ViewBackgroundHelper (12544 to 12546), ViewPager2 (12547) and ViewStubCompat (12548 to
         * 12550) come before the View_ group (12539 to 12543). They sort ahead because 'B', 'P'
         * and 'S' precede '_'.
         */
        public static final int ViewBackgroundHelper_android_background = 12544;
        public static final int ViewBackgroundHelper_backgroundTint = 12545;
        public static final int ViewBackgroundHelper_backgroundTintMode = 12546;
        public static final int ViewPager2_android_orientation = 12547;
        public static final int ViewStubCompat_android_id = 12548;
        /**
         * inflatedId is 12550, one above layout at 12549, although it is listed first.
         */
        public static final int ViewStubCompat_android_inflatedId = 12550;
        public static final int ViewStubCompat_android_layout = 12549;
        public static final int View_android_focusable = 12540;
        public static final int View_android_theme = 12539;
        public static final int View_paddingEnd = 12541;
        public static final int View_paddingStart = 12542;
        public static final int View_theme = 12543;
        /**
         * WaveViewItem sorts before WaveView_ by name. Yet WaveView_contentLayout holds 12551, one
         * below the first WaveViewItem value, 12552.
         */
        public static final int WaveViewItem_duration = 12552;
        public static final int WaveViewItem_initHeightPercent = 12553;
        public static final int WaveViewItem_maxHeightPercent = 12554;
        public static final int WaveViewItem_minHeightPercent = 12555;
        public static final int WaveViewItem_startDelay = 12556;
        public static final int WaveViewItem_waveColor = 12557;
        public static final int WaveView_contentLayout = 12551;
        /**
         * Here name order and value order agree: twenty consecutive values, 12558 to 12577.
         */
        public static final int WheelPicker_wheel_atmospheric = 12558;
        public static final int WheelPicker_wheel_curtain = 12559;
        public static final int WheelPicker_wheel_curtain_color = 12560;
        public static final int WheelPicker_wheel_curved = 12561;
        public static final int WheelPicker_wheel_cyclic = 12562;
        public static final int WheelPicker_wheel_data = 12563;
        public static final int WheelPicker_wheel_font_path = 12564;
        public static final int WheelPicker_wheel_indicator = 12565;
        public static final int WheelPicker_wheel_indicator_color = 12566;
        public static final int WheelPicker_wheel_indicator_size = 12567;
        public static final int WheelPicker_wheel_item_align = 12568;
        public static final int WheelPicker_wheel_item_space = 12569;
        public static final int WheelPicker_wheel_item_text_color = 12570;
        public static final int WheelPicker_wheel_item_text_size = 12571;
        public static final int WheelPicker_wheel_maximum_width_text = 12572;
        public static final int WheelPicker_wheel_maximum_width_text_position = 12573;
        public static final int WheelPicker_wheel_same_width = 12574;
        public static final int WheelPicker_wheel_selected_item_position = 12575;
        public static final int WheelPicker_wheel_selected_item_text_color = 12576;
        public static final int WheelPicker_wheel_visible_item_count = 12577;
        /**
         * Lower-case prefixes such as pickerview_ and ucrop_ sort after every upper-case name, so
         * these hold the top values, 12578 to 12600.
         */
        public static final int pickerview_wheelview_dividerColor = 12578;
        public static final int pickerview_wheelview_dividerWidth = 12579;
        public static final int pickerview_wheelview_gravity = 12580;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 12581;
        public static final int pickerview_wheelview_textColorCenter = 12582;
        public static final int pickerview_wheelview_textColorOut = 12583;
        public static final int pickerview_wheelview_textSize = 12584;
        /**
         * The ucrop_ prefix appears twice in these names, once for the group and once for the
         * attribute. References must spell the name in full.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 12585;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 12586;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 12587;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 12588;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 12589;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 12590;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 12591;
        public static final int ucrop_UCropView_ucrop_frame_color = 12592;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 12593;
        public static final int ucrop_UCropView_ucrop_grid_color = 12594;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 12595;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 12596;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 12597;
        public static final int ucrop_UCropView_ucrop_show_frame = 12598;
        public static final int ucrop_UCropView_ucrop_show_grid = 12599;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12600;
    }
}
