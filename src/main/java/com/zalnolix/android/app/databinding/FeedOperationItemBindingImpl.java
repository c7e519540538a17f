/*
 * Maps the inflated feed_operation_item views into slots, stores them in the base class fields,
 * and redraws them from the Feed whenever the feed is set or everything is invalidated. setFeed
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock and, if bit 0x1 or 0x2 is set, reads the liked state, the
 * like tip and three like-user images from the feed and pushes them into the views. The only
 * variable accepted through setVariable is ID 34, which setFeed also uses for its property-change
 * notice.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FeedOperationItemBindingImpl extends FeedOperationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these IDs are put at slots 7, 8 and 9 of the array that mapBindings fills;
        // the constructor reads the other views from slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_feed_share_user_image_view, 7);
        sViewsWithIds.put(R.id.adapter_feed_comment_btn, 8);
        sViewsWithIds.put(R.id.adapter_feed_forward_btn, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeedOperationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, 0 to 9, one for each view the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeedOperationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the tags of the views taken from slots 0 to 6 after mapping; the three views
        // listed in sViewsWithIds are left as they are.
        this.adapterFeedLikeBtn.setTag(null);
        this.adapterFeedShareUserImage1.setTag(null);
        this.adapterFeedShareUserImage2.setTag(null);
        this.adapterFeedShareUserImage3.setTag(null);
        this.adapterFeedShareUserTip.setTag(null);
        this.adapterFeedViewShareUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first rebind that sets every view from the current feed, even if setFeed is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning it drops any other pending bits, which
                // still updates everything because 0x3 is the only mask executeBindings tests.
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
        this.mFeed = Feed;
        synchronized(this) {
            // Bit 0x1 marks the feed as changed; it is ORed in so a pending invalidate-all bit is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with a local field count of 0 there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so a setFeed arriving during the rebind sets
        // a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedFeedLikeUserImageUrlInt1 = null;
        boolean feedShowFeedLikeUserImageInt2 = false;
        java.lang.String feedFeedLikeUserImageUrlInt2 = null;
        android.graphics.drawable.Drawable feedLikedBooleanAdapterFeedLikeBtnAndroidDrawableFeedLikeSelectedAdapterFeedLikeBtnAndroidDrawableFeedLikeUnselected = null;
        boolean feedShowFeedLikeUserImageInt1 = false;
        java.lang.String feedFeedLikeUserImageUrlInt0 = null;
        boolean feedShowFeedLikeUserImageInt0 = false;
        java.lang.String feedLikesTip = null;
        com.zalnolix.android.data.Feed feed = mFeed;
        boolean feedLiked = false;
        boolean showThirdLikeUser = false;
        boolean showFirstLikeUser = false;

        // Entered on bit 0x1 or 0x2. With a null feed every value keeps its default: liked is
        // false, the three visibility flags are false, and the URLs and tip stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (feed != null) {
                    // read feed.getFeedLikeUserImageUrl(1)
                    feedFeedLikeUserImageUrlInt1 = feed.getFeedLikeUserImageUrl(1);
                    // read feed.liked
                    feedLiked = feed.getLiked();
                    // read feed.getFeedLikeUserImageUrl(2)
                    feedFeedLikeUserImageUrlInt2 = feed.getFeedLikeUserImageUrl(2);
                    // read feed.getLikesTip()
                    feedLikesTip = feed.getLikesTip();
                    // read feed.showFeedLikeUserImage(2)
                    feedShowFeedLikeUserImageInt2 = feed.showFeedLikeUserImage(2);
                    // read feed.showFeedLikeUserImage(1)
                    feedShowFeedLikeUserImageInt1 = feed.showFeedLikeUserImage(1);
                    // read feed.showFeedLikeUserImage(0)
                    feedShowFeedLikeUserImageInt0 = feed.showFeedLikeUserImage(0);
                    // read feed.getFeedLikeUserImageUrl(0)
                    feedFeedLikeUserImageUrlInt0 = feed.getFeedLikeUserImageUrl(0);
                }
            // Sets 0x8 when liked and 0x4 otherwise, in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedLiked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read feed.liked ? @drawable/feed_like_selected : @drawable/feed_like_unselected
            feedLikedBooleanAdapterFeedLikeBtnAndroidDrawableFeedLikeSelectedAdapterFeedLikeBtnAndroidDrawableFeedLikeUnselected = feedLiked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(adapterFeedLikeBtn.getContext(), R.drawable.feed_like_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(adapterFeedLikeBtn.getContext(), R.drawable.feed_like_unselected);
            // read feed.showFeedLikeUserImage(0)
            showFirstLikeUser = feedShowFeedLikeUserImageInt0;
            // read feed.showFeedLikeUserImage(2)
            showThirdLikeUser = feedShowFeedLikeUserImageInt2;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.adapterFeedLikeBtn, feedLikedBooleanAdapterFeedLikeBtnAndroidDrawableFeedLikeSelectedAdapterFeedLikeBtnAndroidDrawableFeedLikeUnselected);
            // Image view n takes feed index n minus one: image 1 gets visibility and URL for index
            // 0, image 2 for index 1, image 3 for index 2, each with the common_user_photo
            // drawable passed to setImageUrl.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedShareUserImage1, showFirstLikeUser);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterFeedShareUserImage1, feedFeedLikeUserImageUrlInt0, true, com.zalnolix.android.app.R.drawable.common_user_photo, (java.lang.Boolean)null);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedShareUserImage2, feedShowFeedLikeUserImageInt1);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterFeedShareUserImage2, feedFeedLikeUserImageUrlInt1, true, com.zalnolix.android.app.R.drawable.common_user_photo, (java.lang.Boolean)null);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedShareUserImage3, showThirdLikeUser);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterFeedShareUserImage3, feedFeedLikeUserImageUrlInt2, true, com.zalnolix.android.app.R.drawable.common_user_photo, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedShareUserTip, feedLikesTip);
            // The share-user frame uses the same flag as the first image, that is,
            // showFeedLikeUserImage(0).
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedViewShareUser, showFirstLikeUser);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
