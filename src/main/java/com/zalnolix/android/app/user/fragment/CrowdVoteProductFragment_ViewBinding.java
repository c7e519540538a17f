/*
 * Binds a card stack view into the fragment and wires three buttons to negativeBtnClick,
 * neutralBtnClick and positiveBtnClick. The buttons are not stored in the fragment; their views
 * are kept here so unbind can detach the listeners. The source view must contain all four ids, and
 * unbind may run only once.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class CrowdVoteProductFragment_ViewBinding implements Unbinder {
    private CrowdVoteProductFragment target;

    /**
     * These are the binding's only references to the three buttons, because the fragment has no
     * fields for them.
     */
    private View negativeBtnClickView;
    private View neutralBtnClickView;
    private View positiveBtnClickView;

    public CrowdVoteProductFragment_ViewBinding(final CrowdVoteProductFragment target, View source) {
        this.target = target;

        View view;
        // Required lookup cast to CardStackView; a missing id or a view of another class throws.
        target.cardStackView = Utils.findRequiredViewAsType(source, R.id.card_stack_view, "field 'cardStackView'", CardStackView.class);
        view = Utils.findRequiredView(source, R.id.negative_btn, "method 'negativeBtnClick'");
        negativeBtnClickView = view;
        // The debouncing listener ignores a repeated tap that arrives before clicks are
        // re-enabled, so a fast double tap produces one handler call. The same pattern repeats for
        // the neutral and positive buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.negativeBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.neutral_btn, "method 'neutralBtnClick'");
        neutralBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.neutralBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.positive_btn, "method 'positiveBtnClick'");
        positiveBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.positiveBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        CrowdVoteProductFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardStackView = null;

        // The anonymous listeners still reference the fragment until they are removed here, even
        // though the target field is already null.
        negativeBtnClickView.setOnClickListener(null);
        negativeBtnClickView = null;

        neutralBtnClickView.setOnClickListener(null);
        neutralBtnClickView = null;

        positiveBtnClickView.setOnClickListener(null);
        positiveBtnClickView = null;
    }
}
