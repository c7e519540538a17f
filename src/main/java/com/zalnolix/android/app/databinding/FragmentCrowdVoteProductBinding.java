/*
 * Gives direct access to the crowd-vote screen's views: a card stack, a product info text, three
 * card buttons, and the loading container that is the root. The factories inflate the layout and
 * can add it to a parent. bind checks each required view in a fixed order and throws with the
 * resource name of the first one that is missing.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class FragmentCrowdVoteProductBinding implements ViewBinding {
  /**
   * This is the same object as commentLoadingView; getRoot returns it.
   */
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSTextView crowdVoteProductInfo;

  @NonNull
  public final CardView negativeBtn;

  @NonNull
  public final CardView neutralBtn;

  @NonNull
  public final CardView positiveBtn;

  private FragmentCrowdVoteProductBinding(@NonNull HSLoadingView rootView,
      @NonNull CardStackView cardStackView, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSTextView crowdVoteProductInfo, @NonNull CardView negativeBtn,
      @NonNull CardView neutralBtn, @NonNull CardView positiveBtn) {
    this.rootView = rootView;
    this.cardStackView = cardStackView;
    this.commentLoadingView = commentLoadingView;
    this.crowdVoteProductInfo = crowdVoteProductInfo;
    this.negativeBtn = negativeBtn;
    this.neutralBtn = neutralBtn;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrowdVoteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrowdVoteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation and addView follows, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_crowd_vote_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrowdVoteProductBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order: card stack, info text, negative, neutral, positive. If both
    // the info text and a button are absent, only the info text is named.
    missingId: {
      id = R.id.card_stack_view;
      CardStackView cardStackView = (CardStackView) rootView.findViewById(id);
      if (cardStackView == null) {
        break missingId;
      }

      // This view is taken from the root rather than looked up, so it never fails a null check. A
      // root of another type throws a ClassCastException.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.crowd_vote_product_info;
      HSTextView crowdVoteProductInfo = (HSTextView) rootView.findViewById(id);
      if (crowdVoteProductInfo == null) {
        break missingId;
      }

      id = R.id.negative_btn;
      CardView negativeBtn = (CardView) rootView.findViewById(id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.neutral_btn;
      CardView neutralBtn = (CardView) rootView.findViewById(id);
      if (neutralBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      CardView positiveBtn = (CardView) rootView.findViewById(id);
      if (positiveBtn == null) {
        break missingId;
      }

      return new FragmentCrowdVoteProductBinding((HSLoadingView) rootView, cardStackView,
          commentLoadingView, crowdVoteProductInfo, negativeBtn, neutralBtn, positiveBtn);
    }
    // getResourceName turns the id into a package:type/name string for the message. An exception
    // is thrown rather than a partial binding being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
