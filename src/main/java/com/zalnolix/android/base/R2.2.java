package com.zalnolix.android.base;

/**
 * Every field below is a static final int set from a literal, which makes it a compile-time
 * constant in Java. Such a constant is copied into each class that reads it when that class is
 * compiled. Changing a value here therefore has no effect on already compiled callers until they
 * are rebuilt too.
 */
public final class R2 {

    /**
     * Within this class every value is distinct. Because the values are constant expressions, they
     * can serve as switch case labels and as annotation arguments. If two fields shared a value, a
     * switch listing both would fail to compile with a duplicate label. Adding a field between two
     * others would mean shifting every later value to keep this one-apart sequence.
     */
    public static final class styleable {
        /* Attributes that can be used with a KeyCycle. */
        public static final int KeyCycle_android_translationY = 5102;
        /**
         * Fields are listed group by group, and within a group by attribute name in character
         * order, each value one above the last. For example, android_translationY is 5102,
         * android_translationZ is 5103 and curveFit is 5104.
         */
        public static final int KeyCycle_android_translationZ        = 5103;
        public static final int KeyCycle_curveFit                    = 5104;
        public static final int KeyCycle_framePosition               = 5105;
        public static final int KeyCycle_motionProgress              = 5106;
        public static final int KeyCycle_motionTarget                = 5107;
        public static final int KeyCycle_transitionEasing            = 5108;
        public static final int KeyCycle_transitionPathRotate        = 5109;
        public static final int KeyCycle_waveOffset                  = 5110;
        public static final int KeyCycle_wavePeriod                  = 5111;
        public static final int KeyCycle_waveShape                   = 5112;
        public static final int KeyCycle_waveVariesBy                = 5113;
        /* Attributes that can be used with a KeyPosition. */
        public static final int KeyPosition_curveFit                 = 5114;
        public static final int KeyPosition_drawPath                 = 5115;
        public static final int KeyPosition_framePosition            = 5116;
        public static final int KeyPosition_keyPositionType          = 5117;
        public static final int KeyPosition_motionTarget             = 5118;
        public static final int KeyPosition_pathMotionArc            = 5119;
        public static final int KeyPosition_percentHeight            = 5120;
        public static final int KeyPosition_percentWidth             = 5121;
        public static final int KeyPosition_percentX                 = 5122;
        public static final int KeyPosition_percentY                 = 5123;
        public static final int KeyPosition_sizePercent              = 5124;
        public static final int KeyPosition_transitionEasing         = 5125;
        /* Attributes that can be used with a KeyTimeCycle. */
        public static final int KeyTimeCycle_android_alpha           = 5126;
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
        public static final int KeyTimeCycle_waveDecay               = 5142;
        public static final int KeyTimeCycle_waveOffset              = 5143;
        public static final int KeyTimeCycle_wavePeriod              = 5144;
        public static final int KeyTimeCycle_waveShape               = 5145;
        /* Attributes that can be used with a KeyTrigger. */
        public static final int KeyTrigger_framePosition             = 5146;
        public static final int KeyTrigger_motionTarget              = 5147;
        /**
         * This name sorts after KeyTrigger_motionTarget (5147) because the character order puts
         * the upper-case T before the underscore. motion_postLayoutCollision therefore takes 5148,
         * and motion_triggerOnCollision takes 5149.
         */
        public static final int KeyTrigger_motion_postLayoutCollision = 5148;
        public static final int KeyTrigger_motion_triggerOnCollision = 5149;
        public static final int KeyTrigger_onCross                   = 5150;
        public static final int KeyTrigger_onNegativeCross           = 5151;
        public static final int KeyTrigger_onPositiveCross           = 5152;
        public static final int KeyTrigger_triggerId                 = 5153;
        public static final int KeyTrigger_triggerReceiver           = 5154;
        public static final int KeyTrigger_triggerSlack              = 5155;
        /**
         * Several attribute names appear in more than one group with different values.
         * Layout_android_orientation is 5164, while LinearLayoutCompat_android_orientation is
         * 5226. A comparison against one of these constants never matches the other, so each check
         * must use the field of the group in question.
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
        public static final int Layout_barrierAllowsGoneWidgets      = 5165;
        public static final int Layout_barrierDirection              = 5166;
        public static final int Layout_barrierMargin                 = 5167;
        public static final int Layout_chainUseRtl                   = 5168;
        public static final int Layout_constraint_referenced_ids     = 5169;
        /**
         * constrainedHeight (5170) and constrainedWidth (5171) come before every constraint field.
         * This is because "constrainedH" and "constraintB" part at the tenth letter, where "e"
         * sorts before "t".
         */
        public static final int Layout_layout_constrainedHeight      = 5170;
        public static final int Layout_layout_constrainedWidth       = 5171;
        public static final int Layout_layout_constraintBaseline_creator = 5172;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 5173;
        public static final int Layout_layout_constraintBottom_creator = 5174;
        public static final int Layout_layout_constraintBottom_toBottomOf = 5175;
        public static final int Layout_layout_constraintBottom_toTopOf = 5176;
        /**
         * Layout_layout_constraintCircle (5177) sorts before constraintCircleAngle (5178) and
         * constraintCircleRadius (5179), because a name that is a prefix of another comes first.
         */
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
         * These four min and max fields have no layout_ prefix, so they fall after every
         * Layout_layout_ name. maxHeight is 5219, maxWidth is 5220, minHeight is 5221 and minWidth
         * is 5222.
         */
        public static final int Layout_maxHeight                      = 5219;
        public static final int Layout_maxWidth                       = 5220;
        public static final int Layout_minHeight                      = 5221;
        public static final int Layout_minWidth                       = 5222;
        /* Attributes that can be used with a LinearLayoutCompat. */
        public static final int LinearLayoutCompat_android_baselineAligned = 5223;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5224;
        public static final int LinearLayoutCompat_android_gravity    = 5225;
        public static final int LinearLayoutCompat_android_orientation = 5226;
        public static final int LinearLayoutCompat_android_weightSum  = 5227;
        public static final int LinearLayoutCompat_divider            = 5228;
        public static final int LinearLayoutCompat_dividerPadding     = 5229;
        public static final int LinearLayoutCompat_measureWithLargestChild = 5230;
        public static final int LinearLayoutCompat_showDividers       = 5231;
        /**
         * LinearLayoutCompat_Layout is its own group. It comes right after LinearLayoutCompat,
         * whose last field showDividers is 5231, because a group name that begins a longer one
         * sorts first. This holds even though "Layout" would precede "showDividers" if the whole
         * field names were compared character by character.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5232;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 5233;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5234;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 5235;
        /**
         * ListPopupWindow has only these two fields, 5236 and 5237.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5236;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5237;
        /* Attributes that can be used with a LottieAnimationView. */
        public static final int LottieAnimationView_lottie_autoPlay    = 5238;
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
         * MaterialAlertDialog has four inset fields, from 5252 to 5255: Bottom, End, Start and
         * Top, in name order rather than the order they would take on screen.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 5252;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 5253;
        public static final int MaterialAlertDialog_backgroundInsetStart = 5254;
        public static final int MaterialAlertDialog_backgroundInsetTop = 5255;

