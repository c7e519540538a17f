package com.zalnolix.android.widget.tagview;

/**
 * Side of the tag's circle that its text sits on; value is the form stored with a tag.
 */
public enum DIRECTION {
    LEFT("left"),
    RIGHT("right"),
    TOP("top"),
    BOTTOM("bottom"),
    CENTER("center");

    private final String value;

    DIRECTION(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
