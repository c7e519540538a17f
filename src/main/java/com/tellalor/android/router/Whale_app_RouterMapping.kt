/*
 * Registers the app's route table: one method builds a RouteMapping per line and passes each to
 * WhaleService.add, tying a path string to an Activity or Fragment class. Each mapping carries a
 * base-type name written as a string, the path, the target as a java.lang.Class, the string "app",
 * a new empty array and a boolean whose meaning RouteMapping defines. The class keeps no state, so
 * every effect of registration lands in WhaleService, and nothing is added until initRouter runs.
 * Many activity paths lead to a shared proxy activity, while a related path, often the same one
 * ending in "/page" or starting with "/fragment/", leads to the concrete fragment.
 */
package com.tellalor.android.router

import com.zalnolix.android.app.activity.IntroductionActivity
import com.zalnolix.android.app.activity.MainActivity
import com.zalnolix.android.app.activity.ShareActivity
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.activity.SimpleProxyDialogActivity
import com.zalnolix.android.app.activity.SimpleProxyTranslucentActivity
import com.zalnolix.android.app.activity.WebViewActivity
import com.zalnolix.android.app.address.fragment.AddressListFragment
import com.zalnolix.android.app.address.fragment.AddressManagerFragment
import com.zalnolix.android.app.appraisals.AppraisalsAddImageFragment
import com.zalnolix.android.app.appraisals.AppraisalsBrandListFragment
import com.zalnolix.android.app.appraisals.AppraisalsDetailFragment
import com.zalnolix.android.app.appraisals.AppraisalsHomeFragment
import com.zalnolix.android.app.appraisals.AppraisalsListFragment
import com.zalnolix.android.app.appraisals.AppraisalsOrderListFragment
import com.zalnolix.android.app.appraisals.AppraisalsPaymentFragment
import com.zalnolix.android.app.appraisals.AppraisalsPublishFragment
import com.zalnolix.android.app.auction.AuctionNativeDetailProxyActivity
import com.zalnolix.android.app.auction.fragment.AuctionAddCommentFragment
import com.zalnolix.android.app.auction.fragment.AuctionListFragment
import com.zalnolix.android.app.auction.fragment.AuctionNativeDetailFragment
import com.zalnolix.android.app.auction.fragment.AuctionProductListFragment
import com.zalnolix.android.app.auction.fragment.AuctionReportingSystemListFragment
import com.zalnolix.android.app.auction.fragment.AuctionReportingSystemManagerFragment
import com.zalnolix.android.app.auction.fragment.AuctionReportingSystemProductListFragment
import com.zalnolix.android.app.auction.fragment.AuctionWebDetailFragment
import com.zalnolix.android.app.auction.fragment.dialog.AuctionNativeCollectionFragment
import com.zalnolix.android.app.auction.fragment.dialog.AuctionNativeCreateOrderDialogFragment
import com.zalnolix.android.app.businessbc.BusinessProductDetailFragment
import com.zalnolix.android.app.businessbc.fragment.BusinessProductManagerFragment
import com.zalnolix.android.app.businessbc.fragment.BusinessProductManagerListFragment
import com.zalnolix.android.app.businessbc.fragment.BusinessProductPoolFragment
import com.zalnolix.android.app.businessbc.fragment.BusinessProductVerifyFragment
import com.zalnolix.android.app.businessbc.fragment.BusinessProductVerifyListFragment
import com.zalnolix.android.app.collection.CollectionFragment
import com.zalnolix.android.app.conversation.ConversationDetailActivity
import com.zalnolix.android.app.conversation.fragment.ActivityMessageListFragment
import com.zalnolix.android.app.conversation.fragment.AddFavouriteProductListFragment
import com.zalnolix.android.app.conversation.fragment.ConversationChatFragment
import com.zalnolix.android.app.conversation.fragment.ConversationListFragment
import com.zalnolix.android.app.conversation.fragment.InteractMessageMasterFragment
import com.zalnolix.android.app.conversation.fragment.MessageSysListFragment
import com.zalnolix.android.app.conversation.fragment.SellerOfferPriceFragment
import com.zalnolix.android.app.conversation.fragment.TradeMessageListFragment
import com.zalnolix.android.app.conversation.fragment.TradeMessageMasterFragment
import com.zalnolix.android.app.credits.fragment.CreditsFragment
import com.zalnolix.android.app.credits.fragment.CreditsHistoriesFragment
import com.zalnolix.android.app.deposit.DepositFragment
import com.zalnolix.android.app.feed.fragment.FeedAddCommentFragment
import com.zalnolix.android.app.feed.fragment.FeedAttentionFragment
import com.zalnolix.android.app.feed.fragment.FeedCommentFragment
import com.zalnolix.android.app.feed.fragment.FeedDiscussionListFragment
import com.zalnolix.android.app.feed.fragment.FeedFragment
import com.zalnolix.android.app.feed.fragment.FeedLikeUserFragment
import com.zalnolix.android.app.feed.fragment.FeedMasterFragment
import com.zalnolix.android.app.feed.fragment.FeedStoryFragment
import com.zalnolix.android.app.feed.fragment.FeedUnLoginFragment
import com.zalnolix.android.app.feed.fragment.ForWordFeedFragment
import com.zalnolix.android.app.fragment.B2CMarketFragment
import com.zalnolix.android.app.fragment.BTypesGoodsDetailsFragments
import com.zalnolix.android.app.fragment.BusinessMarketChannelFragment
import com.zalnolix.android.app.fragment.C2CMarketFragment
import com.zalnolix.android.app.fragment.ClassifyFragment
import com.zalnolix.android.app.fragment.ClassifyMoreBrandFragment
import com.zalnolix.android.app.fragment.ClassifyMoreFragment
import com.zalnolix.android.app.fragment.EvaluateAppFragment
import com.zalnolix.android.app.fragment.FeedbackFragment
import com.zalnolix.android.app.fragment.GoodsSellsInfoFragment
import com.zalnolix.android.app.fragment.HomeMasterFragment
import com.zalnolix.android.app.fragment.ReportFragment
import com.zalnolix.android.app.fragment.SearchBtypesShopsFragment
import com.zalnolix.android.app.fragment.SettingAboutFragment
import com.zalnolix.android.app.fragment.SettingFragment
import com.zalnolix.android.app.fragment.UserFollowBrandsFragment
import com.zalnolix.android.app.fragment.WebViewFragment
import com.zalnolix.android.app.fragment.filter.ProductFilterBrandMoreFragment
import com.zalnolix.android.app.fragment.filter.ProductFilterBrandSearchFragment
import com.zalnolix.android.app.fragment.filter.ProductFilterCategoryMoreFragment
import com.zalnolix.android.app.fragment.filter.ProductFilterFragment
import com.zalnolix.android.app.livebc.LiveBroadcastDetailProxyActivity
import com.zalnolix.android.app.livebc.fragment.LiveBroadcastDetailFragment
import com.zalnolix.android.app.livebc.fragment.LiveProductDetailFragment
import com.zalnolix.android.app.login.fragment.ForgetPasswordFragment
import com.zalnolix.android.app.login.fragment.ImproveUserInfoFragment
import com.zalnolix.android.app.login.fragment.LoginFragment
import com.zalnolix.android.app.login.fragment.LoginOneClickFragment
import com.zalnolix.android.app.login.fragment.LoginWeiXinFragment
import com.zalnolix.android.app.login.fragment.UserEditPersonaImgProfileFragment
import com.zalnolix.android.app.order.ProductOrderActivity
import com.zalnolix.android.app.order.fragment.CommentCreateFragment
import com.zalnolix.android.app.order.fragment.CommentCreateV2Fragment
import com.zalnolix.android.app.order.fragment.CommentDetailFragment
import com.zalnolix.android.app.order.fragment.CommentListFragment
import com.zalnolix.android.app.order.fragment.CommentManagerFragment
import com.zalnolix.android.app.order.fragment.CommentMasterFragment
import com.zalnolix.android.app.order.fragment.DeliverProductFragment
import com.zalnolix.android.app.order.fragment.DeliverProductFragmentV2
import com.zalnolix.android.app.order.fragment.GainPublishStoryFragment
import com.zalnolix.android.app.order.fragment.NewProductOrderFragment
import com.zalnolix.android.app.order.fragment.OrderCancelFragment
import com.zalnolix.android.app.order.fragment.OrderLogisticDetailFragment
import com.zalnolix.android.app.order.fragment.ProductNewOrderFragment
import com.zalnolix.android.app.order.fragment.ProductNewOrderListFragment
import com.zalnolix.android.app.order.fragment.ProductOrderEntityAppraiseResultFragment
import com.zalnolix.android.app.order.fragment.ProductOrderFragment
import com.zalnolix.android.app.order.fragment.ProductOrderListFragment
import com.zalnolix.android.app.product.LiveProductDetailActivity
import com.zalnolix.android.app.product.ProductDetailActivity
import com.zalnolix.android.app.product.fragment.FavoriteProductListFragment
import com.zalnolix.android.app.product.fragment.MineSellerProductListFragment
import com.zalnolix.android.app.product.fragment.MyTradeProductListFragment
import com.zalnolix.android.app.product.fragment.OneClickDropPriceFragment
import com.zalnolix.android.app.product.fragment.ProductCouponMasterFragment
import com.zalnolix.android.app.product.fragment.ProductCouponsListFragment
import com.zalnolix.android.app.product.fragment.ProductDetailFragment
import com.zalnolix.android.app.product.fragment.ProductDropPriceFragment
import com.zalnolix.android.app.product.fragment.ProductGroupInfoDetailFragment
import com.zalnolix.android.app.product.fragment.ProductGroupShoppingFragment
import com.zalnolix.android.app.product.fragment.ProductManagerFragment
import com.zalnolix.android.app.product.fragment.ProductPublishFilterFragment
import com.zalnolix.android.app.product.fragment.PublishProductFragment
import com.zalnolix.android.app.publish.PublishActivity
import com.zalnolix.android.app.publish.fragment.BrandListFragment
import com.zalnolix.android.app.publish.fragment.NewProductInfoFragment
import com.zalnolix.android.app.publish.fragment.ProductStateFragment
import com.zalnolix.android.app.publish.fragment.PublishFragment
import com.zalnolix.android.app.publish.fragment.PublishNoticeFragment
import com.zalnolix.android.app.publish.fragment.PublishProductImageFragment
import com.zalnolix.android.app.publish.fragment.StoryOrPublishFragment
import com.zalnolix.android.app.reportingsystem.FragmentReportingSystem
import com.zalnolix.android.app.reportingsystem.FragmentReportingSystemAddProduct
import com.zalnolix.android.app.reportingsystem.FragmentReportingSystemList
import com.zalnolix.android.app.reportingsystem.FragmentReportingSystemManagerProduct
import com.zalnolix.android.app.reportingsystem.FragmentReportingSystemProductHistory
import com.zalnolix.android.app.search.SearchResultActivity
import com.zalnolix.android.app.search.fragment.SearchFoundFragment
import com.zalnolix.android.app.search.fragment.SearchHomeFragment
import com.zalnolix.android.app.search.fragment.SearchOfficeSellerFragment
import com.zalnolix.android.app.search.fragment.SearchProductFragment
import com.zalnolix.android.app.search.fragment.SearchResultFragment
import com.zalnolix.android.app.search.fragment.SearchStoryFragment
import com.zalnolix.android.app.search.fragment.SearchUserFragment
import com.zalnolix.android.app.share.ShareBusinessProductFragment
import com.zalnolix.android.app.share.ShareCommonFragment
import com.zalnolix.android.app.share.ShareProductFragment
import com.zalnolix.android.app.share.ShareProductGroupFragment
import com.zalnolix.android.app.share.ShareStoryFragment
import com.zalnolix.android.app.share.ShareTopicFragment
import com.zalnolix.android.app.share.ShareUserFragment
import com.zalnolix.android.app.share.ShareUserMineFragment
import com.zalnolix.android.app.share.ShareUserV2Fragment
import com.zalnolix.android.app.square.fragment.SquareFragment
import com.zalnolix.android.app.story.DiscussionDetailFragment
import com.zalnolix.android.app.story.HomeFeedListFragment
import com.zalnolix.android.app.story.PublishStoryFragment
import com.zalnolix.android.app.story.PublishStoryTopicListFragment
import com.zalnolix.android.app.story.StoryAtUserListFragment
import com.zalnolix.android.app.story.StoryBrandListFragment
import com.zalnolix.android.app.story.StoryDetailFragment
import com.zalnolix.android.app.story.StoryEditCustomLabelFragment
import com.zalnolix.android.app.story.StoryGetPermissionFragment
import com.zalnolix.android.app.story.StoryGuidFragment
import com.zalnolix.android.app.story.StoryImageCropFragment
import com.zalnolix.android.app.story.StoryImageTagEditFragment
import com.zalnolix.android.app.story.StoryProductFragment
import com.zalnolix.android.app.story.StoryProductListFragment
import com.zalnolix.android.app.story.StoryUserTagListFragment
import com.zalnolix.android.app.subscription.SubscriptionFragment
import com.zalnolix.android.app.task.TaskListFragment
import com.zalnolix.android.app.topic.TopicFragment
import com.zalnolix.android.app.topic.TopicListFragment
import com.zalnolix.android.app.topic.TopicStoryFragment
import com.zalnolix.android.app.user.LoginActivity
import com.zalnolix.android.app.user.fragment.AccountAlipayBindFragment
import com.zalnolix.android.app.user.fragment.AccountAlipayDrawalFragment
import com.zalnolix.android.app.user.fragment.AccountBindMobileFragment
import com.zalnolix.android.app.user.fragment.AccountFragment
import com.zalnolix.android.app.user.fragment.AccountSecurityFragment
import com.zalnolix.android.app.user.fragment.AccountTradeRecordFragment
import com.zalnolix.android.app.user.fragment.AccountValidateMobileFragment
import com.zalnolix.android.app.user.fragment.ChangePasswordFragment
import com.zalnolix.android.app.user.fragment.CreateCouponsFragment
import com.zalnolix.android.app.user.fragment.CreateGoodsCouponFragment
import com.zalnolix.android.app.user.fragment.CreatedCouponsTabFragment
import com.zalnolix.android.app.user.fragment.CreatedFinishCouponsFragment
import com.zalnolix.android.app.user.fragment.CrowdVoteProductFragment
import com.zalnolix.android.app.user.fragment.FillInCouponsFragment
import com.zalnolix.android.app.user.fragment.FollowSellerProductFragment
import com.zalnolix.android.app.user.fragment.FollowersFragment
import com.zalnolix.android.app.user.fragment.GoodsNotRecommendFragment
import com.zalnolix.android.app.user.fragment.GoodsOverRecommendFragment
import com.zalnolix.android.app.user.fragment.GoodsRecommendActivitysFragment
import com.zalnolix.android.app.user.fragment.GoodsRecommendFragment
import com.zalnolix.android.app.user.fragment.IdentityVerificationFragment
import com.zalnolix.android.app.user.fragment.MineDetailFragment
import com.zalnolix.android.app.user.fragment.MineEditUserFragment
import com.zalnolix.android.app.user.fragment.MineFragment
import com.zalnolix.android.app.user.fragment.MinePreferenceSizeEditFragment
import com.zalnolix.android.app.user.fragment.MinePreferenceSizeListFragment
import com.zalnolix.android.app.user.fragment.MinePreferenceTabClassifyFragment
import com.zalnolix.android.app.user.fragment.MinePreferenceTabFragment
import com.zalnolix.android.app.user.fragment.MinePreferenceTabSizeFragment
import com.zalnolix.android.app.user.fragment.MineSizePreferenceBrandListFragment
import com.zalnolix.android.app.user.fragment.MyTradeFragment
import com.zalnolix.android.app.user.fragment.RecommendPayFinishFragment
import com.zalnolix.android.app.user.fragment.RecommendSellerFragment
import com.zalnolix.android.app.user.fragment.RegisteredRecommendSellerFragment
import com.zalnolix.android.app.user.fragment.SellerCouponFragment
import com.zalnolix.android.app.user.fragment.SellerPersonalFragment
import com.zalnolix.android.app.user.fragment.SellerProductListFragment
import com.zalnolix.android.app.user.fragment.UserBlacklistFragment
import com.zalnolix.android.app.user.fragment.UserCollectionTagFragment
import com.zalnolix.android.app.user.fragment.UserFeedFragment
import com.zalnolix.android.app.user.fragment.UserMarkStoriesFragment
import com.zalnolix.android.app.user.fragment.UserPrivacyFragment
import com.zalnolix.android.app.user.fragment.UserProductsTagFragment
import com.zalnolix.android.app.user.fragment.UserPublishStoriesFragment
import com.zalnolix.android.app.user.fragment.UserStoryFavouriteFragment
import com.zalnolix.android.app.user.fragment.UserStoryTagFragment
import com.tellalor.android.router.mapping.RouteMapping
import com.tellalor.android.router.mapping.RouterMappingImpl

