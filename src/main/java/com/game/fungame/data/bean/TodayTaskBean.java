package com.game.fungame.data.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class TodayTaskBean {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String name;
    private String icon;
    /**
     * Held as a String, not a number.
     */
    private String reward;
    private int times;
    //用户玩游戏次数
    private int userPlayTimes;
    private int status;
    private int configType;
    private String keyOfUserPlayTimes;
    private int isDaily;

    public int getConfigType() {
        return configType;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIsDaily() {
        return isDaily;
    }

    public String getKeyOfUserPlayTimes() {
        return keyOfUserPlayTimes;
    }

    public String getName() {
        return name;
    }

    public String getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public int getTimes() {
        return times;
    }

    public int getUserPlayTimes() {
        return userPlayTimes;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDaily(int isDaily) {
        this.isDaily = isDaily;
    }

    public void setKeyOfUserPlayTimes(String keyOfUserPlayTimes) {
        this.keyOfUserPlayTimes = keyOfUserPlayTimes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setUserPlayTimes(int userPlayTimes) {
        this.userPlayTimes = userPlayTimes;
    }

    /**
     * Leaves keyOfUserPlayTimes null and isDaily 0.
     */
    @Ignore
    public TodayTaskBean(String name, String icon, String reward, int times, int userPlayTimes, int status, int configType) {
        this.name = name;
        this.icon = icon;
        this.reward = reward;
        this.times = times;
        this.userPlayTimes = userPlayTimes;
        this.status = status;
        this.configType = configType;
    }

    /**
     * Same as the seven-argument form plus keyOfUserPlayTimes; isDaily still stays 0.
     */
    @Ignore
    public TodayTaskBean(String name, String icon, String reward, int times, int userPlayTimes, int status,
                         int configType, String keyOfUserPlayTimes) {
        this.name = name;
        this.icon = icon;
        this.reward = reward;
        this.times = times;
        this.userPlayTimes = userPlayTimes;
        this.status = status;
        this.configType = configType;
        this.keyOfUserPlayTimes = keyOfUserPlayTimes;
    }


    /**
     * Copies all ten Builder fields through the setters, so an unset Builder field arrives as 0 or
     * null.
     */
    private TodayTaskBean(Builder builder) {
        setId(builder.id);
        setName(builder.name);
        setIcon(builder.icon);
        setReward(builder.reward);
        setTimes(builder.times);
        setUserPlayTimes(builder.userPlayTimes);
        setStatus(builder.status);
        setConfigType(builder.configType);
        setKeyOfUserPlayTimes(builder.keyOfUserPlayTimes);
        setIsDaily(builder.isDaily);
    }

    public TodayTaskBean() {

    }

    /**
     * Each setter stores one value and returns this, so calls chain, for example new
     * Builder().name("a").times(3).build().
     */
    public static final class Builder {
        private int id;
        private String name;
        private String icon;
        private String reward;
        private int times;
        private int userPlayTimes;
        private int status;
        private int configType;
        private String keyOfUserPlayTimes;
        private int isDaily;

        public Builder() {
        }

        /**
         * Each call makes a new bean from the Builder's current values, so one Builder can produce
         * several beans.
         */
        public TodayTaskBean build() {
            return new TodayTaskBean(this);
        }

        public Builder configType(int configType) {
            this.configType = configType;
            return this;
        }

        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder isDaily(int isDaily) {
            this.isDaily = isDaily;
            return this;
        }

        public Builder keyOfUserPlayTimes(String keyOfUserPlayTimes) {
            this.keyOfUserPlayTimes = keyOfUserPlayTimes;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder reward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder status(int status) {
            this.status = status;
            return this;
        }

        public Builder times(int times) {
            this.times = times;
            return this;
        }

        public Builder userPlayTimes(int userPlayTimes) {
            this.userPlayTimes = userPlayTimes;
            return this;
        }
    }
}
