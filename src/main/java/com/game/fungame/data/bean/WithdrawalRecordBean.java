/*
 * Holds a string code, a string message and a list of DataDTO records; each record gives amounts,
 * coin and diamond counts spent, gift fields, a receiving account and a status. The outer class
 * only stores and returns these values, and no method computes or checks anything.
 */
package com.game.fungame.data.bean;

import java.util.List;

public class WithdrawalRecordBean {

    private String code;

    /**
     * Null until setData runs; once set, the same List object is kept and returned, so edits made
     * through getData show up in this bean.
     */
    private List<DataDTO> data;

    private String msg;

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

    /**
     * Fourteen plain fields with one getter and one setter each; numeric fields start at zero and
     * string fields at null until set.
     */
    public static class DataDTO {
        /**
         * Set and returned as an int, with no range check.
         */
        private int amount;

        private int coinsSpent;

        /**
         * Stored as a long, unlike the int counts, so it can hold values beyond the int limit of
         * about 2.1 billion.
         */
        private long createdTime;

        private String currency;

        private String description;

        private int diamondsSpent;

        /**
         * A long like createdTime; nothing here compares the two or checks that one comes after
         * the other.
         */
        private long expiredTime;

        private int giftId;

        private String giftName;

        private int id;

        private String imageUrl;

        /**
         * Stored as the given text, with no format check here.
         */
        private String receivingAccount;

        /**
         * Accepts any int; no values are checked or named in this class.
         */
        private int status;

        private int userId;

        public int getAmount() {
            return amount;
        }

        public int getCoinsSpent() {
            return coinsSpent;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDescription() {
            return description;
        }

        public int getDiamondsSpent() {
            return diamondsSpent;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public int getGiftId() {
            return giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getReceivingAccount() {
            return receivingAccount;
        }

        public int getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCoinsSpent(int coinsSpent) {
            this.coinsSpent = coinsSpent;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiamondsSpent(int diamondsSpent) {
            this.diamondsSpent = diamondsSpent;
        }

        public void setExpiredTime(long expiredTime) {
            this.expiredTime = expiredTime;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setReceivingAccount(String receivingAccount) {
            this.receivingAccount = receivingAccount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
