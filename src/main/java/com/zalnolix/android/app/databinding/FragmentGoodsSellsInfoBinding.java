/*
 * Holds typed references to the views of a layout with a RelativeLayout root that contains linear
 * groups, numbered relative-layout rows with matching text views, an image button, a custom text
 * view and one editable text field. Callers get an instance from inflate, which inflates the
 * layout and passes it to bind, or from bind on an existing view tree. bind looks up all 34 child
 * views in a fixed order and throws if any is absent, so a returned binding always has every field
 * non-null.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Unlike FragmentGoodsNotRecommendBindingImpl, this binding has no variables or dirty flags, so
 * its fields are fixed once bind returns and nothing is rebound later.
 */
public final class FragmentGoodsSellsInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  /**
   * The rows form three sets, rlBack1–2, rlEffect1–4 and rlWuLiu1–4, each with a text view of the
   * same suffix further down, such as tvEffect1. bind looks up each row and each text view
   * separately, and nothing in this class links a row to its text view.
   */
  @NonNull
  public final RelativeLayout rlBack1;

  @NonNull
  public final RelativeLayout rlBack2;

  @NonNull
  public final RelativeLayout rlEffect1;

  @NonNull
  public final RelativeLayout rlEffect2;

  @NonNull
  public final RelativeLayout rlEffect3;

  @NonNull
  public final RelativeLayout rlEffect4;

  @NonNull
  public final RelativeLayout rlWuLiu1;

  @NonNull
  public final RelativeLayout rlWuLiu2;

  @NonNull
  public final RelativeLayout rlWuLiu3;

  @NonNull
  public final RelativeLayout rlWuLiu4;

  /**
   * These two use the project's HSImageView and HSTextView types; findViewById infers its type
   * from the assignment, so a view of another class under these IDs fails with ClassCastException.
   */
  @NonNull
  public final HSImageView searchBackBtn;

  @NonNull
  public final HSTextView storyActionRefining;

  /**
   * tvBack is found under the camel-case ID tvBack, while tvBack1 and tvBack2 use tv_back1 and
   * tv_back2. tvWuLiu and tv_wuLiu1 to tv_wuLiu4 split the same way, so the layout IDs must keep
   * these exact spellings.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBack1;

  @NonNull
  public final TextView tvBack2;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvEffect1;

  @NonNull
  public final TextView tvEffect2;

  @NonNull
  public final TextView tvEffect3;

  @NonNull
  public final TextView tvEffect4;

  @NonNull
  public final TextView tvEfficient;

  @NonNull
  public final TextView tvEfficientTips;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvWuLiu;

  @NonNull
  public final TextView tvWuLiu1;

  @NonNull
  public final TextView tvWuLiu2;

  @NonNull
  public final TextView tvWuLiu3;

  @NonNull
  public final TextView tvWuLiu4;

  /**
   * The only editable view in this binding; the binding adds no listener to it, so callers read or
   * watch its text themselves.
   */
  @NonNull
  public final AppCompatEditText yunfeiNum;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * only stores references and does no checks.
   */
  private FragmentGoodsSellsInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull RelativeLayout rlBack1, @NonNull RelativeLayout rlBack2,
      @NonNull RelativeLayout rlEffect1, @NonNull RelativeLayout rlEffect2,
      @NonNull RelativeLayout rlEffect3, @NonNull RelativeLayout rlEffect4,
      @NonNull RelativeLayout rlWuLiu1, @NonNull RelativeLayout rlWuLiu2,
      @NonNull RelativeLayout rlWuLiu3, @NonNull RelativeLayout rlWuLiu4,
      @NonNull HSImageView searchBackBtn, @NonNull HSTextView storyActionRefining,
      @NonNull TextView tvBack, @NonNull TextView tvBack1, @NonNull TextView tvBack2,
      @NonNull TextView tvBanner, @NonNull TextView tvEffect1, @NonNull TextView tvEffect2,
      @NonNull TextView tvEffect3, @NonNull TextView tvEffect4, @NonNull TextView tvEfficient,
      @NonNull TextView tvEfficientTips, @NonNull TextView tvNextStep, @NonNull TextView tvWuLiu,
      @NonNull TextView tvWuLiu1, @NonNull TextView tvWuLiu2, @NonNull TextView tvWuLiu3,
      @NonNull TextView tvWuLiu4, @NonNull AppCompatEditText yunfeiNum) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.rlBack1 = rlBack1;
    this.rlBack2 = rlBack2;
    this.rlEffect1 = rlEffect1;
    this.rlEffect2 = rlEffect2;
    this.rlEffect3 = rlEffect3;
    this.rlEffect4 = rlEffect4;
    this.rlWuLiu1 = rlWuLiu1;
    this.rlWuLiu2 = rlWuLiu2;
    this.rlWuLiu3 = rlWuLiu3;
    this.rlWuLiu4 = rlWuLiu4;
    this.searchBackBtn = searchBackBtn;
    this.storyActionRefining = storyActionRefining;
    this.tvBack = tvBack;
    this.tvBack1 = tvBack1;
    this.tvBack2 = tvBack2;
    this.tvBanner = tvBanner;
    this.tvEffect1 = tvEffect1;
    this.tvEffect2 = tvEffect2;
    this.tvEffect3 = tvEffect3;
    this.tvEffect4 = tvEffect4;
    this.tvEfficient = tvEfficient;
    this.tvEfficientTips = tvEfficientTips;
    this.tvNextStep = tvNextStep;
    this.tvWuLiu = tvWuLiu;
    this.tvWuLiu1 = tvWuLiu1;
    this.tvWuLiu2 = tvWuLiu2;
    this.tvWuLiu3 = tvWuLiu3;
    this.tvWuLiu4 = tvWuLiu4;
    this.yunfeiNum = yunfeiNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentGoodsSellsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root afterwards only when attachToParent
   * is true, which requires a non-null parent; bind runs on the inflated root in both cases.
   */
  @NonNull
  public static FragmentGoodsSellsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goods_sells_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsSellsInfoBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // Lookups run in field order and stop at the first null. For example, if only rl_effect3 is
    // absent, the nine lookups before it succeed, id equals R.id.rl_effect3 at the break, and
    // rl_effect4 and later views are never checked.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.rl_back1;
      RelativeLayout rlBack1 = rootView.findViewById(id);
      if (rlBack1 == null) {
        break missingId;
      }

      id = R.id.rl_back2;
      RelativeLayout rlBack2 = rootView.findViewById(id);
      if (rlBack2 == null) {
        break missingId;
      }

      id = R.id.rl_effect1;
      RelativeLayout rlEffect1 = rootView.findViewById(id);
      if (rlEffect1 == null) {
        break missingId;
      }

      id = R.id.rl_effect2;
      RelativeLayout rlEffect2 = rootView.findViewById(id);
      if (rlEffect2 == null) {
        break missingId;
      }

      id = R.id.rl_effect3;
      RelativeLayout rlEffect3 = rootView.findViewById(id);
      if (rlEffect3 == null) {
        break missingId;
      }

      id = R.id.rl_effect4;
      RelativeLayout rlEffect4 = rootView.findViewById(id);
      if (rlEffect4 == null) {
        break missingId;
      }

      id = R.id.rl_wuLiu1;
      RelativeLayout rlWuLiu1 = rootView.findViewById(id);
      if (rlWuLiu1 == null) {
        break missingId;
      }

      id = R.id.rl_wuLiu2;
      RelativeLayout rlWuLiu2 = rootView.findViewById(id);
      if (rlWuLiu2 == null) {
        break missingId;
      }

      id = R.id.rl_wuLiu3;
      RelativeLayout rlWuLiu3 = rootView.findViewById(id);
      if (rlWuLiu3 == null) {
        break missingId;
      }

      id = R.id.rl_wuLiu4;
      RelativeLayout rlWuLiu4 = rootView.findViewById(id);
      if (rlWuLiu4 == null) {
        break missingId;
      }

      id = R.id.search_back_btn;
      HSImageView searchBackBtn = rootView.findViewById(id);
      if (searchBackBtn == null) {
        break missingId;
      }

      id = R.id.story_action_refining;
      HSTextView storyActionRefining = rootView.findViewById(id);
      if (storyActionRefining == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_back1;
      TextView tvBack1 = rootView.findViewById(id);
      if (tvBack1 == null) {
        break missingId;
      }

      id = R.id.tv_back2;
      TextView tvBack2 = rootView.findViewById(id);
      if (tvBack2 == null) {
        break missingId;
      }

      id = R.id.tvBanner;
      TextView tvBanner = rootView.findViewById(id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_effect1;
      TextView tvEffect1 = rootView.findViewById(id);
      if (tvEffect1 == null) {
        break missingId;
      }

      id = R.id.tv_effect2;
      TextView tvEffect2 = rootView.findViewById(id);
      if (tvEffect2 == null) {
        break missingId;
      }

      id = R.id.tv_effect3;
      TextView tvEffect3 = rootView.findViewById(id);
      if (tvEffect3 == null) {
        break missingId;
      }

      id = R.id.tv_effect4;
      TextView tvEffect4 = rootView.findViewById(id);
      if (tvEffect4 == null) {
        break missingId;
      }

      id = R.id.tvEfficient;
      TextView tvEfficient = rootView.findViewById(id);
      if (tvEfficient == null) {
        break missingId;
      }

      id = R.id.tvEfficientTips;
      TextView tvEfficientTips = rootView.findViewById(id);
      if (tvEfficientTips == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvWuLiu;
      TextView tvWuLiu = rootView.findViewById(id);
      if (tvWuLiu == null) {
        break missingId;
      }

      id = R.id.tv_wuLiu1;
      TextView tvWuLiu1 = rootView.findViewById(id);
      if (tvWuLiu1 == null) {
        break missingId;
      }

      id = R.id.tv_wuLiu2;
      TextView tvWuLiu2 = rootView.findViewById(id);
      if (tvWuLiu2 == null) {
        break missingId;
      }

      id = R.id.tv_wuLiu3;
      TextView tvWuLiu3 = rootView.findViewById(id);
      if (tvWuLiu3 == null) {
        break missingId;
      }

      id = R.id.tv_wuLiu4;
      TextView tvWuLiu4 = rootView.findViewById(id);
      if (tvWuLiu4 == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 34 child views were found.
      id = R.id.yunfeiNum;
      AppCompatEditText yunfeiNum = rootView.findViewById(id);
      if (yunfeiNum == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a RelativeLayout throws
      // ClassCastException here, after every child lookup has succeeded.
      return new FragmentGoodsSellsInfoBinding((RelativeLayout) rootView, ll1, ll2, ll3, ll4, ll5,
          rlBack1, rlBack2, rlEffect1, rlEffect2, rlEffect3, rlEffect4, rlWuLiu1, rlWuLiu2,
          rlWuLiu3, rlWuLiu4, searchBackBtn, storyActionRefining, tvBack, tvBack1, tvBack2,
          tvBanner, tvEffect1, tvEffect2, tvEffect3, tvEffect4, tvEfficient, tvEfficientTips,
          tvNextStep, tvWuLiu, tvWuLiu1, tvWuLiu2, tvWuLiu3, tvWuLiu4, yunfeiNum);
    }
    // Reached only through a break. The failing ID is turned into its full resource name, and
    // callers of bind see NullPointerException for an incomplete layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
