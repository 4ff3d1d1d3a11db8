package com.game.fungame.data.bean;

/**
 * Reply to posting coins: the new balances and what was awarded. Also posted (sticky, empty) on
 * the event bus whenever the balances change, so screens reread them.
 */
public class CoinsBean {
    public String code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {
        public int coins;
        public int diamonds;
        public int rewardCoins;
        public int rewardDiamonds;
    }
}
