package com.game.fungame.web.callback;

/**
 * Callback with no arguments and no result.
 */
public interface EventCallback {
    void onEvent();
}
