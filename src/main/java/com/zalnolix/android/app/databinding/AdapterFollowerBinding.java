/*
 * Abstract data binding for a follower row in the adapter_follower layout. It holds four bound
 * views plus the layoutUserInfo container, driven by two bindable variables: a FollowersBean and a
 * follower-type string. The static inflate and bind methods go through ViewDataBinding and return
 * the concrete binding. The abstract setters are implemented in AdapterFollowerBindingImpl, where
 * they mark the binding dirty and schedule a rebind.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.FollowersBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterFollowerBinding extends ViewDataBinding {
    @NonNull
    public final HSTextView followerBtn;
    @NonNull
    public final HSTextView followerIntroduction;
    @NonNull
    public final HSTextView followerNickname;
    @NonNull
    public final HSImageView followerPhoto;
    @NonNull
    public final LinearLayout layoutUserInfo;
    /**
     * Both variables are read by the subclass during rebind. The button text depends on the two
     * together, so changing either one refreshes it.
     */
    @Bindable
    protected FollowersBean mFollower;
    @Bindable
    protected String mFollowerType;

    /**
     * The linearLayout argument is stored as layoutUserInfo. The int is the local field count
     * handed to ViewDataBinding.
     */
    protected AdapterFollowerBinding(Object obj, View view, int i, HSTextView followerBtn, HSTextView followerIntroduction, HSTextView followerNickname, HSImageView followerPhoto, LinearLayout linearLayout) {
        super(obj, view, i);
        this.followerBtn = followerBtn;
        this.followerIntroduction = followerIntroduction;
        this.followerNickname = followerNickname;
        this.followerPhoto = followerPhoto;
        this.layoutUserInfo = linearLayout;
    }

    /**
     * The getters return the stored values unchanged; each is null until its setter has run.
     */
    public String getFollowerType() {
        return this.mFollowerType;
    }

    public abstract void setFollowerType(String str);

    public FollowersBean getFollower() {
        return this.mFollower;
    }

    public abstract void setFollower(FollowersBean followersBean);

    /**
     * Uses the default component from DataBindingUtil; when z is true the row is attached to
     * viewGroup.
     */
    @NonNull
    public static AdapterFollowerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFollowerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (AdapterFollowerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_follower, viewGroup, z, obj);
    }

    @NonNull
    public static AdapterFollowerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is returned detached.
     */
    @NonNull
    @Deprecated
    public static AdapterFollowerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (AdapterFollowerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_follower, null, false, obj);
    }

    /**
     * Wraps a view already inflated from adapter_follower instead of inflating a new one.
     */
    public static AdapterFollowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFollowerBinding bind(@NonNull View view, @Nullable Object obj) {
        return (AdapterFollowerBinding) bind(obj, view, R.layout.adapter_follower);
    }
}
