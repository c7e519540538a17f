/*
 * Shows a product group's detail entries in a vertical RecyclerView. Each entry becomes a title
 * row, a full-width image row or a horizontal row of name/value parameters, chosen by its type
 * string. bindView has to run first to attach the layout manager and adapter. After that,
 * setProductItemInfo replaces the shared datas list and refreshes the view. The adapter delegate
 * reads datas directly, so its item count and bound data always come from that one list.
 */
package com.zalnolix.android.app.viewcontrol.product

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Image
import com.zalnolix.android.data.ProductGroupInfoType
import com.zalnolix.android.data.ProductItemDetailInfo
import com.zalnolix.android.data.ProductParameter
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px

class ProductGroupDetailInfoControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Lateinit: reading it before it has been assigned throws, and bindView reads it right after
     * the super call.
     */
    @BindView(R.id.product_group_info)
    lateinit var productGroupInfo: RecyclerView

    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * One decoration instance is shared by every parameter row: a 1dp line in #EEEEEE, with both
     * other dimensions set to 0.
     */
    private val parameterDevLine: LinearHorizontalDecoration by lazy {
        LinearHorizontalDecoration(dip2px(context, 1f), Color.parseColor("#EEEEEE"),
            dip2px(context, 0f), dip2px(context, 0f))
    }

    private val infoAdapter: BaseRecyclerAdapter<ProductItemDetailInfo> by lazy {
        BaseRecyclerAdapter(object : BaseAdapterDelegate {
            // View types are the layout ids themselves
            override fun getAdapterLayoutId(viewType: Int): Int {
                return viewType
            }

            override fun getAdapterItemViewType(position: Int): Int {
                // Because the layout id is the view type, the same id drives both inflation and
                // the bind branch below.
                return getLayoutIdByType(datas[position].type)
            }

            override fun getAdapterItemCount(): Int {
                return datas.size
            }

            @SuppressLint("SetTextI18n")
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                // Skips positions past the end of datas, which can happen if the list was replaced
                // before a pending bind ran.
                if (position >= datas.size) {
                    return
                }
                val info = datas[position]
                // This branch uses the same type-to-layout mapping as inflation, so each branch
                // finds the view ids of the layout that was actually inflated.
                when(getAdapterItemViewType(position)) {
                    R.layout.adapter_product_group_info_title -> {
                        val titleView: HSTextView? = holder.getView(R.id.product_group_info_title) as? HSTextView
                        titleView?.text = "${info.title}"

                    }
                    R.layout.adapter_business_image -> {
                        val imageView = holder.getView(R.id.business_product_image) as? HSImageView
                        info.image?.run {
                            // The row height follows the image's aspect ratio at screen width. For
                            // example, a 1080px-wide screen and an 800x600 image give a ratio of
                            // 1.333 and a height of 810.
                            val targetWidth = context.resources.displayMetrics.widthPixels
                            val targetHeight = getImageHeight(targetWidth, this)
                            val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, targetHeight)
                            imageView?.layoutParams = params
                        }
                        // Without an image, the layout params are left alone and an empty URL is
                        // passed to loadImage.
                        imageView?.loadImage(info.image?.getImageUrl() ?: "")
                    }
                    R.layout.adapter_product_group_info_parameter -> {
                        // A new adapter is created on every bind and captures this row's info, so
                        // a recycled holder shows the parameters of its current entry.
                        val parameterAdapter by lazy {
                            BaseRecyclerAdapter<ProductParameter>(object : BaseAdapterDelegate {
                                override fun getAdapterItemCount(): Int {
                                    return info.parameters?.size ?: 0
                                }

                                override fun getAdapterLayoutId(viewType: Int): Int {
                                    return R.layout.adapter_product_group_info_parameter_item
                                }

                                override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                                    // Positions come from the count over the same parameters list,
                                    // so get stays in range whenever that list is non-null.
                                    val parameter: ProductParameter? = info.parameters?.get(position)
                                    val parameterName = holder.getView(R.id.product_parameter_name) as? HSTextView
                                    parameterName?.text = parameter?.name ?: ""
                                    val paramterValue = holder.getView(R.id.product_parameter_value) as? HSTextView
                                    paramterValue?.text = parameter?.value ?: ""
                                }

                            })
                        }
                        val parameterView = holder.getView(R.id.product_group_info_parameter) as? RecyclerView
                        // A fresh horizontal layout manager is set on each bind, replacing
                        // whatever the recycled view had.
                        parameterView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        // Removing first keeps a rebound holder from getting the shared decoration
                        // a second time, which would stack the dividers.
                        parameterView?.removeItemDecoration(parameterDevLine)
                        parameterView?.addItemDecoration(parameterDevLine)
                        parameterView?.adapter = parameterAdapter
                    }
                }
            }

            private fun getImageHeight(imageTargetWidth: Int, image: Image) : Int {
                // Width divided by the width/height ratio equals width × height / imageWidth,
                // truncated to an Int.
                return (imageTargetWidth / (image.imageWidth()/(1.0 * image.imageHeight()))).toInt()
            }

            @LayoutRes
            private fun getLayoutIdByType(type: String) : Int {
                // Any unrecognised type string is shown with the title layout.
                return when(type) {
                    ProductGroupInfoType.PRODUCT_GROUP_TITLE.type ->  R.layout.adapter_product_group_info_title
                    ProductGroupInfoType.PRODUCT_GROUP_IMAGE.type -> R.layout.adapter_business_image
                    ProductGroupInfoType.PRODUCT_GROUP_PARAMETER.type -> R.layout.adapter_product_group_info_parameter
                    else -> R.layout.adapter_product_group_info_title
                }
            }

        })
    }

    /**
     * Owned here and read by the adapter delegate by position; only setProductItemInfo changes it.
     */
    internal var datas = mutableListOf<ProductItemDetailInfo>()

    override fun bindView(view: View) {
        super.bindView(view)
        // These must be set after super.bindView, since productGroupInfo is used here.
        productGroupInfo.layoutManager = linearLayoutManager
        productGroupInfo.adapter = infoAdapter
    }

    fun setProductItemInfo(info: List<ProductItemDetailInfo>) {
        // An empty list is ignored, so the previous entries stay on screen; this method cannot
        // clear the list.
        if (info.isEmpty()) {
            return
        }
        datas.clear()
        datas.addAll(info)
        // A full refresh, because the entire list content is replaced rather than changed item by
        // item.
        infoAdapter.notifyDataSetChanged()
    }

    /**
     * Only passes through to the base class; no adapter or view state is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
