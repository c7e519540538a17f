package com.zalnolix.android.app;

/**
 * Every member is a static final int set from a literal, so each is a compile-time constant. The
 * compiler copies the number into every class that reads it, and the constant can serve as an
 * annotation element value or a switch case label. A changed value therefore only reaches callers
 * once they are compiled again. Nothing here is instantiated or assigned at run time.
 */
public final class R2 {

    /**
     * There are 25 names, numbered 7763 through 7787 in character-code order of the names. The
     * numbers are a plain running sequence, not the durations, counts or alphas the names suggest.
     * For example, show_password_duration=7785 only marks position 23 of the run (7785 - 7763 +
     * 1).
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
     * There are 21 names, numbered 8767 through 8787 with no gaps. view_wheel_date_picker=8774
     * comes before webrtc_view_container=8775 because 'v' sorts before 'w'. The three runs in this
     * file (7763-7787, 8767-8787, 3664-4056) do not overlap, so any number shown here belongs to
     * exactly one group.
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
     * There are 393 names here, numbered 3664 through 4056 (4056 - 3664 + 1 = 393), so there is
     * exactly one value per name, with no gap and no repeat. Any two of these can appear as case
     * labels in the same switch, and there a repeated number is a compile error. Within the run,
     * values follow the character-code order of the names, so a name added in sorted position
     * needs every later value raised by one to keep the run gap-free.
     */
    public static final class id {
    
        /**
         * Uppercase names come first because ordering is by character code, where 'A'-'Z' precede
         * 'a'-'z'. ALT gets the lowest value, 3664, and the first lowercase name,
         * abfl_detect_layout, only starts at 3692.
         */
        public static final int ALT=3664;
    
        public static final int BOTTOM_END=3665;
    
        public static final int BOTTOM_START=3666;
    
        /**
         * These names sit between BOTTOM_START and CENTER. Their second character 'a' sorts after
         * 'O', yet their first character 'B' sorts before 'C'.
         */
        public static final int BaseQuickAdapter_databinding_support=3667;
    
        public static final int BaseQuickAdapter_dragging_support=3668;
    
        public static final int BaseQuickAdapter_swiping_support=3669;
    
        public static final int BaseQuickAdapter_viewholder_support=3670;
    
        public static final int CENTER=3671;
    
        public static final int CTRL=3672;
    
        public static final int FUNCTION=3673;
    
        /**
         * FixedBehind follows FUNCTION because 'U' has a lower code than 'i'. Mixed-case and
         * all-caps names interleave by character code rather than by letter alone.
         */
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
    
        /**
         * This follows abfl_widget_da_maskview_blurview because '_' (0x5F) sorts below 'r'. That
         * is why every abfl_widget_da_ name comes before every abfl_widget_dar_ name.
         */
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
    
        public static final int accelerate=3721;
    
        public static final int accessibility_action_clickable_span=3722;
    
        /**
         * These suffixes sort as text, not as numbers. _0=3723 and _1=3724 are followed by
         * _10=3725 through _19=3734, and only then _2=3735. Working out a value as 3723 + n gives
         * the right constant only for n = 0 and n = 1. For example, n = 2 yields 3725, which is
         * _10, and n = 31 yields 3754, which is _9.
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
    
        /**
         * _2 directly follows _19. Next, _20 through _29 take 3736-3745, then come _3=3746,
         * _30=3747 and _31=3748, and only after those _4=3749 up to _9=3754.
         */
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
    
        public static final int adapter_comment_image=3798;
    
        /**
         * With single-digit suffixes, text order and numeric order agree here:
         * adapter_comment_image_n = 3798 + n, so _9 = 3807. A name ending in _10 would sort
         * between _1 and _2 and break that relation for _2 through _9.
         */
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
    
        /**
         * Here too, each step and its _text variant sit side by side: step_1=3996,
         * step_1_text=3997, step_2=3998. Inserting another step_n name shifts both members of
         * every later pair.
         */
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
    
        /**
         * Each step name is directly followed by its _text variant, because a name sorts before
         * any longer name that starts with it. So step_n = 4036 + 2n and step_n_text = 4037 + 2n;
         * for example, step_3 = 4042 and step_3_text = 4043.
         */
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
    
        /**
         * The same interleaving applies here: title_n = 4046 + 2n and title_n_icon = 4047 + 2n.
         * For example, title_2 = 4050 and title_2_icon = 4051, with appraisals_title itself just
         * before them at 4047.
         */
        public static final int appraisals_title_1=4048;
    
        public static final int appraisals_title_1_icon=4049;
    
        public static final int appraisals_title_2=4050;
    
        public static final int appraisals_title_2_icon=4051;
    
        public static final int appraisals_title_3=4052;
    
        public static final int appraisals_title_3_icon=4053;
    
        public static final int appraisals_unread_message=4054;
    
        public static final int appraisals_user_nickname=4055;
    
        public static final int appraisals_user_photo=4056;
    }
}
