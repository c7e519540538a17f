package com.zalnolix.android.app;

/**
 * Holder for integer keys only; the class is final and declares no instance members, so it is
 * never subclassed or instantiated for state. Every shown field is static final with a constant
 * initializer, which makes it a compile-time constant. Java copies such values into each class
 * that reads them, so changing a number here has no effect on those classes until they are
 * recompiled as well.
 */
public final class R2 {
    /**
     * Each name is a group prefix, an underscore, and an attribute name, for example ActionBar_
     * plus background. Every value in this class appears once, from 10801 up to 11159. Any added
     * or changed entry must keep that uniqueness, because a duplicate would make two names equal
     * and indistinguishable wherever the value is compared. Being constant expressions, these
     * fields can also serve as annotation element values and switch case labels, where duplicates
     * in one switch will not compile.
     */
    public static final class styleable {
        /**
         * The ActionBar_ group runs without breaks from 10801 to 10829: 29 names for 29 values, in
         * the same order as their names.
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
         * ActionBarLayout_ is a separate group from ActionBar_ even though its name shares that
         * start. Its single value, 10830, follows straight after the ActionBar_ range.
         */
        public static final int ActionBarLayout_android_layout_gravity = 10830;
        public static final int ActionMenuItemView_android_minWidth = 10831;
        public static final int ActionMode_background =10832;
        public static final int ActionMode_backgroundSplit =10833;
        public static final int ActionMode_closeItemLayout =10834;
        public static final int ActionMode_height =10835;
        public static final int ActionMode_subtitleTextStyle =10836;
        public static final int ActionMode_titleTextStyle =10837;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable =10838;
        public static final int ActivityChooserView_initialActivityCount =10839;
        public static final int AlertDialog_android_layout =10840;
        public static final int AlertDialog_buttonIconDimen =10841;
        public static final int AlertDialog_buttonPanelSideLayout =10842;
        public static final int AlertDialog_listItemLayout =10843;
        public static final int AlertDialog_listLayout =10844;
        public static final int AlertDialog_multiChoiceItemLayout =10845;
        public static final int AlertDialog_showTitle =10846;
        public static final int AlertDialog_singleChoiceItemLayout =10847;
        /**
         * AliUserSmsCodeView_ takes 10848 to 10855, eight values for eight names, in name order.
         * The next group picks up at 10856.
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
         * Source order is not numeric order here. Within this group the android_ entries are
         * numbered dither 10856, visible 10857, variablePadding 10858, constantSize 10859, then
         * the two fade durations 10860 and 10861. A value therefore cannot be worked out from a
         * field's place in the listing; read it from the field itself.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 10859;
        public static final int AnimatedStateListDrawableCompat_android_dither = 10856;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 10860;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 10861;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 10858;
        public static final int AnimatedStateListDrawableCompat_android_visible = 10857;
        /**
         * In these two groups as well, the android_ entries are not numbered in name order. For
         * example, the Item group has id as 10862 and drawable as 10863, and in the Transition
         * group toId comes before fromId.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 10863;
        public static final int AnimatedStateListDrawableItem_android_id = 10862;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 10864;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 10866;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 10867;
        public static final int AnimatedStateListDrawableTransition_android_toId = 10865;
        /**
         * AppBarLayoutStates_ (10876 to 10879) and AppBarLayout_Layout_ (10880, 10881) are listed
         * above AppBarLayout_ by name, but their numbers come after it. AppBarLayout_ itself spans
         * 10868 to 10875.
         */
        public static final int AppBarLayoutStates_state_collapsed =10876;
        public static final int AppBarLayoutStates_state_collapsible =10877;
        public static final int AppBarLayoutStates_state_liftable =10878;
        public static final int AppBarLayoutStates_state_lifted =10879;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 10880;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 10881;
        /**
         * Within AppBarLayout_, the android_ attributes hold the lowest numbers (10868 to 10870),
         * and the rest follow from 10871. The same pattern holds for AppCompatTheme_, CardView_
         * and Chip_.
         */
        public static final int AppBarLayout_android_background = 10868;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 10870;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 10869;
        public static final int AppBarLayout_elevation = 10871;
        public static final int AppBarLayout_expanded = 10872;
        public static final int AppBarLayout_liftOnScroll = 10873;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 10874;
        public static final int AppBarLayout_statusBarForeground = 10875;
        public static final int AppCompatImageView_android_src = 10882;
        public static final int AppCompatImageView_srcCompat =10883;
        public static final int AppCompatImageView_tint =10884;
        public static final int AppCompatImageView_tintMode =10885;
        public static final int AppCompatSeekBar_android_thumb = 10886;
        public static final int AppCompatSeekBar_tickMark =10887;
        public static final int AppCompatSeekBar_tickMarkTint =10888;
        public static final int AppCompatSeekBar_tickMarkTintMode =10889;
        /**
         * AppCompatTextHelper_ holds only android_ attributes, 10890 to 10896. textAppearance is
         * the lowest of them, and the drawable entries are numbered top, bottom, left, right,
         * start, end rather than alphabetically.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 10892;
        public static final int AppCompatTextHelper_android_drawableEnd = 10896;
        public static final int AppCompatTextHelper_android_drawableLeft = 10893;
        public static final int AppCompatTextHelper_android_drawableRight = 10894;
        public static final int AppCompatTextHelper_android_drawableStart = 10895;
        public static final int AppCompatTextHelper_android_drawableTop = 10891;
        public static final int AppCompatTextHelper_android_textAppearance = 10890;
        /**
         * This textAppearance key (10897) belongs to a different group from
         * AppCompatTextHelper_android_textAppearance (10890). Despite the matching attribute name
         * the two values differ, so one cannot replace the other.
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
         * AppCompatTheme_ is the largest group shown, covering 10918 to 11042: 125 values. Its two
         * android_ entries, listed further down, hold the first two numbers, so this
         * alphabetically first name starts at 10920.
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
         * These two entries are numbered ahead of every other AppCompatTheme_ entry:
         * windowIsFloating is 10918 and windowAnimationStyle is 10919.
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
         * Badge_ takes 10 values, 11043 to 11049, and the Bottom groups follow directly in name
         * order.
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
        /**
         * The BottomSheetBehavior_Layout_ keys, 11073 to 11085, use the group name
         * BottomSheetBehavior_Layout. Its single android_ entry is its first value, 11073.
         */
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
         * For CardView_, minWidth (11098) is numbered before minHeight (11099), the reverse of
         * their listing order. Code that reads these pairs should use the names, not assume
         * adjacent order.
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
         * The Chip_ android_ entries fill 11111 to 11117 in a non-alphabetical order
         * (textAppearance, textSize, textColor, ellipsize, maxWidth, text, checkable). The
         * remaining Chip_ names begin at 11118 and run alphabetically through 11128.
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
         * ChipGroup_ begins at 11153, not at 11129 directly after Chip_chipIconTint. None of the
         * values in between appear in this class, so they are free for no shown name to clash
         * with. The group ends at 11159, the highest value here.
         */
        public static final int ChipGroup_checkedChip =11153;
        public static final int ChipGroup_chipSpacing =11154;
        public static final int ChipGroup_chipSpacingHorizontal =11155;
        public static final int ChipGroup_chipSpacingVertical =11156;
        public static final int ChipGroup_selectionRequired =11157;
        public static final int ChipGroup_singleLine =11158;
        public static final int ChipGroup_singleSelection =11159;
    }
}
