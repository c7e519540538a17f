/*
 * Holds typed references to the five views of the fragment_b_types_goods_detail_head layout, which
 * has a ConstraintLayout root. It can be inflated on its own, and both goods-detail bindings also
 * call bind on the view they find under goods_detail_head. A missing view here therefore stops
 * those outer binds too, and the message names this layout's missing id.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentBTypesGoodsDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView goodsBuyNum;

  @NonNull
  public final HSTextView goodsContent;

  @NonNull
  public final HSTextView goodsTitle;

  @NonNull
  public final HSImageView imgCover;

  @NonNull
  public final HSTextView tvHeadTips;

  private FragmentBTypesGoodsDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView goodsBuyNum, @NonNull HSTextView goodsContent,
      @NonNull HSTextView goodsTitle, @NonNull HSImageView imgCover, @NonNull HSTextView tvHeadTips) {
    this.rootView = rootView;
    this.goodsBuyNum = goodsBuyNum;
    this.goodsContent = goodsContent;
    this.goodsTitle = goodsTitle;
    this.imgCover = imgCover;
    this.tvHeadTips = tvHeadTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBTypesGoodsDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBTypesGoodsDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so a caller passing true must pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_b_types_goods_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from an outer binding, rootView is the included head view rather than a freshly
   * inflated tree. The lookups search only inside it.
   */
  @NonNull
  public static FragmentBTypesGoodsDetailHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.goods_buy_num;
      HSTextView goodsBuyNum = rootView.findViewById(id);
      if (goodsBuyNum == null) {
        break missingId;
      }

      id = R.id.goods_content;
      HSTextView goodsContent = rootView.findViewById(id);
      if (goodsContent == null) {
        break missingId;
      }

      id = R.id.goods_title;
      HSTextView goodsTitle = rootView.findViewById(id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.img_cover;
      HSImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvHeadTips;
      HSTextView tvHeadTips = rootView.findViewById(id);
      if (tvHeadTips == null) {
        break missingId;
      }

      // The cast means the included view itself must be a ConstraintLayout, whether it comes from
      // inflate or from an outer binding's include.
      return new FragmentBTypesGoodsDetailHeadBinding((ConstraintLayout) rootView, goodsBuyNum,
          goodsContent, goodsTitle, imgCover, tvHeadTips);
    }
    // id holds the first of the five ids whose lookup returned null; for example, a missing
    // img_cover gives a name ending in id/img_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
