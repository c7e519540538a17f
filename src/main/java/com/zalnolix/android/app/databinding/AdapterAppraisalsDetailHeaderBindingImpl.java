/*
 * Fills the detail header views from an Appraisals object through a dirty-flag cycle. The
 * constructor maps the inflated hierarchy into a 16-slot array, hands the slots to the superclass
 * fields, clears the tags and marks everything dirty. setAppraisals stores the object, sets flag
 * 0x1 and requests a rebind. executeBindings later takes and clears the flags under the lock,
 * reads each value once from a snapshot of mAppraisals, and pushes text and visibility to eight
 * views. Every read and write of mDirtyFlags is guarded by synchronizing on this.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterAppraisalsDetailHeaderBindingImpl extends AdapterAppraisalsDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an ID but that executeBindings never touches, with their slot in
        // the bindings array. Slots 9 to 15 come from here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appraisals_detail_title, 9);
        sViewsWithIds.put(R.id.appraiser_photo, 10);
        sViewsWithIds.put(R.id.appraise_no_label, 11);
        sViewsWithIds.put(R.id.appraise_no_copy, 12);
        sViewsWithIds.put(R.id.appraisals_line, 13);
        sViewsWithIds.put(R.id.appraisals_contact_zalnolix, 14);
        sViewsWithIds.put(R.id.appraisals_history_title, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 16 is the slot count: the root in slot 0, the eight views updated by executeBindings in
     * slots 1 to 8, and the seven ID-only views in slots 9 to 15.
     */
    public AdapterAppraisalsDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterAppraisalsDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass constructor's parameter order, not slot order.
        // For example, appraisalsContactZalnolix is slot 14 and comes first.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[14]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            );
        // Resets the tags only on the slot 1 to 8 views and the root. The ID-only views in slots 9
        // to 15 keep their tags.
        this.appraisalsDetailStatus.setTag(null);
        this.appraisalsZalnolixOrderNo.setTag(null);
        this.appraisalsZalnolixOrderNoLabel.setTag(null);
        this.appraisalsStateTips.setTag(null);
        this.appraiseNo.setTag(null);
        this.appraiseResult.setTag(null);
        this.appraiseResultTitle.setTag(null);
        this.appraiserName.setTag(null);
        // Slot 0 is the layout root and must be a LinearLayout; any other type throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes every view even before
        // setAppraisals is called. With a null mAppraisals the texts are set to null and every
        // visibility argument is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x2 alone is enough because executeBindings tests
                // the mask 0x3, which matches either flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value and 0x2
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable ID this binding accepts, the same ID setAppraisals reports through
        // notifyPropertyChanged. Null is accepted, but a value of another type throws
        // ClassCastException on the cast.
        if (8 == variableId) {
            setAppraisals((com.zalnolix.android.data.Appraisals) variable);
        }
        else {
            // Unknown IDs leave the binding untouched and return false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppraisals(@Nullable com.zalnolix.android.data.Appraisals Appraisals) {
        // The reference is stored before the flag is set under the lock. A pass that takes the
        // flag under that same lock therefore also sees the new object.
        this.mAppraisals = Appraisals;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed; the superclass was given a local field
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a setAppraisals that arrives
            // during binding sets a fresh flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String appraisalsAppraiserResult = null;
        java.lang.String appraisalsStatusTips = null;
        java.lang.String appraisalsShowStatus = null;
        java.lang.String appraisalsAppraiserNickName = null;
        java.lang.String appraisalsId = null;
        java.lang.String appraisalsOrderNo = null;
        boolean appraisalsShowStatusTips = false;
        boolean appraisalsShowStatusVisible = false;
        boolean appraisalsOrderNoVisible = false;
        boolean appraisalsAppraiserResultVisible = false;
        // Reading the field once keeps every view in this pass consistent, even if setAppraisals
        // replaces the object partway through.
        com.zalnolix.android.data.Appraisals appraisals = mAppraisals;

        // The mask matches flag 0 (appraisals set) or flag 1 (invalidateAll), so either change
        // recomputes all values.
        if ((dirtyFlags & 0x3L) != 0) {



                // When appraisals is null, every string stays null and every boolean stays false,
                // so the views get null text rather than keeping old values.
                if (appraisals != null) {
                    // read appraisals.appraiserResult()
                    appraisalsAppraiserResult = appraisals.appraiserResult();
                    // read appraisals.statusTips()
                    appraisalsStatusTips = appraisals.statusTips();
                    // read appraisals.showStatus()
                    appraisalsShowStatus = appraisals.showStatus();
                    // read appraisals.appraiserNickName()
                    appraisalsAppraiserNickName = appraisals.appraiserNickName();
                    // read appraisals.id
                    appraisalsId = appraisals.getId();
                    // read appraisals.order_no
                    appraisalsOrderNo = appraisals.getOrder_no();
                    // read appraisals.showStatusTips()
                    appraisalsShowStatusTips = appraisals.showStatusTips();
                }


                // read !TextUtils.isEmpty(appraisals.appraiserResult())
                appraisalsAppraiserResultVisible = !android.text.TextUtils.isEmpty(appraisalsAppraiserResult);
                // read !TextUtils.isEmpty(appraisals.showStatus())
                appraisalsShowStatusVisible = !android.text.TextUtils.isEmpty(appraisalsShowStatus);
                // read !TextUtils.isEmpty(appraisals.order_no)
                appraisalsOrderNoVisible = !android.text.TextUtils.isEmpty(appraisalsOrderNo);
        }
        // For status, order number and result, visibility follows emptiness. TextUtils.isEmpty is
        // true for null or zero length, so a showStatus of "" gives false while " " gives true.
        // The state tips use showStatusTips() instead. The order number label and the result title
        // share the visibility of their values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appraisalsDetailStatus, appraisalsShowStatus);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.appraisalsDetailStatus, java.lang.Boolean.valueOf(appraisalsShowStatusVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appraisalsZalnolixOrderNo, appraisalsOrderNo);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.appraisalsZalnolixOrderNo, java.lang.Boolean.valueOf(appraisalsOrderNoVisible));
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.appraisalsZalnolixOrderNoLabel, java.lang.Boolean.valueOf(appraisalsOrderNoVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appraisalsStateTips, appraisalsStatusTips);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.appraisalsStateTips, java.lang.Boolean.valueOf(appraisalsShowStatusTips));
            // appraiseNo gets its text from getId with no visibility toggle, so an empty id leaves
            // the view shown with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appraiseNo, appraisalsId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appraiseResult, appraisalsAppraiserResult);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.appraiseResult, java.lang.Boolean.valueOf(appraisalsAppraiserResultVisible));
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.appraiseResultTitle, java.lang.Boolean.valueOf(appraisalsAppraiserResultVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appraiserName, appraisalsAppraiserNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appraisals
        flag 1 (0x2L): null
    flag mapping end*/
}
