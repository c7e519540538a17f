package com.zalnolix.android.app;

/**
 * Holds integer ids for views, one constant per name. Every field is static final with a literal
 * initializer, so each is a compile-time constant. That lets it appear in annotation values and
 * switch case labels, where a non-constant int would not compile. The compiler also copies the
 * number into every class that reads it. After a value changes, any class built against the old
 * number keeps using it until that class is recompiled too.
 */
public final class R2 {
	/**
	 * Names are sorted in ASCII order, and the values rise by exactly one per entry. The block
	 * runs from 0x1786 for the first name to 0x1974 for the last. That is 494 steps, so 495
	 * constants with no gaps and no repeats. Two equal values would make a switch over these ids
	 * fail to compile with a duplicate case label.
	 */
	public static final class id {
		/**
		 * Lowest value in this block. Each following name takes the previous value plus one, so
		 * this number fixes all the others. Changing it by n shifts every later id by n, for
		 * example to 0x1787 + n.
		 */
		public static final int product_about_price_label = 0x1786;
		public static final int product_action_collect = 0x1787;
		public static final int product_action_service = 0x1788;
		public static final int product_action_shop = 0x1789;
		public static final int product_activity_tips = 0x178a;
		public static final int product_all_filter = 0x178b;
		public static final int product_appraisals = 0x178c;
		public static final int product_appraisals_free_arrow_icon = 0x178d;
		public static final int product_appraisals_free_description = 0x178e;
		public static final int product_appraisals_free_zalnolix_icon = 0x178f;
		public static final int product_appraisals_free_title = 0x1790;
		public static final int product_appraisals_free_x = 0x1791;
		public static final int product_appraisals_get_icon = 0x1792;
		public static final int product_appraisals_label = 0x1793;
		public static final int product_appraisals_shipping = 0x1794;
		public static final int product_appraisals_shipping_label = 0x1795;
		public static final int product_auction_info = 0x1796;
		public static final int product_auction_price = 0x1797;
		public static final int product_auction_price_step = 0x1798;
		public static final int product_audit_brand = 0x1799;
		public static final int product_audit_category = 0x179a;
		public static final int product_audit_date = 0x179b;
		public static final int product_audit_desc = 0x179c;
		public static final int product_audit_failure_reason = 0x179d;
		public static final int product_audit_image = 0x179e;
		public static final int product_audit_status = 0x179f;
		public static final int product_blu_background = 0x17a0;
		public static final int product_brand = 0x17a1;
		public static final int product_brand_and_title = 0x17a2;
		public static final int product_brand_view = 0x17a3;
		public static final int product_buy = 0x17a4;
		public static final int product_buyer_follow_btn = 0x17a5;
		public static final int product_card_content = 0x17a6;
		public static final int product_category = 0x17a7;
		public static final int product_category_size = 0x17a8;
		public static final int product_category_size_label = 0x17a9;
		public static final int product_category_text = 0x17aa;
		public static final int product_choice_seller_service = 0x17ab;
		public static final int product_click_item_view = 0x17ac;
		public static final int product_collection = 0x17ad;
		public static final int product_collection_count = 0x17ae;
		public static final int product_collection_state = 0x17af;
		public static final int product_comment = 0x17b0;
		public static final int product_comment_all = 0x17b1;
		public static final int product_comment_date = 0x17b2;
		public static final int product_comment_list = 0x17b3;
		public static final int product_comment_num = 0x17b4;
		public static final int product_comment_title = 0x17b5;
		public static final int product_comment_user_nickname = 0x17b6;
		public static final int product_comment_user_photo = 0x17b7;
		public static final int product_content = 0x17b8;
		public static final int product_content_1 = 0x17b9;
		public static final int product_content_2 = 0x17ba;
		public static final int product_content_3 = 0x17bb;
		/**
		 * The value is one more than product_content_3 (0x17bb), even though names 4 and 5 are
		 * skipped. A gap in the name numbering is not a gap in the ids. Adding product_content_4
		 * here would take 0x17bc and push this one and every later id up by one.
		 */
		public static final int product_content_6 = 0x17bc;
		public static final int product_count_selector = 0x17bd;
		public static final int product_coupon_select_status = 0x17be;
		public static final int product_coupon_status = 0x17bf;
		public static final int product_coupon_status_space = 0x17c0;
		public static final int product_coupon_tab_layout = 0x17c1;
		public static final int product_coupon_viewpager = 0x17c2;
		public static final int product_delivery_label = 0x17c3;
		public static final int product_description = 0x17c4;
		public static final int product_detail_bottom_view = 0x17c5;
		public static final int product_detail_customer_component = 0x17c6;
		public static final int product_detail_editor_view = 0x17c7;
		public static final int product_detail_image = 0x17c8;
		public static final int product_detail_image_select_tips = 0x17c9;
		public static final int product_detail_image_selector = 0x17ca;
		public static final int product_detail_rich_text = 0x17cb;
		public static final int product_detail_seller_root = 0x17cc;
		public static final int product_detail_title = 0x17cd;
		public static final int product_detail_title_group = 0x17ce;
		public static final int product_detail_user_nickname = 0x17cf;
		public static final int product_detail_user_photo = 0x17d0;
		public static final int product_discount = 0x17d1;
		public static final int product_dislike_btn = 0x17d2;
		public static final int product_dislike_line = 0x17d3;
		public static final int product_dislike_subtitle = 0x17d4;
		public static final int product_dislike_title = 0x17d5;
		public static final int product_domestic = 0x17d6;
		public static final int product_drop_price_1 = 0x17d7;
		public static final int product_drop_price_1_icon = 0x17d8;
		public static final int product_drop_price_1_value = 0x17d9;
		public static final int product_drop_price_2 = 0x17da;
		public static final int product_drop_price_2_icon = 0x17db;
		public static final int product_drop_price_2_value = 0x17dc;
		public static final int product_drop_price_3 = 0x17dd;
		public static final int product_drop_price_3_icon = 0x17de;
		public static final int product_drop_price_3_value = 0x17df;
		public static final int product_drop_price_4 = 0x17e0;
		public static final int product_drop_price_4_icon = 0x17e1;
		public static final int product_drop_price_4_value = 0x17e2;
		public static final int product_drop_price_btn_line1 = 0x17e3;
		public static final int product_drop_price_btn_line2 = 0x17e4;
		public static final int product_drop_price_cancel = 0x17e5;
		public static final int product_drop_price_confirm = 0x17e6;
		public static final int product_drop_to_price = 0x17e7;
		public static final int product_drop_to_price_value = 0x17e8;
		public static final int product_empty_tip = 0x17e9;
		public static final int product_favorite_text = 0x17ea;
		public static final int product_favourite_num = 0x17eb;
		public static final int product_filter_brand = 0x17ec;
		public static final int product_filter_brand_back = 0x17ed;
		public static final int product_filter_brand_edit_frame = 0x17ee;
		public static final int product_filter_brand_icon = 0x17ef;
		public static final int product_filter_brand_key_word = 0x17f0;
		public static final int product_filter_brand_label = 0x17f1;
		public static final int product_filter_brand_more_btn = 0x17f2;
		public static final int product_filter_brand_more_icon = 0x17f3;
		public static final int product_filter_brand_more_text = 0x17f4;
		public static final int product_filter_brand_search_back = 0x17f5;
		public static final int product_filter_brand_select_text = 0x17f6;
		public static final int product_filter_brand_view = 0x17f7;
		public static final int product_filter_category = 0x17f8;
		public static final int product_filter_category_back = 0x17f9;
		public static final int product_filter_category_label = 0x17fa;
		public static final int product_filter_category_more_btn = 0x17fb;
		public static final int product_filter_category_more_icon = 0x17fc;
		public static final int product_filter_category_more_text = 0x17fd;
		public static final int product_filter_category_select_text = 0x17fe;
		public static final int product_filter_category_title = 0x17ff;
		/**
		 * Crossing from 0x17ff to 0x1800 is an ordinary step of one. Nothing in this block treats
		 * the higher byte specially.
		 */
		public static final int product_filter_category_view = 0x1800;
		public static final int product_filter_condition = 0x1801;
		public static final int product_filter_condition_label = 0x1802;
		public static final int product_filter_condition_layout = 0x1803;
		public static final int product_filter_condition_view = 0x1804;
		public static final int product_filter_get = 0x1805;
		public static final int product_filter_get_label = 0x1806;
		public static final int product_filter_get_view = 0x1807;
		public static final int product_filter_label = 0x1808;
		public static final int product_filter_order = 0x1809;
		public static final int product_filter_order_label = 0x180a;
		public static final int product_filter_order_view = 0x180b;
		public static final int product_filter_price = 0x180c;
		public static final int product_filter_price_from = 0x180d;
		public static final int product_filter_price_label = 0x180e;
		public static final int product_filter_price_to = 0x180f;
		public static final int product_filter_price_view = 0x1810;
		public static final int product_filter_select_text = 0x1811;
		public static final int product_filter_seller = 0x1812;
		public static final int product_filter_seller_label = 0x1813;
		public static final int product_filter_seller_label_anchor_view = 0x1814;
		public static final int product_filter_seller_label_tip = 0x1815;
		public static final int product_filter_seller_label_view = 0x1816;
		public static final int product_filter_size = 0x1817;
		public static final int product_filter_size_expend = 0x1818;
		public static final int product_filter_size_expend_arrow = 0x1819;
		public static final int product_filter_size_label = 0x181a;
		public static final int product_filter_size_view = 0x181b;
		public static final int product_filter_text = 0x181c;
		public static final int product_follow = 0x181d;
		public static final int product_follow_seller_layout = 0x181e;
		public static final int product_free_ship_label = 0x181f;
		public static final int product_freight = 0x1820;
		public static final int product_freight_label = 0x1821;
		public static final int product_group_buy = 0x1822;
		public static final int product_group_icon = 0x1823;
		public static final int product_group_info = 0x1824;
		public static final int product_group_info_parameter = 0x1825;
		public static final int product_group_info_title = 0x1826;
		public static final int product_group_more_channel_icon = 0x1827;
		public static final int product_group_more_channel_price = 0x1828;
		public static final int product_group_more_channel_tips = 0x1829;
		public static final int product_group_shop_level = 0x182a;
		public static final int product_group_shop_level_icon = 0x182b;
		public static final int product_group_spec = 0x182c;
		public static final int product_group_spec_brand = 0x182d;
		public static final int product_group_spec_image = 0x182e;
		public static final int product_group_spec_value = 0x182f;
		public static final int product_icon_favourite = 0x1830;
		public static final int product_id_copy_btn = 0x1831;
		public static final int product_image = 0x1832;
		public static final int product_image_1 = 0x1833;
		public static final int product_image_2 = 0x1834;
		public static final int product_image_3 = 0x1835;
		public static final int product_image_4 = 0x1836;
		public static final int product_image_5 = 0x1837;
		public static final int product_image_6 = 0x1838;
		public static final int product_image_dots_indicator = 0x1839;
		public static final int product_image_frame = 0x183a;
		public static final int product_image_id = 0x183b;
		public static final int product_image_id_space = 0x183c;
		public static final int product_image_index = 0x183d;
		public static final int product_image_pager = 0x183e;
		public static final int product_image_seal = 0x183f;
		public static final int product_image_view_pager = 0x1840;
		public static final int product_info = 0x1841;
		public static final int product_info_confirm = 0x1842;
		public static final int product_info_key = 0x1843;
		public static final int product_info_layout = 0x1844;
		public static final int product_info_title = 0x1845;
		public static final int product_info_value = 0x1846;
		public static final int product_is_notify_user = 0x1847;
		public static final int product_item_brand_group = 0x1848;
		public static final int product_item_price = 0x1849;
		public static final int product_item_seller_avatar = 0x184a;
		public static final int product_label_one = 0x184b;
		public static final int product_label_three = 0x184c;
		public static final int product_label_two = 0x184d;
		public static final int product_layout_one = 0x184e;
		public static final int product_layout_three = 0x184f;
		public static final int product_layout_top = 0x1850;
		public static final int product_layout_two = 0x1851;
		public static final int product_left_btn = 0x1852;
		public static final int product_limit_activity_label_text = 0x1853;
		public static final int product_list = 0x1854;
		public static final int product_list_empty = 0x1855;
		public static final int product_list_title = 0x1856;
		public static final int product_main_image_select_tips = 0x1857;
		public static final int product_main_image_selector = 0x1858;
		public static final int product_marking_off_price = 0x1859;
		public static final int product_marking_off_price_1 = 0x185a;
		public static final int product_marking_off_price_2 = 0x185b;
		public static final int product_marking_off_price_3 = 0x185c;
		public static final int product_middle_btn_icon = 0x185d;
		public static final int product_middle_btn_text = 0x185e;
		public static final int product_middle_btn_view = 0x185f;
		public static final int product_name_1 = 0x1860;
		public static final int product_name_2 = 0x1861;
		public static final int product_name_3 = 0x1862;
		public static final int product_not_notify_user = 0x1863;
		public static final int product_now_price = 0x1864;
		public static final int product_now_price_label = 0x1865;
		public static final int product_num = 0x1866;
		public static final int product_official_label_icon = 0x1867;
		public static final int product_official_label_text = 0x1868;
		public static final int product_one_name = 0x1869;
		public static final int product_one_price = 0x186a;
		public static final int product_operation_1 = 0x186b;
		public static final int product_operation_1_line = 0x186c;
		public static final int product_operation_2 = 0x186d;
		public static final int product_order_address_no_copy = 0x186e;
		public static final int product_order_brand = 0x186f;
		public static final int product_order_create_time_label = 0x1870;
		public static final int product_order_left_operation = 0x1871;
		public static final int product_order_logistic_btn = 0x1872;
		public static final int product_order_logistic_detail_info = 0x1873;
		public static final int product_order_logistic_no = 0x1874;
		public static final int product_order_logistic_no_label = 0x1875;
		public static final int product_order_new_time = 0x1876;
		public static final int product_order_no = 0x1877;
		public static final int product_order_no_copy = 0x1878;
		public static final int product_order_no_label = 0x1879;
		public static final int product_order_operation_line = 0x187a;
		public static final int product_order_operation_more_btn = 0x187b;
		public static final int product_order_operation_more_btn_view = 0x187c;
		public static final int product_order_price = 0x187d;
		public static final int product_order_right_operation = 0x187e;
		public static final int product_order_state = 0x187f;
		public static final int product_order_time = 0x1880;
		public static final int product_order_title = 0x1881;
		public static final int product_order_total_price = 0x1882;
		public static final int product_order_total_price_danwei = 0x1883;
		public static final int product_order_total_price_label = 0x1884;
		public static final int product_original_price = 0x1885;
		public static final int product_parameter_name = 0x1886;
		public static final int product_parameter_value = 0x1887;
		public static final int product_params_info = 0x1888;
		public static final int product_pay_postsale_know = 0x1889;
		public static final int product_price = 0x188a;
		public static final int product_price_1 = 0x188b;
		public static final int product_price_2 = 0x188c;
		public static final int product_price_3 = 0x188d;
		public static final int product_price_4 = 0x188e;
		public static final int product_price_5 = 0x188f;
		public static final int product_price_6 = 0x1890;
		public static final int product_price_edit = 0x1891;
		public static final int product_price_label = 0x1892;
		public static final int product_price_view = 0x1893;
		public static final int product_publish = 0x1894;
		public static final int product_publish_tag = 0x1895;
		public static final int product_publish_time = 0x1896;
		public static final int product_radio_number = 0x1897;
		public static final int product_recommend_brand = 0x1898;
		public static final int product_recommend_image = 0x1899;
		public static final int product_recommend_label = 0x189a;
		public static final int product_recommend_price = 0x189b;
		public static final int product_reject_state = 0x189c;
		public static final int product_reject_tips_icon = 0x189d;
		/**
		 * Sits directly after product_reject_tips_icon (0x189d), at 0x189e. Its neighbour
		 * product_report_2_icon is 0x189f. The digit in the name has no fixed link to the value;
		 * only the position in the sorted order does.
		 */
		public static final int product_report_1_icon = 0x189e;
		public static final int product_report_2_icon = 0x189f;
		public static final int product_report_btn = 0x18a0;
		public static final int product_report_icon = 0x18a1;
		public static final int product_report_menu = 0x18a2;
		public static final int product_report_title = 0x18a3;
		public static final int product_returns_label = 0x18a4;
		public static final int product_right_btn = 0x18a5;
		public static final int product_safeguard_service = 0x18a6;
		public static final int product_sale_sign = 0x18a7;
		public static final int product_sales = 0x18a8;
		public static final int product_search_collection = 0x18a9;
		public static final int product_search_collection_more = 0x18aa;
		public static final int product_search_collection_more_icon = 0x18ab;
		public static final int product_search_collection_more_view = 0x18ac;
		public static final int product_search_collection_title = 0x18ad;
		public static final int product_search_edit_frame = 0x18ae;
		public static final int product_search_icon = 0x18af;
		public static final int product_search_key_word = 0x18b0;
		public static final int product_search_product_empty = 0x18b1;
		public static final int product_search_result_title = 0x18b2;
		public static final int product_search_story = 0x18b3;
		public static final int product_search_story_title = 0x18b4;
		public static final int product_select_arrow = 0x18b5;
		public static final int product_select_list = 0x18b6;
		public static final int product_select_list_view = 0x18b7;
		public static final int product_select_number = 0x18b8;
		public static final int product_select_title = 0x18b9;
		public static final int product_select_view = 0x18ba;
		public static final int product_selector_empty_tips = 0x18bb;
		public static final int product_selector_group = 0x18bc;
		public static final int product_selector_image = 0x18bd;
		public static final int product_selector_image_select = 0x18be;
		public static final int product_selector_list = 0x18bf;
		public static final int product_sell = 0x18c0;
		public static final int product_seller_avatar = 0x18c1;
		public static final int product_seller_icon = 0x18c2;
		public static final int product_seller_name = 0x18c3;
		public static final int product_seller_service = 0x18c4;
		public static final int product_service = 0x18c5;
		public static final int product_service_more = 0x18c6;
		public static final int product_service_view = 0x18c7;
		public static final int product_shelve = 0x18c8;
		public static final int product_shipping = 0x18c9;
		public static final int product_shipping_label = 0x18ca;
		public static final int product_shop_avatar = 0x18cb;
		public static final int product_shopping_page = 0x18cc;
		public static final int product_shopping_tabs = 0x18cd;
		public static final int product_size = 0x18ce;
		public static final int product_size_layout = 0x18cf;
		public static final int product_size_selector = 0x18d0;
		public static final int product_size_title = 0x18d1;
		public static final int product_sku_select = 0x18d2;
		public static final int product_state_description = 0x18d3;
		public static final int product_state_name = 0x18d4;
		public static final int product_stock = 0x18d5;
		public static final int product_stock_edit = 0x18d6;
		public static final int product_stock_selector = 0x18d7;
		public static final int product_supplement_layout = 0x18d8;
		public static final int product_system_price_label = 0x18d9;
		public static final int product_tab_image_layout = 0x18da;
		public static final int product_tab_layout = 0x18db;
		public static final int product_tag_group = 0x18dc;
		public static final int product_tag_product_title_circle = 0x18dd;
		public static final int product_taobao_buy = 0x18de;
		public static final int product_three_name = 0x18df;
		public static final int product_three_price = 0x18e0;
		public static final int product_tips = 0x18e1;
		public static final int product_tips_icon = 0x18e2;
		public static final int product_tips_view = 0x18e3;
		public static final int product_title = 0x18e4;
		public static final int product_title_layout = 0x18e5;
		public static final int product_title_user_follow_btn = 0x18e6;
		public static final int product_to_price_label = 0x18e7;
		public static final int product_top = 0x18e8;
		public static final int product_top_button = 0x18e9;
		public static final int product_two_name = 0x18ea;
		public static final int product_two_price = 0x18eb;
		public static final int product_type = 0x18ec;
		public static final int product_user_comment_number = 0x18ed;
		public static final int product_user_comment_rating_bar = 0x18ee;
		public static final int product_user_follow_btn = 0x18ef;
		public static final int product_user_label_line = 0x18f0;
		public static final int product_user_label_recyclerview = 0x18f1;
		public static final int product_user_last_online_time = 0x18f2;
		public static final int product_user_name_and_sell_nums = 0x18f3;
		public static final int product_user_nickname = 0x18f4;
		public static final int product_user_photo = 0x18f5;
		public static final int product_user_sell_num = 0x18f6;
		public static final int product_username = 0x18f7;
		public static final int product_want_num = 0x18f8;
		/**
		 * Uppercase 'V' (0x56) sorts before '_' (0x5f) in ASCII. That is why this name comes ahead
		 * of progress_circular and takes the smaller value, 0x18f9 against 0x18fa. Renaming it to
		 * progress_view would move it after progress_horizontal and change both its own id and
		 * those of the names it passes.
		 */
		public static final int progressView = 0x18f9;
		public static final int progress_circular = 0x18fa;
		public static final int progress_dot1 = 0x18fb;
		public static final int progress_dot2 = 0x18fc;
		public static final int progress_dot3 = 0x18fd;
		public static final int progress_horizontal = 0x18fe;
		public static final int progressbar_msg = 0x18ff;
		public static final int protocol_list_layout = 0x1900;
		public static final int public_layout = 0x1901;
		public static final int publish_appraisals_btn = 0x1902;
		public static final int publish_appraisals_view = 0x1903;
		public static final int publish_blur_background = 0x1904;
		public static final int publish_brand = 0x1905;
		public static final int publish_brand_icon = 0x1906;
		public static final int publish_brand_label = 0x1907;
		public static final int publish_category = 0x1908;
		public static final int publish_category_label = 0x1909;
		public static final int publish_category_layout = 0x190a;
		public static final int publish_default_image_placeholder = 0x190b;
		public static final int publish_default_image_placeholder_text = 0x190c;
		public static final int publish_des = 0x190d;
		public static final int publish_domestic_view = 0x190e;
		public static final int publish_image = 0x190f;
		public static final int publish_image_delete = 0x1910;
		public static final int publish_image_upload_progress = 0x1911;
		public static final int publish_item_view = 0x1912;
		public static final int publish_price_label = 0x1913;
		public static final int publish_product_already_sell = 0x1914;
		public static final int publish_product_bargain_price = 0x1915;
		public static final int publish_product_bargain_price_icon = 0x1916;
		public static final int publish_product_bargain_price_label = 0x1917;
		public static final int publish_product_bargain_price_tip_label = 0x1918;
		public static final int publish_product_brand = 0x1919;
		/**
		 * Digit suffixes sort as characters, so publish_product_brand2 and brand3 fall between
		 * publish_product_brand and publish_product_btn. A name like brand10 would land before
		 * brand2, not after brand3.
		 */
		public static final int publish_product_brand2 = 0x191a;
		public static final int publish_product_brand3 = 0x191b;
		public static final int publish_product_btn = 0x191c;
		public static final int publish_product_btn_view = 0x191d;
		public static final int publish_product_category_size = 0x191e;
		public static final int publish_product_category_size_label = 0x191f;
		public static final int publish_product_domestic_radio_left_btn = 0x1920;
		public static final int publish_product_domestic_radio_right_btn = 0x1921;
		public static final int publish_product_filter = 0x1922;
		public static final int publish_product_filter_icon = 0x1923;
		public static final int publish_product_filter_text = 0x1924;
		public static final int publish_product_fw = 0x1925;
		public static final int publish_product_fw_bottom_line = 0x1926;
		public static final int publish_product_fw_price_label = 0x1927;
		public static final int publish_product_get_appraisals = 0x1928;
		public static final int publish_product_get_appraisals_icon = 0x1929;
		public static final int publish_product_get_appraisals_label = 0x192a;
		public static final int publish_product_get_appraisals_tip_label = 0x192b;
		public static final int publish_product_image = 0x192c;
		public static final int publish_product_image2 = 0x192d;
		public static final int publish_product_image3 = 0x192e;
		public static final int publish_product_image_bottom_line = 0x192f;
		public static final int publish_product_name = 0x1930;
		public static final int publish_product_new = 0x1931;
		public static final int publish_product_number_line = 0x1932;
		public static final int publish_product_original_price = 0x1933;
		public static final int publish_product_original_price_label = 0x1934;
		public static final int publish_product_original_price_value = 0x1935;
		public static final int publish_product_price = 0x1936;
		public static final int publish_product_price2 = 0x1937;
		public static final int publish_product_price3 = 0x1938;
		public static final int publish_product_price_value = 0x1939;
		public static final int publish_product_product_one = 0x193a;
		public static final int publish_product_product_three = 0x193b;
		public static final int publish_product_product_two = 0x193c;
		public static final int publish_product_selling_number = 0x193d;
		public static final int publish_product_shipping = 0x193e;
		public static final int publish_product_shipping_at_receive = 0x193f;
		public static final int publish_product_shipping_covered = 0x1940;
		public static final int publish_product_shipping_price_label = 0x1941;
		public static final int publish_product_shipping_value = 0x1942;
		public static final int publish_product_stock = 0x1943;
		public static final int publish_product_stock_suffix = 0x1944;
		public static final int publish_product_stock_value = 0x1945;
		public static final int publish_product_supplement = 0x1946;
		public static final int publish_product_supplement_number_text = 0x1947;
		public static final int publish_product_tabs = 0x1948;
		public static final int publish_product_total = 0x1949;
		public static final int publish_product_user_avatar = 0x194a;
		public static final int publish_product_user_nickname_view = 0x194b;
		public static final int publish_product_view = 0x194c;
		public static final int publish_product_viewpager = 0x194d;
		public static final int publish_stock_label = 0x194e;
		public static final int publish_story_brand_tag_bottom_line = 0x194f;
		public static final int publish_story_btn = 0x1950;
		public static final int publish_story_description = 0x1951;
		public static final int publish_story_description_number_text = 0x1952;
		public static final int publish_story_description_view_bottom_line = 0x1953;
		public static final int publish_story_draft = 0x1954;
		public static final int publish_story_draft_btn = 0x1955;
		public static final int publish_story_draft_text = 0x1956;
		public static final int publish_story_image = 0x1957;
		public static final int publish_story_product_tag_bottom_line = 0x1958;
		public static final int publish_story_select_topic = 0x1959;
		public static final int publish_story_text = 0x195a;
		public static final int publish_story_title = 0x195b;
		public static final int publish_story_title_number_text = 0x195c;
		public static final int publish_story_title_view = 0x195d;
		public static final int publish_story_title_view_bottom_line = 0x195e;
		public static final int publish_story_topic_description = 0x195f;
		public static final int publish_story_topic_image = 0x1960;
		public static final int publish_story_topic_name = 0x1961;
		public static final int publish_story_topic_title_image = 0x1962;
		public static final int publish_story_topic_title_name = 0x1963;
		public static final int publish_sub_category = 0x1964;
		public static final int publish_third_category = 0x1965;
		public static final int push_big_bigtext_defaultView = 0x1966;
		public static final int push_big_bigview_defaultView = 0x1967;
		public static final int push_big_defaultView = 0x1968;
		public static final int push_big_notification = 0x1969;
		public static final int push_big_notification_content = 0x196a;
		public static final int push_big_notification_date = 0x196b;
		public static final int push_big_notification_icon = 0x196c;
		public static final int push_big_notification_icon2 = 0x196d;
		public static final int push_big_notification_title = 0x196e;
		/**
		 * Mixed case in a name is kept as it stands. The uppercase 'C' has no effect here, because
		 * this name already differs from its neighbours earlier in the string.
		 */
		public static final int push_big_pic_default_Content = 0x196f;
		public static final int push_big_text_notification_area = 0x1970;
		public static final int push_dialog_image = 0x1971;
		public static final int push_pure_bigview_banner = 0x1972;
		public static final int push_pure_bigview_expanded = 0x1973;
		/**
		 * Highest value in this block, 0x1974. Any name sorting after radial would get 0x1975 or
		 * above. Any name inserted earlier pushes this one up by one per insertion.
		 */
		public static final int radial = 0x1974;
	}
}
