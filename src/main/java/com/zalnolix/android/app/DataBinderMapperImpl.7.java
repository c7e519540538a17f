package com.zalnolix.android.app;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Resolves data-binding layout tags to layout resource IDs. The nested holder below defers
 * building the map until the holder is first used. The JVM runs a class's static initializer once
 * per class loader, and does so before any thread can read the field. So every reader sees the
 * complete map without extra locking.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps layout resource tags to their layout IDs, filled in a static initializer.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 219 equals the number of puts below. It is only a sizing hint, so adding or
     * removing a layout needs no change here for correctness. HashMap rounds the hint up to a
     * 256-slot table with a resize threshold of 192 at the default 0.75 load factor. Filling it
     * with 219 entries therefore grows the table once, to 512, and lookups behave the same either
     * way. Only the static block writes to this map. HashMap is not synchronized, so that single
     * write phase, finished during class initialization, is what lets concurrent readers share it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(219);

    static {
      // Each key is the resource directory, a slash, the layout file name and a "_0" suffix. For
      // example, "layout/adapter_address_0" maps to R.layout.adapter_address. A lookup must use
      // exactly this form. A tag without the suffix, or with another directory prefix, finds
      // nothing. For a missing key, HashMap.get returns null, so a caller that unboxes the result
      // to an int must check for null first. Keys must stay distinct. A second put with an equal
      // key silently replaces the earlier value, and the map then holds fewer entries than there
      // are puts.
      sKeys.put("layout/adapter_account_trade_0", com.zalnolix.android.app.R.layout.adapter_account_trade);
      sKeys.put("layout/adapter_add_favourite_product_item_0", com.zalnolix.android.app.R.layout.adapter_add_favourite_product_item);
      sKeys.put("layout/adapter_address_0", com.zalnolix.android.app.R.layout.adapter_address);
      sKeys.put("layout/adapter_appraisals_detail_header_0", com.zalnolix.android.app.R.layout.adapter_appraisals_detail_header);
      sKeys.put("layout/adapter_appraisals_item_0", com.zalnolix.android.app.R.layout.adapter_appraisals_item);
      sKeys.put("layout/adapter_appraisals_offer_item_0", com.zalnolix.android.app.R.layout.adapter_appraisals_offer_item);
      sKeys.put("layout/adapter_appraisals_order_list_item_0", com.zalnolix.android.app.R.layout.adapter_appraisals_order_list_item);
      sKeys.put("layout/adapter_attention_seller_product_0", com.zalnolix.android.app.R.layout.adapter_attention_seller_product);
      sKeys.put("layout/adapter_auction_item_0", com.zalnolix.android.app.R.layout.adapter_auction_item);
      sKeys.put("layout/adapter_auction_native_message_item_0", com.zalnolix.android.app.R.layout.adapter_auction_native_message_item);
      sKeys.put("layout/adapter_auction_native_product_one_price_0", com.zalnolix.android.app.R.layout.adapter_auction_native_product_one_price);
      sKeys.put("layout/adapter_auction_native_product_status_0", com.zalnolix.android.app.R.layout.adapter_auction_native_product_status);
      sKeys.put("layout/adapter_auction_product_0", com.zalnolix.android.app.R.layout.adapter_auction_product);
      sKeys.put("layout/adapter_auction_reporting_system_item_0", com.zalnolix.android.app.R.layout.adapter_auction_reporting_system_item);
      sKeys.put("layout/adapter_auction_reporting_system_product_item_0", com.zalnolix.android.app.R.layout.adapter_auction_reporting_system_product_item);
      sKeys.put("layout/adapter_b2c_product_0", com.zalnolix.android.app.R.layout.adapter_b2c_product);
      sKeys.put("layout/adapter_black_list_0", com.zalnolix.android.app.R.layout.adapter_black_list);
      sKeys.put("layout/adapter_business_product_manager_0", com.zalnolix.android.app.R.layout.adapter_business_product_manager);
      sKeys.put("layout/adapter_chat_content_hs_system_0", com.zalnolix.android.app.R.layout.adapter_chat_content_hs_system);
      sKeys.put("layout/adapter_chat_content_hs_system_alert_0", com.zalnolix.android.app.R.layout.adapter_chat_content_hs_system_alert);
      sKeys.put("layout/adapter_chat_content_mine_0", com.zalnolix.android.app.R.layout.adapter_chat_content_mine);
      sKeys.put("layout/adapter_chat_content_mine_offer_0", com.zalnolix.android.app.R.layout.adapter_chat_content_mine_offer);
      sKeys.put("layout/adapter_chat_content_other_0", com.zalnolix.android.app.R.layout.adapter_chat_content_other);
      sKeys.put("layout/adapter_chat_content_other_offer_0", com.zalnolix.android.app.R.layout.adapter_chat_content_other_offer);
      sKeys.put("layout/adapter_chat_spu_product_0", com.zalnolix.android.app.R.layout.adapter_chat_spu_product);
      sKeys.put("layout/adapter_chat_spu_product_other_0", com.zalnolix.android.app.R.layout.adapter_chat_spu_product_other);
      sKeys.put("layout/adapter_classify_main_0", com.zalnolix.android.app.R.layout.adapter_classify_main);
      sKeys.put("layout/adapter_classify_second_content_more_0", com.zalnolix.android.app.R.layout.adapter_classify_second_content_more);
      sKeys.put("layout/adapter_classify_second_content_style1_0", com.zalnolix.android.app.R.layout.adapter_classify_second_content_style1);
      sKeys.put("layout/adapter_classify_second_content_style2_0", com.zalnolix.android.app.R.layout.adapter_classify_second_content_style2);
      sKeys.put("layout/adapter_classify_second_title_0", com.zalnolix.android.app.R.layout.adapter_classify_second_title);
      sKeys.put("layout/adapter_comment_0", com.zalnolix.android.app.R.layout.adapter_comment);
      sKeys.put("layout/adapter_comment_image_0", com.zalnolix.android.app.R.layout.adapter_comment_image);
      sKeys.put("layout/adapter_common_ad_0", com.zalnolix.android.app.R.layout.adapter_common_ad);
      sKeys.put("layout/adapter_common_product_0", com.zalnolix.android.app.R.layout.adapter_common_product);
      sKeys.put("layout/adapter_common_product_content_0", com.zalnolix.android.app.R.layout.adapter_common_product_content);
      // The same layout file can exist in more than one resource directory. Each directory gets
      // its own key, but every variant maps to the same R.layout ID. Here,
      // "layout/adapter_common_product_content_0" and
      // "layout-sw360dp/adapter_common_product_content_0" both yield
      // R.layout.adapter_common_product_content. So callers get one ID no matter which directory
      // supplied the tag. If a qualified copy is removed or added, its key has to go or come with
      // it. The plain key alone does not match a tag carrying the "layout-sw360dp/" prefix.
      sKeys.put("layout-sw360dp/adapter_common_product_content_0", com.zalnolix.android.app.R.layout.adapter_common_product_content);
      sKeys.put("layout/adapter_common_story_0", com.zalnolix.android.app.R.layout.adapter_common_story);
      sKeys.put("layout/adapter_conversation_list_0", com.zalnolix.android.app.R.layout.adapter_conversation_list);
      sKeys.put("layout/adapter_credits_history_0", com.zalnolix.android.app.R.layout.adapter_credits_history);
      sKeys.put("layout/adapter_crow_vote_product_0", com.zalnolix.android.app.R.layout.adapter_crow_vote_product);
      sKeys.put("layout/adapter_feed_comment_first_level_0", com.zalnolix.android.app.R.layout.adapter_feed_comment_first_level);
      sKeys.put("layout/adapter_feed_comment_second_level_0", com.zalnolix.android.app.R.layout.adapter_feed_comment_second_level);
      sKeys.put("layout/adapter_feed_discussion_0", com.zalnolix.android.app.R.layout.adapter_feed_discussion);
      sKeys.put("layout/adapter_feed_empty_item_0", com.zalnolix.android.app.R.layout.adapter_feed_empty_item);
      sKeys.put("layout/adapter_feed_follow_user_0", com.zalnolix.android.app.R.layout.adapter_feed_follow_user);
      sKeys.put("layout/adapter_feed_follow_user_item_0", com.zalnolix.android.app.R.layout.adapter_feed_follow_user_item);
      sKeys.put("layout/adapter_feed_footer_item_v2_0", com.zalnolix.android.app.R.layout.adapter_feed_footer_item_v2);
      sKeys.put("layout/adapter_feed_footer_item_v3_0", com.zalnolix.android.app.R.layout.adapter_feed_footer_item_v3);
      sKeys.put("layout/adapter_feed_head_inside_item_v2_0", com.zalnolix.android.app.R.layout.adapter_feed_head_inside_item_v2);
      sKeys.put("layout/adapter_feed_head_item_0", com.zalnolix.android.app.R.layout.adapter_feed_head_item);
      sKeys.put("layout/adapter_feed_head_story_item_v2_0", com.zalnolix.android.app.R.layout.adapter_feed_head_story_item_v2);
      sKeys.put("layout/adapter_feed_head_story_item_v3_0", com.zalnolix.android.app.R.layout.adapter_feed_head_story_item_v3);
      sKeys.put("layout/adapter_feed_image_v2_0", com.zalnolix.android.app.R.layout.adapter_feed_image_v2);
      sKeys.put("layout/adapter_feed_like_user_0", com.zalnolix.android.app.R.layout.adapter_feed_like_user);
      sKeys.put("layout/adapter_feed_product_publish_0", com.zalnolix.android.app.R.layout.adapter_feed_product_publish);
      sKeys.put("layout/adapter_feed_share_v2_0", com.zalnolix.android.app.R.layout.adapter_feed_share_v2);
      sKeys.put("layout/adapter_feed_story_publish_v2_0", com.zalnolix.android.app.R.layout.adapter_feed_story_publish_v2);
      sKeys.put("layout/adapter_feed_story_publish_v3_0", com.zalnolix.android.app.R.layout.adapter_feed_story_publish_v3);
      sKeys.put("layout/adapter_follow_seller_product_item_0", com.zalnolix.android.app.R.layout.adapter_follow_seller_product_item);
      sKeys.put("layout/adapter_follower_0", com.zalnolix.android.app.R.layout.adapter_follower);
      sKeys.put("layout/adapter_home_banner_0", com.zalnolix.android.app.R.layout.adapter_home_banner);
      sKeys.put("layout/adapter_home_product_0", com.zalnolix.android.app.R.layout.adapter_home_product);
      sKeys.put("layout/adapter_interact_comments_message_0", com.zalnolix.android.app.R.layout.adapter_interact_comments_message);
      sKeys.put("layout/adapter_interact_follows_message_0", com.zalnolix.android.app.R.layout.adapter_interact_follows_message);
      sKeys.put("layout/adapter_interact_likes_message_0", com.zalnolix.android.app.R.layout.adapter_interact_likes_message);
      sKeys.put("layout/adapter_interact_reprots_message_0", com.zalnolix.android.app.R.layout.adapter_interact_reprots_message);
      sKeys.put("layout/adapter_king_kong_item_0", com.zalnolix.android.app.R.layout.adapter_king_kong_item);
      sKeys.put("layout/adapter_livebc_product_list_0", com.zalnolix.android.app.R.layout.adapter_livebc_product_list);
      sKeys.put("layout/adapter_message_sys_list_0", com.zalnolix.android.app.R.layout.adapter_message_sys_list);
      sKeys.put("layout/adapter_message_sys_list_end_tip_0", com.zalnolix.android.app.R.layout.adapter_message_sys_list_end_tip);
      sKeys.put("layout/adapter_message_sys_product_audit_0", com.zalnolix.android.app.R.layout.adapter_message_sys_product_audit);
      sKeys.put("layout/adapter_mine_preference_classify_second_content_0", com.zalnolix.android.app.R.layout.adapter_mine_preference_classify_second_content);
      sKeys.put("layout/adapter_mine_preference_classify_title_0", com.zalnolix.android.app.R.layout.adapter_mine_preference_classify_title);
      sKeys.put("layout/adapter_mine_preference_size_list_0", com.zalnolix.android.app.R.layout.adapter_mine_preference_size_list);
      sKeys.put("layout/adapter_order_cancel_reason_0", com.zalnolix.android.app.R.layout.adapter_order_cancel_reason);
      sKeys.put("layout/adapter_order_list_item_0", com.zalnolix.android.app.R.layout.adapter_order_list_item);
      sKeys.put("layout/adapter_order_logistic_appraise_content_item_0", com.zalnolix.android.app.R.layout.adapter_order_logistic_appraise_content_item);
      sKeys.put("layout/adapter_order_logistic_content_item_0", com.zalnolix.android.app.R.layout.adapter_order_logistic_content_item);
      sKeys.put("layout/adapter_order_logistic_header_2_0", com.zalnolix.android.app.R.layout.adapter_order_logistic_header_2);
      sKeys.put("layout/adapter_order_logistic_header_3_0", com.zalnolix.android.app.R.layout.adapter_order_logistic_header_3);
      sKeys.put("layout/adapter_order_logistic_top_item_0", com.zalnolix.android.app.R.layout.adapter_order_logistic_top_item);
      sKeys.put("layout/adapter_order_new_list_item_0", com.zalnolix.android.app.R.layout.adapter_order_new_list_item);
      sKeys.put("layout/adapter_order_offline_appraisals_header_0", com.zalnolix.android.app.R.layout.adapter_order_offline_appraisals_header);
      sKeys.put("layout/adapter_order_offline_appraisals_image_0", com.zalnolix.android.app.R.layout.adapter_order_offline_appraisals_image);
      sKeys.put("layout/adapter_order_offline_appraisals_image_footer_0", com.zalnolix.android.app.R.layout.adapter_order_offline_appraisals_image_footer);
      sKeys.put("layout/adapter_payment_huabe_split_0", com.zalnolix.android.app.R.layout.adapter_payment_huabe_split);
      sKeys.put("layout/adapter_product_coupon_0", com.zalnolix.android.app.R.layout.adapter_product_coupon);
      sKeys.put("layout/adapter_product_detail_recommend_0", com.zalnolix.android.app.R.layout.adapter_product_detail_recommend);
      sKeys.put("layout/adapter_product_detail_recommend_product_0", com.zalnolix.android.app.R.layout.adapter_product_detail_recommend_product);
      sKeys.put("layout/adapter_product_favorite_0", com.zalnolix.android.app.R.layout.adapter_product_favorite);
      sKeys.put("layout/adapter_product_get_product_goods_0", com.zalnolix.android.app.R.layout.adapter_product_get_product_goods);
      sKeys.put("layout/adapter_publish_product_0", com.zalnolix.android.app.R.layout.adapter_publish_product);
      sKeys.put("layout/adapter_publish_story_product_0", com.zalnolix.android.app.R.layout.adapter_publish_story_product);
      sKeys.put("layout/adapter_publish_story_topic_0", com.zalnolix.android.app.R.layout.adapter_publish_story_topic);
      sKeys.put("layout/adapter_push_collect_product_system_0", com.zalnolix.android.app.R.layout.adapter_push_collect_product_system);
      sKeys.put("layout/adapter_recommend_seller_0", com.zalnolix.android.app.R.layout.adapter_recommend_seller);
      sKeys.put("layout/adapter_recommend_seller_follow_0", com.zalnolix.android.app.R.layout.adapter_recommend_seller_follow);
      sKeys.put("layout/adapter_reporting_system_add_product_item_0", com.zalnolix.android.app.R.layout.adapter_reporting_system_add_product_item);
      sKeys.put("layout/adapter_reporting_system_item_0", com.zalnolix.android.app.R.layout.adapter_reporting_system_item);
      sKeys.put("layout/adapter_reporting_system_product_history_item_0", com.zalnolix.android.app.R.layout.adapter_reporting_system_product_history_item);
      sKeys.put("layout/adapter_reporting_system_product_item_0", com.zalnolix.android.app.R.layout.adapter_reporting_system_product_item);
      // The sw360dp key comes before the plain key here, while above it came after. Order makes no
      // difference: the two strings are different keys, both map to
      // R.layout.adapter_reporting_system_product_manager_item, and HashMap does not depend on
      // insertion order. Entries can be sorted or regrouped freely, as long as no key string
      // appears twice.
      sKeys.put("layout-sw360dp/adapter_reporting_system_product_manager_item_0", com.zalnolix.android.app.R.layout.adapter_reporting_system_product_manager_item);
      sKeys.put("layout/adapter_reporting_system_product_manager_item_0", com.zalnolix.android.app.R.layout.adapter_reporting_system_product_manager_item);
      sKeys.put("layout/adapter_search_product_0", com.zalnolix.android.app.R.layout.adapter_search_product);
      sKeys.put("layout/adapter_search_story_0", com.zalnolix.android.app.R.layout.adapter_search_story);
      sKeys.put("layout/adapter_search_user_0", com.zalnolix.android.app.R.layout.adapter_search_user);
      sKeys.put("layout/adapter_seller_personel_recommend_0", com.zalnolix.android.app.R.layout.adapter_seller_personel_recommend);
      sKeys.put("layout/adapter_setting_0", com.zalnolix.android.app.R.layout.adapter_setting);
      sKeys.put("layout/adapter_square_topic_item_0", com.zalnolix.android.app.R.layout.adapter_square_topic_item);
      sKeys.put("layout/adapter_story_at_user_follower_0", com.zalnolix.android.app.R.layout.adapter_story_at_user_follower);
      sKeys.put("layout/adapter_story_detail_toolbar_0", com.zalnolix.android.app.R.layout.adapter_story_detail_toolbar);
      sKeys.put("layout/adapter_story_mark_user_0", com.zalnolix.android.app.R.layout.adapter_story_mark_user);
      sKeys.put("layout/adapter_story_product_0", com.zalnolix.android.app.R.layout.adapter_story_product);
      sKeys.put("layout/adapter_story_product_list_0", com.zalnolix.android.app.R.layout.adapter_story_product_list);
      sKeys.put("layout/adapter_story_tag_user_follower_0", com.zalnolix.android.app.R.layout.adapter_story_tag_user_follower);
      sKeys.put("layout/adapter_subscription_follow_brand_item_0", com.zalnolix.android.app.R.layout.adapter_subscription_follow_brand_item);
      sKeys.put("layout/adapter_system_msg_product_item_0", com.zalnolix.android.app.R.layout.adapter_system_msg_product_item);
      sKeys.put("layout/adapter_task_0", com.zalnolix.android.app.R.layout.adapter_task);
      sKeys.put("layout/adapter_topic_hot_story_0", com.zalnolix.android.app.R.layout.adapter_topic_hot_story);
      sKeys.put("layout/adapter_trade_message_list_0", com.zalnolix.android.app.R.layout.adapter_trade_message_list);
      sKeys.put("layout/adapter_user_outfit_style_0", com.zalnolix.android.app.R.layout.adapter_user_outfit_style);
      sKeys.put("layout/adapter_user_story_0", com.zalnolix.android.app.R.layout.adapter_user_story);
      sKeys.put("layout/auction_native_product_overlay_0", com.zalnolix.android.app.R.layout.auction_native_product_overlay);
      sKeys.put("layout/business_product_detail_fragment_0", com.zalnolix.android.app.R.layout.business_product_detail_fragment);
      sKeys.put("layout/discussion_detail_header_0", com.zalnolix.android.app.R.layout.discussion_detail_header);
      sKeys.put("layout/feed_operation_item_0", com.zalnolix.android.app.R.layout.feed_operation_item);
      // This is a third pair of directory variants, again resolving to one ID,
      // R.layout.feed_operation_item_v2. The "_v2" in the file name is part of the layout name,
      // not a directory qualifier. So "feed_operation_item_v2" and "feed_operation_item" are
      // separate layouts with separate IDs. Only the text before the slash distinguishes variants
      // of the same layout.
      sKeys.put("layout-sw360dp/feed_operation_item_v2_0", com.zalnolix.android.app.R.layout.feed_operation_item_v2);
      sKeys.put("layout/feed_operation_item_v2_0", com.zalnolix.android.app.R.layout.feed_operation_item_v2);
      sKeys.put("layout/feed_operation_item_v3_0", com.zalnolix.android.app.R.layout.feed_operation_item_v3);
      sKeys.put("layout/fragment_account_0", com.zalnolix.android.app.R.layout.fragment_account);
      sKeys.put("layout/fragment_account_alipay_bind_0", com.zalnolix.android.app.R.layout.fragment_account_alipay_bind);
      sKeys.put("layout/fragment_account_alipay_drawal_0", com.zalnolix.android.app.R.layout.fragment_account_alipay_drawal);
      sKeys.put("layout/fragment_account_security_0", com.zalnolix.android.app.R.layout.fragment_account_security);
      sKeys.put("layout/fragment_auction_list_0", com.zalnolix.android.app.R.layout.fragment_auction_list);
      sKeys.put("layout/fragment_auction_native_bid_failure_0", com.zalnolix.android.app.R.layout.fragment_auction_native_bid_failure);
      sKeys.put("layout/fragment_auction_native_bid_success_0", com.zalnolix.android.app.R.layout.fragment_auction_native_bid_success);
      sKeys.put("layout/fragment_auction_native_follow_seller_0", com.zalnolix.android.app.R.layout.fragment_auction_native_follow_seller);
      sKeys.put("layout/fragment_auction_native_product_detail_0", com.zalnolix.android.app.R.layout.fragment_auction_native_product_detail);
      sKeys.put("layout/fragment_category_product_list_0", com.zalnolix.android.app.R.layout.fragment_category_product_list);
      sKeys.put("layout/fragment_classify_more_0", com.zalnolix.android.app.R.layout.fragment_classify_more);
      sKeys.put("layout/fragment_comment_create_0", com.zalnolix.android.app.R.layout.fragment_comment_create);
      sKeys.put("layout/fragment_comment_detail_0", com.zalnolix.android.app.R.layout.fragment_comment_detail);
      sKeys.put("layout/fragment_conversation_detail_0", com.zalnolix.android.app.R.layout.fragment_conversation_detail);
      sKeys.put("layout/fragment_cretits_0", com.zalnolix.android.app.R.layout.fragment_cretits);
      sKeys.put("layout/fragment_deliver_product_0", com.zalnolix.android.app.R.layout.fragment_deliver_product);
      sKeys.put("layout/fragment_deliver_product_v2_0", com.zalnolix.android.app.R.layout.fragment_deliver_product_v2);
      sKeys.put("layout/fragment_deposit_0", com.zalnolix.android.app.R.layout.fragment_deposit);
      sKeys.put("layout/fragment_forword_feed_0", com.zalnolix.android.app.R.layout.fragment_forword_feed);
      sKeys.put("layout/fragment_goods_not_recommend_0", com.zalnolix.android.app.R.layout.fragment_goods_not_recommend);
      sKeys.put("layout/fragment_home_mine_0", com.zalnolix.android.app.R.layout.fragment_home_mine);
      sKeys.put("layout/fragment_home_my_trade_0", com.zalnolix.android.app.R.layout.fragment_home_my_trade);
      sKeys.put("layout/fragment_mine_detail_0", com.zalnolix.android.app.R.layout.fragment_mine_detail);
      sKeys.put("layout/fragment_new_comment_create_0", com.zalnolix.android.app.R.layout.fragment_new_comment_create);
      sKeys.put("layout/fragment_order_logistic_0", com.zalnolix.android.app.R.layout.fragment_order_logistic);
      sKeys.put("layout/fragment_product_detail_0", com.zalnolix.android.app.R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_order_0", com.zalnolix.android.app.R.layout.fragment_product_order);
      sKeys.put("layout/fragment_product_order_v2_0", com.zalnolix.android.app.R.layout.fragment_product_order_v2);
      sKeys.put("layout/fragment_search_result_0", com.zalnolix.android.app.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_seller_center_0", com.zalnolix.android.app.R.layout.fragment_seller_center);
      sKeys.put("layout/fragment_setting_0", com.zalnolix.android.app.R.layout.fragment_setting);
      sKeys.put("layout/fragment_share_business_product_0", com.zalnolix.android.app.R.layout.fragment_share_business_product);
      sKeys.put("layout/fragment_share_product_0", com.zalnolix.android.app.R.layout.fragment_share_product);
      sKeys.put("layout/fragment_share_product_group_0", com.zalnolix.android.app.R.layout.fragment_share_product_group);
      sKeys.put("layout/fragment_share_story_0", com.zalnolix.android.app.R.layout.fragment_share_story);
      sKeys.put("layout/fragment_share_topic_0", com.zalnolix.android.app.R.layout.fragment_share_topic);
      sKeys.put("layout/fragment_share_user_0", com.zalnolix.android.app.R.layout.fragment_share_user);
      sKeys.put("layout/fragment_share_user_mine_0", com.zalnolix.android.app.R.layout.fragment_share_user_mine);
      sKeys.put("layout/fragment_share_user_with_product_0", com.zalnolix.android.app.R.layout.fragment_share_user_with_product);
      sKeys.put("layout/fragment_share_user_without_product_0", com.zalnolix.android.app.R.layout.fragment_share_user_without_product);
      sKeys.put("layout/fragment_story_detail_0", com.zalnolix.android.app.R.layout.fragment_story_detail);
      sKeys.put("layout/fragment_topic_0", com.zalnolix.android.app.R.layout.fragment_topic);
      sKeys.put("layout/fragment_user_privacy_0", com.zalnolix.android.app.R.layout.fragment_user_privacy);
      sKeys.put("layout/zalnolix_user_credits_0", com.zalnolix.android.app.R.layout.zalnolix_user_credits);
      sKeys.put("layout/heshi_product_free_appraisal_0", com.zalnolix.android.app.R.layout.heshi_product_free_appraisal);
      sKeys.put("layout/home_appraisals_group_0", com.zalnolix.android.app.R.layout.home_appraisals_group);
      sKeys.put("layout/include_business_product_detail_header_0", com.zalnolix.android.app.R.layout.include_business_product_detail_header);
      sKeys.put("layout/include_business_product_detail_title_0", com.zalnolix.android.app.R.layout.include_business_product_detail_title);
      sKeys.put("layout/include_live_product_detail_content_0", com.zalnolix.android.app.R.layout.include_live_product_detail_content);
      sKeys.put("layout/include_live_product_detail_header_0", com.zalnolix.android.app.R.layout.include_live_product_detail_header);
      sKeys.put("layout/include_product_detail_content_0", com.zalnolix.android.app.R.layout.include_product_detail_content);
      sKeys.put("layout/include_product_detail_scroller_header_0", com.zalnolix.android.app.R.layout.include_product_detail_scroller_header);
      sKeys.put("layout/include_product_detail_seller_0", com.zalnolix.android.app.R.layout.include_product_detail_seller);
      sKeys.put("layout/include_product_detail_specification_0", com.zalnolix.android.app.R.layout.include_product_detail_specification);
      sKeys.put("layout/include_product_group_detail_info_0", com.zalnolix.android.app.R.layout.include_product_group_detail_info);
      sKeys.put("layout/live_product_detail_fragment_0", com.zalnolix.android.app.R.layout.live_product_detail_fragment);
      sKeys.put("layout/mine_follow_0", com.zalnolix.android.app.R.layout.mine_follow);
      sKeys.put("layout/mine_header_0", com.zalnolix.android.app.R.layout.mine_header);
      sKeys.put("layout/mine_header_account_0", com.zalnolix.android.app.R.layout.mine_header_account);
      sKeys.put("layout/my_trade_header_0", com.zalnolix.android.app.R.layout.my_trade_header);
      sKeys.put("layout/order_address_0", com.zalnolix.android.app.R.layout.order_address);
      sKeys.put("layout/order_address_empty_0", com.zalnolix.android.app.R.layout.order_address_empty);
      sKeys.put("layout/order_address_normal_0", com.zalnolix.android.app.R.layout.order_address_normal);
      sKeys.put("layout/order_address_v2_0", com.zalnolix.android.app.R.layout.order_address_v2);
      sKeys.put("layout/order_brief_info_0", com.zalnolix.android.app.R.layout.order_brief_info);
      sKeys.put("layout/order_brief_info_v2_0", com.zalnolix.android.app.R.layout.order_brief_info_v2);
      sKeys.put("layout/order_business_product_info_0", com.zalnolix.android.app.R.layout.order_business_product_info);
      sKeys.put("layout/order_business_product_info_v2_0", com.zalnolix.android.app.R.layout.order_business_product_info_v2);
      sKeys.put("layout/order_contact_0", com.zalnolix.android.app.R.layout.order_contact);
      sKeys.put("layout/order_coupons_0", com.zalnolix.android.app.R.layout.order_coupons);
      sKeys.put("layout/order_free_get_appraisals_0", com.zalnolix.android.app.R.layout.order_free_get_appraisals);
      sKeys.put("layout/order_get_appraisals_0", com.zalnolix.android.app.R.layout.order_get_appraisals);
      sKeys.put("layout/order_logistic_information_0", com.zalnolix.android.app.R.layout.order_logistic_information);
      sKeys.put("layout/order_logistic_information_v2_0", com.zalnolix.android.app.R.layout.order_logistic_information_v2);
      sKeys.put("layout/order_operation_btn_0", com.zalnolix.android.app.R.layout.order_operation_btn);
      sKeys.put("layout/order_payment_0", com.zalnolix.android.app.R.layout.order_payment);
      sKeys.put("layout/order_payment_show_0", com.zalnolix.android.app.R.layout.order_payment_show);
      sKeys.put("layout/order_product_domestic_0", com.zalnolix.android.app.R.layout.order_product_domestic);
      sKeys.put("layout/order_product_info_0", com.zalnolix.android.app.R.layout.order_product_info);
      sKeys.put("layout/order_product_info_v2_0", com.zalnolix.android.app.R.layout.order_product_info_v2);
      sKeys.put("layout/order_show_price_0", com.zalnolix.android.app.R.layout.order_show_price);
      sKeys.put("layout/order_show_price_v2_0", com.zalnolix.android.app.R.layout.order_show_price_v2);
      sKeys.put("layout/order_status_info_0", com.zalnolix.android.app.R.layout.order_status_info);
      sKeys.put("layout/order_status_info_v2_0", com.zalnolix.android.app.R.layout.order_status_info_v2);
      sKeys.put("layout/product_buy_postsale_0", com.zalnolix.android.app.R.layout.product_buy_postsale);
      sKeys.put("layout/search_result_header_0", com.zalnolix.android.app.R.layout.search_result_header);
      sKeys.put("layout/search_result_office_header_0", com.zalnolix.android.app.R.layout.search_result_office_header);
      sKeys.put("layout/story_detail_header_0", com.zalnolix.android.app.R.layout.story_detail_header);
      // The last entry brings the total to 219 puts: 216 plain "layout/" keys and 3
      // "layout-sw360dp/" keys. Those cover 216 distinct layout IDs. When a layout is added or
      // dropped, keep the capacity hint on sKeys near the new count so the table is sized close to
      // what it holds.
      sKeys.put("layout/story_whitelist_layout_0", com.zalnolix.android.app.R.layout.story_whitelist_layout);
    }
  }
}
