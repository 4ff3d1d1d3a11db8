package com.game.fungame.web.callback;

/**
 * Declares no methods and only tags the types that implement it.
 */
public interface MarkerCallback {
}
