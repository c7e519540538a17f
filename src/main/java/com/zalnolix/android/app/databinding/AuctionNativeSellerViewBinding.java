/*
 * Holds typed references to the seller header views: follow text, head photo, intro and nickname.
 * Callers create the binding by inflating the seller layout or by binding an existing root. bind
 * looks up the four ids in a fixed order, throws at the first one that is missing, and only then
 * builds the binding. No content is set here; callers write to the fields.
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

public final class AuctionNativeSellerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView auctionSellerFollow;

  @NonNull
  public final HSImageView auctionSellerHeadPhoto;

  @NonNull
  public final HSTextView auctionSellerIntro;

  @NonNull
  public final HSTextView auctionSellerNickname;

  /**
   * Private so that instances exist only after bind has found all four views.
   */
  private AuctionNativeSellerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView auctionSellerFollow, @NonNull HSImageView auctionSellerHeadPhoto,
      @NonNull HSTextView auctionSellerIntro, @NonNull HSTextView auctionSellerNickname) {
    this.rootView = rootView;
    this.auctionSellerFollow = auctionSellerFollow;
    this.auctionSellerHeadPhoto = auctionSellerHeadPhoto;
    this.auctionSellerIntro = auctionSellerIntro;
    this.auctionSellerNickname = auctionSellerNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionNativeSellerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionNativeSellerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout's own view; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.auction_native_seller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionNativeSellerViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out with id left on the missing view.
    missingId: {
      id = R.id.auction_seller_follow;
      HSTextView auctionSellerFollow = rootView.findViewById(id);
      if (auctionSellerFollow == null) {
        break missingId;
      }

      id = R.id.auction_seller_head_photo;
      HSImageView auctionSellerHeadPhoto = rootView.findViewById(id);
      if (auctionSellerHeadPhoto == null) {
        break missingId;
      }

      id = R.id.auction_seller_intro;
      HSTextView auctionSellerIntro = rootView.findViewById(id);
      if (auctionSellerIntro == null) {
        break missingId;
      }

      id = R.id.auction_seller_nickname;
      HSTextView auctionSellerNickname = rootView.findViewById(id);
      if (auctionSellerNickname == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new AuctionNativeSellerViewBinding((ConstraintLayout) rootView, auctionSellerFollow,
          auctionSellerHeadPhoto, auctionSellerIntro, auctionSellerNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
