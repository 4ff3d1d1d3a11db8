package com.game.fungame.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** One record row: a game reward (type 1) or a withdrawal (type 2), shown by its type. */
public class RecordBean implements MultiItemEntity {
    public String name;
    /** The reward shown on a game record, as text. */
    public String rewrad;
    /** A withdrawal's state, from 1. */
    public int status;
    public long time;
    public int type;

    @Override
    public int getItemType() {
        return type;
    }
}
