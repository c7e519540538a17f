/*
 * Implements the credits history row binding. mapBindings fills a five-slot array with the root
 * ConstraintLayout and four text views, and executeBindings copies the Credits date, description,
 * operation, score text and score color onto them. mDirtyFlags, read and written under
 * synchronized(this), records pending work: setCredits and invalidateAll set bits and request a
 * rebind. setVariable accepts only id 25.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterCreditsHistoryBindingImpl extends AdapterCreditsHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts, and no view is located by id alone,
        // so mapBindings fills every slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterCreditsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterCreditsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 3 is creditTime, 2 is creditsDescription, 1 is
        // creditsOperation and 4 is creditsScore.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            );
        this.creditTime.setTag(null);
        this.creditsDescription.setTag(null);
        this.creditsOperation.setTag(null);
        this.creditsScore.setTag(null);
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial mask with 0x2, which alone passes the 0x3 test
                // and causes a full write.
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
        // 25 is the credits variable id; any other id is ignored, and the method returns false.
        if (25 == variableId) {
            setCredits((com.zalnolix.android.data.Credits) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCredits(@Nullable com.zalnolix.android.data.Credits Credits) {
        this.mCredits = Credits;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 25 before the rebind is requested.
        notifyPropertyChanged(25);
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
            // The mask is taken and cleared atomically, so a change during the writes below sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String creditsScoreText = null;
        java.lang.String creditsScoreDescription = null;
        int creditsScoreTextColor = 0;
        // Read once, so all five values come from the same Credits object.
        com.zalnolix.android.data.Credits credits = mCredits;
        java.lang.String creditsScoreCreditsDate = null;
        java.lang.String creditsScoreCreditsOperation = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null credits, every string stays null and the color stays 0.
                if (credits != null) {
                    // read credits.scoreText
                    creditsScoreText = credits.getScoreText();
                    // read credits.description
                    creditsScoreDescription = credits.getDescription();
                    // read credits.scoreTextColor
                    creditsScoreTextColor = credits.getScoreTextColor();
                    // read credits.creditsDate
                    creditsScoreCreditsDate = credits.getCreditsDate();
                    // read credits.creditsOperation
                    creditsScoreCreditsOperation = credits.getCreditsOperation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditTime, creditsScoreCreditsDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditsDescription, creditsScoreDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditsOperation, creditsScoreCreditsOperation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditsScore, creditsScoreText);
            // setTextColor takes a packed ARGB value, so getScoreTextColor must return a color
            // rather than a resource id; the default 0 is fully transparent.
            this.creditsScore.setTextColor(creditsScoreTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): credits
        flag 1 (0x2L): null
      flag mapping end*/
}
