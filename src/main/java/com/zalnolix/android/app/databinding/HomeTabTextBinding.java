/*
 * Wraps the tab text layout, giving its LinearLayout root and a single text view. Both inflate
 * overloads end in bind, which throws a NullPointerException carrying the resource name of the tab
 * text id when that view cannot be found.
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

/**
 * A view Binding object class for the layout home_tab_text.xml.
 */
public final class HomeTabTextBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSTextView tabText;

  private HomeTabTextBinding(@NonNull LinearLayout rootView, @NonNull HSTextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout root itself; addView
    // does the attaching.
    View root = inflater.inflate(R.layout.home_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_text;
      HSTextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new HomeTabTextBinding((LinearLayout) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
