/*
 * Fills five fields of a ProductCategoryViewModel from a root view: the category, sub-category and
 * third-category lists, a size title and a size list. unbind sets all five back to null and can
 * run only once.
 */
package com.zalnolix.android.app.viewcontrol.publish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ProductCategoryViewModel_ViewBinding implements Unbinder {
  private ProductCategoryViewModel target;

  public ProductCategoryViewModel_ViewBinding(ProductCategoryViewModel target, View source) {
    this.target = target;

    // Every lookup in this constructor is optional. A layout missing any of these ids leaves that
    // field null, so the target must check each field before use.
    target.categoryRecyclerView = Utils.findOptionalViewAsType(source, R.id.publish_category, "field 'categoryRecyclerView'", RecyclerView.class);
    target.subCategoryRecyclerView = Utils.findOptionalViewAsType(source, R.id.publish_sub_category, "field 'subCategoryRecyclerView'", RecyclerView.class);
    target.thirdCategoryRecyclerView = Utils.findOptionalViewAsType(source, R.id.publish_third_category, "field 'thirdCategoryRecyclerView'", RecyclerView.class);
    target.subCategorySizeTitle = Utils.findOptionalViewAsType(source, R.id.publish_product_category_size_label, "field 'subCategorySizeTitle'", HSTextView.class);
    target.subCategorySizeRecyclerView = Utils.findOptionalViewAsType(source, R.id.publish_product_category_size, "field 'subCategorySizeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductCategoryViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails at the check above rather than nulling
    // fields twice. No listeners were attached, so field clearing is all the teardown there is.
    this.target = null;

    target.categoryRecyclerView = null;
    target.subCategoryRecyclerView = null;
    target.thirdCategoryRecyclerView = null;
    target.subCategorySizeTitle = null;
    target.subCategorySizeRecyclerView = null;
  }
}
