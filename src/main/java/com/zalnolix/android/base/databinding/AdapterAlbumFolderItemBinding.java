/*
 * Wraps the album folder list item layout for the data-binding library. It exposes the file-count
 * text, the cover image and the folder-name text as fields, and carries one bindable ImageFolder
 * value. Every factory here ends in the library's inflateInternal or bind with the same layout
 * resource, so the object returned comes from the library's own lookup for that layout. The
 * overloads without a component argument fill in the library's default component. Callers supply
 * the folder through setData, which a subclass implements; it must store the folder into mData so
 * that getData can return it.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.image.ImageFolder;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterAlbumFolderItemBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView folderFileCount;

  @NonNull
  public final HSImageView folderImage;

  @NonNull
  public final HSTextView folderName;

  @Bindable
  protected ImageFolder mData;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the binding tracks, and it goes straight to ViewDataBinding.
   */
  protected AdapterAlbumFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView folderFileCount, HSImageView folderImage, HSTextView folderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderFileCount = folderFileCount;
    this.folderImage = folderImage;
    this.folderName = folderName;
  }

  /**
   * The subclass stores the value, marks the binding dirty and requests a rebind. Null is accepted
   * and clears the bound views on the next pass.
   */
  public abstract void setData(@Nullable ImageFolder data);

  @Nullable
  public ImageFolder getData() {
    return mData;
  }

  @NonNull
  public static AdapterAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; a non-null root also supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAlbumFolderItemBinding>inflateInternal(inflater, R.layout.adapter_album_folder_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAlbumFolderItemBinding>inflateInternal(inflater, R.layout.adapter_album_folder_item, null, false, component);
  }

  public static AdapterAlbumFolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAlbumFolderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type. The
    // view must already hold this layout.
    return (AdapterAlbumFolderItemBinding)bind(component, view, R.layout.adapter_album_folder_item);
  }
}
