/*
 * Holds typed references to the views of the fragment_share_user_with_product layout, plus two
 * bindable values: a UserBean and a Boolean. A concrete subclass writes these values into the
 * views. The static inflate and bind methods end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, so callers receive the subclass instance tied to the
 * layout instead of constructing one. The setters are abstract, so marking a value dirty and
 * scheduling a rebind happen in the subclass. The getters here only hand back what the last setter
 * stored.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Every view field is final and assigned once in the constructor, so an instance stays tied to the
 * single view tree it was created for.
 */
public abstract class FragmentShareUserWithProductBinding extends ViewDataBinding {
  /**
   * The four ViewStubProxy fields wrap stubs, so the views inside each stub exist only after that
   * stub has been inflated; until then only the proxy is usable.
   */
  @NonNull
  public final ViewStubProxy productContent1;

  @NonNull
  public final ViewStubProxy productContent2;

  @NonNull
  public final ViewStubProxy productContent3;

  @NonNull
  public final ViewStubProxy productContent6;

  @NonNull
  public final HSTextView shareApplicationQrCodeHitProduct;

  @NonNull
  public final FrameLayout sharePublishProductImageView;

  @NonNull
  public final HSTextView shareUserIntroductionPrefixProduct;

  @NonNull
  public final HSTextView shareUserIntroductionProduct;

  @NonNull
  public final HSTextView shareUserIntroductionSuffixProduct;

  @NonNull
  public final HSTextView shareUserNicknameProduct;

  @NonNull
  public final HSImageView shareUserPhotoProduct;

  @NonNull
  public final HSImageView shareUserPublishProductQrCodeBitmapProduct;

  @NonNull
  public final CardView shareUserView;

  /**
   * Last value given to setUser; it may be null, and the subclass then binds null text and a null
   * image URL.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * Boxed, so null is possible besides true and false; the subclass passes it unchanged to the
   * root visibility adapter.
   */
  @Bindable
  protected Boolean mProductNotEmpty;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass in this document passes 0,
   * meaning no observable fields are watched.
   */
  protected FragmentShareUserWithProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy productContent1, ViewStubProxy productContent2,
      ViewStubProxy productContent3, ViewStubProxy productContent6,
      HSTextView shareApplicationQrCodeHitProduct, FrameLayout sharePublishProductImageView,
      HSTextView shareUserIntroductionPrefixProduct, HSTextView shareUserIntroductionProduct,
      HSTextView shareUserIntroductionSuffixProduct, HSTextView shareUserNicknameProduct,
      HSImageView shareUserPhotoProduct, HSImageView shareUserPublishProductQrCodeBitmapProduct,
      CardView shareUserView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productContent1 = productContent1;
    this.productContent2 = productContent2;
    this.productContent3 = productContent3;
    this.productContent6 = productContent6;
    this.shareApplicationQrCodeHitProduct = shareApplicationQrCodeHitProduct;
    this.sharePublishProductImageView = sharePublishProductImageView;
    this.shareUserIntroductionPrefixProduct = shareUserIntroductionPrefixProduct;
    this.shareUserIntroductionProduct = shareUserIntroductionProduct;
    this.shareUserIntroductionSuffixProduct = shareUserIntroductionSuffixProduct;
    this.shareUserNicknameProduct = shareUserNicknameProduct;
    this.shareUserPhotoProduct = shareUserPhotoProduct;
    this.shareUserPublishProductQrCodeBitmapProduct = shareUserPublishProductQrCodeBitmapProduct;
    this.shareUserView = shareUserView;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; the views change
   * when bindings next execute, not inside this call.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  /**
   * In the implementation this value drives only the visibility of the root FrameLayout.
   */
  public abstract void setProductNotEmpty(@Nullable Boolean productNotEmpty);

  @Nullable
  public Boolean getProductNotEmpty() {
    return mProductNotEmpty;
  }

  @NonNull
  public static FragmentShareUserWithProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so binding adapters resolve
    // through whatever component is set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareUserWithProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each public inflate ends here with the same layout id; root and attachToRoot carry their
    // usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentShareUserWithProductBinding>inflateInternal(inflater, R.layout.fragment_share_user_with_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareUserWithProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareUserWithProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareUserWithProductBinding>inflateInternal(inflater, R.layout.fragment_share_user_with_product, null, false, component);
  }

  public static FragmentShareUserWithProductBinding bind(@NonNull View view) {
    // Only for a view already inflated from fragment_share_user_with_product; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareUserWithProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout, because bind resolves the binding
    // class from the layout id given here.
    return (FragmentShareUserWithProductBinding)bind(component, view, R.layout.fragment_share_user_with_product);
  }
}
