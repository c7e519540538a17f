/*
 * Binds the activity_main layout. It exposes a ConstraintLayout root, which is also layoutMain,
 * along with a plain View bottomMenuLine, a BottomNavigationView from the app's widget package and
 * a FrameLayout page container. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first one absent.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so whatever view type carries bottom_menu_line in the
   * layout satisfies bind.
   */
  @NonNull
  public final View bottomMenuLine;

  /**
   * This BottomNavigationView comes from com.zalnolix.android.widget, not from the Material
   * library.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout fragmentPage;

  @NonNull
  public final ConstraintLayout layoutMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomMenuLine,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout fragmentPage,
      @NonNull ConstraintLayout layoutMain) {
    this.rootView = rootView;
    this.bottomMenuLine = bottomMenuLine;
    this.bottomNavigationView = bottomNavigationView;
    this.fragmentPage = fragmentPage;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout root; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is bottom_menu_line, bottom_navigation_view, then fragment_page, and id
      // tracks the current one so a failure names it.
      id = R.id.bottom_menu_line;
      View bottomMenuLine = rootView.findViewById(R.id.bottom_menu_line);
      if (bottomMenuLine == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = rootView.findViewById(R.id.bottom_navigation_view);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fragment_page;
      FrameLayout fragmentPage = rootView.findViewById(R.id.fragment_page);
      if (fragmentPage == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is layoutMain, so layoutMain and getRoot() are
      // the same ConstraintLayout.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomMenuLine,
          bottomNavigationView, fragmentPage, layoutMain);
    }
    // This is reached only by a break, and at that point id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
