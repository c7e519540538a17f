/*
 * Binds one second-level comment row from a Feed, a FeedComment and a story-detail flag. It fills
 * the nickname, publish time, like tip, like icon, avatar and thumbnail visibility, and an author
 * badge. Each setter stores its value, ORs a bit into mDirtyFlags under the instance lock and asks
 * for a rebind. executeBindings takes and clears those bits together and rewrites only the views
 * tied to the changed values. The constructor ends with invalidateAll, so the first pass writes
 * every bound view.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;

public class AdapterFeedCommentSecondLevelBindingImpl extends AdapterFeedCommentSecondLevelBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding get fixed slots 8 to 11. These must match the slots the
        // private constructor passes for the content, nickname, user-content and like containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_feed_comment_second_content, 8);
        sViewsWithIds.put(R.id.adapter_feed_comment_user_nickname_view, 9);
        sViewsWithIds.put(R.id.adapter_feed_comment_user_content, 10);
        sViewsWithIds.put(R.id.adapter_feed_comment_like_view, 11);
    }
    // 0x1L: feed, 0x2L: feedComment, 0x8L: full rebind
    private long mDirtyFlags = -1L;

    public AdapterFeedCommentSecondLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 must be one more than the highest index read below (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterFeedCommentSecondLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the parent constructor in its parameter order. Each cast assumes that
        // widget type sits at that index, otherwise ClassCastException is thrown here.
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
        // Clears the tags on slots 0 to 7 once those views are held in fields.
        this.adapterCommentImage.setTag(null);
        this.adapterFeedCommentAuthor.setTag(null);
        this.adapterFeedCommentLikeBtn.setTag(null);
        this.adapterFeedCommentLikeTip.setTag(null);
        this.adapterFeedCommentPublishTime.setTag(null);
        this.adapterFeedCommentUserNickname.setTag(null);
        this.adapterFeedCommentUserPhoto.setTag(null);
        this.layoutCommentSecondLevel.setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        // This must stay last, because the full rebind it schedules writes the view fields
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced with 0x8, which passes both the 0xb and 0xa masks, so
                // every bound view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is nonzero after construction, setFeed, setFeedComment or invalidateAll, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 and 35 match the ids passed to notifyPropertyChanged by setFeed and setFeedComment.
        // Unknown ids store nothing and return false, and a value of the wrong type throws
        // ClassCastException.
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
        // Stored before the bit is set. A feed-only change (0x1) passes 0xb but not 0xa, so only
        // the author badge is rewritten.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setFeedComment(@Nullable com.zalnolix.android.data.FeedComment FeedComment) {
        // Bit 0x2 passes both masks, so a new comment redraws every bound view.
        this.mFeedComment = FeedComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsStoryDetailPage(@Nullable java.lang.Boolean IsStoryDetailPage) {
        // This only stores the value. No bit, notification or rebind follows, so a call alone
        // changes no view.
        this.mIsStoryDetailPage = IsStoryDetailPage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every notification returns false, so none of them marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a bit set mid-pass survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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

        // Example: setFeedComment alone leaves dirtyFlags at 0x2. 0x2 & 0xb and 0x2 & 0xa are both
        // nonzero, so the author flag and every comment field are recomputed.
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
                if ((dirtyFlags & 0xaL) != 0) {
                        // With a null comment the strings stay null and liked stays false, giving
                        // the unliked icon and a GONE thumbnail.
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
                // The flip turns the variable into thumbnail present. Example: the URL "a" gives
                // isEmpty false, which flips to true, so the image becomes VISIBLE.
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
        // Comment views are written only under 0xa. Null strings and a null URL are passed through
        // as they are when the comment is null.
        if ((dirtyFlags & 0xaL) != 0) {

            // The comment image follows its thumbnail; the publish time is always shown.
            this.adapterCommentImage.setVisibility(adapterCommentImageVISIBLEViewGONE);
            // The icon was loaded with the like button's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.adapterFeedCommentLikeBtn, adapterFeedCommentLikeBtnDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedCommentLikeTip, adapterFeedCommentLikeTipFeedCommentGetLikesTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedCommentPublishTime, adapterFeedCommentPublishTimeFeedCommentGetPublishTime);
            this.adapterFeedCommentPublishTime.setVisibility(android.view.View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) this.adapterFeedCommentPublishTime, android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedCommentUserNickname, adapterFeedCommentUserNicknameFeedCommentGetUserNickName);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterFeedCommentUserPhoto, adapterFeedCommentUserPhotoFeedCommentGetUserImageUrl, true, null, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The badge depends on both the feed and the comment, hence the wider 0xb mask.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedCommentAuthor, java.lang.Boolean.valueOf(feedCommentIsAuthorFeedGetUserId));
        }
    }
}
