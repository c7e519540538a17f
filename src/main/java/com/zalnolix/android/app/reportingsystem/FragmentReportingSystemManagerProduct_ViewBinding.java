/*
 * Links a FragmentReportingSystemManagerProduct to its product-management layout. The constructor
 * stores the commission-rate text and the selection checkbox on the fragment and attaches click
 * listeners to three buttons that call deleteSelectProduct, changeSelectProductPrice and
 * commitApplicationProducts; the buttons themselves are kept only in this binding, not on the
 * fragment. unbind nulls the two fields and removes all three listeners.
 */
package com.zalnolix.android.app.reportingsystem;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentReportingSystemManagerProduct_ViewBinding implements Unbinder {
  private FragmentReportingSystemManagerProduct target;

  /**
   * The three button references exist so unbind can remove their listeners; each listener captures
   * target, so leaving it attached would keep the fragment reachable from the view.
   */
  private View viewReportingSystemProductDelete;

  private View viewReportingSystemProductChangePrice;

  private View viewReportingSystemProductManagerCommit;

  public FragmentReportingSystemManagerProduct_ViewBinding(
          final FragmentReportingSystemManagerProduct target, View source) {
    this.target = target;

    // Reused for each button lookup; each value is copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.reportingSystemProductCommissionRate = Utils.findRequiredViewAsType(source, R.id.reporting_system_product_commission_rate, "field 'reportingSystemProductCommissionRate'", HSTextView.class);
    target.reportingSystemProductSelectStatus = Utils.findRequiredViewAsType(source, R.id.reporting_system_product_select_status, "field 'reportingSystemProductSelectStatus'", CheckBox.class);
    // Lookups run in order, so if this id is missing the two fields above are already set on the
    // fragment when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.reporting_system_product_delete, "method 'deleteSelectProduct'");
    viewReportingSystemProductDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteSelectProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.reporting_system_product_change_price, "method 'changeSelectProductPrice'");
    viewReportingSystemProductChangePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeSelectProductPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.reporting_system_product_manager_commit, "method 'commitApplicationProducts'");
    viewReportingSystemProductManagerCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commitApplicationProducts();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentReportingSystemManagerProduct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportingSystemProductCommissionRate = null;
    target.reportingSystemProductSelectStatus = null;

    viewReportingSystemProductDelete.setOnClickListener(null);
    viewReportingSystemProductDelete = null;
    viewReportingSystemProductChangePrice.setOnClickListener(null);
    viewReportingSystemProductChangePrice = null;
    viewReportingSystemProductManagerCommit.setOnClickListener(null);
    viewReportingSystemProductManagerCommit = null;
  }
}
