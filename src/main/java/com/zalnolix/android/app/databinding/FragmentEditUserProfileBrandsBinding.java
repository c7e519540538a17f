/*
 * Holds direct references to the views of the brand-editing profile layout, so callers do not have
 * to look them up again. Callers get an instance through inflate, which builds the layout and then
 * calls bind, or by calling bind on a root that is already inflated. bind looks up each required
 * view by id and wraps the two included subtrees in their own binding objects. It builds the
 * instance only when every lookup succeeds. The fields are final and never reassigned, so the
 * object stays a fixed set of references into that view tree.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentEditUserProfileBrandsBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is private and exposed only through getRoot, which narrows
   * the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a binding object for an included subtree, not a raw view. bind builds it by
   * passing the view found under fragment_user_follow_brand_bubbles to that binding class's bind.
   */
  @NonNull
  public final FragmentUserFollowBrandBubblesBinding fragmentUserFollowBrandBubbles;

  @NonNull
  public final FragmentUserFollowBrandsSearchBinding fragmentUserFollowBrandsSearch;

  @NonNull
  public final LinearLayout okBtn;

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

  private FragmentEditUserProfileBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentUserFollowBrandBubblesBinding fragmentUserFollowBrandBubbles,
      @NonNull FragmentUserFollowBrandsSearchBinding fragmentUserFollowBrandsSearch,
      @NonNull LinearLayout okBtn, @NonNull AppCompatEditText searEdit,
      @NonNull HSTextView searEditLabel, @NonNull HSTextView searchEditCancel,
      @NonNull HSImageView searchEditDeleteIcon, @NonNull FrameLayout searchEditFrame,
      @NonNull HSImageView searchEditIcon) {
    this.rootView = rootView;
    this.fragmentUserFollowBrandBubbles = fragmentUserFollowBrandBubbles;
    this.fragmentUserFollowBrandsSearch = fragmentUserFollowBrandsSearch;
    this.okBtn = okBtn;
    this.searEdit = searEdit;
    this.searEditLabel = searEditLabel;
    this.searchEditCancel = searchEditCancel;
    this.searchEditDeleteIcon = searchEditDeleteIcon;
    this.searchEditFrame = searchEditFrame;
    this.searchEditIcon = searchEditIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserProfileBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserProfileBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters;
    // attaching happens in the next step if requested. Passing attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_user_profile_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserProfileBrandsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A break therefore leaves id naming the view that
    // was not found, and the code after the block reports it. Lookups run in a fixed order and
    // stop at the first miss, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.fragment_user_follow_brand_bubbles;
      View fragmentUserFollowBrandBubbles = rootView.findViewById(R.id.fragment_user_follow_brand_bubbles);
      if (fragmentUserFollowBrandBubbles == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. Any exception it throws
      // therefore surfaces before ok_btn and the later views are checked.
      FragmentUserFollowBrandBubblesBinding binding_fragmentUserFollowBrandBubbles = FragmentUserFollowBrandBubblesBinding.bind(fragmentUserFollowBrandBubbles);

      id = R.id.fragment_user_follow_brands_search;
      View fragmentUserFollowBrandsSearch = rootView.findViewById(R.id.fragment_user_follow_brands_search);
      if (fragmentUserFollowBrandsSearch == null) {
        break missingId;
      }
      FragmentUserFollowBrandsSearchBinding binding_fragmentUserFollowBrandsSearch = FragmentUserFollowBrandsSearchBinding.bind(fragmentUserFollowBrandsSearch);

      id = R.id.ok_btn;
      LinearLayout okBtn = rootView.findViewById(R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.sear_edit;
      AppCompatEditText searEdit = rootView.findViewById(R.id.sear_edit);
      if (searEdit == null) {
        break missingId;
      }

      id = R.id.sear_edit_label;
      HSTextView searEditLabel = rootView.findViewById(R.id.sear_edit_label);
      if (searEditLabel == null) {
        break missingId;
      }

      id = R.id.search_edit_cancel;
      HSTextView searchEditCancel = rootView.findViewById(R.id.search_edit_cancel);
      if (searchEditCancel == null) {
        break missingId;
      }

      id = R.id.search_edit_delete_icon;
      HSImageView searchEditDeleteIcon = rootView.findViewById(R.id.search_edit_delete_icon);
      if (searchEditDeleteIcon == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      FrameLayout searchEditFrame = rootView.findViewById(R.id.search_edit_frame);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.search_edit_icon;
      HSImageView searchEditIcon = rootView.findViewById(R.id.search_edit_icon);
      if (searchEditIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout. It
      // runs only after all nine lookups have succeeded.
      return new FragmentEditUserProfileBrandsBinding((ConstraintLayout) rootView,
          binding_fragmentUserFollowBrandBubbles, binding_fragmentUserFollowBrandsSearch, okBtn,
          searEdit, searEditLabel, searchEditCancel, searchEditDeleteIcon, searchEditFrame,
          searchEditIcon);
    }
    // This line is reached only through a break. For example, if sear_edit is absent, id still
    // holds R.id.sear_edit, and the message ends with its resource name in the form
    // package:id/sear_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
