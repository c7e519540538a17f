/*
 * Gives typed access to the fragment_address_manager layout, which is rooted in an HSLoadingView.
 * It binds a switch, three edit texts, several labels, frames and arrows, and the phone-prefix
 * views. inflate creates the root and calls bind, which looks up nineteen children by id in a
 * fixed order and throws if any is absent, naming the first one missing. The root is also exposed
 * as commentLoadingView, so that field and getRoot refer to the same view. Every field is final,
 * so a binding keeps the views it found at bind time for its whole life.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentAddressManagerBinding implements ViewBinding {
  /**
   * bind stores this same HSLoadingView instance in commentLoadingView too, so calls through
   * either reference act on one view.
   */
  @NonNull
  private final HSLoadingView rootView;

  /**
   * Typed as the platform android.widget.Switch, so only that class's API is available through
   * this field without a cast.
   */
  @NonNull
  public final Switch addressDefault;

  @NonNull
  public final HSTextView addressDefaultLabel;

  /**
   * addressDetail, addressUserName and addressUserPhone are all AppCompatEditText fields. Their
   * text is read from the widgets themselves; the binding holds no copy of it.
   */
  @NonNull
  public final AppCompatEditText addressDetail;

  @NonNull
  public final HSTextView addressDetailLabel;

  /**
   * addressDetailLine, addressUserLine, addressUserNameLine, addressUserPhoneLine and
   * phonePrefixLayout are all FrameLayout fields. bind only checks that each exists, not what it
   * contains.
   */
  @NonNull
  public final FrameLayout addressDetailLine;

  @NonNull
  public final HSTextView addressSaveBtn;

  @NonNull
  public final HSImageView addressUserArrow;

  @NonNull
  public final HSTextView addressUserLabel;

  @NonNull
  public final FrameLayout addressUserLine;

  @NonNull
  public final AppCompatEditText addressUserName;

  @NonNull
  public final HSTextView addressUserNameLabel;

  @NonNull
  public final FrameLayout addressUserNameLine;

  @NonNull
  public final AppCompatEditText addressUserPhone;

  @NonNull
  public final HSTextView addressUserPhoneLabel;

  @NonNull
  public final FrameLayout addressUserPhoneLine;

  @NonNull
  public final HSTextView addressUserSelect;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSTextView phonePrefix;

  @NonNull
  public final HSImageView phonePrefixArrow;

  @NonNull
  public final FrameLayout phonePrefixLayout;

  /**
   * Many parameters share a type; for example, nine are HSTextView. An argument swapped in bind
   * would still compile but would bind the wrong view, so bind's argument order must match this
   * parameter list exactly.
   */
  private FragmentAddressManagerBinding(@NonNull HSLoadingView rootView,
      @NonNull Switch addressDefault, @NonNull HSTextView addressDefaultLabel,
      @NonNull AppCompatEditText addressDetail, @NonNull HSTextView addressDetailLabel,
      @NonNull FrameLayout addressDetailLine, @NonNull HSTextView addressSaveBtn,
      @NonNull HSImageView addressUserArrow, @NonNull HSTextView addressUserLabel,
      @NonNull FrameLayout addressUserLine, @NonNull AppCompatEditText addressUserName,
      @NonNull HSTextView addressUserNameLabel, @NonNull FrameLayout addressUserNameLine,
      @NonNull AppCompatEditText addressUserPhone, @NonNull HSTextView addressUserPhoneLabel,
      @NonNull FrameLayout addressUserPhoneLine, @NonNull HSTextView addressUserSelect,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSTextView phonePrefix,
      @NonNull HSImageView phonePrefixArrow, @NonNull FrameLayout phonePrefixLayout) {
    this.rootView = rootView;
    this.addressDefault = addressDefault;
    this.addressDefaultLabel = addressDefaultLabel;
    this.addressDetail = addressDetail;
    this.addressDetailLabel = addressDetailLabel;
    this.addressDetailLine = addressDetailLine;
    this.addressSaveBtn = addressSaveBtn;
    this.addressUserArrow = addressUserArrow;
    this.addressUserLabel = addressUserLabel;
    this.addressUserLine = addressUserLine;
    this.addressUserName = addressUserName;
    this.addressUserNameLabel = addressUserNameLabel;
    this.addressUserNameLine = addressUserNameLine;
    this.addressUserPhone = addressUserPhone;
    this.addressUserPhoneLabel = addressUserPhoneLabel;
    this.addressUserPhoneLine = addressUserPhoneLine;
    this.addressUserSelect = addressUserSelect;
    this.commentLoadingView = commentLoadingView;
    this.phonePrefix = phonePrefix;
    this.phonePrefixArrow = phonePrefixArrow;
    this.phonePrefixLayout = phonePrefixLayout;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params only. attachToParent is applied by hand below, so the
    // binding's root is always the inflated HSLoadingView and never the parent.
    View root = inflater.inflate(R.layout.fragment_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressManagerBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the scan. Later views are not checked,
      // so only one missing id is reported even when several are absent.
      id = R.id.address_default;
      Switch addressDefault = rootView.findViewById(id);
      if (addressDefault == null) {
        break missingId;
      }

      id = R.id.address_default_label;
      HSTextView addressDefaultLabel = rootView.findViewById(id);
      if (addressDefaultLabel == null) {
        break missingId;
      }

      id = R.id.address_detail;
      AppCompatEditText addressDetail = rootView.findViewById(id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_detail_label;
      HSTextView addressDetailLabel = rootView.findViewById(id);
      if (addressDetailLabel == null) {
        break missingId;
      }

      id = R.id.address_detail_line;
      FrameLayout addressDetailLine = rootView.findViewById(id);
      if (addressDetailLine == null) {
        break missingId;
      }

      id = R.id.address_save_btn;
      HSTextView addressSaveBtn = rootView.findViewById(id);
      if (addressSaveBtn == null) {
        break missingId;
      }

      id = R.id.address_user_arrow;
      HSImageView addressUserArrow = rootView.findViewById(id);
      if (addressUserArrow == null) {
        break missingId;
      }

      id = R.id.address_user_label;
      HSTextView addressUserLabel = rootView.findViewById(id);
      if (addressUserLabel == null) {
        break missingId;
      }

      id = R.id.address_user_line;
      FrameLayout addressUserLine = rootView.findViewById(id);
      if (addressUserLine == null) {
        break missingId;
      }

      id = R.id.address_user_name;
      AppCompatEditText addressUserName = rootView.findViewById(id);
      if (addressUserName == null) {
        break missingId;
      }

      id = R.id.address_user_name_label;
      HSTextView addressUserNameLabel = rootView.findViewById(id);
      if (addressUserNameLabel == null) {
        break missingId;
      }

      id = R.id.address_user_name_line;
      FrameLayout addressUserNameLine = rootView.findViewById(id);
      if (addressUserNameLine == null) {
        break missingId;
      }

      id = R.id.address_user_phone;
      AppCompatEditText addressUserPhone = rootView.findViewById(id);
      if (addressUserPhone == null) {
        break missingId;
      }

      id = R.id.address_user_phone_label;
      HSTextView addressUserPhoneLabel = rootView.findViewById(id);
      if (addressUserPhoneLabel == null) {
        break missingId;
      }

      id = R.id.address_user_phone_line;
      FrameLayout addressUserPhoneLine = rootView.findViewById(id);
      if (addressUserPhoneLine == null) {
        break missingId;
      }

      id = R.id.address_user_select;
      HSTextView addressUserSelect = rootView.findViewById(id);
      if (addressUserSelect == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not updated here and still holds
      // address_user_select. If the root is not an HSLoadingView, this cast throws
      // ClassCastException before the phone-prefix lookups run.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.phone_prefix;
      HSTextView phonePrefix = rootView.findViewById(id);
      if (phonePrefix == null) {
        break missingId;
      }

      id = R.id.phone_prefix_arrow;
      HSImageView phonePrefixArrow = rootView.findViewById(id);
      if (phonePrefixArrow == null) {
        break missingId;
      }

      id = R.id.phone_prefix_layout;
      FrameLayout phonePrefixLayout = rootView.findViewById(id);
      if (phonePrefixLayout == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups and the root cast succeed. The rootView cast and
      // commentLoadingView are the same object passed twice.
      return new FragmentAddressManagerBinding((HSLoadingView) rootView, addressDefault,
          addressDefaultLabel, addressDetail, addressDetailLabel, addressDetailLine, addressSaveBtn,
          addressUserArrow, addressUserLabel, addressUserLine, addressUserName, addressUserNameLabel,
          addressUserNameLine, addressUserPhone, addressUserPhoneLabel, addressUserPhoneLine,
          addressUserSelect, commentLoadingView, phonePrefix, phonePrefixArrow, phonePrefixLayout);
    }
    // The resource name has the form package:type/entry, for example
    // com.zalnolix.android.app:id/phone_prefix, which makes the failing layout id readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, in a layout that lacks phone_prefix_arrow, the first seventeen lookups and the
    // cast succeed. The break then leaves id at R.id.phone_prefix_arrow, and that entry's name
    // ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
