/*
 * Declares only int constants, grouped into nested static holder classes named for resource kinds
 * (styleable, style, string, integer, layout, id, anim, array, attr). No method runs and no field
 * is computed. Every field is public static final with a literal initializer, so each is a
 * compile-time constant that javac copies into any class that reads it; a changed value reaches
 * those classes only after they are recompiled. The holders' value ranges do not overlap: anim and
 * array use 1 to 107, attr 1101 to 1329, id 3664 to 6516, integer 7763 to 7787, layout 8767 to
 * 8787, string 8790 to 9166, style 9971 to 10800 and styleable 10801 to 12600.
 */
package com.zalnolix.android.app;

/**
 * R2 is final and declares no constructor, so Java gives it an implicit public no-argument one. An
 * instance would carry no state, because every member is a static nested class. Since the holders
 * are static, a value is read as R2.kind.name with no object. Since the values are constants, they
 * may also serve as switch case labels or as annotation element values.
 */
public final class R2 {
    /**
     * Values here run from 10801, one past the last style value of 10800, up to 12600 at the final
     * entry. Entries are listed in case-sensitive name order, but values were assigned in another
     * order, so a neighbour's value does not predict an entry's own. The closing brace of this
     * holder comes only after the last lowercase-prefixed entry, so fields later written at a
     * shallower indent still belong to this holder.
     */
    public static final class styleable {
        /**
         * The ActionBar group takes 29 consecutive values, from 10801 for background through 10829
         * for titleTextStyle, in the same order as its names.
         */
        public static final int ActionBar_background =10801;
        public static final int ActionBar_backgroundSplit =10802;
        public static final int ActionBar_backgroundStacked =10803;
        public static final int ActionBar_contentInsetEnd =10804;
        public static final int ActionBar_contentInsetEndWithActions =10805;
        public static final int ActionBar_contentInsetLeft =10806;
        public static final int ActionBar_contentInsetRight =10807;
        public static final int ActionBar_contentInsetStart =10808;
        public static final int ActionBar_contentInsetStartWithNavigation =10809;
        public static final int ActionBar_customNavigationLayout =10810;
        public static final int ActionBar_displayOptions =10811;
        public static final int ActionBar_divider =10812;
        public static final int ActionBar_elevation =10813;
        public static final int ActionBar_height =10814;
        public static final int ActionBar_hideOnContentScroll =10815;
        public static final int ActionBar_homeAsUpIndicator =10816;
        public static final int ActionBar_homeLayout =10817;
        public static final int ActionBar_icon =10818;
        public static final int ActionBar_indeterminateProgressStyle =10819;
        public static final int ActionBar_itemPadding =10820;
        public static final int ActionBar_logo =10821;
        public static final int ActionBar_navigationMode =10822;
        public static final int ActionBar_popupTheme =10823;
        public static final int ActionBar_progressBarPadding =10824;
        public static final int ActionBar_progressBarStyle =10825;
        public static final int ActionBar_subtitle =10826;
        public static final int ActionBar_subtitleTextStyle =10827;
        public static final int ActionBar_title =10828;
        public static final int ActionBar_titleTextStyle =10829;
        /**
         * ActionBarLayout and ActionMenuItemView have one entry each, 10830 and 10831, which fill
         * the step between the ActionBar group and the ActionMode group.
         */
        public static final int ActionBarLayout_android_layout_gravity = 10830;
        public static final int ActionMenuItemView_android_minWidth = 10831;
        /**
         * ActionMode entries take 10832 to 10837, and the two ActivityChooserView entries after
         * them take 10838 and 10839.
         */
        public static final int ActionMode_background =10832;
        public static final int ActionMode_backgroundSplit =10833;
        public static final int ActionMode_closeItemLayout =10834;
        public static final int ActionMode_height =10835;
        public static final int ActionMode_subtitleTextStyle =10836;
        public static final int ActionMode_titleTextStyle =10837;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable =10838;
        public static final int ActivityChooserView_initialActivityCount =10839;
        /**
         * AlertDialog entries run from 10840 for android_layout to 10847 for
         * singleChoiceItemLayout. The android_-prefixed name comes first because the 'a' of
         * "android" sorts before the 'b' of "buttonIconDimen".
         */
        public static final int AlertDialog_android_layout =10840;
        public static final int AlertDialog_buttonIconDimen =10841;
        public static final int AlertDialog_buttonPanelSideLayout =10842;
        public static final int AlertDialog_listItemLayout =10843;
        public static final int AlertDialog_listLayout =10844;
        public static final int AlertDialog_multiChoiceItemLayout =10845;
        public static final int AlertDialog_showTitle =10846;
        public static final int AlertDialog_singleChoiceItemLayout =10847;
        /**
         * The eight entries of this group continue the count at 10848 through 10855, ending one
         * below the drawable group that starts at 10856.
         */
        public static final int AliUserSmsCodeView_scDividerWidth =10848;
        public static final int AliUserSmsCodeView_scNextUnderLineColor =10849;
        public static final int AliUserSmsCodeView_scTextColor =10850;
        public static final int AliUserSmsCodeView_scTextCount =10851;
        public static final int AliUserSmsCodeView_scTextFont =10852;
        public static final int AliUserSmsCodeView_scTextSize =10853;
        public static final int AliUserSmsCodeView_scUnderLineColor =10854;
        public static final int AliUserSmsCodeView_scUnderLineStrokeWidth =10855;
        /**
         * In this group values do not follow the listed names: dither is 10856, visible 10857,
         * variablePadding 10858, constantSize 10859, enterFadeDuration 10860 and exitFadeDuration
         * 10861. Code needing a value must use the constant, never its position in the list.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 10859;
        public static final int AnimatedStateListDrawableCompat_android_dither = 10856;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 10860;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 10861;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 10858;
        public static final int AnimatedStateListDrawableCompat_android_visible = 10857;
        /**
         * The Item pair is also reversed, with id at 10862 below drawable at 10863. The Transition
         * group after it orders its values drawable 10864, toId 10865, fromId 10866 and reversible
         * 10867.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 10863;
        public static final int AnimatedStateListDrawableItem_android_id = 10862;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 10864;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 10866;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 10867;
        public static final int AnimatedStateListDrawableTransition_android_toId = 10865;
        /**
         * AppBarLayoutStates is listed ahead of AppBarLayout_ because 'S' (83) sorts before '_'
         * (95) in a case-sensitive comparison. Yet its values, 10876 to 10879, come after
         * AppBarLayout's 10868 to 10875. AppBarLayout_Layout then takes 10880 and 10881.
         */
        public static final int AppBarLayoutStates_state_collapsed =10876;
        public static final int AppBarLayoutStates_state_collapsible =10877;
        public static final int AppBarLayoutStates_state_liftable =10878;
        public static final int AppBarLayoutStates_state_lifted =10879;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 10880;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 10881;
        /**
         * Within AppBarLayout the three android_ entries hold 10868 to 10870, with
         * touchscreenBlocksFocus at 10869 below keyboardNavigationCluster at 10870, the reverse of
         * their listed order. The other five entries run from 10871 to 10875.
         */
        public static final int AppBarLayout_android_background = 10868;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 10870;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 10869;
        public static final int AppBarLayout_elevation = 10871;
        public static final int AppBarLayout_expanded = 10872;
        public static final int AppBarLayout_liftOnScroll = 10873;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 10874;
        public static final int AppBarLayout_statusBarForeground = 10875;
        /**
         * AppCompatImageView takes 10882 to 10885 and AppCompatSeekBar takes 10886 to 10889. In
         * each group the android_ entry holds the lowest value.
         */
        public static final int AppCompatImageView_android_src = 10882;
        public static final int AppCompatImageView_srcCompat =10883;
        public static final int AppCompatImageView_tint =10884;
        public static final int AppCompatImageView_tintMode =10885;
        public static final int AppCompatSeekBar_android_thumb = 10886;
        public static final int AppCompatSeekBar_tickMark =10887;
        public static final int AppCompatSeekBar_tickMarkTint =10888;
        public static final int AppCompatSeekBar_tickMarkTintMode =10889;
        /**
         * AppCompatTextHelper uses 10890 to 10896 in an order unrelated to the names.
         * textAppearance, listed last, is 10890; then drawableTop is 10891, drawableBottom 10892,
         * drawableLeft 10893, drawableRight 10894, drawableStart 10895 and drawableEnd 10896.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 10892;
        public static final int AppCompatTextHelper_android_drawableEnd = 10896;
        public static final int AppCompatTextHelper_android_drawableLeft = 10893;
        public static final int AppCompatTextHelper_android_drawableRight = 10894;
        public static final int AppCompatTextHelper_android_drawableStart = 10895;
        public static final int AppCompatTextHelper_android_drawableTop = 10891;
        public static final int AppCompatTextHelper_android_textAppearance = 10890;
        /**
         * AppCompatTextView starts at 10897 with its single android_ entry, then its 20 other
         * entries take 10898 to 10917 in name order.
         */
        public static final int AppCompatTextView_android_textAppearance =10897;
        public static final int AppCompatTextView_autoSizeMaxTextSize =10898;
        public static final int AppCompatTextView_autoSizeMinTextSize =10899;
        public static final int AppCompatTextView_autoSizePresetSizes =10900;
        public static final int AppCompatTextView_autoSizeStepGranularity =10901;
        public static final int AppCompatTextView_autoSizeTextType =10902;
        public static final int AppCompatTextView_drawableBottomCompat =10903;
        public static final int AppCompatTextView_drawableEndCompat =10904;
        public static final int AppCompatTextView_drawableLeftCompat =10905;
        public static final int AppCompatTextView_drawableRightCompat =10906;
        public static final int AppCompatTextView_drawableStartCompat =10907;
        public static final int AppCompatTextView_drawableTint =10908;
        public static final int AppCompatTextView_drawableTintMode =10909;
        public static final int AppCompatTextView_drawableTopCompat =10910;
        public static final int AppCompatTextView_firstBaselineToTopHeight =10911;
        public static final int AppCompatTextView_fontFamily =10912;
        public static final int AppCompatTextView_fontVariationSettings =10913;
        public static final int AppCompatTextView_lastBaselineToBottomHeight =10914;
        public static final int AppCompatTextView_lineHeight =10915;
        public static final int AppCompatTextView_textAllCaps =10916;
        public static final int AppCompatTextView_textLocale =10917;
        /**
         * AppCompatTheme covers 10918 to 11042, but its two lowest values belong to the android_
         * entries further down. windowIsFloating is 10918 and windowAnimationStyle 10919, while
         * actionBarDivider at the top of the list starts at 10920.
         */
        public static final int AppCompatTheme_actionBarDivider =10920;
        public static final int AppCompatTheme_actionBarItemBackground =10921;
        public static final int AppCompatTheme_actionBarPopupTheme =10922;
        public static final int AppCompatTheme_actionBarSize =10923;
        public static final int AppCompatTheme_actionBarSplitStyle =10924;
        public static final int AppCompatTheme_actionBarStyle =10925;
        public static final int AppCompatTheme_actionBarTabBarStyle =10926;
        public static final int AppCompatTheme_actionBarTabStyle =10927;
        public static final int AppCompatTheme_actionBarTabTextStyle =10928;
        public static final int AppCompatTheme_actionBarTheme =10929;
        public static final int AppCompatTheme_actionBarWidgetTheme =10930;
        public static final int AppCompatTheme_actionButtonStyle =10931;
        public static final int AppCompatTheme_actionDropDownStyle =10932;
        public static final int AppCompatTheme_actionMenuTextAppearance =10933;
        public static final int AppCompatTheme_actionMenuTextColor =10934;
        public static final int AppCompatTheme_actionModeBackground =10935;
        public static final int AppCompatTheme_actionModeCloseButtonStyle =10936;
        public static final int AppCompatTheme_actionModeCloseDrawable =10937;
        public static final int AppCompatTheme_actionModeCopyDrawable =10938;
        public static final int AppCompatTheme_actionModeCutDrawable =10939;
        public static final int AppCompatTheme_actionModeFindDrawable =10940;
        public static final int AppCompatTheme_actionModePasteDrawable =10941;
        public static final int AppCompatTheme_actionModePopupWindowStyle =10942;
        public static final int AppCompatTheme_actionModeSelectAllDrawable =10943;
        public static final int AppCompatTheme_actionModeShareDrawable =10944;
        public static final int AppCompatTheme_actionModeSplitBackground =10945;
        public static final int AppCompatTheme_actionModeStyle =10946;
        public static final int AppCompatTheme_actionModeWebSearchDrawable =10947;
        public static final int AppCompatTheme_actionOverflowButtonStyle =10948;
        public static final int AppCompatTheme_actionOverflowMenuStyle =10949;
        public static final int AppCompatTheme_activityChooserViewStyle =10950;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle =10951;
        public static final int AppCompatTheme_alertDialogCenterButtons =10952;
        public static final int AppCompatTheme_alertDialogStyle =10953;
        public static final int AppCompatTheme_alertDialogTheme =10954;
        /**
         * These two android_ entries sit mid-list because "an" sorts after "al" and before "au".
         * They hold the group's smallest values, 10919 and 10918, and the second of them is the
         * lower one.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle =10919;
        public static final int AppCompatTheme_android_windowIsFloating =10918;
        public static final int AppCompatTheme_autoCompleteTextViewStyle =10955;
        public static final int AppCompatTheme_borderlessButtonStyle =10956;
        public static final int AppCompatTheme_buttonBarButtonStyle =10957;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle =10958;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle =10959;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle =10960;
        public static final int AppCompatTheme_buttonBarStyle =10961;
        public static final int AppCompatTheme_buttonStyle =10962;
        public static final int AppCompatTheme_buttonStyleSmall =10963;
        public static final int AppCompatTheme_checkboxStyle =10964;
        public static final int AppCompatTheme_checkedTextViewStyle =10965;
        public static final int AppCompatTheme_colorAccent =10966;
        public static final int AppCompatTheme_colorBackgroundFloating =10967;
        public static final int AppCompatTheme_colorButtonNormal =10968;
        public static final int AppCompatTheme_colorControlActivated =10969;
        public static final int AppCompatTheme_colorControlHighlight =10970;
        public static final int AppCompatTheme_colorControlNormal =10971;
        public static final int AppCompatTheme_colorError =10972;
        public static final int AppCompatTheme_colorPrimary =10973;
        public static final int AppCompatTheme_colorPrimaryDark =10974;
        public static final int AppCompatTheme_colorSwitchThumbNormal =10975;
        public static final int AppCompatTheme_controlBackground =10976;
        public static final int AppCompatTheme_dialogCornerRadius =10977;
        public static final int AppCompatTheme_dialogPreferredPadding =10978;
        public static final int AppCompatTheme_dialogTheme =10979;
        public static final int AppCompatTheme_dividerHorizontal =10980;
        public static final int AppCompatTheme_dividerVertical =10981;
        public static final int AppCompatTheme_dropDownListViewStyle =10982;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight =10983;
        public static final int AppCompatTheme_editTextBackground =10984;
        public static final int AppCompatTheme_editTextColor =10985;
        public static final int AppCompatTheme_editTextStyle =10986;
        public static final int AppCompatTheme_homeAsUpIndicator =10987;
        public static final int AppCompatTheme_imageButtonStyle =10988;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator =10989;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated =10990;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated =10991;
        public static final int AppCompatTheme_listDividerAlertDialog =10992;
        public static final int AppCompatTheme_listMenuViewStyle =10993;
        public static final int AppCompatTheme_listPopupWindowStyle =10994;
        public static final int AppCompatTheme_listPreferredItemHeight =10995;
        public static final int AppCompatTheme_listPreferredItemHeightLarge =10996;
        public static final int AppCompatTheme_listPreferredItemHeightSmall =10997;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd =10998;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft =10999;
        public static final int AppCompatTheme_listPreferredItemPaddingRight =11000;
        public static final int AppCompatTheme_listPreferredItemPaddingStart =11001;
        public static final int AppCompatTheme_panelBackground =11002;
        public static final int AppCompatTheme_panelMenuListTheme =11003;
        public static final int AppCompatTheme_panelMenuListWidth =11004;
        public static final int AppCompatTheme_popupMenuStyle =11005;
        public static final int AppCompatTheme_popupWindowStyle =11006;
        public static final int AppCompatTheme_radioButtonStyle =11007;
        public static final int AppCompatTheme_ratingBarStyle =11008;
        public static final int AppCompatTheme_ratingBarStyleIndicator =11009;
        public static final int AppCompatTheme_ratingBarStyleSmall =11010;
        public static final int AppCompatTheme_searchViewStyle =11011;
        public static final int AppCompatTheme_seekBarStyle =11012;
        public static final int AppCompatTheme_selectableItemBackground =11013;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless =11014;
        public static final int AppCompatTheme_spinnerDropDownItemStyle =11015;
        public static final int AppCompatTheme_spinnerStyle =11016;
        public static final int AppCompatTheme_switchStyle =11017;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu =11018;
        public static final int AppCompatTheme_textAppearanceListItem =11019;
        public static final int AppCompatTheme_textAppearanceListItemSecondary =11020;
        public static final int AppCompatTheme_textAppearanceListItemSmall =11021;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader =11022;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle =11023;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle =11024;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu =11025;
        public static final int AppCompatTheme_textColorAlertDialogListItem =11026;
        public static final int AppCompatTheme_textColorSearchUrl =11027;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle =11028;
        public static final int AppCompatTheme_toolbarStyle =11029;
        public static final int AppCompatTheme_tooltipForegroundColor =11030;
        public static final int AppCompatTheme_tooltipFrameBackground =11031;
        public static final int AppCompatTheme_viewInflaterClass =11032;
        public static final int AppCompatTheme_windowActionBar =11033;
        public static final int AppCompatTheme_windowActionBarOverlay =11034;
        public static final int AppCompatTheme_windowActionModeOverlay =11035;
        public static final int AppCompatTheme_windowFixedHeightMajor =11036;
        public static final int AppCompatTheme_windowFixedHeightMinor =11037;
        public static final int AppCompatTheme_windowFixedWidthMajor =11038;
        public static final int AppCompatTheme_windowFixedWidthMinor =11039;
        public static final int AppCompatTheme_windowMinWidthMajor =11040;
        public static final int AppCompatTheme_windowMinWidthMinor =11041;
        public static final int AppCompatTheme_windowNoTitle =11042;
        /**
         * Badge entries take 11043 to 11049, and the BottomAppBar group after them takes 11050 to
         * 11060, both in name order.
         */
        public static final int Badge_backgroundColor =11043;
        public static final int Badge_badgeGravity =11044;
        public static final int Badge_badgeTextColor =11045;
        public static final int Badge_horizontalOffset =11046;
        public static final int Badge_maxCharacterCount =11047;
        public static final int Badge_number =11048;
        public static final int Badge_verticalOffset =11049;
        public static final int BottomAppBar_backgroundTint =11050;
        public static final int BottomAppBar_elevation =11051;
        public static final int BottomAppBar_fabAlignmentMode =11052;
        public static final int BottomAppBar_fabAnimationMode =11053;
        public static final int BottomAppBar_fabCradleMargin =11054;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius =11055;
        public static final int BottomAppBar_fabCradleVerticalOffset =11056;
        public static final int BottomAppBar_hideOnScroll =11057;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets =11058;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets =11059;
        public static final int BottomAppBar_paddingRightSystemWindowInsets =11060;
        /**
         * BottomNavigationView holds 11061 to 11072 and the BottomSheetBehavior_Layout group holds
         * 11073 to 11085, each in name order.
         */
        public static final int BottomNavigationView_backgroundTint =11061;
        public static final int BottomNavigationView_elevation =11062;
        public static final int BottomNavigationView_itemBackground =11063;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled =11064;
        public static final int BottomNavigationView_itemIconSize =11065;
        public static final int BottomNavigationView_itemIconTint =11066;
        public static final int BottomNavigationView_itemRippleColor =11067;
        public static final int BottomNavigationView_itemTextAppearanceActive =11068;
        public static final int BottomNavigationView_itemTextAppearanceInactive =11069;
        public static final int BottomNavigationView_itemTextColor =11070;
        public static final int BottomNavigationView_labelVisibilityMode =11071;
        public static final int BottomNavigationView_menu =11072;
        public static final int BottomSheetBehavior_Layout_android_elevation = 11073;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 11074;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 11075;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 11076;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 11077;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 11078;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 11079;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 11080;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 11081;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 11082;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 11083;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 11084;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 11085;
        /**
         * The eleven BubbleLayout entries hold 11086 to 11096, and the single ButtonBarLayout
         * entry holds 11097.
         */
        public static final int BubbleLayout_bubbleColor =11086;
        public static final int BubbleLayout_bubblePadding =11087;
        public static final int BubbleLayout_bubbleRadius =11088;
        public static final int BubbleLayout_lookAt =11089;
        public static final int BubbleLayout_lookLength =11090;
        public static final int BubbleLayout_lookPosition =11091;
        public static final int BubbleLayout_lookWidth =11092;
        public static final int BubbleLayout_shadowColor =11093;
        public static final int BubbleLayout_shadowRadius =11094;
        public static final int BubbleLayout_shadowX =11095;
        public static final int BubbleLayout_shadowY =11096;
        public static final int ButtonBarLayout_allowStacking =11097;
        /**
         * CardView lists minHeight (11099) before minWidth (11098), so the group's lowest value is
         * on its second entry. The rest run from 11100 to 11110 in name order.
         */
        public static final int CardView_android_minHeight = 11099;
        public static final int CardView_android_minWidth = 11098;
        public static final int CardView_cardBackgroundColor =11100;
        public static final int CardView_cardCornerRadius =11101;
        public static final int CardView_cardElevation =11102;
        public static final int CardView_cardMaxElevation =11103;
        public static final int CardView_cardPreventCornerOverlap =11104;
        public static final int CardView_cardUseCompatPadding =11105;
        public static final int CardView_contentPadding =11106;
        public static final int CardView_contentPaddingBottom =11107;
        public static final int CardView_contentPaddingLeft =11108;
        public static final int CardView_contentPaddingRight =11109;
        public static final int CardView_contentPaddingTop =11110;
        /**
         * The seven android_ entries in the Chip group hold 11111 to 11117 in shuffled order:
         * textAppearance 11111, textSize 11112, textColor 11113, ellipsize 11114, maxWidth 11115,
         * text 11116 and checkable 11117. The non-android entries then count up from checkedIcon
         * at 11118.
         */
        public static final int Chip_android_checkable = 11117;
        public static final int Chip_android_ellipsize = 11114;
        public static final int Chip_android_maxWidth = 11115;
        public static final int Chip_android_text = 11116;
        public static final int Chip_android_textAppearance = 11111;
        public static final int Chip_android_textColor = 11113;
        public static final int Chip_android_textSize = 11112;
        public static final int Chip_checkedIcon =11118;
        public static final int Chip_checkedIconEnabled =11119;
        public static final int Chip_checkedIconTint =11120;
        public static final int Chip_checkedIconVisible =11121;
        public static final int Chip_chipBackgroundColor =11122;
        public static final int Chip_chipCornerRadius =11123;
        public static final int Chip_chipEndPadding =11124;
        public static final int Chip_chipIcon =11125;
        public static final int Chip_chipIconEnabled =11126;
        public static final int Chip_chipIconSize =11127;
        public static final int Chip_chipIconTint =11128;
        /**
         * ChipGroup entries, 11153 to 11159, are listed inside the Chip group because "ChipG"
         * sorts before "Chip_". Their values come after Chip's last value of 11152, so Chip's
         * numbering runs from 11111 to 11128 above this point and resumes at 11129 below it.
         */
        public static final int ChipGroup_checkedChip =11153;
        public static final int ChipGroup_chipSpacing =11154;
        public static final int ChipGroup_chipSpacingHorizontal =11155;
        public static final int ChipGroup_chipSpacingVertical =11156;
        public static final int ChipGroup_selectionRequired =11157;
        public static final int ChipGroup_singleLine =11158;
        public static final int ChipGroup_singleSelection =11159;
    /**
     * From here fields are written at the depth of R2's own members, but no brace has closed the
     * styleable holder, so they are still its members. Chip's count resumes here at 11129 and
     * reaches 11152 at textStartPadding.
     */
    public static final int Chip_chipIconVisible = 11129;

