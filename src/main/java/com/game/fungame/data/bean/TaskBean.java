package com.game.fungame.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/** The H5 tasks: visit a page for some seconds, some times a day, for coins. */
public class TaskBean {
    public String code;
    public String msg;
    public List<DataDTO> data = new ArrayList<>();

    public static class DataDTO implements MultiItemEntity {
        public int id;
        public String title;
        public String description;
        public String url;
        /** Seconds to stay on the page. */
        public int time;
        /** Claims a day. */
        public int times;
        public long coins;
        public int type;
        public boolean complete;

        public boolean isComplete() {
            return complete;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }
}
