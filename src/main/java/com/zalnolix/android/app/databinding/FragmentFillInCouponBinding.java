/*
 * Gives typed, non-null references to the 32 child views of the fragment_fill_in_coupon layout and
 * to its ConstraintLayout root. Callers either use one of the two inflate overloads, which both
 * end in bind, or pass an already inflated view straight to bind. bind looks up each child by id
 * in a fixed order. If all are found, it calls the private constructor with every reference.
 * Otherwise it throws NullPointerException naming the first id it could not find. The resulting
 * object holds only final references and does no further work of its own.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

/**
 * Instances come only from bind, because the constructor is private, so every public field has
 * passed a null check before the object exists.
 */
public final class FragmentFillInCouponBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given, so
   * it is the very object the caller passed in rather than the result of a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eleven ConstraintLayout fields that follow are all children found by id; none of them is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutCouponCount;

  @NonNull
  public final ConstraintLayout layoutCouponName;

  @NonNull
  public final ConstraintLayout layoutCouponType;

  @NonNull
  public final ConstraintLayout layoutDiscountCount;

  @NonNull
  public final ConstraintLayout layoutFinish;

  @NonNull
  public final ConstraintLayout layoutGetCouponEndTime;

  @NonNull
  public final ConstraintLayout layoutGetCouponStartTime;

  @NonNull
  public final ConstraintLayout layoutLimitCount;

  @NonNull
  public final ConstraintLayout layoutSelectGoods;

  @NonNull
  public final ConstraintLayout layoutUseCouponEndTime;

  @NonNull
  public final ConstraintLayout layoutUseCouponStartTime;

  /**
   * The four AppCompatEditText fields are looked up right after the layouts; this class only hands
   * out the widgets and neither reads nor sets their text.
   */
  @NonNull
  public final AppCompatEditText searCouponCount;

  @NonNull
  public final AppCompatEditText searCouponName;

  @NonNull
  public final AppCompatEditText searDiscountCount;

  @NonNull
  public final AppCompatEditText searLimitCount;

  /**
   * The fields from here on are typed TextView, so a view with one of these ids may be any
   * TextView subclass and still bind.
   */
  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvCouponTypeTips;

  @NonNull
  public final TextView tvDiscountCount;

  /**
   * The only text field typed HSTextView rather than TextView, so bind fails with
   * ClassCastException, not the missing-view error, if the view with id tv_finish_coupon is a
   * plain TextView.
   */
  @NonNull
  public final HSTextView tvFinishCoupon;

  @NonNull
  public final TextView tvGetCouponEndTime;

  @NonNull
  public final TextView tvGetCouponStartEndTips;

  @NonNull
  public final TextView tvGetCouponStartTime;

  @NonNull
  public final TextView tvGetCouponStartTimeTips;

  @NonNull
  public final TextView tvLimitCount;

  @NonNull
  public final TextView tvSelectGoods;

  @NonNull
  public final TextView tvSelectGoodsTips;

  @NonNull
  public final TextView tvUseCouponEndTime;

  @NonNull
  public final TextView tvUseCouponEndTimeTips;

  @NonNull
  public final TextView tvUseCouponStartTime;

  @NonNull
  public final TextView tvUseCouponStartTimeTips;

  private FragmentFillInCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCouponCount, @NonNull ConstraintLayout layoutCouponName,
      @NonNull ConstraintLayout layoutCouponType, @NonNull ConstraintLayout layoutDiscountCount,
      @NonNull ConstraintLayout layoutFinish, @NonNull ConstraintLayout layoutGetCouponEndTime,
      @NonNull ConstraintLayout layoutGetCouponStartTime,
      @NonNull ConstraintLayout layoutLimitCount, @NonNull ConstraintLayout layoutSelectGoods,
      @NonNull ConstraintLayout layoutUseCouponEndTime,
      @NonNull ConstraintLayout layoutUseCouponStartTime,
      @NonNull AppCompatEditText searCouponCount, @NonNull AppCompatEditText searCouponName,
      @NonNull AppCompatEditText searDiscountCount, @NonNull AppCompatEditText searLimitCount,
      @NonNull TextView tvCouponCount, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponType, @NonNull TextView tvCouponTypeTips,
      @NonNull TextView tvDiscountCount, @NonNull HSTextView tvFinishCoupon,
      @NonNull TextView tvGetCouponEndTime, @NonNull TextView tvGetCouponStartEndTips,
      @NonNull TextView tvGetCouponStartTime, @NonNull TextView tvGetCouponStartTimeTips,
      @NonNull TextView tvLimitCount, @NonNull TextView tvSelectGoods,
      @NonNull TextView tvSelectGoodsTips, @NonNull TextView tvUseCouponEndTime,
      @NonNull TextView tvUseCouponEndTimeTips, @NonNull TextView tvUseCouponStartTime,
      @NonNull TextView tvUseCouponStartTimeTips) {
    this.rootView = rootView;
    this.layoutCouponCount = layoutCouponCount;
    this.layoutCouponName = layoutCouponName;
    this.layoutCouponType = layoutCouponType;
    this.layoutDiscountCount = layoutDiscountCount;
    this.layoutFinish = layoutFinish;
    this.layoutGetCouponEndTime = layoutGetCouponEndTime;
    this.layoutGetCouponStartTime = layoutGetCouponStartTime;
    this.layoutLimitCount = layoutLimitCount;
    this.layoutSelectGoods = layoutSelectGoods;
    this.layoutUseCouponEndTime = layoutUseCouponEndTime;
    this.layoutUseCouponStartTime = layoutUseCouponStartTime;
    this.searCouponCount = searCouponCount;
    this.searCouponName = searCouponName;
    this.searDiscountCount = searDiscountCount;
    this.searLimitCount = searLimitCount;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponName = tvCouponName;
    this.tvCouponType = tvCouponType;
    this.tvCouponTypeTips = tvCouponTypeTips;
    this.tvDiscountCount = tvDiscountCount;
    this.tvFinishCoupon = tvFinishCoupon;
    this.tvGetCouponEndTime = tvGetCouponEndTime;
    this.tvGetCouponStartEndTips = tvGetCouponStartEndTips;
    this.tvGetCouponStartTime = tvGetCouponStartTime;
    this.tvGetCouponStartTimeTips = tvGetCouponStartTimeTips;
    this.tvLimitCount = tvLimitCount;
    this.tvSelectGoods = tvSelectGoods;
    this.tvSelectGoodsTips = tvSelectGoodsTips;
    this.tvUseCouponEndTime = tvUseCouponEndTime;
    this.tvUseCouponEndTimeTips = tvUseCouponEndTimeTips;
    this.tvUseCouponStartTime = tvUseCouponStartTime;
    this.tvUseCouponStartTimeTips = tvUseCouponStartTimeTips;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction; repeated calls give the
   * same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller has to add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentFillInCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws NullPointerException after inflation has already run.
   */
  @NonNull
  public static FragmentFillInCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent's type while leaving attachment to the explicit addView below, so the
    // returned view is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_fill_in_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required id is missing the view has already been added
    // to parent when the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds every required id; findViewById also checks rootView
   * itself and returns the first match in a depth-first search, so duplicate ids bind to whichever
   * comes first.
   */
  @NonNull
  public static FragmentFillInCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block has two exits: the return at its end when all 32 lookups succeed, or a
    // break that skips that return and falls to the error path below with id left at the failing
    // lookup.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one missing id is ever
      // reported; for example, if both sear_coupon_name and tv_coupon_name are absent, only
      // sear_coupon_name is named because it is checked earlier.
      id = R.id.layout_coupon_count;
      ConstraintLayout layoutCouponCount = rootView.findViewById(R.id.layout_coupon_count);
      if (layoutCouponCount == null) {
        break missingId;
      }

      id = R.id.layout_coupon_name;
      ConstraintLayout layoutCouponName = rootView.findViewById(R.id.layout_coupon_name);
      if (layoutCouponName == null) {
        break missingId;
      }

      id = R.id.layout_coupon_type;
      ConstraintLayout layoutCouponType = rootView.findViewById(R.id.layout_coupon_type);
      if (layoutCouponType == null) {
        break missingId;
      }

      id = R.id.layout_discount_count;
      ConstraintLayout layoutDiscountCount = rootView.findViewById(R.id.layout_discount_count);
      if (layoutDiscountCount == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      ConstraintLayout layoutFinish = rootView.findViewById(R.id.layout_finish);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.layout_get_coupon_end_time;
      ConstraintLayout layoutGetCouponEndTime = rootView.findViewById(R.id.layout_get_coupon_end_time);
      if (layoutGetCouponEndTime == null) {
        break missingId;
      }

      id = R.id.layout_get_coupon_start_time;
      ConstraintLayout layoutGetCouponStartTime = rootView.findViewById(R.id.layout_get_coupon_start_time);
      if (layoutGetCouponStartTime == null) {
        break missingId;
      }

      id = R.id.layout_limit_count;
      ConstraintLayout layoutLimitCount = rootView.findViewById(R.id.layout_limit_count);
      if (layoutLimitCount == null) {
        break missingId;
      }

      id = R.id.layout_select_goods;
      ConstraintLayout layoutSelectGoods = rootView.findViewById(R.id.layout_select_goods);
      if (layoutSelectGoods == null) {
        break missingId;
      }

      id = R.id.layout_use_coupon_end_time;
      ConstraintLayout layoutUseCouponEndTime = rootView.findViewById(R.id.layout_use_coupon_end_time);
      if (layoutUseCouponEndTime == null) {
        break missingId;
      }

      id = R.id.layout_use_coupon_start_time;
      ConstraintLayout layoutUseCouponStartTime = rootView.findViewById(R.id.layout_use_coupon_start_time);
      if (layoutUseCouponStartTime == null) {
        break missingId;
      }

      id = R.id.sear_coupon_count;
      // findViewById is generic, so each assignment casts to the declared type; a view with the
      // right id but an unrelated class throws ClassCastException here instead of reaching the
      // missing-view message.
      AppCompatEditText searCouponCount = rootView.findViewById(R.id.sear_coupon_count);
      if (searCouponCount == null) {
        break missingId;
      }

      id = R.id.sear_coupon_name;
      AppCompatEditText searCouponName = rootView.findViewById(R.id.sear_coupon_name);
      if (searCouponName == null) {
        break missingId;
      }

      id = R.id.sear_discount_count;
      AppCompatEditText searDiscountCount = rootView.findViewById(R.id.sear_discount_count);
      if (searDiscountCount == null) {
        break missingId;
      }

      id = R.id.sear_limit_count;
      AppCompatEditText searLimitCount = rootView.findViewById(R.id.sear_limit_count);
      if (searLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = rootView.findViewById(R.id.tv_coupon_count);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(R.id.tv_coupon_name);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = rootView.findViewById(R.id.tv_coupon_type);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type_tips;
      TextView tvCouponTypeTips = rootView.findViewById(R.id.tv_coupon_type_tips);
      if (tvCouponTypeTips == null) {
        break missingId;
      }

      id = R.id.tv_discount_count;
      TextView tvDiscountCount = rootView.findViewById(R.id.tv_discount_count);
      if (tvDiscountCount == null) {
        break missingId;
      }

      id = R.id.tv_finish_coupon;
      HSTextView tvFinishCoupon = rootView.findViewById(R.id.tv_finish_coupon);
      if (tvFinishCoupon == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon_end_time;
      TextView tvGetCouponEndTime = rootView.findViewById(R.id.tv_get_coupon_end_time);
      if (tvGetCouponEndTime == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon_start_end_tips;
      TextView tvGetCouponStartEndTips = rootView.findViewById(R.id.tv_get_coupon_start_end_tips);
      if (tvGetCouponStartEndTips == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon_start_time;
      TextView tvGetCouponStartTime = rootView.findViewById(R.id.tv_get_coupon_start_time);
      if (tvGetCouponStartTime == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon_start_time_tips;
      TextView tvGetCouponStartTimeTips = rootView.findViewById(R.id.tv_get_coupon_start_time_tips);
      if (tvGetCouponStartTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_limit_count;
      TextView tvLimitCount = rootView.findViewById(R.id.tv_limit_count);
      if (tvLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_select_goods;
      TextView tvSelectGoods = rootView.findViewById(R.id.tv_select_goods);
      if (tvSelectGoods == null) {
        break missingId;
      }

      id = R.id.tv_select_goods_tips;
      TextView tvSelectGoodsTips = rootView.findViewById(R.id.tv_select_goods_tips);
      if (tvSelectGoodsTips == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon_end_time;
      TextView tvUseCouponEndTime = rootView.findViewById(R.id.tv_use_coupon_end_time);
      if (tvUseCouponEndTime == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon_end_time_tips;
      TextView tvUseCouponEndTimeTips = rootView.findViewById(R.id.tv_use_coupon_end_time_tips);
      if (tvUseCouponEndTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon_start_time;
      TextView tvUseCouponStartTime = rootView.findViewById(R.id.tv_use_coupon_start_time);
      if (tvUseCouponStartTime == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon_start_time_tips;
      TextView tvUseCouponStartTimeTips = rootView.findViewById(R.id.tv_use_coupon_start_time_tips);
      if (tvUseCouponStartTimeTips == null) {
        break missingId;
      }

      // The root cast happens only now, after every child was found, so a root that is not a
      // ConstraintLayout fails with ClassCastException only when all 32 children are present;
      // otherwise the missing-view error is thrown first.
      return new FragmentFillInCouponBinding((ConstraintLayout) rootView, layoutCouponCount,
          layoutCouponName, layoutCouponType, layoutDiscountCount, layoutFinish,
          layoutGetCouponEndTime, layoutGetCouponStartTime, layoutLimitCount, layoutSelectGoods,
          layoutUseCouponEndTime, layoutUseCouponStartTime, searCouponCount, searCouponName,
          searDiscountCount, searLimitCount, tvCouponCount, tvCouponName, tvCouponType,
          tvCouponTypeTips, tvDiscountCount, tvFinishCoupon, tvGetCouponEndTime,
          tvGetCouponStartEndTips, tvGetCouponStartTime, tvGetCouponStartTimeTips, tvLimitCount,
          tvSelectGoods, tvSelectGoodsTips, tvUseCouponEndTime, tvUseCouponEndTimeTips,
          tvUseCouponStartTime, tvUseCouponStartTimeTips);
    }
    // getResourceName returns the full name, for example
    // "com.zalnolix.android.app:id/layout_coupon_count", which makes the failing view identifiable
    // without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is definitely assigned and holds the last id tried,
    // which is the one whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
