package com.zalnolix.android.app;

/**
 * R2 holds nothing but int constants, grouped by resource kind in nested classes. Every field is
 * public static final with a literal value, so Java treats it as a constant variable. The value is
 * copied into each class that references it when that class is compiled, so changing a number here
 * has no effect on code that is not recompiled with it. Being constants, these fields can also be
 * used as annotation element values and as switch case labels, which a non-final field could not.
 */
public final class R2 {

    /**
     * One constant per style name. The names use underscores where the platform's style names use
     * dots, because a Java identifier cannot hold a dot. Values must stay distinct inside this
     * class: two equal values used as case labels in one switch fail to compile, and any lookup
     * from value back to name would become ambiguous. When adding an entry, choose a value that no
     * other constant here already uses. Its position by name does not fix its value, as the
     * out-of-order entry further down shows.
     */
    public static final class style {
        /**
         * The first value is 0x27be, which is 10174 in decimal. From here each line is one higher
         * than the line before it, through Base_Widget_MaterialComponents_TextView at 0x27df. That
         * makes 34 entries, since 0x27df - 0x27be = 0x21 = 33, plus one.
         */
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x27be;

        public static final int Base_Widget_AppCompat_PopupWindow = 0x27bf;

        public static final int Base_Widget_AppCompat_ProgressBar = 0x27c0;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x27c1;

        public static final int Base_Widget_AppCompat_RatingBar = 0x27c2;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x27c3;

        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x27c4;

        public static final int Base_Widget_AppCompat_SearchView = 0x27c5;

        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x27c6;

        public static final int Base_Widget_AppCompat_SeekBar = 0x27c7;

        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x27c8;

        public static final int Base_Widget_AppCompat_Spinner = 0x27c9;

        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x27ca;

        public static final int Base_Widget_AppCompat_TextView = 0x27cb;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x27cc;

        public static final int Base_Widget_AppCompat_Toolbar = 0x27cd;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x27ce;

        public static final int Base_Widget_Design_TabLayout = 0x27cf;

        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x27d0;

        public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x27d1;

        public static final int Base_Widget_MaterialComponents_Chip = 0x27d2;

        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x27d3;

        public static final int Base_Widget_MaterialComponents_PopupMenu = 0x27d4;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x27d5;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x27d6;

        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x27d7;

        public static final int Base_Widget_MaterialComponents_ProgressIndicator = 0x27d8;

        public static final int Base_Widget_MaterialComponents_ProgressIndicator_Circular = 0x27d9;

        public static final int Base_Widget_MaterialComponents_ProgressIndicator_Linear = 0x27da;

        public static final int Base_Widget_MaterialComponents_Slider = 0x27db;

        public static final int Base_Widget_MaterialComponents_Snackbar = 0x27dc;

        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x27dd;

        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x27de;

        public static final int Base_Widget_MaterialComponents_TextView = 0x27df;

        /**
         * The run skips three numbers here. After 0x27df comes 0x27e3, so 0x27e0, 0x27e1 and
         * 0x27e2 are not assigned to any name in this class. From this line the values again rise
         * by one per line, without a break, up to Theme at 0x28b6. That run has 212 entries:
         * 0x28b6 - 0x27e3 = 0xd3 = 211, plus one.
         */
        public static final int BottomSheetDialogStyle = 0x27e3;

        public static final int CardView = 0x27e4;

        public static final int CardView_Dark = 0x27e5;

        public static final int CardView_Light = 0x27e6;

        public static final int CommentRatingBarStyle = 0x27e7;

        public static final int CommonCornerDialog = 0x27e8;

        public static final int CommonCornerDialogAnimation = 0x27e9;

        public static final int CommonSwipeBackTheme = 0x27ea;

        public static final int ConversationTheme = 0x27eb;

        public static final int CropImageTheme = 0x27ec;

        public static final int DWTransparent = 0x27ed;

        public static final int DarkActionBar = 0x27ee;

        public static final int DialogAnimationStyle = 0x27ef;

        public static final int DialogScaleAnimationStyle = 0x27f0;

