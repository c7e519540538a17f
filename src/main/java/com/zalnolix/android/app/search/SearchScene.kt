/*
 * Describes where a search is opened from and what it should start with, as a Serializable value
 * built by the companion factories. Each factory fills in the scene path and usually a moduleType,
 * plus a key, query id, brand, cache flag or classify data as needed. The classify* methods then
 * read that state. They first require one of three navigation scene paths and a matching
 * classifyType, and the subcategory lookups search the product filter stores by
 * classifyReferenceName. Because every field stays mutable, callers can change a scene after a
 * factory has built it.
 */
package com.zalnolix.android.app.search

import android.text.TextUtils
import com.zalnolix.android.app.ProductFilterDataStore
import com.zalnolix.android.app.ProductFilterHotThirdCategoryStore
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Classify
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.data.SearchBrand
import com.zalnolix.android.data.SearchFilterJson
import java.io.Serializable

class SearchScene(var searchKey: String = "",
                  var searchQueryId: String = "",
                  val scene: String = "",
                  val sceneTrackPage: String = "") : Serializable {

    /**
     * Among the factories, only the classify variant that takes a Classify sets this, copying it
     * from that classify.
     */
    var searchFilterJson: SearchFilterJson? = null
    var brand: Brand? = null
    var searchBrand: SearchBrand? = null
    /**
     * Among the factories, only fromSearchResultPage turns this on.
     */
    var useCacheSearchFoundData = false
    var moduleType = ""
    var userInputSearchKey = false

    /**
     * These three are filled only by the four-argument fromClassify and stay "" otherwise, so
     * every classify* check then reports false or empty.
     */
    var classifyType = ""
    var classifyReferenceName = ""
    var firstClassifyReferenceName = ""

    /**
     * Leaves out searchQueryId, sceneTrackPage, brand and the classify fields.
     */
    override fun toString(): String {
        return "scene:" + scene + ",moduleType:" + moduleType + ",searchKey:" + searchKey + ",useCacheSearchFoundData:" + useCacheSearchFoundData + ",userInputSearchKey:" + userInputSearchKey + ",searchFilterJson:" + searchFilterJson
    }

    /**
     * True only when both tests pass. For example, scene "/fragment/search/main" with classifyType
     * "brand" gives false because that scene is not in the list.
     */
    fun classifyWithBrand(): Boolean {
        return arrayOf(
            "/fragment/searchNavigation/main",
            "/fragment/classify/brand/more",
            "/fragment/searchNavigation/main/more"
        ).contains(scene)
                && ((TextUtils.equals(
                classifyType,
                "product_heat_brand"
            ))
                || TextUtils.equals(
            classifyType,
            "brand"
        ))
    }

    /**
     * Uses the same three scene paths as classifyWithBrand, so one scene can pass either check
     * depending only on classifyType.
     */
    fun classifyWithSubCategory(): Boolean {
        return arrayOf(
            "/fragment/searchNavigation/main",
            "/fragment/classify/brand/more",
            "/fragment/searchNavigation/main/more"
        ).contains(scene)
                && TextUtils.equals(classifyType, "product_subcategory")
    }

    /**
     * Returns the filters of the first store entry whose matchText accepts classifyReferenceName.
     * Outside subcategory mode, or when no entry matches, it returns a new empty list.
     */
    fun classifyWithSpecialBrandList(): List<String> {
        if (!classifyWithSubCategory()) {
            return ArrayList()
        }
        val referenceName = classifyReferenceName
        for (value in ProductFilterDataStore.getProductFilterDataList()) {
            if (value.matchText(referenceName)) {
                return value.filters
            }
        }
        return ArrayList()
    }

    /**
     * The store receives the reference name unchanged, and whatever it returns is passed through.
     */
    fun classifyWithSpecialCategoryList(): List<ProductCategory> {
        if (!classifyWithSubCategory()) {
            return ArrayList()
        }
        val referenceName = classifyReferenceName
        return ProductFilterHotThirdCategoryStore.getProductFilterHotThirdCategoryList(
            referenceName
        )
    }

    /**
     * Gives the first-level reference name only in subcategory mode, otherwise "".
     */
    fun classifyWithSpecialCategory(): String {
        if (!classifyWithSubCategory()) {
            return ""
        }
        return firstClassifyReferenceName
    }

    /**
     * String values stored in moduleType, which callers compare against.
     */
    companion object {

        const val PRODUCT_MODULE = "product"
        const val USER_MODULE = "user"
        const val PUBLISH_MODULE = "publish"
        const val STORY_MODULE = "story"
        const val SYSTEM_PUSH = "system_push"

        fun fromStoryBrandPage(scene: String, searchKey: String, brand: Brand): SearchScene {
            return SearchScene(searchKey, scene = scene).apply {
                this.brand = brand
                moduleType = STORY_MODULE
            }
        }

        /**
         * Sets no moduleType, so it stays "".
         */
        fun fromSystemPush(scene: String, searchKey: String): SearchScene {
            return SearchScene(searchKey, scene = scene)
        }

        fun fromProductDetail(scene: String, searchKey: String, searchQueryId: String): SearchScene {
            return SearchScene(
                searchKey,
                searchQueryId,
                scene = scene
            ).apply {

                moduleType = PRODUCT_MODULE
            }
        }

        /**
         * The scene is fixed to the search home path, and the module comes from the caller.
         */
        fun fromSearchHome(
            searchKey: String,
            searchQueryId: String,
            moduleType: String,
            userInputSearchKey: Boolean = false
        ): SearchScene {
            return SearchScene(
                searchKey,
                searchQueryId,
                scene = "/fragment/search/main"
            ).apply {
                this.userInputSearchKey = userInputSearchKey
                this.moduleType = moduleType
            }
        }

        /**
         * Creates an empty key and query id with no brand, so the classify checks are false until
         * classifyType is set.
         */
        fun fromClassify(): SearchScene {
            return SearchScene(scene = "/fragment/searchNavigation/main").apply {
                moduleType = PRODUCT_MODULE
            }
        }

        fun fromClassifyAllBrand(
            searchKey: String,
            searchQueryId: String,
            brand: Brand
        ): SearchScene {
            return SearchScene(
                searchKey,
                searchQueryId,
                scene = "/fragment/searchNavigation/main"
            ).apply {
                this.brand = brand
                moduleType = PRODUCT_MODULE
            }
        }

        /**
         * The keyword is taken from searchFilterJson.keyword, or from keyword_filter_brands when
         * that is null. Elvis falls through only on null, so a keyword of "" hides
         * keyword_filter_brands. Example: keyword null and keyword_filter_brands "abc" give
         * searchKey "abc". If both are null or the result is empty, searchKey stays "". Null
         * reference names become "".
         */
        fun fromClassify(
            scene: String,
            searchQueryId: String,
            classify: Classify,
            firstLevelClassify: Classify
        ): SearchScene {
            return SearchScene(searchQueryId = searchQueryId, scene = scene).also {
                it.classifyType = classify.type
                it.classifyReferenceName = classify.reference_name ?: ""
                val keyword =
                    classify.searchFilterJson?.keyword ?: classify.searchFilterJson?.keyword_filter_brands ?: ""
                if (!TextUtils.isEmpty(keyword)) {
                    it.searchKey = keyword
                }
                it.firstClassifyReferenceName = firstLevelClassify.reference_name ?: ""
                it.searchFilterJson = classify.searchFilterJson
                it.moduleType = PRODUCT_MODULE
            }
        }

        /**
         * The scene and track label are fixed, and there is no key or query id.
         */
        fun fromFeedModule(): SearchScene {
            return SearchScene(
                scene = "/fragment/community/main",
                sceneTrackPage = "笔记页"
            ).apply {
                moduleType = STORY_MODULE
            }
        }

        fun fromProductModule(): SearchScene {
            return SearchScene(
                scene = "/fragment/home/main",
                sceneTrackPage = "商城页"
            ).apply {
                moduleType = PRODUCT_MODULE
            }
        }

        /**
         * Shares the navigation scene path, but classifyType stays "", so classifyWithBrand and
         * classifyWithSubCategory are false.
         */
        fun fromPublishStory(
            searchKey: String,
            searchQueryId: String,
            brand: Brand
        ): SearchScene {
            return SearchScene(
                searchKey,
                searchQueryId,
                scene = "/fragment/searchNavigation/main"
            ).apply {
                this.brand = brand
                moduleType = PUBLISH_MODULE
            }
        }

        /**
         * This is the only factory that sets sceneTrackPage together with a key, and it has no
         * query id.
         */
        fun fromSearchResultPage(
            searchKey: String, moduleType: String
        ): SearchScene {
            return SearchScene(
                searchKey,
                scene = "/fragment/search/result",
                sceneTrackPage = "搜索结果页"
            ).apply {
                useCacheSearchFoundData = true
                this.moduleType = moduleType
            }
        }
    }

}
