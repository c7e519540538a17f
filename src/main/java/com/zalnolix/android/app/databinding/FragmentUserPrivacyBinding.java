/*
 * Declares the typed binding for the user privacy layout, built on the data binding library rather
 * than a plain view binding. It holds the unsubscribe row views as final fields, which a concrete
 * subclass fills through the protected constructor. The static inflate and bind methods route
 * through ViewDataBinding and DataBindingUtil, which pick the implementation for this layout ID.
 * Overloads without a component argument use the library's default component.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Abstract. The fields here are set only through a subclass's call to the protected constructor,
 * which also passes the root view and its count of observed local fields.
 */
public abstract class FragmentUserPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout unsubscribeAccount;

  @NonNull
  public final HSImageView unsubscribeAccountArrow;

  @NonNull
  public final HSTextView unsubscribeAccountDescription;

  @NonNull
  public final HSTextView unsubscribeAccountStatus;

  @NonNull
  public final HSTextView unsubscribeAccountTitle;

  /**
   * The three leading arguments go to ViewDataBinding unchanged. The remaining arguments are the
   * exact views stored in the final fields, in the order declared.
   */
  protected FragmentUserPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout unsubscribeAccount, HSImageView unsubscribeAccountArrow,
      HSTextView unsubscribeAccountDescription, HSTextView unsubscribeAccountStatus,
      HSTextView unsubscribeAccountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unsubscribeAccount = unsubscribeAccount;
    this.unsubscribeAccountArrow = unsubscribeAccountArrow;
    this.unsubscribeAccountDescription = unsubscribeAccountDescription;
    this.unsubscribeAccountStatus = unsubscribeAccountStatus;
    this.unsubscribeAccountTitle = unsubscribeAccountTitle;
  }

  @NonNull
  public static FragmentUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its ID and returns the binding the library builds for
    // it. root and attachToRoot are forwarded, so attaching is handled by the library rather than
    // by hand.
    return ViewDataBinding.<FragmentUserPrivacyBinding>inflateInternal(inflater, R.layout.fragment_user_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component stands in for the one the caller omitted.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPrivacyBinding>inflateInternal(inflater, R.layout.fragment_user_privacy, null, false, component);
  }

  public static FragmentUserPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type. It is chosen by layout ID, so the
    // view must come from the fragment_user_privacy layout.
    return (FragmentUserPrivacyBinding)bind(component, view, R.layout.fragment_user_privacy);
  }
}
