/*
 * Log filter that rejects every message, because isLoggable returns false for any priority and
 * tag. The constructor ignores its argument.
 */
package com.game.fungame;

import androidx.annotation.Nullable;

import logging.LogFilter;

public class SilentFailureHandler extends LogFilter {
    public SilentFailureHandler(PlayApplication context) {
    }

    @Override // logging.LogFilter
    public boolean isLoggable(int priority, @Nullable String tag) {
        return false;
    }
}
