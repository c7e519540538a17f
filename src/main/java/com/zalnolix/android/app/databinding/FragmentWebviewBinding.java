/*
 * Binds the fragment_webview layout, rooted at a LinearLayout, to typed fields. inflate builds the
 * layout and passes its root to bind. bind finds a loading view, a toolbar that it wraps in a
 * nested CustomCommonToolbarBinding, an error container, a progress container and the web view.
 * The fields are filled in that order, and the first missing view ends binding with a
 * NullPointerException naming its resource.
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
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSWebView;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSLoadingView commonLoading;

  /**
   * This is a nested binding, so the toolbar's own views are reached through it and not through
   * this class.
   */
  @NonNull
  public final CustomCommonToolbarBinding commonToolbar;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final HSWebView webview;

  private FragmentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull HSLoadingView commonLoading, @NonNull CustomCommonToolbarBinding commonToolbar,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutProgress,
      @NonNull HSWebView webview) {
    this.rootView = rootView;
    this.commonLoading = commonLoading;
    this.commonToolbar = commonToolbar;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the inflated root because attach is false. Attaching is done by hand
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_loading;
      HSLoadingView commonLoading = rootView.findViewById(id);
      if (commonLoading == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built as soon as its view is found. If a later lookup fails,
      // this binding is dropped along with the exception.
      CustomCommonToolbarBinding binding_commonToolbar = CustomCommonToolbarBinding.bind(commonToolbar);

      id = R.id.layout_error;
      LinearLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.webview;
      HSWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all five lookups pass.
      return new FragmentWebviewBinding((LinearLayout) rootView, commonLoading,
          binding_commonToolbar, layoutError, layoutProgress, webview);
    }
    // Reached only by a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
