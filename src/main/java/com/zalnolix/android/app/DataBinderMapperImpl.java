/*
 * Turns a layout resource id and an inflated root view into the matching binding object.
 * getDataBinder maps the id to a dense code from 1 to 223 through INTERNAL_LAYOUT_ID_LOOKUP and
 * picks one of five switch methods by (code - 1) / 50. That method checks the view's tag string
 * before constructing the binding class, and throws on a mismatched tag. An unknown id gives null,
 * and a known id on an untagged view throws. InnerLayoutIdLookup answers the reverse question, tag
 * to resource id, and InnerBrLookup turns binding-variable ids into names. Every table is static
 * and filled only in static initializers, so constants, puts, cases and tag strings must change
 * together.
 */
package com.zalnolix.android.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.databinding.AdapterAccountTradeBindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedRecommendStoryItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterFeedRecommendUserItemBindingImpl;
import com.zalnolix.android.app.databinding.AdapterHomeMiniBannerBindingImpl;
import com.zalnolix.android.app.databinding.AdapterProductDetailHeadBindingImpl;
import com.zalnolix.android.app.databinding.AdapterProductDetailImageBindingImpl;
import com.zalnolix.android.app.databinding.AdapterProductDetailRecommendTitleBindingImpl;
import com.zalnolix.android.app.databinding.AdapterRecommendsellerBindingImpl;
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
import com.zalnolix.android.app.databinding.FragmentNewCommentCreateBindingImpl;
import com.zalnolix.android.app.databinding.FragmentOrderLogisticBindingImpl;
import com.zalnolix.android.app.databinding.FragmentProductDetailBindingImpl;
import com.zalnolix.android.app.databinding.FragmentProductOrderBindingImpl;
import com.zalnolix.android.app.databinding.FragmentProductOrderV2BindingImpl;
import com.zalnolix.android.app.databinding.FragmentSearchResultBindingImpl;
import com.zalnolix.android.app.databinding.FragmentSellerCenterBindingImpl;
import com.zalnolix.android.app.databinding.FragmentSettingBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareBusinessProductBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareProductBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareProductGroupBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareStoryBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareTopicBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareUserBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareUserMineBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareUserWithProductBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareUserWithoutProductBindingImpl;
import com.zalnolix.android.app.databinding.FragmentStoryDetailBindingImpl;
import com.zalnolix.android.app.databinding.FragmentTopicBindingImpl;
import com.zalnolix.android.app.databinding.FragmentUserPrivacyBindingImpl;
import com.zalnolix.android.app.databinding.HeshiProductFreeAppraisalBindingImpl;
import com.zalnolix.android.app.databinding.HomeAppraisalsGroupBindingImpl;
import com.zalnolix.android.app.databinding.IncludeBusinessProductDetailHeaderBindingImpl;
import com.zalnolix.android.app.databinding.IncludeBusinessProductDetailTitleBindingImpl;
import com.zalnolix.android.app.databinding.IncludeLiveProductDetailContentBindingImpl;
import com.zalnolix.android.app.databinding.IncludeLiveProductDetailHeaderBindingImpl;
import com.zalnolix.android.app.databinding.IncludeProductDetailContentBindingImpl;
import com.zalnolix.android.app.databinding.IncludeProductDetailScrollerHeaderBindingImpl;
import com.zalnolix.android.app.databinding.IncludeProductDetailSellerBindingImpl;
import com.zalnolix.android.app.databinding.IncludeProductDetailSpecificationBindingImpl;
import com.zalnolix.android.app.databinding.IncludeProductGroupDetailInfoBindingImpl;
import com.zalnolix.android.app.databinding.LiveProductDetailFragmentBindingImpl;
import com.zalnolix.android.app.databinding.MineFollowBindingImpl;
import com.zalnolix.android.app.databinding.MineHeaderAccountBindingImpl;
import com.zalnolix.android.app.databinding.MineHeaderBindingImpl;
import com.zalnolix.android.app.databinding.MyTradeHeaderBindingImpl;
import com.zalnolix.android.app.databinding.OrderAddressBindingImpl;
import com.zalnolix.android.app.databinding.OrderAddressEmptyBindingImpl;
import com.zalnolix.android.app.databinding.OrderAddressNormalBindingImpl;
import com.zalnolix.android.app.databinding.OrderAddressV2BindingImpl;
import com.zalnolix.android.app.databinding.OrderBriefInfoBindingImpl;
import com.zalnolix.android.app.databinding.OrderBriefInfoV2BindingImpl;
import com.zalnolix.android.app.databinding.OrderBusinessProductInfoBindingImpl;
import com.zalnolix.android.app.databinding.OrderBusinessProductInfoV2BindingImpl;
import com.zalnolix.android.app.databinding.OrderContactBindingImpl;
import com.zalnolix.android.app.databinding.OrderCouponsBindingImpl;
import com.zalnolix.android.app.databinding.OrderFreeGetAppraisalsBindingImpl;
import com.zalnolix.android.app.databinding.OrderGetAppraisalsBindingImpl;
import com.zalnolix.android.app.databinding.OrderLogisticInformationBindingImpl;
import com.zalnolix.android.app.databinding.OrderLogisticInformationV2BindingImpl;
import com.zalnolix.android.app.databinding.OrderOperationBtnBindingImpl;
import com.zalnolix.android.app.databinding.OrderPaymentBindingImpl;
import com.zalnolix.android.app.databinding.OrderPaymentShowBindingImpl;
import com.zalnolix.android.app.databinding.OrderProductDomesticBindingImpl;
import com.zalnolix.android.app.databinding.OrderProductInfoBindingImpl;
import com.zalnolix.android.app.databinding.OrderProductInfoV2BindingImpl;
import com.zalnolix.android.app.databinding.OrderShowPriceBindingImpl;
import com.zalnolix.android.app.databinding.OrderShowPriceV2BindingImpl;
import com.zalnolix.android.app.databinding.OrderStatusInfoBindingImpl;
import com.zalnolix.android.app.databinding.OrderStatusInfoV2BindingImpl;
import com.zalnolix.android.app.databinding.ProductBuyPostsaleBindingImpl;
import com.zalnolix.android.app.databinding.SearchResultHeaderBindingImpl;
import com.zalnolix.android.app.databinding.SearchResultOfficeHeaderBindingImpl;
import com.zalnolix.android.app.databinding.StoryDetailHeaderBindingImpl;
import com.zalnolix.android.app.databinding.StoryWhitelistLayoutBindingImpl;
import com.zalnolix.android.app.databinding.ZalnolixUserCreditsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The overridden methods are the only entry points. getDataBinder for a single view reaches the
 * five private switch methods, getLayoutId reads InnerLayoutIdLookup, convertBrIdToString reads
 * InnerBrLookup, and collectDependencies builds a new list. There are no instance fields, so every
 * instance reads the same static tables. Creating the first instance runs the class initializer
 * that fills INTERNAL_LAYOUT_ID_LOOKUP. The two nested lookup classes are initialized separately,
 * on the first call that touches their sKeys field, so their tables are not built until
 * getLayoutId or convertBrIdToString is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes run from 1 to 223 with no gaps, one per layout. 1 to 216 are numbered in alphabetical
     * order of the constant names (ADAPTER..., then AUCTION..., BUSINESS..., ... STORY...). Inserting a layout
     * in its alphabetical place shifts every later code by one, e.g. a new entry between
     * ADAPTERACCOUNTTRADE and ADAPTERADDFAVOURITEPRODUCTITEM would turn 2 into 3 and 216 into 217.
     * Every place that writes or compares these codes must then be renumbered together, or a
     * layout will resolve to its neighbour's code. The constants are private, so no code outside
     * this class depends on the numbers. 217 to 223 are layouts that the code binds through
     * DataBindingUtil and that were missing here; they follow 216 in the order they were added.
     */
    private static final int LAYOUT_ADAPTERACCOUNTTRADE = 1;
    /**
     * Code 2 is put for R.layout.adapter_add_favourite_product_item. In getDataBinder, (2 - 1) /
     * 50 is 0, so the call goes to internalGetViewDataBinding0. There, case 2 accepts only the tag
     * layout/adapter_add_favourite_product_item_0 and builds
     * AdapterAddFavouriteProductItemBindingImpl. The same integer division places every code from
     * 1 to 50 in that first method.
     */
    private static final int LAYOUT_ADAPTERADDFAVOURITEPRODUCTITEM = 2;
    /**
     * Code 3 belongs to R.layout.adapter_address and is accepted only with the tag
     * layout/adapter_address_0. The tag test is what keeps neighbouring codes apart at run time.
     * Suppose a view carrying that tag is passed with the resource id of adapter_account_trade. It
     * gets code 1, reaches case 1 and throws IllegalArgumentException instead of being bound as an
     * address item.
     */
    private static final int LAYOUT_ADAPTERADDRESS = 3;
    private static final int LAYOUT_ADAPTERAPPRAISALSDETAILHEADER = 4;
    private static final int LAYOUT_ADAPTERAPPRAISALSITEM = 5;
    private static final int LAYOUT_ADAPTERAPPRAISALSOFFERITEM = 6;
    private static final int LAYOUT_ADAPTERAPPRAISALSORDERLISTITEM = 7;
    private static final int LAYOUT_ADAPTERATTENTIONSELLERPRODUCT = 8;
    private static final int LAYOUT_ADAPTERAUCTIONITEM = 9;
    private static final int LAYOUT_ADAPTERAUCTIONNATIVEMESSAGEITEM = 10;
    private static final int LAYOUT_ADAPTERAUCTIONNATIVEPRODUCTONEPRICE = 11;
    private static final int LAYOUT_ADAPTERAUCTIONNATIVEPRODUCTSTATUS = 12;
    private static final int LAYOUT_ADAPTERAUCTIONPRODUCT = 13;
    private static final int LAYOUT_ADAPTERAUCTIONREPORTINGSYSTEMITEM = 14;
    private static final int LAYOUT_ADAPTERAUCTIONREPORTINGSYSTEMPRODUCTITEM = 15;
    /**
     * Code 16's constant name upper-cases adapter_b2c_product and drops its underscores. The tag
     * and the resource id keep the layout's own spelling, layout/adapter_b2c_product_0 and
     * R.layout.adapter_b2c_product. The constant name only has to be unique and used consistently
     * in its put. The tag string and the R.layout field are what the lookups actually compare.
     */
    private static final int LAYOUT_ADAPTERB2CPRODUCT = 16;
    private static final int LAYOUT_ADAPTERBLACKLIST = 17;
    private static final int LAYOUT_ADAPTERBUSINESSPRODUCTMANAGER = 18;
    private static final int LAYOUT_ADAPTERCHATCONTENTHSSYSTEM = 19;
    private static final int LAYOUT_ADAPTERCHATCONTENTHSSYSTEMALERT = 20;
    private static final int LAYOUT_ADAPTERCHATCONTENTMINE = 21;
    private static final int LAYOUT_ADAPTERCHATCONTENTMINEOFFER = 22;
    private static final int LAYOUT_ADAPTERCHATCONTENTOTHER = 23;
    private static final int LAYOUT_ADAPTERCHATCONTENTOTHEROFFER = 24;
    private static final int LAYOUT_ADAPTERCHATSPUPRODUCT = 25;
    private static final int LAYOUT_ADAPTERCHATSPUPRODUCTOTHER = 26;
    private static final int LAYOUT_ADAPTERCLASSIFYMAIN = 27;
    private static final int LAYOUT_ADAPTERCLASSIFYSECONDCONTENTMORE = 28;
    /**
     * Codes 29 and 30 are the style1 and style2 layouts of adapter_classify_second_content. They
     * are separate resource ids with separate tags and binding classes, not folder variants of one
     * layout. So each needs its own constant, put and case, unlike the sw360dp pairs under codes
     * 36, 102 and 126, which share one code apiece.
     */
    private static final int LAYOUT_ADAPTERCLASSIFYSECONDCONTENTSTYLE1 = 29;
    private static final int LAYOUT_ADAPTERCLASSIFYSECONDCONTENTSTYLE2 = 30;
    private static final int LAYOUT_ADAPTERCLASSIFYSECONDTITLE = 31;
    private static final int LAYOUT_ADAPTERCOMMENT = 32;
    private static final int LAYOUT_ADAPTERCOMMENTIMAGE = 33;
    private static final int LAYOUT_ADAPTERCOMMONAD = 34;
    private static final int LAYOUT_ADAPTERCOMMONPRODUCT = 35;
    /**
     * Code 36 serves two layout files that share one resource id,
     * R.layout.adapter_common_product_content: a default file and a layout-sw360dp file. The
     * static block stores the code once for that id. Case 36 in internalGetViewDataBinding0 then
     * picks AdapterCommonProductContentBindingImpl or
     * AdapterCommonProductContentBindingSw360dpImpl by the tag, so a single code is enough for
     * both.
     */
    private static final int LAYOUT_ADAPTERCOMMONPRODUCTCONTENT = 36;
    private static final int LAYOUT_ADAPTERCOMMONSTORY = 37;
    private static final int LAYOUT_ADAPTERCONVERSATIONLIST = 38;
    private static final int LAYOUT_ADAPTERCREDITSHISTORY = 39;
    private static final int LAYOUT_ADAPTERCROWVOTEPRODUCT = 40;
    private static final int LAYOUT_ADAPTERFEEDCOMMENTFIRSTLEVEL = 41;
    private static final int LAYOUT_ADAPTERFEEDCOMMENTSECONDLEVEL = 42;
    private static final int LAYOUT_ADAPTERFEEDDISCUSSION = 43;
    private static final int LAYOUT_ADAPTERFEEDEMPTYITEM = 44;
    private static final int LAYOUT_ADAPTERFEEDFOLLOWUSER = 45;
    private static final int LAYOUT_ADAPTERFEEDFOLLOWUSERITEM = 46;
    /**
     * Codes 47 and 48 are the footer layouts with the _v2 and _v3 suffixes. Each version is a
     * separate layout with its own resource id, tag and code, and nothing in this class links
     * them. A view tagged for one of them is rejected by the other's case with an
     * IllegalArgumentException.
     */
    private static final int LAYOUT_ADAPTERFEEDFOOTERITEMV2 = 47;
    private static final int LAYOUT_ADAPTERFEEDFOOTERITEMV3 = 48;
    private static final int LAYOUT_ADAPTERFEEDHEADINSIDEITEMV2 = 49;
    /**
     * Code 50 is the last one routed to internalGetViewDataBinding0: (50 - 1) / 50 is 49 / 50,
     * which integer division makes 0. Code 51, the next constant, gives 50 / 50 = 1 and moves to
     * internalGetViewDataBinding1. The block boundaries therefore fall between 50 and 51, 100 and
     * 101, 150 and 151, and 200 and 201.
     */
    private static final int LAYOUT_ADAPTERFEEDHEADITEM = 50;
    private static final int LAYOUT_ADAPTERFEEDHEADSTORYITEMV2 = 51;
    private static final int LAYOUT_ADAPTERFEEDHEADSTORYITEMV3 = 52;
    private static final int LAYOUT_ADAPTERFEEDIMAGEV2 = 53;
    private static final int LAYOUT_ADAPTERFEEDLIKEUSER = 54;
    private static final int LAYOUT_ADAPTERFEEDPRODUCTPUBLISH = 55;
    private static final int LAYOUT_ADAPTERFEEDSHAREV2 = 56;
    private static final int LAYOUT_ADAPTERFEEDSTORYPUBLISHV2 = 57;
    private static final int LAYOUT_ADAPTERFEEDSTORYPUBLISHV3 = 58;
    private static final int LAYOUT_ADAPTERFOLLOWSELLERPRODUCTITEM = 59;
    private static final int LAYOUT_ADAPTERFOLLOWER = 60;
    private static final int LAYOUT_ADAPTERHOMEBANNER = 61;
    private static final int LAYOUT_ADAPTERHOMEPRODUCT = 62;
    private static final int LAYOUT_ADAPTERINTERACTCOMMENTSMESSAGE = 63;
    private static final int LAYOUT_ADAPTERINTERACTFOLLOWSMESSAGE = 64;
    private static final int LAYOUT_ADAPTERINTERACTLIKESMESSAGE = 65;
    private static final int LAYOUT_ADAPTERINTERACTREPROTSMESSAGE = 66;
    private static final int LAYOUT_ADAPTERKINGKONGITEM = 67;
    private static final int LAYOUT_ADAPTERLIVEBCPRODUCTLIST = 68;
    private static final int LAYOUT_ADAPTERMESSAGESYSLIST = 69;
    private static final int LAYOUT_ADAPTERMESSAGESYSLISTENDTIP = 70;
    private static final int LAYOUT_ADAPTERMESSAGESYSPRODUCTAUDIT = 71;
    private static final int LAYOUT_ADAPTERMINEPREFERENCECLASSIFYSECONDCONTENT = 72;
    private static final int LAYOUT_ADAPTERMINEPREFERENCECLASSIFYTITLE = 73;
    private static final int LAYOUT_ADAPTERMINEPREFERENCESIZELIST = 74;
    private static final int LAYOUT_ADAPTERORDERCANCELREASON = 75;
    private static final int LAYOUT_ADAPTERORDERLISTITEM = 76;
    private static final int LAYOUT_ADAPTERORDERLOGISTICAPPRAISECONTENTITEM = 77;
    private static final int LAYOUT_ADAPTERORDERLOGISTICCONTENTITEM = 78;
    /**
     * Codes 79 and 80 are adapter_order_logistic_header_2 and adapter_order_logistic_header_3.
     * Their tags append _0 after the layout's own trailing number, giving
     * layout/adapter_order_logistic_header_2_0 and layout/adapter_order_logistic_header_3_0. A tag
     * string for any name that ends in a digit is built the same way, with the suffix after the
     * full name.
     */
    private static final int LAYOUT_ADAPTERORDERLOGISTICHEADER2 = 79;
    private static final int LAYOUT_ADAPTERORDERLOGISTICHEADER3 = 80;
    private static final int LAYOUT_ADAPTERORDERLOGISTICTOPITEM = 81;
    private static final int LAYOUT_ADAPTERORDERNEWLISTITEM = 82;
    private static final int LAYOUT_ADAPTERORDEROFFLINEAPPRAISALSHEADER = 83;
    private static final int LAYOUT_ADAPTERORDEROFFLINEAPPRAISALSIMAGE = 84;
    private static final int LAYOUT_ADAPTERORDEROFFLINEAPPRAISALSIMAGEFOOTER = 85;
    private static final int LAYOUT_ADAPTERPAYMENTHUABESPLIT = 86;
    private static final int LAYOUT_ADAPTERPRODUCTCOUPON = 87;
    private static final int LAYOUT_ADAPTERPRODUCTDETAILRECOMMEND = 88;
    private static final int LAYOUT_ADAPTERPRODUCTDETAILRECOMMENDPRODUCT = 89;
    private static final int LAYOUT_ADAPTERPRODUCTFAVORITE = 90;
    private static final int LAYOUT_ADAPTERPRODUCTGETPRODUCTGOODS = 91;
    private static final int LAYOUT_ADAPTERPUBLISHPRODUCT = 92;
    private static final int LAYOUT_ADAPTERPUBLISHSTORYPRODUCT = 93;
    private static final int LAYOUT_ADAPTERPUBLISHSTORYTOPIC = 94;
    private static final int LAYOUT_ADAPTERPUSHCOLLECTPRODUCTSYSTEM = 95;
    /**
     * adapter_recommend_seller (code 96) and adapter_recommendseller (code 223,
     * LAYOUT_ADAPTER_RECOMMENDSELLER) are two separate layouts whose names differ only by an
     * underscore. Each has its own resource id, tag string and binding class:
     * AdapterRecommendSellerBindingImpl and AdapterRecommendsellerBindingImpl. An edit meant for
     * one must not be applied to the other.
     */
    private static final int LAYOUT_ADAPTERRECOMMENDSELLER = 96;
    private static final int LAYOUT_ADAPTERRECOMMENDSELLERFOLLOW = 97;
    private static final int LAYOUT_ADAPTERREPORTINGSYSTEMADDPRODUCTITEM = 98;
    private static final int LAYOUT_ADAPTERREPORTINGSYSTEMITEM = 99;
    /**
     * Code 100 closes the second block: (100 - 1) / 50 is 99 / 50 = 1, so it is the last case of
     * internalGetViewDataBinding1. Code 101 on the next line gives 100 / 50 = 2 and is the first
     * case of internalGetViewDataBinding2.
     */
    private static final int LAYOUT_ADAPTERREPORTINGSYSTEMPRODUCTHISTORYITEM = 100;
    private static final int LAYOUT_ADAPTERREPORTINGSYSTEMPRODUCTITEM = 101;
    /**
     * Code 102 is another layout with a default file and a layout-sw360dp file under the single
     * resource id R.layout.adapter_reporting_system_product_manager_item. Case 102 in
     * internalGetViewDataBinding2 tells them apart by the tag. It builds either
     * AdapterReportingSystemProductManagerItemBindingImpl or the Sw360dp class.
     */
    private static final int LAYOUT_ADAPTERREPORTINGSYSTEMPRODUCTMANAGERITEM = 102;
    private static final int LAYOUT_ADAPTERSEARCHPRODUCT = 103;
    private static final int LAYOUT_ADAPTERSEARCHSTORY = 104;
    private static final int LAYOUT_ADAPTERSEARCHUSER = 105;
    private static final int LAYOUT_ADAPTERSELLERPERSONELRECOMMEND = 106;
    private static final int LAYOUT_ADAPTERSETTING = 107;
    private static final int LAYOUT_ADAPTERSQUARETOPICITEM = 108;
    private static final int LAYOUT_ADAPTERSTORYATUSERFOLLOWER = 109;
    private static final int LAYOUT_ADAPTERSTORYDETAILTOOLBAR = 110;
    private static final int LAYOUT_ADAPTERSTORYMARKUSER = 111;
    private static final int LAYOUT_ADAPTERSTORYPRODUCT = 112;
    private static final int LAYOUT_ADAPTERSTORYPRODUCTLIST = 113;
    private static final int LAYOUT_ADAPTERSTORYTAGUSERFOLLOWER = 114;
    private static final int LAYOUT_ADAPTERSUBSCRIPTIONFOLLOWBRANDITEM = 115;
    private static final int LAYOUT_ADAPTERSYSTEMMSGPRODUCTITEM = 116;
    private static final int LAYOUT_ADAPTERTASK = 117;
    private static final int LAYOUT_ADAPTERTOPICHOTSTORY = 118;
    private static final int LAYOUT_ADAPTERTRADEMESSAGELIST = 119;
    private static final int LAYOUT_ADAPTERUSEROUTFITSTYLE = 120;
    private static final int LAYOUT_ADAPTERUSERSTORY = 121;
    /**
     * Code 122 begins the names that do not start with ADAPTER. In the alphabetical numbering,
     * ADAPTER... runs through 121, followed by AUCTION..., BUSINESS..., DISCUSSION..., FEED...,
     * FRAGMENT... and the rest. That is why this constant directly follows
     * LAYOUT_ADAPTERUSERSTORY.
     */
    private static final int LAYOUT_AUCTIONNATIVEPRODUCTOVERLAY = 122;
    private static final int LAYOUT_BUSINESSPRODUCTDETAILFRAGMENT = 123;
    private static final int LAYOUT_DISCUSSIONDETAILHEADER = 124;
    private static final int LAYOUT_FEEDOPERATIONITEM = 125;
    /**
     * Code 126 is the third code shared by a default file and a layout-sw360dp file, here under
     * R.layout.feed_operation_item_v2. (126 - 1) / 50 is 125 / 50 = 2, so
     * internalGetViewDataBinding2 handles it. Its case 126 chooses
     * FeedOperationItemV2BindingSw360dpImpl or FeedOperationItemV2BindingImpl from the tag.
     */
    private static final int LAYOUT_FEEDOPERATIONITEMV2 = 126;
    private static final int LAYOUT_FEEDOPERATIONITEMV3 = 127;
    private static final int LAYOUT_FRAGMENTACCOUNT = 128;
    private static final int LAYOUT_FRAGMENTACCOUNTALIPAYBIND = 129;
    private static final int LAYOUT_FRAGMENTACCOUNTALIPAYDRAWAL = 130;
    private static final int LAYOUT_FRAGMENTACCOUNTSECURITY = 131;
    private static final int LAYOUT_FRAGMENTAUCTIONLIST = 132;
    private static final int LAYOUT_FRAGMENTAUCTIONNATIVEBIDFAILURE = 133;
    private static final int LAYOUT_FRAGMENTAUCTIONNATIVEBIDSUCCESS = 134;
    private static final int LAYOUT_FRAGMENTAUCTIONNATIVEFOLLOWSELLER = 135;
    private static final int LAYOUT_FRAGMENTAUCTIONNATIVEPRODUCTDETAIL = 136;
    private static final int LAYOUT_FRAGMENTCATEGORYPRODUCTLIST = 137;
    private static final int LAYOUT_FRAGMENTCLASSIFYMORE = 138;
    private static final int LAYOUT_FRAGMENTCOMMENTCREATE = 139;
    private static final int LAYOUT_FRAGMENTCOMMENTDETAIL = 140;
    private static final int LAYOUT_FRAGMENTCONVERSATIONDETAIL = 141;
    /**
     * Code 142 uses the name fragment_cretits in the resource id, in the tag string
     * layout/fragment_cretits_0 and in the class FragmentCretitsBindingImpl. These spellings must
     * agree with each other, since case 142 compares the tag character for character and the put
     * is keyed by that exact R.layout field.
     */
    private static final int LAYOUT_FRAGMENTCRETITS = 142;
    private static final int LAYOUT_FRAGMENTDELIVERPRODUCT = 143;
    private static final int LAYOUT_FRAGMENTDELIVERPRODUCTV2 = 144;
    private static final int LAYOUT_FRAGMENTDEPOSIT = 145;
    private static final int LAYOUT_FRAGMENTFORWORDFEED = 146;
    private static final int LAYOUT_FRAGMENTGOODSNOTRECOMMEND = 147;
    private static final int LAYOUT_FRAGMENTHOMEMINE = 148;
    private static final int LAYOUT_FRAGMENTHOMEMYTRADE = 149;
    /**
     * Code 150 is the last of block 2, because 149 / 50 = 2. Code 151 gives 150 / 50 = 3 and
     * starts internalGetViewDataBinding3.
     */
    private static final int LAYOUT_FRAGMENTMINEDETAIL = 150;
    private static final int LAYOUT_FRAGMENTNEWCOMMENTCREATE = 151;
    private static final int LAYOUT_FRAGMENTORDERLOGISTIC = 152;
    private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 153;
    private static final int LAYOUT_FRAGMENTPRODUCTORDER = 154;
    private static final int LAYOUT_FRAGMENTPRODUCTORDERV2 = 155;
    private static final int LAYOUT_FRAGMENTSEARCHRESULT = 156;
    private static final int LAYOUT_FRAGMENTSELLERCENTER = 157;
    private static final int LAYOUT_FRAGMENTSETTING = 158;
    private static final int LAYOUT_FRAGMENTSHAREBUSINESSPRODUCT = 159;
    private static final int LAYOUT_FRAGMENTSHAREPRODUCT = 160;
    private static final int LAYOUT_FRAGMENTSHAREPRODUCTGROUP = 161;
    private static final int LAYOUT_FRAGMENTSHARESTORY = 162;
    private static final int LAYOUT_FRAGMENTSHARETOPIC = 163;
    private static final int LAYOUT_FRAGMENTSHAREUSER = 164;
    private static final int LAYOUT_FRAGMENTSHAREUSERMINE = 165;
    private static final int LAYOUT_FRAGMENTSHAREUSERWITHPRODUCT = 166;
    private static final int LAYOUT_FRAGMENTSHAREUSERWITHOUTPRODUCT = 167;
    private static final int LAYOUT_FRAGMENTSTORYDETAIL = 168;
    private static final int LAYOUT_FRAGMENTTOPIC = 169;
    private static final int LAYOUT_FRAGMENTUSERPRIVACY = 170;
    /**
     * Code 171 is put for R.layout.zalnolix_user_credits in the static block. Case 171 of
     * internalGetViewDataBinding3 checks the tag layout/zalnolix_user_credits_0 and builds
     * ZalnolixUserCreditsBindingImpl. Its place in the alphabetical numbering follows this
     * constant's own name, so it sits between FRAGMENTUSERPRIVACY at 170 and
     * HESHIPRODUCTFREEAPPRAISAL at 172.
     */
    private static final int LAYOUT_HEISHIUSERCREDITS = 171;
    private static final int LAYOUT_HESHIPRODUCTFREEAPPRAISAL = 172;
    private static final int LAYOUT_HOMEAPPRAISALSGROUP = 173;
    private static final int LAYOUT_INCLUDEBUSINESSPRODUCTDETAILHEADER = 174;
    private static final int LAYOUT_INCLUDEBUSINESSPRODUCTDETAILTITLE = 175;
    private static final int LAYOUT_INCLUDELIVEPRODUCTDETAILCONTENT = 176;
    private static final int LAYOUT_INCLUDELIVEPRODUCTDETAILHEADER = 177;
    private static final int LAYOUT_INCLUDEPRODUCTDETAILCONTENT = 178;
    private static final int LAYOUT_INCLUDEPRODUCTDETAILSCROLLERHEADER = 179;
    private static final int LAYOUT_INCLUDEPRODUCTDETAILSELLER = 180;
    private static final int LAYOUT_INCLUDEPRODUCTDETAILSPECIFICATION = 181;
    private static final int LAYOUT_INCLUDEPRODUCTGROUPDETAILINFO = 182;
    private static final int LAYOUT_LIVEPRODUCTDETAILFRAGMENT = 183;
    private static final int LAYOUT_MINEFOLLOW = 184;
    private static final int LAYOUT_MINEHEADER = 185;
    private static final int LAYOUT_MINEHEADERACCOUNT = 186;
    private static final int LAYOUT_MYTRADEHEADER = 187;
    /**
     * Codes 188 to 191 are four distinct order_address layouts: plain, empty, normal and v2. Each
     * has its own resource id, tag and binding class. All four fall in block 3, because (188 - 1)
     * / 50 and (191 - 1) / 50 both equal 3.
     */
    private static final int LAYOUT_ORDERADDRESS = 188;
    private static final int LAYOUT_ORDERADDRESSEMPTY = 189;
    private static final int LAYOUT_ORDERADDRESSNORMAL = 190;
    private static final int LAYOUT_ORDERADDRESSV2 = 191;
    private static final int LAYOUT_ORDERBRIEFINFO = 192;
    private static final int LAYOUT_ORDERBRIEFINFOV2 = 193;
    private static final int LAYOUT_ORDERBUSINESSPRODUCTINFO = 194;
    private static final int LAYOUT_ORDERBUSINESSPRODUCTINFOV2 = 195;
    private static final int LAYOUT_ORDERCONTACT = 196;
    private static final int LAYOUT_ORDERCOUPONS = 197;
    private static final int LAYOUT_ORDERFREEGETAPPRAISALS = 198;
    private static final int LAYOUT_ORDERGETAPPRAISALS = 199;
    /**
     * Code 200 is the last of block 3, since 199 / 50 = 3. Code 201 on the next line opens block 4
     * (200 / 50 = 4), which internalGetViewDataBinding4 handles.
     */
    private static final int LAYOUT_ORDERLOGISTICINFORMATION = 200;
    private static final int LAYOUT_ORDERLOGISTICINFORMATIONV2 = 201;
    private static final int LAYOUT_ORDEROPERATIONBTN = 202;
    private static final int LAYOUT_ORDERPAYMENT = 203;
    private static final int LAYOUT_ORDERPAYMENTSHOW = 204;
    private static final int LAYOUT_ORDERPRODUCTDOMESTIC = 205;
    private static final int LAYOUT_ORDERPRODUCTINFO = 206;
    private static final int LAYOUT_ORDERPRODUCTINFOV2 = 207;
    private static final int LAYOUT_ORDERSHOWPRICE = 208;
    private static final int LAYOUT_ORDERSHOWPRICEV2 = 209;
    private static final int LAYOUT_ORDERSTATUSINFO = 210;
    private static final int LAYOUT_ORDERSTATUSINFOV2 = 211;
    private static final int LAYOUT_PRODUCTBUYPOSTSALE = 212;
    private static final int LAYOUT_SEARCHRESULTHEADER = 213;
    private static final int LAYOUT_SEARCHRESULTOFFICEHEADER = 214;
    private static final int LAYOUT_STORYDETAILHEADER = 215;
    /**
     * Last code of the alphabetical run. The highest code in use, 223 (adapter_recommendseller),
     * equals the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP below, so adding a layout should
     * raise both.
     */
    private static final int LAYOUT_STORYWHITELISTLAYOUT = 216;
    /**
     * Codes 217 to 223 sit after the alphabetical run, so their numbers do not follow their names.
     * They still route by the same arithmetic: (217 - 1) / 50 is 4, and (223 - 1) / 50 is 222 / 50
     * = 4. All seven are therefore cases of internalGetViewDataBinding4, next to codes 201 to 216.
     */
    private static final int LAYOUT_ADAPTERFEEDRECOMMENDSTORYITEM = 217;
    private static final int LAYOUT_ADAPTERFEEDRECOMMENDUSERITEM = 218;
    private static final int LAYOUT_ADAPTERHOMEMINIBANNER = 219;
    private static final int LAYOUT_ADAPTERPRODUCTDETAILHEAD = 220;
    private static final int LAYOUT_ADAPTERPRODUCTDETAILIMAGE = 221;
    private static final int LAYOUT_ADAPTERPRODUCTDETAILRECOMMENDTITLE = 222;
    /**
     * Code 223 is the highest code and the last put in the static block. A code added after it
     * stays in block 4 up to 250. Code 251 would give (251 - 1) / 50 = 5, which has no branch in
     * getDataBinder, so that call would return null. A block beyond the fifth therefore needs its
     * own dispatch method and its own case in getDataBinder.
     */
    private static final int LAYOUT_ADAPTER_RECOMMENDSELLER = 223;

    /**
     * Int-to-int table with an initial capacity of 223, one slot per code above. If more entries
     * are added than the capacity, SparseIntArray grows on its own, so an undersized capacity
     * costs a reallocation rather than a failure. SparseIntArray.get(key) returns 0 for a key that
     * was never put. Because the codes start at 1, a result of 0 always means "not in the table"
     * and never a real layout. Keep 0 unused if codes are renumbered. Repeating put() with the
     * same key replaces the earlier value, so a duplicated key silently keeps only the last code
     * written.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(223);

    static {
        // Keys are the R.layout resource ids that callers pass to getDataBinder, and values are
        // the dense codes above. Only the codes reach the switch methods, so their case numbers
        // and 50-wide blocks stay fixed whatever ints the resource ids hold. This block runs
        // during class initialization, before the first instance exists, so the table is complete
        // before the first lookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_account_trade, LAYOUT_ADAPTERACCOUNTTRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_favourite_product_item, LAYOUT_ADAPTERADDFAVOURITEPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_address, LAYOUT_ADAPTERADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_appraisals_detail_header, LAYOUT_ADAPTERAPPRAISALSDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_appraisals_item, LAYOUT_ADAPTERAPPRAISALSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_appraisals_offer_item, LAYOUT_ADAPTERAPPRAISALSOFFERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_appraisals_order_list_item, LAYOUT_ADAPTERAPPRAISALSORDERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_attention_seller_product, LAYOUT_ADAPTERATTENTIONSELLERPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_auction_item, LAYOUT_ADAPTERAUCTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_auction_native_message_item, LAYOUT_ADAPTERAUCTIONNATIVEMESSAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_auction_native_product_one_price, LAYOUT_ADAPTERAUCTIONNATIVEPRODUCTONEPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_auction_native_product_status, LAYOUT_ADAPTERAUCTIONNATIVEPRODUCTSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_auction_product, LAYOUT_ADAPTERAUCTIONPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_auction_reporting_system_item, LAYOUT_ADAPTERAUCTIONREPORTINGSYSTEMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_auction_reporting_system_product_item, LAYOUT_ADAPTERAUCTIONREPORTINGSYSTEMPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_b2c_product, LAYOUT_ADAPTERB2CPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_black_list, LAYOUT_ADAPTERBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_business_product_manager, LAYOUT_ADAPTERBUSINESSPRODUCTMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_content_hs_system, LAYOUT_ADAPTERCHATCONTENTHSSYSTEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_content_hs_system_alert, LAYOUT_ADAPTERCHATCONTENTHSSYSTEMALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_content_mine, LAYOUT_ADAPTERCHATCONTENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_content_mine_offer, LAYOUT_ADAPTERCHATCONTENTMINEOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_content_other, LAYOUT_ADAPTERCHATCONTENTOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_content_other_offer, LAYOUT_ADAPTERCHATCONTENTOTHEROFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_spu_product, LAYOUT_ADAPTERCHATSPUPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_spu_product_other, LAYOUT_ADAPTERCHATSPUPRODUCTOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_classify_main, LAYOUT_ADAPTERCLASSIFYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_classify_second_content_more, LAYOUT_ADAPTERCLASSIFYSECONDCONTENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_classify_second_content_style1, LAYOUT_ADAPTERCLASSIFYSECONDCONTENTSTYLE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_classify_second_content_style2, LAYOUT_ADAPTERCLASSIFYSECONDCONTENTSTYLE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_classify_second_title, LAYOUT_ADAPTERCLASSIFYSECONDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comment, LAYOUT_ADAPTERCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comment_image, LAYOUT_ADAPTERCOMMENTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_common_ad, LAYOUT_ADAPTERCOMMONAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_common_product, LAYOUT_ADAPTERCOMMONPRODUCT);
        // One put covers both the default and the layout-sw360dp file of
        // adapter_common_product_content, because they share this resource id. A second put with
        // the same key could only store code 36 again. The variant is decided later, from the
        // view's tag, in case 36.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_common_product_content, LAYOUT_ADAPTERCOMMONPRODUCTCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_common_story, LAYOUT_ADAPTERCOMMONSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_conversation_list, LAYOUT_ADAPTERCONVERSATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_credits_history, LAYOUT_ADAPTERCREDITSHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_crow_vote_product, LAYOUT_ADAPTERCROWVOTEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_comment_first_level, LAYOUT_ADAPTERFEEDCOMMENTFIRSTLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_comment_second_level, LAYOUT_ADAPTERFEEDCOMMENTSECONDLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_discussion, LAYOUT_ADAPTERFEEDDISCUSSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_empty_item, LAYOUT_ADAPTERFEEDEMPTYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_follow_user, LAYOUT_ADAPTERFEEDFOLLOWUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_follow_user_item, LAYOUT_ADAPTERFEEDFOLLOWUSERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_footer_item_v2, LAYOUT_ADAPTERFEEDFOOTERITEMV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_footer_item_v3, LAYOUT_ADAPTERFEEDFOOTERITEMV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_head_inside_item_v2, LAYOUT_ADAPTERFEEDHEADINSIDEITEMV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_head_item, LAYOUT_ADAPTERFEEDHEADITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_head_story_item_v2, LAYOUT_ADAPTERFEEDHEADSTORYITEMV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_head_story_item_v3, LAYOUT_ADAPTERFEEDHEADSTORYITEMV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_image_v2, LAYOUT_ADAPTERFEEDIMAGEV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_like_user, LAYOUT_ADAPTERFEEDLIKEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_product_publish, LAYOUT_ADAPTERFEEDPRODUCTPUBLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_share_v2, LAYOUT_ADAPTERFEEDSHAREV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_story_publish_v2, LAYOUT_ADAPTERFEEDSTORYPUBLISHV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_story_publish_v3, LAYOUT_ADAPTERFEEDSTORYPUBLISHV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_follow_seller_product_item, LAYOUT_ADAPTERFOLLOWSELLERPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_follower, LAYOUT_ADAPTERFOLLOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_banner, LAYOUT_ADAPTERHOMEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_product, LAYOUT_ADAPTERHOMEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_interact_comments_message, LAYOUT_ADAPTERINTERACTCOMMENTSMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_interact_follows_message, LAYOUT_ADAPTERINTERACTFOLLOWSMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_interact_likes_message, LAYOUT_ADAPTERINTERACTLIKESMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_interact_reprots_message, LAYOUT_ADAPTERINTERACTREPROTSMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_king_kong_item, LAYOUT_ADAPTERKINGKONGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_livebc_product_list, LAYOUT_ADAPTERLIVEBCPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_sys_list, LAYOUT_ADAPTERMESSAGESYSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_sys_list_end_tip, LAYOUT_ADAPTERMESSAGESYSLISTENDTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_sys_product_audit, LAYOUT_ADAPTERMESSAGESYSPRODUCTAUDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mine_preference_classify_second_content, LAYOUT_ADAPTERMINEPREFERENCECLASSIFYSECONDCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mine_preference_classify_title, LAYOUT_ADAPTERMINEPREFERENCECLASSIFYTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mine_preference_size_list, LAYOUT_ADAPTERMINEPREFERENCESIZELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_cancel_reason, LAYOUT_ADAPTERORDERCANCELREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_list_item, LAYOUT_ADAPTERORDERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_logistic_appraise_content_item, LAYOUT_ADAPTERORDERLOGISTICAPPRAISECONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_logistic_content_item, LAYOUT_ADAPTERORDERLOGISTICCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_logistic_header_2, LAYOUT_ADAPTERORDERLOGISTICHEADER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_logistic_header_3, LAYOUT_ADAPTERORDERLOGISTICHEADER3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_logistic_top_item, LAYOUT_ADAPTERORDERLOGISTICTOPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_new_list_item, LAYOUT_ADAPTERORDERNEWLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_offline_appraisals_header, LAYOUT_ADAPTERORDEROFFLINEAPPRAISALSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_offline_appraisals_image, LAYOUT_ADAPTERORDEROFFLINEAPPRAISALSIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_offline_appraisals_image_footer, LAYOUT_ADAPTERORDEROFFLINEAPPRAISALSIMAGEFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_payment_huabe_split, LAYOUT_ADAPTERPAYMENTHUABESPLIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_coupon, LAYOUT_ADAPTERPRODUCTCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_detail_recommend, LAYOUT_ADAPTERPRODUCTDETAILRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_detail_recommend_product, LAYOUT_ADAPTERPRODUCTDETAILRECOMMENDPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_favorite, LAYOUT_ADAPTERPRODUCTFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_get_product_goods, LAYOUT_ADAPTERPRODUCTGETPRODUCTGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_publish_product, LAYOUT_ADAPTERPUBLISHPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_publish_story_product, LAYOUT_ADAPTERPUBLISHSTORYPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_publish_story_topic, LAYOUT_ADAPTERPUBLISHSTORYTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_push_collect_product_system, LAYOUT_ADAPTERPUSHCOLLECTPRODUCTSYSTEM);
        // R.layout.adapter_recommend_seller maps to code 96. R.layout.adapter_recommendseller, a
        // different resource, maps to code 223 in the last put of this block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recommend_seller, LAYOUT_ADAPTERRECOMMENDSELLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recommend_seller_follow, LAYOUT_ADAPTERRECOMMENDSELLERFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reporting_system_add_product_item, LAYOUT_ADAPTERREPORTINGSYSTEMADDPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reporting_system_item, LAYOUT_ADAPTERREPORTINGSYSTEMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reporting_system_product_history_item, LAYOUT_ADAPTERREPORTINGSYSTEMPRODUCTHISTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reporting_system_product_item, LAYOUT_ADAPTERREPORTINGSYSTEMPRODUCTITEM);
        // As with adapter_common_product_content, one entry serves both folder variants of this
        // layout. Case 102 reads the tag to choose between the two binding classes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reporting_system_product_manager_item, LAYOUT_ADAPTERREPORTINGSYSTEMPRODUCTMANAGERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_product, LAYOUT_ADAPTERSEARCHPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_story, LAYOUT_ADAPTERSEARCHSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_user, LAYOUT_ADAPTERSEARCHUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_seller_personel_recommend, LAYOUT_ADAPTERSELLERPERSONELRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_setting, LAYOUT_ADAPTERSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_square_topic_item, LAYOUT_ADAPTERSQUARETOPICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_story_at_user_follower, LAYOUT_ADAPTERSTORYATUSERFOLLOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_story_detail_toolbar, LAYOUT_ADAPTERSTORYDETAILTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_story_mark_user, LAYOUT_ADAPTERSTORYMARKUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_story_product, LAYOUT_ADAPTERSTORYPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_story_product_list, LAYOUT_ADAPTERSTORYPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_story_tag_user_follower, LAYOUT_ADAPTERSTORYTAGUSERFOLLOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_subscription_follow_brand_item, LAYOUT_ADAPTERSUBSCRIPTIONFOLLOWBRANDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_system_msg_product_item, LAYOUT_ADAPTERSYSTEMMSGPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_task, LAYOUT_ADAPTERTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_topic_hot_story, LAYOUT_ADAPTERTOPICHOTSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_trade_message_list, LAYOUT_ADAPTERTRADEMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_outfit_style, LAYOUT_ADAPTERUSEROUTFITSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_story, LAYOUT_ADAPTERUSERSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_native_product_overlay, LAYOUT_AUCTIONNATIVEPRODUCTOVERLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_product_detail_fragment, LAYOUT_BUSINESSPRODUCTDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discussion_detail_header, LAYOUT_DISCUSSIONDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_operation_item, LAYOUT_FEEDOPERATIONITEM);
        // Both the default and the layout-sw360dp file of feed_operation_item_v2 resolve to this
        // single entry and code 126. Case 126 then separates them by the tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_operation_item_v2, LAYOUT_FEEDOPERATIONITEMV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_operation_item_v3, LAYOUT_FEEDOPERATIONITEMV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_alipay_bind, LAYOUT_FRAGMENTACCOUNTALIPAYBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_alipay_drawal, LAYOUT_FRAGMENTACCOUNTALIPAYDRAWAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_security, LAYOUT_FRAGMENTACCOUNTSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction_list, LAYOUT_FRAGMENTAUCTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction_native_bid_failure, LAYOUT_FRAGMENTAUCTIONNATIVEBIDFAILURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction_native_bid_success, LAYOUT_FRAGMENTAUCTIONNATIVEBIDSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction_native_follow_seller, LAYOUT_FRAGMENTAUCTIONNATIVEFOLLOWSELLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction_native_product_detail, LAYOUT_FRAGMENTAUCTIONNATIVEPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_product_list, LAYOUT_FRAGMENTCATEGORYPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify_more, LAYOUT_FRAGMENTCLASSIFYMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_create, LAYOUT_FRAGMENTCOMMENTCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_detail, LAYOUT_FRAGMENTCOMMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_detail, LAYOUT_FRAGMENTCONVERSATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cretits, LAYOUT_FRAGMENTCRETITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deliver_product, LAYOUT_FRAGMENTDELIVERPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deliver_product_v2, LAYOUT_FRAGMENTDELIVERPRODUCTV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit, LAYOUT_FRAGMENTDEPOSIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forword_feed, LAYOUT_FRAGMENTFORWORDFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_not_recommend, LAYOUT_FRAGMENTGOODSNOTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_mine, LAYOUT_FRAGMENTHOMEMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_my_trade, LAYOUT_FRAGMENTHOMEMYTRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_detail, LAYOUT_FRAGMENTMINEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_comment_create, LAYOUT_FRAGMENTNEWCOMMENTCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_logistic, LAYOUT_FRAGMENTORDERLOGISTIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_order, LAYOUT_FRAGMENTPRODUCTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_order_v2, LAYOUT_FRAGMENTPRODUCTORDERV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_center, LAYOUT_FRAGMENTSELLERCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_business_product, LAYOUT_FRAGMENTSHAREBUSINESSPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_product, LAYOUT_FRAGMENTSHAREPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_product_group, LAYOUT_FRAGMENTSHAREPRODUCTGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_story, LAYOUT_FRAGMENTSHARESTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_topic, LAYOUT_FRAGMENTSHARETOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_user, LAYOUT_FRAGMENTSHAREUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_user_mine, LAYOUT_FRAGMENTSHAREUSERMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_user_with_product, LAYOUT_FRAGMENTSHAREUSERWITHPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_user_without_product, LAYOUT_FRAGMENTSHAREUSERWITHOUTPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_detail, LAYOUT_FRAGMENTSTORYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_privacy, LAYOUT_FRAGMENTUSERPRIVACY);
        // The key is R.layout.zalnolix_user_credits and the value is the constant named
        // LAYOUT_HEISHIUSERCREDITS, code 171. It is the value, not the constant's name, that ties
        // this put to case 171 and its tag layout/zalnolix_user_credits_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zalnolix_user_credits, LAYOUT_HEISHIUSERCREDITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heshi_product_free_appraisal, LAYOUT_HESHIPRODUCTFREEAPPRAISAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_appraisals_group, LAYOUT_HOMEAPPRAISALSGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_business_product_detail_header, LAYOUT_INCLUDEBUSINESSPRODUCTDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_business_product_detail_title, LAYOUT_INCLUDEBUSINESSPRODUCTDETAILTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_live_product_detail_content, LAYOUT_INCLUDELIVEPRODUCTDETAILCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_live_product_detail_header, LAYOUT_INCLUDELIVEPRODUCTDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_detail_content, LAYOUT_INCLUDEPRODUCTDETAILCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_detail_scroller_header, LAYOUT_INCLUDEPRODUCTDETAILSCROLLERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_detail_seller, LAYOUT_INCLUDEPRODUCTDETAILSELLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_detail_specification, LAYOUT_INCLUDEPRODUCTDETAILSPECIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_group_detail_info, LAYOUT_INCLUDEPRODUCTGROUPDETAILINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_product_detail_fragment, LAYOUT_LIVEPRODUCTDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_follow, LAYOUT_MINEFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_header, LAYOUT_MINEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_header_account, LAYOUT_MINEHEADERACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_trade_header, LAYOUT_MYTRADEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_address, LAYOUT_ORDERADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_address_empty, LAYOUT_ORDERADDRESSEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_address_normal, LAYOUT_ORDERADDRESSNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_address_v2, LAYOUT_ORDERADDRESSV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_brief_info, LAYOUT_ORDERBRIEFINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_brief_info_v2, LAYOUT_ORDERBRIEFINFOV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_business_product_info, LAYOUT_ORDERBUSINESSPRODUCTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_business_product_info_v2, LAYOUT_ORDERBUSINESSPRODUCTINFOV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_contact, LAYOUT_ORDERCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_coupons, LAYOUT_ORDERCOUPONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_free_get_appraisals, LAYOUT_ORDERFREEGETAPPRAISALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_get_appraisals, LAYOUT_ORDERGETAPPRAISALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_logistic_information, LAYOUT_ORDERLOGISTICINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_logistic_information_v2, LAYOUT_ORDERLOGISTICINFORMATIONV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_operation_btn, LAYOUT_ORDEROPERATIONBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_payment, LAYOUT_ORDERPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_payment_show, LAYOUT_ORDERPAYMENTSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_product_domestic, LAYOUT_ORDERPRODUCTDOMESTIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_product_info, LAYOUT_ORDERPRODUCTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_product_info_v2, LAYOUT_ORDERPRODUCTINFOV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_show_price, LAYOUT_ORDERSHOWPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_show_price_v2, LAYOUT_ORDERSHOWPRICEV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_info, LAYOUT_ORDERSTATUSINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_info_v2, LAYOUT_ORDERSTATUSINFOV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_buy_postsale, LAYOUT_PRODUCTBUYPOSTSALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_header, LAYOUT_SEARCHRESULTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_office_header, LAYOUT_SEARCHRESULTOFFICEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_detail_header, LAYOUT_STORYDETAILHEADER);
        // Code 216 ends the alphabetical run of puts. Each put from code 1 to here pairs a layout
        // with the constant spelled from that layout's own name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_whitelist_layout, LAYOUT_STORYWHITELISTLAYOUT);
        // Codes 217 to 223 are put in numeric order. The SparseIntArray is keyed by resource id,
        // not by code, so the order of these puts has no effect on lookups. Keeping that order
        // only lets this block be compared line by line with the constants and with cases 217 to
        // 223 in internalGetViewDataBinding4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_recommend_story_item, LAYOUT_ADAPTERFEEDRECOMMENDSTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_recommend_user_item, LAYOUT_ADAPTERFEEDRECOMMENDUSERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_mini_banner, LAYOUT_ADAPTERHOMEMINIBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_detail_head, LAYOUT_ADAPTERPRODUCTDETAILHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_detail_image, LAYOUT_ADAPTERPRODUCTDETAILIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_detail_recommend_title, LAYOUT_ADAPTERPRODUCTDETAILRECOMMENDTITLE);
        // Highest code, 223. A lookup for a resource id that no put in this block stored returns
        // 0. getDataBinder then returns null without reading the view's tag, so a layout absent
        // from this table produces null rather than an exception.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recommendseller, LAYOUT_ADAPTER_RECOMMENDSELLER);
    }

  /**
   * Serves codes 1 to 50 for getDataBinder. For the code it is given, it compares the expected tag
   * string with the view's tag and, on a match, constructs the binding from component and view. On
   * a mismatch it throws IllegalArgumentException naming the layout and the received tag, rather
   * than returning null. A view whose tag belongs to another layout therefore stops with an error
   * instead of being bound by the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the generated layout index; tag is the root view's layout tag
    switch(internalId) {
      // The tag checked is the layout folder, a slash, the layout name and the suffix _0, and it
      // must match exactly, including case. For code 1 only layout/adapter_account_trade_0 passes.
      // A view tagged layout/adapter_address_0, for example, throws here even though case 3 would
      // accept it.
      case  1: {
        // The literal is the receiver of equals, so a null tag yields false rather than a
        // NullPointerException. getDataBinder already rejects a null tag before calling here. A
        // tag that is not a String also compares false and falls through to the throw.
        if ("layout/adapter_account_trade_0".equals(tag)) {
          return new AdapterAccountTradeBindingImpl(component, view);
        }
        // String concatenation turns the received tag into text through String.valueOf, so the
        // exact value that failed the comparison appears in the exception message beside the
        // expected layout name.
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
      // Code 10: (10 - 1) / 50 = 0. The tag layout/adapter_auction_native_message_item_0 builds
      // AdapterAuctionNativeMessageItemBindingImpl. This method passes component through to the
      // constructor without reading it, as in every case of the five switch methods.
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
      // Case 36 is one of three cases that accept two tags. The checks are exact string
      // comparisons, so at most one can match. Their order here (default first) and in cases 102
      // and 126 (sw360dp first) does not change which class is built.
      case  36: {
        if ("layout/adapter_common_product_content_0".equals(tag)) {
          return new AdapterCommonProductContentBindingImpl(component, view);
        }
        // The layout-sw360dp tag selects AdapterCommonProductContentBindingSw360dpImpl, and the
        // default tag above selects AdapterCommonProductContentBindingImpl. Both are reached
        // through code 36, because the two files share one resource id and so one entry in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        if ("layout-sw360dp/adapter_common_product_content_0".equals(tag)) {
          return new AdapterCommonProductContentBindingSw360dpImpl(component, view);
        }
        // Reached only when neither tag matches. The message names the layout but not the folder,
        // so which folder was expected must be read from the two tag strings above, while the
        // Received part shows what the view actually carried.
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
        if ("layout/adapter_feed_follow_user_item_0".equals(tag)) {
          return new AdapterFeedFollowUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_follow_user_item is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/adapter_feed_footer_item_v2_0".equals(tag)) {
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
          return new AdapterFeedHeadInsideItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_head_inside_item_v2 is invalid. Received: " + tag);
      }
      // Last case of this method: (50 - 1) / 50 = 0 sent code 50 here, while code 51 goes to
      // internalGetViewDataBinding1.
      case  50: {
        if ("layout/adapter_feed_head_item_0".equals(tag)) {
          return new AdapterFeedHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_head_item is invalid. Received: " + tag);
      }
    }
    // Reached for any code with no case above. Of the codes getDataBinder routes here, 1 to 50,
    // each one has a case that returns or throws, so those calls end inside the switch.
    return null;
  }

  /**
   * Creates the view-data-binding for layout ids 51 through 100, after checking
   * that the view's tag matches the expected layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The value switched on is the dense code. Each case below ends in a return or a throw inside
    // its own braces, so no case falls through into the next one.
    switch(internalId) {
      // First case of the second block: (51 - 1) / 50 = 1.
      case 51: {
        if ("layout/adapter_feed_head_story_item_v2_0".equals(tag)) {
          return new AdapterFeedHeadStoryItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_head_story_item_v2 is invalid. Received: " + tag);
      }
      case 52: {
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
      // Code 79: (79 - 1) / 50 = 1. The tag is layout/adapter_order_logistic_header_2_0. A view
      // from the _3 layout carries layout/adapter_order_logistic_header_3_0, so it is rejected
      // here and reaches the throw with that string in its message.
      case 79: {
        if ("layout/adapter_order_logistic_header_2_0".equals(tag)) {
          return new AdapterOrderLogisticHeader2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_logistic_header_2 is invalid. Received: " + tag);
      }
      case 80: {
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
      // This is adapter_recommend_seller, with an underscore between the two words.
      // adapter_recommendseller is a different layout, handled at case 223 in
      // internalGetViewDataBinding4.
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
      // Code 100 stays in this method because (100 - 1) / 50 = 1. Code 101 goes to
      // internalGetViewDataBinding2.
      case 100: {
        if ("layout/adapter_reporting_system_product_history_item_0".equals(tag)) {
          return new AdapterReportingSystemProductHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reporting_system_product_history_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a code with no case here. Every code from 51 to 100, the range
    // getDataBinder routes to this method, has a case that returns or throws.
    return null;
  }

  /**
   * Data binder mapper: picks and builds a view binding implementation from a layout id
   * and the view's tag.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Codes 101 to 150 arrive here, because (101 - 1) / 50 and (150 - 1) / 50 both equal 2. The
    // case labels are the full codes, not offsets within the block.
    switch(internalId) {
      case  101: {
        if ("layout/adapter_reporting_system_product_item_0".equals(tag)) {
          return new AdapterReportingSystemProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reporting_system_product_item is invalid. Received: " + tag);
      }
      // Code 102 covers the default and layout-sw360dp files of
      // adapter_reporting_system_product_manager_item. Here the sw360dp tag is tested first, the
      // opposite of case 36. Since each test is an exact match, swapping the order would not
      // change which class a given tag produces.
      case  102: {
        if ("layout-sw360dp/adapter_reporting_system_product_manager_item_0".equals(tag)) {
          // The Sw360dp class is built only for the layout-sw360dp tag. The default tag, tested
          // next, gets AdapterReportingSystemProductManagerItemBindingImpl.
          return new AdapterReportingSystemProductManagerItemBindingSw360dpImpl(component, view);
        }
        if ("layout/adapter_reporting_system_product_manager_item_0".equals(tag)) {
          return new AdapterReportingSystemProductManagerItemBindingImpl(component, view);
        }
        // Reached when the tag matches neither folder's string, for example a tag from another
        // layout. Nothing is constructed, and the message carries the received tag.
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
      // Case 126 accepts two tags for feed_operation_item_v2. The layout-sw360dp test comes first
      // and builds FeedOperationItemV2BindingSw360dpImpl. The default test builds
      // FeedOperationItemV2BindingImpl, and any other tag throws.
      case  126: {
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
      // Last case here: (150 - 1) / 50 = 2, while code 151 goes to internalGetViewDataBinding3.
      case  150: {
        if ("layout/fragment_mine_detail_0".equals(tag)) {
          return new FragmentMineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for a code that has no case in this switch. Each code from 101 to 150 has one.
    return null;
  }

    /**
     * Checks the layout tag for layouts 151 to 200 and builds the matching binding.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Unlike the other four methods, these cases have no braces, yet each still ends in a
        // return or a throw, so control never falls through. A case added here whose body can
        // complete normally would run on into the next case's tag test. The parameter carries the
        // dense code that getDataBinder passes as localizedLayoutId.
        switch(layoutId) {
                // (151 - 1) / 50 = 3 routes code 151 here, as the first case of this method.
                case 151:
                    if ("layout/fragment_new_comment_create_0".equals(tag)) {
                        return new FragmentNewCommentCreateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_comment_create is invalid. Received: " + tag);
                case 152:
                    if ("layout/fragment_order_logistic_0".equals(tag)) {
                        return new FragmentOrderLogisticBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_logistic is invalid. Received: " + tag);
                case 153:
                    if ("layout/fragment_product_detail_0".equals(tag)) {
                        return new FragmentProductDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
                case 154:
                    if ("layout/fragment_product_order_0".equals(tag)) {
                        return new FragmentProductOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_order is invalid. Received: " + tag);
                case 155:
                    if ("layout/fragment_product_order_v2_0".equals(tag)) {
                        return new FragmentProductOrderV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_order_v2 is invalid. Received: " + tag);
                case 156:
                    if ("layout/fragment_search_result_0".equals(tag)) {
                        return new FragmentSearchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
                case 157:
                    if ("layout/fragment_seller_center_0".equals(tag)) {
                        return new FragmentSellerCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_center is invalid. Received: " + tag);
                case 158:
                    if ("layout/fragment_setting_0".equals(tag)) {
                        return new FragmentSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                case 159:
                    if ("layout/fragment_share_business_product_0".equals(tag)) {
                        return new FragmentShareBusinessProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_business_product is invalid. Received: " + tag);
                case 160:
                    if ("layout/fragment_share_product_0".equals(tag)) {
                        return new FragmentShareProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_product is invalid. Received: " + tag);
                case 161:
                    if ("layout/fragment_share_product_group_0".equals(tag)) {
                        return new FragmentShareProductGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_product_group is invalid. Received: " + tag);
                case 162:
                    if ("layout/fragment_share_story_0".equals(tag)) {
                        return new FragmentShareStoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_story is invalid. Received: " + tag);
                case 163:
                    if ("layout/fragment_share_topic_0".equals(tag)) {
                        return new FragmentShareTopicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_topic is invalid. Received: " + tag);
                case 164:
                    if ("layout/fragment_share_user_0".equals(tag)) {
                        return new FragmentShareUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_user is invalid. Received: " + tag);
                case 165:
                    if ("layout/fragment_share_user_mine_0".equals(tag)) {
                        return new FragmentShareUserMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_user_mine is invalid. Received: " + tag);
                case 166:
                    if ("layout/fragment_share_user_with_product_0".equals(tag)) {
                        return new FragmentShareUserWithProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_user_with_product is invalid. Received: " + tag);
                case 167:
                    if ("layout/fragment_share_user_without_product_0".equals(tag)) {
                        return new FragmentShareUserWithoutProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_user_without_product is invalid. Received: " + tag);
                case 168:
                    if ("layout/fragment_story_detail_0".equals(tag)) {
                        return new FragmentStoryDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_story_detail is invalid. Received: " + tag);
                case 169:
                    if ("layout/fragment_topic_0".equals(tag)) {
                        return new FragmentTopicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
                case 170:
                    if ("layout/fragment_user_privacy_0".equals(tag)) {
                        return new FragmentUserPrivacyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_privacy is invalid. Received: " + tag);
                // Code 171: the tag is layout/zalnolix_user_credits_0 and the class is
                // ZalnolixUserCreditsBindingImpl. This matches the put of
                // R.layout.zalnolix_user_credits with LAYOUT_HEISHIUSERCREDITS in the static
                // block.
                case 171:
                    if ("layout/zalnolix_user_credits_0".equals(tag)) {
                        return new ZalnolixUserCreditsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zalnolix_user_credits is invalid. Received: " + tag);
                case 172:
                    if ("layout/heshi_product_free_appraisal_0".equals(tag)) {
                        return new HeshiProductFreeAppraisalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for heshi_product_free_appraisal is invalid. Received: " + tag);
                case 173:
                    if ("layout/home_appraisals_group_0".equals(tag)) {
                        return new HomeAppraisalsGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_appraisals_group is invalid. Received: " + tag);
                case 174:
                    if ("layout/include_business_product_detail_header_0".equals(tag)) {
                        return new IncludeBusinessProductDetailHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_business_product_detail_header is invalid. Received: " + tag);
                case 175:
                    if ("layout/include_business_product_detail_title_0".equals(tag)) {
                        return new IncludeBusinessProductDetailTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_business_product_detail_title is invalid. Received: " + tag);
                case 176:
                    if ("layout/include_live_product_detail_content_0".equals(tag)) {
                        return new IncludeLiveProductDetailContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_live_product_detail_content is invalid. Received: " + tag);
                case 177:
                    if ("layout/include_live_product_detail_header_0".equals(tag)) {
                        return new IncludeLiveProductDetailHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_live_product_detail_header is invalid. Received: " + tag);
                case 178:
                    if ("layout/include_product_detail_content_0".equals(tag)) {
                        return new IncludeProductDetailContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_product_detail_content is invalid. Received: " + tag);
                case 179:
                    if ("layout/include_product_detail_scroller_header_0".equals(tag)) {
                        return new IncludeProductDetailScrollerHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_product_detail_scroller_header is invalid. Received: " + tag);
                case 180:
                    if ("layout/include_product_detail_seller_0".equals(tag)) {
                        return new IncludeProductDetailSellerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_product_detail_seller is invalid. Received: " + tag);
                case 181:
                    if ("layout/include_product_detail_specification_0".equals(tag)) {
                        return new IncludeProductDetailSpecificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_product_detail_specification is invalid. Received: " + tag);
                case 182:
                    if ("layout/include_product_group_detail_info_0".equals(tag)) {
                        return new IncludeProductGroupDetailInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_product_group_detail_info is invalid. Received: " + tag);
                case 183:
                    if ("layout/live_product_detail_fragment_0".equals(tag)) {
                        return new LiveProductDetailFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_product_detail_fragment is invalid. Received: " + tag);
                case 184:
                    if ("layout/mine_follow_0".equals(tag)) {
                        return new MineFollowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_follow is invalid. Received: " + tag);
                case 185:
                    if ("layout/mine_header_0".equals(tag)) {
                        return new MineHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_header is invalid. Received: " + tag);
                case 186:
                    if ("layout/mine_header_account_0".equals(tag)) {
                        return new MineHeaderAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_header_account is invalid. Received: " + tag);
                case 187:
                    if ("layout/my_trade_header_0".equals(tag)) {
                        return new MyTradeHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_trade_header is invalid. Received: " + tag);
                // Code 188: (188 - 1) / 50 = 3. Only layout/order_address_0 passes. The tags of
                // order_address_empty, order_address_normal and order_address_v2 each end
                // differently before the _0, so they throw here and are accepted only by cases
                // 189, 190 and 191.
                case 188:
                    if ("layout/order_address_0".equals(tag)) {
                        return new OrderAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_address is invalid. Received: " + tag);
                case 189:
                    if ("layout/order_address_empty_0".equals(tag)) {
                        return new OrderAddressEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_address_empty is invalid. Received: " + tag);
                case 190:
                    if ("layout/order_address_normal_0".equals(tag)) {
                        return new OrderAddressNormalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_address_normal is invalid. Received: " + tag);
                case 191:
                    if ("layout/order_address_v2_0".equals(tag)) {
                        return new OrderAddressV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_address_v2 is invalid. Received: " + tag);
                case 192:
                    if ("layout/order_brief_info_0".equals(tag)) {
                        return new OrderBriefInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_brief_info is invalid. Received: " + tag);
                case 193:
                    if ("layout/order_brief_info_v2_0".equals(tag)) {
                        return new OrderBriefInfoV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_brief_info_v2 is invalid. Received: " + tag);
                case 194:
                    if ("layout/order_business_product_info_0".equals(tag)) {
                        return new OrderBusinessProductInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_business_product_info is invalid. Received: " + tag);
                case 195:
                    if ("layout/order_business_product_info_v2_0".equals(tag)) {
                        return new OrderBusinessProductInfoV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_business_product_info_v2 is invalid. Received: " + tag);
                case 196:
                    if ("layout/order_contact_0".equals(tag)) {
                        return new OrderContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_contact is invalid. Received: " + tag);
                case 197:
                    if ("layout/order_coupons_0".equals(tag)) {
                        return new OrderCouponsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_coupons is invalid. Received: " + tag);
                case 198:
                    if ("layout/order_free_get_appraisals_0".equals(tag)) {
                        return new OrderFreeGetAppraisalsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_free_get_appraisals is invalid. Received: " + tag);
                case 199:
                    if ("layout/order_get_appraisals_0".equals(tag)) {
                        return new OrderGetAppraisalsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_get_appraisals is invalid. Received: " + tag);
                // (200 - 1) / 50 = 3 keeps code 200 here, while code 201 moves to
                // internalGetViewDataBinding4.
                case 200:
                    if ("layout/order_logistic_information_0".equals(tag)) {
                        return new OrderLogisticInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_logistic_information is invalid. Received: " + tag);
        }
        // Reached only when no case matched. Every code from 151 to 200 has a case that returns or
        // throws.
        return null;
    }

  // Handles the internal layout ids 201..223.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 201..223 are matched here. Any other id reaches the null return below.
    switch(internalId) {
      // (201 - 1) / 50 = 4. This method receives codes 201 to 223, and it would also receive any
      // new code up to 250, which would need a case added here.
      case  201: {
        if ("layout/order_logistic_information_v2_0".equals(tag)) {
          return new OrderLogisticInformationV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_logistic_information_v2 is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/order_operation_btn_0".equals(tag)) {
          return new OrderOperationBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_operation_btn is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/order_payment_0".equals(tag)) {
          return new OrderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_payment is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/order_payment_show_0".equals(tag)) {
          return new OrderPaymentShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_payment_show is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/order_product_domestic_0".equals(tag)) {
          return new OrderProductDomesticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_product_domestic is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/order_product_info_0".equals(tag)) {
          return new OrderProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_product_info is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/order_product_info_v2_0".equals(tag)) {
          return new OrderProductInfoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_product_info_v2 is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/order_show_price_0".equals(tag)) {
          return new OrderShowPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_show_price is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/order_show_price_v2_0".equals(tag)) {
          return new OrderShowPriceV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_show_price_v2 is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/order_status_info_0".equals(tag)) {
          return new OrderStatusInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_status_info is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/order_status_info_v2_0".equals(tag)) {
          return new OrderStatusInfoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_status_info_v2 is invalid. Received: " + tag);
      }
      // Code 212: (212 - 1) / 50 is 211 / 50 = 4. product_buy_postsale sorts near the end of the
      // alphabetical run, so its code and the later names' codes, up to 216, share this fifth
      // block with the seven codes placed after the run.
      case  212: {
        if ("layout/product_buy_postsale_0".equals(tag)) {
          return new ProductBuyPostsaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_buy_postsale is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/search_result_header_0".equals(tag)) {
          return new SearchResultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_header is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/search_result_office_header_0".equals(tag)) {
          return new SearchResultOfficeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_office_header is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/story_detail_header_0".equals(tag)) {
          return new StoryDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_detail_header is invalid. Received: " + tag);
      }
      // Code 216 is the last of the alphabetical run. The cases after it, 217 to 223, appear in
      // code order, matching the order of their constants and puts.
      case  216: {
        if ("layout/story_whitelist_layout_0".equals(tag)) {
          return new StoryWhitelistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_whitelist_layout is invalid. Received: " + tag);
      }
      // Code 217 has the tag layout/adapter_feed_recommend_story_item_0, even though its name
      // sorts among the ADAPTERFEED layouts of block 0. Tag checks do not depend on a code's place
      // in the order. A code can sit in any block as long as getDataBinder's arithmetic routes it
      // to the method holding its case.
      case  217: {
        if ("layout/adapter_feed_recommend_story_item_0".equals(tag)) {
          return new AdapterFeedRecommendStoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_recommend_story_item is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/adapter_feed_recommend_user_item_0".equals(tag)) {
          return new AdapterFeedRecommendUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_recommend_user_item is invalid. Received: " + tag);
      }
      // (219 - 1) / 50 = 4. adapter_home_mini_banner sorts beside adapter_home_banner (code 61) by
      // name, yet its case sits here and not in internalGetViewDataBinding1, because routing
      // follows the code number alone.
      case  219: {
        if ("layout/adapter_home_mini_banner_0".equals(tag)) {
          return new AdapterHomeMiniBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_mini_banner is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/adapter_product_detail_head_0".equals(tag)) {
          return new AdapterProductDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_detail_head is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/adapter_product_detail_image_0".equals(tag)) {
          return new AdapterProductDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_detail_image is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/adapter_product_detail_recommend_title_0".equals(tag)) {
          return new AdapterProductDetailRecommendTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_detail_recommend_title is invalid. Received: " + tag);
      }
      // Code 223: (223 - 1) / 50 = 4. The tag layout/adapter_recommendseller_0 has no underscore
      // between recommend and seller. That alone separates it from case 96's
      // layout/adapter_recommend_seller_0, so the two tag strings must be kept exact.
      case  223: {
        if ("layout/adapter_recommendseller_0".equals(tag)) {
          return new AdapterRecommendsellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recommendseller is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Entry point for a single root view. A resource id not in INTERNAL_LAYOUT_ID_LOOKUP returns
   * null before the tag is read. A known id requires a tag and is routed by block to one of the
   * five switch methods, which either return a new binding or throw. For example, code 126 gives
   * (126 - 1) / 50 = 125 / 50 = 2, so internalGetViewDataBinding2 compares the tag with its two
   * feed_operation_item_v2 strings. Each successful call constructs a new binding; nothing is
   * cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the caller's resource id into the dense code. Every later step, the block number
    // and the case label, is derived from this one value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0, so only a stored code passes. The stored codes are 1 to 223, and any other
    // result skips the block and ends in return null.
    if(localizedLayoutId > 0) {
      // The tag is read only from the view passed in. Its String form is what each case compares
      // against its expected tag string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout on a view with no tag throws a RuntimeException here, while an unknown
        // layout returns null. A caller therefore sees null only for layouts outside this table,
        // and an exception for a known layout whose view has no tag.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, one dispatch method per group.
      int v = (localizedLayoutId - 1) / 50;
      // v is 0 for codes 1-50, 1 for 51-100, 2 for 101-150, 3 for 151-200 and 4 for 201-250. A
      // code from 251 upward would give 5 or more, match no case and leave through the final
      // return null, since this switch has no default.
      switch(v) {
        case 0: {
          // Each branch passes localizedLayoutId on unchanged, and the chosen method switches on
          // that same number again. So v only selects the method, and the case labels inside it
          // are full codes, for example 126 rather than 126 - 100.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id that is not in the table, or for a code whose block has no branch
    // in the switch above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null here, before views[0] is read. Reading index 0 of an
    // empty array would throw ArrayIndexOutOfBoundsException, and reading the length of a null
    // array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. As in the single-view overload, a known layout
      // whose first view has no tag throws, while an unknown layout skips the check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as layout/adapter_task_0 back to its R.layout resource id through
   * InnerLayoutIdLookup. Both the layout/ and the layout-sw360dp/ tag of a paired layout give the
   * same id: layout-sw360dp/feed_operation_item_v2_0 and layout/feed_operation_item_v2_0 both
   * return R.layout.feed_operation_item_v2. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null as a key and none is stored, so the lookup would also end in 0. The
    // early return just skips the hash lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer objects, and get returns null for a tag that is not a key. Testing for
    // null before the conditional unboxes tmpVal avoids a NullPointerException and turns that case
    // into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup, for example 63 into product
   * and 0 into _all. SparseArray.get returns null for an id that was never put, so any id outside
   * 0 to 108 yields null, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three other packages: androidx.databinding.library.baseAdapters,
   * com.chad.library and com.zalnolix.android.base. A fresh list holding new mapper instances is
   * built on every call. Its capacity of 3 matches the three adds, so the list does not grow while
   * being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalnolix.android.base.DataBinderMapperImpl());
    return result;
  }

    /*
     * Maps numeric binding ids to their string keys.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 109 matches the 109 puts below, one for each id from 0 to 108. Like the
         * other tables, this one is written only in its static block. The nested class is
         * initialized on the first access to sKeys, which in this file happens only in
         * convertBrIdToString, so the table is built on that method's first call.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(109);

        static {
            // Id 1 is put before id 0. SparseArray keeps its keys sorted and inserts each new key
            // in its sorted place, so the order of these calls does not change what get returns
            // for any id.
            sKeys.put(1, "View");
            // From id 2 to id 108, the names run in alphabetical order, for example 2 account, 63
            // product and 108 weixinInstall. A name can therefore be located in this block by its
            // alphabetical position, with _all and View as the two exceptions at the start.
            sKeys.put(0, "_all");
            sKeys.put(2, "account");
            sKeys.put(3, "accountTrade");
            sKeys.put(4, "activityEnable");
            sKeys.put(5, "activityTips");
            sKeys.put(6, "ad");
            sKeys.put(7, "address");
            sKeys.put(8, "appraisals");
            sKeys.put(9, "appraisalsOffer");
            sKeys.put(10, "auctionUser");
            sKeys.put(11, "banner");
            sKeys.put(12, "bidMoney");
            sKeys.put(13, "canSwitchAddress");
            sKeys.put(14, "canbeWithdraw");
            sKeys.put(15, "cancelOrderReason");
            sKeys.put(16, "cardCornerRadius");
            sKeys.put(17, "classify");
            sKeys.put(18, "comment");
            sKeys.put(19, "contactTips");
            sKeys.put(20, "conversation");
            sKeys.put(21, "coupon");
            sKeys.put(22, "couponPrice");
            sKeys.put(23, "couponStatus");
            sKeys.put(24, "couponsPrice");
            sKeys.put(25, "credits");
            sKeys.put(26, "current");
            sKeys.put(27, "currentUserPhoto");
            sKeys.put(28, "data");
            sKeys.put(29, "debug");
            sKeys.put(30, "descriptionBackgroundColor");
            sKeys.put(31, "descriptionTextColor");
            sKeys.put(32, "discussion");
            sKeys.put(33, "domestic");
            sKeys.put(34, "feed");
            sKeys.put(35, "feedComment");
            sKeys.put(36, "feedFollowerUser");
            sKeys.put(37, "firstAddress");
            sKeys.put(38, "follower");
            sKeys.put(39, "followerType");
            sKeys.put(40, "goods");
            sKeys.put(41, "homemerchant");
            sKeys.put(42, "imMessage");
            sKeys.put(43, "isB2CProduct");
            sKeys.put(44, "isCurrentProduct");
            sKeys.put(45, "isSelected");
            sKeys.put(46, "isSellerPage");
            sKeys.put(47, "isStoryDetailPage");
            sKeys.put(48, "lastReadTime");
            sKeys.put(49, "loginUserPhoto");
            sKeys.put(50, "offer");
            sKeys.put(51, "offerBtnVisible");
            sKeys.put(52, "onePrice");
            sKeys.put(53, "order");
            sKeys.put(54, "orderIsNull");
            sKeys.put(55, "orderOperationDes");
            sKeys.put(56, "orderProduct");
            sKeys.put(57, "orderState");
            sKeys.put(58, "payment");
            sKeys.put(59, "paymentName");
            sKeys.put(60, "personalPage");
            sKeys.put(61, "position");
            sKeys.put(62, "price");
            sKeys.put(63, "product");
            sKeys.put(64, "productAppraisePrice");
            sKeys.put(65, "productCommissionRate");
            sKeys.put(66, "productEmpty");
            sKeys.put(67, "productImg");
            sKeys.put(68, "productNotEmpty");
            sKeys.put(69, "productPrice");
            sKeys.put(70, "productResult1");
            sKeys.put(71, "productResult2");
            sKeys.put(72, "productShippingPrice");
            sKeys.put(73, "productStatus");
            sKeys.put(74, "productStatusBackgroundColor");
            sKeys.put(75, "productTitle");
            sKeys.put(76, "realProductPrice");
            sKeys.put(77, "searchBrand");
            sKeys.put(78, "secondAddress");
            sKeys.put(79, "secondStory");
            sKeys.put(80, "selectSkuNum");
            sKeys.put(81, "shappingPrice");
            sKeys.put(82, "showCouponsPrice");
            sKeys.put(83, "showImage");
            sKeys.put(84, "showLayout");
            sKeys.put(85, "showProductAppraisePrice");
            sKeys.put(86, "showProductAppraiseShippingPrice");
            sKeys.put(87, "showSelectNumLayout");
            sKeys.put(88, "showShipPrice");
            sKeys.put(89, "showTime");
            sKeys.put(90, "sizeInfo");
            sKeys.put(91, "startPrice");
            sKeys.put(92, "statusBackgroundColor");
            sKeys.put(93, "statusTextColor");
            sKeys.put(94, "story");
            sKeys.put(95, "systemPriceLabel");
            sKeys.put(96, "task");
            sKeys.put(97, "title");
            sKeys.put(98, "topic");
            sKeys.put(99, "totalPrice");
            sKeys.put(100, "totalPriceLabel");
            sKeys.put(101, "type");
            sKeys.put(102, "uiMessage");
            sKeys.put(103, "user");
            sKeys.put(104, "userOutfitStyle");
            sKeys.put(105, "userProhibitEnable");
            sKeys.put(106, "userProhibitHide");
            sKeys.put(107, "versionName");
            // Highest id, 108. A call to convertBrIdToString with 109 or any other id absent from
            // this block finds no key and returns null.
            sKeys.put(108, "weixinInstall");
        }
    }

  /*
   * Maps layout resource tags to their layout IDs, filled in a static initializer.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 226 equals the number of puts below. It is only a sizing hint, so adding or
     * removing a layout needs no change here for correctness. HashMap rounds the hint up to a
     * 256-slot table with a resize threshold of 192 at the default 0.75 load factor. Filling it
     * with 226 entries therefore grows the table once, to 512, and lookups behave the same either
     * way. Only the static block writes to this map. HashMap is not synchronized, so that single
     * write phase, finished during class initialization, is what lets concurrent readers share it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(226);

    static {
      // Each key is a tag string that a case in the switch methods compares against, and each
      // value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key. This map runs the
      // opposite way to the dispatch: tag to resource id, where getDataBinder goes from resource
      // id to code to tag check. The fully qualified R here is the same class as the unqualified R
      // above, since both are in package com.zalnolix.android.app.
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
      // The layout-sw360dp key resolves to the same resource id as the layout/ key on the line
      // above. getLayoutId therefore cannot tell the two folders apart; only the tag test in case
      // 36 of getDataBinder's path does.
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
      // The key for adapter_order_logistic_header_2 appends _0 after the layout's own _2. A lookup
      // for layout/adapter_order_logistic_header_2 without the suffix would find no key and return
      // 0.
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
      // Key for adapter_recommend_seller. The key for adapter_recommendseller is added last in
      // this block and maps to a different resource id, so getLayoutId returns different values
      // for the two tags.
      sKeys.put("layout/adapter_recommend_seller_0", com.zalnolix.android.app.R.layout.adapter_recommend_seller);
      sKeys.put("layout/adapter_recommend_seller_follow_0", com.zalnolix.android.app.R.layout.adapter_recommend_seller_follow);
      sKeys.put("layout/adapter_reporting_system_add_product_item_0", com.zalnolix.android.app.R.layout.adapter_reporting_system_add_product_item);
      sKeys.put("layout/adapter_reporting_system_item_0", com.zalnolix.android.app.R.layout.adapter_reporting_system_item);
      sKeys.put("layout/adapter_reporting_system_product_history_item_0", com.zalnolix.android.app.R.layout.adapter_reporting_system_product_history_item);
      sKeys.put("layout/adapter_reporting_system_product_item_0", com.zalnolix.android.app.R.layout.adapter_reporting_system_product_item);
      // The sw360dp key comes first here, matching the order of the tests in case 102. The order
      // in which HashMap entries are put has no effect on what a lookup returns.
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
      // The same pairing applies to feed_operation_item_v2: both folder keys give
      // R.layout.feed_operation_item_v2, and only case 126 distinguishes them by building
      // different classes.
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
      // The key and the value both use zalnolix_user_credits, the same name that case 171 checks
      // in its tag string.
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
      // This entry and the seven after it bring the total to 226 puts: 223 plain "layout/" keys
      // and 3 "layout-sw360dp/" keys. Those cover 223 distinct layout IDs. When a layout is added
      // or dropped, keep the capacity hint on sKeys near the new count so the table is sized close
      // to what it holds.
      sKeys.put("layout/story_whitelist_layout_0", com.zalnolix.android.app.R.layout.story_whitelist_layout);
      // The keys for codes 217 to 223 use the same layout/ prefix and _0 suffix as the rest. This
      // map holds no code numbers, so the order of these seven puts carries no meaning for
      // lookups.
      sKeys.put("layout/adapter_feed_recommend_story_item_0", com.zalnolix.android.app.R.layout.adapter_feed_recommend_story_item);
      sKeys.put("layout/adapter_feed_recommend_user_item_0", com.zalnolix.android.app.R.layout.adapter_feed_recommend_user_item);
      sKeys.put("layout/adapter_home_mini_banner_0", com.zalnolix.android.app.R.layout.adapter_home_mini_banner);
      sKeys.put("layout/adapter_product_detail_head_0", com.zalnolix.android.app.R.layout.adapter_product_detail_head);
      sKeys.put("layout/adapter_product_detail_image_0", com.zalnolix.android.app.R.layout.adapter_product_detail_image);
      sKeys.put("layout/adapter_product_detail_recommend_title_0", com.zalnolix.android.app.R.layout.adapter_product_detail_recommend_title);
      // Last put. The class initializer of InnerLayoutIdLookup runs this whole block on the first
      // access to sKeys, which in this file happens only in getLayoutId. After that the map is
      // only read.
      sKeys.put("layout/adapter_recommendseller_0", com.zalnolix.android.app.R.layout.adapter_recommendseller);
    }
  }
}
