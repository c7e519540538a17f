/*
 * Binds the mine_gain_zan_and_colllect_layout layout, a FrameLayout root with a background image,
 * a count text and a text the field name marks as ok. inflate builds the tree without attaching
 * it, optionally adds it to the parent, and calls bind, which looks up the three children by id.
 * bind throws on the first one it cannot find, so each field of a returned binding is non-null.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class MineGainZanAndColllectLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSImageView gainAndCollectBg;

  @NonNull
  public final HSTextView gainZanCollectNums;

  @NonNull
  public final HSTextView gainZanCollectOk;

  private MineGainZanAndColllectLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull HSImageView gainAndCollectBg, @NonNull HSTextView gainZanCollectNums,
      @NonNull HSTextView gainZanCollectOk) {
    this.rootView = rootView;
    this.gainAndCollectBg = gainAndCollectBg;
    this.gainZanCollectNums = gainZanCollectNums;
    this.gainZanCollectOk = gainZanCollectOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGainZanAndColllectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineGainZanAndColllectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the root frame is what bind receives; attaching with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.mine_gain_zan_and_colllect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGainZanAndColllectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the error path after this block knows which view was
    // missing.
    missingId: {
      id = R.id.gain_and_collect_bg;
      HSImageView gainAndCollectBg = rootView.findViewById(id);
      if (gainAndCollectBg == null) {
        break missingId;
      }

      id = R.id.gain_zan_collect_nums;
      HSTextView gainZanCollectNums = rootView.findViewById(id);
      if (gainZanCollectNums == null) {
        break missingId;
      }

      id = R.id.gain_zan_collect_ok;
      HSTextView gainZanCollectOk = rootView.findViewById(id);
      if (gainZanCollectOk == null) {
        break missingId;
      }

      // All three children were found by this point; only the root cast to FrameLayout can still
      // fail.
      return new MineGainZanAndColllectLayoutBinding((FrameLayout) rootView, gainAndCollectBg,
          gainZanCollectNums, gainZanCollectOk);
    }
    // Builds the message from the missing view's full resource name, which getResourceName
    // resolves from the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
