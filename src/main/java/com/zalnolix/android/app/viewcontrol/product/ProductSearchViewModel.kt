/*
 * Drives the product detail top bar, which shows either a search box or a seller header.
 * updateView reads the product's business flag and switches seven bound views between those two
 * layouts. A click on the top bar records a tracking event and then opens the search home page.
 * The views are lateinit, so updateView must run only after they have been assigned, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.zalnolix.android.app.viewcontrol.product

import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.app.R
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.data.Product
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class ProductSearchViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    override fun bindView(view: View) {
        super.bindView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @BindView(R.id.product_search_icon)
    lateinit var productSearchIcon: HSImageView

    @BindView(R.id.product_search_key_word)
    lateinit var productSearchKeyWord: HSTextView

    @BindView(R.id.product_user_nickname)
    lateinit var productUserNickname: HSTextView

    @BindView(R.id.product_user_last_online_time)
    lateinit var productUserLastOnlineTime: HSTextView

    @BindView(R.id.product_user_photo)
    lateinit var productUserPhoto: HSImageView

    @BindView(R.id.product_search_edit_frame)
    lateinit var productSearchEditFrame: FrameLayout

    @BindView(R.id.product_title_user_follow_btn)
    lateinit var productTitleUserFollowBtn: HSTextView


    /**
     * The click stays bound to the whole top bar in both layouts, because updateView changes only
     * the visibility of its child views.
     */
    @OnClick(R.id.layout_top_bar)
    fun clickProductDetailToSearch() {
        ComplexTrackHelper.productDetailClickProductSearchBox();
        SearchPageHelper.toSearchHome(SearchScene.fromProductModule())
    }

    fun updateView(product: Product) {
        // Business sellers show the seller header instead of the search box
        val isBusiness = product.user?.is_business ?: false
        // Both branches set all seven views, each the mirror of the other, so calling again with a
        // different product leaves no stale visibility behind.
        if (isBusiness) {
            productSearchEditFrame.visibility = View.GONE
            productSearchIcon.visibility = View.GONE
            productSearchKeyWord.visibility = View.GONE
            productUserNickname.visibility = View.VISIBLE
            productUserLastOnlineTime.visibility = View.VISIBLE
            productUserPhoto.visibility = View.VISIBLE
            productTitleUserFollowBtn.visibility = View.VISIBLE
        } else {
            productSearchEditFrame.visibility = View.VISIBLE
            productSearchIcon.visibility = View.VISIBLE
            productSearchKeyWord.visibility = View.VISIBLE
            productUserNickname.visibility = View.GONE
            productUserLastOnlineTime.visibility = View.GONE
            productUserPhoto.visibility = View.GONE
            productTitleUserFollowBtn.visibility = View.GONE
        }


    }
}
