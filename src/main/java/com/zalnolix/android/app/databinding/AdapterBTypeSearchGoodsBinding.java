/*
 * Holds direct references to the views of the adapter_b_type_search_goods layout, with no data
 * binding: a cover image, title, content, price, deal and buy-count texts, and an inner
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks up each required
 * view by id and either returns the binding or throws, naming the first id it could not find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterBTypeSearchGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView goodsBuyNum;

  @NonNull
  public final HSTextView goodsContent;

  @NonNull
  public final HSTextView goodsDeal;

  @NonNull
  public final HSTextView goodsPrice;

  @NonNull
  public final HSTextView goodsTitle;

  @NonNull
  public final HSImageView imgCover;

  /**
   * Looked up with findViewById for root_layout. That call also matches the view it is called on,
   * so this may be the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private AdapterBTypeSearchGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView goodsBuyNum, @NonNull HSTextView goodsContent,
      @NonNull HSTextView goodsDeal, @NonNull HSTextView goodsPrice, @NonNull HSTextView goodsTitle,
      @NonNull HSImageView imgCover, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.goodsBuyNum = goodsBuyNum;
    this.goodsContent = goodsContent;
    this.goodsDeal = goodsDeal;
    this.goodsPrice = goodsPrice;
    this.goodsTitle = goodsTitle;
    this.imgCover = imgCover;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBTypeSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBTypeSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_b_type_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBTypeSearchGoodsBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up. When a lookup returns null, the labelled block is
    // left with id still naming that view, and the message below reports it.
    int id;
    missingId: {
      id = R.id.goodsBuyNum;
      HSTextView goodsBuyNum = rootView.findViewById(id);
      if (goodsBuyNum == null) {
        break missingId;
      }

      id = R.id.goodsContent;
      HSTextView goodsContent = rootView.findViewById(id);
      if (goodsContent == null) {
        break missingId;
      }

      id = R.id.goodsDeal;
      HSTextView goodsDeal = rootView.findViewById(id);
      if (goodsDeal == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      HSTextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goodsTitle;
      HSTextView goodsTitle = rootView.findViewById(id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.imgCover;
      HSImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AdapterBTypeSearchGoodsBinding((ConstraintLayout) rootView, goodsBuyNum,
          goodsContent, goodsDeal, goodsPrice, goodsTitle, imgCover, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if goodsDeal is absent, the first two lookups succeed, the third breaks out, and
    // the message carries goodsDeal's resource name. Lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
