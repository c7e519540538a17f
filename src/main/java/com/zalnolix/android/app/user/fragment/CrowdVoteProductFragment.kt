/*
 * Shows products as a stack of cards, one at a time, and lets the user vote on the top card with
 * three buttons. Each vote is posted to the crowd vote service, then the card is swiped off in a
 * set direction. Products are fetched into currentDataList, which the recycler adapter reads
 * through this fragment's onAdapterBindViewHolder. Card stack callbacks keep currentPosition on
 * the top card, and the buttons use it to pick the product. When the user nears the end of a long
 * list, another page is fetched and appended.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterCrowVoteProductBinding
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.widget.adapter.ProductVoteImageAdapter
import com.zalnolix.android.data.CrowdVoteProductServiceData
import com.zalnolix.android.data.CrowdVotesProduct
import com.zalnolix.android.data.CrowdVotesServiceData
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * The fragment is both the adapter delegate (layout and binding) and the card stack listener, so
 * currentDataList serves as the data for both roles.
 */
class CrowdVoteProductFragment : BaseFragment(), BaseAdapterDelegate, CardStackListener {

    @BindView(R.id.card_stack_view)
    lateinit var cardStackView: CardStackView

    /**
     * Set just before a request and cleared in every productListObserver callback, so a load-more
     * from onCardAppeared cannot overlap one already in flight.
     */
    private var isLoadingProduct = false
    /**
     * Only ever appended to, and the adapter is refilled with this same list after each append, so
     * list indexes match card positions.
     */
    private var currentDataList: MutableList<CrowdVotesProduct> = ArrayList()
    private val crowdVoteProductAdapter: BaseRecyclerAdapter<CrowdVotesProduct> by lazy {
        BaseRecyclerAdapter(this)
    }
    /**
     * Index of the top card; it stays -1 until the first card appears, so the vote buttons do
     * nothing before then.
     */
    private var currentPosition = -1

