/*
 * Declares the data-binding contract for the V3 feed story layout. It has two bindable variables,
 * a Feed and a current-user photo string, and three public final fields: the head and image
 * include bindings and an HSImageView found by id. A concrete subclass implements the abstract
 * setters and fills the protected fields that the getters read back. Every static inflate or bind
 * helper targets the same layout resource. The overloads without a component hand
 * DataBindingUtil's default component to the deprecated ones.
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

public abstract class AdapterFeedStoryPublishV3Binding extends ViewDataBinding {

    /**
     * These fields are written by the subclass setters and returned unchanged by the getters
     * below.
     */
    @Bindable
    protected Feed mFeed;
    @Bindable
    protected String mCurrentUserPhoto;

    /**
     * The head include is the V3 variant, while the image include uses the same V2 binding type as
     * the V2 layout.
     */
    public final AdapterFeedHeadStoryItemV3Binding adapterFeedHeadItem;
    public final AdapterFeedImageV2Binding adapterFeedImage;
    /**
     * A plain view found by id, not an include, so it has no bindings of its own to run.
     */
    public final com.zalnolix.android.widget.HSImageView storyFeedLikeAnimator;

    protected AdapterFeedStoryPublishV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AdapterFeedHeadStoryItemV3Binding adapterFeedHeadItem, AdapterFeedImageV2Binding adapterFeedImage,
            com.zalnolix.android.widget.HSImageView storyFeedLikeAnimator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterFeedHeadItem = adapterFeedHeadItem;
        this.adapterFeedImage = adapterFeedImage;
        this.storyFeedLikeAnimator = storyFeedLikeAnimator;
    }

    public abstract void setFeed(@Nullable Feed feed);

    @Nullable
    public Feed getFeed() {
        return mFeed;
    }

    public abstract void setCurrentUserPhoto(@Nullable String currentUserPhoto);

    @Nullable
    public String getCurrentUserPhoto() {
        return mCurrentUserPhoto;
    }

    @NonNull
    public static AdapterFeedStoryPublishV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFeedStoryPublishV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, builds the binding for it and attaches it to root
        // only when attachToRoot is true.
        return ViewDataBinding.<AdapterFeedStoryPublishV3Binding>inflateInternal(inflater, R.layout.adapter_feed_story_publish_v3, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFeedStoryPublishV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFeedStoryPublishV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<AdapterFeedStoryPublishV3Binding>inflateInternal(inflater, R.layout.adapter_feed_story_publish_v3, null, false, component);
    }

    public static AdapterFeedStoryPublishV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFeedStoryPublishV3Binding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of this layout; the result is cast to this binding type.
        return (AdapterFeedStoryPublishV3Binding)bind(component, view, R.layout.adapter_feed_story_publish_v3);
    }
}
