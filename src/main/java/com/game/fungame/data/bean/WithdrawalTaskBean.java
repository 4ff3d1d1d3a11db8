/*
 * Describes one withdrawal option as a mutable bean: name, price, image, diamond and coin amounts,
 * three numbered condition, request and description fields, an expiration and a time, status and
 * selection flags, and a list of TaskBean entries. It can be filled through its public setters
 * after the no-arg constructor, or through the nested Builder, whose chained methods collect
 * values and whose build copies all of them into a new instance through those same setters. No
 * method derives one field from another, so flags such as isExpired and isSel change only when
 * they are set.
 */
package com.game.fungame.data.bean;

import java.util.List;

public class WithdrawalTaskBean {
    private String name;
    private int price;
    private String imageUrl;
    private int diamond;
    /**
     * A plain int with no fixed set of values here; TaskBean carries its own separate type field.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    /**
     * Starts false and changes only through setSel or the Builder's isSel value.
     */
    private boolean isSel;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    private int giftId;

    /**
     * condition1 to condition3, request1 to request3 and taskDes to taskDes3 form three numbered
     * groups of plain fields; nothing in the class ties them to each other or to taskConfigList.
     */
    private int condition1;

    public int getCondition1() {
        return condition1;
    }

    public void setCondition1(int condition1) {
        this.condition1 = condition1;
    }

    public int getCondition2() {
        return condition2;
    }

    public void setCondition2(int condition2) {
        this.condition2 = condition2;
    }

    public int getCondition3() {
        return condition3;
    }

    public void setCondition3(int condition3) {
        this.condition3 = condition3;
    }

    private int condition2;
    private int condition3;

    public int getRequest1() {
        return request1;
    }

    public void setRequest1(int request1) {
        this.request1 = request1;
    }

    public int getRequest2() {
        return request2;
    }

    public void setRequest2(int request2) {
        this.request2 = request2;
    }

    public int getRequest3() {
        return request3;
    }

    public void setRequest3(int request3) {
        this.request3 = request3;
    }

    private int request1;
    private int request2;
    private int request3;

    /**
     * Kept apart from isExpired, and neither is computed from the other, so a caller who wants
     * them to agree must set both.
     */
    private long expiration;

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    private boolean isExpired;

