/*
 * Abstract binding for the product title block. It exposes the title and price text views, a tag
 * list, a coupon tag and a get-coupon text view, plus two bindable values: a title string and a
 * price SpannableString. Setting either value makes the subclass copy it into its view on the next
 * binding pass. The remaining views are only exposed, and this binding never fills them. Every
 * inflate and bind overload resolves to the include_business_product_detail_title layout.
 */
package com.zalnolix.android.app.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public abstract class IncludeBusinessProductDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView liveProductTitle;

  @NonNull
  public final HSTextView productPrice;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final HSTextView tvCouponTag;

  @NonNull
  public final TextView tvGetCoupon;

  /**
   * Held as a SpannableString, so styled spans built by the caller can be shown. Null until
   * setPrice is called.
   */
  @Bindable
  protected SpannableString mPrice;

  /**
   * Null until setTitle is called; the subclass hides the title view while it is null or empty.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass passes 0 for _localFieldCount, since this binding observes no nested objects.
   */
  protected IncludeBusinessProductDetailTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView liveProductTitle, HSTextView productPrice,
      RecyclerView rvTag, HSTextView tvCouponTag, TextView tvGetCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveProductTitle = liveProductTitle;
    this.productPrice = productPrice;
    this.rvTag = rvTag;
    this.tvCouponTag = tvCouponTag;
    this.tvGetCoupon = tvGetCoupon;
  }

  /**
   * Like setTitle, this only marks a dirty bit and requests a rebind. The matching getter returns
   * the stored value right away, before any view changes.
   */
  public abstract void setPrice(@Nullable SpannableString price);

  @Nullable
  public SpannableString getPrice() {
    return mPrice;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static IncludeBusinessProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBusinessProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBusinessProductDetailTitleBinding>inflateInternal(inflater, R.layout.include_business_product_detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBusinessProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBusinessProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<IncludeBusinessProductDetailTitleBinding>inflateInternal(inflater, R.layout.include_business_product_detail_title, null, false, component);
  }

  public static IncludeBusinessProductDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBusinessProductDetailTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding lookup for this layout id to this type.
    return (IncludeBusinessProductDetailTitleBinding)bind(component, view, R.layout.include_business_product_detail_title);
  }
}
