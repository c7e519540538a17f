package com.zalnolix.android.app.story;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class StoryGetPermissionFragment_ViewBinding implements Unbinder {
    private StoryGetPermissionFragment target;
    private View view7f10060e;
    private View view7f10060f;

    public StoryGetPermissionFragment_ViewBinding(final StoryGetPermissionFragment target, View source) {
        this.target = target;
        // This throws if the id is missing or the view is not an HSImageView.
        target.dialogImage = Utils.findRequiredViewAsType(source, R.id.dialog_image, "field 'dialogImage'", HSImageView.class);
        View view = Utils.findRequiredView(source, R.id.todo_story_task_btn, "method 'todoStoryTaskBtn'");
        this.view7f10060f = view;
        // The anonymous listener captures target, which is why the constructor parameter is final
        // and why unbind must clear the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.todoStoryTaskBtn();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.dialog_close, "method 'close'");
        this.view7f10060e = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        StoryGetPermissionFragment target = this.target;
        // Reached on a second unbind call, after target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.dialogImage = null;
        // Detaching listeners leaves the views holding no path back to the fragment.
        this.view7f10060f.setOnClickListener(null);
        this.view7f10060f = null;
        this.view7f10060e.setOnClickListener(null);
        this.view7f10060e = null;
    }
}
