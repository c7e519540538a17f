/*
 * Connects a WebViewFragment to its layout. The constructor looks up each view by id and stores it
 * in the fragment's field. For the five toolbar views it also keeps the view here and attaches a
 * debounced listener that calls a fragment method. unbind reverses this: it nulls the fragment's
 * fields, detaches the listeners and drops the kept views, and can run only once per binding.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSWebView;

/**
 * Every view field is optional and stays null when its id is absent; the five toolbar buttons
 * carry click handlers, so their ids are required.
 */
public final class WebViewFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a later unbind then throws.
   */
  private WebViewFragment target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View commonToolbarCloseView;

  private View commonToolbarBackView;

  private View commonToolbarBackWhiteView;

  private View commonToolbarRightIconView;

  private View commonToolbarRightTextView;

  public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType returns null for a missing id, but still throws if the view found is
    // not an HSWebView.
    target.hsWebView = Utils.findOptionalViewAsType(source, R.id.webview, "field 'hsWebView'", HSWebView.class);
    target.commonLoading = Utils.findOptionalViewAsType(source, R.id.common_loading, "field 'commonLoading'", HSLoadingView.class);
    target.commonToolbar = Utils.findOptionalViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", ViewGroup.class);
    target.loadingProgressbar = Utils.findOptionalViewAsType(source, R.id.layout_progress, "field 'loadingProgressbar'", LinearLayout.class);
    target.webviewTitle = Utils.findOptionalViewAsType(source, R.id.common_toolbar_title, "field 'webviewTitle'", HSTextView.class);
    // The view is looked up once and serves both the field and the click handler, so the field and
    // the handler always refer to the same view.
    view = Utils.findRequiredView(source, R.id.common_toolbar_close, "field 'webviewToolbarClose' and method 'goClose'");
    // castView throws when the view is not an HSTextView, naming the field.
    target.webviewToolbarClose = Utils.castView(view, R.id.common_toolbar_close, "field 'webviewToolbarClose'", HSTextView.class);
    commonToolbarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClose();
      }
    });
    // Plain findViewById does no type check and gives null when the layout has no error view.
    target.layoutError = source.findViewById(R.id.layout_error);
    // Tapping back calls goFinish on the fragment.
    view = Utils.findRequiredView(source, R.id.common_toolbar_back, "field 'backView' and method 'goFinish'");
    target.backView = Utils.castView(view, R.id.common_toolbar_back, "field 'backView'", HSImageView.class);
    commonToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
    // The white back button has its own handler, goFinish_white, separate from goFinish.
    view = Utils.findRequiredView(source, R.id.common_toolbar_back_white, "field 'backWhiteView' and method 'goFinish_white'");
    target.backWhiteView = Utils.castView(view, R.id.common_toolbar_back_white, "field 'backWhiteView'", HSImageView.class);
    commonToolbarBackWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish_white();
      }
    });
    view = Utils.findRequiredView(source, R.id.common_toolbar_right_icon, "field 'webviewRightIcon' and method 'clickRightIcon'");
    target.webviewRightIcon = Utils.castView(view, R.id.common_toolbar_right_icon, "field 'webviewRightIcon'", HSImageView.class);
    commonToolbarRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRightIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.common_toolbar_right_text, "field 'webviewRightText' and method 'clickRightText'");
    target.webviewRightText = Utils.castView(view, R.id.common_toolbar_right_text, "field 'webviewRightText'", HSTextView.class);
    commonToolbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRightText();
      }
    });
  }

  /**
   * Throws on a second call, because target was cleared by the first.
   */
  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbinding.
    target.hsWebView = null;
    target.commonLoading = null;
    target.commonToolbar = null;
    target.loadingProgressbar = null;
    target.webviewTitle = null;
    target.webviewToolbarClose = null;
    target.layoutError = null;
    target.backView = null;
    target.backWhiteView = null;
    target.webviewRightIcon = null;
    target.webviewRightText = null;

    // Each listener captures the fragment, so detaching them releases the fragment from the views.
    commonToolbarCloseView.setOnClickListener(null);
    commonToolbarCloseView = null;
    commonToolbarBackView.setOnClickListener(null);
    commonToolbarBackView = null;
    commonToolbarBackWhiteView.setOnClickListener(null);
    commonToolbarBackWhiteView = null;
    commonToolbarRightIconView.setOnClickListener(null);
    commonToolbarRightIconView = null;
    commonToolbarRightTextView.setOnClickListener(null);
    commonToolbarRightTextView = null;
  }
}
