/*
 * Header for a SmartRefreshLayout pull-to-refresh gesture, built like the story detail footer: the
 * constructor inflates the header layout and caches an arrow icon, a spinner and a text.
 * onStateChanged maps each handled refresh state to refreshView or loadingView, which set those
 * children. With canBePullDown true the user sees a pull-down prompt, then a release prompt, then
 * the spinner; with it false both pull states already show the spinner.
 */
package com.zalnolix.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Header View
 */
@SuppressLint("RestrictedApi")
public class StoryDetailSmartRefreshHeadView extends SimpleComponent implements RefreshHeader {

    private HSImageView hsRefresh;
    private HSProgressBar hsProgress;
    private HSTextView hsAlert;
    /**
     * When false, both PullDownToRefresh and ReleaseToRefresh show the loading view instead of the
     * arrow prompts.
     */
    private boolean canBePullDown = true;

    public void setCanBePullDown(boolean canBePullDown) {
        this.canBePullDown = canBePullDown;
    }

    public StoryDetailSmartRefreshHeadView(Context context){
        this(context,null);
    }
    public StoryDetailSmartRefreshHeadView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    protected StoryDetailSmartRefreshHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        // Passing this as the root attaches the inflated children to the header, so the lookups
        // below search them; a missing id leaves a null field, which the helpers guard against.
        LayoutInflater.from(context).inflate(R.layout.smart_refresh_story_detail_header, this);
        hsRefresh = findViewById(R.id.hs_refresh);
        hsProgress = findViewById(R.id.hs_progress);
        hsAlert = findViewById(R.id.hs_alert);
    }

    /**
     * The success flag is not read, so a failed refresh waits the same delay.
     */
    @Override
    public int onFinish(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout, boolean success) {
        return 200;//延迟200毫秒之后再弹回
    }

    @Override
    public void onStateChanged(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // States without a case leave the header as the last handled state drew it.
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                if (canBePullDown){
                    refreshView(R.drawable.icon_pull_down_refresh, getContext().getString(R.string.refresh_head_story_pull_down));
                }else {
                    loadingView();
                }
                break;
            case Refreshing:
                // With canBePullDown false, the loading view is already shown by the pull states.
                if (canBePullDown){
                    loadingView();
                }
                break;
            // Unlike the footer's ReleaseToLoad, the false branch here reapplies the loading view;
            // the visibility checks in loadingView make the repeat change nothing visible.
            case ReleaseToRefresh:
                if (canBePullDown){
                    refreshView(R.drawable.icon_pull_release_refresh, getContext().getString(R.string.refresh_head_story_release_refresh));
                }else {
                    loadingView();
                }
                break;
        }
    }

    /**
     * Hides the arrow and shows the spinner, touching each only when its visibility differs, so
     * VdsAgent is told only of real changes; the text is set to the refreshing string every time.
     */
    private void loadingView(){
        if (hsRefresh != null && hsRefresh.getVisibility() == View.VISIBLE){
            hsRefresh.setVisibility(View.GONE);
        }
        if (hsProgress != null && hsProgress.getVisibility() != View.VISIBLE){
            hsProgress.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(hsProgress, View.VISIBLE);
        }
        if (hsAlert != null){
            hsAlert.setText(getContext().getString(R.string.refresh_head_story_refreshing));
        }
    }
    /**
     * Shows the arrow with the given drawable and the given text and hides the spinner, reporting
     * to VdsAgent only when the spinner was not already gone.
     */
    private void refreshView(@DrawableRes int resId, String content){
        if (hsRefresh != null){
            hsRefresh.setVisibility(View.VISIBLE);
            hsRefresh.setImageResource(resId);
        }
        if (hsProgress != null && hsProgress.getVisibility() != View.GONE){
            hsProgress.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(hsProgress, View.GONE);
        }
        if (hsAlert != null){
            hsAlert.setText(content);
        }
    }
}
