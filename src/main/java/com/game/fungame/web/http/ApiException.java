/*
 * Unchecked error that JsonResponseBodyConverter throws with the server's msg or the underlying
 * failure's message.
 */
package com.game.fungame.web.http;

public class ApiException extends RuntimeException {
    public ApiException(String s) {
        super(s);
    }
}
