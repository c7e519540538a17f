/*
 * Declares the view references and the single bindable Topic for the share-topic layout. Twenty
 * @NonNull views are assigned once in the constructor, among them seven image slots numbered 1 to
 * 7 and text views for the title, description, user-browser and user-join lines. A subclass
 * implements setTopic, which stores into mTopic; getTopic only reads it back. The inflate
 * overloads build layout fragment_share_topic via ViewDataBinding.inflateInternal and the bind
 * overloads wrap an existing view, with the overloads that take no component supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Topic;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentShareTopicBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardShare;
    @NonNull
    public final View layoutCircle;
    @NonNull
    public final FrameLayout layoutTopicShareUserImage;
    /**
     * Named after the share_story_background layout id it is bound to, even though it belongs to
     * the topic layout.
     */
    @NonNull
    public final HSImageView shareStoryBackground;
    @NonNull
    public final HSTextView shareTopicDescription;
    @NonNull
    public final HSImageView shareTopicImage;
    @NonNull
    public final HSImageView shareTopicQrCodeBitmap;
    @NonNull
    public final HSTextView shareTopicTitle;
    @NonNull
    public final HSImageView shareTopicTitleIcon;
    @NonNull
    public final NestedScrollView shareTopicView;
    @NonNull
    public final FrameLayout topicShareQrcode;
    @NonNull
    public final HSTextView topicShareUserBrowser;
    /**
     * Seven image slots in order; the subclass fills slot k+1 from topic user index k, so
     * topicShareUserImage1 shows index 0 and topicShareUserImage7 shows index 6.
     */
    @NonNull
    public final HSImageView topicShareUserImage1;
    @NonNull
    public final HSImageView topicShareUserImage2;
    @NonNull
    public final HSImageView topicShareUserImage3;
    @NonNull
    public final HSImageView topicShareUserImage4;
    @NonNull
    public final HSImageView topicShareUserImage5;
    @NonNull
    public final HSImageView topicShareUserImage6;
    @NonNull
    public final HSImageView topicShareUserImage7;
    @NonNull
    public final HSTextView topicShareUserJoin;
    /**
     * Null until setTopic runs; getTopic returns whatever the last setTopic stored, null included.
     */
    @Bindable
    protected Topic mTopic;

    /**
     * Parameters arrive in field declaration order, and the subclass's casts decide which inflated
     * view lands in each one, so reordering either side pairs views with the wrong fields.
     */
    protected FragmentShareTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardShare, View layoutCircle, FrameLayout layoutTopicShareUserImage,
        HSImageView shareStoryBackground, HSTextView shareTopicDescription,
        HSImageView shareTopicImage, HSImageView shareTopicQrCodeBitmap,
        HSTextView shareTopicTitle, HSImageView shareTopicTitleIcon,
        NestedScrollView shareTopicView, FrameLayout topicShareQrcode,
        HSTextView topicShareUserBrowser, HSImageView topicShareUserImage1,
        HSImageView topicShareUserImage2, HSImageView topicShareUserImage3,
        HSImageView topicShareUserImage4, HSImageView topicShareUserImage5,
        HSImageView topicShareUserImage6, HSImageView topicShareUserImage7,
        HSTextView topicShareUserJoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardShare = cardShare;
        this.layoutCircle = layoutCircle;
        this.layoutTopicShareUserImage = layoutTopicShareUserImage;
        this.shareStoryBackground = shareStoryBackground;
        this.shareTopicDescription = shareTopicDescription;
        this.shareTopicImage = shareTopicImage;
        this.shareTopicQrCodeBitmap = shareTopicQrCodeBitmap;
        this.shareTopicTitle = shareTopicTitle;
        this.shareTopicTitleIcon = shareTopicTitleIcon;
        this.shareTopicView = shareTopicView;
        this.topicShareQrcode = topicShareQrcode;
        this.topicShareUserBrowser = topicShareUserBrowser;
        this.topicShareUserImage1 = topicShareUserImage1;
        this.topicShareUserImage2 = topicShareUserImage2;
        this.topicShareUserImage3 = topicShareUserImage3;
        this.topicShareUserImage4 = topicShareUserImage4;
        this.topicShareUserImage5 = topicShareUserImage5;
        this.topicShareUserImage6 = topicShareUserImage6;
        this.topicShareUserImage7 = topicShareUserImage7;
        this.topicShareUserJoin = topicShareUserJoin;
    }

    /**
     * Implemented by the subclass, which marks the topic dirty so that every view tied to the
     * topic is refreshed together on the next pass.
     */
    public abstract void setTopic(Topic topic);

    public Topic getTopic() {
        return mTopic;
    }

    /**
     * Inflates fragment_share_topic with the default component; root may be null, and attachToRoot
     * decides whether the new views are added to it.
     */
    @NonNull
    public static FragmentShareTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes the component explicitly; the three-argument inflate forwards
     * here, and both this overload and the one-component form below call inflateInternal directly.
     */
    @NonNull
    @Deprecated
    public static FragmentShareTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShareTopicBinding>inflateInternal(inflater, R.layout.fragment_share_topic, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentShareTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShareTopicBinding>inflateInternal(inflater, R.layout.fragment_share_topic, null, false, component);
    }
    /**
     * Binds to a view already inflated from fragment_share_topic; the cast in the overload below
     * expects the result to be of this type.
     */
    public static FragmentShareTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShareTopicBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShareTopicBinding)bind(component, view, R.layout.fragment_share_topic);
    }
}
