package com.zalnolix.android.jwt;

import com.google.gson.JsonElement;

/**
 * A claim backed by its JSON value.
 */
class ClaimImpl implements Claim {

    private final JsonElement value;

    ClaimImpl(JsonElement value) {
        this.value = value;
    }

    @Override
    public String asString() {
        if (value == null || !value.isJsonPrimitive()) {
            return null;
        }
        return value.getAsString();
    }
}
