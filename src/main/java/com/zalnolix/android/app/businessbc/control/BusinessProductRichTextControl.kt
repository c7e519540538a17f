/*
 * Renders a product's rich-text detail as a vertical list of image and text items. Each
 * BusinessProductUI supplies a layoutId, and the adapter uses that value both as the view type and
 * as the layout to inflate, so binding switches on the layout resource. bindView attaches the
 * lazily built adapter to the bound RecyclerView and must run before updateRichTextLayout. Each
 * update copies the new items into datas and redraws the whole list.
 */
package com.zalnolix.android.app.businessbc.control

import android.view.View

import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.zalnolix.android.app.R
import com.zalnolix.android.data.BusinessProductUI
import com.zalnolix.android.data.Image
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSRecyclerView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder

class BusinessProductRichTextControl(private val lifecycleRegistry: LifecycleRegistry,
                                     private val viewModeImpl: BaseViewModeImpl) :
        BaseViewModel(lifecycleRegistry, viewModeImpl) {
    /**
     * Backing list read by the adapter; the caller's list is copied into it rather than kept.
     */
    var datas: MutableList<BusinessProductUI> = mutableListOf()

    @BindView(R.id.product_detail_title_group)
    lateinit var productDetailTitleGroup: View

    @BindView(R.id.product_detail_rich_text)
    lateinit var productDetailRecyclerView: HSRecyclerView

    private val richTextAdapter: BaseRecyclerAdapter<BusinessProductUI> by lazy {
        BaseRecyclerAdapter<BusinessProductUI>(object : BaseAdapterDelegate {
            override fun getAdapterLayoutId(viewType: Int): Int {
                return viewType
            }

            override fun getAdapterItemCount(): Int {
                return datas.size
            }

            override fun getAdapterItemViewType(position: Int): Int {
                return datas[position].layoutId
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                if (position >= datas.size) return

                val data = datas[position]
                when (getAdapterItemViewType(position)) {
                    R.layout.adapter_business_image -> {
                        val businessImage = holder.getView(R.id.business_product_image) as HSImageView?
                        data.imageFile?.let {
                            // The image spans the full screen width, and its height keeps the
                            // source aspect ratio.
                            val imageWidth = getContext().resources.displayMetrics.widthPixels
                            businessImage?.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, getImageHeight(imageWidth, it))
                        }
                        // An empty string is passed when there is no image file or no URL.
                        businessImage?.loadImage(data.imageFile?.origin_url ?: "")
                    }
                    R.layout.adapter_business_text -> {
                        val businessTextHSTextView = holder.getView(R.id.business_product_text) as HSTextView?
                        data.productDescription?.let {
                            businessTextHSTextView?.text = it
                        }
                    }
                }
            }

            private fun getImageHeight(imageTargetWidth: Int, image: Image): Int {
                // Example: a 1080x540 image gives a ratio of 2.0, so a 1440-pixel-wide screen
                // yields a height of 720.
                val imageRatio = image.imageWidth() / image.imageHeight().toDouble()
                return (imageTargetWidth / imageRatio).toInt()
            }
        })
    }

    override fun bindView(view: View) {
        super.bindView(view)
        productDetailRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = richTextAdapter
        }
    }

    // 更新图文详情
    fun updateRichTextLayout(data: MutableList<BusinessProductUI>?) {
        // The title group is shown only for more than one item; a single item or a null list hides
        // it.
        productDetailTitleGroup.visibility = if (data?.size?:0 > 1) View.VISIBLE else View.GONE
        // A null list changes only the title visibility and leaves the items already shown in
        // place.
        data?.let {
            datas.clear()
            datas.addAll(it)

            richTextAdapter.fillDataList(datas)
            richTextAdapter.notifyDataSetChanged()
        }
    }

}
