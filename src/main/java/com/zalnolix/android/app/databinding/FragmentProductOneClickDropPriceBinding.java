/*
 * Binds the views of the one-click price drop layout, rooted at a CardView, into final fields.
 * Both inflate overloads build the tree from R.layout.fragment_product_one_click_drop_price and
 * delegate to bind. bind looks up nine child ids in a fixed order and constructs the holder only
 * if each lookup returns a view. Otherwise the first absent id is turned into its resource name
 * and reported in a NullPointerException.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentProductOneClickDropPriceBinding implements ViewBinding {
  /**
   * This is the CardView root; getRoot returns it typed as CardView, matching the cast bind
   * applies.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout oneClickBtnLine1;

  @NonNull
  public final FrameLayout oneClickBtnLine2;

  @NonNull
  public final HSTextView oneClickCancel;

  @NonNull
  public final HSTextView oneClickConfirm;

  @NonNull
  public final ConstraintLayout oneClickInputPrice;

  @NonNull
  public final HSTextView oneClickLess;

  /**
   * This is the AppCompatEditText under one_click_percent; the binding only holds it and sets no
   * input rules on it.
   */
  @NonNull
  public final AppCompatEditText oneClickPercent;

  @NonNull
  public final HSTextView oneClickPlus;

  @NonNull
  public final HSTextView oneClickTitle;

  /**
   * The constructor is called only from bind, with nine checked, non-null views plus the cast
   * root.
   */
  private FragmentProductOneClickDropPriceBinding(@NonNull CardView rootView,
      @NonNull FrameLayout oneClickBtnLine1, @NonNull FrameLayout oneClickBtnLine2,
      @NonNull HSTextView oneClickCancel, @NonNull HSTextView oneClickConfirm,
      @NonNull ConstraintLayout oneClickInputPrice, @NonNull HSTextView oneClickLess,
      @NonNull AppCompatEditText oneClickPercent, @NonNull HSTextView oneClickPlus,
      @NonNull HSTextView oneClickTitle) {
    this.rootView = rootView;
    this.oneClickBtnLine1 = oneClickBtnLine1;
    this.oneClickBtnLine2 = oneClickBtnLine2;
    this.oneClickCancel = oneClickCancel;
    this.oneClickConfirm = oneClickConfirm;
    this.oneClickInputPrice = oneClickInputPrice;
    this.oneClickLess = oneClickLess;
    this.oneClickPercent = oneClickPercent;
    this.oneClickPlus = oneClickPlus;
    this.oneClickTitle = oneClickTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductOneClickDropPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductOneClickDropPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root that bind expects; when
    // attachToParent is true the root is added to parent next, so a null parent is not allowed
    // then.
    View root = inflater.inflate(R.layout.fragment_product_one_click_drop_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductOneClickDropPriceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The two FrameLayouts are looked up first, so if one_click_btn_line1 is missing it is the
      // id reported, whatever else is absent.
      id = R.id.one_click_btn_line1;
      FrameLayout oneClickBtnLine1 = rootView.findViewById(id);
      if (oneClickBtnLine1 == null) {
        break missingId;
      }

      id = R.id.one_click_btn_line2;
      FrameLayout oneClickBtnLine2 = rootView.findViewById(id);
      if (oneClickBtnLine2 == null) {
        break missingId;
      }

      id = R.id.one_click_cancel;
      HSTextView oneClickCancel = rootView.findViewById(id);
      if (oneClickCancel == null) {
        break missingId;
      }

      id = R.id.one_click_confirm;
      HSTextView oneClickConfirm = rootView.findViewById(id);
      if (oneClickConfirm == null) {
        break missingId;
      }

      id = R.id.one_click_input_price;
      ConstraintLayout oneClickInputPrice = rootView.findViewById(id);
      if (oneClickInputPrice == null) {
        break missingId;
      }

      id = R.id.one_click_less;
      HSTextView oneClickLess = rootView.findViewById(id);
      if (oneClickLess == null) {
        break missingId;
      }

      id = R.id.one_click_percent;
      AppCompatEditText oneClickPercent = rootView.findViewById(id);
      if (oneClickPercent == null) {
        break missingId;
      }

      id = R.id.one_click_plus;
      HSTextView oneClickPlus = rootView.findViewById(id);
      if (oneClickPlus == null) {
        break missingId;
      }

      id = R.id.one_click_title;
      HSTextView oneClickTitle = rootView.findViewById(id);
      if (oneClickTitle == null) {
        break missingId;
      }

      // All nine lookups found views; casting rootView to CardView here throws ClassCastException
      // if the root has another type.
      return new FragmentProductOneClickDropPriceBinding((CardView) rootView, oneClickBtnLine1,
          oneClickBtnLine2, oneClickCancel, oneClickConfirm, oneClickInputPrice, oneClickLess,
          oneClickPercent, oneClickPlus, oneClickTitle);
    }
    // Only a break reaches this; id holds the failed lookup, and getResourceName yields a name
    // such as one ending in id/one_click_percent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: callers get either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
