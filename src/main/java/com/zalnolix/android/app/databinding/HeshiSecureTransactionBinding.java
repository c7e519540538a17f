/*
 * Holds the views of the heshi_secure_transaction layout: a CardView with a ConstraintLayout, two
 * images and two texts. inflate builds the tree and hands it to bind. bind looks up all five
 * children by id in a fixed order and either returns a binding holding them or throws, naming the
 * first one not found. Fields are final and set only in the private constructor, so a binding
 * always has all five views.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class HeshiSecureTransactionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout heshiSecureTransaction;

  @NonNull
  public final HSImageView payPostsaleArrowIcon;

  @NonNull
  public final HSImageView payPostsaleIcon;

  @NonNull
  public final HSTextView payPostsaleLabel;

  @NonNull
  public final HSTextView productPayPostsaleKnow;

  private HeshiSecureTransactionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout heshiSecureTransaction,
      @NonNull HSImageView payPostsaleArrowIcon,
      @NonNull HSImageView payPostsaleIcon,
      @NonNull HSTextView payPostsaleLabel,
      @NonNull HSTextView productPayPostsaleKnow) {
    this.rootView = rootView;
    this.heshiSecureTransaction = heshiSecureTransaction;
    this.payPostsaleArrowIcon = payPostsaleArrowIcon;
    this.payPostsaleIcon = payPostsaleIcon;
    this.payPostsaleLabel = payPostsaleLabel;
    this.productPayPostsaleKnow = productPayPostsaleKnow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeshiSecureTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeshiSecureTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here. Attaching is done by hand afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.heshi_secure_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeshiSecureTransactionBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing, for the error message.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if both icons are
    // absent, the error names pay_postsale_arrow_icon, not pay_postsale_icon.
    missingId: {
      id = R.id.heshi_secure_transaction;
      ConstraintLayout heshiSecureTransaction = rootView.findViewById(id);
      if (heshiSecureTransaction == null) {
        break missingId;
      }

      id = R.id.pay_postsale_arrow_icon;
      HSImageView payPostsaleArrowIcon = rootView.findViewById(id);
      if (payPostsaleArrowIcon == null) {
        break missingId;
      }

      id = R.id.pay_postsale_icon;
      HSImageView payPostsaleIcon = rootView.findViewById(id);
      if (payPostsaleIcon == null) {
        break missingId;
      }

      id = R.id.pay_postsale_label;
      HSTextView payPostsaleLabel = rootView.findViewById(id);
      if (payPostsaleLabel == null) {
        break missingId;
      }

      id = R.id.product_pay_postsale_know;
      HSTextView productPayPostsaleKnow = rootView.findViewById(id);
      if (productPayPostsaleKnow == null) {
        break missingId;
      }

      // rootView must itself be a CardView, or this cast throws ClassCastException.
      return new HeshiSecureTransactionBinding((CardView) rootView, heshiSecureTransaction,
          payPostsaleArrowIcon, payPostsaleIcon, payPostsaleLabel, productPayPostsaleKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a full
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
