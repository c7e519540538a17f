/*
 * Attaches the views of a PublishProductImageFragment's layout to the fragment's fields: the
 * constructor finds five views under source by id, casting each to its field's type, and unbind
 * sets those fields back to null. It registers no click handlers, so there is no listener to
 * remove and no view kept here besides the target.
 */
package com.zalnolix.android.app.publish.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.MentionAtEditText;
import com.zalnolix.android.widget.HSTextView;

public class PublishProductImageFragment_ViewBinding implements Unbinder {
  private PublishProductImageFragment target;

  public PublishProductImageFragment_ViewBinding(PublishProductImageFragment target,
          View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view has another type, so the layout must hold all five views.
    target.publishBtn = Utils.findRequiredViewAsType(source, R.id.publish_story_btn, "field 'publishBtn'", HSTextView.class);
    target.productTitleLayout = Utils.findRequiredViewAsType(source, R.id.product_title_layout, "field 'productTitleLayout'", ViewGroup.class);
    target.productSupplementLayout = Utils.findRequiredViewAsType(source, R.id.product_supplement_layout, "field 'productSupplementLayout'", ViewGroup.class);
    target.publishProductSupplement = Utils.findRequiredViewAsType(source, R.id.publish_product_supplement, "field 'publishProductSupplement'", MentionAtEditText.class);
    target.publishProductSupplementNumberText = Utils.findRequiredViewAsType(source, R.id.publish_product_supplement_number_text, "field 'publishProductSupplementNumberText'", HSTextView.class);
  }

  @Override
  public void unbind() {
    PublishProductImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishBtn = null;
    target.productTitleLayout = null;
    target.productSupplementLayout = null;
    target.publishProductSupplement = null;
    target.publishProductSupplementNumberText = null;
  }
}
