package com.zalnolix.android.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.databinding.AdapterAccountTradeBindingImpl;
import com.zalnolix.android.app.databinding.AdapterAddFavouriteProductItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterAddressBindingImpl;
import com.zalnolix.android.app.databinding.AdapterAppraisalsDetailHeaderBindingImpl;
import com.zalnolix.android.app.databinding.AdapterAppraisalsItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterAppraisalsOfferItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterAppraisalsOrderListItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterAttentionSellerProductBindingImpl;
import com.zalnolix.android.app.databinding.AdapterAuctionItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterAuctionNativeMessageItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterAuctionNativeProductOnePriceBindingImpl;
import com.zalnolix.android.app.databinding.AdapterAuctionNativeProductStatusBindingImpl;
import com.zalnolix.android.app.databinding.AdapterAuctionProductBindingImpl;
import com.zalnolix.android.app.databinding.AdapterAuctionReportingSystemItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterAuctionReportingSystemProductItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterB2cProductBindingImpl;
import com.zalnolix.android.app.databinding.AdapterBlackListBindingImpl;
import com.zalnolix.android.app.databinding.AdapterBusinessProductManagerBindingImpl;
import com.zalnolix.android.app.databinding.AdapterChatContentHsSystemAlertBindingImpl;
import com.zalnolix.android.app.databinding.AdapterChatContentHsSystemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterChatContentMineBindingImpl;
import com.zalnolix.android.app.databinding.AdapterChatContentMineOfferBindingImpl;
import com.zalnolix.android.app.databinding.AdapterChatContentOtherBindingImpl;
import com.zalnolix.android.app.databinding.AdapterChatContentOtherOfferBindingImpl;
import com.zalnolix.android.app.databinding.AdapterChatSpuProductBindingImpl;
import com.zalnolix.android.app.databinding.AdapterChatSpuProductOtherBindingImpl;
import com.zalnolix.android.app.databinding.AdapterClassifyMainBindingImpl;
import com.zalnolix.android.app.databinding.AdapterClassifySecondContentMoreBindingImpl;
import com.zalnolix.android.app.databinding.AdapterClassifySecondContentStyle1BindingImpl;
import com.zalnolix.android.app.databinding.AdapterClassifySecondContentStyle2BindingImpl;
import com.zalnolix.android.app.databinding.AdapterClassifySecondTitleBindingImpl;
import com.zalnolix.android.app.databinding.AdapterCommentBindingImpl;
import com.zalnolix.android.app.databinding.AdapterCommentImageBindingImpl;
import com.zalnolix.android.app.databinding.AdapterCommonAdBindingImpl;
import com.zalnolix.android.app.databinding.AdapterCommonProductBindingImpl;
import com.zalnolix.android.app.databinding.AdapterCommonProductContentBindingImpl;
import com.zalnolix.android.app.databinding.AdapterCommonProductContentBindingSw360dpImpl;
import com.zalnolix.android.app.databinding.AdapterCommonStoryBindingImpl;
import com.zalnolix.android.app.databinding.AdapterConversationListBindingImpl;
import com.zalnolix.android.app.databinding.AdapterCreditsHistoryBindingImpl;
import com.zalnolix.android.app.databinding.AdapterCrowVoteProductBindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedCommentFirstLevelBindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedCommentSecondLevelBindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedDiscussionBindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedEmptyItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedFollowUserBindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedFollowUserItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedFooterItemV2BindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedFooterItemV3BindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedHeadInsideItemV2BindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedHeadItemBindingImpl;

