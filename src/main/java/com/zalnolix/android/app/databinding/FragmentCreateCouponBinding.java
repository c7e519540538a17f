/*
 * Binds the create-coupon layout, a ConstraintLayout holding two RelativeLayout rows and four
 * image views. inflate builds the tree from R.layout.fragment_create_coupon and passes its root to
 * bind, which fetches the six children by id and only then constructs the binding. A returned
 * instance therefore never holds a null field, and any absent view ends the call with a
 * NullPointerException naming its id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

public final class FragmentCreateCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imgCreateCouponQuestion and imgCreateCouponQuestion2 are separate views whose ids differ only
   * by a trailing 2, as imgShopGoodsArrow and imgShopGoodsArrows differ by a trailing s. Both
   * views of each pair are required, and renaming either id in the layout breaks its lookup.
   */
  @NonNull
  public final ImageView imgCreateCouponQuestion;

  @NonNull
  public final ImageView imgCreateCouponQuestion2;

  @NonNull
  public final ImageView imgShopGoodsArrow;

  @NonNull
  public final ImageView imgShopGoodsArrows;

  @NonNull
  public final RelativeLayout rlGoodsCoupon;

  @NonNull
  public final RelativeLayout rlShopCoupon;

  /**
   * Every argument is non-null because bind calls this only after all six lookups have passed.
   */
  private FragmentCreateCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCreateCouponQuestion, @NonNull ImageView imgCreateCouponQuestion2,
      @NonNull ImageView imgShopGoodsArrow, @NonNull ImageView imgShopGoodsArrows,
      @NonNull RelativeLayout rlGoodsCoupon, @NonNull RelativeLayout rlShopCoupon) {
    this.rootView = rootView;
    this.imgCreateCouponQuestion = imgCreateCouponQuestion;
    this.imgCreateCouponQuestion2 = imgCreateCouponQuestion2;
    this.imgShopGoodsArrow = imgShopGoodsArrow;
    this.imgShopGoodsArrows = imgShopGoodsArrows;
    this.rlGoodsCoupon = rlGoodsCoupon;
    this.rlShopCoupon = rlShopCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, which bind
    // requires. A given parent only supplies layout parameters until the root is added below, and
    // with attachToParent true a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_create_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order. If only rl_shop_coupon is missing, the first five succeed
   * and the exception names rl_shop_coupon, since id was set to it just before the failed check.
   */
  @NonNull
  public static FragmentCreateCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_create_coupon_question;
      ImageView imgCreateCouponQuestion = rootView.findViewById(id);
      if (imgCreateCouponQuestion == null) {
        break missingId;
      }

      id = R.id.img_create_coupon_question2;
      ImageView imgCreateCouponQuestion2 = rootView.findViewById(id);
      if (imgCreateCouponQuestion2 == null) {
        break missingId;
      }

      id = R.id.img_shop_goods_arrow;
      ImageView imgShopGoodsArrow = rootView.findViewById(id);
      if (imgShopGoodsArrow == null) {
        break missingId;
      }

      id = R.id.img_shop_goods_arrows;
      ImageView imgShopGoodsArrows = rootView.findViewById(id);
      if (imgShopGoodsArrows == null) {
        break missingId;
      }

      id = R.id.rl_goods_coupon;
      RelativeLayout rlGoodsCoupon = rootView.findViewById(id);
      if (rlGoodsCoupon == null) {
        break missingId;
      }

      id = R.id.rl_shop_coupon;
      RelativeLayout rlShopCoupon = rootView.findViewById(id);
      if (rlShopCoupon == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException even when every child was found.
      return new FragmentCreateCouponBinding((ConstraintLayout) rootView,
          imgCreateCouponQuestion, imgCreateCouponQuestion2, imgShopGoodsArrow, imgShopGoodsArrows,
          rlGoodsCoupon, rlShopCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
