/*
 * Declares the data-bound base for the classify-more layout, holding seven typed view references
 * plus one bindable ClassifyUIData value. setData is left to a subclass that marks bindings dirty.
 * Every inflate and bind overload routes into the data-binding library with this layout id, using
 * the default component when none is given, and returns the result as this type.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.fragment.ClassifyUIData;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentClassifyMoreBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView activityBackButton;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final FrameLayout searchEditFrame;

  @NonNull
  public final Space searchEditFrameView;

  @NonNull
  public final HSImageView searchIcon;

  @NonNull
  public final HSTextView searchKeyWord;

  /**
   * Null until setData stores a value; getData returns it as it is.
   */
  @Bindable
  protected ClassifyUIData mData;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive
   * already resolved by the subclass constructor.
   */
  protected FragmentClassifyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView activityBackButton, HSLoadingView commentLoadingView,
      HSRecyclerView commentRecycleView, FrameLayout searchEditFrame, Space searchEditFrameView,
      HSImageView searchIcon, HSTextView searchKeyWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBackButton = activityBackButton;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.searchEditFrame = searchEditFrame;
    this.searchEditFrameView = searchEditFrameView;
    this.searchIcon = searchIcon;
    this.searchKeyWord = searchKeyWord;
  }

  /**
   * The subclass in this package stores the value in mData, marks it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable ClassifyUIData data);

  @Nullable
  public ClassifyUIData getData() {
    return mData;
  }

  @NonNull
  public static FragmentClassifyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null when none has been set, and that null is
    // passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_classify_more and binds it; the type argument only fixes
    // the return type.
    return ViewDataBinding.<FragmentClassifyMoreBinding>inflateInternal(inflater, R.layout.fragment_classify_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument overload, but with no parent and no attachment.
    return ViewDataBinding.<FragmentClassifyMoreBinding>inflateInternal(inflater, R.layout.fragment_classify_more, null, false, component);
  }

  @NonNull
  public static FragmentClassifyMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding returns a general binding for the layout id, hence the
    // cast to this type.
    return (FragmentClassifyMoreBinding)bind(component, view, R.layout.fragment_classify_more);
  }
}
