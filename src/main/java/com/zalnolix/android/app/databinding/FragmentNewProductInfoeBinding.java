/*
 * Holds typed references to the views of layout fragment_new_product_infoe: a divider, an included
 * head wrapped in its own FragmentBTypesGoodsDetailHeadBinding, and a text button. Both inflate
 * overloads inflate without attaching and end in bind, which looks up each id in order and throws
 * NullPointerException naming the first id it cannot find.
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

/**
 * A view binding class for the layout:<br>
 * <code>layout/fragment_new_product_infoe</code><br>
 * A new instance can be acquired from:<br>
 * &emsp;• {@link #inflate(android.view.LayoutInflater,android.view.ViewGroup,boolean)}<br>
 * &emsp;• {@link #inflate(android.view.LayoutInflater)}<br>
 * Or from a single view using:<br>
 * &emsp;• {@link #bind(android.view.View)}<br>
 */
public final class FragmentNewProductInfoeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divLine;

  @NonNull
  public final FragmentBTypesGoodsDetailHeadBinding goodsDetailHead;

  @NonNull
  public final HSTextView newProductNextBtn;

  private FragmentNewProductInfoeBinding(@NonNull LinearLayout rootView, @NonNull View divLine,
      @NonNull FragmentBTypesGoodsDetailHeadBinding goodsDetailHead,
      @NonNull HSTextView newProductNextBtn) {
    this.rootView = rootView;
    this.divLine = divLine;
    this.goodsDetailHead = goodsDetailHead;
    this.newProductNextBtn = newProductNextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProductInfoeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProductInfoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params, and the attach
    // step is done separately; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_product_infoe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProductInfoeBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block with id still holding that view's id,
    // which the code below turns into the error message.
    missingId: {
      id = R.id.div_line;
      View divLine = rootView.findViewById(id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.goods_detail_head;
      View goodsDetailHead = rootView.findViewById(id);
      if (goodsDetailHead == null) {
        break missingId;
      }
      // The included root is bound to its own binding here, and that call can throw in turn for a
      // view missing inside the included layout.
      FragmentBTypesGoodsDetailHeadBinding binding_goodsDetailHead = FragmentBTypesGoodsDetailHeadBinding.bind(goodsDetailHead);

      id = R.id.new_product_next_btn;
      HSTextView newProductNextBtn = rootView.findViewById(id);
      if (newProductNextBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-id error.
      return new FragmentNewProductInfoeBinding((LinearLayout) rootView, divLine,
          binding_goodsDetailHead, newProductNextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
