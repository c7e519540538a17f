/*
 * Declares the typed fields and the bindable HSProductMessage variable for the
 * adapter_add_favourite_product_item layout, and leaves setProduct abstract for the concrete
 * subclass. The exposed views are the title, the favourite row, the image card, the price row and
 * the drop price text; the other bound views stay private to the subclass. Each inflate and bind
 * overload hands the layout id to ViewDataBinding. Those without a component argument use
 * DataBindingUtil's default component.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.HSProductMessage;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterAddFavouriteProductItemBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView addFavouriteDropPrice;

  @NonNull
  public final LinearLayout addFavouriteProductFavourite;

  @NonNull
  public final CardView addFavouriteProductImage;

  @NonNull
  public final LinearLayout addFavouriteProductPrice;

  @NonNull
  public final HSTextView addFavouriteProductTitle;

  /**
   * getProduct returns this field. The subclass setter assigns it before requesting a rebind, so
   * it is null before the first setProduct call.
   */
  @Bindable
  protected HSProductMessage mProduct;

  protected AdapterAddFavouriteProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView addFavouriteDropPrice, LinearLayout addFavouriteProductFavourite,
      CardView addFavouriteProductImage, LinearLayout addFavouriteProductPrice,
      HSTextView addFavouriteProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavouriteDropPrice = addFavouriteDropPrice;
    this.addFavouriteProductFavourite = addFavouriteProductFavourite;
    this.addFavouriteProductImage = addFavouriteProductImage;
    this.addFavouriteProductPrice = addFavouriteProductPrice;
    this.addFavouriteProductTitle = addFavouriteProductTitle;
  }

  public abstract void setProduct(@Nullable HSProductMessage product);

  @Nullable
  public HSProductMessage getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterAddFavouriteProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddFavouriteProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAddFavouriteProductItemBinding>inflateInternal(inflater, R.layout.adapter_add_favourite_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAddFavouriteProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddFavouriteProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so placing the returned root is up to the caller.
    return ViewDataBinding.<AdapterAddFavouriteProductItemBinding>inflateInternal(inflater, R.layout.adapter_add_favourite_product_item, null, false, component);
  }

  public static AdapterAddFavouriteProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAddFavouriteProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from adapter_add_favourite_product_item, because the result of
    // ViewDataBinding.bind is cast to this type.
    return (AdapterAddFavouriteProductItemBinding)bind(component, view, R.layout.adapter_add_favourite_product_item);
  }
}
