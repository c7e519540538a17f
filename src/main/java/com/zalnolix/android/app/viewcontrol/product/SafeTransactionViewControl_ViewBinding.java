/*
 * Wires the collapse and expand controls of a scrolling section. The constructor stores the close
 * view, open view, content view, scroller and arrow in the target, and attaches click handlers
 * that call the target's close, open and toggle methods. The three clickable views are also kept
 * in this binding's own fields, so unbind can detach their listeners after it has nulled the
 * target's fields. Every lookup except the content view is required and throws when absent.
 */
package com.zalnolix.android.app.viewcontrol.product;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

/**
 * Binds the collapse and expand controls. Clicks on close, open and the arrow are routed to the
 * target.
 */
public final class SafeTransactionViewControl_ViewBinding implements Unbinder {
  private SafeTransactionViewControl target;

  private View closeButtonView;

  private View openButtonView;

  private View arrowButtonView;

  public SafeTransactionViewControl_ViewBinding(final SafeTransactionViewControl target,
      View source) {
    this.target = target;

    View view;
    // The same view becomes both the target's shrinkView and the close button, so one lookup
    // serves the field and the handler.
    view = Utils.findRequiredView(source, R.id.zalnolix_100_close, "field 'shrinkView' and method 'closeViewClick'");
    target.shrinkView = view;
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zalnolix_100_open, "field 'expandView' and method 'openViewClick'");
    target.expandView = view;
    openButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openViewClick();
      }
    });
    // This plain findViewById does no type check and throws nothing, so a missing
    // hs_100_content_view leaves the field null while the other views are still bound.
    target.hs100ContentView = source.findViewById(R.id.hs_100_content_view);
    target.consecutiveScrollerLayout = Utils.findRequiredViewAsType(source, R.id.consecutive_scroller_layout, "field 'consecutiveScrollerLayout'", ConsecutiveScrollerLayout.class);
    target.hs100Arrow = Utils.findRequiredViewAsType(source, R.id.zalnolix_100_arrow, "field 'hs100Arrow'", HSImageView.class);
    // The arrow, bound above as hs100Arrow, also carries the expand and collapse handler.
    view = Utils.findRequiredView(source, R.id.zalnolix_100_arrow, "method 'changeStatus'");
    // arrowButtonView refers to the same view as target.hs100Arrow. The separate reference lets
    // unbind detach the listener after the target field has been nulled.
    arrowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStatus();
      }
    });
  }

  @Override
  public void unbind() {
    SafeTransactionViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shrinkView = null;
    target.expandView = null;
    target.hs100ContentView = null;
    target.consecutiveScrollerLayout = null;
    target.hs100Arrow = null;

    // Each listener captures the target, so it is removed here; otherwise the views would keep the
    // released target reachable.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    openButtonView.setOnClickListener(null);
    openButtonView = null;
    arrowButtonView.setOnClickListener(null);
    arrowButtonView = null;
  }
}