/**
 * Maps a layout index plus the root view's tag to the binding class for that layout. Both must
 * agree: the index picks the case, and the tag must then match one of that case's strings exactly,
 * or the call throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles layout indices 1 through 50. The component is passed through unchanged to each binding
   * constructor, and every successful call builds a new binding instance. Nothing is cached.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the generated layout index; tag is the root view's layout tag
    switch(internalId) {
      // The case number and the tag string must name the same layout. If one is renumbered or
      // renamed without the other, every lookup for that layout throws. The braces keep each case
      // self-contained, and no case falls through to the next.
      case  1: {
        // The literal is the receiver of equals, so a null tag never causes a
        // NullPointerException. It fails the match and falls through to the throw.
        if ("layout/adapter_account_trade_0".equals(tag)) {
          return new AdapterAccountTradeBindingImpl(component, view);
        }
        // A known index with the wrong tag is an error, not a null result. The view was not
        // inflated from this layout, and binding it would use the wrong field layout. A missing
        // tag reaches here too and shows as "Received: null".
        throw new IllegalArgumentException("The tag for adapter_account_trade is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/adapter_add_favourite_product_item_0".equals(tag)) {
          return new AdapterAddFavouriteProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_add_favourite_product_item is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/adapter_address_0".equals(tag)) {
          return new AdapterAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_address is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/adapter_appraisals_detail_header_0".equals(tag)) {
          return new AdapterAppraisalsDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_appraisals_detail_header is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/adapter_appraisals_item_0".equals(tag)) {
          return new AdapterAppraisalsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_appraisals_item is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/adapter_appraisals_offer_item_0".equals(tag)) {
          return new AdapterAppraisalsOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_appraisals_offer_item is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/adapter_appraisals_order_list_item_0".equals(tag)) {
          return new AdapterAppraisalsOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_appraisals_order_list_item is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/adapter_attention_seller_product_0".equals(tag)) {
          return new AdapterAttentionSellerProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_attention_seller_product is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/adapter_auction_item_0".equals(tag)) {
          return new AdapterAuctionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_auction_item is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/adapter_auction_native_message_item_0".equals(tag)) {
          return new AdapterAuctionNativeMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_auction_native_message_item is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/adapter_auction_native_product_one_price_0".equals(tag)) {
          return new AdapterAuctionNativeProductOnePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_auction_native_product_one_price is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/adapter_auction_native_product_status_0".equals(tag)) {
          return new AdapterAuctionNativeProductStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_auction_native_product_status is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/adapter_auction_product_0".equals(tag)) {
          return new AdapterAuctionProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_auction_product is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/adapter_auction_reporting_system_item_0".equals(tag)) {
          return new AdapterAuctionReportingSystemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_auction_reporting_system_item is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/adapter_auction_reporting_system_product_item_0".equals(tag)) {
          return new AdapterAuctionReportingSystemProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_auction_reporting_system_product_item is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/adapter_b2c_product_0".equals(tag)) {
          return new AdapterB2cProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_b2c_product is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/adapter_black_list_0".equals(tag)) {
          return new AdapterBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_black_list is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/adapter_business_product_manager_0".equals(tag)) {
          return new AdapterBusinessProductManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_business_product_manager is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/adapter_chat_content_hs_system_0".equals(tag)) {
          return new AdapterChatContentHsSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_content_hs_system is invalid. Received: " + tag);
      }
      case  20: {
        // The match is exact string equality, not a prefix test. So this tag and the
        // adapter_chat_content_hs_system tag in case 19 never collide, even though one name begins
        // with the other.
        if ("layout/adapter_chat_content_hs_system_alert_0".equals(tag)) {
          return new AdapterChatContentHsSystemAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_content_hs_system_alert is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/adapter_chat_content_mine_0".equals(tag)) {
          return new AdapterChatContentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_content_mine is invalid. Received: " + tag);
      }
      case  22: {
        // Exact equality also keeps this case apart from case 21's adapter_chat_content_mine,
        // which is a prefix of this name.
        if ("layout/adapter_chat_content_mine_offer_0".equals(tag)) {
          return new AdapterChatContentMineOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_content_mine_offer is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/adapter_chat_content_other_0".equals(tag)) {
          return new AdapterChatContentOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_content_other is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/adapter_chat_content_other_offer_0".equals(tag)) {
          return new AdapterChatContentOtherOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_content_other_offer is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/adapter_chat_spu_product_0".equals(tag)) {
          return new AdapterChatSpuProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_spu_product is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/adapter_chat_spu_product_other_0".equals(tag)) {
          return new AdapterChatSpuProductOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_spu_product_other is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/adapter_classify_main_0".equals(tag)) {
          return new AdapterClassifyMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_classify_main is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/adapter_classify_second_content_more_0".equals(tag)) {
          return new AdapterClassifySecondContentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_classify_second_content_more is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/adapter_classify_second_content_style1_0".equals(tag)) {
          return new AdapterClassifySecondContentStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_classify_second_content_style1 is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/adapter_classify_second_content_style2_0".equals(tag)) {
          return new AdapterClassifySecondContentStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_classify_second_content_style2 is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/adapter_classify_second_title_0".equals(tag)) {
          return new AdapterClassifySecondTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_classify_second_title is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/adapter_comment_0".equals(tag)) {
          return new AdapterCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comment is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/adapter_comment_image_0".equals(tag)) {
          return new AdapterCommentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comment_image is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/adapter_common_ad_0".equals(tag)) {
          return new AdapterCommonAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_common_ad is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/adapter_common_product_0".equals(tag)) {
          return new AdapterCommonProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_common_product is invalid. Received: " + tag);
      }
      case  36: {
        // The plain layout folder is checked first. The two tags differ in their folder prefix, so
        // the order of the checks doesn't change the result.
        if ("layout/adapter_common_product_content_0".equals(tag)) {
          return new AdapterCommonProductContentBindingImpl(component, view);
        }
        // This layout has a second variant in the sw360dp resource folder, and each variant has
        // its own binding class. The tag prefix shows which variant was inflated, so the binding
        // is built for the view tree that is really there. A tag from either folder is accepted.
        // Any other prefix for this layout still throws below.
        if ("layout-sw360dp/adapter_common_product_content_0".equals(tag)) {
          return new AdapterCommonProductContentBindingSw360dpImpl(component, view);
        }
        // Reached only when the tag matches neither folder variant of this layout.
        throw new IllegalArgumentException("The tag for adapter_common_product_content is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/adapter_common_story_0".equals(tag)) {
          return new AdapterCommonStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_common_story is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/adapter_conversation_list_0".equals(tag)) {
          return new AdapterConversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_conversation_list is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/adapter_credits_history_0".equals(tag)) {
          return new AdapterCreditsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_credits_history is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/adapter_crow_vote_product_0".equals(tag)) {
          return new AdapterCrowVoteProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_crow_vote_product is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/adapter_feed_comment_first_level_0".equals(tag)) {
          return new AdapterFeedCommentFirstLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_comment_first_level is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/adapter_feed_comment_second_level_0".equals(tag)) {
          return new AdapterFeedCommentSecondLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_comment_second_level is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/adapter_feed_discussion_0".equals(tag)) {
          return new AdapterFeedDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_discussion is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/adapter_feed_empty_item_0".equals(tag)) {
          return new AdapterFeedEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_empty_item is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/adapter_feed_follow_user_0".equals(tag)) {
          return new AdapterFeedFollowUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_follow_user is invalid. Received: " + tag);
      }
      case  46: {
        // Exact equality keeps this case apart from case 45's adapter_feed_follow_user, which is a
        // prefix of this name.
        if ("layout/adapter_feed_follow_user_item_0".equals(tag)) {
          return new AdapterFeedFollowUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_follow_user_item is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/adapter_feed_footer_item_v2_0".equals(tag)) {
          // v2 and v3 footers are separate layouts with separate indices and binding classes. A
          // view inflated from one can't be bound as the other, because its tag will not match.
          return new AdapterFeedFooterItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_footer_item_v2 is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/adapter_feed_footer_item_v3_0".equals(tag)) {
          return new AdapterFeedFooterItemV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_footer_item_v3 is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/adapter_feed_head_inside_item_v2_0".equals(tag)) {
          // Despite the similar name, this is its own layout at index 49. It is not a variant of
          // adapter_feed_head_item in case 50, so its tag must match exactly, with no fallback to
          // case 50.
          return new AdapterFeedHeadInsideItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_head_inside_item_v2 is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/adapter_feed_head_item_0".equals(tag)) {
          return new AdapterFeedHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_head_item is invalid. Received: " + tag);
      }
    }
    // An index with no case here, which is anything outside 1 to 50, returns null instead of
    // throwing. Callers must treat null as "not handled by this method" rather than as a failed
    // bind.
    return null;
  }

}
