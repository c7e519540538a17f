/*
 * Shows a feedback screen in one of two modes picked by the "isFromSetting" extra: a plain text
 * form, or a rating form with a grid of score labels "0" to "10", an optional comment and a "mute"
 * toggle. initComponent sets up the views for the chosen mode, onOkButtonClick checks the input
 * for that mode, and commitFeedback builds a nested request body and sends it through the lazily
 * built observer. selectPos and isSelectNoPrompt are shared by the click handlers, the adapter and
 * the submit path.
 */
package com.zalnolix.android.app.fragment

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Feedback
import com.zalnolix.android.extensions.customToastTopMessage
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.GridItemDecoration
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener

import java.util.ArrayList

import retrofit2.Response

class FeedbackFragment: BaseFragment() {

    @BindView(R.id.feed_back_dialog_background)
    lateinit var feedbackDialogBackground: ConstraintLayout

    @BindView(R.id.feed_back_dialog_content)
    lateinit var feedbackDialogContent: CardView

    @BindView(R.id.feed_back_dialog_desc)
    lateinit var feedbackDialogDesc: HSTextView

    @BindView(R.id.feed_back_dialog_alert)
    lateinit var feedbackDialogAlert: HSTextView

    @BindView(R.id.feed_back_dialog_input)
    lateinit var feedbackDialogInput: AppCompatEditText

    @BindView(R.id.feed_back_dialog_select_status)
    lateinit var feedbackDialogSelectStatus: HSImageView