        public static final int DispatchLaunchTheme = 0x27f1;

        public static final int EasyPermissions = 0x27f2;

        public static final int EasyPermissions_Transparent = 0x27f3;

        public static final int EmptyTheme = 0x27f4;

        public static final int EvaluateRatingBarStyle = 0x27f5;

        public static final int HomeTheme = 0x27f6;

        public static final int ImageNewMenuStyle = 0x27f7;

        public static final int ImageOldMenuStyle = 0x27f8;

        public static final int LightActionBar = 0x27f9;

        public static final int LoginTheme = 0x27fa;

        public static final int MaterialAlertDialog_MaterialComponents = 0x27fb;

        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x27fc;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x27fd;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x27fe;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x27ff;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x2800;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x2801;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x2802;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x2803;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x2804;

        public static final int OrderTheme = 0x2805;

        public static final int Platform_AppCompat = 0x2806;

        public static final int Platform_AppCompat_Light = 0x2807;

        public static final int Platform_MaterialComponents = 0x2808;

        public static final int Platform_MaterialComponents_Dialog = 0x2809;

        public static final int Platform_MaterialComponents_Light = 0x280a;

        public static final int Platform_MaterialComponents_Light_Dialog = 0x280b;

        public static final int Platform_ThemeOverlay_AppCompat = 0x280c;

        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x280d;

        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x280e;

        public static final int Platform_V21_AppCompat = 0x280f;

        public static final int Platform_V21_AppCompat_Light = 0x2810;

        public static final int Platform_V25_AppCompat = 0x2811;

        public static final int Platform_V25_AppCompat_Light = 0x2812;

        public static final int Platform_Widget_AppCompat_Spinner = 0x2813;

        public static final int ProductCommentRatingBarStyle = 0x2814;

        public static final int ProductDetailTheme = 0x2815;

        public static final int PublishTheme = 0x2816;

        public static final int RP_Dialog = 0x2817;

        public static final int RP_FullScreenTheme = 0x2818;

        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x2819;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x281a;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x281b;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x281c;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x281d;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x281e;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x281f;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x2820;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x2821;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x2822;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x2823;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x2824;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x2825;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x2826;

        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x2827;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x2828;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x2829;

        public static final int SearchTheme = 0x282a;

        public static final int ShapeAppearance_MaterialComponents = 0x282b;

        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x282c;

        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x282d;

        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x282e;

        public static final int ShapeAppearance_MaterialComponents_Test = 0x282f;

        public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x2830;

        public static final int ShapeAppearanceOverlay = 0x2831;

        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x2832;

        public static final int ShapeAppearanceOverlay_BottomRightCut = 0x2833;

        public static final int ShapeAppearanceOverlay_Cut = 0x2834;

        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x2835;

        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x2836;

        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x2837;

        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x2838;

        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x2839;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x283a;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x283b;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x283c;

        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x283d;

        public static final int ShapeAppearanceOverlay_TopLeftCut = 0x283e;

        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x283f;

        public static final int SimpleProxy = 0x2840;

        public static final int SimpleProxyDark = 0x2841;

        public static final int SmartRefreshStyle = 0x2842;

        public static final int SplashTheme = 0x2843;

        public static final int TF_GoodDialog = 0x2844;

        public static final int TRAppTheme = 0x2845;

        public static final int TRCityPickerStyle = 0x2846;

        public static final int TRDefaultCityPickerAnimation = 0x2847;

        public static final int TRDefaultCityPickerTheme = 0x2848;

        public static final int TRiverMenuStyle = 0x2849;

        public static final int TabLayoutTextStyle = 0x284a;

        public static final int TbBottomDialog = 0x284b;

        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x284c;

        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x284d;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x284e;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x284f;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x2850;

        public static final int TestStyleWithLineHeight = 0x2851;

        public static final int TestStyleWithLineHeightAppearance = 0x2852;

        public static final int TestStyleWithThemeLineHeightAttribute = 0x2853;

        public static final int TestStyleWithoutLineHeight = 0x2854;