    public static final int Chip_chipMinHeight = 11130;

    public static final int Chip_chipMinTouchTargetSize = 11131;

    public static final int Chip_chipStartPadding = 11132;

    public static final int Chip_chipStrokeColor = 11133;

    public static final int Chip_chipStrokeWidth = 11134;

    public static final int Chip_chipSurfaceColor = 11135;

    public static final int Chip_closeIcon = 11136;

    public static final int Chip_closeIconEnabled = 11137;

    public static final int Chip_closeIconEndPadding = 11138;

    public static final int Chip_closeIconSize = 11139;

    public static final int Chip_closeIconStartPadding = 11140;

    public static final int Chip_closeIconTint = 11141;

    public static final int Chip_closeIconVisible = 11142;

    public static final int Chip_ensureMinTouchTargetSize = 11143;

    public static final int Chip_hideMotionSpec = 11144;

    public static final int Chip_iconEndPadding = 11145;

    public static final int Chip_iconStartPadding = 11146;

    public static final int Chip_rippleColor = 11147;

    public static final int Chip_shapeAppearance = 11148;

    public static final int Chip_shapeAppearanceOverlay = 11149;

    public static final int Chip_showMotionSpec = 11150;

    public static final int Chip_textEndPadding = 11151;

    public static final int Chip_textStartPadding = 11152;

    /**
     * ClassicsFooter uses 18 values, 11160 to 11177, and ClassicsHeader uses the next 22, 11178 to
     * 11199. The header adds srlEnableLastTime, srlTextSecondary, srlTextSizeTime,
     * srlTextTimeMarginTop and srlTextUpdate, and only the footer has srlTextNothing: 18 minus 1
     * plus 5 gives 22.
     */
    public static final int ClassicsFooter_srlAccentColor = 11160;

    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 11161;

    public static final int ClassicsFooter_srlDrawableArrow = 11162;

    public static final int ClassicsFooter_srlDrawableArrowSize = 11163;

    public static final int ClassicsFooter_srlDrawableMarginRight = 11164;

    public static final int ClassicsFooter_srlDrawableProgress = 11165;

    public static final int ClassicsFooter_srlDrawableProgressSize = 11166;

    public static final int ClassicsFooter_srlDrawableSize = 11167;

    public static final int ClassicsFooter_srlFinishDuration = 11168;

    public static final int ClassicsFooter_srlPrimaryColor = 11169;

    public static final int ClassicsFooter_srlTextFailed = 11170;

    public static final int ClassicsFooter_srlTextFinish = 11171;

    public static final int ClassicsFooter_srlTextLoading = 11172;

    public static final int ClassicsFooter_srlTextNothing = 11173;

    public static final int ClassicsFooter_srlTextPulling = 11174;

    public static final int ClassicsFooter_srlTextRefreshing = 11175;

    public static final int ClassicsFooter_srlTextRelease = 11176;

    public static final int ClassicsFooter_srlTextSizeTitle = 11177;

    public static final int ClassicsHeader_srlAccentColor = 11178;

    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 11179;

    public static final int ClassicsHeader_srlDrawableArrow = 11180;

    public static final int ClassicsHeader_srlDrawableArrowSize = 11181;

    public static final int ClassicsHeader_srlDrawableMarginRight = 11182;

    public static final int ClassicsHeader_srlDrawableProgress = 11183;

    public static final int ClassicsHeader_srlDrawableProgressSize = 11184;

    public static final int ClassicsHeader_srlDrawableSize = 11185;

    public static final int ClassicsHeader_srlEnableLastTime = 11186;

    public static final int ClassicsHeader_srlFinishDuration = 11187;

    public static final int ClassicsHeader_srlPrimaryColor = 11188;

    public static final int ClassicsHeader_srlTextFailed = 11189;

    public static final int ClassicsHeader_srlTextFinish = 11190;

    public static final int ClassicsHeader_srlTextLoading = 11191;

    public static final int ClassicsHeader_srlTextPulling = 11192;

    public static final int ClassicsHeader_srlTextRefreshing = 11193;

    public static final int ClassicsHeader_srlTextRelease = 11194;

    public static final int ClassicsHeader_srlTextSecondary = 11195;

    public static final int ClassicsHeader_srlTextSizeTime = 11196;

    public static final int ClassicsHeader_srlTextSizeTitle = 11197;

    public static final int ClassicsHeader_srlTextTimeMarginTop = 11198;

    public static final int ClassicsHeader_srlTextUpdate = 11199;

    /**
     * The clock-face entry and the two clock-hand entries take 11200 to 11202, just before the
     * collapsing-toolbar entries start at 11203.
     */
    public static final int ClockFaceView_valueTextColor = 11200;

    public static final int ClockHandView_materialCircleRadius = 11201;

    public static final int ClockHandView_selectorSize = 11202;

    /**
     * CollapsingToolbarLayout holds 11203 to 11219, and its _Layout pair continues at 11220 and
     * 11221.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 11203;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 11204;

    public static final int CollapsingToolbarLayout_contentScrim = 11205;

    public static final int CollapsingToolbarLayout_expandedTitleGravity = 11206;

    public static final int CollapsingToolbarLayout_expandedTitleMargin = 11207;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 11208;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 11209;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 11210;

    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 11211;

    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 11212;

    public static final int CollapsingToolbarLayout_maxLines = 11213;

    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 11214;

    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 11215;

    public static final int CollapsingToolbarLayout_statusBarScrim = 11216;

    public static final int CollapsingToolbarLayout_title = 11217;

    public static final int CollapsingToolbarLayout_titleEnabled = 11218;

    public static final int CollapsingToolbarLayout_toolbarId = 11219;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 11220;

    /**
     * This declaration wraps onto a second line only because of its length. Its value, 11221, is
     * the last of the CollapsingToolbarLayout_Layout pair.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier =
        11221;

    /**
     * ColorStateListItem lists android_color (11222) before android_alpha (11223) and the
     * non-android alpha (11224), so its platform names are not in alphabetical order.
     */
    public static final int ColorStateListItem_android_color = 11222;

    public static final int ColorStateListItem_android_alpha = 11223;

    public static final int ColorStateListItem_alpha = 11224;

    /**
     * CompoundButton takes 11225 to 11228, and the scroller-layout group after it takes 11229 to
     * 11233.
     */
    public static final int CompoundButton_android_button = 11225;

    public static final int CompoundButton_buttonCompat = 11226;

    public static final int CompoundButton_buttonTint = 11227;

    public static final int CompoundButton_buttonTintMode = 11228;

    /**
     * ConsecutiveScrollerLayout_isPermanent is 11229, and the four _Layout entries of the same
     * layout hold 11230 to 11233.
     */
    public static final int ConsecutiveScrollerLayout_isPermanent = 11229;

    public static final int ConsecutiveScrollerLayout_Layout_layout_align = 11230;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 11231;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 11232;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 11233;

    /**
     * Values jump here from the scroller group's 11233 to 11343. ConstraintLayout_Layout opens
     * with fourteen android_ entries holding 11343 to 11356 in shuffled order, with orientation
     * lowest at 11343 and elevation highest at 11356. The remaining entries then rise in name
     * order from barrierAllowsGoneWidgets at 11357 to optimizationLevel at 11432.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 11356;

    public static final int ConstraintLayout_Layout_android_maxHeight = 11351;

    public static final int ConstraintLayout_Layout_android_maxWidth = 11350;

    public static final int ConstraintLayout_Layout_android_minHeight = 11353;

    public static final int ConstraintLayout_Layout_android_minWidth = 11352;

    public static final int ConstraintLayout_Layout_android_orientation = 11343;

    public static final int ConstraintLayout_Layout_android_padding = 11344;

    public static final int ConstraintLayout_Layout_android_paddingBottom = 11348;

    public static final int ConstraintLayout_Layout_android_paddingEnd = 11355;

    public static final int ConstraintLayout_Layout_android_paddingLeft = 11345;

    public static final int ConstraintLayout_Layout_android_paddingRight = 11347;

    public static final int ConstraintLayout_Layout_android_paddingStart = 11354;

    public static final int ConstraintLayout_Layout_android_paddingTop = 11346;

    public static final int ConstraintLayout_Layout_android_visibility = 11349;

    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 11357;

    public static final int ConstraintLayout_Layout_barrierDirection = 11358;

    public static final int ConstraintLayout_Layout_barrierMargin = 11359;

    public static final int ConstraintLayout_Layout_chainUseRtl = 11360;

    public static final int ConstraintLayout_Layout_constraintSet = 11361;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 11362;

    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 11363;

    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 11364;

    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 11365;

    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 11366;

    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 11367;

    public static final int ConstraintLayout_Layout_flow_horizontalBias = 11368;

    public static final int ConstraintLayout_Layout_flow_horizontalGap = 11369;

    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 11370;

    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 11371;

    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 11372;

    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 11373;

    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 11374;

    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 11375;

    public static final int ConstraintLayout_Layout_flow_verticalAlign = 11376;

    public static final int ConstraintLayout_Layout_flow_verticalBias = 11377;

    public static final int ConstraintLayout_Layout_flow_verticalGap = 11378;

    public static final int ConstraintLayout_Layout_flow_verticalStyle = 11379;

    public static final int ConstraintLayout_Layout_flow_wrapMode = 11380;

    public static final int ConstraintLayout_Layout_layoutDescription = 11381;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 11382;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 11383;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 11384;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 11385;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 11386;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 11387;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 11388;

    public static final int ConstraintLayout_Layout_layout_constraintCircle = 11389;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 11390;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 11391;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 11392;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 11393;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 11394;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 11395;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 11396;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 11397;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 11398;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 11399;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 11400;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 11401;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 11402;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 11403;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 11404;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 11405;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 11406;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 11407;

    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 11408;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 11409;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 11410;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 11411;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 11412;

    public static final int ConstraintLayout_Layout_layout_constraintTag = 11413;

    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 11414;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 11415;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 11416;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 11417;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 11418;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 11419;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 11420;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 11421;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 11422;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 11423;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 11424;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 11425;

    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 11426;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 11427;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 11428;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 11429;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 11430;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 11431;

    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 11432;

    /**
     * The two placeholder entries take 11433 and 11434, directly after the last
     * ConstraintLayout_Layout value.
     */
    public static final int ConstraintLayout_placeholder_content = 11433;

    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 11434;

    /**
     * ConstraintSet spans 11435 to 11545. Its 29 android_ entries take 11435 to 11463 in an order
     * independent of their names, with orientation lowest at 11435 and elevation highest at 11463.
     * The rest follow in name order, from animate_relativeTo at 11464 to transitionPathRotate at
     * 11545.
     */
    public static final int ConstraintSet_android_alpha = 11450;

    public static final int ConstraintSet_android_elevation = 11463;

    public static final int ConstraintSet_android_id = 11436;

    public static final int ConstraintSet_android_layout_height = 11439;

    public static final int ConstraintSet_android_layout_marginBottom = 11443;

    public static final int ConstraintSet_android_layout_marginEnd = 11461;

    public static final int ConstraintSet_android_layout_marginLeft = 11440;

    public static final int ConstraintSet_android_layout_marginRight = 11442;

    public static final int ConstraintSet_android_layout_marginStart = 11460;

    public static final int ConstraintSet_android_layout_marginTop = 11441;

    public static final int ConstraintSet_android_layout_width = 11438;

    public static final int ConstraintSet_android_maxHeight = 11445;

    public static final int ConstraintSet_android_maxWidth = 11444;

    public static final int ConstraintSet_android_minHeight = 11447;

    public static final int ConstraintSet_android_minWidth = 11446;

    public static final int ConstraintSet_android_orientation = 11435;

    public static final int ConstraintSet_android_pivotX = 11448;

    public static final int ConstraintSet_android_pivotY = 11449;

    public static final int ConstraintSet_android_rotation = 11457;

    public static final int ConstraintSet_android_rotationX = 11458;

    public static final int ConstraintSet_android_rotationY = 11459;

    public static final int ConstraintSet_android_scaleX = 11455;

    public static final int ConstraintSet_android_scaleY = 11456;

    public static final int ConstraintSet_android_transformPivotX = 11451;

    public static final int ConstraintSet_android_transformPivotY = 11452;

    public static final int ConstraintSet_android_translationX = 11453;

    public static final int ConstraintSet_android_translationY = 11454;

    public static final int ConstraintSet_android_translationZ = 11462;

    public static final int ConstraintSet_android_visibility = 11437;

    public static final int ConstraintSet_animate_relativeTo = 11464;

    public static final int ConstraintSet_barrierAllowsGoneWidgets = 11465;

    public static final int ConstraintSet_barrierDirection = 11466;

    public static final int ConstraintSet_barrierMargin = 11467;

    public static final int ConstraintSet_chainUseRtl = 11468;

    public static final int ConstraintSet_constraint_referenced_ids = 11469;

    public static final int ConstraintSet_deriveConstraintsFrom = 11470;

    public static final int ConstraintSet_drawPath = 11471;

    public static final int ConstraintSet_flow_firstHorizontalBias = 11472;

    public static final int ConstraintSet_flow_firstHorizontalStyle = 11473;

    public static final int ConstraintSet_flow_firstVerticalBias = 11474;

    public static final int ConstraintSet_flow_firstVerticalStyle = 11475;

    public static final int ConstraintSet_flow_horizontalAlign = 11476;

    public static final int ConstraintSet_flow_horizontalBias = 11477;

    public static final int ConstraintSet_flow_horizontalGap = 11478;

    public static final int ConstraintSet_flow_horizontalStyle = 11479;

    public static final int ConstraintSet_flow_lastHorizontalBias = 11480;

    public static final int ConstraintSet_flow_lastHorizontalStyle = 11481;

    public static final int ConstraintSet_flow_lastVerticalBias = 11482;

    public static final int ConstraintSet_flow_lastVerticalStyle = 11483;

    public static final int ConstraintSet_flow_maxElementsWrap = 11484;

    public static final int ConstraintSet_flow_verticalAlign = 11485;

    public static final int ConstraintSet_flow_verticalBias = 11486;

    public static final int ConstraintSet_flow_verticalGap = 11487;

    public static final int ConstraintSet_flow_verticalStyle = 11488;

    public static final int ConstraintSet_flow_wrapMode = 11489;

    public static final int ConstraintSet_layout_constrainedHeight = 11490;

    public static final int ConstraintSet_layout_constrainedWidth = 11491;

    public static final int ConstraintSet_layout_constraintBaseline_creator = 11492;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 11493;

    public static final int ConstraintSet_layout_constraintBottom_creator = 11494;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 11495;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 11496;

    public static final int ConstraintSet_layout_constraintCircle = 11497;

    public static final int ConstraintSet_layout_constraintCircleAngle = 11498;

    public static final int ConstraintSet_layout_constraintCircleRadius = 11499;

    public static final int ConstraintSet_layout_constraintDimensionRatio = 11500;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 11501;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 11502;

    public static final int ConstraintSet_layout_constraintGuide_begin = 11503;

    public static final int ConstraintSet_layout_constraintGuide_end = 11504;

    public static final int ConstraintSet_layout_constraintGuide_percent = 11505;

    public static final int ConstraintSet_layout_constraintHeight_default = 11506;

    public static final int ConstraintSet_layout_constraintHeight_max = 11507;

    public static final int ConstraintSet_layout_constraintHeight_min = 11508;

    public static final int ConstraintSet_layout_constraintHeight_percent = 11509;

    public static final int ConstraintSet_layout_constraintHorizontal_bias = 11510;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 11511;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 11512;

    public static final int ConstraintSet_layout_constraintLeft_creator = 11513;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 11514;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 11515;

    public static final int ConstraintSet_layout_constraintRight_creator = 11516;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 11517;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 11518;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 11519;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 11520;

    public static final int ConstraintSet_layout_constraintTag = 11521;

    public static final int ConstraintSet_layout_constraintTop_creator = 11522;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 11523;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 11524;

    public static final int ConstraintSet_layout_constraintVertical_bias = 11525;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 11526;

    public static final int ConstraintSet_layout_constraintVertical_weight = 11527;

    public static final int ConstraintSet_layout_constraintWidth_default = 11528;

    public static final int ConstraintSet_layout_constraintWidth_max = 11529;

    public static final int ConstraintSet_layout_constraintWidth_min = 11530;

    public static final int ConstraintSet_layout_constraintWidth_percent = 11531;

    public static final int ConstraintSet_layout_editor_absoluteX = 11532;

    public static final int ConstraintSet_layout_editor_absoluteY = 11533;

    public static final int ConstraintSet_layout_goneMarginBottom = 11534;

    public static final int ConstraintSet_layout_goneMarginEnd = 11535;

    public static final int ConstraintSet_layout_goneMarginLeft = 11536;

    public static final int ConstraintSet_layout_goneMarginRight = 11537;

    public static final int ConstraintSet_layout_goneMarginStart = 11538;

    public static final int ConstraintSet_layout_goneMarginTop = 11539;

    public static final int ConstraintSet_motionProgress = 11540;

    public static final int ConstraintSet_motionStagger = 11541;

    public static final int ConstraintSet_pathMotionArc = 11542;

    public static final int ConstraintSet_pivotAnchor = 11543;

    public static final int ConstraintSet_transitionEasing = 11544;

