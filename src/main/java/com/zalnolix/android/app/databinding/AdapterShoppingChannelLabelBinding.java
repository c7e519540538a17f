/*
 * View binding for the adapter_shopping_channel_label layout. inflate builds the tree and passes
 * the root to bind. bind treats the root LinearLayout itself as adapterUserTagView, then finds the
 * icon and channel text children by ID. The holder is built only if both lookups succeed, and a
 * missing view raises a NullPointerException that names its ID.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterShoppingChannelLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout adapterUserTagView;

  @NonNull
  public final HSImageView productGroupIcon;

  @NonNull
  public final HSTextView tvProductSpecChannel;

  private AdapterShoppingChannelLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterUserTagView, @NonNull HSImageView productGroupIcon,
      @NonNull HSTextView tvProductSpecChannel) {
    this.rootView = rootView;
    this.adapterUserTagView = adapterUserTagView;
    this.productGroupIcon = productGroupIcon;
    this.tvProductSpecChannel = tvProductSpecChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShoppingChannelLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShoppingChannelLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params, and a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_shopping_channel_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShoppingChannelLabelBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before any ID is checked.
    LinearLayout adapterUserTagView = (LinearLayout) rootView;

    int id;
    // id keeps the ID of the current lookup. A failed lookup breaks out of this block and the ID
    // is reported below. For example, if the channel text is missing, id holds
    // R.id.tv_product_spec_channel.
    missingId: {
      id = R.id.product_group_icon;
      HSImageView productGroupIcon = rootView.findViewById(id);
      if (productGroupIcon == null) {
        break missingId;
      }

      id = R.id.tv_product_spec_channel;
      HSTextView tvProductSpecChannel = rootView.findViewById(id);
      if (tvProductSpecChannel == null) {
        break missingId;
      }

      return new AdapterShoppingChannelLabelBinding((LinearLayout) rootView, adapterUserTagView,
          productGroupIcon, tvProductSpecChannel);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
