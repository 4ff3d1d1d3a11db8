package com.game.fungame.data.bean;

import java.util.ArrayList;

/**
 * A group of a game's tasks on the detail screen: type 1 holds the non-ad tasks, type 2 the ad
 * tasks of one retention day, which can be expanded and may have a reward to claim.
 */
public class GameTaskBean {
    private final int itemType;
    private final ArrayList<BaseGameBean.DataDTO.TasksDTO> list;
    private boolean expand;
    private boolean canReceive;
    private int retentionDay;

    public GameTaskBean(int itemType, ArrayList<BaseGameBean.DataDTO.TasksDTO> list, boolean expand) {
        this.itemType = itemType;
        this.list = list;
        this.expand = expand;
    }

    public GameTaskBean(int itemType, ArrayList<BaseGameBean.DataDTO.TasksDTO> list, boolean canReceive, int retentionDay) {
        this(itemType, list, false);
        this.canReceive = canReceive;
        this.retentionDay = retentionDay;
    }

    public int getItemType() {
        return itemType;
    }

    public ArrayList<BaseGameBean.DataDTO.TasksDTO> getList() {
        return list;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isCanReceive() {
        return canReceive;
    }

    public int getRetentionDay() {
        return retentionDay;
    }

    public void setRetentionDay(int retentionDay) {
        this.retentionDay = retentionDay;
    }
}
