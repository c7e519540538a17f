/*
 * Fills four view fields of a ProductCategoryViewModel2, three RecyclerViews for first-level
 * categories, second-level categories and sizes plus a size label, from source by id, and clears
 * them again in unbind.
 */
package com.zalnolix.android.app.viewcontrol.publish;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ProductCategoryViewModel2_ViewBinding implements Unbinder {
  private ProductCategoryViewModel2 target;

  @UiThread
  public ProductCategoryViewModel2_ViewBinding(ProductCategoryViewModel2 target, View source) {
    this.target = target;

    // All four lookups are optional: a missing id leaves the field null, so a layout may omit any
    // of them, but a view of another type throws.
    target.publishCategoryView = Utils.findOptionalViewAsType(source, R.id.publish_category, "field 'publishCategoryView'", RecyclerView.class);
    target.pSencondCategoryView = Utils.findOptionalViewAsType(source, R.id.publish_category_second, "field 'pSencondCategoryView'", RecyclerView.class);
    target.publishCategorySizeLabelView = Utils.findOptionalViewAsType(source, R.id.publish_product_category_size_label, "field 'publishCategorySizeLabelView'", HSTextView.class);
    target.pSizeRecyclerView = Utils.findOptionalViewAsType(source, R.id.publish_product_category_size, "field 'pSizeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductCategoryViewModel2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws.
    this.target = null;

    target.publishCategoryView = null;
    target.pSencondCategoryView = null;
    target.publishCategorySizeLabelView = null;
    target.pSizeRecyclerView = null;
  }
}
