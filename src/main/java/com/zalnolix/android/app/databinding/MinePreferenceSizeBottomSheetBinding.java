/*
 * Wraps an inflated bottom-sheet layout whose root is a ConstraintLayout, and holds its two
 * HSTextView and two FrameLayout children as final fields. Both inflate overloads end in bind,
 * which looks each child up by id under the root. bind checks the ids in a fixed order and stops
 * at the first missing view, throwing a NullPointerException that names it, so a binding is never
 * built with some views absent.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class MinePreferenceSizeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView minePreferenceSizeCancel;

  @NonNull
  public final HSTextView minePreferenceSizeDelete;

  @NonNull
  public final FrameLayout minePreferenceSizeDeleteCancelLine;

  @NonNull
  public final FrameLayout minePreferenceSizeDeleteLine;

  private MinePreferenceSizeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView minePreferenceSizeCancel, @NonNull HSTextView minePreferenceSizeDelete,
      @NonNull FrameLayout minePreferenceSizeDeleteCancelLine,
      @NonNull FrameLayout minePreferenceSizeDeleteLine) {
    this.rootView = rootView;
    this.minePreferenceSizeCancel = minePreferenceSizeCancel;
    this.minePreferenceSizeDelete = minePreferenceSizeDelete;
    this.minePreferenceSizeDeleteCancelLine = minePreferenceSizeDeleteCancelLine;
    this.minePreferenceSizeDeleteLine = minePreferenceSizeDeleteLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePreferenceSizeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params that depend on a parent are not resolved, and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePreferenceSizeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand when asked, so bind gets the layout
    // root and not the parent; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_preference_size_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePreferenceSizeBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block past the constructor call, and id still
    // holds the id that was not found; because the checks run in order, only the first missing
    // view is reported.
    missingId: {
      id = R.id.mine_preference_size_cancel;
      HSTextView minePreferenceSizeCancel = rootView.findViewById(id);
      if (minePreferenceSizeCancel == null) {
        break missingId;
      }

      id = R.id.mine_preference_size_delete;
      HSTextView minePreferenceSizeDelete = rootView.findViewById(id);
      if (minePreferenceSizeDelete == null) {
        break missingId;
      }

      id = R.id.mine_preference_size_delete_cancel_line;
      FrameLayout minePreferenceSizeDeleteCancelLine = rootView.findViewById(id);
      if (minePreferenceSizeDeleteCancelLine == null) {
        break missingId;
      }

      id = R.id.mine_preference_size_delete_line;
      FrameLayout minePreferenceSizeDeleteLine = rootView.findViewById(id);
      if (minePreferenceSizeDeleteLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MinePreferenceSizeBottomSheetBinding((ConstraintLayout) rootView,
          minePreferenceSizeCancel, minePreferenceSizeDelete, minePreferenceSizeDeleteCancelLine,
          minePreferenceSizeDeleteLine);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
