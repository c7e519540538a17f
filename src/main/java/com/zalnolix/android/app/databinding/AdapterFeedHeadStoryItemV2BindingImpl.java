/*
 * Binds a Feed and a personalPage flag to the story header row. The feed alone drives the photo,
 * nickname, description and more button, while both values drive an invite label and a follow
 * button. Each setter sets its own bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits and, using masks 0x5 and 0x7, recomputes and rewrites only the views
 * that depend on what changed, so changing personalPage alone leaves the texts and photo
 * untouched.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterFeedHeadStoryItemV2BindingImpl extends AdapterFeedHeadStoryItemV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The top line and nickname container carry no bound values, so they are found by id and
        // take slots 7 and 8.
        sViewsWithIds.put(R.id.adapter_feed_top_line, 7);
        sViewsWithIds.put(R.id.adapter_feed_user_nickname_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterFeedHeadStoryItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 photo, 2 nickname, 3 description, 4 invite label, 5 more button, 6
        // follow button, 7 top line, 8 nickname container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterFeedHeadStoryItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.EllipsizeLayout) bindings[8]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            );
        // Clears the binding markers mapBindings used to find these views.
        this.adapterFeedInviteStory.setTag(null);
        this.adapterFeedMore.setTag(null);
        this.adapterFeedUserDescription.setTag(null);
        this.adapterFeedUserFollowBtn.setTag(null);
        this.adapterFeedUserNickname.setTag(null);
        this.adapterFeedUserPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no values set, personalPage unboxes to false and the null
        // feed hides the invite label, the follow button and the more button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it passes both the 0x5 and 0x7 masks, so every view
                // is rewritten.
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
        // Id 34 goes to setFeed and id 60 to setPersonalPage; other ids return false. A value of
        // the wrong type fails its cast.
        if (34 == variableId) {
            setFeed((com.zalnolix.android.data.Feed) variable);
        }
        else if (60 == variableId) {
            setPersonalPage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0 makes both the 0x5 and 0x7 blocks run, since the feed drives every view.
     */
    public void setFeed(@Nullable com.zalnolix.android.data.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 1 passes only the 0x7 mask, so only the invite and follow visibility is recomputed; null
     * is accepted.
     */
    public void setPersonalPage(@Nullable Boolean PersonalPage) {
        this.mPersonalPage = PersonalPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean feedIsMyCreateFeed = false;
        java.lang.String feedUserImageUrl = null;
        java.lang.String feedUserNickName = null;
        com.zalnolix.android.data.Feed feed = mFeed;
        java.lang.String feedFeedDescription = null;
        java.lang.Boolean feedAd = null;
        java.lang.Boolean personalPage = mPersonalPage;
        boolean personalPageUnboxed = false;
        boolean feedAdUnboxed = false;
        boolean inviteStoryVisible = false;
        boolean followBtnVisible = false;

        // Mask 0x5 is the feed bit or the full-rebind bit, and it guards the text, photo and more
        // button values.
        if ((dirtyFlags & 0x5L) != 0) {



                if (feed != null) {
                    // read feed.user_image_url
                    feedUserImageUrl = feed.getUserImageUrl();
                    // read feed.isMyCreateFeed()
                    feedIsMyCreateFeed = feed.isMyCreateFeed();
                    // read feed.user_nick_name
                    feedUserNickName = feed.getUserNickName();
                    // read feed.feed_description
                    feedFeedDescription = feed.getFeedDescription();
                }
        }
        // Mask 0x7 adds the personalPage bit; personalPage null unboxes to false.
        if ((dirtyFlags & 0x7L) != 0) {

                // read personalPage
                personalPageUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(personalPage);
            // both buttons stay hidden on the personal page
            if (!personalPageUnboxed) {

                // isMyCreateFeed is read again here because, when only personalPage changed, the
                // 0x5 block above was skipped and the local would still be false.
                if (feed != null) {
                    // read feed.isMyCreateFeed()
                    feedIsMyCreateFeed = feed.isMyCreateFeed();
                    // read feed.is_ad_feed
                    feedAd = feed.isAdFeed();
                }
                // A null is_ad_feed value, or a null feed, unboxes to false and hides both views.
                feedAdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(feedAd);

                // read !personalPage && feed.is_ad_feed
                inviteStoryVisible = feedAdUnboxed;
                // read !personalPage && !feed.isMyCreateFeed() && feed.is_ad_feed
                followBtnVisible = !feedIsMyCreateFeed && feedAdUnboxed;
            }
        }
        // Example: with personalPage false and an ad feed, the invite label shows and the follow
        // button shows only if isMyCreateFeed() is false; with personalPage true both stay hidden.
        if ((dirtyFlags & 0x7L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedInviteStory, inviteStoryVisible);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedUserFollowBtn, followBtnVisible);
        }
        // Skipped when only personalPage changed, so the texts, photo and more button keep what
        // the last feed pass wrote.
        if ((dirtyFlags & 0x5L) != 0) {

            // feedIsMyCreateFeed is always freshly read here, because the first block runs under
            // the same 0x5 mask.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedMore, feedIsMyCreateFeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedUserDescription, feedFeedDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedUserNickname, feedUserNickName);
            // The photo passes R.drawable.common_user_photo in the fourth argument, as the
            // inside-item binding does.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterFeedUserPhoto, feedUserImageUrl, true, R.drawable.common_user_photo, (java.lang.Boolean) null);
        }
    }
    // dirty flag: bit 0 feed, bit 1 personalPage, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
