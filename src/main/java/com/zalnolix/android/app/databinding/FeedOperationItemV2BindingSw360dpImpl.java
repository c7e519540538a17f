/*
 * Performs the same Feed and Story binding as FeedOperationItemV2BindingImpl, in its own class
 * with the same thirteen view slots, dirty bits and masks. Setters record which variable changed
 * in mDirtyFlags and request a rebind. executeBindings then reads the Feed for the like icon and
 * like count, and the Story for the collect icon, collect count and comment count. Any change to a
 * slot index or a mask has to be made in both classes to keep them alike.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class FeedOperationItemV2BindingSw360dpImpl extends FeedOperationItemV2Binding  {

    /**
     * No included layouts, so the includes argument to mapBindings is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views without expressions to slots 6 through 12. The expression
     * views occupy slots 1 to 5 and are located through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_comment, 6);
        sViewsWithIds.put(R.id.feed_comment_input_hint_icon, 7);
        sViewsWithIds.put(R.id.feed_comment_input_hint, 8);
        sViewsWithIds.put(R.id.story_comment_layout, 9);
        sViewsWithIds.put(R.id.story_comment_bt, 10);
        sViewsWithIds.put(R.id.story_collect_layout, 11);
        sViewsWithIds.put(R.id.story_like_layout, 12);
    }
    /**
     * Slot 0, the root ConstraintLayout. The constructor uses it only to clear the root's tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeedOperationItemV2BindingSw360dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 13 entries, indices 0 to 12. This count must grow with any view mapped
        // to a new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FeedOperationItemV2BindingSw360dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must agree with the view class placed at that slot, or construction throws.
        // The argument order follows the superclass constructor, and 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.app.widget.MentionAtTextView) bindings[8]
            , (com.zalnolix.android.widget.HSImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tags left on bound views after they have been found. The order
        // matters: setRootTag then links the root to this binding, and invalidateAll queues the
        // initial bind.
        this.mboundView0.setTag(null);
        this.storyCollectCount.setTag(null);
        this.storyCollectStatus.setTag(null);
        this.storyCommentCount.setTag(null);
        this.storyFeedLikeBtn.setTag(null);
        this.storyLikeCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (34 == variableId) {
            setFeed((com.zalnolix.android.data.Feed) variable);
        }
        else if (94 == variableId) {
            setStory((com.zalnolix.android.data.Story) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeed(@Nullable com.zalnolix.android.data.Feed Feed) {
        // The value is stored first, then bit 0x1 is set. As a result, only the like icon and like
        // count are recomputed on the next pass.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the Feed property before the rebind request.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setStory(@Nullable com.zalnolix.android.data.Story Story) {
        // Bit 0x2 limits the next pass to the Story-driven views.
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags atomically, so bits set concurrently by a setter start a
        // new pass rather than disappearing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyCollectCountStory = null;
        boolean storyFavoured = false;
        boolean feedLiked = false;
        // Local copies keep the pass consistent with a single Feed and a single Story.
        com.zalnolix.android.data.Feed feed = mFeed;
        java.lang.String feedStoryDetailLikesCount = null;
        android.graphics.drawable.Drawable storyCollectStatusFavouredDrawable = null;
        java.lang.String storyCommentCountStoryCommentsCount = null;
        com.zalnolix.android.data.Story story = mStory;
        android.graphics.drawable.Drawable storyFeedLikeBtnGetContextFeedLikedFeedLikeHighightFeedLike = null;
        java.lang.String storyLikeCountFeedStoryDetailLikesCount = null;

        // Entered when the flags include 0x1 or 0x4. If feed is null, liked defaults to false,
        // which picks feed_like, and the like count text is null. A liked feed picks
        // feed_like_highight.
        if ((dirtyFlags & 0x5L) != 0) {

                if (feed != null) {
                    // read feed.liked
                    feedLiked = feed.getLiked();
                    // read feed.storyDetailLikesCount
                    feedStoryDetailLikesCount = feed.getStoryDetailLikesCount();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(feedLiked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read feed.liked ? @drawable/feed_like_highight : @drawable/feed_like
                    storyFeedLikeBtnGetContextFeedLikedFeedLikeHighightFeedLike = androidx.appcompat.content.res.AppCompatResources.getDrawable(storyFeedLikeBtn.getContext(), feedLiked ? R.drawable.feed_like_highight : R.drawable.feed_like);
                    // read feed.storyDetailLikesCount
                    storyLikeCountFeedStoryDetailLikesCount = feedStoryDetailLikesCount;
        }
        // Entered when the flags include 0x2 or 0x4. A null story yields
        // icon_story_collect_unselect and null comment and collect counts, while a favoured story
        // yields icon_story_collect_selected.
        if ((dirtyFlags & 0x6L) != 0) {

                if (story != null) {
                    // read story.favoured
                    storyFavoured = story.getFavoured();
                    // read story.commentsCount
                    storyCommentCountStoryCommentsCount = story.getCommentsCount();
                    // read story.collectionsCount
                    storyCollectCountStory = story.getCollectionsCount();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(storyFavoured) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read story.favoured ? @drawable/icon_story_collect_selected : @drawable/icon_story_collect_unselect
                    storyCollectStatusFavouredDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(storyCollectStatus.getContext(), storyFavoured ? R.drawable.icon_story_collect_selected : R.drawable.icon_story_collect_unselect);
        }
        // Writes happen under the same mask as the reads. After setStory alone the flags are 0x2,
        // and 0x2 & 0x5 is 0, so the like views keep their current values.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyCollectCount, storyCollectCountStory);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.storyCollectStatus, storyCollectStatusFavouredDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyCommentCount, storyCommentCountStoryCommentsCount);
        }
        // Applies the like drawable and like count computed in the Feed block.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.storyFeedLikeBtn, storyFeedLikeBtnGetContextFeedLikedFeedLikeHighightFeedLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyLikeCount, storyLikeCountFeedStoryDetailLikesCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): story
        flag 2 (0x4L): null
        flag 3 (0x8L): story.favoured ? @drawable/icon_story_collect_selected : @drawable/icon_story_collect_unselect (false)
        flag 4 (0x10L): story.favoured ? @drawable/icon_story_collect_selected : @drawable/icon_story_collect_unselect (true)
        flag 5 (0x20L): feed.liked ? @drawable/feed_like_highight : @drawable/feed_like (false)
        flag 6 (0x40L): feed.liked ? @drawable/feed_like_highight : @drawable/feed_like (true)
    flag mapping end*/
}
