package com.game.fungame.web.text;

public final class StringBuilders {
    /**
     * A new StringBuilder holding text; no logic of its own.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
