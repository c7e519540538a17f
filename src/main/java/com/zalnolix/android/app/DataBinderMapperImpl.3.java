package com.zalnolix.android.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalnolix.android.app.databinding.AdapterFeedHeadStoryItemV2BindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedHeadStoryItemV3BindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedImageV2BindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedLikeUserBindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedProductPublishBindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedShareV2BindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedStoryPublishV2BindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedStoryPublishV3BindingImpl;
import com.zalnolix.android.app.databinding.AdapterFollowSellerProductItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterFollowerBindingImpl;
import com.zalnolix.android.app.databinding.AdapterHomeBannerBindingImpl;
import com.zalnolix.android.app.databinding.AdapterHomeProductBindingImpl;
import com.zalnolix.android.app.databinding.AdapterInteractCommentsMessageBindingImpl;
import com.zalnolix.android.app.databinding.AdapterInteractFollowsMessageBindingImpl;
import com.zalnolix.android.app.databinding.AdapterInteractLikesMessageBindingImpl;
import com.zalnolix.android.app.databinding.AdapterInteractReprotsMessageBindingImpl;
import com.zalnolix.android.app.databinding.AdapterKingKongItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterLivebcProductListBindingImpl;
import com.zalnolix.android.app.databinding.AdapterMessageSysListBindingImpl;
import com.zalnolix.android.app.databinding.AdapterMessageSysListEndTipBindingImpl;
import com.zalnolix.android.app.databinding.AdapterMessageSysProductAuditBindingImpl;
import com.zalnolix.android.app.databinding.AdapterMinePreferenceClassifySecondContentBindingImpl;
import com.zalnolix.android.app.databinding.AdapterMinePreferenceClassifyTitleBindingImpl;
import com.zalnolix.android.app.databinding.AdapterMinePreferenceSizeListBindingImpl;
import com.zalnolix.android.app.databinding.AdapterOrderCancelReasonBindingImpl;
import com.zalnolix.android.app.databinding.AdapterOrderListItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterOrderLogisticAppraiseContentItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterOrderLogisticContentItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterOrderLogisticHeader2BindingImpl;
import com.zalnolix.android.app.databinding.AdapterOrderLogisticHeader3BindingImpl;
import com.zalnolix.android.app.databinding.AdapterOrderLogisticTopItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterOrderNewListItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterOrderOfflineAppraisalsHeaderBindingImpl;
import com.zalnolix.android.app.databinding.AdapterOrderOfflineAppraisalsImageBindingImpl;
import com.zalnolix.android.app.databinding.AdapterOrderOfflineAppraisalsImageFooterBindingImpl;
import com.zalnolix.android.app.databinding.AdapterPaymentHuabeSplitBindingImpl;
import com.zalnolix.android.app.databinding.AdapterProductCouponBindingImpl;
import com.zalnolix.android.app.databinding.AdapterProductDetailRecommendBindingImpl;
import com.zalnolix.android.app.databinding.AdapterProductDetailRecommendProductBindingImpl;
import com.zalnolix.android.app.databinding.AdapterProductFavoriteBindingImpl;
import com.zalnolix.android.app.databinding.AdapterProductGetProductGoodsBindingImpl;
import com.zalnolix.android.app.databinding.AdapterPublishProductBindingImpl;
import com.zalnolix.android.app.databinding.AdapterPublishStoryProductBindingImpl;
import com.zalnolix.android.app.databinding.AdapterPublishStoryTopicBindingImpl;
import com.zalnolix.android.app.databinding.AdapterPushCollectProductSystemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterRecommendSellerBindingImpl;
import com.zalnolix.android.app.databinding.AdapterRecommendSellerFollowBindingImpl;
import com.zalnolix.android.app.databinding.AdapterReportingSystemAddProductItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterReportingSystemItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterReportingSystemProductHistoryItemBindingImpl;

