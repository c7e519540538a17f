package com.zalnolix.android.app;

/**
 * Each field is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant and copies the number into every class that reads it. A changed value
 * takes effect in already compiled callers only after they are rebuilt too.
 */
public final class R2 {
  /**
   * The 355 fields here take every value from 12145 through 12499 exactly once. Being constant
   * expressions, they may appear in annotation values and switch case labels. Two fields with the
   * same value could not both be case labels in one switch, so uniqueness must hold after any
   * edit.
   */
  public static final class styleable {
    /**
     * Each name is a group prefix, an underscore, then the attribute name. The numbers run on
     * across group boundaries: ProgressIndicator_trackColor at 12147 is followed by
     * ProgressView_progress_dot_margin at 12148.
     */
    public static final int ProgressIndicator_minHideDelay = 12145;

    public static final int ProgressIndicator_showDelay = 12146;

    public static final int ProgressIndicator_trackColor = 12147;

    public static final int ProgressView_progress_dot_margin = 12148;

    public static final int ProgressView_progress_dot_size = 12149;

    /**
     * Within a group, the android_-prefixed entries come before the group's own attributes. They
     * are not alphabetical among themselves: visibility comes before alpha here. Values follow the
     * listed order, so adding a field inside a group means renumbering everything after it.
     * Otherwise the new value would repeat one already in use.
     */
    public static final int PropertySet_android_visibility = 12150;

    public static final int PropertySet_android_alpha = 12151;

    public static final int PropertySet_layout_constraintTag = 12152;

    public static final int PropertySet_motionProgress = 12153;

    public static final int PropertySet_visibilityMode = 12154;

    public static final int RVTabDotView_dotColor = 12155;

    public static final int RadialViewGroup_materialCircleRadius = 12156;

    public static final int RangeBar_barWeight = 12157;

    public static final int RangeBar_connectingLineColor = 12158;

    public static final int RangeBar_connectingLineWeight = 12159;

    public static final int RangeBar_editBarColor = 12160;

    public static final int RangeBar_thumbColorNormal = 12161;

    public static final int RangeBar_thumbColorPressed = 12162;

    public static final int RangeBar_thumbImageNormal = 12163;

    public static final int RangeBar_thumbImagePressed = 12164;

    /**
     * RangeBar_thumbRadius is 12165, separate from Slider_thumbRadius at 12258.
     */
    public static final int RangeBar_thumbRadius = 12165;

    public static final int RangeBar_tickCount = 12166;

    public static final int RangeBar_tickHeight = 12167;

    public static final int RangeSlider_minSeparation = 12168;

    public static final int RangeSlider_values = 12169;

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

    public static final int RecyclerView_android_orientation = 12181;

    /**
     * The same attribute under a different prefix gets its own number.
     * RecyclerView_android_clipToPadding is 12182, while SmartRefreshLayout_android_clipToPadding
     * is 12272. A lookup must use the field whose prefix matches the group being read.
     */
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

    public static final int RippleView_ripple_alpha = 12193;

    public static final int RippleView_ripple_maxRadius = 12194;

    public static final int RoundProgressBar_centreColor = 12195;

    public static final int RoundProgressBar_ringColor = 12196;

    public static final int RoundProgressBar_ringProgressColor = 12197;

    public static final int RoundProgressBar_ringWidth = 12198;

    public static final int ScrimInsetsFrameLayout_insetForeground = 12199;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 12200;

    public static final int SearchView_android_focusable = 12201;

    /**
     * SearchView_android_maxWidth is 12202, and SnackbarLayout_android_maxWidth further down is
     * 12313. Each belongs only to its own prefix.
     */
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

    /**
     * Slider_trackColor is 12265, distinct from ProgressIndicator_trackColor at 12147. The two are
     * not interchangeable although the attribute part matches.
     */
    public static final int Slider_trackColor = 12265;

    public static final int Slider_trackColorActive = 12266;

    public static final int Slider_trackColorInactive = 12267;

    public static final int Slider_trackHeight = 12268;

    public static final int SmartRefreshFooterView_footer_layoutId = 12269;

    public static final int SmartRefreshHeadView_header_layoutId = 12270;

    public static final int SmartRefreshLayout_android_clipChildren = 12271;

