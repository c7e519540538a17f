/*
 * Holds integer resource identifiers as public static final int constants, grouped by resource
 * kind into five nested classes: styleable attribute indices, styles, animations, arrays and
 * attributes. There are no methods and no mutable state; every field is a compile-time constant,
 * so each reader gets the literal number folded into its own compiled code. The nested classes
 * share nothing at runtime, but their numbers fall in separate ranges: anim 1 to 59, array 60 to
 * 61, attr 1146 to 1193, style 3822 to 4090 and styleable 4468 to 5436, so no value repeats across
 * them.
 */
package com.zalnolix.android.base;

/**
 * Serves only as a namespace, since it declares no members of its own besides the nested classes,
 * so each constant is reached through one of them, for example R2.styleable.Chip_closeIcon, which
 * reads 4469. Because the nested classes are static, no R2 instance is needed. Reading a constant
 * variable does not initialize its class, and callers compile the literal in directly. Editing a
 * number here therefore leaves already compiled callers on the old value until they are recompiled
 * too.
 */
public final class R2 {
    /** Attribute indices of declare-styleable resources. */
    public static final class styleable {
        /**
         * The Chip_ entries run from 4468 to 4485, eighteen values with no gap, declared in the
         * same order as their numbers. Each is a constant expression, so it can serve as a switch
         * case label or an annotation element value. Two case labels with the same value would not
         * compile, and the one-step spacing here keeps every Chip_ value distinct.
         */
        public static final int Chip_chipSurfaceColor = 4468;
        public static final int Chip_closeIcon = 4469;
        public static final int Chip_closeIconEnabled = 4470;
        public static final int Chip_closeIconEndPadding = 4471;
        public static final int Chip_closeIconSize = 4472;
        public static final int Chip_closeIconStartPadding = 4473;
        public static final int Chip_closeIconTint = 4474;
        public static final int Chip_closeIconVisible = 4475;
        /**
         * Sits at 4476, the ninth Chip_ value, counting 4468 as the first: 4468 + 8 = 4476. The
         * spacing inside this block is always exactly one, so an entry's place in the block can be
         * read from its distance to 4468.
         */
        public static final int Chip_ensureMinTouchTargetSize = 4476;
        public static final int Chip_hideMotionSpec = 4477;
        public static final int Chip_iconEndPadding = 4478;
        public static final int Chip_iconStartPadding = 4479;
        /**
         * Chip_rippleColor is 4480, while MaterialButton_rippleColor is 5278 and
         * MaterialCardView_rippleColor is 5311. The shared suffix does not mean a shared number,
         * so code must pick the constant from the group it is reading and never a same-suffix
         * constant from another group.
         */
        public static final int Chip_rippleColor = 4480;
        /**
         * Chip_shapeAppearance is 4481. The same suffix appears in MaterialButton_ (5279),
         * MaterialCardView_ (5312) and MaterialShape_ (5376), each with its own value. Swapping
         * one for another still compiles, because all are plain ints, but it names a different
         * number.
         */
        public static final int Chip_shapeAppearance = 4481;
        public static final int Chip_shapeAppearanceOverlay = 4482;
        public static final int Chip_showMotionSpec = 4483;
        public static final int Chip_textEndPadding = 4484;
        /**
         * Closes the Chip_ block at 4485. The next constant in this class is 4493, so the seven
         * values 4486 through 4492 belong to no constant in R2. A count of entries cannot be taken
         * by subtracting the first value from the last across such a break.
         */
        public static final int Chip_textStartPadding = 4485;
        /**
         * The ClassicsFooter_ entries start at 4493 and run without a gap to 4510, eighteen
         * values. The footer and header blocks share many suffixes but not all of them, so their
         * values are not a fixed distance apart. srlAccentColor is 4493 here and 4511 in the
         * header, eighteen apart, yet srlTextFailed is 4503 here and 4522 there, nineteen apart.
         */
        public static final int ClassicsFooter_srlAccentColor = 4493;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 4494;
        public static final int ClassicsFooter_srlDrawableArrow = 4495;
        public static final int ClassicsFooter_srlDrawableArrowSize = 4496;
        public static final int ClassicsFooter_srlDrawableMarginRight = 4497;
        public static final int ClassicsFooter_srlDrawableProgress = 4498;
        public static final int ClassicsFooter_srlDrawableProgressSize = 4499;
        public static final int ClassicsFooter_srlDrawableSize = 4500;
        public static final int ClassicsFooter_srlFinishDuration = 4501;
        public static final int ClassicsFooter_srlPrimaryColor = 4502;
        public static final int ClassicsFooter_srlTextFailed = 4503;
        public static final int ClassicsFooter_srlTextFinish = 4504;
        public static final int ClassicsFooter_srlTextLoading = 4505;
        /**
         * srlTextNothing exists only in the footer block; the header block has no entry with this
         * suffix. Code shared between the two groups cannot look up a header counterpart for it.
         */
        public static final int ClassicsFooter_srlTextNothing = 4506;
        public static final int ClassicsFooter_srlTextPulling = 4507;
        public static final int ClassicsFooter_srlTextRefreshing = 4508;
        public static final int ClassicsFooter_srlTextRelease = 4509;
        /**
         * Ends the footer block at 4510. The header block begins at the very next value, 4511,
         * with no gap between the two groups.
         */
        public static final int ClassicsFooter_srlTextSizeTitle = 4510;
        /**
         * The ClassicsHeader_ entries run from 4511 to 4532, twenty-two values with no gap. That
         * is four more than the footer, because the header adds srlEnableLastTime,
         * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate and lacks
         * srlTextNothing.
         */
        public static final int ClassicsHeader_srlAccentColor = 4511;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 4512;
        public static final int ClassicsHeader_srlDrawableArrow = 4513;
        public static final int ClassicsHeader_srlDrawableArrowSize = 4514;
        public static final int ClassicsHeader_srlDrawableMarginRight = 4515;
        public static final int ClassicsHeader_srlDrawableProgress = 4516;
        public static final int ClassicsHeader_srlDrawableProgressSize = 4517;
        public static final int ClassicsHeader_srlDrawableSize = 4518;
        /**
         * srlEnableLastTime is a header-only suffix. Because it is placed after srlDrawableSize,
         * every later header value that has a footer twin sits one further from that twin.
         * srlFinishDuration is 4501 in the footer and 4520 here, a distance of 19, while
         * srlDrawableSize is 4500 against 4518, a distance of 18.
         */
        public static final int ClassicsHeader_srlEnableLastTime = 4519;
        public static final int ClassicsHeader_srlFinishDuration = 4520;
        public static final int ClassicsHeader_srlPrimaryColor = 4521;
        public static final int ClassicsHeader_srlTextFailed = 4522;
        public static final int ClassicsHeader_srlTextFinish = 4523;
        public static final int ClassicsHeader_srlTextLoading = 4524;
        public static final int ClassicsHeader_srlTextPulling = 4525;
        public static final int ClassicsHeader_srlTextRefreshing = 4526;
        public static final int ClassicsHeader_srlTextRelease = 4527;
        /**
         * srlTextSecondary, 4528, and the three entries after it up to srlTextUpdate at 4532 have
         * no footer counterparts. Together with srlEnableLastTime they make up the header's extra
         * width.
         */
        public static final int ClassicsHeader_srlTextSecondary = 4528;
        public static final int ClassicsHeader_srlTextSizeTime = 4529;
        public static final int ClassicsHeader_srlTextSizeTitle = 4530;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 4531;
        public static final int ClassicsHeader_srlTextUpdate = 4532;
        /**
         * Holds the single ClockFaceView_ value, 4533. The two ClockHandView_ values follow at
         * 4534 and 4535. Each group keeps its own prefix even when it has only one entry, so the
         * prefix, not the entry count, identifies the group.
         */
        public static final int ClockFaceView_valueTextColor = 4533;
        public static final int ClockHandView_materialCircleRadius = 4534;
        public static final int ClockHandView_selectorSize = 4535;
        /**
         * The CollapsingToolbarLayout_ entries run from 4536 to 4552, seventeen values. The
         * constants named CollapsingToolbarLayout_Layout_ that follow form a separate group whose
         * numbers continue straight on from this one.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4536;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4537;
        public static final int CollapsingToolbarLayout_contentScrim = 4538;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4539;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4540;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4541;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4542;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4543;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4544;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4545;
        public static final int CollapsingToolbarLayout_maxLines = 4546;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4547;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4548;
        public static final int CollapsingToolbarLayout_statusBarScrim = 4549;
        public static final int CollapsingToolbarLayout_title = 4550;
        public static final int CollapsingToolbarLayout_titleEnabled = 4551;
        /**
         * toolbarId is the last plain CollapsingToolbarLayout_ entry, 4552. The next line starts
         * the _Layout_ group at 4553, so the two groups are adjacent in number but must not be
         * mixed.
         */
        public static final int CollapsingToolbarLayout_toolbarId = 4552;
        /**
         * The CollapsingToolbarLayout_Layout_ group holds two values, 4553 and 4554. The extra
         * _Layout_ in the name is what separates it from its parent group, and the same pattern
         * recurs below for ConsecutiveScrollerLayout, ConstraintLayout and LinearLayoutCompat.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4553;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4554;
        /**
         * The ColorStateListItem_ entries are 4555 to 4557. alpha and android_alpha are two
         * different constants, 4555 and 4556, so code reading one attribute cannot use the other's
         * value in its place.
         */
        public static final int ColorStateListItem_alpha = 4555;
        public static final int ColorStateListItem_android_alpha = 4556;
        public static final int ColorStateListItem_android_color = 4557;
        /**
         * The CompoundButton_ entries are 4558 to 4561, four values. android_button comes first at
         * 4558, ahead of buttonCompat, buttonTint and buttonTintMode, matching the name ordering
         * used throughout the class.
         */
        public static final int CompoundButton_android_button = 4558;
        public static final int CompoundButton_buttonCompat = 4559;
        public static final int CompoundButton_buttonTint = 4560;
        public static final int CompoundButton_buttonTintMode = 4561;
        /**
         * ConsecutiveScrollerLayout_isPermanent is the only plain entry of its group, 4562. The
         * four ConsecutiveScrollerLayout_Layout_ values follow at 4563 to 4566.
         */
        public static final int ConsecutiveScrollerLayout_isPermanent = 4562;
        public static final int ConsecutiveScrollerLayout_Layout_layout_align = 4563;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 4564;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 4565;
        /**
         * Closes the ConsecutiveScrollerLayout_Layout_ group at 4566. The next constant is 4676,
         * so the 109 values from 4567 through 4675 belong to no constant in this class.
         */
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 4566;
        /**
         * The ConstraintLayout_Layout_ entries run from 4676 to 4765, ninety values. The fourteen
         * android_ entries come first, 4676 to 4689, and the constraint library's own attributes
         * begin at 4690 with barrierAllowsGoneWidgets.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 4676;
        public static final int ConstraintLayout_Layout_android_maxHeight = 4677;
        public static final int ConstraintLayout_Layout_android_maxWidth = 4678;
        public static final int ConstraintLayout_Layout_android_minHeight = 4679;
        public static final int ConstraintLayout_Layout_android_minWidth = 4680;
        public static final int ConstraintLayout_Layout_android_orientation = 4681;
        public static final int ConstraintLayout_Layout_android_padding = 4682;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 4683;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 4684;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 4685;
        public static final int ConstraintLayout_Layout_android_paddingRight = 4686;
        public static final int ConstraintLayout_Layout_android_paddingStart = 4687;
        public static final int ConstraintLayout_Layout_android_paddingTop = 4688;
        public static final int ConstraintLayout_Layout_android_visibility = 4689;
        /**
         * barrierAllowsGoneWidgets appears in three groups with three values: 4690 here, 4798 in
         * ConstraintSet_ and 5165 in Layout_. The other barrier and flow suffixes are repeated the
         * same way, each with its own value per group.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4690;
        public static final int ConstraintLayout_Layout_barrierDirection = 4691;
        public static final int ConstraintLayout_Layout_barrierMargin = 4692;
        public static final int ConstraintLayout_Layout_chainUseRtl = 4693;
        /**
         * constraintSet, 4694, is an entry of this group only. ConstraintSet_ is a separate group
         * further down, starting at 4768, and does not share numbers with this one.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 4694;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4695;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4696;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4697;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4698;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4699;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4700;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 4701;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 4702;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4703;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4704;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4705;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4706;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4707;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4708;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 4709;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 4710;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 4711;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 4712;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 4713;
        public static final int ConstraintLayout_Layout_layoutDescription = 4714;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4715;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4716;
        /**
         * The five creator entries interleave with the constraint entries they sit beside:
         * Baseline_creator 4717 comes before Baseline_toBaselineOf 4718, and Bottom_creator 4719
         * before Bottom_toBottomOf 4720. The order follows the names, not any pairing of meaning.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4717;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4718;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4719;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4720;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4721;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4722;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4723;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4724;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4725;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4726;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4727;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4728;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4729;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4730;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4731;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4732;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4733;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4734;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4735;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4736;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4737;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4738;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4739;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4740;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4741;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4742;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4743;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4744;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4745;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 4746;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4747;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4748;
        /**
         * layout_constraintTop_toTopOf is 4749 here, 4857 in ConstraintSet_ and 5203 in Layout_.
         * The three numbers are 108 and 346 apart, with no fixed stride to convert between them,
         * so each group's constant has to be named directly.
         */
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4749;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4750;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4751;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4752;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4753;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4754;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4755;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4756;
        /**
         * editor_absoluteX and editor_absoluteY are 4757 and 4758. They are ordinary constants,
         * like every other entry here, and nothing in this class treats them differently.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4757;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4758;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4759;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4760;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4761;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4762;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4763;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4764;
        /**
         * optimizationLevel closes the ConstraintLayout_Layout_ group at 4765. The two
         * ConstraintLayout_placeholder_ entries follow directly at 4766 and 4767.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4765;
        /**
         * The ConstraintLayout_placeholder_ group has two entries, content at 4766 and
         * placeholder_emptyVisibility at 4767. The doubled word in the second name is kept as it
         * stands.
         */
        public static final int ConstraintLayout_placeholder_content = 4766;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4767;
        /**
         * The ConstraintSet_ entries run from 4768 to 4875, 108 values, the largest single group
         * in this class. Its twenty-eight android_ entries, 4768 to 4795, include transform and
         * rotation suffixes that ConstraintLayout_Layout_ does not have.
         */
        public static final int ConstraintSet_android_alpha = 4768;
        public static final int ConstraintSet_android_elevation = 4769;
        public static final int ConstraintSet_android_id = 4770;
        public static final int ConstraintSet_android_layout_height = 4771;
        public static final int ConstraintSet_android_layout_marginBottom = 4772;
        public static final int ConstraintSet_android_layout_marginEnd = 4773;
        public static final int ConstraintSet_android_layout_marginLeft = 4774;
        public static final int ConstraintSet_android_layout_marginRight = 4775;
        public static final int ConstraintSet_android_layout_marginStart = 4776;
        public static final int ConstraintSet_android_layout_marginTop = 4777;
        public static final int ConstraintSet_android_layout_width = 4778;
        public static final int ConstraintSet_android_maxHeight = 4779;
        public static final int ConstraintSet_android_maxWidth = 4780;
        public static final int ConstraintSet_android_minHeight = 4781;
        public static final int ConstraintSet_android_minWidth = 4782;
        public static final int ConstraintSet_android_orientation = 4783;
        public static final int ConstraintSet_android_pivotX = 4784;
        public static final int ConstraintSet_android_pivotY = 4785;
        public static final int ConstraintSet_android_rotation = 4786;
        public static final int ConstraintSet_android_rotationX = 4787;
        public static final int ConstraintSet_android_rotationY = 4788;
        public static final int ConstraintSet_android_scaleX = 4789;
        public static final int ConstraintSet_android_scaleY = 4790;
        public static final int ConstraintSet_android_transformPivotX = 4791;
        public static final int ConstraintSet_android_transformPivotY = 4792;
        public static final int ConstraintSet_android_translationX = 4793;
        public static final int ConstraintSet_android_translationY = 4794;
        public static final int ConstraintSet_android_translationZ = 4795;
        public static final int ConstraintSet_android_visibility = 4796;
        /**
         * animate_relativeTo at 4797 is the first non-android_ entry of ConstraintSet_. It has no
         * counterpart in ConstraintLayout_Layout_ or Layout_.
         */
        public static final int ConstraintSet_animate_relativeTo = 4797;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 4798;
        public static final int ConstraintSet_barrierDirection = 4799;
        public static final int ConstraintSet_barrierMargin = 4800;
        public static final int ConstraintSet_chainUseRtl = 4801;
        public static final int ConstraintSet_constraint_referenced_ids = 4802;
        /**
         * deriveConstraintsFrom, 4803, and drawPath, 4804, sit between constraint_referenced_ids
         * and the flow_ entries. drawPath is also KeyPosition_drawPath, 5115, again a different
         * number for the same suffix.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 4803;
        public static final int ConstraintSet_drawPath = 4804;
        public static final int ConstraintSet_flow_firstHorizontalBias = 4805;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 4806;
        public static final int ConstraintSet_flow_firstVerticalBias = 4807;
        public static final int ConstraintSet_flow_firstVerticalStyle = 4808;
        public static final int ConstraintSet_flow_horizontalAlign = 4809;
        public static final int ConstraintSet_flow_horizontalBias = 4810;
        public static final int ConstraintSet_flow_horizontalGap = 4811;
        public static final int ConstraintSet_flow_horizontalStyle = 4812;
        public static final int ConstraintSet_flow_lastHorizontalBias = 4813;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 4814;
        public static final int ConstraintSet_flow_lastVerticalBias = 4815;
        public static final int ConstraintSet_flow_lastVerticalStyle = 4816;
        public static final int ConstraintSet_flow_maxElementsWrap = 4817;
        public static final int ConstraintSet_flow_verticalAlign = 4818;
        public static final int ConstraintSet_flow_verticalBias = 4819;
        public static final int ConstraintSet_flow_verticalGap = 4820;
        public static final int ConstraintSet_flow_verticalStyle = 4821;
        public static final int ConstraintSet_flow_wrapMode = 4822;
        public static final int ConstraintSet_layout_constrainedHeight = 4823;
        public static final int ConstraintSet_layout_constrainedWidth = 4824;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 4825;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4826;
        public static final int ConstraintSet_layout_constraintBottom_creator = 4827;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4828;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4829;
        public static final int ConstraintSet_layout_constraintCircle = 4830;
        public static final int ConstraintSet_layout_constraintCircleAngle = 4831;
        public static final int ConstraintSet_layout_constraintCircleRadius = 4832;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 4833;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4834;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4835;
        public static final int ConstraintSet_layout_constraintGuide_begin = 4836;
        public static final int ConstraintSet_layout_constraintGuide_end = 4837;
        public static final int ConstraintSet_layout_constraintGuide_percent = 4838;
        public static final int ConstraintSet_layout_constraintHeight_default = 4839;
        public static final int ConstraintSet_layout_constraintHeight_max = 4840;
        public static final int ConstraintSet_layout_constraintHeight_min = 4841;
        public static final int ConstraintSet_layout_constraintHeight_percent = 4842;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 4843;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4844;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 4845;
        public static final int ConstraintSet_layout_constraintLeft_creator = 4846;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4847;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4848;
        public static final int ConstraintSet_layout_constraintRight_creator = 4849;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4850;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 4851;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 4852;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 4853;
        public static final int ConstraintSet_layout_constraintTag = 4854;
        public static final int ConstraintSet_layout_constraintTop_creator = 4855;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4856;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 4857;
        public static final int ConstraintSet_layout_constraintVertical_bias = 4858;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4859;
        public static final int ConstraintSet_layout_constraintVertical_weight = 4860;
        public static final int ConstraintSet_layout_constraintWidth_default = 4861;
        public static final int ConstraintSet_layout_constraintWidth_max = 4862;
        public static final int ConstraintSet_layout_constraintWidth_min = 4863;
        public static final int ConstraintSet_layout_constraintWidth_percent = 4864;
        public static final int ConstraintSet_layout_editor_absoluteX = 4865;
        public static final int ConstraintSet_layout_editor_absoluteY = 4866;
        public static final int ConstraintSet_layout_goneMarginBottom = 4867;
        public static final int ConstraintSet_layout_goneMarginEnd = 4868;
        public static final int ConstraintSet_layout_goneMarginLeft = 4869;
        public static final int ConstraintSet_layout_goneMarginRight = 4870;
        public static final int ConstraintSet_layout_goneMarginStart = 4871;
        public static final int ConstraintSet_layout_goneMarginTop = 4872;
        /**
         * motionProgress is 4873 here, 5106 in KeyCycle_ and 5138 in KeyTimeCycle_. A reader of
         * any one of these groups needs that group's own constant.
         */
        public static final int ConstraintSet_motionProgress = 4873;
        public static final int ConstraintSet_motionStagger = 4874;
        /**
         * pathMotionArc, 4875, is the last ConstraintSet_ entry. The next constant, the KeyCycle_
         * translationY entry, is 5102, so the 226 values from 4876 through 5101 belong to no
         * constant in this class.
         */
        public static final int ConstraintSet_pathMotionArc = 4875;
        /* Attributes that can be used with a KeyCycle. */
        public static final int KeyCycle_android_translationY = 5102;
        /**
         * The KeyCycle_ group begins at 5102 with android_translationY and runs to waveVariesBy at
         * 5113, twelve values. It holds only two android_ entries, translationY and translationZ,
         * against ten in KeyTimeCycle_.
         */
        public static final int KeyCycle_android_translationZ        = 5103;
        public static final int KeyCycle_curveFit                    = 5104;
        public static final int KeyCycle_framePosition               = 5105;
        public static final int KeyCycle_motionProgress              = 5106;
        public static final int KeyCycle_motionTarget                = 5107;
        public static final int KeyCycle_transitionEasing            = 5108;
        public static final int KeyCycle_transitionPathRotate        = 5109;
        /**
         * waveOffset, wavePeriod and waveShape are 5110, 5111 and 5112 here and 5143, 5144 and
         * 5145 in KeyTimeCycle_. R2.attr also declares waveOffset as 1157; an attr constant and a
         * styleable constant with the same suffix are different numbers and cannot stand in for
         * each other.
         */
        public static final int KeyCycle_waveOffset                  = 5110;
        public static final int KeyCycle_wavePeriod                  = 5111;
        public static final int KeyCycle_waveShape                   = 5112;
        /**
         * waveVariesBy, 5113, ends KeyCycle_; KeyTimeCycle_ has no entry with this suffix. The
         * KeyPosition_ block starts at the next value, 5114.
         */
        public static final int KeyCycle_waveVariesBy                = 5113;
        /* Attributes that can be used with a KeyPosition. */
        public static final int KeyPosition_curveFit                 = 5114;
        /**
         * The KeyPosition_ group runs from 5114 to 5125, twelve values. Only curveFit at 5114
         * comes before this line, where drawPath is 5115.
         */
        public static final int KeyPosition_drawPath                 = 5115;
        public static final int KeyPosition_framePosition            = 5116;
        public static final int KeyPosition_keyPositionType          = 5117;
        public static final int KeyPosition_motionTarget             = 5118;
        public static final int KeyPosition_pathMotionArc            = 5119;
        /**
         * The four percent entries, percentHeight 5120, percentWidth 5121, percentX 5122 and
         * percentY 5123, are consecutive. Their names sort together, which places them side by
         * side in number as well.
         */
        public static final int KeyPosition_percentHeight            = 5120;
        public static final int KeyPosition_percentWidth             = 5121;
        public static final int KeyPosition_percentX                 = 5122;
        public static final int KeyPosition_percentY                 = 5123;
        public static final int KeyPosition_sizePercent              = 5124;
        /**
         * transitionEasing closes KeyPosition_ at 5125. The same suffix is 5108 in KeyCycle_ and
         * 5140 in KeyTimeCycle_.
         */
        public static final int KeyPosition_transitionEasing         = 5125;
        /* Attributes that can be used with a KeyTimeCycle. */
        public static final int KeyTimeCycle_android_alpha           = 5126;
        /**
         * The KeyTimeCycle_ group runs from 5126 to 5145, twenty values. Its first ten, 5126 to
         * 5135, are android_ entries, from alpha through translationZ, and the other ten follow
         * from curveFit at 5136.
         */
        public static final int KeyTimeCycle_android_elevation       = 5127;
        public static final int KeyTimeCycle_android_rotation        = 5128;
        public static final int KeyTimeCycle_android_rotationX       = 5129;
        public static final int KeyTimeCycle_android_rotationY       = 5130;
        public static final int KeyTimeCycle_android_scaleX          = 5131;
        public static final int KeyTimeCycle_android_scaleY          = 5132;
        public static final int KeyTimeCycle_android_translationX    = 5133;
        public static final int KeyTimeCycle_android_translationY    = 5134;
        public static final int KeyTimeCycle_android_translationZ    = 5135;
        public static final int KeyTimeCycle_curveFit                = 5136;
        public static final int KeyTimeCycle_framePosition           = 5137;
        public static final int KeyTimeCycle_motionProgress          = 5138;
        public static final int KeyTimeCycle_motionTarget            = 5139;
        public static final int KeyTimeCycle_transitionEasing        = 5140;
        public static final int KeyTimeCycle_transitionPathRotate    = 5141;
        /**
         * waveDecay, 5142, is the one wave entry found in KeyTimeCycle_ and not in KeyCycle_.
         * R2.attr.waveDecay is 1156, a distinct value in a distinct class.
         */
        public static final int KeyTimeCycle_waveDecay               = 5142;
        public static final int KeyTimeCycle_waveOffset              = 5143;
        public static final int KeyTimeCycle_wavePeriod              = 5144;
        public static final int KeyTimeCycle_waveShape               = 5145;
        /* Attributes that can be used with a KeyTrigger. */
        public static final int KeyTrigger_framePosition             = 5146;
        /**
         * The KeyTrigger_ group runs from 5146 to 5155, ten values. Only framePosition at 5146
         * comes before motionTarget at 5147.
         */
        public static final int KeyTrigger_motionTarget              = 5147;
        public static final int KeyTrigger_motion_postLayoutCollision = 5148;
        public static final int KeyTrigger_motion_triggerOnCollision = 5149;
        /**
         * onCross, onNegativeCross and onPositiveCross are 5150, 5151 and 5152. They are separate
         * constants, and code must choose the one whose attribute it reads.
         */
        public static final int KeyTrigger_onCross                   = 5150;
        public static final int KeyTrigger_onNegativeCross           = 5151;
        public static final int KeyTrigger_onPositiveCross           = 5152;
        public static final int KeyTrigger_triggerId                 = 5153;
        public static final int KeyTrigger_triggerReceiver           = 5154;
        public static final int KeyTrigger_triggerSlack              = 5155;
        /**
         * The Layout_ group runs from 5156 to 5222, sixty-seven values, with no heading comment of
         * its own. Its prefix is the bare Layout_, so it is distinct from ConstraintLayout_Layout_
         * and from the other _Layout_ subgroups even where the suffixes match.
         */
        public static final int Layout_android_layout_height         = 5156;
        public static final int Layout_android_layout_marginBottom   = 5157;
        public static final int Layout_android_layout_marginEnd      = 5158;
        public static final int Layout_android_layout_marginLeft     = 5159;
        public static final int Layout_android_layout_marginRight    = 5160;
        public static final int Layout_android_layout_marginStart    = 5161;
        public static final int Layout_android_layout_marginTop      = 5162;
        public static final int Layout_android_layout_width          = 5163;
        public static final int Layout_android_orientation           = 5164;
        /**
         * Layout_barrierAllowsGoneWidgets is 5165, which makes it the third value for this suffix,
         * after 4690 and 4798. Even identical names after the group prefix never share a number
         * here.
         */
        public static final int Layout_barrierAllowsGoneWidgets      = 5165;
        public static final int Layout_barrierDirection              = 5166;
        public static final int Layout_barrierMargin                 = 5167;
        public static final int Layout_chainUseRtl                   = 5168;
        public static final int Layout_constraint_referenced_ids     = 5169;
        public static final int Layout_layout_constrainedHeight      = 5170;
        public static final int Layout_layout_constrainedWidth       = 5171;
        public static final int Layout_layout_constraintBaseline_creator = 5172;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 5173;
        public static final int Layout_layout_constraintBottom_creator = 5174;
        public static final int Layout_layout_constraintBottom_toBottomOf = 5175;
        public static final int Layout_layout_constraintBottom_toTopOf = 5176;
        public static final int Layout_layout_constraintCircle        = 5177;
        public static final int Layout_layout_constraintCircleAngle   = 5178;
        public static final int Layout_layout_constraintCircleRadius  = 5179;
        public static final int Layout_layout_constraintDimensionRatio = 5180;
        public static final int Layout_layout_constraintEnd_toEndOf   = 5181;
        public static final int Layout_layout_constraintEnd_toStartOf = 5182;
        public static final int Layout_layout_constraintGuide_begin   = 5183;
        public static final int Layout_layout_constraintGuide_end     = 5184;
        public static final int Layout_layout_constraintGuide_percent = 5185;
        public static final int Layout_layout_constraintHeight_default = 5186;
        public static final int Layout_layout_constraintHeight_max    = 5187;
        public static final int Layout_layout_constraintHeight_min    = 5188;
        public static final int Layout_layout_constraintHeight_percent = 5189;
        public static final int Layout_layout_constraintHorizontal_bias = 5190;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 5191;
        public static final int Layout_layout_constraintHorizontal_weight = 5192;
        public static final int Layout_layout_constraintLeft_creator  = 5193;
        public static final int Layout_layout_constraintLeft_toLeftOf = 5194;
        public static final int Layout_layout_constraintLeft_toRightOf = 5195;
        public static final int Layout_layout_constraintRight_creator = 5196;
        public static final int Layout_layout_constraintRight_toLeftOf = 5197;
        public static final int Layout_layout_constraintRight_toRightOf = 5198;
        public static final int Layout_layout_constraintStart_toEndOf = 5199;
        public static final int Layout_layout_constraintStart_toStartOf = 5200;
        public static final int Layout_layout_constraintTop_creator    = 5201;
        public static final int Layout_layout_constraintTop_toBottomOf = 5202;
        public static final int Layout_layout_constraintTop_toTopOf   = 5203;
        public static final int Layout_layout_constraintVertical_bias = 5204;
        public static final int Layout_layout_constraintVertical_chainStyle = 5205;
        public static final int Layout_layout_constraintVertical_weight = 5206;
        public static final int Layout_layout_constraintWidth_default = 5207;
        public static final int Layout_layout_constraintWidth_max     = 5208;
        public static final int Layout_layout_constraintWidth_min     = 5209;
        public static final int Layout_layout_constraintWidth_percent = 5210;
        public static final int Layout_layout_editor_absoluteX        = 5211;
        public static final int Layout_layout_editor_absoluteY        = 5212;
        public static final int Layout_layout_goneMarginBottom        = 5213;
        public static final int Layout_layout_goneMarginEnd           = 5214;
        public static final int Layout_layout_goneMarginLeft          = 5215;
        public static final int Layout_layout_goneMarginRight         = 5216;
        public static final int Layout_layout_goneMarginStart         = 5217;
        public static final int Layout_layout_goneMarginTop           = 5218;
        /**
         * Layout_maxHeight, 5219, has no android_ part, while
         * ConstraintLayout_Layout_android_maxHeight is 4677. The four max and min entries close
         * Layout_ at minWidth, 5222.
         */
        public static final int Layout_maxHeight                      = 5219;
        public static final int Layout_maxWidth                       = 5220;
        public static final int Layout_minHeight                      = 5221;
        public static final int Layout_minWidth                       = 5222;
        /* Attributes that can be used with a LinearLayoutCompat. */
        public static final int LinearLayoutCompat_android_baselineAligned = 5223;
        /**
         * The LinearLayoutCompat_ group runs from 5223 to 5231, nine values, and its _Layout_
         * subgroup follows from 5232 to 5235. android_baselineAligned, 5223, comes before this
         * line, and the subgroup starts straight after showDividers.
         */
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5224;
        public static final int LinearLayoutCompat_android_gravity    = 5225;
        public static final int LinearLayoutCompat_android_orientation = 5226;
        public static final int LinearLayoutCompat_android_weightSum  = 5227;
        public static final int LinearLayoutCompat_divider            = 5228;
        public static final int LinearLayoutCompat_dividerPadding     = 5229;
        public static final int LinearLayoutCompat_measureWithLargestChild = 5230;
        public static final int LinearLayoutCompat_showDividers       = 5231;
        /**
         * LinearLayoutCompat_Layout_ holds four values, 5232 to 5235: gravity, height, weight and
         * width. The ListPopupWindow_ entries come next at 5236 and 5237.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5232;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 5233;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5234;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 5235;
        /**
         * ListPopupWindow_ has two entries, the horizontal drop-down offset at 5236 and the
         * vertical one at 5237.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5236;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5237;
        /* Attributes that can be used with a LottieAnimationView. */
        public static final int LottieAnimationView_lottie_autoPlay    = 5238;
        /**
         * The LottieAnimationView_ group runs from 5238 to 5251, fourteen values. autoPlay at 5238
         * is declared just before this line, and url at 5251 closes the group.
         */
        public static final int LottieAnimationView_lottie_colorFilter = 5239;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 5240;
        public static final int LottieAnimationView_lottie_fileName    = 5241;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 5242;
        public static final int LottieAnimationView_lottie_loop        = 5243;
        public static final int LottieAnimationView_lottie_progress    = 5244;
        public static final int LottieAnimationView_lottie_rawRes      = 5245;
        public static final int LottieAnimationView_lottie_renderMode  = 5246;
        public static final int LottieAnimationView_lottie_repeatCount = 5247;
        public static final int LottieAnimationView_lottie_repeatMode  = 5248;
        public static final int LottieAnimationView_lottie_scale       = 5249;
        public static final int LottieAnimationView_lottie_speed       = 5250;
        public static final int LottieAnimationView_lottie_url         = 5251;
        /**
         * The MaterialAlertDialog_ entries are the four background insets, 5252 to 5255. The
         * MaterialAlertDialogTheme_ group after the blank line continues from 5256 without a gap;
         * the blank line does not separate the numbering.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 5252;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 5253;
        public static final int MaterialAlertDialog_backgroundInsetStart = 5254;
        public static final int MaterialAlertDialog_backgroundInsetTop = 5255;

        /**
         * MaterialAlertDialogTheme_ has five entries, 5256 to 5260. It is a separate group from
         * MaterialAlertDialog_ even though the names share a stem.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5256;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5257;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5258;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5259;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5260;
        /* Attributes that can be used with a MaterialAutoCompleteTextView. */
        public static final int MaterialAutoCompleteTextView_android_inputType = 5261;
        /* Attributes that can be used with a MaterialButton. */
        public static final int MaterialButton_android_background     = 5262;
        /**
         * MaterialButton_ runs from 5262 to 5282, twenty-one values, and android_background at
         * 5262 sits just above this line. The single
         * MaterialAutoCompleteTextView_android_inputType entry, 5261, comes directly before it.
         */
        public static final int MaterialButton_android_checkable      = 5263;
        public static final int MaterialButton_android_insetBottom    = 5264;
        public static final int MaterialButton_android_insetLeft      = 5265;
        public static final int MaterialButton_android_insetRight     = 5266;
        public static final int MaterialButton_android_insetTop       = 5267;
        public static final int MaterialButton_backgroundTint         = 5268;
        public static final int MaterialButton_backgroundTintMode     = 5269;
        public static final int MaterialButton_cornerRadius           = 5270;
        public static final int MaterialButton_elevation              = 5271;
        public static final int MaterialButton_icon                   = 5272;
        public static final int MaterialButton_iconGravity            = 5273;
        public static final int MaterialButton_iconPadding            = 5274;
        public static final int MaterialButton_iconSize               = 5275;
        public static final int MaterialButton_iconTint               = 5276;
        public static final int MaterialButton_iconTintMode           = 5277;
        public static final int MaterialButton_rippleColor            = 5278;
        public static final int MaterialButton_shapeAppearance         = 5279;
        /**
         * shapeAppearanceOverlay is 5280 here, 4482 in Chip_, 5313 in MaterialCardView_ and 5377
         * in MaterialShape_. Each of these is one step above its group's shapeAppearance entry,
         * because the longer name sorts directly after the shorter one.
         */
        public static final int MaterialButton_shapeAppearanceOverlay = 5280;
        public static final int MaterialButton_strokeColor            = 5281;
        public static final int MaterialButton_strokeWidth            = 5282;
        /* Attributes that can be used with a MaterialButtonToggleGroup. */
        public static final int MaterialButtonToggleGroup_checkedButton = 5283;
        /**
         * The MaterialButtonToggleGroup_ group has three entries, checkedButton 5283,
         * selectionRequired 5284 and singleSelection 5285.
         */
        public static final int MaterialButtonToggleGroup_selectionRequired = 5284;
        public static final int MaterialButtonToggleGroup_singleSelection = 5285;
        /* Attributes that can be used with a MaterialCalendar. */
        public static final int MaterialCalendar_android_windowFullscreen = 5286;
        /**
         * MaterialCalendar_ runs from 5286 to 5294, nine values. The year styles here are 5292 to
         * 5294, while R2.attr declares yearSelectedStyle, yearStyle and yearTodayStyle as 1191 to
         * 1193, so the attr and styleable constants must not be swapped.
         */
        public static final int MaterialCalendar_dayInvalidStyle = 5287;
        public static final int MaterialCalendar_daySelectedStyle = 5288;
        public static final int MaterialCalendar_dayStyle = 5289;
        public static final int MaterialCalendar_dayTodayStyle = 5290;
        public static final int MaterialCalendar_rangeFillColor = 5291;
        public static final int MaterialCalendar_yearSelectedStyle = 5292;
        public static final int MaterialCalendar_yearStyle = 5293;
        public static final int MaterialCalendar_yearTodayStyle = 5294;
        /* Attributes that can be used with a MaterialCalendarItem. */
        public static final int MaterialCalendarItem_android_insetBottom = 5295;
        /**
         * MaterialCalendarItem_ runs from 5295 to 5304, ten values. The four android_ insets, 5295
         * to 5298, come first, and the item entries follow from itemFillColor at 5299.
         */
        public static final int MaterialCalendarItem_android_insetLeft = 5296;
        public static final int MaterialCalendarItem_android_insetRight = 5297;
        public static final int MaterialCalendarItem_android_insetTop = 5298;
        public static final int MaterialCalendarItem_itemFillColor    = 5299;
        public static final int MaterialCalendarItem_itemShapeAppearance = 5300;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5301;
        public static final int MaterialCalendarItem_itemStrokeColor  = 5302;
        public static final int MaterialCalendarItem_itemStrokeWidth  = 5303;
        public static final int MaterialCalendarItem_itemTextColor     = 5304;
        /* Attributes that can be used with a MaterialCardView. */
        public static final int MaterialCardView_android_checkable     = 5305;
        /**
         * MaterialCardView_ runs from 5305 to 5316, twelve values. state_dragged at 5314 sits
         * among the style entries, placed by its name between shapeAppearanceOverlay and
         * strokeColor.
         */
        public static final int MaterialCardView_cardForegroundColor  = 5306;
        public static final int MaterialCardView_checkedIcon          = 5307;
        public static final int MaterialCardView_checkedIconMargin    = 5308;
        public static final int MaterialCardView_checkedIconSize      = 5309;
        public static final int MaterialCardView_checkedIconTint      = 5310;
        public static final int MaterialCardView_rippleColor           = 5311;
        public static final int MaterialCardView_shapeAppearance       = 5312;
        public static final int MaterialCardView_shapeAppearanceOverlay = 5313;
        public static final int MaterialCardView_state_dragged         = 5314;
        public static final int MaterialCardView_strokeColor           = 5315;
        public static final int MaterialCardView_strokeWidth          = 5316;
        /* Attributes that can be used with a MaterialCheckBox. */
        public static final int MaterialCheckBox_buttonTint           = 5317;
        /**
         * MaterialCheckBox_ has two entries, buttonTint 5317 and useMaterialThemeColors 5318.
         * MaterialRadioButton_ has the same two suffixes at 5374 and 5375, fifty-seven higher, not
         * the same numbers.
         */
        public static final int MaterialCheckBox_useMaterialThemeColors = 5318;
        /* Attributes that can be used with a MaterialComponentsTheme. */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 5319;
        /**
         * MaterialComponentsTheme_ runs from 5319 to 5350, thirty-two values.
         * bottomSheetDialogTheme, 5319, sits just above this line, and textInputStyle at 5350
         * closes the group.
         */
        public static final int MaterialComponentsTheme_bottomSheetStyle = 5320;
        public static final int MaterialComponentsTheme_chipGroupStyle = 5321;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 5322;
        public static final int MaterialComponentsTheme_chipStyle     = 5323;
        public static final int MaterialComponentsTheme_colorAccent   = 5324;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 5325;
        public static final int MaterialComponentsTheme_colorPrimary  = 5326;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 5327;
        public static final int MaterialComponentsTheme_colorSecondary = 5328;
        public static final int MaterialComponentsTheme_editTextStyle  = 5329;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 5330;
        public static final int MaterialComponentsTheme_materialButtonStyle = 5331;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 5332;
        public static final int MaterialComponentsTheme_navigationViewStyle = 5333;
        public static final int MaterialComponentsTheme_scrimBackground = 5334;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 5335;
        public static final int MaterialComponentsTheme_tabStyle      = 5336;
        /**
         * The text appearance entries follow name order, not size order. Body1 and Body2 are 5337
         * and 5338, Button and Caption are 5339 and 5340, Headline1 through Headline6 are 5341 to
         * 5346, and Overline, Subtitle1 and Subtitle2 are 5347 to 5349.
         */
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 5337;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 5338;
        public static final int MaterialComponentsTheme_textAppearanceButton = 5339;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 5340;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 5341;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 5342;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 5343;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 5344;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 5345;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 5346;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 5347;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 5348;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 5349;
        public static final int MaterialComponentsTheme_textInputStyle = 5350;
        /* Attributes that can be used with a MaterialHeader. */
        public static final int MaterialHeader_mhPrimaryColor          = 5351;
        /**
         * MaterialHeader_ runs from 5351 to 5360: five mh entries, 5351 to 5355, then five srl
         * entries, 5356 to 5360, with matching suffixes five apart. mhPrimaryColor is 5351 and
         * srlPrimaryColor is 5356, while ClassicsHeader_srlPrimaryColor is 4521 and
         * ClassicsFooter_srlPrimaryColor is 4502.
         */
        public static final int MaterialHeader_mhScrollableWhenRefreshing = 5352;
        public static final int MaterialHeader_mhShadowColor          = 5353;
        public static final int MaterialHeader_mhShadowRadius         = 5354;
        public static final int MaterialHeader_mhShowBezierWave        = 5355;
        public static final int MaterialHeader_srlPrimaryColor        = 5356;
        public static final int MaterialHeader_srlScrollableWhenRefreshing = 5357;
        public static final int MaterialHeader_srlShadowColor         = 5358;
        public static final int MaterialHeader_srlShadowRadius        = 5359;
        public static final int MaterialHeader_srlShowBezierWave      = 5360;
        /* Attributes that can be used with a MaterialProgressBar. */
        public static final int MaterialProgressBar_mpb_determinateCircularProgressStyle = 5361;
        /**
         * MaterialProgressBar_ runs from 5361 to 5373, thirteen values. Each tint entry is
         * followed directly by its mode entry, for example indeterminateTint at 5362 and
         * indeterminateTintMode at 5363.
         */
        public static final int MaterialProgressBar_mpb_indeterminateTint = 5362;
        public static final int MaterialProgressBar_mpb_indeterminateTintMode = 5363;
        public static final int MaterialProgressBar_mpb_progressBackgroundTint = 5364;
        public static final int MaterialProgressBar_mpb_progressBackgroundTintMode = 5365;
        public static final int MaterialProgressBar_mpb_progressStyle  = 5366;
        public static final int MaterialProgressBar_mpb_progressTint  = 5367;
        public static final int MaterialProgressBar_mpb_progressTintMode = 5368;
        public static final int MaterialProgressBar_mpb_secondaryProgressTint = 5369;
        public static final int MaterialProgressBar_mpb_secondaryProgressTintMode = 5370;
        public static final int MaterialProgressBar_mpb_setBothDrawables = 5371;
        public static final int MaterialProgressBar_mpb_showProgressBackground = 5372;
        public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 5373;
        /* Attributes that can be used with a MaterialRadioButton. */
        public static final int MaterialRadioButton_buttonTint         = 5374;
        /**
         * MaterialRadioButton_ has buttonTint at 5374 and useMaterialThemeColors at 5375. They are
         * separate from the MaterialCheckBox_ pair at 5317 and 5318.
         */
        public static final int MaterialRadioButton_useMaterialThemeColors = 5375;
        /* Attributes that can be used with a MaterialShape. */
        public static final int MaterialShape_shapeAppearance          = 5376;
        /**
         * MaterialShape_ has two entries, shapeAppearance 5376 and shapeAppearanceOverlay 5377.
         */
        public static final int MaterialShape_shapeAppearanceOverlay  = 5377;
        /* Attributes that can be used with a MaterialTextAppearance. */
        public static final int MaterialTextAppearance_android_letterSpacing = 5378;
        /**
         * MaterialTextAppearance_ runs from 5378 to 5380. android_lineHeight at 5379 and
         * lineHeight at 5380 are two different constants, and the same split recurs in
         * MaterialTextView_ at 5381 and 5383.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 5379;
        public static final int MaterialTextAppearance_lineHeight      = 5380;
        /* Attributes that can be used with a MaterialTextView. */
        public static final int MaterialTextView_android_lineHeight   = 5381;
        /**
         * MaterialTextView_ runs from 5381 to 5383, with android_textAppearance at 5382 between
         * its two line height entries. The single MaterialToolbar_navigationIconColor entry
         * follows at 5384.
         */
        public static final int MaterialTextView_android_textAppearance = 5382;
        public static final int MaterialTextView_lineHeight           = 5383;
        /* Attributes that can be used with a MaterialToolbar. */
        public static final int MaterialToolbar_navigationIconColor   = 5384;
        /* Attributes that can be used with a MenuGroup. */
        public static final int MenuGroup_android_checkableBehavior   = 5385;
        /**
         * MenuGroup_ runs from 5385 to 5390, six android_ values. checkableBehavior, 5385, is
         * declared just above this line.
         */
        public static final int MenuGroup_android_enabled             = 5386;
        public static final int MenuGroup_android_id                  = 5387;
        public static final int MenuGroup_android_menuCategory         = 5388;
        public static final int MenuGroup_android_orderInCategory     = 5389;
        public static final int MenuGroup_android_visible             = 5390;
        /* Attributes that can be used with a MenuItem. */
        public static final int MenuItem_actionLayout                 = 5391;
        /**
         * MenuItem_ runs from 5391 to 5413, twenty-three values. Its android_ entries, 5395 to
         * 5407, sit in the middle of the group rather than at its start, because names such as
         * actionLayout and alphabeticModifiers sort ahead of android_.
         */
        public static final int MenuItem_actionProviderClass          = 5392;
        public static final int MenuItem_actionViewClass              = 5393;
        public static final int MenuItem_alphabeticModifiers          = 5394;
        public static final int MenuItem_android_alphabeticShortcut   = 5395;
        public static final int MenuItem_android_checkable            = 5396;
        public static final int MenuItem_android_checked              = 5397;
        public static final int MenuItem_android_enabled              = 5398;
        public static final int MenuItem_android_icon                 = 5399;
        public static final int MenuItem_android_id                   = 5400;
        public static final int MenuItem_android_menuCategory         = 5401;
        public static final int MenuItem_android_numericShortcut      = 5402;
        public static final int MenuItem_android_onClick              = 5403;
        public static final int MenuItem_android_orderInCategory      = 5404;
        /**
         * android_title is 5405 and android_titleCondensed is 5406. They are distinct constants,
         * and the condensed one follows because its name extends the other.
         */
        public static final int MenuItem_android_title                = 5405;
        public static final int MenuItem_android_titleCondensed       = 5406;
        public static final int MenuItem_android_visible              = 5407;
        public static final int MenuItem_contentDescription           = 5408;
        public static final int MenuItem_iconTint                     = 5409;
        public static final int MenuItem_iconTintMode                 = 5410;
        public static final int MenuItem_numericModifiers             = 5411;
        public static final int MenuItem_showAsAction                 = 5412;
        public static final int MenuItem_tooltipText                  = 5413;
        /* Attributes that can be used with a MenuView. */
        public static final int MenuView_android_headerBackground     = 5414;
        /**
         * MenuView_ runs from 5414 to 5422, nine values. The seven android_ entries lead, and
         * preserveIconSpacing at 5421 and subMenuArrow at 5422 close the group.
         */
        public static final int MenuView_android_horizontalDivider    = 5415;
        public static final int MenuView_android_itemBackground       = 5416;
        public static final int MenuView_android_itemIconDisabledAlpha = 5417;
        public static final int MenuView_android_itemTextAppearance    = 5418;
        public static final int MenuView_android_verticalDivider      = 5419;
        public static final int MenuView_android_windowAnimationStyle = 5420;
        public static final int MenuView_preserveIconSpacing           = 5421;
        public static final int MenuView_subMenuArrow                  = 5422;
        /* Attributes that can be used with a MockView. */
        public static final int MockView_mock_diagonalsColor          = 5423;
        /**
         * MockView_ runs from 5423 to 5428, six values. mock_diagonalsColor at 5423 is declared
         * just above this line.
         */
        public static final int MockView_mock_label                   = 5424;
        public static final int MockView_mock_labelBackgroundColor     = 5425;
        public static final int MockView_mock_labelColor               = 5426;
        public static final int MockView_mock_showDiagonals            = 5427;
        public static final int MockView_mock_showLabel                = 5428;
        /**
         * MotionHelper_onHide is 5435, and the last MockView_ entry is 5428, so the six values
         * from 5429 through 5434 belong to no constant in this class. onShow at 5436 is the
         * highest styleable value here.
         */
        public static final int MotionHelper_onHide                   = 5435;
        public static final int MotionHelper_onShow                   = 5436;
    }
    /**
     * Holds style identifiers from 3822 to 4090. That is 269 constants covering the range with
     * every value used exactly once, although the declaration order is not strictly numeric.
     */
    public static final class style {

