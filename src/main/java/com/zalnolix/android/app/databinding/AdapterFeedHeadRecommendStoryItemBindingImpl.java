/*
 * Fills the story-item row from a Feed by means of two dirty bits: 0x1 means the feed changed and
 * 0x2 means a full refresh. setFeed and invalidateAll set these bits and request a rebind. Later,
 * executeBindings takes the bits under the lock, clears them, and copies the feed's user image,
 * nickname, description, time and the two flags into the views. hasPendingBindings reports whether
 * any bit is still waiting.
 */
package com.zalnolix.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterFeedHeadRecommendStoryItemBindingImpl extends AdapterFeedHeadRecommendStoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have ids but are not set from the feed, mapped to slots 8 and 9 of
        // the bindings array; the other slots, 0 to 7, hold the root and the views the binding
        // writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_feed_user_nickname_view, 8);
        sViewsWithIds.put(R.id.adapter_feed_user_content, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count of 10 sizes the bindings array so that it covers slots 0 to 9, which is every view
     * that this class or its parent keeps.
     */
    public AdapterFeedHeadRecommendStoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterFeedHeadRecommendStoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order has to match the parent's parameter order: for example, slot 6 becomes
        // adapterFeedMore and slot 9 becomes adapterFeedUserContent.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (com.zalnolix.android.widget.ExpandableTextView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.EllipsizeLayout) bindings[8]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            );
        // Clears the binding tags from the views found by tag, which leaves setTag free for app
        // use; the two views found through sViewsWithIds are skipped.
        this.adapterFeedMore.setTag(null);
        this.adapterFeedUserDescription.setTag(null);
        this.adapterFeedUserNickname.setTag(null);
        this.adapterFeedUserPhoto.setTag(null);
        this.adapterFeedUserTime.setTag(null);
        this.adapterRecommendUserFollowBtn.setTag(null);
        this.inviteStory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit, which makes the first executeBindings fill every view even
        // before any feed has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2 instead of OR-ing it in; since
                // executeBindings tests 0x1 and 0x2 together through 0x3, dropping 0x1 here
                // changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that setFeed and executeBindings use, so a bit
            // being set or cleared is never seen half-done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the generated variable id of "feed"
        if (34 == variableId) {
            // A variable that is not a Feed makes this cast throw ClassCastException; any id other
            // than 34 is left alone and reported as not set.
            setFeed((com.zalnolix.android.data.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.zalnolix.android.data.Feed Feed) {
        // The field is written before the dirty bit is raised, so a rebind that has been triggered
        // always reads the new feed.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of the @Bindable feed property, using the same id 34 that setVariable
        // checks.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and resets them in a single locked step; a setFeed that
        // runs after this step raises 0x1 again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean feedIsRecommend = false;
        java.lang.String feedUserImageUrl = null;
        java.lang.String feedUserNickName = null;
        java.lang.String feedFeedDescription = null;
        java.lang.String feedTime = null;
        boolean feedCanDelete = false;
        com.zalnolix.android.data.Feed feed = mFeed;

        // 0x3 matches either bit: with invalidateAll alone the flags are 0x2, and 0x2 & 0x3 is 2,
        // which is not zero, so the views are still refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null feed every string stays null and both booleans stay false, so the
                // texts are set to null and every setVisible call receives false.
                if (feed != null) {
                    // read feed.isRecommend
                    feedIsRecommend = feed.getIsRecommend();
                    // read feed.userImageUrl
                    feedUserImageUrl = feed.getUserImageUrl();
                    // read feed.userNickName
                    feedUserNickName = feed.getUserNickName();
                    // read feed.feedDescription
                    feedFeedDescription = feed.getFeedDescription();
                    // read feed.time
                    feedTime = feed.getTime();
                    // read feed.canDelete
                    feedCanDelete = feed.canDelete();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedMore, feedCanDelete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedUserDescription, feedFeedDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedUserNickname, feedUserNickName);
            // The image URL goes to the app's setImageUrl adapter with true and a null placeholder
            // drawable.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterFeedUserPhoto, feedUserImageUrl, true, (Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedUserTime, feedTime);
            // The follow button and the invite view both take their visibility from isRecommend,
            // so the two always show or hide together.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible((View) this.adapterRecommendUserFollowBtn, feedIsRecommend);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible((View) this.inviteStory, feedIsRecommend);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): null
    flag mapping end*/
}
