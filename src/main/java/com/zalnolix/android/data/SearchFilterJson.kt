/*
 * Serializable set of search filter criteria read and written by Gson, where every field is
 * nullable and starts as null.
 */
package com.zalnolix.android.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.HashMap

class SearchFilterJson : Serializable {
	var brands: List<String>? = null
	var condition: String? = null
	/**
	 * Nullable bounds, so an unset price limit stays null and never becomes 0.
	 */
	var price_from: Int? = null
	var price_to: Int? = null
	var categories: List<String>? = null
	/**
	 * Gson writes the key subcategories and also accepts subCategories when reading.
	 */
	@SerializedName(value = "subcategories", alternate = ["subCategories"])
	var subcategories: List<String>? = null
	var thicategories: List<String>? = null
	var user_labels: List<String>? = null
	var editor_pick: Boolean? = null
	var style: String? = null
	var keyword: String? = null
	var keyword_filter_brands: String? = null
	var getappraisal_supported: Boolean? = null //是否支持鑒定
	var subcategories_size: HashMap<String, List<String>>? = null
}
