/*
 * Fills the seller card from a Product: the nested user supplies nickname, avatar, comment count,
 * rating text, follow status and sell count, and boolean flags on the user and product decide
 * which views show and the follow button's text color. setProduct sets dirty bit 0x1 and
 * invalidateAll sets 0x2; executeBindings reads and clears the bits under a lock and, if either is
 * set, recomputes every value and writes every view. No fields are observed, so edits inside the
 * product only appear after setProduct or invalidateAll runs again.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.databinding.DataBindingAdapter;

public class IncludeProductDetailSellerBindingImpl extends IncludeProductDetailSellerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; views with ids but no expressions take slots 8 to 12, after the 8 bound
    // views at slots 0 to 7.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_detail_seller_root, 8);
    sViewsWithIds.put(R.id.product_user_name_and_sell_nums, 9);
    sViewsWithIds.put(R.id.layout_user_info, 10);
    sViewsWithIds.put(R.id.product_user_comment_rating_bar, 11);
    sViewsWithIds.put(R.id.user_label_layout, 12);
  }

  // views
  @NonNull
  private final CardView mboundView0;

  public IncludeProductDetailSellerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the total slot count, 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private IncludeProductDetailSellerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.zalnolix.android.widget.HSTextView) bindings[3]
        , (com.zalnolix.android.widget.HSImageView) bindings[1]
        , (com.zalnolix.android.widget.HSTextView) bindings[6]
        , (com.zalnolix.android.widget.HSRatingStarView) bindings[11]
        , (com.zalnolix.android.widget.HSTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (com.zalnolix.android.widget.HSTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.zalnolix.android.widget.HSTextView) bindings[7]
        , (com.google.android.flexbox.FlexboxLayout) bindings[12]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // The tags mapBindings used to find the bound views are cleared once they are held in fields.
    this.productDetailUserNickname.setTag(null);
    this.productDetailUserPhoto.setTag(null);
    this.productUserCommentNumber.setTag(null);
    this.productUserFollowBtn.setTag(null);
    this.productUserSellNum.setTag(null);
    this.userCommentLayout.setTag(null);
    this.userCommentsRate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full refresh and replaces any earlier bits.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 63 is handled; any other id returns false.
    if (63 == variableId) {
      setProduct((Product) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable Product Product) {
    this.mProduct = Product;
    synchronized(this) {
      // ORed in so a pending full refresh is kept alongside the product bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change is ever reported here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock so a setProduct arriving mid-pass sets a new bit and forces
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults remain when product or its user is null: null texts, false flags, zero ints.
    java.lang.String productUserSellNumItemsGetUserSellProductNums = null;
    boolean userIsMyProduct = false;
    int productUserFollowBtnTextColor = 0;
    java.lang.String userNickname = null;
    com.zalnolix.android.data.UserBean user = null;
    java.lang.String userCommentStar = null;
    java.lang.String userGetAvatar_image = null;
    int productUserSellNumVisibility = 0;
    java.lang.String productUserCommentNumberItemsGetUserCommentNum = null;
    com.zalnolix.android.data.Product product = mProduct;
    java.lang.String productUserFollowBtnItemsGetFollowStatues = null;
    boolean userIsShowUserCommentView = false;
    boolean userIsShowSellProductNums = false;
    boolean userIsFollowed = false;
    int userCommentLayoutVisibility = 0;

    // Either bit forces every value to be recomputed; there is no per-view tracking. Example with
    // a null product: all texts are null, the comment layout is VISIBLE, the follow button uses
    // follow_unselected and is shown, and the sell count is GONE.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null product leaves user null as well, so every user read below is skipped.
        if (product != null) {
          // read product.isMyProduct()
          userIsMyProduct = product.isMyProduct();
          // read product.user
          user = product.getUser();
        }


        // Every text and most flags come from the user; the product itself supplies only
        // isMyProduct.
        if (user != null) {
          // read user.userCommentRateText
          userCommentStar = user.getUserCommentRateText();
          // read user.isShowUserCommentView()
          userIsShowUserCommentView = user.isShowUserCommentView();
          // read user.followStatues
          productUserFollowBtnItemsGetFollowStatues = user.getFollowStatues();
          // read user.isFollowed()
          userIsFollowed = user.getFollowed();
          // read user.userSellProductNums
          productUserSellNumItemsGetUserSellProductNums = user.getUserSellProductNums();
          // read user.avatar_image
          userGetAvatar_image = user.getAvatar_image();
          // read user.nickname
          userNickname = user.getNickname();
          // read user.productCommentText
          productUserCommentNumberItemsGetUserCommentNum = user.getProductCommentText();
          // read user.isShowSellProductNums()
          userIsShowSellProductNums = user.isShowSellProductNums();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(userIsShowUserCommentView) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(userIsFollowed) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(userIsShowSellProductNums) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


        // read !user.isShowUserCommentView() ? View.VISIBLE : View.GONE
        userCommentLayoutVisibility = ((userIsShowUserCommentView) ? (View.GONE) : (View.VISIBLE));


        // read user.isFollowed() ? ContextCompat.getColor(productUserFollowBtn.getContext(), R.color.follow_selected) : ContextCompat.getColor(productUserFollowBtn.getContext(), R.color.follow_unselected)
        productUserFollowBtnTextColor = getColorFromResource(productUserFollowBtn, (userIsFollowed) ? (R.color.follow_selected) : (R.color.follow_unselected));

        // read user.isShowSellProductNums() ? View.VISIBLE : View.GONE
        productUserSellNumVisibility = ((userIsShowSellProductNums) ? (View.VISIBLE) : (View.GONE));


    }
    // Same mask as above, so all views are written together, including ones whose value did not
    // change.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(productDetailUserNickname, userNickname);
        // Passes the avatar url to the app's image adapter with fixed extra arguments true, null
        // and null.
        DataBindingAdapter.setImageUrl(this.productDetailUserPhoto, userGetAvatar_image, true, (java.lang.Integer) null, (java.lang.Boolean) null);
        TextViewBindingAdapter.setText(productUserCommentNumber, productUserCommentNumberItemsGetUserCommentNum);
        TextViewBindingAdapter.setText(productUserFollowBtn, productUserFollowBtnItemsGetFollowStatues);
        // The color was resolved from the button's own context: follow_selected when followed,
        // follow_unselected otherwise.
        this.productUserFollowBtn.setTextColor(productUserFollowBtnTextColor);
        // setVisible receives the negation of isMyProduct, so it gets false when isMyProduct is
        // true, and true when the product is null.
        com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productUserFollowBtn, (boolean) ((userIsMyProduct) ? (false) : (true)));
        TextViewBindingAdapter.setText(productUserSellNum, productUserSellNumItemsGetUserSellProductNums);
        // Each setVisibility is followed by VdsAgent.onSetViewVisibility with the same view and
        // value.
        this.productUserSellNum.setVisibility(productUserSellNumVisibility);
        VdsAgent.onSetViewVisibility((View) this.productUserSellNum, productUserSellNumVisibility);
        // The comment layout is GONE when isShowUserCommentView is true and VISIBLE otherwise,
        // including when the user is null.
        this.userCommentLayout.setVisibility(userCommentLayoutVisibility);
        VdsAgent.onSetViewVisibility((View) this.userCommentLayout, userCommentLayoutVisibility);
        TextViewBindingAdapter.setText(userCommentsRate, userCommentStar);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): product
      flag 1 (0x2L): null
      flag 2 (0x4L): user.isShowSellProductNums() ? View.VISIBLE : View.GONE
      flag 3 (0x8L): user.isShowSellProductNums() ? View.VISIBLE : View.GONE
      flag 4 (0x10L): user.isFollowed() ? ContextCompat.getColor(productUserFollowBtn.getContext(), R.color.follow_selected) : ContextCompat.getColor(productUserFollowBtn.getContext(), R.color.follow_unselected)
      flag 5 (0x20L): user.isFollowed() ? ContextCompat.getColor(productUserFollowBtn.getContext(), R.color.follow_selected) : ContextCompat.getColor(productUserFollowBtn.getContext(), R.color.follow_unselected)
      flag 6 (0x40L): !user.isShowUserCommentView() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): !user.isShowUserCommentView() ? View.VISIBLE : View.GONE
  flag mapping end*/
}
