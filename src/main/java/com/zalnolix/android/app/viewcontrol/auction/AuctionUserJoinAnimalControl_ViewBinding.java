/*
 * Looks up the avatar, nickname and container of the join notice by id and stores them on the
 * control; unbind clears the three fields again, once only.
 */
package com.zalnolix.android.app.viewcontrol.auction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * All three views are optional and stay null when the bound view lacks them.
 */
public final class AuctionUserJoinAnimalControl_ViewBinding implements Unbinder {
  private AuctionUserJoinAnimalControl target;

  public AuctionUserJoinAnimalControl_ViewBinding(AuctionUserJoinAnimalControl target, View source) {
    this.target = target;

    // No type check here: findViewById returns the container as a View, or null when the layout
    // has no such id.
    target.auctionJoinAnimalView = source.findViewById(R.id.join_user_animal_layout);
    target.auctionJoinUserPhoto = Utils.findOptionalViewAsType(source, R.id.user_join_photo, "field 'auctionJoinUserPhoto'", HSImageView.class);
    target.auctionJoinUserNickName = Utils.findOptionalViewAsType(source, R.id.user_join_nickname, "field 'auctionJoinUserNickName'", HSTextView.class);
  }

  @Override
  public void unbind() {
    AuctionUserJoinAnimalControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.auctionJoinAnimalView = null;
    target.auctionJoinUserPhoto = null;
    target.auctionJoinUserNickName = null;
  }
}
