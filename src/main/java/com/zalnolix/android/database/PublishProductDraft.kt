/*
 * Room entity holding a product listing draft, keyed by userId so each user keeps at most one row.
 * It is Serializable, and its size column holds a JSON array string that productCategorySizes
 * parses into a list.
 */
package com.zalnolix.android.database

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.json.JSONArray
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

@Entity(tableName = "publish_product_draft")
class PublishProductDraft : Serializable {
    @PrimaryKey
    var userId: String = ""
    var title: String = ""
    var description: String = ""
    var images: String = ""
    var brand: String = ""
    var brandId: String = "" // 品牌ID
    var categoryEn: String? = ""
    var categoryCn: String? = ""
    var categoryId: String? = "" // 主分类ID
    var subcategory: String? = ""
    var subCategoryId: String? = "" // 副分类ID
    var thirdCategory: String? = ""
    var thirdCategoryId: String? = "" // 三级分类ID
    var size: String? = ""
    var condition: String = ""
    var price: Int = 0
    var original_price: Int? = null
    var bargainPrice: Boolean = false
    var shipping_type = "at_pay"
    var shipping_price: Double? = null
    var stock: Int = 0
    var createDate: Date? = null
    var domestic = true
    var appraisal_supported: Boolean = true // 是否鉴别

    /**
     * Returns an empty list when size is null or empty. Otherwise each element of the JSON array
     * is added through toString, so ["S",42] gives S and 42.
     */
    val productCategorySizes: List<String>? // 尺码
        get() {
            if (!TextUtils.isEmpty(size)) {
                val categorySize = ArrayList<String>()
                try {
                    val jsonArray = JSONArray(size)
                    for (i in 0 until jsonArray.length()) {
                        categorySize.add(jsonArray.get(i).toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {

                    // Returning from finally swallows a parse error, so only the elements read
                    // before the error come back, for example none for non-JSON text.
                    return categorySize
                }
            }
            return ArrayList()
        }


}
