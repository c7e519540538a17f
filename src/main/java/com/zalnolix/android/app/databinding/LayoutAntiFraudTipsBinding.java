/*
 * Binds the layout_anti_fraud_tips layout to a holder for its ConstraintLayout root, two
 * HSTextViews and a LinearLayout container. The inflate overloads build the tree and call bind,
 * which resolves the three views in field order. bind returns only when all three are found;
 * otherwise it throws NullPointerException naming the first one missing.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class LayoutAntiFraudTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView antiFraudTips;

  @NonNull
  public final HSTextView guideToAvoidingPits;

  /**
   * The only field here that is a container rather than a text view; callers can add to it or
   * toggle it as a group.
   */
  @NonNull
  public final LinearLayout layoutAvoidingPits;

  private LayoutAntiFraudTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView antiFraudTips, @NonNull HSTextView guideToAvoidingPits,
      @NonNull LinearLayout layoutAvoidingPits) {
    this.rootView = rootView;
    this.antiFraudTips = antiFraudTips;
    this.guideToAvoidingPits = guideToAvoidingPits;
    this.layoutAvoidingPits = layoutAvoidingPits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAntiFraudTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAntiFraudTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and the root is added by hand
    // below. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_anti_fraud_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAntiFraudTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is anti_fraud_tips, then guide_to_avoiding_pits, then layout_avoiding_pits. If
    // only the last two are missing, the break happens at guide_to_avoiding_pits, and that name
    // alone is reported.
    missingId: {
      id = R.id.anti_fraud_tips;
      HSTextView antiFraudTips = rootView.findViewById(id);
      if (antiFraudTips == null) {
        break missingId;
      }

      id = R.id.guide_to_avoiding_pits;
      HSTextView guideToAvoidingPits = rootView.findViewById(id);
      if (guideToAvoidingPits == null) {
        break missingId;
      }

      id = R.id.layout_avoiding_pits;
      // A view with this ID that is not a LinearLayout throws ClassCastException at this
      // assignment rather than reaching the null check.
      LinearLayout layoutAvoidingPits = rootView.findViewById(id);
      if (layoutAvoidingPits == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutAntiFraudTipsBinding((ConstraintLayout) rootView, antiFraudTips,
          guideToAvoidingPits, layoutAvoidingPits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
