/*
 * Holds a task reward response: string code and msg plus a data part with id, coins, diamonds,
 * rewardCoins and rewardDiamonds, all int.
 */
package com.game.fungame.data.bean;

/**
 * Neither this class nor DataDTO overrides toString, so logging shows only the default Object
 * form.
 */
public class TasksCoinsBean {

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

    /**
     * Each total sits beside its matching reward value, but nothing here computes one from the
     * other; both come in as set.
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
