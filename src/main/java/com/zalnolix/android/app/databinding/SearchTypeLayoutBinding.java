/*
 * Binds the search_type_layout layout: a LinearLayout root with two HSTextView children,
 * searchMultiple and searchUser. inflate creates the view tree and delegates to bind, which finds
 * searchMultiple and then searchUser and constructs the binding only when both are present.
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
import com.zalnolix.android.widget.HSTextView;

public final class SearchTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSTextView searchMultiple;

  @NonNull
  public final HSTextView searchUser;

  private SearchTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HSTextView searchMultiple, @NonNull HSTextView searchUser) {
    this.rootView = rootView;
    this.searchMultiple = searchMultiple;
    this.searchUser = searchUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done below, so the inflated root is bound,
    // and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTypeLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; if searchMultiple is missing, searchUser is skipped
    // and the message names search_multiple.
    int id;
    missingId: {
      id = R.id.search_multiple;
      HSTextView searchMultiple = rootView.findViewById(id);
      if (searchMultiple == null) {
        break missingId;
      }

      id = R.id.search_user;
      HSTextView searchUser = rootView.findViewById(id);
      if (searchUser == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new SearchTypeLayoutBinding((LinearLayout) rootView, searchMultiple, searchUser);
    }
    // Resolves the missing ID to its "package:id/name" form, such as "<package>:id/search_user"
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
