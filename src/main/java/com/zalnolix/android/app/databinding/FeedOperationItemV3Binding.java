/*
 * Declares the typed handle for the feed_operation_item_v3 layout: ten final view references, a
 * bindable Feed, and static factories that inflate or bind that layout. A subclass constructor
 * supplies the views, and setFeed is left abstract so the subclass decides how a Feed change marks
 * views for refresh. Callers normally obtain an instance through inflate or bind, set a Feed, and
 * let the rebind fill the counts and icons.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FeedOperationItemV3Binding extends ViewDataBinding {

    /**
     * Each view is final and assigned once from the subclass constructor; the subclass resolves
     * them from the inflated layout.
     */
    @NonNull
    public final com.zalnolix.android.widget.HSImageView adapterFeedCommentBtn;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView adapterFeedCommentNumber;
    @NonNull
    public final com.zalnolix.android.widget.HSImageView adapterFeedFavouriteBtn;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView adapterFeedFavouriteNumber;
    @NonNull
    public final com.zalnolix.android.widget.HSImageView adapterFeedLikeBtn;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView adapterFeedLikeNumber;
    @NonNull
    public final com.zalnolix.android.widget.HSImageView adapterFeedShareBtn;
    @NonNull
    public final android.widget.LinearLayout layoutFeedComment;
    @NonNull
    public final android.widget.LinearLayout layoutFeedFavourite;
    @NonNull
    public final android.widget.LinearLayout layoutFeedLike;
    @Bindable
    protected com.zalnolix.android.data.Feed mFeed;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and is passed
     * straight to ViewDataBinding. The remaining arguments are assigned in the same order as
     * declared.
     */
    protected FeedOperationItemV3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalnolix.android.widget.HSImageView adapterFeedCommentBtn
        , com.zalnolix.android.widget.HSTextView adapterFeedCommentNumber
        , com.zalnolix.android.widget.HSImageView adapterFeedFavouriteBtn
        , com.zalnolix.android.widget.HSTextView adapterFeedFavouriteNumber
        , com.zalnolix.android.widget.HSImageView adapterFeedLikeBtn
        , com.zalnolix.android.widget.HSTextView adapterFeedLikeNumber
        , com.zalnolix.android.widget.HSImageView adapterFeedShareBtn
        , android.widget.LinearLayout layoutFeedComment
        , android.widget.LinearLayout layoutFeedFavourite
        , android.widget.LinearLayout layoutFeedLike
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterFeedCommentBtn = adapterFeedCommentBtn;
        this.adapterFeedCommentNumber = adapterFeedCommentNumber;
        this.adapterFeedFavouriteBtn = adapterFeedFavouriteBtn;
        this.adapterFeedFavouriteNumber = adapterFeedFavouriteNumber;
        this.adapterFeedLikeBtn = adapterFeedLikeBtn;
        this.adapterFeedLikeNumber = adapterFeedLikeNumber;
        this.adapterFeedShareBtn = adapterFeedShareBtn;
        this.layoutFeedComment = layoutFeedComment;
        this.layoutFeedFavourite = layoutFeedFavourite;
        this.layoutFeedLike = layoutFeedLike;
    }
    /**
     * The implementation must store the value in mFeed and mark the dependent views for rebinding.
     */
    public abstract void setFeed(@Nullable com.zalnolix.android.data.Feed Feed);
    @Nullable
    public com.zalnolix.android.data.Feed getFeed() {
        return mFeed;
    }

    @NonNull
    public static FeedOperationItemV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. With attachToRoot false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedOperationItemV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FeedOperationItemV3Binding>inflateInternal(inflater, com.zalnolix.android.app.R.layout.feed_operation_item_v3, root, attachToRoot, component);
    }
    @NonNull
    public static FeedOperationItemV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached anywhere and gets no parent
        // layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedOperationItemV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, with the caller's component.
        return androidx.databinding.ViewDataBinding.<FeedOperationItemV3Binding>inflateInternal(inflater, com.zalnolix.android.app.R.layout.feed_operation_item_v3, null, false, component);
    }
    public static FeedOperationItemV3Binding bind(@NonNull View view) {
        // Binds an existing view using the default component. The view must come from
        // feed_operation_item_v3.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeedOperationItemV3Binding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding to bind the view against this layout id and casts the result to
        // this type.
        return (FeedOperationItemV3Binding)bind(component, view, com.zalnolix.android.app.R.layout.feed_operation_item_v3);
    }
}
