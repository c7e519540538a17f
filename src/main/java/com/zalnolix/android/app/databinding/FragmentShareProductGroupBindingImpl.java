/*
 * Generated binding for fragment_share_product_group that writes texts and also visibility: the
 * user-image frame, user id and nickname follow the inverse of getB2c_product, and a
 * ConstraintLayout Group follows whether a user is set. Setters store their variable, set bit 0x1
 * for the product or 0x2 for the user in mDirtyFlags under lock and schedule a rebind;
 * invalidateAll sets 0x4, which both masks 0x5 and 0x6 include. executeBindings takes a snapshot
 * of the flags, computes values for each changed source and then writes them to the views.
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

public class FragmentShareProductGroupBindingImpl extends FragmentShareProductGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-only views at slots 9 to 13; the FrameLayout at slot 4 and the Group at slot 8 carry
   * binding expressions, so they are found through their tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.share_product_background, 9);
    sViewsWithIds.put(R.id.share_product_image, 10);
    sViewsWithIds.put(R.id.share_product_price_unit, 11);
    sViewsWithIds.put(R.id.share_product_b_qr_code_bitmap, 12);
    sViewsWithIds.put(R.id.share_application_qr_code_hit, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.Group mboundView8;

  public FragmentShareProductGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots: slot 0 is the root scroll view, slots 1 to 8 are views with binding expressions,
    // including the frame at 4 and the Group at 8, and slots 9 to 13 are the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentShareProductGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (com.zalnolix.android.widget.HSTextView) bindings[13]
        , (com.zalnolix.android.widget.HSImageView) bindings[12]
        , (com.zalnolix.android.widget.HSImageView) bindings[9]
        , (com.zalnolix.android.widget.HSImageView) bindings[10]
        , (com.zalnolix.android.widget.HSTextView) bindings[3]
        , (com.zalnolix.android.widget.HSTextView) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (com.zalnolix.android.widget.HSTextView) bindings[2]
        , (com.zalnolix.android.widget.HSTextView) bindings[1]
        , (com.zalnolix.android.widget.HSTextView) bindings[7]
        , (com.zalnolix.android.widget.HSTextView) bindings[6]
        , (com.zalnolix.android.widget.HSImageView) bindings[5]
        );
    this.layoutShareUserImage.setTag(null);
    // Assigned after super because the base constructor has no parameter for the Group, and the
    // final field must be set within this constructor.
    this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
    this.mboundView8.setTag(null);
    this.shareProductPrice.setTag(null);
    this.shareProductScroll.setTag(null);
    this.shareProductSellNumber.setTag(null);
    this.shareProductTitle.setTag(null);
    this.shareProductUserId.setTag(null);
    this.shareProductUserNickname.setTag(null);
    this.shareProductUserPhoto.setTag(null);
    setRootTag(root);
    // Starts with only the full-refresh bit, so the first pass passes true to setVisible for the
    // frame, id and nickname and false for the Group while no variables are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Ids match the ones the setters pass to notifyPropertyChanged; an unmatched id returns false,
    // and the wrong type for a matched id throws ClassCastException.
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
      // The field is written before the bit, so a rebind that picks up the bit also sees the new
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together keeps a setter that runs during this pass from
      // being lost; it leaves a bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productShowSharePrice = null;
    java.lang.String productShareProductBoughtedCount = null;
    java.lang.String productShareProductTitle = null;
    com.zalnolix.android.data.Product product = mProduct;
    java.lang.String userAvatarImage = null;
    java.lang.String userNickname = null;
    com.zalnolix.android.data.UserBean user = mUser;
    // Defaulting to false means a null product gives productNotB2cProduct true.
    boolean productB2cProduct = false;
    boolean productNotB2cProduct = false;
    java.lang.String userShareStoryUserId = null;
    boolean userNotNull = false;

    if ((dirtyFlags & 0x5L) != 0) {


                // The sale count and share title come from the product here, not from the user,
                // and all four reads are skipped for a null product, leaving null texts.
                if (product != null) {
                    // read Product.b2cProduct
                    productB2cProduct = product.getB2c_product();
                    // read Product.showSharePrice()
                    productShowSharePrice = product.showSharePrice();
                    // read Product.shareProductBoughtedCount()
                    productShareProductBoughtedCount = product.shareProductBoughtedCount();
                    // read Product.shareProductTitle
                    productShareProductTitle = product.getShareProductTitle();
                }


                // read !Product.b2cProduct
                productNotB2cProduct = !productB2cProduct;
    }
    if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read User.avatarImage
                    userAvatarImage = user.getAvatar_image();
                    // read User.nickname
                    userNickname = user.getNickname();
                    // read User.shareStoryUserId
                    userShareStoryUserId = user.getShareStoryUserId();
                }


                // read User != null
                userNotNull = user != null;
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The id and nickname views take their visibility from the product and their text from the
        // user, so each pass rewrites only the part whose mask matched.
        com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.layoutShareUserImage, java.lang.Boolean.valueOf(productNotB2cProduct));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareProductPrice, productShowSharePrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareProductSellNumber, productShareProductBoughtedCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareProductTitle, productShareProductTitle);
        com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.shareProductUserId, java.lang.Boolean.valueOf(productNotB2cProduct));
        com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.shareProductUserNickname, java.lang.Boolean.valueOf(productNotB2cProduct));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView8, java.lang.Boolean.valueOf(userNotNull));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareProductUserId, userShareStoryUserId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareProductUserNickname, userNickname);
        // The URL is null when no user is set; the remaining arguments are a fixed true and two
        // nulls.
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
