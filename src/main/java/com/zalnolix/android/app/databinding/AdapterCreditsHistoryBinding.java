/*
 * Holds the four text views of one credits history row and the Credits value bound to them, and
 * offers inflate and bind factories for the adapter_credits_history layout. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the ones that take one, and those
 * call into ViewDataBinding with the layout id. A subclass implements setCredits, and getCredits
 * returns the value held in mCredits.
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
import com.zalnolix.android.data.Credits;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterCreditsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView creditTime;

  @NonNull
  public final HSTextView creditsDescription;

  @NonNull
  public final HSTextView creditsOperation;

  @NonNull
  public final HSTextView creditsScore;

  /**
   * Null until setCredits runs; getCredits hands back this reference unchanged.
   */
  @Bindable
  protected Credits mCredits;

  /**
   * Only stores the located views; the root ConstraintLayout is not a field here.
   */
  protected AdapterCreditsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView creditTime, HSTextView creditsDescription, HSTextView creditsOperation,
      HSTextView creditsScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditTime = creditTime;
    this.creditsDescription = creditsDescription;
    this.creditsOperation = creditsOperation;
    this.creditsScore = creditsScore;
  }

  /**
   * Implementations must store the value and schedule a rebind; null is permitted.
   */
  public abstract void setCredits(@Nullable Credits credits);

  @Nullable
  public Credits getCredits() {
    return mCredits;
  }

  @NonNull
  public static AdapterCreditsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreditsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCreditsHistoryBinding>inflateInternal(inflater, R.layout.adapter_credits_history, null, false, component);
  }

  @NonNull
  public static AdapterCreditsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root must be non-null, because LayoutInflater adds the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreditsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCreditsHistoryBinding>inflateInternal(inflater, R.layout.adapter_credits_history, root, attachToRoot, component);
  }

  public static AdapterCreditsHistoryBinding bind(@NonNull View view) {
    // The cast in the two-argument overload requires the view to come from
    // adapter_credits_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCreditsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCreditsHistoryBinding)bind(component, view, R.layout.adapter_credits_history);
  }
}
