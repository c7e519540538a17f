/*
 * Declares the views and the bindable SearchBrand of the search_result_office_header layout, and
 * static helpers that inflate or attach that layout and return its binding. The concrete subclass
 * supplies setSearchBrand and the logic that turns the brand into view values. Each inflate or
 * bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout resource to ViewDataBinding.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.SearchBrand;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class SearchResultOfficeHeaderBinding extends ViewDataBinding {
  /**
   * The layout root. The subclass shows it only when the brand has an official account, so hiding
   * it hides the whole header.
   */
  @NonNull
  public final ConstraintLayout layoutOfficeProduct;

  @NonNull
  public final LinearLayout layoutOfficeTitle;

  @NonNull
  public final HSTextView officeBrandDescription;

  @NonNull
  public final HSImageView officeBrandImage;

  @NonNull
  public final CardView officeBrandImageView;

  @NonNull
  public final HSTextView officeBrandOfficeLabel;

  @NonNull
  public final HSTextView officeBrandTitle;

  @NonNull
  public final HSTextView toBrandOffice;

  @NonNull
  public final HSTextView toOfficeAttention;

  @Bindable
  protected SearchBrand mSearchBrand;

  protected SearchResultOfficeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutOfficeProduct, LinearLayout layoutOfficeTitle,
      HSTextView officeBrandDescription, HSImageView officeBrandImage, CardView officeBrandImageView,
      HSTextView officeBrandOfficeLabel, HSTextView officeBrandTitle, HSTextView toBrandOffice,
      HSTextView toOfficeAttention) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOfficeProduct = layoutOfficeProduct;
    this.layoutOfficeTitle = layoutOfficeTitle;
    this.officeBrandDescription = officeBrandDescription;
    this.officeBrandImage = officeBrandImage;
    this.officeBrandImageView = officeBrandImageView;
    this.officeBrandOfficeLabel = officeBrandOfficeLabel;
    this.officeBrandTitle = officeBrandTitle;
    this.toBrandOffice = toBrandOffice;
    this.toOfficeAttention = toOfficeAttention;
  }

  /**
   * Implementations store the brand, which may be null, and schedule a rebind.
   */
  public abstract void setSearchBrand(@Nullable SearchBrand searchBrand);

  @Nullable
  public SearchBrand getSearchBrand() {
    return mSearchBrand;
  }

  @NonNull
  public static SearchResultOfficeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultOfficeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_result_office_header through ViewDataBinding and returns the subclass
    // instance typed as this class.
    return ViewDataBinding.<SearchResultOfficeHeaderBinding>inflateInternal(inflater, R.layout.search_result_office_header, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultOfficeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultOfficeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root comes back detached from any view group.
    return ViewDataBinding.<SearchResultOfficeHeaderBinding>inflateInternal(inflater, R.layout.search_result_office_header, null, false, component);
  }

  @NonNull
  public static SearchResultOfficeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultOfficeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // search_result_office_header.
    return (SearchResultOfficeHeaderBinding)bind(component, view, R.layout.search_result_office_header);
  }
}
