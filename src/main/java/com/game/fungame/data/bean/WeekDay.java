/*
 * Holds week and day text plus a long time value; toString prints only week and day.
 */
package com.game.fungame.data.bean;

public class WeekDay {
    public String week;
    public String day;
    public long time;

    @Override
    public String toString() {
        return "WeekDay{" +
                "week='" + week + '\'' +
                ", day='" + day + '\'' +
                '}';
    }
}
