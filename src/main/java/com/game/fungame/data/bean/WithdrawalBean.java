/*
 * Holds a string code, a string message and one nested DataDTO of integer counts, each read and
 * written through plain getters and setters.
 */
package com.game.fungame.data.bean;

public class WithdrawalBean {

    private String code;

    /**
     * Stays null until setData is called, so callers must check it before reading any of the
     * counts.
     */
    private DataDTO data;

    private String msg;

    /**
     * Returns the stored code as is, or null when nothing has set it.
     */
    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Five int fields that all start at zero; coins and diamonds sit beside separate reward coin
     * and reward diamond counts, and the setters store any value without checks, negatives
     * included.
     */
    public static class DataDTO {

        private int coins;

        private int diamonds;

        private int id;

        private int rewardCoins;

        private int rewardDiamonds;

        public int getCoins() {
            return coins;
        }

        public int getDiamonds() {
            return diamonds;
        }

        public int getId() {
            return id;
        }

        public int getRewardCoins() {
            return rewardCoins;
        }

        public int getRewardDiamonds() {
            return rewardDiamonds;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setDiamonds(int diamonds) {
            this.diamonds = diamonds;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRewardCoins(int rewardCoins) {
            this.rewardCoins = rewardCoins;
        }

        public void setRewardDiamonds(int rewardDiamonds) {
            this.rewardDiamonds = rewardDiamonds;
        }
    }
}
