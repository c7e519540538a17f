package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

/**
 * The three views are optional fields, but the arrow and the two section ids are required because
 * they carry click handlers.
 */
public final class ZalnolixSafeTransactionViewControl_ViewBinding implements Unbinder {
  private ZalnolixSafeTransactionViewControl target;

  private View zalnolix100ArrowView;

  private View analysis1View;

  private View zalnolix1008View;

  public ZalnolixSafeTransactionViewControl_ViewBinding(final ZalnolixSafeTransactionViewControl target, View source) {
    this.target = target;

    View view;
    target.openView = source.findViewById(R.id.zalnolix_100_open);
    target.closeView = source.findViewById(R.id.zalnolix_100_close);
    // findRequiredView fails when the id is absent, and its message names both the field and the
    // method it was needed for.
    view = Utils.findRequiredView(source, R.id.zalnolix_100_arrow, "field 'zalnolix100Arrow' and method 'changeStatus'");
    // castView checks that the arrow view is an HSImageView before assigning it.
    target.zalnolix100Arrow = Utils.castView(view, R.id.zalnolix_100_arrow, "field 'zalnolix100Arrow'", HSImageView.class);
    zalnolix100ArrowView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables, so a quick
    // burst calls changeStatus once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStatus();
      }
    });
    // This view is held only for its click handler and is not assigned to any field of the
    // control.
    view = Utils.findRequiredView(source, R.id.analysis_1, "method 'openViewClick'");
    analysis1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zalnolix_100_8, "method 'closeViewClick'");
    zalnolix1008View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    ZalnolixSafeTransactionViewControl target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openView = null;
    target.closeView = null;
    target.zalnolix100Arrow = null;

    // Listeners are detached so the views no longer reference the control.
    zalnolix100ArrowView.setOnClickListener(null);
    zalnolix100ArrowView = null;
    analysis1View.setOnClickListener(null);
    analysis1View = null;
    zalnolix1008View.setOnClickListener(null);
    zalnolix1008View = null;
  }
}
