/*
 * Holds a collection record that serves both as a diffable list item and as the source of its
 * filter options. Each support check first requires use_filter, and the filters list names which
 * filter kinds are on. The getCategories and getCategorySizeMap methods turn the keys in
 * category_filters and size_filters into display labels through dicMap. The filter lists are
 * mutable vars, so results follow whatever was last assigned.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

data class Collection(
  var id: String? = "",
  val title: String? = "",
  val description: String? = "",
  val created_at: String? = "",
  val updated_at: String? = "",
  val image_url: String? = "",
  val image_key: String? = "",
  val image: CollectionDetailImage? = null,
  private val use_filter: Boolean = false,
  var is_home_recommend_collection: Boolean? = false, //是否首页推荐
  var product_id: Int? = null //首页推荐商品 id
) : Serializable, DiffDataCallback {

  var type: Int = 0

  /**
   * Interpolates id, so a null id gives the text "null".
   */
  fun dataMarker(): String = "$id"
  /**
   * Filter keys missing from this map are silently dropped by both label methods.
   */
  val dicMap = mapOf(
    "top" to "上衣",
    "bottoms" to "裤子",
    "bag" to "包袋",
    "footwear" to "鞋子",
    "accessories" to "配饰"
  )
  /**
   * Same labels as dicMap's values, in the same order; used whenever a filter entry is "all".
   */
  val allDic = mutableListOf("上衣","裤子","包袋","鞋子","配饰")

  var filters = mutableListOf<String>()
  var category_filters = mutableListOf<String>()
  var size_filters = mutableListOf<String>()

  fun supportFilterOrOrder(): Boolean {
    return use_filter
  }

  fun supportAppraisal(): Boolean {
    return use_filter && filters!!.contains("appraisal")
  }

  fun supportCondition(): Boolean {
    return use_filter && filters!!.contains("condition")
  }

  fun supportUserLabel(): Boolean {
    return use_filter && filters!!.contains("seller")
  }

  fun supportPriceRange(): Boolean {
    return use_filter && filters!!.contains("price_range")
  }

  fun supportCategory(): Boolean {
    // Also needs at least one category entry, so an empty list turns the category filter off.
    return use_filter && filters!!.contains("category") && category_filters!!.size > 0
  }

  fun supportCategorySize(): Boolean {
    return use_filter && filters!!.contains("size") && size_filters!!.size > 0;
  }

  /**
   * Does not check use_filter; it only looks at whether "category" is in filters.
   */
  fun getCategories(): MutableList<String>? {
    val result = arrayListOf<String>()
    if (filters!!.contains("category")) {
      category_filters?.forEach { filter ->
        if (TextUtils.equals("all", filter)) {
          result.addAll(allDic)
          // This only skips to the next entry, so ["all", "top"] yields six labels with the top
          // label twice.
          return@forEach
        }
        if (dicMap.containsKey(filter)) {
          result.add(dicMap!![filter].orEmpty())
        }
      }
    }
    return result
  }

  fun getCategorySizeMap(): HashMap<String, List<String>> {
    val result = hashMapOf<String, List<String>>()
    if (filters!!.contains("size")) {
      // Known keys map to an empty list, and a repeated key just overwrites itself.
      size_filters?.forEach { filter ->
        if (TextUtils.equals("all", filter)) {
          result.clear()
          allDic.forEach {
            result.put(it, mutableListOf<String>())
          }
          // Returns from the whole method, so ["bag", "all"] ends with all five labels as keys,
          // dropping nothing but never duplicating.
          return result
        }
        try {
          if (dicMap.containsKey(filter)) {
            result.put(dicMap!![filter].orEmpty(), mutableListOf<String>())
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
    return result
  }

  override fun isTheSame(other: DiffDataCallback): Boolean {
    // Identity is by id alone, and TextUtils.equals treats two null ids as equal.
    return other is Collection && TextUtils.equals(other.id, this.id)
  }

  /**
   * use_filter, the home recommendation fields, type and the filter lists are not compared, so
   * changes to them count as unchanged content.
   */
  override fun isContentsTheSame(other: DiffDataCallback): Boolean {
    return other is Collection &&
        TextUtils.equals(other.id, this.id) &&
        TextUtils.equals(other.title, this.title) &&
        TextUtils.equals(other.description, this.description) &&
        TextUtils.equals(other.created_at, this.created_at) &&
        TextUtils.equals(other.updated_at, this.updated_at) &&
        TextUtils.equals(other.image_url, this.image_url) &&
        TextUtils.equals(other.image_key, this.image_key) &&
        TextUtils.equals(other.image?.origin_url, this.image?.origin_url) &&
        TextUtils.equals(other.image?.slim_url, this.image?.slim_url)
  }
}
