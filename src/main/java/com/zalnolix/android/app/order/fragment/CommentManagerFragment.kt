/*
 * Shows a user's comments in a pager with one or two tabs. initComponent parses a product from a
 * JSON extra, then either requests the user's new and old comment counts or goes straight to init
 * with the single default tab. The counts observer rebuilds the tab titles with capped counts and
 * picks the starting tab before calling init. init wires the adapter, tabs and selection styling,
 * and each page is a routed fragment that receives the label, the product and a flag telling it
 * whether to use the new API service.
 */
package com.zalnolix.android.app.order.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import butterknife.BindView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.CommentOldNewBean
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSViewPager
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class CommentManagerFragment: BaseFragment(),
    TabLayout.OnTabSelectedListener {
    @BindView(R.id.business_manager_appbar)
    lateinit var appBarLayout:AppBarLayout

    @BindView(R.id.business_manager_view_pager)
    lateinit var hsViewPager: HSViewPager

    @BindView(R.id.business_manager_tabs)
    lateinit var businessManagerTabs: TabLayout

    /**
     * Holds the single default title until a successful counts response replaces it with two
     * titles; the page count and tab visibility both follow its size.
     */
    private var titles: List<String> = mutableListOf("最新评价")
    /**
     * Stays 0 unless a successful counts response picks the history tab; init's parameter of the
     * same name shadows it.
     */
    private var selectIndex = 0

    private val toolbarTitle by extraDelegate("title", "评价")
    private val userTabLabel by extraDelegate<UserTabLabel>("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL")
    private val productStr by extraDelegate<String>("com.zalnolix.android.app.IntentExtra.B2C_PRODUCT_TAGS")

    private var product: Product? = null

    /**
     * A count of -1 means no count was received; only counts above zero put a number into the
     * matching title.
     */
    private var new_comment = -1
    private var old_comment = -1
    private var new_comment_title = ""
    private var old_comment_title = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_business_product_manager
    }

    override fun initComponent() {
        super.initComponent()

        product = GsonManager.gson.fromJson<Product>(
            productStr,
            object : TypeToken<Product>() {}.type
        )
        // With no label or no user the id is empty, so the request is skipped and only the latest
        // tab is shown.
        val uid = userTabLabel?.user?.id ?: ""

        if (!TextUtils.isEmpty(uid.toString())) {
            loadNewOldComments(uid.toString())
        } else {
            titles = mutableListOf("最新评价")
            init(0)
        }
    }

    /**
     * Runs once, from initComponent or from one of the observer's callbacks, after the views are
     * bound. The listener is added after setupWithViewPager has created the tabs, so the starting
     * tab is styled by calling onTabSelected directly.
     */
    fun init(selectIndex: Int = 0) {
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)
        hsViewPager.adapter = pageAdapter
        businessManagerTabs.visibility = if (titles.size > 1) View.VISIBLE else View.GONE
        businessManagerTabs.setupWithViewPager(hsViewPager)
        businessManagerTabs.addOnTabSelectedListener(this)
        onTabSelected(businessManagerTabs.getTabAt(selectIndex))
        hsViewPager.setCurrentItem(selectIndex, false)
    }

    private fun loadNewOldComments(userId: String){
        toSubscribe(WebService.APIService.getOldNewComments(userId), oldNewCommentsObserver)
    }


    /**
     * Registered in init and removed in onDestroyView; it returns early when the fragment is
     * detached and otherwise changes nothing.
     */
    private val onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener =
        object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                if (isDetached) {
                    return
                }
            }
        }

    /**
     * Sets the host toolbar title to 16dp black text, so the host activity must be a BaseActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as BaseActivity).toolbarTitle?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        (activity as BaseActivity).toolbarTitle?.setTextColor(Color.parseColor("#000000"))
        setToolbarTitle(toolbarTitle)

    }

    override fun onDestroyView() {
        appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener)
        super.onDestroyView()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Reads the tab view's private textView field by reflection; getDeclaredField only finds
     * fields declared on that exact class and throws if the field is absent.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null && tab.view != null) {
            val c: Class<*> = tab.view.javaClass
            val field = c.getDeclaredField("textView")
            field.isAccessible = true
            val textView = field[tab.view] as? AppCompatTextView
            if (textView != null) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        }
    }

    /**
     * The same reflective lookup as onTabUnselected, but it makes the tab text bold; init also
     * calls it for the starting tab.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null && tab.view != null) {
            val c: Class<*> = tab.view.javaClass
            val field = c.getDeclaredField("textView")
            field.isAccessible = true
            val textView = field[tab.view] as? AppCompatTextView
            if (textView != null) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        }
    }

    /**
     * Behavior flag 1 makes only the current page's fragment resumed.
     */
    inner class CommentManagerPageAdapter(private val fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager,1) {

        override fun getPageTitle(position: Int): CharSequence? {
            return if (titles.size < position) "" else titles[position]
        }

        /**
         * Builds a new routed fragment for each page. Position 0, the latest tab, gets the new-API
         * flag set to true and the other page gets false. The non-null assertion throws if routing
         * yields no fragment.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = WhaleRouter.instance(HSApplication.instance,
                RouterRequest("/mine/tab/comments")).fragment
            val bundle = Bundle()
            bundle.putBoolean("com.zalnolix.android.app.IntentExtra.USE_NEW_API_SERVICE", position ==0)

            bundle.putSerializable("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL", userTabLabel)
            bundle.putSerializable("com.zalnolix.android.app.IntentExtra.B2C_PRODUCT_TAGS",product)
            fragment!!.arguments = bundle
            return fragment
        }

        override fun getCount(): Int {
            return titles.size
        }
    }

    /**
     * Created lazily, so childFragmentManager is first read when init assigns the adapter.
     */
    private val pageAdapter: CommentManagerPageAdapter by lazy {
        CommentManagerPageAdapter(childFragmentManager)
    }

    /**
     *新旧评价条数
     */
    private val oldNewCommentsObserver: BaseObserver<BaseServiceData<CommentOldNewBean>> by lazy {
        BaseObserver(object :RxHttpCallback<BaseServiceData<CommentOldNewBean>>{
            override fun onSuccess(response: BaseServiceData<CommentOldNewBean>) {
                if (response.isSuccess){
                    // Missing data counts as -1, the same as no count.
                    new_comment = response.data?.new_comment ?: -1
                    old_comment = response.data?.old_comment ?: -1
                    if (new_comment >0) {
                        // Counts are capped for display, for example 150 becomes "99+" and 42
                        // stays "42". A zero or -1 count leaves the suffix empty, so the title
                        // keeps a trailing space.
                        new_comment_title = if (new_comment >99) "99+" else new_comment.toString()
                    }
                    if (old_comment > 0) {
                        old_comment_title = if (old_comment > 99) "99+" else old_comment.toString()
                    }
                    titles= mutableListOf("最新评价 $new_comment_title", "历史评价 $old_comment_title")
                    //新评价少于5条且少于历史评价时，默认展示历史评价
                    selectIndex = if (new_comment < 5 && new_comment < old_comment) 1 else 0
                    init(selectIndex)
                }else{
                    init(selectIndex)
                }

            }

            // Failures and connection errors still build the pager, using the default title and
            // whatever index is set.
            override fun onFailure(error: HttpError) {
                init(selectIndex)
            }

            override fun onConnectError(message: String) {
                init(selectIndex)
            }

        })

    }
}