        public static final int TestThemeWithLineHeight = 0x2855;

        public static final int TestThemeWithLineHeightDisabled = 0x2856;

        public static final int TextAppearance_AppCompat = 0x2857;

        public static final int TextAppearance_AppCompat_Body1 = 0x2858;

        public static final int TextAppearance_AppCompat_Body2 = 0x2859;

        public static final int TextAppearance_AppCompat_Button = 0x285a;

        public static final int TextAppearance_AppCompat_Caption = 0x285b;

        public static final int TextAppearance_AppCompat_Display1 = 0x285c;

        public static final int TextAppearance_AppCompat_Display2 = 0x285d;

        public static final int TextAppearance_AppCompat_Display3 = 0x285e;

        public static final int TextAppearance_AppCompat_Display4 = 0x285f;

        public static final int TextAppearance_AppCompat_Headline = 0x2860;

        public static final int TextAppearance_AppCompat_Inverse = 0x2861;

        public static final int TextAppearance_AppCompat_Large = 0x2862;

        public static final int TextAppearance_AppCompat_Large_Inverse = 0x2863;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x2864;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x2865;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x2866;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x2867;

        public static final int TextAppearance_AppCompat_Medium = 0x2868;

        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x2869;

        public static final int TextAppearance_AppCompat_Menu = 0x286a;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x286b;

        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x286c;

        public static final int TextAppearance_AppCompat_Small = 0x286d;

        public static final int TextAppearance_AppCompat_Small_Inverse = 0x286e;

        public static final int TextAppearance_AppCompat_Subhead = 0x286f;

        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x2870;

        public static final int TextAppearance_AppCompat_Title = 0x2871;

        public static final int TextAppearance_AppCompat_Title_Inverse = 0x2872;

        public static final int TextAppearance_AppCompat_Tooltip = 0x2873;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x2874;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x2875;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x2876;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x2877;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x2878;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x2879;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x287a;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x287b;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x287c;

        public static final int TextAppearance_AppCompat_Widget_Button = 0x287d;

        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x287e;

        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x287f;

        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x2880;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x2881;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x2882;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x2883;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x2884;

        public static final int TextAppearance_AppCompat_Widget_Switch = 0x2885;

        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x2886;

        public static final int TextAppearance_Compat_Notification = 0x2887;

        public static final int TextAppearance_Compat_Notification_Info = 0x2888;

        public static final int TextAppearance_Compat_Notification_Info_Media = 0x2889;

        public static final int TextAppearance_Compat_Notification_Line2 = 0x288a;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x288b;

        public static final int TextAppearance_Compat_Notification_Media = 0x288c;

        public static final int TextAppearance_Compat_Notification_Time = 0x288d;

        public static final int TextAppearance_Compat_Notification_Time_Media = 0x288e;

        public static final int TextAppearance_Compat_Notification_Title = 0x288f;

        public static final int TextAppearance_Compat_Notification_Title_Media = 0x2890;

        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x2891;

        public static final int TextAppearance_Design_Counter = 0x2892;

        public static final int TextAppearance_Design_Counter_Overflow = 0x2893;

        public static final int TextAppearance_Design_Error = 0x2894;

        public static final int TextAppearance_Design_HelperText = 0x2895;

        public static final int TextAppearance_Design_Hint = 0x2896;

        public static final int TextAppearance_Design_Placeholder = 0x2897;

        public static final int TextAppearance_Design_Prefix = 0x2898;

        public static final int TextAppearance_Design_Snackbar_Message = 0x2899;

        public static final int TextAppearance_Design_Suffix = 0x289a;

        public static final int TextAppearance_Design_Tab = 0x289b;

        public static final int TextAppearance_FontPath_Auction_Native = 0x289c;

        public static final int TextAppearance_FontPath_Black = 0x289d;

        public static final int TextAppearance_FontPath_Bold = 0x289e;

        public static final int TextAppearance_FontPath_Light = 0x289f;

        public static final int TextAppearance_FontPath_Medium = 0x28a0;

        public static final int TextAppearance_FontPath_Regular = 0x28a1;

