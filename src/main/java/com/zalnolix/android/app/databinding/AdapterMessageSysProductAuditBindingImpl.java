/*
 * Binds an IMMessage that describes a product audit to a card layout. setImMessage stores the
 * message, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2. executeBindings
 * then reads the brand, category, description, time, title and reject reason from the message and
 * writes them into the text views. The reject-reason view is made visible or gone from the
 * message's isShowSystemProductRejectReason. mDirtyFlags is the state shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and every access to it is under the
 * instance lock.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;

public class AdapterMessageSysProductAuditBindingImpl extends AdapterMessageSysProductAuditBinding {

    /**
     * No included layouts, so mapBindings is handed null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This view is found by its id rather than by a binding tag and lands in slot 8 of the
        // bindings array. That is why the constructor casts bindings[8] to LinearLayout and never
        // clears a tag on it.
        sViewsWithIds.put(R.id.layout_product_audit_title, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterMessageSysProductAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 9-slot array, indices 0 to 8. Slot 0 is the card
        // root, slots 1 to 7 are the tagged views bound below, and slot 8 is the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterMessageSysProductAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view, once the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.productAuditBrand.setTag(null);
        this.productAuditCategory.setTag(null);
        this.productAuditDate.setTag(null);
        this.productAuditDesc.setTag(null);
        this.productAuditFailureReason.setTag(null);
        this.productAuditImage.setTag(null);
        this.productAuditStatus.setTag(null);
        // Records this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first bind, so the image
        // placeholder is applied even before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still
                // passes the 0x3 mask in executeBindings, so the texts are rebound as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings, which zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id routed to setImMessage; any other id leaves the binding unchanged and
        // returns false. A value that is not an IMMessage fails the cast.
        if (42 == variableId) {
            setImMessage((com.zalnolix.android.app.conversation.IMMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImMessage(@Nullable com.zalnolix.android.app.conversation.IMMessage ImMessage) {
        this.mImMessage = ImMessage;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread every text field, but it does not
            // reach the image branch, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the property change. requestRebind schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (the count passed to super is 0), so a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this bind sets
        // a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imMessageSystemProductRejectReason = null;
        java.lang.String imMessageSystemProductCategory = null;
        com.zalnolix.android.app.conversation.IMMessage imMessage = mImMessage;
        java.lang.String imMessageSystemProductDesc = null;
        int imMessageIsShowSystemProductRejectReasonViewVISIBLEViewGONE = 0;
        java.lang.String imMessageSystemProductBrand = null;
        java.lang.String imMessageTimeJavaLangString = null;
        java.lang.String imMessageSystemMessageTitle = null;
        boolean imMessageIsShowSystemProductRejectReason = false;

        // 0x3 covers a new message (0x1) and a full invalidation (0x2). For example, after
        // setImMessage alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the text fields refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every string stays null and the flag stays false. The text
                // views are then set to null and the reject-reason view becomes GONE.
                if (imMessage != null) {
                    // read imMessage.systemProductRejectReason
                    imMessageSystemProductRejectReason = imMessage.getSystemProductRejectReason();
                    // read imMessage.systemProductCategory
                    imMessageSystemProductCategory = imMessage.getSystemProductCategory();
                    // read imMessage.systemProductDesc
                    imMessageSystemProductDesc = imMessage.getSystemProductDesc();
                    // read imMessage.systemProductBrand
                    imMessageSystemProductBrand = imMessage.getSystemProductBrand();
                    // read imMessage.isShowSystemProductRejectReason
                    imMessageIsShowSystemProductRejectReason = imMessage.isShowSystemProductRejectReason();
                    // read imMessage.time()
                    imMessageTimeJavaLangString = imMessage.time();
                    // read imMessage.systemMessageTitle
                    imMessageSystemMessageTitle = imMessage.getSystemMessageTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(imMessageIsShowSystemProductRejectReason) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read imMessage.isShowSystemProductRejectReason ? View.VISIBLE : View.GONE
                imMessageIsShowSystemProductRejectReasonViewVISIBLEViewGONE = ((imMessageIsShowSystemProductRejectReason) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All text views are rewritten together; the reject-reason text is set even when that view
        // is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAuditBrand, imMessageSystemProductBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAuditCategory, imMessageSystemProductCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAuditDate, imMessageTimeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAuditDesc, imMessageSystemProductDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAuditFailureReason, imMessageSystemProductRejectReason);
            this.productAuditFailureReason.setVisibility(imMessageIsShowSystemProductRejectReasonViewVISIBLEViewGONE);
            // VdsAgent.onSetViewVisibility is handed the same view and visibility right after the
            // change.
            VdsAgent.onSetViewVisibility(this.productAuditFailureReason, imMessageIsShowSystemProductRejectReasonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAuditStatus, imMessageSystemMessageTitle);
        }
        // Only a full invalidation reaches this branch. After setImMessage alone, 0x1 & 0x2 = 0,
        // so the image is left as it was. The image is loaded with a null URL and the
        // placeholder_rectangle drawable passed through Converters.convertColorToDrawable.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.productAuditImage, (java.lang.String) null, 7, (java.lang.Integer) null, androidx.databinding.adapters.Converters.convertColorToDrawable(R.drawable.placeholder_rectangle));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imMessage
        flag 1 (0x2L): null
        flag 2 (0x4L): imMessage.isShowSystemProductRejectReason ? View.VISIBLE : View.GONE
        flag 3 (0x8L): imMessage.isShowSystemProductRejectReason ? View.VISIBLE : View.GONE
    flag mapping end*/
}
