/*
 * Fills the feed_operation_item_v3 views from a single Feed: the comment, favourite and like
 * counts, and the like and favourite icons, each chosen from a boolean on the Feed. The
 * constructor maps eleven view slots onto the superclass fields, clears their tags and invalidates
 * the binding. setFeed stores the Feed, sets bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags under the lock. Because the only test mask is 0x3, any pending
 * change, whether a new Feed (0x1) or a full invalidate (0x2), recomputes and rewrites all five
 * bound views together.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class FeedOperationItemV3BindingImpl extends FeedOperationItemV3Binding  {

    /**
     * The layout includes nothing, so mapBindings receives null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 10 hold the share button, comment layout, comment button, favourite layout and
     * like layout, located by id. Slots 1 to 5 are the tagged views that get values from the Feed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adapter_feed_share_btn, 6);
        sViewsWithIds.put(R.id.layout_feed_comment, 7);
        sViewsWithIds.put(R.id.adapter_feed_comment_btn, 8);
        sViewsWithIds.put(R.id.layout_feed_favourite, 9);
        sViewsWithIds.put(R.id.layout_feed_like, 10);
    }
    /**
     * Slot 0 root; it is used only to clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeedOperationItemV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven entries, indices 0 to 10. A new mapped view needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeedOperationItemV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: comment button from slot 8, comment number 1,
        // favourite button 2, favourite number 3, like button 4, like number 5, share button 6,
        // then the comment, favourite and like layouts from slots 7, 9 and 10. A cast that does
        // not match the layout's view type throws.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the marker tags on the five expression views and the root. setRootTag then binds
        // the root, and invalidateAll schedules the first pass.
        this.adapterFeedCommentNumber.setTag(null);
        this.adapterFeedFavouriteBtn.setTag(null);
        this.adapterFeedFavouriteNumber.setTag(null);
        this.adapterFeedLikeBtn.setTag(null);
        this.adapterFeedLikeNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (34 == variableId) {
            setFeed((com.zalnolix.android.data.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeed(@Nullable com.zalnolix.android.data.Feed Feed) {
        // Stores the Feed before setting bit 0x1, so the pass triggered by requestRebind sees the
        // new value.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the Feed property, then requests the rebind.
        notifyPropertyChanged(34);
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
        // Copies and zeroes the flags in one locked step, so a setFeed during the pass sets a new
        // bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable adapterFeedLikeBtnLikedDrawable = null;
        // Reads mFeed once, so all five values in this pass come from the same Feed.
        com.zalnolix.android.data.Feed feed = mFeed;
        android.graphics.drawable.Drawable adapterFeedFavouriteBtnFavouriteDrawable = null;
        boolean feedLiked = false;
        java.lang.String feedFeedFavouriteCount = null;
        java.lang.String feedFeedLikesCount = null;
        java.lang.String adapterFeedCommentNumberFeedFeedOperateCommentCount = null;
        boolean feedFeedFavourite = false;

        // Runs for 0x1 or 0x2. For a null feed, both booleans stay false and all three counts stay
        // null, so the like button gets icon_feed_unlike and the favourite button gets
        // icon_feed_favourite_unselected. Example: liked true with feedFavourite false gives
        // icon_feed_liked and icon_feed_favourite_unselected.
        if ((dirtyFlags & 0x3L) != 0) {

                if (feed != null) {
                    // read feed.feedFavouriteCount
                    feedFeedFavouriteCount = feed.getFeedFavouriteCount();
                    // read feed.feedLikesCount
                    feedFeedLikesCount = feed.getFeedLikesCount();
                    // read feed.liked
                    feedLiked = feed.getLiked();
                    // read feed.feedOperateCommentCount
                    adapterFeedCommentNumberFeedFeedOperateCommentCount = feed.getFeedOperateCommentCount();
                    // read feed.feedFavourite
                    feedFeedFavourite = feed.isFeedFavourite();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(feedLiked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(feedFeedFavourite) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read feed.liked ? @drawable/icon_feed_liked : @drawable/icon_feed_unlike
                    adapterFeedLikeBtnLikedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(adapterFeedLikeBtn.getContext(), feedLiked ? R.drawable.icon_feed_liked : R.drawable.icon_feed_unlike);


                    // read feed.feedFavourite ? @drawable/icon_feed_favourite_selected : @drawable/icon_feed_favourite_unselected
                    adapterFeedFavouriteBtnFavouriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(adapterFeedFavouriteBtn.getContext(), feedFeedFavourite ? R.drawable.icon_feed_favourite_selected : R.drawable.icon_feed_favourite_unselected);
        }
        // All five views are written in one block under the same 0x3 mask as the reads, so the
        // counts and icons always come from the same Feed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedCommentNumber, adapterFeedCommentNumberFeedFeedOperateCommentCount);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.adapterFeedFavouriteBtn, adapterFeedFavouriteBtnFavouriteDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedFavouriteNumber, feedFeedFavouriteCount);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.adapterFeedLikeBtn, adapterFeedLikeBtnLikedDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedLikeNumber, feedFeedLikesCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): null
        flag 2 (0x4L): feed.liked ? @drawable/icon_feed_liked : @drawable/icon_feed_unlike (false)
        flag 3 (0x8L): feed.liked ? @drawable/icon_feed_liked : @drawable/icon_feed_unlike (true)
        flag 4 (0x10L): feed.feedFavourite ? @drawable/icon_feed_favourite_selected : @drawable/icon_feed_favourite_unselected (false)
        flag 5 (0x20L): feed.feedFavourite ? @drawable/icon_feed_favourite_selected : @drawable/icon_feed_favourite_unselected (true)
    flag mapping end*/
}
