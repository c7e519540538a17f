/*
 * Shows a product list through CategoryProductListFragment, using its own layout and an
 * empty-state panel. A tap on an item logs a click event with the product's brand and then routes
 * to the product page with the product attached. Automatic page-life tracking is turned off before
 * the parent's activity-created step runs. After each view-model callback the content is shown,
 * unless the fragment is no longer valid.
 */
package com.zalnolix.android.app.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.product.fragment.CategoryProductListFragment
import com.zalnolix.android.data.Product
import com.zalnolix.android.extensions.isFragmentInvalid
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.tracking.SHTracking
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.annotation.Router
import com.tellalor.android.router.extension.navigate

@Router
class FeedAttentionProductListFragment : CategoryProductListFragment() {

  @BindView(R.id.layoutAttentionEmpty)
  lateinit var layoutAttentionEmpty:LinearLayout

  override fun getLayoutId(): Int {
    return R.layout.fragment_feed_attention_product_list
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    // This is set before super so the mode is already disabled when the parent runs its own
    // activity-created logic.
    setAutoTrackFragmentLife(PageLifeMode.DISABLE)
    super.onActivityCreated(savedInstanceState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun viewModelCallBack(code: Int, eventMessage: String) {
    super.viewModelCallBack(code, eventMessage)
    // It returns after the parent's handling once the fragment is invalid, so showContent is never
    // called on a fragment that is no longer valid.
    if (isFragmentInvalid()) {
      return
    }
    showContent()
  }

  override fun onItemClickListener(view: View, position: Int) {
    // The position indexes mProducts directly, so it must match the list's current order.
    val uBean = this.mProducts.get(position)
    val shTrack = SHTracking(
        "click_follow_page_product", true)
    // A product with no brand is tracked with an empty string.
    shTrack.addProperty("brand",
        uBean.brand ?: "")
    shTrack.track()
    WhaleRouter
        .build<Void>("/activity/product")
        .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", uBean)
        .navigate(activity!!)
  }

  @OnClick(R.id.toolbar_left_icon)
  fun goToAttention(){
    AppSchemeActionHelper.handleScheme("heishiapp://users/selected")
  }

  override fun updateEmptyState(products: MutableList<Product>?, networkAvailable: Boolean) {
    super.updateEmptyState(products, networkAvailable)
    // The panel shows only for a non-null, empty list on page 0. A later page that returns
    // nothing, or a null list, hides the panel and shows the loading view instead.
    if (products != null && products.size == 0 && (currentPage == 0)) {
      layoutAttentionEmpty.setVisibility(View.VISIBLE)
      loadingView?.setVisibility(View.GONE)
    } else {
      layoutAttentionEmpty.setVisibility(View.GONE)
      loadingView?.setVisibility(View.VISIBLE)
    }
  }
}
