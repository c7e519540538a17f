/*
 * Holds typed public references to the ten child views of fragment_recommend_pay_finish, whose
 * root must be a ConstraintLayout. inflate creates the view tree and passes its root to bind. bind
 * looks each child up by id in a fixed order and either builds the holder with all of them or
 * throws for the first one missing. The holder only keeps references; callers read the fields and
 * use getRoot to place the tree on screen.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentRecommendPayFinishBinding implements ViewBinding {
  /**
   * Root of the inflated tree; unlike the child fields it is not found by id but is the view
   * handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPayFinish;

  @NonNull
  public final ImageView imgPayFinish2;

  @NonNull
  public final HSImageView imgQrcode;

  @NonNull
  public final ConstraintLayout layoutContact;

  @NonNull
  public final ConstraintLayout layoutFinish;

  @NonNull
  public final ConstraintLayout rlTopTips;

  @NonNull
  public final ConstraintLayout rlTopTips1;

  @NonNull
  public final HSTextView tvFinish;

  @NonNull
  public final HSTextView tvSaveQrcode;

  @NonNull
  public final HSTextView tvTips;

  private FragmentRecommendPayFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPayFinish, @NonNull ImageView imgPayFinish2,
      @NonNull HSImageView imgQrcode, @NonNull ConstraintLayout layoutContact,
      @NonNull ConstraintLayout layoutFinish, @NonNull ConstraintLayout rlTopTips,
      @NonNull ConstraintLayout rlTopTips1, @NonNull HSTextView tvFinish,
      @NonNull HSTextView tvSaveQrcode, @NonNull HSTextView tvTips) {
    this.rootView = rootView;
    this.imgPayFinish = imgPayFinish;
    this.imgPayFinish2 = imgPayFinish2;
    this.imgQrcode = imgQrcode;
    this.layoutContact = layoutContact;
    this.layoutFinish = layoutFinish;
    this.rlTopTips = rlTopTips;
    this.rlTopTips1 = rlTopTips1;
    this.tvFinish = tvFinish;
    this.tvSaveQrcode = tvSaveQrcode;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendPayFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendPayFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_recommend_pay_finish, parent, false);
    // A true flag with a null parent throws NullPointerException here, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendPayFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ten lookups run in declaration order, and the block ends normally only through the
    // return, so any code after it runs with id set to the view that could not be found.
    missingId: {
      id = R.id.img_pay_finish;
      // findViewById checks the root and its descendants and returns the first match, so a
      // repeated id resolves to whichever view that search meets first.
      ImageView imgPayFinish = rootView.findViewById(id);
      if (imgPayFinish == null) {
        break missingId;
      }

      id = R.id.img_pay_finish2;
      ImageView imgPayFinish2 = rootView.findViewById(id);
      if (imgPayFinish2 == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      HSImageView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      ConstraintLayout layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      ConstraintLayout layoutFinish = rootView.findViewById(id);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.rl_top_tips;
      ConstraintLayout rlTopTips = rootView.findViewById(id);
      if (rlTopTips == null) {
        break missingId;
      }

      id = R.id.rl_top_tips1;
      ConstraintLayout rlTopTips1 = rootView.findViewById(id);
      if (rlTopTips1 == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      HSTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_save_qrcode;
      HSTextView tvSaveQrcode = rootView.findViewById(id);
      if (tvSaveQrcode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      HSTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new FragmentRecommendPayFinishBinding((ConstraintLayout) rootView, imgPayFinish,
          imgPayFinish2, imgQrcode, layoutContact, layoutFinish, rlTopTips, rlTopTips1, tvFinish,
          tvSaveQrcode, tvTips);
    }
    // For example, if every view up to rl_top_tips is found but rl_top_tips1 is not, id is
    // R.id.rl_top_tips1 and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
