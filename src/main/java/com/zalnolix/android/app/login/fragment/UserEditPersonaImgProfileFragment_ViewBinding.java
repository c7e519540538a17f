/*
 * Binds the persona-image sharing screen. It fills ten fragment fields with views from a layout
 * root: some are cast to HSImageView, HSTextView, CardView or FrameLayout, and three are left as
 * plain View. It then attaches debounced click listeners to seven views that call the fragment's
 * share, publish, save and create methods. Two separate views, save_persona_image_btn and
 * save_file_btn, both call saveLocalFile. Each clickable view is kept in its own private field so
 * that unbind can detach its listener. Binding happens once in the constructor, and unbind may run
 * once.
 */
package com.zalnolix.android.app.login.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class UserEditPersonaImgProfileFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
     */
    private UserEditPersonaImgProfileFragment target;

    private View view7f0906ce;

    private View view7f0903ec;

    private View view7f0906a5;

    private View view7f0906a4;

    private View view7f09041c;

    private View view7f0906ec;

    private View view7f0906dc;

    public UserEditPersonaImgProfileFragment_ViewBinding(final UserEditPersonaImgProfileFragment target, View source) {
        this.target = target;

        // Reused for each clickable view; its value is copied into a field before the next lookup
        // overwrites it.
        View view;
        // Each findRequiredViewAsType call looks up the id and casts the view, throwing
        // IllegalStateException with the field name if the view is missing or of another type.
        target.userProfileImg = Utils.findRequiredViewAsType(source, R.id.user_profile_img, "field 'userProfileImg'", HSImageView.class);
        target.userNickName = Utils.findRequiredViewAsType(source, R.id.bottom_user_nickname, "field 'userNickName'", HSTextView.class);
        target.userJoinDay = Utils.findRequiredViewAsType(source, R.id.bottom_user_join_day, "field 'userJoinDay'", HSTextView.class);
        target.personaImageCardLayout = Utils.findRequiredViewAsType(source, R.id.share_content_layout, "field 'personaImageCardLayout'", CardView.class);
        target.personaImageLayout = Utils.findRequiredViewAsType(source, R.id.user_profile_img_layout, "field 'personaImageLayout'", FrameLayout.class);
        // Only a View is needed here, so no cast is applied and any widget type under this id is
        // accepted.
        target.bottomShareUserContentLayout = Utils.findRequiredView(source, R.id.bottom_share_user_content, "field 'bottomShareUserContentLayout'");
        target.bottomUserPhoto = Utils.findRequiredViewAsType(source, R.id.bottom_user_photo, "field 'bottomUserPhoto'", HSImageView.class);
        target.shareUserQrCodeBitmap = Utils.findRequiredViewAsType(source, R.id.bottom_user_qr_code_bitmap, "field 'shareUserQrCodeBitmap'", HSImageView.class);
        target.firstCreatePersonaImage = Utils.findRequiredView(source, R.id.first_create_persona_image, "field 'firstCreatePersonaImage'");
        target.createPersonaImage = Utils.findRequiredView(source, R.id.create_persona_image, "field 'createPersonaImage'");
        // The cancel text is bound only for its click and gets no fragment field.
        view = Utils.findRequiredView(source, R.id.share_cancel_text, "method 'shareCancelText'");
        view7f0906ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.shareCancelText();
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_story_btn, "method 'toPublishStory'");
        view7f0903ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toPublishStory();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wechat_circle_btn, "method 'shareToWeChatCircle'");
        view7f0906a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.shareToWeChatCircle();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wechat_btn, "method 'shareToWeChat'");
        view7f0906a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.shareToWeChat();
            }
        });
        // This uses the same handler as save_file_btn below, so either view starts saveLocalFile;
        // each still needs its own stored view for unbind.
        view = Utils.findRequiredView(source, R.id.save_persona_image_btn, "method 'saveLocalFile'");
        view7f09041c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.saveLocalFile();
            }
        });
        view = Utils.findRequiredView(source, R.id.save_file_btn, "method 'saveLocalFile'");
        view7f0906ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.saveLocalFile();
            }
        });
        // Clicking create_persona_image_btn calls imageOk, which is separate from the
        // createPersonaImage field bound above.
        view = Utils.findRequiredView(source, R.id.create_persona_image_btn, "method 'imageOk'");
        view7f0906dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.imageOk();
            }
        });
    }

    @Override
    public void unbind() {
        UserEditPersonaImgProfileFragment target = this.target;
        // A second call throws IllegalStateException instead of clearing again.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields keeps it from holding these views once its layout is
        // discarded.
        target.userProfileImg = null;
        target.userNickName = null;
        target.userJoinDay = null;
        target.personaImageCardLayout = null;
        target.personaImageLayout = null;
        target.bottomShareUserContentLayout = null;
        target.bottomUserPhoto = null;
        target.shareUserQrCodeBitmap = null;
        target.firstCreatePersonaImage = null;
        target.createPersonaImage = null;

        // Each listener is removed before its field is nulled, because the listener holds the
        // fragment and the view would otherwise keep it reachable.
        view7f0906ce.setOnClickListener(null);
        view7f0906ce = null;
        view7f0903ec.setOnClickListener(null);
        view7f0903ec = null;
        view7f0906a5.setOnClickListener(null);
        view7f0906a5 = null;
        view7f0906a4.setOnClickListener(null);
        view7f0906a4 = null;
        view7f09041c.setOnClickListener(null);
        view7f09041c = null;
        view7f0906ec.setOnClickListener(null);
        view7f0906ec = null;
        view7f0906dc.setOnClickListener(null);
        view7f0906dc = null;
    }
}
