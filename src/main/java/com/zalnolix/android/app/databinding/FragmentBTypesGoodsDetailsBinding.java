/*
 * Holds typed references to the fragment_b_types_goods_details layout, which has a RelativeLayout
 * root. It shares the head include, size selector, search frames and price and number rows of
 * FragmentBTypesGoodsDetailBinding, but has a single rvQuality list and no tvDesc or tvState
 * labels. inflate passes the tree to bind, which checks 21 ids in a fixed order, builds the nested
 * head and size bindings on the way, and throws on the first id it cannot find.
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

public final class FragmentBTypesGoodsDetailsBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding, not a view; its five head views are reached through it.
   */
  @NonNull
  public final FragmentBTypesGoodsDetailHeadBinding goodsDetailHead;

  @NonNull
  public final ProductSizeSelectorBinding goodsDetailSize;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ConstraintLayout rlNum;

  @NonNull
  public final ConstraintLayout rlPrice;

  /**
   * rvQuality is the only RecyclerView here, in place of the three numbered lists of the sibling
   * binding.
   */
  @NonNull
  public final RecyclerView rvQuality;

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
  public final HSTextView tvLastPrice;

  @NonNull
  public final HSTextView tvNextStep;

  @NonNull
  public final HSTextView tvNum;

  @NonNull
  public final HSTextView tvPrice;

  @NonNull
  public final HSTextView tvPriceTips;

  /**
   * The constructor is private and fed only by bind after all null checks pass. The many
   * HSTextView parameters mean the argument order in bind has to match this list exactly, or views
   * would be bound to the wrong fields without any compile error.
   */
  private FragmentBTypesGoodsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentBTypesGoodsDetailHeadBinding goodsDetailHead,
      @NonNull ProductSizeSelectorBinding goodsDetailSize, @NonNull ConstraintLayout head,
      @NonNull ConstraintLayout rlNum, @NonNull ConstraintLayout rlPrice,
      @NonNull RecyclerView rvQuality, @NonNull AppCompatEditText searEdit,
      @NonNull AppCompatEditText searEditNum, @NonNull HSImageView searchBackBtn,
      @NonNull FrameLayout searchEditFrame, @NonNull FrameLayout searchEditFrames,
      @NonNull HSTextView searchIcon, @NonNull HSTextView searchIcons, @NonNull HSTextView title,
      @NonNull TextView tv, @NonNull HSTextView tvLastPrice, @NonNull HSTextView tvNextStep,
      @NonNull HSTextView tvNum, @NonNull HSTextView tvPrice, @NonNull HSTextView tvPriceTips) {
    this.rootView = rootView;
    this.goodsDetailHead = goodsDetailHead;
    this.goodsDetailSize = goodsDetailSize;
    this.head = head;
    this.rlNum = rlNum;
    this.rlPrice = rlPrice;
    this.rvQuality = rvQuality;
    this.searEdit = searEdit;
    this.searEditNum = searEditNum;
    this.searchBackBtn = searchBackBtn;
    this.searchEditFrame = searchEditFrame;
    this.searchEditFrames = searchEditFrames;
    this.searchIcon = searchIcon;
    this.searchIcons = searchIcons;
    this.title = title;
    this.tv = tv;
    this.tvLastPrice = tvLastPrice;
    this.tvNextStep = tvNextStep;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceTips = tvPriceTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBTypesGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBTypesGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches the view itself. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_b_types_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBTypesGoodsDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.goods_detail_head;
      // The head include is found as a plain View and bound with
      // FragmentBTypesGoodsDetailHeadBinding.bind. That call throws with the head's own missing id
      // before this method checks its later ids.
      View goodsDetailHead = rootView.findViewById(id);
      if (goodsDetailHead == null) {
        break missingId;
      }
      FragmentBTypesGoodsDetailHeadBinding binding_goodsDetailHead = FragmentBTypesGoodsDetailHeadBinding.bind(goodsDetailHead);

      id = R.id.goods_detail_size;
      View goodsDetailSize = rootView.findViewById(id);
      if (goodsDetailSize == null) {
        break missingId;
      }
      // The size-selector view is wrapped in its nested binding before the direct lookups
      // continue.
      ProductSizeSelectorBinding binding_goodsDetailSize = ProductSizeSelectorBinding.bind(goodsDetailSize);

      id = R.id.head;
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

      id = R.id.rv_quality;
      // Each local's declared type sets the target of the generic findViewById, so a view with a
      // mismatched class throws a ClassCastException at the assignment.
      RecyclerView rvQuality = rootView.findViewById(id);
      if (rvQuality == null) {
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
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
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
        // tv_price_tips is the last lookup; getting past it means all 21 members are non-null.
        break missingId;
      }

      // This cast requires the bound view itself to be a RelativeLayout, or it throws a
      // ClassCastException.
      return new FragmentBTypesGoodsDetailsBinding((RelativeLayout) rootView, binding_goodsDetailHead,
          binding_goodsDetailSize, head, rlNum, rlPrice, rvQuality, searEdit, searEditNum,
          searchBackBtn, searchEditFrame, searchEditFrames, searchIcon, searchIcons, title, tv,
          tvLastPrice, tvNextStep, tvNum, tvPrice, tvPriceTips);
    }
    // id holds the first id that was not found; for example, if rv_quality is absent, every id
    // after it is left unchecked and the message ends with a name ending in id/rv_quality.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
