package com.game.fungame.ads.notify;

import java.io.Serializable;

import json.JsonField;

/**
 * Push payload mapped from JSON by key. Boxed fields stay null when a key is absent; the int
 * resource ids default to 0.
 */
public class PushContent implements Serializable {
    @JsonField("btnText")
    private String btnText;
    @JsonField("coins")
    private Integer coins;
    @JsonField("content")
    private String content;
    @JsonField("iconResId")
    private int iconResId;
    @JsonField("payload")
    private String payload;
    @JsonField("templateResId")
    private int templateResId;
    @JsonField("title")
    private String title;
    @JsonField("type")
    private Integer type;

    @JsonField("id")
    private Integer id;

    @JsonField("sort")
    private Integer sort;

    public String getBtnText() {
        return btnText;
    }

    public Integer getCoins() {
        return coins;
    }

    public String getContent() {
        return content;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getPayload() {
        return payload;
    }

    public int getTemplateResId() {
        return templateResId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }
}
