package com.zalnolix.android.app;

/**
 * R2 holds only static final int constants, grouped by resource type in nested classes. Each field
 * is a compile-time constant set from a literal, so javac copies its value into every class that
 * reads it. A value changed here reaches those classes only when they are recompiled too. The same
 * property lets these fields appear where Java requires a constant expression, such as annotation
 * arguments and switch case labels.
 */
public final class R2 {
    /**
     * Names in this class are in code-point order, and values rise by one per name with no gaps.
     * They run from 8790 for Day to 9166 for face_detect_auth_begin_cancel, which is 9166 - 8790 +
     * 1 = 377 entries. A new name keeps that rule only if it goes in at its sorted position and
     * every later value is shifted up by one. It cannot simply take 9167 unless it sorts last. No
     * two fields here share a value.
     */
    public static final class string {
        /**
         * Day, Month, SportBrandsFee and Year come before every lowercase name because uppercase
         * letters sort ahead of lowercase ones in code-point order. The order reflects no grouping
         * by meaning.
         */
        public static final int Day = 8790;
        public static final int Month = 8791;
        public static final int SportBrandsFee = 8792;
        public static final int Year = 8793;
        /**
         * a_dns precedes the abc_ names because the underscore (0x5F) sorts ahead of the letter b
         * (0x62). The same rule places a_trans_connect and a_trans_first_packet right after it, at
         * 8795 and 8796.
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
        /**
         * The numeric suffixes line up with consecutive values, 8879 for feature_0 through 8886
         * for feature_7. So feature_n equals feature_0 + n only while no other name sorts between
         * them. A name such as appraisals_clothes_feature_10 would sort right after feature_1,
         * take 8881, and push feature_2 through feature_7 up by one.
         */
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
        /**
         * This follows the same layout as the clothes features, from 8904 for feature_0 through
         * 8911 for feature_7. The offset rule and the way an inserted name would break it are the
         * same.
         */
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
         * Each numbered auth_sdk_message entry has four fields in the order action, message, name,
         * type, which is the alphabetical order of those suffixes. The four values for one number
         * are consecutive, 8965 to 8968 here. The numbers in these names sort as text, not as
         * integers, so they stay in numeric order only while they all have the same number of
         * digits.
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
        /**
         * The qr_ names come after all the numbered ones because letters sort above digits. That
         * is why they start at 8989, directly after the last numbered group ends at 8988.
         */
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
        /**
         * The c_buoycircle_ names sort ahead of cancel because the underscore (0x5F) is below the
         * letter a (0x61). They fill 9018 to 9040, and cancel takes the next value, 9041.
         */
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
     * Style values follow the same code-point order and step of one, from 10756 to 10800, which is
     * 10800 - 10756 + 1 = 45 entries. Every value here is greater than every value in string, so
     * no number is shared between the two nested classes. Shifting string values up after an
     * insertion stays clear of this range only while string's highest value remains below 10756.
     */
    public static final class style {
        /**
         * The Widget_ and Windmill names come first because they start with uppercase letters.
         * ali_auth_qr_activity_style, at 10767, is the first lowercase name.
         */
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 10756;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large = 10757;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 10758;
        public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 10759;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small = 10760;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 10761;
        public static final int Widget_SeekBar_Normal = 10762;
        public static final int Widget_Support_CoordinatorLayout = 10763;
        public static final int WindmillImagesavechoice = 10764;
        public static final int WindmillImagesavedialog = 10765;
        public static final int WindmillTranslucent = 10766;
        public static final int ali_auth_qr_activity_style = 10767;
        public static final int authsdk_activity_dialog = 10768;
        public static final int authsdk_app_theme = 10769;
        public static final int authsdk_dialog = 10770;
        public static final int authsdk_loading_dialog = 10771;
        /**
         * bottomSheetDialog sorts ahead of bottom_sheet_dialog_anim because uppercase S (0x53) is
         * below the underscore (0x5F). Their values are 10772 and 10773.
         */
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
        /**
         * A name that is a prefix of another sorts directly before it when nothing else falls
         * between them. That is why commonSearchTextThemeV2 takes the value one above
         * commonSearchTextTheme, 10783 against 10782.
         */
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
        public static final int upsdkDlDialog = 10800;
    }
}
