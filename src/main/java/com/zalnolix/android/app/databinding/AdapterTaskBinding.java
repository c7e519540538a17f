/*
 * Declares the binding for the adapter_task layout. It holds fourteen final view references:
 * description, jump button, progress bar and its text, status, subtitle, title, an EllipsizeLayout
 * around the title, five HSImageView user slots and a sixth user slot that is an HSTextView.
 * Alongside them is a bindable Task in mTask. The constructor only stores what a subclass hands
 * it. Static inflate and bind overloads create or attach the binding for R.layout.adapter_task,
 * passing DataBindingUtil.getDefaultComponent() when no component is given. Showing the task is
 * left to a subclass through the abstract setTask.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Task;
import com.zalnolix.android.widget.EllipsizeLayout;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterTaskBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final HSTextView taskDescription;

  @NonNull
  public final HSTextView taskJumpBtn;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final HSTextView taskProgressText;

  @NonNull
  public final HSTextView taskStatues;

  @NonNull
  public final HSTextView taskSubtitle;

  @NonNull
  public final HSTextView taskTitle;

  @NonNull
  public final EllipsizeLayout taskTitleView;

  @NonNull
  public final HSImageView taskUser1;

  @NonNull
  public final HSImageView taskUser2;

  @NonNull
  public final HSImageView taskUser3;

  @NonNull
  public final HSImageView taskUser4;

  @NonNull
  public final HSImageView taskUser5;

  @NonNull
  public final HSTextView taskUser6;

  /**
   * Only an implementation of setTask writes this field; getTask returns it as stored, so it is
   * null until a task is set.
   */
  @Bindable
  protected Task mTask;

  protected AdapterTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView taskDescription, HSTextView taskJumpBtn, ProgressBar taskProgress,
      HSTextView taskProgressText, HSTextView taskStatues, HSTextView taskSubtitle,
      HSTextView taskTitle, EllipsizeLayout taskTitleView, HSImageView taskUser1,
      HSImageView taskUser2, HSImageView taskUser3, HSImageView taskUser4,
      HSImageView taskUser5, HSTextView taskUser6) {
    // Each view argument is stored as is; the subclass constructor decides which bound view fills
    // each parameter, so parameter order must match its call.
    super(_bindingComponent, _root, _localFieldCount);
    this.taskDescription = taskDescription;
    this.taskJumpBtn = taskJumpBtn;
    this.taskProgress = taskProgress;
    this.taskProgressText = taskProgressText;
    this.taskStatues = taskStatues;
    this.taskSubtitle = taskSubtitle;
    this.taskTitle = taskTitle;
    this.taskTitleView = taskTitleView;
    this.taskUser1 = taskUser1;
    this.taskUser2 = taskUser2;
    this.taskUser3 = taskUser3;
    this.taskUser4 = taskUser4;
    this.taskUser5 = taskUser5;
    this.taskUser6 = taskUser6;
  }

  /**
   * An implementation is expected to store the task in mTask and request a rebind, so the views
   * change on the next binding pass.
   */
  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  @NonNull
  public static AdapterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent is used only for layout params and the caller adds the
    // root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This is the deprecated variant with an explicit binding component; both public inflate
    // overloads end either here or in the parentless variant.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_task, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no parent layout params until the caller attaches it.
    return ViewDataBinding.<AdapterTaskBinding>inflateInternal(inflater, R.layout.adapter_task, null, false, component);
  }

  public static AdapterTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of adapter_task; a view from another layout does
    // not yield this type.
    return (AdapterTaskBinding)bind(component, view, R.layout.adapter_task);
  }
}
