/*
 * Holds direct references to the views of the fragment_payment layout, whose root is a CardView,
 * so callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. Bind looks up each view by id, passes them all through the private
 * constructor, and throws if any is absent, so a returned instance always has every field set. The
 * binding keeps no state beyond these final references. paymentContentView and the root refer to
 * the same CardView object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot and also stored as paymentContentView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout bottomLine;

  @NonNull
  public final HSTextView cancelPayment;

  @NonNull
  public final FrameLayout payWeixin;

  @NonNull
  public final HSImageView payWeixinIcon;

  @NonNull
  public final HSTextView payWeixinLabel;

  @NonNull
  public final HSImageView payWeixinRadio;

  @NonNull
  public final FrameLayout payYue;

  @NonNull
  public final HSTextView payYueLabel;

  @NonNull
  public final HSImageView payYueRadio;

  @NonNull
  public final FrameLayout payZhifubao;

  @NonNull
  public final HSImageView payZhifubaoIcon;

  @NonNull
  public final HSTextView payZhifubaoLabel;

  @NonNull
  public final HSImageView payZhifubaoRadio;

  @NonNull
  public final FrameLayout paymentBtnLine;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final CardView paymentContentView;

  @NonNull
  public final HSTextView paymentPriceValue;

  @NonNull
  public final HSTextView paymentType;

  @NonNull
  public final HSTextView toPayment;

  /**
   * Private so every instance comes from bind, which has already checked that no argument is null;
   * the constructor only stores them.
   */
  private FragmentPaymentBinding(@NonNull CardView rootView, @NonNull FrameLayout bottomLine,
      @NonNull HSTextView cancelPayment, @NonNull FrameLayout payWeixin,
      @NonNull HSImageView payWeixinIcon, @NonNull HSTextView payWeixinLabel,
      @NonNull HSImageView payWeixinRadio, @NonNull FrameLayout payYue,
      @NonNull HSTextView payYueLabel, @NonNull HSImageView payYueRadio,
      @NonNull FrameLayout payZhifubao, @NonNull HSImageView payZhifubaoIcon,
      @NonNull HSTextView payZhifubaoLabel, @NonNull HSImageView payZhifubaoRadio,
      @NonNull FrameLayout paymentBtnLine, @NonNull CardView paymentContentView,
      @NonNull HSTextView paymentPriceValue, @NonNull HSTextView paymentType,
      @NonNull HSTextView toPayment) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cancelPayment = cancelPayment;
    this.payWeixin = payWeixin;
    this.payWeixinIcon = payWeixinIcon;
    this.payWeixinLabel = payWeixinLabel;
    this.payWeixinRadio = payWeixinRadio;
    this.payYue = payYue;
    this.payYueLabel = payYueLabel;
    this.payYueRadio = payYueRadio;
    this.payZhifubao = payZhifubao;
    this.payZhifubaoIcon = payZhifubaoIcon;
    this.payZhifubaoLabel = payZhifubaoLabel;
    this.payZhifubaoRadio = payZhifubaoRadio;
    this.paymentBtnLine = paymentBtnLine;
    this.paymentContentView = paymentContentView;
    this.paymentPriceValue = paymentPriceValue;
    this.paymentType = paymentType;
    this.toPayment = toPayment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the view tree is created detached and without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, and attaches with
    // addView below instead. That way the inflater returns the layout's own root rather than the
    // parent, and bind receives the CardView, while the parent still supplies layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the id checks on the fresh tree, so a layout that lacks one of the views fails here
    // rather than on first use.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this block
    // to the throw below. That throw then reports the first view, in this order, that was not
    // found.
    missingId: {
      id = R.id.bottom_line;
      FrameLayout bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cancel_payment;
      HSTextView cancelPayment = rootView.findViewById(id);
      if (cancelPayment == null) {
        break missingId;
      }

      id = R.id.pay_weixin;
      FrameLayout payWeixin = rootView.findViewById(id);
      if (payWeixin == null) {
        break missingId;
      }

      id = R.id.pay_weixin_icon;
      HSImageView payWeixinIcon = rootView.findViewById(id);
      if (payWeixinIcon == null) {
        break missingId;
      }

      id = R.id.pay_weixin_label;
      HSTextView payWeixinLabel = rootView.findViewById(id);
      if (payWeixinLabel == null) {
        break missingId;
      }

      id = R.id.pay_weixin_radio;
      HSImageView payWeixinRadio = rootView.findViewById(id);
      if (payWeixinRadio == null) {
        break missingId;
      }

      id = R.id.pay_yue;
      FrameLayout payYue = rootView.findViewById(id);
      if (payYue == null) {
        break missingId;
      }

      id = R.id.pay_yue_label;
      HSTextView payYueLabel = rootView.findViewById(id);
      if (payYueLabel == null) {
        break missingId;
      }

      id = R.id.pay_yue_radio;
      HSImageView payYueRadio = rootView.findViewById(id);
      if (payYueRadio == null) {
        break missingId;
      }

      id = R.id.pay_zhifubao;
      FrameLayout payZhifubao = rootView.findViewById(id);
      if (payZhifubao == null) {
        break missingId;
      }

      id = R.id.pay_zhifubao_icon;
      HSImageView payZhifubaoIcon = rootView.findViewById(id);
      if (payZhifubaoIcon == null) {
        break missingId;
      }

      id = R.id.pay_zhifubao_label;
      HSTextView payZhifubaoLabel = rootView.findViewById(id);
      if (payZhifubaoLabel == null) {
        break missingId;
      }

      id = R.id.pay_zhifubao_radio;
      HSImageView payZhifubaoRadio = rootView.findViewById(id);
      if (payZhifubaoRadio == null) {
        break missingId;
      }

      id = R.id.payment_btn_line;
      FrameLayout paymentBtnLine = rootView.findViewById(id);
      if (paymentBtnLine == null) {
        break missingId;
      }

      // The root itself rather than a child found by id; the cast throws ClassCastException if the
      // view handed to bind is not a CardView.
      CardView paymentContentView = (CardView) rootView;

      id = R.id.payment_price_value;
      HSTextView paymentPriceValue = rootView.findViewById(id);
      if (paymentPriceValue == null) {
        break missingId;
      }

      id = R.id.payment_type;
      HSTextView paymentType = rootView.findViewById(id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.to_payment;
      HSTextView toPayment = rootView.findViewById(id);
      if (toPayment == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each field of the new binding is
      // non-null.
      return new FragmentPaymentBinding((CardView) rootView, bottomLine, cancelPayment, payWeixin,
          payWeixinIcon, payWeixinLabel, payWeixinRadio, payYue, payYueLabel, payYueRadio,
          payZhifubao, payZhifubaoIcon, payZhifubaoLabel, payZhifubaoRadio, paymentBtnLine,
          paymentContentView, paymentPriceValue, paymentType, toPayment);
    }
    // Turns the numeric id into its resource name, so the message names the view, for example
    // "com.zalnolix.android.app:id/to_payment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
