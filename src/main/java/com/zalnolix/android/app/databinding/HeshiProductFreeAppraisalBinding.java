/*
 * Gives typed access to the views of the heshi_product_free_appraisal layout and holds the Product
 * bound to it. Every static inflate and bind overload ends in a ViewDataBinding helper given that
 * layout id, and that helper builds the concrete binding. Callers then pass a Product to
 * setProduct, which stores it in mProduct and schedules the views to refresh. The public view
 * fields are set once at construction and never reassigned.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class HeshiProductFreeAppraisalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout heshiSecureTransaction;

  @NonNull
  public final HSImageView productAppraisalsFreeArrowIcon;

  @NonNull
  public final HSTextView productAppraisalsFreeDescription;

  @NonNull
  public final HSImageView productAppraisalsFreeZalnolixIcon;

  @NonNull
  public final HSTextView productAppraisalsFreeTitle;

  @NonNull
  public final HSTextView productAppraisalsFreeX;

  @NonNull
  public final HSImageView productAppraisalsGetIcon;

  /**
   * Read by the subclass when it binds. It stays null until setProduct is called, and getProduct
   * returns it unchanged.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Arguments arrive in the order the subclass's bindings array supplies them, and each view goes
   * straight into the field of the same name. _localFieldCount tells the base class how many
   * observable fields this binding watches.
   */
  protected HeshiProductFreeAppraisalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout heshiSecureTransaction, HSImageView productAppraisalsFreeArrowIcon,
      HSTextView productAppraisalsFreeDescription, HSImageView productAppraisalsFreeZalnolixIcon,
      HSTextView productAppraisalsFreeTitle, HSTextView productAppraisalsFreeX,
      HSImageView productAppraisalsGetIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heshiSecureTransaction = heshiSecureTransaction;
    this.productAppraisalsFreeArrowIcon = productAppraisalsFreeArrowIcon;
    this.productAppraisalsFreeDescription = productAppraisalsFreeDescription;
    this.productAppraisalsFreeZalnolixIcon = productAppraisalsFreeZalnolixIcon;
    this.productAppraisalsFreeTitle = productAppraisalsFreeTitle;
    this.productAppraisalsFreeX = productAppraisalsFreeX;
    this.productAppraisalsGetIcon = productAppraisalsGetIcon;
  }

  /**
   * Implemented by the subclass, which must both store the value in mProduct and request a rebind;
   * the views keep their old content until that rebind runs.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static HeshiProductFreeAppraisalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the app-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeshiProductFreeAppraisalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through, so with true the inflated root is added to parent as part
    // of inflation.
    return ViewDataBinding.<HeshiProductFreeAppraisalBinding>inflateInternal(inflater, R.layout.heshi_product_free_appraisal, parent, attachToParent, component);
  }

  @NonNull
  public static HeshiProductFreeAppraisalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeshiProductFreeAppraisalBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return ViewDataBinding.<HeshiProductFreeAppraisalBinding>inflateInternal(inflater, R.layout.heshi_product_free_appraisal, null, false, component);
  }

  public static HeshiProductFreeAppraisalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeshiProductFreeAppraisalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from zalnolix_product_free_appraisal, or the lookup does not yield this
    // binding type.
    return (HeshiProductFreeAppraisalBinding)bind(component, view, R.layout.heshi_product_free_appraisal);
  }
}
