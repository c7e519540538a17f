/*
 * Holds typed references into the report_system_entry_layout tree, whose root is a CardView that
 * also serves as the reportSystemEntryLayout field. Inflation always goes through bind. bind casts
 * the root, looks up its single HSTextView child and throws a NullPointerException naming the ID
 * when that child is absent.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ReportSystemEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final CardView reportSystemEntryLayout;

  @NonNull
  public final HSTextView reportSystemEntryText;

  private ReportSystemEntryLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView reportSystemEntryLayout, @NonNull HSTextView reportSystemEntryText) {
    this.rootView = rootView;
    this.reportSystemEntryLayout = reportSystemEntryLayout;
    this.reportSystemEntryText = reportSystemEntryText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSystemEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSystemEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added by hand when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.report_system_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSystemEntryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before the text child is checked.
      CardView reportSystemEntryLayout = (CardView) rootView;

      id = R.id.report_system_entry_text;
      HSTextView reportSystemEntryText = rootView.findViewById(id);
      if (reportSystemEntryText == null) {
        break missingId;
      }

      return new ReportSystemEntryLayoutBinding((CardView) rootView, reportSystemEntryLayout,
          reportSystemEntryText);
    }
    // id still holds the ID whose lookup returned null; here that can only be
    // report_system_entry_text, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
