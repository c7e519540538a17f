/*
 * Fills an appraisal row from one AppraisalsOffer: the commentator avatar, name, time and comment
 * text, plus a choice between showing the comment text and the image flexbox. setAppraisalsOffer
 * stores the offer, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * Later, executeBindings clears the flags under the lock and, if either bit was set, reads the
 * offer once and writes every view. mDirtyFlags is the state the setter, invalidateAll,
 * hasPendingBindings and executeBindings share, and each access to it is synchronized on this.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterAppraisalsOfferItemBindingImpl extends AdapterAppraisalsOfferItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views reached only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterAppraisalsOfferItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a six-slot array: slot 0 is the root ConstraintLayout and slots 1 to
        // 5 are the views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterAppraisalsOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            );
        this.appraisalsCommentImage.setTag(null);
        this.appraisalsCommentText.setTag(null);
        this.appraisalsDate.setTag(null);
        this.appraisalsUserNickname.setTag(null);
        this.appraisalsUserPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings writes every view even if no offer is
        // ever set; the texts then receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; both bits fall inside
                // the 0x3 mask, so a full rebind happens either way.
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
        // Only variable id 9 is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException.
        if (9 == variableId) {
            setAppraisalsOffer((com.zalnolix.android.data.AppraisalsOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppraisalsOffer(@Nullable com.zalnolix.android.data.AppraisalsOffer AppraisalsOffer) {
        this.mAppraisalsOffer = AppraisalsOffer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with the same id 9 that setVariable checks.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized block means that a setter call
            // arriving during binding sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.AppraisalsOffer appraisalsOffer = mAppraisalsOffer;
        java.lang.String appraisalsOfferCommentatorAvatar = null;
        java.lang.String appraisalsOfferComment = null;
        java.lang.String appraisalsOfferTime = null;
        java.lang.String appraisalsOfferCommentatorName = null;
        boolean appraisalsOfferCommentIsEmptyViewVisibilityGone = false;
        boolean appraisalsOfferCommentIsNotEmptyViewVisibilityGone = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null offer all four strings stay null, and since TextUtils.isEmpty(null)
                // is true, the image flexbox then gets true and the comment text gets false.
                if (appraisalsOffer != null) {
                    // read appraisalsOffer.commentator_avatar
                    appraisalsOfferCommentatorAvatar = appraisalsOffer.getCommentator_avatar();
                    // read appraisalsOffer.comment
                    appraisalsOfferComment = appraisalsOffer.getComment();
                    // read appraisalsOffer.time()
                    appraisalsOfferTime = appraisalsOffer.time();
                    // read appraisalsOffer.commentator_name
                    appraisalsOfferCommentatorName = appraisalsOffer.getCommentator_name();
                }


                // read TextUtils.isEmpty(appraisalsOffer.comment)
                appraisalsOfferCommentIsEmptyViewVisibilityGone = android.text.TextUtils.isEmpty(appraisalsOfferComment);
                // read !TextUtils.isEmpty(appraisalsOffer.comment)
                appraisalsOfferCommentIsNotEmptyViewVisibilityGone = !appraisalsOfferCommentIsEmptyViewVisibilityGone;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The two setVisible calls always receive opposite values: a comment of "Great" gives
            // the text true and the flexbox false, and an empty or null comment gives the reverse.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.appraisalsCommentImage, appraisalsOfferCommentIsEmptyViewVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appraisalsCommentText, appraisalsOfferComment);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.appraisalsCommentText, appraisalsOfferCommentIsNotEmptyViewVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appraisalsDate, appraisalsOfferTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appraisalsUserNickname, appraisalsOfferCommentatorName);
            // The avatar URL goes to setImageUrl with true as the third argument and null for the
            // last two.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.appraisalsUserPhoto, appraisalsOfferCommentatorAvatar, true, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields, which matches the 0
        // local field count passed to the superclass.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appraisalsOffer
        flag 1 (0x2L): null
    */
}
