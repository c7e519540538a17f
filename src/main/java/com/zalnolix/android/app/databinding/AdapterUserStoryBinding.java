/*
 * Declares the data-binding API for the adapter_user_story layout, which exposes no views as
 * fields and carries a single Story variable. inflate and bind go through ViewDataBinding, which
 * returns the concrete subclass that implements setStory. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Story;

public abstract class AdapterUserStoryBinding extends ViewDataBinding {
  /**
   * The last Story passed to setStory, which getStory returns; it is null until set.
   */
  @Bindable
  protected Story mStory;

  protected AdapterUserStoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record the story and request a rebind instead of updating the image at once.
   */
  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  @NonNull
  public static AdapterUserStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterUserStoryBinding>inflateInternal(inflater, R.layout.adapter_user_story, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUserStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterUserStoryBinding>inflateInternal(inflater, R.layout.adapter_user_story, null, false, component);
  }

  @NonNull
  public static AdapterUserStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the adapter_user_story layout id to pick the binding, and the cast relies on it
    // matching this type.
    return (AdapterUserStoryBinding)bind(component, view, R.layout.adapter_user_story);
  }
}
