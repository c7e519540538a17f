/*
 * Inflates or wraps the livebc_look_shopping_card_animal layout, whose root is a CardView, and
 * holds its user-count and nickname text views as final fields. Both inflate overloads end in
 * bind, which looks up each child by id and throws if one is absent, so a binding object only ever
 * exists with every field non-null.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class LivebcLookShoppingCardAnimalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HSTextView lookShoppingCardAnimalUserCount;

  @NonNull
  public final HSTextView lookShoppingCardAnimalUserNickname;

  @NonNull
  public final CardView shoppingCardAnimalLayout;

  private LivebcLookShoppingCardAnimalBinding(@NonNull CardView rootView,
      @NonNull HSTextView lookShoppingCardAnimalUserCount,
      @NonNull HSTextView lookShoppingCardAnimalUserNickname,
      @NonNull CardView shoppingCardAnimalLayout) {
    this.rootView = rootView;
    this.lookShoppingCardAnimalUserCount = lookShoppingCardAnimalUserCount;
    this.lookShoppingCardAnimalUserNickname = lookShoppingCardAnimalUserNickname;
    this.shoppingCardAnimalLayout = shoppingCardAnimalLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivebcLookShoppingCardAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivebcLookShoppingCardAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the inflated root rather than
    // the parent; a parent, if given, only supplies layout parameters. With attachToParent true
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.livebc_look_shopping_card_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivebcLookShoppingCardAnimalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching, so breaking out of this block leaves the
    // id of the first missing view for the message below.
    missingId: {
      id = R.id.look_shopping_card_animal_user_count;
      HSTextView lookShoppingCardAnimalUserCount = rootView.findViewById(id);
      if (lookShoppingCardAnimalUserCount == null) {
        break missingId;
      }

      id = R.id.look_shopping_card_animal_user_nickname;
      HSTextView lookShoppingCardAnimalUserNickname = rootView.findViewById(id);
      if (lookShoppingCardAnimalUserNickname == null) {
        break missingId;
      }

      // This field is the root view cast again, so it is the same object getRoot returns; a root
      // that is not a CardView fails with ClassCastException.
      CardView shoppingCardAnimalLayout = (CardView) rootView;

      return new LivebcLookShoppingCardAnimalBinding((CardView) rootView,
          lookShoppingCardAnimalUserCount, lookShoppingCardAnimalUserNickname,
          shoppingCardAnimalLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
