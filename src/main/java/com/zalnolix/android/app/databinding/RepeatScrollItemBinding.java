/*
 * Wraps the repeat_scroll_item layout, whose root is a FrameLayout, so callers get typed access to
 * its RatioImageView without doing their own lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind can also be called directly on a tree that was already inflated; it
 * checks the one required child and then builds the holder.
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
import com.zalnolix.android.app.widget.RatioImageView;

public final class RepeatScrollItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatioImageView repeatScrollImage;

  /**
   * Private, so instances come only from bind, which has already checked that both arguments are
   * non-null.
   */
  private RepeatScrollItemBinding(@NonNull FrameLayout rootView,
      @NonNull RatioImageView repeatScrollImage) {
    this.rootView = rootView;
    this.repeatScrollImage = repeatScrollImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view; attaching happens separately below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.repeat_scroll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatScrollItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control breaks out of this block with id still set to the ID that
    // failed, and the code below turns that ID into a resource name for the message.
    missingId: {
      id = R.id.repeat_scroll_image;
      RatioImageView repeatScrollImage = rootView.findViewById(id);
      if (repeatScrollImage == null) {
        break missingId;
      }

      return new RepeatScrollItemBinding((FrameLayout) rootView, repeatScrollImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
