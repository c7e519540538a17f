/*
 * Serializable category; isSelected is its only var, and the last three strings are nullable.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class RecommendCategory(val name: String = "", var isSelected : Boolean = false, val created_at : String? = "", val updated_at : String? = "", val banner_image : String? = "") : Serializable
