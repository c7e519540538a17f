/*
 * Binds the activity_simple_proxy layout: a ConstraintLayout root that also serves as
 * layoutSimpleProxy, a toolbar wrapped in CustomCommonToolbarBinding, a fragment_page container
 * and a status bar view. inflate produces the tree unattached, optionally adds it to a parent,
 * then calls bind. bind checks the children in a fixed order and throws a NullPointerException
 * naming the first missing ID.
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
import com.zalnolix.android.widget.HSStatusBarView;

public final class ActivitySimpleProxyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCommonToolbarBinding commonToolbar;

  @NonNull
  public final FrameLayout fragmentPage;

  /**
   * Same object as the private root; bind fills it by casting rootView, not by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutSimpleProxy;

  @NonNull
  public final HSStatusBarView statusBarView;

  private ActivitySimpleProxyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCommonToolbarBinding commonToolbar, @NonNull FrameLayout fragmentPage,
      @NonNull ConstraintLayout layoutSimpleProxy, @NonNull HSStatusBarView statusBarView) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.fragmentPage = fragmentPage;
    this.layoutSimpleProxy = layoutSimpleProxy;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps bind's argument the layout root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_simple_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleProxyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Built as soon as common_toolbar is found, before the remaining checks. It therefore exists
      // even if fragment_page or status_bar_view is later missing and bind throws.
      CustomCommonToolbarBinding binding_commonToolbar = CustomCommonToolbarBinding.bind(commonToolbar);

      id = R.id.fragment_page;
      FrameLayout fragmentPage = rootView.findViewById(id);
      if (fragmentPage == null) {
        break missingId;
      }

      // The cast sits between the fragment_page and status_bar_view lookups. A
      // non-ConstraintLayout root with a missing status bar throws ClassCastException, not the
      // missing-ID error.
      ConstraintLayout layoutSimpleProxy = (ConstraintLayout) rootView;

      id = R.id.status_bar_view;
      HSStatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      return new ActivitySimpleProxyBinding((ConstraintLayout) rootView, binding_commonToolbar,
          fragmentPage, layoutSimpleProxy, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
