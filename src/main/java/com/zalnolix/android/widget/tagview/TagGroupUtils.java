package com.zalnolix.android.widget.tagview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

/**
 * Helpers for the image tags: dp conversion and the show/hide animations of a tag group.
 */
public class TagGroupUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Fades and scales the group in.
     */
    public static Animator getTagShowAnimator(View target) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(target, "scaleX", 0.8f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 0.8f, 1f));
        set.setDuration(300);
        return set;
    }

    /**
     * Fades and scales the group out.
     */
    public static Animator getTagHideAnimator(View target) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.8f),
                ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.8f));
        set.setDuration(300);
        return set;
    }
}
