/*
 * Records user actions on launch pushes, the splash screen, the home feed, search, categories,
 * product detail, coupons, collections, topics, stories and profiles as named analytics events.
 * Almost every function builds an SHTracking event with a fixed name, chains add calls for its
 * fields, sometimes tags it with addVersion, and ends with send. A smaller group passes
 * recommendation behaviours such as click, expose, like, share, collect and unlike to
 * UMAIAnalytics.onRectEventClick with a RecAgent behaviour type. searchResultFilterParams is the
 * one function that returns a value. It reads the per-page filter state held by
 * ProductFilterManager and SearchProductFilterSortStore and flattens it into one comma-separated
 * string. The functions share no mutable state, so within this class they can be called in any
 * order.
 */
package com.zalnolix.android.app.track.helper

import android.net.Uri
import android.text.TextUtils
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.search.SearchProductFilterSortStore
import com.zalnolix.android.app.utils.ProductGroupTagUtils
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Classify
import com.zalnolix.android.data.Collection
import com.zalnolix.android.data.FoundItemBean
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ShoppingGoods
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.data.UserCouponsListInfo
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.UMAIAnalytics
import com.umeng.airec.RecAgent

/**
 * The class has no fields or instance members, and every entry point sits in the companion object,
 * so callers reach the functions through the class name.
 */