    /**
     * Uses activity!!, so it must first be touched while the fragment is attached; initialize() is
     * the first access.
     */
    private val manager: CardStackLayoutManager by lazy {
        CardStackLayoutManager(activity!!, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("crowdcheck_pv").send()
        setToolbarTitle("edge生态官")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crowd_vote_product
    }

    override fun initComponent() {
        super.initComponent()
        initialize()
        loadCrowdVoteProductsList()
    }

    private fun initialize() {

        // One visible card, and scrolling is turned off on both axes, so the swipe() calls in the
        // button handlers are what move cards off the stack.
        manager.setStackFrom(StackFrom.None)
        manager.setVisibleCount(1)
        manager.setTranslationInterval(8.0f)
        manager.setScaleInterval(0.95f)
        manager.setSwipeThreshold(0.3f)
        manager.setMaxDegree(20.0f)
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollHorizontal(false)
        manager.setCanScrollVertical(false)
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager.setOverlayInterpolator(LinearInterpolator())
        cardStackView.setLayoutManager(manager)
        cardStackView.adapter = crowdVoteProductAdapter

        // With change animations off, rebinding an item does not cross-fade the card.
        val itemAnimator = cardStackView.getItemAnimator()
        if (itemAnimator is DefaultItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_crow_vote_product
    }

    /**
     * Binds the card at position from currentDataList, gives it its own image pager and dots
     * indicator, and fills the data-bound fields.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val product = currentDataList[position]
        val mViewPager = holder.getView(R.id.product_image_pager) as ViewPager?
        val indicator = holder.getView(R.id.product_image_dots_indicator) as DotsIndicator?
        val images = product.images ?: ArrayList()
        mViewPager?.adapter = ProductVoteImageAdapter(activity!!, images, product, "crowdcheck_productpicture_click")
        indicator?.setViewPager(mViewPager!!)
        // Dots only show when there is more than one image to page through; zero or one image
        // hides them.
        if (images.size > 1) {
            indicator?.visibility = View.VISIBLE
        } else {
            indicator?.visibility = View.GONE
        }
        val binding = DataBindingUtil.bind<AdapterCrowVoteProductBinding>(holder.itemView)
        binding?.product = product
        // Applies the bindings now rather than on the next frame, so a recycled card never shows
        // the previous product.
        binding?.executePendingBindings()
    }

    private fun loadCrowdVoteProductsList() {
        if (isLoadingProduct) {
            return
        }
        // The full-screen loading cover is shown only for the first load; later pages load behind
        // the visible cards.
        if (currentDataList.size == 0) {
            showCoverLoading()
        }
        isLoadingProduct = true
        // The same lazily created observer instance handles every product request.
        toSubscribe(WebService.crowdVoteService.getCrowdVoteProducts(), productListObserver)

    }

    private val productListObserver by lazy {
        BaseObserver<Response<CrowdVotesServiceData>>(object : RxHttpCallback<Response<CrowdVotesServiceData>> {
            override fun onSuccess(data: Response<CrowdVotesServiceData>) {
                // The flag is cleared and the cover hidden before the code check, so every
                // response ends the loading state.
                isLoadingProduct = false
                showContent()
                val code = data.code()
                // A 404 means there are no products; any other non-2xx goes through onFailure,
                // which shows the same message.
                if (200 > code || 299 < code) {
                    if (404 == code) {
                        showMessage("暂无可鉴定商品")
                    } else {
                        onFailure(HttpError.getDefault())
                    }
                    return
                }
                val votesServiceData = data.body()
                val i: Int
                // A null body or null data is treated as an empty page.
                val dataList = votesServiceData?.data ?: ArrayList<CrowdVotesProduct>()
                if (currentDataList.size == 0) {
                    currentDataList.addAll(dataList)
                    crowdVoteProductAdapter.fillDataList(currentDataList)
                    crowdVoteProductAdapter.notifyDataSetChanged()
                } else {
                    // For example, with 10 cards and 5 new ones, this notifies an insert at
                    // positions 10 to 14 instead of rebinding all cards.
                    i = currentDataList.size
                    currentDataList.addAll(dataList)
                    crowdVoteProductAdapter.fillDataList(currentDataList)
                    crowdVoteProductAdapter.notifyItemRangeInserted(i, dataList.size)
                }
            }

            override fun onFailure(error: HttpError) {
                showMessage("暂无可鉴定商品")
                isLoadingProduct = false
            }

            override fun onConnectError(message: String) {
                showMessage(message)
                isLoadingProduct = false


            }
        }, lifecycle)
    }

    /**
     * Builds {"votes":[{"product_id", "result", "version":"v2"}]}, one vote per request; the card
     * is swiped without waiting for the reply.
     */
    private fun commitCrowdVoteProduct(productId: String, type: String) {
        val requestJsonBody = RequestJsonBody()
        val product = JSONObject()
        product.put("product_id", productId)
        product.put("result", type)
        product.put("version", "v2")
        val votes = JSONArray()
        votes.put(product)
        requestJsonBody.add("votes", votes)

        toSubscribe(WebService.crowdVoteService.commitCrowdVoteProduct(requestJsonBody.build()), commitListObserver)
    }

    /**
     * The vote outcome does not affect the UI: a 404 returns, other non-2xx codes go to onFailure,
     * and neither failure callback acts.
     */
    private val commitListObserver by lazy {
        BaseObserver<Response<CrowdVoteProductServiceData>>(object : RxHttpCallback<Response<CrowdVoteProductServiceData>> {
            override fun onSuccess(data: Response<CrowdVoteProductServiceData>) {
                val code = data.code()
                if (200 > code || 299 < code) {
                    // A 404 is not treated as a failure
                    if (404 == code) {
                        return
                    }
                    onFailure(HttpError.getDefault())
                    return
                }

            }

            override fun onFailure(error: HttpError) {

            }

            override fun onConnectError(message: String) {
            }
        }, lifecycle)
    }

    /**
     * Votes "neutral" on the top card, logs "unable_judge" and swipes the card up; it does nothing
     * if currentPosition is out of range or ViewUtils.checkClick returns false.
     */
    @OnClick(R.id.neutral_btn)
    fun neutralBtnClick() {
        if (currentPosition < 0 || currentPosition >= currentDataList.size) {
            return
        }
        if (!ViewUtils.checkClick(R.id.neutral_btn)) return
        val product = currentDataList[currentPosition]
        commitCrowdVoteProduct(product.id.toString(), "neutral")
        SHTracking("crowdcheck_decision_submit_success")
            .add("decision", "unable_judge")
            .add("user_id", UserAccountManager.getUserId() ?: "")
            .add("product_id", product.id.toString())
            .send()
        // swipe() uses the manager's current setting, so each button installs its own direction
        // just before calling it.
        val setting = SwipeAnimationSetting.Builder()
            .setDirection(Direction.Top)
            .setDuration(500)
            .setInterpolator(AccelerateInterpolator())
            .build()
        manager.setSwipeAnimationSetting(setting)
        cardStackView.swipe()

    }

    /**
     * Same flow as the neutral button, but with "positive", logged as "real", swiping right.
     */
    @OnClick(R.id.positive_btn)
    fun positiveBtnClick() {
        if (currentPosition < 0 || currentPosition >= currentDataList.size) {
            return
        }
        if (!ViewUtils.checkClick(R.id.neutral_btn)) return
        val product = currentDataList[currentPosition]
        commitCrowdVoteProduct(product.id.toString(), "positive")
        SHTracking("crowdcheck_decision_submit_success")
            .add("decision", "real")
            .add("user_id", UserAccountManager.getUserId() ?: "")
            .add("product_id", product.id.toString())
            .send()
        val setting = SwipeAnimationSetting.Builder()
            .setDirection(Direction.Right)
            .setDuration(500)
            .setInterpolator(AccelerateInterpolator())
            .build()
        manager.setSwipeAnimationSetting(setting)
        cardStackView.swipe()

    }

    /**
     * Same flow, but with "negative", logged as "fake", swiping left.
     */
    @OnClick(R.id.negative_btn)
    fun negativeBtnClick() {
        if (currentPosition < 0 || currentPosition >= currentDataList.size) {
            return
        }
        if (!ViewUtils.checkClick(R.id.neutral_btn)) return

        val product = currentDataList[currentPosition]
        commitCrowdVoteProduct(product.id.toString(), "negative")
        SHTracking("crowdcheck_decision_submit_success")
            .add("decision", "fake")
            .add("user_id", UserAccountManager.getUserId() ?: "")
            .add("product_id", product.id.toString())
            .send()
        val setting = SwipeAnimationSetting.Builder()
            .setDirection(Direction.Left)
            .setDuration(500)
            .setInterpolator(AccelerateInterpolator())
            .build()
        manager.setSwipeAnimationSetting(setting)
        cardStackView.swipe()

    }

    /**
     * Empty because CardStackListener requires these callbacks and the fragment only reacts to
     * cards appearing and disappearing.
     */
    override fun onCardDragging(direction: Direction, ratio: Float) {

    }

    override fun onCardSwiped(direction: Direction) {
    }

    override fun onCardRewound() {
    }

    override fun onCardCanceled() {

    }

    /**
     * Tracks the top card and triggers a load-more. Lists under 10 items never trigger it. For
     * example, with 20 items, the next page is fetched when position 17 appears. The check is an
     * exact match, so it fires only on reaching that one position.
     */
    override fun onCardAppeared(view: View, position: Int) {
        currentPosition = position
        if (currentDataList.size < 10) {
            return
        }
        // Load more when only three cards are left
        if (position == currentDataList.size - 3) {
            loadCrowdVoteProductsList()

        }
    }

    override fun onCardDisappeared(view: View, position: Int) {
        // Points at the next card before its onCardAppeared arrives; after the last card this
        // equals the list size, so the button guards reject it.
        currentPosition = position + 1
    }

}
