package com.game.fungame.web.callback;

/**
 * Result of fetchLinkInfo. onLoaded fires only after a non-empty data list was cached, and
 * onFailed fires on a request error.
 */
public interface LinkListener {

    void onLoaded();
    void onFailed();
}
