/*
 * Holds a ranking response: string code and msg plus a list of entries, each with uuid, avatar,
 * name, an int coin balance, a country code string and an int badge. Setters assign without
 * checks, and getters return the stored values and list reference.
 */
package com.game.fungame.data.bean;

import java.util.List;

/**
 * Unlike its entries, the envelope does not override toString, so printing it shows the default
 * Object form.
 */
public class RankBean {

    private String code;
    private String msg;
    /**
     * Null until set; getData returns this same list, so a caller that sorts or edits it changes
     * it here too.
     */
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO {

        private String uuid;
        private String avatar;
        private String name;
        /**
         * An int balance, so totals above 2147483647 cannot be held.
         */
        private int coinsBalance;
        private String countryCode;
        /**
         * Kept as a plain int; nothing here checks its range.
         */
        private int badge;

        public String getAvatar() {
            return avatar;
        }

        public int getBadge() {
            return badge;
        }

        public int getCoinsBalance() {
            return coinsBalance;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getName() {
            return name;
        }

        public String getUuid() {
            return uuid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBadge(int badge) {
            this.badge = badge;
        }

        public void setCoinsBalance(int coinsBalance) {
            this.coinsBalance = coinsBalance;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        @Override
        public String toString() {
            // Strings are quoted and numbers printed bare, so an unset name shows as 'null'.
            return "DataDTO{" +
                    "uuid='" + uuid + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", name='" + name + '\'' +
                    ", coinsBalance=" + coinsBalance +
                    ", countryCode='" + countryCode + '\'' +
                    ", badge=" + badge +
                    '}';
        }
    }
}
