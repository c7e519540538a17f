/*
 * Switches a screen between its content loading view and an empty-data placeholder made of a text
 * and an image. Callers invoke updateView after bindView has filled the lateinit views. With
 * isEmptyData true, it hides the loading view and fills the placeholder; otherwise it shows the
 * loading view and hides the placeholder. When isShowBackground is true, the text becomes a
 * padded, white, button-like label that forwards clicks to listener, which onDestroy clears.
 */
package com.zalnolix.android.app.viewcontrol

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px

/**
 * @Description: 空数据统一入口
 */
class EmptyDataViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl) : BaseImageViewModel(lifecycleRegistry, viewModeImpl) {
    /**
     * These lateinit views must be bound before updateView runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.common_content_view)
    lateinit var commonContentView: View

    @BindView(R.id.layout_empty_text)
    lateinit var layoutEmptyText: HSTextView

    @BindView(R.id.layout_empty_image)
    lateinit var layoutEmptyImage: HSImageView

    @BindView(R.id.layout_empty_data)
    lateinit var layoutEmptyData: View

    @BindView(R.id.comment_loading_view)
    lateinit var commentLoadingView: View

    var listener:ClickPublishListener? = null

    private var type = "collect"
    override fun bindView(view: View) {
        super.bindView(view)

    }

    fun updateView(isEmptyData:Boolean,textEmptyDrawableId: Int? = null,
                   textEmpty:String,
                   imageEmptyDrawableId:Int
                   ,type:String = "collect"
                   ,isShowBackground:Boolean = false) {
            this.type = type
        if (isEmptyData){
            commentLoadingView.visibility = View.GONE
            layoutEmptyData.visibility = View.VISIBLE
            // Applied before the isShowBackground branch, so that branch always replaces it: with
            // the fixed background resource when true, and with no background when false.
            textEmptyDrawableId?.let {layoutEmptyText.setBackgroundResource(it)}
            layoutEmptyText.setText(textEmpty)
            if (isShowBackground){
                // Padding is 16 dp on each side and 3 dp top and bottom, converted to pixels for
                // the current density by dip2px.
                layoutEmptyText.setPadding(context.dip2px(16f),context.dip2px(3f),context.dip2px(16f),context.dip2px(3f))
                layoutEmptyText.setOnClickListener (object : View.OnClickListener{
                    override fun onClick(view: View) {
                        // VdsAgent.onClick reports the click to the GrowingIO SDK before the
                        // listener runs; with a null listener, nothing further happens.
                        VdsAgent.onClick(this, view)
                        listener?.clickToPublish()}

                })
                layoutEmptyText.setTextColor(Color.parseColor("#ffffff"))
                layoutEmptyText.setBackgroundResource(R.drawable.mine_empty_text_bg)
            }else{
                layoutEmptyText.setTextColor(Color.parseColor("#999999"))
                // Clears the background only; padding and any click listener set by an earlier
                // button-style call stay on the text.
                layoutEmptyText.setBackground(null as Drawable?)
            }
            layoutEmptyImage.setImageResource(imageEmptyDrawableId)
        }else{
            goneEmptyDataView()
        }
    }

    /**
     * In the non-empty case, the loading view is shown again, while the placeholder's text, image
     * and listener are left as they were.
     */
    private fun goneEmptyDataView(){
        commentLoadingView.visibility = View.VISIBLE
        layoutEmptyData.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener so that later clicks on the text reach nothing and this view model no
        // longer references it.
        listener = null
    }
}
