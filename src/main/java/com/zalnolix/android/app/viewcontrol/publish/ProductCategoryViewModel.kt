/*
 * Drives a brand's product category picker: up to three category levels plus a multi-select list
 * of sizes, each shown in its own wrapping RecyclerView. queryProductCategories asks the presenter
 * for the brand's category tree, and the success callback stores it and refreshes the adapters.
 * The adapters hold no data themselves: every item count and bind reads the subCategories,
 * thirdCategories and subCategorySize getters, which walk the tree from the current selections.
 * Because of that, each selection change is followed by notifyDataSetChanged across the lists. A
 * tap on one level resets the levels below it and shows or hides the lower lists; bindView
 * attaches the adapters, and initParams restores an existing listing's selections.
 */
package com.zalnolix.android.app.viewcontrol.publish

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.app.R
import com.zalnolix.android.data.PublishProductCategory
import com.zalnolix.android.data.PublishProductCategorySize
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.presenter.ProductPublishCategorySizeCallback
import com.zalnolix.android.presenter.ProductPublishCategorySizePresenter
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder

/**
 * The view model is also the presenter's callback, so query results come back to it directly.
 */
@Suppress("LocalVariableName", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "LocalVariableName")
class ProductCategoryViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl), ProductPublishCategorySizeCallback {