    public static final int ConstraintSet_transitionPathRotate = 11545;

    /**
     * Constraint_ entries are listed after ConstraintSet because '_' (95) sorts after 'S' (83).
     * Yet their values fall below ConstraintLayout's 11343, and they are not consecutive: 11235,
     * 11238, 11242, 11247, 11258 and 11260.
     */
    public static final int Constraint_android_id = 11235;

    public static final int Constraint_android_layout_height = 11238;

    public static final int Constraint_android_layout_marginBottom = 11242;

    public static final int Constraint_android_alpha = 11247;

    public static final int Constraint_android_layout_marginEnd = 11258;

    public static final int Constraint_android_elevation = 11260;

    /**
     * The count jumps here from 11260 to 12145. ProgressIndicator entries take 12145 to 12147, and
     * the two ProgressView entries after them take 12148 and 12149.
     */
    public static final int ProgressIndicator_minHideDelay = 12145;

    public static final int ProgressIndicator_showDelay = 12146;

    public static final int ProgressIndicator_trackColor = 12147;

    public static final int ProgressView_progress_dot_margin = 12148;

    public static final int ProgressView_progress_dot_size = 12149;

    /**
     * PropertySet holds 12150 to 12154. Its two android_ entries come first, with visibility
     * before alpha, the same unsorted platform order seen in other groups.
     */
    public static final int PropertySet_android_visibility = 12150;

    public static final int PropertySet_android_alpha = 12151;

    public static final int PropertySet_layout_constraintTag = 12152;

    public static final int PropertySet_motionProgress = 12153;

    public static final int PropertySet_visibilityMode = 12154;

    /**
     * The single-entry groups RVTabDotView (12155) and RadialViewGroup (12156) come before
     * RangeBar, because "RV" sorts before "Ra": 'V' (86) is below 'a' (97).
     */
    public static final int RVTabDotView_dotColor = 12155;

    public static final int RadialViewGroup_materialCircleRadius = 12156;

    /**
     * The eleven RangeBar entries hold 12157 to 12167, and the two RangeSlider entries hold 12168
     * and 12169.
     */
    public static final int RangeBar_barWeight = 12157;

    public static final int RangeBar_connectingLineColor = 12158;

    public static final int RangeBar_connectingLineWeight = 12159;

    public static final int RangeBar_editBarColor = 12160;

    public static final int RangeBar_thumbColorNormal = 12161;

    public static final int RangeBar_thumbColorPressed = 12162;

    public static final int RangeBar_thumbImageNormal = 12163;

    public static final int RangeBar_thumbImagePressed = 12164;

    public static final int RangeBar_thumbRadius = 12165;

    public static final int RangeBar_tickCount = 12166;

    public static final int RangeBar_tickHeight = 12167;

    public static final int RangeSlider_minSeparation = 12168;

    public static final int RangeSlider_values = 12169;

    /**
     * RatingBar takes 12170 to 12178, and RecycleListView takes 12179 and 12180.
     */
    public static final int RatingBar_clickable = 12170;

    public static final int RatingBar_starCount = 12171;

    public static final int RatingBar_starEmpty = 12172;

    public static final int RatingBar_starFill = 12173;

    public static final int RatingBar_starHalf = 12174;

    public static final int RatingBar_starImageSize = 12175;

    public static final int RatingBar_starPadding = 12176;

    public static final int RatingBar_starStep = 12177;

    public static final int RatingBar_stepSize = 12178;

    public static final int RecycleListView_paddingBottomNoButtons = 12179;

    public static final int RecycleListView_paddingTopNoTitle = 12180;

    /**
     * RecyclerView holds 12181 to 12192. Its three android_ entries come first in the value order
     * orientation, clipToPadding, descendantFocusability rather than by name.
     */
    public static final int RecyclerView_android_orientation = 12181;

    public static final int RecyclerView_android_clipToPadding = 12182;

    public static final int RecyclerView_android_descendantFocusability = 12183;

    public static final int RecyclerView_fastScrollEnabled = 12184;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 12185;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 12186;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 12187;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 12188;

    public static final int RecyclerView_layoutManager = 12189;

    public static final int RecyclerView_reverseLayout = 12190;

    public static final int RecyclerView_spanCount = 12191;

    public static final int RecyclerView_stackFromEnd = 12192;

    /**
     * RippleView (12193, 12194), RoundProgressBar (12195 to 12198) and the two single-entry groups
     * after them (12199, 12200) follow in name order.
     */
    public static final int RippleView_ripple_alpha = 12193;

    public static final int RippleView_ripple_maxRadius = 12194;

    public static final int RoundProgressBar_centreColor = 12195;

    public static final int RoundProgressBar_ringColor = 12196;

    public static final int RoundProgressBar_ringProgressColor = 12197;

    public static final int RoundProgressBar_ringWidth = 12198;

    public static final int ScrimInsetsFrameLayout_insetForeground = 12199;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 12200;

    /**
     * SearchView's four android_ entries, 12201 to 12204, are not in name order: focusable,
     * maxWidth, inputType, imeOptions. The rest run from closeIcon at 12205 to voiceIcon at 12217.
     */
    public static final int SearchView_android_focusable = 12201;

    public static final int SearchView_android_maxWidth = 12202;

    public static final int SearchView_android_inputType = 12203;

    public static final int SearchView_android_imeOptions = 12204;

    public static final int SearchView_closeIcon = 12205;

    public static final int SearchView_commitIcon = 12206;

    public static final int SearchView_defaultQueryHint = 12207;

    public static final int SearchView_goIcon = 12208;

    public static final int SearchView_iconifiedByDefault = 12209;

    public static final int SearchView_layout = 12210;

    public static final int SearchView_queryBackground = 12211;

    public static final int SearchView_queryHint = 12212;

    public static final int SearchView_searchHintIcon = 12213;

    public static final int SearchView_searchIcon = 12214;

    public static final int SearchView_submitBackground = 12215;

    public static final int SearchView_suggestionRowLayout = 12216;

    public static final int SearchView_voiceIcon = 12217;

    /**
     * ShapeAppearance holds ten entries, 12218 to 12227, and ShapeableImageView holds four more,
     * 12228 to 12231.
     */
    public static final int ShapeAppearance_cornerFamily = 12218;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 12219;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 12220;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 12221;

    public static final int ShapeAppearance_cornerFamilyTopRight = 12222;

    public static final int ShapeAppearance_cornerSize = 12223;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 12224;

    public static final int ShapeAppearance_cornerSizeBottomRight = 12225;

    public static final int ShapeAppearance_cornerSizeTopLeft = 12226;

    public static final int ShapeAppearance_cornerSizeTopRight = 12227;

    public static final int ShapeableImageView_shapeAppearance = 12228;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 12229;

    public static final int ShapeableImageView_strokeColor = 12230;

    public static final int ShapeableImageView_strokeWidth = 12231;

    /**
     * The fifteen ShimmerFrameLayout entries take 12232 to 12246 in name order.
     */
    public static final int ShimmerFrameLayout_angle = 12232;

    public static final int ShimmerFrameLayout_auto_start = 12233;

    public static final int ShimmerFrameLayout_base_alpha = 12234;

    public static final int ShimmerFrameLayout_dropoff = 12235;

    public static final int ShimmerFrameLayout_duration = 12236;

    public static final int ShimmerFrameLayout_fixed_height = 12237;

    public static final int ShimmerFrameLayout_fixed_width = 12238;

    public static final int ShimmerFrameLayout_intensity = 12239;

    public static final int ShimmerFrameLayout_relative_height = 12240;

    public static final int ShimmerFrameLayout_relative_width = 12241;

    public static final int ShimmerFrameLayout_repeat_count = 12242;

    public static final int ShimmerFrameLayout_repeat_delay = 12243;

    public static final int ShimmerFrameLayout_repeat_mode = 12244;

    public static final int ShimmerFrameLayout_shape = 12245;

    public static final int ShimmerFrameLayout_tilt = 12246;

    /**
     * Slider has five android_ entries, 12247 to 12251, with enabled and value before stepSize,
     * valueFrom and valueTo. Seventeen more entries follow, through trackHeight at 12268.
     */
    public static final int Slider_android_enabled = 12247;

    public static final int Slider_android_value = 12248;

    public static final int Slider_android_stepSize = 12249;

    public static final int Slider_android_valueFrom = 12250;

    public static final int Slider_android_valueTo = 12251;

    public static final int Slider_haloColor = 12252;

    public static final int Slider_haloRadius = 12253;

    public static final int Slider_labelBehavior = 12254;

    public static final int Slider_labelStyle = 12255;

    public static final int Slider_thumbColor = 12256;

    public static final int Slider_thumbElevation = 12257;

    public static final int Slider_thumbRadius = 12258;

    public static final int Slider_thumbStrokeColor = 12259;

    public static final int Slider_thumbStrokeWidth = 12260;

    public static final int Slider_tickColor = 12261;

    public static final int Slider_tickColorActive = 12262;

    public static final int Slider_tickColorInactive = 12263;

    public static final int Slider_tickVisible = 12264;

    public static final int Slider_trackColor = 12265;

    public static final int Slider_trackColorActive = 12266;

    public static final int Slider_trackColorInactive = 12267;

    public static final int Slider_trackHeight = 12268;

    /**
     * The footer-view and head-view entries take 12269 and 12270. The refresh-layout group after
     * them runs from 12271 to 12307.
     */
    public static final int SmartRefreshFooterView_footer_layoutId = 12269;

    public static final int SmartRefreshHeadView_header_layoutId = 12270;

    /**
     * This group lists its two android_ entries first, at 12271 and 12272. Its 35 srl-prefixed
     * entries then run in name order from 12273 to 12307.
     */
    public static final int SmartRefreshLayout_android_clipChildren = 12271;

    public static final int SmartRefreshLayout_android_clipToPadding = 12272;

    public static final int SmartRefreshLayout_srlAccentColor = 12273;

    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 12274;

    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 12275;

    public static final int SmartRefreshLayout_srlDragRate = 12276;

    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 12277;

    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 12278;

    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 12279;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 12280;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 12281;

    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 12282;

    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 12283;

    public static final int SmartRefreshLayout_srlEnableLoadMore = 12284;

    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 12285;

    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 12286;

    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 12287;

    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 12288;

    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 12289;

    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 12290;

    public static final int SmartRefreshLayout_srlEnableRefresh = 12291;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 12292;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 12293;

    public static final int SmartRefreshLayout_srlFixedFooterViewId = 12294;

    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 12295;

    public static final int SmartRefreshLayout_srlFooterHeight = 12296;

    public static final int SmartRefreshLayout_srlFooterInsetStart = 12297;

    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 12298;

    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 12299;

    public static final int SmartRefreshLayout_srlFooterTriggerRate = 12300;

    public static final int SmartRefreshLayout_srlHeaderHeight = 12301;

    public static final int SmartRefreshLayout_srlHeaderInsetStart = 12302;

    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 12303;

    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 12304;

    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 12305;

    public static final int SmartRefreshLayout_srlPrimaryColor = 12306;

    public static final int SmartRefreshLayout_srlReboundDuration = 12307;

    /**
     * In this _Layout pair, srlSpinnerStyle is listed first but holds 12309, one above
     * srlBackgroundColor's 12308.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 12309;

    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 12308;

    /**
     * Snackbar takes 12310 to 12312, and SnackbarLayout takes 12313 to 12320, with its
     * android_maxWidth first.
     */
    public static final int Snackbar_snackbarButtonStyle = 12310;

    public static final int Snackbar_snackbarStyle = 12311;

    public static final int Snackbar_snackbarTextViewStyle = 12312;

    public static final int SnackbarLayout_android_maxWidth = 12313;

    public static final int SnackbarLayout_actionTextColorAlpha = 12314;

    public static final int SnackbarLayout_animationMode = 12315;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 12316;

    public static final int SnackbarLayout_backgroundTint = 12317;

    public static final int SnackbarLayout_backgroundTintMode = 12318;

    public static final int SnackbarLayout_elevation = 12319;

    public static final int SnackbarLayout_maxActionInlineWidth = 12320;

    /**
     * Spinner's four android_ entries (12321 to 12324) come before popupTheme at 12325. State then
     * takes 12326 and 12327.
     */
    public static final int Spinner_android_entries = 12321;

    public static final int Spinner_android_popupBackground = 12322;

    public static final int Spinner_android_prompt = 12323;

    public static final int Spinner_android_dropDownWidth = 12324;

    public static final int Spinner_popupTheme = 12325;

    public static final int State_android_id = 12326;

    public static final int State_constraints = 12327;

    /**
     * StateListDrawable holds 12328 to 12333 in the order dither, visible, variablePadding,
     * constantSize, enterFadeDuration, exitFadeDuration. That is the same order the
     * AnimatedStateListDrawableCompat group gives its values 10856 to 10861. Its Item entry is
     * 12334 and StateSet_defaultState is 12335.
     */
    public static final int StateListDrawable_android_dither = 12328;

    public static final int StateListDrawable_android_visible = 12329;

    public static final int StateListDrawable_android_variablePadding = 12330;

    public static final int StateListDrawable_android_constantSize = 12331;

    public static final int StateListDrawable_android_enterFadeDuration = 12332;

    public static final int StateListDrawable_android_exitFadeDuration = 12333;

    public static final int StateListDrawableItem_android_drawable = 12334;

    public static final int StateSet_defaultState = 12335;

    /**
     * The two swipe-layout groups take 12336 to 12339 and 12340 to 12343.
     */
    public static final int SwipeBackLayout_directionMode = 12336;

    public static final int SwipeBackLayout_isSwipeFromEdge = 12337;

    public static final int SwipeBackLayout_maskAlpha = 12338;

    public static final int SwipeBackLayout_swipeBackFactor = 12339;

    public static final int SwipeRevealLayout_dragEdge = 12340;

    public static final int SwipeRevealLayout_flingVelocity = 12341;

    public static final int SwipeRevealLayout_minDistRequestDisallowParent = 12342;

    public static final int SwipeRevealLayout_mode = 12343;

    /**
     * SwitchCompat holds 12344 to 12357, with textOn, textOff and thumb first. The single
     * SwitchMaterial entry is 12358.
     */
    public static final int SwitchCompat_android_textOn = 12344;

    public static final int SwitchCompat_android_textOff = 12345;

    public static final int SwitchCompat_android_thumb = 12346;

    public static final int SwitchCompat_showText = 12347;

    public static final int SwitchCompat_splitTrack = 12348;

    public static final int SwitchCompat_switchMinWidth = 12349;

    public static final int SwitchCompat_switchPadding = 12350;

    public static final int SwitchCompat_switchTextAppearance = 12351;

    public static final int SwitchCompat_thumbTextPadding = 12352;

    public static final int SwitchCompat_thumbTint = 12353;

    public static final int SwitchCompat_thumbTintMode = 12354;

    public static final int SwitchCompat_track = 12355;

    public static final int SwitchCompat_trackTint = 12356;

    public static final int SwitchCompat_trackTintMode = 12357;

    public static final int SwitchMaterial_useMaterialThemeColors = 12358;

    /**
     * TabItem's three android_ entries take 12359 to 12361. TabLayout follows with 25 entries,
     * from 12362 for tabBackground to 12386 for tabUnboundedRipple.
     */
    public static final int TabItem_android_icon = 12359;

    public static final int TabItem_android_layout = 12360;

    public static final int TabItem_android_text = 12361;

    public static final int TabLayout_tabBackground = 12362;

    public static final int TabLayout_tabContentStart = 12363;

    public static final int TabLayout_tabGravity = 12364;

    public static final int TabLayout_tabIconTint = 12365;

    public static final int TabLayout_tabIconTintMode = 12366;

    public static final int TabLayout_tabIndicator = 12367;

    public static final int TabLayout_tabIndicatorAnimationDuration = 12368;

    public static final int TabLayout_tabIndicatorColor = 12369;

    public static final int TabLayout_tabIndicatorFullWidth = 12370;

    public static final int TabLayout_tabIndicatorGravity = 12371;

    public static final int TabLayout_tabIndicatorHeight = 12372;

    public static final int TabLayout_tabInlineLabel = 12373;

    public static final int TabLayout_tabMaxWidth = 12374;

    public static final int TabLayout_tabMinWidth = 12375;

    public static final int TabLayout_tabMode = 12376;

    public static final int TabLayout_tabPadding = 12377;

    public static final int TabLayout_tabPaddingBottom = 12378;

    public static final int TabLayout_tabPaddingEnd = 12379;

    public static final int TabLayout_tabPaddingStart = 12380;

    public static final int TabLayout_tabPaddingTop = 12381;

    public static final int TabLayout_tabRippleColor = 12382;

    public static final int TabLayout_tabSelectedTextColor = 12383;

    public static final int TabLayout_tabTextAppearance = 12384;

    public static final int TabLayout_tabTextColor = 12385;

    public static final int TabLayout_tabUnboundedRipple = 12386;

    /**
     * TagViewGroup uses 12387 to 12391 in name order.
     */
    public static final int TagViewGroup_inner_radius = 12387;

    public static final int TagViewGroup_line_width = 12388;

    public static final int TagViewGroup_radius = 12389;

    public static final int TagViewGroup_tilt_distance = 12390;

    public static final int TagViewGroup_v_distance = 12391;

    /**
     * TextAppearance lists its twelve android_ entries by value, 12392 to 12403 starting with
     * textSize, rather than by name. Its four non-android entries follow at 12404 to 12407.
     */
    public static final int TextAppearance_android_textSize = 12392;

    public static final int TextAppearance_android_typeface = 12393;

    public static final int TextAppearance_android_textStyle = 12394;

    public static final int TextAppearance_android_textColor = 12395;

    public static final int TextAppearance_android_textColorHint = 12396;

    public static final int TextAppearance_android_textColorLink = 12397;

    public static final int TextAppearance_android_shadowColor = 12398;

    public static final int TextAppearance_android_shadowDx = 12399;

    public static final int TextAppearance_android_shadowDy = 12400;

    public static final int TextAppearance_android_shadowRadius = 12401;

    public static final int TextAppearance_android_fontFamily = 12402;

    public static final int TextAppearance_android_textFontWeight = 12403;

    public static final int TextAppearance_fontFamily = 12404;

    public static final int TextAppearance_fontVariationSettings = 12405;

    public static final int TextAppearance_textAllCaps = 12406;

    public static final int TextAppearance_textLocale = 12407;

    /**
     * TextInputEditText's one entry is 12408. TextInputLayout then spans 12409 to 12471, with its
     * three android_ entries first.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 12408;

    public static final int TextInputLayout_android_enabled = 12409;

    public static final int TextInputLayout_android_textColorHint = 12410;

    public static final int TextInputLayout_android_hint = 12411;

    public static final int TextInputLayout_boxBackgroundColor = 12412;

    public static final int TextInputLayout_boxBackgroundMode = 12413;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 12414;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 12415;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 12416;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 12417;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 12418;

    public static final int TextInputLayout_boxStrokeColor = 12419;

    public static final int TextInputLayout_boxStrokeErrorColor = 12420;

    public static final int TextInputLayout_boxStrokeWidth = 12421;

    public static final int TextInputLayout_boxStrokeWidthFocused = 12422;

    public static final int TextInputLayout_counterEnabled = 12423;

    public static final int TextInputLayout_counterMaxLength = 12424;

    public static final int TextInputLayout_counterOverflowTextAppearance = 12425;

    public static final int TextInputLayout_counterOverflowTextColor = 12426;

    public static final int TextInputLayout_counterTextAppearance = 12427;

    public static final int TextInputLayout_counterTextColor = 12428;

    public static final int TextInputLayout_endIconCheckable = 12429;

    public static final int TextInputLayout_endIconContentDescription = 12430;

    public static final int TextInputLayout_endIconDrawable = 12431;

    public static final int TextInputLayout_endIconMode = 12432;

    public static final int TextInputLayout_endIconTint = 12433;

    public static final int TextInputLayout_endIconTintMode = 12434;

    public static final int TextInputLayout_errorContentDescription = 12435;

    public static final int TextInputLayout_errorEnabled = 12436;

    public static final int TextInputLayout_errorIconDrawable = 12437;

    public static final int TextInputLayout_errorIconTint = 12438;

    public static final int TextInputLayout_errorIconTintMode = 12439;

    public static final int TextInputLayout_errorTextAppearance = 12440;

    public static final int TextInputLayout_errorTextColor = 12441;

    public static final int TextInputLayout_expandedHintEnabled = 12442;

    public static final int TextInputLayout_helperText = 12443;

    public static final int TextInputLayout_helperTextEnabled = 12444;

    public static final int TextInputLayout_helperTextTextAppearance = 12445;

    public static final int TextInputLayout_helperTextTextColor = 12446;

    public static final int TextInputLayout_hintAnimationEnabled = 12447;

    public static final int TextInputLayout_hintEnabled = 12448;

    public static final int TextInputLayout_hintTextAppearance = 12449;

    public static final int TextInputLayout_hintTextColor = 12450;

    public static final int TextInputLayout_passwordToggleContentDescription = 12451;

    public static final int TextInputLayout_passwordToggleDrawable = 12452;

    public static final int TextInputLayout_passwordToggleEnabled = 12453;

    public static final int TextInputLayout_passwordToggleTint = 12454;

    public static final int TextInputLayout_passwordToggleTintMode = 12455;

    public static final int TextInputLayout_placeholderText = 12456;

    public static final int TextInputLayout_placeholderTextAppearance = 12457;

    public static final int TextInputLayout_placeholderTextColor = 12458;

    public static final int TextInputLayout_prefixText = 12459;

    public static final int TextInputLayout_prefixTextAppearance = 12460;

    public static final int TextInputLayout_prefixTextColor = 12461;

    public static final int TextInputLayout_shapeAppearance = 12462;

    public static final int TextInputLayout_shapeAppearanceOverlay = 12463;

    public static final int TextInputLayout_startIconCheckable = 12464;

    public static final int TextInputLayout_startIconContentDescription = 12465;

    public static final int TextInputLayout_startIconDrawable = 12466;

    public static final int TextInputLayout_startIconTint = 12467;

    public static final int TextInputLayout_startIconTintMode = 12468;

    public static final int TextInputLayout_suffixText = 12469;

    public static final int TextInputLayout_suffixTextAppearance = 12470;

    public static final int TextInputLayout_suffixTextColor = 12471;

    /**
     * ThemeEnforcement takes 12472 to 12474, and Toolbar takes 12475 to 12504.
     */
    public static final int ThemeEnforcement_android_textAppearance = 12472;

