/*
 * Declares the data-binding view holder for the credits screen layout: each identified view in
 * that layout becomes a final field, and the bound user is kept as a bindable property. Instances
 * come only from the static inflate and bind factories, which hand the layout resource to the
 * data-binding runtime. That runtime builds the concrete subclass, which supplies setUser and
 * turns the user's credit into the text and colours shown. Callers assign a user after creating
 * the binding, and the views are refreshed on the next binding pass.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CreditsPercentView;
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentCretitsBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView creditCurrentLevelTip;

  @NonNull
  public final HSTextView creditFromLevel;

  @NonNull
  public final HSTextView creditHistory;

  @NonNull
  public final RelativeLayout creditHistoryView;

  @NonNull
  public final FrameLayout creditHistoryViewBottomLine;

  @NonNull
  public final FrameLayout creditProgressbarBackground;

  @NonNull
  public final FrameLayout creditProgressbarLayout;

  @NonNull
  public final FrameLayout creditProgressbarTopSpace;

  @NonNull
  public final HSTextView creditRule;

  @NonNull
  public final FrameLayout creditRuleBottomLine;

  @NonNull
  public final RelativeLayout creditRuleView;

  @NonNull
  public final HSTextView creditToLevel;

  @NonNull
  public final CreditsPercentView creditsPercentView;

  /**
   * Holds the last user passed to setUser, and getUser returns it as it stands; it stays null
   * until a user is assigned.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * Views arrive already found and cast by the subclass, so each field is set once here and never
   * reassigned.
   */
  protected FragmentCretitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView creditCurrentLevelTip, HSTextView creditFromLevel, HSTextView creditHistory,
      RelativeLayout creditHistoryView, FrameLayout creditHistoryViewBottomLine,
      FrameLayout creditProgressbarBackground, FrameLayout creditProgressbarLayout,
      FrameLayout creditProgressbarTopSpace, HSTextView creditRule,
      FrameLayout creditRuleBottomLine, RelativeLayout creditRuleView, HSTextView creditToLevel,
      CreditsPercentView creditsPercentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCurrentLevelTip = creditCurrentLevelTip;
    this.creditFromLevel = creditFromLevel;
    this.creditHistory = creditHistory;
    this.creditHistoryView = creditHistoryView;
    this.creditHistoryViewBottomLine = creditHistoryViewBottomLine;
    this.creditProgressbarBackground = creditProgressbarBackground;
    this.creditProgressbarLayout = creditProgressbarLayout;
    this.creditProgressbarTopSpace = creditProgressbarTopSpace;
    this.creditRule = creditRule;
    this.creditRuleBottomLine = creditRuleBottomLine;
    this.creditRuleView = creditRuleView;
    this.creditToLevel = creditToLevel;
    this.creditsPercentView = creditsPercentView;
  }

  /**
   * The concrete subclass implements this. Null is accepted, and the views then show the level
   * values for a credit of zero.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentCretitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCretitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, so root must then be
    // non-null. With false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentCretitsBinding>inflateInternal(inflater, R.layout.fragment_cretits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCretitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCretitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no layout parameters until the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentCretitsBinding>inflateInternal(inflater, R.layout.fragment_cretits, null, false, component);
  }

  @NonNull
  public static FragmentCretitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCretitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_cretits layout, because the cast assumes the runtime
    // returns a binding of this type for that layout id.
    return (FragmentCretitsBinding)bind(component, view, R.layout.fragment_cretits);
  }
}
