package com.zalnolix.android.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalnolix.android.app.databinding.AdapterReportingSystemProductItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterReportingSystemProductManagerItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterReportingSystemProductManagerItemBindingSw360dpImpl;
import com.zalnolix.android.app.databinding.AdapterSearchProductBindingImpl;
import com.zalnolix.android.app.databinding.AdapterSearchStoryBindingImpl;
import com.zalnolix.android.app.databinding.AdapterSearchUserBindingImpl;
import com.zalnolix.android.app.databinding.AdapterSellerPersonelRecommendBindingImpl;
import com.zalnolix.android.app.databinding.AdapterSettingBindingImpl;
import com.zalnolix.android.app.databinding.AdapterSquareTopicItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterStoryAtUserFollowerBindingImpl;
import com.zalnolix.android.app.databinding.AdapterStoryDetailToolbarBindingImpl;
import com.zalnolix.android.app.databinding.AdapterStoryMarkUserBindingImpl;
import com.zalnolix.android.app.databinding.AdapterStoryProductBindingImpl;
import com.zalnolix.android.app.databinding.AdapterStoryProductListBindingImpl;
import com.zalnolix.android.app.databinding.AdapterStoryTagUserFollowerBindingImpl;
import com.zalnolix.android.app.databinding.AdapterSubscriptionFollowBrandItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterSystemMsgProductItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterTaskBindingImpl;
import com.zalnolix.android.app.databinding.AdapterTopicHotStoryBindingImpl;
import com.zalnolix.android.app.databinding.AdapterTradeMessageListBindingImpl;
import com.zalnolix.android.app.databinding.AdapterUserOutfitStyleBindingImpl;
import com.zalnolix.android.app.databinding.AdapterUserStoryBindingImpl;
import com.zalnolix.android.app.databinding.AuctionNativeProductOverlayBindingImpl;
import com.zalnolix.android.app.databinding.BusinessProductDetailFragmentBindingImpl;
import com.zalnolix.android.app.databinding.DiscussionDetailHeaderBindingImpl;
import com.zalnolix.android.app.databinding.FeedOperationItemBindingImpl;
import com.zalnolix.android.app.databinding.FeedOperationItemV2BindingImpl;
import com.zalnolix.android.app.databinding.FeedOperationItemV2BindingSw360dpImpl;
import com.zalnolix.android.app.databinding.FeedOperationItemV3BindingImpl;
import com.zalnolix.android.app.databinding.FragmentAccountAlipayBindBindingImpl;
import com.zalnolix.android.app.databinding.FragmentAccountAlipayDrawalBindingImpl;
import com.zalnolix.android.app.databinding.FragmentAccountBindingImpl;
import com.zalnolix.android.app.databinding.FragmentAccountSecurityBindingImpl;
import com.zalnolix.android.app.databinding.FragmentAuctionListBindingImpl;
import com.zalnolix.android.app.databinding.FragmentAuctionNativeBidFailureBindingImpl;
import com.zalnolix.android.app.databinding.FragmentAuctionNativeBidSuccessBindingImpl;
import com.zalnolix.android.app.databinding.FragmentAuctionNativeFollowSellerBindingImpl;
import com.zalnolix.android.app.databinding.FragmentAuctionNativeProductDetailBindingImpl;
import com.zalnolix.android.app.databinding.FragmentCategoryProductListBindingImpl;
import com.zalnolix.android.app.databinding.FragmentClassifyMoreBindingImpl;
import com.zalnolix.android.app.databinding.FragmentCommentCreateBindingImpl;
import com.zalnolix.android.app.databinding.FragmentCommentDetailBindingImpl;
import com.zalnolix.android.app.databinding.FragmentConversationDetailBindingImpl;
import com.zalnolix.android.app.databinding.FragmentCretitsBindingImpl;
import com.zalnolix.android.app.databinding.FragmentDeliverProductBindingImpl;
import com.zalnolix.android.app.databinding.FragmentDeliverProductV2BindingImpl;
import com.zalnolix.android.app.databinding.FragmentDepositBindingImpl;
import com.zalnolix.android.app.databinding.FragmentForwordFeedBindingImpl;
import com.zalnolix.android.app.databinding.FragmentGoodsNotRecommendBindingImpl;
import com.zalnolix.android.app.databinding.FragmentHomeMineBindingImpl;
import com.zalnolix.android.app.databinding.FragmentHomeMyTradeBindingImpl;
import com.zalnolix.android.app.databinding.FragmentMineDetailBindingImpl;