        /**
         * ThemeOverlay_ entries come before Theme_ ones and also take lower numbers, 3822 against
         * 3859. In character order the O of Overlay (code 79) comes before the underscore (code
         * 95).
         */
        public static final int ThemeOverlay_MaterialComponents = 3822;

        public static final int ThemeOverlay_MaterialComponents_ActionBar = 3823;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 3824;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 3825;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 3826;

        /**
         * FilledBox_Dense is declared before FilledBox yet is 3828 against 3827, since the shorter
         * name sorts first. To find an entry by its value, search for the number itself, because
         * reading down the list does not give ascending values here.
         */
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 3828;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 3827;

        /**
         * The same swap happens with OutlinedBox_Dense at 3830 and OutlinedBox at 3829. The two
         * pairs together fill 3827 to 3830 with no gap.
         */
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 3830;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 3829;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 3831;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 3832;

        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 3833;

        public static final int ThemeOverlay_MaterialComponents_Dark = 3834;

        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 3835;

        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 3836;

        public static final int ThemeOverlay_MaterialComponents_Dialog = 3837;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 3838;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3839;

        public static final int ThemeOverlay_MaterialComponents_Light = 3840;

        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 3841;

        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3842;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3843;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 3844;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 3845;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 3846;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 3847;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 3848;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 3849;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 3850;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 3851;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 3852;