    public static final int ThemeEnforcement_enforceMaterialTheme = 12473;

    public static final int ThemeEnforcement_enforceTextAppearance = 12474;

    /**
     * Toolbar's count runs on unchanged across the later change of indentation: titleMarginEnd is
     * 12499 and titleMarginStart is 12500.
     */
    public static final int Toolbar_android_gravity = 12475;

    public static final int Toolbar_android_minHeight = 12476;

    public static final int Toolbar_buttonGravity = 12477;

    public static final int Toolbar_collapseContentDescription = 12478;

    public static final int Toolbar_collapseIcon = 12479;

    public static final int Toolbar_contentInsetEnd = 12480;

    public static final int Toolbar_contentInsetEndWithActions = 12481;

    public static final int Toolbar_contentInsetLeft = 12482;

    public static final int Toolbar_contentInsetRight = 12483;

    public static final int Toolbar_contentInsetStart = 12484;

    public static final int Toolbar_contentInsetStartWithNavigation = 12485;

    public static final int Toolbar_logo = 12486;

    public static final int Toolbar_logoDescription = 12487;

    public static final int Toolbar_maxButtonHeight = 12488;

    public static final int Toolbar_menu = 12489;

    public static final int Toolbar_navigationContentDescription = 12490;

    public static final int Toolbar_navigationIcon = 12491;

    public static final int Toolbar_popupTheme = 12492;

    public static final int Toolbar_subtitle = 12493;

    public static final int Toolbar_subtitleTextAppearance = 12494;

    public static final int Toolbar_subtitleTextColor = 12495;

    public static final int Toolbar_title = 12496;

    public static final int Toolbar_titleMargin = 12497;

    public static final int Toolbar_titleMarginBottom = 12498;

    public static final int Toolbar_titleMarginEnd = 12499;
        /**
         * The deeper indent returns here, but these fields belong to the same styleable holder as
         * the shallower ones before them.
         */
        public static final int Toolbar_titleMarginStart = 12500;
        public static final int Toolbar_titleMarginTop = 12501;
        public static final int Toolbar_titleMargins = 12502;
        public static final int Toolbar_titleTextAppearance = 12503;
        public static final int Toolbar_titleTextColor = 12504;
        /**
         * Tooltip values do not follow its names: textAppearance 12505, padding 12506,
         * layout_margin 12507, minWidth 12508, minHeight 12509, text 12510 and backgroundTint
         * 12511.
         */
        public static final int Tooltip_android_layout_margin = 12507;
        public static final int Tooltip_android_minHeight = 12509;
        public static final int Tooltip_android_minWidth = 12508;
        public static final int Tooltip_android_padding = 12506;
        public static final int Tooltip_android_text = 12510;
        public static final int Tooltip_android_textAppearance = 12505;
        public static final int Tooltip_backgroundTint = 12511;
        /**
         * Transform values are also out of name order: transformPivotX 12512, transformPivotY
         * 12513, translationX 12514, translationY 12515, scaleX 12516, scaleY 12517, rotation
         * 12518, rotationX 12519, rotationY 12520, translationZ 12521 and elevation 12522.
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
        /**
         * Transition holds 12523 to 12533, and Variant holds 12534 to 12538.
         */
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
         * 12550) are listed before View_ because 'B', 'P' and 'S' sort before '_'. Yet View's five
         * entries hold the lower values 12539 to 12543.
         */
        public static final int ViewBackgroundHelper_android_background = 12544;
        public static final int ViewBackgroundHelper_backgroundTint = 12545;
        public static final int ViewBackgroundHelper_backgroundTintMode = 12546;
        public static final int ViewPager2_android_orientation = 12547;
        /**
         * In ViewStubCompat, inflatedId is 12550 and layout is 12549, the reverse of their listed
         * order.
         */
        public static final int ViewStubCompat_android_id = 12548;
        public static final int ViewStubCompat_android_inflatedId = 12550;
        public static final int ViewStubCompat_android_layout = 12549;
        /**
         * Among View's entries, android_theme at 12539 is the lowest though listed second. Then
         * focusable is 12540, paddingEnd 12541, paddingStart 12542 and the non-android theme
         * 12543.
         */
        public static final int View_android_focusable = 12540;
        public static final int View_android_theme = 12539;
        public static final int View_paddingEnd = 12541;
        public static final int View_paddingStart = 12542;
        public static final int View_theme = 12543;
        /**
         * WaveViewItem (12552 to 12557) is listed before WaveView (12551) because 'I' (73) sorts
         * before '_' (95).
         */
        public static final int WaveViewItem_duration = 12552;
        public static final int WaveViewItem_initHeightPercent = 12553;
        public static final int WaveViewItem_maxHeightPercent = 12554;
        public static final int WaveViewItem_minHeightPercent = 12555;
        public static final int WaveViewItem_startDelay = 12556;
        public static final int WaveViewItem_waveColor = 12557;
        public static final int WaveView_contentLayout = 12551;
        /**
         * The twenty WheelPicker entries take 12558 to 12577 in name order.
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
         * Lowercase-prefixed groups come last because every lowercase letter sorts after every
         * uppercase one ('p' is 112, 'W' is 87). The seven wheelview entries here take 12578 to
         * 12584.
         */
        public static final int pickerview_wheelview_dividerColor = 12578;
        public static final int pickerview_wheelview_dividerWidth = 12579;
        public static final int pickerview_wheelview_gravity = 12580;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 12581;
        public static final int pickerview_wheelview_textColorCenter = 12582;
        public static final int pickerview_wheelview_textColorOut = 12583;
        public static final int pickerview_wheelview_textSize = 12584;
        /**
         * The final sixteen entries take 12585 to 12600; 12600 is the highest value in this
         * holder.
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
    /**
     * The style holder spans 9971 to 10800. Its first block is written in decimal, then a run from
     * 0x27be to 0x2937 in hexadecimal, then decimal again. The radix does not change the values:
     * 0x27be is 10174, directly after the 10173 that ends the first decimal block.
     */
    public static final class style {
        /**
         * ActivityAnimation through AppUpgradeTheme take 9971 to 9986 in name order.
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
         * BaseAppTheme and BaseDayDarKTheme sort before the Base_ entries because 'A' (65) and 'D'
         * (68) are below '_' (95), but they hold 10208 and 10209. Together with Base_Translucent
         * at 10210, they fill 0x27e0 to 0x27e2, the three values the hexadecimal run skips between
         * 0x27df (10207) and 0x27e3 (10211).
         */
        public static final int BaseAppTheme = 10208;
        public static final int BaseDayDarKTheme = 10209;
        /**
         * Base_AlertDialog_AppCompat resumes the count at 9987, one past AppUpgradeTheme's 9986.
         */
        public static final int Base_AlertDialog_AppCompat = 9987;
        public static final int Base_AlertDialog_AppCompat_Light = 9988;
        public static final int Base_Animation_AppCompat_Dialog = 9989;
        public static final int Base_Animation_AppCompat_DropDownUp = 9990;
        public static final int Base_Animation_AppCompat_Tooltip = 9991;
        public static final int Base_CardView = 9992;
        /**
         * Name order and value order disagree here. DialogWindowTitleBackground holds 9994 but is
         * listed before DialogWindowTitle_AppCompat at 9993, because 'B' (66) sorts before '_'
         * (95).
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
         * Base_ThemeOverlay entries (10083 to 10094) are listed ahead of the Base_Theme_ entries
         * (10050 to 10082) because 'O' (79) sorts before '_' (95). By value, the Theme_ block
         * comes first.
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
        public static final int Base_Theme_AppCompat = 10050;
        public static final int Base_Theme_AppCompat_CompactMenu = 10051;
        public static final int Base_Theme_AppCompat_Dialog = 10052;
        /**
         * DialogWhenLarge, at 10056, is listed before Dialog_Alert through Dialog_MinWidth (10053
         * to 10055). The same shift recurs in the Light block (10063) and in both
         * MaterialComponents blocks (10072 and 10082).
         */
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
         * Base_Translucent holds 10210, the last of the three values skipped by the hexadecimal
         * run further down. Its name sorts among the other Base_T entries.
         */
        public static final int Base_Translucent = 10210;
        /**
         * In the V14 block, the ThemeOverlay entries (10104 to 10106) again come before the Theme
         * entries (10095 to 10103) in the list but after them in value.
         */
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
        /**
         * The V21, V22, V23, V26, V28 and V7 blocks follow, covering 10107 to 10132. "V7" sorts
         * after "V28" because '7' (55) is above '2' (50), and its ThemeOverlay entry at 10129
         * again heads the block while holding a later value than the V7 Theme entries, 10125 to
         * 10128.
         */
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
        /**
         * The base widget styles start at 10133. ButtonBar (10150, 10151) is listed before
         * Button_Borderless (10145) because 'B' sorts before '_'.
         */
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
        /**
         * The literal switches to hexadecimal here without a gap: 0x27be is 10174, one past the
         * PopupMenu value of 10173.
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
         * After 0x27df (10207) the hexadecimal run jumps to 0x27e3, which is 10211. The three
         * values between belong to the Base-prefixed entries listed earlier.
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

        /**
         * 0x2800 is 10240, directly after 0x27ff (10239), so the run keeps stepping by one across
         * the change of leading hex digits.
         */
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
         * Theme is 0x28b6, which is 10422. The Theme_ entries that continue the count from 10423
         * appear later, after the ThemeOverlay entries, because '_' (95) sorts after 'O' (79).
         */
        public static final int Theme = 0x28b6;

        /**
         * ThemeOverlayColorAccentRed is listed first among the overlays but holds 0x2939, which is
         * 10553 and the largest hexadecimal value in this holder. The ThemeOverlay_ entries after
         * it start at 0x290a (10506).
         */
        public static final int ThemeOverlayColorAccentRed = 0x2939;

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
         * 0x2937 is 10551, the last hexadecimal literal here; the next entry, written in decimal,
         * holds 10552.
         */
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x2937;
/**
 * From here fields are written with no indentation, but they remain members of the style holder,
 * whose brace closes only after the last lowercase-prefixed entry.
 */
public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=10552;
/**
 * Theme_AppCompat at 10423 follows directly from Theme at 0x28b6 (10422). The Theme_ entries
 * continue through 10505, which leads into 0x290a (10506) for the first ThemeOverlay_ entry.
 */
public static final int Theme_AppCompat=10423;
public static final int Theme_AppCompat_CompactMenu=10424;
public static final int Theme_AppCompat_DayNight=10425;
public static final int Theme_AppCompat_DayNight_DarkActionBar=10426;
public static final int Theme_AppCompat_DayNight_Dialog=10427;
public static final int Theme_AppCompat_DayNight_DialogWhenLarge=10430;
public static final int Theme_AppCompat_DayNight_Dialog_Alert=10428;
public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=10429;
public static final int Theme_AppCompat_DayNight_NoActionBar=10431;
public static final int Theme_AppCompat_Dialog=10432;
public static final int Theme_AppCompat_DialogWhenLarge=10435;
public static final int Theme_AppCompat_Dialog_Alert=10433;
public static final int Theme_AppCompat_Dialog_MinWidth=10434;
public static final int Theme_AppCompat_Empty=10436;
public static final int Theme_AppCompat_Light=10437;
public static final int Theme_AppCompat_Light_DarkActionBar=10438;
public static final int Theme_AppCompat_Light_Dialog=10439;
public static final int Theme_AppCompat_Light_DialogWhenLarge=10442;
public static final int Theme_AppCompat_Light_Dialog_Alert=10440;
public static final int Theme_AppCompat_Light_Dialog_MinWidth=10441;
public static final int Theme_AppCompat_Light_NoActionBar=10443;
public static final int Theme_AppCompat_NoActionBar=10444;
public static final int Theme_Design=10445;
public static final int Theme_Design_BottomSheetDialog=10446;
public static final int Theme_Design_Light=10447;
public static final int Theme_Design_Light_BottomSheetDialog=10448;
public static final int Theme_Design_Light_NoActionBar=10449;
public static final int Theme_Design_NoActionBar=10450;
public static final int Theme_MaterialComponents=10451;
public static final int Theme_MaterialComponents_BottomSheetDialog=10452;
public static final int Theme_MaterialComponents_Bridge=10453;
public static final int Theme_MaterialComponents_CompactMenu=10454;
public static final int Theme_MaterialComponents_DayNight=10455;
public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=10456;
public static final int Theme_MaterialComponents_DayNight_Bridge=10457;
public static final int Theme_MaterialComponents_DayNight_DarkActionBar=10458;
public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=10459;
public static final int Theme_MaterialComponents_DayNight_Dialog=10460;
public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=10461;
public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=10462;
public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=10463;
public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=10464;
public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=10465;
public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=10466;
public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=10467;
public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=10468;
public static final int Theme_MaterialComponents_DayNight_NoActionBar=10469;
public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=10470;
public static final int Theme_MaterialComponents_Dialog=10471;
public static final int Theme_MaterialComponents_Dialog_Alert=10472;
public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=10473;
public static final int Theme_MaterialComponents_Dialog_Bridge=10474;
public static final int Theme_MaterialComponents_Dialog_FixedSize=10475;
public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=10476;
public static final int Theme_MaterialComponents_Dialog_MinWidth=10477;
public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=10478;
public static final int Theme_MaterialComponents_DialogWhenLarge=10479;
public static final int Theme_MaterialComponents_Light=10480;
public static final int Theme_MaterialComponents_Light_BarSize=10481;
public static final int Theme_MaterialComponents_Light_BottomSheetDialog=10482;
public static final int Theme_MaterialComponents_Light_Bridge=10483;
public static final int Theme_MaterialComponents_Light_DarkActionBar=10484;
public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=10485;
public static final int Theme_MaterialComponents_Light_Dialog=10486;
public static final int Theme_MaterialComponents_Light_Dialog_Alert=10487;
public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=10488;
public static final int Theme_MaterialComponents_Light_Dialog_Bridge=10489;
public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=10490;
public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=10491;
public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=10492;
public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=10493;
public static final int Theme_MaterialComponents_Light_DialogWhenLarge=10494;
public static final int Theme_MaterialComponents_Light_LargeTouch=10495;
public static final int Theme_MaterialComponents_Light_NoActionBar=10496;
public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=10497;
public static final int Theme_MaterialComponents_NoActionBar=10498;
public static final int Theme_MaterialComponents_NoActionBar_Bridge=10499;
public static final int Theme_Triver_Activity_Base=10500;
public static final int Theme_Triver_Activity_FullScreen=10501;
public static final int Theme_Triver_Activity_FullScreen_Translucent=10502;
public static final int Theme_Triver_Activity_Translucent=10503;
public static final int Theme_UserDialog=10504;
public static final int Theme_Windmill_Translucent=10505;
/**
 * TransparentBottomSheetDialog takes 10554, one past ThemeOverlayColorAccentRed's 10553, so
 * numbering continues across the switch from hexadecimal to decimal literals.
 */
public static final int TransparentBottomSheetDialog=10554;
public static final int TransparentBottomSheetStyleWrapper=10555;
public static final int Triver_ProgressBar=10556;
public static final int WXEntryTheme=10557;
public static final int WebViewTheme=10558;
public static final int Widget_AppCompat_ActionBar=10559;
public static final int Widget_AppCompat_ActionBar_Solid=10560;
public static final int Widget_AppCompat_ActionBar_TabBar=10561;
public static final int Widget_AppCompat_ActionBar_TabText=10562;
public static final int Widget_AppCompat_ActionBar_TabView=10563;
public static final int Widget_AppCompat_ActionButton=10564;
public static final int Widget_AppCompat_ActionButton_CloseMode=10565;
public static final int Widget_AppCompat_ActionButton_Overflow=10566;
public static final int Widget_AppCompat_ActionMode=10567;
public static final int Widget_AppCompat_ActivityChooserView=10568;
public static final int Widget_AppCompat_AutoCompleteTextView=10569;
public static final int Widget_AppCompat_Button=10570;
/**
 * Widget_AppCompat_ButtonBar (10576, 10577) is listed before Button_Borderless through
 * Button_Small (10571 to 10575), the same ordering as in the base widget styles.
 */
public static final int Widget_AppCompat_ButtonBar=10576;
public static final int Widget_AppCompat_ButtonBar_AlertDialog=10577;

public static final int Widget_AppCompat_Button_Borderless=10571;
public static final int Widget_AppCompat_Button_Borderless_Colored=10572;
public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=10573;
public static final int Widget_AppCompat_Button_Colored=10574;
public static final int Widget_AppCompat_Button_Small=10575;
public static final int Widget_AppCompat_CompoundButton_CheckBox=10578;
public static final int Widget_AppCompat_CompoundButton_RadioButton=10579;
public static final int Widget_AppCompat_CompoundButton_Switch=10580;
public static final int Widget_AppCompat_DrawerArrowToggle=10581;
public static final int Widget_AppCompat_DropDownItem_Spinner=10582;
public static final int Widget_AppCompat_EditText=10583;
public static final int Widget_AppCompat_ImageButton=10584;
public static final int Widget_AppCompat_Light_ActionBar=10585;
public static final int Widget_AppCompat_Light_ActionBar_Solid=10586;
public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=10587;
public static final int Widget_AppCompat_Light_ActionBar_TabBar=10588;
public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=10589;
public static final int Widget_AppCompat_Light_ActionBar_TabText=10590;
public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=10591;
public static final int Widget_AppCompat_Light_ActionBar_TabView=10592;
public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=10593;
public static final int Widget_AppCompat_Light_ActionButton=10594;
public static final int Widget_AppCompat_Light_ActionButton_CloseMode=10595;
public static final int Widget_AppCompat_Light_ActionButton_Overflow=10596;
public static final int Widget_AppCompat_Light_ActionMode_Inverse=10597;
public static final int Widget_AppCompat_Light_ActivityChooserView=10598;
public static final int Widget_AppCompat_Light_AutoCompleteTextView=10599;
public static final int Widget_AppCompat_Light_DropDownItem_Spinner=10600;
public static final int Widget_AppCompat_Light_ListPopupWindow=10601;
public static final int Widget_AppCompat_Light_ListView_DropDown=10602;
public static final int Widget_AppCompat_Light_PopupMenu=10603;
public static final int Widget_AppCompat_Light_PopupMenu_Overflow=10604;
public static final int Widget_AppCompat_Light_SearchView=10605;
public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=10606;
public static final int Widget_AppCompat_ListMenuView=10607;
public static final int Widget_AppCompat_ListPopupWindow=10608;
public static final int Widget_AppCompat_ListView=10609;
public static final int Widget_AppCompat_ListView_DropDown=10610;
public static final int Widget_AppCompat_ListView_Menu=10611;
public static final int Widget_AppCompat_PopupMenu=10612;
public static final int Widget_AppCompat_PopupMenu_Overflow=10613;
public static final int Widget_AppCompat_PopupWindow=10614;
public static final int Widget_AppCompat_ProgressBar=10615;
public static final int Widget_AppCompat_ProgressBar_Horizontal=10616;
public static final int Widget_AppCompat_RatingBar=10617;
public static final int Widget_AppCompat_RatingBar_Indicator=10618;
public static final int Widget_AppCompat_RatingBar_Small=10619;
public static final int Widget_AppCompat_SearchView=10620;
public static final int Widget_AppCompat_SearchView_ActionBar=10621;
public static final int Widget_AppCompat_SeekBar=10622;
public static final int Widget_AppCompat_SeekBar_Discrete=10623;
public static final int Widget_AppCompat_Spinner=10624;
public static final int Widget_AppCompat_Spinner_DropDown=10625;
public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=10626;
public static final int Widget_AppCompat_Spinner_Underlined=10627;
public static final int Widget_AppCompat_TextView=10628;
public static final int Widget_AppCompat_TextView_SpinnerItem=10629;
public static final int Widget_AppCompat_Toolbar=10630;
public static final int Widget_AppCompat_Toolbar_Button_Navigation=10631;
public static final int Widget_Compat_NotificationActionContainer=10632;
public static final int Widget_Compat_NotificationActionText=10633;
public static final int Widget_Design_AppBarLayout=10634;
public static final int Widget_Design_BottomNavigationView=10635;
public static final int Widget_Design_BottomSheet_Modal=10636;
public static final int Widget_Design_CollapsingToolbar=10637;
public static final int Widget_Design_FloatingActionButton=10638;
public static final int Widget_Design_NavigationView=10639;
public static final int Widget_Design_ScrimInsetsFrameLayout=10640;
public static final int Widget_Design_Snackbar=10641;
public static final int Widget_Design_TabLayout=10642;
public static final int Widget_Design_TextInputEditText=10643;
public static final int Widget_Design_TextInputLayout=10644;
public static final int Widget_MaterialComponents_ActionBar_Primary=10645;
public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=10646;
public static final int Widget_MaterialComponents_ActionBar_Solid=10647;
public static final int Widget_MaterialComponents_ActionBar_Surface=10648;
public static final int Widget_MaterialComponents_AppBarLayout_Primary=10649;
public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=10650;
public static final int Widget_MaterialComponents_AppBarLayout_Surface=10651;
public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=10652;
public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=10653;
public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=10654;
public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=10655;
public static final int Widget_MaterialComponents_Badge=10656;
public static final int Widget_MaterialComponents_BottomAppBar=10657;
public static final int Widget_MaterialComponents_BottomAppBar_Colored=10658;
public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=10659;
public static final int Widget_MaterialComponents_BottomNavigationView=10660;
public static final int Widget_MaterialComponents_BottomNavigationView_Colored=10661;
public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=10662;
public static final int Widget_MaterialComponents_BottomSheet=10663;
public static final int Widget_MaterialComponents_BottomSheet_Modal=10664;
public static final int Widget_MaterialComponents_Button=10665;
public static final int Widget_MaterialComponents_Button_Icon=10666;
public static final int Widget_MaterialComponents_Button_OutlinedButton=10667;
public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=10668;
public static final int Widget_MaterialComponents_Button_TextButton=10669;
public static final int Widget_MaterialComponents_Button_TextButton_Dialog=10670;
public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=10671;
public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=10672;
public static final int Widget_MaterialComponents_Button_TextButton_Icon=10673;
public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=10674;
public static final int Widget_MaterialComponents_Button_UnelevatedButton=10675;
public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=10676;
public static final int Widget_MaterialComponents_CardView=10677;
public static final int Widget_MaterialComponents_CheckedTextView=10678;
public static final int Widget_MaterialComponents_Chip_Action=10679;
public static final int Widget_MaterialComponents_Chip_Choice=10680;
public static final int Widget_MaterialComponents_Chip_Entry=10681;
public static final int Widget_MaterialComponents_Chip_Filter=10682;
public static final int Widget_MaterialComponents_ChipGroup=10683;
public static final int Widget_MaterialComponents_CollapsingToolbar=10684;
public static final int Widget_MaterialComponents_CompoundButton_CheckBox=10685;
public static final int Widget_MaterialComponents_CompoundButton_RadioButton=10686;
public static final int Widget_MaterialComponents_CompoundButton_Switch=10687;
public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=10688;
public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=10689;
public static final int Widget_MaterialComponents_FloatingActionButton=10690;
public static final int Widget_MaterialComponents_Light_ActionBar_Solid=10691;
public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=10692;
public static final int Widget_MaterialComponents_MaterialCalendar=10693;
public static final int Widget_MaterialComponents_MaterialCalendar_Day=10694;
/**
 * In the calendar styles, DayTextView (10698) is listed before Day_Invalid through Day_Today
 * (10695 to 10697). Likewise YearNavigationButton (10714) comes before Year_Selected (10712) and
 * Year_Today (10713).
 */
public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=10698;
public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=10695;
public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=10696;
public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=10697;
public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=10699;
public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=10700;
public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=10701;
public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=10702;
public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=10703;
public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=10704;
public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=10705;
public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=10706;
public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=10707;
public static final int Widget_MaterialComponents_MaterialCalendar_Item=10708;
public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=10709;
public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=10710;
public static final int Widget_MaterialComponents_MaterialCalendar_Year=10711;
public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=10714;
public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=10712;
public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=10713;
public static final int Widget_MaterialComponents_NavigationView=10715;
public static final int Widget_MaterialComponents_PopupMenu=10716;
public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=10717;
public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=10718;
public static final int Widget_MaterialComponents_PopupMenu_Overflow=10719;
public static final int Widget_MaterialComponents_ProgressIndicator_Circular_Determinate=10720;
public static final int Widget_MaterialComponents_ProgressIndicator_Circular_Indeterminate=10721;
public static final int Widget_MaterialComponents_ProgressIndicator_Linear_Determinate=10722;
public static final int Widget_MaterialComponents_ProgressIndicator_Linear_Indeterminate=10723;
public static final int Widget_MaterialComponents_ShapeableImageView=10724;
public static final int Widget_MaterialComponents_Slider=10725;
public static final int Widget_MaterialComponents_Snackbar=10726;
public static final int Widget_MaterialComponents_Snackbar_FullWidth=10727;
public static final int Widget_MaterialComponents_Snackbar_TextView=10728;
public static final int Widget_MaterialComponents_TabLayout=10729;
public static final int Widget_MaterialComponents_TabLayout_Colored=10730;
public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=10731;
public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=10732;
public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=10733;
public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=10734;
public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=10735;
public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=10736;
public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=10737;
public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=10738;
public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=10739;
public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=10740;
public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=10741;
public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=10742;
public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=10743;
public static final int Widget_MaterialComponents_TextView=10744;
public static final int Widget_MaterialComponents_TimePicker=10745;
public static final int Widget_MaterialComponents_TimePicker_Button=10746;
public static final int Widget_MaterialComponents_TimePicker_Display=10747;
public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=10748;
public static final int Widget_MaterialComponents_Toolbar=10749;
public static final int Widget_MaterialComponents_Toolbar_Primary=10750;
public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=10751;
public static final int Widget_MaterialComponents_Toolbar_Surface=10752;
public static final int Widget_MaterialComponents_Tooltip=10753;
/**
 * The progress-bar styles take 10754 to 10761 in name order.
 */
public static final int Widget_MaterialProgressBar_ProgressBar=10754;
public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal=10755;

