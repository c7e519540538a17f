/*
 * Binds the views of the fragment_product_filter_brand_more layout to typed final fields and
 * returns them as one object. inflate builds the tree from the layout, attaches it to a parent by
 * hand if asked, and then calls bind on the root. bind looks up thirteen ids in a fixed order and
 * stops at the first one that is absent. It then throws a NullPointerException naming that id, so
 * a returned instance always has every field set. The ConstraintLayout root is reached through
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.LetterView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentProductFilterBrandMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * brandSelectList is a plain RecyclerView, while commentRecycleView is an HSRecyclerView. Each
   * lookup is assigned to its declared type, so the layout must use a compatible class for each of
   * these ids.
   */
  @NonNull
  public final RecyclerView brandSelectList;

  @NonNull
  public final HSTextView brandSelectNumber;

  @NonNull
  public final HSTextView brandSelectTitle;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final HSTextView filterBrandOk;

  @NonNull
  public final HSTextView filterBrandReset;

  @NonNull
  public final HSStatusBarView filterBrandStatusBarView;

  @NonNull
  public final FrameLayout filterCategoryBtnLine;

  @NonNull
  public final HSImageView productFilterBrandBack;

  @NonNull
  public final FrameLayout productFilterBrandEditFrame;

  @NonNull
  public final HSImageView productFilterBrandIcon;

  /**
   * LetterView is imported from the app's own widget package, unlike the other custom views here,
   * which come from com.zalnolix.android.widget.
   */
  @NonNull
  public final LetterView recyclerLetterView;

  /**
   * One argument per field, in declaration order after the root. bind calls this only once all
   * thirteen lookups have returned non-null views.
   */
  private FragmentProductFilterBrandMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandSelectList, @NonNull HSTextView brandSelectNumber,
      @NonNull HSTextView brandSelectTitle, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull HSTextView filterBrandOk,
      @NonNull HSTextView filterBrandReset, @NonNull HSStatusBarView filterBrandStatusBarView,
      @NonNull FrameLayout filterCategoryBtnLine, @NonNull HSImageView productFilterBrandBack,
      @NonNull FrameLayout productFilterBrandEditFrame, @NonNull HSImageView productFilterBrandIcon,
      @NonNull LetterView recyclerLetterView) {
    this.rootView = rootView;
    this.brandSelectList = brandSelectList;
    this.brandSelectNumber = brandSelectNumber;
    this.brandSelectTitle = brandSelectTitle;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.filterBrandOk = filterBrandOk;
    this.filterBrandReset = filterBrandReset;
    this.filterBrandStatusBarView = filterBrandStatusBarView;
    this.filterCategoryBtnLine = filterCategoryBtnLine;
    this.productFilterBrandBack = productFilterBrandBack;
    this.productFilterBrandEditFrame = productFilterBrandEditFrame;
    this.productFilterBrandIcon = productFilterBrandIcon;
    this.recyclerLetterView = recyclerLetterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductFilterBrandMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the root are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductFilterBrandMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the inflated root is returned rather than the
    // parent. A true attachToParent then requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_product_filter_brand_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The add comes before bind, so if a view is missing the root is already attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all thirteen ids, since findViewById checks the view itself
   * and then its descendants. A view with a matching id but an incompatible class throws
   * ClassCastException on assignment instead of taking the missing-view path.
   */
  @NonNull
  public static FragmentProductFilterBrandMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    // Lookup order decides which id is reported. Example: recycler_letter_view is checked last, so
    // its absence is reported only when the twelve ids before it are all present. If
    // filter_brand_ok is also missing, the sixth lookup breaks first, and that id is the one
    // named.
    missingId: {
      id = R.id.brand_select_list;
      RecyclerView brandSelectList = rootView.findViewById(id);
      if (brandSelectList == null) {
        break missingId;
      }

      id = R.id.brand_select_number;
      HSTextView brandSelectNumber = rootView.findViewById(id);
      if (brandSelectNumber == null) {
        break missingId;
      }

      id = R.id.brand_select_title;
      HSTextView brandSelectTitle = rootView.findViewById(id);
      if (brandSelectTitle == null) {
        break missingId;
      }

      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.filter_brand_ok;
      HSTextView filterBrandOk = rootView.findViewById(id);
      if (filterBrandOk == null) {
        break missingId;
      }

      id = R.id.filter_brand_reset;
      HSTextView filterBrandReset = rootView.findViewById(id);
      if (filterBrandReset == null) {
        break missingId;
      }

      id = R.id.filter_brand_status_bar_view;
      HSStatusBarView filterBrandStatusBarView = rootView.findViewById(id);
      if (filterBrandStatusBarView == null) {
        break missingId;
      }

      id = R.id.filter_category_btn_line;
      FrameLayout filterCategoryBtnLine = rootView.findViewById(id);
      if (filterCategoryBtnLine == null) {
        break missingId;
      }

      id = R.id.product_filter_brand_back;
      HSImageView productFilterBrandBack = rootView.findViewById(id);
      if (productFilterBrandBack == null) {
        break missingId;
      }

      id = R.id.product_filter_brand_edit_frame;
      FrameLayout productFilterBrandEditFrame = rootView.findViewById(id);
      if (productFilterBrandEditFrame == null) {
        break missingId;
      }

      id = R.id.product_filter_brand_icon;
      HSImageView productFilterBrandIcon = rootView.findViewById(id);
      if (productFilterBrandIcon == null) {
        break missingId;
      }

      id = R.id.recycler_letter_view;
      LetterView recyclerLetterView = rootView.findViewById(id);
      if (recyclerLetterView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is not looked up by id, so passing a view
      // that is not a ConstraintLayout throws ClassCastException at this cast.
      return new FragmentProductFilterBrandMoreBinding((ConstraintLayout) rootView, brandSelectList,
          brandSelectNumber, brandSelectTitle, commentLoadingView, commentRecycleView, filterBrandOk,
          filterBrandReset, filterBrandStatusBarView, filterCategoryBtnLine, productFilterBrandBack,
          productFilterBrandEditFrame, productFilterBrandIcon, recyclerLetterView);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a name of the form
    // package:id/entry, for example ending in id/brand_select_title, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
