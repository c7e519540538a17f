package com.zalnolix.android.widget.tagview;

/**
 * Supplies the views of one TagViewGroup: position 0 is the circle, the others the texts.
 */
public abstract class TagAdapter {

    private TagViewGroup tagViewGroup;

    public abstract int getCount();

    public abstract ITagView getItem(int position);

    void attach(TagViewGroup tagViewGroup) {
        this.tagViewGroup = tagViewGroup;
    }

    /**
     * Rebuilds the group's views from getItem.
     */
    public void notifyDataSetChanged() {
        if (tagViewGroup != null) {
            tagViewGroup.reloadTags();
        }
    }
}