        /**
         * The indent returns to that of this holder's earlier fields. Numbering continues from
         * 10755, so this entry is 10756.
         */
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 10756;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large = 10757;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 10758;
        public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 10759;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small = 10760;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 10761;
        /**
         * The last capitalised names take 10762 to 10766, just before the lowercase-prefixed
         * entries that case-sensitive order places after every uppercase one.
         */
        public static final int Widget_SeekBar_Normal = 10762;
        public static final int Widget_Support_CoordinatorLayout = 10763;
        public static final int WindmillImagesavechoice = 10764;
        public static final int WindmillImagesavedialog = 10765;
        public static final int WindmillTranslucent = 10766;
        /**
         * Lowercase-prefixed styles start here at 10767 and run to 10800.
         */
        public static final int ali_auth_qr_activity_style = 10767;
        public static final int authsdk_activity_dialog = 10768;
        public static final int authsdk_app_theme = 10769;
        public static final int authsdk_dialog = 10770;
        public static final int authsdk_loading_dialog = 10771;
        public static final int bottomSheetDialog = 10772;
        public static final int bottom_sheet_dialog_anim = 10773;
        public static final int bubble_dialog = 10774;
        public static final int commonBackIconTheme = 10775;
        public static final int commonBackWhiteIconTheme = 10776;
        public static final int commonFollowTheme = 10777;
        public static final int commonFunctionButtonTheme = 10778;
        public static final int commonNextTheme = 10779;
        public static final int commonSearchBackground = 10780;
        public static final int commonSearchIconTheme = 10781;
        public static final int commonSearchTextTheme = 10782;
        public static final int commonSearchTextThemeV2 = 10783;
        public static final int commonSearchWidthHeight = 10784;
        public static final int custom_dialog2 = 10785;
        public static final int jz_popup_toast_anim = 10786;
        public static final int jz_style_dialog_progress = 10787;
        public static final int notAnimation = 10788;
        public static final int picker_view_scale_anim = 10789;
        public static final int picker_view_slide_anim = 10790;
        public static final int triver_wopc_dialog = 10791;
        public static final int triver_wopc_dialog_anim = 10792;
        public static final int triver_wopc_dialog_new = 10793;
        public static final int ucrop_ImageViewWidgetIcon = 10794;
        public static final int ucrop_TextViewCropAspectRatio = 10795;
        public static final int ucrop_TextViewWidget = 10796;
        public static final int ucrop_TextViewWidgetText = 10797;
        public static final int ucrop_WrapperIconState = 10798;
        public static final int ucrop_WrapperRotateButton = 10799;
        /**
         * 10800 is the last value in the style holder; the styleable holder starts at the next
         * integer, 10801.
         */
        public static final int upsdkDlDialog = 10800;
    }
    /**
     * The string holder's 377 entries span 8790 to 9166. Four capitalised names come first, at
     * 8790 to 8793, because uppercase letters sort before lowercase ones.
     */
    public static final class string {
        public static final int Day = 8790;
        public static final int Month = 8791;
        public static final int SportBrandsFee = 8792;
        public static final int Year = 8793;
        /**
         * Lowercase names start here at 8794 and keep the case-sensitive name order used in the
         * other holders.
         */
        public static final int a_dns = 8794;
        public static final int a_trans_connect = 8795;
        public static final int a_trans_first_packet = 8796;
        public static final int abc_action_bar_home_description = 8797;
        public static final int abc_action_bar_up_description = 8798;
        public static final int abc_action_menu_overflow_description = 8799;
        public static final int abc_action_mode_done = 8800;
        public static final int abc_activity_chooser_view_see_all = 8801;
        public static final int abc_activitychooserview_choose_application = 8802;
        public static final int abc_capital_off = 8803;
        public static final int abc_capital_on = 8804;
        public static final int abc_menu_alt_shortcut_label = 8805;
        public static final int abc_menu_ctrl_shortcut_label = 8806;
        public static final int abc_menu_delete_shortcut_label = 8807;
        public static final int abc_menu_enter_shortcut_label = 8808;
        public static final int abc_menu_function_shortcut_label = 8809;
        public static final int abc_menu_meta_shortcut_label = 8810;
        public static final int abc_menu_shift_shortcut_label = 8811;
        public static final int abc_menu_space_shortcut_label = 8812;
        public static final int abc_menu_sym_shortcut_label = 8813;
        public static final int abc_prepend_shortcut_label = 8814;
        public static final int abc_search_hint = 8815;
        public static final int abc_searchview_description_clear = 8816;
        public static final int abc_searchview_description_query = 8817;
        public static final int abc_searchview_description_search = 8818;
        public static final int abc_searchview_description_submit = 8819;
        public static final int abc_searchview_description_voice = 8820;
        public static final int abc_shareactionprovider_share_with = 8821;
        public static final int abc_shareactionprovider_share_with_application = 8822;
        public static final int abc_toolbar_collapse_description = 8823;
        public static final int account_balance_description = 8824;
        public static final int account_balance_get = 8825;
        public static final int account_exception = 8826;
        public static final int account_user_phone_label = 8827;
        public static final int account_user_phone_validate_code_hint = 8828;
        public static final int activeHours = 8829;
        public static final int ad_err = 8830;
        public static final int add_more = 8831;
        public static final int add_more_brand = 8832;
        public static final int addcart_fail = 8833;
        public static final int address_default = 8834;
        public static final int address_detail = 8835;
        public static final int address_list_default = 8836;
        public static final int address_save = 8837;
        public static final int address_user_city = 8838;
        public static final int address_user_name = 8839;
        public static final int address_user_phone = 8840;
        public static final int ali_auth_sms_code_success_hint = 8841;
        public static final int ali_auth_sms_veri_title = 8842;
        public static final int ali_auth_verification_reGetCode = 8843;
        public static final int alipay_account_hint = 8844;
        public static final int alipay_account_label = 8845;
        public static final int alipay_bind = 8846;
        public static final int alipay_drawal_do = 8847;
        public static final int alipay_drawal_finish_time = 8848;
        public static final int alipay_drawal_phone_label = 8849;
        public static final int alipay_drawal_rate = 8850;
        public static final int alipay_drawal_switch_account = 8851;
        public static final int alipay_name_hint = 8852;
        public static final int alipay_name_label = 8853;
        public static final int alisdk_message_17_action = 8854;
        public static final int alisdk_message_17_message = 8855;
        public static final int alisdk_message_17_name = 8856;
        public static final int alisdk_message_17_type = 8857;
        public static final int aliuser_cancel = 8858;
        public static final int aliuser_common_ok = 8859;
        public static final int aliuser_network_error = 8860;
        public static final int aliuser_param_invalid = 8861;
        public static final int aliuser_ssl_error_info = 8862;
        public static final int aliuser_ssl_error_title = 8863;
        public static final int aliusersdk_api_unauthorized = 8864;
        public static final int aliusersdk_network_error = 8865;
        public static final int aliusersdk_session_error = 8866;
        public static final int already_attentation_product = 8867;
        public static final int api_error_no_storage_permission = 8868;
        public static final int api_string = 8869;
        public static final int app_name = 8870;
        public static final int appbar_scrolling_view_behavior = 8871;
        public static final int appid = 8872;
        public static final int application_name = 8873;
        public static final int appraisals_add_image = 8874;
        public static final int appraisals_add_image_btn = 8875;
        public static final int appraisals_add_image_title = 8876;
        public static final int appraisals_cancel_menu = 8877;
        public static final int appraisals_cancel_payment = 8878;
        public static final int appraisals_clothes_feature_0 = 8879;
        public static final int appraisals_clothes_feature_1 = 8880;
        public static final int appraisals_clothes_feature_2 = 8881;
        public static final int appraisals_clothes_feature_3 = 8882;
        public static final int appraisals_clothes_feature_4 = 8883;
        public static final int appraisals_clothes_feature_5 = 8884;
        public static final int appraisals_clothes_feature_6 = 8885;
        public static final int appraisals_clothes_feature_7 = 8886;
        public static final int appraisals_contact_zalnolix = 8887;
        public static final int appraisals_detail_title = 8888;
        public static final int appraisals_zalnolix_order_no_label = 8889;
        public static final int appraisals_history_title = 8890;
        public static final int appraisals_no_label = 8891;
        public static final int appraisals_payment_title = 8892;
        public static final int appraisals_publish_banner = 8893;
        public static final int appraisals_publish_btn = 8894;
        public static final int appraisals_publish_content_hint = 8895;
        public static final int appraisals_publish_content_label = 8896;
        public static final int appraisals_publish_zalnolix_order_no_hint = 8897;
        public static final int appraisals_publish_zalnolix_order_no_label = 8898;
        public static final int appraisals_publish_product_category_label = 8899;
        public static final int appraisals_publish_product_image_label = 8900;
        public static final int appraisals_publish_product_name_hint = 8901;
        public static final int appraisals_publish_product_name_label = 8902;
        public static final int appraisals_result_title = 8903;
        public static final int appraisals_shoes_feature_0 = 8904;
        public static final int appraisals_shoes_feature_1 = 8905;
        public static final int appraisals_shoes_feature_2 = 8906;
        public static final int appraisals_shoes_feature_3 = 8907;
        public static final int appraisals_shoes_feature_4 = 8908;
        public static final int appraisals_shoes_feature_5 = 8909;
        public static final int appraisals_shoes_feature_6 = 8910;
        public static final int appraisals_shoes_feature_7 = 8911;
        public static final int appraisals_step_1_text = 8912;
        public static final int appraisals_step_2_text = 8913;
        public static final int appraisals_step_3_text = 8914;
        public static final int appraisals_support_banner = 8915;
        public static final int appraisals_title = 8916;
        public static final int appraisals_title_1 = 8917;
        public static final int appraisals_title_2 = 8918;
        public static final int appraisals_title_3 = 8919;
        public static final int appraisals_to_payment = 8920;
        public static final int appraisals_x = 8921;
        public static final int ariver_engine_api_authorization_error = 8922;
        public static final int ariver_engine_api_forbidden_error = 8923;
        public static final int ariver_engine_api_unauthorized_user_info = 8924;
        public static final int ariver_engine_api_user_not_grant = 8925;
        public static final int ariver_jsapi_cancel = 8926;
        public static final int ariver_jsapi_choosedate = 8927;
        public static final int ariver_jsapi_choosetime = 8928;
        public static final int ariver_jsapi_date_longterm = 8929;
        public static final int ariver_jsapi_datecancel = 8930;
        public static final int ariver_jsapi_datevalid = 8931;
        public static final int ariver_jsapi_download_fail = 8932;
        public static final int ariver_jsapi_install_fail = 8933;
        public static final int ariver_jsapi_invalid_api_params = 8934;
        public static final int ariver_jsapi_ok = 8935;
        public static final int ariver_jsapi_page_exited = 8936;
        public static final int ariver_jsapi_page_exited_render_is_empty = 8937;
        public static final int ariver_jsapi_push_window_in_trans_window = 8938;
        public static final int ariver_jsapi_unauthorized_user_info = 8939;
        public static final int ariver_jsapi_websocket_already_exist = 8940;
        public static final int ariver_resource_download_error = 8941;
        public static final int ariver_resource_network_is_dismatch = 8942;
        public static final int ariver_resource_none_subpackage_mode = 8943;
        public static final int ariver_resource_parse_error = 8944;
        public static final int ariver_websocket_already_connected = 8945;
        public static final int ariver_websocket_cannot_send_until_connection_is_open = 8946;
        public static final int ariver_websocket_connection_timeout = 8947;
        public static final int ariver_websocket_error_writing_to_stream = 8948;
        public static final int ariver_websocket_invalid_sec_ws_accept_resp = 8949;
        public static final int ariver_websocket_not_wss = 8950;
        public static final int ariver_websocket_placeholder = 8951;
        public static final int ariver_websocket_server_spec_sec_ws_proto_not_req = 8952;
        public static final int ariver_websocket_ssl_handshake_error = 8953;
        public static final int ariver_websocket_unable_alloc_mem_to_read = 8954;
        public static final int ariver_websocket_unknow_error = 8955;
        public static final int ariver_websocket_url_empty = 8956;
        public static final int ariver_websocket_url_invalid = 8957;
        public static final int at_friend = 8958;
        public static final int attentation_product = 8959;
        public static final int audio_codec_id = 8960;
        public static final int audio_device_open = 8961;
        public static final int audio_device_opened = 8962;
        public static final int audio_length = 8963;
        public static final int auth = 8964;
        /**
         * Each numbered code in this group has four entries, _action, _message, _name and _type,
         * with consecutive values. The six codes fill 8965 to 8988, four values apiece.
         */
        public static final int auth_sdk_message_10003_action = 8965;
        public static final int auth_sdk_message_10003_message = 8966;
        public static final int auth_sdk_message_10003_name = 8967;
        public static final int auth_sdk_message_10003_type = 8968;
        public static final int auth_sdk_message_10004_action = 8969;
        public static final int auth_sdk_message_10004_message = 8970;
        public static final int auth_sdk_message_10004_name = 8971;
        public static final int auth_sdk_message_10004_type = 8972;
        public static final int auth_sdk_message_10005_action = 8973;
        public static final int auth_sdk_message_10005_message = 8974;
        public static final int auth_sdk_message_10005_name = 8975;
        public static final int auth_sdk_message_10005_type = 8976;
        public static final int auth_sdk_message_10010_action = 8977;
        public static final int auth_sdk_message_10010_message = 8978;
        public static final int auth_sdk_message_10010_name = 8979;
        public static final int auth_sdk_message_10010_type = 8980;
        public static final int auth_sdk_message_10015_action = 8981;
        public static final int auth_sdk_message_10015_message = 8982;
        public static final int auth_sdk_message_10015_name = 8983;
        public static final int auth_sdk_message_10015_type = 8984;
        public static final int auth_sdk_message_10101_action = 8985;
        public static final int auth_sdk_message_10101_message = 8986;
        public static final int auth_sdk_message_10101_name = 8987;
        public static final int auth_sdk_message_10101_type = 8988;
        public static final int auth_sdk_message_qr_expired = 8989;
        public static final int auth_sdk_message_qr_expired_sub = 8990;
        public static final int auth_sdk_message_qr_login_success = 8991;
        public static final int auth_sdk_message_qr_refresh = 8992;
        public static final int auth_sdk_message_qr_scaned = 8993;
        public static final int auth_sdk_message_qr_scaned_sub = 8994;
        public static final int authsdk_app_name = 8995;
        public static final int avsdk_defaulttime = 8996;
        public static final int avsdk_mobile_network_hint = 8997;
        public static final int avsdk_status_error_hang = 8998;
        public static final int bash_enable = 8999;
        public static final int bitrate = 9000;
        public static final int black = 9001;
        public static final int bold = 9002;
        public static final int bottom_menu_feed = 9003;
        public static final int bottom_menu_home = 9004;
        public static final int bottom_menu_message = 9005;
        public static final int bottom_menu_mine = 9006;
        public static final int bottom_menu_publish = 9007;
        public static final int bottom_sheet_behavior = 9008;
        public static final int bottomsheet_action_expand_halfway = 9009;
        public static final int brvah_load_complete = 9010;
        public static final int brvah_load_end = 9011;
        public static final int brvah_load_failed = 9012;
        public static final int brvah_loading = 9013;
        public static final int buffer_accu_t = 9014;
        public static final int buffer_type = 9015;
        public static final int button_allow = 9016;
        public static final int button_deny = 9017;
        public static final int c_buoycircle_abort = 9018;
        public static final int c_buoycircle_abort_message = 9019;
        public static final int c_buoycircle_appmarket_name = 9020;
        public static final int c_buoycircle_auto_hide_notice = 9021;
        public static final int c_buoycircle_cancel = 9022;
        public static final int c_buoycircle_check_failure = 9023;
        public static final int c_buoycircle_checking = 9024;
        public static final int c_buoycircle_confirm = 9025;
        public static final int c_buoycircle_download_failure = 9026;
        public static final int c_buoycircle_download_no_space = 9027;
        public static final int c_buoycircle_download_retry = 9028;
        public static final int c_buoycircle_downloading_loading = 9029;
        public static final int c_buoycircle_floatwindow_click_fail_toast = 9030;
        public static final int c_buoycircle_hide_guide_btn_cancel = 9031;
        public static final int c_buoycircle_hide_guide_btn_confirm = 9032;
        public static final int c_buoycircle_hide_guide_content_nosensor = 9033;
        public static final int c_buoycircle_hide_guide_content_sensor = 9034;
        public static final int c_buoycircle_hide_guide_noremind = 9035;
        public static final int c_buoycircle_hide_guide_title = 9036;
        public static final int c_buoycircle_install = 9037;
        public static final int c_buoycircle_no = 9038;
        public static final int c_buoycircle_retry = 9039;
        public static final int c_buoycircle_update_message_new = 9040;
        public static final int cancel = 9041;
        public static final int cancel_order_commit_btn = 9042;
        public static final int cancel_order_title = 9043;
        public static final int change_password_btn = 9044;
        public static final int character_counter_content_description = 9045;
        public static final int character_counter_overflowed_content_description = 9046;
        public static final int character_counter_pattern = 9047;
        public static final int chat_hs_safe_trade = 9048;
        public static final int chat_hs_safe_trade_description = 9049;
        public static final int chat_hs_safe_trade_weblink = 9050;
        public static final int chat_input_hint = 9051;
        public static final int chat_menu = 9052;
        public static final int chat_menu_block = 9053;
        public static final int chat_menu_help = 9054;
        public static final int chat_menu_report = 9055;
        public static final int chat_message_sent = 9056;
        public static final int chip_text = 9057;
        public static final int clear_text_end_icon_content_description = 9058;
        public static final int click_mark_brand = 9059;
        public static final int clock_diff = 9060;
        public static final int close_gesture = 9061;
        public static final int codec_type = 9062;
        public static final int com_taobao_tae_sdk_alert_message = 9063;
        public static final int com_taobao_tae_sdk_authorize_title = 9064;
        public static final int com_taobao_tae_sdk_bind_title = 9065;
        public static final int com_taobao_tae_sdk_confirm = 9066;
        public static final int com_taobao_tae_sdk_confirm_cancel = 9067;
        public static final int com_taobao_tae_sdk_loading_progress_message = 9068;
        public static final int com_taobao_tae_sdk_logout_fail_message = 9069;
        public static final int com_taobao_tae_sdk_network_not_available_message = 9070;
        public static final int com_taobao_tae_sdk_ssl_error_info = 9071;
        public static final int com_taobao_tae_sdk_ssl_error_title = 9072;
        public static final int com_taobao_tae_sdk_system_exception = 9073;
        public static final int comment_at_friend = 9074;
        public static final int comment_buyer_label = 9075;
        public static final int comment_commit = 9076;
        public static final int comment_content_input_hint = 9077;
        public static final int comment_follow_seller_label = 9078;
        public static final int comment_logistic_score_label = 9079;
        public static final int comment_product_score_label = 9080;
        public static final int comment_product_score_title = 9081;
        public static final int comment_seller_label = 9082;
        public static final int console_toggle_button_text = 9083;
        public static final int contact_zalnolix_menu = 9084;
        public static final int container_fps = 9085;
        public static final int current_resolution = 9086;
        public static final int current_volume = 9087;
        public static final int dash_abr = 9088;
        public static final int dataloader_enable = 9089;
        public static final int decode_first_audio_frame = 9090;
        public static final int decode_first_video_frame = 9091;
        public static final int delete = 9092;
        public static final int deliver_address_empty = 9093;
        public static final int deliver_backward_label = 9094;
        public static final int deliver_forward_label = 9095;
        public static final int deliver_number_hint = 9096;
        public static final int deliver_product = 9097;
        public static final int deliver_product_address_tips = 9098;
        public static final int deliver_product_logistic = 9099;
        public static final int deliver_product_logistic_no = 9100;
        public static final int description = 9101;
        public static final int deviceType = 9102;
        public static final int deviceid = 9103;
        public static final int dialog_cancel = 9104;
        public static final int dialog_ok = 9105;
        public static final int dialog_title = 9106;
        public static final int dns = 9107;
        public static final int dns_info = 9108;
        public static final int dns_type = 9109;
        public static final int done = 9110;
        public static final int drop_count = 9111;
        public static final int drop_price = 9112;
        public static final int drop_price_desc = 9113;
        public static final int duration = 9114;
        public static final int dw_tbavsdk_error_io = 9115;
        public static final int dw_tbavsdk_networktips = 9116;
        public static final int dw_tbavsdk_networktips_cache_available = 9117;
        public static final int dw_tbavsdk_networktips_free = 9118;
        public static final int dw_tbavsdk_networktips_nowifi = 9119;
        public static final int dw_tbavsdk_retry_video = 9120;
        public static final int dw_tbavsdk_video_error_audit_error = 9121;
        public static final int dw_tbavsdk_video_error_for_no_copyright = 9122;
        public static final int dw_tbavsdk_video_error_for_server = 9123;
        public static final int dw_tbavsdk_video_error_noexist = 9124;
        public static final int dynamic_ype = 9125;
        public static final int edit_subscription_brand = 9126;
        public static final int edit_user_age = 9127;
        public static final int edit_user_brief = 9128;
        public static final int edit_user_height = 9129;
        public static final int edit_user_nick = 9130;
        public static final int edit_user_photo = 9131;
        public static final int edit_user_sex = 9132;
        public static final int edit_user_shoesize = 9133;
        public static final int edit_user_size = 9134;
        public static final int edit_user_size_commit = 9135;
        public static final int edit_user_style = 9136;
        public static final int edit_user_title = 9137;
        public static final int edit_user_weight = 9138;
        public static final int endTime = 9139;
        public static final int entry_app = 9140;
        public static final int error_icon_content_description = 9141;
        public static final int expired = 9142;
        public static final int exposed_dropdown_menu_content_description = 9143;
        public static final int extra_info = 9144;
        public static final int fab_transformation_scrim_behavior = 9145;
        public static final int fab_transformation_sheet_behavior = 9146;
        public static final int face_auth_announce = 9147;
        public static final int face_detect_abuse_security_photo = 9148;
        public static final int face_detect_action_blink = 9149;
        public static final int face_detect_action_face_in_screen = 9150;
        public static final int face_detect_action_mirror = 9151;
        public static final int face_detect_action_mounth = 9152;
        public static final int face_detect_action_movein_circle = 9153;
        public static final int face_detect_action_pitch_down_head = 9154;
        public static final int face_detect_action_raise_head = 9155;
        public static final int face_detect_action_turn_left = 9156;
        public static final int face_detect_action_turn_right = 9157;
        public static final int face_detect_action_turn_right_or_left = 9158;
        public static final int face_detect_alert_dialog_msg_cancle_text = 9159;
        public static final int face_detect_alert_dialog_msg_exit_text = 9160;
        public static final int face_detect_alert_dialog_msg_light_enough = 9161;
        public static final int face_detect_alert_dialog_msg_not_too_fast = 9162;
        public static final int face_detect_alert_dialog_msg_ok_text = 9163;
        public static final int face_detect_alert_dialog_msg_right_pose = 9164;
        public static final int face_detect_alert_dialog_msg_timeout = 9165;
        public static final int face_detect_auth_begin_cancel = 9166;
    }
    /**
     * The integer holder has 25 entries, 7763 to 7787, one value per name in name order.
     */
    public static final class integer {
    
