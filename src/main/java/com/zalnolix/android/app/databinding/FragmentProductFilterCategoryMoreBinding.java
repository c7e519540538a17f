/*
 * Binds the category filter layout's views into one typed holder. The inflate overloads create the
 * tree from R.layout.fragment_product_filter_category_more and pass its root to bind. bind looks
 * up eight required children by id in a fixed order and returns a new holder only when none is
 * missing; otherwise it throws with the resource name of the first one it could not find. The
 * root, typed as ConstraintLayout, is kept apart from the public view fields and exposed through
 * getRoot.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentProductFilterCategoryMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final FrameLayout filterCategoryBtnLine;

  @NonNull
  public final HSTextView filterCategoryOk;

  @NonNull
  public final HSTextView filterCategoryReset;

  @NonNull
  public final HSStatusBarView filterCategoryStatusBarView;

  /**
   * This field is typed as FlexboxLayout from the Google flexbox library; bind's lookup fails with
   * ClassCastException if the view under product_filter_category is of another class.
   */
  @NonNull
  public final FlexboxLayout productFilterCategory;

  @NonNull
  public final HSImageView productFilterCategoryBack;

  @NonNull
  public final HSTextView productFilterCategoryTitle;

  /**
   * Only bind calls this, and only with views it has already checked, so no argument is null.
   */
  private FragmentProductFilterCategoryMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull FrameLayout filterCategoryBtnLine,
      @NonNull HSTextView filterCategoryOk, @NonNull HSTextView filterCategoryReset,
      @NonNull HSStatusBarView filterCategoryStatusBarView,
      @NonNull FlexboxLayout productFilterCategory, @NonNull HSImageView productFilterCategoryBack,
      @NonNull HSTextView productFilterCategoryTitle) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.filterCategoryBtnLine = filterCategoryBtnLine;
    this.filterCategoryOk = filterCategoryOk;
    this.filterCategoryReset = filterCategoryReset;
    this.filterCategoryStatusBarView = filterCategoryStatusBarView;
    this.productFilterCategory = productFilterCategory;
    this.productFilterCategoryBack = productFilterCategoryBack;
    this.productFilterCategoryTitle = productFilterCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductFilterCategoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves the same as the three-argument form with a null parent and attachToParent
    // false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductFilterCategoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than the
    // parent; attachment, if requested, happens through addView, which dereferences parent.
    View root = inflater.inflate(R.layout.fragment_product_filter_category_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductFilterCategoryMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent: if
      // comment_loading_view is missing, the error names it no matter what else is missing.
      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.filter_category_btn_line;
      FrameLayout filterCategoryBtnLine = rootView.findViewById(id);
      if (filterCategoryBtnLine == null) {
        break missingId;
      }

      id = R.id.filter_category_ok;
      HSTextView filterCategoryOk = rootView.findViewById(id);
      if (filterCategoryOk == null) {
        break missingId;
      }

      id = R.id.filter_category_reset;
      HSTextView filterCategoryReset = rootView.findViewById(id);
      if (filterCategoryReset == null) {
        break missingId;
      }

      id = R.id.filter_category_status_bar_view;
      HSStatusBarView filterCategoryStatusBarView = rootView.findViewById(id);
      if (filterCategoryStatusBarView == null) {
        break missingId;
      }

      id = R.id.product_filter_category;
      FlexboxLayout productFilterCategory = rootView.findViewById(id);
      if (productFilterCategory == null) {
        break missingId;
      }

      id = R.id.product_filter_category_back;
      HSImageView productFilterCategoryBack = rootView.findViewById(id);
      if (productFilterCategoryBack == null) {
        break missingId;
      }

      id = R.id.product_filter_category_title;
      HSTextView productFilterCategoryTitle = rootView.findViewById(id);
      if (productFilterCategoryTitle == null) {
        break missingId;
      }

      // This runs only when the labeled block is not left by a break, that is, when all eight
      // views were found; the cast requires the root to be a ConstraintLayout.
      return new FragmentProductFilterCategoryMoreBinding((ConstraintLayout) rootView,
          commentLoadingView, filterCategoryBtnLine, filterCategoryOk, filterCategoryReset,
          filterCategoryStatusBarView, productFilterCategory, productFilterCategoryBack,
          productFilterCategoryTitle);
    }
    // This is reached only through a break, with id still holding the failed lookup;
    // getResourceName gives its full name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives either a complete binding or this exception, never a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
