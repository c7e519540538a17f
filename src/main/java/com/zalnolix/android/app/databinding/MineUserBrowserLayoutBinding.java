/*
 * Wraps an inflated layout rooted in a FrameLayout and exposes one image view and two text views
 * found under it by id. The inflate overloads inflate detached, add the view to the parent only
 * when asked, then call bind. bind fails fast on the first missing child, throwing a
 * NullPointerException that carries that view's resource name.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class MineUserBrowserLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSImageView browserUserImage;

  @NonNull
  public final HSTextView browserUserName;

  @NonNull
  public final HSTextView browserUserOk;

  private MineUserBrowserLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull HSImageView browserUserImage, @NonNull HSTextView browserUserName,
      @NonNull HSTextView browserUserOk) {
    this.rootView = rootView;
    this.browserUserImage = browserUserImage;
    this.browserUserName = browserUserName;
    this.browserUserOk = browserUserOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineUserBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineUserBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the parent's layout params apply; the manual
    // addView then keeps bind working on this root rather than on the parent.
    View root = inflater.inflate(R.layout.mine_user_browser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineUserBrowserLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // The lookups run as image, name, then ok; a break leaves id on the failing one, so the error
    // names the first absent view even if later ones are also missing.
    missingId: {
      id = R.id.browser_user_image;
      HSImageView browserUserImage = rootView.findViewById(id);
      if (browserUserImage == null) {
        break missingId;
      }

      id = R.id.browser_user_name;
      HSTextView browserUserName = rootView.findViewById(id);
      if (browserUserName == null) {
        break missingId;
      }

      id = R.id.browser_user_ok;
      HSTextView browserUserOk = rootView.findViewById(id);
      if (browserUserOk == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new MineUserBrowserLayoutBinding((FrameLayout) rootView, browserUserImage,
          browserUserName, browserUserOk);
    }
    // Only reached through a break, so id is always one of the three ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
