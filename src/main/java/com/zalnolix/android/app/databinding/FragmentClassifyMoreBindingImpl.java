/*
 * Implements the classify-more binding. A ten-slot map places the root ConstraintLayout, an inner
 * LinearLayout, an included second-title binding and seven views with ids. Setting data marks bit
 * 0x1 and invalidating marks bit 0x2; executeBindings forwards the data to the included binding
 * when either bit is set, then runs that binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are each passed on to the included binding as well.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.fragment.ClassifyUIData;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public class FragmentClassifyMoreBindingImpl extends FragmentClassifyMoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1, the LinearLayout, hosts one include, adapter_classify_second_title, whose
        // binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"adapter_classify_second_title"},
            new int[] {2},
            new int[] {R.layout.adapter_classify_second_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 carry the views with ids that the superclass exposes as public fields.
        sViewsWithIds.put(R.id.activity_back_button, 3);
        sViewsWithIds.put(R.id.search_edit_frame_view, 4);
        sViewsWithIds.put(R.id.search_edit_frame, 5);
        sViewsWithIds.put(R.id.search_icon, 6);
        sViewsWithIds.put(R.id.search_key_word, 7);
        sViewsWithIds.put(R.id.comment_loading_view, 8);
        sViewsWithIds.put(R.id.comment_recycle_view, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final AdapterClassifySecondTitleBinding mboundView11;

    public FragmentClassifyMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClassifyMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HSImageView) bindings[3]
            , (HSLoadingView) bindings[8]
            , (HSRecyclerView) bindings[9]
            , (FrameLayout) bindings[5]
            , (Space) bindings[4]
            , (HSImageView) bindings[6]
            , (HSTextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (AdapterClassifySecondTitleBinding) bindings[2];
        // Registers the included binding as a child of this one; it must be assigned before
        // invalidateAll below, which dereferences mboundView11.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it replaces the all-ones start value, so right
                // after construction the flags read 0x2.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the variable id for data; any other id returns false and changes nothing.
        if (28 == variableId) {
            setData((ClassifyUIData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ClassifyUIData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }
        
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassifyUIData data = mData;

        // The mask 0x3 covers both bits: after setData the flags are 0x1 and 0x1 & 0x3 is 1, after
        // invalidateAll they are 0x2 and the result is 2, and either one pushes data down.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setData(data);
        }
        // Runs even when no bit was set, so the included binding's own pending changes still
        // execute.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
