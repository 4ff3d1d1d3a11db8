package com.game.fungame.web.text;

import common.Strings;

public final class StringBuilders {
    /**
     * Delegates to Strings.builderOf and adds no logic of its own.
     */
    public static StringBuilder newBuilder(String text) {
        return Strings.builderOf(text);
    }
}
