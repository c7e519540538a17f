/*
 * Binds a Feed and a current-user photo URL onto a feed footer row. The row's root LinearLayout
 * contains an included operation-item binding. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits and
 * rewrites only the view groups the bits select. Bit 0x2 stands for the feed, 0x4 for the photo,
 * 0x8 for a full refresh, and 0x1 for a change reported by the included binding, which is run
 * itself at the end of each pass.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterFeedFooterItemV2BindingImpl extends AdapterFeedFooterItemV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills ten slots: 0 is the root, 1 to 6 are the views written by
        // executeBindings, 7 is the included feed_operation_item found under the root, and 8 and 9
        // are views known only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"feed_operation_item"},
            new int[] {7},
            new int[] {com.zalnolix.android.app.R.layout.feed_operation_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnolix.android.app.R.id.adapter_feed_user_content, 8);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.feed_comment_hint, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterFeedFooterItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterFeedFooterItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The content view in slot 8 and the hint in slot 9 are stored here, but executeBindings
        // never writes to them.
        super(bindingComponent, root, 1
            , (com.zalnolix.android.widget.ExpandableTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView) bindings[2]
            , (com.zalnolix.android.app.databinding.FeedOperationItemBinding) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.feedCommentLayout.setTag(null);
        this.feedCommentNumber.setTag(null);
        this.feedCurrentUserPhoto.setTag(null);
        this.feedMarkRecyclerView.setTag(null);
        // Links the included binding as a child of this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to it as well.
        setContainedBinding(this.feedOperationItem);
        this.feedPublishTime.setTag(null);
        this.feedTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass even if no variable is ever set; with a null feed every text
        // becomes null and each setVisible call gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both masks in executeBindings, 0xa (0x2 | 0x8) and 0xc (0x4 | 0x8),
                // so every section runs on the next pass; the full pass covers any bits this
                // assignment drops.
                mDirtyFlags = 0x8L;
        }
        feedOperationItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any own bit is set, or while the child reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedOperationItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 routes to setFeed and id 27 to setCurrentUserPhoto, the same ids these setters
        // pass to notifyPropertyChanged; any other id returns false and changes nothing.
        if (34 == variableId) {
            setFeed((com.zalnolix.android.data.Feed) variable);
        }
        else if (27 == variableId) {
            setCurrentUserPhoto((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.zalnolix.android.data.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // With only bit 0x2 set, the feed section runs and the photo is not reloaded, since
            // 0x2 & 0xc is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setCurrentUserPhoto(@Nullable String CurrentUserPhoto) {
        this.mCurrentUserPhoto = CurrentUserPhoto;
        synchronized(this) {
            // With only bit 0x4 set, only the photo is reloaded, since 0x4 & 0xa is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        feedOperationItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is watched; any other id returns
                // false.
                return onChangeFeedOperationItem((com.zalnolix.android.app.databinding.FeedOperationItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedOperationItem(com.zalnolix.android.app.databinding.FeedOperationItemBinding FeedOperationItem, int fieldId) {
        // Field id 0 sets bit 0x1, which lies outside both masks, so no view of this row is
        // rewritten; the child's own views are refreshed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setter called during this pass
            // leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Feed feed = mFeed;
        java.lang.String currentUserPhoto = mCurrentUserPhoto;
        boolean feedCommentLayoutVisibleBoolean = false;
        java.lang.String feedCommentNumberFeedCommentCount = null;
        java.lang.String feedPublishTimeTime = null;
        com.zalnolix.android.data.Story feedGetStoryInt0 = null;
        boolean feedMarkRecyclerViewVisibleBoolean = false;
        java.lang.String feedGetStoryInt0Title = null;
        java.lang.String feedGetStoryInt0Title1Trim = null;
        boolean feedTitleVisibleBoolean = false;

        // Runs on a feed change or a full refresh; a null feed leaves every value at its default
        // of null or false.
        if ((dirtyFlags & 0xaL) != 0) {

                // Comment count, time and story 0 are read only when the feed is non-null; the
                // comment layout and the count then share one flag, true only for a non-empty
                // count, so null or "" hides both.
                if (feed != null) {
                    // read feed.feedCommentCount
                    feedCommentNumberFeedCommentCount = feed.getFeedCommentCount();
                    // read feed.time
                    feedPublishTimeTime = feed.getTime();
                    // read feed.getStory(0)
                    feedGetStoryInt0 = feed.getStory(0);
                }

                // read !TextUtils.isEmpty(feed.feedCommentCount)
                feedCommentLayoutVisibleBoolean = !android.text.TextUtils.isEmpty(feedCommentNumberFeedCommentCount);
                // read (feed.getStory(0))!=(null)
                feedMarkRecyclerViewVisibleBoolean = (feedGetStoryInt0)!=(null);
                // The mark list is visible exactly when story 0 exists, and its title is read only
                // in that case.
                if (feedGetStoryInt0 != null) {
                    // read feed.getStory(0).title
                    feedGetStoryInt0Title = feedGetStoryInt0.getTitle();
                }
                // The title is trimmed before the emptiness test, so "   " becomes "" and hides
                // the title view; a null story or title also hides it.
                if (feedGetStoryInt0Title != null) {
                    // read feed.getStory(0).title.trim()
                    feedGetStoryInt0Title1Trim = feedGetStoryInt0Title.trim();
                }
                // read !TextUtils.isEmpty(feed.getStory(0).title.trim())
                feedTitleVisibleBoolean = !android.text.TextUtils.isEmpty(feedGetStoryInt0Title1Trim);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.feedCommentLayout, feedCommentLayoutVisibleBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedCommentNumber, feedCommentNumberFeedCommentCount);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.feedCommentNumber, feedCommentLayoutVisibleBoolean);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.feedMarkRecyclerView, feedMarkRecyclerViewVisibleBoolean);
            // Hands the same feed to the included binding; that binding's views change when
            // executeBindingsOn runs below.
            this.feedOperationItem.setFeed(feed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedPublishTime, feedPublishTimeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedTitle, feedGetStoryInt0Title1Trim);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.feedTitle, feedTitleVisibleBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only on bit 0x4 or 0x8 and loads the photo URL, passing the common_user_photo
            // drawable as an argument.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.feedCurrentUserPhoto, currentUserPhoto, true, com.zalnolix.android.app.R.drawable.common_user_photo, (java.lang.Boolean) null);
        }
        // Runs the child's pending bindings here, after its feed was set above, so the whole row
        // updates in one pass.
        executeBindingsOn(feedOperationItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedOperationItem
        flag 1 (0x2L): feed
        flag 2 (0x4L): currentUserPhoto
        flag 3 (0x8L): null
    flag mapping end*/
}
