/*
 * Holds typed references to the views of the adapter_feed_head_story_item_v2 layout and two bound
 * values, the Feed and a nullable personalPage flag. It also supplies the static inflate and bind
 * factories for that layout, each ending in ViewDataBinding.inflateInternal or bind with the
 * layout id. AdapterFeedHeadStoryItemV2BindingImpl implements the two abstract setters and turns
 * the values into view text and visibility.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Feed;

public abstract class AdapterFeedHeadStoryItemV2Binding extends ViewDataBinding {
    /**
     * The view fields are final and set once from the constructor arguments, which the subclass
     * takes from its mapped slots.
     */
    @NonNull
    public final com.zalnolix.android.widget.HSTextView adapterFeedInviteStory;
    @NonNull
    public final com.zalnolix.android.widget.HSImageView adapterFeedMore;
    @NonNull
    public final android.widget.FrameLayout adapterFeedTopLine;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView adapterFeedUserDescription;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView adapterFeedUserFollowBtn;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView adapterFeedUserNickname;
    @NonNull
    public final com.zalnolix.android.widget.EllipsizeLayout adapterFeedUserNicknameView;
    @NonNull
    public final com.zalnolix.android.widget.HSImageView adapterFeedUserPhoto;
    /**
     * Holds the last Feed passed to setFeed, which getFeed returns; it is null until set.
     */
    @Bindable
    protected Feed mFeed;
    /**
     * Boxed, so it can be null; the subclass unboxes it with safeUnbox, which treats null as
     * false.
     */
    @Bindable
    protected Boolean mPersonalPage;

    /**
     * _localFieldCount is the number of observable fields tracked; the subclass passes 0.
     */
    protected AdapterFeedHeadStoryItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalnolix.android.widget.HSTextView adapterFeedInviteStory
        , com.zalnolix.android.widget.HSImageView adapterFeedMore
        , android.widget.FrameLayout adapterFeedTopLine
        , com.zalnolix.android.widget.HSTextView adapterFeedUserDescription
        , com.zalnolix.android.widget.HSTextView adapterFeedUserFollowBtn
        , com.zalnolix.android.widget.HSTextView adapterFeedUserNickname
        , com.zalnolix.android.widget.EllipsizeLayout adapterFeedUserNicknameView
        , com.zalnolix.android.widget.HSImageView adapterFeedUserPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterFeedInviteStory = adapterFeedInviteStory;
        this.adapterFeedMore = adapterFeedMore;
        this.adapterFeedTopLine = adapterFeedTopLine;
        this.adapterFeedUserDescription = adapterFeedUserDescription;
        this.adapterFeedUserFollowBtn = adapterFeedUserFollowBtn;
        this.adapterFeedUserNickname = adapterFeedUserNickname;
        this.adapterFeedUserNicknameView = adapterFeedUserNicknameView;
        this.adapterFeedUserPhoto = adapterFeedUserPhoto;
    }
    /**
     * The implementation stores the value, marks its dirty bit and schedules a rebind.
     */
    public abstract void setFeed(@Nullable Feed feed);
    @Nullable
    public Feed getFeed() {
        return mFeed;
    }
    /**
     * A change here can alter the visibility of the invite label and the follow button, but not
     * the texts or the photo.
     */
    public abstract void setPersonalPage(@Nullable Boolean personalPage);
    @Nullable
    public Boolean getPersonalPage() {
        // Returns null until setPersonalPage is called, or after it is called with null.
        return mPersonalPage;
    }

    @NonNull
    public static AdapterFeedHeadStoryItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFeedHeadStoryItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterFeedHeadStoryItemV2Binding>inflateInternal(inflater, R.layout.adapter_feed_head_story_item_v2, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterFeedHeadStoryItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFeedHeadStoryItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterFeedHeadStoryItemV2Binding>inflateInternal(inflater, R.layout.adapter_feed_head_story_item_v2, null, false, component);
    }
    @NonNull
    public static AdapterFeedHeadStoryItemV2Binding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFeedHeadStoryItemV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from adapter_feed_head_story_item_v2.
        return (AdapterFeedHeadStoryItemV2Binding)bind(component, view, R.layout.adapter_feed_head_story_item_v2);
    }
}