        /**
         * The TextInputEditText overlays repeat the swap: FilledBox_Dense is 3854 against
         * FilledBox at 3853, and OutlinedBox_Dense is 3856 against OutlinedBox at 3855.
         */
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 3854;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 3853;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3856;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 3855;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 3857;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 3858;

        /**
         * Theme_AppCompat, 3859, starts the Theme_ run, which goes on to
         * Theme_MaterialComponents_NoActionBar_Bridge at 3935. The ThemeOverlay_ run ends just
         * before it at 3858.
         */
        public static final int Theme_AppCompat = 3859;

        public static final int Theme_AppCompat_CompactMenu = 3860;

        public static final int Theme_AppCompat_DayNight = 3861;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = 3862;

        public static final int Theme_AppCompat_DayNight_Dialog = 3863;

        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 3864;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 3865;

        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 3866;

        public static final int Theme_AppCompat_DayNight_NoActionBar = 3867;

        public static final int Theme_AppCompat_Dialog = 3868;

        public static final int Theme_AppCompat_DialogWhenLarge = 3869;

        public static final int Theme_AppCompat_Dialog_Alert = 3870;

        public static final int Theme_AppCompat_Dialog_MinWidth = 3871;

        public static final int Theme_AppCompat_Empty = 3872;

        public static final int Theme_AppCompat_Light = 3873;

