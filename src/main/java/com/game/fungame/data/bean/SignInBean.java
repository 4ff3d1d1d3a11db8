package com.game.fungame.data.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class SignInBean {

    /**
     * A new bean keeps id 0, which Room treats as unset on insert and replaces with a generated
     * key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int diamond;
    private String signInImg;
    private String signInSelImg;
    private int status;
    private String week;
    private String day;
    /**
     * Sets every column except id, so objects made here insert as new rows.
     */
    @Ignore
    public SignInBean(int diamond, String signInImg, String signInSelImg, int status, String week, String day) {
        this.diamond = diamond;
        this.signInImg = signInImg;
        this.signInSelImg = signInSelImg;
        this.status = status;
        this.week = week;
        this.day = day;
    }

    public String getDay() {
        return day;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getId() {
        return id;
    }

    public String getSignInImg() {
        return signInImg;
    }

    public String getSignInSelImg() {
        return signInSelImg;
    }

    public int getStatus() {
        return status;
    }

    public String getWeek() {
        return week;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSignInImg(String signInImg) {
        this.signInImg = signInImg;
    }

    public void setSignInSelImg(String signInSelImg) {
        this.signInSelImg = signInSelImg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * Needed by Room, and leaves every field at null or zero until the setters run.
     */
    public SignInBean() {
    }

}
