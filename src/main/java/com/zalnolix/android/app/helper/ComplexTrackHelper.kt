/*
 * Groups the app's analytics reporting into static functions on a companion object. Most functions
 * build one SHTracking event with a fixed name, chain add calls for key-value properties and
 * finish with send. Others pass a behaviour record to UMAIAnalytics.onRectEventClick using a
 * RecAgent behaviour type. One function, searchResultFilterParams, sends nothing and only returns
 * a filter summary string that callers can pass on. No state is kept between calls: each function
 * reads its arguments and, for a few, values held by ProductFilterManager,
 * SearchProductFilterSortStore or UserAccountManager at the moment of the call.
 */
package com.zalnolix.android.app.helper

import android.text.TextUtils

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.search.SearchProductFilterSortStore
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Classify
import com.zalnolix.android.data.FoundItemBean
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.UMAIAnalytics
import com.umeng.airec.RecAgent

/**
 * Holds no instance state. Every function lives on the companion object, so callers use
 * ComplexTrackHelper.functionName() without creating an instance.
 */
class ComplexTrackHelper {
    companion object {
        /**
         * Reports an app launch that came from a push. source is a fixed label and content carries
         * the push title unchanged.
         */
        fun dispatchLaunchOpenAppPush(title: String) {
            SHTracking("open_app", true)
                    .add("source", "推送")
                    .add("content", title)
                    .send()
        }

        /**
         * content gets a non-empty label only when intentData exactly equals one specific
         * deep-link string. Any other link, including an empty one, sends content as the empty
         * string.
         */
        fun dispatchLaunchOpenAppH5(intentData: String) {
            val uri = if (TextUtils.equals(intentData, "heishiapp://auction/main")) "拍卖" else ""
            SHTracking("open_app", true)
                    .add("source", "h5")
                    .add("content", uri)
                    .send()
        }

        /**
         * Skip and click on the splash screen use separate event names but share the single target
         * property, with the value passed through untouched.
         */
        fun splashOpenScreenSkip(target: String) {
            SHTracking("open_screen_skip")
                    .add("target", target)
                    .send()
        }

        fun splashOpenScreenClick(target: String) {
            SHTracking("open_screen_click")
                    .add("target", target)
                    .send()
        }

        fun userFollowBrandsViewPage() {
            SHTracking("view_brands_subscription_page", true)
                    .send()
        }

        /**
         * style is nullable and goes to add as given. No empty-string default is applied here,
         * unlike the brand fields in the product events further down.
         */
        fun userFollowBrandsClickBrandAtSubscription(brandName: String, style: String?) {
            SHTracking("click_brand_at_brands_subscription_page", true)
                    .add("brand", brandName)
                    .add("style", style)
                    .send()
        }

        fun userFollowBrandsClickBrandAtSearch(brandName: String) {
            SHTracking("click_brand_at_brands_search_page", true)
                    .add("brand", brandName)
                    .send()
        }

        /**
         * Cancel and confirm on the follow-brand list are separate events with no properties. The
         * brands actually chosen are reported by trackUserFollowBrands.
         */
        fun userFollowBrandsClickCancel() {
            SHTracking("homepage_followbrand_list_cancel_click")
                    .send()
        }

        fun userFollowBrandsClickConfirm() {
            SHTracking("homepage_followbrand_list_confirm_click")
                    .send()
        }

        /**
         * Sends the en names of the chosen brands as one comma-joined string. With brands A, B and
         * C the buffer reads "A,B,C," and the last character is cut to give "A,B,C". An empty list
         * leaves the buffer empty, so brands is sent as the empty string. StringBuffer.append
         * writes the text "null" for a null en value.
         */
        fun trackUserFollowBrands(brandSelectList: List<Brand>) {
            val brands = ArrayList<String?>()
            for (brand in brandSelectList) {
                brands.add(brand.en)
            }

            // 使用StringBuffer 而不是+号拼接字符串
            var brandsString: String?
            val stringBuffer = StringBuffer()
            for (brand in brandSelectList) {
                stringBuffer.append(brand.en)
                stringBuffer.append(",")
            }
            brandsString = stringBuffer.toString()
            // This guard is required. On an empty string, substring(0, length - 1) would ask for
            // end index -1 and throw StringIndexOutOfBoundsException.
            if (brandsString.isNotEmpty()) {
                brandsString = brandsString.substring(0, brandsString.length - 1)
            }

            SHTracking("complete_add_brands", true)
                    .add("brands", brandsString)
                    .send()
        }

        /**
         * id is nullable and is forwarded to add without a check.
         */
        fun feedMasterClickTopFollowUser(id: Int?) {
            SHTracking("click_top_follow_user", true)
                    .add("user_id", id)
                    .addVersion("V1")
                    .send()
        }

        /**
         * Records a like on a story through the recommendation channel instead of SHTracking. The
         * item type is ARTICLE, the scene id is the literal "-102" and bhvValue is empty.
         */
        fun feedMasterUMAIAnalyticsStoryLike(storyId: String) {
            UMAIAnalytics.onRectEventClick(itemId = storyId,
                    itemType = UMAIAnalytics.ItemType.ARTICLE.type,
                    bhvType = RecAgent.BHV_EVT_TYPE.like,
                    bhvValue = "",
                    bizId = UMAIAnalytics.BizId.RECOMMEND.type,
                    sceneId = "-102")
        }

        fun followSellerViewFollowUserProductFalls(seller_id: Int?) {
            SHTracking("view_follow_user_product_falls", true)
                    .add("seller_id", seller_id)
                    .send()
        }

        /**
         * seller_id and productId are both nullable and are sent as given.
         */
        fun followSellerClickFollowUserFallsProduct(seller_id: Int?, productId: Int?) {
            SHTracking("click_follow_user_falls_product", true)
                    .add("seller_id", seller_id)
                    .add("product_id", productId)
                    .addVersion("V1")
                    .send()
        }

        fun homeRecommendViewRecommendedPage(label: String) {
            SHTracking("view_recommended_page", true)
                    .add("label", label)
                    .send()
        }

        /**
         * Does nothing when data is null or carries no airec block. The click record takes its
         * item id and item type from that block, not from the product.
         */
        fun homeRecommendClickHomepageProductUMAIAnalytics(data: FoundItemBean?) {
            data?.apply {
                val airec = this.airec
                if (airec != null) {
                    // Both trace fields start at "1" and are replaced only together, below.
                    var traceId = "1"
                    var traceInfo = "1"
                    // Both traceId and traceInfo must be non-empty to be used. If traceId is set
                    // but traceInfo is empty, both still go out as "1". The !! assertions cannot
                    // fail here because TextUtils.isEmpty treats null as empty.
                    if (!TextUtils.isEmpty(airec.traceId) && !TextUtils.isEmpty(airec.traceInfo)) {
                        traceId = airec.traceId!!
                        traceInfo = airec.traceInfo!!
                    }
                    // The scene id "1" and biz id "101" are literal strings here, not the
                    // UMAIAnalytics constants. args is always a new empty map.
                    UMAIAnalytics.onRectEventClick(traceId = traceId,
                            traceInfo = traceInfo,
                            itemId = airec.itemId,
                            itemType = airec.itemType,
                            bhvType = RecAgent.BHV_EVT_TYPE.click,
                            bhvValue = "1",
                            sceneId = "1",
                            bizId = "101",
                            args = HashMap())
                }
            }
        }

        fun homePageProductViewProductPage(label: String) {
            SHTracking("view_product_page", true)
                    .add("label", label)
                    .send()
        }

        /**
         * Search, navigation and category clicks on the home page are bare events with no
         * properties.
         */
        fun homePageProductSearchClick() {
            SHTracking("homepage_search_click")
                    .send()
        }

        fun homePageProductClickNavigation() {
            SHTracking("click_navigation", true)
                    .send()
        }

        fun homePageProductCategoryClick() {
            SHTracking("homepage_category_click")
                    .send()
        }

        /**
         * page names the screen that owns the search box, so a single event name covers several
         * entry points.
         */
        fun homePageProductClickSearchBox(page: String) {
            SHTracking("click_search_box", true)
                    .add("page", page)
                    .send()
        }

        fun homePageProductClickAnnouncement(title: String) {
            SHTracking("click_announcement", true)
                    .add("title", title)
                    .send()
        }

        /**
         * There are two announcement events. This one carries content and announcement_id, while
         * homePageProductClickAnnouncement sends only a title under a different event name.
         */
        fun homePageProductAnnouncementClick(content: String, announcement_id: String) {
            SHTracking("homepage_announcement_click")
                    .add("content", content)
                    .add("announcement_id", announcement_id)
                    .send()
        }

        fun homePageClickProductPageLabel(label: String) {
            SHTracking("click_product_page_label", true)
                    .add("label", label)
                    .send()
        }

        /**
         * filter_name and filter_page are sent as received. homePageProductFilterClick below is a
         * separate, property-free event.
         */
        fun pageProductClickFilter(filter_name: String, filter_page: String) {
            SHTracking("click_filter", true)
                    .add("filter_name", filter_name)
                    .add("filter_page", filter_page)
                    .send()
        }

        fun homePageProductFilterClick() {
            SHTracking("homepage_filter_click")
                    .send()
        }

        /**
         * Turns a list position into a page number by integer division by 4, the same count sent
         * as the fixed text product_num. Positions 0 to 3 report page 0, and position 9 reports
         * page 2.
         */
        fun homePageProductListSlide(position: Int) {
            SHTracking("homepage_product_list_slide")
                    .add("page_new_num", position / 4)
                    .add("product_num", "4")
                    .send()
        }

        fun homePageReload(tag_name: String) {
            SHTracking("homepage_reload")
                    .add("tag_name", tag_name)
                    .send()
        }

        /**
         * Looks up the banner for tagName in the filter data that ProductFilterManager keeps for
         * pageId. banner is added only when that map holds an entry, while tagName is always
         * added.
         */
        fun homePageFilterBrandClick(tagName: String, pageId: String) {
            val behavior = SHTracking("homepage_filter_brand_click")
            val brandName = ProductFilterManager.getProductProductFilterData(pageId).labelBannerMap[tagName]
            brandName?.apply {
                behavior.add("banner", brandName)
            }
            behavior.add("tagName", tagName)
            // send runs on the same behavior object that the conditional add used, so the banner
            // and tagName land in one event.
            behavior.send()
        }

        /**
         * offset arrives zero-based and is sent plus one, so the first item reports offset 1.
         * Product fields go to add without defaults, unlike homeClickHomepageProduct, which
         * replaces a null brand with an empty string.
         */
        fun homePageProductListExpose(product: Product, tag: String, offset: Int) {
            SHTracking("homepage_product_list_expose")
                    .add("product_id", product.id)
                    .add("user_id", product.user_id)
                    .add("brand_name", product.brand)
                    .add("tag", tag)
                    .add("offset", offset + 1)
                    .add("category", product.category)
                    .send()
        }

        /**
         * A null brand becomes an empty string. offset is made one-based, so offset 2 is reported
         * as 3.
         */
        fun homeClickHomepageProduct(product: Product, offset: Int, label: String) {
            SHTracking("click_homepage_product", true)
                    .add("label", label)
                    .add("brand", product.brand ?: "")
                    .add("product_id", product.id)
                    .add("offset", offset + 1)
                    .addVersion("V1")
                    .send()
        }

        /**
         * offset is made one-based and then turned into a String. homeDiscoveryExpose instead
         * passes offset + 1 as an Int.
         */
        fun homeClickProductPageAd(target_page: String, offset: Int, label: String) {
            SHTracking("click_product_page_ad", true)
                    .add("label", label)
                    .add("target_page", target_page)
                    .add("offset", (offset + 1).toString())
                    .send()
        }

        /**
         * type, id and label are plain strings. offset is shifted to one-based like the other
         * discovery and homepage events.
         */
        fun homeDiscoveryExpose(id: String, offset: Int, label: String, type: String) {
            SHTracking("discovery_expose")
                    .add("type", type)
                    .add("offset", offset + 1)
                    .add("id", id)
                    .add("label", label)
                    .send()
        }

        /**
         * Reports a product click to the recommendation channel. It uses the product id as text,
         * the ITEM type, and whatever scene id UMAIAnalytics.getSceneId returns at call time.
         */
        fun homeClickHomepageProductUMAIAnalytics(product: Product) {
            UMAIAnalytics.onRectEventClick(itemId = product.id.toString(),
                    itemType = UMAIAnalytics.ItemType.ITEM.type,
                    bhvType = RecAgent.BHV_EVT_TYPE.click,
                    bhvValue = "1",
                    bizId = UMAIAnalytics.BizId.RECOMMEND.type,
                    sceneId = UMAIAnalytics.getSceneId())
        }

        fun homeStoryMomentExplorePv() {
            SHTracking("moment_explore_pv")
                    .send()
        }

        /**
         * Refresh and scroll-down on the discovery page are separate events, each tagged only with
         * the label passed in.
         */
        fun homeRefreshDiscoveryPage(label: String) {
            SHTracking("refresh_discovery_page")
                    .add("label", label)
                    .send()
        }

        fun homeScrollDownDiscoveryPage(label: String) {
            SHTracking("scroll_down_discovery_page")
                    .add("label", label)
                    .send()
        }

        fun homeStoryMomentStoryListExpose(story: Story) {
            SHTracking("moment_storylist_expose")
                    .add("story_id", story.id)
                    .add("user_id", story.user_id)
                    .send()
        }

        /**
         * story defaults to null. In that case story_id and story_type are passed to add as null.
         * offset is sent as received, with no plus-one shift.
         */
        fun homeStoryHomepageStoryExpose(story: Story? = null, label: String, offset: Int) {
            SHTracking("homepage_story_expose")
                    .add("story_id", story?.id)
                    .add("label", label)
                    .add("offset", offset)
                    .add("story_type", story?.storyType)
                    .send()
        }

        /**
         * Uses the same page arithmetic as the product list slide: position / 4, with the fixed
         * text story_num set to 4. Position 7 reports page 1.
         */
        fun homeStoryMomentStoryListSlide(position: Int) {
            SHTracking("moment_storylist_slide")
                    .add("page_new_num", position / 4)
                    .add("story_num", "4")
                    .send()
        }

        /**
         * story_type defaults to "normal" when the caller omits it. offset becomes one-based.
         */
        fun homeStoryClickSocialPageStory(id: String, label: String, offset: Int, user_id: String, story_type: String = "normal") {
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
         * target_page is sent as given. offset is made one-based but kept as an Int.
         */
        fun homeStoryClickStoryPageAd(target_page: String, offset: Int) {
            SHTracking("click_story_page_ad", true)
                    .add("target_page", target_page)
                    .add("offset", offset + 1)
                    .send()
        }

        /**
         * The apply block runs on the event being built and returns that same object, so send
         * still fires on it whatever the branch.
         */
        fun homeStoryMomentExploreStoryClick(id: String) {
            SHTracking("moment_explore_story_click")
                    .add("story_id", id)
                    .apply {
                        // user_id is attached only for a signed-in account. An anonymous view
                        // sends story_id alone.
                        if (UserAccountManager.isAuthenticated()) {
                            add("user_id", UserAccountManager.getUserId())
                        }
                    }
                    .send()
        }

        /**
         * Unlike homeStoryUMAIAnalytics, this click record takes the item id from story.id. It
         * uses literal biz and scene ids rather than the airec block.
         */
        fun homeStoryUMAIAnalyticsClickArticle(story: Story) {
            UMAIAnalytics.onRectEventClick(itemId = story.id,
                    itemType = UMAIAnalytics.ItemType.ARTICLE.type,
                    bhvType = RecAgent.BHV_EVT_TYPE.click,
                    bhvValue = "1",
                    bizId = "101",
                    sceneId = "1")
        }

        /**
         * Sends an expose behaviour only when the story has an airec block. Nothing is sent
         * otherwise.
         */
        fun homeStoryUMAIAnalytics(story: Story) {
            story?.apply {
                val airec = this.airec
                if (airec != null) {
                    var traceId = "1"
                    var traceInfo = "1"
                    // The same both-or-neither rule applies as for product clicks: one empty field
                    // drops both trace values to "1".
                    if (!TextUtils.isEmpty(airec.traceId) && !TextUtils.isEmpty(airec.traceInfo)) {
                        traceId = airec.traceId!!
                        traceInfo = airec.traceInfo!!
                    }
                    // bhvValue is empty for an expose, whereas the click records above send "1".
                    UMAIAnalytics.onRectEventClick(traceId = traceId,
                            traceInfo = traceInfo,
                            itemId = airec.itemId,
                            itemType = airec.itemType,
                            bhvType = RecAgent.BHV_EVT_TYPE.expose,
                            bhvValue = "",
                            bizId = "101",
                            sceneId = "1",
                            args = HashMap())
                }
            }
        }

        fun searchPv() {
            SHTracking("search_pv")
                    .send()
        }

        /**
         * Brand and history-keyword entry clicks on the search page are bare events. The matching
         * keyword events below carry the query and search_query_id.
         */
        fun searchBrandClick() {
            SHTracking("search_brand_click")
                    .send()
        }

        /**
         * search_query_id is also sent by the confirm, result view, tab and result click events
         * below. Callers supply the value, so events for one search share it only if they pass the
         * same id.
         */
        fun searchClickBrandSearchKeyword(query: String, search_query_id: String) {
            SHTracking("click_brand_search_keyword", true)
                    .add("query", query)
                    .add("search_query_id", search_query_id)
                    .send()
        }

        fun searchHistoryKeywordsClick() {
            SHTracking("search_historykeywords_click")
                    .send()
        }

        fun searchClickHistorySearchKeyword(query: String, search_query_id: String) {
            SHTracking("click_history_search_keyword", true)
                    .add("query", query)
                    .add("search_query_id", search_query_id)
                    .send()
        }

        fun searchFoundViewDiscoveryPage(page: String) {
            SHTracking("view_search_discovery_page", true)
                    .add("page", page)
                    .send()
        }

        /**
         * source maps to one of three fixed labels. "trending" and "conversion" each have their
         * own, and any other value, including an empty string, gets the third. content may be
         * null. offset is sent one-based as text.
         */
        fun searchFoundClickHotSearchKeyword(content: String?, offset: Int, source: String, search_query_id: String) {
            SHTracking("click_hot_search_keyword", true)
                    .add("query", content)
                    .add("offset", (offset + 1).toString())
                    .add("source", if (TextUtils.equals(source, "trending"))
                        "趋势热门词"
                    else if (TextUtils.equals(source, "conversion"))
                        "转化热门词"
                    else
                        "运营配置词")
                    .add("search_query_id", search_query_id)
                    .send()
        }

        /**
         * Builds a comma-separated summary of the filters stored for filterPageId and returns it
         * without sending any event. Parts are appended in a fixed order: get-support label, sort
         * name, condition, banners, seller labels, categories, price range, then size entries. A
         * trailing comma is cut at the end. With no filters set the result is the empty string.
         */
        fun searchResultFilterParams(filterPageId: String, isOfficeSeller: Boolean): String {
            val stringBuilder = StringBuffer()
            // Any non-null dictionary for this page adds one fixed label. The dictionary's
            // contents are not read.
            if (ProductFilterManager.getGetDictionary(filterPageId) != null) {
                stringBuilder.append("支持get实物鉴定,")
            }

            // The sort name comes from SearchProductFilterSortStore, not from ProductFilterManager
            // like the other parts.
            val sortDictionary = SearchProductFilterSortStore.getSortDictionary(filterPageId)
            if (sortDictionary != null) {
                stringBuilder.append(sortDictionary.name + ",")
            }

            var productConditionCode = ProductFilterManager.getProductConditionCode(filterPageId)
            productConditionCode?.apply {
                // A condition code of exactly "new" adds one label. Any other non-null code adds
                // the other label. A null code adds nothing.
                if (TextUtils.equals("new", productConditionCode)) {
                    stringBuilder.append("全新,")
                } else {
                    stringBuilder.append("闲置,")
                }
            }

            // Banners are left out when isOfficeSeller is true. The empty second argument is
            // passed to getProductBanners as it stands.
            if (!isOfficeSeller) {
                val productBannerIds = ProductFilterManager.getProductBanners(filterPageId, "")
                productBannerIds?.forEach {
                    stringBuilder.append(it)
                    stringBuilder.append(",")
                }
            }

            val productSellerLabel = ProductFilterManager.getProductSellerLabel(filterPageId)
            // Comparing against true is null-safe, so both a null list and an empty list are
            // skipped.
            if (productSellerLabel?.isNotEmpty() == true) {
                productSellerLabel.forEach {
                    stringBuilder.append(it).append(",")
                }
            }

            var categoryList = ProductFilterManager.getProductFilterAllCategories(filterPageId)
            categoryList?.forEach {
                stringBuilder.append(it)
                stringBuilder.append(",")
            }

            // The lower price is appended with no separator before it, and an upper price appends
            // "-", the value, then a comma. From 100 to 500 gives "100-500,". Only 500 as the
            // upper bound gives "-500,". Only 100 as the lower bound leaves "100" unterminated,
            // and the next check turns it into "100-,".
            val fromPrice = ProductFilterManager.getProductFromPrice(filterPageId)
            fromPrice?.apply {
                stringBuilder.append(this)
            }

            val toPrice = ProductFilterManager.getProductToPrice(filterPageId)
            toPrice?.apply {
                stringBuilder.append("-").append(this).append(",")
            }

            // This check runs before the size entries are added, so it only closes a dangling
            // lower price. A buffer that is empty or already ends in a comma is left as it is.
            if (!TextUtils.isEmpty(stringBuilder.toString()) &&
                !stringBuilder.toString().endsWith(",")) {
                stringBuilder.append("-").append(",")
            }

            // The sizes arrive as a JSON object whose values are arrays. Each element becomes
            // key-element followed by a comma: key k with ["a","b"] adds "k-a,k-b,". getJSONArray
            // throws JSONException when a key's value is not an array.
            val productFilterCategoriesSize = ProductFilterManager.getProductFilterCategoriesSize(filterPageId)
            productFilterCategoriesSize?.apply {
                val keys = keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    key?.apply {
                        val jsonArray = getJSONArray(this)
                        val size = jsonArray.length()
                        for (index in 0 until size) {
                            stringBuilder.append(this).append("-").append(jsonArray.getString(index)).append(",")
                        }
                    }
                }
            }

            // Removes the final comma. Slicing the buffer rather than filters works because
            // filters holds the same contents.
            var filters = stringBuilder.toString()
            if (filters.isNotEmpty() &&
                filters.endsWith(",")) {
                filters = stringBuilder.substring(0, stringBuilder.length - 1)
            }

            return filters
        }

        fun searchResultPv() {
            SHTracking("search_result_pv")
                    .send()
        }

        fun searchResultView(searchKeyExtra: String, search_query_id: String) {
            SHTracking("view_searched_results", true)
                    .add("query", searchKeyExtra)
                    .add("search_query_id", search_query_id)
                    .send()
        }

        fun confirmSearch(searchKeyExtra: String, search_query_id: String) {
            SHTracking("confirm_search", true)
                    .add("query", searchKeyExtra)
                    .add("search_query_id", search_query_id)
                    .send()
        }

        fun searchResultSubscriptionBrand(brandName: String) {
            SHTracking("subscribe_brand", true)
                    .add("brand", brandName)
                    .send()
        }

        /**
         * Follow and banner clicks on the result page are separate events. The banner event
         * reports id under the key seller_id together with brand_name.
         */
        fun searchResultFollowClick() {
            SHTracking("search_result_follow_click")
                    .send()
        }

        fun searchResultBannerClick(id: String, brandName: String) {
            SHTracking("search_result_banner_click")
                    .add("seller_id", id)
                    .add("brand_name", brandName)
                    .send()
        }

        fun searchResultClickBrandIntro(brandName: String) {
            SHTracking("click_brand_intro", true)
                    .add("brand", brandName)
                    .send()
        }

        /**
         * A few event names in this file use spaced title-case, like this one, while most use
         * snake_case. The name is sent exactly as written, so any report must match that string.
         */
        fun searchResultClickSearchProductTab() {
            SHTracking("Click Search Product Tab", true)
                    .send()
        }

        /**
         * count is sent as text. realSearchKey and filter may be null and go to add without a
         * default.
         */
        fun searchResultFirstSearchSuccess(count: Int, realSearchKey: String?, filter: String?, search_type: String, search_query_id: String) {
            SHTracking("first_search_success", true)
                    .add("count", count.toString())
                    .add("query", realSearchKey)
                    .add("filter", filter)
                    .add("search_type", search_type)
                    .add("search_query_id", search_query_id)
                    .send()
        }

        fun searchResultClickSearchTypeTab(realSearchKey: String?, type: String, search_query_id: String) {
            SHTracking("click_search_type_tab", true)
                    .add("type", type)
                    .add("query", realSearchKey)
                    .add("search_query_id", search_query_id)
                    .send()
        }

        /**
         * A null brand becomes an empty string. offset is sent one-based as text, after the
         * addVersion call.
         */
        fun searchResultClickSearchProduct(realSearchKey: String?, brand: String?, id: Int, offset: Int, search_query_id: String, type: String) {
            SHTracking("click_searched_product", true)
                    .add("query", realSearchKey)
                    .add("product_id", id)
                    .add("search_query_id", search_query_id)
                    .add("brand", brand ?: "")
                    .add("type", type)
                    .addVersion("V1")
                    .add("offset", (offset + 1).toString())
                    .send()
        }

        /**
         * decision_seconds is the Long the caller computed, sent without conversion, so its unit
         * is whatever diffTime holds. A null query becomes an empty string.
         */
        fun searchResultClickFirstSearchProduct(realSearchKey: String?, diffTime: Long, type: String, search_query_id: String) {
            SHTracking("click_first_searched_product", true)
                    .add("decision_seconds", diffTime)
                    .add("type", type)
                    .add("query", realSearchKey ?: "")
                    .add("search_query_id", search_query_id)
                    .send()
        }

        /**
         * Same page arithmetic as the other list slides: position / 4 with product_num fixed at
         * "4".
         */
        fun searchResultSearchProductListSlide(position: Int) {
            SHTracking("search_product_list_slide")
                    .add("page_new_num", position / 4)
                    .add("product_num", "4")
                    .send()
        }

        /**
         * position is made one-based and, like page, sent as text. The key click_postion is used
         * exactly as spelled. Null category and brand become empty strings, and from is a fixed
         * label.
         */
        fun searchResultProductClick(realSearchKey: String?, product: Product, position: Int, page: Int) {
            SHTracking("search_result_product_click")
                    .add("product_id", product.id.toString())
                    .add("product_name", product.title)
                    .add("search_keywords", realSearchKey)
                    .add("click_postion", (position + 1).toString())
                    .add("click_page", page.toString())
                    .add("category", product.category ?: "")
                    .add("brand", product.brand ?: "")
                    .add("from", "商品")
                    .send()
        }

        /**
         * Same property set as homePageProductListExpose but without tag or offset.
         */
        fun searchResultSearchProductListExpose(product: Product) {
            SHTracking("search_product_list_expose")
                    .add("product_id", product.id)
                    .add("user_id", product.user_id)
                    .add("brand_name", product.brand)
                    .add("category", product.category)
                    .send()
        }

        /**
         * Product, story and user result counts share the event name search_result_new_pv. They
         * are told apart by which count key is present: product, story or user. Here a null
         * keyword becomes an empty string.
         */
        fun searchResultSearchProductNewPv(realSearchKey: String?, count: Int) {
            SHTracking("search_result_new_pv")
                    .add("key_words", realSearchKey ?: "")
                    .add("product", count.toString())
                    .send()
        }

        fun searchResultViewRecommended(realSearchKey: String?, type: String, search_query_id: String) {
            SHTracking("view_recommended_products_search_result", true)
                    .add("query", realSearchKey ?: "")
                    .add("search_query_id", search_query_id)
                    .add("type", type)
                    .send()
        }

        /**
         * Takes the product id as an Int and sends it as text. Otherwise it is the same record as
         * homeClickHomepageProductUMAIAnalytics.
         */
        fun searchResultClickSearchProductUMAIAnalytics(productId: Int) {
            UMAIAnalytics.onRectEventClick(itemId = productId.toString(),
                    itemType = UMAIAnalytics.ItemType.ITEM.type,
                    bhvType = RecAgent.BHV_EVT_TYPE.click,
                    bhvValue = "1",
                    bizId = UMAIAnalytics.BizId.RECOMMEND.type,
                    sceneId = UMAIAnalytics.getSceneId())
        }

        /**
         * Unlike the product variant, a null realSearchKey reaches add as null instead of an empty
         * string.
         */
        fun searchResultSearchStoryNewPv(realSearchKey: String?, total: Int) {
            SHTracking("search_result_new_pv")
                    .add("key_words", realSearchKey)
                    .add("story", total.toString())
                    .send()
        }

        /**
         * A null story title becomes an empty string. search_keywords may be null.
         */
        fun searchResultSearchStoryClick(realSearchKey: String?, story: Story) {
            SHTracking("search_result_story_click")
                    .add("story_id", story.id)
                    .add("story_title", story.title ?: "")
                    .add("search_keywords", realSearchKey)
                    .send()
        }

        /**
         * offset is sent as received here, while the product result clicks add one before sending.
         */
        fun searchResultClickSearchStory(realSearchKey: String?, story: Story, offset: Int, search_query_id: String) {
            SHTracking("click_searched_story", true)
                    .add("query", realSearchKey)
                    .add("story_id", story.id)
                    .add("offset", offset)
                    .add("search_query_id", search_query_id)
                    .add("story_type", story.storyType)
                    .addVersion("V1")
                    .send()
        }

        /**
         * Carries exactly the same properties as click_searched_story, under a separate event name
         * for the first story click.
         */
        fun searchResultClickFirstSearchStory(realSearchKey: String?, story: Story, offset: Int, search_query_id: String) {
            SHTracking("click_first_searched_story", true)
                    .add("query", realSearchKey)
                    .add("story_id", story.id)
                    .add("offset", offset)
                    .add("search_query_id", search_query_id)
                    .add("story_type", story.storyType)
                    .addVersion("V1")
                    .send()
        }

        fun searchResultSearchStoryListExpose(story: Story) {
            SHTracking("search_story_list_expose")
                    .add("story_id", story.id)
                    .add("user_id", story.user_id)
                    .send()
        }

        /**
         * Uses position / 4 paging with story_num fixed at "4", matching the other slide events.
         */
        fun searchResultSearchStoryListSlide(position: Int) {
            SHTracking("search_story_list_slide")
                    .add("page_new_num", position / 4)
                    .add("story_num", "4")
                    .send()
        }

        /**
         * Uses a title-case event name and a one-based offset as text. It sends no product id,
         * only query, brand and offset.
         */
        fun searchResultSearchOfficeClickSearchedProduct(position: Int, realSearchKey: String?, product: Product) {
            SHTracking("Click Searched Product", true)
                    .add("query", realSearchKey)
                    .add("brand", product.brand ?: "")
                    .add("offset", (position + 1).toString())
                    .send()
        }

        fun searchResultSearchUserNewPv(total: Int, realSearchKey: String?) {
            SHTracking("search_result_new_pv")
                    .add("key_words", realSearchKey)
                    .add("user", total.toString())
                    .send()
        }

        /**
         * Sends the user's id and nickname from the tapped result, with no keyword.
         */
        fun searchResultSearchUserClick(userBean: UserBean) {
            SHTracking("search_result_user_click")
                    .add("user_id", userBean.id)
                    .add("name", userBean.nickname)
                    .send()
        }

        /**
         * keyword uses classify.name first, then firstClassify.name, then a fixed label, so the
         * most specific non-null name wins. group is always firstClassify.name.
         */
        fun classifyClickNavigationKeyword(firstClassify: Classify, secondClassify: Classify?, classify: Classify?, search_query_id: String) {
            SHTracking("click_navigation_keyword", true)
                    .add("keyword", classify?.name ?: firstClassify.name ?: "分类")
                    .add("group", firstClassify.name)
                    .add("search_query_id", search_query_id)
                    .send()
        }

        fun classifyCategoryPv() {
            SHTracking("category_pv")
                    .send()
        }

        /**
         * The three tier events differ only in event name. Each sends the tapped category name
         * under the key name.
         */
        fun classifyCategoryTier1Click(name: String) {
            SHTracking("category_tier1_click")
                    .add("name", name)
                    .send()
        }

        fun classifyCategoryTier2Click(name: String) {
            SHTracking("category_tier2_click")
                    .add("name", name)
                    .send()
        }

        fun classifyCategoryTier3Click(name: String) {
            SHTracking("category_tier3_click")
                    .add("name", name)
                    .send()
        }

        fun classifyViewNavigationPage(name: String) {
            SHTracking("view_navigation_page", true)
                    .add("group", name)
                    .send()
        }

        fun classifyCategoryMoreClick(name: String) {
            SHTracking("category_more_click")
                    .add("name", name)
                    .send()
        }

        fun subscriptionView() {
            SHTracking("view_subscription_page", true)
                    .send()
        }

        fun subscriptionClickProduct(brandName: String) {
            SHTracking("click_subscription_product", true)
                    .add("brand", brandName)
                    .send()
        }

        fun subscriptionClickAddBrands() {
            SHTracking("click_add_brands", true)
                    .send()
        }

        /**
         * brandData is sent as one string under brands. Any joining of several brands is left to
         * the caller.
         */
        fun subscriptionFilterBrand(brandData: String) {
            SHTracking("apply_subscription_brand_filter", true)
                    .add("brands", brandData)
                    .send()
        }

        fun homeAttentionClickNewPublishedProduct() {
            SHTracking("click_new_published_product", true)
                    .send()
        }

        /**
         * A null brand becomes an empty string, and the search_query_id passed in is sent as well.
         */
        fun productDetailClickProductBrand(brand: String?, search_query_id: String) {
            SHTracking("click_product_brand", true)
                    .add("search_query_id", search_query_id)
                    .add("brand", brand ?: "")
                    .send()
        }

        fun productDetailBuyerClick(user_id: String) {
            SHTracking("product_detail_buyer_click")
                    .add("user_id", user_id)
                    .send()
        }

        fun productDetailClickProductSeller() {
            SHTracking("click_product_seller", true)
                    .send()
        }

        fun productDetailClickProductSellerRatings() {
            SHTracking("click_product_seller_ratings", true)
                    .send()
        }

        fun productDetailHeyMarketSafeDealPv() {
            SHTracking("heymarket_safe_deal_pv")
                    .send()
        }

        fun productDetailClickNotInterested() {
            SHTracking("click_not_interested", true)
                    .send()
        }

        fun productDetailClickProductPageUserTag() {
            SHTracking("click_product_page_user_tag", true)
                    .send()
        }

        fun productDetailClickReportProduct() {
            SHTracking("click_report_product", true)
                    .send()
        }

        fun productDetailFollow(moment_id: String, productId: String, name: String) {
            SHTracking("product_detail_follow")
                    .add("moment_id", moment_id)
                    .add("product_id", productId)
                    .add("name", name)
                    .send()
        }

        /**
         * click_share sends only the page. product_detail_share_click sends the product id and
         * name under the short keys pid and pname.
         */
        fun productDetailClickShare(page: String) {
            SHTracking("click_share")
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
         * brand is non-null here and is sent without a default.
         */
        fun productDetailFavorProduct(brand: String) {
            SHTracking("favor_product", true)
                    .add("brand", brand)
                    .send()
        }

        fun productDetailChatProduct() {
            SHTracking("chat_product", true)
                    .send()
        }

        /**
         * Chat and edit clicks on a product detail share the same two properties under different
         * event names.
         */
        fun productDetailChatClick(productId: String, name: String) {
            SHTracking("product_detail_chat_click")
                    .add("product_id", productId)
                    .add("name", name)
                    .send()
        }

        fun productDetailEditClick(productId: String, name: String) {
            SHTracking("product_detail_edit_click")
                    .add("product_id", productId)
                    .add("name", name)
                    .send()
        }

        /**
         * These three product behaviour records differ in behaviour type and biz id. unlike uses
         * the literal "101", while share and collect use BizId.RECOMMEND. All three use scene
         * "-102" and an empty bhvValue.
         */
        fun productDetailUMAIAnalyticsItemTypeUnlike(productId: String) {
            UMAIAnalytics.onRectEventClick(itemId = productId,
                    itemType = UMAIAnalytics.ItemType.ITEM.type,
                    bhvType = RecAgent.BHV_EVT_TYPE.unlike,
                    bhvValue = "",
                    bizId = "101",
                    sceneId = "-102")
        }

        fun productDetailUMAIAnalyticsItemTypeShare(productId: String) {
            UMAIAnalytics.onRectEventClick(itemId = productId,
                    itemType = UMAIAnalytics.ItemType.ITEM.type,
                    bhvType = RecAgent.BHV_EVT_TYPE.share,
                    bhvValue = "",
                    bizId = UMAIAnalytics.BizId.RECOMMEND.type,
                    sceneId = "-102")
        }
        fun productDetailUMAIAnalyticsItemTypeCollect(productId: String) {
            UMAIAnalytics.onRectEventClick(itemId = productId,
                    itemType = UMAIAnalytics.ItemType.ITEM.type,
                    bhvType = RecAgent.BHV_EVT_TYPE.collect,
                    bhvValue = "",
                    bizId = UMAIAnalytics.BizId.RECOMMEND.type,
                    sceneId = "-102")
        }

        /**
         * Maps filterPageExtra to a page label by testing in order: exact equality with one fixed
         * label, then the substrings home_attention, search_product or search_office_product,
         * my_subscription_brands, collection and seller. The first match wins, so a value
         * containing both collection and seller is reported as the collection page. An empty or
         * unmatched value sends an empty page.
         */
        fun productFilterApplyFilter(filter_count: Int, filterPageExtra: String) {
            val page = when {
                TextUtils.isEmpty(filterPageExtra) == false && TextUtils.equals(filterPageExtra, "推荐") -> "发现-商品页"
                TextUtils.isEmpty(filterPageExtra) == false && filterPageExtra.contains("home_attention") -> "关注-商品页"
                TextUtils.isEmpty(filterPageExtra) == false && (filterPageExtra.contains("search_product") || filterPageExtra.contains("search_office_product")) -> "搜索结果页"
                TextUtils.isEmpty(filterPageExtra) == false && filterPageExtra.contains("my_subscription_brands") -> "我订阅的品牌专区页"
                TextUtils.isEmpty(filterPageExtra) == false && filterPageExtra.contains("collection") -> "collection页"
                TextUtils.isEmpty(filterPageExtra) == false && filterPageExtra.contains("seller") -> "卖家个人主页"
                else -> ""
            }

            SHTracking("apply_filter", true)
                    .add("filter_count", filter_count)
                    .add("page", page)
                    .send()
        }

        /**
         * The product id is an Int here. collectionDetailProductClick below takes every id as a
         * String.
         */
        fun collectionClickCollectionProduct(title: String, id: Int) {
            SHTracking("click_collection_product", true)
                    .add("title", title)
                    .add("product_id", id)
                    .addVersion("V1")
                    .send()
        }

        fun collectionDetailProductClick(product_id: String, collection_id: String, product_name: String) {
            SHTracking("collection_detail_product_click")
                    .add("product_id", product_id)
                    .add("collection_id", collection_id)
                    .add("product_name", product_name)
                    .send()
        }

        fun collectionDetailPv(collection_id: String) {
            // This event name starts with a capital C, unlike the other collection events, and is
            // sent exactly so.
            SHTracking("Collection_detail_pv")
                    .add("collection_id", collection_id)
                    .send()
        }

        /**
         * Same recommendation click record as the homepage product click, taking the id already as
         * a String.
         */
        fun collectionUMAIAnalyticsItemClick(product_id: String) {
            UMAIAnalytics.onRectEventClick(itemId = product_id,
                    itemType = UMAIAnalytics.ItemType.ITEM.type,
                    bhvType = RecAgent.BHV_EVT_TYPE.click,
                    bhvValue = "1",
                    bizId = UMAIAnalytics.BizId.RECOMMEND.type,
                    sceneId = UMAIAnalytics.getSceneId())
        }

        fun topicListViewTopicsAggregationPage() {
            SHTracking("view_topics_aggregation_page", true)
                    .send()
        }

        /**
         * topic_name is nullable and is added before label.
         */
        fun topicListViewTopicPage(label: String, topic_name: String?) {
            SHTracking("view_topic_page", true)
                    .add("topic_name", topic_name)
                    .add("label", label)
                    .send()
        }

        fun topicListClickAggregationPageTopic(name: String?) {
            SHTracking("click_aggregation_page_topic", true)
                    .add("name", name)
                    .send()
        }

        fun topicListClickAggregationPageAd(name: String?, target_page: String) {
            SHTracking("click_aggregation_page_ad", true)
                    .add("topic_name", name)
                    .add("target_page", target_page)
                    .send()
        }

        /**
         * story_type is nullable with the default "normal". An explicit null overrides the default
         * and reaches add as null. offset is sent unchanged.
         */
        fun topicStoryClickTopicPageStory(id: String, label: String, offset: Int, topic_name: String, story_type: String? = "normal") {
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
            SHTracking("Click Topic", true)
                    .add("name", name)
                    .send()
        }

        /**
         * Sends topicId and the nullable topic name under topic_id and topic_name.
         */
        fun topicStoryMomentExploreTopicClick(name: String?, topicId: String) {
            SHTracking("moment_explore_topic_click")
                    .add("topic_id", topicId)
                    .add("topic_name", name)
                    .send()
        }

        fun topicStoryClickTopicPageAd(topic_name: String, target_page: String) {
            SHTracking("click_topic_page_ad", true)
                    .add("topic_name", topic_name)
                    .add("target_page", target_page)
                    .send()
        }

        fun topicStoryTopicStoryClick(topic_type: String) {
            SHTracking("topic_story_click")
                    .add("topic_type", topic_type)
                    .send()
        }

        /**
         * The new and hot topic views send identical properties under two event names, one for
         * each list.
         */
        fun topicStoryTopicNewPv(topic_id: String, topic_name: String) {
            SHTracking("topic_new_pv")
                    .add("topic_id", topic_id)
                    .add("topic_name", topic_name)
                    .send()
        }

        fun topicStoryTopicHotPv(topic_id: String, topic_name: String) {
            SHTracking("topic_hot_pv")
                    .add("topic_id", topic_id)
                    .add("topic_name", topic_name)
                    .send()
        }

        /**
         * As in topicStoryClickTopicPageStory, only an omitted story_type becomes "normal". An
         * explicit null is passed through.
         */
        fun storyDetailClickStoryTopic(topic_name: String, story_type: String? = "normal") {
            SHTracking("click_story_topic", true)
                    .add("topic_name", topic_name)
                    .add("story_type", story_type)
                    .send()
        }

        fun storyDetailTopicTagClick(topic_name: String, topic_id: String) {
            SHTracking("story_detail_topictag_click")
                    .add("topic_id", topic_id)
                    .add("topic_name", topic_name)
                    .send()
        }

        fun storyDetailClickStoryBrand(brand: String) {
            SHTracking("Click Story Brand", true)
                    .add("brand", brand)
                    .send()
        }

        /**
         * Photo brand tags and plain brand tags in a story detail are separate events, both
         * sending brand_name.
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

        fun storyDetailUserTagClick() {
            SHTracking("story_detail_photo_usertag_click")
                    .send()
        }

        fun storyDetailClickStoryFriend() {
            SHTracking("click_story_friend")
                    .send()
        }

        /**
         * The event name follows the current follow flag: followed true sends User_unfollow and
         * false sends User_follow. The id is turned into text with toString before it is added.
         */
        fun storyDetailClickFollow(userBean: UserBean) {
            val id = userBean.id.toString()
            val action = if (userBean.followed) {
                "User_unfollow"
            } else {
                "User_follow"
            }

            SHTracking(action)
                    .add("user_id", id)
                    .send()
        }

        /**
         * storyId may be null. user_id is attached only when an account is signed in, as in
         * homeStoryMomentExploreStoryClick.
         */
        fun storyDetailPv(storyId: String?) {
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
         * Same expose rule as homeStoryUMAIAnalytics, but it accepts a null story and then sends
         * nothing.
         */
        fun storyDetailUMAIAnalyticsExpose(storyDetail: Story?) {
            storyDetail?.apply {
                val airec = this.airec
                if (airec != null) {
                    var traceId = "1"
                    var traceInfo = "1"
                    if (!TextUtils.isEmpty(airec.traceId) && !TextUtils.isEmpty(airec.traceInfo)) {
                        traceId = airec.traceId!!
                        traceInfo = airec.traceInfo!!
                    }
                    UMAIAnalytics.onRectEventClick(traceId = traceId,
                            traceInfo = traceInfo,
                            itemId = airec.itemId,
                            itemType = airec.itemType,
                            bhvType = RecAgent.BHV_EVT_TYPE.expose,
                            bhvValue = "",
                            bizId = "101",
                            sceneId = "1",
                            args = HashMap())
                }
            }
        }

        /**
         * addVersion is chained before user_id. userId may be null.
         */
        fun sellerPersonalViewOthersProfile(userId: String?) {
            SHTracking("view_others_profile", true)
                    .addVersion("V1")
                    .add("user_id", userId)
                    .send()
        }

        fun sellerPersonalViewMyProfile() {
            SHTracking("view_my_profile", true)
                    .send()
        }

        fun sellerPersonalUserDetailPv(userId: String?, userName: String?) {
            SHTracking("user_detail_pv")
                    .add("user_id", userId)
                    .add("user_name", userName)
                    .send()
        }

        fun sellerPersonalUserDetailFollowpopupClick() {
            SHTracking("user_detail_followpopup_click")
                    .send()
        }

        fun sellerPersonalCenterInformationClick() {
            SHTracking("personal_center_information_click")
                    .send()
        }

        /**
         * followed is nullable. Only true selects User_unfollow, while false and null both select
         * User_follow.
         */
        fun sellerPersonalUserFollowOrUnfollow(followed: Boolean?, userId: String?) {
            val action = when {
                followed == true -> "User_unfollow"
                else -> "User_follow"
            }
            SHTracking(action)
                    .add("user_id", userId)
                    .send()
        }

        /**
         * uid is a nullable Int and uname a nullable String. Both are passed to add as given.
         */
        fun sellerPersonalUserDetailShareClick(uname: String?, uid: Int?) {
            SHTracking("user_detail_share_click")
                    .add("uid", uid)
                    .add("uname", uname)
                    .send()
        }

        /**
         * The four published and favored story events share the default story_type "normal". The
         * two events about others also carry the viewed user's id, which may be null.
         */
        fun sellerPersonalClickOthersPublishedStory(user_id: String?, story_type: String = "normal") {
            SHTracking("click_others_published_story", true)
                    .add("user_id", user_id)
                    .add("story_type", story_type)
                    .send()
        }

        fun sellerPersonalClickOthersFavoredStory(user_id: String?, story_type: String = "normal") {
            SHTracking("click_others_favored_story", true)
                    .add("user_id", user_id)
                    .add("story_type", story_type)
                    .send()
        }

        fun sellerPersonalClickMyPublishedStory(story_type: String = "normal") {
            SHTracking("click_my_published_story", true)
                    .add("story_type", story_type)
                    .send()
        }

        fun sellerPersonalClickMyFavoredStory(story_type: String = "normal") {
            SHTracking("click_my_favored_story", true)
                    .add("story_type", story_type)
                    .send()
        }

        /**
         * label_name is the tapped label on another user's profile, sent as received.
         */
        fun userProductTagClickOthersProfileProductLabel(label_name: String) {
            SHTracking("click_others_profile_product_label", true)
                    .add("label_name", label_name)
                    .send()
        }

        /**
         * A bare page-view event with no properties.
         */
        fun feedAttentionViewSelectedUsersPage() {
            SHTracking("view_selected_users_page", true)
                    .send()
        }
    }
}