/**
 * Data binder mapper: picks and builds a view binding implementation from a layout id
 * and the view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one inflated layout root. internalId picks the layout, and tag must be
   * the exact tag string found on that root. Both must agree or the call throws. This method
   * covers only ids 101 through 150, and any other id returns null. Every call constructs a new
   * instance and nothing is cached. component and view go unchanged to the chosen constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each id maps to exactly one layout name. If the numbering here and the numbering used by
    // whoever supplies internalId drift apart, a view is paired with the wrong layout's tag check
    // and fails with the exception below instead of binding.
    switch(internalId) {
      case  101: {
        // The literal is the receiver of equals, so a null or non-String tag just fails the match
        // and reaches the throw instead of raising a NullPointerException. The match is exact: the
        // folder prefix, the layout name and the trailing "_0" all have to agree.
        if ("layout/adapter_reporting_system_product_item_0".equals(tag)) {
          return new AdapterReportingSystemProductItemBindingImpl(component, view);
        }
        // Reaching here means the view arrived with this id but with a tag from some other layout,
        // or with no tag at all. Throwing instead of returning null makes the mismatch fail at
        // bind time. The message includes the received tag, which prints as "null" when absent.
        throw new IllegalArgumentException("The tag for adapter_reporting_system_product_item is invalid. Received: " + tag);
      }
      case  102: {
        // This layout has two resource variants, and each has its own tag and its own binding
        // class. The sw360dp tag selects the Sw360dp implementation and the plain layout tag
        // selects the default one. Both tests are exact matches, so the branches cannot overlap
        // and their order does not decide the result. A further qualifier folder for this layout
        // would need its own branch here, or its tag falls through to the throw.
        if ("layout-sw360dp/adapter_reporting_system_product_manager_item_0".equals(tag)) {
          return new AdapterReportingSystemProductManagerItemBindingSw360dpImpl(component, view);
        }
        if ("layout/adapter_reporting_system_product_manager_item_0".equals(tag)) {
          return new AdapterReportingSystemProductManagerItemBindingImpl(component, view);
        }
        // Covers any tag that belongs to neither variant, including a null tag.
        throw new IllegalArgumentException("The tag for adapter_reporting_system_product_manager_item is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/adapter_search_product_0".equals(tag)) {
          return new AdapterSearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_product is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/adapter_search_story_0".equals(tag)) {
          return new AdapterSearchStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_story is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/adapter_search_user_0".equals(tag)) {
          return new AdapterSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_user is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/adapter_seller_personel_recommend_0".equals(tag)) {
          return new AdapterSellerPersonelRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_seller_personel_recommend is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/adapter_setting_0".equals(tag)) {
          return new AdapterSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_setting is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/adapter_square_topic_item_0".equals(tag)) {
          return new AdapterSquareTopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_square_topic_item is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/adapter_story_at_user_follower_0".equals(tag)) {
          return new AdapterStoryAtUserFollowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_story_at_user_follower is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/adapter_story_detail_toolbar_0".equals(tag)) {
          return new AdapterStoryDetailToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_story_detail_toolbar is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/adapter_story_mark_user_0".equals(tag)) {
          return new AdapterStoryMarkUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_story_mark_user is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/adapter_story_product_0".equals(tag)) {
          return new AdapterStoryProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_story_product is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/adapter_story_product_list_0".equals(tag)) {
          return new AdapterStoryProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_story_product_list is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/adapter_story_tag_user_follower_0".equals(tag)) {
          return new AdapterStoryTagUserFollowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_story_tag_user_follower is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/adapter_subscription_follow_brand_item_0".equals(tag)) {
          return new AdapterSubscriptionFollowBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscription_follow_brand_item is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/adapter_system_msg_product_item_0".equals(tag)) {
          return new AdapterSystemMsgProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_system_msg_product_item is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/adapter_task_0".equals(tag)) {
          return new AdapterTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_task is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/adapter_topic_hot_story_0".equals(tag)) {
          return new AdapterTopicHotStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_topic_hot_story is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/adapter_trade_message_list_0".equals(tag)) {
          return new AdapterTradeMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_trade_message_list is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/adapter_user_outfit_style_0".equals(tag)) {
          return new AdapterUserOutfitStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_outfit_style is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/adapter_user_story_0".equals(tag)) {
          return new AdapterUserStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_story is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/auction_native_product_overlay_0".equals(tag)) {
          return new AuctionNativeProductOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_native_product_overlay is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/business_product_detail_fragment_0".equals(tag)) {
          return new BusinessProductDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_product_detail_fragment is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/discussion_detail_header_0".equals(tag)) {
          return new DiscussionDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discussion_detail_header is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/feed_operation_item_0".equals(tag)) {
          return new FeedOperationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_operation_item is invalid. Received: " + tag);
      }
      case  126: {
        // This is the same two-variant shape as id 102. Each resource folder has its own exact
        // tag, and each tag maps to its own implementation class.
        if ("layout-sw360dp/feed_operation_item_v2_0".equals(tag)) {
          return new FeedOperationItemV2BindingSw360dpImpl(component, view);
        }
        if ("layout/feed_operation_item_v2_0".equals(tag)) {
          return new FeedOperationItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_operation_item_v2 is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/feed_operation_item_v3_0".equals(tag)) {
          return new FeedOperationItemV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_operation_item_v3 is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_account_alipay_bind_0".equals(tag)) {
          return new FragmentAccountAlipayBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_alipay_bind is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_account_alipay_drawal_0".equals(tag)) {
          return new FragmentAccountAlipayDrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_alipay_drawal is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_account_security_0".equals(tag)) {
          return new FragmentAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_security is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_auction_list_0".equals(tag)) {
          return new FragmentAuctionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auction_list is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_auction_native_bid_failure_0".equals(tag)) {
          return new FragmentAuctionNativeBidFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auction_native_bid_failure is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_auction_native_bid_success_0".equals(tag)) {
          return new FragmentAuctionNativeBidSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auction_native_bid_success is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_auction_native_follow_seller_0".equals(tag)) {
          return new FragmentAuctionNativeFollowSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auction_native_follow_seller is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_auction_native_product_detail_0".equals(tag)) {
          return new FragmentAuctionNativeProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auction_native_product_detail is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_category_product_list_0".equals(tag)) {
          return new FragmentCategoryProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_product_list is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_classify_more_0".equals(tag)) {
          return new FragmentClassifyMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify_more is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_comment_create_0".equals(tag)) {
          return new FragmentCommentCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_create is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_comment_detail_0".equals(tag)) {
          return new FragmentCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_detail is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_conversation_detail_0".equals(tag)) {
          return new FragmentConversationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_detail is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_cretits_0".equals(tag)) {
          return new FragmentCretitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cretits is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_deliver_product_0".equals(tag)) {
          return new FragmentDeliverProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deliver_product is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_deliver_product_v2_0".equals(tag)) {
          return new FragmentDeliverProductV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deliver_product_v2 is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_deposit_0".equals(tag)) {
          return new FragmentDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_forword_feed_0".equals(tag)) {
          return new FragmentForwordFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forword_feed is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_goods_not_recommend_0".equals(tag)) {
          return new FragmentGoodsNotRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_not_recommend is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_home_mine_0".equals(tag)) {
          return new FragmentHomeMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_mine is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_home_my_trade_0".equals(tag)) {
          return new FragmentHomeMyTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_my_trade is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/fragment_mine_detail_0".equals(tag)) {
          return new FragmentMineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101..150, because every case either returns or throws. Null
    // here means "not handled by this method" rather than "bad tag", so callers must check for it
    // and not treat it as a binding.
    return null;
  }

}
