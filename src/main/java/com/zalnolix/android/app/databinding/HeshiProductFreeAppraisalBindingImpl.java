/*
 * Concrete binding for the free-appraisal layout: it finds the layout's views once, then shows or
 * hides the root card and fills the description text from the current Product. Changes go through
 * a dirty-flag word. setProduct or invalidateAll sets a bit and asks for a rebind; executeBindings
 * later takes and clears the bits under the same lock. If either known bit is set, it recomputes
 * both values through ProductUIHelper and applies them. No observable fields are tracked, so only
 * these calls trigger updates.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class HeshiProductFreeAppraisalBindingImpl extends HeshiProductFreeAppraisalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heshi_secure_transaction, 2);
        sViewsWithIds.put(R.id.product_appraisals_free_zalnolix_icon, 3);
        sViewsWithIds.put(R.id.product_appraisals_free_x, 4);
        sViewsWithIds.put(R.id.product_appraisals_get_icon, 5);
        sViewsWithIds.put(R.id.product_appraisals_free_title, 6);
        sViewsWithIds.put(R.id.product_appraisals_free_arrow_icon, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public HeshiProductFreeAppraisalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root card, 1 the description, and 2 to 7 the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeshiProductFreeAppraisalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the base constructor's parameter order; for example, slot 7
        // becomes the arrow icon and slot 1 the description. The 0 means no observed fields, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the two views located by tag have their tags cleared here.
        this.mboundView0.setTag(null);
        this.productAppraisalsFreeDescription.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag word with 0x2, so the first pass still runs even
        // before any Product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setProduct reports through notifyPropertyChanged is accepted. Any other
        // id returns false, telling the caller the variable is not part of this layout.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll: for example, 0x2 followed by setProduct
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock means a setProduct arriving during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        boolean productCanFreeAppraisal = false;
        java.lang.String productAppraisalTimeProductAppraisalsFreeDescriptionAndroidStringProductAppraisTime = null;
        com.zalnolix.android.data.Product product = mProduct;

        // The 0x3 mask covers both flags, so either a new Product or a full invalidation
        // recomputes both values; with a null Product they are still computed, from null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read com.zalnolix.android.app.helper.ProductUIHelper.productCanFreeAppraisal(product)
                productCanFreeAppraisal = com.zalnolix.android.app.helper.ProductUIHelper.productCanFreeAppraisal(product);
                // read com.zalnolix.android.app.helper.ProductUIHelper.productAppraisalTime(product)
                productAppraisalTimeProductAppraisalsFreeDescriptionAndroidStringProductAppraisTime = com.zalnolix.android.app.helper.ProductUIHelper.productAppraisalTime(product);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView0, productCanFreeAppraisal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAppraisalsFreeDescription, productAppraisalTimeProductAppraisalsFreeDescriptionAndroidStringProductAppraisTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
