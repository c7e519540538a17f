/*
 * Binds a Feed and a Story to the like, collect and comment controls of one item layout. The
 * constructor resolves thirteen view slots, clears their binding tags and marks the whole binding
 * dirty. setFeed and setStory each store a value, set one dirty bit and ask for a rebind.
 * executeBindings later takes the dirty bits under the object lock and refreshes only the views
 * that depend on what changed. Feed drives the like icon and like count, and Story drives the
 * collect icon, collect count and comment count. The only state shared between the setters and
 * executeBindings is mDirtyFlags, guarded by synchronized(this).
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class FeedOperationItemV2BindingImpl extends FeedOperationItemV2Binding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each keyed by resource id to its slot in
     * the bindings array. Slots 6 to 12 come from this table, slots 1 to 5 are found by their
     * tags, and slot 0 is the root.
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
     * Root ConstraintLayout from slot 0; it is kept only so its tag can be cleared in the
     * constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeedOperationItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array: the root at slot 0 plus slots 1 to 12 used
        // below. A new mapped view needs a larger count and its own sViewsWithIds entry or slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FeedOperationItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views to the superclass in its parameter order. Each cast must match the view
        // type placed at that slot, or construction fails with ClassCastException. The 0 is the
        // number of observed local fields, which is why onFieldChange has no cases.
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
        // Clears the tags that marked the bound views during mapping. setRootTag then attaches
        // this binding to the root, and invalidateAll schedules the first bind.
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
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new Feed. Bit 0x1 alone reaches only the 0x5 blocks, so the Story views are left
        // untouched.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the Feed variable changed. After that,
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setStory(@Nullable com.zalnolix.android.data.Story Story) {
        // Sets bit 0x2, which falls only in mask 0x6, so only the collect icon, collect count and
        // comment count are refreshed.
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
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass sets
        // a fresh bit and requests another rebind instead of having its change lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyCollectCountStory = null;
        boolean storyFavoured = false;
        boolean feedLiked = false;
        // mFeed and mStory are read once into locals, so one pass works with a single Feed and a
        // single Story.
        com.zalnolix.android.data.Feed feed = mFeed;
        java.lang.String feedStoryDetailLikesCount = null;
        android.graphics.drawable.Drawable storyCollectStatusFavouredDrawable = null;
        java.lang.String storyCommentCountStoryCommentsCount = null;
        com.zalnolix.android.data.Story story = mStory;
        android.graphics.drawable.Drawable storyFeedLikeBtnGetContextFeedLikedFeedLikeHighightFeedLike = null;
        java.lang.String storyLikeCountFeedStoryDetailLikesCount = null;

        // Runs for a Feed change (0x1) or a full invalidate (0x4). With a null feed, liked stays
        // false and the count stays null, so the button gets feed_like and the like count is set
        // from null. A feed with liked true gets feed_like_highight instead.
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
        // Runs for a Story change (0x2) or a full invalidate (0x4). A null story leaves favoured
        // false, which selects icon_story_collect_unselect, and leaves both counts null.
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
        // Views are written under the same masks used for reading. For example, after setFeed
        // alone the flags are 0x1, 0x1 & 0x6 is 0, and the collect and comment views keep their
        // current content.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyCollectCount, storyCollectCountStory);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.storyCollectStatus, storyCollectStatusFavouredDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyCommentCount, storyCommentCountStoryCommentsCount);
        }
        // Writes the like icon and like count computed in the 0x5 block above. They are skipped
        // when only the Story changed.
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
