/*
 * Shows a single appraisal ticket: a header bound from appraisal data sits above a paged list of
 * offers, each offer with a wrap-around row of image thumbnails. initComponent wires the toolbar
 * cancel action, starts the detail request, sets up the recycler and binds the header at once from
 * the intent extra. When a detail or cancel response arrives, `appraisals` is replaced and the
 * header is bound again. Every header read prefers `appraisals` over the extra, while every
 * request takes its id from the extra. An EventBus event for the same ticket reloads both the
 * header and the list.
 */
package com.zalnolix.android.app.appraisals

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterAppraisalsDetailHeaderBinding
import com.zalnolix.android.app.databinding.AdapterAppraisalsOfferItemBinding
import com.zalnolix.android.data.Appraisals
import com.zalnolix.android.data.AppraisalsOffer
import com.zalnolix.android.data.AppraisalsOfferListServiceData
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.event.AppraisalsAddImageEvent
import com.zalnolix.android.extensions.showContactZalnoLixWXDialog
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.ClipboardUtils
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response
import java.lang.reflect.Method

class AppraisalsDetailFragment : BaseDataBindRecyclerFragment<AdapterAppraisalsOfferItemBinding, AppraisalsOfferListServiceData, AppraisalsOffer>() {

    /**
     * Read from the arguments under the appraisal key; it is the header's fallback until a server
     * copy arrives, and its id keys each request, where `!!` throws if it is missing.
     */
    private val appraisalsExtra by extraDelegate<Appraisals>("com.zalnolix.android.app.IntentExtra.APPRAISALS")

    private var adapterAppraisalsDetailHeaderBinding: AdapterAppraisalsDetailHeaderBinding? = null

    @BindView(R.id.appraisals_add_image_layout)
    lateinit var addImageBtnLayout:CardView

    /**
     * Latest server copy; null until a detail or cancel call succeeds, and a 200 with an empty
     * body sets it back to null so readers fall back to the extra.
     */
    private var appraisals : Appraisals? = null

    private var cancelMenuItem: MenuItem? = null

    /**
     * Created lazily and tied to the fragment lifecycle; the loading cover is cleared on every
     * outcome before anything else runs.
     */
    private val appraisalsDetailObserver: BaseObserver<Response<Appraisals>> by lazy {
        BaseObserver(object: RxHttpCallback<Response<Appraisals>> {
            override fun onSuccess(response: Response<Appraisals>) {
                showContent()
                // A non-200 status is treated like a failed call and shows the default error toast
                // instead of binding the body.
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                } else {
                    appraisals = response.body()
                    refreshHeadView()
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }

        }, lifecycle)
    }

