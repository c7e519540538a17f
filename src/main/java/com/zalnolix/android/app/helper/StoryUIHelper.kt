/*
 * Computes the display height of a story image and edits the tag list of an AttachFileBean in
 * place. Each add method first scans imageTags for a tag with the same identity and appends a new
 * StoryImageTag at (0.5f, -1f, "right") only when none is found, so a matching tag blocks a
 * duplicate. Each delete method removes only the first matching tag. Brands, users and products
 * match on content_id plus content_type, and custom labels match on text plus content_type.
 */
package com.zalnolix.android.app.helper

import android.content.Context
import android.text.TextUtils
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.CustomLabelData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.StoryImageTag
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.widget.extensions.getWidthInPx

class StoryUIHelper {
    companion object {
        /**
         * Divides the width from context.getWidthInPx() by the story dimension ratio and
         * truncates, so width 1080 with ratio 0.75 gives 1440. Returns 0 when either argument is
         * null.
         */
        fun getImageHeight(context: Context?, attachFileBean: AttachFileBean?): Int {
            return if (context != null && attachFileBean != null) (context.getWidthInPx() / attachFileBean.getStoryDimensionRatioValue()).toInt() else 0
        }

        fun deleteAttachBrandTag(attachFileBean: AttachFileBean, brand: Brand) {
            var index = -1
            for (i in 0 until attachFileBean.imageTags.size) {
                val imageTag = attachFileBean.imageTags[i]
                // Both the id and the type "Brand" must match, so a user or product tag with the
                // same id string is not touched.
                if (TextUtils.equals(imageTag.content_id, brand.id) && TextUtils.equals(imageTag.content_type, "Brand")) {
                    index = i
                    break
                }
            }
            if (index >= 0) {
                attachFileBean.imageTags.removeAt(index)
            }
        }

        fun addAttachBrandTag(attachFileBean: AttachFileBean, brand: Brand) {
            var index = -1
            for (i in 0 until attachFileBean.imageTags.size) {
                val imageTag = attachFileBean.imageTags[i]
                if (TextUtils.equals(imageTag.content_id, brand.id) && TextUtils.equals(imageTag.content_type, "Brand")) {
                    index = i
                    break
                }
            }
            // index stays -1 only when the loop found no match.
            if (index == -1) {
                val storyImageTag = StoryImageTag(0.5f, -1f, "right")
                storyImageTag.bindBrand(brand)
                attachFileBean.imageTags.add(storyImageTag)
            }
        }

        fun deleteAttachUserTag(attachFileBean: AttachFileBean, user: UserBean) {
            var index = -1
            for (i in 0 until attachFileBean.imageTags.size) {
                val imageTag = attachFileBean.imageTags[i]
                // user.id is converted to a string to compare with the string content_id.
                if (TextUtils.equals(imageTag.content_id, user.id.toString()) && TextUtils.equals(imageTag.content_type, "User")) {
                    index = i
                    break
                }
            }
            if (index >= 0) {
                attachFileBean.imageTags.removeAt(index)
            }
        }

        /**
         * Adding the same user twice keeps one tag, because the scan finds the first one.
         */
        fun addAttachUserTag(attachFileBean: AttachFileBean, user: UserBean) {
            var index = -1
            for (i in 0 until attachFileBean.imageTags.size) {
                val imageTag = attachFileBean.imageTags[i]
                if (TextUtils.equals(imageTag.content_id, user.id.toString()) && TextUtils.equals(imageTag.content_type, "User")) {
                    index = i
                    break
                }
            }
            if (index == -1) {
                val storyImageTag = StoryImageTag(0.5f, -1f, "right")
                storyImageTag.bindUser(user)
                attachFileBean.imageTags.add(storyImageTag)
            }
        }

        /**
         * Matches on the product id as a string together with the type "Product".
         */
        fun addAttachProductTag(attachFileBean: AttachFileBean, product: Product) {
            var index = -1
            for (i in 0 until attachFileBean.imageTags.size) {
                val imageTag = attachFileBean.imageTags[i]
                if (TextUtils.equals(imageTag.content_id, product.id.toString()) && TextUtils.equals(imageTag.content_type, "Product")) {
                    index = i
                    break
                }
            }
            if (index == -1) {
                val storyImageTag = StoryImageTag(0.5f, -1f, "right")
                storyImageTag.bindProduct(product)
                // Only product tags are flagged with is_goods.
                storyImageTag.is_goods = true
                attachFileBean.imageTags.add(storyImageTag)
            }
        }

        fun deleteAttachCustomLabelTag(attachFileBean: AttachFileBean, customLabelData: CustomLabelData) {
            var index = -1
            for (i in 0 until attachFileBean.imageTags.size) {
                val imageTag = attachFileBean.imageTags[i]
                // Custom labels match the tag text against the label name rather than an id.
                if (TextUtils.equals(imageTag.text, customLabelData.name.toString()) && TextUtils.equals(imageTag.content_type, "CustomTag")) {
                    index = i
                    break
                }
            }
            if (index >= 0) {
                attachFileBean.imageTags.removeAt(index)
            }
        }

        fun addAttachCustomLabelTag(attachFileBean: AttachFileBean, customLabelData: CustomLabelData) {
            var index = -1
            for (i in 0 until attachFileBean.imageTags.size) {
                val imageTag = attachFileBean.imageTags[i]
                if (TextUtils.equals(imageTag.text, customLabelData.name.toString()) && TextUtils.equals(imageTag.content_type, "CustomTag")) {
                    index = i
                    break
                }
            }
            // An existing tag whose text equals the name blocks adding another.
            if (index == -1) {
                val storyImageTag = StoryImageTag(0.5f, -1f, "right")
                storyImageTag.bindCustomLabel(customLabelData)
                attachFileBean.imageTags.add(storyImageTag)
            }
        }
    }
}
