/*
 * Declares the data-binding holder for search_result_header: five typed view fields plus a
 * bindable SearchBrand variable. The class is abstract. setSearchBrand has no body here, so a
 * concrete subclass decides how a new brand is stored and applied to the views, while
 * getSearchBrand reads the protected field. The static inflate and bind overloads all reach
 * ViewDataBinding's inflateInternal or bind with this layout ID. The non-deprecated overloads
 * supply DataBindingUtil's default component.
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
import com.zalnolix.android.data.SearchBrand;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class SearchResultHeaderBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView brandDescription;

  @NonNull
  public final HSImageView brandImage;

  @NonNull
  public final CardView brandImageView;

  @NonNull
  public final HSTextView brandTitle;

  @NonNull
  public final HSTextView toBrandAttention;

  /**
   * Marked Bindable for the data-binding framework; the getter below returns it as is, and it
   * starts out null until a value is assigned.
   */
  @Bindable
  protected SearchBrand mSearchBrand;

  /**
   * The first three arguments go straight to the ViewDataBinding constructor; the view arguments
   * are stored as they are, without null checks.
   */
  protected SearchResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView brandDescription, HSImageView brandImage, CardView brandImageView,
      HSTextView brandTitle, HSTextView toBrandAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandDescription = brandDescription;
    this.brandImage = brandImage;
    this.brandImageView = brandImageView;
    this.brandTitle = brandTitle;
    this.toBrandAttention = toBrandAttention;
  }

  /**
   * The argument may be null, which lets callers clear the bound brand.
   */
  public abstract void setSearchBrand(@Nullable SearchBrand searchBrand);

  @Nullable
  public SearchBrand getSearchBrand() {
    return mSearchBrand;
  }

  @NonNull
  public static SearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with whatever default component DataBindingUtil
    // currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_result_header into root, attaching it when attachToRoot is
    // true, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<SearchResultHeaderBinding>inflateInternal(inflater, R.layout.search_result_header, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the new
    // root.
    return ViewDataBinding.<SearchResultHeaderBinding>inflateInternal(inflater, R.layout.search_result_header, null, false, component);
  }

  @NonNull
  public static SearchResultHeaderBinding bind(@NonNull View view) {
    // Binds an existing view tree using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so this cast relies on the view having been
    // inflated from search_result_header.
    return (SearchResultHeaderBinding)bind(component, view, R.layout.search_result_header);
  }
}
