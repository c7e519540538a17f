/*
 * Binds a UIOrderLogisticTrack to the logistic top item: a title, two label and value rows, and a
 * copy view. setData stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later snapshots and clears the flags under the lock, reads the title, carrier name and carrier
 * number, and pushes them to the text views. Every non-title view receives the negation of
 * isAppraisalLogisticStage, so they get false during that stage and true otherwise. No id map is
 * used, so all view slots come from the layout's binding tags.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterOrderLogisticTopItemBindingImpl extends AdapterOrderLogisticTopItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the root and all six text views by their binding tags,
        // filling seven slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterOrderLogisticTopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterOrderLogisticTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the title yet is passed last, because the parent's parameters follow its
        // own field order rather than slot order.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags are only needed during mapBindings, so they are cleared once each view
        // sits in its field.
        this.orderLogistic1Label.setTag(null);
        this.orderLogistic1Value.setTag(null);
        this.orderLogistic2Label.setTag(null);
        this.orderLogistic2Value.setTag(null);
        this.orderLogisticCopy.setTag(null);
        this.orderLogisticTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. Together with bit 0x1 it forms the 0x3 mask
                // that executeBindings tests.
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
        // Only id 28, the same id setData announces through notifyPropertyChanged, reaches
        // setData. Any other id leaves mData untouched and returns false, and a value of the wrong
        // type fails the cast.
        if (28 == variableId) {
            setData((com.zalnolix.android.app.order.fragment.UIOrderLogisticTrack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalnolix.android.app.order.fragment.UIOrderLogisticTrack Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending full-refresh bit: right after construction this makes the flags
            // 0x3, and either bit alone passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        // The rebind is only scheduled here, so several setData calls before the next frame lead
        // to one executeBindings pass.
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
            // Reading and zeroing the flags inside the lock means a setData arriving during the
            // view update sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsAppraisalLogisticStage = false;
        com.zalnolix.android.app.order.fragment.UIOrderLogisticTrack data = mData;
        boolean dataIsAppraisalLogisticStage = false;
        java.lang.String dataLogisticTitle = null;
        java.lang.String dataCarrierNum = null;
        java.lang.String dataCarrierCn = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and the stage flag stays false. The texts
                // are then set to null and the five other views receive true.
                if (data != null) {
                    // read data.logisticTitle
                    dataLogisticTitle = data.getLogisticTitle();
                    // read data.carrierNum
                    dataCarrierNum = data.getCarrierNum();
                    // read data.isAppraisalLogisticStage()
                    dataIsAppraisalLogisticStage = data.isAppraisalLogisticStage();
                    // read data.carrierCn
                    dataCarrierCn = data.getCarrierCn();
                }


                // read !data.isAppraisalLogisticStage()
                androidxDatabindingViewDataBindingSafeUnboxDataIsAppraisalLogisticStage = !dataIsAppraisalLogisticStage;
        }
        // Same mask as the read block, so values are read and applied in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a track in the appraisal stage gives isAppraisalLogisticStage true, so
            // false is passed here and to the other four non-title views. The title still gets its
            // text.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.orderLogistic1Label, androidxDatabindingViewDataBindingSafeUnboxDataIsAppraisalLogisticStage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderLogistic1Value, dataCarrierCn);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.orderLogistic1Value, androidxDatabindingViewDataBindingSafeUnboxDataIsAppraisalLogisticStage);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.orderLogistic2Label, androidxDatabindingViewDataBindingSafeUnboxDataIsAppraisalLogisticStage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderLogistic2Value, dataCarrierNum);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.orderLogistic2Value, androidxDatabindingViewDataBindingSafeUnboxDataIsAppraisalLogisticStage);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.orderLogisticCopy, androidxDatabindingViewDataBindingSafeUnboxDataIsAppraisalLogisticStage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderLogisticTitle, dataLogisticTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
