/*
 * Holds direct references to the thirteen HSTextViews of the item_goods_recommend_over layout and
 * to its ConstraintLayout root, so callers can update them without repeated lookups. Both inflate
 * overloads inflate the layout and pass the root to bind, and bind can also be used alone on a
 * view inflated elsewhere. bind either returns a holder whose every field is non-null or throws,
 * so a partly filled instance is never built.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * one view tree it was bound to; a freshly inflated tree needs its own call to bind.
 */
public final class ItemGoodsRecommendOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView tvBuyTime;

  @NonNull
  public final HSTextView tvBuyTimeContent;

  @NonNull
  public final HSTextView tvPayNum;

  @NonNull
  public final HSTextView tvPayNumContent;

  @NonNull
  public final HSTextView tvPayType;

  @NonNull
  public final HSTextView tvPayTypeContent;

  @NonNull
  public final HSTextView tvRecomendGoods;

  @NonNull
  public final HSTextView tvRecomendGoodsArrow;

  @NonNull
  public final HSTextView tvRecommendTime;

  @NonNull
  public final HSTextView tvRecommendTimeContent;

  @NonNull
  public final HSTextView tvRecommendType;

  @NonNull
  public final HSTextView tvRecommendTypeContent;

  @NonNull
  public final HSTextView tvReturnMoney;

  /**
   * Private, so bind is the only way in, and every argument has already passed bind's null check.
   */
  private ItemGoodsRecommendOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView tvBuyTime, @NonNull HSTextView tvBuyTimeContent,
      @NonNull HSTextView tvPayNum, @NonNull HSTextView tvPayNumContent,
      @NonNull HSTextView tvPayType, @NonNull HSTextView tvPayTypeContent,
      @NonNull HSTextView tvRecomendGoods, @NonNull HSTextView tvRecomendGoodsArrow,
      @NonNull HSTextView tvRecommendTime, @NonNull HSTextView tvRecommendTimeContent,
      @NonNull HSTextView tvRecommendType, @NonNull HSTextView tvRecommendTypeContent,
      @NonNull HSTextView tvReturnMoney) {
    this.rootView = rootView;
    this.tvBuyTime = tvBuyTime;
    this.tvBuyTimeContent = tvBuyTimeContent;
    this.tvPayNum = tvPayNum;
    this.tvPayNumContent = tvPayNumContent;
    this.tvPayType = tvPayType;
    this.tvPayTypeContent = tvPayTypeContent;
    this.tvRecomendGoods = tvRecomendGoods;
    this.tvRecomendGoodsArrow = tvRecomendGoodsArrow;
    this.tvRecommendTime = tvRecommendTime;
    this.tvRecommendTimeContent = tvRecommendTimeContent;
    this.tvRecommendType = tvRecommendType;
    this.tvRecommendTypeContent = tvRecommendTypeContent;
    this.tvReturnMoney = tvReturnMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsRecommendOverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a container; whoever later
    // adds it to a ViewGroup must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsRecommendOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only to build layout
    // params and returns the inflated root rather than parent. The addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_recommend_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsRecommendOverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the lookup and breaks out of this block on null, so
    // after a break id still holds the ID of the view that was missing. The lookups run in field
    // order and stop at the first failure: if tv_buy_time is found but tv_buy_time_content is not,
    // the break happens at the second check and only tv_buy_time_content is reported, even if
    // later views are missing too.
    missingId: {
      id = R.id.tv_buy_time;
      // findViewById searches rootView and its descendants; if the view with this ID is not an
      // HSTextView, the assignment throws ClassCastException instead of reaching the null check.
      HSTextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_time_content;
      HSTextView tvBuyTimeContent = rootView.findViewById(id);
      if (tvBuyTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      HSTextView tvPayNum = rootView.findViewById(id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_num_content;
      HSTextView tvPayNumContent = rootView.findViewById(id);
      if (tvPayNumContent == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      HSTextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_content;
      HSTextView tvPayTypeContent = rootView.findViewById(id);
      if (tvPayTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_recomend_goods;
      HSTextView tvRecomendGoods = rootView.findViewById(id);
      if (tvRecomendGoods == null) {
        break missingId;
      }

      id = R.id.tv_recomend_goods_arrow;
      HSTextView tvRecomendGoodsArrow = rootView.findViewById(id);
      if (tvRecomendGoodsArrow == null) {
        break missingId;
      }

      id = R.id.tv_recommend_time;
      HSTextView tvRecommendTime = rootView.findViewById(id);
      if (tvRecommendTime == null) {
        break missingId;
      }

      id = R.id.tv_recommend_time_content;
      HSTextView tvRecommendTimeContent = rootView.findViewById(id);
      if (tvRecommendTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_recommend_type;
      HSTextView tvRecommendType = rootView.findViewById(id);
      if (tvRecommendType == null) {
        break missingId;
      }

      id = R.id.tv_recommend_type_content;
      HSTextView tvRecommendTypeContent = rootView.findViewById(id);
      if (tvRecommendTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_return_money;
      HSTextView tvReturnMoney = rootView.findViewById(id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemGoodsRecommendOverBinding((ConstraintLayout) rootView, tvBuyTime,
          tvBuyTimeContent, tvPayNum, tvPayNumContent, tvPayType, tvPayTypeContent, tvRecomendGoods,
          tvRecomendGoodsArrow, tvRecommendTime, tvRecommendTimeContent, tvRecommendType,
          tvRecommendTypeContent, tvReturnMoney);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, for example one
    // ending in id/tv_pay_num, so the exception message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
