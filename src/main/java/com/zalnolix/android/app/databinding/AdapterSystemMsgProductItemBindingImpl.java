/*
 * Renders an HSProductMessage into a system-message product row: image, price text and color,
 * original price, favourite count with its container's visibility, and description title.
 * setProduct stores the product, sets dirty bit 0x1, notifies property 63 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears mDirtyFlags under the
 * lock and reads each product getter once. It then derives a color and a visibility and writes all
 * views whenever either bit is set. The strike line on the original price is applied only on a 0x2
 * pass, which the constructor triggers once.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;

public class AdapterSystemMsgProductItemBindingImpl extends AdapterSystemMsgProductItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.message_sys_product_image, 7);
    // The image card and price container are found by id and put into slots 7 and 8. The
    // constructor casts slots 0 to 8 and clears the tags of every view it binds.
    sViewsWithIds.put(R.id.message_sys_product_price, 8);
  }
  @NonNull
  private final com.zalnolix.android.widget.HSImageView mboundView1;
  @NonNull
  private final com.zalnolix.android.widget.HSTextView mboundView3;
  @NonNull
  private final com.zalnolix.android.widget.HSTextView mboundView4;
  @NonNull
  private final com.zalnolix.android.widget.HSTextView mboundView6;

  public AdapterSystemMsgProductItemBindingImpl(
    @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, covering slots 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AdapterSystemMsgProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 0, 5, 7, 8 and 2 become the public fields. Slots 1, 3, 4 and 6 (image, price, original
    // price, favourite count) are kept here as mboundView fields.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[5]
      , (androidx.cardview.widget.CardView) bindings[7]
      , (android.widget.LinearLayout) bindings[8]
      , (com.zalnolix.android.widget.HSTextView) bindings[2]
      );
    this.mboundView1 = (com.zalnolix.android.widget.HSImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (com.zalnolix.android.widget.HSTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.zalnolix.android.widget.HSTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (com.zalnolix.android.widget.HSTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.messageSysProduct.setTag(null);
    this.messageSysProductFavourite.setTag(null);
    this.messageSysProductTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2 is set. It passes the 0x3 mask, so every product-dependent write runs again,
        // and it also passes the 0x2 mask that applies the strike line.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 63 is the product's variable id, matching the id setProduct notifies; other ids return
    // false.
    if (63 == variableId) {
      setProduct((com.zalnolix.android.data.HSProductMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable com.zalnolix.android.data.HSProductMessage Product) {
    this.mProduct = Product;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock keeps a setProduct that arrives during the pass from being lost;
      // it sets bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productFavouriteCount = null;
    java.lang.String productShowPrice = null;
    boolean productIsShowPriceRed = false;
    java.lang.String productImageUrl = null;
    java.lang.String productShowOriginalPrice = null;
    boolean productIsShowFavourite = false;
    com.zalnolix.android.data.HSProductMessage product = mProduct;
    java.lang.String productDescription = null;
    boolean productHasOriginalPrice = false;
    int productPriceColor = 0;
    int productFavouriteVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null product leaves every value at its default: null strings and false flags. The
        // price is then colored with common_price_color, the favourite container is GONE and
        // setVisible receives false.
        if (product != null) {
          // read product.favouriteCount
          productFavouriteCount = product.getFavouriteCount();
          // read product.showPrice()
          productShowPrice = product.showPrice();
          // read product.isShowPriceRed()
          productIsShowPriceRed = product.isShowPriceRed();
          // read product.imageUrl
          productImageUrl = product.getImage_url();
          // read product.showOriginalPrice()
          productShowOriginalPrice = product.showOriginalPrice();
          // read product.isShowFavourite()
          productIsShowFavourite = product.isShowFavourite();
          // read product.description
          productDescription = product.getDescription();
          // read product.hasOriginalPrice()
          productHasOriginalPrice = product.hasOriginalPrice();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (productIsShowPriceRed) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (productIsShowFavourite) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // price shown in red or in the regular price color
        productPriceColor = getColorFromResource(mboundView3, productIsShowPriceRed ? R.color.common_red_color : R.color.common_price_color);
        // For example, isShowFavourite() true gives View.VISIBLE and false gives View.GONE, so a
        // hidden favourite container also takes no space in the row.
        productFavouriteVisibility = productIsShowFavourite ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Only the image URL is supplied; the other three setImageUrl arguments are passed as
        // null.
        com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.mboundView1, productImageUrl, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productShowPrice);
        // The color comes from the same snapshot as the text, so a price and its red-or-regular
        // color always change together.
        this.mboundView3.setTextColor(productPriceColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productShowOriginalPrice);
        // The original price text is written even when hasOriginalPrice() is false; whether it
        // shows depends on setVisible with that flag.
        com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView4, productHasOriginalPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productFavouriteCount);
        this.messageSysProductFavourite.setVisibility(productFavouriteVisibility);
        // VdsAgent.onSetViewVisibility receives the same view and value right after the visibility
        // has been applied.
        VdsAgent.onSetViewVisibility((View) this.messageSysProductFavourite, productFavouriteVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageSysProductTitle, productDescription);
    }
    // This runs after the constructor's invalidateAll and any later invalidateAll, but not after
    // setProduct alone, which sets only 0x1. The strike line is a fixed style on mboundView4, so
    // it does not depend on the product.
    if ((dirtyFlags & 0x2L) != 0) {

        com.zalnolix.android.databinding.DataBindingAdapter.setStrikeLine(this.mboundView4, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): product
      flag 1 (0x2L): null
    flag mapping end*/
}