    /**
     * Same handling as the detail observer, but a successful cancel also restarts the offer list
     * through onPullRefresh, so the list reloads along with the new header.
     */
    private val appraisalsCancelObserver: BaseObserver<Response<Appraisals>> by lazy {
        BaseObserver(object: RxHttpCallback<Response<Appraisals>> {
            override fun onSuccess(response: Response<Appraisals>) {
                showContent()
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                } else {
                    appraisals = response.body()
                    refreshHeadView()
                    onPullRefresh()
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }

        }, lifecycle)
    }

    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
    }

    override fun initComponent() {
        super.initComponent()
        (activity as BaseActivity).setToolbarRightTitle(resources.getString(R.string.appraisals_cancel_menu))
        (activity as BaseActivity).getRightText()?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {
                SHTracking("identify_ticket_cancel_click").send()
                DialogUtils.showDialog(requireActivity(), "是否取消鉴定", "确认", "取消", DialogInterface.OnClickListener { dialog, _ ->
                    cancelAppraisals()
                    dialog.dismiss()
                },  DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
            }
        })

        // The detail request starts before the list is built; its response later calls
        // refreshHeadView, which by then has the header view it needs.
        loadAppraisalsDetail()
        initRecyclerView(true, true)
        recyclerView?.setLimitNumberToCallLoadMore(2)
        setLayoutManager(linearLayoutManager)
        // The head view must exist before refreshHeadView runs, because that method reads
        // recyclerHeadView with `!!`.
        addRecyclerHeadView()
        refreshHeadView()
    }


    /**
     * Runs again on every detail or cancel response, rebinding the same header view; each call
     * replaces the click listeners, which capture the appraisal current at that time.
     */
    fun refreshHeadView() {
        val headView = recyclerHeadView!!
        val appraisalsDetail = appraisals ?: appraisalsExtra
        adapterAppraisalsDetailHeaderBinding = DataBindingUtil.bind<AdapterAppraisalsDetailHeaderBinding>(headView)
        adapterAppraisalsDetailHeaderBinding?.appraisals = appraisals ?: appraisalsExtra
        adapterAppraisalsDetailHeaderBinding?.executePendingBindings()
        val appraiserHs = headView.findViewById<HSImageView>(R.id.appraiser_photo)
        val appraisalsDetailStatus = headView.findViewById<HSTextView>(R.id.appraisals_detail_status)
        val appraisalsCopy = headView.findViewById<HSTextView>(R.id.appraise_no_copy)
        val appraisalsContactZalnolix = headView.findViewById<HSTextView>(R.id.appraisals_contact_zalnolix)

        // The colour comes only from the server copy, so until a response arrives the status shows
        // in the #333333 grey, even though its text comes from the extra.
        appraisalsDetailStatus.setTextColor(appraisals?.getStatusTextColor() ?: Color.parseColor("#333333"))

        // A null or empty avatar URL loads the bundled default avatar with its own background; a
        // real URL loads a rounded remote image and clears that background so the default one does
        // not stay behind after a rebind.
        if (TextUtils.isEmpty(appraisalsDetail?.appraiserHeader())) {
            Glide.with(this)
                .load(R.drawable.appraise_avatr_default)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(appraiserHs)
            appraiserHs.setBackgroundResource(R.drawable.appraise_avatr_default_background)
        }else{
            appraiserHs.loadRoundImage(appraisalsDetail?.appraiserHeader() ?: "")
            appraiserHs.setBackgroundColor(Color.TRANSPARENT)
        }
        appraisalsCopy.setOnClickListener {
            // Copies the id of the appraisal shown in the header, or an empty string when there is
            // none.
            ClipboardUtils.copy("edge鉴定单号:", appraisalsDetail?.id ?: "")
            toastMessage("已复制")
        }
        appraisalsContactZalnolix.setOnClickListener { activity?.showContactZalnoLixWXDialog() }

        // The cancel text is shown only when the appraisal allows cancelling; INVISIBLE keeps its
        // space in the toolbar instead of collapsing it.
        if (appraisalsDetail != null && appraisalsDetail.appraiserCancelEnable()) {
            (activity as BaseActivity).showToolbarRightText(View.VISIBLE)
        } else {
            (activity as BaseActivity).showToolbarRightText(View.INVISIBLE)
        }

        // The add-image card shows only while the status equals "replenish"; TextUtils.equals
        // returns false for a null status, so the card is hidden.
        addImageBtnLayout.visibility =
            if(TextUtils.equals(appraisalsDetail?.status, "replenish")) View.VISIBLE else View.GONE
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val appraisalsOffer = currentDataList[position]

        val imageFlexBoxLayout = holder.getView(R.id.appraisals_comment_image) as FlexboxLayout?
        imageFlexBoxLayout?.removeAllViews()
        if(appraisalsOffer.images.isNullOrEmpty()){
            imageFlexBoxLayout?.visibility = View.GONE
        }else {
            imageFlexBoxLayout?.visibility = View.VISIBLE
            imageFlexBoxLayout?.flexDirection = FlexDirection.ROW
            imageFlexBoxLayout?.flexWrap = FlexWrap.WRAP
            imageFlexBoxLayout?.alignItems = AlignItems.STRETCH
            imageFlexBoxLayout?.justifyContent = JustifyContent.FLEX_START
            (appraisalsOffer.images ?: arrayListOf()).forEachIndexed { index, appraisalsOfferImage ->
                val view =
                    layoutInflater.inflate(
                        R.layout.adapter_appraisals_offer_image_item, imageFlexBoxLayout, false
                    )
                val imageView = view?.findViewById<HSImageView>(R.id.appraisals_offer_image)
                // Thumbnails load from `image`, while the full-screen viewer below uses
                // `origin_url`.
                imageView?.loadImage(appraisalsOfferImage.image)
                imageView?.setOnClickListener {
                    // The viewer list keeps only images that have an origin URL, so the tapped
                    // thumbnail's position has to be mapped into that filtered list.
                    val imageList = arrayListOf<AttachFileBean>()
                    var initPosition = 0
                    appraisalsOffer.images?.forEachIndexed { i, image ->
                        if (!TextUtils.isEmpty(image.origin_url)){
                            // Holds the viewer index of the last viewable image at or before the
                            // tapped one: for images [a, b with no origin URL, c], tapping c gives
                            // 1, and tapping b gives 0, so a opens.
                            if (i <= index) initPosition = imageList.size
                            imageList.add(AttachFileBean("", "", image.origin_url))
                        }
                    }
                    // If no image has an origin URL, the tap does nothing.
                    if (imageList.size > 0){
                        WhaleRouter.build("/viewPhoto")
                            .withString("title", "鉴定图片")
                            .withInt("InitImageBrowsePosition", initPosition)
                            .withSerializable("FilePathList", imageList)
                            .navigate()
                    }
                }
                imageFlexBoxLayout?.addView(view)
            }
        }
    }

    private fun loadAppraisalsDetail() {
        showCoverLoading()
        toSubscribe(WebService.appraisalsService.queryAppraisals(appraisalsExtra!!.id), appraisalsDetailObserver)
    }

    private fun cancelAppraisals() {
        showCoverLoading()
        toSubscribe(WebService.appraisalsService.cancelAppraisals(appraisalsExtra!!.id), appraisalsCancelObserver)
    }

    override fun getService(): Observable<Response<AppraisalsOfferListServiceData>> {
        // `from` is the paging offset sent as a string, and every page asks for 20 items.
        return WebService.appraisalsService.queryAppraisalsOffer(appraisalsExtra!!.id,this.from.toString(),"20")
    }

    override fun getResponseList(response: Response<AppraisalsOfferListServiceData>): List<AppraisalsOffer> {
        val appraisalsList: List<AppraisalsOffer> = response.body()?.data ?: arrayListOf()
        // Stop paging once everything reported by the server has been loaded
        setNoMoreData(appraisalsList.size + currentDataList.size >= (response.body()?.total ?: 0))
        return appraisalsList
    }

    override fun getMethod(dataBinding: AdapterAppraisalsOfferItemBinding?): Method? {
        // The base class binds each row through this setter, found by reflection; its name has to
        // match the layout's binding variable, and a null binding gives null.
        return dataBinding?.javaClass?.getMethod("setAppraisalsOffer", AppraisalsOffer::class.java)
    }

    @OnClick(R.id.appraisals_add_image_layout)
    fun appraisalsAddImage(){
        SHTracking("identify_ticket_uploadpicture_click").send()
        // Passes the newest copy on to the add-image page; if neither the server copy nor the
        // extra exists, the tap is only tracked.
        val appraisalsDetail = appraisals ?: appraisalsExtra
        if(appraisalsDetail != null){
            WhaleRouter.build("/user/appraisals/image/add")
                .withString("title","补充图片")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER","/user/appraisals/image/add/page")
                .withSerializable("com.zalnolix.android.app.IntentExtra.APPRAISALS",appraisalsDetail)
                .navigate()
        }
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_appraisals_offer_item
    }

    override fun getHeadViewId(): Int {
        return R.layout.adapter_appraisals_detail_header
    }

    override fun isRegisterEventBus(): Boolean {
        // Registration is needed for onAppraisalsStatusEvent to receive add-image events.
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_appraisals_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sends one page-view event each time the fragment is created.
        SHTracking("identify_ticket_detail_pv").send()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppraisalsStatusEvent(appraisalsAddImageEvent: AppraisalsAddImageEvent) {
        // Events about other tickets are ignored, so only this ticket's page reloads.
        if (!TextUtils.equals(appraisalsAddImageEvent.id, appraisalsExtra?.id)) {
            return
        }
        // After images are added, both the header (through the detail request) and the offer list
        // are fetched again, on the main thread.
        loadAppraisalsDetail()
        onPullRefresh()
    }

}
