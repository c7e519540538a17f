/*
 * Implements the ad card binding by locating the root CardView and its three id-mapped children,
 * but it binds no values: the setters only store their arguments, and executeBindings only clears
 * the dirty flags. Setting cardCornerRadius or ad therefore changes no view here; any use of them
 * must come from code that reads the getters or works on the exposed views.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterCommonAdBindingImpl extends AdapterCommonAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All three public views are found by id and mapped to slots 1 to 3; slot 0 is the root
        // card.
        sViewsWithIds.put(R.id.ad_card_content, 1);
        sViewsWithIds.put(R.id.ad_image, 2);
        sViewsWithIds.put(R.id.debug_pos_text, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterCommonAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterCommonAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        // Only the root carried a binding tag, so its tag is the only one cleared.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, which marks a pending pass that executeBindings simply clears.
                mDirtyFlags = 0x4L;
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
        // 16 and 6 are the generated ids of "cardCornerRadius" and "ad"
        if (16 == variableId) {
            setCardCornerRadius((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setAd((com.zalnolix.android.data.BusinessAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, so no pass follows from
     * this call.
     */
    public void setCardCornerRadius(@Nullable java.lang.Integer CardCornerRadius) {
        this.mCardCornerRadius = CardCornerRadius;
    }
    public void setAd(@Nullable com.zalnolix.android.data.BusinessAd Ad) {
        this.mAd = Ad;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all a pass does; hasPendingBindings returns false
        // afterwards until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
