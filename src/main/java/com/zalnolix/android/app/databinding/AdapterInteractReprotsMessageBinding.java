package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.conversation.InteractUIMessage;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterInteractReprotsMessageBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView messageDate;

  @NonNull
  public final HSImageView messageImage;

  @NonNull
  public final LinearLayout messageImageView;

  @NonNull
  public final HSTextView messageSubtitle;

  @NonNull
  public final HSTextView messageSummary;

  @NonNull
  public final HSTextView messageTitle;

  @NonNull
  public final HSImageView messageUnreadCircleView;

  @NonNull
  public final FrameLayout messageUserPhoto;

  @Bindable
  protected InteractUIMessage mUiMessage;

  @Bindable
  protected String mType;

  @Bindable
  protected Long mLastReadTime;

  protected AdapterInteractReprotsMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView messageDate, HSImageView messageImage,
      LinearLayout messageImageView, HSTextView messageSubtitle, HSTextView messageSummary,
      HSTextView messageTitle, HSImageView messageUnreadCircleView, FrameLayout messageUserPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageDate = messageDate;
    this.messageImage = messageImage;
    this.messageImageView = messageImageView;
    this.messageSubtitle = messageSubtitle;
    this.messageSummary = messageSummary;
    this.messageTitle = messageTitle;
    this.messageUnreadCircleView = messageUnreadCircleView;
    this.messageUserPhoto = messageUserPhoto;
  }

  public abstract void setUiMessage(@Nullable InteractUIMessage uiMessage);

  @Nullable
  public InteractUIMessage getUiMessage() {
    return mUiMessage;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setLastReadTime(@Nullable Long lastReadTime);

  @Nullable
  public Long getLastReadTime() {
    return mLastReadTime;
  }

  @NonNull
  public static AdapterInteractReprotsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInteractReprotsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterInteractReprotsMessageBinding>inflateInternal(inflater, R.layout.adapter_interact_reprots_message, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterInteractReprotsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInteractReprotsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterInteractReprotsMessageBinding>inflateInternal(inflater, R.layout.adapter_interact_reprots_message, null, false, component);
  }

  public static AdapterInteractReprotsMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterInteractReprotsMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterInteractReprotsMessageBinding)bind(component, view, R.layout.adapter_interact_reprots_message);
  }
}
