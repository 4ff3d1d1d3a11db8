/*
 * Holds a reward response: string code and msg plus a data part with two ints, rewardCoins and
 * coinsBalance.
 */
package com.game.fungame.data.bean;

public class ReceiveBean {

    private String code;
    private String msg;
    private DataDTO data;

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

    public static class DataDTO {

        /**
         * Both values are stored as received; nothing here derives coinsBalance from rewardCoins.
         */
        private int rewardCoins;
        private int coinsBalance;

        public int getCoinsBalance() {
            return coinsBalance;
        }

        public int getRewardCoins() {
            return rewardCoins;
        }

        public void setCoinsBalance(int coinsBalance) {
            this.coinsBalance = coinsBalance;
        }

        public void setRewardCoins(int rewardCoins) {
            this.rewardCoins = rewardCoins;
        }
    }
}
