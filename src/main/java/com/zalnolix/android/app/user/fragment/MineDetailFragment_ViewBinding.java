/*
 * Binds a user-profile detail screen where ten row views each call a fragment method when tapped.
 * Only one of them, view_persona_image, is also stored in the fragment. The constructor looks up
 * every row as required, so the layout must contain all ten ids. Unbind nulls that one field,
 * detaches all ten listeners and throws if called twice.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class MineDetailFragment_ViewBinding implements Unbinder {
    private MineDetailFragment target;

    /**
     * The ten click-view fields mirror the ten listeners. Nine of them are the binding's only
     * reference to their view.
     */
    private View viewPersonaImageClickView;
    private View userSexClickView;
    private View userAgeClickView;
    private View userNicknameClickView;
    private View userBriefClickView;
    private View userTitleClickView;
    private View userStyleClickView;
    private View userSubscriptionBrandClickView;
    private View userSizePreferenceListClickView;
    private View userPhotoClickView;

    public MineDetailFragment_ViewBinding(final MineDetailFragment target, View source) {
        this.target = target;

        View view;
        // Stored without a cast, so viewPersonaImageBtn is a plain View and may be any view class.
        view = Utils.findRequiredView(source, R.id.view_persona_image, "field 'viewPersonaImageBtn' and method 'viewPersonaImage'");
        target.viewPersonaImageBtn = view;
        viewPersonaImageClickView = view;
        // Because of debouncing, a rapid second tap before clicks are re-enabled does not call
        // viewPersonaImage again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewPersonaImage();
            }
        });
        // The remaining rows are method-only bindings. Each row is found, remembered for unbind
        // and given a listener that calls the captured target.
        view = Utils.findRequiredView(source, R.id.user_sex_view, "method 'changeUserSex'");
        userSexClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeUserSex();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_age_view, "method 'changeUserAge'");
        userAgeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeUserAge();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_nickname_view, "method 'changeUserNickName'");
        userNicknameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeUserNickName();
            }
        });
        // user_brief_view calls changeUserIn, and the handler name is used as it stands.
        view = Utils.findRequiredView(source, R.id.user_brief_view, "method 'changeUserIn'");
        userBriefClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeUserIn();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_title_view, "method 'changeUserTitle'");
        userTitleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeUserTitle();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_style_view, "method 'changeUserStyle'");
        userStyleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeUserStyle();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_subscription_brand_view, "method 'changeUserSubscriptionBrand'");
        userSubscriptionBrandClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeUserSubscriptionBrand();
            }
        });
        // This id has no _view suffix, unlike the other rows, but it is bound the same way and
        // must exist in source.
        view = Utils.findRequiredView(source, R.id.user_size_preference_list, "method 'toMineSizePreferenceListPage'");
        userSizePreferenceListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toMineSizePreferenceListPage();
            }
        });
        // Bound last, so every earlier lookup must already have succeeded, since the first missing
        // id throws and stops the constructor.
        view = Utils.findRequiredView(source, R.id.user_photo_view, "method 'changeUserPhoto'");
        userPhotoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeUserPhoto();
            }
        });
    }

    @Override
    public void unbind() {
        MineDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With target null, a second call throws at the check above before touching any click
        // field.
        this.target = null;

        // This is the only fragment field the binding owns; the nine other rows were never
        // assigned to the fragment.
        target.viewPersonaImageBtn = null;

        // Each listener removal drops an anonymous class that holds the fragment, so a view that
        // outlives unbind no longer reaches it.
        viewPersonaImageClickView.setOnClickListener(null);
        viewPersonaImageClickView = null;

        userSexClickView.setOnClickListener(null);
        userSexClickView = null;

        userAgeClickView.setOnClickListener(null);
        userAgeClickView = null;

        userNicknameClickView.setOnClickListener(null);
        userNicknameClickView = null;

        userBriefClickView.setOnClickListener(null);
        userBriefClickView = null;

        userTitleClickView.setOnClickListener(null);
        userTitleClickView = null;

        userStyleClickView.setOnClickListener(null);
        userStyleClickView = null;

        userSubscriptionBrandClickView.setOnClickListener(null);
        userSubscriptionBrandClickView = null;

        userSizePreferenceListClickView.setOnClickListener(null);
        userSizePreferenceListClickView = null;

        // After this line, all ten click fields are null; this instance cannot bind again, so a
        // new view needs a new binding.
        userPhotoClickView.setOnClickListener(null);
        userPhotoClickView = null;
    }
}
