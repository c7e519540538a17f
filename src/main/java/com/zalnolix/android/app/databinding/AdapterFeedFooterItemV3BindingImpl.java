/*
 * Binds a Feed and a current-user photo URL onto the v3 feed footer row. The row's root
 * LinearLayout contains an included operation-item binding. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits and
 * refreshes only the view groups those bits select. Bit 0x2 stands for the feed, 0x4 for the
 * photo, 0x8 for a full refresh, and 0x1 for a change reported by the included binding. The
 * included binding receives the feed, the lifecycle owner and invalidation from this one, and it
 * is executed at the end of each pass.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterFeedFooterItemV3BindingImpl extends AdapterFeedFooterItemV3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills nine slots: 0 is the root, 1 to 5 are the views written by
        // executeBindings, 6 is the included feed_operation_item_v3 under the root, and 7 and 8
        // are views known only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"feed_operation_item_v3"},
            new int[] {6},
            new int[] {com.zalnolix.android.app.R.layout.feed_operation_item_v3});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnolix.android.app.R.id.adapter_feed_user_content, 7);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.feed_comment_hint, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterFeedFooterItemV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the nine slots that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterFeedFooterItemV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The content view in slot 7 and the hint in slot 8 are stored, but executeBindings never
        // writes to them.
        super(bindingComponent, root, 1
            , (com.zalnolix.android.widget.ExpandableTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView) bindings[2]
            , (com.zalnolix.android.app.databinding.FeedOperationItemV3Binding) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.feedCommentLayout.setTag(null);
        this.feedCommentNumber.setTag(null);
        this.feedCurrentUserPhoto.setTag(null);
        this.feedMarkRecyclerView.setTag(null);
        // Links the included binding as a child; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to it.
        setContainedBinding(this.feedOperationItem);
        this.feedTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass fills every view; with no feed set, texts are null, the mark list is set
        // to GONE, and the other visibility calls get false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both masks in executeBindings, 0xa (feed or full) and 0xc (photo or
                // full), so every section runs on the next pass.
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
        // notify; any other id returns false and changes nothing.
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
            // Bit 0x2 alone re-runs the feed section but not the photo load, because 0x2 & 0xc is
            // 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setCurrentUserPhoto(@Nullable String CurrentUserPhoto) {
        this.mCurrentUserPhoto = CurrentUserPhoto;
        synchronized(this) {
            // Bit 0x4 alone reloads just the photo, because 0x4 & 0xa is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle as this row.
        feedOperationItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is observed; any other id returns
                // false.
                return onChangeFeedOperationItem((com.zalnolix.android.app.databinding.FeedOperationItemV3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedOperationItem(com.zalnolix.android.app.databinding.FeedOperationItemV3Binding FeedOperationItem, int fieldId) {
        // Field id 0 sets bit 0x1, which lies outside both masks, so no view here is rewritten;
        // the child updates itself in executeBindingsOn.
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
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Feed feed = mFeed;
        java.lang.String currentUserPhoto = mCurrentUserPhoto;
        boolean feedCommentLayoutVisibleBoolean = false;
        java.lang.String feedCommentNumberFeedCommentCount = null;
        com.zalnolix.android.data.Story feedGetStoryInt0 = null;
        java.lang.String feedGetStoryInt0Title = null;
        java.lang.String feedGetStoryInt0Title1Trim = null;
        boolean feedTitleVisibleBoolean = false;
        boolean feedIsShowStoryFeedInt0 = false;
        int feedMarkRecyclerViewVisibleInt0 = 0;

        // Runs on a feed change or a full refresh; a null feed leaves the defaults, so
        // isShowStoryFeed counts as false and the list becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                // isShowStoryFeed(0), the comment count and getStory(0) are read only for a
                // non-null feed.
                if (feed != null) {
                    // read feed.isShowStoryFeed(0)
                    feedIsShowStoryFeedInt0 = feed.isShowStoryFeed(0);
                    // read feed.feedCommentCount
                    feedCommentNumberFeedCommentCount = feed.getFeedCommentCount();
                    // read feed.getStory(0)
                    feedGetStoryInt0 = feed.getStory(0);
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(feedIsShowStoryFeedInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read feed.isShowStoryFeed(0) ? View.VISIBLE : View.GONE
                feedMarkRecyclerViewVisibleInt0 = ((feedIsShowStoryFeedInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(feed.feedCommentCount)
                feedCommentLayoutVisibleBoolean = !android.text.TextUtils.isEmpty(feedCommentNumberFeedCommentCount);
                // The title comes from getStory(0) separately from isShowStoryFeed(0), which only
                // drives the list, so the title can show while the list is GONE.
                if (feedGetStoryInt0 != null) {
                    // read feed.getStory(0).title
                    feedGetStoryInt0Title = feedGetStoryInt0.getTitle();
                }
                // Trimming comes before the emptiness test, so "  " becomes "" and hides the
                // title; a null story or title also hides it.
                if (feedGetStoryInt0Title != null) {
                    // read feed.getStory(0).title.trim()
                    feedGetStoryInt0Title1Trim = feedGetStoryInt0Title.trim();
                }
                // read !TextUtils.isEmpty(feed.getStory(0).title.trim())
                feedTitleVisibleBoolean = !android.text.TextUtils.isEmpty(feedGetStoryInt0Title1Trim);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The comment layout and the count share one flag, true only for a non-empty count, so
            // null or "" hides both.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.feedCommentLayout, feedCommentLayoutVisibleBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedCommentNumber, feedCommentNumberFeedCommentCount);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.feedCommentNumber, feedCommentLayoutVisibleBoolean);
            // The list's visibility is set directly to VISIBLE or GONE, and the same value is then
            // passed to VdsAgent.onSetViewVisibility.
            this.feedMarkRecyclerView.setVisibility(feedMarkRecyclerViewVisibleInt0);
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility((View) this.feedMarkRecyclerView, feedMarkRecyclerViewVisibleInt0);
            // Hands the feed to the included binding; that binding's views change when
            // executeBindingsOn runs below.
            this.feedOperationItem.setFeed(feed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedTitle, feedGetStoryInt0Title1Trim);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.feedTitle, feedTitleVisibleBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only on bit 0x4 or 0x8 and loads the photo URL, passing the common_user_photo
            // drawable as an argument.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.feedCurrentUserPhoto, currentUserPhoto, true, com.zalnolix.android.app.R.drawable.common_user_photo, (java.lang.Boolean) null);
        }
        // Runs the child's pending bindings after its feed was set above, so the whole row updates
        // in one pass.
        executeBindingsOn(feedOperationItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedOperationItem
        flag 1 (0x2L): feed
        flag 2 (0x4L): currentUserPhoto
        flag 3 (0x8L): null
        flag 4 (0x10L): feed.isShowStoryFeed(0) ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): feed.isShowStoryFeed(0) ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