        /**
         * The same group rule applies here. MaterialAlertDialog ends at 5255, and the longer name
         * MaterialAlertDialogTheme starts at 5256.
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
        /**
         * MaterialButton_shapeAppearance (5279) and MaterialCardView_shapeAppearance (5312) have
         * the same attribute name, as does MaterialShape_shapeAppearance (5376). Each carries its
         * own value.
         */
        public static final int MaterialButton_shapeAppearance         = 5279;
        public static final int MaterialButton_shapeAppearanceOverlay = 5280;
        public static final int MaterialButton_strokeColor            = 5281;
        public static final int MaterialButton_strokeWidth            = 5282;
        /* Attributes that can be used with a MaterialButtonToggleGroup. */
        public static final int MaterialButtonToggleGroup_checkedButton = 5283;
        public static final int MaterialButtonToggleGroup_selectionRequired = 5284;
        public static final int MaterialButtonToggleGroup_singleSelection = 5285;
        /* Attributes that can be used with a MaterialCalendar. */
        public static final int MaterialCalendar_android_windowFullscreen = 5286;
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
        public static final int MaterialCalendarItem_android_insetLeft = 5296;
        public static final int MaterialCalendarItem_android_insetRight = 5297;
        public static final int MaterialCalendarItem_android_insetTop = 5298;
        /**
         * The android_inset fields of this group run from 5295 to 5298, just before itemFillColor
         * at 5299. Their values do not match MaterialButton_android_insetBottom through insetTop,
         * which run from 5264 to 5267.
         */
        public static final int MaterialCalendarItem_itemFillColor    = 5299;
        public static final int MaterialCalendarItem_itemShapeAppearance = 5300;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5301;
        public static final int MaterialCalendarItem_itemStrokeColor  = 5302;
        public static final int MaterialCalendarItem_itemStrokeWidth  = 5303;
        public static final int MaterialCalendarItem_itemTextColor     = 5304;
        /* Attributes that can be used with a MaterialCardView. */
        public static final int MaterialCardView_android_checkable     = 5305;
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
        public static final int MaterialCheckBox_useMaterialThemeColors = 5318;
        /* Attributes that can be used with a MaterialComponentsTheme. */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 5319;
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
        public static final int MaterialHeader_mhScrollableWhenRefreshing = 5352;
        public static final int MaterialHeader_mhShadowColor          = 5353;
        public static final int MaterialHeader_mhShadowRadius         = 5354;
        public static final int MaterialHeader_mhShowBezierWave        = 5355;
        /**
         * MaterialHeader holds both an mh and an srl field for each of five names, and they sit
         * five apart. For example, mhPrimaryColor is 5351 and srlPrimaryColor is 5356. Code
         * matching one of the pair does not see the other, so each must be handled on its own.
         */
        public static final int MaterialHeader_srlPrimaryColor        = 5356;
        public static final int MaterialHeader_srlScrollableWhenRefreshing = 5357;
        public static final int MaterialHeader_srlShadowColor         = 5358;
        public static final int MaterialHeader_srlShadowRadius        = 5359;
        public static final int MaterialHeader_srlShowBezierWave      = 5360;
        /* Attributes that can be used with a MaterialProgressBar. */
        public static final int MaterialProgressBar_mpb_determinateCircularProgressStyle = 5361;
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
        public static final int MaterialRadioButton_useMaterialThemeColors = 5375;
        /* Attributes that can be used with a MaterialShape. */
        public static final int MaterialShape_shapeAppearance          = 5376;
        public static final int MaterialShape_shapeAppearanceOverlay  = 5377;
        /* Attributes that can be used with a MaterialTextAppearance. */
        public static final int MaterialTextAppearance_android_letterSpacing = 5378;
        public static final int MaterialTextAppearance_android_lineHeight = 5379;
        public static final int MaterialTextAppearance_lineHeight      = 5380;
        /* Attributes that can be used with a MaterialTextView. */
        public static final int MaterialTextView_android_lineHeight   = 5381;
        public static final int MaterialTextView_android_textAppearance = 5382;
        public static final int MaterialTextView_lineHeight           = 5383;
        /* Attributes that can be used with a MaterialToolbar. */
        public static final int MaterialToolbar_navigationIconColor   = 5384;
        /* Attributes that can be used with a MenuGroup. */
        public static final int MenuGroup_android_checkableBehavior   = 5385;
        public static final int MenuGroup_android_enabled             = 5386;
        public static final int MenuGroup_android_id                  = 5387;
        public static final int MenuGroup_android_menuCategory         = 5388;
        public static final int MenuGroup_android_orderInCategory     = 5389;
        public static final int MenuGroup_android_visible             = 5390;
        /* Attributes that can be used with a MenuItem. */
        public static final int MenuItem_actionLayout                 = 5391;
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
        public static final int MockView_mock_label                   = 5424;
        public static final int MockView_mock_labelBackgroundColor     = 5425;
        public static final int MockView_mock_labelColor               = 5426;
        public static final int MockView_mock_showDiagonals            = 5427;
        public static final int MockView_mock_showLabel                = 5428;
        /**
         * The values run one apart from 5102 through 5428 and then jump to 5435 here, so the
         * sequence is not contiguous. Code that walks a range of these constants, or reaches one
         * from another by adding an offset, would land on numbers that no field in this class
         * holds.
         */
        public static final int MotionHelper_onHide                   = 5435;
        public static final int MotionHelper_onShow                   = 5436;
    }
}