        public static final int Theme_AppCompat_Light_DarkActionBar = 3874;

        public static final int Theme_AppCompat_Light_Dialog = 3875;

        public static final int Theme_AppCompat_Light_DialogWhenLarge = 3876;

        public static final int Theme_AppCompat_Light_Dialog_Alert = 3877;

        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 3878;

        public static final int Theme_AppCompat_Light_NoActionBar = 3879;

        public static final int Theme_AppCompat_NoActionBar = 3880;

        public static final int Theme_Design = 3881;

        public static final int Theme_Design_BottomSheetDialog = 3882;

        public static final int Theme_Design_Light = 3883;

        public static final int Theme_Design_Light_BottomSheetDialog = 3884;

        public static final int Theme_Design_Light_NoActionBar = 3885;

        public static final int Theme_Design_NoActionBar = 3886;

        /**
         * Theme_MaterialComponents starts at 3887. Most variants in this run come with a Bridge
         * twin one value higher, for example Theme_MaterialComponents_DayNight at 3891 and its
         * Bridge at 3893 after BottomSheetDialog. So a Bridge entry is not always the next number
         * after its base.
         */
        public static final int Theme_MaterialComponents = 3887;

        public static final int Theme_MaterialComponents_BottomSheetDialog = 3888;

        public static final int Theme_MaterialComponents_Bridge = 3889;

