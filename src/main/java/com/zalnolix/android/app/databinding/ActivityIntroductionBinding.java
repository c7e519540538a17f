/*
 * Binds the activity_introduction layout, whose LinearLayout root holds nine views that bind finds
 * by id. They are a Lottie animation view, three HSTextViews (title, description and
 * animationDoneLoginBtn), two LinearLayouts (animationDoneHomeBtn and introductionLine), an
 * HSStatusBarView, a ViewPager and its FrameLayout board. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the children in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it hands all nine to the
 * private constructor.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSTextView;

public final class ActivityIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSTextView animationDescription;

  /**
   * This view is typed as a LinearLayout, while animationDoneLoginBtn is an HSTextView. Changing
   * either view's type in the layout needs the matching type here, in the constructor and in bind.
   */
  @NonNull
  public final LinearLayout animationDoneHomeBtn;

  @NonNull
  public final HSTextView animationDoneLoginBtn;

  @NonNull
  public final HSTextView animationTitle;

  /**
   * LottieAnimationView is the Lottie library's view for playing vector animations loaded from
   * JSON.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout introductionLine;

  @NonNull
  public final HSStatusBarView statusBarView;

  /**
   * This is the androidx ViewPager, and viewPagerBoard below is a separate FrameLayout found by
   * its own id.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout viewPagerBoard;

  /**
   * bind passes the arguments by position in this order. Three of them are HSTextViews and two are
   * LinearLayouts, so reordering parameters without changing bind would swap views silently
   * instead of failing to compile.
   */
  private ActivityIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull HSTextView animationDescription, @NonNull LinearLayout animationDoneHomeBtn,
      @NonNull HSTextView animationDoneLoginBtn, @NonNull HSTextView animationTitle,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout introductionLine,
      @NonNull HSStatusBarView statusBarView, @NonNull ViewPager viewPager,
      @NonNull FrameLayout viewPagerBoard) {
    this.rootView = rootView;
    this.animationDescription = animationDescription;
    this.animationDoneHomeBtn = animationDoneHomeBtn;
    this.animationDoneLoginBtn = animationDoneLoginBtn;
    this.animationTitle = animationTitle;
    this.animationView = animationView;
    this.introductionLine = introductionLine;
    this.statusBarView = statusBarView;
    this.viewPager = viewPager;
    this.viewPagerBoard = viewPagerBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout root; addView then attaches it
    // only when asked, and this needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroductionBinding bind(@NonNull View rootView) {
    // Every lookup first stores its id here, so a break reports the view that was not found. For
    // example, if the first six views are present and view_pager is missing, id is R.id.view_pager
    // when control leaves the block.
    int id;
    missingId: {
      // The lookups run in the same order as the fields, and the first missing view stops the
      // search, so at most one missing id is reported per call.
      id = R.id.animation_description;
      HSTextView animationDescription = rootView.findViewById(R.id.animation_description);
      if (animationDescription == null) {
        break missingId;
      }

      id = R.id.animation_done_home_btn;
      LinearLayout animationDoneHomeBtn = rootView.findViewById(R.id.animation_done_home_btn);
      if (animationDoneHomeBtn == null) {
        break missingId;
      }

      id = R.id.animation_done_login_btn;
      HSTextView animationDoneLoginBtn = rootView.findViewById(R.id.animation_done_login_btn);
      if (animationDoneLoginBtn == null) {
        break missingId;
      }

      id = R.id.animation_title;
      HSTextView animationTitle = rootView.findViewById(R.id.animation_title);
      if (animationTitle == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.introduction_line;
      LinearLayout introductionLine = rootView.findViewById(R.id.introduction_line);
      if (introductionLine == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      HSStatusBarView statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_board;
      FrameLayout viewPagerBoard = rootView.findViewById(R.id.view_pager_board);
      if (viewPagerBoard == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed, and the cast requires the layout root
      // to be a LinearLayout.
      return new ActivityIntroductionBinding((LinearLayout) rootView, animationDescription,
          animationDoneHomeBtn, animationDoneLoginBtn, animationTitle, animationView,
          introductionLine, statusBarView, viewPager, viewPagerBoard);
    }
    // The numeric id is converted to its resource name so the message identifies the view, not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
