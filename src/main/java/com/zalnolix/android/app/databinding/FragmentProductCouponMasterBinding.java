/*
 * Gives typed access to the three views of the fragment_product_coupon_master layout under its
 * ConstraintLayout root: a back icon, a TabLayout and a SlidingViewPager. The inflate overloads
 * create the tree and pass it to bind. Bind finds each view by id and throws if one is absent, so
 * a returned binding never holds a null field.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SlidingViewPager;
import com.zalnolix.android.widget.HSImageView;

public final class FragmentProductCouponMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView iconBack;

  @NonNull
  public final TabLayout productCouponTabLayout;

  @NonNull
  public final SlidingViewPager productCouponViewpager;

  private FragmentProductCouponMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView iconBack, @NonNull TabLayout productCouponTabLayout,
      @NonNull SlidingViewPager productCouponViewpager) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.productCouponTabLayout = productCouponTabLayout;
    this.productCouponViewpager = productCouponViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCouponMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCouponMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so root is always the
    // layout's own root view, which bind expects. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_product_coupon_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCouponMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order; on the first null the block is left, and id still holds that
    // view's id for the exception message.
    missingId: {
      id = R.id.icon_back;
      HSImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.product_coupon_tab_layout;
      TabLayout productCouponTabLayout = rootView.findViewById(id);
      if (productCouponTabLayout == null) {
        break missingId;
      }

      id = R.id.product_coupon_viewpager;
      SlidingViewPager productCouponViewpager = rootView.findViewById(id);
      if (productCouponViewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentProductCouponMasterBinding((ConstraintLayout) rootView, iconBack,
          productCouponTabLayout, productCouponViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