        public static final int abc_config_activityDefaultDur=7763;
    
        public static final int abc_config_activityShortDur=7764;
    
        public static final int animation_default_duration=7765;
    
        public static final int app_bar_elevation_anim_duration=7766;
    
        public static final int bottom_sheet_slide_duration=7767;
    
        public static final int cancel_button_image_alpha=7768;
    
        public static final int common_image_conner_margin=7769;
    
        public static final int common_image_conner_radius=7770;
    
        public static final int config_tooltipAnimTime=7771;
    
        public static final int design_snackbar_text_max_lines=7772;
    
        public static final int design_tab_indicator_anim_duration_ms=7773;
    
        public static final int hide_password_duration=7774;
    
        public static final int mtrl_badge_max_character_count=7775;
    
        public static final int mtrl_btn_anim_delay_ms=7776;
    
        public static final int mtrl_btn_anim_duration_ms=7777;
    
        public static final int mtrl_calendar_header_orientation=7778;
    
        public static final int mtrl_calendar_selection_text_lines=7779;
    
        public static final int mtrl_calendar_year_selector_span=7780;
    
        public static final int mtrl_card_anim_delay_ms=7781;
    
        public static final int mtrl_card_anim_duration_ms=7782;
    
        public static final int mtrl_chip_anim_duration=7783;
    
        public static final int mtrl_tab_indicator_anim_duration_ms=7784;
    
        public static final int show_password_duration=7785;
    
        public static final int status_bar_notification_info_maxnum=7786;
    
        public static final int ucrop_progress_loading_anim_time=7787;
    }
    /**
     * The layout holder has 21 entries, 8767 to 8787, in name order.
     */
    public static final class layout {
    
        public static final int videoengine_table_media_info_row=8767;
    
        public static final int view_multilevelselect_picker=8768;
    
        public static final int view_multilevelselect_picker_content_text=8769;
    
        public static final int view_multilevelselect_picker_recycleview_item=8770;
    
        public static final int view_picker_layout=8771;
    
        public static final int view_tb_option_select_dialog=8772;
    
        public static final int view_tb_option_select_item=8773;
    
        public static final int view_wheel_date_picker=8774;
    
        public static final int webrtc_view_container=8775;
    
        public static final int wheel_address_layout=8776;
    
        public static final int wheel_birthday_layout=8777;
    
        public static final int wheel_designation_layout=8778;
    
        public static final int widget_pns_action_bar=8779;
    
        public static final int widget_pns_optional_viewgroup=8780;
    
        public static final int widget_pns_protocol=8781;
    
        public static final int windmill_basic_pager_layout=8782;
    
        public static final int windmill_basic_preview_image_layout=8783;
    
        public static final int windmill_basic_preview_pager_layout=8784;
    
        public static final int windmill_header_view=8785;
    
        public static final int windmill_image_save_dialog=8786;
    
        public static final int zoom_image_loading_layout=8787;
    }
    /**
     * The id holder has two runs. The first is 393 entries written in decimal, 3664 to 4056; the
     * second is 495 entries written in hexadecimal, 0x1786 (6022) to 0x1974 (6516). Uppercase
     * names come first, from 3664 for ALT to 3691 for Translate.
     */
    public static final class id {
    
        public static final int ALT=3664;
    
        public static final int BOTTOM_END=3665;
    
        public static final int BOTTOM_START=3666;
    
        /**
         * BaseQuickAdapter entries (3667 to 3670) sort after BOTTOM_START because 'a' (97) is
         * above 'O' (79), and they sort before CENTER at 3671.
         */
        public static final int BaseQuickAdapter_databinding_support=3667;
    
        public static final int BaseQuickAdapter_dragging_support=3668;
    
        public static final int BaseQuickAdapter_swiping_support=3669;
    
        public static final int BaseQuickAdapter_viewholder_support=3670;
    
        public static final int CENTER=3671;
    
        public static final int CTRL=3672;
    
        public static final int FUNCTION=3673;
    
        public static final int FixedBehind=3674;
    
        public static final int FixedFront=3675;
    
        public static final int Full=3676;
    
        public static final int Half=3677;
    
        public static final int LEFT=3678;
    
        public static final int META=3679;
    
        public static final int MatchLayout=3680;
    
        public static final int NO_DEBUG=3681;
    
        public static final int RIGHT=3682;
    
        public static final int SHIFT=3683;
    
        public static final int SHOW_ALL=3684;
    
        public static final int SHOW_PATH=3685;
    
        public static final int SHOW_PROGRESS=3686;
    
        public static final int SYM=3687;
    
        public static final int Scale=3688;
    
        public static final int TOP_END=3689;
    
        public static final int TOP_START=3690;
    
        public static final int Translate=3691;
    
        public static final int abfl_detect_layout=3692;
    
        public static final int abfl_dialog_content_text=3693;
    
        public static final int abfl_dialog_negative_btn=3694;
    
        public static final int abfl_dialog_positive_btn=3695;
    
        public static final int abfl_waiting_tip=3696;
    
        public static final int abfl_widget_camera=3697;
    
        public static final int abfl_widget_camera_surface=3698;
    
        public static final int abfl_widget_da_actionGuidance_anim_image=3699;
    
        public static final int abfl_widget_da_actionGuidance_image=3700;
    
        public static final int abfl_widget_da_mainPrompt=3701;
    
        public static final int abfl_widget_da_maskview=3702;
    
        public static final int abfl_widget_da_maskview_blurview=3703;
    
        public static final int abfl_widget_dar_btn=3704;
    
        public static final int abfl_widget_dar_content=3705;
    
        public static final int abfl_widget_dar_icon=3706;
    
        public static final int abfl_widget_dar_other_btn=3707;
    
        public static final int abfl_widget_dar_title=3708;
    
        public static final int abfl_widget_detectaction=3709;
    
        public static final int abfl_widget_detectactionresult=3710;
    
        public static final int abfl_widget_guide=3711;
    
        public static final int abfl_widget_guide_subtext_left=3712;
    
        public static final int abfl_widget_guide_subtext_right=3713;
    
        public static final int abfl_widget_init_main_title=3714;
    
        public static final int abfl_widget_init_progress_bar=3715;
    
        public static final int abfl_widget_init_progress_tv=3716;
    
        public static final int abfl_widget_init_sub_title=3717;
    
        public static final int abfl_widget_tb_close=3718;
    
        public static final int abfl_widget_tb_close_parent=3719;
    
        public static final int abfl_widget_titlebar=3720;
    
        /**
         * accelerate, at 3721, is the first lowercase id, directly after Translate at 3691 and the
         * abfl-prefixed block at 3692 to 3720.
         */
        public static final int accelerate=3721;
    
        public static final int accessibility_action_clickable_span=3722;
    
        /**
         * Custom-action ids follow the text order of their suffix, not its number. _0 is 3723, _1
         * is 3724, _10 through _19 are 3725 to 3734, and only then _2 at 3735. So _2 through _9
         * cannot be found by adding the suffix to 3723; _9, for example, is 3754.
         */
        public static final int accessibility_custom_action_0=3723;
    
        public static final int accessibility_custom_action_1=3724;
    
        public static final int accessibility_custom_action_10=3725;
    
        public static final int accessibility_custom_action_11=3726;
    
        public static final int accessibility_custom_action_12=3727;
    
        public static final int accessibility_custom_action_13=3728;
    
        public static final int accessibility_custom_action_14=3729;
    
        public static final int accessibility_custom_action_15=3730;
    
        public static final int accessibility_custom_action_16=3731;
    
        public static final int accessibility_custom_action_17=3732;
    
        public static final int accessibility_custom_action_18=3733;
    
        public static final int accessibility_custom_action_19=3734;
    
        public static final int accessibility_custom_action_2=3735;
    
        public static final int accessibility_custom_action_20=3736;
    
        public static final int accessibility_custom_action_21=3737;
    
        public static final int accessibility_custom_action_22=3738;
    
        public static final int accessibility_custom_action_23=3739;
    
        public static final int accessibility_custom_action_24=3740;
    
        public static final int accessibility_custom_action_25=3741;
    
        public static final int accessibility_custom_action_26=3742;
    
        public static final int accessibility_custom_action_27=3743;
    
        public static final int accessibility_custom_action_28=3744;
    
        public static final int accessibility_custom_action_29=3745;
    
        public static final int accessibility_custom_action_3=3746;
    
        public static final int accessibility_custom_action_30=3747;
    
        public static final int accessibility_custom_action_31=3748;
    
        public static final int accessibility_custom_action_4=3749;
    
        public static final int accessibility_custom_action_5=3750;
    
        public static final int accessibility_custom_action_6=3751;
    
        public static final int accessibility_custom_action_7=3752;
    
        public static final int accessibility_custom_action_8=3753;
    
        public static final int accessibility_custom_action_9=3754;
    
        public static final int account_balance=3755;
    
        public static final int account_balance_action=3756;
    
        public static final int account_balance_description=3757;
    
        public static final int account_balance_money=3758;
    
        public static final int account_balance_money_delete=3759;
    
        public static final int account_balance_money_label=3760;
    
        public static final int account_drawal=3761;
    
        public static final int account_money=3762;
    
        public static final int account_money_prefix=3763;
    
        /**
         * action0 at 3764 sorts before action_bar at 3765 because '0' (48) is below '_' (95).
         */
        public static final int action0=3764;
    
        public static final int action_bar=3765;
    
        public static final int action_bar_activity_content=3766;
    
        public static final int action_bar_container=3767;
    
        public static final int action_bar_root=3768;
    
        public static final int action_bar_spinner=3769;
    
        public static final int action_bar_subtitle=3770;
    
        public static final int action_bar_title=3771;
    
        public static final int action_container=3772;
    
        public static final int action_context_bar=3773;
    
        public static final int action_divider=3774;
    
        public static final int action_image=3775;
    
        public static final int action_menu_divider=3776;
    
        public static final int action_menu_presenter=3777;
    
        public static final int action_mode_bar=3778;
    
        public static final int action_mode_bar_stub=3779;
    
        public static final int action_mode_close_button=3780;
    
        public static final int action_text=3781;
    
        public static final int actions=3782;
    
        public static final int activity_back_button=3783;
    
        public static final int activity_chooser_view_content=3784;
    
        public static final int activity_close_button=3785;
    
        public static final int activity_finish=3786;
    
        public static final int activity_frame_view=3787;
    
        public static final int activity_report_desc=3788;
    
        public static final int activity_report_layout=3789;
    
        public static final int activity_report_name=3790;
    
        public static final int activity_root_view=3791;
    
        public static final int ad_card_content=3792;
    
        public static final int ad_image=3793;
    
        public static final int adapter_auction_native_message_layout=3794;
    
        public static final int adapter_chat_content_hs_system_alert_icon=3795;
    
        public static final int adapter_chat_content_push_setting=3796;
    
        public static final int adapter_click_load_more=3797;
    
        /**
         * adapter_comment_image at 3798 comes before its numbered forms _1 to _9 (3799 to 3807),
         * followed by _card at 3808 and then the _special entries.
         */
        public static final int adapter_comment_image=3798;
    
