/*
 * Holds the views of the adapter_mine_preference_size_horizontal layout for plain view binding,
 * with no bound variables. inflate creates the layout and passes its root to bind. bind finds the
 * list, the title and the two line frames by id, and fails with a NullPointerException that names
 * the first id it cannot find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterMinePreferenceSizeHorizontalBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycleView;

  @NonNull
  public final HSTextView categoryTitle;

  @NonNull
  public final FrameLayout categoryTitleLeftLine;

  @NonNull
  public final FrameLayout categoryTitleRightLine;

  private AdapterMinePreferenceSizeHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRecycleView, @NonNull HSTextView categoryTitle,
      @NonNull FrameLayout categoryTitleLeftLine, @NonNull FrameLayout categoryTitleRightLine) {
    this.rootView = rootView;
    this.categoryRecycleView = categoryRecycleView;
    this.categoryTitle = categoryTitle;
    this.categoryTitleLeftLine = categoryTitleLeftLine;
    this.categoryTitleRightLine = categoryTitleRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMinePreferenceSizeHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMinePreferenceSizeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params are still applied, then adds
    // the view by hand when requested. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_mine_preference_size_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMinePreferenceSizeHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was missing. For example, if category_title is absent, id is
    // R.id.category_title when the loop exits.
    missingId: {
      id = R.id.category_recycle_view;
      RecyclerView categoryRecycleView = rootView.findViewById(id);
      if (categoryRecycleView == null) {
        break missingId;
      }

      id = R.id.category_title;
      HSTextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.category_title_left_line;
      FrameLayout categoryTitleLeftLine = rootView.findViewById(id);
      if (categoryTitleLeftLine == null) {
        break missingId;
      }

      id = R.id.category_title_right_line;
      FrameLayout categoryTitleRightLine = rootView.findViewById(id);
      if (categoryTitleRightLine == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast fails if the root is not a
      // ConstraintLayout.
      return new AdapterMinePreferenceSizeHorizontalBinding((ConstraintLayout) rootView,
          categoryRecycleView, categoryTitle, categoryTitleLeftLine, categoryTitleRightLine);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
