/*
 * Fills a MineTabViewModel's magicIndicator and homeExploreViewPager fields from source by id, and
 * unbind clears them again, throwing if it has already run.
 */
package com.zalnolix.android.app.viewcontrol.mine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MineTabViewModel_ViewBinding implements Unbinder {
  private MineTabViewModel target;

  @UiThread
  public MineTabViewModel_ViewBinding(MineTabViewModel target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the layout lacks the id, so the target must check
    // before using either view; a view of the wrong type throws instead.
    target.magicIndicator = Utils.findOptionalViewAsType(source, R.id.mine_tabs, "field 'magicIndicator'", MagicIndicator.class);
    target.homeExploreViewPager = Utils.findOptionalViewAsType(source, R.id.mine_view_pager, "field 'homeExploreViewPager'", HSViewPager.class);
  }

  @Override
  public void unbind() {
    MineTabViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.homeExploreViewPager = null;
  }
}
