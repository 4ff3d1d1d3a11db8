/*
 * Pairs an image URL with a list of WithdrawalTaskBean entries and a selection flag; getList
 * returns the stored list itself, not a copy.
 */
package com.game.fungame.data.bean;

import java.util.ArrayList;

public class WithdrawalMethodBean {
    private String imgUrl;
    private ArrayList<WithdrawalTaskBean> list;

    public String getImgUrl() {
        return imgUrl;
    }

    public ArrayList<WithdrawalTaskBean> getList() {
        return list;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setList(ArrayList<WithdrawalTaskBean> list) {
        this.list = list;
    }

    /**
     * Starts false and changes only through setSel.
     */
    private boolean isSel;

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}
