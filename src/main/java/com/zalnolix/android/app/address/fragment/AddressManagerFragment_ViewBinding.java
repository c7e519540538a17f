/*
 * Connects an address-editing fragment to its layout. The constructor looks up four input widgets
 * into the fragment's fields and attaches debounced click handlers that pass taps on to the
 * fragment's prefix, city and save methods. unbind undoes this only once: it nulls the fields and
 * detaches the listeners, and a second call throws.
 */
package com.zalnolix.android.app.address.fragment;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class AddressManagerFragment_ViewBinding implements Unbinder {
  private AddressManagerFragment target;

  /**
   * Clickable views are kept here, not on the fragment, so that unbind can remove their listeners.
   * Each listener captures target, so a listener left attached would keep the fragment reachable
   * from the view.
   */
  private View phonePrefixLayout;

  private View addressUserSelect;

  private View addressSaveBtn;

  public AddressManagerFragment_ViewBinding(final AddressManagerFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception that quotes the description text if the id is missing or, in
    // the typed form, if the view has a different class.
    target.addressUserName = Utils.findRequiredViewAsType(source, R.id.address_user_name, "field 'addressUserName'", AppCompatEditText.class);
    target.addressUserPhone = Utils.findRequiredViewAsType(source, R.id.address_user_phone, "field 'addressUserPhone'", AppCompatEditText.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressDetail'", AppCompatEditText.class);
    target.addressDefault = Utils.findRequiredViewAsType(source, R.id.address_default, "field 'addressDefault'", Switch.class);
    view = Utils.findRequiredView(source, R.id.phone_prefix_layout, "method 'choosePhonePrefix'");
    phonePrefixLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePhonePrefix();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_user_select, "method 'chooseAddressUserCity'");
    addressUserSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAddressUserCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_save_btn, "method 'addUserAddress'");
    addressSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addUserAddress();
      }
    });
  }

  @Override
  public void unbind() {
    AddressManagerFragment target = this.target;
    // target is cleared before anything else, so a second call fails at this check instead of
    // dereferencing the view fields that were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressUserName = null;
    target.addressUserPhone = null;
    target.addressDetail = null;
    target.addressDefault = null;

    phonePrefixLayout.setOnClickListener(null);
    phonePrefixLayout = null;
    addressUserSelect.setOnClickListener(null);
    addressUserSelect = null;
    addressSaveBtn.setOnClickListener(null);
    addressSaveBtn = null;
  }
}
