/*
 * Switches between a content view and an empty-state panel with an image and text. updateView
 * either hides the content and fills and shows the empty panel, or calls goneEmptyDataView to
 * bring the content back. The four lateinit views must be bound before either method runs, or
 * reading them throws.
 */
package com.zalnolix.android.app.viewcontrol

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class CommentEmptyDataViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseImageViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.comment_recycle_view)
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
     * textEmptyDrawableId is optional. When it is null, the text keeps whatever background it
     * already had, because nothing resets it. The text and the image are replaced on every call
     * where isEmptyData is true.
     */
    fun updateView(isEmptyData: Boolean, textEmptyDrawableId : Int? = null, textEmpty : String , imageEmptyDrawableId : Int) {
        if (isEmptyData) {
            commentLoadingView.visibility = View.GONE
            layoutEmptyData.visibility = View.VISIBLE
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
     * Public, so callers can restore the content view directly without supplying the text and
     * image arguments that updateView requires.
     */
    fun goneEmptyDataView() {
        commentLoadingView.visibility = View.VISIBLE
        layoutEmptyData.visibility = View.GONE
    }
}
