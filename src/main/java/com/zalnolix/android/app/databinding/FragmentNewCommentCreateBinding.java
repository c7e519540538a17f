/*
 * Declares the data binding for the new comment form: text input, a follow checkbox, two rating
 * bars with their labels, an image list, product image, name and price, and a save button. It
 * extends ViewDataBinding and is abstract, so the view references reach it only through a subclass
 * constructor, and `setOrder` is left to that subclass. The static `inflate` and `bind` entry
 * points go through ViewDataBinding with this layout's id, each plain form using the default
 * binding component. `getOrder` returns the stored order.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.NewOrder;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Cannot be constructed directly; callers obtain an instance through the static `inflate` or
 * `bind` methods.
 */
public abstract class FragmentNewCommentCreateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText commentContent;

    @NonNull
    public final CheckBox commentFollowUser;

    @NonNull
    public final LinearLayout commentFollowUserLayout;

    @NonNull
    public final AppCompatRatingBar commentLogisticRating;

    @NonNull
    public final HSTextView commentLogisticScoreLabel;

    @NonNull
    public final AppCompatRatingBar commentProductRating;

    @NonNull
    public final HSTextView commentProductScoreLabel;

    @NonNull
    public final HSTextView commentProductScoreTitle;

    @NonNull
    public final FrameLayout commentSpaceView;

    @NonNull
    public final RecyclerView commonImageRecyclerView;

    @NonNull
    public final HSImageView orderProductImage;

    @NonNull
    public final HSTextView orderProductName;

    @NonNull
    public final HSTextView orderProductPrice;

    @NonNull
    public final HSTextView saveBtn;

    @Bindable
    protected NewOrder mOrder;

    protected FragmentNewCommentCreateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatEditText commentContent, CheckBox commentFollowUser,
            LinearLayout commentFollowUserLayout, AppCompatRatingBar commentLogisticRating,
            HSTextView commentLogisticScoreLabel, AppCompatRatingBar commentProductRating,
            HSTextView commentProductScoreLabel, HSTextView commentProductScoreTitle,
            FrameLayout commentSpaceView, RecyclerView commonImageRecyclerView,
            HSImageView orderProductImage, HSTextView orderProductName,
            HSTextView orderProductPrice, HSTextView saveBtn) {
        // Hands the component, root view and local field count to ViewDataBinding before the view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentContent = commentContent;
        this.commentFollowUser = commentFollowUser;
        this.commentFollowUserLayout = commentFollowUserLayout;
        this.commentLogisticRating = commentLogisticRating;
        this.commentLogisticScoreLabel = commentLogisticScoreLabel;
        this.commentProductRating = commentProductRating;
        this.commentProductScoreLabel = commentProductScoreLabel;
        this.commentProductScoreTitle = commentProductScoreTitle;
        this.commentSpaceView = commentSpaceView;
        this.commonImageRecyclerView = commonImageRecyclerView;
        this.orderProductImage = orderProductImage;
        this.orderProductName = orderProductName;
        this.orderProductPrice = orderProductPrice;
        this.saveBtn = saveBtn;
    }

    /**
     * The concrete subclass decides how storing an order updates `mOrder` and the bound views.
     */
    public abstract void setOrder(@Nullable NewOrder order);

    @Nullable
    public NewOrder getOrder() {
        // Returns the field as it stands, with no lookup or copy.
        return mOrder;
    }

    @NonNull
    public static FragmentNewCommentCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewCommentCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // `inflateInternal` inflates `fragment_new_comment_create` and returns the binding for it;
        // `attachToRoot` decides whether the new tree is added to `root`.
        return ViewDataBinding.<FragmentNewCommentCreateBinding>inflateInternal(inflater, R.layout.fragment_new_comment_create, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewCommentCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, but with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewCommentCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with a null parent and the given component.
        return ViewDataBinding.<FragmentNewCommentCreateBinding>inflateInternal(inflater, R.layout.fragment_new_comment_create, null, false, component);
    }

    @NonNull
    public static FragmentNewCommentCreateBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewCommentCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's `bind` with this layout id; the cast expects the result to be
        // this binding type, so `view` should come from `fragment_new_comment_create`.
        return (FragmentNewCommentCreateBinding)bind(component, view, R.layout.fragment_new_comment_create);
    }
}
