/*
 * Declares the data-binding holder for the adapter_album_file_item layout: seven final view
 * references plus a bindable ImageItem, which the Impl subclass turns into view updates. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.image.ImageItem;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterAlbumFileItemBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView fileDebugInfo;

  @NonNull
  public final FrameLayout fileFrameBard;

  @NonNull
  public final HSImageView fileImage;

  @NonNull
  public final ConstraintLayout fileImageView;

  @NonNull
  public final HSTextView fileSelectOrder;

  @NonNull
  public final FrameLayout fileSelectView;

  @NonNull
  public final HSTextView tvVideoDuration;

  /**
   * Written only through setData in the Impl subclass, which also marks the bindings dirty;
   * getData just returns it.
   */
  @Bindable
  protected ImageItem mData;

  /**
   * _localFieldCount is the number of observed fields; the Impl subclass passes 0.
   */
  protected AdapterAlbumFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView fileDebugInfo, FrameLayout fileFrameBard, HSImageView fileImage,
      ConstraintLayout fileImageView, HSTextView fileSelectOrder, FrameLayout fileSelectView,
      HSTextView tvVideoDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileDebugInfo = fileDebugInfo;
    this.fileFrameBard = fileFrameBard;
    this.fileImage = fileImage;
    this.fileImageView = fileImageView;
    this.fileSelectOrder = fileSelectOrder;
    this.fileSelectView = fileSelectView;
    this.tvVideoDuration = tvVideoDuration;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind, not just store the
   * value.
   */
  public abstract void setData(@Nullable ImageItem data);

  @Nullable
  public ImageItem getData() {
    return mData;
  }

  @NonNull
  public static AdapterAlbumFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged, so when it is true the inflation itself adds the view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAlbumFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here must be adapter_album_file_item for the returned object to be of
    // this type.
    return ViewDataBinding.<AdapterAlbumFileItemBinding>inflateInternal(inflater, R.layout.adapter_album_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAlbumFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAlbumFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AdapterAlbumFileItemBinding>inflateInternal(inflater, R.layout.adapter_album_file_item, null, false, component);
  }

  public static AdapterAlbumFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAlbumFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for the view from the layout id; the cast
    // assumes the view was inflated from this layout.
    return (AdapterAlbumFileItemBinding)bind(component, view, R.layout.adapter_album_file_item);
  }
}
