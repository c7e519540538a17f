package com.zalnolix.android.base;

/**
 * Holds only int constants grouped under a nested class. Each is a static final field with a
 * literal initializer, so javac copies the value into every class that reads it. A changed value
 * reaches callers only after they are recompiled. Because they are compile-time constants, they
 * can also serve as switch case labels and annotation arguments.
 */
public final class R2 {
    /** Attribute indices of declare-styleable resources. */
    public static final class styleable {
        /**
         * Within a group the values rise by one per name, in the order the names are listed. Every
         * value in this class is distinct, and that must hold after any edit. A duplicate would
         * make two case labels in one switch fail to compile, and it would leave two attributes
         * indistinguishable wherever the number alone is compared.
         */
        public static final int Chip_chipSurfaceColor = 4468;
        public static final int Chip_closeIcon = 4469;
        public static final int Chip_closeIconEnabled = 4470;
        public static final int Chip_closeIconEndPadding = 4471;
        public static final int Chip_closeIconSize = 4472;
        public static final int Chip_closeIconStartPadding = 4473;
        public static final int Chip_closeIconTint = 4474;
        public static final int Chip_closeIconVisible = 4475;
        public static final int Chip_ensureMinTouchTargetSize = 4476;
        public static final int Chip_hideMotionSpec = 4477;
        public static final int Chip_iconEndPadding = 4478;
        public static final int Chip_iconStartPadding = 4479;
        public static final int Chip_rippleColor = 4480;
        public static final int Chip_shapeAppearance = 4481;
        public static final int Chip_shapeAppearanceOverlay = 4482;
        public static final int Chip_showMotionSpec = 4483;
        public static final int Chip_textEndPadding = 4484;
        public static final int Chip_textStartPadding = 4485;
        /**
         * ClassicsFooter_ and ClassicsHeader_ share many suffixes with different numbers. For
         * example, srlAccentColor is 4493 here and 4511 in the header group. Code that handles
         * both must take the constant with the matching prefix. The two groups are also not the
         * same set: only the footer has srlTextNothing, and only the header has srlEnableLastTime,
         * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate.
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
        public static final int ClassicsFooter_srlTextNothing = 4506;
        public static final int ClassicsFooter_srlTextPulling = 4507;
        public static final int ClassicsFooter_srlTextRefreshing = 4508;
        public static final int ClassicsFooter_srlTextRelease = 4509;
        public static final int ClassicsFooter_srlTextSizeTitle = 4510;
        /**
         * The header group runs from 4511 to 4532, starting right after the footer's last value of
         * 4510. Its positions do not line up with the footer's, since srlEnableLastTime sits
         * between srlDrawableSize and srlFinishDuration.
         */
        public static final int ClassicsHeader_srlAccentColor = 4511;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 4512;
        public static final int ClassicsHeader_srlDrawableArrow = 4513;
        public static final int ClassicsHeader_srlDrawableArrowSize = 4514;
        public static final int ClassicsHeader_srlDrawableMarginRight = 4515;
        public static final int ClassicsHeader_srlDrawableProgress = 4516;
        public static final int ClassicsHeader_srlDrawableProgressSize = 4517;
        public static final int ClassicsHeader_srlDrawableSize = 4518;
        public static final int ClassicsHeader_srlEnableLastTime = 4519;
        public static final int ClassicsHeader_srlFinishDuration = 4520;
        public static final int ClassicsHeader_srlPrimaryColor = 4521;
        public static final int ClassicsHeader_srlTextFailed = 4522;
        public static final int ClassicsHeader_srlTextFinish = 4523;
        public static final int ClassicsHeader_srlTextLoading = 4524;
        public static final int ClassicsHeader_srlTextPulling = 4525;
        public static final int ClassicsHeader_srlTextRefreshing = 4526;
        public static final int ClassicsHeader_srlTextRelease = 4527;
        public static final int ClassicsHeader_srlTextSecondary = 4528;
        public static final int ClassicsHeader_srlTextSizeTime = 4529;
        public static final int ClassicsHeader_srlTextSizeTitle = 4530;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 4531;
        public static final int ClassicsHeader_srlTextUpdate = 4532;
        public static final int ClockFaceView_valueTextColor = 4533;
        public static final int ClockHandView_materialCircleRadius = 4534;
        public static final int ClockHandView_selectorSize = 4535;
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
        public static final int CollapsingToolbarLayout_toolbarId = 4552;
        /**
         * CollapsingToolbarLayout_Layout_ is its own prefix, separate from
         * CollapsingToolbarLayout_, even though it continues the count at 4553. Its two constants
         * are distinct from any in the preceding group.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4553;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4554;
        /**
         * The android_ part belongs to the name. ColorStateListItem_alpha (4555) and
         * ColorStateListItem_android_alpha (4556) are separate constants and cannot stand in for
         * each other. The same holds for CompoundButton_android_button and the android_ entries of
         * the ConstraintLayout_Layout_ and ConstraintSet_ groups.
         */
        public static final int ColorStateListItem_alpha = 4555;
        public static final int ColorStateListItem_android_alpha = 4556;
        public static final int ColorStateListItem_android_color = 4557;
        public static final int CompoundButton_android_button = 4558;
        public static final int CompoundButton_buttonCompat = 4559;
        public static final int CompoundButton_buttonTint = 4560;
        public static final int CompoundButton_buttonTintMode = 4561;
        /**
         * ConsecutiveScrollerLayout_ has a single constant (4562). The four that follow belong to
         * the separate ConsecutiveScrollerLayout_Layout_ prefix, numbered 4563 to 4566.
         */
        public static final int ConsecutiveScrollerLayout_isPermanent = 4562;
        public static final int ConsecutiveScrollerLayout_Layout_layout_align = 4563;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 4564;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 4565;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 4566;
        /**
         * The numbering jumps here from 4566 to 4676, and earlier from 4485 to 4493 between the
         * Chip and ClassicsFooter groups. The values are not one unbroken run, so no constant may
         * be derived from another by counting positions across groups.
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
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4690;
        public static final int ConstraintLayout_Layout_barrierDirection = 4691;
        public static final int ConstraintLayout_Layout_barrierMargin = 4692;
        public static final int ConstraintLayout_Layout_chainUseRtl = 4693;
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
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4749;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4750;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4751;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4752;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4753;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4754;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4755;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4756;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4757;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4758;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4759;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4760;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4761;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4762;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4763;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4764;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4765;
        /**
         * ConstraintLayout_placeholder_ forms a separate two-entry prefix (4766, 4767), apart from
         * ConstraintLayout_Layout_ above. placeholder_emptyVisibility carries its placeholder_
         * part twice in the name, and the name is used as it stands.
         */
        public static final int ConstraintLayout_placeholder_content = 4766;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4767;
        /**
         * Many ConstraintSet_ names repeat ConstraintLayout_Layout_ names, but the distance
         * between a matching pair is not fixed. barrierDirection is 4691 and 4799 (108 apart),
         * constraint_referenced_ids is 4695 and 4802 (107 apart), and flow_firstHorizontalBias is
         * 4696 and 4805 (109 apart). Never map one group onto the other by adding an offset; use
         * the constant whose prefix matches.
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
         * From here the ConstraintSet_ group holds names with no ConstraintLayout_Layout_
         * counterpart, interleaved in alphabetical order with shared ones: animate_relativeTo,
         * deriveConstraintsFrom, drawPath, motionProgress, motionStagger and pathMotionArc. A loop
         * that pairs the two groups by name must allow for entries present on one side only.
         * ConstraintLayout_Layout_ likewise has constraintSet, layoutDescription and
         * layout_optimizationLevel that this group does not.
         */
        public static final int ConstraintSet_animate_relativeTo = 4797;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 4798;
        public static final int ConstraintSet_barrierDirection = 4799;
        public static final int ConstraintSet_barrierMargin = 4800;
        public static final int ConstraintSet_chainUseRtl = 4801;
        public static final int ConstraintSet_constraint_referenced_ids = 4802;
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
        public static final int ConstraintSet_motionProgress = 4873;
        public static final int ConstraintSet_motionStagger = 4874;
        /**
         * This is the largest value in the class (4875). A new constant added after it in the same
         * order would take the next number, and it must not reuse any value listed above.
         */
        public static final int ConstraintSet_pathMotionArc = 4875;
    }
}