        public static final int TextAppearance_FontPath_SemiBold = 0x28a2;

        public static final int TextAppearance_MaterialComponents_Badge = 0x28a3;

        public static final int TextAppearance_MaterialComponents_Body1 = 0x28a4;

        public static final int TextAppearance_MaterialComponents_Body2 = 0x28a5;

        public static final int TextAppearance_MaterialComponents_Button = 0x28a6;

        public static final int TextAppearance_MaterialComponents_Caption = 0x28a7;

        public static final int TextAppearance_MaterialComponents_Chip = 0x28a8;

        public static final int TextAppearance_MaterialComponents_Headline1 = 0x28a9;

        public static final int TextAppearance_MaterialComponents_Headline2 = 0x28aa;

        public static final int TextAppearance_MaterialComponents_Headline3 = 0x28ab;

        public static final int TextAppearance_MaterialComponents_Headline4 = 0x28ac;

        public static final int TextAppearance_MaterialComponents_Headline5 = 0x28ad;

        public static final int TextAppearance_MaterialComponents_Headline6 = 0x28ae;

        public static final int TextAppearance_MaterialComponents_Overline = 0x28af;

        public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x28b0;

        public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x28b1;

        public static final int TextAppearance_MaterialComponents_Tooltip = 0x28b2;

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x28b3;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x28b4;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x28b5;

        /**
         * Theme closes the second unbroken run at 0x28b6. The next value in value order is 0x290a
         * on ThemeOverlay_AppCompat, not the line that directly follows.
         */
        public static final int Theme = 0x28b6;

        /**
         * Declarations are ordered by name, not by value, so this entry breaks the numeric run.
         * ThemeOverlayColorAccentRed sorts ahead of ThemeOverlay_AppCompat because 'C' (0x43)
         * comes before '_' (0x5F) in character code. Yet its value, 0x2939, is higher than every
         * other value in this class. Code that assumes the values here rise in file order would go
         * wrong at this line.
         */
        public static final int ThemeOverlayColorAccentRed = 0x2939;

        /**
         * The values resume at 0x290a after Theme's 0x28b6, which is a jump of 0x54 (84). The 83
         * numbers from 0x28b7 through 0x2909 are not used by any name in this class. From here the
         * values rise by one per line again.
         */
        public static final int ThemeOverlay_AppCompat = 0x290a;

        public static final int ThemeOverlay_AppCompat_ActionBar = 0x290b;

        public static final int ThemeOverlay_AppCompat_Dark = 0x290c;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x290d;

        public static final int ThemeOverlay_AppCompat_DayNight = 0x290e;

        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x290f;

        public static final int ThemeOverlay_AppCompat_Dialog = 0x2910;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x2911;

        public static final int ThemeOverlay_AppCompat_Light = 0x2912;

        public static final int ThemeOverlay_Design_TextInputEditText = 0x2913;

        public static final int ThemeOverlay_MaterialComponents = 0x2914;

        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x2915;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x2916;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x2917;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x2918;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x2919;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x291a;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x291b;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x291c;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x291d;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x291e;

        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x291f;

        public static final int ThemeOverlay_MaterialComponents_Dark = 0x2920;

        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x2921;

        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x2922;

        public static final int ThemeOverlay_MaterialComponents_Dialog = 0x2923;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x2924;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x2925;

        public static final int ThemeOverlay_MaterialComponents_Light = 0x2926;

        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 0x2927;

        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x2928;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x2929;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x292a;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x292b;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x292c;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x292d;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x292e;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x292f;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x2930;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x2931;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x2932;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x2933;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x2934;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x2935;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x2936;

        /**
         * This is the last declaration by position, at 0x2937. The run from ThemeOverlay_AppCompat
         * at 0x290a to here has 46 entries: 0x2937 - 0x290a = 0x2d = 45, plus one. The value
         * 0x2938 is not assigned in this class. The highest value shown is 0x2939, on
         * ThemeOverlayColorAccentRed, which sits earlier in the file.
         */
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x2937;
    }

}
