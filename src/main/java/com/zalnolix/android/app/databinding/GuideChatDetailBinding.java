/*
 * Binds the guide_chat_detail layout: a ConstraintLayout root with two HSImageView children,
 * guideOrderDetailBuy and guideOrderDetailOffer. inflate creates the view tree and delegates to
 * bind, which checks the buy view first and the offer view second before constructing the binding.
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

public final class GuideChatDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView guideOrderDetailBuy;

  @NonNull
  public final HSImageView guideOrderDetailOffer;

  private GuideChatDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView guideOrderDetailBuy, @NonNull HSImageView guideOrderDetailOffer) {
    this.rootView = rootView;
    this.guideOrderDetailBuy = guideOrderDetailBuy;
    this.guideOrderDetailOffer = guideOrderDetailOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done below, so the inflated root rather
    // than the parent is bound, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.guide_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideChatDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the buy view is missing, the offer view is never looked up and the error names
      // guide_order_detail_buy.
      id = R.id.guide_order_detail_buy;
      HSImageView guideOrderDetailBuy = rootView.findViewById(id);
      if (guideOrderDetailBuy == null) {
        break missingId;
      }

      id = R.id.guide_order_detail_offer;
      HSImageView guideOrderDetailOffer = rootView.findViewById(id);
      if (guideOrderDetailOffer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new GuideChatDetailBinding((ConstraintLayout) rootView, guideOrderDetailBuy,
          guideOrderDetailOffer);
    }
    // getResourceName turns the failing ID into its "package:id/name" form, such as
    // "<package>:id/guide_order_detail_offer" when only the offer view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
