/*
 * One entry of a product's detail section, tagged by type as a title, an image or a parameter
 * list.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class ProductItemDetailInfo(
        val type: String = "",
        val title: String = "",
        val image: Image? = null,
        val parameters: List<ProductParameter>? = null
) : Serializable{
    /**
     * Each factory sets type to "title", "image" or "parameter" and fills only the matching field,
     * so the other fields keep their empty-string or null defaults.
     */
    companion object{
        @JvmStatic
        fun createTitle(title: String) : ProductItemDetailInfo{
            return ProductItemDetailInfo(type="title", title=title)
        }

        @JvmStatic
        fun createImage(image: Image) : ProductItemDetailInfo{
            return ProductItemDetailInfo(type="image", image=image)
        }

        @JvmStatic
        fun createParameters(parameters: List<ProductParameter>) : ProductItemDetailInfo{
            return ProductItemDetailInfo(type="parameter", parameters=parameters)
        }
    }
}
