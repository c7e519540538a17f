/*
 * Binds the fragment_appraisals_home layout, rooted in a NestedScrollView, to typed fields.
 * inflate builds the view tree and hands its root to bind, which checks six IDs in a fixed order.
 * Two of those IDs mark included layouts, and bind wraps each of them in its own binding object;
 * the other four are plain widgets. If any ID is absent, binding stops with a NullPointerException
 * that names it, so every field of a returned instance is set.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentAppraisalsHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the binding for the view found under appraisals_home_center_item. Its children are
   * reached through this object rather than through fields on this class.
   */
  @NonNull
  public final AppraisalsHomeCenterItemBinding appraisalsHomeCenterItem;

  @NonNull
  public final AppraisalsHomeFreeCenterItemBinding appraisalsHomeFreeCenterItem;

  @NonNull
  public final HSTextView appraisalsSupportBannerTitle;

  @NonNull
  public final HSTextView appraisalsUnreadMessage;

  @NonNull
  public final CardView myZalnolixAppraisals;

  @NonNull
  public final HSTextView myZalnolixAppraisalsTitle;

  private FragmentAppraisalsHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppraisalsHomeCenterItemBinding appraisalsHomeCenterItem,
      @NonNull AppraisalsHomeFreeCenterItemBinding appraisalsHomeFreeCenterItem,
      @NonNull HSTextView appraisalsSupportBannerTitle,
      @NonNull HSTextView appraisalsUnreadMessage, @NonNull CardView myZalnolixAppraisals,
      @NonNull HSTextView myZalnolixAppraisalsTitle) {
    this.rootView = rootView;
    this.appraisalsHomeCenterItem = appraisalsHomeCenterItem;
    this.appraisalsHomeFreeCenterItem = appraisalsHomeFreeCenterItem;
    this.appraisalsSupportBannerTitle = appraisalsSupportBannerTitle;
    this.appraisalsUnreadMessage = appraisalsUnreadMessage;
    this.myZalnolixAppraisals = myZalnolixAppraisals;
    this.myZalnolixAppraisalsTitle = myZalnolixAppraisalsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppraisalsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppraisalsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done by hand
    // afterwards, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_appraisals_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppraisalsHomeBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before every lookup, so when a check breaks out it still names
    // the view that was not found. That ID feeds the error message after the block.
    missingId: {
      id = R.id.appraisals_home_center_item;
      View appraisalsHomeCenterItem = rootView.findViewById(id);
      if (appraisalsHomeCenterItem == null) {
        break missingId;
      }
      // The included root is bound at once, before the next ID is looked up. Any exception raised
      // by the nested bind therefore comes ahead of the remaining checks on this page.
      AppraisalsHomeCenterItemBinding binding_appraisalsHomeCenterItem = AppraisalsHomeCenterItemBinding.bind(appraisalsHomeCenterItem);

      id = R.id.appraisals_home_free_center_item;
      View appraisalsHomeFreeCenterItem = rootView.findViewById(id);
      if (appraisalsHomeFreeCenterItem == null) {
        break missingId;
      }
      // This is the second included layout, handled like the first: it is found by ID, checked for
      // null and wrapped straight away.
      AppraisalsHomeFreeCenterItemBinding binding_appraisalsHomeFreeCenterItem = AppraisalsHomeFreeCenterItemBinding.bind(appraisalsHomeFreeCenterItem);

      id = R.id.appraisals_support_banner_title;
      HSTextView appraisalsSupportBannerTitle = rootView.findViewById(id);
      if (appraisalsSupportBannerTitle == null) {
        break missingId;
      }

      id = R.id.appraisals_unread_message;
      HSTextView appraisalsUnreadMessage = rootView.findViewById(id);
      if (appraisalsUnreadMessage == null) {
        break missingId;
      }

      id = R.id.my_zalnolix_appraisals;
      // findViewById returns a generic type that is cast on assignment. A widget of another class
      // under this ID throws ClassCastException instead of reaching the null check.
      CardView myZalnolixAppraisals = rootView.findViewById(id);
      if (myZalnolixAppraisals == null) {
        break missingId;
      }

      id = R.id.my_zalnolix_appraisals_title;
      HSTextView myZalnolixAppraisalsTitle = rootView.findViewById(id);
      if (myZalnolixAppraisalsTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after all six lookups succeed. A layout
      // with a different root type passes every check and then fails with ClassCastException.
      return new FragmentAppraisalsHomeBinding((NestedScrollView) rootView,
          binding_appraisalsHomeCenterItem, binding_appraisalsHomeFreeCenterItem,
          appraisalsSupportBannerTitle, appraisalsUnreadMessage, myZalnolixAppraisals,
          myZalnolixAppraisalsTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
