/*
 * Holds one tracked event as plain strings: page, action, kind, ad position and type, offer id and
 * navigation id.
 */
package com.game.fungame.web.entity;

public class EventBean {
    public String id;
    public String page;
    public String action;
    public String kind;
    public String adposition;
    public String adclickposition;
    public String adtype;
    public String h5_offer_id;
    public String nav_id;

}
