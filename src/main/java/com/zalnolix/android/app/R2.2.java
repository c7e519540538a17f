package com.zalnolix.android.app;

/**
 * Holds only int constants and is final, so it cannot be subclassed. Each field is a static final
 * int with a constant initializer, which makes it a compile-time constant. Code that uses one gets
 * the number copied into it and can use it in switch case labels and annotation values. That code
 * also keeps the old number until it is recompiled after any change here.
 */
public final class R2 {
  /**
   * Field names join a group prefix and an attribute name with an underscore, for example Chip_
   * plus closeIcon. A prefix can itself end in _Layout.
   * CollapsingToolbarLayout_Layout_layout_collapseMode belongs to a different group from
   * CollapsingToolbarLayout_title. All values are distinct, so each number maps to exactly one
   * field.
   */
  public static final class styleable {
    /**
     * Chip entries run one apart in declaration order, from 11129 here to Chip_textStartPadding at
     * 11152, which makes 24 values.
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
     * Footer and header share many attribute names but not their numbers. srlAccentColor is 11160
     * here and 11178 under ClassicsHeader, so a constant taken from one prefix cannot stand in for
     * the other.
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

    /**
     * The header group holds 22 entries, 11178 to 11199, four more than the footer's 18. It adds
     * srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate
     * and drops srlTextNothing, a net of five minus one.
     */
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
     * ClockFaceView has one entry and ClockHandView two, covering 11200 to 11202. Each is its own
     * group despite the shared Clock prefix.
     */
    public static final int ClockFaceView_valueTextColor = 11200;

    public static final int ClockHandView_materialCircleRadius = 11201;

    public static final int ClockHandView_selectorSize = 11202;

    /**
     * The title group runs from 11203 to 11219, which is 17 entries. Its _Layout group continues
     * directly after it at 11220 and 11221.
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
     * The declaration wraps onto the next line only because of its length; the value is still the
     * single constant 11221.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier =
        11221;

    /**
     * android_alpha (11223) and alpha (11224) are separate entries. The android_ prefix is part of
     * the attribute name, so one cannot be used in place of the other.
     */
    public static final int ColorStateListItem_android_color = 11222;

    public static final int ColorStateListItem_android_alpha = 11223;

    public static final int ColorStateListItem_alpha = 11224;

    /**
     * The four CompoundButton entries take 11225 to 11228 in declaration order. android_button and
     * buttonCompat are distinct attributes with separate numbers.
     */
    public static final int CompoundButton_android_button = 11225;

    public static final int CompoundButton_buttonCompat = 11226;

    public static final int CompoundButton_buttonTint = 11227;

    public static final int CompoundButton_buttonTintMode = 11228;

    /**
     * isPermanent is the only entry in the outer group. The four layout_* entries at 11230 to
     * 11233 belong to the separate ConsecutiveScrollerLayout_Layout group.
     */
    public static final int ConsecutiveScrollerLayout_isPermanent = 11229;

    public static final int ConsecutiveScrollerLayout_Layout_layout_align = 11230;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 11231;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 11232;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 11233;

    /**
     * The android_* entries of this group are declared in name order but numbered in a different
     * order. android_elevation is declared first with 11356, while android_orientation, declared
     * later, is 11343, the lowest value in the group. Code that walks these fields must go by
     * value, never by position in the file.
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

    /**
     * After the android_* block, entries run one apart in name order from 11357 up to
     * layout_optimizationLevel at 11432.
     */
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
     * The two placeholder entries form their own group, ConstraintLayout_placeholder, at 11433 and
     * 11434. ConstraintSet_android_orientation takes the next value, 11435.
     */
    public static final int ConstraintLayout_placeholder_content = 11433;

    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 11434;

    /**
     * The pattern matches ConstraintLayout_Layout: declared in name order, but the lowest value is
     * android_orientation at 11435, while android_alpha, declared first, is 11450. The android_*
     * block spans 11435 to 11463. The remaining attributes then run upward one apart from 11464 to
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
     * This group's numbers do not follow declaration order either. android_alpha, declared fourth,
     * is 11247 and falls between marginBottom at 11242 and marginEnd at 11258. It is also a
     * different group from ConstraintSet, so Constraint_android_alpha (11247) and
     * ConstraintSet_android_alpha (11450) must not be swapped.
     */
    public static final int Constraint_android_id = 11235;

    public static final int Constraint_android_layout_height = 11238;

    public static final int Constraint_android_layout_marginBottom = 11242;

    public static final int Constraint_android_alpha = 11247;

    public static final int Constraint_android_layout_marginEnd = 11258;

    public static final int Constraint_android_elevation = 11260;

  }
}