    @JvmField
    @BindView(R.id.publish_category)
    var categoryRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.publish_sub_category)
    var subCategoryRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.publish_third_category)
    var thirdCategoryRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.publish_product_category_size)
    var subCategorySizeRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.publish_product_category_size_label)
    var subCategorySizeTitle: HSTextView? = null

    /**
     * Last brand queried; while it is empty, the first query is not treated as a brand change.
     */
    private var selectBrand = ""

    /**
     * Top-level category tree for selectBrand, replaced wholesale on each successful query and
     * emptied on a brand change.
     */
    private var publishProductCategories: MutableList<PublishProductCategory> = ArrayList()

    /**
     * Current selection per level. Items are highlighted by comparing text, while the getters
     * below find children by equality.
     */
    var selectCategory: PublishProductCategory? = null
    var selectSubCategory: PublishProductCategory? = null
    var selectThirdCategory: PublishProductCategory? = null
    /**
     * Texts of the chosen sizes in tap order. The tap handler only adds a size that is not already
     * present, so taps never create duplicates.
     */
    var selectSubCategorySizes: MutableList<String> = ArrayList()

    /**
     * Created on the first query and given this object as callback, so results arrive at the
     * overrides below.
     */
    private val productPublishCategorySizePresenter by lazy {
        ProductPublishCategorySizePresenter(lifecycleRegistry, this)
    }

    /**
     * Top-level list. Each adapter here binds the same item layout and first resets the grey
     * unselected look, which recycled views need. It then applies the selected look when the item
     * matches the selection.
     */
    private val categoryAdapter  by lazy {
        BaseRecyclerAdapter<String>(object : BaseAdapterDelegate{
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val textView = holder.itemView.findViewById<HSTextView>(R.id.product_category_text)
                val category = publishProductCategories[position]
                textView?.background = ContextCompat.getDrawable(context, R.drawable.product_publish_text_background)
                textView?.setTextColor(Color.parseColor("#999999"))
                textView.text = category.text

                if (TextUtils.equals(selectCategory?.text, category.text)) {
                    textView.background = ContextCompat.getDrawable(context, R.drawable.product_publish_text_select_background)
                    textView.setTextColor(Color.parseColor("#ffffff"))
                }

                // Tapping the already selected top-level item does nothing. A new one discards
                // every lower selection and the chosen sizes, because they belong to the old
                // branch. It then reveals the second level and hides the third level and sizes
                // until a second-level item is picked.
                textView.setOnClickListener {
                    //选中一级分类后，清空二级，三级分类以及已选择的尺码列表，显示第二级分类
                    if (!TextUtils.equals(selectCategory?.text, category.text)) {
                        selectCategory = category
                        selectSubCategory = null
                        selectThirdCategory = null
                        selectSubCategorySizes = ArrayList()

                        if(subCategoryRecyclerView?.visibility == View.GONE){
                            subCategoryRecyclerView?.visibility = View.VISIBLE
                        }
                        thirdCategoryRecyclerView?.visibility = View.GONE
                        //尺寸显示
                        subCategorySizeTitle?.visibility = View.GONE
                        subCategorySizeRecyclerView?.visibility = View.GONE

                        // Redraws so the second-level, third-level and size lists pick up the new
                        // selectCategory they are derived from.
                        notifyDataSetChanged()
                    }
                }
            }

            override fun getAdapterItemCount(): Int {
                return publishProductCategories.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_publish_category
            }

        })
    }

    /**
     * Second-level list, whose items come from subCategories: the current top-level selection's
     * children, or the first top-level entry's when nothing is selected.
     */
    private val subCategoryAdapter  by lazy {
        BaseRecyclerAdapter<String>(object : BaseAdapterDelegate{
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val category = subCategories[position]
                val textView = holder.itemView.findViewById<HSTextView>(R.id.product_category_text)
                textView?.background = ContextCompat.getDrawable(context, R.drawable.product_publish_text_background)
                textView?.setTextColor(Color.parseColor("#999999"))
                textView.text = category.text
                if (TextUtils.equals(category.text, selectSubCategory?.text)) {
                    textView.background = ContextCompat.getDrawable(context, R.drawable.product_publish_text_select_background)
                    textView.setTextColor(Color.parseColor("#ffffff"))
                }
                textView.setOnClickListener {
                    //选中二级分类后，清空三级分类以及已选择的尺码列表，显示三级分类或尺码
                    selectSubCategory = category
                    selectThirdCategory = null
                    // selectCategory is re-derived from the parent, so it stays consistent even
                    // when the second level showed the first category's children without any
                    // top-level tap.
                    selectCategory = category.parentProductCategory
                    selectSubCategorySizes = ArrayList()
                    // thirdCategories is read after selectSubCategory is set, so it reflects the
                    // tapped item. With no children the size list appears at once; otherwise the
                    // third list is shown and sizes stay hidden until a third-level tap.
                    if (thirdCategories.size == 0) {
                        //如果当前二级分类没有三级分类，直接显示尺码
                        if (subCategorySizeRecyclerView?.visibility == View.GONE){
                            subCategorySizeTitle?.visibility = View.VISIBLE
                            subCategorySizeRecyclerView?.visibility = View.VISIBLE
                        }

                    } else {
                        //如果当前二级分类有三级分类，显示三级列表
                        if(thirdCategoryRecyclerView?.visibility == View.GONE) {
                            thirdCategoryRecyclerView?.visibility = View.VISIBLE
                        }
                        subCategorySizeTitle?.visibility = View.GONE
                        subCategorySizeRecyclerView?.visibility = View.GONE
                    }
                    notifyDataSetChanged()
                }
            }

            override fun getAdapterItemCount(): Int {
                return subCategories.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_publish_category
            }

        })
    }

    /**
     * Third-level list; unlike the other levels, a tap here keeps the sizes already chosen.
     */
    private val thirdCategoryAdapter  by lazy {
        BaseRecyclerAdapter<String>(object : BaseAdapterDelegate{
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val category = thirdCategories[position]
                val textView = holder.itemView.findViewById<HSTextView>(R.id.product_category_text)
                textView?.background = ContextCompat.getDrawable(context, R.drawable.product_publish_text_background)
                textView?.setTextColor(Color.parseColor("#999999"))
                textView.text = category.text
                if (TextUtils.equals(category.text, selectThirdCategory?.text)) {
                    textView.background = ContextCompat.getDrawable(context, R.drawable.product_publish_text_select_background)
                    textView.setTextColor(Color.parseColor("#ffffff"))
                }
                textView.setOnClickListener {
                    selectThirdCategory = category

                    // Walks up the parent chain so all three selections describe one path through
                    // the tree.
                    selectSubCategory = category.parentProductCategory
                    selectCategory = selectSubCategory?.parentProductCategory
                    notifyDataSetChanged()

                    //没选三级分类直接不显示尺码
                    if (subCategorySizeRecyclerView?.visibility == View.GONE) {
                        subCategorySizeTitle?.visibility = View.VISIBLE
                        subCategorySizeRecyclerView?.visibility = View.VISIBLE
                    }
                }
            }

            override fun getAdapterItemCount(): Int {
                return thirdCategories.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_publish_category
            }

        })
    }

    /**
     * Size list, multi-select: each tap toggles one size in selectSubCategorySizes.
     */
    internal val categorySizeAdapter: BaseRecyclerAdapter<String> by lazy {
        BaseRecyclerAdapter<String>(object : BaseAdapterDelegate{
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val productCategorySize = subCategorySize[position]
                val textView = holder.itemView.findViewById<HSTextView>(R.id.product_category_text)
                textView?.background = ContextCompat.getDrawable(context, R.drawable.product_publish_text_background)
                textView?.setTextColor(Color.parseColor("#999999"))
                textView.text = productCategorySize.text
                if (productCategorySizeSelected(productCategorySize.text)) {
                    textView.background = ContextCompat.getDrawable(context, R.drawable.product_publish_text_select_background)
                    textView.setTextColor(Color.parseColor("#ffffff"))
                }
                textView.setOnClickListener {
                    // Deselecting redraws only this list, since removing a size changes no
                    // category selection.
                    if (productCategorySizeSelected(productCategorySize.text)) {
                        removeSelectProductCategorySize(productCategorySize.text)
                        categorySizeAdapter.notifyDataSetChanged()
                    } else {
                        // A size can be added only once a full path is chosen: top level, second
                        // level, and a third level if the current second level has any. Otherwise
                        // a toast asks the user to pick that level first and nothing changes.
                        if (selectCategory == null) {
                            toastMessage("请先选择一级分类")
                            return@setOnClickListener
                        }
                        if (selectSubCategory == null) {
                            toastMessage("请先选择二级分类")
                            return@setOnClickListener
                        }
                        if (selectThirdCategory == null && thirdCategories.size > 0) {
                            toastMessage("请先选择三级分类")
                            return@setOnClickListener
                        }
                        selectSubCategorySizes.add(productCategorySize.text)
                        //多用户测试版本
                        if(ABTestFeatureManager.isFeaturesA("refactor")){
                            selectSubCategory = productCategorySize.parentProductCategory
                            selectCategory = selectSubCategory?.parentProductCategory
                        }
                        notifyDataSetChanged()
                    }
                }
            }

            override fun getAdapterItemCount(): Int {
                return subCategorySize.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_publish_category
            }

        })
    }

    /**
     * Called after any change to the shared selection state, because each list's contents depend
     * on it.
     */
    internal fun notifyDataSetChanged() {
        categoryAdapter.notifyDataSetChanged()
        subCategoryAdapter.notifyDataSetChanged()
        thirdCategoryAdapter.notifyDataSetChanged()
        categorySizeAdapter.notifyDataSetChanged()
    }

    /**
     * 查询品牌对应的商品分类，品牌变化时清空已选择的分类及尺码
     */
    fun queryProductCategories(brand: String) {
        // Only a switch from one non-empty brand to another clears selections, sizes and the
        // loaded tree. The first query, or a repeat query for the same brand, keeps any selection
        // set by initParams. Example: "A" then "B" resets; "" then "A" does not.
        if (!this.selectBrand.isNullOrEmpty() && !TextUtils.equals(brand, this.selectBrand)) {
            this.selectCategory = null
            this.selectSubCategory = null
            this.selectThirdCategory = null
            this.selectSubCategorySizes = ArrayList()
            this.publishProductCategories = ArrayList()

            //尺寸显示
            this.subCategorySizeTitle?.visibility = View.GONE
            this.subCategorySizeRecyclerView?.visibility = View.GONE
            this.thirdCategoryRecyclerView?.visibility = View.GONE
            this.subCategorySizeRecyclerView?.visibility = View.GONE
            this.notifyDataSetChanged()
        }
        // Results come back through productPublishCategorySizeSuccess or
        // productPublishCategorySizeFailure.
        this.selectBrand = brand
        this.productPublishCategorySizePresenter.queryProduct(this.selectBrand)
    }

    /**
     * Adds nothing beyond the base callback, so existing data and selections are left as they
     * were.
     */
    override fun productPublishCategorySizeFailure(errorCode: Int?, message: String) {
        super.productPublishCategorySizeFailure(errorCode, message)
    }

    override fun productPublishCategorySizeSuccess(publishProductCategories: List<PublishProductCategory>) {
        super.productPublishCategorySizeSuccess(publishProductCategories)
        // The result is copied into a mutable list owned by this class, and the lists are redrawn
        // against the new tree while any current selections are kept.
        this.publishProductCategories = publishProductCategories.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * 在ViewModel bindView时期，RecyclerView关联数据源
     */
    override fun bindView(view: View) {
        super.bindView(view)

        // Each RecyclerView gets its own layout manager instance, because one manager can be
        // attached to only one RecyclerView. All four lay items out in rows that wrap and start at
        // the left edge.
        val flexboxManager1 = FlexboxLayoutManager(view.context)
        flexboxManager1.flexWrap = FlexWrap.WRAP
        flexboxManager1.flexDirection = FlexDirection.ROW
        flexboxManager1.alignItems = AlignItems.STRETCH
        flexboxManager1.justifyContent = JustifyContent.FLEX_START
        categoryRecyclerView?.layoutManager = flexboxManager1
        categoryRecyclerView?.adapter = categoryAdapter

        val flexboxManager2 = FlexboxLayoutManager(view.context)
        flexboxManager2.flexWrap = FlexWrap.WRAP
        flexboxManager2.flexDirection = FlexDirection.ROW
        flexboxManager2.alignItems = AlignItems.STRETCH
        flexboxManager2.justifyContent = JustifyContent.FLEX_START
        subCategoryRecyclerView?.layoutManager = flexboxManager2
        subCategoryRecyclerView?.adapter = subCategoryAdapter

        val flexboxManager3 = FlexboxLayoutManager(view.context)
        flexboxManager3.flexWrap = FlexWrap.WRAP
        flexboxManager3.flexDirection = FlexDirection.ROW
        flexboxManager3.alignItems = AlignItems.STRETCH
        flexboxManager3.justifyContent = JustifyContent.FLEX_START
        thirdCategoryRecyclerView?.layoutManager = flexboxManager3
        thirdCategoryRecyclerView?.adapter = thirdCategoryAdapter

        val flexboxManager4 = FlexboxLayoutManager(view.context)
        flexboxManager4.flexWrap = FlexWrap.WRAP
        flexboxManager4.flexDirection = FlexDirection.ROW
        flexboxManager4.alignItems = AlignItems.STRETCH
        flexboxManager4.justifyContent = JustifyContent.FLEX_START
        subCategorySizeRecyclerView?.layoutManager = flexboxManager4
        subCategorySizeRecyclerView?.adapter = categorySizeAdapter
    }

    /**
     * 获取当前二级分类，对应的三级分类列表
     */
    internal val thirdCategories: List<PublishProductCategory>
        get() {
            // Empty when there is no second level. Otherwise it returns the children of the entry
            // equal to selectSubCategory, or empty if that entry is not in the list. With no
            // second-level selection it falls back to the first second-level entry's children.
            val subCategories = this.subCategories
            if(subCategories.size == 0){
                return ArrayList()
            }
            return if (selectSubCategory != null) {
                //如果二级分类指定，对应二级分类的三级集合
                subCategories.firstOrNull{
                    selectSubCategory == it
                }?.subCategories?: ArrayList()
            } else {
                subCategories[0].subCategories
            }
        }

    /**
     * 获取当前一级分类，对应的二级分类列表
     */
    internal val subCategories: List<PublishProductCategory> get() {
        // Same pattern one level up: children of the entry equal to selectCategory, empty if it is
        // not found, or the first top-level entry's children when nothing is selected. Example:
        // for tree [Clothes[Tops, Pants], Shoes[...]] with no selection, this returns [Tops,
        // Pants].
        if(this.publishProductCategories.size == 0){
            return ArrayList()
        }
        return if (selectCategory != null) {
            //如果一级分类指定，对应一级分类的二级集合
            this.publishProductCategories.firstOrNull{
                selectCategory == it
            }?.subCategories?: ArrayList()
        } else {
            this.publishProductCategories[0].subCategories
        }
    }

    /**
     * 当前二级分类对应的尺码表集合
     * 1、当前二级分类如果有三级分类，则用户选中三级分类后，二级分类提供所有尺码集合(categorySizes)，但要求用户在三级分类下选择;
     * 所以subCategorySizeTitle 需要跟随三级分类出现
     * 2、当前二级分类如果没有三级分类，二级分类的尺码表
     */
    internal val subCategorySize: List<PublishProductCategorySize> get(){
        // Same lookup as thirdCategories, but returns the second-level entry's categorySizes, so
        // every third-level item shares its parent's size list.
        val subCategories = this.subCategories
        if(subCategories.size == 0){
            return ArrayList()
        }
        return if (selectSubCategory != null) {
            //如果二级分类指定，对应二级分类的尺码表
            subCategories.firstOrNull{
                selectSubCategory == it
            }?.categorySizes?: ArrayList()
        } else {
            subCategories[0].categorySizes
        }
    }

    /**
     * 查询选中列表中是否存在指定的productCategorySize
     */
    internal fun productCategorySizeSelected(productCategorySize: String): Boolean {
        // True when any selected text matches exactly.
        return selectSubCategorySizes.firstOrNull {
            TextUtils.equals(productCategorySize, it)
        } != null
    }

    /**
     * 移除选中的商品分类的尺码表
     */
    internal fun removeSelectProductCategorySize(productCategorySize: String) {
        // Removes only the first match, so a duplicate passed in through initParams would stay
        // selected.
        val indexOfFirst = selectSubCategorySizes.indexOfFirst {
            TextUtils.equals(productCategorySize, it)
        }
        if(indexOfFirst >= 0){
            selectSubCategorySizes.removeAt(indexOfFirst)
        }
    }

    fun sortSelectProductCategorySizeList(): List<String>{
        // Returns a new empty list when nothing is chosen.
        if (selectSubCategorySizes.size == 0) {
            return ArrayList()
        }

        // Before the tree is loaded, or when the current top level has no children, the live
        // selection list itself is returned unsorted, so a caller that changes it changes the
        // selection.
        if(this.publishProductCategories.size == 0){
            return selectSubCategorySizes
        }

        if(this.subCategories.size == 0){
            return selectSubCategorySizes
        }

        // Otherwise it returns a sorted copy, leaving the tap order in selectSubCategorySizes
        // untouched. String natural order is lexicographic: ["XL","M","L"] becomes ["L","M","XL"],
        // and ["9","10"] becomes ["10","9"].
        var selectSubCategorySizesCopy = ArrayList<String>()

        for(sizeText in selectSubCategorySizes){
            selectSubCategorySizesCopy.add(sizeText)
        }
        selectSubCategorySizesCopy.sort()
        return selectSubCategorySizesCopy
    }

    /**
     * 根据发布编辑，初始化参数
     */
    fun initParams(category: String, category_id: String = "", subCategory: String, subCategory_id: String = "", thirdCategory: String, thirdCategory_id: String = "", size: MutableList<String>){

        // Each level becomes a new PublishProductCategory from its name and id, or null when the
        // name is empty. Whether the getters then find it in the loaded tree depends on that
        // class's equality.
        this.selectCategory = if (TextUtils.isEmpty(category)) {
            null
        } else {
            PublishProductCategory(category, category_id)
        }

        this.selectSubCategory = if (TextUtils.isEmpty(subCategory)) {
            null
        } else {
            // A restored second level shows both the second and third lists, even before it is
            // known whether any third level exists.
            subCategoryRecyclerView?.visibility = View.VISIBLE
            thirdCategoryRecyclerView?.visibility = View.VISIBLE
            PublishProductCategory(subCategory, subCategory_id)
        }

        this.selectThirdCategory = if (TextUtils.isEmpty(thirdCategory)) {
            null
        } else {
            thirdCategoryRecyclerView?.visibility = View.VISIBLE
            PublishProductCategory(thirdCategory, thirdCategory_id)
        }

        //尺寸显示
        if (size.isNotEmpty()) {
            subCategorySizeRecyclerView?.visibility = View.VISIBLE
            subCategorySizeTitle?.visibility = View.VISIBLE
        }
        // Stores the caller's list itself, so later size taps add to and remove from that same
        // list.
        selectSubCategorySizes = size
    }

}
