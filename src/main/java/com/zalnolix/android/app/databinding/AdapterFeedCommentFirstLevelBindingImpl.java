/*
 * Binds one comment row from a Feed, a FeedComment and a story-detail flag. It fills the nickname,
 * publish time, like tip, like icon, avatar and thumbnail visibility, and an author badge. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the instance lock and asks for a
 * rebind. executeBindings then takes and clears those bits in one locked step and rewrites only
 * the views that depend on what changed. The constructor ends with invalidateAll, so the first
 * pass writes every bound view.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;

public class AdapterFeedCommentFirstLevelBindingImpl extends AdapterFeedCommentFirstLevelBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding get fixed slots 8 to 11 in the bindings array.
        // Slots 0 to 7 hold the bound views, which the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_feed_comment_content, 8);
        sViewsWithIds.put(R.id.adapter_feed_comment_user_nickname_view, 9);
        sViewsWithIds.put(R.id.adapter_feed_comment_user_content, 10);
        sViewsWithIds.put(R.id.adapter_feed_comment_like_view, 11);
    }
    // 0x1L: feed, 0x2L: feedComment, 0x8L: full rebind
    private long mDirtyFlags = -1L;

    public AdapterFeedCommentFirstLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 must be one more than the highest index read below (11).
        // mapBindings fills the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterFeedCommentFirstLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the layout puts that widget type at that index; a mismatch fails here
        // with ClassCastException. Slots 8 to 11 are handed over but never written by
        // executeBindings.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.app.widget.MentionAtTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.EllipsizeLayout) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tags on slots 0 to 7 once those views are captured in fields.
        this.adapterCommentImage.setTag(null);
        this.adapterFeedCommentAuthor.setTag(null);
        this.adapterFeedCommentLikeBtn.setTag(null);
        this.adapterFeedCommentLikeTip.setTag(null);
        this.adapterFeedCommentPublishTime.setTag(null);
        this.adapterFeedCommentUserNickname.setTag(null);
        this.adapterFeedCommentUserPhoto.setTag(null);
        this.layoutCommentFirstLevel.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // This must stay last. It sets the full-rebind bit and schedules executeBindings, which
        // needs every view field above already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing into them. 0x8 alone passes both the
                // 0xb and 0xa masks in executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after
            // setFeed, setFeedComment or invalidateAll. setIsStoryDetailPage does not set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 and 35 are the same ids that setFeed and setFeedComment pass to
        // notifyPropertyChanged. An unknown id stores nothing and returns false. A value of the
        // wrong type throws ClassCastException from the cast.
        if (34 == variableId) {
            setFeed((com.zalnolix.android.data.Feed) variable);
        }
        else if (35 == variableId) {
            setFeedComment((com.zalnolix.android.data.FeedComment) variable);
        }
        else if (47 == variableId) {
            setIsStoryDetailPage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.zalnolix.android.data.Feed Feed) {
        // The value is written before the bit is set, so an executeBindings that takes the bit
        // also reads this feed. A feed-only change (0x1) refreshes just the author badge.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setFeedComment(@Nullable com.zalnolix.android.data.FeedComment FeedComment) {
        // Bit 0x2 passes both masks in executeBindings, so a new comment rewrites every bound
        // view, including the author badge.
        this.mFeedComment = FeedComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsStoryDetailPage(@Nullable java.lang.Boolean IsStoryDetailPage) {
        // This only stores the value. It sets no dirty bit, sends no notification and requests no
        // rebind, so a call on its own changes no view.
        this.mIsStoryDetailPage = IsStoryDetailPage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every notification, so none of them marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter running during this pass
        // sets fresh bits, and a later pass handles them instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the bits are taken, so they are at least as new as the change
        // that set those bits.
        com.zalnolix.android.data.Feed feed = mFeed;
        com.zalnolix.android.data.FeedComment feedComment = mFeedComment;
        java.lang.String adapterCommentImageFeedCommentGetImageThumbUrl = null;
        java.lang.String adapterFeedCommentPublishTimeFeedCommentGetPublishTime = null;
        java.lang.String adapterFeedCommentUserNicknameFeedCommentGetUserNickName = null;
        boolean adapterCommentImageFeedCommentGetImageThumbUrlIsEmpty = false;
        java.lang.String adapterFeedCommentLikeTipFeedCommentGetLikesTip = null;
        android.graphics.drawable.Drawable adapterFeedCommentLikeBtnDrawable = null;
        int adapterCommentImageVISIBLEViewGONE = 0;
        java.lang.String adapterFeedCommentUserPhotoFeedCommentGetUserImageUrl = null;
        boolean feedCommentLiked = false;
        int feedGetUserId = 0;
        boolean feedCommentIsAuthorFeedGetUserId = false;

        // 0xb means feed, comment or full rebind. Example: after only setFeed, dirtyFlags is 0x1,
        // so 0x1 & 0xb is nonzero but 0x1 & 0xa is 0. Only the author flag is computed and
        // written.
        if ((dirtyFlags & 0xbL) != 0) {



                // Without a feed the user id stays 0 and is still passed to isAuthor.
                if (feed != null) {
                    // read feed.userId
                    feedGetUserId = feed.getUser_id();
                }
                // Without a comment the author flag stays false.
                if (feedComment != null) {
                    // read feedComment.isAuthor(feedGetUserId)
                    feedCommentIsAuthorFeedGetUserId = feedComment.isAuthor(feedGetUserId);
                }
                // 0xa means comment or full rebind; only then are the comment's own fields read.
                if ((dirtyFlags & 0xaL) != 0) {
                        // With a null comment every string stays null and liked stays false. That
                        // gives the unliked icon, null texts and a GONE thumbnail below.
                        if (feedComment != null) {
                            // read feedComment.image_thumb_url
                            adapterCommentImageFeedCommentGetImageThumbUrl = feedComment.getImage_thumb_url();
                            // read feedComment.publishTime
                            adapterFeedCommentPublishTimeFeedCommentGetPublishTime = feedComment.getPublishTime();
                            // read feedComment.userNickName
                            adapterFeedCommentUserNicknameFeedCommentGetUserNickName = feedComment.getUserNickName();
                            // read feedComment.liked
                            feedCommentLiked = feedComment.liked();
                            // read feedComment.likesTip
                            adapterFeedCommentLikeTipFeedCommentGetLikesTip = feedComment.getLikesTip();
                            // read feedComment.userImageUrl
                            adapterFeedCommentUserPhotoFeedCommentGetUserImageUrl = feedComment.getUserImageUrl();
                        }

                        if ((dirtyFlags & 0xaL) != 0) {
                            if (feedCommentLiked) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        // read TextUtils.isEmpty(adapterCommentImageFeedCommentGetImageThumbUrl)
                        adapterCommentImageFeedCommentGetImageThumbUrlIsEmpty = android.text.TextUtils.isEmpty(adapterCommentImageFeedCommentGetImageThumbUrl);

                        // read (feedComment.liked) ? (@drawable/icon_comment_liked:@drawable/icon_comment_unlike)
                        adapterFeedCommentLikeBtnDrawable = (feedCommentLiked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(adapterFeedCommentLikeBtn.getContext(), R.drawable.icon_comment_liked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(adapterFeedCommentLikeBtn.getContext(), R.drawable.icon_comment_unlike));
                }
                // After this flip the variable means the thumbnail is present. Example: a null or
                // empty URL gives isEmpty true, which flips to false, and the image is set GONE.
                if ((dirtyFlags & 0xaL) != 0) {

                        // read !TextUtils.isEmpty(adapterCommentImageFeedCommentGetImageThumbUrl)
                        adapterCommentImageFeedCommentGetImageThumbUrlIsEmpty = !adapterCommentImageFeedCommentGetImageThumbUrlIsEmpty;
                    if((dirtyFlags & 0xaL) != 0) {
                        if(adapterCommentImageFeedCommentGetImageThumbUrlIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read (!TextUtils.isEmpty(adapterCommentImageFeedCommentGetImageThumbUrl)) ? (View.VISIBLE:View.GONE)
                        adapterCommentImageVISIBLEViewGONE = (adapterCommentImageFeedCommentGetImageThumbUrlIsEmpty) ? (android.view.View.VISIBLE):(android.view.View.GONE);
                }
        }
        // Views that come from the comment are written only under 0xa. setText and setImageUrl
        // receive null when the comment is null.
        if ((dirtyFlags & 0xaL) != 0) {

            // The comment image follows its thumbnail; the publish time is always shown.
            this.adapterCommentImage.setVisibility(adapterCommentImageVISIBLEViewGONE);
            // The drawable was loaded with the like button's own context, so it resolves against
            // that view's theme.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.adapterFeedCommentLikeBtn, adapterFeedCommentLikeBtnDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedCommentLikeTip, adapterFeedCommentLikeTipFeedCommentGetLikesTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedCommentPublishTime, adapterFeedCommentPublishTimeFeedCommentGetPublishTime);
            this.adapterFeedCommentPublishTime.setVisibility(android.view.View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) this.adapterFeedCommentPublishTime, android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedCommentUserNickname, adapterFeedCommentUserNicknameFeedCommentGetUserNickName);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterFeedCommentUserPhoto, adapterFeedCommentUserPhotoFeedCommentGetUserImageUrl, true, null, null);
        }
        // The author badge uses the wider mask because it depends on both the feed's user id and
        // the comment.
        if ((dirtyFlags & 0xbL) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedCommentAuthor, java.lang.Boolean.valueOf(feedCommentIsAuthorFeedGetUserId));
        }
    }
}
