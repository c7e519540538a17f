/*
 * Binds the fragment_system_msg_seller_offer layout, whose top view is a CardView, to nine typed
 * fields. The inflate methods inflate and optionally attach the tree, then pass the root to bind.
 * bind looks up each view in a fixed order and builds the binding only when all nine exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentSystemMsgSellerOfferBinding implements ViewBinding {
  /**
   * Root card, exposed through getRoot; unlike the public fields it is not looked up by id, only
   * cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutSystemMsgInput;

  @NonNull
  public final ConstraintLayout layoutSystemMsgSellerOffer;

  @NonNull
  public final FrameLayout systemMsgBtnLine1;

  @NonNull
  public final AppCompatEditText systemMsgInputPrice;

  @NonNull
  public final HSTextView systemMsgPriceAlter;

  @NonNull
  public final HSTextView systemMsgSellerOfferCancel;

  @NonNull
  public final HSTextView systemMsgSellerOfferConfirm;

  @NonNull
  public final FrameLayout systemMsgSellerOfferLine2;

  @NonNull
  public final HSTextView systemMsgSellerOfferTitle;

  /**
   * Only bind calls this, after checking every view for null. The order must match that call,
   * since several parameters share a type.
   */
  private FragmentSystemMsgSellerOfferBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutSystemMsgInput,
      @NonNull ConstraintLayout layoutSystemMsgSellerOffer, @NonNull FrameLayout systemMsgBtnLine1,
      @NonNull AppCompatEditText systemMsgInputPrice, @NonNull HSTextView systemMsgPriceAlter,
      @NonNull HSTextView systemMsgSellerOfferCancel, @NonNull HSTextView systemMsgSellerOfferConfirm,
      @NonNull FrameLayout systemMsgSellerOfferLine2, @NonNull HSTextView systemMsgSellerOfferTitle) {
    this.rootView = rootView;
    this.layoutSystemMsgInput = layoutSystemMsgInput;
    this.layoutSystemMsgSellerOffer = layoutSystemMsgSellerOffer;
    this.systemMsgBtnLine1 = systemMsgBtnLine1;
    this.systemMsgInputPrice = systemMsgInputPrice;
    this.systemMsgPriceAlter = systemMsgPriceAlter;
    this.systemMsgSellerOfferCancel = systemMsgSellerOfferCancel;
    this.systemMsgSellerOfferConfirm = systemMsgSellerOfferConfirm;
    this.systemMsgSellerOfferLine2 = systemMsgSellerOfferLine2;
    this.systemMsgSellerOfferTitle = systemMsgSellerOfferTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemMsgSellerOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemMsgSellerOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params without adding the view.
    // Attaching separately below keeps root as the card itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_system_msg_seller_offer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemMsgSellerOfferBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view not found, which
    // is what the message below reports.
    missingId: {
      id = R.id.layout_system_msg_input;
      LinearLayout layoutSystemMsgInput = rootView.findViewById(id);
      if (layoutSystemMsgInput == null) {
        break missingId;
      }

      id = R.id.layout_system_msg_seller_offer;
      ConstraintLayout layoutSystemMsgSellerOffer = rootView.findViewById(id);
      if (layoutSystemMsgSellerOffer == null) {
        break missingId;
      }

      id = R.id.system_msg_btn_line1;
      FrameLayout systemMsgBtnLine1 = rootView.findViewById(id);
      if (systemMsgBtnLine1 == null) {
        break missingId;
      }

      id = R.id.system_msg_input_price;
      // The element with this id must be an AppCompatEditText or a subclass; a different class
      // makes the generic findViewById assignment throw ClassCastException rather than break out.
      AppCompatEditText systemMsgInputPrice = rootView.findViewById(id);
      if (systemMsgInputPrice == null) {
        break missingId;
      }

      id = R.id.system_msg_price_alter;
      HSTextView systemMsgPriceAlter = rootView.findViewById(id);
      if (systemMsgPriceAlter == null) {
        break missingId;
      }

      id = R.id.system_msg_seller_offer_cancel;
      HSTextView systemMsgSellerOfferCancel = rootView.findViewById(id);
      if (systemMsgSellerOfferCancel == null) {
        break missingId;
      }

      id = R.id.system_msg_seller_offer_confirm;
      HSTextView systemMsgSellerOfferConfirm = rootView.findViewById(id);
      if (systemMsgSellerOfferConfirm == null) {
        break missingId;
      }

      id = R.id.system_msg_seller_offer_line2;
      FrameLayout systemMsgSellerOfferLine2 = rootView.findViewById(id);
      if (systemMsgSellerOfferLine2 == null) {
        break missingId;
      }

      id = R.id.system_msg_seller_offer_title;
      HSTextView systemMsgSellerOfferTitle = rootView.findViewById(id);
      if (systemMsgSellerOfferTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView; another root type throws
      // ClassCastException here, even after all nine lookups succeeded.
      return new FragmentSystemMsgSellerOfferBinding((CardView) rootView, layoutSystemMsgInput,
          layoutSystemMsgSellerOffer, systemMsgBtnLine1, systemMsgInputPrice, systemMsgPriceAlter,
          systemMsgSellerOfferCancel, systemMsgSellerOfferConfirm, systemMsgSellerOfferLine2,
          systemMsgSellerOfferTitle);
    }
    // Example: if system_msg_price_alter is absent, the four lookups before it succeed, id still
    // holds R.id.system_msg_price_alter at the break, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
