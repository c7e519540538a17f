/*
 * Gives typed access to the fragment_appraisals_add_image layout, which is rooted in an
 * HSLoadingView. It binds a button text, a content edit text, two labels, an image RecyclerView
 * and a CardView. inflate creates the root and calls bind, which finds six children by id in order
 * and throws if one is missing, naming the first one absent. commentLoadingView is the root itself
 * rather than the result of a lookup.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentAppraisalsAddImageBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSTextView appraisalsAddImageBtn;

  @NonNull
  public final AppCompatEditText appraisalsContent;

  @NonNull
  public final HSTextView appraisalsContentLabel;

  @NonNull
  public final HSTextView appraisalsImageLabel;

  @NonNull
  public final HSLoadingView commentLoadingView;

  /**
   * Typed as a plain androidx RecyclerView, so through this field callers get only the
   * RecyclerView API.
   */
  @NonNull
  public final RecyclerView commonImageRecyclerView;

  @NonNull
  public final CardView publishAppraisalsView;

  /**
   * Three parameters are HSTextView and sit close together, so an argument swapped in bind would
   * compile but bind the wrong view. Keep bind's call in the same order.
   */
  private FragmentAppraisalsAddImageBinding(@NonNull HSLoadingView rootView,
      @NonNull HSTextView appraisalsAddImageBtn, @NonNull AppCompatEditText appraisalsContent,
      @NonNull HSTextView appraisalsContentLabel, @NonNull HSTextView appraisalsImageLabel,
      @NonNull HSLoadingView commentLoadingView, @NonNull RecyclerView commonImageRecyclerView,
      @NonNull CardView publishAppraisalsView) {
    this.rootView = rootView;
    this.appraisalsAddImageBtn = appraisalsAddImageBtn;
    this.appraisalsContent = appraisalsContent;
    this.appraisalsContentLabel = appraisalsContentLabel;
    this.appraisalsImageLabel = appraisalsImageLabel;
    this.commentLoadingView = commentLoadingView;
    this.commonImageRecyclerView = commonImageRecyclerView;
    this.publishAppraisalsView = publishAppraisalsView;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppraisalsAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppraisalsAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater returns the inflated HSLoadingView and not the
    // parent. With true it would return the parent, and the cast in bind would then apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_appraisals_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppraisalsAddImageBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so a break always reports the view that
      // failed, never an earlier one.
      id = R.id.appraisals_add_image_btn;
      HSTextView appraisalsAddImageBtn = rootView.findViewById(id);
      if (appraisalsAddImageBtn == null) {
        break missingId;
      }

      id = R.id.appraisals_content;
      AppCompatEditText appraisalsContent = rootView.findViewById(id);
      if (appraisalsContent == null) {
        break missingId;
      }

      id = R.id.appraisals_content_label;
      HSTextView appraisalsContentLabel = rootView.findViewById(id);
      if (appraisalsContentLabel == null) {
        break missingId;
      }

      id = R.id.appraisals_image_label;
      HSTextView appraisalsImageLabel = rootView.findViewById(id);
      if (appraisalsImageLabel == null) {
        break missingId;
      }

      // This cast sits between the label lookups and the recycler lookup, so id stays at
      // appraisals_image_label. A root of another type fails here with ClassCastException, not
      // with the missing-view message.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.common_image_recycler_view;
      RecyclerView commonImageRecyclerView = rootView.findViewById(id);
      if (commonImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.publish_appraisals_view;
      CardView publishAppraisalsView = rootView.findViewById(id);
      if (publishAppraisalsView == null) {
        break missingId;
      }

      // The first argument and commentLoadingView are the same root object, cast twice.
      return new FragmentAppraisalsAddImageBinding((HSLoadingView) rootView, appraisalsAddImageBtn,
          appraisalsContent, appraisalsContentLabel, appraisalsImageLabel, commentLoadingView,
          commonImageRecyclerView, publishAppraisalsView);
    }
    // For example, if common_image_recycler_view is absent, the four earlier lookups and the root
    // cast succeed. The break leaves id at R.id.common_image_recycler_view, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