        public static final int adapter_comment_image_1=3799;
    
        public static final int adapter_comment_image_2=3800;
    
        public static final int adapter_comment_image_3=3801;
    
        public static final int adapter_comment_image_4=3802;
    
        public static final int adapter_comment_image_5=3803;
    
        public static final int adapter_comment_image_6=3804;
    
        public static final int adapter_comment_image_7=3805;
    
        public static final int adapter_comment_image_8=3806;
    
        public static final int adapter_comment_image_9=3807;
    
        public static final int adapter_comment_image_card=3808;
    
        public static final int adapter_comment_image_special_1=3809;
    
        public static final int adapter_comment_image_special_2=3810;
    
        public static final int adapter_comment_image_special_3=3811;
    
        public static final int adapter_comment_image_special_4=3812;
    
        public static final int adapter_comment_image_special_card=3813;
    
        public static final int adapter_comment_image_special_layout=3814;
    
        public static final int adapter_comment_image_special_space=3815;
    
        public static final int adapter_feed_comment_author=3816;
    
        public static final int adapter_feed_comment_btn=3817;
    
        public static final int adapter_feed_comment_like_btn=3818;
    
        public static final int adapter_feed_comment_like_tip=3819;
    
        public static final int adapter_feed_comment_like_view=3820;
    
        public static final int adapter_feed_comment_number=3821;
    
        public static final int adapter_feed_comment_publish_time=3822;
    
        public static final int adapter_feed_comment_second_level_more=3823;
    
        public static final int adapter_feed_comment_show_more=3824;
    
        public static final int adapter_feed_comment_user_content=3825;
    
        public static final int adapter_feed_comment_user_nickname=3826;
    
        public static final int adapter_feed_comment_user_nickname_view=3827;
    
        public static final int adapter_feed_comment_user_photo=3828;
    
        public static final int adapter_feed_favourite_btn=3829;
    
        public static final int adapter_feed_favourite_number=3830;
    
        public static final int adapter_feed_follow_user_description=3831;
    
        public static final int adapter_feed_follow_user_nickname=3832;
    
        public static final int adapter_feed_forward_btn=3833;
    
        public static final int adapter_feed_head_inside_item_v2=3834;
    
        public static final int adapter_feed_head_item=3835;
    
        public static final int adapter_feed_head_item_v2=3836;
    
        public static final int adapter_feed_image=3837;
    
        public static final int adapter_feed_image_v2=3838;
    
        public static final int adapter_feed_inside_feed_title=3839;
    
        public static final int adapter_feed_inside_mark_recycler_view=3840;
    
        public static final int adapter_feed_inside_user_content=3841;
    
        public static final int adapter_feed_inside_user_follow_btn=3842;
    
        public static final int adapter_feed_inside_user_nickname=3843;
    
        public static final int adapter_feed_inside_user_photo=3844;
    
        public static final int adapter_feed_invite_story=3845;
    
        public static final int adapter_feed_like_btn=3846;
    
        public static final int adapter_feed_like_number=3847;
    
        public static final int adapter_feed_more=3848;
    
        public static final int adapter_feed_second_comment_more=3849;
    
        public static final int adapter_feed_share=3850;
    
        public static final int adapter_feed_share_btn=3851;
    
        public static final int adapter_feed_share_user_image_1=3852;
    
        public static final int adapter_feed_share_user_image_2=3853;
    
        public static final int adapter_feed_share_user_image_3=3854;
    
        public static final int adapter_feed_share_user_image_view=3855;
    
        public static final int adapter_feed_share_user_tip=3856;
    
        public static final int adapter_feed_top_line=3857;
    
        public static final int adapter_feed_user_content=3858;
    
        public static final int adapter_feed_user_description=3859;
    
        public static final int adapter_feed_user_follow_btn=3860;
    
        public static final int adapter_feed_user_follow_user=3861;
    
        public static final int adapter_feed_user_nickname=3862;
    
        public static final int adapter_feed_user_nickname_view=3863;
    
        public static final int adapter_feed_user_photo=3864;
    
        public static final int adapter_feed_user_time=3865;
    
        public static final int adapter_feed_view_share_user=3866;
    
        public static final int adapter_home_label=3867;
    
        public static final int adapter_story_mark_icon=3868;
    
        public static final int adapter_story_mark_text=3869;
    
        public static final int adapter_story_select_brand_delete=3870;
    
        public static final int adapter_story_select_brand_text=3871;
    
        public static final int adapter_story_topic_text=3872;
    
        public static final int adapter_topic_hot_story_image=3873;
    
        public static final int adapter_user_tag_view=3874;
    
        public static final int add=3875;
    
        public static final int add_brand_label_group=3876;
    
        public static final int add_favourite_close=3877;
    
        public static final int add_favourite_drop_price=3878;
    
        public static final int add_favourite_product_favourite=3879;
    
        public static final int add_favourite_product_image=3880;
    
        public static final int add_favourite_product_price=3881;
    
        public static final int add_favourite_product_title=3882;
    
        public static final int add_favourite_title=3883;
    
        public static final int add_more_btn=3884;
    
        public static final int add_product_label_group=3885;
    
        public static final int add_reporting_system_btn=3886;
    
        public static final int add_reporting_system_view=3887;
    
        public static final int add_user_label_group=3888;
    
        public static final int address_default=3889;
    
        public static final int address_default_label=3890;
    
        public static final int address_detail=3891;
    
        public static final int address_detail_label=3892;
    
        public static final int address_detail_line=3893;
    
        public static final int address_edit_icon=3894;
    
        public static final int address_phone=3895;
    
        public static final int address_radio=3896;
    
        public static final int address_save_btn=3897;
    
        public static final int address_user_arrow=3898;
    
        public static final int address_user_label=3899;
    
        public static final int address_user_line=3900;
    
        public static final int address_user_name=3901;
    
        public static final int address_user_name_label=3902;
    
        public static final int address_user_name_line=3903;
    
        public static final int address_user_phone=3904;
    
        public static final int address_user_phone_label=3905;
    
        public static final int address_user_phone_line=3906;
    
        public static final int address_user_select=3907;
    
        public static final int address_username=3908;
    
        public static final int album_custom_back=3909;
    
        public static final int album_custom_toolbar=3910;
    
        public static final int album_folder_background=3911;
    
        public static final int album_folder_info=3912;
    
        public static final int album_select_info=3913;
    
        public static final int album_select_info_image=3914;
    
        public static final int alertTitle=3915;
    
        public static final int ali_auth_mobile_tv=3916;
    
        public static final int ali_auth_nqrview=3917;
    
        public static final int ali_auth_nqrview_error_main=3918;
    
        public static final int ali_auth_nqrview_error_refresh=3919;
    
        public static final int ali_auth_nqrview_error_sub=3920;
    
        public static final int ali_auth_nqrview_lay_error_pic=3921;
    
        public static final int ali_auth_nqrview_lay_errortips=3922;
    
        public static final int ali_auth_nqrview_lay_qr=3923;
    
        public static final int ali_auth_nqrview_lay_scaned_pic=3924;
    
        public static final int ali_auth_nqrview_lay_scanedtips=3925;
    
        public static final int ali_auth_nqrview_lay_successedtips=3926;
    
        public static final int ali_auth_nqrview_qr_image=3927;
    
        public static final int ali_auth_nqrview_scaned_main=3928;
    
        public static final int ali_auth_nqrview_scaned_sub=3929;
    
        public static final int ali_auth_qrview=3930;
    
        public static final int ali_auth_send_smscode_btn=3931;
    
        public static final int ali_auth_sms_code_view=3932;
    
        public static final int ali_auth_verify_rl=3933;
    
        public static final int ali_auth_webview=3934;
    
        public static final int aligned=3935;
    
        public static final int alipay_account=3936;
    
        public static final int alipay_account_bottom_line=3937;
    
        public static final int alipay_account_label=3938;
    
        public static final int alipay_drawal_account_frame=3939;
    
        public static final int alipay_drawal_finish_time_label=3940;
    
        public static final int alipay_drawal_frame=3941;
    
        public static final int alipay_drawal_money_line=3942;
    
        public static final int alipay_drawal_phone=3943;
    
        public static final int alipay_drawal_phone_frame=3944;
    
        public static final int alipay_drawal_phone_label=3945;
    
        public static final int alipay_drawal_switch_account=3946;
    
        public static final int alipay_name=3947;
    
        public static final int alipay_name_bottom_line=3948;
    
        public static final int alipay_name_label=3949;
    
        public static final int all=3950;
    
        public static final int always=3951;
    
        public static final int animateToEnd=3952;
    
        public static final int animateToStart=3953;
    
        public static final int animation_description=3954;
    
        public static final int animation_done_home_btn=3955;
    
        public static final int animation_done_login_btn=3956;
    
        public static final int animation_title=3957;
    
        public static final int animation_view=3958;
    
        public static final int anti_fraud_tips=3959;
    
        public static final int appLogo=3960;
    
        public static final int appName=3961;
    
        public static final int app_bar=3962;
    
        public static final int app_current_version=3963;
    
        public static final int app_error_view=3964;
    
        public static final int app_loading_view=3965;
    
        public static final int app_target_version=3966;
    
        public static final int app_upgrade_description=3967;
    
        public static final int app_upgrade_info=3968;
    
        public static final int app_upgrade_title=3969;
    
        public static final int app_upgrade_top_view=3970;
    
        public static final int applog_tag_ignore=3971;
    
        public static final int applog_tag_view_id=3972;
    
        public static final int applog_tag_view_name=3973;
    
        public static final int appraisals_activity_tip=3974;
    
        public static final int appraisals_add_image=3975;
    
        public static final int appraisals_add_image_btn=3976;
    
        public static final int appraisals_add_image_layout=3977;
    
        public static final int appraisals_brand=3978;
    
        public static final int appraisals_brand_image=3979;
    
        public static final int appraisals_brand_image_arrow=3980;
    
        public static final int appraisals_brand_name=3981;
    
        public static final int appraisals_comment_image=3982;
    
        public static final int appraisals_comment_text=3983;
    
        public static final int appraisals_contact_zalnolix=3984;
    
        public static final int appraisals_content=3985;
    
        public static final int appraisals_content_label=3986;
    
        public static final int appraisals_date=3987;
    
        public static final int appraisals_detail_status=3988;
    
        public static final int appraisals_detail_title=3989;
    
        public static final int appraisals_free_date=3990;
    
        public static final int appraisals_free_description=3991;
    
        public static final int appraisals_free_zalnolix_icon=3992;
    
        public static final int appraisals_free_zalnolix_title=3993;
    
        public static final int appraisals_free_home_free_banner=3994;
    
        public static final int appraisals_free_icon=3995;
    
        public static final int appraisals_free_step_1=3996;
    
        public static final int appraisals_free_step_1_text=3997;
    
        public static final int appraisals_free_step_2=3998;
    
        public static final int appraisals_free_step_2_text=3999;
    
        public static final int appraisals_free_step_3=4000;
    
        public static final int appraisals_free_step_3_text=4001;
    
        public static final int appraisals_free_third_platform_icon=4002;
    
        public static final int appraisals_free_third_platform_title=4003;
    
        public static final int appraisals_free_tip=4004;
    
        public static final int appraisals_free_tip_icon=4005;
    
        public static final int appraisals_free_tip_view=4006;
    
        public static final int appraisals_free_x=4007;
    
        public static final int appraisals_zalnolix_icon=4008;
    
        public static final int appraisals_zalnolix_order_no=4009;
    
        public static final int appraisals_zalnolix_order_no_label=4010;
    
        public static final int appraisals_zalnolix_title=4011;
    
        public static final int appraisals_history_title=4012;
    
        public static final int appraisals_home_banner=4013;
    
        public static final int appraisals_home_center_item=4014;
    
        public static final int appraisals_home_free_center_item=4015;
    
        public static final int appraisals_image_label=4016;
    
        public static final int appraisals_item=4017;
    
        public static final int appraisals_item_text_view=4018;
    
        public static final int appraisals_item_view=4019;
    
        public static final int appraisals_line=4020;
    
        public static final int appraisals_list_status=4021;
    
        public static final int appraisals_offer_image=4022;
    
        public static final int appraisals_operation_layout=4023;
    
        public static final int appraisals_product_recycler_view=4024;
    
        public static final int appraisals_publish_content=4025;
    
        public static final int appraisals_publish_content_label=4026;
    
        public static final int appraisals_publish_zalnolix_order_no=4027;
    
        public static final int appraisals_publish_zalnolix_order_no_arrow=4028;
    
        public static final int appraisals_publish_zalnolix_order_no_bottom_line=4029;
    
        public static final int appraisals_publish_zalnolix_order_no_label=4030;
    
        public static final int appraisals_publish_product_category_label=4031;
    
        public static final int appraisals_publish_product_image_label=4032;
    
        public static final int appraisals_publish_product_label=4033;
    
        public static final int appraisals_publish_product_name=4034;
    
        public static final int appraisals_publish_product_name_bottom_line=4035;
    
        public static final int appraisals_select_order_view=4036;
    
        public static final int appraisals_state_tips=4037;
    
        public static final int appraisals_step_1=4038;
    
        public static final int appraisals_step_1_text=4039;
    
        public static final int appraisals_step_2=4040;
    
        public static final int appraisals_step_2_text=4041;
    
        public static final int appraisals_step_3=4042;
    
        public static final int appraisals_step_3_text=4043;
    
        public static final int appraisals_support_banner_title=4044;
    
        public static final int appraisals_third_platform_icon=4045;
    
        public static final int appraisals_third_platform_title=4046;
    
        public static final int appraisals_title=4047;
    
        public static final int appraisals_title_1=4048;
    
        public static final int appraisals_title_1_icon=4049;
    
        public static final int appraisals_title_2=4050;
    
        public static final int appraisals_title_2_icon=4051;
    
        public static final int appraisals_title_3=4052;
    
        public static final int appraisals_title_3_icon=4053;
    
        public static final int appraisals_unread_message=4054;
    
        public static final int appraisals_user_nickname=4055;
    
