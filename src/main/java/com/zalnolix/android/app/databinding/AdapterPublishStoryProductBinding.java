/*
 * Declares the binding type for adapter_publish_story_product, with typed references to a shop
 * avatar, description and price labels, and a thumbnail, plus one bindable StoryProduct. All
 * inflate and bind overloads delegate to the data binding library with
 * R.layout.adapter_publish_story_product. The library returns the concrete subclass, which
 * implements setProduct and calls the protected constructor with the views already resolved.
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
import com.zalnolix.android.data.StoryProduct;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterPublishStoryProductBinding extends ViewDataBinding {
  @Bindable
  protected StoryProduct mProduct;

  @NonNull
  public final HSImageView productShopAvatar;

  @NonNull
  public final HSTextView storyProductDescription;

  @NonNull
  public final HSTextView storyProductPrice;

  @NonNull
  public final HSImageView storyProductThumb;

  protected AdapterPublishStoryProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView productShopAvatar, HSTextView storyProductDescription,
      HSTextView storyProductPrice, HSImageView storyProductThumb) {
    // The superclass stores the root and component; the view fields below are final and assigned
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.productShopAvatar = productShopAvatar;
    this.storyProductDescription = storyProductDescription;
    this.storyProductPrice = storyProductPrice;
    this.storyProductThumb = storyProductThumb;
  }

  @NonNull
  public static AdapterPublishStoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPublishStoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<AdapterPublishStoryProductBinding>inflateInternal(inflater, R.layout.adapter_publish_story_product, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPublishStoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPublishStoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the returned root has no
    // layout params from a parent.
    return ViewDataBinding.<AdapterPublishStoryProductBinding>inflateInternal(inflater, R.layout.adapter_publish_story_product, null, false, component);
  }

  public static AdapterPublishStoryProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPublishStoryProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; a view from another layout
    // does not yield this type.
    return (AdapterPublishStoryProductBinding)bind(component, view, R.layout.adapter_publish_story_product);
  }

  @Nullable
  public StoryProduct getProduct() {
    // Returns the stored StoryProduct without copying, so changes to it are not seen until
    // setProduct runs again.
    return mProduct;
  }

  /**
   * Implementations mark the product dirty and request a rebind; text views change on the next
   * binding pass.
   */
  public abstract void setProduct(@Nullable StoryProduct product);
}
