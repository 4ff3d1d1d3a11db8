/*
 * Plain title, count and type holder, not a Room entity. The two-argument constructor leaves type
 * at 0, so new TaskConfig("x", 3) has the same field values as new TaskConfig("x", 3, 0).
 */
package com.game.fungame.data.bean;

public class TaskConfig {

    private String title;
    private int count;
    private int type;

    public TaskConfig(String title, int count) {
        this.title = title;
        this.count = count;
    }

    public TaskConfig(String title, int count, int type) {
        this.title = title;
        this.count = count;
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
