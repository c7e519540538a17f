/*
 * Binds the commit button of a FragmentReportingSystemAddProduct: the single view looked up is
 * both stored on the fragment as an HSTextView and given a click listener that calls
 * commitApplicationProducts, and unbind clears the field, detaches the listener and drops the kept
 * view.
 */
package com.zalnolix.android.app.reportingsystem;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentReportingSystemAddProduct_ViewBinding implements Unbinder {
    private FragmentReportingSystemAddProduct target;

    private View viewReportingSystemProductAddCommit;

    public FragmentReportingSystemAddProduct_ViewBinding(
            final FragmentReportingSystemAddProduct target, View source) {
        this.target = target;

        View view;
        // Looked up once as a plain View and then cast, so one lookup serves both the field and
        // the click handler; the description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.reporting_system_product_add_commit,
                "field 'reportingSystemProductAddCommit' and method 'commitApplicationProducts'");
        target.reportingSystemProductAddCommit = Utils.castView(view, R.id.reporting_system_product_add_commit,
                "field 'reportingSystemProductAddCommit'", HSTextView.class);
        viewReportingSystemProductAddCommit = view;
        // The debouncing listener ignores a further click that arrives before the main thread
        // resets it, so taps landing together do not each run commitApplicationProducts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commitApplicationProducts();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentReportingSystemAddProduct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reportingSystemProductAddCommit = null;

        viewReportingSystemProductAddCommit.setOnClickListener(null);
        viewReportingSystemProductAddCommit = null;
    }
}
