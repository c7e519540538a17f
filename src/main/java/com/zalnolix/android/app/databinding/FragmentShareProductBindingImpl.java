/*
 * Generated implementation that finds the views of fragment_share_product and copies Product and
 * UserBean values into them. Setting either variable stores it, sets its bit in mDirtyFlags under
 * the object's lock and asks the base class to rebind; executeBindings later takes and clears the
 * flags in one locked step and updates only the views whose source changed. Bit 0x1 stands for the
 * product, 0x2 for the user and 0x4 for a full refresh, so mask 0x5 selects the product views and
 * mask 0x6 the user views. The product fills the price and a bracketed brand-and-title line; the
 * user fills the sale count, id, nickname and avatar.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.data.UserBean;

public class FragmentShareProductBindingImpl extends FragmentShareProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.share_product_background, 7);
    sViewsWithIds.put(R.id.share_product_image, 8);
    sViewsWithIds.put(R.id.share_product_price_unit, 9);
    sViewsWithIds.put(R.id.layout_share_user_image, 10);
    sViewsWithIds.put(R.id.share_product_b_qr_code_bitmap, 11);
    sViewsWithIds.put(R.id.share_application_qr_code_hit, 12);
  }

  public FragmentShareProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 13-slot array: slot 0 is the root
    // NestedScrollView, slots 1 to 6 are the views tagged for expressions, and slots 7 to 12 come
    // from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentShareProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[10]
        , (com.zalnolix.android.widget.HSTextView) bindings[12]
        , (com.zalnolix.android.widget.HSImageView) bindings[11]
        , (com.zalnolix.android.widget.HSImageView) bindings[7]
        , (com.zalnolix.android.widget.HSImageView) bindings[8]
        , (com.zalnolix.android.widget.HSTextView) bindings[3]
        , (com.zalnolix.android.widget.HSTextView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (com.zalnolix.android.widget.HSTextView) bindings[2]
        , (com.zalnolix.android.widget.HSTextView) bindings[1]
        , (com.zalnolix.android.widget.HSTextView) bindings[6]
        , (com.zalnolix.android.widget.HSTextView) bindings[5]
        , (com.zalnolix.android.widget.HSImageView) bindings[4]
        );
    // Clears the marker tags that mapBindings used to find the expression views; the id-only views
    // in slots 7 to 12 carry no such tags and are left alone.
    this.shareProductPrice.setTag(null);
    this.shareProductScroll.setTag(null);
    this.shareProductSellNumber.setTag(null);
    this.shareProductTitle.setTag(null);
    this.shareProductUserId.setTag(null);
    this.shareProductUserNickname.setTag(null);
    this.shareProductUserPhoto.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags, and replaces that value with the
    // full-refresh bit, so the first pass fills both view groups even if neither variable was ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, since the 0x4 bit already falls inside both masks used
        // by executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock the setters write under, so a bit set on another thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id returns
    // false without changing anything, and a matched id with an object of the wrong type throws
    // ClassCastException.
    if (63 == variableId) {
      setProduct((Product) variable);
    }
    else if (103 == variableId) {
      setUser((UserBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProduct(@Nullable Product Product) {
    this.mProduct = Product;
    synchronized(this) {
      // The field is stored before the bit is set, so a rebind that sees the bit also sees the new
      // product.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  public void setUser(@Nullable UserBean User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags in one locked step means a setter running during the writes
    // below leaves a fresh bit for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productShowSharePrice = null;
    java.lang.String productTitle = null;
    com.zalnolix.android.data.Product product = mProduct;
    java.lang.String ProductBrand = null;
    java.lang.String ProductBrandJavaLangStringProductTitle = null;
    java.lang.String ProductBrandJavaLangString = null;
    java.lang.String userShareProductBoughtedCount = null;
    java.lang.String userAvatarImage = null;
    java.lang.String userShareStoryUserId = null;
    java.lang.String userNickname = null;
    com.zalnolix.android.data.UserBean user = mUser;

    // With brand A and title B the title becomes 【A】 B; with a null product the three strings stay
    // null, yet the title is still built by concatenation, and Java writes each null as the text
    // null, giving 【null】 null.
    if ((dirtyFlags & 0x5L) != 0) {



                if (product != null) {
                    // read Product.showSharePrice()
                    productShowSharePrice = product.showSharePrice();
                    // read Product.title
                    productTitle = product.getTitle();
                    // read Product.brand
                    ProductBrand = product.getBrand();
                }


                // read ("【") + (Product.brand)
                ProductBrandJavaLangString = ("【") + (ProductBrand);
                // read (("【") + (Product.brand)) + ("】 ")
                ProductBrandJavaLangStringProductTitle = ProductBrandJavaLangString + ("】 ");


            // read (((("【") + (Product.brand)) + ("】 ")) + (Product.title))
            productTitle = ProductBrandJavaLangStringProductTitle + (productTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {



                // A null user leaves all four values null, so the texts are set to null and
                // setImageUrl receives a null URL.
                if (user != null) {
                    // read User.avatarImage
                    userAvatarImage = user.getAvatar_image();
                    // read User.shareProductBoughtedCount()
                    userShareProductBoughtedCount = user.shareProductBoughtedCount();
                    // read User.nickname
                    userNickname = user.getNickname();
                    // read User.shareStoryUserId
                    userShareStoryUserId = user.getShareStoryUserId();
                }
    }
    // The write blocks use the same masks as the read blocks, so each view is written only in a
    // pass that just computed its value.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareProductPrice, productShowSharePrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareProductTitle, productTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareProductSellNumber, userShareProductBoughtedCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareProductUserId, userShareStoryUserId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareProductUserNickname, userNickname);
        // The avatar goes through the app's own adapter with a fixed true and two nulls for its
        // remaining parameters.
        com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.shareProductUserPhoto, userAvatarImage, true, (java.lang.Integer) null, (java.lang.Boolean) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
