/*
 * Declares the data-binding contract for a feed story layout: three bindable variables (a Feed, a
 * current-user photo string and a personal-page flag) and two included child bindings exposed as
 * public final fields. The setters are abstract, so a concrete subclass decides how a change marks
 * work for the next rebind; the getters only return the protected fields that the subclass writes.
 * Every static inflate and bind helper targets the same layout resource. The overloads that take
 * no component pass the library's default component on to the deprecated ones.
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

public abstract class AdapterFeedStoryPublishV2Binding extends ViewDataBinding {

    @Bindable
    protected Feed mFeed;
    @Bindable
    protected String mCurrentUserPhoto;
    @Bindable
    protected Boolean mPersonalPage;

    /**
     * Child bindings for included layouts, supplied by the subclass constructor and fixed for the
     * life of this binding.
     */
    public final AdapterFeedHeadStoryItemV2Binding adapterFeedHeadItem;
    public final AdapterFeedImageV2Binding adapterFeedImage;

    /**
     * _localFieldCount tells the base class how many observed slots to track; the concrete
     * subclass passes 2, one for each child binding it watches.
     */
    protected AdapterFeedStoryPublishV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AdapterFeedHeadStoryItemV2Binding adapterFeedHeadItem, AdapterFeedImageV2Binding adapterFeedImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterFeedHeadItem = adapterFeedHeadItem;
        this.adapterFeedImage = adapterFeedImage;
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

    public abstract void setPersonalPage(@Nullable Boolean personalPage);

    @Nullable
    public Boolean getPersonalPage() {
        return mPersonalPage;
    }

    @NonNull
    public static AdapterFeedStoryPublishV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this path differs from the four-argument
        // overload only in where the component comes from.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFeedStoryPublishV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterFeedStoryPublishV2Binding>inflateInternal(inflater, R.layout.adapter_feed_story_publish_v2, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFeedStoryPublishV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFeedStoryPublishV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is inflated without a parent's
        // layout params, and the caller must add it to a hierarchy.
        return ViewDataBinding.<AdapterFeedStoryPublishV2Binding>inflateInternal(inflater, R.layout.adapter_feed_story_publish_v2, null, false, component);
    }

    public static AdapterFeedStoryPublishV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFeedStoryPublishV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The base class result is cast to this type; view is expected to be the root of this
        // layout.
        return (AdapterFeedStoryPublishV2Binding)bind(component, view, R.layout.adapter_feed_story_publish_v2);
    }
}
