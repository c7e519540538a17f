/*
 * Binds the livebc_video_loading_view layout, whose root is a ConstraintLayout holding a status
 * text, a blurred background image, a seller nickname text and a seller photo. The inflate
 * overloads create the view tree and delegate to bind, which resolves the four children by id in
 * declaration order. Since bind throws on any missing child, each public field of a returned
 * binding is non-null and fixed for the binding's lifetime.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class LivebcVideoLoadingViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView surfaceStatusView;

  @NonNull
  public final HSImageView surfaceViewBlurBackground;

  @NonNull
  public final HSTextView surfaceViewSellerNickname;

  @NonNull
  public final HSImageView surfaceViewSellerPhoto;

  private LivebcVideoLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView surfaceStatusView, @NonNull HSImageView surfaceViewBlurBackground,
      @NonNull HSTextView surfaceViewSellerNickname, @NonNull HSImageView surfaceViewSellerPhoto) {
    this.rootView = rootView;
    this.surfaceStatusView = surfaceStatusView;
    this.surfaceViewBlurBackground = surfaceViewBlurBackground;
    this.surfaceViewSellerNickname = surfaceViewSellerNickname;
    this.surfaceViewSellerPhoto = surfaceViewSellerPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivebcVideoLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivebcVideoLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually means root is the ConstraintLayout, not the
    // parent, in both branches.
    View root = inflater.inflate(R.layout.livebc_video_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivebcVideoLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still holding the searched id, e.g. a layout without
    // surface_view_seller_photo passes three checks and reports that id.
    missingId: {
      id = R.id.surface_status_view;
      HSTextView surfaceStatusView = rootView.findViewById(id);
      if (surfaceStatusView == null) {
        break missingId;
      }

      id = R.id.surface_view_blur_background;
      HSImageView surfaceViewBlurBackground = rootView.findViewById(id);
      if (surfaceViewBlurBackground == null) {
        break missingId;
      }

      id = R.id.surface_view_seller_nickname;
      HSTextView surfaceViewSellerNickname = rootView.findViewById(id);
      if (surfaceViewSellerNickname == null) {
        break missingId;
      }

      id = R.id.surface_view_seller_photo;
      HSImageView surfaceViewSellerPhoto = rootView.findViewById(id);
      if (surfaceViewSellerPhoto == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view handed to bind is not a
      // ConstraintLayout.
      return new LivebcVideoLoadingViewBinding((ConstraintLayout) rootView, surfaceStatusView,
          surfaceViewBlurBackground, surfaceViewSellerNickname, surfaceViewSellerPhoto);
    }
    // The exception text is the fixed prefix joined with the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
