/*
 * Binds a LivebcUserLookShoppingCardAnimalControl to its animation container and two text views,
 * all optional, then clears them on unbind, which may run only once.
 */
package com.zalnolix.android.app.viewcontrol.livebc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class LivebcUserLookShoppingCardAnimalControl_ViewBinding implements Unbinder {
  private LivebcUserLookShoppingCardAnimalControl target;

  public LivebcUserLookShoppingCardAnimalControl_ViewBinding(
      LivebcUserLookShoppingCardAnimalControl target, View source) {
    this.target = target;

    // Null if the id is not in the layout; no exception is raised.
    target.livebcUserLookShoppingCardAnimal = source.findViewById(R.id.livebc_look_shopping_card_animal);
    // Both text lookups return null when absent but throw if the view is not an HSTextView.
    target.livebcUserLookShoppingCardNickName = Utils.findOptionalViewAsType(source, R.id.look_shopping_card_animal_user_nickname, "field 'livebcUserLookShoppingCardNickName'", HSTextView.class);
    target.livebcUserLookShoppingCardCount = Utils.findOptionalViewAsType(source, R.id.look_shopping_card_animal_user_count, "field 'livebcUserLookShoppingCardCount'", HSTextView.class);
  }

  @Override
  public void unbind() {
    LivebcUserLookShoppingCardAnimalControl target = this.target;
    // Calling unbind again after clearing throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livebcUserLookShoppingCardAnimal = null;
    target.livebcUserLookShoppingCardNickName = null;
    target.livebcUserLookShoppingCardCount = null;
  }
}
