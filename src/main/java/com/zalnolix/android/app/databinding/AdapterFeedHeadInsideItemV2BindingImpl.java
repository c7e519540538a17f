/*
 * Binds a Feed to the header views of the inside-item layout: the inside user's photo and
 * nickname, a follow button shown only while userFollowed() is false, and the trimmed title of the
 * feed's first story, shown only when that title is non-empty. setFeed and invalidateAll set bits
 * in mDirtyFlags and request a rebind. The executeBindings pass that follows takes and clears
 * those bits, reads each value from the Feed once, and writes it to the views through
 * DataBindingAdapter and TextViewBindingAdapter. The content text and the mark list are only
 * looked up by id and get no values here.
 */
package com.zalnolix.android.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterFeedHeadInsideItemV2BindingImpl extends AdapterFeedHeadInsideItemV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The content text and mark recycler view have no bound values, so mapBindings finds them
        // by id; they take slots 5 and 6, after the root in slot 0 and the tagged views in slots 1
        // to 4.
        sViewsWithIds.put(R.id.adapter_feed_inside_user_content, 5);
        sViewsWithIds.put(R.id.adapter_feed_inside_mark_recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterFeedHeadInsideItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-slot array that the private
        // constructor then casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterFeedHeadInsideItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView) bindings[6]
            , (com.zalnolix.android.widget.ExpandableTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so no leftover marker stays on them.
        this.adapterFeedInsideFeedTitle.setTag(null);
        this.adapterFeedInsideUserFollowBtn.setTag(null);
        this.adapterFeedInsideUserNickname.setTag(null);
        this.adapterFeedInsideUserPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Schedules a first pass so the views are set before any setFeed; with a null feed the
        // title is hidden and the follow button is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending feed bit is dropped; that is harmless
                // because 0x2 alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 goes to setFeed; any other id returns false and changes nothing. A non-Feed value
        // for id 34 fails the cast with a ClassCastException.
        if (34 == variableId) {
            setFeed((com.zalnolix.android.data.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views do not change inside this call, only on the later executeBindings; null is accepted
     * and clears the nickname and photo url.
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
        // Copying and zeroing the flags under the lock means a setFeed that arrives while the
        // views are being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean feedUserFollowed = false;
        boolean feedStoryFeedTitleEmpty = false;
        java.lang.String feedInsideUserImageUrl = null;
        java.lang.String trim = null;
        com.zalnolix.android.data.Feed feed = mFeed;
        java.lang.String feedInsideUserNickName = null;
        com.zalnolix.android.data.Story feedStory = null;
        boolean feedUserFollowedBooleanFalse = false;
        java.lang.String feedStoryFeedTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null feed every local keeps its default: url, nickname and story null,
                // followed false.
                if (feed != null) {
                    // read feed.inside_user_image_url
                    feedInsideUserImageUrl = feed.getInsideUserImageUrl();
                    // read feed.userFollowed()
                    feedUserFollowed = feed.userFollowed();
                    // read feed.inside_user_nick_name
                    feedInsideUserNickName = feed.getInsideUserNickName();
                    // read feed.getStory(0)
                    feedStory = feed.getStory(0);
                }


                // read !feed.userFollowed()
                feedUserFollowedBooleanFalse = !feedUserFollowed;


                // read feed.getStory(0).feed_title
                if (feedStory != null) {
                    feedStoryFeedTitle = feedStory.getTitle();
                }


                // read feed.getStory(0).feed_title.trim()
                if (feedStoryFeedTitle != null) {
                    // Example: a title of "  Trip  " trims to "Trip" and is shown with that text;
                    // a title of only spaces trims to "" and is hidden; a null story or title
                    // leaves trim null, also hidden.
                    trim = feedStoryFeedTitle.trim();
                }


                // read !TextUtils.isEmpty(feed.getStory(0).feed_title.trim())
            feedStoryFeedTitleEmpty = !TextUtils.isEmpty(trim);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // feedStoryFeedTitleEmpty holds true when the trimmed title is non-empty, so it feeds
            // visibility as is.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedInsideFeedTitle, feedStoryFeedTitleEmpty);
            // The button also shows for a null feed, since followed then defaults to false.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedInsideUserFollowBtn, feedUserFollowedBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedInsideUserNickname, feedInsideUserNickName);
            // Only the photo call gets a drawable, R.drawable.common_user_photo, in its fourth
            // argument.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterFeedInsideUserPhoto, feedInsideUserImageUrl, true, R.drawable.common_user_photo, (java.lang.Boolean) null);
            // The view gets the trimmed string, so leading and trailing spaces stored in the title
            // never show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedInsideFeedTitle, trim);
        }
    }
    // dirty flag: bit 0 feed, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
