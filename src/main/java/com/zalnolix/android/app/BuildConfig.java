package com.zalnolix.android.app;

/**
 * Build constants. TestFlavor marks the test flavour (test endpoints, debug output in chat); this
 * build is the release flavour.
 */
public final class BuildConfig {
  public static final boolean TestFlavor = false;
}
