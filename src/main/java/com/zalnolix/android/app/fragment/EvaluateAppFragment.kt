/*
 * Shows an app-rating dialog as a small state machine driven by stepIndex. The user first picks
 * like or dislike: likers tap one to five stars, which posts the rating at once, while dislikers
 * may type a suggestion and post it. The OK and Cancel handlers branch on stepIndex, and each
 * screen method rewrites the dialog's texts and visibilities and sets the new step. commitFeedback
 * builds the request body from evaluation, and addFeedbackObserver moves to the finish screen
 * (step 4 or 5) on a 2xx reply. Closing through the buttons or an outside tap stores the server
 * time in a preference; the back key does not.
 */
package com.zalnolix.android.app.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Feedback
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import retrofit2.Response

class EvaluateAppFragment : BaseFragment() {

    companion object {
        /**
         * Sets the sparse array's capacity and bounds the star loops, which read every index from
         * 0 to 4.
         */
        private const val MAX_RATING = 5
    }

    /**
     * Holds a Long preference under the key "evaluateApp". It reads -1 until a button or
     * outside-tap exit writes ServiceTimeManager.serviceTime to it.
     */
    private var lastEvaluateAppTime by PreferenceDelegate("evaluateApp", -1L)

    @BindView(R.id.dialog_background)
    lateinit var dialogBackground: ConstraintLayout

    @BindView(R.id.dialog_content)
    lateinit var dialogContent: CardView

    @BindView(R.id.dialog_message)
    lateinit var message: HSTextView

    @BindView(R.id.dialog_message_tip)
    lateinit var messageTip: HSTextView

    @BindView(R.id.dialog_button_layout_line)
    lateinit var dialogButtonLayoutLine: FrameLayout

    @BindView(R.id.dialog_ok)
    lateinit var dialogOk: HSTextView

    @BindView(R.id.dialog_cancel)
    lateinit var dialogCancel: HSTextView

    @BindView(R.id.dialog_rating)
    lateinit var dialogRating: LinearLayout

    /**
     * Keyed by each star's child position inside dialogRating. A child that is not an HSImageView
     * leaves a gap at its index.
     */
    private val dialogRatingSparseArray: SparseArray<HSImageView> = SparseArray(MAX_RATING)

    @BindView(R.id.dialog_input)
    lateinit var dialogInput: AppCompatEditText