        /**
         * The decimal run ends here at 4056; the next entry jumps to the hexadecimal run.
         */
        public static final int appraisals_user_photo=4056;
		/**
		 * The hexadecimal run starts at 0x1786, which is 6022, and rises by one per entry to
		 * 0x1974 (6516) at radial. These fields are indented with tabs but are members of the same
		 * id holder.
		 */
		public static final int product_about_price_label = 0x1786;
		public static final int product_action_collect = 0x1787;
		public static final int product_action_service = 0x1788;
		public static final int product_action_shop = 0x1789;
		public static final int product_activity_tips = 0x178a;
		public static final int product_all_filter = 0x178b;
		public static final int product_appraisals = 0x178c;
		public static final int product_appraisals_free_arrow_icon = 0x178d;
		public static final int product_appraisals_free_description = 0x178e;
		public static final int product_appraisals_free_zalnolix_icon = 0x178f;
		public static final int product_appraisals_free_title = 0x1790;
		public static final int product_appraisals_free_x = 0x1791;
		public static final int product_appraisals_get_icon = 0x1792;
		public static final int product_appraisals_label = 0x1793;
		public static final int product_appraisals_shipping = 0x1794;
		public static final int product_appraisals_shipping_label = 0x1795;
		public static final int product_auction_info = 0x1796;
		public static final int product_auction_price = 0x1797;
		public static final int product_auction_price_step = 0x1798;
		public static final int product_audit_brand = 0x1799;
		public static final int product_audit_category = 0x179a;
		public static final int product_audit_date = 0x179b;
		public static final int product_audit_desc = 0x179c;
		public static final int product_audit_failure_reason = 0x179d;
		public static final int product_audit_image = 0x179e;
		public static final int product_audit_status = 0x179f;
		public static final int product_blu_background = 0x17a0;
		public static final int product_brand = 0x17a1;
		public static final int product_brand_and_title = 0x17a2;
		public static final int product_brand_view = 0x17a3;
		public static final int product_buy = 0x17a4;
		public static final int product_buyer_follow_btn = 0x17a5;
		public static final int product_card_content = 0x17a6;
		public static final int product_category = 0x17a7;
		public static final int product_category_size = 0x17a8;
		public static final int product_category_size_label = 0x17a9;
		public static final int product_category_text = 0x17aa;
		public static final int product_choice_seller_service = 0x17ab;
		public static final int product_click_item_view = 0x17ac;
		public static final int product_collection = 0x17ad;
		public static final int product_collection_count = 0x17ae;
		public static final int product_collection_state = 0x17af;
		public static final int product_comment = 0x17b0;
		public static final int product_comment_all = 0x17b1;
		public static final int product_comment_date = 0x17b2;
		public static final int product_comment_list = 0x17b3;
		public static final int product_comment_num = 0x17b4;
		public static final int product_comment_title = 0x17b5;
		public static final int product_comment_user_nickname = 0x17b6;
		public static final int product_comment_user_photo = 0x17b7;
		public static final int product_content = 0x17b8;
		public static final int product_content_1 = 0x17b9;
		public static final int product_content_2 = 0x17ba;
		public static final int product_content_3 = 0x17bb;
		public static final int product_content_6 = 0x17bc;
		public static final int product_count_selector = 0x17bd;
		public static final int product_coupon_select_status = 0x17be;
		public static final int product_coupon_status = 0x17bf;
		public static final int product_coupon_status_space = 0x17c0;
		public static final int product_coupon_tab_layout = 0x17c1;
		public static final int product_coupon_viewpager = 0x17c2;
		public static final int product_delivery_label = 0x17c3;
		public static final int product_description = 0x17c4;
		public static final int product_detail_bottom_view = 0x17c5;
		public static final int product_detail_customer_component = 0x17c6;
		public static final int product_detail_editor_view = 0x17c7;
		public static final int product_detail_image = 0x17c8;
		public static final int product_detail_image_select_tips = 0x17c9;
		public static final int product_detail_image_selector = 0x17ca;
		public static final int product_detail_rich_text = 0x17cb;
		public static final int product_detail_seller_root = 0x17cc;
		public static final int product_detail_title = 0x17cd;
		public static final int product_detail_title_group = 0x17ce;
		public static final int product_detail_user_nickname = 0x17cf;
		public static final int product_detail_user_photo = 0x17d0;
		public static final int product_discount = 0x17d1;
		public static final int product_dislike_btn = 0x17d2;
		public static final int product_dislike_line = 0x17d3;
		public static final int product_dislike_subtitle = 0x17d4;
		public static final int product_dislike_title = 0x17d5;
		public static final int product_domestic = 0x17d6;
		public static final int product_drop_price_1 = 0x17d7;
		public static final int product_drop_price_1_icon = 0x17d8;
		public static final int product_drop_price_1_value = 0x17d9;
		public static final int product_drop_price_2 = 0x17da;
		public static final int product_drop_price_2_icon = 0x17db;
		public static final int product_drop_price_2_value = 0x17dc;
		public static final int product_drop_price_3 = 0x17dd;
		public static final int product_drop_price_3_icon = 0x17de;
		public static final int product_drop_price_3_value = 0x17df;
		public static final int product_drop_price_4 = 0x17e0;
		public static final int product_drop_price_4_icon = 0x17e1;
		public static final int product_drop_price_4_value = 0x17e2;
		public static final int product_drop_price_btn_line1 = 0x17e3;
		public static final int product_drop_price_btn_line2 = 0x17e4;
		public static final int product_drop_price_cancel = 0x17e5;
		public static final int product_drop_price_confirm = 0x17e6;
		public static final int product_drop_to_price = 0x17e7;
		public static final int product_drop_to_price_value = 0x17e8;
		public static final int product_empty_tip = 0x17e9;
		public static final int product_favorite_text = 0x17ea;
		public static final int product_favourite_num = 0x17eb;
		public static final int product_filter_brand = 0x17ec;
		public static final int product_filter_brand_back = 0x17ed;
		public static final int product_filter_brand_edit_frame = 0x17ee;
		public static final int product_filter_brand_icon = 0x17ef;
		public static final int product_filter_brand_key_word = 0x17f0;
		public static final int product_filter_brand_label = 0x17f1;
		public static final int product_filter_brand_more_btn = 0x17f2;
		public static final int product_filter_brand_more_icon = 0x17f3;
		public static final int product_filter_brand_more_text = 0x17f4;
		public static final int product_filter_brand_search_back = 0x17f5;
		public static final int product_filter_brand_select_text = 0x17f6;
		public static final int product_filter_brand_view = 0x17f7;
		public static final int product_filter_category = 0x17f8;
		public static final int product_filter_category_back = 0x17f9;
		public static final int product_filter_category_label = 0x17fa;
		public static final int product_filter_category_more_btn = 0x17fb;
		public static final int product_filter_category_more_icon = 0x17fc;
		public static final int product_filter_category_more_text = 0x17fd;
		public static final int product_filter_category_select_text = 0x17fe;
		public static final int product_filter_category_title = 0x17ff;
		public static final int product_filter_category_view = 0x1800;
		public static final int product_filter_condition = 0x1801;
		public static final int product_filter_condition_label = 0x1802;
		public static final int product_filter_condition_layout = 0x1803;
		public static final int product_filter_condition_view = 0x1804;
		public static final int product_filter_get = 0x1805;
		public static final int product_filter_get_label = 0x1806;
		public static final int product_filter_get_view = 0x1807;
		public static final int product_filter_label = 0x1808;
		public static final int product_filter_order = 0x1809;
		public static final int product_filter_order_label = 0x180a;
		public static final int product_filter_order_view = 0x180b;
		public static final int product_filter_price = 0x180c;
		public static final int product_filter_price_from = 0x180d;
		public static final int product_filter_price_label = 0x180e;
		public static final int product_filter_price_to = 0x180f;
		public static final int product_filter_price_view = 0x1810;
		public static final int product_filter_select_text = 0x1811;
		public static final int product_filter_seller = 0x1812;
		public static final int product_filter_seller_label = 0x1813;
		public static final int product_filter_seller_label_anchor_view = 0x1814;
		public static final int product_filter_seller_label_tip = 0x1815;
		public static final int product_filter_seller_label_view = 0x1816;
		public static final int product_filter_size = 0x1817;
		public static final int product_filter_size_expend = 0x1818;
		public static final int product_filter_size_expend_arrow = 0x1819;
		public static final int product_filter_size_label = 0x181a;
		public static final int product_filter_size_view = 0x181b;
		public static final int product_filter_text = 0x181c;
		public static final int product_follow = 0x181d;
		public static final int product_follow_seller_layout = 0x181e;
		public static final int product_free_ship_label = 0x181f;
		public static final int product_freight = 0x1820;
		public static final int product_freight_label = 0x1821;
		public static final int product_group_buy = 0x1822;
		public static final int product_group_icon = 0x1823;
		public static final int product_group_info = 0x1824;
		public static final int product_group_info_parameter = 0x1825;
		public static final int product_group_info_title = 0x1826;
		public static final int product_group_more_channel_icon = 0x1827;
		public static final int product_group_more_channel_price = 0x1828;
		public static final int product_group_more_channel_tips = 0x1829;
		public static final int product_group_shop_level = 0x182a;
		public static final int product_group_shop_level_icon = 0x182b;
		public static final int product_group_spec = 0x182c;
		public static final int product_group_spec_brand = 0x182d;
		public static final int product_group_spec_image = 0x182e;
		public static final int product_group_spec_value = 0x182f;
		public static final int product_icon_favourite = 0x1830;
		public static final int product_id_copy_btn = 0x1831;
		public static final int product_image = 0x1832;
		public static final int product_image_1 = 0x1833;
		public static final int product_image_2 = 0x1834;
		public static final int product_image_3 = 0x1835;
		public static final int product_image_4 = 0x1836;
		public static final int product_image_5 = 0x1837;
		public static final int product_image_6 = 0x1838;
		public static final int product_image_dots_indicator = 0x1839;
		public static final int product_image_frame = 0x183a;
		public static final int product_image_id = 0x183b;
		public static final int product_image_id_space = 0x183c;
		public static final int product_image_index = 0x183d;
		public static final int product_image_pager = 0x183e;
		public static final int product_image_seal = 0x183f;
		public static final int product_image_view_pager = 0x1840;
		public static final int product_info = 0x1841;
		public static final int product_info_confirm = 0x1842;
		public static final int product_info_key = 0x1843;
		public static final int product_info_layout = 0x1844;
		public static final int product_info_title = 0x1845;
		public static final int product_info_value = 0x1846;
		public static final int product_is_notify_user = 0x1847;
		public static final int product_item_brand_group = 0x1848;
		public static final int product_item_price = 0x1849;
		public static final int product_item_seller_avatar = 0x184a;
		public static final int product_label_one = 0x184b;
		public static final int product_label_three = 0x184c;
		public static final int product_label_two = 0x184d;
		public static final int product_layout_one = 0x184e;
		public static final int product_layout_three = 0x184f;
		public static final int product_layout_top = 0x1850;
		public static final int product_layout_two = 0x1851;
		public static final int product_left_btn = 0x1852;
		public static final int product_limit_activity_label_text = 0x1853;
		public static final int product_list = 0x1854;
		public static final int product_list_empty = 0x1855;
		public static final int product_list_title = 0x1856;
		public static final int product_main_image_select_tips = 0x1857;
		public static final int product_main_image_selector = 0x1858;
		public static final int product_marking_off_price = 0x1859;
		public static final int product_marking_off_price_1 = 0x185a;
		public static final int product_marking_off_price_2 = 0x185b;
		public static final int product_marking_off_price_3 = 0x185c;
		public static final int product_middle_btn_icon = 0x185d;
		public static final int product_middle_btn_text = 0x185e;
		public static final int product_middle_btn_view = 0x185f;
		public static final int product_name_1 = 0x1860;
		public static final int product_name_2 = 0x1861;
		public static final int product_name_3 = 0x1862;
		public static final int product_not_notify_user = 0x1863;
		public static final int product_now_price = 0x1864;
		public static final int product_now_price_label = 0x1865;
		public static final int product_num = 0x1866;
		public static final int product_official_label_icon = 0x1867;
		public static final int product_official_label_text = 0x1868;
		public static final int product_one_name = 0x1869;
		public static final int product_one_price = 0x186a;
		public static final int product_operation_1 = 0x186b;
		public static final int product_operation_1_line = 0x186c;
		public static final int product_operation_2 = 0x186d;
		public static final int product_order_address_no_copy = 0x186e;
		public static final int product_order_brand = 0x186f;
		public static final int product_order_create_time_label = 0x1870;
		public static final int product_order_left_operation = 0x1871;
		public static final int product_order_logistic_btn = 0x1872;
		public static final int product_order_logistic_detail_info = 0x1873;
		public static final int product_order_logistic_no = 0x1874;
		public static final int product_order_logistic_no_label = 0x1875;
		public static final int product_order_new_time = 0x1876;
		public static final int product_order_no = 0x1877;
		public static final int product_order_no_copy = 0x1878;
		public static final int product_order_no_label = 0x1879;
		public static final int product_order_operation_line = 0x187a;
		public static final int product_order_operation_more_btn = 0x187b;
		public static final int product_order_operation_more_btn_view = 0x187c;
		public static final int product_order_price = 0x187d;
		public static final int product_order_right_operation = 0x187e;
		public static final int product_order_state = 0x187f;
		public static final int product_order_time = 0x1880;
		public static final int product_order_title = 0x1881;
		public static final int product_order_total_price = 0x1882;
		public static final int product_order_total_price_danwei = 0x1883;
		public static final int product_order_total_price_label = 0x1884;
		public static final int product_original_price = 0x1885;
		public static final int product_parameter_name = 0x1886;
		public static final int product_parameter_value = 0x1887;
		public static final int product_params_info = 0x1888;
		public static final int product_pay_postsale_know = 0x1889;
		public static final int product_price = 0x188a;
		public static final int product_price_1 = 0x188b;
		public static final int product_price_2 = 0x188c;
		public static final int product_price_3 = 0x188d;
		public static final int product_price_4 = 0x188e;
		public static final int product_price_5 = 0x188f;
		public static final int product_price_6 = 0x1890;
		public static final int product_price_edit = 0x1891;
		public static final int product_price_label = 0x1892;
		public static final int product_price_view = 0x1893;
		public static final int product_publish = 0x1894;
		public static final int product_publish_tag = 0x1895;
		public static final int product_publish_time = 0x1896;
		public static final int product_radio_number = 0x1897;
		public static final int product_recommend_brand = 0x1898;
		public static final int product_recommend_image = 0x1899;
		public static final int product_recommend_label = 0x189a;
		public static final int product_recommend_price = 0x189b;
		public static final int product_reject_state = 0x189c;
		public static final int product_reject_tips_icon = 0x189d;
		public static final int product_report_1_icon = 0x189e;
		public static final int product_report_2_icon = 0x189f;
		public static final int product_report_btn = 0x18a0;
		public static final int product_report_icon = 0x18a1;
		public static final int product_report_menu = 0x18a2;
		public static final int product_report_title = 0x18a3;
		public static final int product_returns_label = 0x18a4;
		public static final int product_right_btn = 0x18a5;
		public static final int product_safeguard_service = 0x18a6;
		public static final int product_sale_sign = 0x18a7;
		public static final int product_sales = 0x18a8;
		public static final int product_search_collection = 0x18a9;
		public static final int product_search_collection_more = 0x18aa;
		public static final int product_search_collection_more_icon = 0x18ab;
		public static final int product_search_collection_more_view = 0x18ac;
		public static final int product_search_collection_title = 0x18ad;
		public static final int product_search_edit_frame = 0x18ae;
		public static final int product_search_icon = 0x18af;
		public static final int product_search_key_word = 0x18b0;
		public static final int product_search_product_empty = 0x18b1;
		public static final int product_search_result_title = 0x18b2;
		public static final int product_search_story = 0x18b3;
		public static final int product_search_story_title = 0x18b4;
		public static final int product_select_arrow = 0x18b5;
		public static final int product_select_list = 0x18b6;
		public static final int product_select_list_view = 0x18b7;
		public static final int product_select_number = 0x18b8;
		public static final int product_select_title = 0x18b9;
		public static final int product_select_view = 0x18ba;
		public static final int product_selector_empty_tips = 0x18bb;
		public static final int product_selector_group = 0x18bc;
		public static final int product_selector_image = 0x18bd;
		public static final int product_selector_image_select = 0x18be;
		public static final int product_selector_list = 0x18bf;
		public static final int product_sell = 0x18c0;
		public static final int product_seller_avatar = 0x18c1;
		public static final int product_seller_icon = 0x18c2;
		public static final int product_seller_name = 0x18c3;
		public static final int product_seller_service = 0x18c4;
		public static final int product_service = 0x18c5;
		public static final int product_service_more = 0x18c6;
		public static final int product_service_view = 0x18c7;
		public static final int product_shelve = 0x18c8;
		public static final int product_shipping = 0x18c9;
		public static final int product_shipping_label = 0x18ca;
		public static final int product_shop_avatar = 0x18cb;
		public static final int product_shopping_page = 0x18cc;
		public static final int product_shopping_tabs = 0x18cd;
		public static final int product_size = 0x18ce;
		public static final int product_size_layout = 0x18cf;
		public static final int product_size_selector = 0x18d0;
		public static final int product_size_title = 0x18d1;
		public static final int product_sku_select = 0x18d2;
		public static final int product_state_description = 0x18d3;
		public static final int product_state_name = 0x18d4;
		public static final int product_stock = 0x18d5;
		public static final int product_stock_edit = 0x18d6;
		public static final int product_stock_selector = 0x18d7;
		public static final int product_supplement_layout = 0x18d8;
		public static final int product_system_price_label = 0x18d9;
		public static final int product_tab_image_layout = 0x18da;
		public static final int product_tab_layout = 0x18db;
		public static final int product_tag_group = 0x18dc;
		public static final int product_tag_product_title_circle = 0x18dd;
		public static final int product_taobao_buy = 0x18de;
		public static final int product_three_name = 0x18df;
		public static final int product_three_price = 0x18e0;
		public static final int product_tips = 0x18e1;
		public static final int product_tips_icon = 0x18e2;
		public static final int product_tips_view = 0x18e3;
		public static final int product_title = 0x18e4;
		public static final int product_title_layout = 0x18e5;
		public static final int product_title_user_follow_btn = 0x18e6;
		public static final int product_to_price_label = 0x18e7;
		public static final int product_top = 0x18e8;
		public static final int product_top_button = 0x18e9;
		public static final int product_two_name = 0x18ea;
		public static final int product_two_price = 0x18eb;
		public static final int product_type = 0x18ec;
		public static final int product_user_comment_number = 0x18ed;
		public static final int product_user_comment_rating_bar = 0x18ee;
		public static final int product_user_follow_btn = 0x18ef;
		public static final int product_user_label_line = 0x18f0;
		public static final int product_user_label_recyclerview = 0x18f1;
		public static final int product_user_last_online_time = 0x18f2;
		public static final int product_user_name_and_sell_nums = 0x18f3;
		public static final int product_user_nickname = 0x18f4;
		public static final int product_user_photo = 0x18f5;
		public static final int product_user_sell_num = 0x18f6;
		public static final int product_username = 0x18f7;
		public static final int product_want_num = 0x18f8;
		public static final int progressView = 0x18f9;
		public static final int progress_circular = 0x18fa;
		public static final int progress_dot1 = 0x18fb;
		public static final int progress_dot2 = 0x18fc;
		public static final int progress_dot3 = 0x18fd;
		public static final int progress_horizontal = 0x18fe;
		public static final int progressbar_msg = 0x18ff;
		public static final int protocol_list_layout = 0x1900;
		public static final int public_layout = 0x1901;
		/**
		 * publish_appraisals_btn is 0x1902, which is 6402, after the protocol and public entries
		 * at 0x1900 and 0x1901.
		 */
		public static final int publish_appraisals_btn = 0x1902;
		public static final int publish_appraisals_view = 0x1903;
		public static final int publish_blur_background = 0x1904;
		public static final int publish_brand = 0x1905;
		public static final int publish_brand_icon = 0x1906;
		public static final int publish_brand_label = 0x1907;
		public static final int publish_category = 0x1908;
		public static final int publish_category_label = 0x1909;
		public static final int publish_category_layout = 0x190a;
		public static final int publish_default_image_placeholder = 0x190b;
		public static final int publish_default_image_placeholder_text = 0x190c;
		public static final int publish_des = 0x190d;
		public static final int publish_domestic_view = 0x190e;
		public static final int publish_image = 0x190f;
		public static final int publish_image_delete = 0x1910;
		public static final int publish_image_upload_progress = 0x1911;
		public static final int publish_item_view = 0x1912;
		public static final int publish_price_label = 0x1913;
		public static final int publish_product_already_sell = 0x1914;
		public static final int publish_product_bargain_price = 0x1915;
		public static final int publish_product_bargain_price_icon = 0x1916;
		public static final int publish_product_bargain_price_label = 0x1917;
		public static final int publish_product_bargain_price_tip_label = 0x1918;
		public static final int publish_product_brand = 0x1919;
		public static final int publish_product_brand2 = 0x191a;
		public static final int publish_product_brand3 = 0x191b;
		public static final int publish_product_btn = 0x191c;
		public static final int publish_product_btn_view = 0x191d;
		public static final int publish_product_category_size = 0x191e;
		public static final int publish_product_category_size_label = 0x191f;
		public static final int publish_product_domestic_radio_left_btn = 0x1920;
		public static final int publish_product_domestic_radio_right_btn = 0x1921;
		public static final int publish_product_filter = 0x1922;
		public static final int publish_product_filter_icon = 0x1923;
		public static final int publish_product_filter_text = 0x1924;
		public static final int publish_product_fw = 0x1925;
		public static final int publish_product_fw_bottom_line = 0x1926;
		public static final int publish_product_fw_price_label = 0x1927;
		public static final int publish_product_get_appraisals = 0x1928;
		public static final int publish_product_get_appraisals_icon = 0x1929;
		public static final int publish_product_get_appraisals_label = 0x192a;
		public static final int publish_product_get_appraisals_tip_label = 0x192b;
		public static final int publish_product_image = 0x192c;
		public static final int publish_product_image2 = 0x192d;
		public static final int publish_product_image3 = 0x192e;
		public static final int publish_product_image_bottom_line = 0x192f;
		public static final int publish_product_name = 0x1930;
		public static final int publish_product_new = 0x1931;
		public static final int publish_product_number_line = 0x1932;
		public static final int publish_product_original_price = 0x1933;
		public static final int publish_product_original_price_label = 0x1934;
		public static final int publish_product_original_price_value = 0x1935;
		public static final int publish_product_price = 0x1936;
		public static final int publish_product_price2 = 0x1937;
		public static final int publish_product_price3 = 0x1938;
		public static final int publish_product_price_value = 0x1939;
		public static final int publish_product_product_one = 0x193a;
		public static final int publish_product_product_three = 0x193b;
		public static final int publish_product_product_two = 0x193c;
		public static final int publish_product_selling_number = 0x193d;
		public static final int publish_product_shipping = 0x193e;
		public static final int publish_product_shipping_at_receive = 0x193f;
		public static final int publish_product_shipping_covered = 0x1940;
		public static final int publish_product_shipping_price_label = 0x1941;
		public static final int publish_product_shipping_value = 0x1942;
		public static final int publish_product_stock = 0x1943;
		public static final int publish_product_stock_suffix = 0x1944;
		public static final int publish_product_stock_value = 0x1945;
		public static final int publish_product_supplement = 0x1946;
		public static final int publish_product_supplement_number_text = 0x1947;
		public static final int publish_product_tabs = 0x1948;
		public static final int publish_product_total = 0x1949;
		public static final int publish_product_user_avatar = 0x194a;
		public static final int publish_product_user_nickname_view = 0x194b;
		public static final int publish_product_view = 0x194c;
		public static final int publish_product_viewpager = 0x194d;
		public static final int publish_stock_label = 0x194e;
		public static final int publish_story_brand_tag_bottom_line = 0x194f;
		public static final int publish_story_btn = 0x1950;
		public static final int publish_story_description = 0x1951;
		public static final int publish_story_description_number_text = 0x1952;
		public static final int publish_story_description_view_bottom_line = 0x1953;
		public static final int publish_story_draft = 0x1954;
		public static final int publish_story_draft_btn = 0x1955;
		public static final int publish_story_draft_text = 0x1956;
		public static final int publish_story_image = 0x1957;
		public static final int publish_story_product_tag_bottom_line = 0x1958;
		public static final int publish_story_select_topic = 0x1959;
		public static final int publish_story_text = 0x195a;
		public static final int publish_story_title = 0x195b;
		public static final int publish_story_title_number_text = 0x195c;
		public static final int publish_story_title_view = 0x195d;
		public static final int publish_story_title_view_bottom_line = 0x195e;
		public static final int publish_story_topic_description = 0x195f;
		public static final int publish_story_topic_image = 0x1960;
		public static final int publish_story_topic_name = 0x1961;
		public static final int publish_story_topic_title_image = 0x1962;
		public static final int publish_story_topic_title_name = 0x1963;
		public static final int publish_sub_category = 0x1964;
		public static final int publish_third_category = 0x1965;
		public static final int push_big_bigtext_defaultView = 0x1966;
		public static final int push_big_bigview_defaultView = 0x1967;
		public static final int push_big_defaultView = 0x1968;
		public static final int push_big_notification = 0x1969;
		public static final int push_big_notification_content = 0x196a;
		public static final int push_big_notification_date = 0x196b;
		public static final int push_big_notification_icon = 0x196c;
		public static final int push_big_notification_icon2 = 0x196d;
		public static final int push_big_notification_title = 0x196e;
		public static final int push_big_pic_default_Content = 0x196f;
		public static final int push_big_text_notification_area = 0x1970;
		public static final int push_dialog_image = 0x1971;
		public static final int push_pure_bigview_banner = 0x1972;
		public static final int push_pure_bigview_expanded = 0x1973;
		public static final int radial = 0x1974;
    }
    /**
     * The anim holder has 105 entries numbered 1 to 105 in name order; the array holder continues
     * the count at 106.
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
        public static final int activity_fake_x_anim = 13;
        public static final int activity_fake_y_anim = 14;
        public static final int activity_silent_anim = 15;
        public static final int activity_slide_bottom_in = 16;
        public static final int activity_slide_bottom_out = 17;
        public static final int activity_slide_left_in = 18;
        public static final int activity_slide_left_out = 19;
        public static final int activity_slide_right_in = 20;
        public static final int activity_slide_right_out = 21;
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
        public static final int user_follow_bottom_exit = 105;
    }
    /**
     * The two array entries take 106 and 107, directly after anim's last value of 105.
     */
    public static final class array {
        public static final int WheelArrayDefault = 106;
        public static final int WheelArrayWeek = 107;
    }
    /**
     * The attr holder has 229 entries, from 1101 for tabIndicatorAnimationDuration to 1329 for
     * yearTodayStyle, in name order.
     */
    public static final class attr {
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
         * The trcp-prefixed attributes take 31 consecutive values, 1222 to 1252.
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
         * wheel_ entries (1290 to 1309) sort before wheelview_ entries (1310 to 1316) because '_'
         * (95) is below 'v' (118).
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
        public static final int yearTodayStyle = 1329;
    }
}
