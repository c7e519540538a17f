/*
 * Maps layout resources to their generated binding classes for the data binding runtime. A layout
 * id is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag,
 * such as "layout/adapter_album_file_item_0", must then match before a binding is built.
 * getLayoutId does the reverse lookup, from tag to layout id, and convertBrIdToString turns BR ids
 * into names. collectDependencies adds the base adapters mapper alongside this one.
 */
package com.zalnolix.android.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.base.databinding.AdapterAlbumFileItemBindingImpl;
import com.zalnolix.android.base.databinding.AdapterAlbumFolderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADAPTERALBUMFILEITEM = 1;

  private static final int LAYOUT_ADAPTERALBUMFOLDERITEM = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key. That is why the local constants start at 1 and
   * both getDataBinder methods test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_album_file_item, LAYOUT_ADAPTERALBUMFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_album_folder_item, LAYOUT_ADAPTERALBUMFOLDERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout that is not in the table skips all checks and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERALBUMFILEITEM: {
          // A tag naming another layout or variant throws instead of returning null, so binding a
          // known layout against the wrong view fails at once.
          if ("layout/adapter_album_file_item_0".equals(tag)) {
            return new AdapterAlbumFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_album_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERALBUMFOLDERITEM: {
          if ("layout/adapter_album_folder_item_0".equals(tag)) {
            return new AdapterAlbumFolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_album_folder_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout here is bound from several root views, so for a known layout the empty switch
    // matches nothing and null follows. The check for a missing tag still runs first.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/adapter_album_folder_item_0" gives R.layout.adapter_album_folder_item, and
    // an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local ids 0, 1 and 28 are mapped. Any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "View");
      sKeys.put(28, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/adapter_album_file_item_0", R.layout.adapter_album_file_item);
      sKeys.put("layout/adapter_album_folder_item_0", R.layout.adapter_album_folder_item);
    }
  }
}
