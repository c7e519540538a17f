package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the free appraisal entry of the appraisals home page, included in its page; the
 * page's code finds the views inside it by id.
 */
public final class AppraisalsHomeFreeCenterItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AppraisalsHomeFreeCenterItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppraisalsHomeFreeCenterItemBinding bind(@NonNull View rootView) {
    return new AppraisalsHomeFreeCenterItemBinding(rootView);
  }
}
