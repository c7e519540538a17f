/*
 * Holds the views and the one bindable size entry of a preference size list row, and offers static
 * methods that either inflate the row's layout or attach to a view already inflated from it. Each
 * inflate and bind path passes the same layout resource to ViewDataBinding, so the data binding
 * library picks the concrete object returned. Callers pass an entry to setSizeInfo, and the row's
 * text changes only when the pending bind runs.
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
import com.zalnolix.android.data.UserBrandCategorySize;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterMinePreferenceSizeListBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView arrow;

  @NonNull
  public final HSTextView brandName;

  @NonNull
  public final HSTextView brandSelectSize;

  @NonNull
  public final HSTextView brandSize;

  /**
   * Last entry passed to setSizeInfo, read by the bind step and by getSizeInfo; null is allowed
   * and leaves the row's text empty.
   */
  @Bindable
  protected UserBrandCategorySize mSizeInfo;

  /**
   * Takes views already found in the inflated hierarchy; the local field count is the number of
   * observable fields watched, which the concrete subclass passes as zero.
   */
  protected AdapterMinePreferenceSizeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView arrow, HSTextView brandName, HSTextView brandSelectSize,
      HSTextView brandSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.brandName = brandName;
    this.brandSelectSize = brandSelectSize;
    this.brandSize = brandSize;
  }

  /**
   * Implementations store the entry, mark it dirty and schedule a rebind instead of touching the
   * views at once.
   */
  public abstract void setSizeInfo(@Nullable UserBrandCategorySize sizeInfo);

  @Nullable
  public UserBrandCategorySize getSizeInfo() {
    return mSizeInfo;
  }

  @NonNull
  public static AdapterMinePreferenceSizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMinePreferenceSizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMinePreferenceSizeListBinding>inflateInternal(inflater, R.layout.adapter_mine_preference_size_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMinePreferenceSizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterMinePreferenceSizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the row detached, so no parent layout parameters are
    // applied to its root.
    return ViewDataBinding.<AdapterMinePreferenceSizeListBinding>inflateInternal(inflater, R.layout.adapter_mine_preference_size_list, null, false, component);
  }

  public static AdapterMinePreferenceSizeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMinePreferenceSizeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by this row's layout id, so the view passed in should be the root of that
    // layout.
    return (AdapterMinePreferenceSizeListBinding)bind(component, view, R.layout.adapter_mine_preference_size_list);
  }
}
