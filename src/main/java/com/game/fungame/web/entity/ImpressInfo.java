/*
 * Gson model for a response whose data object carries a boolean flag and a float ctr.
 */
package com.game.fungame.web.entity;

import com.google.gson.annotations.SerializedName;

public class ImpressInfo {
    @SerializedName("data")
    public EventClickInfo data;



    /**
     * Field names match the JSON keys exactly, including the spelling "chenk".
     */
    public static class EventClickInfo {
        @SerializedName("chenk")
        public boolean chenk;
        @SerializedName("ctr")
        public float ctr;


    }

}