        public static final int Theme_MaterialComponents_CompactMenu = 3890;

        public static final int Theme_MaterialComponents_DayNight = 3891;

        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 3892;

        public static final int Theme_MaterialComponents_DayNight_Bridge = 3893;

        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 3894;

        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 3895;

        public static final int Theme_MaterialComponents_DayNight_Dialog = 3896;

        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 3897;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 3898;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 3899;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 3900;

        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 3901;

        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 3902;

        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 3903;

        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 3904;

        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 3905;

        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 3906;

        public static final int Theme_MaterialComponents_Dialog = 3907;

        public static final int Theme_MaterialComponents_DialogWhenLarge = 3908;

        public static final int Theme_MaterialComponents_Dialog_Alert = 3909;

        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 3910;

        public static final int Theme_MaterialComponents_Dialog_Bridge = 3911;

        public static final int Theme_MaterialComponents_Dialog_FixedSize = 3912;

        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 3913;

        public static final int Theme_MaterialComponents_Dialog_MinWidth = 3914;

        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 3915;

        public static final int Theme_MaterialComponents_Light = 3916;

        public static final int Theme_MaterialComponents_Light_BarSize = 3917;

        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 3918;

        public static final int Theme_MaterialComponents_Light_Bridge = 3919;

        public static final int Theme_MaterialComponents_Light_DarkActionBar = 3920;

        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3921;

