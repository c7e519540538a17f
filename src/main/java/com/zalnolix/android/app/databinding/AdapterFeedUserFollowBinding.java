/*
 * Declares the view handles and the feed variable for a user-follow feed row: nickname and
 * description text views, a card, a photo image view and an included head binding. All the static
 * inflate and bind overloads resolve to R.layout.adapter_feed_user_follow, filling in the default
 * binding component when none is given. A concrete subclass supplies setFeed.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Feed;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterFeedUserFollowBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView adapterFeedFollowUserDescription;

  @NonNull
  public final HSTextView adapterFeedFollowUserNickname;

  @NonNull
  public final AdapterFeedHeadItemBinding adapterFeedHeadItem;

  @NonNull
  public final CardView adapterFeedUserFollowUser;

  @NonNull
  public final HSImageView adapterFeedUserPhoto;

  /**
   * getFeed reads this field; it stays null until a feed is set.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * Fields are set once here; only the head include is registered as contained, since the other
   * handles are plain views rather than bindings.
   */
  protected AdapterFeedUserFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView adapterFeedFollowUserDescription,
      HSTextView adapterFeedFollowUserNickname, AdapterFeedHeadItemBinding adapterFeedHeadItem,
      CardView adapterFeedUserFollowUser, HSImageView adapterFeedUserPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterFeedFollowUserDescription = adapterFeedFollowUserDescription;
    this.adapterFeedFollowUserNickname = adapterFeedFollowUserNickname;
    this.adapterFeedHeadItem = adapterFeedHeadItem;
    setContainedBinding(this.adapterFeedHeadItem);
    this.adapterFeedUserFollowUser = adapterFeedUserFollowUser;
    this.adapterFeedUserPhoto = adapterFeedUserPhoto;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static AdapterFeedUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFeedUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in before delegating to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller adds the returned root view to a parent itself.
    return ViewDataBinding.<AdapterFeedUserFollowBinding>inflateInternal(inflater, R.layout.adapter_feed_user_follow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterFeedUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<AdapterFeedUserFollowBinding>inflateInternal(inflater, R.layout.adapter_feed_user_follow, null, false, component);
  }

  public static AdapterFeedUserFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedUserFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library find or create the matching binding for this view before the
    // cast.
    return (AdapterFeedUserFollowBinding)bind(component, view, R.layout.adapter_feed_user_follow);
  }
}
