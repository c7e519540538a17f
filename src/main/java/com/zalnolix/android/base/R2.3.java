package com.zalnolix.android.base;

/**
 * Every field here is a compile-time constant, so the Java compiler copies its value into each
 * class that reads it instead of looking it up at run time. Changing a number therefore has no
 * effect on classes compiled against the old value until they are rebuilt. Because the fields are
 * constants, they can also be used as annotation arguments and as case labels in a switch
 * statement.
 */
public final class R2 {

    /**
     * The values in this class run from 3822 to 4090 with no gaps and no repeats. This lets a
     * switch over them use each one as its own case label. Adding a field with a value already
     * used here would make such a switch fail to compile.
     */
    public static final class style {

        /**
         * This is the lowest value in the class; every other field counts upward from 3822.
         */
        public static final int ThemeOverlay_MaterialComponents = 3822;

        public static final int ThemeOverlay_MaterialComponents_ActionBar = 3823;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 3824;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 3825;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 3826;

        /**
         * The value order does not follow the declaration order. This Dense field is declared
         * first but has 3828, one more than FilledBox below it at 3827. Code that relies on the
         * numbers must not assume that a field declared earlier has the smaller value.
         */
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 3828;

        /**
         * This field has 3827, one less than the Dense field declared above it. The same swap
         * happens for every pair of a name and its name plus _Dense.
         */
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 3827;

        /**
         * The same swap as the FilledBox pair applies here: OutlinedBox_Dense has 3830 and
         * OutlinedBox below it has 3829.
         */
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 3830;

        /**
         * This is one less than the Dense field above it, so the pair still takes 3829 and 3830
         * with no gap.
         */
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
         * The Dense field again has the higher value: 3854 here against 3853 for FilledBox below.
         */
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 3854;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 3853;

        /**
         * The Dense field has 3856, one more than OutlinedBox below it at 3855.
         */
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3856;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 3855;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 3857;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 3858;

        /**
         * The numbering continues straight on from the last ThemeOverlay field (3858) to 3859
         * here. Inserting a field between the two groups would shift one side or create a
         * duplicate value.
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
         * These three fields take 3936, 3937 and 3938 in turn, between the end of the Theme group
         * (3935) and the start of the Widget group (3939).
         */
        public static final int TransparentBottomSheetDialog = 3936;

        public static final int TransparentBottomSheetStyleWrapper = 3937;

        public static final int WXEntryTheme = 3938;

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

        public static final int Widget_MaterialComponents_ActionBar_Primary = 4025;

        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 4026;

        public static final int Widget_MaterialComponents_ActionBar_Solid = 4027;

        public static final int Widget_MaterialComponents_ActionBar_Surface = 4028;

        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 4029;

        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 4030;

        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 4031;

        /**
         * The swap appears once more: the Dense field has 4033 and FilledBox below it has 4032.
         */
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 4033;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 4032;

        /**
         * The Dense field has 4035 and OutlinedBox below it has 4034. Counting resumes in
         * declaration order at 4036 with Badge.
         */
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
         * This is the highest value in the class. A new field placed after it without renumbering
         * anything would take 4091 to keep the run unbroken.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 4090;

    }
}
