package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.data.Story;

/**
 * Binding for adapter_search_story, a story cell that wraps adapter_common_story and hands it the
 * story.
 */
public abstract class AdapterSearchStoryBinding extends ViewDataBinding {
  @Bindable
  protected Story mStory;

  protected AdapterSearchStoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }
}
