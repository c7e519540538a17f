/*
 * Binds tag_text_layout, a LinearLayout with one HSTextView label found by id. inflate creates the
 * root view and passes it to bind, which throws when the label is absent.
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

public final class TagTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSTextView imageTagText;

  private TagTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull HSTextView imageTagText) {
    this.rootView = rootView;
    this.imageTagText = imageTagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. addView attaches the root when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.tag_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_tag_text;
      HSTextView imageTagText = rootView.findViewById(id);
      if (imageTagText == null) {
        break missingId;
      }

      return new TagTextLayoutBinding((LinearLayout) rootView, imageTagText);
    }
    // getResourceName turns the missing id into its resource name, of the form
    // package:id/image_tag_text, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
