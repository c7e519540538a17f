/*
 * Binds four required views, a user selection header and its list, into a
 * StoryUserTagSelectViewControl. unbind nulls them along with the target reference.
 */
package com.zalnolix.android.app.viewcontrol.story;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class StoryUserTagSelectViewControl_ViewBinding implements Unbinder {
  private StoryUserTagSelectViewControl target;

  public StoryUserTagSelectViewControl_ViewBinding(StoryUserTagSelectViewControl target,
      View source) {
    this.target = target;

    // The title line is fetched as a plain View with no cast, so any view type under
    // user_select_title_line is accepted.
    target.userSelectTitleLine = Utils.findRequiredView(source, R.id.user_select_title_line, "field 'userSelectTitleLine'");
    target.userSelectNumber = Utils.findRequiredViewAsType(source, R.id.user_select_number, "field 'userSelectNumber'", HSTextView.class);
    target.userSelectTitle = Utils.findRequiredViewAsType(source, R.id.user_select_title, "field 'userSelectTitle'", HSTextView.class);
    target.userSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_select_list, "field 'userSelectRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoryUserTagSelectViewControl target = this.target;
    // A repeated unbind throws instead of doing nothing, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userSelectTitleLine = null;
    target.userSelectNumber = null;
    target.userSelectTitle = null;
    target.userSelectRecyclerView = null;
  }
}