    @BindView(R.id.feed_back_recycler_view)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.feed_back_no_prompt)
    lateinit var feedbackNoPrompt: LinearLayout

    /**
     * Read from the host's extras and defaults to false; true selects the text-only mode in
     * initComponent.
     */
    private val isFromSetting by extraDelegate("isFromSetting", false)

    /**
     * Toggled by either no-prompt view and sent as the "mute" field on submit.
     */
    private var isSelectNoPrompt: Boolean = false

    private val addFeedbackObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<Feedback>> {
            override fun onSuccess(response: Response<Feedback>) {
                showContent()
                // A response code outside 200..299 goes to onFailure, so the user sees the same
                // failure toast as for a network error, and the screen stays open.
                when (response.code()) {
                    in 200..299 -> {
                        // Only a 2xx response closes the activity; every other outcome calls
                        // showContent to clear the loading cover and leaves the form open for
                        // another try.
                        activity?.finish()
                        customToastTopMessage("提交成功")
                    }
                    else -> {
                        onFailure(HttpError.default)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("提交失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage("提交失败")
            }
        }, lifecycle)
    }

    /**
     * Six columns, so the 11 score labels wrap into rows of 6 and 5.
     */
    private var gridLayoutSpanCount = 6

    /**
     * -1 means no score is chosen yet, and onOkButtonClick refuses to submit while it stays -1.
     */
    var selectPos = -1
    val likeList: MutableList<String> = ArrayList()
    private val likeAdapter: BaseRecyclerAdapter<String> by lazy {
        BaseRecyclerAdapter<String>(object : BaseAdapterDelegate{
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                if (position >= likeList!!.size) {
                    return
                }
                val item = likeList!![position]
                var title = holder.getView<HSTextView>(R.id.feedback_title)
                title?.text = item

                // The selected label gets white text on the selected background, and every other
                // label gets black text on the unselected one.
                if (position == selectPos) {
                    title?.setTextColor(resources.getColor(R.color.white))
                    title?.setBackgroundResource(R.drawable.feed_back_selected)
                } else {
                    title?.setTextColor(resources.getColor(R.color.black))
                    title?.setBackgroundResource(R.drawable.feed_back_unselect)
                }

                // Tapping the label that is already selected does nothing; otherwise the selection
                // moves and the whole list rebinds, so the old label goes back to the unselected
                // style.
                title?.setOnCustomClickListener {
                    if (selectPos == position) {
                        return@setOnCustomClickListener
                    }
                    selectPos = position
                    likeAdapter.notifyDataSetChanged()
                }
            }

            override fun getAdapterItemCount(): Int {
                return likeList!!.size
            }

            // Returning the position gives each item its own view type, but getAdapterLayoutId
            // returns the same layout for every type.
            override fun getAdapterItemViewType(position: Int): Int {
                return position
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_feed_back_like_item
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_feed_back
    }

    override fun initComponent() {
        super.initComponent()
        if (isFromSetting) {
            feedbackNoPrompt.visibility = View.GONE
            recyclerView.visibility = View.GONE
            feedbackDialogDesc.visibility = View.GONE
            feedbackDialogAlert.text = resources.getString(R.string.feed_back_alert)
        } else {
            feedbackDialogAlert.text = resources.getString(R.string.feed_back_evaluate_alert)
            val layoutManager = GridLayoutManager(requireActivity(), gridLayoutSpanCount)
            recyclerView.layoutManager = layoutManager
            // The range 0..10 is inclusive, giving 11 labels, "0" through "10".
            for (index in 0..10) {
                likeList.add(index.toString())
            }
            likeAdapter?.fillDataList(likeList)
            likeAdapter?.notifyDataSetChanged()
            recyclerView.adapter = likeAdapter
            // The decoration is transparent and only adds spacing: 5dp margins and 5dp vertical
            // gaps, with no first or last divider.
            var decoration = GridItemDecoration.Builder(activity)
                    .color(R.color.colorTransparent)
                    .margin(HSApplication.instance!!.dip2px(5f), HSApplication.instance!!.dip2px(5f))
                    .showHeadDivider(false)
                    .showLastDivider(false)
                    .verSize(HSApplication.instance!!.dip2px(5f))
                    .build()
            recyclerView.addItemDecoration(decoration)

            feedbackDialogDesc.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
            feedbackNoPrompt.visibility = View.VISIBLE
            // The no-prompt toggle always starts unchecked in rating mode.
            isSelectNoPrompt = false
            feedbackDialogSelectStatus.setImageResource(R.drawable.pay_type_radio_unchecked)
        }
    }

    @OnClick(R.id.feed_back_ok_button)
    fun onOkButtonClick() {
        var score = ""
        var comment: String
        // The mode is read from the grid's visibility, which initComponent sets from
        // isFromSetting. A score is required only when the grid is visible.
        if (recyclerView.visibility == View.VISIBLE) {
            score = ""
            if (selectPos == -1) {
                toastMessage("【打分后可提交哦】")
                return
            }
            // If selectPos is outside likeList, score stays "" and the form is still submitted.
            if (selectPos < likeList.size) {
                score = likeList[selectPos]
            }

            // In rating mode the comment is optional and may be empty.
            comment = feedbackDialogInput.text.toString()

        } else {
            // In text mode score stays "" and the comment is required.
            comment = feedbackDialogInput.text.toString()
            if (TextUtils.isEmpty(comment)) {
                toastMessage("【填写反馈后可提交】")
                return
            }
        }

        commitFeedback(score, comment, isSelectNoPrompt)
    }

    private fun commitFeedback(score: String, comment: String, isSelectNoPrompt: Boolean) {
        var body = RequestJsonBody()
        body.add("score", score)
        body.add("suggestion", comment)

        var body2 = RequestJsonBody()
        // The score and comment are put into an inner body, turned into text with jsonToString,
        // and stored as a string under "feedback", with "mute" beside it. For example, score "7"
        // with comment "ok" sends those two values inside the "feedback" string.
        body2.add("feedback", body.jsonToString())
        body2.add("mute", isSelectNoPrompt)


        // The loading cover is shown before the request is sent, and every observer callback calls
        // showContent to remove it.
        showCoverLoading()
        toSubscribe(WebService.getAPIService().commitFeedback(body2.build()),
                addFeedbackObserver)
    }

    @OnClick(R.id.feed_back_close_button)
    fun onCloseButtonClick() {
        // Closing does not submit anything; it just finishes the activity.
        activity?.finish()
    }

    @OnClick(R.id.feed_back_no_prompt_text)
    fun onNoPromptTextButtonClick() {
        // The label and the row share one toggle, so tapping either one flips the same state.
        onNoPromptButtonClick()
    }

    // 选择status
    @OnClick(R.id.feed_back_no_prompt)
    fun onNoPromptButtonClick() {
        if (!isSelectNoPrompt) {
            isSelectNoPrompt = true
            feedbackDialogSelectStatus.setImageResource(R.drawable.pay_type_radio_checked)
        } else {
            isSelectNoPrompt = false
            feedbackDialogSelectStatus.setImageResource(R.drawable.pay_type_radio_unchecked)
        }
    }

    @OnClick(R.id.feed_back_cancel_button)
    fun onCancelButtonClick() {
        // Works the same as the close button and finishes without submitting.
        activity?.finish()
    }

    override fun onBackPressed(): Boolean {
        // Sets the dim background to fully transparent before the base class handles the back
        // press.
        feedbackDialogBackground?.setBackgroundColor(0x00000000.toInt())
        return super.onBackPressed()
    }
}