        public static final int Theme_MaterialComponents_Light_Dialog = 3922;

        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 3923;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 3924;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 3925;

        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 3926;

        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 3927;

        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 3928;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 3929;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 3930;

        public static final int Theme_MaterialComponents_Light_LargeTouch = 3931;

        public static final int Theme_MaterialComponents_Light_NoActionBar = 3932;

        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 3933;

        public static final int Theme_MaterialComponents_NoActionBar = 3934;

        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 3935;

        /**
         * TransparentBottomSheetDialog, 3936, TransparentBottomSheetStyleWrapper, 3937, and
         * WXEntryTheme, 3938, sit between the Theme_ and Widget_ runs because of where their names
         * sort.
         */
        public static final int TransparentBottomSheetDialog = 3936;

        public static final int TransparentBottomSheetStyleWrapper = 3937;

        public static final int WXEntryTheme = 3938;

        /**
         * The Widget_AppCompat_ run goes from 3939 to 4011. Its Light variants, 3965 to 3986, sit
         * in the middle of the run at the point where their names sort.
         */
        public static final int Widget_AppCompat_ActionBar = 3939;

        public static final int Widget_AppCompat_ActionBar_Solid = 3940;

        public static final int Widget_AppCompat_ActionBar_TabBar = 3941;

        public static final int Widget_AppCompat_ActionBar_TabText = 3942;

