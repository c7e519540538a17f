/*
 * Declares the contract between a story image attachment view and its host. The host reports
 * transform changes, hands out the current attachment, product, user, custom label and brand lists
 * (each may be null), and takes back replacement lists. It is also asked to refresh the next
 * button.
 */
package com.zalnolix.android.app.story

import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.CustomLabelData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.UserBean

interface StoryImageAttachFileCallback {

    /**
     * The flag tells whether the change altered the story's dimension ratio value.
     */
    fun onStoryAttachTransformChange(storyDimensionRatioValueChange: Boolean)

    fun getImageAttachFileList(): ArrayList<AttachFileBean>?

    fun getProductList(): ArrayList<Product>?

    fun getUserList(): ArrayList<UserBean>?

    fun getAttachCustomLabelList(): ArrayList<CustomLabelData>?

    fun getAttachBrandList(): ArrayList<Brand>?

    fun updateBrandList(attachBrandList: ArrayList<Brand>?)

    fun updateProductList(attachProductList: ArrayList<Product>?)

    fun updateUserList(attachUserList: ArrayList<UserBean>?)

    fun updateCustomLabelList(attachCustomLabelList: ArrayList<CustomLabelData>?)

    fun updateImageAttachFileList(
        imageAttachFiles: ArrayList<AttachFileBean>?
    )

    fun updateNexBtnStatus()
}
