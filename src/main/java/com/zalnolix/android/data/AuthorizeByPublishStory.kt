/*
 * Holds the result returned after publishing a story: brand, seller and whether to show a popup.
 */
package com.zalnolix.android.data

/**
 * 发布故事后的授权返回值
 * */
class AuthorizeByPublishStory : java.io.Serializable {
    var brand: Brand? = null //品牌
    var seller: UserBean? = null //卖家用户
    var popup: Boolean = false //是否需要弹窗
}
