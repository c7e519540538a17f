/*
 * Runs a two-tab header for a user's favourites: a notes tab and a products tab, each labelled
 * with a count, plus a clear-products button. bindView must run before anything else, since it
 * binds the view fields and sets zero counts. After that, updateView or an EventBus
 * UserTagNumberChangeEvent fills in the real counts for the current userId. A tab click restyles
 * both tabs and reports the chosen index to onTabClickListener. cleanFlavorUnusedProduct sends a
 * cleanup request, and a 200 reply is passed on as a CleanFavouriteProductEvent.
 */
package com.zalnolix.android.app.viewcontrol.mine

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.google.gson.JsonArray
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.data.UserTagNumber
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.presenter.UserTagNumberChangeEvent
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import io.github.inflationx.calligraphy3.CalligraphyUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class UserCollectionTagViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.story_collection)
    lateinit var storyCollection: HSTextView

    @BindView(R.id.product_collection)
    lateinit var productCollection: HSTextView

    @BindView(R.id.collection_clear_product)
    lateinit var collectionClearProduct: HSImageView

    /**
     * Gets 0 for the notes tab and 1 for the products tab; when null, clicks only restyle the
     * tabs.
     */
    var onTabClickListener: OnTabClickListener? = null
    /**
     * Stays -1 until setUserId or updateView sets it; it filters incoming count events and is sent
     * with the cleanup event.
     */
    private var userId : Int = -1

    /**
     * Holds the last counts taken from the map or an event; it is null when the map has no entry
     * for the user.
     */
    var currentUserTagNumber: UserTagNumber? = null

    /**
     * Built lazily once and tied to lifecycleRegistry, so every cleanup call reuses it; failure
     * and connection-error callbacks do nothing.
     */
    private val cleanFlavorObserver: BaseObserver<Response<JsonArray>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonArray>> {
            override fun onSuccess(response: Response<JsonArray>) {
                // Only an exact 200 counts as success, so a 204 reply sends neither the tracking
                // event nor the cleanup event.
                if (response.code() == 200) {
                    SHTracking("personal_center_clean_success").send()
                    EventBusUtils.sendEvent(CleanFavouriteProductEvent("清理过期商品", userId))
                }
            }

            override fun onFailure(error: HttpError) {

            }

            override fun onConnectError(message: String) {
            }
        }, lifecycleRegistry)
    }

    /**
     * The lateinit views exist only after super.bindView, so they are touched after it and not
     * before.
     */
    override fun bindView(view: View) {
        super.bindView(view)
        storyCollection.text = "笔记·0"
        productCollection.text = "商品·0"
        collectionClearProduct.visibility = View.GONE
    }

    fun getUserId() = userId

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    fun cleanFlavorUnusedProduct() {
        toSubscribe(WebService.getAPIService().cleanFlavorProduct(), cleanFlavorObserver)
    }

    @OnClick(R.id.product_collection)
    fun tvProductCollectionClick() {
        resetTvTextStatus()
        productCollection.setTextColor(Color.parseColor("#333333"))
        CalligraphyUtils.applyFontToTextView(context, productCollection, context.getString(R.string.medium))

        onTabClickListener?.onTabClick(1)
        // Applies only when a logged-in user is viewing their own id; resetTvTextStatus has
        // already set this button to GONE.
        if (UserAccountManager.isAuthenticated() && userId == UserAccountManager.getUserInfo().id) {
            collectionClearProduct.visibility = View.GONE
        }
    }

    @OnClick(R.id.story_collection)
    fun tvStoryCollectionClick() {
        resetTvTextStatus()
        storyCollection.setTextColor(Color.parseColor("#333333"))
        CalligraphyUtils.applyFontToTextView(context, storyCollection, context.getString(R.string.medium))

        onTabClickListener?.onTabClick(0)
        collectionClearProduct.visibility = View.GONE
    }

    /**
     * Positions other than 0 or 1 do nothing.
     */
    fun tvTextClick(position: Int) {
        when (position) {
            0 -> tvStoryCollectionClick()
            1 -> tvProductCollectionClick()
        }
    }

    /**
     * Puts both tabs back to the regular font and grey; callers then restyle the chosen tab, so
     * this must run first or it would undo that styling.
     */
    private fun resetTvTextStatus() {
        CalligraphyUtils.applyFontToTextView(context, storyCollection, context.getString(R.string.regular))
        storyCollection.setTextColor(Color.parseColor("#999999"))
        CalligraphyUtils.applyFontToTextView(context, productCollection, context.getString(R.string.regular))
        productCollection.setTextColor(Color.parseColor("#999999"))
        collectionClearProduct.visibility = View.GONE
    }

    /**
     * The map is keyed by the id as a string, so id 42 looks up "42"; if there is no entry the
     * labels keep their old text. The method always ends by selecting the products tab, which
     * sends index 1 to the listener.
     */
    fun updateView(userId: Int) {
        this.userId = userId
        var userTagNumber = UserStatisticSummaryRequest.userTagNumberMap[userId.toString()]
        currentUserTagNumber = userTagNumber
        if (null != userTagNumber) {
            storyCollection.text = "笔记·${userTagNumber.story_favourite_count}"
            productCollection.text = "商品·${userTagNumber.product_favourite_count}"
        }
        tvTextClick(1)
    }

    /**
     * Runs on the main thread because it changes views; ids are compared as strings, so
     * event.userId "42" matches userId 42. A null userTagNumber still clears currentUserTagNumber
     * but leaves the labels unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserTagNumberChangeEvent(event: UserTagNumberChangeEvent) {
        if (TextUtils.equals(userId.toString(), event.userId)) {
            val userTagNumber = event.userTagNumber
            currentUserTagNumber = userTagNumber
            if (null != userTagNumber) {
                storyCollection.text = "笔记·${userTagNumber.story_favourite_count}"
                productCollection.text = "商品·${userTagNumber.product_favourite_count}"
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
