/*
 * Binds a product detail header whose root is a NestedScrollView holding a LinearLayout, an
 * included content layout with its own data binding, an image sub-layout, two text views and a
 * horizontal recycler view. The one variable, a Product, is not drawn here; executeBindings passes
 * it to the included content binding. A long bit mask of dirty flags, guarded by
 * synchronized(this), records what changed between a setter or child notification and the next
 * bind pass. The constructor calls invalidateAll, so the first pass always runs.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeProductDetailScrollerHeaderBindingImpl extends IncludeProductDetailScrollerHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 7 binding slots; the content layout included under the
        // LinearLayout at slot 1 is stored at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_product_detail_content"},
            new int[] {3},
            new int[] {com.zalnolix.android.app.R.layout.include_product_detail_content});
        // Views that have an id but no binding expression get slots 2, 4, 5 and 6 here, so
        // mapBindings can place them in the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnolix.android.app.R.id.include_product_detail_image, 2);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.user_selling_product_nickname, 4);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.user_selling_product_recycle_view, 5);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.product_recommend_label, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public IncludeProductDetailScrollerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 7-element array indexed by the slots
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeProductDetailScrollerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included content binding,
        // handled in onFieldChange. The image include is bound through its own bind only when its
        // view was found, otherwise the field is null.
        super(bindingComponent, root, 1
            , (com.zalnolix.android.app.databinding.IncludeProductDetailContentBinding) bindings[3]
            , (bindings[2] != null) ? com.zalnolix.android.app.databinding.IncludeProductDetailImageBinding.bind((android.view.View) bindings[2]) : null
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView) bindings[5]
            );
        // Links the included binding to this one so its rebinds run through this parent.
        setContainedBinding(this.includeProductDetailContent);
        // The tags mapBindings used to find these views are cleared once the views are held in
        // fields.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 marks everything stale, and the child is
                // invalidated too so both redraw on the next pass.
                mDirtyFlags = 0x4L;
        }
        includeProductDetailContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, so callers waiting for a settled
        // view wait for both.
        if (includeProductDetailContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is accepted and cast to Product; any other id returns false.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x2 marks the product as changed; notifyPropertyChanged informs listeners of
            // this binding and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        includeProductDetailContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProductDetailContent((com.zalnolix.android.app.databinding.IncludeProductDetailContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProductDetailContent(com.zalnolix.android.app.databinding.IncludeProductDetailContentBinding IncludeProductDetailContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 only records that the included binding changed; returning true
                        // lets the base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setter running during the pass sets a fresh bit
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Product product = mProduct;

        // Mask 0x6 covers product (0x2) and full refresh (0x4). After setProduct the flags are
        // 0x2, so the product is passed down; if only 0x1 is set, 0x1 & 0x6 is 0 and the product
        // is not passed again, yet the child's own bindings still run below.
        if ((dirtyFlags & 0x6L) != 0) {
                includeProductDetailContent.setProduct(product);
        }
        executeBindingsOn(includeProductDetailContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProductDetailContent
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