        public static final int Widget_AppCompat_ActionBar_TabView = 3943;

        public static final int Widget_AppCompat_ActionButton = 3944;

        public static final int Widget_AppCompat_ActionButton_CloseMode = 3945;

        public static final int Widget_AppCompat_ActionButton_Overflow = 3946;

        public static final int Widget_AppCompat_ActionMode = 3947;

        public static final int Widget_AppCompat_ActivityChooserView = 3948;

        public static final int Widget_AppCompat_AutoCompleteTextView = 3949;

        public static final int Widget_AppCompat_Button = 3950;

        public static final int Widget_AppCompat_ButtonBar = 3951;

        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 3952;

        public static final int Widget_AppCompat_Button_Borderless = 3953;

        public static final int Widget_AppCompat_Button_Borderless_Colored = 3954;

        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 3955;

        public static final int Widget_AppCompat_Button_Colored = 3956;

        public static final int Widget_AppCompat_Button_Small = 3957;

        public static final int Widget_AppCompat_CompoundButton_CheckBox = 3958;

        public static final int Widget_AppCompat_CompoundButton_RadioButton = 3959;

        public static final int Widget_AppCompat_CompoundButton_Switch = 3960;

        public static final int Widget_AppCompat_DrawerArrowToggle = 3961;

        public static final int Widget_AppCompat_DropDownItem_Spinner = 3962;

        public static final int Widget_AppCompat_EditText = 3963;

        public static final int Widget_AppCompat_ImageButton = 3964;

        public static final int Widget_AppCompat_Light_ActionBar = 3965;

        public static final int Widget_AppCompat_Light_ActionBar_Solid = 3966;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 3967;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 3968;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 3969;

        public static final int Widget_AppCompat_Light_ActionBar_TabText = 3970;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3971;

        public static final int Widget_AppCompat_Light_ActionBar_TabView = 3972;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 3973;

        public static final int Widget_AppCompat_Light_ActionButton = 3974;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 3975;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 3976;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 3977;

        public static final int Widget_AppCompat_Light_ActivityChooserView = 3978;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 3979;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 3980;

        public static final int Widget_AppCompat_Light_ListPopupWindow = 3981;

        public static final int Widget_AppCompat_Light_ListView_DropDown = 3982;

        public static final int Widget_AppCompat_Light_PopupMenu = 3983;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 3984;

        public static final int Widget_AppCompat_Light_SearchView = 3985;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 3986;

        public static final int Widget_AppCompat_ListMenuView = 3987;

        public static final int Widget_AppCompat_ListPopupWindow = 3988;

        public static final int Widget_AppCompat_ListView = 3989;

        public static final int Widget_AppCompat_ListView_DropDown = 3990;

        public static final int Widget_AppCompat_ListView_Menu = 3991;

        public static final int Widget_AppCompat_PopupMenu = 3992;

        public static final int Widget_AppCompat_PopupMenu_Overflow = 3993;

        public static final int Widget_AppCompat_PopupWindow = 3994;

        public static final int Widget_AppCompat_ProgressBar = 3995;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = 3996;

        public static final int Widget_AppCompat_RatingBar = 3997;

        public static final int Widget_AppCompat_RatingBar_Indicator = 3998;

        public static final int Widget_AppCompat_RatingBar_Small = 3999;

        public static final int Widget_AppCompat_SearchView = 4000;

        public static final int Widget_AppCompat_SearchView_ActionBar = 4001;

        public static final int Widget_AppCompat_SeekBar = 4002;

        public static final int Widget_AppCompat_SeekBar_Discrete = 4003;

        public static final int Widget_AppCompat_Spinner = 4004;

        public static final int Widget_AppCompat_Spinner_DropDown = 4005;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 4006;

        public static final int Widget_AppCompat_Spinner_Underlined = 4007;

        public static final int Widget_AppCompat_TextView = 4008;

        public static final int Widget_AppCompat_TextView_SpinnerItem = 4009;

        public static final int Widget_AppCompat_Toolbar = 4010;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 4011;

        /**
         * Widget_Compat_ holds two entries, 4012 and 4013. Widget_Design_ follows from 4014 to
         * 4024.
         */
        public static final int Widget_Compat_NotificationActionContainer = 4012;

        public static final int Widget_Compat_NotificationActionText = 4013;

        public static final int Widget_Design_AppBarLayout = 4014;

        public static final int Widget_Design_BottomNavigationView = 4015;

