/*
 * Holds typed references to the fragment_b_types_goods_detail layout, which has a RelativeLayout
 * root. Two of its members are nested bindings rather than views: the included head is wrapped by
 * FragmentBTypesGoodsDetailHeadBinding.bind and the size selector by
 * ProductSizeSelectorBinding.bind. inflate builds the tree and hands it to bind, which checks 28
 * ids in a fixed order and gives them to the private constructor only when all are found. The
 * layout mirrors FragmentBTypesGoodsDetailsBinding, except that three RecyclerViews and three
 * tvDesc and three tvState labels stand where that binding has a single rvQuality.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentBTypesGoodsDetailBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot, whose covariant return type gives
   * callers a RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a binding object, not a view; the head's own views are reached through it, for example
   * goodsDetailHead.goodsTitle, and its top view through goodsDetailHead.getRoot().
   */
  @NonNull
  public final FragmentBTypesGoodsDetailHeadBinding goodsDetailHead;

  /**
   * This is also a nested binding; the views it exposes are whatever ProductSizeSelectorBinding
   * declares.
   */
  @NonNull
  public final ProductSizeSelectorBinding goodsDetailSize;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ConstraintLayout rlNum;

  @NonNull
  public final ConstraintLayout rlPrice;

  /**
   * rv1, rv2 and rv3 are three separate RecyclerViews, each found by its own id, and are not rows
   * of one list.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final AppCompatEditText searEdit;

  @NonNull
  public final AppCompatEditText searEditNum;

  @NonNull
  public final HSImageView searchBackBtn;

  @NonNull
  public final FrameLayout searchEditFrame;

  @NonNull
  public final FrameLayout searchEditFrames;

  @NonNull
  public final HSTextView searchIcon;

  @NonNull
  public final HSTextView searchIcons;

  @NonNull
  public final HSTextView title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final HSTextView tvDesc1;

  @NonNull
  public final HSTextView tvDesc2;

  @NonNull
  public final HSTextView tvDesc3;

  @NonNull
  public final HSTextView tvLastPrice;

  @NonNull
  public final HSTextView tvNextStep;

  @NonNull
  public final HSTextView tvNum;

  @NonNull
  public final HSTextView tvPrice;

  @NonNull
  public final HSTextView tvPriceTips;

  @NonNull
  public final HSTextView tvState1;

  @NonNull
  public final HSTextView tvState2;

  @NonNull
  public final HSTextView tvState3;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The argument order must match the call in bind exactly: most parameters
   * share the type HSTextView, so swapping two of them would still compile but bind the wrong
   * views.
   */
  private FragmentBTypesGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentBTypesGoodsDetailHeadBinding goodsDetailHead,
      @NonNull ProductSizeSelectorBinding goodsDetailSize, @NonNull ConstraintLayout head,
      @NonNull ConstraintLayout rlNum, @NonNull ConstraintLayout rlPrice, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull RecyclerView rv3, @NonNull AppCompatEditText searEdit,
      @NonNull AppCompatEditText searEditNum, @NonNull HSImageView searchBackBtn,
      @NonNull FrameLayout searchEditFrame, @NonNull FrameLayout searchEditFrames,
      @NonNull HSTextView searchIcon, @NonNull HSTextView searchIcons, @NonNull HSTextView title,
      @NonNull TextView tv, @NonNull HSTextView tvDesc1, @NonNull HSTextView tvDesc2,
      @NonNull HSTextView tvDesc3, @NonNull HSTextView tvLastPrice,
      @NonNull HSTextView tvNextStep, @NonNull HSTextView tvNum, @NonNull HSTextView tvPrice,
      @NonNull HSTextView tvPriceTips, @NonNull HSTextView tvState1, @NonNull HSTextView tvState2,
      @NonNull HSTextView tvState3) {
    this.rootView = rootView;
    this.goodsDetailHead = goodsDetailHead;
    this.goodsDetailSize = goodsDetailSize;
    this.head = head;
    this.rlNum = rlNum;
    this.rlPrice = rlPrice;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.searEdit = searEdit;
    this.searEditNum = searEditNum;
    this.searchBackBtn = searchBackBtn;
    this.searchEditFrame = searchEditFrame;
    this.searchEditFrames = searchEditFrames;
    this.searchIcon = searchIcon;
    this.searchIcons = searchIcons;
    this.title = title;
    this.tv = tv;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvLastPrice = tvLastPrice;
    this.tvNextStep = tvNextStep;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceTips = tvPriceTips;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBTypesGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBTypesGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, the parent only lends layout parameters here. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_b_types_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBTypesGoodsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.goods_detail_head;
      // The included head is fetched as a plain View because its id names the root of another
      // layout; it is checked for null before it is passed to the nested bind.
      View goodsDetailHead = rootView.findViewById(id);
      if (goodsDetailHead == null) {
        break missingId;
      }
      // The nested bind runs right away, so a missing view inside the head layout throws its own
      // exception, naming its own id. That happens before any later id of this layout is checked.
      FragmentBTypesGoodsDetailHeadBinding binding_goodsDetailHead = FragmentBTypesGoodsDetailHeadBinding.bind(goodsDetailHead);

      id = R.id.goods_detail_size;
      View goodsDetailSize = rootView.findViewById(id);
      if (goodsDetailSize == null) {
        break missingId;
      }
      // The size selector is wrapped in its own binding before the remaining direct lookups begin.
      ProductSizeSelectorBinding binding_goodsDetailSize = ProductSizeSelectorBinding.bind(goodsDetailSize);

      id = R.id.head;
      // findViewById searches the whole subtree, not only the root's children. If an id were
      // declared twice, the first match in the search would be the one bound.
      ConstraintLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.rl_num;
      ConstraintLayout rlNum = rootView.findViewById(id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rl_price;
      ConstraintLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = rootView.findViewById(id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.sear_edit;
      AppCompatEditText searEdit = rootView.findViewById(id);
      if (searEdit == null) {
        break missingId;
      }

      id = R.id.sear_edit_num;
      AppCompatEditText searEditNum = rootView.findViewById(id);
      if (searEditNum == null) {
        break missingId;
      }

      id = R.id.search_back_btn;
      HSImageView searchBackBtn = rootView.findViewById(id);
      if (searchBackBtn == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      FrameLayout searchEditFrame = rootView.findViewById(id);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.search_edit_frames;
      FrameLayout searchEditFrames = rootView.findViewById(id);
      if (searchEditFrames == null) {
        break missingId;
      }

      id = R.id.search_icon;
      HSTextView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_icons;
      HSTextView searchIcons = rootView.findViewById(id);
      if (searchIcons == null) {
        break missingId;
      }

      id = R.id.title;
      HSTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      // The generic findViewById takes its return type from the local variable. A layout view
      // whose class does not match, such as something other than a TextView here, fails with a
      // ClassCastException at this assignment rather than being skipped.
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      HSTextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      HSTextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDesc3;
      HSTextView tvDesc3 = rootView.findViewById(id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      HSTextView tvLastPrice = rootView.findViewById(id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      HSTextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvNum;
      HSTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      HSTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      HSTextView tvPriceTips = rootView.findViewById(id);
      if (tvPriceTips == null) {
        break missingId;
      }

      id = R.id.tvState1;
      HSTextView tvState1 = rootView.findViewById(id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tvState2;
      HSTextView tvState2 = rootView.findViewById(id);
      if (tvState2 == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 28 members are non-null and the constructor
      // can be called.
      id = R.id.tvState3;
      HSTextView tvState3 = rootView.findViewById(id);
      if (tvState3 == null) {
        break missingId;
      }

      // The cast requires that the view passed to bind is itself a RelativeLayout; a root of
      // another type throws a ClassCastException here.
      return new FragmentBTypesGoodsDetailBinding((RelativeLayout) rootView, binding_goodsDetailHead,
          binding_goodsDetailSize, head, rlNum, rlPrice, rv1, rv2, rv3, searEdit, searEditNum,
          searchBackBtn, searchEditFrame, searchEditFrames, searchIcon, searchIcons, title, tv,
          tvDesc1, tvDesc2, tvDesc3, tvLastPrice, tvNextStep, tvNum, tvPrice, tvPriceTips, tvState1,
          tvState2, tvState3);
    }
    // For example, if search_icons is absent, id still holds its value at this point and the
    // message ends with the resource name ending in id/search_icons. Ids checked earlier were all
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
