/*
 * Binds the story_whitelist_layout layout to a Story. It exposes the row LinearLayout and its two
 * HSTextView children, and holds the Story last passed to setStory. Subclasses implement setStory
 * and the view updates. The static inflate and bind methods here build an instance through
 * ViewDataBinding for that layout id. Callers inflate or bind first, then call setStory; the views
 * refresh on the next rebind.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Story;
import com.zalnolix.android.widget.HSTextView;

public abstract class StoryWhitelistLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutStoryStatus;

  @NonNull
  public final HSTextView storyStatus;

  @NonNull
  public final HSTextView storyStatusUnrecommend;

  /**
   * Holds the bound Story. Only setStory in a subclass writes it, and getStory returns it as is,
   * so it stays null until setStory is called.
   */
  @Bindable
  protected Story mStory;

  protected StoryWhitelistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutStoryStatus, HSTextView storyStatus, HSTextView storyStatusUnrecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStoryStatus = layoutStoryStatus;
    this.storyStatus = storyStatus;
    this.storyStatusUnrecommend = storyStatusUnrecommend;
  }

  /**
   * Implementations store the story, mark it dirty and request a rebind, so the views change only
   * when that rebind runs.
   */
  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  @NonNull
  public static StoryWhitelistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so use this form when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryWhitelistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryWhitelistLayoutBinding>inflateInternal(inflater, R.layout.story_whitelist_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StoryWhitelistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryWhitelistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a detached view whose layout parameters come from no
    // parent.
    return ViewDataBinding.<StoryWhitelistLayoutBinding>inflateInternal(inflater, R.layout.story_whitelist_layout, null, false, component);
  }

  public static StoryWhitelistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryWhitelistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated story_whitelist_layout, since bind
    // is given that layout id to create the matching binding.
    return (StoryWhitelistLayoutBinding)bind(component, view, R.layout.story_whitelist_layout);
  }
}
