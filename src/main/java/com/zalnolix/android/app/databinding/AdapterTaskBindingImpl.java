/*
 * Binds one task card. A task given through setTask or setVariable is read on the next binding
 * pass. That pass writes its title, subtitle, description, status text, button label and progress
 * value and text to the views, and sets the visibility of the progress views and five user image
 * views. The constructor maps the inflated view tree into a 15-slot array, passes the bound views
 * to the base class and marks everything dirty. Setters record changes in mDirtyFlags under a lock
 * and request a rebind. executeBindings takes and clears those flags, then reads the task once and
 * updates all the views together.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterTaskBindingImpl extends AdapterTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have ids but no binding expressions. Each value is the view's slot in the
        // array built by mapBindings, so slot 13 is the title container and slot 14 the sixth user
        // view. Their tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_title_view, 13);
        sViewsWithIds.put(R.id.task_user6, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public AdapterTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array. Slots 0 to 12 come from views tagged by the
        // layout, and 13 and 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdapterTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base-class constructor, not the slot numbers; for example,
        // slot 11 becomes the description view and slot 1 the title. The 0 means no observable
        // fields are tracked, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.EllipsizeLayout) bindings[13]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[14]
            );
        // Clears the tags that let mapBindings find each bound view, so those tags are free for
        // other uses.
        this.taskDescription.setTag(null);
        this.taskJumpBtn.setTag(null);
        this.taskProgress.setTag(null);
        this.taskProgressText.setTag(null);
        this.taskStatues.setTag(null);
        this.taskSubtitle.setTag(null);
        this.taskTitle.setTag(null);
        this.taskUser1.setTag(null);
        this.taskUser2.setTag(null);
        this.taskUser3.setTag(null);
        this.taskUser4.setTag(null);
        this.taskUser5.setTag(null);
        // Slot 0 is the root card, kept here because the base class has no field for it.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // Stores this binding on the root so it can later be fetched from that view.
        setRootTag(root);
        // Marks all bindings dirty, so the first pass fills every view even if no task is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and 0x1 for a changed task, and
                // executeBindings acts when either is set. Assigning here, rather than OR-ing,
                // replaces the initial all-ones value, so a fresh binding goes from all ones to
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass is still owed, and executeBindings clears the flags when
        // it starts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96 is the variable id this layout uses for its task. Any other id is left untouched and
        // reported with false, so a caller can offer one variable to several bindings.
        if (96 == variableId) {
            setTask((com.zalnolix.android.data.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTask(@Nullable com.zalnolix.android.data.Task Task) {
        // Views are not touched here; the new task is read on the next executeBindings pass.
        this.mTask = Task;
        synchronized(this) {
            // After the constructor the flags are 0x2, so setting a task makes them 0x3. Either
            // bit alone triggers the full update.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 96 used in setVariable, for listeners on this
        // binding.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so no field
        // change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs while the views are
        // being updated sets a new bit and so gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // task
        com.zalnolix.android.data.Task task = mTask;
        // task.showHelperUser(0)
        boolean taskShowUser1 = false;
        // task.getDescription()
        java.lang.String taskGetDescription = null;
        // task.showHelperUser(1)
        boolean taskShowUser2 = false;
        // task.showHelperUser(2)
        boolean taskShowUser3 = false;
        // task.getStatusCn()
        java.lang.String taskGetStatusCn = null;
        // task.getTitle()
        java.lang.String taskGetTitle = null;
        // task.showHelperUser(4)
        boolean taskShowUser5 = false;
        // task.getProgress()
        int taskGetProgress = 0;
        // task.getJump_button_title()
        java.lang.String taskGetJump_button_title = null;
        // task.showProgressBar()
        boolean taskIsShowProgress = false;
        // task.showHelperUser(3)
        boolean taskShowUser4 = false;
        // task.getProgressText()
        java.lang.String taskGetProgressText = null;
        // task.getSubtitle()
        java.lang.String taskGetSubtitle = null;

        // Example: flags 0x3 masked with 0x3 give 3, so the task is read. With a null task every
        // string stays null, progress stays 0 and every visibility flag stays false. Texts are
        // then cleared and the user images and progress views receive false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (task != null) {
                // read task.showHelperUser(0)
                taskShowUser1 = task.showHelperUser(0);
                // read task.getDescription()
                taskGetDescription = task.getDescription();
                // read task.showHelperUser(1)
                taskShowUser2 = task.showHelperUser(1);
                // read task.showHelperUser(2)
                taskShowUser3 = task.showHelperUser(2);
                // read task.getStatusCn()
                taskGetStatusCn = task.getStatusCn();
                // read task.getTitle()
                taskGetTitle = task.getTitle();
                // read task.showHelperUser(4)
                taskShowUser5 = task.showHelperUser(4);
                // read task.getProgress()
                taskGetProgress = task.getProgress();
                // read task.getJump_button_title()
                taskGetJump_button_title = task.getJump_button_title();
                // read task.showProgressBar()
                taskIsShowProgress = task.showProgressBar();
                // read task.showHelperUser(3)
                taskShowUser4 = task.showHelperUser(3);
                // read task.getProgressText()
                taskGetProgressText = task.getProgressText();
                // read task.getSubtitle()
                taskGetSubtitle = task.getSubtitle();
            }
        }

        // Every bound view is rewritten whenever either bit is set. There is no per-field
        // tracking, because the task is the only variable.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskDescription, taskGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskJumpBtn, taskGetJump_button_title);
            this.taskProgress.setProgress(taskGetProgress);
            // The progress bar and its text share one visibility value from showProgressBar.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.taskProgress, taskIsShowProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskProgressText, taskGetProgressText);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.taskProgressText, taskIsShowProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskStatues, taskGetStatusCn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskSubtitle, taskGetSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTitle, taskGetTitle);
            // Indices 0 to 4 of showHelperUser map to user views 1 to 5; the sixth user view gets
            // no binding.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.taskUser1, taskShowUser1);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.taskUser2, taskShowUser2);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.taskUser3, taskShowUser3);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.taskUser4, taskShowUser4);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.taskUser5, taskShowUser5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