class ComplexTrackHelper {
    companion object {

        /**
         * dispatchLaunchOpenAppPush drops this query key from the URI parameters it forwards.
         * TextUtils.equals compares exactly and case-sensitively, so only this exact spelling is
         * skipped; a key written as "ID" is still copied into the event.
         */
        private const val INVALID_ALI_PARAM = "id"

        /**
         * Sends one open_app event for a launch from a notification. The four fixed fields go in
         * first, then every query parameter of uri except the skipped key, then the V1 tag. For a
         * uri ending in ?id=7&from=push&ch=a, the event gains from=push and ch=a but no id. A null
         * uri adds no extra fields.
         */
        fun dispatchLaunchOpenAppPush(content: String, source: String, uri: Uri? = null, target: String) {
            val builder = SHTracking("open_app", true)
                .add("source", source)
                .add("type", "transaction_notification")
                .add("content", content)
                .add("target_url", target)
            if (uri != null) {
                // Uri.getQueryParameterNames yields each distinct decoded name once, so a key that
                // repeats in the query string produces a single field here.
                val paramKeys = uri.queryParameterNames
                for (paramKey in paramKeys) {
                    // skip the id parameter
                    if (TextUtils.equals(INVALID_ALI_PARAM, paramKey)) {
                        continue
                    }
                    // getQueryParameter returns only the first value of a repeated key, so
                    // ?ch=a&ch=b adds ch=a. A null result is sent as an empty string on the next
                    // line, so the field is still present.
                    var paramValue = uri.getQueryParameter(paramKey)
                    builder.add(paramKey, paramValue ?: "")
                }
            }
            // The version tag is added after the parameters taken from the URI, so it comes last
            // in the chain.
            builder.addVersion("V1").send()
        }

        /**
         * APP首开页跳过
         */
        fun splashOpenScreenSkip(target: String) {
            // This event uses the one-argument SHTracking constructor, and target is its only
            // field.
            SHTracking("open_screen_skip")
                    .add("target", target)
                    .send()
        }

        /**
         * APP首开页点击
         */
        fun splashOpenScreenClick(id: String? = null, title: String? = null) {
            // Both arguments default to null and reach add without any null check in this
            // function, so a call with no arguments still builds and sends the event.
            SHTracking("app_open_screen_click")
                    .add("id", id)
                    .add("title", title)
                    .send()
        }

        /**
         * 访问品牌订阅页
         */
        fun userFollowBrandsViewPage() {
            // The event carries nothing but its name and the constructor flag.
            SHTracking("view_brands_subscription_page", true)
                    .send()
        }

        /**
         * 在品牌订阅页点击品牌
         */
        fun userFollowBrandsClickBrandAtSubscription(brandName: String, style: String?) {
            // brandName is required, while style is nullable and is forwarded without a check.
            SHTracking("click_brand_at_brands_subscription_page", true)
                    .add("brand", brandName)
                    .add("style", style)
                    .send()
        }

        /**
         * 在品牌搜索页点击品牌
         */
        fun userFollowBrandsClickBrandAtSearch(brandName: String) {
            // Sends the brand name only; which search query led to the click is not recorded.
            SHTracking("click_brand_at_brands_search_page", true)
                    .add("brand", brandName)
                    .send()
        }

        fun userFollowBrandsClickCancel() {
            // Cancel and confirm on the follow-brand list are separate field-less events, so the
            // button pressed is known only from the event name.
            SHTracking("homepage_followbrand_list_cancel_click").send()
        }

        fun userFollowBrandsClickConfirm() {
            SHTracking("homepage_followbrand_list_confirm_click").send()
        }

        /**
         * 提交选中的品牌订阅数据
         */
        fun trackUserFollowBrands(brandSelectList: List<Brand>) {
            val subscriptionBrands = ArrayList<String>()
            brandSelectList.forEach { subscriptionBrands.add(it.en) }
            // Writes the en value of each selected brand followed by a comma. Brands with en "A"
            // and "B" give "A,B," before trimming.
            val brandIds = StringBuffer()
            brandSelectList.forEach { brandIds.append(it.en).append(",") }
            var brands = brandIds.toString()
            // Removes the final comma, so "A,B," becomes "A,B". For an empty list the buffer stays
            // "" and the substring is skipped, which avoids calling substring with an end index of
            // -1.
            if (brands.isNotEmpty()) {
                brands = brands.substring(0, brands.length - 1)
            }
            // complete_add_brands carries only the joined string, so the order of brandSelectList
            // is the order the receiver sees.
            SHTracking("complete_add_brands", true)
                    .add("brands", brands)
                    .send()
        }

        fun feedMasterClickTopFollowUser(id: Int?) {
            // A null id is added as it is, and the V1 tag follows the only field.
            SHTracking("click_top_follow_user", true)
                    .add("user_id", id)
                    .addVersion("V1")
                    .send()
        }

        /**
         * 新关注流点赞
         */
        fun feedMasterUMAIAnalyticsStoryLike(storyId: String) {
            // Reports a like on a story to the recommendation channel with the article item type
            // and an empty fourth argument. The scene argument is the literal "-102", where the
            // click helpers pass UMAIAnalytics.sceneId instead.
            UMAIAnalytics.onRectEventClick(storyId, UMAIAnalytics.ItemType.ARTICLE.type, RecAgent.BHV_EVT_TYPE.like, "", UMAIAnalytics.BizId.RECOMMEND.type, "-102")
        }

        fun followSellerViewFollowUserProductFalls(seller_id: Int?) {
            // seller_id is nullable and is forwarded without a check.
            SHTracking("view_follow_user_product_falls", true)
                    .add("seller_id", seller_id)
                    .send()
        }

        fun followSellerClickFollowUserFallsProduct(seller_id: Int?, productId: Int?) {
            // Fields are added in this order: seller, product, then the V1 tag.
            SHTracking("click_follow_user_falls_product", true)
                    .add("seller_id", seller_id)
                    .add("product_id", productId)
                    .addVersion("V1")
                    .send()
        }

        fun homeRecommendViewRecommendedPage(label: String) {
            // The only field is the label supplied by the caller.
            SHTracking("view_recommended_page", true)
                    .add("label", label)
                    .send()
        }

        /**
         * 商品点击（UMAI）
         */
        fun homeRecommendClickHomepageProductUMAIAnalytics(data: FoundItemBean?) {
            // Nothing is reported when data is null or has no airec record, so items without
            // recommendation metadata send no click.
            if (data != null) {
                val airec = data.airec
                if (airec != null) {
                    val traceId: String
                    val traceInfo: String

                    // If either trace value is empty, both are replaced by "1". A record with
                    // traceId "t9" but an empty traceInfo is therefore sent as "1" and "1", never
                    // as a mixed pair.
                    if (TextUtils.isEmpty(airec.traceId) || TextUtils.isEmpty(airec.traceInfo)) {
                        traceId = "1"
                        traceInfo = "1"
                    } else {
                        traceId = airec.traceId
                        traceInfo = airec.traceInfo
                    }
                    // Uses the nine-argument form of onRectEventClick with the click behaviour and
                    // an empty HashMap as the last argument. homeStoryUMAIAnalytics and
                    // storyDetailUMAIAnalyticsExpose use the same shape with the expose behaviour.
                    UMAIAnalytics.onRectEventClick(traceId, traceInfo, airec.itemId, airec.itemType, RecAgent.BHV_EVT_TYPE.click, "1", "101", "1", HashMap<String, String>())
                }
            }
        }

        fun homePageProductViewProductPage(
                label: String
        ) {
            // The only field is the label the caller passes in.
            SHTracking("view_product_page", true)
                .add("label", label)
                .send()
        }

        fun homePageProductSearchClick() {
            // A field-less event built with the one-argument constructor.
            SHTracking("homepage_search_click")
                .send()
        }

        /**
         * 导航栏点击
         */
        fun homePageProductClickNavigation() {
            // A field-less event with the constructor flag set to true.
            SHTracking("click_navigation", true)
                .send()
        }

        /**
         * 首页宫格按钮点击
         */
        fun homePageProductCategoryClick() {
            // Grid-button taps are recorded by name only; which button was tapped is not part of
            // the event.
            SHTracking("homepage_category_click")
                .send()
        }

        fun homePageProductClickSearchBox(page: String) {
            // page is the only field and is passed through as given.
            SHTracking("click_search_box", true)
                .add("page", page)
                .send()
        }

        fun homePageProductClickAnnouncement(title: String) {
            // This event and homePageProductAnnouncementClick have different names and fields:
            // this one sends only the title, the other sends the content and announcement_id.
            SHTracking("click_announcement", true)
                .add("title", title)
                .send()
        }

        /**
         * 首页新公告点击
         */
        fun homePageProductAnnouncementClick(content: String, announcement_id: String) {
            SHTracking("homepage_announcement_click")
                    .add("content", content)
                    .add("announcement_id", announcement_id)
                    .send()
        }

        fun homePageClickProductPageLabel(label: String) {
            // The label is passed through unchanged in a single chained call.
            SHTracking("click_product_page_label", true).add("label", label).send()
        }

        fun pageProductClickFilter(filter_name: String, filter_page: String) {
            // Both filter values are forwarded without any mapping or null fallback.
            SHTracking("click_filter", true)
                .add("filter_name", filter_name)
                .add("filter_page", filter_page)
                .send()
        }

        fun homePageProductFilterClick() {
            // A field-less counterpart to click_filter under a separate event name.
            SHTracking("homepage_filter_click")
                    .send()
        }

        /**
         * 首页商品流滑动
         */
        fun homePageProductListSlide(position: Int) {
            // Turns the list position into a page index by integer division by four: positions 0
            // to 3 give page 0, and position 9 gives page 2. product_num is the constant string
            // "4", matching that divisor.
            SHTracking("homepage_product_list_slide")
                    .add("page_new_num", position / 4)
                    .add("product_num", "4")
                    .send()
        }

        fun homePageReload(tag_name: String) {
            // tag_name is forwarded as given.
            SHTracking("homepage_reload")
                    .add("tag_name", tag_name)
                    .send()
        }

        /**
         * 首页导航点击
         */
        fun homePageFilterBrandClick(tagName: String, pageId : String) {
            // tagName is always added, but the banner field appears only when labelBannerMap holds
            // an entry, so two events for the same tag can differ only in that field.
            val builder = SHTracking("homepage_filter_brand_click")
            // Looks up tagName in the labelBannerMap of the filter data that ProductFilterManager
            // holds for pageId. When the map has no entry for the tag, the result is null and the
            // banner field is left out.
            var banner = ProductFilterManager.getProductProductFilterData(pageId).labelBannerMap[tagName]
            if (null != banner) {
                builder.add("banner", banner)
            }
            builder.add("tagName", tagName)
            builder.send()
        }

        /**
         * 商品曝光
         */
        fun homePageProductListExpose(product: Product, tag: String, offset: Int) {
            // An exposure event for one product card in the home list. The caller supplies the
            // list tag and a zero-based offset.
            val builder = SHTracking("homepage_product_list_expose", true)
            // When b2c_product is true and hasCollectionId() returns true, the id goes under
            // parent_product_id; otherwise it goes under product_id, so exactly one of the two
            // keys appears. homeClickHomepageProduct, searchResultClickSearchProduct and
            // collectionClickCollectionProduct apply the same rule.
            if (product.b2c_product && product.hasCollectionId()) {
                builder.add("parent_product_id", product.id)
            } else {
                builder.add("product_id", product.id)
            }
            builder.add("seller_id", product.user_id)
                .add("brand_name", product.brand)
                .add("tag", tag)
                .add("is_editor_pick", product.is_delete)
                .add("offset", offset + 1)
                .add("activity_tag", if (product.tag != null) product.tag else "")
                .add("category", product.category)
                .add("subcategory", product.subcategory)
                .add("thicategory", product.thicategory)
                .addVersion("V1")
                .send()
        }

        fun goodsDetailFragmentExpose(product: Product) {
            // An impression of the product detail page. product_type is "B类" when b2c_product is
            // true and "C类" otherwise, and a null brand is sent as an empty string.
            val builder = SHTracking("app_product_details_page_imp", false)
            if (product.b2c_product) {
                builder.add("product_type", "B类")
            } else {
                builder.add("product_type", "C类")
            }
            builder.add("seller_id", product.user_id)
                    .add("product_id", product.id)
                    .add("brand", product.brand ?: "")
                    .add("category", product.category)
                    .add("subcategory", product.subcategory)
                    .add("thicategory", product.thicategory)
                    .send()
        }

        fun goodsDetailGetCouponsClickExpose(product: Product? = null) {
            // A null product ends the call before any event is built, so callers may pass null
            // without checking first. The coupon, buy-button and coupon-page helpers below return
            // early in the same way.
            if (product == null) {
                return
            }
            // Sends the same fields as goodsDetailFragmentExpose under a different event name.
            val builder = SHTracking("app_product_details_page_voucher_button_click", false)
            if (product.b2c_product) {
                builder.add("product_type", "B类")
            } else {
                builder.add("product_type", "C类")
            }
            builder.add("seller_id", product.user_id)
                    .add("product_id", product.id)
                    .add("brand", product.brand ?: "")
                    .add("category", product.category)
                    .add("subcategory", product.subcategory)
                    .add("thicategory", product.thicategory)
                    .send()
        }

        fun getCouponDialogClickExpose(product: Product? = null, couponsListInfo: UserCouponsListInfo) {
            if (product == null) {
                return
            }
            // After the product fields it adds the coupon's coupon_id, and its title as
            // coupon_name. couponsListInfo is non-null by type, unlike product.
            val builder = SHTracking("app_voucher_popup_claim_button_click", false)
            if (product.b2c_product) {
                builder.add("product_type", "B类")
            } else {
                builder.add("product_type", "C类")
            }
            builder.add("seller_id", product.user_id)
                    .add("product_id", product.id)
                    .add("brand", product.brand ?: "")
                    .add("category", product.category)
                    .add("subcategory", product.subcategory)
                    .add("thicategory", product.thicategory)
                    .add("coupon_id", couponsListInfo.coupon_id)
                    .add("coupon_name", couponsListInfo.title)
                    .send()
        }

        fun getCouponDialogCloseClickExpose(product: Product? = null) {
            if (product == null) {
                return
            }
            // Closing the coupon popup sends only the product fields, with no coupon data.
            val builder = SHTracking("app_voucher_popup_close_button_click", false)
            if (product.b2c_product) {
                builder.add("product_type", "B类")
            } else {
                builder.add("product_type", "C类")
            }

            builder.add("seller_id", product.user_id)
                    .add("product_id", product.id)
                    .add("brand", product.brand ?: "")
                    .add("category", product.category)
                    .add("subcategory", product.subcategory)
                    .add("thicategory", product.thicategory)
                    .send()
        }

        /**
         * 商品详情页购买button曝光
         */
        fun getGoodsDetailButButtonClickExpose(product: Product? = null, button_name: String) {
            if (product == null) {
                return
            }
            // button_name sits between category and subcategory, and the caller's string says
            // which buy button was pressed.
            val builder = SHTracking("app_product_details_page_buy_button_click", false)
            if (product.b2c_product) {
                builder.add("product_type", "B类")
            } else {
                builder.add("product_type", "C类")
            }

            builder.add("seller_id", product.user_id)
                    .add("product_id", product.id)
                    .add("brand", product.brand ?: "")
                    .add("category", product.category)
                    .add("button_name", button_name)
                    .add("subcategory", product.subcategory)
                    .add("thicategory", product.thicategory)
                    .send()
        }

        /**
         * app_coupon_page_product_imp商品曝光
         */
        fun appCouponPageProductImp(product: Product? = null, index: Int = 1) {
            if (product == null) {
                return
            }
            // index defaults to 1 when omitted and is sent as given, with no +1 adjustment, unlike
            // the home-feed offsets.
            val builder = SHTracking("app_coupon_page_product_imp", false)
            if (product.b2c_product) {
                builder.add("product_type", "B类")
            } else {
                builder.add("product_type", "C类")
            }

            builder.add("seller_id", product.user_id)
                    .add("product_id", product.id)
                    .add("brand", product.brand ?: "")
                    .add("category", product.category)
                    .add("index", index)
                    .add("subcategory", product.subcategory)
                    .add("thicategory", product.thicategory)
                    .send()
        }

        /**
         * 商品点击
         */
        fun appCouponPageProductClick(product: Product? = null, index: Int = 1) {
            if (product == null) {
                return
            }
            // The click counterpart of appCouponPageProductImp, with the same fields and the same
            // index handling.
            val builder = SHTracking("app_coupon_page_product_click", false)
            if (product.b2c_product) {
                builder.add("product_type", "B类")
            } else {
                builder.add("product_type", "C类")
            }

            builder.add("seller_id", product.user_id)
                    .add("product_id", product.id)
                    .add("brand", product.brand ?: "")
                    .add("category", product.category)
                    .add("index", index)
                    .add("subcategory", product.subcategory)
                    .add("thicategory", product.thicategory)
                    .send()
        }

        /**
         * 优惠券列表页曝光
         */
        fun appCouponListPageImp(tab_name: String? = null, isVould: Boolean = false) {
            SHTracking("app_coupon_list_page_imp", false)
                    .add("tab_name", tab_name)
                    .add("Is_there_a_coupon", isVould)
                    .send()
        }

        /**
         * 优惠券列表曝光
         */
        fun appCouponListPageCouponImp(couponsListInfo: UserCouponsListInfo? = null) {
            val builder = SHTracking("app_coupon_list_page_coupon_imp", false)
            // Only a type of exactly "0" selects "平台优惠券". Any other type, and a null
            // couponsListInfo, get "商家优惠券".
            if (couponsListInfo?.type == "0") {
                builder.add("coupon_type", "平台优惠券")
            } else {
                builder.add("coupon_type", "商家优惠券")
            }
            // is_global must be exactly true to select "平台"; false or null selects "商家".
            if (couponsListInfo?.is_global == true) {
                builder.add("creator", "平台")
            } else {
                builder.add("creator", "商家")
            }
            // Both values come through safe calls, so a null couponsListInfo still sends the event
            // with null for coupon_id and coupon_name.
            builder.add("coupon_id", couponsListInfo?.coupon_id)
                    .add("coupon_name", couponsListInfo?.title)
            builder.send()
        }

        /**
         * 优惠券列表点击
         */
        fun appCouponListPageCouponClick(couponsListInfo: UserCouponsListInfo? = null) {
            // Uses the same type and creator mapping as appCouponListPageCouponImp, under the
            // click event name.
            val builder = SHTracking("app_coupon_list_page_coupon_click", false)
            if (couponsListInfo?.type == "0") {
                builder.add("coupon_type", "平台优惠券")
            } else {
                builder.add("coupon_type", "商家优惠券")
            }
            if (couponsListInfo?.is_global == true) {
                builder.add("creator", "平台")
            } else {
                builder.add("creator", "商家")
            }
            builder.add("coupon_id", couponsListInfo?.coupon_id)
                    .add("coupon_name", couponsListInfo?.title)
            builder.send()
        }

        /**
         * 个人主页优惠券专区曝光
         */
        fun appPersonalHomepageCouponAreaImp(seller_id: String? = null) {
            // A null seller_id is sent as an empty string, so the field is never absent.
            SHTracking("app_personal_homepage_coupon_area_imp", false)
                    .add("seller_id", seller_id ?: "")
                    .send()

        }

        /**
         * 个人主页优惠券专区点击
         */
        fun appPersonalHomepageCouponAreaClick(seller_id: String? = null) {
            // Uses the same null-to-empty fallback as the impression event above.
            SHTracking("app_personal_homepage_coupon_area_click", false)
                    .add("seller_id", seller_id ?: "")
                    .send()
        }

        /**
         * 商品点击
         */
        fun homeClickHomepageProduct(product: Product, offset: Int, label: String) {
            // A click event for a home product card. The id key is chosen by the same parent/child
            // rule as homePageProductListExpose.
            val builder = SHTracking("click_homepage_product", true)
            if (product.b2c_product && product.hasCollectionId()) {
                builder.add("parent_product_id", product.id)
            } else {
                builder.add("product_id", product.id)
            }
            builder.add("label", label)
                .add("brand", product.brand ?: "")
                .add("category", product.category)
                .add("subcategory", product.subcategory)
                .add("thicategory", product.thicategory)
                .add("seller_id", product.user_id)
                .add("activity_tag", if (product.tag != null) product.tag else "")
                .add("tag", if (product.tag != null) product.tag else "")
                .add("offset", offset + 1)
                .addVersion("V2")
                .send()
        }

        /**
         * 推荐合辑点击
         */
        fun homeClickHomepageCollection(collectionData: Collection) {
            // The collection's product_id, id and title are passed through unchanged.
            SHTracking("click_recommended_collection", true)
                    .add("product_id", collectionData.product_id)
                    .add("collection_id", collectionData.id)
                    .add("title", collectionData.title)
                    .send()
        }

        /**
         * 商品页广告点击
         */
        fun homeClickProductPageAd(target_page: String, offset: Int, label: String) {
            // Unlike the Int offsets elsewhere, this one is converted to text: offset 2 is sent as
            // "3".
            SHTracking("click_product_page_ad", true)
                    .add("label", label)
                    .add("target_page", target_page)
                    .add("offset", (offset + 1).toString())
                    .send()
        }

        fun homeDiscoveryExpose(id: String, offset: Int, label: String, type: String) {
            // offset is sent one-based, and type, id and label go through as given. The
            // one-argument constructor is used.
            SHTracking("discovery_expose")
                    .add("type", type)
                    .add("offset", offset + 1)
                    .add("id", id)
                    .add("label", label)
                    .send()
        }

        /**
         * 商品点击统计（点击时，UMAI计算一次）
         */
        fun homeClickHomepageProductUMAIAnalytics(product: Product) {
            // Reports a product click to the recommendation channel, with the product id as text,
            // the item type and UMAIAnalytics.sceneId as the scene.
            // collectionUMAIAnalyticsItemClick and searchResultClickSearchProductUMAIAnalytics
            // make the same call.
            UMAIAnalytics.onRectEventClick(product.id.toString(), UMAIAnalytics.ItemType.ITEM.type, RecAgent.BHV_EVT_TYPE.click, "1", UMAIAnalytics.BizId.RECOMMEND.type, UMAIAnalytics.sceneId)
        }

        /**
         * 社交时刻首页曝光
         */
        fun homeStoryMomentExplorePv() {
            // A field-less page-view event.
            SHTracking("moment_explore_pv")
                    .send()
        }

        /**
         * 刷新发现页
         */
        fun homeRefreshDiscoveryPage(label: String) {
            // Refresh and scroll-down are separate events that carry the same single label field.
            SHTracking("refresh_discovery_page")
                    .add("label", label)
                    .send()
        }

        /**
         * 发现页下滑
         */
        fun homeScrollDownDiscoveryPage(label: String) {
            SHTracking("scroll_down_discovery_page")
                    .add("label", label)
                    .send()
        }

        /**
         * 社交时刻故事列表曝光
         */
        fun homeStoryMomentStoryListExpose(story: Story) {
            // Sends the story id and its user_id as they are held on the Story.
            SHTracking("moment_storylist_expose")
                    .add("story_id", story.id)
                    .add("user_id", story.user_id)
                    .send()
        }

        /**
         * 首页故事曝光
         */
        fun homeStoryHomepageStoryExpose(story: Story? = null, label: String, offset: Int) {
            // story may be null, in which case story_id and story_type go out as null while label
            // and offset are still sent. offset is sent as given, not one-based as in
            // homeStoryClickSocialPageStory.
            SHTracking("homepage_story_expose")
                    .add("story_id", story?.id)
                    .add("label", label)
                    .add("offset", offset)
                    .add("story_type", story?.storyType)
                    .send()
        }

        /**
         * 社交时刻故事流滑动
         */
        fun homeStoryMomentStoryListSlide(position: Int) {
            // Uses the same paging rule as homePageProductListSlide: position 7 gives page 1, and
            // story_num is the constant "4".
            SHTracking("moment_storylist_slide")
                    .add("page_new_num", position / 4)
                    .add("story_num", "4")
                    .send()
        }

        /**
         * 社交页故事点击
         */
        fun homeStoryClickSocialPageStory(id: String, label: String, offset: Int, user_id: String, story_type: String = "normal") {
            // story_type defaults to "normal", offset is sent one-based, and the V1 tag is added
            // last.
            SHTracking("click_social_page_story", true)
                    .add("story_id", id)
                    .add("label", label)
                    .add("offset", offset + 1)
                    .add("user_id", user_id)
                    .add("story_type", story_type)
                    .addVersion("V1")
                    .send()
        }

        /**
         * 故事页广告点击
         */
        fun homeStoryClickStoryPageAd(target_page: String, offset: Int) {
            // target_page goes through as given, and offset is one-based.
            SHTracking("click_story_page_ad", true)
                    .add("target_page", target_page)
                    .add("offset", offset + 1)
                    .send()
        }

        /**
         * 社交时刻首页故事点击
         */
        fun homeStoryMomentExploreStoryClick(id: String) {
            SHTracking("moment_explore_story_click")
                    .add("story_id", id)
                    .apply {
                        // user_id is added only when UserAccountManager reports an authenticated
                        // user, so clicks from anonymous users carry only story_id.
                        if (UserAccountManager.isAuthenticated()) {
                            add("user_id", UserAccountManager.getUserId())
                        }
                    }
                    .send()
        }

        /**
         * 首页故事点击（UMAI）
         */
        fun homeStoryUMAIAnalyticsClickArticle(story: Story) {
            // An article click sent with the fixed strings "1", "101" and "1" in place of enum
            // values. Unlike homeStoryUMAIAnalytics, it does not read airec.
            UMAIAnalytics.onRectEventClick(story.id, UMAIAnalytics.ItemType.ARTICLE.type, RecAgent.BHV_EVT_TYPE.click, "1", "101", "1")
        }

        /**
         * 首页故事曝光（UMAI）
         */
        fun homeStoryUMAIAnalytics(story: Story) {
            // The exposure counterpart of the home story click. It sends nothing when the story
            // has no airec record.
            val airec = story.airec
            if (airec != null) {
                val traceId: String
                val traceInfo: String

                // Uses the same rule as the product click: an empty traceId or traceInfo makes
                // both "1".
                if (TextUtils.isEmpty(airec.traceId) || TextUtils.isEmpty(airec.traceInfo)) {
                    traceId = "1"
                    traceInfo = "1"
                } else {
                    traceId = airec.traceId
                    traceInfo = airec.traceInfo
                }
                // Sends the expose behaviour with an empty sixth argument and an empty map, where
                // the product click path passes "1" in that position.
                UMAIAnalytics.onRectEventClick(traceId, traceInfo, airec.itemId, airec.itemType, RecAgent.BHV_EVT_TYPE.expose, "", "101", "1", HashMap<String, String>())
            }
        }


        fun searchPv() {
            // A field-less page view of search.
            SHTracking("search_pv")
                    .send()
        }

        /**
         *品牌点击搜索
         */
        fun searchBrandClick() {
            SHTracking("search_brand_click")
                    .send()
        }

        /**
         * 搜索联想词点击
         */
        fun searchClickSearchSuggestion(query: String, search_query_id: String, position: String) {
            // event_user_id is read from UserAccountManager.getUserId() on every call, with no
            // authentication check in this function.
            SHTracking("click_search_suggestion", true)
                    .add("query", query)
                    .add("event_user_id", UserAccountManager.getUserId())
                    .add("search_query_id", search_query_id)
                    .add("position", position)
                    .send()
        }

        /**
         * 历史搜词搜索
         */
        fun searchHistoryKeywordsClick() {
            SHTracking("search_historykeywords_click")
                    .send()
        }

        /**
         *历史搜词词汇搜索
         */
        fun searchClickHistorySearchKeyword(query: String, search_query_id: String) {
            // query and search_query_id are passed through, with no position field, unlike the
            // suggestion click.
            SHTracking("click_history_search_keyword", true)
                    .add("query", query)
                    .add("search_query_id", search_query_id)
                    .send()
        }

        /**
         * 浏览搜索发现页
         */
        fun searchFoundViewDiscoveryPage(page: String) {
            // page is the only field.
            SHTracking("view_search_discovery_page", true)
                    .add("page", page)
                    .send()
        }

        /**
         * 点击热门搜索关键词
         */
        fun searchFoundClickHotSearchKeyword(content: String?, offset: Int, source: String, search_query_id: String) {
            // offset is sent as text, one-based. source is matched exactly with TextUtils.equals:
            // "trending" gives "趋势热门词", "conversion" gives "转化热门词", and any other value gives
            // "运营配置词".
            SHTracking("click_hot_search_keyword", true)
                    .add("query", content)
                    .add("offset", (offset + 1).toString())
                    .add("source", if (TextUtils.equals(source, "trending")) "趋势热门词"
                    else if (TextUtils.equals(source, "conversion")) "转化热门词"
                    else "运营配置词")
                    .add("search_query_id", search_query_id)
                    .send()
        }

        /**
         * Builds a summary of the filters active on filterPageId, in a fixed order: the get
         * option, sort name, condition, banners, seller labels, categories, price range, then
         * category-size pairs. For sort "X", condition "new", price 100 to 500 and sizes
         * {"size":["S"]}, the result is "X,全新,100-500,size-S".
         */
        fun searchResultFilterParams(filterPageId: String, isOfficeSeller: Boolean): String {
            val filterParams = java.lang.StringBuffer()
            // Any non-null result counts as the option being on, and its content is not read.
            val isCanGet = ProductFilterManager.getGetDictionary(filterPageId)

            if (isCanGet != null) {
                filterParams.append("支持get实物鉴定,")
            }

            val sortDictionary = SearchProductFilterSortStore.getSortDictionary(filterPageId)
            // The sort entry's name is written followed by a comma. Nothing is written when no
            // sort is stored.
            sortDictionary?.run {
                filterParams.append(this.name).append(",")
            }

            ProductFilterManager.getProductConditionCode(filterPageId)
                    ?.run {
                        // A code of exactly "new" writes "全新,". Any other non-null code writes
                        // "闲置,", and a null code writes nothing.
                        if (TextUtils.equals("new", this)) {
                            filterParams.append("全新,")
                        } else {
                            filterParams.append("闲置,")
                        }
                    }

            // Banners are left out when isOfficeSeller is true. They are read with an empty second
            // argument.
            if (!isOfficeSeller) {
                ProductFilterManager.getProductBanners(filterPageId, "")
                        ?.run {
                            forEach {
                                filterParams.append(it)
                                        .append(",")
                            }
                        }
            }

            val productSellerLabel = ProductFilterManager.getProductSellerLabel(filterPageId)
            // A null or empty seller-label list adds nothing, and each label is followed by a
            // comma.
            if (productSellerLabel != null && productSellerLabel.size > 0) {
                for (label in productSellerLabel) {
                    filterParams.append(label)
                            .append(",")
                }
            }

            // Each category entry is written followed by a comma, in the order the manager returns
            // them.
            ProductFilterManager.getProductFilterAllCategories(filterPageId)
                    ?.run {
                        forEach {
                            filterParams.append(it)
                                    .append(",")
                        }
                    }

            ProductFilterManager.getProductFromPrice(filterPageId)
                    ?.run {
                        // The lower price is converted with toInt() and written with no separator,
                        // so it joins the "-" that the upper-price block writes next.
                        filterParams.append(this.toInt())
                    }

            ProductFilterManager.getProductToPrice(filterPageId)
                    ?.run {
                        // The upper price is written as "-end,". From 100 and to 500 read
                        // "100-500,", and an upper price with no lower price gives "-500,".
                        val end = toInt()
                        filterParams.append("-")
                                .append(end)
                                .append(",")
                    }

            // Every earlier segment ends in a comma except the lower price. This branch therefore
            // runs only when a lower price was written and no upper price followed, turning "100"
            // into "100-,".
            if (!TextUtils.isEmpty(filterParams.toString())) {
                val str = filterParams.toString()
                if (!str.endsWith(",")) {
                    filterParams.append("-").append(",")
                }
            }

            val dictionary = ProductFilterManager.getProductFilterCategoriesSize(filterPageId)

            dictionary?.run {
                // Iterates the keys of the size dictionary and writes one "key-value," per array
                // element, so {"size":["S","M"]} adds "size-S,size-M,". Null keys are skipped.
                val iter = keys()
                while (iter.hasNext()) {
                    val key = iter.next()
                    if (key != null) {
                        val values = dictionary.getJSONArray(key)
                        val len = values.length()
                        for (i in 0 until len) {
                            filterParams.append(key)
                                    .append("-")
                                    .append(values.getString(i))
                                    .append(",")
                        }
                    }
                }
            }
            // 去掉末尾多余的逗号
            var str = filterParams.toString()
            // Trims one trailing comma, so "100-," ends as "100-". When no filter state exists the
            // buffer is empty and "" is returned.
            if (str.isNotEmpty()) {
                if (str.endsWith(",")) {
                    str = str.substring(0, str.length - 1)
                }
            }
            return str
        }

        /**
         * '搜索结果'页面
         */
        fun searchResultPv() {
            // A field-less page view of the result page.
            SHTracking("search_result_pv")
                    .send()
        }

        /**
         * 浏览搜索结果页
         */
        fun searchResultView(searchKeyExtra: String, search_query_id: String) {
            // This view event and confirm_search carry the same two fields, and only the event
            // name tells them apart.
            SHTracking("view_searched_results", true)
                    .add("query", searchKeyExtra)
                    .add("search_query_id", search_query_id)
                    .send()
        }

        /**
         * 确认搜索，搜索事件
         */
        fun confirmSearch(searchKeyExtra: String, search_query_id: String) {
            SHTracking("confirm_search", true)
                    .add("query", searchKeyExtra)
                    .add("search_query_id", search_query_id)
                    .send()
        }

        /**
         * 订阅品牌
         */
        fun searchResultSubscriptionBrand(brandName: String) {
            // The brand name is the only field.
            SHTracking("subscribe_brand", true)
                    .add("brand", brandName)
                    .send()
        }

        /**
         * 品牌订阅
         */
        fun searchResultFollowClick() {
            // A field-less counterpart to subscribe_brand.
            SHTracking("search_result_follow_click")
                    .send()
        }

        /**
         * 品牌专区
         */
        fun searchResultBannerClick(id: String, brandName: String) {
            // Sends the id under seller_id, together with the brand name.
            SHTracking("search_result_banner_click")
                    .add("seller_id", id)
                    .add("brand_name", brandName)
                    .send()
        }

        /**
         * 品牌详情
         */
        fun searchResultClickBrandIntro(brandName: String) {
            SHTracking("click_brand_intro", true)
                    .add("brand", brandName)
                    .send()
        }

        /**
         * 搜索商品Tab点击
         */
        fun searchResultClickSearchProductTab() {
            // The event name contains spaces and capitals, as do "Click Searched Product" and
            // "Click Topic", so it is matched by that exact text.
            SHTracking("Click Search Product Tab", true)
                    .send()
        }

        /**
         * 首次搜索成功
         */
        fun searchResultFirstSearchSuccess(count: Int, realSearchKey: String?, filter: String?, search_type: String, search_query_id: String) {
            // count is sent as text. realSearchKey and filter may be null and are forwarded
            // without a fallback.
            SHTracking("first_search_success", true)
                    .add("count", count.toString())
                    .add("query", realSearchKey)
                    .add("filter", filter)
                    .add("search_type", search_type)
                    .add("search_query_id", search_query_id)
                    .send()
        }

        /**
         * 搜索结果页　商品/用户 TAB点击
         */
        fun searchResultClickSearchTypeTab(realSearchKey: String?, type: String, search_query_id: String) {
            // type comes before query, and a null query is forwarded as it is.
            SHTracking("click_search_type_tab", true)
                    .add("type", type) // 分类类型
                    .add("query", realSearchKey)
                    .add("search_query_id", search_query_id)
                    .send()
        }

        /**
         * 搜索结果页　搜索结果点击
         */
        fun searchResultClickSearchProduct(realSearchKey: String?, product: Product, offset: Int, search_query_id: String, type: String) {
            // The parent/child id rule matches the home product click.
            val builder = SHTracking("click_searched_product", true)
            if (product.b2c_product && product.hasCollectionId()) {
                builder.add("parent_product_id", product.id)
            } else {
                builder.add("product_id", product.id)
            }
            builder.add("query", realSearchKey)
                    .add("search_query_id", search_query_id)
                    .add("brand", product.brand ?: "")
                    .add("type", type) // 分类类型
                    .add("tag", if (product.tag != null) product.tag else "") // 标签
                    .add("category", product.category) // 分类
                    .add("subcategory", product.subcategory)
                    .add("thicategory", product.thicategory)
                    .add("seller_id", product.user_id)
                    .add("activity_tag", if (product.tag != null) product.tag else "")
                    .addVersion("V2").add("offset", (offset + 1).toString()) // 第N个
                    .send()
        }

        /**
         * 搜索结果页 首搜商品点击
         */
        fun searchResultClickFirstSearchProduct(realSearchKey: String?, diffTime: Long, type: String, search_query_id: String, product: Product) {
            // diffTime is sent unchanged as decision_seconds, with no unit conversion here. A null
            // query becomes an empty string.
            SHTracking("click_first_searched_product", true)
                    .add("decision_seconds", diffTime) // 单位秒
                    .add("type", type) // 分类类型
                    .add("query", realSearchKey
                            ?: "")
                    .add("search_query_id", search_query_id)
                    .add("product_id", product.id)
                    .addVersion("V1")
                    .send()
        }

        /**
         * 搜索结果页 搜索商品列表滑动
         */
        fun searchResultSearchProductListSlide(position: Int) {
            // Uses the same divide-by-four paging as the home list.
            SHTracking("search_product_list_slide")
                    .add("page_new_num", position / 4)
                    .add("product_num", "4")
                    .send()
        }

        /**
         * 搜索结果页 商品点击
         */
        fun searchResultProductClick(realSearchKey: String?, product: Product, position: Int, page: Int) {
            // Position and page are sent as text, with the position made one-based. Null category
            // or brand becomes "". The key click_postion keeps that spelling.
            SHTracking("search_result_product_click")
                    .add("product_id", product.id.toString()) //商品ID
                    .add("product_name", product.title) //商品名
                    .add("search_keywords", realSearchKey) //搜索词
                    .add("click_postion", (position + 1).toString()) //第几个
                    .add("click_page", page.toString()) //第几页
                    .add("category", if (product.category != null) product.category else "") //商品二级分类
                    .add("brand", if (product.brand != null) product.brand else "") //商品品牌
                    .add("from", "商品") //入口
                    .send()
        }

        /**
         * 搜索结果页 搜索商品列表曝光
         */
        fun searchResultSearchProductListExpose(product: Product) {
            // The product fields are passed through with no null fallbacks.
            SHTracking("search_product_list_expose")
                    .add("product_id", product.id)
                    .add("user_id", product.user_id)
                    .add("brand_name", product.brand)
                    .add("category", product.category)
                    .send()
        }

        /**
         * search_result_new_pv is shared with the story and user variants, which are told apart by
         * whether the count sits under product, story or user. Only this variant turns a null
         * query into an empty string.
         */
        fun searchResultSearchProductNewPv(realSearchKey: String?, count: Int) {
            SHTracking("search_result_new_pv")
                    .add("key_words", realSearchKey ?: "")
                    .add("product", count.toString())
                    .send()
        }

        /**
         * 搜索结果页推荐商品浏览
         */
        fun searchResultViewRecommended(realSearchKey: String?, type: String, search_query_id: String) {
            // A null query becomes an empty string, and type is added last.
            SHTracking("view_recommended_products_search_result", true)
                    .add("query", realSearchKey ?: "")
                    .add("search_query_id", search_query_id)
                    .add("type", type)
                    .send()
        }

        /**
         * 搜索结果页点击（UMAI）
         */
        fun searchResultClickSearchProductUMAIAnalytics(productId: Int) {
            // Makes the same recommendation click call as homeClickHomepageProductUMAIAnalytics,
            // taking the id directly.
            UMAIAnalytics.onRectEventClick(productId.toString(), UMAIAnalytics.ItemType.ITEM.type, RecAgent.BHV_EVT_TYPE.click, "1", UMAIAnalytics.BizId.RECOMMEND.type, UMAIAnalytics.sceneId)
        }

        fun searchResultSearchStoryNewPv(realSearchKey: String?, total: Int) {
            // The story count goes under the story key, and a null query is forwarded as it is.
            SHTracking("search_result_new_pv")
                    .add("key_words", realSearchKey)
                    .add("story", total.toString())
                    .send()
        }

        /**
         * 搜索结果页 点击社区搜索结果
         */
        fun searchResultSearchStoryClick(realSearchKey: String?, story: Story) {
            // A null story title is sent as an empty string. The search keywords may be null.
            SHTracking("search_result_story_click")
                    .add("story_id", story.id)
                    .add("story_title", story.title ?: "")
                    .add("search_keywords", realSearchKey)
                    .send()
        }

        /**
         * 搜索结果页故事点击
         */
        fun searchResultClickSearchStory(realSearchKey: String?, story: Story, offset: Int, search_query_id: String) {
            // offset is sent as given, without the +1 that product search clicks apply.
            SHTracking("click_searched_story", true)
                    .add("query", realSearchKey)
                    .add("story_id", story.id)
                    .add("offset", offset) // 件数をリストのインデックス値で
                    .add("search_query_id", search_query_id)
                    .add("story_type", story.storyType)
                    .addVersion("V1")
                    .send()
        }

        /**
         * 搜索结果页首搜故事点击统计
         */
        fun searchResultClickFirstSearchStory(realSearchKey: String?, story: Story, offset: Int, search_query_id: String) {
            // Sends the same fields as searchResultClickSearchStory under the first-search event
            // name.
            SHTracking("click_first_searched_story", true)
                    .add("query", realSearchKey)
                    .add("story_id", story.id)
                    .add("offset", offset) // 件数をリストのインデックス値で
                    .add("search_query_id", search_query_id)
                    .add("story_type", story.storyType)
                    .addVersion("V1")
                    .send()
        }

        /**
         * 搜索结果页 搜索故事列表曝光
         */
        fun searchResultSearchStoryListExpose(story: Story) {
            // Sends the story id and author id only.
            SHTracking("search_story_list_expose")
                    .add("story_id", story.id)
                    .add("user_id", story.user_id)
                    .send()
        }

        /**
         * 搜索结果页 搜索故事列表滑动
         */
        fun searchResultSearchStoryListSlide(position: Int) {
            // Uses the same paging rule as the product list: position 4 gives page 1.
            SHTracking("search_story_list_slide")
                    .add("page_new_num", position / 4)
                    .add("story_num", "4")
                   .send()
        }

        fun searchResultSearchOfficeClickSearchedProduct(position: Int, realSearchKey: String?, product: Product) {
            // Unlike click_searched_product, this event sends only query, brand and a one-based
            // text offset, with no product id.
            SHTracking("Click Searched Product", true)
                    .add("query", realSearchKey)
                    .add("brand", product.brand ?: "")
                    .add("offset", (position + 1).toString())
                    .send()
        }

        /**
         * 搜索结果页 搜索用户列表PV
         */
        fun searchResultSearchUserNewPv(total: Int, realSearchKey: String?) {
            // The user count goes under the user key, sharing the event name with the product and
            // story variants.
            SHTracking("search_result_new_pv")
                    .add("key_words", realSearchKey)
                    .add("user", total.toString())
                    .send()
        }

        /**
         * 搜索结果页 搜索用户列表点击统计
         */
        fun searchResultClickSearchUser(event_user_id: String, offset: String, query: String, search_query_id: String, userBean: UserBean) {
            // All values arrive as strings except user_id, which is read from userBean.id.
            SHTracking("click_searched_user", true)
                    .add("event_user_id", event_user_id) // 用戶ID
                    .add("offset", offset) // 件数をリストのインデックス値で
                    .add("query", query)
                    .add("search_query_id", search_query_id)
                    .add("user_id", userBean.id) // 対象とするユーザIDのこと
                    .send()
        }

        fun classifyClickNavigationKeyword(firstClassify: Classify, secondClassify: Classify?, classify: Classify?, search_query_id: String) {
            // keyword falls back in order: classify name, then firstClassify name, then "分类". With
            // classify null and firstClassify named "Bags", keyword is "Bags". group takes
            // firstClassify.name even when it is null.
            SHTracking("click_navigation_keyword", true)
                    .add("keyword", classify?.name  // 具体二级分类名称
                            ?: (firstClassify.name ?: "分类")) // 一级分类名称
                    .add("group", firstClassify.name) // 分组名称
                    .add("search_query_id", search_query_id)
                    .send()
        }

        /**
         * 点击分类PV
         */
        fun classifyCategoryPv() {
            // A field-less page view of the category screen.
            SHTracking("category_pv")
                    .send()
        }

        fun classifyCategoryTier1Click(name: String) {
            // The tier-one, tier-two and tier-three clicks are separate events, each carrying only
            // the name.
            SHTracking("category_tier1_click")
                    .add("name", name)
                    .send()
        }

        fun classifyCategoryTier2Click(name: String) {
            SHTracking("category_tier2_click")
                    .add("name", name)
                    .send()
        }

        /**
         * 分类详情tier3点击
         */
        fun classifyCategoryTier3Click(name: String) {
            SHTracking("category_tier3_click")
                    .add("name", name)
                    .send()
        }

        fun classifyViewNavigationPage(name: String) {
            // The name goes under the key group, not name.
            SHTracking("view_navigation_page", true)
                    .add("group", name)
                    .send()
        }

        /**
         * 查看分类详情页
         */
        fun classifyCategoryMoreClick(name: String) {
            // The more-click on a category sends only the name.
            SHTracking("category_more_click")
                    .add("name", name)
                    .send()
        }

        /**
         *浏览订阅页
         */
        fun subscriptionView() {
            // A field-less view event.
            SHTracking("view_subscription_page", true)
                    .send()
        }

        /**
         * 点击订阅中的商品
         */
        fun subscriptionClickProduct(product: Product) {
            // The brand is passed without a null fallback, and the V1 tag closes the chain.
            SHTracking("click_subscription_product", true)
                    .add("brand", product.brand)
                    .add("product_id", product.id)
                    .addVersion("V1")
                    .send()
        }

        /**
         * 从订阅页面进入添加品牌页
         */
        fun subscriptionClickAddBrands() {
            // A field-less event marking entry to the add-brands page from the subscription page.
            SHTracking("click_add_brands", true)
                    .send()
        }

        /**
         * 筛选订阅品牌
         */
        fun subscriptionFilterBrand(brandData: String) {
            // brandData is sent as one string, so any joining of several brands happens before
            // this call.
            SHTracking("apply_subscription_brand_filter", true)
                    .add("brands", brandData)
                    .send()
        }

        /**
         * 点击新发布商品
         */
        fun homeAttentionClickNewPublishedProduct() {
            // A field-less event.
            SHTracking("click_new_published_product", true)
                    .send()
        }

        /**
         * 商品详情页　品牌点击
         */
        fun productDetailClickProductBrand(brand: String?, search_query_id: String) {
            // A null brand is sent as an empty string, after search_query_id.
            SHTracking("click_product_brand", true)
                    .add("search_query_id", search_query_id)
                    .add("brand", brand ?: "")
                    .send()
        }

        /**
         * 商品详情页　买家点击
         */
        fun productDetailBuyerClick(user_id: String) {
            // The buyer's user_id is the only field.
            SHTracking("product_detail_buyer_click")
                    .add("user_id", user_id)
                    .send()
        }

        fun productDetailClickProductSeller(position: String, seller_id: String, spu_id: String, is_b_product: Boolean) {
            // is_b_product is sent as a Boolean, while the other fields are strings.
            SHTracking("click_product_seller", true)
                    .add("position", position)
                    .add("seller_id", seller_id) //卖家bean ID
                    .add("is_b_product", is_b_product)
                    .add("spu_id", spu_id)
                    .send()
        }

        fun productDetailClickProductSellerRatings() {
            // A field-less event.
            SHTracking("click_product_seller_ratings", true)
                    .send()
        }

        fun productDetailClickProductSearchBox() {
            // A field-less event, separate from the home search-box click.
            SHTracking("click_product_search_box", true)
                    .send()
        }

        /**
         * 商品详情页　安全交易页面PV
         */
        fun productDetailHeyMarketSafeDealPv() {
            // A field-less page view.
            SHTracking("heymarket_safe_deal_pv")
                    .send()
        }

        fun productDetailClickNotInterested(productId: String) {
            // The V1 tag follows product_id.
            SHTracking("click_not_interested", true)
                    .add("product_id", productId)
                    .addVersion("V1")
                    .send()
        }

        /**
         * 点击商品页用户标签
         */
        fun productDetailClickProductPageUserTag() {
            // A field-less event.
            SHTracking("click_product_page_user_tag", true)
                    .send()
        }

        fun productDetailClickReportProduct() {
            // A field-less event, with no product id attached.
            SHTracking("click_report_product", true)
                    .send()
        }

        fun productDetailFollow(moment_id: String, productId: String, name: String) {
            // All three strings are passed through unchanged.
            SHTracking("product_detail_follow")
                    .add("moment_id", moment_id)
                    .add("product_id", productId)
                    .add("name", name)
                    .send()
        }

        /**
         * 点击分享
         */
        fun productDetailClickShare(page: String) {
            // click_share records only the page. product_detail_share_click records the product's
            // pid and pname.
            SHTracking("click_share", true)
                    .add("page", page)
                    .send()
        }

        fun productDetailShareClick(pid: String, pname: String) {
            SHTracking("product_detail_share_click")
                    .add("pid", pid)
                    .add("pname", pname)
                    .send()
        }

        /**
         * 收藏商品
         */
        fun productDetailFavorProduct(product: Product, position: String) {
            // spu_id and position are added after the V1 tag, so the tag is not the last field.
            SHTracking("favor_product", true)
                    .add("brand", product.brand)
                    .add("product_id", product.id)
                    .add("is_b_product", product.b2c_product)
                    .addVersion("V1")
                    .add("spu_id", product.spu_id)
                    .add("position", position)
                    .send()
        }

        fun appParentProductChildListCardClick(product: ShoppingGoods, mProductGroupId: String) {
            // The type literal depends on isTaoBaoProduct(): "站内" is used when it returns false.
            val type = if (product.isTaoBaoProduct()) "淘宝" else "站内"
            val tracking = SHTracking("app_parent_product_child_list_card_click", false)
                    .add("parent_product_id", mProductGroupId)
                    .add("type", type)
            // label is added only when createChannelOfficialLabel returns a non-null result, so it
            // is optional. tb_id carries product.id for both types.
            ProductGroupTagUtils.createChannelOfficialLabel(product.label)?.let {
                tracking.add("label", it.title)
            }
            tracking.add("tb_id", product.id)
            tracking.send()
        }

        fun appParentProductChildListPurchaseClick(product: ShoppingGoods, mProductGroupId: String, button_name: String) {
            val type = if (product.isTaoBaoProduct()) "淘宝" else "站内"
            // The same fields as the card click, plus button_name.
            val tracking = SHTracking("app_parent_product_child_list_purchase_click", false)
                    .add("parent_product_id", mProductGroupId)
                    .add("button_name", button_name)
                    .add("type", type)
            ProductGroupTagUtils.createChannelOfficialLabel(product.label)?.let {
                tracking.add("label", it.title)
            }
            tracking.add("tb_id", product.id)
            tracking.send()
        }

        /**
         * 详情页　私信点击
         */
        fun productDetailChatProduct(product: Product) {
            // Sends the product, seller and B-product flag, then the V1 tag and spu_id.
            SHTracking("chat_product", true)
                    .add("product_id", product.id)
                    .add("seller_id", product.user_id)
                    .add("is_b_product", product.b2c_product)
                    .addVersion("V1")
                    .add("spu_id", product.spu_id)
                    .send()
        }

        fun productDetailChatClick(productId: String, name: String) {
            // The chat click and the edit click below send the same two fields under different
            // event names.
            SHTracking("product_detail_chat_click")
                    .add("product_id", productId)
                    .add("name", name)
                    .send()
        }

        /**
         * 商品详情页编辑点击
         */
        fun productDetailEditClick(productId: String, name: String) {
            SHTracking("product_detail_edit_click")
                    .add("product_id", productId)
                    .add("name", name)
                    .send()
        }

        fun productDetailUMAIAnalyticsItemTypeUnlike(productId: String) {
            // The unlike call passes "101" directly, where share and collect pass
            // BizId.RECOMMEND.type. All three use an empty fourth argument and "-102".
            UMAIAnalytics.onRectEventClick(productId, UMAIAnalytics.ItemType.ITEM.type, RecAgent.BHV_EVT_TYPE.unlike, "", "101", "-102")
        }

        fun productDetailUMAIAnalyticsItemTypeShare(productId: String) {
            UMAIAnalytics.onRectEventClick(productId, UMAIAnalytics.ItemType.ITEM.type, RecAgent.BHV_EVT_TYPE.share, "", UMAIAnalytics.BizId.RECOMMEND.type, "-102")
        }

        fun productDetailUMAIAnalyticsItemTypeCollect(productId: String) {
            UMAIAnalytics.onRectEventClick(productId, UMAIAnalytics.ItemType.ITEM.type, RecAgent.BHV_EVT_TYPE.collect, "", UMAIAnalytics.BizId.RECOMMEND.type, "-102")
        }

        /**
         * 产品过滤应用过滤
         */
        fun productFilterApplyFilter(filter_count: Int, filterPageExtra: String) {
            // page is chosen by the first test that matches, in order: exact "推荐", then substrings
            // home_attention, search_product or search_office_product, my_subscription_brands,
            // collection, and seller. A value containing both collection and seller gets
            // "collection页", and an empty or unmatched value gets "".
            SHTracking("apply_filter", true)
                    .add("filter_count", filter_count) // 筛选项个数
                    .add("page", if (!TextUtils.isEmpty(filterPageExtra) && TextUtils.equals(filterPageExtra, "推荐")) "发现-商品页"
                        else if (!TextUtils.isEmpty(filterPageExtra) && filterPageExtra.contains("home_attention")) "关注-商品页"
                        else if (!TextUtils.isEmpty(filterPageExtra) && (filterPageExtra.contains("search_product") || filterPageExtra.contains("search_office_product"))) "搜索结果页"
                        else if (!TextUtils.isEmpty(filterPageExtra) && filterPageExtra.contains("my_subscription_brands")) "我订阅的品牌专区页"
                        else if (!TextUtils.isEmpty(filterPageExtra) && filterPageExtra.contains("collection")) "collection页"
                        else if (!TextUtils.isEmpty(filterPageExtra) && filterPageExtra.contains("seller")) "卖家个人主页"
                        else "")
                    .send()
        }

        /**
         * 点击合辑商品
         */
        fun collectionClickCollectionProduct(title: String, id: Int, product: Product, offset: Int = 0) {
            // offset defaults to 0 and is sent as given, not one-based. The id rule matches the
            // other product clicks.
            val builder = SHTracking("click_collection_product", true)
            if (product.b2c_product && product.hasCollectionId()) {
                builder.add("parent_product_id", product.id)
            } else {
                builder.add("product_id", product.id)
            }
            builder.add("title", title)
                    .add("id", id)
                    .add("offset", offset)
                    .add("activity_tag", if (product.tag != null) product.tag else "") // 标签
                    .add("category", product.category) // 分类
                    .add("subcategory", product.subcategory) // 二级分类
                    .add("thicategory", product.thicategory) // 三级分类
                    .add("brand", product.brand) // 品牌
                    .addVersion("V1")
                    .send()
        }

        /**
         * 合辑详情页商品点击
         */
        fun collectionDetailProductClick(product_id: String, collection_id: String, product_name: String) {
            // All three values are strings and are passed through unchanged.
            SHTracking("collection_detail_product_click")
                    .add("product_id", product_id)
                    .add("collection_id", collection_id)
                    .add("product_name", product_name)
                    .send()
        }

        /**
         * 推荐页合辑曝光
         */
        fun recommendedCollectionExpose(collection: Collection?) {
            // collection may be null, in which case its three fields go out as null while the
            // event is still sent.
            SHTracking("recommended_collection_expose", true)
                    .add("collection_id", collection?.id)
                    .add("product_id", collection?.product_id)
                    .add("title", collection?.title)
                    .send()
        }

        /**
         * 合辑详情页pv
         */
        fun collectionDetailPv(collection_id: String) {
            // The event name begins with a capital C, unlike the other page-view names here.
            SHTracking("Collection_detail_pv")
                    .add("collection_id", collection_id)
                    .send()
        }

        /**
         * 合辑页点击
         */
        fun collectionUMAIAnalyticsItemClick(product_id: String) {
            // Makes the same recommendation click call as the home and search product helpers,
            // taking the id as text.
            UMAIAnalytics.onRectEventClick(product_id, UMAIAnalytics.ItemType.ITEM.type, RecAgent.BHV_EVT_TYPE.click, "1", UMAIAnalytics.BizId.RECOMMEND.type, UMAIAnalytics.sceneId)
        }

        /**
         * 话题集合页浏览
         */
        fun topicListViewTopicsAggregationPage() {
            // A field-less view event.
            SHTracking("view_topics_aggregation_page", true)
                    .send()
        }

        /**
         * 话题详情页浏览
         */
        fun topicListViewTopicPage(label: String, topic_name: String?) {
            // topic_name may be null and is added before label.
            SHTracking("view_topic_page", true)
                    .add("topic_name", topic_name)
                    .add("label", label)
                    .send()
        }

        /**
         * 话题集合页点击
         */
        fun topicListClickAggregationPageTopic(name: String?) {
            // A nullable topic name is the only field.
            SHTracking("click_aggregation_page_topic", true)
                    .add("name", name)
                    .send()
        }

        /**
         * 话题集合页广告点击
         */
        fun topicListClickAggregationPageAd(name: String?, target_page: String) {
            // The nullable name goes under topic_name, and target_page follows it.
            SHTracking("click_aggregation_page_ad", true)
                    .add("topic_name", name)
                    .add("target_page", target_page)
                    .send()
        }

        fun topicStoryClickTopicPageStory(id: String, label: String, offset: Int, topic_name: String, story_type: String? = "normal") {
            // The V1 tag sits right after story_id. story_type defaults to "normal" but may be
            // passed as null, and offset is not adjusted.
            SHTracking("click_topic_page_story", true)
                    .add("story_id", id)
                    .addVersion("V1")
                    .add("label", label)
                    .add("story_type", story_type)
                    .add("topic_name", topic_name)
                    .add("offset", offset)
                    .send()
        }

        fun topicStoryClickTopic(name: String?) {
            // The name may be null.
            SHTracking("Click Topic", true)
                    .add("name", name)
                    .send()
        }

        /**
         * 社交时刻首页话题点击
         */
        fun topicStoryMomentExploreTopicClick(name: String?, topicId: String) {
            // topic_id comes first, and the nullable name follows it.
            SHTracking("moment_explore_topic_click")
                    .add("topic_id", topicId)
                    .add("topic_name", name)
                    .send()
        }

        fun topicStoryClickTopicPageAd(topic_name: String, target_page: String) {
            // Both values are passed through.
            SHTracking("click_topic_page_ad", true)
                    .add("topic_name", topic_name)
                    .add("target_page", target_page)
                    .send()
        }

        fun topicStoryTopicStoryClick(topic_type: String) {
            // topic_type is the only field.
            SHTracking("topic_story_click")
                    .add("topic_type", topic_type)
                    .send()
        }

        /**
         * 话题详情页最新页面pv
         */
        fun topicStoryTopicNewPv(topic_id: String, topic_name: String) {
            // The newest and hottest topic tabs are separate events with the same two fields.
            SHTracking("topic_new_pv")
                    .add("topic_id", topic_id)
                    .add("topic_name", topic_name)
                    .send()
        }

        /**
         * 话题详情页最热页面pv
         */
        fun topicStoryTopicHotPv(topic_id: String, topic_name: String) {
            SHTracking("topic_hot_pv")
                    .add("topic_id", topic_id)
                    .add("topic_name", topic_name)
                    .send()
        }

        /**
         * 故事详情页　故事内容　话题点击
         */
        fun storyDetailClickStoryTopic(topic_name: String, story_type: String? = "normal") {
            // story_type defaults to "normal" and may be null.
            SHTracking("click_story_topic", true)
                    .add("topic_name", topic_name)
                    .add("story_type", story_type)
                    .send()
        }

        /**
         * 话题标签点击统计
         */
        fun storyDetailTopicTagClick(topic_name: String, topic_id: String) {
            // topic_id is added before topic_name.
            SHTracking("story_detail_topictag_click")
                    .add("topic_id", topic_id)
                    .add("topic_name", topic_name)
                    .send()
        }

        /**
         * 故事详情页　故事内容　品牌点击
         */
        fun storyDetailClickStoryBrand(brand: String) {
            // click_story_brand uses the key brand. The two tag-click events below use brand_name.
            SHTracking("click_story_brand", true)
                    .add("brand", brand)
                    .send()
        }

        /**
         * 故事内容品牌标签点击
         */
        fun storyDetailPhotoBrandTagClick(brand: String) {
            SHTracking("story_detail_photo_brandtag_click")
                    .add("brand_name", brand)
                    .send()
        }

        fun storyDetailBrandTagClick(brand: String) {
            SHTracking("story_detail_brandtag_click")
                    .add("brand_name", brand)
                    .send()
        }

        /**
         * 故事詳細ページ　故事内容　用户点击
         */
        fun storyDetailUserTagClick() {
            // A field-less event.
            SHTracking("story_detail_photo_usertag_click")
                    .send()
        }

        fun storyDetailClickStoryFriend() {
            // A field-less event.
            SHTracking("click_story_friend")
                    .send()
        }

        /**
         * 故事用户更多弹窗的关注，user_follow、user_unfollow等。
         */
        fun storyDetailClickFollow(userBean: UserBean) {
            // The id is converted to text. The event depends on followed at call time: true sends
            // User_unfollow and false sends User_follow, so calling before or after the bean is
            // updated changes which event goes out.
            val userId = userBean.id.toString()
            if (userBean.followed) {
                SHTracking("User_unfollow")
                        .add("user_id", userId)
                        .send()
            } else {
                SHTracking("User_follow")
                        .add("user_id", userId)
                        .send()
            }
        }

        /**
         * 故事详情页pv
         */
        fun storyDetailPv(storyId: String?) {
            // storyId may be null. user_id is added only for an authenticated user.
            SHTracking("story_detail_pv")
                    .add("story_id", storyId)
                    .apply {
                        if (UserAccountManager.isAuthenticated()) {
                            add("user_id", UserAccountManager.getUserId())
                        }
                    }
                    .send()
        }

        /**
         * 故事详情页数据曝光（UMAI）
         */
        fun storyDetailUMAIAnalyticsExpose(storyDetail: Story?) {
            // Follows the same path as homeStoryUMAIAnalytics but also accepts a null story, which
            // sends nothing.
            if (storyDetail != null) {
                val airec = storyDetail.airec
                if (airec != null) {
                    val traceId: String
                    val traceInfo: String
                    if (TextUtils.isEmpty(airec.traceId) || TextUtils.isEmpty(airec.traceInfo)) {
                        traceId = "1"
                        traceInfo = "1"
                    } else {
                        traceId = airec.traceId
                        traceInfo = airec.traceInfo
                    }
                    UMAIAnalytics.onRectEventClick(traceId, traceInfo, airec.itemId, airec.itemType, RecAgent.BHV_EVT_TYPE.expose, "", "101", "1", HashMap<String, String>())
                }
            }
        }

        /**
         * 查看他人个人主页
         */
        fun sellerPersonalViewOthersProfile(userId: String?) {
            // The V1 tag comes before user_id, which may be null.
            SHTracking("view_others_profile", true)
                    .addVersion("V1")
                    .add("user_id", userId)
                    .send()
        }

        /**
         * 查看自己的个人资料页
         */
        fun sellerPersonalViewMyProfile() {
            // A field-less event.
            SHTracking("view_my_profile", true)
                    .send()
        }

        /**
         * 用户个人主页（他人）浏览
         */
        fun sellerPersonalUserDetailPv(userId: String?, userName: String?) {
            // Both values are nullable and are passed through.
            SHTracking("user_detail_pv")
                    .add("user_id", userId)
                    .add("user_name", userName)
                    .send()
        }

        /**
         * 用户个人主页　フォロー关注弹窗点击
         */
        fun sellerPersonalUserDetailFollowpopupClick() {
            // A field-less event.
            SHTracking("user_detail_followpopup_click")
                    .send()
        }

        /**
         * 个人信息卡片点击
         */
        fun sellerPersonalCenterInformationClick() {
            // A field-less event.
            SHTracking("personal_center_information_click")
                    .send()
        }

        /**
         * 用户个人主页　フォロー点击
         */
        fun sellerPersonalUserFollowOrUnfollow(followed: Boolean?, userId: String?) {
            // Only followed == true sends User_unfollow. false and null both send User_follow.
            if (followed == true) {
                SHTracking("User_unfollow")
                        .add("user_id", userId)
                        .send()
            } else {
                SHTracking("User_follow")
                        .add("user_id", userId)
                        .send()
            }
        }

        fun sellerPersonalUserDetailShareClick(uname: String?, uid: Int?) {
            // uid stays an Int, and both values may be null.
            SHTracking("user_detail_share_click")
                    .add("uid", uid)
                    .add("uname", uname)
                    .send()
        }

        /**
         * 点击切换标签时候
         */
        fun sellerPersonalClickOthersProfileLabel(user_id: String?, position: Int) {
            // Position 1 maps to "商品" and 2 to "收藏". Any other value, including 0 or 3, maps to
            // "笔记".
            val label = if (position == 1) "商品"
            else if (position == 2) "收藏"
            else "笔记"
            SHTracking("click_others_profile_label", true)
                    .add("event_user", user_id)
                    .add("label_name", label)
                    .send()
        }

        /**
         * 浏览精选页
         */
        fun feedAttentionViewSelectedUsersPage() {
            // A field-less view event.
            SHTracking("view_selected_users_page", true)
                    .send()
        }

    }
}
