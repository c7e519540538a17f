/*
 * Fills a header row from one OfflineAppraisal: status text and colour, order and appraisal
 * numbers, examiner name and avatar, result description, and up to three deposit lines with their
 * label and price. setData stores the object and raises dirty bit 0x1, and invalidateAll raises
 * bit 0x2. executeBindings takes and clears the flags under the object's lock and, when either bit
 * is set, reads every value from the data and writes all of them to the views in one pass. With
 * null data every string stays null, every flag stays false and the status colour is 0.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterOrderOfflineAppraisalsHeaderBindingImpl extends AdapterOrderOfflineAppraisalsHeaderBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for views that get no bound values but
        // are still handed to the base class as fields; they take slots 19 to 23, after the bound
        // views in slots 0 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offline_appraisals_line, 19);
        sViewsWithIds.put(R.id.offline_appraise_no_label, 20);
        sViewsWithIds.put(R.id.order_appraise_no_copy, 21);
        sViewsWithIds.put(R.id.offline_appraisals_zalnolix_order_no_label, 22);
        sViewsWithIds.put(R.id.order_zalnolix_no_copy, 23);
    }
    /**
     * Root of the row at slot 0, kept here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown or hidden together with mboundView18 by data.hasImage().
     */
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView17;
    @NonNull
    private final android.widget.Space mboundView18;

    public AdapterOrderOfflineAppraisalsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 24 slots; the size must be one more
        // than the highest slot used (23), or filling the id-only views would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AdapterOrderOfflineAppraisalsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order exactly; swapping two
        // entries either puts the wrong view into a named field or throws ClassCastException at
        // inflation. Local field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (com.zalnolix.android.widget.HSTextView) bindings[13]
            , (com.zalnolix.android.widget.HSTextView) bindings[14]
            , (com.zalnolix.android.widget.HSTextView) bindings[15]
            , (com.zalnolix.android.widget.HSTextView) bindings[16]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[22]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[20]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[21]
            , (com.zalnolix.android.widget.HSTextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's layout tag is cleared once mapBindings has found it, so the tag does
        // not stay on the view afterwards.
        this.mboundView0.setTag(null);
        this.mboundView17 = (com.zalnolix.android.widget.HSTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Space) bindings[18];
        this.mboundView18.setTag(null);
        this.offlineAppraisalsDepositItem1Label.setTag(null);
        this.offlineAppraisalsDepositItem1Value.setTag(null);
        this.offlineAppraisalsDepositItem2Label.setTag(null);
        this.offlineAppraisalsDepositItem2Value.setTag(null);
        this.offlineAppraisalsDepositItem3Label.setTag(null);
        this.offlineAppraisalsDepositItem3Value.setTag(null);
        this.offlineAppraisalsDepositTitle.setTag(null);
        this.offlineAppraisalsDetailStatus.setTag(null);
        this.offlineAppraisalsZalnolixOrderNo.setTag(null);
        this.offlineAppraisalsMoneyCard.setTag(null);
        this.offlineAppraisalsMoneyTitle.setTag(null);
        this.offlineAppraisalsResultDescription.setTag(null);
        this.offlineAppraisalsResultTitle.setTag(null);
        this.offlineAppraiseNo.setTag(null);
        this.offlineAppraiserName.setTag(null);
        this.offlineAppraiserPhoto.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules a first bind so the views get values, hidden rows included, even before
        // setData is called.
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
        if (28 == variableId) {
            setData((com.zalnolix.android.data.OfflineAppraisal) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable com.zalnolix.android.data.OfflineAppraisal Data) {
        // The field is written before the flag is raised, so a bind that sees bit 0x1 also sees
        // the new object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the bindable data property that it changed, then schedules
        // executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setData arriving during this pass
        // raises a fresh bit and causes another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataHasImageFlag = false;
        boolean hasLegitCheckPrice = false;
        boolean hasResultDescription = false;
        boolean hasShippingPrice = false;
        boolean hasOtherPrice = false;
        boolean notPendingConfirm = false;
        java.lang.String dataExaminerAvatar = null;
        java.lang.String dataGetStatueLabel = null;
        java.lang.String showDepositComponentLabelAppraisalLegitCheck = null;
        java.lang.String dataGetResultDescription = null;
        java.lang.String dataShowDepositComponentPriceAppraisalShipping = null;
        java.lang.String dataShowDepositComponentPriceAppraisalOther = null;
        java.lang.String dataStatus = null;
        java.lang.String dataDepositComponentLabel = null;
        java.lang.String showDepositComponentLabelAppraisalShipping = null;
        // Read once into a local so the whole pass uses one object even if setData replaces mData
        // meanwhile.
        com.zalnolix.android.data.OfflineAppraisal data = mData;
        java.lang.String dataShowDepositComponentPriceAppraisalLegitCheck = null;
        java.lang.String dataGetExaminerName = null;
        int dataGetStatueLabelColor = 0;
        java.lang.String showDepositComponentLabelAppraisalOther = null;
        java.lang.String dataGetOrderNo = null;
        java.lang.String dataGetAppraisalNo = null;

        // The mask 0x3 covers the setData bit and the invalidateAll bit; the all-ones starting
        // value of mDirtyFlags also matches it.
        if ((dirtyFlags & 0x3L) != 0) {



                // On null data this block is skipped and every local keeps its default, so views
                // get null text and false or 0 values.
                if (data != null) {
                    // read data.showDepositComponentLabel("appraisal_legit_check")
                    showDepositComponentLabelAppraisalLegitCheck = data.showDepositComponentLabel("appraisal_legit_check");
                    // read data.showDepositComponentPrice("appraisal_legit_check")
                    dataShowDepositComponentPriceAppraisalLegitCheck = data.showDepositComponentPrice("appraisal_legit_check");
                    // read data.showDepositComponentLabel("appraisal_shipping")
                    showDepositComponentLabelAppraisalShipping = data.showDepositComponentLabel("appraisal_shipping");
                    // read data.getAppraisalNo()
                    dataGetAppraisalNo = data.getAppraisalNo();
                    // read data.getExaminerAvatar()
                    dataExaminerAvatar = data.getExaminerAvatar();
                    // read data.getStatueLabel()
                    dataGetStatueLabel = data.getStatueLabel();
                    // read data.getResultDescription()
                    dataGetResultDescription = data.getResultDescription();
                    // read data.showDepositComponentPrice("appraisal_shipping")
                    dataShowDepositComponentPriceAppraisalShipping = data.showDepositComponentPrice("appraisal_shipping");
                    // read data.showDepositComponentPrice("appraisal_other")
                    dataShowDepositComponentPriceAppraisalOther = data.showDepositComponentPrice("appraisal_other");
                    // read data.getStatus()
                    dataStatus = data.getStatus();
                    // read data.getDepositComponentLabel()
                    dataDepositComponentLabel = data.getDepositComponentLabel();
                    // read data.showDepositComponentLabel("appraisal_other")
                    showDepositComponentLabelAppraisalOther = data.showDepositComponentLabel("appraisal_other");
                    // read data.getExaminerName()
                    dataGetExaminerName = data.getExaminerName();
                    // read data.hasImage()
                    dataHasImageFlag = data.hasImage();
                    // read data.getStatueLabelColor()
                    dataGetStatueLabelColor = data.getStatueLabelColor();
                    // read data.getOrderNo()
                    dataGetOrderNo = data.getOrderNo();
                }


                // TextUtils.isEmpty is true for null and for "", and each deposit row's label and
                // value follow the price alone: a shipping price of "" with label "Shipping"
                // passes false for both views of that row.
                hasLegitCheckPrice = !android.text.TextUtils.isEmpty(dataShowDepositComponentPriceAppraisalLegitCheck);
                hasResultDescription = !android.text.TextUtils.isEmpty(dataGetResultDescription);
                hasShippingPrice = !android.text.TextUtils.isEmpty(dataShowDepositComponentPriceAppraisalShipping);
                hasOtherPrice = !android.text.TextUtils.isEmpty(dataShowDepositComponentPriceAppraisalOther);
                // the money section is hidden while the appraisal waits for confirmation
                notPendingConfirm = !android.text.TextUtils.equals("appraisaled_pending_confirm", dataStatus);
        }
        // All view writes sit in one block, so a pass updates every view or none. TextUtils.equals
        // accepts null, so null data or a null status gives notPendingConfirm true and the money
        // card and title are passed true.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView17, dataHasImageFlag);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView18, dataHasImageFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineAppraisalsDepositItem1Label, showDepositComponentLabelAppraisalLegitCheck);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.offlineAppraisalsDepositItem1Label, hasLegitCheckPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineAppraisalsDepositItem1Value, dataShowDepositComponentPriceAppraisalLegitCheck);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.offlineAppraisalsDepositItem1Value, hasLegitCheckPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineAppraisalsDepositItem2Label, showDepositComponentLabelAppraisalShipping);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.offlineAppraisalsDepositItem2Label, hasShippingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineAppraisalsDepositItem2Value, dataShowDepositComponentPriceAppraisalShipping);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.offlineAppraisalsDepositItem2Value, hasShippingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineAppraisalsDepositItem3Label, showDepositComponentLabelAppraisalOther);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.offlineAppraisalsDepositItem3Label, hasOtherPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineAppraisalsDepositItem3Value, dataShowDepositComponentPriceAppraisalOther);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.offlineAppraisalsDepositItem3Value, hasOtherPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineAppraisalsDepositTitle, dataDepositComponentLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineAppraisalsDetailStatus, dataGetStatueLabel);
            // Takes a packed ARGB int; with null data it receives 0, which has zero alpha.
            this.offlineAppraisalsDetailStatus.setTextColor(dataGetStatueLabelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineAppraisalsZalnolixOrderNo, dataGetOrderNo);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.offlineAppraisalsMoneyCard, notPendingConfirm);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.offlineAppraisalsMoneyTitle, notPendingConfirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineAppraisalsResultDescription, dataGetResultDescription);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.offlineAppraisalsResultDescription, hasResultDescription);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.offlineAppraisalsResultTitle, hasResultDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineAppraiseNo, dataGetAppraisalNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineAppraiserName, dataGetExaminerName);
            // Passes the avatar URL together with the appraise_avatr_default drawable resource and
            // a true flag to the shared image helper.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.offlineAppraiserPhoto, dataExaminerAvatar, true, R.drawable.appraise_avatr_default, (java.lang.Boolean) null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
