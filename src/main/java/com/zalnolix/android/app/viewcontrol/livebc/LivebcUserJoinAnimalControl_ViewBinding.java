/*
 * Attaches a LivebcUserJoinAnimalControl to its join view, photo and nickname, all optional, and
 * clears them on a single unbind.
 */
package com.zalnolix.android.app.viewcontrol.livebc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class LivebcUserJoinAnimalControl_ViewBinding implements Unbinder {
  private LivebcUserJoinAnimalControl target;

  public LivebcUserJoinAnimalControl_ViewBinding(LivebcUserJoinAnimalControl target, View source) {
    this.target = target;

    // Stores null when the layout lacks this id.
    target.auctionJoinAnimalView = source.findViewById(R.id.livebc_user_join_animal);
    // Optional lookups: a missing id gives null, while a wrong type still throws.
    target.auctionJoinUserPhoto = Utils.findOptionalViewAsType(source, R.id.user_join_photo, "field 'auctionJoinUserPhoto'", HSImageView.class);
    target.auctionJoinUserNickName = Utils.findOptionalViewAsType(source, R.id.user_join_nickname, "field 'auctionJoinUserNickName'", HSTextView.class);
  }

  @Override
  public void unbind() {
    LivebcUserJoinAnimalControl target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionJoinAnimalView = null;
    target.auctionJoinUserPhoto = null;
    target.auctionJoinUserNickName = null;
  }
}
