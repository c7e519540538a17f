/*
 * Binds the fragment_edit_user_profile_outfit_style layout to typed fields. The root is an
 * HSLoadingView, and the children include a recycler view, image and text views, and three
 * LinearLayouts. inflate builds the view tree, optionally adds it to a parent, and calls bind;
 * bind also accepts a root created elsewhere. bind looks up the children by ID in a fixed order
 * and casts the root after the first lookup. The first missing child ends the search with an
 * exception naming its ID. The root object is stored both as rootView and as commentLoadingView.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentEditUserProfileOutfitStyleBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * Holds the same object as rootView. bind passes the root for this parameter and never looks up
   * a separate child.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final LinearLayout nextBtn;

  @NonNull
  public final HSImageView nextBtnIcon;

  @NonNull
  public final HSTextView nextBtnText;

  @NonNull
  public final LinearLayout previewBtn;

  @NonNull
  public final HSImageView userProfileOutfitStyleImage;

  private FragmentEditUserProfileOutfitStyleBinding(@NonNull HSLoadingView rootView,
      @NonNull LinearLayout bottomView, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull LinearLayout nextBtn,
      @NonNull HSImageView nextBtnIcon, @NonNull HSTextView nextBtnText,
      @NonNull LinearLayout previewBtn, @NonNull HSImageView userProfileOutfitStyleImage) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.nextBtn = nextBtn;
    this.nextBtnIcon = nextBtnIcon;
    this.nextBtnText = nextBtnText;
    this.previewBtn = previewBtn;
    this.userProfileOutfitStyleImage = userProfileOutfitStyleImage;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserProfileOutfitStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived from a container, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserProfileOutfitStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent only shapes layout params. The explicit
    // addView handles attaching, so a caller passing true must supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_user_profile_outfit_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserProfileOutfitStyleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // bottom_view is checked before the root is cast, so it is the first thing that can fail.
      id = R.id.bottom_view;
      LinearLayout bottomView = rootView.findViewById(R.id.bottom_view);
      if (bottomView == null) {
        break missingId;
      }

      // Because the cast comes after the bottom_view lookup, a root that lacks bottom_view and is
      // also not an HSLoadingView reports the missing bottom_view, not a ClassCastException.
      HSLoadingView rootView_ = (HSLoadingView) rootView;

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(R.id.comment_recycle_view);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.next_btn;
      LinearLayout nextBtn = rootView.findViewById(R.id.next_btn);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.next_btn_icon;
      HSImageView nextBtnIcon = rootView.findViewById(R.id.next_btn_icon);
      if (nextBtnIcon == null) {
        break missingId;
      }

      id = R.id.next_btn_text;
      HSTextView nextBtnText = rootView.findViewById(R.id.next_btn_text);
      if (nextBtnText == null) {
        break missingId;
      }

      id = R.id.preview_btn;
      LinearLayout previewBtn = rootView.findViewById(R.id.preview_btn);
      if (previewBtn == null) {
        break missingId;
      }

      // The last of the seven lookups. For example, if only this view is absent, the other six
      // succeed and id is R.id.user_profile_outfit_style_image at the break.
      id = R.id.user_profile_outfit_style_image;
      HSImageView userProfileOutfitStyleImage = rootView.findViewById(R.id.user_profile_outfit_style_image);
      if (userProfileOutfitStyleImage == null) {
        break missingId;
      }

      // rootView_ fills both the root and commentLoadingView parameters, so those two fields refer
      // to one view.
      return new FragmentEditUserProfileOutfitStyleBinding(rootView_, bottomView, rootView_,
          commentRecycleView, nextBtn, nextBtnIcon, nextBtnText, previewBtn,
          userProfileOutfitStyleImage);
    }
    // Only a break reaches this point, so id holds the ID set just before the failed lookup. Its
    // resource name becomes the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
