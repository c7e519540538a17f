package com.zalnolix.android.app;

// Resource ID constants of the app. This part holds the integer constants of the nested
// style class, from the app theme names through the widget style names.
public final class R2 {

/**
 * Every field in this nested class is a static final int initialised with a literal, so each is a
 * compile-time constant. That lets the names appear in annotation arguments and switch case
 * labels. It also means the value is copied into any class that reads it, so changing a number
 * here has no effect on already-compiled callers until they are rebuilt.
 */
public static final class style {
/**
 * Declaration order does not follow numeric order. This name is declared first but holds 10552,
 * far above Theme_AppCompat at 10423 on the next line. Never derive one constant from its
 * neighbour by adding or subtracting an offset; always read it by name.
 */
public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=10552;
/**
 * The plain Theme_ entries run without a break from 10423 here to 10505 at
 * Theme_Windmill_Translucent. No two names in this class share a value, so one ID always
 * identifies one style.
 */
public static final int Theme_AppCompat=10423;
public static final int Theme_AppCompat_CompactMenu=10424;
public static final int Theme_AppCompat_DayNight=10425;
public static final int Theme_AppCompat_DayNight_DarkActionBar=10426;
public static final int Theme_AppCompat_DayNight_Dialog=10427;
/**
 * This entry, 10430, is declared ahead of Dialog_Alert at 10428 and Dialog_MinWidth at 10429. The
 * numbers go Dialog 10427, Dialog_Alert 10428, Dialog_MinWidth 10429, DialogWhenLarge 10430. A
 * name with an underscore after "Dialog" therefore numbers before the "DialogWhenLarge" form, even
 * though it is listed after it.
 */
public static final int Theme_AppCompat_DayNight_DialogWhenLarge=10430;
public static final int Theme_AppCompat_DayNight_Dialog_Alert=10428;
public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=10429;
public static final int Theme_AppCompat_DayNight_NoActionBar=10431;
public static final int Theme_AppCompat_Dialog=10432;
/**
 * The same swap as the DayNight group applies here. DialogWhenLarge is 10435, after Dialog 10432,
 * Dialog_Alert 10433 and Dialog_MinWidth 10434.
 */
public static final int Theme_AppCompat_DialogWhenLarge=10435;
public static final int Theme_AppCompat_Dialog_Alert=10433;
public static final int Theme_AppCompat_Dialog_MinWidth=10434;
public static final int Theme_AppCompat_Empty=10436;
public static final int Theme_AppCompat_Light=10437;
public static final int Theme_AppCompat_Light_DarkActionBar=10438;
public static final int Theme_AppCompat_Light_Dialog=10439;
/**
 * The same swap again. Light_DialogWhenLarge is 10442, above Light_Dialog_Alert at 10440 and
 * Light_Dialog_MinWidth at 10441.
 */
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
/**
 * The MaterialComponents theme entries fill 10451 to 10499 in the same order they are declared, so
 * each follows its predecessor by one. That holds only inside this run; see the jumps further
 * down.
 */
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
/**
 * These Triver entries continue the same run at 10500 to 10503, directly after
 * Theme_MaterialComponents_NoActionBar_Bridge at 10499. They are not numbered as a separate block.
 */
public static final int Theme_Triver_Activity_Base=10500;
public static final int Theme_Triver_Activity_FullScreen=10501;
public static final int Theme_Triver_Activity_FullScreen_Translucent=10502;
public static final int Theme_Triver_Activity_Translucent=10503;
public static final int Theme_UserDialog=10504;
public static final int Theme_Windmill_Translucent=10505;
/**
 * The numbers jump here from 10505, on the line above, to 10554. Any code that assumes the style
 * IDs form one unbroken range from the first theme to the last widget would be wrong.
 */
public static final int TransparentBottomSheetDialog=10554;
public static final int TransparentBottomSheetStyleWrapper=10555;
public static final int Triver_ProgressBar=10556;
public static final int WXEntryTheme=10557;
public static final int WebViewTheme=10558;
/**
 * The Widget_ entries start at 10559 and run up to 10755 at the last line of this class.
 */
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
 * ButtonBar holds 10576 and ButtonBar_AlertDialog holds 10577, but both are declared before the
 * Button_ variants that hold 10571 to 10575. Here too the numbers put an underscore after "Button"
 * before a longer word.
 */
public static final int Widget_AppCompat_ButtonBar=10576;
public static final int Widget_AppCompat_ButtonBar_AlertDialog=10577;

/**
 * The Button_ variants fill 10571 to 10575, right after Widget_AppCompat_Button at 10570. Between
 * the two groups that share the "Button" prefix, these come first in number though last in
 * declaration.
 */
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
/**
 * The Widget_Compat_ entries, 10632 and 10633, continue directly after
 * Widget_AppCompat_Toolbar_Button_Navigation at 10631.
 */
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
/**
 * The Widget_MaterialComponents_ entries run from 10645 to 10753, then the two
 * Widget_MaterialProgressBar_ entries take 10754 and 10755.
 */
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
 * DayTextView is 10698, but it is declared before Day_Invalid 10695, Day_Selected 10696 and
 * Day_Today 10697. Those three follow Day at 10694 in number. The same underscore-first numbering
 * seen above applies.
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
/**
 * YearNavigationButton is 10714, though it is declared before Year_Selected 10712 and Year_Today
 * 10713. Those two follow Year at 10711.
 */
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
 * These last two values, 10754 and 10755, are the highest in this class. A new style placed
 * numerically after them starts at 10756 only if the numbering simply continues; nothing here
 * guarantees that.
 */
public static final int Widget_MaterialProgressBar_ProgressBar=10754;
public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal=10755;

}
}
