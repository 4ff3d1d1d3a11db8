package com.game.fungame.web.entity;

import json.JsonKey;

/**
 * Wraps the parsed "data" object, which carries the chenk flag and the ctr value.
 */
public class ImpressInfo {
    @JsonKey("data")
    public EventClickInfo data;



    public static class EventClickInfo {
        @JsonKey("chenk")
        public boolean chenk;
        @JsonKey("ctr")
        public float ctr;


    }

}