        public static final int Widget_Design_BottomSheet_Modal = 4016;

        public static final int Widget_Design_CollapsingToolbar = 4017;

        public static final int Widget_Design_FloatingActionButton = 4018;

        public static final int Widget_Design_NavigationView = 4019;

        public static final int Widget_Design_ScrimInsetsFrameLayout = 4020;

        public static final int Widget_Design_Snackbar = 4021;

        public static final int Widget_Design_TabLayout = 4022;

        public static final int Widget_Design_TextInputEditText = 4023;

        public static final int Widget_Design_TextInputLayout = 4024;

        /**
         * The Widget_MaterialComponents_ run goes from 4025 to the end of this class at 4090.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 4025;

        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 4026;

        public static final int Widget_MaterialComponents_ActionBar_Solid = 4027;

        public static final int Widget_MaterialComponents_ActionBar_Surface = 4028;

        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 4029;

        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 4030;

        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 4031;

        /**
         * This run repeats the Dense swap: AutoCompleteTextView_FilledBox_Dense is 4033 against
         * FilledBox at 4032, and OutlinedBox_Dense is 4035 against OutlinedBox at 4034.
         */
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 4033;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 4032;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 4035;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 4034;

        public static final int Widget_MaterialComponents_Badge = 4036;

        public static final int Widget_MaterialComponents_BottomAppBar = 4037;

        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 4038;

        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 4039;

        public static final int Widget_MaterialComponents_BottomNavigationView = 4040;

        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 4041;

        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 4042;

        public static final int Widget_MaterialComponents_BottomSheet = 4043;

        public static final int Widget_MaterialComponents_BottomSheet_Modal = 4044;

        public static final int Widget_MaterialComponents_Button = 4045;

        public static final int Widget_MaterialComponents_Button_Icon = 4046;

        public static final int Widget_MaterialComponents_Button_OutlinedButton = 4047;

        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 4048;

        public static final int Widget_MaterialComponents_Button_TextButton = 4049;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 4050;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 4051;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 4052;

        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 4053;

        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 4054;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 4055;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 4056;

        public static final int Widget_MaterialComponents_CardView = 4057;

        public static final int Widget_MaterialComponents_CheckedTextView = 4058;

        public static final int Widget_MaterialComponents_ChipGroup = 4059;

        public static final int Widget_MaterialComponents_Chip_Action = 4060;

        public static final int Widget_MaterialComponents_Chip_Choice = 4061;

        public static final int Widget_MaterialComponents_Chip_Entry = 4062;

        public static final int Widget_MaterialComponents_Chip_Filter = 4063;

        public static final int Widget_MaterialComponents_CollapsingToolbar = 4064;

        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 4065;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 4066;

        public static final int Widget_MaterialComponents_CompoundButton_Switch = 4067;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 4068;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 4069;

        public static final int Widget_MaterialComponents_FloatingActionButton = 4070;

        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 4071;

        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 4072;

        /**
         * Widget_MaterialComponents_MaterialCalendar starts at 4073, and its sub-styles follow
         * through 4090. Day sorts before DayTextView, which sorts before the Day_ variants, so Day
         * is 4074, DayTextView 4075 and Day_Invalid 4076.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar = 4073;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 4074;

        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 4075;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 4076;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 4077;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 4078;

        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 4079;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 4080;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 4081;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 4082;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 4083;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 4084;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 4085;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 4086;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 4087;

        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 4088;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 4089;

        /**
         * MonthTextView closes the style class at 4090. The styleable values in this file start at
         * 4468, so no style value equals a styleable value.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 4090;

    }
    /**
     * Holds animation identifiers from 1 to 59, fifty-nine constants in strict numeric order with
     * no gap. Numbering starts at 1, not 0.
     */
    public static final class anim {
    /**
     * abc_fade_in is 1, the lowest value in R2. The twelve abc_ entries take 1 to 12.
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

    /**
     * The activity_ entries take 13 to 21, nine values, covering the fake, silent and slide names
     * as they stand.
     */
    public static final int activity_fake_x_anim=13;

    public static final int activity_fake_y_anim=14;

    public static final int activity_silent_anim=15;

    public static final int activity_slide_bottom_in=16;

    public static final int activity_slide_bottom_out=17;

    public static final int activity_slide_left_in=18;

    public static final int activity_slide_left_out=19;

    public static final int activity_slide_right_in=20;

    public static final int activity_slide_right_out=21;

    /**
     * anim_sild_down_in, 22, and anim_sild_up_exit, 23, are used as they are spelled; a lookup by
     * name must match this exact spelling.
     */
    public static final int anim_sild_down_in=22;

    public static final int anim_sild_up_exit=23;

    public static final int bottom_sheet_dialog_enter_translate_bottom=24;

    public static final int bottom_sheet_dialog_exit_translate_bottom=25;

    /**
     * The btn_checkbox_ entries take 26 to 31 and the btn_radio_ entries take 32 to 37. Each set
     * has six entries.
     */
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

    /**
     * The design_ entries take 38 to 41, and the dialog_ entries follow from 42 to 45.
     */
    public static final int design_bottom_sheet_slide_in=38;

    public static final int design_bottom_sheet_slide_out=39;

    public static final int design_snackbar_in=40;

    public static final int design_snackbar_out=41;

    public static final int dialog_from_bottom_enter=42;

    public static final int dialog_scale_enter=43;

    public static final int dialog_scale_exit=44;

    public static final int dialog_to_bottom_exit=45;

    /**
     * enter_ios_anim is 46 and exit_ios_anim is 47. They sort here by their first words, not
     * together with other enter and exit names.
     */
    public static final int enter_ios_anim=46;

    public static final int exit_ios_anim=47;

    /**
     * The fragment_ entries take 48 to 54, seven values. fragment_fast_out_extra_slow_in at 52
     * falls between the fade and open entries by name order.
     */
    public static final int fragment_close_enter=48;

    public static final int fragment_close_exit=49;

    public static final int fragment_fade_enter=50;

    public static final int fragment_fade_exit=51;

    public static final int fragment_fast_out_extra_slow_in=52;

    public static final int fragment_open_enter=53;

    public static final int fragment_open_exit=54;

    /**
     * The mtrl_ entries take 55 to 57, and the two ucrop_ entries close the anim class at 58 and
     * 59.
     */
    public static final int mtrl_bottom_sheet_slide_in=55;

    public static final int mtrl_bottom_sheet_slide_out=56;

    public static final int mtrl_card_lowers_interpolator=57;

    public static final int ucrop_loader_circle_path=58;

    public static final int ucrop_loader_circle_scale=59;
    }
    /**
     * Holds two array identifiers, 60 and 61. They continue directly from the last anim value, 59.
     */
    public static final class array {
    /**
     * WheelArrayDefault is 60 and WheelArrayWeek is 61. They are separate constants and cannot
     * stand in for each other.
     */
    public static final int WheelArrayDefault=60;

    public static final int WheelArrayWeek=61;
    }
    /**
     * Holds attribute identifiers from 1146 to 1193, forty-eight constants with no gap. No
     * constant in R2 takes the values 62 through 1145.
     */
    public static final class attr {
    public static final int v_distance=1146;

    /**
     * valueTextColor is 1147 here, while ClockFaceView_valueTextColor in styleable is 4533. The
     * attr constant names the attribute itself and the styleable one is its index in a group, so
     * the two are not interchangeable.
     */
    public static final int valueTextColor=1147;

    public static final int values=1148;

    public static final int verticalOffset=1149;

    public static final int verticalSpace=1150;

    public static final int viewInflaterClass=1151;

    public static final int visibilityMode=1152;

    public static final int voiceIcon=1153;

    public static final int warmth=1154;

    public static final int waveColor=1155;

    /**
     * waveDecay through waveVariesBy take 1156 to 1160 here. The matching styleable entries, such
     * as KeyCycle_waveOffset at 5110, use their own numbers.
     */
    public static final int waveDecay=1156;

    public static final int waveOffset=1157;

    public static final int wavePeriod=1158;

    public static final int waveShape=1159;

    public static final int waveVariesBy=1160;

    /**
     * The wheel_ entries take 1161 to 1180, twenty values. wheel_curtain at 1162 sorts before
     * wheel_curtain_color at 1163, and the same prefix ordering holds for the indicator entries.
     */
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

    /**
     * The window entries take 1181 to 1190, ten values. windowActionBar at 1181 comes before
     * windowActionBarOverlay at 1182 because the shorter name sorts first.
     */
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

    /**
     * yearSelectedStyle is 1191. The styleable constant MaterialCalendar_yearSelectedStyle is
     * 5292, a different value for the same suffix.
     */
    public static final int yearSelectedStyle=1191;

    public static final int yearStyle=1192;

    /**
     * yearTodayStyle, 1193, is the highest attr value and closes R2. Every constant above it
     * belongs to style or styleable, whose numbers start at 3822.
     */
    public static final int yearTodayStyle=1193;
    }
}