    public long getExpiration() {
        return expiration;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Another long, independent of expiration; no method compares the two.
     */
    private long time;

    public String getTaskDes() {
        return taskDes;
    }

    public void setTaskDes(String taskDes) {
        this.taskDes = taskDes;
    }

    public String getTaskDes2() {
        return taskDes2;
    }

    public void setTaskDes2(String taskDes2) {
        this.taskDes2 = taskDes2;
    }

    public String getTaskDes3() {
        return taskDes3;
    }

    public void setTaskDes3(String taskDes3) {
        this.taskDes3 = taskDes3;
    }

    private String taskDes;
    private String taskDes2;
    private String taskDes3;
    /**
     * An int status, accepted without checks and zero by default.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stored by reference, so the list passed to the setter or the Builder is the same object
     * getTaskConfigList returns; it is null unless set.
     */
    private List<TaskBean> taskConfigList;

    public List<TaskBean> getTaskConfigList() {
        return taskConfigList;
    }

    public void setTaskConfigList(List<TaskBean> taskConfigList) {
        this.taskConfigList = taskConfigList;
    }

    /**
     * Each TaskBean holds one type, condition, request and description; its fields are public, so
     * the setters and direct field writes reach the same state.
     */
    public static class TaskBean {
        public int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCondition() {
            return condition;
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public int getRequest() {
            return request;
        }

        public void setRequest(int request) {
            this.request = request;
        }

        public String getTaskDes() {
            return taskDes;
        }

        public void setTaskDes(String taskDes) {
            this.taskDes = taskDes;
        }

        public int condition;
        public int request;
        public String taskDes;
    }

    /**
     * Leaves every field at its default: zero for numbers, false for flags, and null for strings
     * and the list.
     */
    public WithdrawalTaskBean() {
    }

    /**
     * Copies each of the Builder's twenty-three values through the matching public setter; the
     * setters do not depend on each other, so their order does not matter. The builder is read
     * only at this moment, so later changes to it do not touch this instance, except through the
     * shared taskConfigList object.
     */
    private WithdrawalTaskBean(Builder builder) {
        setName(builder.name);
        setPrice(builder.price);
        setImageUrl(builder.imageUrl);
        setDiamond(builder.diamond);
        setCondition1(builder.condition1);
        setCondition2(builder.condition2);
        setCondition3(builder.condition3);
        setRequest1(builder.request1);
        setRequest2(builder.request2);
        setRequest3(builder.request3);
        setExpiration(builder.expiration);
        setTime(builder.time);
        setTaskDes(builder.taskDes);
        setTaskDes2(builder.taskDes2);
        setTaskDes3(builder.taskDes3);
        setStatus(builder.status);
        setId(builder.id);
        setGiftId(builder.giftId);
        setExpired(builder.isExpired);
        setType(builder.type);
        setSel(builder.isSel);
        setTaskConfigList(builder.taskConfigList);
        setCoins(builder.coins);
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCoins() {
        return coins;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    /**
     * A long, wider than the int price and diamond fields, and set without checks.
     */
    private long coins;

    public void setPrice(int price) {
        this.price = price;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }


    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getDiamond() {
        return diamond;
    }

    /**
     * Collects values in its own fields through chained methods that each return this; for
     * example, new Builder().name(n).price(100).build() gives a bean with price 100 and every
     * unset field at its default.
     */
    public static final class Builder {
        private String name;
        private int price;
        private String imageUrl;
        private int diamond;
        private int condition1;

        public Builder status(int status) {
            this.status = status;
            return this;
        }

        public Builder isExpired(boolean val) {
            // Stored here only; build passes it to setExpired, which does not check it against
            // expiration.
            isExpired = val;
            return this;
        }

        public Builder type(int val) {
            type = val;
            return this;
        }

        public Builder isSel(boolean val) {
            isSel = val;
            return this;
        }

        public Builder taskConfigList(List<TaskBean> val) {
            taskConfigList = val;
            return this;
        }

        public Builder coins(long val) {
            coins = val;
            return this;
        }

        /**
         * The builder's fields mirror the bean's, with the same zero, false and null defaults
         * until their method is called.
         */
        private int condition2;

        private int condition3;
        private int request1;
        private int request2;
        private int request3;
        private long expiration;
        private long time;
        private String taskDes;
        private String taskDes2;
        private String taskDes3;
        private int status;
        private int id;
        private int giftId;
        private boolean isExpired;
        private int type;
        private boolean isSel;
        private List<TaskBean> taskConfigList;
        private long coins;

        public Builder() {
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder price(int val) {
            price = val;
            return this;
        }

        public Builder imageUrl(String val) {
            imageUrl = val;
            return this;
        }

        public Builder diamond(int val) {
            diamond = val;
            return this;
        }

        public Builder condition1(int val) {
            condition1 = val;
            return this;
        }

        public Builder condition2(int val) {
            condition2 = val;
            return this;
        }

        public Builder condition3(int val) {
            condition3 = val;
            return this;
        }

        public Builder request1(int val) {
            request1 = val;
            return this;
        }

        public Builder request2(int val) {
            request2 = val;
            return this;
        }

        public Builder request3(int val) {
            request3 = val;
            return this;
        }

        public Builder expiration(long val) {
            expiration = val;
            return this;
        }

        public Builder time(long val) {
            time = val;
            return this;
        }

        public Builder taskDes(String val) {
            taskDes = val;
            return this;
        }

        public Builder taskDes2(String val) {
            taskDes2 = val;
            return this;
        }

        public Builder taskDes3(String val) {
            taskDes3 = val;
            return this;
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder giftId(int val) {
            giftId = val;
            return this;
        }

        /**
         * Each call creates a fresh WithdrawalTaskBean, so one builder can produce several beans,
         * and they all share whatever taskConfigList object the builder holds.
         */
        public WithdrawalTaskBean build() {
            return new WithdrawalTaskBean(this);
        }
    }
}
