/*
 * Implements the auction product row binding: the constructor finds the row's views once, and each
 * rebind copies fields of the current AuctionProduct into them. setData stores the product, sets
 * bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * then reads and clears those bits under the object's lock and rewrites every view if either bit
 * was set. The deal flag decides which of the deal price and the no-deal label is visible.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.AuctionProduct;

public class AdapterAuctionProductBindingImpl extends AdapterAuctionProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with no bound value are found by id instead. Status and seller label go into slots 9
    // and 10 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.auction_product_status, 9);
    sViewsWithIds.put(R.id.auction_product_seller_label, 10);
  }

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public AdapterAuctionProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: slot 0 holds the root card, slots 1 through 8 hold the views with bound
    // values, and slots 9 and 10 hold the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AdapterAuctionProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's field order; for example, slot 7 becomes
    // auctionProductDealPrice and slot 1 becomes auctionProductImage. The 0 means no observable
    // fields are tracked, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (com.zalnolix.android.widget.HSTextView) bindings[2]
        , (com.zalnolix.android.widget.HSTextView) bindings[3]
        , (com.zalnolix.android.widget.HSTextView) bindings[7]
        , (com.zalnolix.android.widget.HSImageView) bindings[1]
        , (com.zalnolix.android.widget.HSTextView) bindings[8]
        , (com.zalnolix.android.widget.HSTextView) bindings[10]
        , (com.zalnolix.android.widget.HSTextView) bindings[6]
        , (com.zalnolix.android.widget.HSImageView) bindings[5]
        , (com.zalnolix.android.widget.HSTextView) bindings[4]
        , (com.zalnolix.android.widget.HSTextView) bindings[9]
        );
    // Only views found through binding slots have their tags cleared; the two id-mapped views keep
    // theirs.
    this.auctionProductBrand.setTag(null);
    this.auctionProductCondition.setTag(null);
    this.auctionProductDealPrice.setTag(null);
    this.auctionProductImage.setTag(null);
    this.auctionProductNoDeal.setTag(null);
    this.auctionProductSellerNickname.setTag(null);
    this.auctionProductSellerPhoto.setTag(null);
    this.auctionProductSize.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with the invalidate-all bit, so the first pass
    // fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR, because 0x2 alone already forces a full rebind and makes
      // any pending bits redundant.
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
    // 28 is the same id that setData passes to notifyPropertyChanged. Any other id returns false
    // without touching the binding.
    if (28 == variableId) {
      setData((com.zalnolix.android.data.AuctionProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable AuctionProduct Data) {
    // The field is written before the flag is set, so the next executeBindings reads the new
    // product.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed inside the lock. A setData that arrives while views are being
    // written therefore sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataProductSize = null;
    java.lang.String dataProductImageUrl = null;
    java.lang.String dataProductBrand = null;
    java.lang.String dataProductSellerNickName = null;
    java.lang.String dataProductDealPrice = null;
    boolean dataProductDeal = false;
    com.zalnolix.android.data.AuctionProduct data = mData;
    java.lang.String dataProductCondition = null;
    boolean dataProductDealDataBindingAutEmpty = false;
    java.lang.String dataProductSellerImageUrl = null;

    // 0x3 covers the data bit and the invalidate-all bit. After setData the flags are 0x1, and 0x1
    // & 0x3 is nonzero, so every field is read.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null product every string stays null and the deal flag stays false. The text
        // views are blanked, the deal price is hidden and the no-deal label is shown.
        if (data != null) {
          // read data.productSize
          dataProductSize = data.productSize();
          // read data.productImageUrl
          dataProductImageUrl = data.productImageUrl();
          // read data.productBrand
          dataProductBrand = data.productBrand();
          // read data.productSellerNickName
          dataProductSellerNickName = data.productSellerNickName();
          // read data.productDealPrice
          dataProductDealPrice = data.productDealPrice();
          // read data.productDeal
          dataProductDeal = data.productDeal();
          // read data.productCondition
          dataProductCondition = data.productCondition();
          // read data.productSellerImageUrl
          dataProductSellerImageUrl = data.productSellerImageUrl();
        }


        // read !data.productDeal
        dataProductDealDataBindingAutEmpty = !dataProductDeal;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.auctionProductBrand, dataProductBrand);
      TextViewBindingAdapter.setText(this.auctionProductCondition, dataProductCondition);
      TextViewBindingAdapter.setText(this.auctionProductDealPrice, dataProductDealPrice);
      // The two visibility calls receive opposite values, so exactly one of the deal price and the
      // no-deal label is visible.
      com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionProductDealPrice, dataProductDeal);
      com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.auctionProductImage, dataProductImageUrl, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
      com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionProductNoDeal, dataProductDealDataBindingAutEmpty);
      TextViewBindingAdapter.setText(this.auctionProductSellerNickname, dataProductSellerNickName);
      // The seller photo differs from the product image only by passing true as the first optional
      // Boolean argument.
      com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.auctionProductSellerPhoto, dataProductSellerImageUrl, true, (java.lang.Integer) null, (java.lang.Boolean) null);
      TextViewBindingAdapter.setText(this.auctionProductSize, dataProductSize);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
