/*
 * Shows the server's outfit styles in a horizontal list, marks one as selected and displays a
 * randomly chosen image of it. getPageList fetches the styles, and the observer preselects the
 * style whose id matches the stored user's. From then on selectedStyle, selectedImage, the row
 * highlight and the buttons all follow that one selection. A row tap changes the selection and
 * draws a new image. Preview opens all the style's images at the one shown, and next saves the
 * style id. On success the chosen style and image go into the parent's bundle before nextPage.
 */
package com.zalnolix.android.app.login.fragment

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterUserOutfitStyleBinding
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.data.UserOutfitStyle
import com.zalnolix.android.data.UserOutfitStyleServiceData
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.OnEditUserInfoCallback
import com.zalnolix.android.presenter.UserEditInfoPresenter
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import retrofit2.Response
import java.util.Random

/**
 * Profile step 4: the favourite outfit style, picked from the server's list; the picture shows one
 * of the chosen style's images. Next saves the style and hands it, with the picture shown, to the
 * following steps through the shared bundle.
 */
class UserEditOutfitStyleProfileFragment : BaseRecyclerFragment<UserOutfitStyle>(), OnEditUserInfoCallback {

    @BindView(R.id.next_btn)
    lateinit var nextBtn: LinearLayout

    @BindView(R.id.preview_btn)
    lateinit var previewBtn: LinearLayout

    @BindView(R.id.next_btn_icon)
    lateinit var nextBtnIcon: HSImageView

    @BindView(R.id.next_btn_text)
    lateinit var nextBtnText: HSTextView

    @BindView(R.id.user_profile_outfit_style_image)
    lateinit var userOutfitStyleImage: HSImageView

    /**
     * Null until the preselection or a tap sets it. While null, next is disabled and preview does
     * nothing.
     */
    private var selectedStyle: UserOutfitStyle? = null
    /**
     * The image URL last drawn by showStyleImage. It is the preview's start image and the value
     * handed on in the bundle.
     */
    private var selectedImage: String = ""
    private val random = Random()

    private val userEditInfoPresenter: UserEditInfoPresenter by lazy {
        UserEditInfoPresenter(lifecycle as LifecycleRegistry, this)
    }

    private val outfitStyleObserver: BaseObserver<Response<UserOutfitStyleServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<UserOutfitStyleServiceData>> {
            override fun onSuccess(response: Response<UserOutfitStyleServiceData>) {
                // A non-2xx response goes to the failure path, which shows a retry message.
                if (!response.isSuccessful) {
                    onFailure(HttpError.default)
                    return
                }
                // A null body or data gives an empty list, so no style is selected.
                val styles = response.body()?.data?.toMutableList() ?: mutableListOf()
                // The user's current style is preselected.
                val currentId = UserAccountManager.getUserInfo().userOutfitStyle?.outfit_style_id
                // A tap made before this response arrives is overwritten here. Without a matching
                // id, selectedStyle becomes null and next stays disabled.
                selectedStyle = styles.firstOrNull { it.outfit_style_id == currentId }
                setAdapterData(styles, false, false, true)
                selectedStyle?.let { showStyleImage(it) }
                refreshNextBtn()
            }

            override fun onFailure(error: HttpError) {
                showRetryMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showRetryMessage(message)
            }
        }, lifecycle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_edit_user_profile_outfit_style

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_user_outfit_style

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(false, false)
        setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false))
        refreshNextBtn()
    }

    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        // Whatever pageNum is, the same full style list is requested.
        toSubscribe(WebService.aPIService.getUserOutfitStyleConfig(), outfitStyleObserver)
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val style = currentDataList[position]
        DataBindingUtil.bind<AdapterUserOutfitStyleBinding>(holder.itemView)?.apply {
            setUserOutfitStyle(style)
            executePendingBindings()
        }
        // The highlight compares ids, so after a reload the style with the same id stays
        // highlighted.
        holder.itemView.findViewById<View>(R.id.user_outfit_style)?.isSelected =
            style.outfit_style_id == selectedStyle?.outfit_style_id
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Positions past the data list are ignored.
        if (position >= currentDataList.size) return
        selectedStyle = currentDataList[position]
        showStyleImage(currentDataList[position])
        // A full refresh is needed so the old row loses its highlight and the new one gains it.
        baseRecyclerAdapter.notifyDataSetChanged()
        refreshNextBtn()
    }

    private fun showStyleImage(style: UserOutfitStyle) {
        val count = style.outfitStyleImages.size
        // Example: with 3 images, nextInt(3) picks index 0, 1 or 2. With none, index 0 is passed.
        // When the result is empty the previous picture stays on screen, though selectedImage is
        // still replaced.
        selectedImage = style.getOutfitStyleImage(if (count > 0) random.nextInt(count) else 0)
        if (!TextUtils.isEmpty(selectedImage)) {
            userOutfitStyleImage.loadImage(selectedImage)
        }
    }

    private fun refreshNextBtn() {
        val chosen = selectedStyle != null
        nextBtn.isEnabled = chosen
        nextBtn.alpha = if (chosen) 1f else 0.4f
        // Preview is only enabled or disabled; its alpha is not changed.
        previewBtn.isEnabled = chosen
    }

    /**
     * Shows every picture of the chosen style in the photo viewer.
     */
    @OnClick(R.id.preview_btn)
    fun previewBtnClick() {
        val style = selectedStyle ?: return
        val photos = ArrayList<AttachFileBean>()
        style.outfitStyleImages.forEach { photos.add(AttachFileBean("", fileImageUrl = it)) }
        if (photos.isEmpty()) return
        WhaleRouter.build("/viewPhoto")
            .withInt("InitImageBrowsePosition", 0.coerceAtLeast(style.outfitStyleImages.indexOf(selectedImage)))
            .withSerializable("FilePathList", photos)
            .navigate(this)
    }

    @OnClick(R.id.next_btn)
    fun nextBtnClick() {
        val style = selectedStyle
        if (style == null) {
            toastMessage("请选择穿搭风格")
            return
        }
        showCoverLoading()
        // Only the style's id is sent. The cover is cleared by either callback below.
        userEditInfoPresenter.editUserInfo(outfit_style_id = style.outfit_style_id)
    }

    override fun onEditUserInfoSuccess(userBean: UserBean?) {
        if (destroy()) return
        showContent()
        val callback = getParentFragmentCallback(ChangeImproveUserInfoPageCallback::class.java)
        // The values are written before nextPage is called. If there is no parent callback, or its
        // bundle is null, nothing is written.
        callback?.getBundle()?.apply {
            putSerializable("UserOutfitStyle", selectedStyle)
            putString("randomOutfitStyleImg", selectedImage)
        }
        callback?.nextPage()
    }

    /**
     * Failure only clears the loading, and the selection is kept for another try.
     */
    override fun onEditUserInfoFailure(errorMessage: String?) {
        showContent()
    }
}
