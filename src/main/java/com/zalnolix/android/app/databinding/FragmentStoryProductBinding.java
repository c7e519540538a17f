/*
 * Binds the story product layout, whose ConstraintLayout root also fills the clRoot field, to
 * typed view fields. The inflate methods build the tree and end in bind, which looks up six ids in
 * order and throws at the first one that is absent. The root cast happens between the first and
 * second lookups, so a missing back_view is reported before a root type mismatch.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSViewPager;

public final class FragmentStoryProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView backView;

  /**
   * Not found by id: it is the root itself, so clRoot and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final HSImageView productBluBackground;

  @NonNull
  public final TabLayout publishProductTabs;

  @NonNull
  public final HSViewPager publishProductViewpager;

  @NonNull
  public final AppCompatEditText searchBar;

  @NonNull
  public final HSStatusBarView statusBar;

  /**
   * Private; an instance exists only after bind has found all six views.
   */
  private FragmentStoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView backView, @NonNull ConstraintLayout clRoot,
      @NonNull HSImageView productBluBackground, @NonNull TabLayout publishProductTabs,
      @NonNull HSViewPager publishProductViewpager, @NonNull AppCompatEditText searchBar,
      @NonNull HSStatusBarView statusBar) {
    this.rootView = rootView;
    this.backView = backView;
    this.clRoot = clRoot;
    this.productBluBackground = productBluBackground;
    this.publishProductTabs = publishProductTabs;
    this.publishProductViewpager = publishProductViewpager;
    this.searchBar = searchBar;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand so the layout root, not
    // the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_story_product, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryProductBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first absent view.
    int id;
    missingId: {
      id = R.id.back_view;
      HSImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, but only once back_view
      // has been found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.product_blu_background;
      HSImageView productBluBackground = rootView.findViewById(id);
      if (productBluBackground == null) {
        break missingId;
      }

      id = R.id.publish_product_tabs;
      // The typed assignment casts the found view, so a different widget class under this id
      // throws ClassCastException instead of counting as missing.
      TabLayout publishProductTabs = rootView.findViewById(id);
      if (publishProductTabs == null) {
        break missingId;
      }

      id = R.id.publish_product_viewpager;
      HSViewPager publishProductViewpager = rootView.findViewById(id);
      if (publishProductViewpager == null) {
        break missingId;
      }

      id = R.id.search_bar;
      AppCompatEditText searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.statusBar;
      HSStatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new FragmentStoryProductBinding((ConstraintLayout) rootView, backView, clRoot,
          productBluBackground, publishProductTabs, publishProductViewpager, searchBar, statusBar);
    }
    // getResourceName gives the package:type/entry form of the missing id so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
