/*
 * Exposes the two HSTextViews of the item_quality_text layout, tvDesc and tvState, together with
 * its ConstraintLayout root. The inflate overloads build the view tree and pass it to bind, which
 * resolves both views and fails fast if either is absent.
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

public final class ItemQualityTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView tvDesc;

  @NonNull
  public final HSTextView tvState;

  private ItemQualityTextBinding(@NonNull ConstraintLayout rootView, @NonNull HSTextView tvDesc,
      @NonNull HSTextView tvState) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params; a null parent combined with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_quality_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // These IDs are written in camelCase rather than snake_case, so the R.id names match the
      // field names exactly. id is set before each lookup so that, after a break, the message
      // names whichever of tvDesc or tvState was missing first.
      id = R.id.tvDesc;
      HSTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvState;
      HSTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemQualityTextBinding((ConstraintLayout) rootView, tvDesc, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