    /**
     * 评价步骤位置
     * 0、初始
     * 1、喜欢
     * 2、不喜欢
     * 3、反馈
     * 4、应用市场
     * 5、反馈成功
     */
    var stepIndex = 0
    /**
     * Set to "like" by likeApp or "dislike" by unlikeApp and empty before either runs.
     * commitFeedback and the response observer both branch on it.
     */
    var evaluation = ""
    /**
     * Last star count tapped, from 1 to 5, sent as "stars" in a "like" submission.
     */
    var dialogRatingValue = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_evaluate_app
    }

    override fun initComponent() {
        super.initComponent()
        initEvaluateStatus()
        // An outside tap acts only at step 1, the star screen; at every other step it is ignored.
        dialogBackground.setOnClickListener {
            if (stepIndex == 1) {
                SHTracking("feedback_grade_outside_cancel_click").send()
                dialogBackground.setBackgroundColor(Color.TRANSPARENT)
                lastEvaluateAppTime = ServiceTimeManager.serviceTime
                activity?.finish()
            }
        }
        dialogContent.setOnClickListener(DialogContentClickListener)
        initDialogRating()
    }

    /**
     * 防止穿透用
     */
    private object DialogContentClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    private fun initDialogRating() {
        // Each star's rating is its child index plus one, so the third child (index 2) gives a
        // rating of 3.
        dialogRating.children.forEachIndexed { index: Int, view: View ->
            if (view is HSImageView) {
                dialogRatingSparseArray.put(index, view)
                view.setOnClickListener {
                    updateDialogRatingValue(index + 1)
                }
            }
        }
    }

    /**
     * Greys all five stars and then lights the first value of them; for example, value 3 lights
     * indices 0–2 and leaves 3–4 grey. At step 1 the tap also submits, so one tap both rates and
     * posts.
     */
    internal fun updateDialogRatingValue(value: Int) {
        dialogRatingValue = value
        for (i in 0 until MAX_RATING) {
            dialogRatingSparseArray[i].setImageResource(R.drawable.evaluate_app_grey)
        }

        for (i in 0 until value) {
            dialogRatingSparseArray[i].setImageResource(R.drawable.evaluate_app_light)
        }
        SHTracking("feedback_grade_click").send()
        if (stepIndex == 1)
            commitFeedback()
    }

    /**
     * Builds the step-0 screen. It does not set stepIndex and relies on the field's initial 0.
     */
    private fun initEvaluateStatus() {
        dialogOk.text = "喜欢"
        dialogCancel.text = "不喜欢"
        message.text = "喜欢edge吗？"
        dialogButtonLayoutLine.visibility = View.VISIBLE
        dialogOk.visibility = View.VISIBLE
        dialogCancel.visibility = View.VISIBLE
    }

    /**
     * 喜欢app
     */
    private fun likeApp() {
        evaluation = "like"
        // At step 1 the buttons are hidden, so the user can only tap a star, tap outside or press
        // back.
        stepIndex = 1
        dialogOk.text = ""
        dialogCancel.text = ""
        message.text = "你有多喜欢呢？"
        dialogButtonLayoutLine.visibility = View.GONE
        dialogOk.visibility = View.GONE
        dialogCancel.visibility = View.GONE
        dialogRating.visibility = View.VISIBLE
    }

    /**
     * Runs only from the observer after a successful "like" post. Step 4 offers the store page or
     * dismissal.
     */
    internal fun likeAppEvaluateFinish() {
        stepIndex = 4
        dialogOk.text = "去应用市场"
        dialogCancel.text = "Maybe下次"
        message.text = "评价成功"
        dialogRating.visibility = View.GONE
        dialogButtonLayoutLine.visibility = View.VISIBLE
        dialogOk.visibility = View.VISIBLE
        dialogCancel.visibility = View.VISIBLE
    }

    /**
     * 不喜欢app
     */
    private fun unlikeApp() {
        evaluation = "dislike"
        // Step 2 asks whether to give feedback. OK leads to the input screen and Cancel closes the
        // dialog.
        stepIndex = 2
        dialogOk.text = "愿意"
        dialogCancel.text = "取消"
        message.text = "是否愿意帮助我们改进App"
        messageTip.visibility = View.VISIBLE
        messageTip.text = "采纳后将有可能获得小礼物"
        dialogButtonLayoutLine.visibility = View.VISIBLE
        dialogOk.visibility = View.VISIBLE
        dialogCancel.visibility = View.VISIBLE
    }

    /**
     * 不喜欢app、输入反馈内容
     */
    private fun addFeedback() {
        // Step 3 shows the text input. OK submits through commitFeedback, which rejects blank
        // text.
        stepIndex = 3
        dialogOk.text = "立即反馈"
        dialogCancel.text = "取消"
        message.text = "我要吐槽"
        dialogRating.visibility = View.GONE
        dialogInput.visibility = View.VISIBLE
        messageTip.visibility = View.GONE
        messageTip.text = ""
        dialogButtonLayoutLine.visibility = View.VISIBLE
        dialogOk.visibility = View.VISIBLE
        dialogCancel.visibility = View.VISIBLE
    }

    /**
     * Runs after a successful "dislike" post. Only OK stays visible, which is why
     * onCancelButtonClick has no case for step 5.
     */
    internal fun feedbackFinish() {
        stepIndex = 5
        message.text = "提示：已收到您的反馈"
        dialogCancel.visibility = View.GONE
        messageTip.visibility = View.GONE
        dialogRating.visibility = View.GONE
        dialogInput.visibility = View.GONE
        dialogOk.text = "好的"
        dialogButtonLayoutLine.visibility = View.VISIBLE
        dialogOk.visibility = View.VISIBLE
    }

    @OnClick(R.id.dialog_ok)
    fun onOkButtonClick() {
        // Steps 0 and 2 advance the screen, steps 1 and 3 submit, and steps 4 and 5 close the
        // activity after tracking and saving the time.
        when (stepIndex) {
            0 -> {
                SHTracking("feedback_like_click").send()
                likeApp()
            }
            1 -> {
                commitFeedback()
            }
            2 -> {
                SHTracking("feedback_agree_click").send()
                addFeedback()
            }
            3 -> {
                SHTracking("feedback_submit_click").send()
                commitFeedback()
            }
            4 -> {
                SHTracking("feedback_grade_app_click").send()
                dialogBackground.setBackgroundColor(Color.TRANSPARENT)
                lastEvaluateAppTime = ServiceTimeManager.serviceTime
                toAppMarket()
                activity?.finish()
            }
            5 -> {
                SHTracking("feedback_confirmed_click").send()
                dialogBackground.setBackgroundColor(Color.TRANSPARENT)
                lastEvaluateAppTime = ServiceTimeManager.serviceTime
                activity?.finish()
            }

        }
    }

    @OnClick(R.id.dialog_cancel)
    fun onCancelButtonClick() {
        // Cancel at step 0 starts the dislike path. At steps 1 to 4 it tracks (except at step 1),
        // saves the server time and finishes the activity.
        when (stepIndex) {
            0 -> {
                SHTracking("feedback_dislike_click").send()
                unlikeApp()
            }
            1 -> {
                dialogBackground.setBackgroundColor(Color.TRANSPARENT)
                lastEvaluateAppTime = ServiceTimeManager.serviceTime
                activity?.finish()
            }
            2 -> {
                SHTracking("feedback_agree_cancel_click").send()
                dialogBackground.setBackgroundColor(Color.TRANSPARENT)
                lastEvaluateAppTime = ServiceTimeManager.serviceTime
                activity?.finish()
            }
            3 -> {
                SHTracking("feedback_submit_cancel_click").send()
                dialogBackground.setBackgroundColor(Color.TRANSPARENT)
                lastEvaluateAppTime = ServiceTimeManager.serviceTime
                activity?.finish()
            }
            4 -> {
                SHTracking("feedback_grade_app_cancel_click").send()
                dialogBackground.setBackgroundColor(Color.TRANSPARENT)
                lastEvaluateAppTime = ServiceTimeManager.serviceTime
                activity?.finish()
            }
        }
    }

    private fun commitFeedback() {
        val body = RequestJsonBody()
        body.add("evaluation", evaluation)
        // A "like" sends stars and a "dislike" sends the trimmed input. Input such as "  " trims
        // to empty, shows a toast and returns before any loading cover or request.
        if (TextUtils.equals(evaluation, "like")) {
            body.add("stars", dialogRatingValue.toString())
        } else if (TextUtils.equals(evaluation, "dislike")) {
            val content = dialogInput.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                toastMessage("请输入您的宝贵意见")
                return
            }
            body.add("suggestion", content)
        }
        // Shows the loading cover before subscribing, and each observer callback removes it with
        // showContent.
        showCoverLoading()
        toSubscribe(
                WebService.APIService.addFeedbacks(
                        body.build()), addFeedbackObserver)
    }

    private fun toAppMarket() {
        try {
            // Opens the store page for a fixed package id. If no activity handles the URI, the
            // exception is caught and logged, and onOkButtonClick still finishes the activity.
            val uri = Uri.parse("market://details?id=" + "com.zalnolix.android.app")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Created on the first submit and then reused for later ones, and tied to the fragment's
     * lifecycle.
     */
    private val addFeedbackObserver: BaseObserver<Response<Feedback>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Feedback>> {
            override fun onSuccess(response: Response<Feedback>) {
                showContent()
                val code = response.code()

                when {
                    // A status outside 200–299, such as 404, goes to onFailure and shows a "submit
                    // failed" toast. stepIndex stays the same, so the user can submit again.
                    200 > code || 299 < code -> {
                        onFailure(HttpError.default)
                    }
                    TextUtils.equals(evaluation, "dislike") -> {
                        feedbackFinish()
                    }
                    TextUtils.equals(evaluation, "like") -> {
                        likeAppEvaluateFinish()
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                this@EvaluateAppFragment.toastMessage("提交失败")
            }

            // Shows the connection error text passed in by the callback.
            override fun onConnectError(message: String) {
                showContent()
                this@EvaluateAppFragment.toastMessage(message)
            }
        }, lifecycle)
    }

    override fun onBackPressed(): Boolean {
        // Clears the background but, unlike the button exits, does not write lastEvaluateAppTime.
        dialogBackground.setBackgroundColor(Color.TRANSPARENT)
        return super.onBackPressed()
    }

}
