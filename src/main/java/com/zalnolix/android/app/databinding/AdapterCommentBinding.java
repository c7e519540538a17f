/*
 * Holds the view references and the bindable Comment for the adapter_comment row, and builds
 * bindings for that layout. Callers inflate or bind through the static methods, which all end in a
 * ViewDataBinding helper keyed by R.layout.adapter_comment. They then hand a Comment to
 * setComment, and the Impl subclass turns it into text, images and visibility on these views.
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
import com.zalnolix.android.data.Comment;

public abstract class AdapterCommentBinding extends ViewDataBinding {

    @NonNull
    public final com.zalnolix.android.widget.ExpandableTextView commentContent;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView commentDate;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView commentProductStyle;
    @NonNull
    public final com.zalnolix.android.widget.HSRatingStarView commentRating;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView commentTitle;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView commentUserNickname;
    @NonNull
    public final com.zalnolix.android.widget.HSImageView commentUserPhoto;
    @NonNull
    public final android.widget.LinearLayout layoutCommentContent;

    @Bindable
    protected Comment mComment;

    protected AdapterCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalnolix.android.widget.ExpandableTextView commentContent
        , com.zalnolix.android.widget.HSTextView commentDate
        , com.zalnolix.android.widget.HSTextView commentProductStyle
        , com.zalnolix.android.widget.HSRatingStarView commentRating
        , com.zalnolix.android.widget.HSTextView commentTitle
        , com.zalnolix.android.widget.HSTextView commentUserNickname
        , com.zalnolix.android.widget.HSImageView commentUserPhoto
        , android.widget.LinearLayout layoutCommentContent
    ) {
        // Fields are assigned in the same order as the constructor's parameters; the Impl passes
        // them from slots of its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentContent = commentContent;
        this.commentDate = commentDate;
        this.commentProductStyle = commentProductStyle;
        this.commentRating = commentRating;
        this.commentTitle = commentTitle;
        this.commentUserNickname = commentUserNickname;
        this.commentUserPhoto = commentUserPhoto;
        this.layoutCommentContent = layoutCommentContent;
    }
    public abstract void setComment(@Nullable Comment comment);
    @Nullable
    public Comment getComment() {
        return mComment;
    }

    @NonNull
    public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root or only takes its layout
        // params.
        return ViewDataBinding.<AdapterCommentBinding>inflateInternal(inflater, R.layout.adapter_comment, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row gets no parent layout params and is not attached.
        return ViewDataBinding.<AdapterCommentBinding>inflateInternal(inflater, R.layout.adapter_comment, null, false, component);
    }
    public static AdapterCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Selects the binding for a view already inflated from adapter_comment, using that layout
        // id.
        return (AdapterCommentBinding)bind(component, view, R.layout.adapter_comment);
    }
}
