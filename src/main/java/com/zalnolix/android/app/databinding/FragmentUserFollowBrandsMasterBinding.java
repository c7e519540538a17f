/*
 * Binds the follow-brands master screen: a ConstraintLayout with a toolbar, search field controls,
 * close and next controls, and two nested sub-layouts. bind walks every required ID in a fixed
 * order. When it reaches each nested sub-layout, it passes that sub-view straight to that layout's
 * own bind, so the master binding owns two child bindings. Any missing view stops the walk with an
 * error naming its ID. A missing view inside a nested sub-layout instead throws from the nested
 * bind, naming that inner ID.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentUserFollowBrandsMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout attentionBrandsCustomToolbar;

  /**
   * This field holds a whole binding for the nested bubbles sub-layout, not a single view. Its
   * fields reach the recycler views inside that sub-tree.
   */
  @NonNull
  public final FragmentUserFollowBrandBubblesBinding fragmentUserFollowBrandBubbles;

  @NonNull
  public final FragmentUserFollowBrandsSearchBinding fragmentUserFollowBrandsSearch;

  @NonNull
  public final AppCompatEditText searEdit;

  @NonNull
  public final HSTextView searEditLabel;

  @NonNull
  public final HSTextView searchEditCancel;

  @NonNull
  public final HSImageView searchEditDeleteIcon;

  @NonNull
  public final FrameLayout searchEditFrame;

  @NonNull
  public final HSImageView searchEditIcon;

  @NonNull
  public final HSImageView userFollowBrandsFragmentCloseIcon;

  @NonNull
  public final HSTextView userFollowBrandsFragmentNextBtn;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentUserFollowBrandsMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout attentionBrandsCustomToolbar,
      @NonNull FragmentUserFollowBrandBubblesBinding fragmentUserFollowBrandBubbles,
      @NonNull FragmentUserFollowBrandsSearchBinding fragmentUserFollowBrandsSearch,
      @NonNull AppCompatEditText searEdit, @NonNull HSTextView searEditLabel,
      @NonNull HSTextView searchEditCancel, @NonNull HSImageView searchEditDeleteIcon,
      @NonNull FrameLayout searchEditFrame, @NonNull HSImageView searchEditIcon,
      @NonNull HSImageView userFollowBrandsFragmentCloseIcon,
      @NonNull HSTextView userFollowBrandsFragmentNextBtn) {
    this.rootView = rootView;
    this.attentionBrandsCustomToolbar = attentionBrandsCustomToolbar;
    this.fragmentUserFollowBrandBubbles = fragmentUserFollowBrandBubbles;
    this.fragmentUserFollowBrandsSearch = fragmentUserFollowBrandsSearch;
    this.searEdit = searEdit;
    this.searEditLabel = searEditLabel;
    this.searchEditCancel = searchEditCancel;
    this.searchEditDeleteIcon = searchEditDeleteIcon;
    this.searchEditFrame = searchEditFrame;
    this.searchEditIcon = searchEditIcon;
    this.userFollowBrandsFragmentCloseIcon = userFollowBrandsFragmentCloseIcon;
    this.userFollowBrandsFragmentNextBtn = userFollowBrandsFragmentNextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFollowBrandsMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFollowBrandsMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_user_follow_brands_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFollowBrandsMasterBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Each lookup sets id first, so a break always reports the view just searched for.
      id = R.id.attention_brands_custom_toolbar;
      RelativeLayout attentionBrandsCustomToolbar = rootView.findViewById(id);
      if (attentionBrandsCustomToolbar == null) {
        break missingId;
      }

      // This finds only the root of the nested sub-layout. Its inner views are checked by the
      // nested bind on the next line.
      id = R.id.fragment_user_follow_brand_bubbles;
      View fragmentUserFollowBrandBubbles = rootView.findViewById(id);
      if (fragmentUserFollowBrandBubbles == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. A missing child inside the bubbles layout
      // therefore throws from FragmentUserFollowBrandBubblesBinding with that child's ID, and the
      // checks below never run.
      FragmentUserFollowBrandBubblesBinding binding_fragmentUserFollowBrandBubbles = FragmentUserFollowBrandBubblesBinding.bind(fragmentUserFollowBrandBubbles);

      // Same two-step pattern as the bubbles sub-layout: a null check on the root here, then the
      // search binding validates its own five children.
      id = R.id.fragment_user_follow_brands_search;
      View fragmentUserFollowBrandsSearch = rootView.findViewById(id);
      if (fragmentUserFollowBrandsSearch == null) {
        break missingId;
      }
      // FragmentUserFollowBrandsSearchBinding.bind casts this view to ConstraintLayout. A
      // sub-layout root of another type would throw ClassCastException rather than the
      // missing-view error.
      FragmentUserFollowBrandsSearchBinding binding_fragmentUserFollowBrandsSearch = FragmentUserFollowBrandsSearchBinding.bind(fragmentUserFollowBrandsSearch);

      id = R.id.sear_edit;
      AppCompatEditText searEdit = rootView.findViewById(id);
      if (searEdit == null) {
        break missingId;
      }

      id = R.id.sear_edit_label;
      HSTextView searEditLabel = rootView.findViewById(id);
      if (searEditLabel == null) {
        break missingId;
      }

      id = R.id.search_edit_cancel;
      HSTextView searchEditCancel = rootView.findViewById(id);
      if (searchEditCancel == null) {
        break missingId;
      }

      id = R.id.search_edit_delete_icon;
      HSImageView searchEditDeleteIcon = rootView.findViewById(id);
      if (searchEditDeleteIcon == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      FrameLayout searchEditFrame = rootView.findViewById(id);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.search_edit_icon;
      HSImageView searchEditIcon = rootView.findViewById(id);
      if (searchEditIcon == null) {
        break missingId;
      }

      id = R.id.user_follow_brands_fragment_close_icon;
      HSImageView userFollowBrandsFragmentCloseIcon = rootView.findViewById(id);
      if (userFollowBrandsFragmentCloseIcon == null) {
        break missingId;
      }

      id = R.id.user_follow_brands_fragment_next_btn;
      HSTextView userFollowBrandsFragmentNextBtn = rootView.findViewById(id);
      if (userFollowBrandsFragmentNextBtn == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup succeeds. A wrong root type is
      // therefore noticed last, after all children were found.
      return new FragmentUserFollowBrandsMasterBinding((ConstraintLayout) rootView,
          attentionBrandsCustomToolbar, binding_fragmentUserFollowBrandBubbles,
          binding_fragmentUserFollowBrandsSearch, searEdit, searEditLabel, searchEditCancel,
          searchEditDeleteIcon, searchEditFrame, searchEditIcon, userFollowBrandsFragmentCloseIcon,
          userFollowBrandsFragmentNextBtn);
    }
    // Only lookups made directly in this method reach this point. Failures inside the nested binds
    // throw from those methods instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
