/*
 * Shows the brands the user follows as a horizontal list, with a "(n)" count beside it.
 * initSelectBrands fills the list, changeBrandFollowed adds or removes one brand as its followed
 * flag changes, and tapping an item unfollows it. All three change brandSelectList, which the
 * adapter reads directly for its item count and binding, so each change is followed by an adapter
 * notify and a count refresh. bindView must run before the other methods, because it fills the
 * lateinit views and attaches the adapter.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Brand
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px

class UserSelectFollowBrandViewModel(private val lifecycleRegistry: LifecycleRegistry,
                                     private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.user_follow_brand_select_list)
    lateinit var brandSelectRecyclerView: RecyclerView

    @BindView(R.id.user_follow_brand_select_list_number)
    lateinit var brandSelectNumber: HSTextView

    var brandSelectList: ArrayList<Brand> = arrayListOf()
    /**
     * Gets the brand only after it has been marked unfollowed and removed from the list.
     */
    var userFollowBrandsClickListener:UserFollowBrandsClickListener? = null

    val brandSelectAdapter: BaseRecyclerAdapter<Brand> by lazy {
            BaseRecyclerAdapter<Brand>(object : BaseAdapterDelegate {
                override fun getAdapterItemCount(): Int {
                    return brandSelectList.size
                }

                override fun getAdapterLayoutId(viewType: Int): Int {
                    return R.layout.adapter_home_collection_brand
                }

                override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                    val brandSelectText = holder.itemView.findViewById<HSTextView>(R.id.adapter_story_select_brand_text)
                    val brand=brandSelectList[position]
                    brandSelectText.text = brand.en
                    // Every row is drawn as selected, because the list holds only followed brands.
                    holder.itemView.isSelected = true
                    // Tapping a selected brand unfollows it and removes it from the list
                    holder.itemView.setOnClickListener {
                        // The current adapter position is read on tap, so this check skips a
                        // tap whose position no longer fits the list.
                        val pos = holder.adapterPosition
                        if (pos != RecyclerView.NO_POSITION && pos < brandSelectList.size) {
                            val brand = brandSelectList[pos]
                            brand.followed=false
                            brandSelectList.removeAt(pos)
                            // A full refresh is used here because every later row shifts down by
                            // one position.
                            brandSelectAdapter.notifyDataSetChanged()
                            userFollowBrandsClickListener?.onBrandClick(brand)
                            brandSelectNumber.text="(${brandSelectList.size})"
                        }
                    }
                }
            })
    }

    override fun bindView(view: View) {
        super.bindView(view)
        brandSelectRecyclerView.layoutManager = LinearLayoutManager(view.context!!, RecyclerView.HORIZONTAL, false)
        brandSelectAdapter.dataList = arrayListOf()
        brandSelectRecyclerView.adapter = brandSelectAdapter
        brandSelectRecyclerView.addItemDecoration(LinearHorizontalDecoration(dip2px(view.context!!, 10f), 0, dip2px(view.context!!, 12f), dip2px(view.context!!, 12f)))
    }

    fun changeBrandFollowed(brand: Brand) {
            // Brands are matched by id, and TextUtils.equals treats two null ids as equal. With a
            // list of [A, B], unfollowing B gives idex 1, removes it and leaves "(1)". Following a
            // new C appends it at index 2 and shows "(3)".
            val idex=brandSelectList.indexOfFirst { TextUtils.equals(it.id,brand.id) }
            if (brand.followed){
                // An already-listed followed brand is not added again, so the list holds no
                // duplicate ids.
                if (idex==-1){
                    val index=brandSelectList.size
                    brandSelectList.add(brand)
                    brandSelectAdapter.notifyItemInserted(index)
                }
            }else{
                if (idex!=-1){
                    brandSelectList.removeAt(idex)
                    brandSelectAdapter.notifyItemRemoved(idex)
                }
            }
            brandSelectNumber.text="(${brandSelectList.size})"
    }

    fun initSelectBrands(originalDataList: List<Brand>) {
        // Only brands flagged followed are kept, so if 2 of 5 are followed the list holds those 2
        // and shows "(2)".
        val list = originalDataList.filter {
            it.followed
        }
        brandSelectList.clear()
        brandSelectList.addAll(list)
        brandSelectAdapter.notifyDataSetChanged()
        brandSelectNumber.text="(${list.size})"
    }
}
