/*
 * Binds the page introduction layout: a title, a description, two done buttons (one LinearLayout,
 * one HSTextView) and a LinearLayout line holding three FrameLayout segments. inflate builds the
 * view tree detached and hands it to bind. bind looks up each of the eight children by id in a
 * fixed order and wraps them, with the root ConstraintLayout, in a holder whose fields never
 * change. Callers then reach the views through the public final fields and getRoot.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterPageIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView animationDescription;

  @NonNull
  public final LinearLayout animationDoneHomeBtn;

  @NonNull
  public final HSTextView animationDoneLoginBtn;

  @NonNull
  public final HSTextView animationTitle;

  @NonNull
  public final LinearLayout introductionLine;

  @NonNull
  public final FrameLayout introductionLine1;

  @NonNull
  public final FrameLayout introductionLine2;

  @NonNull
  public final FrameLayout introductionLine3;

  private AdapterPageIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView animationDescription, @NonNull LinearLayout animationDoneHomeBtn,
      @NonNull HSTextView animationDoneLoginBtn, @NonNull HSTextView animationTitle,
      @NonNull LinearLayout introductionLine, @NonNull FrameLayout introductionLine1,
      @NonNull FrameLayout introductionLine2, @NonNull FrameLayout introductionLine3) {
    this.rootView = rootView;
    this.animationDescription = animationDescription;
    this.animationDoneHomeBtn = animationDoneHomeBtn;
    this.animationDoneLoginBtn = animationDoneLoginBtn;
    this.animationTitle = animationTitle;
    this.introductionLine = introductionLine;
    this.introductionLine1 = introductionLine1;
    this.introductionLine2 = introductionLine2;
    this.introductionLine3 = introductionLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPageIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPageIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the layout params. Adding the
    // view is a separate step, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_page_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPageIntroductionBinding bind(@NonNull View rootView) {
    // id holds the id looked up most recently, so when a lookup fails and control breaks out of
    // the block, the code after it reports exactly which view was missing. For example, if
    // introduction_line_2 is absent, the first six lookups succeed and the message names
    // introduction_line_2.
    int id;
    missingId: {
      id = R.id.animation_description;
      HSTextView animationDescription = rootView.findViewById(id);
      if (animationDescription == null) {
        break missingId;
      }

      id = R.id.animation_done_home_btn;
      LinearLayout animationDoneHomeBtn = rootView.findViewById(id);
      if (animationDoneHomeBtn == null) {
        break missingId;
      }

      id = R.id.animation_done_login_btn;
      HSTextView animationDoneLoginBtn = rootView.findViewById(id);
      if (animationDoneLoginBtn == null) {
        break missingId;
      }

      id = R.id.animation_title;
      HSTextView animationTitle = rootView.findViewById(id);
      if (animationTitle == null) {
        break missingId;
      }

      id = R.id.introduction_line;
      LinearLayout introductionLine = rootView.findViewById(id);
      if (introductionLine == null) {
        break missingId;
      }

      id = R.id.introduction_line_1;
      FrameLayout introductionLine1 = rootView.findViewById(id);
      if (introductionLine1 == null) {
        break missingId;
      }

      id = R.id.introduction_line_2;
      FrameLayout introductionLine2 = rootView.findViewById(id);
      if (introductionLine2 == null) {
        break missingId;
      }

      id = R.id.introduction_line_3;
      FrameLayout introductionLine3 = rootView.findViewById(id);
      if (introductionLine3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails here
      // with ClassCastException instead of reaching the missing-id check.
      return new AdapterPageIntroductionBinding((ConstraintLayout) rootView, animationDescription,
          animationDoneHomeBtn, animationDoneLoginBtn, animationTitle, introductionLine,
          introductionLine1, introductionLine2, introductionLine3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
