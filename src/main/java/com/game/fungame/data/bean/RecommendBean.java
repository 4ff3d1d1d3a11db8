/*
 * Adds nothing to BaseGameBean; it only gives that shape a separate type.
 */
package com.game.fungame.data.bean;

public class RecommendBean extends BaseGameBean {
}
