/*
 * Declares the view references and model slots for the share-story layout: eleven @NonNull views
 * assigned once in the constructor, plus a bindable UserBean and Story. A subclass implements
 * setUser and setStory, which store into mUser and mStory; the getters here only read those fields
 * back. The inflate overloads build layout fragment_share_story through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent().
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Story;
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTagImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentShareStoryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutShareUserImage;
    @NonNull
    public final HSImageView shareStoryBackground;
    @NonNull
    public final HSTextView shareStoryDescription;
    @NonNull
    public final HSTagImageView shareStoryImage;
    @NonNull
    public final HSImageView shareStoryQrCodeBitmap;
    @NonNull
    public final NestedScrollView shareStoryScroll;
    @NonNull
    public final HSTextView shareStoryTitle;
    @NonNull
    public final HSTextView shareStoryUserNickname;
    @NonNull
    public final HSImageView shareStoryUserPhoto;
    @NonNull
    public final CardView shareStoryView;
    @NonNull
    public final View topSpace;
    /**
     * Model slots written by the subclass setters and returned unchanged by getUser and getStory;
     * both stay null until a setter runs.
     */
    @Bindable
    protected UserBean mUser;
    @Bindable
    protected Story mStory;

    /**
     * Stores each view handed over by the subclass; _localFieldCount goes straight to
     * ViewDataBinding, and because the fields are final the set of views cannot change after
     * construction.
     */
    protected FragmentShareStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout layoutShareUserImage, HSImageView shareStoryBackground,
        HSTextView shareStoryDescription, HSTagImageView shareStoryImage,
        HSImageView shareStoryQrCodeBitmap, NestedScrollView shareStoryScroll,
        HSTextView shareStoryTitle, HSTextView shareStoryUserNickname,
        HSImageView shareStoryUserPhoto, CardView shareStoryView, View topSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutShareUserImage = layoutShareUserImage;
        this.shareStoryBackground = shareStoryBackground;
        this.shareStoryDescription = shareStoryDescription;
        this.shareStoryImage = shareStoryImage;
        this.shareStoryQrCodeBitmap = shareStoryQrCodeBitmap;
        this.shareStoryScroll = shareStoryScroll;
        this.shareStoryTitle = shareStoryTitle;
        this.shareStoryUserNickname = shareStoryUserNickname;
        this.shareStoryUserPhoto = shareStoryUserPhoto;
        this.shareStoryView = shareStoryView;
        this.topSpace = topSpace;
    }

    /**
     * Implemented by the subclass, which also marks the user as changed so the next rebind
     * refreshes the views that depend on it.
     */
    public abstract void setUser(UserBean user);

    public UserBean getUser() {
        return mUser;
    }

    public abstract void setStory(Story story);

    public Story getStory() {
        return mStory;
    }

    /**
     * Inflates fragment_share_story with the default component; when attachToRoot is true the new
     * hierarchy is added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentShareStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant taking the component explicitly; the three-argument form forwards here.
     */
    @NonNull
    @Deprecated
    public static FragmentShareStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShareStoryBinding>inflateInternal(inflater, R.layout.fragment_share_story, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static FragmentShareStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShareStoryBinding>inflateInternal(inflater, R.layout.fragment_share_story, null, false, component);
    }
    /**
     * Wraps a view that already holds the fragment_share_story hierarchy; the cast in the overload
     * below expects the result to be of this type.
     */
    public static FragmentShareStoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShareStoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShareStoryBinding)bind(component, view, R.layout.fragment_share_story);
    }
}
