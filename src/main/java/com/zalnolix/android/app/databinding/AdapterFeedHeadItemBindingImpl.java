/*
 * Binds a Feed to the header row of the adapter_feed_head_item layout: the user's photo, nickname,
 * description and time, plus a more button shown only when isMyCreateFeed() is true. setFeed and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, reads the five Feed values once when the feed bit or full-rebind bit is set,
 * and writes them to the views. The nickname container and the content text are only looked up by
 * id and get no values.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterFeedHeadItemBindingImpl extends AdapterFeedHeadItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The nickname container and the content text carry no bound values, so they are found by
        // id and take slots 6 and 7.
        sViewsWithIds.put(R.id.adapter_feed_user_nickname_view, 6);
        sViewsWithIds.put(R.id.adapter_feed_user_content, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterFeedHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, in the order the superclass constructor takes them: 0 root, 1 photo, 2
        // nickname, 3 description, 4 time, 5 more button, 6 nickname container, 7 content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterFeedHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.widget.ExpandableTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.EllipsizeLayout) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            );
        // Clears the binding markers mapBindings used to find these views; the id-only views never
        // had one.
        this.adapterFeedMore.setTag(null);
        this.adapterFeedUserDescription.setTag(null);
        this.adapterFeedUserNickname.setTag(null);
        this.adapterFeedUserPhoto.setTag(null);
        this.adapterFeedUserTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are set even if setFeed is never called; with a
        // null feed the more button is hidden and the texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit, which alone satisfies the 0x3 mask, so every view
                // is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 goes to setFeed; any other id returns false. A value of the wrong type fails the
        // cast.
        if (34 == variableId) {
            setFeed((com.zalnolix.android.data.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the feed and schedules a pass; the views change later in executeBindings. Null
     * is accepted.
     */
    public void setFeed(@Nullable com.zalnolix.android.data.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
        java.lang.String feedTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null feed leaves every local at its default, so the more button hides and the
                // texts and photo url become null.
                if (feed != null) {
                    // read feed.isMyCreateFeed()
                    feedIsMyCreateFeed = feed.isMyCreateFeed();
                    // read feed.user_image_url
                    feedUserImageUrl = feed.getUserImageUrl();
                    // read feed.user_nick_name
                    feedUserNickName = feed.getUserNickName();
                    // read feed.feed_description
                    feedFeedDescription = feed.getFeedDescription();
                    // read feed.time
                    feedTime = feed.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The more button appears only for a feed where isMyCreateFeed() is true.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedMore, feedIsMyCreateFeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedUserDescription, feedFeedDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedUserNickname, feedUserNickName);
            // Unlike the two other photo bindings shown, this one passes null instead of a
            // drawable resource in the fourth argument.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterFeedUserPhoto, feedUserImageUrl, true, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedUserTime, feedTime);
        }
    }
    // dirty flag: bit 0 feed, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
