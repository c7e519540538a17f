/*
 * Holds the four child views of business_product_comment_item: three text views and a user photo
 * image under a ConstraintLayout root. bind resolves each child by ID in field order and stops at
 * the first failure; it is reached either directly on an existing view or through inflate. Because
 * the constructor is private, a binding exists only when all four children are present.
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

public final class BusinessProductCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView productCommentDate;

  @NonNull
  public final HSTextView productCommentTitle;

  @NonNull
  public final HSTextView productCommentUserNickname;

  @NonNull
  public final HSImageView productCommentUserPhoto;

  private BusinessProductCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView productCommentDate, @NonNull HSTextView productCommentTitle,
      @NonNull HSTextView productCommentUserNickname, @NonNull HSImageView productCommentUserPhoto) {
    this.rootView = rootView;
    this.productCommentDate = productCommentDate;
    this.productCommentTitle = productCommentTitle;
    this.productCommentUserNickname = productCommentUserNickname;
    this.productCommentUserPhoto = productCommentUserPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessProductCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, for callers that attach it later
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessProductCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_product_comment_item, parent, false);
    // A true attachToParent with a null parent throws here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessProductCommentItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that was not
    // found; the lines below turn that ID into its resource name for the exception message.
    missingId: {
      id = R.id.product_comment_date;
      HSTextView productCommentDate = rootView.findViewById(id);
      if (productCommentDate == null) {
        break missingId;
      }

      id = R.id.product_comment_title;
      HSTextView productCommentTitle = rootView.findViewById(id);
      if (productCommentTitle == null) {
        break missingId;
      }

      id = R.id.product_comment_user_nickname;
      HSTextView productCommentUserNickname = rootView.findViewById(id);
      if (productCommentUserNickname == null) {
        break missingId;
      }

      id = R.id.product_comment_user_photo;
      HSImageView productCommentUserPhoto = rootView.findViewById(id);
      if (productCommentUserPhoto == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout.
      return new BusinessProductCommentItemBinding((ConstraintLayout) rootView,
          productCommentDate, productCommentTitle, productCommentUserNickname,
          productCommentUserPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
