/*
 * Turns a JWT payload's JSON into a JWTPayload for Gson, which calls deserialize for that type
 * once this class is registered as its deserializer. The registered claims iss, sub, jti, exp,
 * nbf, iat and aud are read through three helpers. Each helper returns null, or an empty list for
 * aud, when its claim is absent. Every member of the object, including those registered claims, is
 * also wrapped in a ClaimImpl and stored by name in the map passed alongside them.
 */
package com.zalnolix.android.jwt;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class JWTDeserializer implements JsonDeserializer<JWTPayload> {
    @Override
    public JWTPayload deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Anything but a JSON object, including JSON null, fails with DecodeException, which is
        // unchecked, rather than with JsonParseException.
        if (json.isJsonNull() || !json.isJsonObject()) {
            throw new DecodeException("The token's payload had an invalid JSON format.");
        }

        JsonObject jwtClaims = json.getAsJsonObject();

        String issuer = getString(jwtClaims, "iss");
        String subject = getString(jwtClaims, "sub");
        Date expiresAt = getDate(jwtClaims, "exp");
        Date notBefore = getDate(jwtClaims, "nbf");
        Date issuedAt = getDate(jwtClaims, "iat");
        String id = getString(jwtClaims, "jti");
        List<String> audience = getStringOrArray(jwtClaims, "aud");

        Map<String, Claim> extraClaims = new HashMap<>();

        for (Map.Entry<String, JsonElement> entry : jwtClaims.entrySet()) {
            extraClaims.put(entry.getKey(), new ClaimImpl(entry.getValue()));
        }

        return new JWTPayload(issuer, subject, expiresAt, notBefore, issuedAt, id, audience, extraClaims);
    }

    /**
     * aud may be a single string or an array: "a" gives [a], ["a","b"] gives [a, b], and an absent
     * claim gives an immutable empty list.
     */
    private List<String> getStringOrArray(JsonObject tree, String claimName) {
        List<String> list = Collections.emptyList();
        if (!tree.has(claimName)) {
            return list;
        }

        JsonElement memberAud = tree.get(claimName);

        if (memberAud.isJsonArray()) {
            JsonArray elements = memberAud.getAsJsonArray();
            list = new ArrayList<>(elements.size());
            for (int i = 0; i < elements.size(); i++) {
                list.add(elements.get(i).getAsString());
            }
        } else {
            list = Collections.singletonList(memberAud.getAsString());
        }
        return list;
    }

    private Date getDate(JsonObject tree, String claimName) {
        if (!tree.has(claimName)) {
            return null;
        }
        // Claims hold seconds since the epoch while Date takes milliseconds, so 1500 becomes
        // 1500000 ms; a value Gson cannot read as a long throws.
        final long ms = tree.get(claimName).getAsLong() * 1000;
        return new Date(ms);
    }

    private String getString(JsonObject tree, String claimName) {
        if (!tree.has(claimName)) {
            return null;
        }
        // A numeric claim comes back as its text, so 42 is returned as "42".
        return tree.get(claimName).getAsString();
    }
}
