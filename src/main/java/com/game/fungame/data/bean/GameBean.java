/*
 * Mirrors a paged game-list reply: code and msg, then data with the page number, total pages and
 * records.
 */
package com.game.fungame.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One page of a game category. */
public class GameBean {
    public String code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {
        public int page;
        /**
         * Boxed, so it can be null, unlike page, which is a primitive int.
         */
        public Integer pages;
        /**
         * Starts as an empty list rather than null.
         */
        public List<RecordsDTO> records = new ArrayList<>();

        /** One game of the page. */
        public static class RecordsDTO implements Serializable {
            public int id;
            public String gameName;
            public String icon;
            public String description;
            public int totalCoinsReward;
        }
    }
}
