/*
 * Binds the livebc_seller_simple_view layout and exposes a number text, a nickname text and a
 * photo image from its CardView root. inflate creates the view tree without attaching it,
 * optionally adds it to the parent, and passes it to bind, which fails fast with a
 * NullPointerException naming the first child it cannot find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class LivebcSellerSimpleViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HSTextView livebcNumber;

  @NonNull
  public final HSTextView sellerNickname;

  @NonNull
  public final HSImageView sellerPhoto;

  private LivebcSellerSimpleViewBinding(@NonNull CardView rootView,
      @NonNull HSTextView livebcNumber, @NonNull HSTextView sellerNickname,
      @NonNull HSImageView sellerPhoto) {
    this.rootView = rootView;
    this.livebcNumber = livebcNumber;
    this.sellerNickname = sellerNickname;
    this.sellerPhoto = sellerPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivebcSellerSimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivebcSellerSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the returned binding always
    // wraps the inflated card; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.livebc_seller_simple_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivebcSellerSimpleViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order number, nickname, photo; only the first absent one is reported,
    // even if several are missing.
    missingId: {
      id = R.id.livebc_number;
      HSTextView livebcNumber = rootView.findViewById(id);
      if (livebcNumber == null) {
        break missingId;
      }

      id = R.id.seller_nickname;
      HSTextView sellerNickname = rootView.findViewById(id);
      if (sellerNickname == null) {
        break missingId;
      }

      id = R.id.seller_photo;
      HSImageView sellerPhoto = rootView.findViewById(id);
      if (sellerPhoto == null) {
        break missingId;
      }

      // The children are checked before the root cast, so a missing child is reported ahead of a
      // root of the wrong type.
      return new LivebcSellerSimpleViewBinding((CardView) rootView, livebcNumber, sellerNickname,
          sellerPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
