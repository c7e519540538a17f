/*
 * Binds the four WaveViewItem children of video_wave_layout. Unlike the other layouts here,
 * inflate adds the layout's children straight into the given parent and then binds the parent
 * itself. So getRoot returns that parent rather than a newly created view. bind checks wave_item_1
 * through wave_item_4 in order and throws on the first one absent.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.WaveViewItem;

import java.util.Objects;

public final class VideoWaveLayoutBinding implements ViewBinding {
  /**
   * This is the container the items were inflated into or found under, not a view this class
   * creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final WaveViewItem waveItem1;

  @NonNull
  public final WaveViewItem waveItem2;

  @NonNull
  public final WaveViewItem waveItem3;

  @NonNull
  public final WaveViewItem waveItem4;

  private VideoWaveLayoutBinding(@NonNull View rootView, @NonNull WaveViewItem waveItem1,
      @NonNull WaveViewItem waveItem2, @NonNull WaveViewItem waveItem3,
      @NonNull WaveViewItem waveItem4) {
    this.rootView = rootView;
    this.waveItem1 = waveItem1;
    this.waveItem2 = waveItem2;
    this.waveItem3 = waveItem3;
    this.waveItem4 = waveItem4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoWaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the layout is always attached to it; a null parent throws
    // NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.video_wave_layout, parent);
    // Binding parent works because the inflated items become its descendants, where findViewById
    // reaches them.
    return bind(parent);
  }

  @NonNull
  public static VideoWaveLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wave_item_1;
      WaveViewItem waveItem1 = rootView.findViewById(id);
      if (waveItem1 == null) {
        break missingId;
      }

      id = R.id.wave_item_2;
      WaveViewItem waveItem2 = rootView.findViewById(id);
      if (waveItem2 == null) {
        break missingId;
      }

      id = R.id.wave_item_3;
      WaveViewItem waveItem3 = rootView.findViewById(id);
      if (waveItem3 == null) {
        break missingId;
      }

      id = R.id.wave_item_4;
      WaveViewItem waveItem4 = rootView.findViewById(id);
      if (waveItem4 == null) {
        break missingId;
      }

      return new VideoWaveLayoutBinding(rootView, waveItem1, waveItem2, waveItem3, waveItem4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