/**
 * Maps an internal layout id, together with the tag found on a view, to the matching generated
 * binding class. Each id pairs with exactly one tag string and one class. All three must change
 * together, or the lookup either throws or builds the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the view-data-binding for layout ids 51 through 100, after checking
   * that the view's tag matches the expected layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids outside 51 to 100 match no case and fall through to the null return at the end, so an
    // unknown id never throws here. Only a known id with a wrong tag does.
    switch(internalId) {
      // Every case follows one shape: compare the tag, build the binding on a match, and otherwise
      // throw. A new binding object is created on each call, and nothing is kept between calls.
      case 51: {
        // The literal sits on the left of equals, so a null tag fails the comparison and reaches
        // the throw with "Received: null" instead of raising a NullPointerException. The match is
        // exact and case-sensitive, and both the "layout/" prefix and the "_0" suffix are
        // required.
        if ("layout/adapter_feed_head_story_item_v2_0".equals(tag)) {
          // The component and the view go straight to the constructor without any checks here.
          // Apart from its tag, the view is not inspected by this method.
          return new AdapterFeedHeadStoryItemV2BindingImpl(component, view);
        }
        // The received tag is included in the message, so a mismatch between the view and the
        // expected layout can be read from the exception. A wrong tag for a known id always
        // throws. It never falls back to another case or to null.
        throw new IllegalArgumentException("The tag for adapter_feed_head_story_item_v2 is invalid. Received: " + tag);
      }
      case 52: {
        // The v2 and v3 variants are separate layouts with separate binding classes. A view
        // carrying the v2 tag that is passed with id 52 throws rather than being bound as v3.
        if ("layout/adapter_feed_head_story_item_v3_0".equals(tag)) {
          return new AdapterFeedHeadStoryItemV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_head_story_item_v3 is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/adapter_feed_image_v2_0".equals(tag)) {
          return new AdapterFeedImageV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_image_v2 is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/adapter_feed_like_user_0".equals(tag)) {
          return new AdapterFeedLikeUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_like_user is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/adapter_feed_product_publish_0".equals(tag)) {
          return new AdapterFeedProductPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_product_publish is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/adapter_feed_share_v2_0".equals(tag)) {
          return new AdapterFeedShareV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_share_v2 is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/adapter_feed_story_publish_v2_0".equals(tag)) {
          return new AdapterFeedStoryPublishV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_story_publish_v2 is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/adapter_feed_story_publish_v3_0".equals(tag)) {
          return new AdapterFeedStoryPublishV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_story_publish_v3 is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/adapter_follow_seller_product_item_0".equals(tag)) {
          return new AdapterFollowSellerProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_follow_seller_product_item is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/adapter_follower_0".equals(tag)) {
          return new AdapterFollowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_follower is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/adapter_home_banner_0".equals(tag)) {
          return new AdapterHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_banner is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/adapter_home_product_0".equals(tag)) {
          return new AdapterHomeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_product is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/adapter_interact_comments_message_0".equals(tag)) {
          return new AdapterInteractCommentsMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_interact_comments_message is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/adapter_interact_follows_message_0".equals(tag)) {
          return new AdapterInteractFollowsMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_interact_follows_message is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/adapter_interact_likes_message_0".equals(tag)) {
          return new AdapterInteractLikesMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_interact_likes_message is invalid. Received: " + tag);
      }
      case 66: {
        // The tag, the message and the class name all spell this name as "reprots". They have to
        // keep that exact spelling together, because the tag is matched character for character.
        if ("layout/adapter_interact_reprots_message_0".equals(tag)) {
          return new AdapterInteractReprotsMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_interact_reprots_message is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/adapter_king_kong_item_0".equals(tag)) {
          return new AdapterKingKongItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_king_kong_item is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/adapter_livebc_product_list_0".equals(tag)) {
          return new AdapterLivebcProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_livebc_product_list is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/adapter_message_sys_list_0".equals(tag)) {
          return new AdapterMessageSysListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_sys_list is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/adapter_message_sys_list_end_tip_0".equals(tag)) {
          return new AdapterMessageSysListEndTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_sys_list_end_tip is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/adapter_message_sys_product_audit_0".equals(tag)) {
          return new AdapterMessageSysProductAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_sys_product_audit is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/adapter_mine_preference_classify_second_content_0".equals(tag)) {
          return new AdapterMinePreferenceClassifySecondContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_preference_classify_second_content is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/adapter_mine_preference_classify_title_0".equals(tag)) {
          return new AdapterMinePreferenceClassifyTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_preference_classify_title is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/adapter_mine_preference_size_list_0".equals(tag)) {
          return new AdapterMinePreferenceSizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_preference_size_list is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/adapter_order_cancel_reason_0".equals(tag)) {
          return new AdapterOrderCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_cancel_reason is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/adapter_order_list_item_0".equals(tag)) {
          return new AdapterOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_list_item is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/adapter_order_logistic_appraise_content_item_0".equals(tag)) {
          return new AdapterOrderLogisticAppraiseContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_logistic_appraise_content_item is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/adapter_order_logistic_content_item_0".equals(tag)) {
          return new AdapterOrderLogisticContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_logistic_content_item is invalid. Received: " + tag);
      }
      case 79: {
        // The layout name itself ends in "_2", and the "_0" suffix is appended after it. So
        // adapter_order_logistic_header_2 gives the tag
        // "layout/adapter_order_logistic_header_2_0", and dropping either ending makes the match
        // fail.
        if ("layout/adapter_order_logistic_header_2_0".equals(tag)) {
          return new AdapterOrderLogisticHeader2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_logistic_header_2 is invalid. Received: " + tag);
      }
      case 80: {
        // This follows the same pattern as id 79, using "_3": the expected tag is
        // "layout/adapter_order_logistic_header_3_0". A view tagged for header_2 passed with id 80
        // throws here instead of being bound as header_3.
        if ("layout/adapter_order_logistic_header_3_0".equals(tag)) {
          return new AdapterOrderLogisticHeader3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_logistic_header_3 is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/adapter_order_logistic_top_item_0".equals(tag)) {
          return new AdapterOrderLogisticTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_logistic_top_item is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/adapter_order_new_list_item_0".equals(tag)) {
          return new AdapterOrderNewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_new_list_item is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/adapter_order_offline_appraisals_header_0".equals(tag)) {
          return new AdapterOrderOfflineAppraisalsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_offline_appraisals_header is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/adapter_order_offline_appraisals_image_0".equals(tag)) {
          return new AdapterOrderOfflineAppraisalsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_offline_appraisals_image is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/adapter_order_offline_appraisals_image_footer_0".equals(tag)) {
          return new AdapterOrderOfflineAppraisalsImageFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_offline_appraisals_image_footer is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/adapter_payment_huabe_split_0".equals(tag)) {
          return new AdapterPaymentHuabeSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_payment_huabe_split is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/adapter_product_coupon_0".equals(tag)) {
          return new AdapterProductCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_coupon is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/adapter_product_detail_recommend_0".equals(tag)) {
          return new AdapterProductDetailRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_detail_recommend is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/adapter_product_detail_recommend_product_0".equals(tag)) {
          return new AdapterProductDetailRecommendProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_detail_recommend_product is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/adapter_product_favorite_0".equals(tag)) {
          return new AdapterProductFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_favorite is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/adapter_product_get_product_goods_0".equals(tag)) {
          return new AdapterProductGetProductGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_get_product_goods is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/adapter_publish_product_0".equals(tag)) {
          return new AdapterPublishProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_publish_product is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/adapter_publish_story_product_0".equals(tag)) {
          return new AdapterPublishStoryProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_publish_story_product is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/adapter_publish_story_topic_0".equals(tag)) {
          return new AdapterPublishStoryTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_publish_story_topic is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/adapter_push_collect_product_system_0".equals(tag)) {
          return new AdapterPushCollectProductSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_push_collect_product_system is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/adapter_recommend_seller_0".equals(tag)) {
          return new AdapterRecommendSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recommend_seller is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/adapter_recommend_seller_follow_0".equals(tag)) {
          return new AdapterRecommendSellerFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recommend_seller_follow is invalid. Received: " + tag);
      }
      case 98: {
        // Ids 98, 99 and 100 share the adapter_reporting_system prefix but are distinct layouts.
        // Matching is on the whole string, so a shared prefix never lets one case accept another
        // case's view.
        if ("layout/adapter_reporting_system_add_product_item_0".equals(tag)) {
          return new AdapterReportingSystemAddProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reporting_system_add_product_item is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/adapter_reporting_system_item_0".equals(tag)) {
          return new AdapterReportingSystemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reporting_system_item is invalid. Received: " + tag);
      }
      // Id 100 is the upper end of this method's range. An id of 101 reaches no case and returns
      // null, so adding a layout with a higher id needs its own case here or elsewhere before it
      // can be bound.
      case 100: {
        if ("layout/adapter_reporting_system_product_history_item_0".equals(tag)) {
          return new AdapterReportingSystemProductHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reporting_system_product_history_item is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId is not in 51 to 100, since every case inside the
    // range either returns a binding or throws. Callers get null for an unmapped id and must check
    // for it before using the result.
    return null;
  }
}