    /**
     * This is 12272, not the 12182 held by RecyclerView_android_clipToPadding, even though the
     * attribute part of the name is the same.
     */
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
     * Here the listed order breaks from the numeric order. This field holds 12309, while the field
     * after it holds 12308. A new field must take a value checked against every value in the
     * class, not the line above plus one, or two fields will share a number. The
     * SmartRefreshLayout_Layout_ prefix is also its own group, separate from the
     * SmartRefreshLayout_ fields above it.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 12309;

    /**
     * This field keeps 12308, one below the field listed before it. Together the two still fill
     * 12308 and 12309 exactly once, so the run of values has no gap or repeat.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 12308;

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
     * Spinner_popupTheme (12325) and Toolbar_popupTheme (12492) share the attribute part of the
     * name but hold different values.
     */
    public static final int Spinner_android_entries = 12321;

    public static final int Spinner_android_popupBackground = 12322;

    public static final int Spinner_android_prompt = 12323;

    public static final int Spinner_android_dropDownWidth = 12324;

    public static final int Spinner_popupTheme = 12325;

    /**
     * The State_ prefix is a group of its own, apart from StateListDrawable_,
     * StateListDrawableItem_ and StateSet_ below, even though the names start alike. Each keeps
     * its own consecutive stretch: State_ holds 12326 and 12327, and StateListDrawable_ begins at
     * 12328.
     */
    public static final int State_android_id = 12326;

    public static final int State_constraints = 12327;

    public static final int StateListDrawable_android_dither = 12328;

    public static final int StateListDrawable_android_visible = 12329;

    public static final int StateListDrawable_android_variablePadding = 12330;

    public static final int StateListDrawable_android_constantSize = 12331;

    public static final int StateListDrawable_android_enterFadeDuration = 12332;

    public static final int StateListDrawable_android_exitFadeDuration = 12333;

    public static final int StateListDrawableItem_android_drawable = 12334;

    public static final int StateSet_defaultState = 12335;

    public static final int SwipeBackLayout_directionMode = 12336;

    public static final int SwipeBackLayout_isSwipeFromEdge = 12337;

    public static final int SwipeBackLayout_maskAlpha = 12338;

    public static final int SwipeBackLayout_swipeBackFactor = 12339;

    public static final int SwipeRevealLayout_dragEdge = 12340;

    public static final int SwipeRevealLayout_flingVelocity = 12341;

    public static final int SwipeRevealLayout_minDistRequestDisallowParent = 12342;

    public static final int SwipeRevealLayout_mode = 12343;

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

    public static final int TagViewGroup_inner_radius = 12387;

    public static final int TagViewGroup_line_width = 12388;

    public static final int TagViewGroup_radius = 12389;

    public static final int TagViewGroup_tilt_distance = 12390;

    public static final int TagViewGroup_v_distance = 12391;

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

    /**
     * TextAppearance_android_fontFamily (12402) and TextAppearance_fontFamily (12404) differ only
     * by the android_ part. They are separate fields with separate values, and
     * TextAppearance_android_textFontWeight sits between them.
     */
    public static final int TextAppearance_android_fontFamily = 12402;

    public static final int TextAppearance_android_textFontWeight = 12403;

    /**
     * This is 12404, two above TextAppearance_android_fontFamily. Reading one in place of the
     * other would pick up a different entry.
     */
    public static final int TextAppearance_fontFamily = 12404;

    public static final int TextAppearance_fontVariationSettings = 12405;

    public static final int TextAppearance_textAllCaps = 12406;

    public static final int TextAppearance_textLocale = 12407;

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

    /**
     * TextInputLayout_shapeAppearance (12462) and TextInputLayout_shapeAppearanceOverlay (12463)
     * are distinct from the ShapeableImageView_ pair at 12228 and 12229.
     */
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

    public static final int ThemeEnforcement_android_textAppearance = 12472;

    public static final int ThemeEnforcement_enforceMaterialTheme = 12473;

    public static final int ThemeEnforcement_enforceTextAppearance = 12474;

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

    /**
     * Toolbar_titleMarginEnd holds 12499, the highest value in the class. The next unused value is
     * 12500.
     */
    public static final int Toolbar_titleMarginEnd = 12499;
  }
}