/**
 * RouterMappingImpl is listed without parentheses, which in Kotlin means that supertype is an
 * interface, not a class whose constructor runs. With no constructor parameters and no fields,
 * every instance behaves the same, and creating one registers nothing; only a call to initRouter
 * does.
 */
class Whale_app_RouterMapping : RouterMappingImpl {
    /**
     * Calls WhaleService.add once per line, 323 calls in all, in source order, and returns
     * nothing. WhaleService is used without an import, so Kotlin resolves it within this same
     * package. Calling this method again issues every add again; whether repeated adds create
     * duplicate entries or replace earlier ones is up to WhaleService.
     */
    override fun initRouter() {
        // This first entry shows the argument order every call uses: type name string, path,
        // target class via ::class.java (a java.lang.Class, not a KClass), the string "app", a
        // freshly built empty array, then a boolean. The type name is a plain string, so the
        // compiler does not check it, while the class reference is checked. This bought-orders
        // path and the sold-orders path on the next line both target ProductOrderListFragment.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/order/bought/list", ProductOrderListFragment::class.java, "app", arrayOf(), true))
        // Same class as the line above. The mapping carries no argument that tells bought from
        // sold, so the path string is the only difference between the two entries, and any split
        // in behaviour has to be made wherever that path is read.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/order/sold/list", ProductOrderListFragment::class.java, "app", arrayOf(), true))
        // The proxy-activity entry "/product/order/comment/create", the same path without the
        // "/page" suffix, is registered further down. This table links the two only through their
        // spelling, so renaming one path without the other breaks the pairing.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/product/order/comment/create/page", CommentCreateFragment::class.java, "app", arrayOf(), true))
        // The new-order bought and sold pages share ProductNewOrderFragment, just as the list
        // pages above share ProductOrderListFragment; again the path is the only argument that
        // differs between the two lines.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/order/new/bought", ProductNewOrderFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/order/new/sold", ProductNewOrderFragment::class.java, "app", arrayOf(), true))
        // First fragment entry passing false as the last argument. Among fragments the flag is set
        // entry by entry rather than by area: the comment detail page gets false while the order
        // pages around it get true, so a new route's flag cannot be read off its neighbours.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/comment/detail", CommentDetailFragment::class.java, "app", arrayOf(), false))
        // Offline appraisal result page; its proxy-activity path is
        // "/activity/offline/appraisal/detail", which swaps the "/fragment/" prefix for
        // "/activity/".
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/offline/appraisal/detail", ProductOrderEntityAppraiseResultFragment::class.java, "app", arrayOf(), true))
        // Paths starting with "/mine/tab/" here name fragments, yet the path prefix does not
        // decide the kind of target. The first argument does, as the "/fragment/main/tab" path
        // registered with the Activity type further down shows.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/mine/tab/comments/manager", CommentManagerFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "fragment/gain/publish/story", GainPublishStoryFragment::class.java, "app", arrayOf(), true))
        // Order detail sits at "/fragment/order/detail" and NewProductOrderFragment at
        // "/fragment/new/order/detail"; the two paths differ by one segment and lead to different
        // classes.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/order/detail", ProductOrderFragment::class.java, "app", arrayOf(), true))
        // Its proxy-activity entry is "/product/order/cancel", the same path without the "/page"
        // suffix.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/product/order/cancel/page", OrderCancelFragment::class.java, "app", arrayOf(), true))
        // The new-order bought and sold lists share ProductNewOrderListFragment, mirroring the
        // older list pair at the top of the method.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/order/new/bought/list", ProductNewOrderListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/order/new/sold/list", ProductNewOrderListFragment::class.java, "app", arrayOf(), true))
        // The V2 comment page has its own "createv2" path beside the original create page. Both
        // stay registered, so which one opens depends only on the path a caller passes.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/product/order/comment/createv2/page", CommentCreateV2Fragment::class.java, "app", arrayOf(), true))
        // The activity counterpart of this logistics page is "/activity/order/logical", formed by
        // swapping the "/fragment/" prefix for "/activity/".
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/order/logical", OrderLogisticDetailFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/mine/tab/comments", CommentMasterFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/new/order/detail", NewProductOrderFragment::class.java, "app", arrayOf(), true))
        // Delivery pages come in two versions, each with its own fragment class and path. Their
        // proxy-activity paths, "/deliver/product" and "/deliver/v2/product", are these paths
        // without the "/page" suffix.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/deliver/product/page", DeliverProductFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/deliver/v2/product/page", DeliverProductFragmentV2::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/mine/tab/comments/list", CommentListFragment::class.java, "app", arrayOf(), false))
        // First entry passing the Activity base-type string. ProductOrderActivity is a dedicated
        // activity, unlike the long run of entries below that all lead to SimpleProxyActivity.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/order", ProductOrderActivity::class.java, "app", arrayOf(), false))
        // This proxy activity and the fragment two lines down share the tail
        // "/auction/hall/native", one under "/activity/" and one under "/fragment/"; they are
        // paired by spelling only.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/auction/hall/native", AuctionNativeDetailProxyActivity::class.java, "app", arrayOf(), false))
        // Each auction fragment from here has a proxy-activity entry whose path swaps "/fragment/"
        // for "/activity/", for example "/activity/auction/apply" for this one.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/auction/apply", AuctionReportingSystemListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/auction/hall/native", AuctionNativeDetailFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/auction/reporting/system/edit", AuctionReportingSystemManagerFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/auction/detail", AuctionWebDetailFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/auction/add/comment", AuctionAddCommentFragment::class.java, "app", arrayOf(), true))
        // These two classes come from a dialog package but are registered with the same Fragment
        // base-type string as every other fragment, so the table does not set dialog fragments
        // apart from full-screen ones.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/auction/native/order", AuctionNativeCreateOrderDialogFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/auction/native/collection", AuctionNativeCollectionFragment::class.java, "app", arrayOf(), true))
        // Auction list, auction product list and collection pass false while the other auction
        // fragments pass true, so the flag follows each entry rather than its package.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/auction/main", AuctionListFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/auction/applyproduct", AuctionReportingSystemProductListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/auction/product", AuctionProductListFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/collection/detail", CollectionFragment::class.java, "app", arrayOf(), false))
        // Deposit page; its proxy-activity entry is "/activity/common/deposit".
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/common/deposit", DepositFragment::class.java, "app", arrayOf(), true))
        // Introduction and home map straight to their own activities rather than to a proxy.
        WhaleService.add(RouteMapping("android.app.Activity", "/introduction", IntroductionActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/home", MainActivity::class.java, "app", arrayOf(), false))
        // MainActivity is reached from two paths. This one starts with "/fragment/" yet carries
        // the Activity base-type string, because the type argument, not the path, sets the kind of
        // target.
        WhaleService.add(RouteMapping("android.app.Activity", "/fragment/main/tab", MainActivity::class.java, "app", arrayOf(), false))
        // From this line through the "/activity/product/group/children" entry, every mapping
        // targets SimpleProxyActivity. Each of these mappings holds only its path and the same
        // class, so the path string is the only thing that tells them apart; any choice of which
        // fragment to show has to be made from that path by code outside this method. The related
        // fragment entry here is "/changepassword/page".
        WhaleService.add(RouteMapping("android.app.Activity", "/changepassword", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/user", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Pairs with "/user/detail/page" for MineDetailFragment; "/edit/userinfo" on the next line
        // pairs likewise with "/edit/userinfo/page".
        WhaleService.add(RouteMapping("android.app.Activity", "/user/detail", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/edit/userinfo", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/deliver/product", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/product/order/comment/create", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/product/order/comment/create", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/user/followers", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/user/followerspage", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Each of these four account paths pairs with a fragment path that adds "/page": account,
        // account detail, Alipay bind and Alipay drawal.
        WhaleService.add(RouteMapping("android.app.Activity", "/user/account", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/user/account/detail", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/user/account/alipay/bind", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/user/account/alipay/drawal", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/appraisal", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // The appraisal proxy paths pair with fragment paths ending in "/page" registered near the
        // end of the method, for example "/user/appraisals/order/list/page" for this one.
        WhaleService.add(RouteMapping("android.app.Activity", "/user/appraisals/order/list", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/user/appraisals/banner", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/user/appraisals/publish", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/appraisal", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/user/appraisals/list", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/user/appraisals/image/add", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // The credits pages pair with "/user/credits/" and "/user/credits/histories/". Those
        // fragment paths end in a slash instead of adding "/page", so the usual suffix pattern
        // does not hold for this pair.
        WhaleService.add(RouteMapping("android.app.Activity", "/user/credits", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/user/credits/histories", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Pairs with "/report/page", not "/report/activity/page", so this pairing drops the
        // "activity" segment.
        WhaleService.add(RouteMapping("android.app.Activity", "/report/activity", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Pairs with "/feed/forward/page", whose target is ForWordFeedFragment.
        WhaleService.add(RouteMapping("android.app.Activity", "/feed/forward", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // These three story entries pair with fragment paths that swap "/activity/" for
        // "/fragment/": publish story, story brand list and story product list.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/publish/story", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/story/brand/list", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/story/product/list", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Pairs with "/product/order/cancel/page" from the order group at the top of the method.
        WhaleService.add(RouteMapping("android.app.Activity", "/product/order/cancel", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Pairs with "/fragment/task/main", so the fragment path adds a "main" segment on top of
        // the prefix swap.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/task", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // This short path is also the start of "/feed/comment" and "/feed/forward"; whether lookup
        // matches whole strings or prefixes is decided in WhaleService, not here.
        WhaleService.add(RouteMapping("android.app.Activity", "/feed", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Pairs with "/fragment/searchNavigation/main", which maps to ClassifyFragment; the
        // camel-case segment is spelled the same way in both paths.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/searchNavigation/main", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/feed/comment", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Pairs with "/fragment/image/tag/edit"; the topic detail entry on the next line pairs
        // with "/fragment/topic/detail".
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/image/tag/edit", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/topic/detail", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Identity verification and account security pair with fragment paths that keep the
        // "/activity/" prefix and add "/page", so a leading "/activity/" alone does not mean an
        // Activity target.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/identity/verification", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/account/security", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // This path starts with "/fragment/" and is registered here with the Activity type. The
        // identical string appears again further down with the Fragment type and
        // UserPrivacyFragment, so the two entries differ only in type string, class and flag.
        WhaleService.add(RouteMapping("android.app.Activity", "/fragment/user/privacy", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Pairs with "/fragment/users/selected", which targets RecommendSellerFragment.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/users/selected", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // These four preference entries pair with fragment paths under "/fragment/mine/". The
        // preference tab fragment passes false while the size edit, size list and brand list
        // fragments pass true.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/mine/preference/tab", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/mine/size/preference/edit", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/mine/size/preference/list", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/mine/size/preference/brand/list", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Pairs with "/fragment/forgetpassword" among the login fragments near the end of the
        // method.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/forgetpassword", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Pairs with "/improve_user_info/improve_user_info", which repeats the segment instead of
        // adding "/page".
        WhaleService.add(RouteMapping("android.app.Activity", "/improve_user_info", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/order/logical", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // The manager product, add product and product history proxy paths match fragment paths
        // under "/fragment/reporting/system/" by the usual prefix swap; all of those fragments
        // pass true.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/reporting/system", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/reporting/system/manager/product", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/reporting/system/add/product", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/reporting/system/product/history", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/offline/appraisal/detail", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Address manager and address list pair with their "/page" fragment paths, both of which
        // pass true.
        WhaleService.add(RouteMapping("android.app.Activity", "/address/manager", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/address/list", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Auction main, detail and product pair with "/fragment/auction/main",
        // "/fragment/auction/detail" and "/fragment/auction/product"; of those three, only detail
        // passes true.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/auction/main", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/auction/detail", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/auction/product", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/common/deposit", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Crowd vote and publish entry pair with "/fragment/crowdvote/main" and
        // "/fragment/publish/entry".
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/crowdvote/main", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/publish/entry", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Pairs with the brand selection fragment at "/fragment/main/select/attention/brands",
        // which passes true.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/main/select/attention/brands", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Story tag brand list and image crop pair with fragment paths under "/fragment/story/";
        // the tag brand list fragment is StoryUserTagListFragment.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/story/tag/brand/list", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/story/image/crop", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Mobile validation and binding pair with "/fragment/account/validate/mobile" and
        // "/fragment/account/bind/mobile". Both of those pass false, while the other Account
        // fragments all pass true.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/account/validate/mobile", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/account/bind/mobile", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Pairs with "/fragment/story/at/user/list", which passes true.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/story/at/user/list", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // These five auction entries pair with fragment paths by the "/activity/" to "/fragment/"
        // swap, and all five of those fragments pass true.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/auction/apply", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/auction/reporting/system/edit", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/auction/applyproduct", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/auction/native/collection", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/auction/native/order", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Pairs with "/fragment/search/main" for SearchHomeFragment, while "/activity/search"
        // further down goes to the dedicated SearchResultActivity instead of the proxy.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/search/main", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/follow/seller/product", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/edit/custom/label", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // The message proxy paths pair with the conversation-package fragments near the end. In
        // "/activity/activity/message" the second "activity" is part of the page name; it pairs
        // with "/fragment/activity/message".
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/message/interaction", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/activity/message", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/trade/message", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // The fragment path that extends this one is "/fragment/nativePage/systemMessage", which
        // adds a segment beyond the prefix swap.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/nativePage", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Follow brands entry pairs with "/fragment/follow/brands/entry/detail", and collection on
        // the next line with "/fragment/collection/detail"; both fragment paths add a "detail"
        // segment.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/follow/brands/entry", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/collection", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/story", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Discussion, topic list and story topic list pair with "/fragment/discussion/detail",
        // "/fragment/topic/list" and "/fragment/story/publish/topic/list".
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/discussion", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/topic/list", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/story/publish/topic/list", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Account detail is reachable through two proxy paths, this one and "/user/account/detail"
        // above. Both lead to the same class, so they behave alike unless code reading the path
        // treats them differently.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/user/account/detail", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Pairs with "/fragment/my/trade", which passes true.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/my/trade", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "activity/mine/tab/comments", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Product coupons pairs with "/fragment/product/coupons/list"; the business product and
        // product manager entries below pair with "/fragment/user/business/product" and
        // "/fragment/user/product/manager".
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/product/coupons", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/user/business/product", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/user/product/manager", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/business/product/list", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // The product group, state, btypes and image entries from here pair with fragment paths by
        // the same prefix swap; the btypes detail fragment path ends in "details" rather than
        // "detail".
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/product/group/detail", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/product/state", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/btypes/goods/search", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/btypes/goods/sells/info", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/btypes/goods/detail", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/product/image", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/product/group/shopping", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/new/product/info", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Pairs with "/deliver/v2/product/page" from the order group at the top.
        WhaleService.add(RouteMapping("android.app.Activity", "/deliver/v2/product", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Last SimpleProxyActivity entry; its fragment counterpart
        // "/fragment/product/group/children" targets StoryProductListFragment.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/product/group/children", SimpleProxyActivity::class.java, "app", arrayOf(), false))
        // Web pages have a dedicated activity here and a separate fragment entry at
        // "/fragment/open/webview"; these two paths do not follow the prefix-swap pattern.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/webview", WebViewActivity::class.java, "app", arrayOf(), false))
        // Share has its own activity; the share fragments registered later all sit under
        // "/fragment/share/" and all pass false.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/share", ShareActivity::class.java, "app", arrayOf(), false))
        // The translucent and dialog proxies are separate classes with their own paths; the
        // translucent path starts with "/dialog/" rather than "/activity/".
        WhaleService.add(RouteMapping("android.app.Activity", "/dialog/translucent", SimpleProxyTranslucentActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/dialog", SimpleProxyDialogActivity::class.java, "app", arrayOf(), false))
        // From here the first argument switches back to the androidx Fragment type name, apart
        // from the few dedicated activities registered among the fragments.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/square/list", SquareFragment::class.java, "app", arrayOf(), false))
        // All five reporting-system fragments pass true, whereas the square list just above passes
        // false.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/reporting/system/product/history", FragmentReportingSystemProductHistory::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/reporting/system/manager/product", FragmentReportingSystemManagerProduct::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/reporting/system/add/product", FragmentReportingSystemAddProduct::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/reporting/system/list", FragmentReportingSystemList::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/reportingsystem/main", FragmentReportingSystem::class.java, "app", arrayOf(), true))
        // Login has a dedicated activity, while the individual login screens are registered as
        // fragments near the end of the method.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/login/main", LoginActivity::class.java, "app", arrayOf(), false))
        // User-area fragments start here. Several of their paths begin with "/user/", "/mine/",
        // "/edit/" or even "/activity/" rather than "/fragment/", so the type argument is the
        // reliable guide to what each entry opens.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/user/blacklist", UserBlacklistFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/create/coupon", CreateCouponsFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/account/alipay/drawal/page", AccountAlipayDrawalFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/create/finish/coupon", CreatedFinishCouponsFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/follow/seller/product", FollowSellerProductFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/recommends/pay/finish", RecommendPayFinishFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/products", UserProductsTagFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/mine/size/preference/brand/list", MineSizePreferenceBrandListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/mine/preference/tab/size", MinePreferenceTabSizeFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/edit/userinfo/page", MineEditUserFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/crowdvote/main", CrowdVoteProductFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/user/main", SellerPersonalFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/shop/coupon", SellerCouponFragment::class.java, "app", arrayOf(), true))
        // A Fragment registered under a path that begins with "/activity/"; the proxy entry
        // "/activity/account/security" is the same path without "/page".
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/activity/account/security/page", AccountSecurityFragment::class.java, "app", arrayOf(), true))
        // The "/mine/tab/" fragments do not share one flag value: favourite stories, feeds,
        // collection, public stories and favourites pass false, while the seller and public
        // products tabs pass true.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/mine/tab/favourite_story", UserStoryFavouriteFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/me/shop/couponlist", CreateGoodsCouponFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/mine/preference/tab/classify", MinePreferenceTabClassifyFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/mine/size/preference/list", MinePreferenceSizeListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/mark/stories/page", UserMarkStoriesFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/account/detail/page", AccountTradeRecordFragment::class.java, "app", arrayOf(), true))
        // Same pattern as account security: a fragment path under "/activity/" that ends in
        // "/page".
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/activity/identity/verification/page", IdentityVerificationFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/mine/preference/tab", MinePreferenceTabFragment::class.java, "app", arrayOf(), false))
        // Same path string as the proxy-activity entry registered earlier; this one carries the
        // Fragment type, UserPrivacyFragment and true.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/user/privacy", UserPrivacyFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/fill/in/coupon", FillInCouponsFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/detail/page", MineDetailFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/mine/tab/feeds", UserFeedFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/me/goods/promotionList", GoodsRecommendFragment::class.java, "app", arrayOf(), true))
        // Mine main passes true, unlike most of the "/mine/tab/" entries.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/mine/main", MineFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/created/coupon", CreatedCouponsTabFragment::class.java, "app", arrayOf(), true))
        // This registration-time seller page has its own path, apart from
        // "/fragment/users/selected", which targets RecommendSellerFragment with false.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/register/recommend/users/selected", RegisteredRecommendSellerFragment::class.java, "app", arrayOf(), true))
        // FollowersFragment is reached from both "/user/followees" and "/user/followers/page". The
        // mapping holds no other argument that tells them apart, so only the path does.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/followees", FollowersFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/followers/page", FollowersFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/mine/tab/collection", UserCollectionTagFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/seller/product/list", SellerProductListFragment::class.java, "app", arrayOf(), false))
        // The two recommendation list fragments pass true, like the other Goods fragments in this
        // group.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/goods/not/recommends", GoodsNotRecommendFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/goods/over/recommends", GoodsOverRecommendFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/account/alipay/bind/page", AccountAlipayBindFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/mine/tab/public_story", UserPublishStoriesFragment::class.java, "app", arrayOf(), false))
        // Pairs with the first proxy-activity entry, "/changepassword".
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/changepassword/page", ChangePasswordFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/stories/page", UserStoryTagFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/recommends/activity", GoodsRecommendActivitysFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/account/page", AccountFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/my/trade", MyTradeFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/account/bind/mobile", AccountBindMobileFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/users/selected", RecommendSellerFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/mine/size/preference/edit", MinePreferenceSizeEditFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/account/validate/mobile", AccountValidateMobileFragment::class.java, "app", arrayOf(), false))
        // Topic story is registered under "/search/" rather than "/fragment/topic/"; callers use
        // the path, whatever the class's package.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/search/topic/story/page", TopicStoryFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/topic/list", TopicListFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/topic/detail", TopicFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/my/trade/product", MyTradeProductListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/me/shop/coupon", ProductCouponMasterFragment::class.java, "app", arrayOf(), true))
        // The product fragments here mostly pass false; the ones that pass true are the trade
        // product list, shop coupon master, seller tab, coupons list and public products tab.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/product/one/click/drop/price", OneClickDropPriceFragment::class.java, "app", arrayOf(), false))
        // Product detail exists both as this fragment and as ProductDetailActivity at
        // "/activity/product", which is a dedicated activity, not the proxy.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/product/detail", ProductDetailFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/product/group/detail", ProductGroupInfoDetailFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/mine/tab/seller", MineSellerProductListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/product/coupons/list", ProductCouponsListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/mine/tab/public_products", PublishProductFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/user/product/manager", ProductManagerFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/product/publish/filter", ProductPublishFilterFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/mine/tab/favourites", FavoriteProductListFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/product/drop/price", ProductDropPriceFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/product/group/shopping", ProductGroupShoppingFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/product", ProductDetailActivity::class.java, "app", arrayOf(), false))
        // Live product detail has its own activity; a separate fragment entry sits at
        // "/fragment/live/product/detail".
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/live/product", LiveProductDetailActivity::class.java, "app", arrayOf(), false))
        // Its proxy-activity path is "/activity/follow/brands/entry".
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/follow/brands/entry/detail", SubscriptionFragment::class.java, "app", arrayOf(), false))
        // Search result has a dedicated activity, and its fragment is "/fragment/search/result";
        // the per-kind result pages below sit under "/search/result/" with no "/fragment/" prefix.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/search", SearchResultActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/search/found", SearchFoundFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/search/result/user", SearchUserFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/search/result/product", SearchProductFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/search/result/office/seller/product", SearchOfficeSellerFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/search/result/story", SearchStoryFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/search/result", SearchResultFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/search/main", SearchHomeFragment::class.java, "app", arrayOf(), false))
        // Brand list page pairs with "/brand/list", which goes to PublishActivity rather than to a
        // proxy.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/brand/list/page", BrandListFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/publish/product", PublishFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/new/product/info", NewProductInfoFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/product/image", PublishProductImageFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/product/state", ProductStateFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/publish/entry", StoryOrPublishFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/publish/notice", PublishNoticeFragment::class.java, "app", arrayOf(), true))
        // PublishActivity is reached from "/publish" and "/brand/list"; as with the other shared
        // targets, only the path separates the two entries.
        WhaleService.add(RouteMapping("android.app.Activity", "/publish", PublishActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("android.app.Activity", "/brand/list", PublishActivity::class.java, "app", arrayOf(), false))
        // The class names differ from the paths: "/fragment/searchNavigation/main" and its "/more"
        // extension lead to ClassifyFragment and ClassifyMoreFragment.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/searchNavigation/main", ClassifyFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/btypes/goods/search", SearchBtypesShopsFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/btypes/goods/sells/info", GoodsSellsInfoFragment::class.java, "app", arrayOf(), false))
        // Home master, webview and the classify brand page follow, and all three pass false.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/home/main", HomeMasterFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/open/webview", WebViewFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/classify/brand/more", ClassifyMoreBrandFragment::class.java, "app", arrayOf(), false))
        // Setting about passes true while "/setting" passes false; "/setting" is also the start of
        // this path, which matters only if lookup matches prefixes.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/setting/about", SettingAboutFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/market/feedback", FeedbackFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/main/select/attention/brands", UserFollowBrandsFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/c2c/market/tab", C2CMarketFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/btypes/goods/details", BTypesGoodsDetailsFragments::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/searchNavigation/main/more", ClassifyMoreFragment::class.java, "app", arrayOf(), false))
        // The B2C channel and tab and the C2C tab are separate fragments with their own paths, and
        // all of them pass false.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/b2c/market/channel", BusinessMarketChannelFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/market/evaluate", EvaluateAppFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/b2c/market/tab", B2CMarketFragment::class.java, "app", arrayOf(), false))
        // Product filter and its three sub-pages share the "/fragment/product/filter" start; each
        // is registered as its own full path.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/product/filter", ProductFilterFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/product/filter/category/more", ProductFilterCategoryMoreFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/product/filter/brand/more", ProductFilterBrandMoreFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/product/filter/brand/search", ProductFilterBrandSearchFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/setting", SettingFragment::class.java, "app", arrayOf(), false))
        // Report page pairs with the proxy path "/report/activity" and passes true.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/report/page", ReportFragment::class.java, "app", arrayOf(), true))
        // Feed fragments follow; among them only the forward and add-comment pages pass true.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/feed/discussion", FeedDiscussionListFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/feed/comment/page", FeedCommentFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/attention/main", FeedAttentionFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/feed/forward/page", ForWordFeedFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/feed/add/comment/page", FeedAddCommentFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/feed/link", FeedLikeUserFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/community/main", FeedMasterFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/recommend/main", FeedUnLoginFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/feed/story", FeedStoryFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/feed/list", FeedFragment::class.java, "app", arrayOf(), false))
        // Address pages; their proxy paths are "/address/manager" and "/address/list".
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/address/manager/page", AddressManagerFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/address/list/page", AddressListFragment::class.java, "app", arrayOf(), true))
        // Task list passes true; its proxy path is "/activity/task".
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/task/main", TaskListFragment::class.java, "app", arrayOf(), true))
        // Live delivery pairs an activity and a fragment by the "/activity/" and "/fragment/"
        // prefix swap, like the native auction hall earlier.
        WhaleService.add(RouteMapping("android.app.Activity", "/activity/live/delivery", LiveBroadcastDetailProxyActivity::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/live/delivery", LiveBroadcastDetailFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/live/product/detail", LiveProductDetailFragment::class.java, "app", arrayOf(), false))
        // All eight appraisal fragments pass true and, except the home and detail pages, sit under
        // "/user/appraisals/" and end in "/page".
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/appraisals/banner/page", AppraisalsBrandListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/appraisals/payment/page", AppraisalsPaymentFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/appraisals/image/add/page", AppraisalsAddImageFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/appraisal/main", AppraisalsHomeFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/appraisal/detail", AppraisalsDetailFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/appraisals/publish/page", AppraisalsPublishFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/appraisals/order/list/page", AppraisalsOrderListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/appraisals/list/page", AppraisalsListFragment::class.java, "app", arrayOf(), true))
        // Business product fragments; the verify list and manager list pass true and the rest pass
        // false.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/business/product/detail", BusinessProductDetailFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/user/business/product", BusinessProductManagerFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/business/verify/product", BusinessProductVerifyFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/business/verify/product/list", BusinessProductVerifyListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/business/manager/product/list", BusinessProductManagerListFragment::class.java, "app", arrayOf(), true))
        // This path and the two credits paths below end with a slash, and the strings are
        // registered exactly as written, trailing slash included.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/productpool/", BusinessProductPoolFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/credits/histories/", CreditsHistoriesFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/user/credits/", CreditsFragment::class.java, "app", arrayOf(), false))
        // Login screens follow; the improve-info and persona image pages pass true and the rest
        // pass false.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/login", LoginFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/improve_user_info/improve_user_info", ImproveUserInfoFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/user/persona_img", UserEditPersonaImgProfileFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/login_one_click", LoginOneClickFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/login_weixi", LoginWeiXinFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/forgetpassword", ForgetPasswordFragment::class.java, "app", arrayOf(), false))
        // Story fragments follow; the crop, recommend feed, detail, StoryGuidFragment, permission
        // and discussion pages pass false, while the list, tag, publish and edit pages pass true.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/story/image/crop", StoryImageCropFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/home/recommend/feed/list", HomeFeedListFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/story/detail", StoryDetailFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/story/at/user/list", StoryAtUserListFragment::class.java, "app", arrayOf(), true))
        // Registered under a product path although the class comes from the story package; callers
        // reach it by this path, and its proxy counterpart is "/activity/product/group/children".
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/product/group/children", StoryProductListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/story/guid", StoryGuidFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/story/product/list", StoryProductFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/story/get/permission", StoryGetPermissionFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/discussion/detail", DiscussionDetailFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/edit/custom/label", StoryEditCustomLabelFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/publish/story", PublishStoryFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/story/brand/list", StoryBrandListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/story/publish/topic/list", PublishStoryTopicListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/image/tag/edit", StoryImageTagEditFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/story/tag/brand/list", StoryUserTagListFragment::class.java, "app", arrayOf(), true))
        // Share fragments, one per kind of content, each with its own path under
        // "/fragment/share/"; user sharing has a plain, a "v2" and a "mine" variant.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/share/user", ShareUserFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/share/product", ShareProductFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/share/user/v2", ShareUserV2Fragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/share/topic", ShareTopicFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/share/common", ShareCommonFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/share/user/mine", ShareUserMineFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/share/story", ShareStoryFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/share/product/group", ShareProductGroupFragment::class.java, "app", arrayOf(), false))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/share/business/product", ShareBusinessProductFragment::class.java, "app", arrayOf(), false))
        // Conversation fragments follow; all pass true except the seller offer page.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/activity/message", ActivityMessageListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/message/interaction", InteractMessageMasterFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/trade/message", TradeMessageListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/add/favourite/product/list", AddFavouriteProductListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/trade/message/master", TradeMessageMasterFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/message/list", ConversationListFragment::class.java, "app", arrayOf(), true))
        // The chat page pairs with "/hsConversation/detail", registered on the final line for
        // ConversationDetailActivity.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/hsConversation/detail/page", ConversationChatFragment::class.java, "app", arrayOf(), true))
        // Pairs with the proxy path "/activity/nativePage" only in spelling, adding a
        // "systemMessage" segment.
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/nativePage/systemMessage", MessageSysListFragment::class.java, "app", arrayOf(), true))
        WhaleService.add(RouteMapping("androidx.fragment.app.Fragment", "/fragment/systemMessage/seller/offer", SellerOfferPriceFragment::class.java, "app", arrayOf(), false))
        // Last registration, and the only Activity entry in the table that passes true; every
        // other Activity entry passes false. Its fragment partner is the chat page at
        // "/hsConversation/detail/page".
        WhaleService.add(RouteMapping("android.app.Activity", "/hsConversation/detail", ConversationDetailActivity::class.java, "app", arrayOf(), true))
    }
}
