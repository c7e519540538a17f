/*
 * Holds typed references to the views of the adapter_feed_head_item layout, together with the Feed
 * they display, and provides the static inflate and bind factories that create an instance. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and the overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The subclass
 * AdapterFeedHeadItemBindingImpl implements setFeed and pushes Feed values into these views.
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

public abstract class AdapterFeedHeadItemBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once by the constructor from the slots the subclass maps,
     * and they are never reassigned.
     */
    @NonNull
    public final com.zalnolix.android.widget.HSImageView adapterFeedMore;
    @NonNull
    public final com.zalnolix.android.widget.ExpandableTextView adapterFeedUserContent;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView adapterFeedUserDescription;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView adapterFeedUserNickname;
    @NonNull
    public final com.zalnolix.android.widget.EllipsizeLayout adapterFeedUserNicknameView;
    @NonNull
    public final com.zalnolix.android.widget.HSImageView adapterFeedUserPhoto;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView adapterFeedUserTime;
    /**
     * Holds the last Feed passed to setFeed, which getFeed returns; it is null before the first
     * call or after setFeed(null).
     */
    @Bindable
    protected Feed mFeed;

    /**
     * _localFieldCount is the number of observable fields the binding tracks;
     * AdapterFeedHeadItemBindingImpl passes 0.
     */
    protected AdapterFeedHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalnolix.android.widget.HSImageView adapterFeedMore
        , com.zalnolix.android.widget.ExpandableTextView adapterFeedUserContent
        , com.zalnolix.android.widget.HSTextView adapterFeedUserDescription
        , com.zalnolix.android.widget.HSTextView adapterFeedUserNickname
        , com.zalnolix.android.widget.EllipsizeLayout adapterFeedUserNicknameView
        , com.zalnolix.android.widget.HSImageView adapterFeedUserPhoto
        , com.zalnolix.android.widget.HSTextView adapterFeedUserTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterFeedMore = adapterFeedMore;
        this.adapterFeedUserContent = adapterFeedUserContent;
        this.adapterFeedUserDescription = adapterFeedUserDescription;
        this.adapterFeedUserNickname = adapterFeedUserNickname;
        this.adapterFeedUserNicknameView = adapterFeedUserNicknameView;
        this.adapterFeedUserPhoto = adapterFeedUserPhoto;
        this.adapterFeedUserTime = adapterFeedUserTime;
    }
    /**
     * The implementation stores the feed, marks it dirty and schedules a rebind rather than
     * updating the views at once.
     */
    public abstract void setFeed(@Nullable Feed feed);
    @Nullable
    public Feed getFeed() {
        return mFeed;
    }

    @NonNull
    public static AdapterFeedHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the returned view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFeedHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterFeedHeadItemBinding>inflateInternal(inflater, R.layout.adapter_feed_head_item, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterFeedHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFeedHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterFeedHeadItemBinding>inflateInternal(inflater, R.layout.adapter_feed_head_item, null, false, component);
    }
    @NonNull
    public static AdapterFeedHeadItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFeedHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from adapter_feed_head_item.
        return (AdapterFeedHeadItemBinding)bind(component, view, R.layout.adapter_feed_head_item);
    }
}
