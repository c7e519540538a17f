/*
 * Switches between a loading view and an empty-state panel with an image and text. updateView
 * fills and shows the panel when the data is empty. Otherwise it restores the loading view through
 * the private goneEmptyDataView. The bound views must exist before updateView is called.
 */
package com.zalnolix.android.app.viewcontrol

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class CouponEmptyDataViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseImageViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.comment_loading_view)
    lateinit var commentLoadingView: View

    @BindView(R.id.layout_empty_data)
    lateinit var layoutEmptyData: View

    @BindView(R.id.layout_empty_image)
    lateinit var layoutEmptyImage: HSImageView

    @BindView(R.id.layout_empty_text)
    lateinit var layoutEmptyText: HSTextView

    override fun bindView(view: View) {
        super.bindView(view)
    }

    /**
     * When isEmptyData is false, the text and image arguments are ignored. Callers must still pass
     * them, because only textEmptyDrawableId has a default.
     */
    fun updateView(isEmptyData: Boolean , textEmptyDrawableId : Int? = null ,textEmpty : String,imageEmptyDrawableId : Int) {
        if (isEmptyData) {
            commentLoadingView.visibility = View.GONE
            layoutEmptyData.visibility = View.VISIBLE
            // A null id leaves the text's current background in place rather than clearing it.
            textEmptyDrawableId?.let {
                layoutEmptyText.setBackgroundResource(it)
            }
            layoutEmptyText.text = textEmpty
            layoutEmptyImage.setImageResource(imageEmptyDrawableId)
        } else {
            goneEmptyDataView()
        }
    }

    /**
     * Private, so it is reached only through updateView with isEmptyData false.
     */
    private fun goneEmptyDataView() {
        commentLoadingView.visibility = View.VISIBLE
        layoutEmptyData.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
