/*
 * Wraps the notice item layout, exposing its ConstraintLayout root and one image view. inflate
 * creates the layout without attaching it, adds it to the parent only on request, and passes the
 * root to bind, which throws a NullPointerException naming the image id if that view is absent.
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

/**
 * A view Binding object class for the layout home_notice_item.xml.
 */
public final class HomeNoticeItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView homeItemNoticeImage;

  private HomeNoticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView homeItemNoticeImage) {
    this.rootView = rootView;
    this.homeItemNoticeImage = homeItemNoticeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNoticeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_item_notice_image;
      // The image view's class comes from the variable type, so a view of another class under this
      // id throws ClassCastException here.
      HSImageView homeItemNoticeImage = rootView.findViewById(id);
      if (homeItemNoticeImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new HomeNoticeItemBinding((ConstraintLayout) rootView, homeItemNoticeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
