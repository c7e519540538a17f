/*
 * Unchecked exception that only code in this package can create; JWTDeserializer throws it when a
 * payload is not a JSON object.
 */
package com.zalnolix.android.jwt;

public class DecodeException extends RuntimeException {
    DecodeException(String message) {
        super(message);
    }

    DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
