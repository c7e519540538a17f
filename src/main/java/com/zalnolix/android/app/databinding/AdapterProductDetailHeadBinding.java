/*
 * Declares the binding contract for the product detail header layout: public final references to
 * the views the concrete binding locates, the included appraisal binding, and a bindable Product
 * that the subclass turns into view state. Callers get an instance from the static inflate
 * overloads, which inflate R.layout.adapter_product_detail_head, or from bind on an already
 * inflated root view. The overloads without a component argument fill in DataBindingUtil's default
 * component. After that, setProduct supplies the data and getProduct returns whatever was last
 * stored in mProduct.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.EllipsizeLayout;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterProductDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexTag;

  @NonNull
  public final View zalnolix100;

  /**
   * Binding of the included appraisal layout. The constructor registers it as a contained binding,
   * and the concrete class forwards the product, the lifecycle owner and invalidation to it.
   */
  @NonNull
  public final HeshiProductFreeAppraisalBinding heshiProductFreeAppraisal;

  @NonNull
  public final HSTextView productBrand;

  @NonNull
  public final HSImageView productBrandArrow;

  @NonNull
  public final EllipsizeLayout productBrandView;

  @NonNull
  public final HSTextView productContent;

  @NonNull
  public final HSTextView productCreateTime;

  @NonNull
  public final HSTextView productDisplayId;

  @NonNull
  public final HSTextView productDomestic;

  @NonNull
  public final HSImageView productDomesticIcon;

  @NonNull
  public final FrameLayout productHeadLine;

  @NonNull
  public final HSTextView productOriginalPrice;

  @NonNull
  public final HSTextView productPrice;

  @NonNull
  public final HSTextView productSize;

  @NonNull
  public final HSTextView productType;

  @NonNull
  public final HSImageView productUserPhoto;

  @NonNull
  public final HSTextView productUsername;

  @NonNull
  public final HSTextView productUsernameSaleNumber;

  @NonNull
  public final HSTextView productWantNumber;

  @NonNull
  public final HSTextView publishProductBargainPrice;

  @NonNull
  public final FrameLayout userClickView;

  @NonNull
  public final HSTextView userFollowBtn;

  /**
   * Last product handed to setProduct. It is null until one is set, and both getProduct and the
   * concrete class's binding pass read it.
   */
  @Bindable
  protected Product mProduct;

  protected AdapterProductDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexTag, View zalnolix100, HeshiProductFreeAppraisalBinding heshiProductFreeAppraisal,
      HSTextView productBrand, HSImageView productBrandArrow, EllipsizeLayout productBrandView,
      HSTextView productContent, HSTextView productCreateTime, HSTextView productDisplayId,
      HSTextView productDomestic, HSImageView productDomesticIcon, FrameLayout productHeadLine,
      HSTextView productOriginalPrice, HSTextView productPrice, HSTextView productSize,
      HSTextView productType, HSImageView productUserPhoto, HSTextView productUsername,
      HSTextView productUsernameSaleNumber, HSTextView productWantNumber,
      HSTextView publishProductBargainPrice, FrameLayout userClickView, HSTextView userFollowBtn) {
    // _localFieldCount sizes the table of observed fields. The concrete class passes 1, the slot
    // its onFieldChange uses for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flexTag = flexTag;
    this.zalnolix100 = zalnolix100;
    this.heshiProductFreeAppraisal = heshiProductFreeAppraisal;
    // Marks this binding as the container of the included one. A rebind requested by the included
    // binding is then routed here, and this binding's pass runs the included one's bindings.
    setContainedBinding(this.heshiProductFreeAppraisal);
    this.productBrand = productBrand;
    this.productBrandArrow = productBrandArrow;
    this.productBrandView = productBrandView;
    this.productContent = productContent;
    this.productCreateTime = productCreateTime;
    this.productDisplayId = productDisplayId;
    this.productDomestic = productDomestic;
    this.productDomesticIcon = productDomesticIcon;
    this.productHeadLine = productHeadLine;
    this.productOriginalPrice = productOriginalPrice;
    this.productPrice = productPrice;
    this.productSize = productSize;
    this.productType = productType;
    this.productUserPhoto = productUserPhoto;
    this.productUsername = productUsername;
    this.productUsernameSaleNumber = productUsernameSaleNumber;
    this.productWantNumber = productWantNumber;
    this.publishProductBargainPrice = publishProductBargainPrice;
    this.userClickView = userClickView;
    this.userFollowBtn = userFollowBtn;
  }

  /**
   * Implementations store the product and schedule a rebind. The views change on the next binding
   * pass, not during this call.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterProductDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. With no parent, the inflated root is not attached and gets no
    // layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDetailHeadBinding>inflateInternal(inflater, R.layout.adapter_product_detail_head, null, false, component);
  }

  @NonNull
  public static AdapterProductDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component. root supplies layout params
    // for the inflated view and, when attachToRoot is true, receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDetailHeadBinding>inflateInternal(inflater, R.layout.adapter_product_detail_head, root, attachToRoot, component);
  }

  public static AdapterProductDetailHeadBinding bind(@NonNull View view) {
    // Wraps an already inflated view of adapter_product_detail_head. In the two-argument form the
    // cast throws if the lookup yields a binding of another type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterProductDetailHeadBinding)bind(component, view, R.layout.adapter_product_detail_head);
  }
}
