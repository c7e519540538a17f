/*
 * Exposes the six views of the fragment_forword_feed layout and its bindable Feed variable, with
 * static factories that either inflate that layout or attach to an already inflated root. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_forword_feed, passing DataBindingUtil's default component when the caller
 * gives none, and casts the result to this abstract type. The view fields are fixed by the
 * constructor. Only mFeed changes later, through the subclass's setFeed, and getFeed reads it
 * back.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.MentionAtTextView;
import com.zalnolix.android.data.Feed;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentForwordFeedBinding extends ViewDataBinding {
    @NonNull
    public final HSTextView forwardFeedBackBtn;
    @NonNull
    public final HSTextView forwardFeedBtn;
    @NonNull
    public final HSTextView forwardFeedObjectDescription;
    @NonNull
    public final HSImageView forwardFeedObjectImage;
    @NonNull
    public final MentionAtTextView forwardFeedObjectTitle;
    @NonNull
    public final AppCompatEditText forwardFeedTitle;
    @Bindable
    protected Feed mFeed;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. Views are
     * assigned in parameter order, so same-typed arguments such as the two HSTextView buttons
     * would swap silently if passed out of order.
     */
    protected FragmentForwordFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, HSTextView forwardFeedBackBtn, HSTextView forwardFeedBtn, HSTextView forwardFeedObjectDescription, HSImageView forwardFeedObjectImage, MentionAtTextView forwardFeedObjectTitle, AppCompatEditText forwardFeedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forwardFeedBackBtn = forwardFeedBackBtn;
        this.forwardFeedBtn = forwardFeedBtn;
        this.forwardFeedObjectDescription = forwardFeedObjectDescription;
        this.forwardFeedObjectImage = forwardFeedObjectImage;
        this.forwardFeedObjectTitle = forwardFeedObjectTitle;
        this.forwardFeedTitle = forwardFeedTitle;
    }

    /**
     * Null is accepted; the concrete binding decides what the views show when there is no feed.
     */
    public abstract void setFeed(@Nullable Feed feed);

    @Nullable
    public Feed getFeed() {
        return mFeed;
    }

    @NonNull
    public static FragmentForwordFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForwordFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. The cast assumes this layout
        // id maps to a subclass of this type.
        return (FragmentForwordFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forword_feed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentForwordFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForwordFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root is detached.
        return (FragmentForwordFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forword_feed, null, false, bindingComponent);
    }

    public static FragmentForwordFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentForwordFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing root view of this layout instead of inflating a new one.
        return (FragmentForwordFeedBinding) bind(component, view, R.layout.fragment_forword_feed);
    }
}
