/*
 * Declares the callbacks a feed view can fire when the user taps a user, story, product, topic or
 * brand inside a feed item. Every method has an empty default body, so an implementer overrides
 * only the taps it handles.
 */
package com.zalnolix.android.app.feed

import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.Topic
import com.zalnolix.android.data.UserBean

interface OnFeedDataClickListener {
    fun onUserClick(feed: Feed?, userBean: UserBean) {}
    fun onStoryClick(feed: Feed?, story: Story, position: Int) {}
    fun onRecommendStoryClick(feed: Feed?, story: Story) {}
    fun onFlavorProductClick(feed: Feed?, product: Product) {}
    fun onShareProductClick(feed: Feed?, product: Product) {}
    fun onPriceDropProductClick(feed: Feed?, product: Product) {}
    fun onPublishProductClick(feed: Feed?, product: Product) {}
    /**
     * Unlike most callbacks here, topic and brand taps require a non-null feed.
     */
    fun onStoryTopicClick(feed: Feed, story: Story, topic: Topic) {}
    fun onStoryBrandClick(feed: Feed, story: Story, brand: Brand) {}
    fun onFollowerUserClick(userBean: UserBean) {}
    fun onShareStoryClick(feed: Feed?, story: Story, position: Int) {}
}
