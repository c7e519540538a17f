/*
 * Implements the discussion card binding. It maps the inflated views into slots, keeps dirty bits
 * for pending work, and on executeBindings copies the DiscussionData's number, title and two show
 * flags into the two text views. setDiscussion and invalidateAll set bits and call requestRebind.
 * executeBindings snapshots and clears the bits under the lock, then applies text and visibility
 * only when bit 0x1 or 0x2 was set. Each visibility change is also passed to VdsAgent.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;

public class AdapterFeedDiscussionBindingImpl extends AdapterFeedDiscussionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id get slots 3 to 7. Slots 0 to 2 (root LinearLayout, number and title)
        // are not listed here, and the size 8 passed to mapBindings covers slots 0 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discussion_image, 3);
        sViewsWithIds.put(R.id.danmaView, 4);
        sViewsWithIds.put(R.id.layout_join_discussion, 5);
        sViewsWithIds.put(R.id.tv_edit_hint, 6);
        sViewsWithIds.put(R.id.tv_join_discussion, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterFeedDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array, whose positions the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterFeedDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.zalnolix.android.app.widget.MentionAtTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            );
        // Once the views sit in their slots, the tags on the bound views and the root are cleared.
        // setRootTag then ties root to this binding, and invalidateAll queues the first bind.
        this.discussionNumber.setTag(null);
        this.discussionTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just the invalidate bit, which still
                // passes the 0x3 mask, so the next executeBindings rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is routed to setDiscussion; a value of the wrong type throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (32 == variableId) {
            setDiscussion((com.zalnolix.android.data.DiscussionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscussion(@Nullable com.zalnolix.android.data.DiscussionData Discussion) {
        this.mDiscussion = Discussion;
        synchronized(this) {
            // Bit 0x1 marks the discussion as changed. notifyPropertyChanged(32) then informs
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discussionDiscussionNumber = null;
        boolean discussionShowDiscussionNumber = false;
        java.lang.String discussionDiscussionTitle = null;
        boolean discussionIsShowTitle = false;
        int discussionNumberAndroidViewVisibleViewGONE = 0;
        int discussionIsShowTitleViewGONEViewVISIBLE = 0;
        com.zalnolix.android.data.DiscussionData discussion = mDiscussion;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null discussion the text values stay null and both flags stay false,
                // giving number GONE and title VISIBLE.
                if (discussion != null) {
                    // read discussion.discussionNumber
                    discussionDiscussionNumber = discussion.getDiscussionNumber();
                    // read discussion.discussionTitle
                    discussionDiscussionTitle = discussion.getDiscussionTitle();
                    // read discussion.showDiscussionNumber
                    discussionShowDiscussionNumber = discussion.showDiscussionNumber();
                    // read discussion.isShowTitle
                    discussionIsShowTitle = discussion.isShowTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(discussionShowDiscussionNumber) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(discussionIsShowTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read discussion.showDiscussionNumber ? View.VISIBLE : View.GONE
                discussionNumberAndroidViewVisibleViewGONE = ((discussionShowDiscussionNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read discussion.isShowTitle ? View.GONE : View.VISIBLE
                discussionIsShowTitleViewGONEViewVISIBLE = ((discussionIsShowTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked case: showDiscussionNumber true and isShowTitle true give discussionNumber
        // VISIBLE and discussionTitle GONE. The title flag maps inversely, so isShowTitle false
        // shows the title.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discussionNumber, discussionDiscussionNumber);
            this.discussionNumber.setVisibility(discussionNumberAndroidViewVisibleViewGONE);
            // VdsAgent.onSetViewVisibility receives each view together with the visibility value
            // just set on it.
            VdsAgent.onSetViewVisibility(this.discussionNumber, discussionNumberAndroidViewVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discussionTitle, discussionDiscussionTitle);
            this.discussionTitle.setVisibility(discussionIsShowTitleViewGONEViewVISIBLE);
            VdsAgent.onSetViewVisibility(this.discussionTitle, discussionIsShowTitleViewGONEViewVISIBLE);
        }
    }
    // dirty flag bits: 0x1L discussion, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
