package com.zalnolix.android.jwt;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Reads a JSON Web Token ("header.payload.signature", base64url). The signature is not checked.
 * Throws DecodeException for a token that is not in that form.
 */
public class JWT {

    private final String token;
    private final JWTPayload payload;

    public JWT(String token) {
        if (token == null) {
            throw new DecodeException("The token is null.");
        }
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            throw new DecodeException("The token was expected to have 3 parts, but got " + parts.length + ".");
        }
        this.token = token;
        String json;
        try {
            json = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new DecodeException("Received bytes didn't correspond to a valid Base64 encoded string.", e);
        }
        Gson gson = new GsonBuilder().registerTypeAdapter(JWTPayload.class, new JWTDeserializer()).create();
        try {
            this.payload = gson.fromJson(json, JWTPayload.class);
        } catch (RuntimeException e) {
            throw new DecodeException("The token's payload had an invalid JSON format.", e);
        }
    }

    /**
     * Every claim of the payload by name.
     */
    public Map<String, Claim> getClaims() {
        return payload.tree;
    }

    @Override
    public String toString() {
        return token;
    }
}
