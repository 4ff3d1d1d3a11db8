package com.game.fungame.web.callback;

/**
 * Callback with no arguments and no result.
 */
public interface ActionCallback {
    void invoke();
}
