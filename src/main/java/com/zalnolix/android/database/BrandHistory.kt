/*
 * Room entity recording a brand a user picked, tagged by its source. It can rebuild a Brand and
 * choose which name to display based on that source.
 */
package com.zalnolix.android.database

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.zalnolix.android.data.Brand
import java.util.Date

@Entity
class BrandHistory {
    /**
     * Values stored in brandSource and passed as brand_source to the BrandHistoryDao queries.
     */
    companion object {
        val TYPE_PUBLISH = "publish"
        val TYPE_APPRAISALS = "appraisals"
    }

    @PrimaryKey(autoGenerate = false)
    var userId: String = ""
    var createDate: Date? = null
    var id: String = ""
    var en: String = ""
    var cn: String = ""
    var image: String = ""
    var brandSource: String = ""

    @Ignore
    fun getBrand(): Brand {
        return Brand(id, en, cn, image)
    }

    @Ignore
    fun showName(): String {
        // Publish-sourced rows show en; any other source, including appraisals or an empty string,
        // shows cn.
        return if (TextUtils.equals(TYPE_PUBLISH, brandSource)) en else cn
    }
}
