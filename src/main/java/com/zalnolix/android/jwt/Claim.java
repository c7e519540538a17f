package com.zalnolix.android.jwt;

/**
 * One claim of a token's payload.
 */
public interface Claim {
    /**
     * The value as text, or null when it is not a single value (an object, an array or null).
     */
    String asString();
}
