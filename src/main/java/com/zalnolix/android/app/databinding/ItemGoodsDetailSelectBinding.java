/*
 * Binds the goods detail select item layout, where the RelativeLayout root doubles as rlContent
 * and two TextViews are looked up under tv_content and tv_desc. inflate inflates without
 * attaching, adds the root to the parent only on request, and passes it to bind. bind throws
 * naming the first TextView ID that is missing.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

public final class ItemGoodsDetailSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlContent is the same object as the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  private ItemGoodsDetailSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_goods_detail_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before either TextView ID is checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // Only the two TextViews need lookups, so only their IDs can appear in the missing-view
      // message.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // If tv_content was found but tv_desc was not, id now equals R.id.tv_desc and the message
      // names tv_desc.
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemGoodsDetailSelectBinding((RelativeLayout) rootView, rlContent, tvContent,
          tvDesc);
    }
    // Turns the ID left in id into a package:type/entry name, for example one ending in
    // id/tv_content when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
